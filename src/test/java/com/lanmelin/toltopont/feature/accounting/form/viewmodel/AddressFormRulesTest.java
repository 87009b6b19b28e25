/*
 * Unit-tests the address form's view model with no Android views. For each form kind it checks
 * which filled flags complete the required fields. It also checks what a personal address keeps
 * when turned into a business one, the house-number check and the default country. Two no-op
 * callbacks are passed in, so only the model's observable fields and helper methods are exercised.
 */
package com.lanmelin.toltopont.feature.accounting.form.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanmelin.toltopont.feature.accounting.form.fragment.AddressFormFragment;
import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;

import org.junit.Test;

import java.util.Locale;

public class AddressFormRulesTest {

    /**
     * Each test builds a fresh model, so flags set in one case never carry into another.
     */
    private static EMAddNewAccountingInfoViewModel form(AddressFormFragment.Type type) {
        return new EMAddNewAccountingInfoViewModel(() -> {}, () -> {}, type);
    }

    @Test
    public void cardOrderAddressWaitsForThePhoneNumber() {
        EMAddNewAccountingInfoViewModel order = form(AddressFormFragment.Type.RFID);
        order.getLastnameFilled().set(true);
        order.getFirstnameFilled().set(true);
        order.getAddressFilled().set(true);
        order.getZipCodeFilled().set(true);
        order.getCityFilled().set(true);
        // Every name and address flag is set, yet the card-order kind stays incomplete because its
        // required set also includes the phone.
        assertFalse(order.getRequiredFieldsFilled().get());

        order.getPhoneFilled().set(true);
        assertTrue(order.getRequiredFieldsFilled().get());
    }

    @Test
    public void personalAddressTurnedBusinessKeepsTheAddressAndNeedsCompanyAndTaxNumber() {
        AccountingInfo entered = form(AddressFormFragment.Type.PERSONAL).getAddress().get();
        entered.setFirstName("Villám");
        entered.setPostCode("1051");
        entered.setCity("Budapest");
        entered.setAddress("Nádor utca 7.");

        EMAddNewAccountingInfoViewModel business = form(AddressFormFragment.Type.BUSINESS);
        business.updateBusinessDatas(entered);
        assertEquals("1051", business.getAddress().get().getPostCode());
        // The post code carries over but the first name is dropped, so a business address keeps
        // the location and loses personal names.
        assertNull(business.getAddress().get().getFirstName());
        // Carrying the address over does not complete the form; it stays incomplete until the
        // company-name and tax-number flags are set below.
        assertFalse(business.getRequiredFieldsFilled().get());

        business.getCompanyNameFilled().set(true);
        business.getTaxNumberFilled().set(true);
        assertTrue(business.getRequiredFieldsFilled().get());
    }

    @Test
    public void addressLineNeedsAHouseNumber() {
        EMAddNewAccountingInfoViewModel personal = form(AddressFormFragment.Type.PERSONAL);

        // A street name with no digit fails; "Fő utca 1." passes because of its house number.
        assertFalse(personal.containsDigit("Fő utca"));
        assertTrue(personal.containsDigit("Fő utca 1."));
    }

    @Test
    public void newAddressIsHungarianUntilAnotherCountryIsPicked() {
        EMAddNewAccountingInfoViewModel personal = form(AddressFormFragment.Type.PERSONAL);
        assertTrue(personal.isHungarianAddress());

        // The country is stored as a display name, so any name other than Hungary's, such as
        // Austria's here, turns the check false.
        personal.getAddress().get().setCountry(new Locale("", "AT").getDisplayCountry());
        assertFalse(personal.isHungarianAddress());
    }
}
