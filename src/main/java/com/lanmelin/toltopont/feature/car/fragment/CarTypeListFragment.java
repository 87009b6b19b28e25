/*
 * Shows the car types of the brand selected in the injected CarBundle as a sorted list, with a
 * command that opens a feedback screen to report a missing car. The bundle is injected in
 * onAttach, which the fragment lifecycle runs before onCreateView, so the filtering can read it. A
 * floating button turns by 180 degrees whenever the list reaches its top or bottom. A click
 * scrolls the list toward the other end. The scroll listener and the click handler share
 * wasRotation and isBottomOfScrollView to do this.
 */
package com.lanmelin.toltopont.feature.car.fragment;

import android.content.Context;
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
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentCarTypeListBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.car.adapter.CarTypeAdapter;
import com.lanmelin.toltopont.feature.car.viewmodel.CarTypeListViewModel;
import com.lanmelin.toltopont.feature.util.navigation.bundle.CarBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.network.model.car.CarBrand;
import com.lanmelin.toltopont.network.model.car.CarType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

public class CarTypeListFragment extends EMBaseFragment {

  @Inject
  CarBundle carBundle;

  private boolean wasRotation = false;
  private boolean isBottomOfScrollView = false;

  @NonNull
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    FragmentCarTypeListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_car_type_list, container, false);

    Command reportMissingCar = () -> navController().navigate(R.id.action_carTypeListFragment_to_feedbackFragment);

    binding.setVm(new CarTypeListViewModel(navigateBack, reportMissingCar));

    // Filtered List that fit to the selected brand
    List<CarType> filteredList = new ArrayList<>();
    // A missing level of the bundle leaves the list empty rather than failing. Every CarBrand
    // whose name equals the selected brand's name adds its types, so two entries for one brand are
    // merged.
    if (carBundle != null && carBundle.getCarTypes() != null && carBundle.getCarTypes().getCarTypesByBrand() != null) {
      for (CarBrand carTypeByBrand : carBundle.getCarTypes().getCarTypesByBrand()) {
        if (carBundle.getSelectedCarBrand().getCarBrandName().equals(carTypeByBrand.getCarBrandName())) {
          filteredList.addAll(carTypeByBrand.getBrandTypes());
        }
      }
    }

    // Sorts by String natural order, which is case-sensitive: for example "a3" and "A4" end up as
    // "A4", "a3" because uppercase letters sort first.
    Collections.sort(filteredList, Comparator.comparing(CarType::getTypeName));

    CarTypeAdapter adapter = new CarTypeAdapter(filteredList, requireActivity());
    binding.carTypeListRecyclerview.setAdapter(adapter);

    // FAB up/down arrow scroll handling
    addScrollListenerWhileAttached(
        binding.carTypeListRecyclerview,
        new ViewTreeObserver.OnScrollChangedListener() {
          @Override
          public void onScrollChanged() {
            // Worked sequence from the top: scrolling down reaches the bottom, the button turns
            // once and isBottomOfScrollView becomes true, and further bottom events do nothing.
            // Moving up into the middle clears wasRotation, and reaching the top turns the button
            // back and resets isBottomOfScrollView.
            if(!binding.carTypeListRecyclerview.canScrollVertically(1)){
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
            } else if (!binding.carTypeListRecyclerview.canScrollVertically(-1)) {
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
                .carTypeListRecyclerview
                .postDelayed( new Runnable() {
                  @Override
                  public void run() {
                    if (isBottomOfScrollView) {
                      binding.carTypeListRecyclerview.smoothScrollToPosition(0);
                    } else {
                      binding.carTypeListRecyclerview.smoothScrollToPosition(adapter.getItemCount());
                    }
                    // Cleared so that reaching the target end turns the button even if no
                    // middle-position event fired on the way.
                    wasRotation = false;
                  }
                }, 500);
          }
        });

    return binding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();
    hideMenu();
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ToltopontApplication.appComponent.inject(this);
  }
}
