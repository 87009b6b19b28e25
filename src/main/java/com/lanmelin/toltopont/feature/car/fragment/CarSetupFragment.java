/*
 * Builds the car setup screen from a data-bound layout and sets up a CarSetupViewModel with
 * back-navigation and pop-back-stack commands. It also runs a floating button that flips between
 * pointing up and down as the scroll view reaches either end. The scroll listener and the button's
 * click handler share wasRotation and isBottomOfScrollView. The listener turns the button by 180
 * degrees once per arrival at an end, and a click scrolls to the opposite end. The view model is
 * cleared when the view is destroyed.
 */
package com.lanmelin.toltopont.feature.car.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.databinding.FragmentCarSetupBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.car.viewmodel.CarSetupViewModel;
import com.lanmelin.toltopont.model.command.Command;

public class CarSetupFragment extends EMBaseFragment {

  /**
   * Set after each turn so repeated scroll events at an end do not turn the button again; only a
   * middle position or a button click clears it.
   */
  private boolean wasRotation = false;
  /**
   * Whether the last end reached was the bottom; it decides which end the next turn answers and
   * which way a click scrolls.
   */
  private boolean isBottomOfScrollView = false;
  private CarSetupViewModel viewModel;

  @NonNull
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    FragmentCarSetupBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_setup, container, false);

    addScrollListenerWhileAttached(
        binding.scrollView,
        new ViewTreeObserver.OnScrollChangedListener() {
          @Override
          public void onScrollChanged() {
            // When the content fits without scrolling, neither direction can scroll and this first
            // branch wins, so isBottomOfScrollView becomes true after a single turn.
            if(!binding.scrollView.canScrollVertically(1)){
              // bottom of scroll view
              if (!wasRotation && !isBottomOfScrollView) {
                binding
                    .fab
                    .animate()
                    .rotationBy(180)
                    .setDuration(300)
                    .setInterpolator(new LinearInterpolator())
                    .start();
                wasRotation = true;
              }
              isBottomOfScrollView = true;
            } else if (!binding.scrollView.canScrollVertically(-1)) {
              // top of scroll view
              if (!wasRotation && isBottomOfScrollView) {
                binding
                    .fab
                    .animate()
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

    binding
        .fab
        .setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            binding
                .scrollView
                .postDelayed( new Runnable() {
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

    Command popBackStack = () -> navController().popBackStack();

    binding.setVm(viewModel = new CarSetupViewModel(requireActivity(), navigateBack, popBackStack));
    return binding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    hideMenu();
  }

  @Override
  public void onDestroyView() {
    // Runs before super and relies on onCreateView having assigned viewModel.
    viewModel.onCleared();
    super.onDestroyView();
  }
}
