/*
 * Shows the user's car screen in a ScrollView with a floating button. The button turns 180 degrees
 * at each end and, when clicked, scrolls to the other end after half a second. Scroll state lives
 * in wasRotation and isBottomOfScrollView, which the scroll listener and the click handler share.
 * CarViewModel receives the activity, the chip group from the layout, navigateBack, and three
 * navigation commands: one for adding a car, one for the brand list and one for the type list.
 */
package com.lanmelin.toltopont.feature.car.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.databinding.FragmentCarBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.car.viewmodel.CarViewModel;
import com.lanmelin.toltopont.model.command.Command;

public class CarFragment extends EMBaseFragment {

    private boolean wasRotation = false;
    private boolean isBottomOfScrollView = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCarBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car, container, false);

        addScrollListenerWhileAttached(binding.scrollView, new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Example: arriving at the bottom from the middle with both flags false turns the
                // button and sets both flags true. Reaching the top later turns it back and sets
                // isBottomOfScrollView to false.
                if (!binding.scrollView.canScrollVertically(1)) {
                    // bottom reached
                    if ((!wasRotation && !isBottomOfScrollView)) {
                        binding.fab.animate()
                                .rotationBy(180)
                                .setDuration(300)
                                .setInterpolator(new LinearInterpolator())
                                .start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = true;
                } else if (!binding.scrollView.canScrollVertically(-1)) {
                    // top reached
                    if ((!wasRotation && isBottomOfScrollView)) {
                        binding.fab.animate()
                                .rotationBy(180)
                                .setDuration(300)
                                .setInterpolator(new LinearInterpolator())
                                .start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = false;
                } else {
                    // Clearing the flag here lets the next end reached turn the button again.
                    wasRotation = false;
                }
            }
        });

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Chooses the direction from the last end reached: up after the bottom,
                        // otherwise down, which includes the case where no end has been reached
                        // yet.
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

        // Each command is a lambda, so navController() is called only when the view model runs it,
        // not while the view is built.
        Command addNewCar = () -> navController().navigate(R.id.action_carFragment_to_carSetupFragment);
        Command navigateToCarBrandList = () -> navController().navigate(R.id.action_carFragment_to_carBrandListFragment);
        Command navigateToCarTypeList = () -> navController().navigate(R.id.action_carFragment_to_carTypeListFragment);
        binding.setVm(new CarViewModel(requireActivity(), binding.carChipGroup, navigateBack, addNewCar, navigateToCarBrandList, navigateToCarTypeList));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideMenu();
    }
}
