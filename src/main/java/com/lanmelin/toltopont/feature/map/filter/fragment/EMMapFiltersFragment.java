/*
 * Runs the map filter screen. It inflates the filter layout, builds an EMMapFiltersViewModel from
 * the injected managers plus commands for going back, reloading map icons, turning Ionity display
 * on or off and asking the user to log in, and binds that model. A scroll listener and the
 * floating button share two flags: the button turns 180 degrees when the list reaches its bottom
 * or top, and a click jumps to the opposite end. onAttach injects the managers before onCreateView
 * reads them.
 */
package com.lanmelin.toltopont.feature.map.filter.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.EmMapsFiltersLayoutBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.login.form.LoginActivity;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.map.filter.viewmodel.EMMapFiltersViewModel;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.darkmode.DarkModeManager;
import com.lanmelin.toltopont.model.managers.map.MapManager;
import com.lanmelin.toltopont.model.managers.roaming.RoamingManager;
import com.lanmelin.toltopont.model.managers.roaming.RoamingSettings;
import com.lanmelin.toltopont.model.managers.user.UserManager;

import javax.inject.Inject;

public class EMMapFiltersFragment extends EMBaseFragment {

    @Inject LocationsManager locationsManager;
    @Inject MapManager mapManager;
    @Inject RoamingSettings settings;
    @Inject RoamingManager roamingManager;
    @Inject UserManager userManager;

    /**
     * Set after a turn so the same edge cannot turn the button twice. It is cleared while
     * scrolling through the middle and after a click jump.
     */
    private boolean wasRotation = false;
    /**
     * Records the last edge reached: true after the bottom, false after the top. It also decides
     * which way a click scrolls.
     */
    private boolean isBottomOfScrollView = false;
    private EMMapFiltersViewModel model;

    @Override public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        final EmMapsFiltersLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.em_maps_filters_layout, container, false);
        addScrollListenerWhileAttached(binding.scrollView, new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Trace: scrolling from the middle down to the bottom finds wasRotation and
                // isBottomOfScrollView both false, so the button turns and both become true.
                // Passing the middle on the way up clears wasRotation. At the top,
                // isBottomOfScrollView is still true, so the button turns back and the flag
                // becomes false.
                if (!binding.scrollView.canScrollVertically(1)) {
                    if (!wasRotation && !isBottomOfScrollView) {
                        binding.fab.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = true;
                } else if (!binding.scrollView.canScrollVertically(-1)) {
                    if (!wasRotation && isBottomOfScrollView) {
                        binding.fab.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = false;
                } else {
                    // Any in-between position re-arms the turn for the next edge reached.
                    wasRotation = false;
                }
            }
        });
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scroll starts after 500 ms. Resetting wasRotation afterwards lets the edge
                // the jump lands on turn the button.
                binding.scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A click while mid-list still uses the last edge reached, so it scrolls
                        // away from that edge.
                        if (isBottomOfScrollView) {
                            binding.scrollView.fullScroll(View.FOCUS_UP);
                        } else {
                            binding.scrollView.fullScroll(View.FOCUS_DOWN);
                        }
                        wasRotation = false;
                    }
                }, 500);
            }
        });

        // Only builds the command. The dialog appears when the model runs it, and its OK button
        // opens LoginActivity.
        final Command needLoginCommand = () -> DialogBuilderHelper.showMessageWithCustomOk(
                requireActivity(),
                getString(R.string.filter_login_required),
                getString(R.string.filter_need_login),
                getString(R.string.login_login),
                (di, i) -> {
                    final Intent intent = new Intent(requireContext(), LoginActivity.class);
                    requireActivity().startActivity(intent);
                }
        );
        EMMainActivity activity = (EMMainActivity) getActivity();

        // Each Ionity command checks for a null activity when it runs, so it does nothing after
        // the fragment has lost its activity.
        final Command activateIonity = () -> {
            if (activity != null) {
                activity.setIsShowingIonity(true);
            }
        };

        final Command deactivateIonity = () -> {
            if (activity != null) {
                activity.setIsShowingIonity(false);
            }
        };

        // The back command calls getActivity() when it runs, not while the model is built.
        model = new EMMapFiltersViewModel(
                () -> getActivity().onBackPressed(),
                DarkModeManager.isDark(getActivity()),
                locationsManager,
                activity::reloadMapIcons,
                activateIonity,
                deactivateIonity,
                mapManager,
                settings,
                userManager,
                roamingManager,
                needLoginCommand,
                getResources()
        );
        // init is called before setVm, so whatever it prepares is in place when the layout first
        // reads the model.
        model.init();
        binding.setVm(model);

        return binding.getRoot();
    }

    @Override public void onResume() {
        super.onResume();
        hideMenu();
    }

    @Override public void onDestroyView() {
        // Releases the model's handlers on the managers; onCreateView makes a new model.
        model.onCleared();
        super.onDestroyView();
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // Fills the @Inject fields here, before onCreateView passes them to the model.
        ToltopontApplication.appComponent.inject(this);
    }
}
