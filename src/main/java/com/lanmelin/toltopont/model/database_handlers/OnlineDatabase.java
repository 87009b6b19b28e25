/*
 * Fetches a versioned data set from a Firebase Realtime Database and passes it to a
 * DatabaseResultHandler. Subclasses choose the node names. getLatestData first reads the children
 * of rootNode/versionChild, whose keys are revision numbers, and picks one revision. It then
 * either answers at once or reads rootNode/<revision> and stores the result in the instance cache.
 * Results arrive through onServerResponse, where null means that no revision was found or that a
 * read was cancelled.
 */
package com.lanmelin.toltopont.model.database_handlers;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.lanmelin.toltopont.model.helpers.CrashReport;

import java.util.HashMap;

public abstract class OnlineDatabase {
    // Cache of the last revision downloaded by this instance.
    private DataCache mDataCache = null;

    /**
     * Package-private, so only classes in this package can subclass it.
     */
    OnlineDatabase(){}

    //Add new abstract functions here as new databases are added, 
    // that needs manual attention
    public abstract void asynGetLatestOnlineData(Integer currentVersion, DatabaseResultHandler resultHandler);

    /**
     * A null current version means no revision counts as already held, so the chosen revision is
     * always served from the cache or downloaded.
     */
    public void asynGetLatestOnlineData(DatabaseResultHandler resultHandler){
        asynGetLatestOnlineData(null, resultHandler);
    }
    
    /**
     * Passes concreteVersion as null, so the highest revision listed under versionChild is chosen.
     */
    protected void getLatestData(String rootNode, String versionChild, Integer currentVersion, DatabaseResultHandler resultHandler){
        getLatestData(rootNode, versionChild, currentVersion, resultHandler, null);
    }


    /**
     * If `concreteVersion` is null -> the highest revision found under `versionChild` will be taken
     *    else -> that revision will be taken.
     * If `currentVersion` is set aka not null -> It's matching revision's data will not be downloaded
     */
    protected void getLatestData(String rootNode, String versionChild, Integer currentVersion, DatabaseResultHandler resultHandler, Integer concreteVersion){

        // Both reads use single-value listeners, so each fires once and is then removed.
        final FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference mDatabase = database.getReference(rootNode);

        // Only the keys of this node's children are read, as revision numbers; their values are
        // ignored.
        DatabaseReference ref = mDatabase.child(versionChild);

        ref.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Get Current version's revision number
                int currentRevision = -1; // used as flag
                // Keeps the largest key, so keys 3, 7 and 5 give 7, and with no children the value
                // stays -1. A key that is not a decimal integer makes parseInt throw inside the
                // listener, and then the handler is not called.
                for(DataSnapshot child : dataSnapshot.getChildren()){
                    int revision = Integer.parseInt(child.getKey());
                    if(revision > currentRevision)
                        currentRevision = revision;
                }
                // An explicit revision replaces the maximum even when the version list was empty.
                if(concreteVersion != null)
                    currentRevision = concreteVersion;

                if(currentRevision == -1){
                    // No revision found
                    resultHandler.onServerResponse(null);
                }
                // If both numbers match, no need to download
                else if(currentVersion != null && currentVersion == currentRevision) {
                    // Sends back only the version with no data, so the caller can tell it is
                    // already current without a download; for example, currentVersion 7 with
                    // latest 7 lands here.
                    var noData = new DataCache();
                    noData.version = currentRevision;
                    resultHandler.onServerResponse(noData);
                }
                // Reuse the cached revision if it matches
                else if (mDataCache != null && mDataCache.version == currentRevision) {
                        // The cache was filled by an earlier download of this same revision on
                        // this instance.
                        resultHandler.onServerResponse(mDataCache);
                } else {
                    // Copied into a final local because currentRevision is reassigned and so
                    // cannot be captured by the inner listener.
                    final int downloadedVersion = currentRevision;
                    // The data of a revision sits directly under rootNode, keyed by the revision
                    // number as text (for example rootNode/7), next to the versionChild node.
                    database.getReference(rootNode).child(Integer.toString(currentRevision))
                            .addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(@NonNull DataSnapshot dataSnapshotIn) {
                                    // A new cache object replaces the old one instead of changing
                                    // it, so a DataCache already handed to an earlier caller keeps
                                    // its contents.
                                    mDataCache = new DataCache();
                                    // Unchecked cast of the snapshot value to a map; a node with
                                    // no value gives a null data field.
                                    mDataCache.data = (HashMap) dataSnapshotIn.getValue();
                                    mDataCache.version = downloadedVersion;
                                    resultHandler.onServerResponse(mDataCache);
                                 }

                                @Override
                                public void onCancelled(@NonNull DatabaseError databaseError) {
                                    // The handler gets null before the failure is logged and
                                    // reported.
                                    resultHandler.onServerResponse(null);
                                    CrashReport.LogVerbose("OnlineDatabase ERROR onCancelled: " + databaseError.getMessage());
                                    CrashReport.ReportException(new Exception(
                                            "This should never be called as the user " +
                                                    "should always have permission to read the "+
                                                    rootNode+" node of the database."));
                                }
                            });
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // A failed read of the version list is handled like a failed data read: null
                // result, verbose log, then an exception report naming the node.
                resultHandler.onServerResponse(null);
                CrashReport.LogVerbose("OnlineDatabase ERROR onCancelled: " + databaseError.getMessage());
                CrashReport.ReportException(new Exception(
                        "This should never be called as the user should always have permission to read the "+
                                rootNode+" node of the database."));
            }

        });
    }
}
