/*
 * Shows a full-page details screen for the location held in CurrentLocationHolder and reuses the
 * charging-start flow inherited from ChargingStartFragment. onCreateView inflates the binding and
 * wires a scroll listener and a FAB that move the bottom sheet's scroll view between its top and
 * bottom ends. It then builds one Command per user action (sharing, navigation actions, dialogs,
 * intents) and passes them all to a new EMLocationDetailsPageViewModel, which the layout receives
 * as "vm". Injection in onAttach must come before onCreateView, because onCreateView reads
 * userManager and subscriptionCache. The view model is cleared in onStop, and destroyed and
 * dropped in onDestroyView, so a new one is built every time the view is created.
 */
package com.lanmelin.toltopont.feature.locationdetail.detail;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanmelin.toltopont.Configuration;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.EmLocationDetailPageBinding;
import com.lanmelin.toltopont.feature.session.chargingstart.fragment.ChargingStartFragment;
import com.lanmelin.toltopont.feature.subscriptions.home.activity.SubscriptionActivity;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.NavigationUtil;
import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.model.command.BaseAuthentitcatedCommand;
import com.lanmelin.toltopont.model.command.BrowserCommand;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.command.DialogCommand;
import com.lanmelin.toltopont.model.command.NavigateToChargerCommand;
import com.lanmelin.toltopont.model.managers.DialogManager;
import com.lanmelin.toltopont.model.managers.FavouritesManager;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.TranslationManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.managers.versionupdate.ForceVersionUpdateMessageHolder;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.model.pojo.SubscriptionType;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.subscription.SubscriptionPlan;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;

import java.util.function.Consumer;

import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Inject;

public class EMLocationDetailsPageFragment extends ChargingStartFragment {
    /**
     * Set once a 180-degree FAB rotation has started at one scroll end, so further scroll events
     * at that same end don't rotate it again; cleared when a scroll event lands between the ends
     * or after a FAB jump.
     */
    private boolean wasRotation = false;
    /**
     * True once the scroll view has reached its bottom and false once it is back at the top; picks
     * the FAB's jump direction and which end may trigger a rotation.
     */
    private boolean isBottomOfScrollView = false;
    /**
     * Created in onCreateView and set to null in onDestroyView, so it is null whenever no view
     * exists.
     */
    EMLocationDetailsPageViewModel viewModel;

    /**
     * Filled in onAttach; sessionBundle, currentLocationHolder and userManager hide same-named
     * fields of ChargingStartFragment, which the members injector fills separately.
     */
    @Inject
    CurrentLocationHolder currentLocationHolder;

    @Inject
    ChargingSessionBundle sessionBundle;

    @Inject
    EmobilitiApi api;

    @Inject
    LocationsManager locationsManager;

    @Inject
    FavouritesManager favouritesManager;

    @Inject
    ForceVersionUpdateMessageHolder forceMessage;

    @Inject
    UserManager userManager;

    @Inject
    TranslationManager translationManager;

    @Inject
    SubscriptionCache subscriptionCache;

    @Override
    public void onDestroyView() {
        // The null check lets this run when no view model is held; nulling it afterwards stops
        // later callbacks from reaching a destroyed view model.
        if (viewModel != null) {
            viewModel.onCleared();
            viewModel.onDestroy();
            viewModel = null;
        }
        super.onDestroyView();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        EmLocationDetailPageBinding binding = DataBindingUtil.inflate(inflater, R.layout.em_location_detail_page, container, false);

        // canScrollVertically(1) is false at the bottom and canScrollVertically(-1) is false at
        // the top. Scrolling down: on arrival at the bottom with isBottomOfScrollView false, the
        // FAB rotates and both flags become true; later bottom events do nothing; a middle event
        // clears wasRotation; on reaching the top with isBottomOfScrollView true, it rotates back
        // and the flag becomes false.
        addScrollListenerWhileAttached(binding.bottomSheet.scrollView, new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (!binding.bottomSheet.scrollView.canScrollVertically(1)) {
                    if (!wasRotation && !isBottomOfScrollView) {
                        binding.bottomSheet.fab.animate()
                                .rotationBy(180)
                                .setDuration(300)
                                .setInterpolator(new LinearInterpolator())
                                .start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = true;
                } else if (!binding.bottomSheet.scrollView.canScrollVertically(-1)) {
                    if (!wasRotation && isBottomOfScrollView) {
                        binding.bottomSheet.fab.animate()
                                .rotationBy(180)
                                .setDuration(300)
                                .setInterpolator(new LinearInterpolator())
                                .start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = false;
                } else {
                    wasRotation = false;
                }
            }
        });

        // After a 500 ms delay the FAB jumps to the end opposite the last one reached. Clearing
        // wasRotation lets the scroll listener rotate the FAB when the target end is reached.
        binding.bottomSheet.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.bottomSheet.scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isBottomOfScrollView) {
                            binding.bottomSheet.scrollView.fullScroll(ScrollView.FOCUS_UP);
                        } else {
                            binding.bottomSheet.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                        wasRotation = false;
                    }
                }, 500);
            }
        });


        setStatusbarColor(isDarkMode() ? R.color.black : R.color.white, !isDarkMode());

        // The subscription plans cache is primed only for logged-in users.
        if (userManager.isLoggedIn()) {
            initCaches();
        }

        Command loginRequiredCommand = new BaseAuthentitcatedCommand(requireActivity(), R.string.location_details_login_required);
        BrowserCommand browserCommand = new BrowserCommand((AppCompatActivity) requireActivity(), "");
        Command parkingSensorCommand = () -> {
            // The click listener records the never-ask-again choice by setting the parking popup
            // preference to false.
            DialogBuilderHelper.showDialogWithNeverAskAgain(requireActivity(),  getString(R.string.location_details_parking_sensor), getString(R.string.location_details_parking_sensor_message), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferenceStore.setParkingPopupShow(false);
                }
            });
        };
        // Builds name, street address and printable coordinates, one per line, then requests a
        // deep link asynchronously. The callback returns early once the fragment has no activity,
        // since requireActivity would then throw. A non-null link is appended, shown in a toast
        // and shared; a null link shows an error toast only.
        Command shareCommand = () -> {
            Location location = currentLocationHolder.getLocation();
            String shareString = location.getName() + "\n"
                    + location.getStreetAddress() + "\n"
                    + location.getCoordinates().getPrintableCoordinates() + "\n";
            NavigationUtil.createFirebaseDeepLink(location.getID(), location, shortLink -> {
                if (getActivity() == null)
                    return;

                if (shortLink != null) {
                    String text = shareString + shortLink;
                    Toast.makeText(requireActivity(), text, Toast.LENGTH_LONG).show();
                    NavigationUtil.shareText(text, requireActivity());
                } else {
                    Toast.makeText(requireActivity(), "Error sharing", Toast.LENGTH_LONG).show();
                }
            });
        };
        // These navigate via actions defined from this page's destination, so they only work while
        // this page is the current destination.
        Command commentsCommand  = () -> navController().navigate(R.id.action_EMLocationDetailsPage_to_locationCommentsFragment);
        Command reportCommand  = () -> navController().navigate(R.id.action_EMLocationDetailsPage_to_reportFragment);
        Command rfidStartCommand  = () -> navController().navigate(R.id.action_EMLocationDetailsPage_to_chargeOpRfidStartChargingFragment);
        Command activeSessionCommand  = () -> navController().navigate(R.id.action_EMLocationDetailsPage_to_chargeOpActiveSessionDetailsFragment);
        NavigateToChargerCommand chargerCommand = new NavigateToChargerCommand(requireActivity(), (DialogManager) getActivity());

        Command mapCommand = () -> {
            Bundle bundle = new Bundle();
            // The receiving map fragment must read the coordinates under this exact key string.
            bundle.putSerializable("REQUEST_NAV_TO_COORIDNATES", currentLocationHolder.getLocation().getCoordinates());
            navController().navigate(R.id.action_EMLocationDetailsPage_to_EMChargerMapFragment, bundle);
        };

        Command streetViewCommand = () -> navController().navigate(R.id.action_EMLocationDetailsPage_to_streetViewFragment);

        Command addPhotoCommand = () -> {
            // With no current user, the login-required command runs instead of opening the
            // add-photo screen.
            if (userManager.getCurrentUser() == null) {
                loginRequiredCommand.execute();
                return;
            }
            navController().navigate(R.id.action_EMLocationDetailsPage_to_addPhotoFragment);
        };

        LinearLayout chargerListLayout = (LinearLayout) binding.getRoot().findViewById(R.id.chargerList);

        // Raw Consumer: the value is cast to String, so anything else passed in fails with a
        // ClassCastException before the ACTION_VIEW intent is built.
        java.util.function.Consumer buyNowCommand = (url) -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse((String) url));
            getActivity().startActivity(intent);
        };

        Command greenElectricityCommand = () -> {
            Bundle bundle = new Bundle();
            // If the configured URL is malformed, the trace is printed and the bundle has no "URL"
            // entry, but the menu is still hidden and navigation still happens.
            try {
                bundle.putSerializable("URL", new URL(Configuration.greenElectricityUrl));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            hideMenu();
            navController().navigate(R.id.action_EMLocationDetailsPage_to_webViewFragment, bundle);
        };

        Command emergencyShutdownCommand = () -> {
            // The popup appears only while the inherited visible flag is true.
            if (this.visible) {
                DialogBuilderHelper.showEmergencyShutDownPopup(getActivity());
            }
        };

        Command startChargingCommand = () -> {
          fetchDefaultRfidAndCouponsAndStartCharging();
        };

        // Opens SubscriptionActivity with the IONITY type as the "subscription_type" extra.
        Command ionityCommand = () -> {
            Intent intent = new Intent(requireActivity(), SubscriptionActivity.class);
            intent.putExtra("subscription_type", SubscriptionType.IONITY);
            requireActivity().startActivity(intent);
        };

        // Arguments are positional and must follow the view model constructor's order; the
        // unfavourited slot is null, the force-update command shows the update dialog, and back
        // navigation calls the activity's onBackPressed.
        viewModel = new EMLocationDetailsPageViewModel(
                sessionBundle, subscriptionCache,
                forceMessage, userManager, api,
                (DialogManager)getActivity(), locationsManager, favouritesManager,
                translationManager, currentLocationHolder, getResources(),
                shareCommand, commentsCommand, reportCommand, browserCommand, rfidStartCommand, startChargingCommand,
                activeSessionCommand, chargerCommand, parkingSensorCommand, mapCommand, streetViewCommand,
                addPhotoCommand, loginRequiredCommand, chargerListLayout, null, () -> DialogBuilderHelper.showUpdateRequiredDialog(requireActivity()),
                new DialogCommand(requireActivity()), isDarkMode(), requireActivity()::onBackPressed, buyNowCommand,
                greenElectricityCommand, emergencyShutdownCommand, ionityCommand
                );
        // Sets the inherited open, alpha and slideable state so the details view starts open,
        // fully opaque and not slideable.
        viewModel.getOpen().set(true);
        viewModel.getAlpha().set(1f);
        viewModel.setSlideable(false);

        // An UNSET plan or one with an empty name counts as no green power plan; otherwise the
        // plan's isGreenEnergy flag is used. The subscription is held in the inherited
        // disposables.
        disposables.add(subscriptionCache.getCurrentPlan()
                .subscribe(subscriptionPlan -> {
                    if (subscriptionPlan == SubscriptionPlan.UNSET || subscriptionPlan.getName().length() == 0) {
                        viewModel.hasGreenPowerSubscriptionPlan.set(false);
                    } else {
                        viewModel.hasGreenPowerSubscriptionPlan.set(subscriptionPlan.isGreenEnergy());
                    }
                }));
        // Bound only after the view model and its initial state are set, so the layout's first
        // binding pass sees them.
        binding.setVm(viewModel);

        return binding.getRoot();
    }

    private void initCaches() {
        // blockingFirst blocks the calling thread (here the UI thread in onCreateView) until the
        // cached plans emit; init runs only when that first list is empty.
        if (subscriptionCache.getCachedPlans().blockingFirst().isEmpty()) {
            subscriptionCache.init();
        }
    }

    @Override
    protected void navigateToActiveSessionDetails() {
        // The base handling runs first, then this page navigates with its own action to the active
        // session details.
        super.navigateToActiveSessionDetails();
        navController().navigate(R.id.action_EMLocationDetailsPage_to_chargeOpActiveSessionDetailsFragment);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including returns from screens opened by the commands above.
        hideMenu();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only clears the view model here; it stays referenced until onDestroyView destroys it and
        // drops it.
        viewModel.onCleared();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injects the fields before onCreateView reads them; super.onAttach runs first, as the
        // platform requires.
        ToltopontApplication.appComponent.inject(this);
    }
}
