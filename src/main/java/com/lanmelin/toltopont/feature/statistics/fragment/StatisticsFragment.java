/*
 * Shows a statistics screen for a date range, wiring a data-bound layout to a StatisticsViewModel
 * whose commands go back, open an external statistics URL, choose a time period and pick the from
 * and to dates. Dependencies are injected in onAttach, which runs before onCreateView, so the two
 * injected managers are set by the time rows are built. A date pick stores the new calendar in the
 * field, copies it into the view model and calls vm.init() again; onResume also calls init. The
 * fragment passes itself to the view model as its StatisticsTopLocationListener, and topLocations
 * rebuilds the list of top-location rows, each opening a details page when tapped.
 */
package com.lanmelin.toltopont.feature.statistics.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;

import com.lanmelin.toltopont.Configuration;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentStatisticsBinding;
import com.lanmelin.toltopont.databinding.ItemTopUsedLocationBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.statistics.viewmodel.ItemTopLocationViewModel;
import com.lanmelin.toltopont.feature.statistics.viewmodel.StatisticsViewModel;
import com.lanmelin.toltopont.feature.util.ChooserDialogBuilder;
import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;
import com.lanmelin.toltopont.network.model.reporting.ChargingLocationsReportingResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import icepick.State;

public class StatisticsFragment extends EMBaseFragment implements StatisticsTopLocationListener {

  @Inject LocationsManager locationsManager;


  private StatisticsViewModel vm;

  /**
   * By default the range covers seven calendar days: six days ago through today.
   */
  @State protected Calendar fromDate = getDefaultFrom();
  @State protected Calendar toDate = Calendar.getInstance();

  private LinearLayout topLocationsContainer;

  @Inject CurrentLocationHolder currentLocationHolder;

  /**
   * True once the arrow has flipped at the current edge, so staying at that edge does not flip it
   * again; it is cleared in the middle of the scroll range or after a FAB scroll.
   */
  private boolean wasRotation = false;

  /**
   * Records which edge was reached last; the FAB uses it to choose the scroll direction.
   */
  private boolean isBottomOfScrollView = false;

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    FragmentStatisticsBinding binding =
        DataBindingUtil.inflate(
            inflater, R.layout.fragment_statistics, container, false);

    // Flip the FAB arrow once when the scroll view reaches its bottom or its top
    binding.scrollView
        .setOnScrollChangeListener(new View.OnScrollChangeListener() {
          @Override public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // canScrollVertically(1) is false only when the view cannot scroll further down, that
            // is, at the bottom.
            if(!binding.scrollView.canScrollVertically(1)){
              if(!wasRotation && !isBottomOfScrollView){
                binding.fab.animate()
                    .rotationBy(180)
                    .setDuration(300)
                    .setInterpolator(new LinearInterpolator())
                    .start();
                wasRotation = true;
              }
              isBottomOfScrollView = true;
            } else if (!binding.scrollView.canScrollVertically(-1)) {
              // Flips at the top only after the bottom was reached, so the arrow goes back to its
              // starting direction; at the first top position nothing rotates because
              // isBottomOfScrollView starts false.
              if(!wasRotation && isBottomOfScrollView){
                binding.fab.animate()
                    .rotationBy(180)
                    .setDuration(300)
                    .setInterpolator(new LinearInterpolator())
                    .start();
                wasRotation = true;
              }
              isBottomOfScrollView = false;
            } else {
              // Scrolled into the middle, so the next edge reached may flip the arrow again.
              wasRotation = false;
            }

          }
        });


    binding.fab.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // The jump to the far edge runs 500 ms after the tap.
        binding.scrollView.postDelayed(new Runnable() {
          @Override
          public void run() {
            if(isBottomOfScrollView){
              binding.scrollView.fullScroll(ScrollView.FOCUS_UP);
            } else {
              binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
            // Cleared so the listener can flip the arrow when this scroll reaches the opposite
            // edge.
            wasRotation = false;
          }
        },500);
      }
    });

    // Captured once per view creation; the from-date picker uses it as its upper bound only when
    // toDate is null.
    Calendar now = Calendar.getInstance();

    Command showFromDateChooserCommand =
        () -> {
          DatePickerDialog datePicker =
              new DatePickerDialog(
                  requireActivity(),
                  (v, year, month, day) -> {
                    // Starts from the current moment, so only year, month and day are replaced and
                    // the time of day stays as it is now; the picker's month is zero-based, the
                    // same as Calendar.MONTH.
                    Calendar cal = Calendar.getInstance();
                    cal.set(Calendar.YEAR, year);
                    cal.set(Calendar.MONTH, month);
                    cal.set(Calendar.DAY_OF_MONTH, day);
                    fromDate = cal;
                    // The view model's date is updated before init() so the reload uses the new
                    // range.
                    vm.getFromDate().set(cal.getTime());
                    vm.init();
                  },
                  fromDate.get(Calendar.YEAR),
                  fromDate.get(Calendar.MONTH),
                  fromDate.get(Calendar.DAY_OF_MONTH));
          // The from date may not be later than the chosen to date.
          Calendar maxDate = toDate;
          if (maxDate == null) {
            maxDate = now;
          }
          datePicker.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
          datePicker.show();
        };

    Command showToDateChooserCommand =
        () -> {
          DatePickerDialog datePicker =
              new DatePickerDialog(
                  requireActivity(),
                  (v, year, month, day) -> {
                    Calendar cal = Calendar.getInstance();
                    cal.set(Calendar.YEAR, year);
                    cal.set(Calendar.MONTH, month);
                    cal.set(Calendar.DAY_OF_MONTH, day);
                    toDate = cal;
                    vm.getToDate().set(cal.getTime());
                    vm.init();
                  },
                  toDate.get(Calendar.YEAR),
                  toDate.get(Calendar.MONTH),
                  toDate.get(Calendar.DAY_OF_MONTH));
          // The to date may not be earlier than the chosen from date.
          Calendar minDate = fromDate;
          datePicker.getDatePicker().setMinDate(minDate.getTimeInMillis());
          datePicker.show();
        };


    Command showTimePeriodChooserCommand = () -> {
      List<String> items = new ArrayList<>();
      items.add(context().getString(R.string.statistics_weekly));
      items.add(context().getString(R.string.statistics_monthly));
      items.add(context().getString(R.string.statistics_yearly));
      items.add(context().getString(R.string.statistics_unique));

      // The chosen label is written to the view model's period text.
      new ChooserDialogBuilder().showChooserDialog(showBottomSheetListCommand, items, s -> vm.getSelectTimePeriodText().set(s));
    };

    // The fourth argument is the action that opens Configuration.statisticsUrl in an ACTION_VIEW
    // intent.
    vm =
        new StatisticsViewModel(
            getActivity(),
            navigateBack,
            () ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Configuration.statisticsUrl))),
            showTimePeriodChooserCommand,
            showFromDateChooserCommand,
            showToDateChooserCommand,
            this);

    binding.setVm(vm);

    // Kept so topLocations can fill this container after the data arrives.
    topLocationsContainer = binding.topLocationsContainer;

    return binding.getRoot();
  }

  /**
   * Returns the current moment moved back six days, for example the 4th when today is the 10th.
   */
  private Calendar getDefaultFrom() {
    Calendar cal = Calendar.getInstance();
    cal.add(Calendar.DAY_OF_YEAR, -6);
    return cal;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ToltopontApplication.appComponent.inject(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    hideMenu();
    // vm is created in onCreateView, which runs before onResume, so it is set here.
    vm.init();
  }

  @Override
  public void topLocations(List<ChargingLocationsReportingResponse> locations) {
    // Does nothing if no view has been created yet.
    if (topLocationsContainer != null) {

      // Clears earlier rows so that a second call replaces the list instead of adding to it.
      topLocationsContainer.removeAllViews();

      for (ChargingLocationsReportingResponse loc : locations) {

        ItemTopUsedLocationBinding binding = DataBindingUtil
            .inflate(LayoutInflater.from(topLocationsContainer.getContext()),
                R.layout.item_top_used_location, topLocationsContainer, false);

        // Finds the stored location by the report location's first EVSE id.
        WeakLocationRef locRef = locationsManager.getLocationByGlobalEvseId(loc.getLocation().getEvseIds().get(0));

        binding.setVm(new ItemTopLocationViewModel(loc, locRef));

        binding.locationContainer.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            // The chosen location goes into the holder before navigating to the details page.
            currentLocationHolder.setLocation(locRef.get());
            navController().navigate(R.id.action_statisticsFragment_to_EMLocationDetailsPage);
          }
        });

        topLocationsContainer.addView(binding.getRoot());
      }
    }
  }
}
