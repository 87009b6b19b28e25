/*
 * Holds the bindable values of one charging history details screen: text for the station, times,
 * energy, cost and battery levels, a plug type, a charger resource int, a payment flag and a map
 * URL, plus commands for payment info and invoice download. Each value sits in an observable
 * holder that starts empty (null, false or 0), so callers fill it by calling set on the holder
 * returned by its getter. The map URL is fixed at construction, and the click command goes to the
 * base view model.
 */
package com.lanmelin.toltopont.feature.charginghistory.details.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.pojo.PlugType;

/**
 * Recharge history details view model.
 */

public class EMChargingHistoryDetailsViewModel extends BaseViewModel {

    /**
     * Each setter below replaces the holder object itself instead of setting its value, so
     * anything still holding the previous holder keeps observing that one and does not see changes
     * made through the new one.
     */
    private ObservableField<String> name = new ObservableField<>();
    private ObservableField<String> address = new ObservableField<>();
    private ObservableField<PlugType> plugType = new ObservableField<>();
    private ObservableField<String> label = new ObservableField<>();
    private ObservableField<String> started = new ObservableField<>();
    private ObservableField<String> ended = new ObservableField<>();
    private ObservableField<String> elapsedTime = new ObservableField<>();
    private ObservableField<String> consumedEnergy = new ObservableField<>();
    private ObservableField<String> plugTypeName = new ObservableField<>();
    private ObservableField<String> rfidName = new ObservableField<>();
    private ObservableField<String> cost = new ObservableField<>();
    private ObservableField<String> batteryStart = new ObservableField<>();
    private ObservableField<String> batteryEnd = new ObservableField<>();
    /**
     * Final and without a setter, so the URL given to the constructor stays in this one holder;
     * later changes must go through set on it.
     */
    private final ObservableField<String> mapUrl = new ObservableField<>();
    /**
     * Has no setter, so the flag can only change through set on the holder returned by
     * getPaymentEnabled; it reads false until then.
     */
    private ObservableBoolean paymentEnabled = new ObservableBoolean();
    /**
     * Reads 0 until its value is set.
     */
    private ObservableInt chargerRes = new ObservableInt();

    private final Command showPaymentInfo;
    private final Command downloadInvoice;

    /**
     * The click command is handed to the base class; the other two commands are only kept to be
     * returned by getShowPaymentInfo and getDownloadInvoice.
     */
    public EMChargingHistoryDetailsViewModel(String url, Command clickCommand, Command paymentInfoCommand, Command downloadInvoiceCommand) {
        super(clickCommand);
        mapUrl.set(url);
        showPaymentInfo = paymentInfoCommand;
        downloadInvoice = downloadInvoiceCommand;
    }

    public ObservableField<String> getName() {
        return name;
    }

    public void setName(ObservableField<String> name) {
        this.name = name;
    }

    public ObservableField<String> getAddress() {
        return address;
    }

    public void setAddress(ObservableField<String> address) {
        this.address = address;
    }

    public ObservableField<PlugType> getPlugType() {
        return plugType;
    }

    public void setPlugType(ObservableField<PlugType> plugType) {
        this.plugType = plugType;
    }

    public ObservableField<String> getLabel() {
        return label;
    }

    public void setLabel(ObservableField<String> label) {
        this.label = label;
    }

    public ObservableField<String> getStarted() {
        return started;
    }

    public void setStarted(ObservableField<String> started) {
        this.started = started;
    }

    public ObservableField<String> getEnded() {
        return ended;
    }

    public void setEnded(ObservableField<String> ended) {
        this.ended = ended;
    }

    public ObservableField<String> getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(ObservableField<String> elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public ObservableField<String> getConsumedEnergy() {
        return consumedEnergy;
    }

    public void setConsumedEnergy(ObservableField<String> consumedEnergy) {
        this.consumedEnergy = consumedEnergy;
    }

    public ObservableField<String> getPlugTypeName() {
        return plugTypeName;
    }

    public void setPlugTypeName(ObservableField<String> plugTypeName) {
        this.plugTypeName = plugTypeName;
    }

    public ObservableField<String> getRfidName() {
        return rfidName;
    }

    public void setRfidName(ObservableField<String> rfidName) {
        this.rfidName = rfidName;
    }

    public ObservableField<String> getCost() {
        return cost;
    }

    public void setCost(ObservableField<String> cost) {
        this.cost = cost;
    }

    public ObservableField<String> getBatteryStart() {
        return batteryStart;
    }

    public void setBatteryStart(ObservableField<String> batteryStart) {
        this.batteryStart = batteryStart;
    }

    public ObservableField<String> getBatteryEnd() {
        return batteryEnd;
    }

    public void setBatteryEnd(ObservableField<String> batteryEnd) {
        this.batteryEnd = batteryEnd;
    }

    public ObservableBoolean getPaymentEnabled() {
        return paymentEnabled;
    }

    public ObservableInt getChargerRes() {
        return chargerRes;
    }

    public void setChargerRes(ObservableInt chargerRes) {
        this.chargerRes = chargerRes;
    }

    public Command getShowPaymentInfo() {
        return showPaymentInfo;
    }

    public Command getDownloadInvoice() {
        return downloadInvoice;
    }

    /**
     * Returns the same final holder on every call, the one filled in by the constructor.
     */
    public ObservableField<String> getMapUrl() { return mapUrl; }
}
