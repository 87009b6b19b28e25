/*
 * Shows the filtered charging locations in one of two lists, grouped by city or by distance, and
 * lets the user search, reset filters and open a location's details. Both adapters are built in
 * onCreateView and always receive the same search words, while switchSort, handed to the view
 * model, toggles which list and which scroll button are visible. Each list's scroll listener
 * tracks whether the list reached its bottom and flips that list's button by 180 degrees; tapping
 * the button then scrolls to the opposite end. A subscription to the locations manager refreshes
 * both adapters, the item count and the filter warning when the visible locations change, and
 * onDestroy disposes it. onAttach injects the managers, which onCreateView then relies on.
 */
package com.lanmelin.toltopont.feature.map.search.location.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentLocationListBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.map.search.location.adapter.LocationRecyclerViewAdapter;
import com.lanmelin.toltopont.feature.map.search.location.adapter.LocationRecyclerViewAdapterByCities;
import com.lanmelin.toltopont.feature.map.search.location.adapter.LocationRecyclerViewAdapterByDistance;
import com.lanmelin.toltopont.feature.map.search.location.viewmodel.LocationListViewModel;
import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.events.RegisteredObject;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.NavigationManager;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;

import javax.inject.Inject;

/**
 * A fragment representing a list of Locations.
 */

public class LocationListFragment extends EMBaseFragment {

    /**
     * Assigned near the end of onCreateView, after the scroll listeners that read its sort flag
     * have been added; those listeners only run once the view is on screen.
     */
    LocationListViewModel viewModel;
    @Inject
    LocationsManager locMan;
    @Inject
    CurrentLocationHolder currentLocationHolder;
    @Inject
    NavigationManager navigationManager;

    /**
     * Opens the details page for a tapped location; cleared in onDetach.
     */
    private OnListFragmentInteractionListener mListener;
    private TextView itemCount;

    private RegisteredObject mFilterChangedReg;
    private RecyclerView mByCitiesList = null;
    private RecyclerView mByDistanceList = null;
    private LocationRecyclerViewAdapter mCitiesAdapter = null;
    private LocationRecyclerViewAdapter mDistanceAdapter = null;
    /**
     * The wasRotation flags make one arrival at an edge flip the button only once, even though
     * onScrolled fires many times; the isBottomOfScrollView flags record which end the list last
     * reached and so choose where the button scrolls.
     */
    private boolean wasRotationCities = false;
    private boolean wasRotationDistance = false;
    private boolean isBottomOfScrollViewCities = false;
    private boolean isBottomOfScrollViewDistance = false;
    /**
     * Banner shown while filters hide some locations; tapping it resets the filters.
     */
    private LinearLayout mFiltersWarning = null;

    public LocationListFragment() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        FragmentLocationListBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_location_list, container, false);
        View view = binding.getRoot();
        setStatusbarColor(isDarkMode() ? R.color.black : R.color.white, !isDarkMode());

        itemCount = view.findViewById(R.id.item_count);

        // The tapped location is stored in the shared holder before navigating, so the holder is
        // already set when the details destination opens.
        mListener = ref -> {
            currentLocationHolder.setLocation(ref.get());
            navController().navigate(R.id.action_locationListFragment_to_EMLocationDetailsPage);
        };

        mByCitiesList = view.findViewById(R.id.locations_list_bycity);
        mByDistanceList = view.findViewById(R.id.locations_list_bydistance);

        // Both adapters exist at the same time and share the listener and the locations manager;
        // only view visibility decides which one the user sees.
        mCitiesAdapter = new LocationRecyclerViewAdapterByCities(mListener, this, locMan);
        mDistanceAdapter = new LocationRecyclerViewAdapterByDistance(mListener, this, locMan);

        // Each list needs its own layout manager, because a RecyclerView layout manager can be
        // attached to only one list.
        LinearLayoutManager mLayoutManagerCity = new LinearLayoutManager(getContext());
        LinearLayoutManager mLayoutManagerDistance = new LinearLayoutManager(getContext());

        mByCitiesList.setLayoutManager(mLayoutManagerCity);
        mByDistanceList.setLayoutManager(mLayoutManagerDistance);
        mByCitiesList.setAdapter(mCitiesAdapter);
        mByDistanceList.setAdapter(mDistanceAdapter);

        mByCitiesList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scroll tracking runs only while this list is the active sort, but button
                // visibility is corrected either way.
                if (viewModel.getSortByCity().get()) {
                    if (dy > 0) {
                        // Bottom test: visible child count plus the first fully visible position
                        // reaches the item count. With 50 items and 8 children on screen, it
                        // passes once the first fully visible position is 42.
                        if (mLayoutManagerCity.getChildCount() + mLayoutManagerCity.findFirstCompletelyVisibleItemPosition() >=
                                mLayoutManagerCity.getItemCount()) {
                            // The button flips only when arriving at the bottom from elsewhere,
                            // and only once while scrolling keeps reporting the bottom.
                            if (!wasRotationCities && !isBottomOfScrollViewCities) {
                                binding.fabBycity.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                                wasRotationCities = true;
                            }
                            isBottomOfScrollViewCities = true;
                        } else {
                            // Leaving the bottom re-arms the flip for the next arrival.
                            wasRotationCities = false;
                        }
                    } else if (dy < 0) {
                        // Reaching the first item counts as the top; the button flips back only if
                        // it was flipped at the bottom.
                        if (mLayoutManagerCity.findFirstCompletelyVisibleItemPosition() == 0) {
                            if (!wasRotationCities && isBottomOfScrollViewCities) {
                                binding.fabBycity.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                                wasRotationCities = true;
                            }
                            isBottomOfScrollViewCities = false;
                        } else {
                            wasRotationCities = false;
                        }
                    }
                    binding.fabBycity.setVisibility(View.VISIBLE);
                    binding.fabBydistance.setVisibility(View.GONE);
                } else {
                    binding.fabBycity.setVisibility(View.GONE);
                    binding.fabBydistance.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.fabBycity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a 500 ms delay the list scrolls to position 0 when it is at the bottom and
                // otherwise toward its end; clearing wasRotationCities lets the following edge
                // arrival flip the button again.
                mByCitiesList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isBottomOfScrollViewCities)
                            mByCitiesList.smoothScrollToPosition(0);
                        else
                            mByCitiesList.smoothScrollToPosition(mCitiesAdapter.getItemCount());
                        wasRotationCities = false;
                    }
                }, 500);
            }
        });


        // Same logic as the cities listener, with the sort flag inverted and the distance list's
        // own state fields.
        mByDistanceList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (!viewModel.getSortByCity().get()) {
                    if (dy > 0) {
                        if (mLayoutManagerDistance.getChildCount() + mLayoutManagerDistance.findFirstCompletelyVisibleItemPosition() >=
                                mLayoutManagerDistance.getItemCount()) {
                            if (!wasRotationDistance && !isBottomOfScrollViewDistance) {
                                binding.fabBydistance.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                                wasRotationDistance = true;
                            }
                            isBottomOfScrollViewDistance = true;
                        } else {
                            wasRotationDistance = false;
                        }
                    } else if (dy < 0) {
                        if (mLayoutManagerDistance.findFirstCompletelyVisibleItemPosition() == 0) {
                            if (!wasRotationDistance && isBottomOfScrollViewDistance) {
                                binding.fabBydistance.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                                wasRotationDistance = true;
                            }
                            isBottomOfScrollViewDistance = false;
                        } else {
                            wasRotationDistance = false;
                        }
                    }
                    binding.fabBycity.setVisibility(View.GONE);
                    binding.fabBydistance.setVisibility(View.VISIBLE);
                } else {
                    binding.fabBycity.setVisibility(View.VISIBLE);
                    binding.fabBydistance.setVisibility(View.GONE);
                }
            }
        });

        // Same as the cities button, using the distance list, its adapter and its state fields.
        binding.fabBydistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mByDistanceList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isBottomOfScrollViewDistance)
                            mByDistanceList.smoothScrollToPosition(0);
                        else
                            mByDistanceList.smoothScrollToPosition(mDistanceAdapter.getItemCount());
                        wasRotationDistance = false;
                    }
                }, 500);
            }
        });

        // Called only after both adapters are set, since it reads the adapter of whichever list is
        // visible.
        setItemCountText();

        mFiltersWarning = view.findViewById(R.id.locations_list_filterswarning);
        // The warning is hidden when filters are default or when filtering removed nothing (all
        // and filtered lists have the same size); if either list is null, only default filters
        // hide it.
        boolean hideWarning = (locMan.areFiltersDefault() || (locMan.getAllLocations() != null && locMan.getLocationsFiltered() != null && locMan.getAllLocations().size() == locMan.getLocationsFiltered().size()));
        mFiltersWarning.setVisibility(hideWarning ? View.GONE : View.VISIBLE);
        // Resetting refreshes both adapters at once; the banner is hidden even when locMan is
        // null.
        mFiltersWarning.setOnClickListener(view2 -> {
            if(locMan != null) {
                locMan.resetFilters();
                mCitiesAdapter.refreshData();
                mDistanceAdapter.refreshData();
                Analytics.LogEvent("LOCATIONLIST_SHOWALL");
            }
            mFiltersWarning.setVisibility(View.GONE);
        });

        EditText searchBox = view.findViewById(R.id.locations_list_searchfield);
        searchBox.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Splits on single spaces, so "fast  charger" gives ["fast", "", "charger"]; both
                // adapters get the same words, so switching sort keeps the search.
                String[] keywords = searchBox.getText().toString().split(" ");
                mCitiesAdapter.setSearchWords(keywords);
                mDistanceAdapter.setSearchWords(keywords);
                setItemCountText();
            }

            // Checked before the change is applied, so the event is logged when typing starts from
            // an empty box.
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (searchBox.getText().toString().isEmpty()) {
                    Analytics.LogEvent("LOCATIONLIST_StartSearch");
                }
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        View closeButton = view.findViewById(R.id.close_icon);
        closeButton.setOnClickListener(v -> {
            // A non-empty search is cleared first; only a tap with an empty box navigates back.
            if (TextUtils.isEmpty(searchBox.getText()))
                navigateBack.execute();
            else
                searchBox.setText("");
        });

        // INVISIBLE rather than GONE keeps the hidden list laid out while it is out of sight.
        Command switchSort = () -> {
            hideKeyboard();
            if (viewModel.getSortByCity().get()) {
                mByCitiesList.setVisibility(View.VISIBLE);
                mByDistanceList.setVisibility(View.INVISIBLE);
                binding.fabBycity.setVisibility(View.VISIBLE);
                binding.fabBydistance.setVisibility(View.GONE);
                Analytics.LogEvent("LOCATIONLIST_ByCity");
            } else {
                mByCitiesList.setVisibility(View.INVISIBLE);
                mByDistanceList.setVisibility(View.VISIBLE);
                binding.fabBycity.setVisibility(View.GONE);
                binding.fabBydistance.setVisibility(View.VISIBLE);
                Analytics.LogEvent("LOCATIONLIST_ByDistance");
            }
            // The count follows the newly visible list, because setItemCountText checks the cities
            // list's visibility.
            setItemCountText();
        };

        viewModel = new LocationListViewModel(navigateBack, switchSort);
        
        // init runs before setVm, so the binding receives a model that has already been
        // initialised.
        viewModel.init();
        binding.setVm(viewModel);

        // Runs on every view creation; registerListeners first disposes any earlier subscription,
        // so a recreated view does not add a second one.
        registerListeners();

        // One helper instance serves both lists; any scroll-state change in either list hides the
        // keyboard.
        HideKeyboardOnScrollHelper smoothScrollListener =
                new HideKeyboardOnScrollHelper(this);
        mByCitiesList.addOnScrollListener(smoothScrollListener);
        mByDistanceList.addOnScrollListener(smoothScrollListener);

        return view;
    }

    private void registerListeners() {
        if (mFilterChangedReg != null) {
            mFilterChangedReg.dispose();
            mFilterChangedReg = null;
        }

        // Refreshes run only once both adapters exist; the warning uses the same hide rule as
        // onCreateView.
        mFilterChangedReg = locMan.EventVisibleLocationsChanged.register(changed -> {
            if (mDistanceAdapter != null && mCitiesAdapter != null) {
                mDistanceAdapter.refreshData();
                mCitiesAdapter.refreshData();
                setItemCountText();
                if(locMan != null) {
                    boolean hideWarning = (locMan.areFiltersDefault() || (locMan.getAllLocations().size() == locMan.getLocationsFiltered().size()));
                    mFiltersWarning.setVisibility(hideWarning ? View.GONE : View.VISIBLE);
                } else
                    mFiltersWarning.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Hides the keyboard whenever either list changes scroll state; onScrolled adds nothing beyond
     * the base behaviour.
     */
    private class HideKeyboardOnScrollHelper extends RecyclerView.OnScrollListener {
        private final EMBaseFragment mOwner;

        HideKeyboardOnScrollHelper(EMBaseFragment owner) {
            super();
            mOwner = owner;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            mOwner.hideKeyboard();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills the @Inject fields before onCreateView, which uses locMan right away.
        ToltopontApplication.appComponent.inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        hideMenu();
    }

    @Override
    public void onDestroy() {
        // Ends the locations-manager subscription so its callback stops touching this fragment's
        // adapters and views.
        if (mFilterChangedReg != null) {
            mFilterChangedReg.dispose();
            mFilterChangedReg = null;
        }
        super.onDestroy();

    }

    @Override
    public void onDetach() {
        mListener = null;
        // The null checks cover a fragment whose view was never created.
        if(mByCitiesList != null)
            mByCitiesList.setAdapter(null);
        if(mByDistanceList != null)
            mByDistanceList.setAdapter(null);
        super.onDetach();
    }

    private void setItemCountText() {
        // The cities count is used only when the cities list is VISIBLE; in every other case the
        // distance adapter's count is used.
        Integer count = mByCitiesList.getVisibility() == View.VISIBLE ? mCitiesAdapter.getFilteredItemCount() : mDistanceAdapter.getFilteredItemCount();
        // For example, a count of 42 shows as 42 followed by the search_places string.
        itemCount.setText(count + " " + getResources().getString(R.string.search_places));
    }

    /**
     * Callback invoked when a location in the list is selected.
     */
    public interface OnListFragmentInteractionListener {
        void onLocationListFragmentInteraction(WeakLocationRef ref);
    }
}
