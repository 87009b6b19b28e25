package com.lanmelin.toltopont.network.model.accounting;

import com.lanmelin.toltopont.feature.util.UIParserUtil;

import java.io.Serializable;

/**
 * A billing address of the user, personal (first and last name) or business (company name, tax
 * number, group code). Gson model; it needs the no-arg constructor.
 */
public class AccountingInfo implements Serializable {

    /**
     * Stands for "no address found"; every field is null.
     */
    public static final AccountingInfo UNSET = new AccountingInfo();

    private String accountingInfoId;
    private String userId;
    private String firstName;
    private String lastName;
    private String companyName;
    private String taxNumber;
    private String groupCode;
    private String phoneNumber;
    private String country;
    private String postCode;
    private String city;
    private String address;
    private boolean isPaperInvoiceRequested;

    public AccountingInfo() {
    }

    public String getAccountingInfoId() {
        return accountingInfoId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * The country's display name, e.g. "Hungary".
     */
    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean getIsPaperInvoiceRequested() {
        return isPaperInvoiceRequested;
    }

    public void setIsPaperInvoiceRequested(boolean isPaperInvoiceRequested) {
        this.isPaperInvoiceRequested = isPaperInvoiceRequested;
    }

    /**
     * Short form for choosers and map keys: "last first" or the company name, then
     * "postcode city, address" on a second line.
     */
    public String getUILabel() {
        return UIParserUtil.parseAddressAsShortLabel(companyName, firstName, lastName, postCode, city, address);
    }

    /**
     * The same text, cut only after 130 characters.
     */
    public String getLongUILabel() {
        return UIParserUtil.parseAddressAsLongLabel(companyName, firstName, lastName, postCode, city, address);
    }
}
