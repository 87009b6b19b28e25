/*
 * Runs the signed-in user's profile screen. A user who is not logged in is sent to the login
 * activity. For a logged-in user, the screen inflates a data-bound layout and gives
 * EMProfileViewModel a fixed list of click actions that open activities or navigation
 * destinations. A floating button flips 180 degrees each time the scroll view reaches its top or
 * bottom edge, and a tap on it scrolls to the other end. Async callbacks update the fleet flag,
 * the missing-address flag and the profile picture, and the click actions read them later. The
 * login-event listener is added in onCreateView or onStart and dropped in onStop, while the
 * per-user value listener is kept until onDestroy.
 */
package com.lanmelin.toltopont.feature.profile.detail.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.bumptech.glide.Glide;
import com.lanmelin.toltopont.Configuration;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.EMProfileFragmentBinding;
import com.lanmelin.toltopont.feature.accounting.list.activity.EMAccountingActivity;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.coupon.activity.CouponListActivity;
import com.lanmelin.toltopont.feature.login.form.LoginActivity;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.payment.activity.EMPaymentActivity;
import com.lanmelin.toltopont.feature.profile.detail.viewmodel.EMProfileViewModel;
import com.lanmelin.toltopont.feature.subscriptions.home.activity.SubscriptionActivity;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.navigation.DialogViewModelProvider;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.events.RegisteredObject;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.managers.darkmode.DarkModeManager;
import com.lanmelin.toltopont.model.managers.user.User;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.pojo.SubscriptionType;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;
import com.lanmelin.toltopont.storage.cache.AccountingInfoCache;
import com.lanmelin.toltopont.storage.cache.UserCarCache;

import de.hdodenhof.circleimageview.CircleImageView;

import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Inject;

/**
 * The injected fields are filled in onAttach, which runs before onCreate, so userManager can
 * already be used in onCreate.
 */
public class EMProfileFragment extends EMBaseFragment {

    @Inject
    DialogViewModelProvider provider;

    @Inject
    UserManager userManager;

    @Inject
    UserCarCache userCarCache;

    @Inject
    AccountingInfoCache accountingInfoCache;

    @Inject
    EmobilitiApi api;

    /**
     * Created in onCreateView rather than onCreate. onResume uses it, and onResume always runs
     * after the view exists.
     */
    private EMProfileViewModel mViewModel;

    /**
     * Handle for the login-event listener. Null means no listener is registered, and onStart
     * checks this before registering again.
     */
    RegisteredObject disposable;

    /**
     * Handle for the listener on the current User's value changes. It is replaced on each login
     * event and disposed in onDestroy.
     */
    RegisteredObject userValueDisposable;

    CircleImageView imageView;

    ImageView notifications;
    /**
     * Set after a flip so that repeated scroll events at the same edge do not flip the button
     * again. It is cleared once the view is away from both edges, or after a button-driven scroll.
     */
    private boolean wasRotation = false;
    /**
     * Last edge reached. True after the bottom and false after the top. It decides both the flip
     * condition and which way the button scrolls.
     */
    private boolean isBottomOfScrollView = false;
    /**
     * Holds the object returned by mViewModel.getAccountingIsMissing(). The accounting lookups in
     * onResume set it, and the payment action reads it.
     */
    ObservableBoolean missingAddress;
    /**
     * Stays false until the isUserInFleet request in onCreateView answers. Three shop actions read
     * it to decide whether to show the fleet message.
     */
    private boolean isUserInFleet;

    public static EMProfileFragment newInstance() {
        return new EMProfileFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A logged-out user gets this destination popped (inclusive) and the login activity
        // started with shouldStartNew set to false.
        if (!userManager.isLoggedIn()) {
            if (getActivity() != null) {
                try {
                    // If the navigation graph has no such back-stack entry, the
                    // IllegalArgumentException is only logged and the login activity still starts.
                    navController().popBackStack(R.id.EMProfileFragment, true);
                } catch (IllegalArgumentException e) {
                    Log.e("ProfileFragment", "ID does not reference a View inside this Activity");
                }
            }
            Intent intent = new Intent(requireActivity(), LoginActivity.class);
            intent.putExtra("shouldStartNew", false);
            requireActivity().startActivity(intent);
        }
        // Clears the profile-tab flag on the main view model. The cast assumes the host activity
        // is EMMainActivity.
        if (getActivity() != null && ((EMMainActivity) requireActivity()).getMainViewModel() != null)
            ((EMMainActivity) getActivity()).getMainViewModel().setProfileTabSelected(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EMProfileFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.e_m_profile_fragment, container, false);
        View root = binding.getRoot();

        addScrollListenerWhileAttached(binding.scrollView, new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Worked trace. On scrolling down to the end, canScrollVertically(1) is false
                // while wasRotation and isBottomOfScrollView are both false, so the button flips
                // and both flags become true. Further events at the bottom change nothing.
                // Scrolling back into the middle clears wasRotation. Reaching the top then finds
                // isBottomOfScrollView true, so the button flips back and the flag becomes false.
                boolean canScroll = binding.scrollView.canScrollVertically(1);
                if (!canScroll) {
                    if (!wasRotation && !isBottomOfScrollView) {
                        binding.fab.animate()
                                .rotationBy(180f)
                                .setDuration(300)
                                .setInterpolator(new LinearInterpolator())
                                .start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = true;
                } else {
                    // Checked only when downward scrolling is still possible, so content too short
                    // to scroll counts as being at the bottom.
                    boolean canScrollUp = binding.scrollView.canScrollVertically(-1);
                    if (!canScrollUp) {
                        if (!wasRotation && isBottomOfScrollView) {
                            binding.fab.animate()
                                    .rotationBy(180f)
                                    .setDuration(300)
                                    .setInterpolator(new LinearInterpolator())
                                    .start();
                            wasRotation = true;
                        }
                        isBottomOfScrollView = false;
                    } else {
                        // Away from both edges, so the next edge reached may flip the button
                        // again.
                        wasRotation = false;
                    }
                }
            }
        });
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a 500 ms delay, scrolls to the top if the last edge was the bottom,
                // otherwise to the bottom. Clearing wasRotation lets the arrival edge flip the
                // button.
                binding.scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isBottomOfScrollView)
                            binding.scrollView.fullScroll(View.FOCUS_UP);
                        else binding.scrollView.fullScroll(View.FOCUS_DOWN);
                        wasRotation = false;
                    }
                }, 500);
            }
        });
        // Horizontal car list. LinearSnapHelper makes a fling settle with one item centred.
        binding.profileCarRecyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        final LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(binding.profileCarRecyclerview);
        // Copies the user id text to the clipboard as plain text labelled "Custom number", then
        // hides the copy button until the next long press.
        binding.customNumberCopyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = ContextCompat.getSystemService(getActivity(), ClipboardManager.class);
                cm.setPrimaryClip(ClipData.newPlainText("Custom number", binding.profileUseridText.getText()));
                v.setVisibility(View.GONE);
            }
        });
        // Returning false leaves the long press unconsumed; its only effect here is to reveal the
        // copy button.
        binding.customNumberContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                binding.customNumberCopyButton.setVisibility(View.VISIBLE);
                return false;
            }
        });
        // Asked once per view creation. On error the report goes to CrashReport and isUserInFleet
        // keeps its previous value.
        disposables.add(api
                .isUserInFleet()
                .subscribe(b -> isUserInFleet = b, CrashReport::ReportException));
        // Passes the configured URL under the "URL" key to the web view destination. It hides the
        // menu first; onResume shows it again on return.
        Command greenElectricityCommand = () -> {
            Bundle bundle = new Bundle();
            try {
                bundle.putSerializable("URL", new URL(Configuration.greenElectricityUrl));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            hideMenu();
            navController().navigate(R.id.action_EMProfileFragment_to_webViewFragment, bundle);
        };
        // init takes its commands by position, so the order of the lambdas below must match its
        // parameter order. Swapping two of them would wire buttons to the wrong screens.
        mViewModel = new EMProfileViewModel();
        missingAddress = mViewModel.getAccountingIsMissing();
        mViewModel.init(

                userManager,
                DarkModeManager.isDark(getActivity()),
                getResources(),
                () -> {
                    // While the accounting address is missing, an alert is shown instead of
                    // opening the payment activity.
                    if (missingAddress.get())
                        showAlertMessage(R.string.profile_address_required_title, R.string.profile_address_required_message);
                    else
                        startActivity(new Intent(getActivity(), EMPaymentActivity.class));
                },
                () -> startActivity(new Intent(getActivity(), EMAccountingActivity.class)),
                () -> {
                    // The three subscription actions differ only in the SubscriptionType extra:
                    // ALL, MOBILITI or IONITY.
                    Intent intent = new Intent(getActivity(), SubscriptionActivity.class);
                    intent.putExtra("subscription_type", SubscriptionType.ALL);
                    startActivity(intent);
                },
                () -> {
                    Intent intent = new Intent(getActivity(), SubscriptionActivity.class);
                    intent.putExtra("subscription_type", SubscriptionType.MOBILITI);
                    startActivity(intent);
                },
                () -> {
                    Intent intent = new Intent(getActivity(), SubscriptionActivity.class);
                    intent.putExtra("subscription_type", SubscriptionType.IONITY);
                    startActivity(intent);
                },
                () -> navController().navigate(R.id.action_EMProfileFragment_to_socialProfileSheet),
                () -> navController().navigate(R.id.action_EMProfileFragment_to_rfidKeysListFragment),
                () -> navController().navigate(R.id.action_EMProfileFragment_to_chargingHistoryListFragment),
                () -> {
                    // Fleet customers get a message dialog instead of the shop. The two e-vignette
                    // actions below follow the same rule.
                    if (isUserInFleet)
                        DialogBuilderHelper.showMessage(getActivity(), getString(R.string.vignette_fleet_customer), getString(R.string.vignette_not_available_for_fleet));
                    else
                        navController().navigate(R.id.action_EMProfileFragment_to_shopHomeFragment);
                },
                () -> navController().navigate(R.id.action_EMProfileFragment_to_pushHistoryListFragment),
                () -> startActivity(new Intent(getActivity(), CouponListActivity.class)),
                getString(R.string.profile_hello_with_name, userManager.getCurrentUser() != null && userManager.getCurrentUser().getFirstName() != null ? userManager.getCurrentUser().getFirstName() : ""),
                () -> navController().navigate(R.id.action_EMProfileFragment_to_userRatingsFragment),
                () -> navController().navigate(R.id.action_EMProfileFragment_to_commentPreviewsFragment),
                greenElectricityCommand,
                () -> {
                    if (isUserInFleet)
                        DialogBuilderHelper.showMessage(getActivity(), getString(R.string.vignette_fleet_customer), getString(R.string.vignette_not_available_for_fleet));
                    else
                        navController().navigate(R.id.action_EMProfileFragment_to_shopEvignetteListFragment);
                },
                () -> {
                    if (isUserInFleet)
                        DialogBuilderHelper.showMessage(getActivity(), getString(R.string.vignette_fleet_customer), getString(R.string.vignette_not_available_for_fleet));
                    else
                        navController().navigate(R.id.action_EMProfileFragment_to_shopEvignetteFragment);
                },
                () -> navController().navigate(R.id.action_EMProfileFragment_to_carFragment),
                () -> navController().navigate(R.id.action_EMProfileFragment_to_carDetailsFragment),
                () -> navController().navigate(R.id.action_EMProfileFragment_to_statisticsFragment)


        );

        // Binding the view model connects the layout to its observables and to the commands given
        // to init.
        binding.setVm(mViewModel);
        User currentUser = userManager.getCurrentUser();
        imageView = root.findViewById(R.id.profilepicture);
        // Loads the photo URL with Glide without a fade. If there is no user, photo or context,
        // the default picture is shown.
        if (currentUser != null && currentUser.getPhotoURL() != null && getContext() != null) {
            Glide.with(getContext())
                    .load(currentUser.getPhotoURL())
                    .dontAnimate()
                    .into(imageView);
        } else {
            imageView.setImageResource(R.drawable.ic_default_profile_picture);
        }

        notifications = root.findViewById(R.id.notifications);

        // Registered here for the first start. onStart only re-registers after onStop has cleared
        // the handle, which avoids a duplicate listener.
        disposable = userManager.EventUserLoggedIn.register(this::userLoggedIn);

        return root;
    }

    /**
     * A null user resets the picture. Otherwise the user's photo is shown and the value-change
     * listener is moved to the new user.
     */
    private void userLoggedIn(User user) {
        if (user == null) {
            imageView.setImageResource(R.drawable.ic_default_profile_picture);
        } else {
            if (user.getPhotoURL() != null && getContext() != null) {
                Glide.with(getContext())
                        .load(user.getPhotoURL())
                        .dontAnimate()
                        .into(imageView);
            } else {
                imageView.setImageResource(R.drawable.ic_default_profile_picture);
            }

            // Disposing the old listener first keeps repeated login events from stacking listeners
            // on earlier User objects.
            if (userValueDisposable != null) {
                userValueDisposable.dispose();
            }
            // On any value change, reloads the photo of userManager's current user, which may
            // differ from the user passed in.
            userValueDisposable = user.EventValueChanged.register(pair -> {
                User currentUser = userManager.getCurrentUser();
                if (currentUser != null) {
                    if (getContext() != null) {
                        Glide.with(getContext())
                                .load(currentUser.getPhotoURL())
                                .dontAnimate()
                                .into(imageView);
                    }
                }
            });
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        showMenu();
        // Black status bar in dark mode, dark gray otherwise.
        setStatusbarColor(isDarkMode() ? R.color.black : R.color.dark_gray_4, !isDarkMode());
        //noinspection ConstantConditions
        disposables.add(accountingInfoCache
                .getCachedValueList()
                .subscribe(values -> {
                    // An empty accounting cache triggers a server lookup, and the address counts
                    // as missing when that list is null or empty. Lookup errors are ignored,
                    // leaving the flag unchanged. A non-empty cache clears the flag.
                    if (values.isEmpty()) {
                        disposables.add(api
                                .getAccountingInfosOfUser(
                                        userManager.getCurrentUser(),
                                        list -> missingAddress.set(list == null || list.isEmpty()),
                                        e -> {
                                        }));
                    } else {
                        missingAddress.set(false);
                    }
                }, CrashReport::ReportException));
        // Rebuilds the greeting on each resume. The name part is empty when there is no user or no
        // first name.
        mViewModel.getName().set(getString(R.string.profile_hello_with_name, userManager.getCurrentUser() != null && userManager.getCurrentUser().getFirstName() != null ? userManager.getCurrentUser().getFirstName() : ""));
        // Refresh the cache to get the updated list of cars.
        mViewModel.refreshUserCar();
        disposables.add(api
                .getUserInfo()
                .subscribe(info -> {
                    //noinspection ConstantConditions
                    if (info.getUserNumber() != null) {
                        // Set only when the server returns a number, so the previous value stays
                        // otherwise.
                        mViewModel.getUserNumber().set(info.getUserNumber());
                    }
                }, CrashReport::ReportException));
        // The notification icon follows the stored "notification arrived" flag on every resume.
        if (notifications != null) {
            if (SharedPreferenceStore.getNotiArrived()) {
                notifications.setImageResource(R.drawable.ic_notifications);
            } else {
                notifications.setImageResource(R.drawable.ic_notification_unchecked);
            }
        }
        // A user who is logged out by resume time is sent to the charger map.
        if (!userManager.isLoggedIn()) {
            navController().navigate(R.id.EMChargerMapFragment);
        }

        // A logged-in user gets the car cache refreshed and the plug-type filter reapplied.
        if (userManager.isLoggedIn()) {
            if (userCarCache != null) {
                userCarCache.refresh();
            }
            mViewModel.setFilterCarPlugType(getActivity());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The imageView check means the view exists, because userLoggedIn writes to it.
        if (disposable == null && imageView != null) {
            disposable = userManager.EventUserLoggedIn.register(this::userLoggedIn);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // While stopped, login events are not received. onResume then re-reads the user state.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removed only here, so the photo listener keeps working across stop and start.
        if (userValueDisposable != null) {
            userValueDisposable.dispose();
            userValueDisposable = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills the injected fields before onCreate reads userManager.
        ToltopontApplication.appComponent.inject(this);
    }
}
