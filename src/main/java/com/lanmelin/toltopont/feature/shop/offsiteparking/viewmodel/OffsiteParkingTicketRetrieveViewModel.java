/*
 * Backs the offsite parking ticket lookup screen. It records the chosen parking zone in the shared
 * ParkingBundle, lets the user type a zone code or a ticket code through edit dialogs, and shows
 * the vehicle taken from CurrentEvignetteBundle. Field injection runs first in the constructor, so
 * both bundles exist before any later step reads them. Every path that changes zone, ticket or
 * vehicle data ends in checkEnableRetrieveButton, which recomputes isEnableRetrieveButton from the
 * ParkingInfos held in ParkingBundle. A ticket code and a vehicle exclude each other: storing one
 * clears the other.
 */
package com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.TextValidator;
import com.lanmelin.toltopont.feature.util.navigation.bundle.CurrentEvignetteBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ParkingBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.pojo.EvignetteInfos;
import com.lanmelin.toltopont.model.pojo.ParkingInfos;
import com.lanmelin.toltopont.network.model.shop.ParkingZone;

import javax.inject.Inject;

public class OffsiteParkingTicketRetrieveViewModel extends BaseViewModel {

    @Inject
    ParkingBundle parkingBundle;

    @Inject
    CurrentEvignetteBundle evignetteBundle;

    private Command navigateToParkingSummary;
    private Command navigateToAddCar;

    /**
     * Bound to the retrieve button's enabled state; it starts false and is written only by
     * checkEnableRetrieveButton.
     */
    private ObservableBoolean isEnableRetrieveButton = new ObservableBoolean(false);

    /**
     * The constructor replaces these empty defaults with stored values or with placeholder strings
     * from resources.
     */
    private ObservableField<String> parkingZoneCode = new ObservableField<>("");
    private ObservableField<String> parkingTicketCode = new ObservableField<>("");
    private ObservableBoolean isDarkMode = new ObservableBoolean();
    /**
     * Keeps its empty default until refreshUI or the ticket dialog writes it; the constructor
     * never sets it.
     */
    private ObservableField<String> plateNumber = new ObservableField<>("");

    private FragmentActivity context;

    private Command addParkingZoneCode;
    private Command addParkingTicketCode;

    public OffsiteParkingTicketRetrieveViewModel(FragmentActivity context, Command navigateToBackCommand, Command navigateToParkingSummary, Command navigateToAddCar, boolean isDarkMode, ParkingZone parkingZone) {
        super(navigateToBackCommand);

        // parkingBundle and evignetteBundle are null until this call returns, so it must come
        // before the ParkingInfos read below.
        ToltopontApplication.appComponent.inject(this);

        this.context = context;
        this.navigateToParkingSummary = navigateToParkingSummary;

        this.isDarkMode.set(isDarkMode);

        this.navigateToAddCar = navigateToAddCar;

        this.parkingZoneCode.set(parkingZone.getZoneCode());

        // The bundle must already hold a ParkingInfos here. This reference is captured by both
        // dialog callbacks, so later edits change this same object and push it back with
        // setParkingInfos.
        ParkingInfos parkingInfos = parkingBundle.getParkingInfos();
        parkingInfos.setParkingZoneCode(parkingZone.getZoneCode());
        parkingBundle.setParkingInfos(parkingInfos);


        // On confirmation, the typed zone code replaces the one stored in the bundle and the
        // displayed one, and then the button state is recomputed.
        this.addParkingZoneCode = () -> {

            DialogBuilderHelper.buildEditDialog(context, context.getString(R.string.shop_parking),
                    context.getString(R.string.offsite_parking_enter_zone_code),
                    new TextValidator() {
                        @Override
                        public boolean isTextValid(String s) {
                            // Accepts any non-empty string, including one made only of spaces,
                            // because TextUtils.isEmpty checks only for null or zero length.
                            if (s == null) {
                                return false;
                            }

                            if (TextUtils.isEmpty(s)) {
                                return false;
                            }

                            return true;
                        }
                    },
                    (s) -> {
                        parkingInfos.setParkingZoneCode(s);
                        parkingBundle.setParkingInfos(parkingInfos);
                        parkingZoneCode.set(s);
                        checkEnableRetrieveButton();
                    });
        };

        this.addParkingTicketCode = () -> {

            DialogBuilderHelper.buildEditDialog(context, context.getString(R.string.shop_parking),
                    context.getString(R.string.offsite_parking_enter_ticket_code),
                    new TextValidator() {
                        @Override
                        public boolean isTextValid(String s) {
                            if (s == null) {
                                return false;
                            }

                            if (TextUtils.isEmpty(s)) {
                                return false;
                            }

                            return true;
                        }
                    },
                    (s) -> {
                        // Storing a ticket code wipes plate, country and category, so afterwards
                        // the button check can succeed only through its ticket branch.
                        parkingInfos.setParkingTicketCode(s);
                        parkingInfos.setPlateNumber(null);
                        parkingInfos.setCountry(null);
                        parkingInfos.setVignetteCategory(null);
                        parkingBundle.setParkingInfos(parkingInfos);
                        parkingTicketCode.set(s);
                        // Clearing the label keeps the screen in step with the vehicle data just
                        // removed from the bundle.
                        plateNumber.set(null);
                        checkEnableRetrieveButton();
                    });
        };

        // The zone code was just copied from parkingZone, so the placeholder branch runs only when
        // parkingZone.getZoneCode() returned null.
        if (parkingInfos.getParkingZoneCode() != null) {
            this.parkingZoneCode.set(parkingInfos.getParkingZoneCode());
        } else {
            this.parkingZoneCode.set(context.getString(R.string.offsite_parking_zone_code));
        }

        // A ticket code already in the bundle is shown again. Otherwise a placeholder text is
        // shown; it is only displayed and is never written to the bundle.
        if (parkingInfos.getParkingTicketCode() != null) {
            this.parkingTicketCode.set(parkingInfos.getParkingTicketCode());
        } else {
            this.parkingTicketCode.set(context.getString(R.string.offsite_parking_ticket_code));
        }

        checkEnableRetrieveButton();

    }

    /**
     * Reads the bundle rather than the displayed texts, so placeholder strings never count as
     * input. The button is enabled only when the zone code is non-empty and there is either a
     * complete vehicle (non-empty plate, non-null country and category) or a non-empty ticket
     * code. For example, zone "A1" with plate "ABC123", a country, a null category and no ticket
     * gives false; adding ticket "T9" gives true.
     */
    private void checkEnableRetrieveButton() {

        if (parkingBundle.getParkingInfos().getParkingZoneCode() == null || parkingBundle.getParkingInfos().getParkingZoneCode().equals("")) {
            isEnableRetrieveButton.set(false);

        } else {
            if ((parkingBundle.getParkingInfos().getPlateNumber() != null && !parkingBundle.getParkingInfos().getPlateNumber().isEmpty() &&
                    parkingBundle.getParkingInfos().getCountry() != null && parkingBundle.getParkingInfos().getVignetteCategory() != null) ||

                    (parkingBundle.getParkingInfos().getParkingTicketCode() != null && !parkingBundle.getParkingInfos().getParkingTicketCode().equals(""))) {

                isEnableRetrieveButton.set(true);
            } else {
                isEnableRetrieveButton.set(false);
            }
        }
    }

    /**
     * Picks the vehicle from three sources in order: the current e-vignette if it has a plate and
     * a category name, else a plate already stored in ParkingInfos, else a placeholder text.
     */
    public void refreshUI() {

        EvignetteInfos evignetteInfos = evignetteBundle.getEvignetteInfos();

        if (evignetteInfos != null && evignetteInfos.getLicensePlateNumber() != null && evignetteInfos.getEvignetteCategory().getVehicleCategoryName() != null) {
            // The label is the plate followed by the category in parentheses, such as "ABC123
            // (X)"; only the bare plate is stored in ParkingInfos.
            plateNumber.set(evignetteInfos.getLicensePlateNumber() + " (" + evignetteInfos.getEvignetteCategory().getCategory() + ")");

            ParkingInfos parkingInfos = parkingBundle.getParkingInfos();
            parkingInfos.setPlateNumber(evignetteInfos.getLicensePlateNumber());
            parkingInfos.setCountry(evignetteInfos.getCountry());
            parkingInfos.setVignetteCategory(evignetteInfos.getEvignetteCategory());
            // Choosing a vehicle removes any ticket code, just as the ticket dialog removes the
            // vehicle. The bundle's object is changed in place, without a setParkingInfos call.
            parkingInfos.setParkingTicketCode(null);

            parkingTicketCode.set(null);

        } else if (parkingBundle.getParkingInfos() != null && parkingBundle.getParkingInfos().getPlateNumber() != null) {
            // Shows the bare stored plate, without the category suffix used in the first branch.
            plateNumber.set(parkingBundle.getParkingInfos().getPlateNumber());
            parkingTicketCode.set(null);

        } else {
            plateNumber.set(context.getString(R.string.vignette_car));
        }
        checkEnableRetrieveButton();
    }

    public ObservableBoolean isEnableRetrieveButton() {
        return isEnableRetrieveButton;
    }

    public Command getAddParkingZoneCode() {
        return addParkingZoneCode;
    }

    public Command getNavigateToParkingSummary() {
        return navigateToParkingSummary;
    }

    public Command getAddParkingTicketCode() {
        return addParkingTicketCode;
    }

    public Command getNavigateToAddCar() {
        return navigateToAddCar;
    }

    public ObservableField<String> getPlateNumber() {
        return plateNumber;
    }

    public ObservableField<String> getParkingZoneCode() {
        return parkingZoneCode;
    }

    public ObservableField<String> getParkingTicketCode() {
        return parkingTicketCode;
    }

    public ObservableBoolean getIsDarkMode() {
        return isDarkMode;
    }
}
