/*
 * Groups locations into sections by city, splitting Budapest into districts taken from the zip
 * code. A Budapest group value is the city name followed by the district number.
 * compareGroupValues sorts these numerically, and getSectionName turns them into a district
 * heading. Other cities sort and display by plain name, in upper case.
 */
package com.lanmelin.toltopont.feature.map.search.location.adapter;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.map.search.location.fragment.LocationListFragment;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;

public class LocationRecyclerViewAdapterByCities extends LocationRecyclerViewAdapter<String> {

	private final EMBaseFragment mOwner;

	public LocationRecyclerViewAdapterByCities(LocationListFragment.OnListFragmentInteractionListener listener,
											   EMBaseFragment owner, LocationsManager locationsManager ) {

		super(owner, listener, locationsManager);
		mOwner = owner;
	}

	@Override
	protected String getGroupValue(WeakLocationRef loc) {
		if (loc.get() == null)
			return "";

		String result = loc.get().getCity();

		if (result.equals("Budapest")) {
			// For example, zip 1051 gives 1051 % 1000 = 51, then 51 / 10 = 5, so the group is
			// "Budapest5"; the zip string must parse as an integer or a NumberFormatException is
			// thrown.
			Integer zipcode = Integer.valueOf(loc.get().getZipCodeString());
			zipcode = (zipcode % 1000) / 10; // district number from the middle digits of the zip code

			result = result + String.valueOf(zipcode);
		}

		return result;
	}

	@Override
	protected int compareGroupValues(String o1, String o2) {
		// Two Budapest groups compare by district number, so "Budapest9" comes before
		// "Budapest10"; any other pair compares as plain strings.
		if (o1.contains("Budapest") && o2.contains("Budapest")) {
			Integer left = Integer.valueOf(o1.replace("Budapest", ""));
			Integer right = Integer.valueOf(o2.replace("Budapest", ""));

			return left.compareTo(right);
		}

		return o1.compareTo(o2);
	}

	@Override
	protected String getSectionName(int section, String rowData) {
		// "Budapest5" becomes "BUDAPEST, 5. " followed by the district word from resources, all
		// upper-cased.
		if (rowData.contains("Budapest"))
			return ("Budapest, " + Integer.valueOf(rowData.replace("Budapest", "")) + ". " + mOwner.getResources().getString(R.string.common_district)).toUpperCase();

		return rowData.toUpperCase();
	}
}
