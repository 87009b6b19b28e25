/*
 * Backs the on-site parking payment screen: it shows the selected zone's tariff, limits and
 * computed start/end times, collects the plate, debit card and accounting choice, and starts a
 * paid parking session. The constructor injects dependencies, resets the shared ParkingInfos in
 * parkingBundle and fills the zone fields, then asks for location and calendar permissions.
 * refreshUI and the card/accounting setters fill the display fields and copy the choices into
 * parkingBundle, and checkEnablePaymentButton decides whether payment is allowed. Several binding
 * getters also enforce rules between switches each time they are read. The payment command calls
 * prepare and then start on the api; on success it sets up the chosen calendar, location and timer
 * reminders, the two expiry workers, and navigation to the active session.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel;

import static android.Manifest.permission.READ_CALENDAR;
import static android.Manifest.permission.WRITE_CALENDAR;

import android.Manifest;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.google.android.gms.maps.model.LatLng;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.feature.shop.onsiteparking.receiver.ProximityReceiver;
import com.lanmelin.toltopont.feature.shop.util.ParkingErrorCodes;
import com.lanmelin.toltopont.feature.shop.util.ShopUtil;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.navigation.bundle.CurrentEvignetteBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ParkingBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ParkingZoneBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.ExperationParkingWorker;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.ReminderWorker;
import com.lanmelin.toltopont.model.pojo.CalendarReminder;
import com.lanmelin.toltopont.model.pojo.EvignetteInfos;
import com.lanmelin.toltopont.model.pojo.LocationReminder;
import com.lanmelin.toltopont.model.pojo.ParkingInfos;
import com.lanmelin.toltopont.model.pojo.ParkingTimerReminder;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;
import com.lanmelin.toltopont.network.model.payment.DebitCard;
import com.lanmelin.toltopont.network.model.shop.OnsiteParkingSessionResponse;
import com.lanmelin.toltopont.storage.cache.FeatureFlagsCache;
import com.lanmelin.toltopont.storage.cache.UserParkingDebtCache;

import io.reactivex.disposables.CompositeDisposable;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Holds the screen state between the data-binding layer and the api; most getters return the live
 * observables, so the view writes into them directly.
 */
public class OnsiteParkingPaymentViewModel extends BaseViewModel {
    /**
     * Serves as both the broadcast action of the proximity PendingIntent and the action of the
     * receiver's IntentFilter, so the two must stay equal for the alert to reach
     * proximityReceiver.
     */
    private static final String PROX_ALERT_INTENT = ProximityReceiver.class.getCanonicalName();

    /**
     * The injected fields are null until appComponent.inject runs in the constructor, so nothing
     * may read them before that call.
     */
    @Inject
    ParkingZoneBundle parkingZoneBundle;
    @Inject
    LocationsManager locationsManager;
    @Inject
    CurrentEvignetteBundle evignetteBundle;
    @Inject
    UserParkingDebtCache userParkingDebtCache;
    @Inject
    ParkingBundle parkingBundle;
    @Inject
    EmobilitiApi api;
    @Inject
    FeatureFlagsCache featureFlagsCache;

    /**
     * This receiver instance is unregistered and registered again in startLocationProximityAlert
     * each time a proximity alert is set.
     */
    @Inject
    ProximityReceiver proximityReceiver;

    //Context
    private FragmentActivity context;

    //Button enable
    private ObservableBoolean isEnablePaymentButton = new ObservableBoolean(false);

    //UI
    private ObservableField<DebitCard> debitCard = new ObservableField<>();
    /**
     * Together with debitCard, null until its setter runs; both must be set before the payment
     * button enables, and the start call dereferences them without a null check.
     */
    private ObservableField<AccountingInfo> accountingInfo = new ObservableField<>();

    /**
     * Starts as an empty string; refreshUI puts either the plate with its category or a
     * placeholder text here.
     */
    private ObservableField<String> plateNumber = new ObservableField<>("");
    private ObservableField<String> assignDebitCardText = new ObservableField<>();
    private ObservableField<String> assignAccountingText = new ObservableField<>();

    private ObservableField<String> parkingStart = new ObservableField<>();
    private ObservableField<String> parkingEnd = new ObservableField<>();

    private ObservableField<String> parkingZone = new ObservableField<>();
    private ObservableField<String> parkingZonePrice = new ObservableField<>();
    private ObservableField<String> parkingZonePricingTime = new ObservableField<>();
    private ObservableField<String> parkingZoneMinPrice = new ObservableField<>();
    private ObservableField<String> parkingZoneMaxParkingTime = new ObservableField<>();
    private ObservableField<String> parkingZoneMarginPrice = new ObservableField<>();

    private ObservableField<String> paymentButtonText = new ObservableField<>();

    //Parking time
    private ObservableField<String> userAllocationMinutes = new ObservableField<>("0");
    /**
     * Index into timerLevels chosen for the timer reminder; startReminder reads it, so the default
     * 0 means 15 minutes.
     */
    private ObservableInt minReminderTime = new ObservableInt(0);
    /**
     * Index into timerLevels for the planned stop time; getIsReminderStop and getPreallocationTime
     * turn it into userAllocationMinutes.
     */
    private ObservableInt preallocationTime = new ObservableInt();
    private ObservableBoolean debitCardArrowVisiblity = new ObservableBoolean(true);
    private ObservableBoolean accountingInfoArrowVisiblity = new ObservableBoolean(true);

    /**
     * When true at successful start, the last known position is saved under the session id.
     */
    private ObservableBoolean isLocationSave = new ObservableBoolean(false);

    /**
     * Auto and daily renewal are linked through their getters: enabling auto renewal forces daily
     * renewal on, and disabling daily renewal forces auto renewal off.
     */
    private ObservableBoolean isAutoRenewal = new ObservableBoolean(false);
    private ObservableBoolean isDailyRenewal = new ObservableBoolean(false);

    /**
     * Each reminder switch is read once, after a successful start, to decide which follow-up
     * actions run.
     */
    private ObservableBoolean isReminder = new ObservableBoolean(false);
    private ObservableBoolean isReminderLocation = new ObservableBoolean(false);
    private ObservableBoolean isReminderVehicleMotion = new ObservableBoolean(false);
    private ObservableBoolean isReminderCalendar = new ObservableBoolean(false);
    private ObservableBoolean isReminderStop = new ObservableBoolean(false);

    //visibility
    private ObservableBoolean isSliderVisible = new ObservableBoolean(false);
    /**
     * Shown only while isReminderStop is on; set as a side effect of getIsReminderStop.
     */
    private ObservableBoolean isPreallocationSliderVisible = new ObservableBoolean(false);
    private ObservableBoolean isPreallocationCustomEditTextVisible = new ObservableBoolean(false);

    //Allocation time and timer levels (minutes)
    private int allocationTimeCount = 0;
    /**
     * Minutes for each slider position, indices 0 to 8; an index of 9 or more read by the getters
     * would throw ArrayIndexOutOfBoundsException.
     */
    private final int[] timerLevels = { 15, 30, 45, 90, 120, 150, 180, 210, 240 };

    //RX
    private final CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Formats only hours and minutes, used for the pricing window and for same-day start/end
     * texts.
     */
    private final DateFormat dateTimeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * Parses server timestamps with no zone suffix; its zone starts as the device default, but
     * addEventToCalendar and startExperationParkingReminder set it to UTC, and that change stays
     * on this shared instance for every later parse, including setParkingZoneInfos.
     */
    private final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    private boolean isDarkMode;

    //Commands
    private Command navigateToAddCar, assignDebitCard, assignAccounting,
            navigateToActiveParkingSession,parkingInfo, popBackStack;

    /**
     * Takes the host activity as context, which is used for strings, permission checks, dialogs,
     * the content resolver and WorkManager.
     */
    public OnsiteParkingPaymentViewModel(FragmentActivity context, Command navigateToBack,
                                         Command navigateToAddCar, Command assignDebitCard,
                                         Command assignAccounting, Command navigateToActiveParkingSession,
                                         Command popBackStack, Command parkingInfo, boolean isDarkMode) {
        super(navigateToBack);

        // Injection must come first because the next lines read parkingBundle and
        // parkingZoneBundle.
        ToltopontApplication.appComponent.inject(this);

        this.context = context;
        this.navigateToAddCar = navigateToAddCar;
        this.assignDebitCard = assignDebitCard;
        this.assignAccounting = assignAccounting;
        this.navigateToActiveParkingSession = navigateToActiveParkingSession;
        this.parkingInfo = parkingInfo;
        this.popBackStack = popBackStack;
        this.isDarkMode = isDarkMode;

        // A fresh ParkingInfos must exist before setParkingZoneInfos, which writes the zone code
        // into it; any values from an earlier session in the bundle are dropped here.
        parkingBundle.setParkingInfos(new ParkingInfos());

        //parking zone infos
        setParkingZoneInfos();

        // Both permission requests run during construction and use request code 123.
        handleLocationPermission();
        handleCalendarPermission();
    }

    /**
     * Rebuilds the vignette, card and accounting texts from current state and then recomputes
     * whether payment is allowed; meant to be called when the screen returns with new selections.
     */
    public void refreshUI() {
        EvignetteInfos evignetteInfos = evignetteBundle.getEvignetteInfos();
        //Plate number
        if ((evignetteInfos != null) && (evignetteInfos.getLicensePlateNumber() != null) && (evignetteInfos.getEvignetteCategory().getVehicleCategoryName() != null)) {
            // Displays the plate followed by the category in parentheses, e.g. "ABC123 (D1)"; the
            // check above tests the vehicle category name, but the text uses getCategory.
            plateNumber.set(evignetteInfos.getLicensePlateNumber() + " (" + evignetteInfos.getEvignetteCategory().getCategory() + ")");
            // Recomputes the zone texts so the start and end times reflect the current moment
            // instead of construction time.
            setParkingZoneInfos();

            // Copies plate, category and country into the shared ParkingInfos so later screens
            // read the same vehicle.
            parkingBundle.getParkingInfos().setPlateNumber(evignetteInfos.getLicensePlateNumber());
            parkingBundle.getParkingInfos().setVignetteCategory(evignetteInfos.getEvignetteCategory());
            parkingBundle.getParkingInfos().setCountry(evignetteInfos.getCountry());
        } else {
            // With no usable vignette the placeholder text is shown and nothing is written to
            // ParkingInfos.
            plateNumber.set(context.getString(R.string.vignette_car));
        }

        //DebitCard
        if (debitCard.get() != null) {
            assignDebitCardText.set(debitCard.get().getName());
            debitCardArrowVisiblity.set(false);
        }
        else {
            assignDebitCardText.set(context.getString(R.string.rfid_select_card));
            debitCardArrowVisiblity.set(true);
        }

        //Accounting info
        if (accountingInfo.get() != null) {
            assignAccountingText.set(accountingInfo.get().getUILabel());
            accountingInfoArrowVisiblity.set(false);
        }
        else {
            assignAccountingText.set(context.getString(R.string.rfid_select_accounting_address));
            accountingInfoArrowVisiblity.set(true);
        }

        checkEnablePaymentButton();
    }

    /**
     * Fills every zone display field from the selected zone and works out the session start and
     * end, as either an immediate start or a booking for the next operating window.
     */
    private void setParkingZoneInfos() {
        parkingBundle.getParkingInfos().setParkingZoneCode(parkingZoneBundle.getSelectedParkingZone().getZoneCode());
        parkingZone.set(parkingZoneBundle.getSelectedParkingZone().getZoneCode());

        parkingZonePrice.set(parkingZoneBundle.getSelectedParkingZone().getZoneTarif() + " " + context.getString(R.string.onsite_parking_currency_huf) + "/" + context.getString(R.string.common_hour));
        parkingZoneMinPrice.set(parkingZoneBundle.getSelectedParkingZone().getMinimumCost() + " " + context.getString(R.string.onsite_parking_currency_huf));

        // A maximum parking length of 0 is treated as no limit, and a dedicated text is shown.
        if (parkingZoneBundle.getSelectedParkingZone().getMaxParkingLength() == 0) {
            parkingZoneMaxParkingTime.set(context.getString(R.string.onsite_parking_access_none));
        }
        else {
            // Splits minutes into hours and remainder: 150 gives "2 hour 30 minute", 120 gives "2
            // hour", 45 gives "45 minute" because parkingHour is 0.
            int parkingHour = parkingZoneBundle.getSelectedParkingZone().getMaxParkingLength() / 60;
            if (parkingZoneBundle.getSelectedParkingZone().getMaxParkingLength() % 60 == 0) {
                parkingZoneMaxParkingTime.set(parkingHour  + " " + context.getString(R.string.common_hour));
            } else if(parkingHour == 0) {
                parkingZoneMaxParkingTime.set((parkingZoneBundle.getSelectedParkingZone().getMaxParkingLength() % 60 )
                        + " " + context.getString(R.string.common_minute));
            }
            else {
                parkingZoneMaxParkingTime.set(parkingHour  + " " + context.getString(R.string.common_hour) + " " +
                        (parkingZoneBundle.getSelectedParkingZone().getMaxParkingLength() % 60 )
                        + " " + context.getString(R.string.common_minute));
            }
        }

        parkingZoneMarginPrice.set(parkingZoneBundle.getSelectedParkingZone().getMargin() + " " + context.getString(R.string.onsite_parking_currency_huf));

        // A ParseException from either operation time sets both start and end to "-", while the
        // price fields set above remain.
        try {
            //Parking operation time
            //Pricing
            Date startTimeActualCar = formatter.parse(parkingZoneBundle.getSelectedParkingZone().getOperationStartTimeActualCar());
            Date endTimeActualCar = formatter.parse(parkingZoneBundle.getSelectedParkingZone().getOperationEndTimeActualCar());

            String startTimeActualCarText = dateTimeFormat.format(startTimeActualCar);
            String endTimeActualCarText = dateTimeFormat.format(endTimeActualCar);
            parkingZonePricingTime.set(String.format("%s - %s", startTimeActualCarText, endTimeActualCarText));

            //Set parking start and end
            SimpleDateFormat selectedParkingTimeFormat = new SimpleDateFormat("yyyy.MM.dd • HH:mm", Locale.getDefault());

            // isBooking decides both the button label and the date format used for start and end.
            boolean isBooking = false;

            Date nowDate = Calendar.getInstance().getTime();
            Date parkingStartDate = startTimeActualCar;
            Date parkingEndDate = endTimeActualCar;
            Date endOfParking = Calendar.getInstance().getTime();

            //Set parking time
            if (nowDate.after(parkingStartDate) && nowDate.before(parkingEndDate)) {
                parkingStartDate = nowDate;
                isBooking = false;
            }
            else {
                isBooking = true;
            }

            //Calculate Parking Session End Time
            if (parkingZoneBundle.getSelectedParkingZone().getMaxParkingLength() != 0) {
                // Example: start 10:00 and a 90-minute maximum give 11:30; if the window ends at
                // 11:00, the check below clamps the end to 11:00.
                long maxParkingLengthMillisecond = parkingZoneBundle.getSelectedParkingZone().getMaxParkingLength() * 60000L;
                endOfParking.setTime(parkingStartDate.getTime() + maxParkingLengthMillisecond);

                //catch end date out of parking zone operation time
                if (endOfParking.after(parkingEndDate)) {
                    endOfParking.setTime(parkingEndDate.getTime());
                }
                // Without a maximum length the end stays at the window end.
                parkingEndDate = endOfParking;
            }

            String startTime, endTime;
            // An immediate start shows only HH:mm, while a booking shows the full date, because it
            // may fall on another day.
            if (!isBooking) {
                paymentButtonText.set(context.getString(R.string.onsite_parking_start_parking));

                endTime = dateTimeFormat.format(parkingEndDate);
                startTime = dateTimeFormat.format(parkingStartDate);
            } else {
                paymentButtonText.set(context.getString(R.string.onsite_parking_parking_booking));

                endTime = selectedParkingTimeFormat.format(parkingEndDate);
                startTime = selectedParkingTimeFormat.format(parkingStartDate);
            }

            parkingStart.set(startTime);
            parkingEnd.set(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
            parkingStart.set("-");
            parkingEnd.set("-");
        }
    }

    /**
     * Payment is allowed only when accounting, card and a vignette with plate and category name
     * are all present; it is called from refreshUI, not from the card and accounting setters.
     */
    private void checkEnablePaymentButton() {
        EvignetteInfos evignetteInfos = evignetteBundle.getEvignetteInfos();
        if ((accountingInfo.get() != null) &&
                (debitCard.get() != null) &&
                (evignetteInfos != null) &&
                (evignetteInfos.getLicensePlateNumber() != null) &&
                (evignetteInfos.getEvignetteCategory().getVehicleCategoryName() != null)) {
            isEnablePaymentButton.set(true);
        }
        else {
            isEnablePaymentButton.set(false);
        }
    }

    public ObservableBoolean getIsEnablePaymentButton() { return isEnablePaymentButton; }

    public ObservableField<String> getPlateNumber() { return plateNumber; }
    public ObservableField<String> getAssignDebitCardText() { return assignDebitCardText; }
    public ObservableField<String> getAssignAccountingText() { return assignAccountingText; }
    public ObservableField<String> getParkingStart() { return parkingStart; }
    public ObservableField<String> getParkingEnd() { return parkingEnd; }
    public ObservableField<String> getParkingZone() { return parkingZone; }
    public ObservableField<String> getParkingZonePrice() { return parkingZonePrice; }
    public ObservableField<String> getParkingZonePricingTime() { return parkingZonePricingTime; }
    public ObservableField<String> getParkingZoneMinPrice() { return parkingZoneMinPrice; }
    public ObservableField<String> getParkingZoneMaxParkingTime() { return parkingZoneMaxParkingTime; }
    public ObservableField<String> getParkingZoneMarginPrice() { return parkingZoneMarginPrice; }

    public ObservableBoolean getDebitCardArrowVisiblity() { return debitCardArrowVisiblity; }
    public ObservableBoolean getAccountingInfoArrowVisiblity() { return accountingInfoArrowVisiblity; }

    /**
     * Read by data binding, so each read also applies the switch rules: auto renewal forces daily
     * renewal on, and an active stop reminder forces auto renewal off.
     */
    public ObservableBoolean getIsAutoRenewal() {
        if (isAutoRenewal.get()) {
            isDailyRenewal.set(true);
        }

        if (isReminderStop.get()) {
            isAutoRenewal.set(false);
            return isAutoRenewal;
        }

        return isAutoRenewal;
    }

    /**
     * Turns off auto renewal when daily renewal is off; daily renewal is forced off with an active
     * stop reminder, or when the zone has no maximum length (0).
     */
    public ObservableBoolean getIsDailyRenewal() {
        if (!isDailyRenewal.get()) {
            isAutoRenewal.set(false);
        }

        if (isReminderStop.get() || (parkingZoneBundle.getSelectedParkingZone().getMaxParkingLength() == 0)) {
            isDailyRenewal.set(false);
            return isDailyRenewal;
        }

        return isDailyRenewal;
    }

    /**
     * Reading this also shows or hides the reminder slider to match the switch.
     */
    public ObservableBoolean getIsReminder() {
        setIsSliderVisible(isReminder.get());
        return isReminder;
    }

    public ObservableBoolean getIsReminderLocation() {return isReminderLocation;}

    public ObservableBoolean getIsReminderVehicleMotion() {
        return isReminderVehicleMotion;
    }

    /**
     * Forces the calendar switch off only when both calendar permissions are denied; if just one
     * is granted the switch can stay on.
     */
    public ObservableBoolean getIsReminderCalendar() {
        if ((ContextCompat.checkSelfPermission(context, READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) &&
            (ContextCompat.checkSelfPermission(context, WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED)) {
            isReminderCalendar.set(false);
        }
        return isReminderCalendar;
    }

    /**
     * Must hold a decimal integer string, because the payment command passes it to
     * Integer.parseInt.
     */
    public void setUserAllocationMinutes(String userAllocationMinutes) {
        this.userAllocationMinutes.set(userAllocationMinutes);
    }

    public ObservableField<String> getUserAllocationMinutes() { return userAllocationMinutes; }

    public ObservableBoolean getIsPreallocationSliderVisible() {
        return isPreallocationSliderVisible;
    }

    public void setIsPreallocationSliderVisible(boolean preallocationSliderVisible) {
        isPreallocationSliderVisible.set(preallocationSliderVisible);
    }

    public ObservableBoolean getIsLocationSave() {
        return isLocationSave;
    }

    /**
     * Side effects on each read: the preallocation slider follows the switch, and the minutes
     * become "0" when off or the selected level when on, e.g. index 3 gives "90".
     */
    public ObservableBoolean getIsReminderStop() {
        setIsPreallocationSliderVisible(isReminderStop.get());

        if (!isReminderStop.get()) {
            setUserAllocationMinutes("0");
        }
        else {
            setUserAllocationMinutes(String.valueOf(timerLevels[preallocationTime.get()]));
        }

        return isReminderStop;
    }

    public ObservableBoolean getIsSliderVisible() {
        return isSliderVisible;
    }

    public void setIsSliderVisible(boolean isSliderVisible) {
        this.isSliderVisible.set(isSliderVisible);
    }

    /**
     * When the index differs from allocationTimeCount, the minutes come from timerLevels and the
     * custom field is hidden; when they are equal, the minutes reset to "0" and the custom field
     * is shown without a table lookup.
     */
    public ObservableInt getPreallocationTime() {
        if (allocationTimeCount != preallocationTime.get()) {
            setUserAllocationMinutes(String.valueOf(timerLevels[preallocationTime.get()]));
            isPreallocationCustomEditTextVisible.set(false);
        }
        else {
            setUserAllocationMinutes("0");
            isPreallocationCustomEditTextVisible.set(true);
        }

        return preallocationTime;
    }

    public ObservableBoolean getIsPreallocationCustomEditTextVisible() {
        return isPreallocationCustomEditTextVisible;
    }

    public ObservableInt getMinReminderTime() {
        return minReminderTime;
    }

    public Command getAssignDebitCard() { return assignDebitCard; }
    public Command getAssignAccounting() { return assignAccounting; }
    public Command getNavigateToAddCar() { return navigateToAddCar; }
    public Command getParkingInfo() { return parkingInfo; }

    /**
     * Expects a non-null card, since getName is called on it; it updates the bundle but leaves the
     * payment button state to the next refreshUI.
     */
    public void setDebitCard(DebitCard debitCard) {
        this.debitCard.set(debitCard);
        this.assignDebitCardText.set(debitCard.getName());
        debitCardArrowVisiblity.set(false);
        parkingBundle.getParkingInfos().setDebitCard(debitCard);
    }

    /**
     * Same contract as setDebitCard: non-null input, and no recheck of the payment button.
     */
    public void setAccountingInfo(AccountingInfo accountingInfo) {
        this.accountingInfo.set(accountingInfo);
        this.assignAccountingText.set(accountingInfo.getUILabel());
        accountingInfoArrowVisiblity.set(false);
        parkingBundle.getParkingInfos().setAccountingInfo(accountingInfo);
    }

    public ObservableField<String> getPaymentButtonText() { return paymentButtonText; }

    /**
     * Sets the slider index that getPreallocationTime treats as the custom-entry position.
     */
    public void setAllocationTimeCount(int allocationTimeCount) {
        this.allocationTimeCount = allocationTimeCount;
    }

    /**
     * Returns the field itself, so changes by a caller alter the levels used for every reminder
     * here.
     */
    public int[] getTimerLevels() {
        return this.timerLevels;
    }


    // handle Permission functions
    private void handleCalendarPermission() {
        // A request is made if either calendar permission is missing.
        if ((ContextCompat.checkSelfPermission(context, READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) ||
            (ContextCompat.checkSelfPermission(context, WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED)) {

            // With no rationale needed for either permission, the request goes out directly;
            // otherwise a dialog is shown first and the request runs only after the user taps OK.
            if ((!ActivityCompat.shouldShowRequestPermissionRationale(context, READ_CALENDAR)) && (!ActivityCompat.shouldShowRequestPermissionRationale(context, WRITE_CALENDAR))) {
                ActivityCompat.requestPermissions(context, new String[]{
                        WRITE_CALENDAR,
                        READ_CALENDAR
                }, 123);
            }
            else {
                new AlertDialog.Builder(context)
                        .setTitle(R.string.map_location_permission_title)
                        .setMessage(R.string.map_location_permission_message)
                        .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(context,
                                        new String[]{ WRITE_CALENDAR, READ_CALENDAR }, 123);
                            }
                        })
                        .create()
                        .show();
            }
        }
    }

    /**
     * Same pattern for fine location: a rationale dialog first when the system asks for one, a
     * direct request otherwise.
     */
    private void handleLocationPermission() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                new AlertDialog.Builder(context)
                        .setTitle(R.string.map_location_permission_title)
                        .setMessage(R.string.map_location_permission_message)
                        .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(context,
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 123);
                            }
                        })
                        .create()
                        .show();
            } else {
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 123);
            }
        }
    }

    /**
     * The command resets the switch and asks again only when both calendar permissions are denied;
     * otherwise the switch keeps the user's value.
     */
    public Command OnCalendarSwitcherClick() {
        return () -> {
            if (((ContextCompat.checkSelfPermission(context, READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) &&
                    (ContextCompat.checkSelfPermission(context, WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED))) {
                isReminderCalendar.set(false);
                handleCalendarPermission();
            }
        };
    }

    /**
     * Returns the command bound to the payment button; the whole flow depends on the onsite
     * parking purchase feature flag.
     */
    public Command OnPaymentButtonClick() {
        return () -> {
            // blockingFirst waits on the calling thread for the first flag value and uses false if
            // the source completes empty.
            boolean isPurchaseTurnOn = featureFlagsCache.getOnsiteParkingPurchaseTurnOn().blockingFirst(false);
            if (isPurchaseTurnOn) {
                // The loading dialog is dismissed in each success and error callback below, so
                // every branch must keep that call.
                Dialog dialog = DialogBuilderHelper.showLoadingAlert(context, context.getString(R.string.onsite_parking_session_in_progress), "",
                        isDarkMode
                                ? R.style.ProgressDialogThemeDark
                                : R.style.ProgressDialogThemeLight);
                dialog.show();

                EvignetteInfos evignetteInfos = evignetteBundle.getEvignetteInfos();

                // Prepare sends the plate, the plate code mapped from the vignette country, the
                // category enum name, the zone code and the planned minutes; the start call is
                // nested in its success callback so it can use the returned transaction id.
                disposable.add(api.prepareOnsiteParking(evignetteInfos.getLicensePlateNumber(),
                        ShopUtil.plateCodes.get(evignetteInfos.getCountry().getCode()),
                        evignetteInfos.getEvignetteCategory().getId().name(),
                        parkingZoneBundle.getSelectedParkingZone().getZoneCode(),
                        Integer.parseInt(userAllocationMinutes.get()), prepareOnsiteParkingResponse -> {

                            // Card and accounting are dereferenced here, so this relies on both
                            // being set, as the enabled payment button requires.
                            disposable.add(api.startOnsiteParking(prepareOnsiteParkingResponse.getNmfrTransactionId(),
                                    accountingInfo.get().getAccountingInfoId(),
                                    debitCard.get().getDebitCardId(),
                                    isAutoRenewal.get(),
                                    isDailyRenewal.get(),
                                    0
                            ).subscribe(res -> {

                                // Each optional follow-up runs only if its switch was on when the
                                // session started.
                                if (isReminderCalendar.get()) addEventToCalendar(res);
                                if (isReminderLocation.get()) startLocationProximityAlert(res);
                                if (isLocationSave.get()) saveLocation(res);
                                if (isReminder.get()) startReminder(res);

                                // Two expiry workers are always queued, firing 15 and 5 minutes
                                // before the session end.
                                startExperationParkingReminder(res,-15);
                                startExperationParkingReminder(res,-5);

                                // Three pops remove the screens stacked above the target before
                                // navigating to the active session.
                                popBackStack.execute();
                                popBackStack.execute();
                                popBackStack.execute();

                                dialog.dismiss();
                                navigateToActiveParkingSession.execute();

                            }, throwable -> {
                                // Start failures show a mapped error message and leave the screen
                                // as it is.
                                DialogBuilderHelper.showMessage(context, context.getString(R.string.login_error), ParkingErrorCodes.getParkingErrorMessageString(context, throwable));
                                dialog.dismiss();
                            }));
                        }, throwable -> {
                            // Prepare failures are mapped to text; the empty-zone-code message
                            // also triggers a refresh of the parking debt cache.
                            String errorMessage = ParkingErrorCodes.getParkingErrorMessageString(context, throwable);
                            if (errorMessage.equals(context.getString(R.string.parking_exception_empty_zone_code))) {
                                userParkingDebtCache.parkingDebtRefresh();
                            }
                            DialogBuilderHelper.showMessage(context, context.getString(R.string.login_error), errorMessage);
                            dialog.dismiss();
                        }));
            } else {
                // With the flag off, only an information message is shown and no api call is made.
                DialogBuilderHelper.showMessage(context, context.getString(R.string.onsite_parking_parking), context.getString(R.string.nmfr_not_available));
            }
        };
    }

    /**
     * Adds one calendar event spanning the session, read from the response times as UTC, and
     * stores its event id under the session id.
     */
    private void addEventToCalendar(OnsiteParkingSessionResponse parkingResponse) throws ParseException {
        //Formatting start time
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        // This parse runs with the formatter already switched to UTC on the line above.
        Date start = formatter.parse(parkingResponse.getStartTime());
        Calendar beginTime = Calendar.getInstance();
        beginTime.setTimeZone(TimeZone.getTimeZone("UTC"));
        beginTime.setTimeInMillis(start.getTime());
        // The Calendar step leaves the instant unchanged, so startMillis equals start.getTime().
        long startMillis = beginTime.getTimeInMillis();

        //Formatting end time
        Date end = formatter.parse(parkingResponse.getEndTime());
        Calendar endTime = Calendar.getInstance();
        endTime.setTimeZone(TimeZone.getTimeZone("UTC"));
        endTime.setTimeInMillis(end.getTime());

        long endMillis = endTime.getTimeInMillis();

        ContentResolver cr = context.getContentResolver();
        ContentValues cv = new ContentValues();
        cv.put(CalendarContract.Events.DTSTART, startMillis);
        cv.put(CalendarContract.Events.DTEND, endMillis);
        cv.put(CalendarContract.Events.TITLE, context.getString(R.string.onsite_parking_parking) + ": " + parkingResponse.getZoneCode() + " - " + parkingResponse.getZoneName() + " - " + context.getString(R.string.onsite_parking_plate) + parkingResponse.getLicensePlateNumber());
        cv.put(CalendarContract.Events.DESCRIPTION, context.getString(R.string.onsite_parking_parking) + ": " + parkingResponse.getZoneCode() + " - " + parkingResponse.getZoneName() + " - " + context.getString(R.string.onsite_parking_plate) + parkingResponse.getLicensePlateNumber());
        // findWritableCalendarId returns -1 when no calendar qualifies, and then no event is
        // written.
        long calendarId = findWritableCalendarId(cr);
        if (calendarId == -1) return;
        cv.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        // DTSTART and DTEND are epoch milliseconds, so the device zone here affects only how the
        // event is displayed.
        cv.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());

        // A null uri means the insert failed, so no reminder record is stored.
        Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, cv);
        if (uri == null) return;

        List<CalendarReminder> calendarReminderList = new ArrayList<>();
        // The last path segment of the inserted uri is the new event's id, kept with the session
        // id in a one-element list.
        calendarReminderList.add(new CalendarReminder(parkingResponse.getParkingSessionId(), uri.getLastPathSegment()));
        SettingsHelper.setParkingCalendarReminder(calendarReminderList);
    }

    /**
     * Queries visible calendars with at least contributor access, primary calendars first, and
     * returns the first id; a null or empty cursor gives -1, and try-with-resources closes the
     * cursor.
     */
    public static long findWritableCalendarId(ContentResolver cr) {
        String[] projection = { CalendarContract.Calendars._ID };
        String selection = CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " >= ? AND "
                + CalendarContract.Calendars.VISIBLE + " = 1";
        String[] args = { String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR) };
        try (Cursor cursor = cr.query(CalendarContract.Calendars.CONTENT_URI, projection, selection, args,
                CalendarContract.Calendars.IS_PRIMARY + " DESC")) {
            if (cursor != null && cursor.moveToFirst()) return cursor.getLong(0);
        }
        return -1;
    }

    /**
     * Registers a 300-meter proximity alert around the last known position and records that
     * position for the session.
     */
    private void startLocationProximityAlert(OnsiteParkingSessionResponse parkingResponse) {
        PendingIntent proximityIntent;
        // FLAG_MUTABLE is added on R and later. Because the request code and action are the same
        // on every call, FLAG_UPDATE_CURRENT reuses one PendingIntent across sessions.
        if(Build.VERSION.SDK_INT  >= Build.VERSION_CODES.R) {
            // setPackage is applied only on R and later; before R the intent carries only its
            // action.
            proximityIntent = PendingIntent.getBroadcast(context, 0, new Intent(PROX_ALERT_INTENT).setPackage(context.getPackageName()), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        } else {
            proximityIntent = PendingIntent.getBroadcast(context, 0, new Intent(PROX_ALERT_INTENT), PendingIntent.FLAG_UPDATE_CURRENT);
        }

        //Location manager
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) { handleLocationPermission();
        } else
        {
            // This branch runs only with fine location granted, which addProximityAlert needs.
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            // An expiration of -1 means the alert never expires on its own.
            locationManager.addProximityAlert(locationsManager.getLastKnownPosition().latitude, locationsManager.getLastKnownPosition().longitude, 300, -1, proximityIntent);

            IntentFilter filter = new IntentFilter(PROX_ALERT_INTENT);
            // Any earlier registration is removed first, so the receiver is registered once.
            try {
                context.unregisterReceiver(proximityReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app, which the
            // package-scoped intent above matches.
            ContextCompat.registerReceiver(context, proximityReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

            // The stored position is read again from locationsManager, so it is the same last
            // known position used for the alert.
            LatLng location = new LatLng(locationsManager.getLastKnownPosition().latitude,locationsManager.getLastKnownPosition().longitude);
            LocationReminder locationReminder = new LocationReminder(parkingResponse.getParkingSessionId(), location);
            SettingsHelper.setParkingProximityLocationReminder(locationReminder);
        }
    }

    /**
     * Stores the last known position under the session id, without setting any alert.
     */
    private void saveLocation(OnsiteParkingSessionResponse parkingResponse) {
        LatLng location = new LatLng(locationsManager.getLastKnownPosition().latitude,locationsManager.getLastKnownPosition().longitude);
        LocationReminder locationSaveReminder = new LocationReminder(parkingResponse.getParkingSessionId(), location);
        SettingsHelper.setParkingLocationSaveReminder(locationSaveReminder);
    }

    /**
     * Queues one timer reminder after the chosen delay and persists the chosen slider index under
     * the session id.
     */
    private void startReminder(OnsiteParkingSessionResponse parkingResponse) {
        if (isReminder.get()) {
            // Example: index 2 gives a 45-minute delay.
            int sliderIndex = minReminderTime.get();
            int reminderTimeMin = timerLevels[sliderIndex];
            //Persistent timer
            SettingsHelper.setParkingTimerReminder(new ParkingTimerReminder(parkingResponse.getParkingSessionId(), sliderIndex));
            //Async Timer
            Data.Builder builder = new Data.Builder();
            builder.putInt("ReminderTimeMin", reminderTimeMin);
            WorkRequest mWorkRequest = new OneTimeWorkRequest.Builder(ReminderWorker.class)
                    .setInitialDelay(reminderTimeMin, TimeUnit.MINUTES)
                    .setInputData(builder.build())
                    .addTag("REMINDER_TIME").build();

            // Cancelling by tag first keeps at most one pending timer reminder; the expiry workers
            // use another tag and are not affected.
            WorkManager.getInstance(context).cancelAllWorkByTag("REMINDER_TIME");
            WorkManager.getInstance(context).enqueue(mWorkRequest);
        }
    }

    /**
     * reminderMin is negative to fire before the end; the worker receives the minutes left
     * (-reminderMin) as a string.
     */
    private void startExperationParkingReminder(OnsiteParkingSessionResponse parkingResponse, int reminderMin) throws ParseException {
        //expired Parking
        Data.Builder builder = new Data.Builder();
        // Example: -15 is passed as "15".
        builder.putString("ExperationTimeMin", String.valueOf(-reminderMin));
        builder.putString("PlateNumber", parkingResponse.getLicensePlateNumber());
        builder.putString("ZoneCode", parkingResponse.getZoneCode());

        //Formatting start time
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The end time is parsed the same way; both parses read UTC because of the line above.
        Date start = formatter.parse(parkingResponse.getStartTime());
        Calendar beginTime = Calendar.getInstance();
        beginTime.setTimeZone(TimeZone.getTimeZone("UTC"));
        beginTime.setTimeInMillis(start.getTime());
        long startMillis = beginTime.getTimeInMillis();

        //Formatting end time
        Date end = formatter.parse(parkingResponse.getEndTime());
        Calendar endTime = Calendar.getInstance();
        endTime.setTimeZone(TimeZone.getTimeZone("UTC"));
        endTime.setTimeInMillis(end.getTime());
        // Example: end 12:00 with -15 gives a fire time of 11:45.
        endTime.add(Calendar.MINUTE, reminderMin);
        long endMillis = endTime.getTimeInMillis();

        //Calculate timer time
        long notificationTime = endMillis - System.currentTimeMillis();

        // The delay is the fire time minus now, e.g. 11:45 - 11:30 = 15 minutes; these workers are
        // not cancelled by tag, so each call adds another one.
        WorkRequest mWorkRequest = new OneTimeWorkRequest.Builder(ExperationParkingWorker.class)
                .setInitialDelay(notificationTime, TimeUnit.MILLISECONDS)
                .setInputData(builder.build())
                .addTag("EXPERATION_REMINDER").build();

        WorkManager.getInstance(context).enqueue(mWorkRequest);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing cancels pending prepare and start subscriptions, so their callbacks do not run
        // after the ViewModel is cleared.
        if (!disposable.isDisposed()) disposable.dispose();
    }
}
