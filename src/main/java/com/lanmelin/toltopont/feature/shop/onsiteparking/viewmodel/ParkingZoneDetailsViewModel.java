/*
 * Holds the display strings and flags for a parking-zone details screen and fills them from one
 * ParkingZone. The constructor requests injection of the shared zone bundle and the API. It also
 * stores three callbacks from the screen and puts placeholder text in the display fields.
 * setParkingZone then overwrites those fields. Depending on whether the current time falls inside
 * the zone's charging window, it either stores the given zone in the bundle or fetches a copy by
 * zone code and stores that. The command from getNavigateToParkingPayment reads the charging flag
 * that setParkingZone last wrote.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.shop.util.ParkingErrorCodes;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ParkingZoneBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.shop.ParkingZone;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class ParkingZoneDetailsViewModel {

    /**
     * Package-private so the injector can assign it; filled during the constructor and only used
     * afterwards, by setParkingZone.
     */
    @Inject
    ParkingZoneBundle parkingZoneBundle;

    @Inject
    EmobilitiApi api;

    private ObservableField<String> zoneCode = new ObservableField<>();
    private ObservableField<String> zonePrice = new ObservableField<>();
    private ObservableField<String> zonePricingTime = new ObservableField<>();
    private ObservableField<String> zoneMinPrice = new ObservableField<>();
    private ObservableField<String> zoneMaxParkingTime = new ObservableField<>();
    private ObservableField<String> zoneExpiration = new ObservableField<>();
    /**
     * Not set in the constructor, so it stays null until setParkingZone gets past parsing both
     * timestamps.
     */
    private ObservableField<String> payButtonText = new ObservableField<>();
    private ObservableBoolean isPayButtonEnabled = new ObservableBoolean();
    /**
     * Starts true, so the pay command goes to payment until setParkingZone finds the current time
     * outside the charging window.
     */
    private ObservableBoolean isChargeablePeriod = new ObservableBoolean(true);

    private Command editParkingZone;
    private Command navigateToParkingPayment;
    private Command showChargeablePopup;

    private FragmentActivity context;

    /**
     * Turns parsed timestamps into hour:minute text for the pricing window and expiry line, e.g.
     * 08:00.
     */
    private final DateFormat dateTimeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    /**
     * Reads the zone's start and end timestamps; the pattern carries no offset, so the text is
     * taken in the device's default time zone.
     */
    private final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

    public ParkingZoneDetailsViewModel(FragmentActivity context,
                                       Command editParkingZone,
                                       Command navigateToParkingPayment,
                                       Command showChargeablePopup) {

        // Injection runs first so api and parkingZoneBundle are assigned before setParkingZone can
        // use them.
        ToltopontApplication.appComponent.inject(this);
        this.context = context;
        this.editParkingZone = editParkingZone;
        this.navigateToParkingPayment = navigateToParkingPayment;
        this.showChargeablePopup = showChargeablePopup;

        zoneCode.set("");
        zonePrice.set("-");
        zonePricingTime.set("-");
        zoneMinPrice.set("-");
        zoneMaxParkingTime.set("-");
        // Expiry label followed by a dash until a zone is set.
        zoneExpiration.set(context.getString(R.string.onsite_parking_expiration) + "-");

        isPayButtonEnabled.set(false);
    }

    /**
     * Besides filling the display fields, this updates the shared bundle; in the free-period case
     * that happens only when a network call completes.
     */
    public void setParkingZone(ParkingZone parkingZone) {

        // An empty zone code disables the pay button; other codes enable it.
        if (parkingZone.getZoneCode() != null && parkingZone.getZoneCode().equals("")) {
            isPayButtonEnabled.set(false);
        } else {
            isPayButtonEnabled.set(true);
        }

        zoneCode.set(parkingZone.getZoneCode());

        // Example: a tariff of 400 yields "400 <currency>/<hour>", with both units taken from
        // string resources.
        zonePrice.set(parkingZone.getZoneTarif() + " " +
                context.getString(R.string.onsite_parking_currency_huf) + "/" +
                context.getString(R.string.common_hour));

        try {
            // Both timestamps are parsed before any field is written, so a failure in either skips
            // all of the writes in this block.
            Date fromDate = formatter.parse(parkingZone.getOperationStartTimeActualCar());
            Date toDate = formatter.parse(parkingZone.getOperationEndTimeActualCar());
            Date now = Calendar.getInstance().getTime();

            String formattedFromDate = dateTimeFormat.format(fromDate);
            String formattedToDate = dateTimeFormat.format(toDate);

            zonePricingTime.set(formattedFromDate + " - " + formattedToDate);
            zoneExpiration.set(context.getString(R.string.onsite_parking_expiration) + " " + formattedToDate);

            // Bounds are exclusive: with a window of 08:00 to 18:00, the moment 08:00 itself
            // counts as outside and takes the free branch.
            if (now.after(fromDate) && now.before(toDate)) {
                payButtonText.set(context.getString(R.string.onsite_parking_go_to_pay));
                // Inside the window the bundle gets the zone passed in, at once.
                parkingZoneBundle.setSelectedParkingZone(parkingZone);
                isChargeablePeriod.set(true);
            } else {
                payButtonText.set(context.getString(R.string.onsite_parking_booking));
                zonePricingTime.set(context.getString(R.string.onsite_parking_charge_period_free));
                zoneExpiration.set(context.getString(R.string.onsite_parking_expiration) + " ");
                isChargeablePeriod.set(false);
                // Outside the window the bundle is filled from the API response, so it keeps its
                // previous zone until the call succeeds; on failure a dialog shows the mapped
                // error and the bundle is unchanged.
                api.getParkingZoneWithZoneCode(parkingZone.getZoneCode(), true)
                        .subscribe(fetchedParkingZone ->
                                        parkingZoneBundle.setSelectedParkingZone(fetchedParkingZone),
                                error ->
                                        DialogBuilderHelper.showMessage(context, context.getString(R.string.login_error), ParkingErrorCodes.getParkingErrorMessageString(context, error)));
            }
        } catch (ParseException e) {
            e.printStackTrace();

            // Only the pricing time is reset; expiry text, button text and the charging flag keep
            // whatever they held before.
            zonePricingTime.set("-");
        }

        zoneMinPrice.set(parkingZone.getMinimumCost() + " " +
                context.getString(R.string.onsite_parking_currency_huf));


        // The length is treated as minutes; zero shows the no-access text instead of a duration.
        if (parkingZone.getMaxParkingLength() == 0) {
            zoneMaxParkingTime.set(context.getString(R.string.onsite_parking_access_none));
        } else {

            // Worked cases: 120 gives 2 with no remainder, shown as hours only; 90 gives 1 and 30,
            // shown as hours and minutes; 45 gives 0 and 45, shown as minutes only.
            int hours = parkingZone.getMaxParkingLength() / 60;

            if (parkingZone.getMaxParkingLength() % 60 == 0) {
                zoneMaxParkingTime.set(hours + " " + context.getString(R.string.common_hour));
            } else {

                if (hours != 0) {
                    zoneMaxParkingTime.set(hours + " " + context.getString(R.string.common_hour) +
                            " " + parkingZone.getMaxParkingLength() % 60 + " " +
                            context.getString(R.string.common_minute));
                } else {
                    zoneMaxParkingTime.set(parkingZone.getMaxParkingLength() % 60 + " " +
                            context.getString(R.string.common_minute));
                }
            }
        }
    }



    public ObservableField<String> getZonePrice() {
        return zonePrice;
    }

    public ObservableField<String> getZonePricingTime() {
        return zonePricingTime;
    }

    public ObservableField<String> getZoneMinPrice() {
        return zoneMinPrice;
    }

    public ObservableField<String> getZoneMaxParkingTime() {
        return zoneMaxParkingTime;
    }

    public ObservableField<String> getZoneCode() {
        return zoneCode;
    }

    public ObservableField<String> getZoneExpiration() {
        return zoneExpiration;
    }

    public ObservableField<String> getPayButtonText() {
        return payButtonText;
    }

    public ObservableBoolean getIsPayButtonEnabled() {
        return isPayButtonEnabled;
    }

    public Command getEditParkingZone() {
        return editParkingZone;
    }

    public Command getNavigateToParkingPayment() {
        // A new command is built on each call and checks the flag when executed, not when fetched,
        // so a later setParkingZone still changes where a held command leads.
        return () -> {
            if (isChargeablePeriod.get()) {
                navigateToParkingPayment.execute();
            } else {
                showChargeablePopup.execute();
            }
        };
    }
}
