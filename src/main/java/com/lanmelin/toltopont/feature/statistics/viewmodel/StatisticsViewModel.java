/*
 * Backs a statistics screen with data-bound text fields for a chosen reporting period. Setting the
 * period label fires a callback that runs init. init works out a from/to date range in
 * setSelectedDates, then starts four API requests whose results are formatted into strings such as
 * "43 kWh" or "01:02:05". The date fields drive their own text fields through change callbacks, so
 * each range change also refreshes the shown dates. Top-location results are not stored but handed
 * to the listener, and all live subscriptions share one CompositeDisposable that is cleared on
 * each refresh and disposed when the model is cleared.
 */
package com.lanmelin.toltopont.feature.statistics.viewmodel;

import android.util.Log;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.feature.statistics.fragment.StatisticsTopLocationListener;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import io.reactivex.disposables.CompositeDisposable;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.Date;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.inject.Inject;

public class StatisticsViewModel extends BaseViewModel {

    /**
     * Filled by appComponent.inject in the constructor; it must be set before init first runs,
     * which happens at the end of the constructor.
     */
    @Inject
    EmobilitiApi api;

    /**
     * Holds the subscriptions of the latest init; clearing it on each refresh stops replies for an
     * old range from overwriting fields after the range changes.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Display strings bound to the layout; each is written only by the response callback of one
     * request in init, and keeps its last value when that request fails.
     */
    private ObservableField<String> evignetteCount = new ObservableField<>();
    private ObservableField<String> evignettePriceSum = new ObservableField<>();
    private ObservableField<String> parkingCount = new ObservableField<>();
    private ObservableField<String> parkingPriceSum = new ObservableField<>();
    private ObservableField<String> consumedEnergySum = new ObservableField<>();
    private ObservableField<String> consumedEnergyAC = new ObservableField<>();
    private ObservableField<String> consumedEnergyDC25 = new ObservableField<>();
    private ObservableField<String> consumedEnergyDC50 = new ObservableField<>();
    private ObservableField<String> consumedEnergyRoaming = new ObservableField<>();
    private ObservableField<String> sessionDistributionSum = new ObservableField<>();
    private ObservableField<String> sessionDistributionVirtualRFID = new ObservableField<>();
    private ObservableField<String> sessionDistributionPhisicalRFID = new ObservableField<>();
    private ObservableField<String> sessionDistributionRoaming = new ObservableField<>();
    private ObservableField<String> sessionSpendingSum = new ObservableField<>();
    private ObservableField<String> sessionSpendingAC = new ObservableField<>();
    private ObservableField<String> sessionSpendingDC25 = new ObservableField<>();
    private ObservableField<String> sessionSpendingDC50 = new ObservableField<>();
    private ObservableField<String> sessionSpendingRoaming = new ObservableField<>();
    private ObservableField<String> sessionCo2Saving = new ObservableField<>();
    private ObservableField<String> sessionExtraParking = new ObservableField<>();

    /**
     * Current period label, compared against the weekly, monthly and yearly string resources; any
     * other value is treated as a custom range, and every change notification re-runs init.
     */
    private ObservableField<String> selectTimePeriodText = new ObservableField<>();

    private ObservableField<String> fromDateText = new ObservableField<>();
    private ObservableField<String> toDateText = new ObservableField<>();
    /**
     * Range sent to every report request; changes here are mirrored into fromDateText and
     * toDateText by the constructor's callbacks.
     */
    private ObservableField<Date> fromDate = new ObservableField<>();
    private ObservableField<Date> toDate = new ObservableField<>();
    /**
     * True only while the custom period is active: init resets it and only the custom branch of
     * setSelectedDates sets it again.
     */
    private ObservableBoolean uniqueDateVisible = new ObservableBoolean();

    /**
     * Used to resolve string resources inside the response callbacks, so it must stay usable while
     * requests can still deliver.
     */
    private FragmentActivity context;
    private StatisticsTopLocationListener listener;
    private Command navigateToStatisticInfo;
    private Command selectedTimePeriod;
    private Command selectFromDate;
    private Command selectToDate;

    /**
     * Formats as yyyy-MM-dd in the device's default time zone; the dates it formats are local
     * midnights, so the text shows the local calendar day.
     */
    private DateFormat mIsoUtcDateFormatter;

    public StatisticsViewModel(FragmentActivity context, Command navigateBack, Command navigateToStatisticInfo, Command selectedTimePeriod, Command selectFromDate, Command selectToDate, StatisticsTopLocationListener listener) {
        super(navigateBack);
        // Injection comes first because the period label set at the end of the constructor
        // triggers init, which calls api.
        ToltopontApplication.appComponent.inject(this);
        this.context = context;
        this.navigateToStatisticInfo = navigateToStatisticInfo;
        this.listener = listener;
        this.selectedTimePeriod = selectedTimePeriod;
        this.selectFromDate = selectFromDate;
        this.selectToDate = selectToDate;

        mIsoUtcDateFormatter = new SimpleDateFormat("yyyy-MM-dd");

        // Each set of fromDate reaches this callback, so any code that sets fromDate also
        // refreshes fromDateText.
        fromDate.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                fromDateText.set(mIsoUtcDateFormatter.format(fromDate.get()));
            }
        });

        toDate.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                toDateText.set(mIsoUtcDateFormatter.format(toDate.get()));
            }
        });

        // Registered before the label is first set below, so that first set runs init and loads
        // the weekly report at once.
        selectTimePeriodText.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                init();
            }
        });

        // Weekly is the starting period; later changes come in through getSelectTimePeriodText.
        selectTimePeriodText.set(context.getString(R.string.statistics_weekly));
    }

    /**
     * Recomputes the range from the current period label, then starts four independent requests.
     * Each one updates only its own fields, so results can arrive in any order. Earlier
     * subscriptions are cancelled at the start of each call. Requires a non-null
     * period label.
     */
    public void init() {
        // Reset before setSelectedDates so a switch away from custom hides the custom-date
        // controls.
        uniqueDateVisible.set(false);
        // Must run before the requests below, which read fromDate and toDate when they are built.
        setSelectedDates();
        // Clear rather than dispose: the old subscriptions are cancelled but the composite stays
        // usable for the new adds.
        disposables.clear();
        // Each request's errors are only logged, so its fields keep whatever the previous range
        // produced.
        disposables.add(api.getChargingSessionReporting(fromDate.get(), toDate.get())
            .subscribe(response -> {
                if (response.getConsumedEnergy() != null) {
                    // The sum covers AC, DC25 and DC50 only; roaming is shown on its own line.
                    // Example: 12.4 + 30.6 + 0 = 43.0, rounded to "43" plus the unit the response
                    // names.
                    double sum = response.getConsumedEnergy().getAtAcLocation() + response.getConsumedEnergy().getAtDc25Location() + response.getConsumedEnergy().getAtDc50Location();
                    consumedEnergySum.set((int) Math.round(sum) + " " + response.getConsumedEnergy().getEnergyUnit());
                    consumedEnergyAC.set((int) Math.round(response.getConsumedEnergy().getAtAcLocation()) + " " + response.getConsumedEnergy().getEnergyUnit());
                    consumedEnergyDC25.set((int) Math.round(response.getConsumedEnergy().getAtDc25Location()) + " " + response.getConsumedEnergy().getEnergyUnit());
                    consumedEnergyDC50.set((int) Math.round(response.getConsumedEnergy().getAtDc50Location()) + " " + response.getConsumedEnergy().getEnergyUnit());
                    consumedEnergyRoaming.set((int) Math.round(response.getConsumedEnergy().getAtRoamingLocation()) + " " + response.getConsumedEnergy().getEnergyUnit());
                } else {
                    // The fallback uses a fixed kWh unit, not a unit from the response.
                    consumedEnergySum.set("0 kWh");
                    consumedEnergyAC.set("0 kWh");
                    consumedEnergyDC25.set("0 kWh");
                    consumedEnergyDC50.set("0 kWh");
                    consumedEnergyRoaming.set("0 kWh");
                }

                if (response.getChargingSessionsDistribution() != null) {
                    // Counts are printed as returned, followed by the localized piece label.
                    sessionDistributionSum.set(response.getChargingSessionsDistribution().getSum() + " " + context.getString(R.string.statistics_piece));
                    sessionDistributionPhisicalRFID.set(response.getChargingSessionsDistribution().getWithPhisicalRfid() + " " + context.getString(R.string.statistics_piece));
                    sessionDistributionVirtualRFID.set(response.getChargingSessionsDistribution().getWithVirtualRfid() + " " + context.getString(R.string.statistics_piece));
                    sessionDistributionRoaming.set(response.getChargingSessionsDistribution().getRoaming() + " " + context.getString(R.string.statistics_piece));
                } else {
                    sessionDistributionSum.set("0 " + context.getString(R.string.statistics_piece));
                    sessionDistributionPhisicalRFID.set("0 " + context.getString(R.string.statistics_piece));
                    sessionDistributionVirtualRFID.set("0 " + context.getString(R.string.statistics_piece));
                    sessionDistributionRoaming.set("0 " + context.getString(R.string.statistics_piece));
                }

                if (response.getChargingSessionSpending() != null) {
                    // Spending values are joined without rounding, so their text follows the
                    // number's own string form.
                    sessionSpendingSum.set(response.getChargingSessionSpending().getSum() + " " + response.getChargingSessionSpending().getCurrency());
                    sessionSpendingAC.set(response.getChargingSessionSpending().getAtAcLocation() + " " + response.getChargingSessionSpending().getCurrency());
                    sessionSpendingDC25.set(response.getChargingSessionSpending().getAtDc25Location() + " " + response.getChargingSessionSpending().getCurrency());
                    sessionSpendingDC50.set(response.getChargingSessionSpending().getAtDc50Location() + " " + response.getChargingSessionSpending().getCurrency());
                    sessionSpendingRoaming.set(response.getChargingSessionSpending().getAtRoamingLocation() + " " + response.getChargingSessionSpending().getCurrency());
                } else {
                    // Without spending data, the currency text comes from the HUF string resource.
                    sessionSpendingSum.set("0 " + context.getString(R.string.onsite_parking_currency_huf));
                    sessionSpendingAC.set("0 " + context.getString(R.string.onsite_parking_currency_huf));
                    sessionSpendingDC25.set("0 " + context.getString(R.string.onsite_parking_currency_huf));
                    sessionSpendingDC50.set("0 " + context.getString(R.string.onsite_parking_currency_huf));
                    sessionSpendingRoaming.set("0 " + context.getString(R.string.onsite_parking_currency_huf));
                }

                if (response.getChargingSessionsGeneral() != null) {
                    // The CO2 total is rounded to whole units before the unit is appended.
                    sessionCo2Saving.set((int) Math.round(response.getChargingSessionsGeneral().getCo2Saving().getSum()) + " " + response.getChargingSessionsGeneral().getCo2Saving().getUnit());
                } else {
                    sessionCo2Saving.set("0 kg");
                }

                if (response.getChargingSessionsGeneral() != null) {
                    // The extra parking sum is taken as seconds and split into h:m:s; hours are
                    // not wrapped, so 3725 gives 01:02:05 and 90061 gives 25:01:01. The cast to
                    // int drops any fraction.
                    int totalSeconds = (int) response.getChargingSessionsGeneral().getExtraParking().getSum();

                    int seconds = totalSeconds % 60;
                    int minutes = (totalSeconds / 60) % 60;
                    int hours = (totalSeconds / 3600);

                    String output = String.format("%02d:%02d:%02d", hours, minutes, seconds);
                    sessionExtraParking.set(output);
                } else {
                    sessionExtraParking.set("00:00:00");
                }
            }, error -> Log.d("Statistics", String.valueOf(error.getLocalizedMessage()))));

        disposables.add(api.getParkingReporting(fromDate.get(), toDate.get())
            .subscribe(response -> {
                parkingCount.set(response.getCount() + " " + context.getString(R.string.statistics_piece));
                // Offsite and onsite prices are added, then cast to int, which truncates: 1200.5 +
                // 799.9 = 2000.4 shows as 2000.
                double sum = response.getOffsiteParkingPriceSum() + response.getOnsiteParkingPriceSum();
                parkingPriceSum.set((int) sum + " " + response.getCurrency());
            }, error -> Log.d("Statistics", String.valueOf(error.getLocalizedMessage()))));

        disposables.add(api.getChargingLocationsBySessionsReporting(fromDate.get(), toDate.get())
            .subscribe(response -> {
                // Top locations are passed on unformatted; the listener decides how to show them.
                listener.topLocations(response);
            }, error -> Log.d("Statistics", String.valueOf(error.getLocalizedMessage()))));

        disposables.add(api.getEvignetteReporting(fromDate.get(), toDate.get())
            .subscribe(response -> {
                evignetteCount.set(response.getCount() + " " + context.getString(R.string.statistics_piece));
                // The price sum is printed as returned, unlike the truncated parking sum.
                evignettePriceSum.set(response.getPriceSum() + " " + response.getCurrency());
            }, error -> Log.d("Statistics", String.valueOf(error.getLocalizedMessage()))));
    }

    /**
     * Maps the period label to a pair of local-midnight dates. Both ends are the start of their
     * day, so the last day is stored as its midnight rather than its end. Each set here fires the
     * date text callbacks.
     */
    private void setSelectedDates() {
        if (selectTimePeriodText.get().equals(context.getString(R.string.statistics_weekly))) {
            // previousOrSame keeps today when it is Monday, so the range is the Monday-to-Sunday
            // week containing today; on a Wednesday it starts two days back.
            LocalDate fromDateCalc = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
            LocalDate toDateCalc = fromDateCalc.plusDays(6);
            fromDate.set(Date.from(fromDateCalc.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant()));
            toDate.set(Date.from(toDateCalc.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant()));
        } else if (selectTimePeriodText.get().equals(context.getString(R.string.statistics_monthly))) {
            LocalDate localDate = LocalDate.now(); // gets the current date
            LocalDate fromDateCalc = localDate.with(TemporalAdjusters.firstDayOfMonth()); //Month start date
            LocalDate toDateCalc = localDate.with(TemporalAdjusters.lastDayOfMonth()); //Month end date

            fromDate.set(Date.from(fromDateCalc.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant()));
            toDate.set(Date.from(toDateCalc.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant()));
        } else if (selectTimePeriodText.get().equals(context.getString(R.string.statistics_yearly))) {
            LocalDate localDate = LocalDate.now(); // gets the current date
            LocalDate fromDateCalc = localDate.with(TemporalAdjusters.firstDayOfYear()); // Year start date
            LocalDate toDateCalc = localDate.with(TemporalAdjusters.lastDayOfYear()); // Year end date

            fromDate.set(Date.from(fromDateCalc.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant()));
            toDate.set(Date.from(toDateCalc.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant()));
        } else { //custom
            // Custom keeps dates already chosen; only a missing end is filled from a default week.
            uniqueDateVisible.set(true);
            // previous, unlike previousOrSame above, is strictly earlier, so on a Monday the
            // default is the week before; on other days it is the current Monday-to-Sunday week.
            LocalDate fromDateCalc = LocalDate.now().with(TemporalAdjusters.previous(DayOfWeek.MONDAY));
            LocalDate toDateCalc = fromDateCalc.plusDays(6);

            // Because of these null checks, a custom range picked earlier survives later
            // refreshes, and dates left by a weekly, monthly or yearly period carry over into
            // custom.
            if (fromDate.get() == null) {
                fromDate.set(Date.from(fromDateCalc.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant()));
            }

            if (toDate.get() == null) {
                toDate.set(Date.from(toDateCalc.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant()));
            }
        }
    }

    public ObservableField<String> getFromDateText() {
        return fromDateText;
    }

    public ObservableField<String> getToDateText() {
        return toDateText;
    }

    /**
     * Returned as the mutable field; setting it from outside updates fromDateText but reloads no
     * data until init runs again.
     */
    public ObservableField<Date> getFromDate() {
        return fromDate;
    }

    public ObservableField<Date> getToDate() {
        return toDate;
    }

    public ObservableField<String> getEvignetteCount() {
        return evignetteCount;
    }

    public ObservableField<String> getEvignettePriceSum() {
        return evignettePriceSum;
    }

    public ObservableField<String> getParkingCount() {
        return parkingCount;
    }

    public ObservableField<String> getParkingPriceSum() {
        return parkingPriceSum;
    }

    public ObservableField<String> getConsumedEnergySum() {
        return consumedEnergySum;
    }

    public ObservableField<String> getConsumedEnergyAC() {
        return consumedEnergyAC;
    }

    public ObservableField<String> getConsumedEnergyDC25() {
        return consumedEnergyDC25;
    }

    public ObservableField<String> getConsumedEnergyDC50() {
        return consumedEnergyDC50;
    }

    public ObservableField<String> getConsumedEnergyRoaming() {
        return consumedEnergyRoaming;
    }

    public ObservableField<String> getSessionDistributionSum() {
        return sessionDistributionSum;
    }

    public ObservableField<String> getSessionDistributionVirtualRFID() {
        return sessionDistributionVirtualRFID;
    }

    public ObservableField<String> getSessionDistributionPhisicalRFID() {
        return sessionDistributionPhisicalRFID;
    }

    public ObservableField<String> getSessionDistributionRoaming() {
        return sessionDistributionRoaming;
    }

    public ObservableField<String> getSessionSpendingSum() {
        return sessionSpendingSum;
    }

    public ObservableField<String> getSessionSpendingAC() {
        return sessionSpendingAC;
    }

    public ObservableField<String> getSessionSpendingDC25() {
        return sessionSpendingDC25;
    }

    public ObservableField<String> getSessionSpendingDC50() {
        return sessionSpendingDC50;
    }

    public ObservableField<String> getSessionSpendingRoaming() {
        return sessionSpendingRoaming;
    }

    public ObservableField<String> getSessionCo2Saving() {
        return sessionCo2Saving;
    }

    public ObservableField<String> getSessionExtraParking() {
        return sessionExtraParking;
    }

    public ObservableBoolean getUniqueDateVisible() {
        return uniqueDateVisible;
    }

    public Command getNavigateToStatisticInfo() {
        return navigateToStatisticInfo;
    }

    public Command getSelectedTimePeriod() {
        return selectedTimePeriod;
    }

    public Command getSelectFromDate() {
        return selectFromDate;
    }

    public Command getSelectToDate() {
        return selectToDate;
    }

    /**
     * Setting a new label through this field reloads the statistics, by way of the callback
     * registered in the constructor.
     */
    public ObservableField<String> getSelectTimePeriodText() {
        return selectTimePeriodText;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Dispose cancels any request still running so no callback touches context after clearing;
        // RxJava disposes anything added to a disposed composite at once.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
    }
}
