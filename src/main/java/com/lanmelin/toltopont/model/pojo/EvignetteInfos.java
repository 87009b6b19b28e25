/*
 * Gathers the data of one Evignette purchase in a mutable bean: vehicle category, licence plate,
 * country, validity start date, vignette type, payment card and accounting info. There is no
 * constructor with arguments, so every field starts null and is filled through its setter; nothing
 * is validated or derived.
 */
package com.lanmelin.toltopont.model.pojo;

import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;
import com.lanmelin.toltopont.network.model.payment.DebitCard;

import java.util.Date;

public class EvignetteInfos {
    private EvignetteCategory evignetteCategory;

    public DebitCard getDebitCard() {
        return debitCard;
    }

    public void setDebitCard(DebitCard debitCard) {
        this.debitCard = debitCard;
    }

    private DebitCard debitCard;
    /**
     * Typed as the AccountingInfo base type, so a subtype such as EmobilitiAddress can be stored
     * here.
     */
    private AccountingInfo accountingInfo;

    public AccountingInfo getAccountingInfo() {
        return accountingInfo;
    }

    public void setAccountingInfo(AccountingInfo accountingInfo) {
        this.accountingInfo = accountingInfo;
    }

    private String licensePlateNumber;
    /**
     * The Date is stored and returned by reference, so changing the object passed in or handed out
     * also changes this field.
     */
    private Date validityStartDate;
    private Country country;
    private EvignetteType evignetteType;


    public EvignetteCategory getEvignetteCategory() {
        return evignetteCategory;
    }

    public void setEvignetteCategory(EvignetteCategory evignetteCategory) {
        this.evignetteCategory = evignetteCategory;
    }

    public String getLicensePlateNumber() {
        return licensePlateNumber;
    }

    public void setLicensePlateNumber(String licensePlateNumber) {
        this.licensePlateNumber = licensePlateNumber;
    }

    public Date getValidityStartDate() {
        return validityStartDate;
    }

    public void setValidityStartDate(Date validityStartDate) {
        this.validityStartDate = validityStartDate;
    }

    public Country getCountry() {
        return country;
    }

    public void setCountry(Country country) {
        this.country = country;
    }

    public EvignetteType getEvignetteType() {
        return evignetteType;
    }

    public void setEvignetteType(EvignetteType evignetteType) {
        this.evignetteType = evignetteType;
    }
}
