/*
 * Shows the user's favourite charging locations in two RecyclerViews, one grouped by city and one
 * by distance, with only the list chosen by the view model's sort flag visible at a time. Both
 * lists come from the favourites manager; when the mobility filter flag is on, they are cut down
 * to e-mobility locations, both on the first fill and through updateListCommand, which the view
 * model receives. Each list has a floating button that flips 180 degrees when scrolling reaches an
 * end, and when tapped scrolls to the opposite end. Both adapters get startChargingOnPlugCommand,
 * which checks login, any active session, plug state and the forced-update flag in that order,
 * then fills the shared session bundle and requests pricing before charging starts or the RFID
 * screen opens. Injection happens in onAttach, so every injected field is set before onCreateView
 * reads it.
 */
package com.lanmelin.toltopont.feature.favouritelocation.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentFavouritesListBinding;
import com.lanmelin.toltopont.feature.favouritelocation.adapter.FavouriteLocationRecyclerViewAdapterByCities;
import com.lanmelin.toltopont.feature.favouritelocation.adapter.FavouriteLocationRecyclerViewAdapterByDistance;
import com.lanmelin.toltopont.feature.favouritelocation.viewmodel.EMFavouriteChargersViewModel;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.map.search.location.adapter.LocationRecyclerViewAdapter;
import com.lanmelin.toltopont.feature.map.search.location.fragment.LocationListFragment;
import com.lanmelin.toltopont.feature.session.chargingstart.fragment.ChargingStartFragment;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.model.command.BaseAuthentitcatedCommand;
import com.lanmelin.toltopont.model.command.ChargerCommand;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.command.DialogCommand;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.FavouritesManager;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.NavigationManager;
import com.lanmelin.toltopont.model.managers.session.ActiveSession;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.managers.versionupdate.ForceVersionUpdateMessageHolder;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.model.pojo.Plug;
import com.lanmelin.toltopont.model.pojo.PlugState;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.pricing.NewPricing;
import com.lanmelin.toltopont.network.model.pricing.PlugPrice;
import com.lanmelin.toltopont.network.model.pricing.Pricing;
import com.lanmelin.toltopont.network.model.pricing.PricingForStationRequest;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FavouritesListFragment extends ChargingStartFragment {

    /**
     * Opens the details page for a tapped favourite; built in onCreateView because it needs
     * navController and the injected location holder.
     */
    private LocationListFragment.OnListFragmentInteractionListener mListener;

    private RecyclerView mByCitiesList = null;
    private RecyclerView mByDistanceList = null;
    private LocationRecyclerViewAdapter mCitiesAdapter = null;
    private LocationRecyclerViewAdapter mDistanceAdapter = null;
    private TextView itemCount;
    /**
     * The wasRotation flags stop a second 180-degree flip while the list keeps scrolling at the
     * same end; they are cleared when the list moves away from that end or the button is tapped.
     */
    private boolean wasRotationCities = false;
    private boolean wasRotationDistance = false;

    /**
     * True once the list has reached its bottom. It tells which end the button points to: a tap
     * scrolls up while true and down while false.
     */
    private boolean isBottomOfScrollViewCities = false;
    private boolean isBottomOfScrollViewDistance = false;

    /**
     * Assigned later in onCreateView, before the view is returned. The scroll listeners and both
     * commands read it, so it must exist before any scroll event or command runs.
     */
    EMFavouriteChargersViewModel viewModel;

    /**
     * Each injected field is filled by the application component in onAttach.
     */
    @Inject
    NavigationManager navigationManager;

    @Inject
    CurrentLocationHolder currentLocationHolder;

    @Inject
    FavouritesManager favouritesManager;

    @Inject
    LocationsManager locMan;

    @Inject
    EmobilitiApi api;

    @Inject
    UserManager userManager;

    @Inject
    ChargingSessionBundle sessionBundle;

    @Inject
    SubscriptionCache subscriptionCache;

    @Inject
    ForceVersionUpdateMessageHolder forceMessage;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        FragmentFavouritesListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourites_list, container, false);
        View view = binding.getRoot();
        mListener = new LocationListFragment.OnListFragmentInteractionListener() {
            @Override
            public void onLocationListFragmentInteraction(WeakLocationRef item) {
                // The holder is set before navigating, so it holds the tapped location when the
                // details page opens.
                currentLocationHolder.setLocation(item.get());
                navController().navigate(R.id.action_favouritesListFragment_to_EMLocationDetailsPage);
            }
        };

        itemCount = view.findViewById(R.id.item_count);
        // Starts with the unfiltered favourites count; the fill at the end of onCreateView
        // replaces it when the mobility filter is on.
        itemCount.setText(Integer.valueOf(favouritesManager.getFavourites().size()).toString() + " " + getResources().getString(R.string.favourites_places));
        mByCitiesList = view.findViewById(R.id.locations_list_bycity);
        mByDistanceList = view.findViewById(R.id.locations_list_bydistance);

        // Both adapters share the same tap listener and the same charging command, so either list
        // starts charging the same way.
        mCitiesAdapter = new FavouriteLocationRecyclerViewAdapterByCities(mListener, this, locMan, api, startChargingOnPlugCommand);
        mCitiesAdapter.setFavourite(true);
        mDistanceAdapter = new FavouriteLocationRecyclerViewAdapterByDistance(mListener, this, locMan, api,  startChargingOnPlugCommand);
        mDistanceAdapter.setFavourite(true);
        setStatusbarColor(isDarkMode() ? R.color.black : R.color.white, !isDarkMode());

        // Each RecyclerView needs its own layout manager; the scroll listeners also read these two
        // instances directly.
        final LinearLayoutManager mLayoutManagerCity = new LinearLayoutManager(getContext());
        final LinearLayoutManager mLayoutManagerDistance = new LinearLayoutManager(getContext());

        mByCitiesList.setLayoutManager(mLayoutManagerCity);
        mByDistanceList.setLayoutManager(mLayoutManagerDistance);
        mByCitiesList.setAdapter(mCitiesAdapter);
        mByDistanceList.setAdapter(mDistanceAdapter);
        mByCitiesList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scroll events are handled only while the city list is the active sort; otherwise
                // this list just makes sure the distance button is the one shown.
                if (viewModel.getSortByCity().get()) {
                    if (dy > 0) //check for scroll down
                    {
                        int visibleItemCount = mLayoutManagerCity.getChildCount();
                        int pastVisibleItems = mLayoutManagerCity.findFirstCompletelyVisibleItemPosition();
                        int totalItemCount = mLayoutManagerCity.getItemCount();

                        // The bottom is reached when the visible children plus the first fully
                        // visible position cover the whole adapter. For example, 5 children with
                        // position 15 fully visible out of 20 items gives 20 >= 20.
                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            // Flips only when newly arriving at the bottom; if isBottom is already
                            // true, the button already points up.
                            if (!wasRotationCities && !isBottomOfScrollViewCities) {
                                binding.fabBycity.animate().rotationBy(180f).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                                wasRotationCities = true;
                            }
                            isBottomOfScrollViewCities = true;
                        } else {
                            wasRotationCities = false;
                        }
                    } else if (dy < 0) {
                        int completelyVisibleItemPosition = mLayoutManagerCity.findFirstCompletelyVisibleItemPosition();
                        // Position 0 fully visible while scrolling up counts as the top, which
                        // flips the button back to point down.
                        if (completelyVisibleItemPosition == 0) {
                            if (!wasRotationCities && isBottomOfScrollViewCities) {
                                binding.fabBycity.animate().rotationBy(180f).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                                wasRotationCities = true;
                            }
                            isBottomOfScrollViewCities = false;
                        } else {
                            wasRotationCities = false;
                        }
                    }
                    // Button visibility is set again on each scroll, so it stays in line with the
                    // sort mode even if a scroll event arrives on this list.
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
                // The scroll is posted 500 ms later instead of running at once. The target end is
                // chosen from isBottom when the runnable runs, not when the tap happens.
                mByCitiesList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isBottomOfScrollViewCities) {
                            mByCitiesList.smoothScrollToPosition(0);
                        } else {
                            mByCitiesList.smoothScrollToPosition(mCitiesAdapter.getItemCount());
                        }
                        // Clearing the flag lets the button flip again when the scroll it started
                        // reaches the other end.
                        wasRotationCities = false;
                    }
                }, 500);
            }
        });

        // Mirrors the city listener for the distance list, with the sort check reversed.
        mByDistanceList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (!viewModel.getSortByCity().get()) {
                    if (dy > 0) //check for scroll down
                    {
                        int visibleItemCount = mLayoutManagerDistance.getChildCount();
                        int pastVisibleItems = mLayoutManagerDistance.findFirstCompletelyVisibleItemPosition();
                        int totalItemCount = mLayoutManagerDistance.getItemCount();

                        if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                            if (!wasRotationDistance && !isBottomOfScrollViewDistance) {
                                binding.fabBydistance.animate().rotationBy(180f).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                                wasRotationDistance = true;
                            }
                            isBottomOfScrollViewDistance = true;
                        } else {
                            wasRotationDistance = false;
                        }
                    } else if (dy < 0) {
                        int completelyVisibleItemPosition = mLayoutManagerDistance.findFirstCompletelyVisibleItemPosition();
                        if (completelyVisibleItemPosition == 0) {
                            if (!wasRotationDistance && isBottomOfScrollViewDistance) {
                                binding.fabBydistance.animate().rotationBy(180f).setDuration(300).setInterpolator(new LinearInterpolator()).start();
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
        binding.fabBydistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mByDistanceList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isBottomOfScrollViewDistance) {
                            mByDistanceList.smoothScrollToPosition(0);
                        } else {
                            mByDistanceList.smoothScrollToPosition(mDistanceAdapter.getItemCount());
                        }
                        wasRotationDistance = false;
                    }
                }, 500);
            }
        });
        setStatusbarColor(!isDarkMode() ? R.color.white : R.color.black, !isDarkMode());
        // Rebuilds both adapters from the current favourites. With the filter on, entries whose
        // location is gone or not an e-mobility location are dropped. For example, 4 favourites
        // with one cleared reference and one e-mobility location show 1 item, and the label reads
        // "1" followed by the places text. With the filter off, every reference is kept.
        Command updateListCommand = () -> {
            Boolean onlyAllowEMobilitiLocations = viewModel.getMobilitiMode().get();
            ArrayList<WeakLocationRef> locations = favouritesManager.getFavourites();
            if (onlyAllowEMobilitiLocations) {
                ArrayList<WeakLocationRef> filteredLocations = new ArrayList<>();
                for (WeakLocationRef locationRef : locations) {
                    if (locationRef.get() != null && locationRef.get().isEmobilitiLocation()) {
                        filteredLocations.add(locationRef);
                    }
                }
                mCitiesAdapter.setNewDataSource(filteredLocations);
                mDistanceAdapter.setNewDataSource(filteredLocations);
                itemCount.setText(Integer.valueOf(filteredLocations.size()).toString() + " " + getResources().getString(R.string.favourites_places));
            } else {
                mCitiesAdapter.setNewDataSource(locations);
                mDistanceAdapter.setNewDataSource(locations);
                itemCount.setText(Integer.valueOf(locations.size()).toString() + " " + getResources().getString(R.string.favourites_places));
            }

        };
        // The hidden list is made INVISIBLE, not GONE, so it keeps its place in the layout, while
        // the hidden button is removed from the layout.
        Command toggleSortCommand = () -> {
            hideKeyboard();
            if (viewModel.getSortByCity().get()) {
                mByCitiesList.setVisibility(View.VISIBLE);
                binding.fabBycity.setVisibility(View.VISIBLE);
                binding.fabBydistance.setVisibility(View.GONE);
                mByDistanceList.setVisibility(View.INVISIBLE);
            } else {
                mByCitiesList.setVisibility(View.INVISIBLE);
                binding.fabBycity.setVisibility(View.GONE);
                binding.fabBydistance.setVisibility(View.VISIBLE);
                mByDistanceList.setVisibility(View.VISIBLE);
            }
        };

        // Takes the mobility filter observable from the main activity's view model when there is
        // one, so the filter state is shared. Otherwise it uses a new false observable, which
        // leaves filtering off. The host must be an EMMainActivity for the cast.
        viewModel = new EMFavouriteChargersViewModel(
                (getActivity() != null && ((EMMainActivity) requireActivity()).getMainViewModel() != null) ? ((EMMainActivity) requireActivity()).getMainViewModel().getMobilitiFilter():new ObservableBoolean(false),
                favouritesManager.getFavourites().isEmpty(),
                updateListCommand, toggleSortCommand
        );
        // init runs before the binding gets the view model.
        viewModel.init();
        binding.setVm(viewModel);

        // Initial fill uses the same filtering as updateListCommand, including the count label.
        ArrayList<WeakLocationRef> locations = favouritesManager.getFavourites();
        // In the unfiltered branch, the label keeps the total count written earlier, which already
        // matches this list.
        if (viewModel.getMobilitiMode().get()) {
            ArrayList<WeakLocationRef> filteredLocations = new ArrayList<>();
            for (WeakLocationRef locationRef : locations) {
                if (locationRef.get() != null && locationRef.get().isEmobilitiLocation()) {
                    filteredLocations.add(locationRef);
                }
            }
            mCitiesAdapter.setNewDataSource(filteredLocations);
            mDistanceAdapter.setNewDataSource(filteredLocations);
            itemCount.setText(Integer.valueOf(filteredLocations.size()).toString() + " " + getResources().getString(R.string.favourites_places));
        } else {
            mCitiesAdapter.setNewDataSource(locations);
            mDistanceAdapter.setNewDataSource(locations);
        }


        return view;
    }

    /**
     * Reads location, plug and dynamicPlugInfo, none of which are declared in this class, so they
     * must hold the tapped plug's data before execute runs.
     */
    private ChargerCommand startChargingOnPlugCommand = new ChargerCommand() {
        @Override
        public void execute() {
            /**
             * Not logged in or guest
             */
            if (userManager.getCurrentUser() == null) {
                new BaseAuthentitcatedCommand(requireActivity(), R.string.location_details_login_required).execute();
                return;
            }

            // The active session check comes before any plug-state check, so a plug busy with the
            // user's own session opens that session instead of the cannot-start dialog.
            final ActiveSession activeSession = api.getActiveSessionForEvseId(dynamicPlugInfo.evseId);

            /**
             * There is active session
             */
            if (activeSession != null) {
                sessionBundle.setActiveSession(activeSession);
                navController().navigate(R.id.action_favouritesListFragment_to_chargeOpActiveSessionDetailsFragment);
                return;
            }

            /**
             * There is no active session
             */

            //Plug is offline
            if (dynamicPlugInfo.plugStatus.status.equals(PlugState.Offline)) {
                (new DialogCommand(requireActivity())).set(R.string.location_details_offline_plug, R.string.location_details_not_connected).execute();
                return;
            }
            //Plug is out of order
            if (dynamicPlugInfo.plugStatus.status.equals(PlugState.OUT_OF_ORDER)) {
                (new DialogCommand(requireActivity())).set(R.string.location_details_out_of_order_title, R.string.location_details_out_of_order_message).execute();
                return;
            }
            // Any state other than Available ends here. Offline and out-of-order were matched
            // first so they get their own messages.
            if (!dynamicPlugInfo.plugStatus.status.equals(PlugState.Available)) {
                (new DialogCommand(requireActivity())).set(R.string.location_details_offline_plug, R.string.location_details_cant_start_charge).execute();
                return;
            }
            /**
             * All checks passed :)
             */
            if (userManager.getCurrentUser() != null) {
                // A pending forced-update message blocks the charging start entirely and only
                // shows the update dialog.
                if (forceMessage.shouldForceUpdateRequiredMessage()) {
                    DialogBuilderHelper.showUpdateRequiredDialog(requireActivity());
                } else {
                    currentLocationHolder.setLocation(location);
                    sessionBundle.setLocation(location);
                    sessionBundle.setPlug(plug);
                    sessionBundle.setDynamicPlugInfo(dynamicPlugInfo);
                    // Pricing is cleared so the bundle never keeps an earlier plug's prices while
                    // the new request is in flight.
                    sessionBundle.setPricing(null);

                    // With a default RFID key, a loading dialog stays up until pricing arrives,
                    // and then charging starts directly. Without one, the RFID screen opens at
                    // once and gets the pricing later through the bundle's pricing subject.
                    if (SettingsHelper.getAppDefaultRfidKey() != null) {
                        ProgressDialog dailog = DialogBuilderHelper.showLoadingAlert(getActivity(), getString(R.string.charging_start_in_progress), "", isDarkMode() ? R.style.ProgressDialogThemeDark : R.style.ProgressDialogThemeLight);
                        setSessionBundlePricing(false, dailog, location, plug);
                    } else {
                        navController().navigate(R.id.action_favouritesListFragment_to_chargeOpRfidStartChargingFragment);
                        setSessionBundlePricing(true, null, location, plug);
                    }
                }
            }

        }
    };

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection must come after super.onAttach and before onCreateView uses any injected
        // field.
        ToltopontApplication.appComponent.inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from a screen pushed on top.
        showMenu();
    }

    /**
     * Requests prices for every prefixed EVSE id of the location under the user's subscription
     * plans. Empty plan ids are skipped, so an empty main plan with a set roaming plan sends a
     * one-element plan list.
     */
    private void setSessionBundlePricing(boolean navigateForRequiredRfid, Dialog loadingAlert, Location location, Plug plug) {
        List<String> evseUIds = new ArrayList<>();
        evseUIds.addAll(location.getEvseUIdsWithPrefix());
        List<String> subscriptionPlanIds = new ArrayList<>();
        String subscriptionPlanId = subscriptionCache.getSubscriptionPlanId();
        if (!subscriptionPlanId.isEmpty()) {
            subscriptionPlanIds.add(subscriptionPlanId);
        }
        String roamingSubscriptionPlanId = subscriptionCache.getRoamingSubscriptionPlanId();
        if (!roamingSubscriptionPlanId.isEmpty()) {
            subscriptionPlanIds.add(roamingSubscriptionPlanId);
        }
        PricingForStationRequest pricingForStationRequest = new PricingForStationRequest(evseUIds, subscriptionPlanIds);
        // The subscription goes into the fragment's disposables, so it is disposed along with
        // them.
        disposables.add(api.getPricingForLocationOcpiWithEvseId(pricingForStationRequest)
                .subscribe(newPricingList -> {
                    // The loading dialog is dismissed on both success and error; it is null on the
                    // RFID path, where none was shown.
                    if(loadingAlert!=null) loadingAlert.dismiss();
                    List<PlugPrice> plugPricesList = new ArrayList<>();
                    // Each returned NewPricing becomes one PlugPrice, and together they form the
                    // Pricing stored in the bundle.
                    for (NewPricing prices : newPricingList) {
                        plugPricesList.add(new PlugPrice(prices));
                    }
                    Pricing pricing = new Pricing(plugPricesList);
                    sessionBundle.setPricing(pricing);
                    // The default-RFID path starts charging only now that pricing is in the
                    // bundle. The RFID path has already navigated, so it publishes the pricing to
                    // whoever subscribes to the subject.
                    if (!navigateForRequiredRfid){
                        fetchDefaultRfidAndCouponsAndStartCharging();
                    }else {
                        sessionBundle.subscribePricingChanges.onNext(pricing);
                    }

                }, throwable -> {
                    // On error only the dialog is closed, so pricing stays null as set in the
                    // command.
                    if(loadingAlert!=null) loadingAlert.dismiss();
                }));
    }

    @Override
    protected void navigateToActiveSessionDetails() {
        super.navigateToActiveSessionDetails();
        // Runs the base handling first, then navigates with this fragment's own action, since the
        // action id belongs to this destination.
        navController().navigate(R.id.action_favouritesListFragment_to_chargeOpActiveSessionDetailsFragment);
    }


}
