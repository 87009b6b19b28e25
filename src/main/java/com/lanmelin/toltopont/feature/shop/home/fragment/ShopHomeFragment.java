/*
 * Builds the shop home screen. It inflates the layout, wires a floating button that jumps the
 * scroll view to its top or bottom and turns 180 degrees when an end is reached, and gives a view
 * model one navigation command per shop entry. Two flags, shared by the scroll listener and the
 * click handler, track which end was reached last and whether the button has already turned for
 * it. The injected flag cache must be set in onAttach before the prepaid command can run.
 */
package com.lanmelin.toltopont.feature.shop.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentShopHomeBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.shop.home.viewmodel.ShopHomeViewModel;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.storage.cache.FeatureFlagsCache;

import javax.inject.Inject;

public class ShopHomeFragment extends EMBaseFragment {
    @Inject
    FeatureFlagsCache featureFlagsCache;
    /**
     * True once the button has turned for the end just reached. It is cleared while scrolling in
     * the middle or after a jump, so each arrival at an end turns the button at most once.
     */
    private boolean wasRotation = false;

    /**
     * Records which end was reached last; the click handler scrolls to the other one.
     */
    private boolean isBottomOfScrollView = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,

                             Bundle savedInstanceState) {
        FragmentShopHomeBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_shop_home, container, false);

        addScrollListenerWhileAttached(binding.scrollView, new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // canScrollVertically(1) returning false means there is no more content below,
                // which is the bottom. The button turns only when arriving from the top side.
                if (!binding.scrollView.canScrollVertically(1)) {
                    if (isBottomOfScrollView == false && wasRotation == false) {
                        binding.fab.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = true;
                } else if (!binding.scrollView.canScrollVertically(-1)) {
                    if (isBottomOfScrollView == true && wasRotation == false) {
                        binding.fab.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = false;
                } else {
                    // Neither end is reached, so the flag is reset and the next end reached can
                    // turn the button again.
                    wasRotation = false;
                }
            }
        });

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After a 500 ms delay it jumps to the end opposite the last one reached. It then
                // clears wasRotation so the listener may turn the button when that end is reached.
                binding.scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isBottomOfScrollView) {
                            binding.scrollView.fullScroll(ScrollView.FOCUS_UP);
                        } else {
                            binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                        wasRotation = false;
                    }
                }, 500);
            }
        });

        // The arguments are positional and all of the same command type, so their order must match
        // the ShopHomeViewModel constructor: back, Evignette, offsite parking, previous purchases,
        // onsite map, prepaid, home charger link.
        binding.setVm(new ShopHomeViewModel(
                navigateBack,
                () -> navController().navigate(R.id.action_shopHomeFragment_to_shopEvignetteFragment),
                () -> navController().navigate(R.id.action_shopHomeFragment_to_offsiteParkingListFragment),
                () -> navController().navigate(R.id.action_shopHomeFragment_to_shopPreviousPurchasesFragment),
                () -> navController().navigate(R.id.action_shopHomeFragment_to_onsiteParkingMapFragment),
                () -> {
                    // blockingFirst waits on the calling thread for the flag stream's first value.
                    // When that value is false, a message dialog is shown instead of navigating.
                    if (featureFlagsCache.getPrepaidGiftTurnOn().blockingFirst()){
                        navController().navigate(R.id.action_shopHomeFragment_to_prepaidPurchaseFragment);
                    } else {
                        DialogBuilderHelper.showMessage(getActivity(), getString(R.string.prepaid_title), getString(R.string.nmfr_not_available));
                    }
                },
                () -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://evcharge.example/home-charging/charger-purchase")))
        ));

        // Analytics
        Analytics.LogEvent("WEBSHOP_screen_shown");
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideMenu();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injects featureFlagsCache here. The fragment lifecycle runs onAttach before
        // onCreateView, so the field is set before the prepaid command can be triggered.
        ToltopontApplication.appComponent.inject(this);
    }


}
