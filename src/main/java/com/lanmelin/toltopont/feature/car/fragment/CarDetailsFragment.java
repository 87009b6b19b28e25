/*
 * Shows car details in a ScrollView with a floating button that flips between pointing down and
 * pointing up. The scroll listener turns the button 180 degrees when the view first reaches either
 * end and tracks this in wasRotation and isBottomOfScrollView. The button click reads the same
 * flag to scroll fully to the opposite end. The view model gets the activity, a command that pops
 * the back stack, and the bottom-sheet command.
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
import com.lanmelin.toltopont.databinding.FragmentCarDetailsBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.car.viewmodel.CarDetailsViewModel;
import com.lanmelin.toltopont.model.command.Command;

public class CarDetailsFragment extends EMBaseFragment {

    /**
     * Keeps the button from turning on every scroll event at one end. Reset whenever the view sits
     * between the ends.
     */
    private boolean wasRotation = false;
    private boolean isBottomOfScrollView = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentCarDetailsBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_details, container, false);

        addScrollListenerWhileAttached(binding.scrollView, new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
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
                    // Set even when no turn happens, so the click handler knows the next scroll
                    // goes up.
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
                    // Being anywhere between the ends re-arms the turn for whichever end comes
                    // next.
                    wasRotation = false;
                }
            }
        });

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delayed run reads isBottomOfScrollView 500 ms after the click, then clears
                // wasRotation so the next end reached can turn the button.
                binding.scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {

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

        // Pops one destination off the navigation back stack when run.
        Command navigateBack = () -> navController().popBackStack();
        binding.setVm(new CarDetailsViewModel(requireActivity(), navigateBack, showBottomSheetListCommand));

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideMenu();
    }
}
