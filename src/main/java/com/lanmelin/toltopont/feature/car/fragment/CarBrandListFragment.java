/*
 * Lists car brands from the injected CarBundle, sorted by brand name, with a floating button that
 * jumps to the far end of the list. onAttach injects the bundle before onCreateView reads it. When
 * brand data exists, onCreateView builds the adapter, a scroll listener that turns the button 180
 * degrees at each end, and a click handler that scrolls toward the other end. wasRotation and
 * isBottomOfScrollView are shared between the listener and the handler.
 */
package com.lanmelin.toltopont.feature.car.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentCarBrandListBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.car.adapter.CarBrandAdapter;
import com.lanmelin.toltopont.feature.car.viewmodel.CarBrandListViewModel;
import com.lanmelin.toltopont.feature.util.navigation.bundle.CarBundle;
import com.lanmelin.toltopont.network.model.car.CarBrand;

import java.util.Collections;
import java.util.Comparator;

import javax.inject.Inject;

public class CarBrandListFragment extends EMBaseFragment {

    @Inject
    CarBundle carBundle;
    /**
     * Set after a turn at an end so that repeated scroll events at that same end do not turn the
     * button again. Cleared once the list is between the ends, or when a button scroll runs.
     */
    private boolean wasRotation = false;
    /**
     * Records which end the list reached last: true after the bottom, false after the top and at
     * start.
     */
    private boolean isBottomOfScrollView = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCarBrandListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_brand_list, container, false);
        binding.setVm(new CarBrandListViewModel(navigateBack, () -> navController().navigate(R.id.action_carBrandListFragment_to_feedbackFragment)));

        if (carBundle.getCarTypes() != null && carBundle.getCarTypes().getCarTypesByBrand() != null) {
            // Sorts the bundle's own list in place, so the bundle keeps this order afterwards.
            // Brand names must be non-null for the comparator.
            Collections.sort(carBundle.getCarTypes().getCarTypesByBrand(), Comparator.comparing(CarBrand::getCarBrandName));
            CarBrandAdapter adapter = new CarBrandAdapter(carBundle.getCarTypes().getCarTypesByBrand(), requireActivity());
            binding.carBrandListRecyclerview.setAdapter(adapter);
            addScrollListenerWhileAttached(binding.carBrandListRecyclerview, new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if (!binding.carBrandListRecyclerview.canScrollVertically(1)) {
                        // bottom reached
                        if ((!wasRotation && !isBottomOfScrollView)) {

                            // Example: scrolling down to the end with both flags false turns the
                            // button once and sets both flags true. Further events at the bottom
                            // skip the turn until a middle position clears wasRotation.
                            binding.fab.animate()
                                    .rotationBy(180)
                                    .setDuration(300)
                                    .setInterpolator(new LinearInterpolator())
                                    .start();
                            wasRotation = true;
                        }
                        isBottomOfScrollView = true;
                    } else if (!binding.carBrandListRecyclerview.canScrollVertically(-1)) {
                        // top reached

                        if ((!wasRotation && isBottomOfScrollView)) {
                            // Turns back only when the last end reached was the bottom, so
                            // reaching the top again after the top does nothing.
                            binding.fab.animate()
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

            binding.fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Waits 500 ms, then picks the target from isBottomOfScrollView at that
                    // moment: position 0 after the bottom, otherwise the item count.
                    binding.carBrandListRecyclerview.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (isBottomOfScrollView) {
                                binding.carBrandListRecyclerview.smoothScrollToPosition(0);
                            } else {
                                binding.carBrandListRecyclerview.smoothScrollToPosition(adapter.getItemCount());
                            }
                            wasRotation = false;
                        }
                    }, 500);
                }
            });
        }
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
        // Fills carBundle here, in onAttach, so the field is set before onCreateView uses it.
        ToltopontApplication.appComponent.inject(this);
    }
}
