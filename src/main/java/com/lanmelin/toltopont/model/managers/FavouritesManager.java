package com.lanmelin.toltopont.model.managers;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.model.database_handlers.LocalStorageFavourites;
import com.lanmelin.toltopont.model.events.Event;
import com.lanmelin.toltopont.model.events.RegisteredObject;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.managers.user.User;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;
import com.lanmelin.toltopont.storage.databasehelpers.SQLiteOpenHelperBase;

import ix.Ix;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps favourite locations in sync between the local SQLite store and Users/<uid>/Favourites in
 * Firebase. A version counter decides which side wins.
 */
public class FavouritesManager {
	private static final String FDB_USERS = "Users";
	private static final String FDB_USERS_FAVOURITES = "Favourites";
	private static final String FDB_USERS_FAVOURITES_VERSION = "_version";
	private static final String LDB_FAVOURITES_TABLENAME = FDB_USERS_FAVOURITES;
	
	/**
	 * Version 0 marks a list that has never been synced. Anything uploaded always carries version
	 * 1 or higher.
	 */
	private static final Long FAVS_LOCAL_ONLY_VERSION = 0L; 
	
	private LocationsManager locationsManager;
	private SQLiteOpenHelperBase<LocalStorageFavourites> mDB;
	
	private ArrayList<WeakLocationRef> mFavLocationRefs = new ArrayList<>();
	/**
	 * Must hold the IDs of mFavLocationRefs, so both lists change together. It is what gets saved
	 * locally.
	 */
	private final ArrayList<String> mFavLocationIDs = new ArrayList<>();
	private Long mLocalVersion = FAVS_LOCAL_ONLY_VERSION; 
	private String mListOwnerUserID = null;
	
	private final ArrayList<RegisteredObject> mSubs = new ArrayList<>();
	
	private DatabaseReference mUserFavouritesNode = null;
	private ValueEventListener mUserFavsChangedListener = null;
	public final Event<Void> EventFavouritesChanged = new Event<>();
	
	/**
	 * locationsManager is set before loadInfoFromLocalStore because stored IDs are resolved
	 * through it.
	 */
	void init(LocationsManager locationsManager, UserManager userManager) {
		this.locationsManager = locationsManager;
		locationsManager.setUpFavouritesChangedEvent(EventFavouritesChanged);
		mDB = new SQLiteOpenHelperBase<>(ToltopontApplication.getAppContext(), LDB_FAVOURITES_TABLENAME);
		loadInfoFromLocalStore();
		// A login event with a null user is handled as a logout.
		mSubs.add(userManager.EventUserLoggedIn.register(iUser -> {
            if(iUser == null)
                userLoggedOut();
            else
                userLoggedIn(iUser);
        }));
		mSubs.add(userManager.EventUserLoggedOut.register(aVoid -> userLoggedOut()));
		mSubs.add(locationsManager.EventUpdateOccured.register(aVoid -> refreshLocationReferences()));
	}
	
	/**
	 * Returns the live list. replaceLocalWithData swaps in a new list, so references held earlier
	 * go stale.
	 */
	public ArrayList<WeakLocationRef> getFavourites() {
		return mFavLocationRefs;
	}
	
	public void startListen(User iUser) {
		mUserFavouritesNode = FirebaseDatabase.getInstance().getReference(FDB_USERS).child(iUser.pUID).child(FDB_USERS_FAVOURITES);
		mUserFavsChangedListener = mUserFavouritesNode.addValueEventListener(new ValueEventListener() {
			
			@Override
			public void onDataChange(DataSnapshot iNode) {
				server_favouritesDownload(iNode);
			}
			
			@Override
			public void onCancelled(DatabaseError err) {
			}
		});
	}
	
	private void stopListen() {
		unsubFromFavsNode();
	}
	
	private void unsubFromFavsNode() {
		if((mUserFavsChangedListener != null) && (mUserFavouritesNode != null)) {
			mUserFavouritesNode.removeEventListener(mUserFavsChangedListener);
		}
		mUserFavsChangedListener = null;
		mUserFavouritesNode = null;
	}
	
	/**
	 * Rebuilds the refs from the currently loaded locations. An ID whose location isn't loaded
	 * keeps its entry in mFavLocationIDs but gets no ref.
	 */
	private void refreshLocationReferences() {
		//Ensure that the reference pointers are set correctly.  ( cause a possibility that the fully destroyed references are still pointed here.
		mFavLocationRefs.clear();
		for(WeakLocationRef fs : locationsManager.getAllLocations()) {
			if(fs.get() != null) {
				if(mFavLocationIDs.contains(fs.get().getID())) {
					mFavLocationRefs.add(fs);
					fs.get().pFavourited = true;
				} else {
					mFavLocationIDs.remove(fs.get().getID());
				}
			}
		}
		EventFavouritesChanged.raise();
	}
	
	private void userLoggedIn(User iUser) {
		if(mUserFavouritesNode != null)
			unsubFromFavsNode();
		if(mListOwnerUserID == null) {
			mListOwnerUserID = iUser.pUID;
		} else {
			// A different user takes over the list. Resetting the version to 0 lets that user's
			// server list win, since any server version above 0 is newer.
			if(!mListOwnerUserID.equals(iUser.pUID)) {
				//Kitoroljuk a kedvencek jelzest es mindent
				mLocalVersion = FAVS_LOCAL_ONLY_VERSION;
				mListOwnerUserID = iUser.pUID;
				
				for(WeakLocationRef fs : mFavLocationRefs) {
					if(fs.get() != null)
						fs.get().pFavourited = false;
				}
				mFavLocationRefs.clear();
				mFavLocationIDs.clear();
				EventFavouritesChanged.raise();
				save();
			}
		}
		// startListen always attaches a new listener, so any earlier one is removed above.
		startListen(iUser);
	}

	private void userLoggedOut() {
		unsubFromFavsNode();
	}
	
	public void stopLoggingCurrentUserActivity() {
		unsubFromFavsNode();
		mLocalVersion = FAVS_LOCAL_ONLY_VERSION;
		mListOwnerUserID = null;
		for(WeakLocationRef fs : mFavLocationRefs) {
			if(fs.get() != null)
				fs.get().pFavourited = false;
		}
		mFavLocationRefs.clear();
		mFavLocationIDs.clear();
		EventFavouritesChanged.raise();
		save();
	}
	
	/**
	 * Sync rule, for example: server 5 and local 3 replace local, server 3 and local 5 upload
	 * local, equal versions compare content. A null snapshot changes nothing.
	 */
	private void server_favouritesDownload(DataSnapshot iNode) {
		if((iNode == null) || (iNode.getChildren() == null)) {
			CrashReport.LogSimple("server_favouritesDownload - EMPTY FAVOURITES NODE ON THE SERVER");
			return;
		}
		Long serverVersion = FAVS_LOCAL_ONLY_VERSION;
		ArrayList<WeakLocationRef> serverLids = new ArrayList<>();
		ArrayList<String> missingStaticLocIds = new ArrayList<>();
		//Load all info about server.
		for(DataSnapshot favChild : iNode.getChildren()) {
			if(favChild.getKey().equals(FDB_USERS_FAVOURITES_VERSION)) {
				try {
					if(favChild.getValue() != null) {
						serverVersion = (Long)favChild.getValue();
					}
				} catch (NumberFormatException e) {
					CrashReport.ReportException(e);
					//Assume that there was a major update in the saved version pattern and update the serverVersion
					serverVersion = FAVS_LOCAL_ONLY_VERSION + 1;
				}
			} else {
				WeakLocationRef sl = locationsManager.getLocationByID(favChild.getKey());
				if((sl == null) || (sl.get() == null)) {
					missingStaticLocIds.add(favChild.getKey());
				} else {
					serverLids.add(sl);
				}
			}
		}
		//From now we have all the necessary data. We can now start the syncing of the list.
		//Simple stupid sync with version control system.
		boolean sameContent = true;
		// False only when the server has a nonzero version but no resolvable favourites. The same
		// rule applies to the local list on the next line.
		boolean canServerContentBeUsed = serverLids.isEmpty() && serverVersion.equals(FAVS_LOCAL_ONLY_VERSION) ? true : !(serverLids.isEmpty() && (!serverVersion.equals(FAVS_LOCAL_ONLY_VERSION)));
		boolean canLocalContentBeUsed = mFavLocationRefs.isEmpty() && mLocalVersion.equals(FAVS_LOCAL_ONLY_VERSION) ? true : !(mFavLocationRefs.isEmpty() && (!mLocalVersion.equals(FAVS_LOCAL_ONLY_VERSION)));
		
		if(canServerContentBeUsed && (serverVersion > FAVS_LOCAL_ONLY_VERSION)) {
			if(serverVersion > mLocalVersion) {
				//server version is greater than local version, thus server content is newer.
				replaceLocalWithData(serverLids, serverVersion);
			} else if(serverVersion < mLocalVersion) {
				//Server version is lower than the local version, thus we overwrite the server.
				uploadLocalToServer();
			} else { //if(serverVersion == mLocalVersion) 
				// With equal versions the lists match only if the sizes agree and every server
				// location is already favourited.
				if(serverLids.size() != mFavLocationRefs.size()) {
					sameContent = false;
				}
				for(WeakLocationRef fs : serverLids) {
					if(fs.get() != null) {
						if(!fs.get().pFavourited) {
							sameContent = false;
						}
					} else
						sameContent = false;
					
					if(!sameContent)
						break;
				}
				//In this case the content is not the same, so we have to replace it with the server content.
				if(!sameContent) {
					replaceLocalWithData(serverLids, serverVersion);
				}
				//Else do nothing, the server and the local equal in every way.
			}
		} else { 
			//Server is substandard. Overwrite the server with local.
			if(canLocalContentBeUsed) {
				// Raises the version from 0 to 1 so the upload counts as a synced list.
				if(mLocalVersion.equals(FAVS_LOCAL_ONLY_VERSION))
					mLocalVersion++; 
				uploadLocalToServer();
			} else {
				if(canServerContentBeUsed) {
					replaceLocalWithData(serverLids, FAVS_LOCAL_ONLY_VERSION + 1);
				}
				//If the local is not usable and the server is neither, just do nothing, and wait for local updates.
			}
		}
		// Unresolvable server IDs were never added to the local list, so uploading it drops them
		// from the server node.
		if(!missingStaticLocIds.isEmpty()) {
			//Remove the missing from the server data.
			uploadLocalToServer();
		}
	}
	
	public void save() {
		saveToLocalStore();
	}
	
	private void replaceLocalWithData(ArrayList<WeakLocationRef> arr, Long aVersion) {
		//Unpoint all old locations
		for(WeakLocationRef fs : mFavLocationRefs) {
			if(fs.get() != null)
				fs.get().pFavourited = false;
		}
		
		mFavLocationIDs.clear();
		for(WeakLocationRef fs : arr) {
			if(fs.get() != null) {
				fs.get().pFavourited = true;
				mFavLocationIDs.add(fs.get().getID());
			}
		}
		
		mFavLocationRefs = arr;
		mLocalVersion = aVersion;
		EventFavouritesChanged.raise();
	}
	
	private void uploadLocalToServer() {
		// Version 0 is never written to the server.
		if(mLocalVersion.equals(FAVS_LOCAL_ONLY_VERSION))
			mLocalVersion++;
		//Upload locals to the firebase.
		Map<String, Object> postValues = new HashMap<>();
		// The whole node is replaced by setValue, so the version and the IDs are always written
		// together.
		postValues.put(FDB_USERS_FAVOURITES_VERSION, mLocalVersion);
		
		for(WeakLocationRef pp : mFavLocationRefs) {
			if(pp.get() != null)
				postValues.put(pp.get().getID(), true);
		}
		
		if(mUserFavouritesNode != null) {
			mUserFavouritesNode.setValue(postValues);
		}
	}
	
	/**
	 * A locally-only list stays at version 0 on edits. A synced list goes up by one per change,
	 * e.g. 4 becomes 5.
	 */
	public void add(WeakLocationRef fs) {
		if(fs.get() == null)
			return;
		fs.get().pFavourited = true;
		mFavLocationRefs.add(fs);
		mFavLocationIDs.add(fs.get().getID());
		if(mLocalVersion > FAVS_LOCAL_ONLY_VERSION)
			mLocalVersion++;
		if(mUserFavouritesNode != null) {
			uploadLocalToServer();
		}
		EventFavouritesChanged.raise();
	}
	
	public void remove(WeakLocationRef fs) {
		if(fs.get() == null)
			return;
		fs.get().pFavourited = false;
		// first(null) yields null when no favourite has this ID.
		WeakLocationRef search = Ix.from(mFavLocationRefs).filter(model -> model.get() != null && model.get().getID().equals(fs.get().getID())).first(null);
		if(search != null) {
			mFavLocationRefs.remove(search);
		}
		if(search == null) {
			return;
		}
		// Returns without bumping the version or raising the event when the ID wasn't tracked.
		if(!mFavLocationIDs.remove(fs.get().getID()))
			return;
		
		if(mLocalVersion > FAVS_LOCAL_ONLY_VERSION)
			mLocalVersion++;
		if(mUserFavouritesNode != null) {
			uploadLocalToServer();
		}
		EventFavouritesChanged.raise();
	}
	
	private void loadInfoFromLocalStore() {
		LocalStorageFavourites localData = mDB.restoreLocalStore();
		if(localData != null) {
			//Load up all the necessary infos from the local db.
			mLocalVersion = Long.valueOf(localData.getVersionDate());
			mListOwnerUserID = localData.ownerID;
			mFavLocationRefs.clear();
			mFavLocationIDs.clear();
			ArrayList<String> deletables = new ArrayList<>();
			for(String id : localData.favouriteIDs) {
				WeakLocationRef fs = locationsManager.getLocationByID(id);
				if((fs != null) && (fs.get() != null)) {
					fs.get().pFavourited = true;
					mFavLocationRefs.add(fs);
					mFavLocationIDs.add(fs.get().getID());
				} else {
					deletables.add(id);
				}
			}
			// IDs of locations that no longer exist are dropped from the stored copy right away.
			if(deletables.size() > 0) {
				//There are deleted station IDs in the local storage. Remove them locally.
				localData.favouriteIDs.removeAll(deletables);
				mDB.saveLocalStore(localData);
			}
			EventFavouritesChanged.raise();
		}
	}
	
	private void saveToLocalStore() {
		// Saves the IDs rather than the refs, together with the owner and version.
		LocalStorageFavourites toSave = new LocalStorageFavourites(mListOwnerUserID, mLocalVersion, mFavLocationIDs);
		mDB.saveLocalStore(toSave);
	}
	
}
