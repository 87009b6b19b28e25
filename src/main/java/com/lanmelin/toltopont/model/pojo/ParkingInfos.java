/*
 * Mutable holder that gathers the data for a parking purchase: the zone and ticket codes, the
 * payment card and accounting data, and the vehicle's plate, country and vignette category. It
 * also holds the server response for either an offsite purchase or an onsite session. No setter
 * validates its input, and every field stays null, or false, until it is set.
 */
package com.lanmelin.toltopont.model.pojo;

import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;
import com.lanmelin.toltopont.network.model.payment.DebitCard;
import com.lanmelin.toltopont.network.model.shop.OffsiteParkingPurchaseResponse;
import com.lanmelin.toltopont.network.model.shop.OnsiteParkingSessionResponse;

public class ParkingInfos {

    /**
     * Zone the parking is bought for.
     */
    private String parkingZoneCode;

    /**
     * Ticket code tied to this parking.
     */
    private String parkingTicketCode;

    /**
     * Card used to pay.
     */
    private DebitCard debitCard;

    /**
     * Accounting data sent along with the payment.
     */
    private AccountingInfo accountingInfo;

    /**
     * Plate, country and category together describe the vehicle.
     */
    private String plateNumber;

    private Country country;

    private EvignetteCategory vignetteCategory;

    /**
     * Filled after an offsite purchase; the onsite session response below is held separately.
     */
    private OffsiteParkingPurchaseResponse offsiteParkingPurchaseResponse;

    private OnsiteParkingSessionResponse onsiteParkingSessionResponse;

    /**
     * Marks data that comes from an earlier purchase; its setter is setPreviousPurchase.
     */
    private boolean isPreviousPurchase;

    public String getParkingZoneCode() {
        return parkingZoneCode;
    }

    public void setParkingZoneCode(String parkingZoneCode) {
        this.parkingZoneCode = parkingZoneCode;
    }

    public String getParkingTicketCode() {
        return parkingTicketCode;
    }

    public void setParkingTicketCode(String parkingTicketCode) {
        this.parkingTicketCode = parkingTicketCode;
    }

    public DebitCard getDebitCard() {
        return debitCard;
    }

    public void setDebitCard(DebitCard debitCard) {
        this.debitCard = debitCard;
    }

    public AccountingInfo getAccountingInfo() {
        return accountingInfo;
    }

    public void setAccountingInfo(AccountingInfo accountingInfo) {
        this.accountingInfo = accountingInfo;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public EvignetteCategory getVignetteCategory() {
        return vignetteCategory;
    }

    public void setVignetteCategory(EvignetteCategory vignetteCategory) {
        this.vignetteCategory = vignetteCategory;
    }

    public OffsiteParkingPurchaseResponse getOffsiteParkingPurchaseResponse() {
        return offsiteParkingPurchaseResponse;
    }

    public void setOffsiteParkingPurchaseResponse(OffsiteParkingPurchaseResponse offsiteParkingPurchaseResponse) {
        this.offsiteParkingPurchaseResponse = offsiteParkingPurchaseResponse;
    }

    public boolean isPreviousPurchase() {
        return isPreviousPurchase;
    }

    public void setPreviousPurchase(boolean previousPurchase) {
        isPreviousPurchase = previousPurchase;
    }

    public OnsiteParkingSessionResponse getOnsiteParkingSessionResponse() {
        return onsiteParkingSessionResponse;
    }

    public void setOnsiteParkingSessionResponse(OnsiteParkingSessionResponse onsiteParkingSessionResponse) {
        this.onsiteParkingSessionResponse = onsiteParkingSessionResponse;
    }
}
