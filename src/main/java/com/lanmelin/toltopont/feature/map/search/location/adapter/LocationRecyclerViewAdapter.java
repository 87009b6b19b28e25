/*
 * Backs a RecyclerView list of charging locations that is filtered by search words, split into
 * sorted sections and closed by a count footer. loadData rebuilds a flat list of header, location
 * and footer entries from the current source list, while subclasses decide each location's
 * section, the section order and the header text. refreshData reruns loadData and redraws. It is
 * called after a new source list, new search words, or position and update events from the
 * LocationsManager. View types and binding are both chosen from the entry at each position, so the
 * flat list and mGroupIDs must stay in step.
 */
package com.lanmelin.toltopont.feature.map.search.location.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.map.search.location.fragment.LocationListFragment;
import com.lanmelin.toltopont.feature.util.MarkerUtils;
import com.lanmelin.toltopont.model.command.NavigateToChargerCommand;
import com.lanmelin.toltopont.model.events.RegisteredObject;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.pojo.Coordinates;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.model.pojo.PlugType;
import com.lanmelin.toltopont.model.pojo.PlugTypeOptions;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;

import ix.Ix;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public abstract class LocationRecyclerViewAdapter<GrouperType>
		extends RecyclerView.Adapter<LocationRecyclerViewAdapter<GrouperType>.ViewHolder> {

	/**
	 * View type codes returned by getItemViewType and read back in onCreateViewHolder to pick the
	 * layout.
	 */
	private static final int CONTENT_TYPE_ENTRY = 0;
	private static final int CONTENT_TYPE_HEADER = 1;
	private static final int CONTENT_TYPE_FOOTER = 2;

	/**
	 * Held weakly so the adapter does not keep the listener alive; clicks are dropped once it has
	 * been collected.
	 */
	private final WeakReference<LocationListFragment.OnListFragmentInteractionListener> mListenerRef;
	/**
	 * Lowercase, accent-free words from setSearchWords; a location is kept only if its search
	 * string contains every word, and an empty array keeps all.
	 */
	private String[] mFilterWords = new String[0];
	/**
	 * Number of locations that passed the filter, excluding headers and footer; shown in the
	 * footer text.
	 */
	private Integer mItemCount = 0;

	/**
	 * Position used for row distances; when null, the distance text is hidden.
	 */
	protected Coordinates mLastKnownCoordinates = null;

	final LocationsManager locationsManager;

	/**
	 * Event registrations made in the constructor and disposed when the adapter is detached.
	 */
	private final ArrayList<RegisteredObject> mSubs = new ArrayList<>();

	protected boolean isFavourite = false;
	private final EMBaseFragment mOwner;

	/**
	 * Distinct group values in section order; index i holds the value of the header whose
	 * sectionNumber is i.
	 */
	private final ArrayList<GrouperType> mGroupIDs;
	/**
	 * Source list that loadData filters; entries whose location has been collected are skipped.
	 */
	private List<WeakLocationRef> mLocationRefs;
	private final HashMap<GrouperType, List<WeakLocationRef>> mGroupedLocationRefs;
	/**
	 * Flat list the RecyclerView shows: for each section a header then its locations, with one
	 * footer at the end.
	 */
	private final ArrayList<Entry> mFilteredEntries;

	public LocationRecyclerViewAdapter(
			EMBaseFragment owner,
			LocationListFragment.OnListFragmentInteractionListener listener,
			LocationsManager locationsManager) {

		mOwner = owner;
		this.locationsManager = locationsManager;
		mListenerRef = new WeakReference<>(listener);
		mGroupIDs = new ArrayList<>();
		mLocationRefs = locationsManager.getLocationsFiltered();
		mGroupedLocationRefs = new HashMap<>();
		mFilteredEntries = new ArrayList<>();

		mLastKnownCoordinates = locationsManager.getLastKnownPosition();

		// Builds the entries before any event can trigger a refresh.
		loadData();

		mSubs.add(locationsManager.EventUserPositionChanged.register(coordinates -> {
			Coordinates currentPos = this.locationsManager.getLastKnownPosition();
			// Refreshes if the position moved more than 1 from the last one used, or otherwise if
			// the returned object is not the same reference as the stored one, which also covers
			// changes to or from null.
			if (currentPos != null && mLastKnownCoordinates != null
					&& currentPos.distanceTo(mLastKnownCoordinates) > 1) {
				mLastKnownCoordinates = currentPos;
				refreshData();
			} else if (currentPos != mLastKnownCoordinates) {
				mLastKnownCoordinates = currentPos;
				refreshData();
			}
		}));

		// Any update from the manager rebuilds the list from mLocationRefs.
		mSubs.add(locationsManager.EventUpdateOccured.register(v -> refreshData()));
	}

	/**
	 * Replaces the source list and rebuilds; the current search words stay applied.
	 */
	public void setNewDataSource(List<WeakLocationRef> locationList) {
		mLocationRefs = locationList;
		refreshData();
	}

	@Override
	public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
		// The constructor is the only place these are registered, so after this, position and
		// update events no longer refresh this adapter.
		for (RegisteredObject sub : mSubs) {
			sub.dispose();
		}
		mSubs.clear();

		super.onDetachedFromRecyclerView(recyclerView);
	}

	public Integer getFilteredItemCount() {
		return mItemCount;
	}

	/**
	 * Rebuilds mGroupIDs, mGroupedLocationRefs, mItemCount and mFilteredEntries from mLocationRefs
	 * and mFilterWords; callers must call notifyDataSetChanged afterwards, as refreshData does.
	 */
	private void loadData() {
		mLastKnownCoordinates = locationsManager.getLastKnownPosition();

		mGroupedLocationRefs.clear();
		mGroupIDs.clear();
		mItemCount = 0;

		for (WeakLocationRef locationRef : mLocationRefs) {
			if (locationRef.get() == null) {
				continue;
			}

			String searchString = locationRef.get().mSearchableAttributesHelperString;
			boolean canAdd = true;

			// Every filter word must occur: with words "ab" and "cd", the string "xabycd" passes
			// and "xaby" fails at "cd".
			if (mFilterWords.length > 0) {
				for (String filterWord : mFilterWords) {
					if (!searchString.contains(filterWord)) {
						canAdd = false;
						break;
					}
				}
			}

			if (canAdd) {
				GrouperType groupValue = getGroupValue(locationRef);

				// Locations whose group values are equal by equals and hashCode share one list and
				// one section.
				if (mGroupedLocationRefs.get(groupValue) == null) {
					mGroupedLocationRefs.put(groupValue, new ArrayList<>());
				}

				mGroupedLocationRefs.get(groupValue).add(locationRef);

				// mGroupIDs keeps each value once, in first-seen order until the sort below.
				if (!mGroupIDs.contains(groupValue)) {
					mGroupIDs.add(groupValue);
				}

				mItemCount++;
			}
		}

		Collections.sort(mGroupIDs, new Comparator<GrouperType>() {
			@Override
			public int compare(GrouperType o1, GrouperType o2) {
				return compareGroupValues(o1, o2);
			}
		});

		// Section numbers count from 0 in sorted order, matching indexes in mGroupIDs.
		int sectionNo = 0;
		mFilteredEntries.clear();

		for (GrouperType groupValue : mGroupIDs) {
			// Add section header
			mFilteredEntries.add(new SectionEntry(sectionNo++));

			// Sort filtered locations within the section
			Collections.sort(mGroupedLocationRefs.get(groupValue), new Comparator<WeakLocationRef>() {
				@Override
				public int compare(WeakLocationRef o1, WeakLocationRef o2) {
					return compareLocations(o1, o2);
				}
			});

			// Add section items
			for (WeakLocationRef locationRef : mGroupedLocationRefs.get(groupValue)) {
				mFilteredEntries.add(new LocationEntry(locationRef));
			}
		}

		// Add footer
		mFilteredEntries.add(new FooterEntry());
	}

	/**
	 * Can be overridden in order to change the way locations within the same section are sorted.
	 * All locations passed to this function have identical group values.
	 */
	protected int compareLocations(WeakLocationRef objLocRef, WeakLocationRef rhsLocRef) {
		// Collected locations compare as equal, so the stable sort leaves them in place; otherwise
		// sorts by zip code string, then street address, both lexically, so "1051" comes before
		// "1114".
		Location objLoc = objLocRef.get();
		Location rhsLoc = rhsLocRef.get();

		if (objLoc == null || rhsLoc == null) {
			return 0;
		}

		int result = objLoc.getZipCodeString().compareTo(rhsLoc.getZipCodeString());
		if (result != 0)
			return result;

		return objLoc.getStreetAddress().compareTo(rhsLoc.getStreetAddress());
	}

	/**
	 * This is used for assigning the given location to its group.
	 */
	protected abstract GrouperType getGroupValue(WeakLocationRef loc);
	/**
	 * Must give a consistent order for the values returned by getGroupValue, since it decides
	 * section order.
	 */
	protected abstract int compareGroupValues(GrouperType o1, GrouperType o2);
	/**
	 * Text of the header for the section at the given index that holds the given group value.
	 */
	protected abstract String getSectionName(int section, GrouperType rowData);

	/**
	 * Rebuilds the entries and redraws the whole list; used after every data, filter or position
	 * change.
	 */
	public void refreshData() {
		loadData();
		notifyDataSetChanged();
	}

	/**
	 * Normalizes each word in place in the caller's array: lowercase, NFD decomposition, then
	 * combining marks removed, so "Győr" becomes "gyor". Filtering only matches if the searchable
	 * string uses the same form.
	 */
	public void setSearchWords(String[] words) {
		mFilterWords = words;

		for(int i = 0; i < mFilterWords.length; i++) {
			mFilterWords[i] = Normalizer.normalize(mFilterWords[i].toLowerCase(), Normalizer.Form.NFD)
					.replaceAll("[\\p{InCombiningDiacriticalMarks}]", "");
		}

		refreshData();
	}

	@Override
	public int getItemViewType(int position) {
		// Unknown entry kinds fall back to the footer type.
		Entry entry = mFilteredEntries.get(position);

		if (entry instanceof FooterEntry) {
			return CONTENT_TYPE_FOOTER;
		} else if (entry instanceof SectionEntry) {
			return CONTENT_TYPE_HEADER;
		}

		if (entry instanceof LocationEntry) {
			return CONTENT_TYPE_ENTRY;
		}

		return CONTENT_TYPE_FOOTER;
	}

	public boolean isFavourite() {
		return isFavourite;
	}

	public void setFavourite(boolean favourite) {
		isFavourite = favourite;
	}

	@NonNull
	@Override
	public LocationRecyclerViewAdapter<GrouperType>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Each view type gets its own layout, built by the overridable getViewFor methods.
		View view = null;

		if (viewType == CONTENT_TYPE_FOOTER) {
			view = getViewForFooter(parent);
		} else if (viewType == CONTENT_TYPE_HEADER) {
			view = getViewForSection(parent);
		} else {
			view = getViewForEntry(parent);
		}

		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
		Entry currentEntry = mFilteredEntries.get(position);

		if (currentEntry instanceof FooterEntry) {
			bindViewFooter(holder.mView);
		} else if (currentEntry instanceof SectionEntry) {
			int sectionNumber = ((SectionEntry) currentEntry).sectionNumber;
			// The header's sectionNumber indexes mGroupIDs to get the group value for its name.
			bindViewSection(holder.mView, sectionNumber, mGroupIDs.get(sectionNumber));
		}
		else {
			// The divider is only shown when another location follows in the same section
			if (position + 1 < mFilteredEntries.size()
					&& !(mFilteredEntries.get(position + 1) instanceof SectionEntry)
					&& !(mFilteredEntries.get(position + 1) instanceof FooterEntry)) {
				holder.itemView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
			} else {
				holder.itemView.findViewById(R.id.divider).setVisibility(View.INVISIBLE);
			}

			bindViewLocation(holder.mView, ((LocationEntry)currentEntry).location);
			// Stored on the holder so the click listener set on each bind reports the location
			// this recycled view currently shows.
			holder.mLocRef = ((LocationEntry) mFilteredEntries.get(position)).location;
			holder.mView.setOnClickListener(view -> {
				// Clicks do nothing once the listener has been collected.
				if (mListenerRef != null && mListenerRef.get() != null) {
					// Notify the active callbacks interface (the activity, if the
					// fragment is attached to one) that an item has been selected.
					mListenerRef.get().onLocationListFragmentInteraction(holder.mLocRef);
				}
			});
		}
	}

	@Override
	public int getItemCount() {
		return mFilteredEntries.size();
	}

	protected View getViewForEntry(ViewGroup parent) {
		// isFavourite is read when a row view is inflated, so rows already created keep the layout
		// chosen then.
		if(isFavourite){
			return LayoutInflater.from(parent.getContext())
					.inflate(R.layout.item_location_favourite, parent, false);
		}else
			return LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_location_search, parent, false);
	}

	protected View getViewForSection(ViewGroup parent) {
		return LayoutInflater.from(parent.getContext())
				.inflate(R.layout.fragment_location_list_sectionheader, parent, false);
	}

	protected View getViewForFooter(ViewGroup parent) {
		return LayoutInflater.from(parent.getContext())
				.inflate(R.layout.fragment_location_list_listfooter, parent, false);
	}

	protected void bindViewFooter(View v) {
		TextView itemCountTextView = v.findViewById(R.id.row_locations_section_footer);

		// Three entries means one header, one location and the footer, so the singular word is
		// used; zero or several locations use the plural.
		if (mFilteredEntries.size() == 3)
			itemCountTextView.setText(mItemCount.toString() + " " + mOwner.getResources().getString(R.string.search_place));
		else
			itemCountTextView.setText(mItemCount.toString() + " " + mOwner.getResources().getString(R.string.search_places));
	}

	protected void bindViewSection(View v, int sectionNumber, GrouperType rowData) {
		TextView textView = v.findViewById(R.id.row_locations_section_header);
		textView.setText(getSectionName(sectionNumber, rowData));
	}

	protected void bindViewLocation(View v, WeakLocationRef weakLocationRef) {
		Location location = weakLocationRef.get();
		// If the location has been collected, the view is left as it was.
		if (location == null) {
			return;
		}

		// Power is divided by 1000 and formatted to one decimal, and a trailing zero decimal is
		// dropped, so 22000 gives "22kW" and 7400 gives "7.4kW".
		DecimalFormat decFormat = new DecimalFormat("0.0");
		String powerString = decFormat.format(((double)location.getMaxPower()) / 1000.0);
		String [] powerStringParts = powerString.split("\\.");

		// Locales with a comma decimal separator give "22,0"; splitting on the comma handles them.
		if (powerString.contains(","))
			powerStringParts = powerString.split(",");

		// A number without two parts is logged and shown as formatted.
		if (powerStringParts.length != 2) {
			CrashReport.LogVerbose(powerString);
		}

		if (powerStringParts.length == 2 && powerStringParts[1].equals("0")) {
			powerString = powerStringParts[0];
		}

		powerString = powerString + "kW";

		TextView locNameTV = v.findViewById(R.id.row_location_name);
		ImageView locTypeIcon = v.findViewById(R.id.chargerTypeIcon);
		locTypeIcon.setImageResource(MarkerUtils.getChargerDrawable(weakLocationRef.get()));
		TextView locAddrTV = v.findViewById(R.id.row_location_address);
		FlexboxLayout locPlugTypesFL = v.findViewById(R.id.row_location_plugtypes);
		TextView locDistTV = v.findViewById(R.id.row_location_distance);
		TextView powerTV = v.findViewById(R.id.row_location_power);

		locNameTV.setText(location.getName());
		locAddrTV.setText(location.getZipCodeString() + " " + location.getCity() + ", " + location.getStreetAddress());

		// Favourite rows skip the plug list; other rows clear and rebuild it on each bind so
		// recycled views don't keep old plugs.
		if (!isFavourite) {
			locPlugTypesFL.removeAllViews();
			ArrayList<TextView> plugViews = getPlugViews(location.getPlugTypes(), mOwner.isDarkMode());
			Ix.from(plugViews).subscribe(locPlugTypesFL::addView);
		}

		powerTV.setText(powerString);
		
		// Distance is divided by 1000 and formatted like the power: 1234.5 gives "1.2 km" and 3000
		// gives "3 km".
		if (mLastKnownCoordinates != null)
		{
			String distString = decFormat.format((location.getCoordinates().distanceFrom(mLastKnownCoordinates) / 1000.0) );
			String [] distStringParts = distString.split("\\.");
			if(distString.contains(","))
				distStringParts = distString.split(",");

			if (distStringParts.length != 2) {
				CrashReport.LogVerbose(distString);
			}

			if (distStringParts.length == 2 && distStringParts[1].equals("0")) {
				distString = distStringParts[0];
			}
			distString = distString + " km";

			locDistTV.setText(distString);
			locDistTV.setVisibility(View.VISIBLE);

			// Favourite rows start navigation when the distance is tapped; the view's context must
			// be an EMMainActivity or the cast fails.
			if(isFavourite)
				locDistTV.setOnClickListener(v1 -> new NavigateToChargerCommand((EMMainActivity) v1.getContext(), (EMMainActivity) v1.getContext()).execute());
		} else {
			// Without a position the distance is hidden but still takes up its space.
			locDistTV.setText("");
			locDistTV.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Builds one label per plug type present, in the fixed order checked below; returns an empty
	 * list if the application context is null.
	 */
	protected ArrayList<TextView> getPlugViews(PlugTypeOptions plugTypeOptions, boolean isDarkMode){
		ArrayList<TextView> plugViews = new ArrayList<>();
		Context c = ToltopontApplication.getAppContext();
		if(c != null) {
			float density = c.getResources().getDisplayMetrics().density;
			// Icon edge of 14 dp in pixels, for example 28 at density 2.0.
			int drawableSize = (int) (14 * density);


			if(plugTypeOptions.contains(PlugTypeOptions.type1()))
				plugViews.add(createTextViewForPlug(c, PlugType.Type1, R.mipmap.connector_type1, drawableSize, isDarkMode));
			if(plugTypeOptions.contains(PlugTypeOptions.type2()))
				plugViews.add(createTextViewForPlug(c, PlugType.Type2, R.mipmap.connector_type2, drawableSize, isDarkMode));
			if(plugTypeOptions.contains(PlugTypeOptions.tesla()))
				plugViews.add(createTextViewForPlug(c, PlugType.Tesla, R.mipmap.connector_tesla, drawableSize, isDarkMode));
			if(plugTypeOptions.contains(PlugTypeOptions.chademo()))
				plugViews.add(createTextViewForPlug(c, PlugType.CHAdeMO, R.mipmap.connector_chademo, drawableSize, isDarkMode));
			if(plugTypeOptions.contains(PlugTypeOptions.ccs()))
				plugViews.add(createTextViewForPlug(c, PlugType.CCS, R.mipmap.connector_ccs, drawableSize, isDarkMode));
			// Both IEC60309 variants share the same icon.
			if(plugTypeOptions.contains(PlugTypeOptions.iec60309_3()))
				plugViews.add(createTextViewForPlug(c, PlugType.IEC60309_3, R.mipmap.connector_cee, drawableSize, isDarkMode));
			if(plugTypeOptions.contains(PlugTypeOptions.iec60309_5()))
				plugViews.add(createTextViewForPlug(c, PlugType.IEC60309_5, R.mipmap.connector_cee, drawableSize, isDarkMode));
			if(plugTypeOptions.contains(PlugTypeOptions.schuko()))
				plugViews.add(createTextViewForPlug(c, PlugType.Schuko, R.mipmap.connector_schuko, drawableSize, isDarkMode));
		}

		return plugViews;
	}

	private TextView createTextViewForPlug(Context c, PlugType plugType, int iconRes, int drawableSize, boolean isDarkmode){
		TextView tv = new TextView(c);

		// Text and icon tint share this colour, chosen by dark mode.
		int colors = isDarkmode ? c.getResources().getColor(R.color.three) : c.getResources().getColor(R.color.dark_gray_40);

		FlexboxLayout.LayoutParams tvLP = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
		// The right margin of 32 and icon padding of 12 are raw pixels, while text size 14 is in
		// sp.
		tvLP.setMargins(0,0,32, 0);
		tv.setTextColor(colors);
		tv.setTextSize(14);
		tv.setText(plugType.getAsNiceString());
		tv.setGravity(Gravity.CENTER_VERTICAL);
		tv.setLayoutParams(tvLP);

		Drawable drawable = ContextCompat.getDrawable(c, iconRes);
		if (drawable != null) {
			// Scales the icon so its longer side is drawableSize while keeping its aspect: height
			// 40 and width 20 with size 28 give ratio 2 and bounds 14 by 28.
			float ratio = (float)drawable.getIntrinsicHeight() / (float)drawable.getIntrinsicWidth();

			if (ratio > 1) {
				drawable.setBounds(0, 0, Math.round(drawableSize / ratio), drawableSize);
			} else {
				drawable.setBounds(0, 0, drawableSize, Math.round(drawableSize * ratio));
			}

			drawable.setTint(colors);

			// setCompoundDrawables uses the bounds set above, so they must be set first.
			tv.setCompoundDrawables(drawable, null, null, null);
			tv.setCompoundDrawablePadding(12);
		}

		return tv;
	}

	/**
	 * Holds the row view and, for location rows, the location bound last.
	 */
	class ViewHolder extends RecyclerView.ViewHolder {
		final View mView;
		WeakLocationRef mLocRef;

		ViewHolder(View view) {
			super(view);
			mView = view;
		}
	}
}
