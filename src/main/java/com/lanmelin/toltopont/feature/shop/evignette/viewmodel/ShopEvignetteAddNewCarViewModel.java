/*
 * Backs the add-vehicle screen of the e-vignette shop. refreshUI copies a draft vehicle into the
 * displayed plate and country texts and enables saving once plate, country and category are all
 * present. The save command then writes those three values into the shared CurrentEvignetteBundle
 * and navigates back. The plate and country commands come from the caller and are only exposed for
 * binding. The bundle is injected in the constructor, so it is set before any command can run.
 */
package com.lanmelin.toltopont.feature.shop.evignette.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.feature.util.navigation.bundle.CurrentEvignetteBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.pojo.EvignetteInfos;
import com.lanmelin.toltopont.model.pojo.EvignetteVehicleTemp;

import javax.inject.Inject;

public class ShopEvignetteAddNewCarViewModel extends BaseViewModel {
    @Inject
    CurrentEvignetteBundle currentEvignetteProvider;
    private ObservableField<String> country = new ObservableField<>();
    private ObservableField<String> plateNumber = new ObservableField<>();
    private ObservableBoolean isEnableSaveButton = new ObservableBoolean(false);
    private EvignetteVehicleTemp newVehicleTemp;
    private Command licensePlateNumber;
    private Command selectedCountry;

    public ShopEvignetteAddNewCarViewModel(Command navigateBack, Command licensePlateNumber, Command selectedCountry) {
        super(navigateBack);
        this.licensePlateNumber = licensePlateNumber;
        this.selectedCountry = selectedCountry;
        ToltopontApplication.appComponent.inject(this);
    }

    /**
     * Stores the draft for the save command. A null draft, or a missing field in it, leaves the
     * matching displayed text as it was.
     */
    public void refreshUI(EvignetteVehicleTemp vehicleTemp) {
        newVehicleTemp = vehicleTemp;
        if (vehicleTemp != null && vehicleTemp.getLicensePlateNumber() != null) {
            plateNumber.set(vehicleTemp.getLicensePlateNumber());
        }
        // When a category is known, it replaces the bare plate with a combined label. For example,
        // plate ABC123 with category X becomes "ABC123 (X)".
        if (vehicleTemp != null && vehicleTemp.getLicensePlateNumber() != null && vehicleTemp.getEvignetteCategory() != null) {
            plateNumber.set(vehicleTemp.getLicensePlateNumber() + " (" + vehicleTemp.getEvignetteCategory().getCategory() + ")");
        }
        if (vehicleTemp != null && vehicleTemp.getCountry() != null) {
            country.set(vehicleTemp.getCountry().getName());
        }
        // The flag is only ever set to true here, so once enabled it stays enabled even for a
        // later draft that lacks a field.
        if (vehicleTemp != null && vehicleTemp.getCountry() != null && vehicleTemp.getLicensePlateNumber() != null && vehicleTemp.getEvignetteCategory() != null) {
            isEnableSaveButton.set(true);
        }
    }

    public Command getOnClickSaveButton() {
        return () -> {
            EvignetteInfos evignetteInfos = currentEvignetteProvider.getEvignetteInfos();
            // Starts a fresh EvignetteInfos when none is stored yet. An existing one keeps its
            // other values, and only the three vehicle fields are overwritten.
            if (evignetteInfos == null) {
                evignetteInfos = new EvignetteInfos();
            }
            evignetteInfos.setLicensePlateNumber(newVehicleTemp.getLicensePlateNumber());
            evignetteInfos.setEvignetteCategory(newVehicleTemp.getEvignetteCategory());
            evignetteInfos.setCountry(newVehicleTemp.getCountry());
            currentEvignetteProvider.setEvignetteInfos(evignetteInfos);
            navigateBack.execute();
        };
    }

    public Command getLicensePlateNumber() {
        return licensePlateNumber;
    }

    public Command getSelectedCountry() {
        return selectedCountry;
    }

    public ObservableField<String> getCountry() {
        return country;
    }

    public ObservableField<String> getPlateNumber() {
        return plateNumber;
    }

    public ObservableBoolean getIsEnableSaveButton() {
        return isEnableSaveButton;
    }
}
