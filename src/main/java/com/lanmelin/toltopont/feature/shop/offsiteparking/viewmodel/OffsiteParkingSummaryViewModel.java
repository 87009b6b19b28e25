/*
 * Shows the quote for an offsite parking charge and carries out its payment. The constructor asks
 * for calendar permission, builds a Firebase listener, fetches the quote through refresh and
 * starts a 30-second timer that fetches it again each time it runs out. The quote fills observable
 * fields that a bound layout reads. The pay button is enabled only when a quote, a debit card and
 * accounting info are all present, the last two held in the shared ParkingBundle. Paying stops the
 * timer, posts the purchase, can add a calendar event, and then watches the user's parking node in
 * Firebase until the purchase reaches a status that leads to the success screen, an error dialog
 * or debt handling.
 */
package com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.provider.CalendarContract;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingPaymentViewModel;
import com.lanmelin.toltopont.feature.shop.util.ParkingErrorCodes;
import com.lanmelin.toltopont.feature.shop.util.ShopUtil;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ParkingBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.shop.OffsiteParkingPurchaseResponse;
import com.lanmelin.toltopont.network.model.shop.OffsiteParkingResponse;
import com.lanmelin.toltopont.storage.cache.UserParkingDebtCache;

import io.reactivex.disposables.CompositeDisposable;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class OffsiteParkingSummaryViewModel extends BaseViewModel {

    private Command assignDebitCard;
    private Command assignAddress;

    /**
     * These four fields are filled by appComponent.inject in the constructor, so nothing may read
     * them before that call.
     */
    @Inject
    EmobilitiApi api;
    @Inject
    ParkingBundle parkingBundle;
    @Inject
    UserManager userManager;
    @Inject
    UserParkingDebtCache userParkingDebtCache;

    /**
     * Holds every API subscription. It is disposed in onCleared, and RxJava disposes any
     * subscription added after that at once, so late results are dropped.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private CountDownTimer countDownTimer;
    private OffsiteParkingResponse offsiteParkingResponse;
    /**
     * The purchase the Firebase listener waits for. attachFirebaseObserver sets it before
     * registering the listener, because onDataChange compares ids against it.
     */
    private OffsiteParkingPurchaseResponse newOffsiteParkingPurchase;
    private FragmentActivity context;
    private ValueEventListener listener;
    private ProgressDialog progressDialog;
    private boolean isDarkMode;
    private AlertDialog errorDialog;
    /**
     * Blocks a second payment while one is running. It is set on tap and cleared on API error, on
     * listener cancellation and after each order in a snapshot is handled.
     */
    private boolean activePay = false;

    private ObservableBoolean isEnablePayButton = new ObservableBoolean(false);
    private ObservableBoolean timerShow = new ObservableBoolean(true);
    private ObservableBoolean isReminderCalendar = new ObservableBoolean(false);
    private ObservableField<String> countDown = new ObservableField<>();
    private ObservableField<String> parkingZone = new ObservableField<>();
    private ObservableField<String> externalTicketId = new ObservableField<>();
    private ObservableField<String> parkingName = new ObservableField<>();
    private ObservableField<String> parkingStartDate = new ObservableField<>();
    private ObservableField<String> parkingEndDate = new ObservableField<>();
    private ObservableField<String> parkingPrice = new ObservableField<>();
    private ObservableField<String> parkingMargin = new ObservableField<>();
    private ObservableField<String> parkingTotalCost = new ObservableField<>();
    private ObservableField<String> assignDebitCardText = new ObservableField<>();
    private ObservableField<String> assignAccountingText = new ObservableField<>();
    private ObservableBoolean debitCardArrowVisiblity = new ObservableBoolean(true);
    private ObservableBoolean accountingInfoArrowVisiblity = new ObservableBoolean(true);
    private ObservableBoolean isOpenPurchaseAmount = new ObservableBoolean(true);


    /**
     * validityFormat prints hour and minute in the device's default zone. formatter reads server
     * timestamps, and its zone is set to UTC before each parse. For example, "...T08:30:00" is
     * shown as "09:30" on a device at UTC+1.
     */
    private final DateFormat validityFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");


    /**
     * Injection must come first, because refresh uses parkingBundle and api. The listener is built
     * here but registered only after a purchase succeeds.
     */
    public OffsiteParkingSummaryViewModel(FragmentActivity context, NavController navController,
                                          Command navigateBack, Command assignAddress, Command assignDebitCard, boolean isDarkMode) {
        super(navigateBack);
        ToltopontApplication.appComponent.inject(this);
        this.assignAddress = assignAddress;
        this.assignDebitCard = assignDebitCard;
        this.context = context;
        this.isDarkMode = isDarkMode;
        handleCalendarPermission();
        listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Each child of the parking node is one order, and its "payload" is read as a
                // purchase. Every order is written into the bundle in turn, but only the order
                // whose id matches the pending purchase changes the screen.
                for (DataSnapshot recentOrder : dataSnapshot.getChildren()) {
                    OffsiteParkingPurchaseResponse offsiteParkingPurchaseForDatabase = recentOrder.child("payload").getValue(OffsiteParkingPurchaseResponse.class);
                    parkingBundle.getParkingInfos().setOffsiteParkingPurchaseResponse(offsiteParkingPurchaseForDatabase);
                    parkingBundle.getParkingInfos().setPreviousPurchase(false);
                    if (offsiteParkingPurchaseForDatabase != null) {
                        if (offsiteParkingPurchaseForDatabase.getParkingPurchaseId().equals(newOffsiteParkingPurchase.getParkingPurchaseId())) {
                            // "Processed" goes to the success screen and stops listening. The two
                            // failure statuses show the error dialog but leave the listener
                            // attached. "DebtedProcessed" refreshes the debt cache, warns the user
                            // and leaves the flow.
                            if (offsiteParkingPurchaseForDatabase.getStatus().equals("Processed")) {
                                progressDialog.dismiss();
                                navController.navigate(R.id.offsiteParkingPurchaseSuccessFragment);
                                removeEventListener();
                            } else if (offsiteParkingPurchaseForDatabase.getStatus().equals("TerminatedRegistration") || offsiteParkingPurchaseForDatabase.getStatus().equals("UnsuccessPayment")) {
                                progressDialog.dismiss();
                                errorDialog.show();
                            } else if (offsiteParkingPurchaseForDatabase.getStatus().equals("DebtedProcessed")) {
                                userParkingDebtCache.parkingDebtRefresh();
                                progressDialog.dismiss();
                                DialogBuilderHelper.showMessage(context, context.getString(R.string.login_error), context.getString(R.string.charging_start_has_debt));
                                // Pops the back stack up to and including the ticket-retrieve
                                // screen, then pops two more entries.
                                navController.popBackStack(R.id.offsiteParkingTicketRetrieveFragment, true);
                                navController.popBackStack();
                                navController.popBackStack();
                                removeEventListener();
                            }
                        }
                    }
                    activePay = false;
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                activePay = false;
                progressDialog.dismiss();
                errorDialog.show();
                removeEventListener();
            }
        };
        // Fetches the quote at once rather than waiting for the first timer expiry.
        refresh();
        startTimer();
    }

    /**
     * Reads the current card and accounting choice from the bundle. When one is set, its label
     * replaces the prompt text and the selection arrow is hidden. It then re-evaluates the pay
     * button so that a choice made on another screen can enable it.
     */
    public void refreshUI() {
        if (parkingBundle != null && parkingBundle.getParkingInfos().getDebitCard() != null) {
            assignDebitCardText.set(parkingBundle.getParkingInfos().getDebitCard().getName());
            debitCardArrowVisiblity.set(false);
        } else {
            assignDebitCardText.set(context.getString(R.string.rfid_select_card));
            debitCardArrowVisiblity.set(true);
        }
        if (parkingBundle != null && parkingBundle.getParkingInfos().getAccountingInfo() != null) {
            assignAccountingText.set(parkingBundle.getParkingInfos().getAccountingInfo().getUILabel());
            accountingInfoArrowVisiblity.set(false);
        } else {
            assignAccountingText.set(context.getString(R.string.rfid_select_accounting_address));
            accountingInfoArrowVisiblity.set(true);
        }
        checkIsEnablePayButton();
    }

    /**
     * Counts down 30,000 ms in 1,000 ms ticks, writing the seconds left into countDown. On expiry
     * it fetches the quote again and starts a fresh timer, so the quote renews every 30 seconds
     * until paying or a fetch error cancels the timer.
     */
    private void startTimer() {
        timerShow.set(true);
        countDownTimer = new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                countDown.set("" + (int) millisUntilFinished / 1000);
            }

            public void onFinish() {
                refresh();
                // The timer is hidden here only briefly, because startTimer shows it again
                // straight away.
                cancelTimer();
                startTimer();
            }
        }.start();
    }

    /**
     * timerShow is cleared only if a timer was ever created.
     */
    private void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            timerShow.set(false);
        }
    }

    /**
     * Looks the quote up by zone code and ticket code when both are present. Otherwise it looks it
     * up by zone, plate and vignette category when a country is set. If neither is available,
     * nothing is requested and the last quote stays on screen. A failed lookup shows a message
     * whose OK button navigates back and clears this model, while a transport error stops the
     * timer.
     */
    private void refresh() {
        if ((parkingBundle.getParkingInfos().getParkingZoneCode() != null) &&
                (parkingBundle.getParkingInfos().getParkingTicketCode() != null)) {
            disposables.add(api.retrieveOffsiteTicketParking(parkingBundle.getParkingInfos().getParkingZoneCode(), parkingBundle.getParkingInfos().getParkingTicketCode())
                    .subscribe(offsiteParkingResponse -> {
                        if (offsiteParkingResponse.isWasSuccessful()) {
                            this.offsiteParkingResponse = offsiteParkingResponse;
                            setData();
                            checkIsEnablePayButton();
                        } else {
                            DialogBuilderHelper.showMessage(context, context.getString(R.string.common_error), context.getString(R.string.offsite_parking_error), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    navigateBack.execute();
                                    onCleared();
                                }
                            });

                        }
                    }, e -> {
                        cancelTimer();
                        DialogBuilderHelper.showMessage(context, context.getString(R.string.login_error), ParkingErrorCodes.getParkingErrorMessageString(context, e));
                    }));
        } else if (parkingBundle.getParkingInfos().getCountry() != null) {
            // The country's code is mapped to the plate code that the vehicle lookup expects. The
            // vignette category is sent as the name of its id enum constant.
            String plateCode = ShopUtil.plateCodes.get(parkingBundle.getParkingInfos().getCountry().getCode());
            disposables.add(api.retrieveOffsiteVehicleParking(parkingBundle.getParkingInfos().getParkingZoneCode(), parkingBundle.getParkingInfos().getPlateNumber(), plateCode, parkingBundle.getParkingInfos().getVignetteCategory().getId().name())
                    .subscribe(offsiteParkingResponse -> {
                        if (offsiteParkingResponse.isWasSuccessful()) {
                            this.offsiteParkingResponse = offsiteParkingResponse;
                            setData();
                            checkIsEnablePayButton();
                        } else {
                            DialogBuilderHelper.showMessage(context, context.getString(R.string.common_error), context.getString(R.string.offsite_parking_error), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    navigateBack.execute();
                                    onCleared();
                                }
                            });
                        }
                    }, e -> {
                        cancelTimer();
                        DialogBuilderHelper.showMessage(context, context.getString(R.string.login_error), ParkingErrorCodes.getParkingErrorMessageString(context, e));
                    }));
        }
    }

    /**
     * Parses both ends of the validity window as UTC and shows only the time of day. Text that
     * cannot be parsed shows "-" instead of failing.
     */
    private void setData() {
        parkingZone.set(offsiteParkingResponse.getZoneId());
        parkingName.set(offsiteParkingResponse.getZoneName());
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        try {
            Date inputDate = formatter.parse(offsiteParkingResponse.getStartTime());
            String outputDate = validityFormat.format(inputDate);
            parkingStartDate.set(outputDate);
        } catch (ParseException e) {
            e.printStackTrace();
            parkingStartDate.set("-");
        }

        try {
            Date inputDate = formatter.parse(offsiteParkingResponse.getEndTime());
            String outputDate = validityFormat.format(inputDate);
            parkingEndDate.set(outputDate);
        } catch (ParseException e) {
            e.printStackTrace();
            parkingEndDate.set("-");
        }

        externalTicketId.set(offsiteParkingResponse.getExternalTicketId());

        // Amounts are cut to whole units before display. The total is summed before cutting, so a
        // cost of 450.7 and a margin of 49.6 show as "450", "49" and a total of "500".
        parkingPrice.set((int) offsiteParkingResponse.getCost() + " " + offsiteParkingResponse.getCurrency());

        parkingMargin.set((int) offsiteParkingResponse.getMargin() + " " + offsiteParkingResponse.getCurrency());

        double totalCost = offsiteParkingResponse.getMargin() + offsiteParkingResponse.getCost();

        parkingTotalCost.set((int) totalCost + " " + offsiteParkingResponse.getCurrency() + " ");
    }

    /**
     * getPayTicketButton reads the quote, card and accounting ids without null checks, so it
     * relies on this flag staying false until all of them exist.
     */
    private void checkIsEnablePayButton() {
        if (parkingBundle.getParkingInfos() == null || parkingBundle.getParkingInfos().getDebitCard() == null
                || parkingBundle.getParkingInfos().getAccountingInfo() == null || offsiteParkingResponse == null) {
            isEnablePayButton.set(false);
        } else {
            isEnablePayButton.set(true);
        }
    }

    /**
     * Runs only if either calendar permission is missing. When the system asks for a rationale, a
     * dialog is shown and its OK button requests both permissions. Otherwise both are requested at
     * once. The answer arrives through the activity's permission callback, not through this class.
     */
    private void handleCalendarPermission() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.READ_CALENDAR)
                    || ActivityCompat.shouldShowRequestPermissionRationale(context, Manifest.permission.WRITE_CALENDAR)) {
                new AlertDialog.Builder(context)
                        .setTitle(R.string.map_location_permission_title)
                        .setMessage(R.string.map_location_permission_message)
                        .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, 123);
                            }
                        })
                        .create()
                        .show();
            } else {
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, 123);
            }
        }
    }

    /**
     * Both timestamps are parsed as UTC into epoch milliseconds, and the Calendar steps keep those
     * same values. A ParseException thrown here ends the subscription and goes to its error
     * handler, so the Firebase observer is never attached.
     */
    private void addEventToCalendar(OffsiteParkingPurchaseResponse newOffsiteParkingPurchase) throws ParseException {
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date startDate = formatter.parse(newOffsiteParkingPurchase.getStartTime());
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("UTC"));
        cal.setTimeInMillis(startDate.getTime());
        long eventStartTime = cal.getTimeInMillis();

        Date endDate = formatter.parse(newOffsiteParkingPurchase.getEndTime());
        Calendar calEnd = Calendar.getInstance();
        calEnd.setTimeZone(TimeZone.getTimeZone("UTC"));
        calEnd.setTimeInMillis(endDate.getTime());
        long eventEndTime = calEnd.getTimeInMillis();

        ContentResolver cr = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(CalendarContract.Events.DTSTART, eventStartTime);
        values.put(CalendarContract.Events.DTEND, eventEndTime);
        String zoneCode;
        // A missing or empty zone code falls back to the external ticket id in the event text.
        if (newOffsiteParkingPurchase.getZoneCode() != null && !newOffsiteParkingPurchase.getZoneCode().isEmpty()) {
            zoneCode = newOffsiteParkingPurchase.getZoneCode();
        } else {
            zoneCode = newOffsiteParkingPurchase.getExternalTicketId();
        }
        values.put(CalendarContract.Events.TITLE, context.getString(R.string.onsite_parking_parking) + ": " + zoneCode + " - " + newOffsiteParkingPurchase.getZoneName() + " - " + context.getString(R.string.onsite_parking_plate) + newOffsiteParkingPurchase.getLicensePlateNumber());
        values.put(CalendarContract.Events.DESCRIPTION, context.getString(R.string.onsite_parking_parking) + ": " + zoneCode + " - " + newOffsiteParkingPurchase.getZoneName() + " - " + context.getString(R.string.onsite_parking_plate) + newOffsiteParkingPurchase.getLicensePlateNumber());
        long calendarId = OnsiteParkingPaymentViewModel.findWritableCalendarId(cr);
        // If no writable calendar is found, the event is skipped without an error.
        if (calendarId == -1) return;
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        cr.insert(CalendarContract.Events.CONTENT_URI, values);
    }

    public Command getAssignDebitCard() {
        return assignDebitCard;
    }

    public Command getAssignAddress() {
        return assignAddress;
    }

    public ObservableBoolean getIsEnablePayButton() {
        return isEnablePayButton;
    }

    /**
     * Each call returns a new command, but they all share the activePay guard, so repeated taps
     * start only one purchase. The quote's transaction id is sent together with the accounting and
     * debit card ids chosen in the bundle.
     */
    public Command getPayTicketButton() {
        return () -> {
            if (!activePay) {
                activePay = true;
                cancelTimer();
                progressDialog = DialogBuilderHelper.showLoadingAlert(
                        context, context.getString(R.string.shop_parking_indoor), context.getString(R.string.vignette_payment_processing), isDarkMode ? R.style.ProgressDialogThemeDark : R.style.ProgressDialogThemeLight);
                disposables.add(api.purchaseOffsiteParking(offsiteParkingResponse.getNmfrTransactionId(), parkingBundle.getParkingInfos().getAccountingInfo().getAccountingInfoId(), parkingBundle.getParkingInfos().getDebitCard().getDebitCardId())
                        .subscribe(newOffsiteParkingPurchase -> {

                            // The calendar event is written before the observer is attached, so it
                            // is added even if the purchase later fails in Firebase.
                            if (isReminderCalendar.get()) {
                                addEventToCalendar(newOffsiteParkingPurchase);
                            }

                            attachFirebaseObserver(newOffsiteParkingPurchase);
                        }, e -> {
                            // Clears the guard so the user can retry. The dialog stored here is
                            // also the one the Firebase listener shows later on failure.
                            activePay = false;
                            errorDialog = DialogBuilderHelper.showMessage(context, context.getString(R.string.login_error), ParkingErrorCodes.getParkingErrorMessageString(context, e));
                        }));
            }
        };
    }

    /**
     * addValueEventListener delivers the node's current value at once and again on every change.
     * This lets onDataChange catch a status that was written before the listener was attached.
     */
    private void attachFirebaseObserver(OffsiteParkingPurchaseResponse newOffsiteParkingPurchase) {
        this.newOffsiteParkingPurchase = newOffsiteParkingPurchase;
        // The path is built from the current user's pUID and must match the path used in
        // removeEventListener, or the listener stays attached.
        FirebaseDatabase.getInstance().getReference().child("Users").child(userManager.getCurrentUser().pUID).child("reseller").child("parking").addValueEventListener(listener);
    }

    /**
     * Also called from the failed-lookup dialog. It drops pending API results and stops Firebase
     * updates, which could otherwise navigate or show dialogs later.
     */
    @Override
    public void onCleared() {
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        removeEventListener();
        super.onCleared();
    }

    /**
     * Detaching a listener that is not registered has no effect, so this is called on every exit
     * path without checking.
     */
    private void removeEventListener() {
        FirebaseDatabase.getInstance().getReference().child("Users").child(userManager.getCurrentUser().pUID).child("reseller").child("parking").removeEventListener(listener);
    }

    public ObservableField<String> getCountDown() {
        return countDown;
    }

    public ObservableField<String> getParkingZone() {
        return parkingZone;
    }

    public ObservableField<String> getParkingStartDate() {
        return parkingStartDate;
    }

    public ObservableField<String> getParkingEndDate() {
        return parkingEndDate;
    }

    public ObservableField<String> getParkingMargin() {
        return parkingMargin;
    }

    public ObservableField<String> getParkingTotalCost() {
        return parkingTotalCost;
    }

    public ObservableField<String> getParkingName() {
        return parkingName;
    }

    public ObservableField<String> getAssignDebitCardText() {
        return assignDebitCardText;
    }

    public ObservableField<String> getAssignAccountingText() {
        return assignAccountingText;
    }

    public ObservableBoolean getDebitCardArrowVisiblity() {
        return debitCardArrowVisiblity;
    }

    public ObservableBoolean getAccountingInfoArrowVisiblity() {
        return accountingInfoArrowVisiblity;
    }

    public ObservableField<String> getExternalTicketId() {
        return externalTicketId;
    }

    public ObservableBoolean getTimerShow() {
        return timerShow;
    }

    public ObservableField<String> getParkingPrice() {
        return parkingPrice;
    }

    public ObservableBoolean getIsOpenPurchaseAmount() {
        return isOpenPurchaseAmount;
    }

    /**
     * Resets the reminder choice to false only when both calendar permissions are denied.
     * Otherwise it returns the value the layout last set.
     */
    public ObservableBoolean getIsReminderCalendar() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
            isReminderCalendar.set(false);
        }
        return isReminderCalendar;
    }

    /**
     * Flips the expanded state of the purchase amount section, which starts open.
     */
    public Command getOnPurchaseDetailsClick() {
        return () -> {
            if (getIsOpenPurchaseAmount().get()) {
                isOpenPurchaseAmount.set(false);
            } else {
                isOpenPurchaseAmount.set(true);
            }
        };
    }
}
