/*
 * Holds the state of the address form: the AccountingInfo being edited, one observable flag per
 * input saying whether it is filled, and a derived flag that enables saving. The form type is
 * fixed at construction and selects the required flags: names for personal forms, company name and
 * tax number for business forms, plus phone when ordering. One shared callback recomputes
 * requiredFieldsFilled whenever a watched flag changes. Address fields can also be filled from a
 * Places result by reverse geocoding, or copied from another AccountingInfo.
 */
package com.lanmelin.toltopont.feature.accounting.form.viewmodel;

import android.location.Address;
import android.location.Geocoder;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.google.android.libraries.places.compat.Place;
import com.lanmelin.toltopont.feature.accounting.form.fragment.AddressFormFragment;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public class EMAddNewAccountingInfoViewModel extends ViewModel {

    /**
     * Starts false and is written only by the shared callback; the view reads it to decide whether
     * saving is allowed.
     */
    final ObservableBoolean requiredFieldsFilled = new ObservableBoolean(false);
    final ObservableBoolean lastnameFilled = new ObservableBoolean();
    final ObservableBoolean firstnameFilled = new ObservableBoolean();
    final ObservableBoolean companyNameFilled = new ObservableBoolean();
    final ObservableBoolean taxNumberFilled = new ObservableBoolean();
    final ObservableBoolean phoneFilled = new ObservableBoolean();
    final ObservableBoolean addressFilled = new ObservableBoolean();
    final ObservableBoolean zipCodeFilled = new ObservableBoolean();
    final ObservableBoolean cityFilled = new ObservableBoolean();

    final boolean isPersonal;
    final boolean isOrdering;
    final AddressFormFragment.Type formType;
    final ObservableField<AccountingInfo> address = new ObservableField<>();
    final Command navigateBackCommand;
    final Command saveCommand;

    public EMAddNewAccountingInfoViewModel(Command navigateBackCommand, Command saveCommand, AddressFormFragment.Type formType) {
        this.navigateBackCommand = navigateBackCommand;
        this.saveCommand = saveCommand;
        this.formType = formType;

        final AccountingInfo accountingInfo = new AccountingInfo();

        // Country defaults to the display name of the HU region in the device's default language;
        // isHungarianAddress compares against that same value.
        accountingInfo.setCountry(new Locale("", "HU").getDisplayCountry());
        accountingInfo.setIsPaperInvoiceRequested(false);

        address.set(accountingInfo);

        // Every type other than BUSINESS counts as personal, so RFID forms also require first and
        // last name.
        isPersonal = formType != AddressFormFragment.Type.BUSINESS;
        isOrdering = formType == AddressFormFragment.Type.RFID;

        // Recomputes the whole rule from the current flags, ignoring which flag changed. Example:
        // a personal RFID form with all five personal flags true but phone false gets true from
        // the first set, then false after the phone check.
        final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {

                if (isPersonal) {
                    requiredFieldsFilled.set(
                            lastnameFilled.get()
                                    && firstnameFilled.get()
                                    && addressFilled.get()
                                    && zipCodeFilled.get()
                                    && cityFilled.get());
                } else {
                    requiredFieldsFilled.set(
                            companyNameFilled.get()
                                    && taxNumberFilled.get()
                                    && addressFilled.get()
                                    && zipCodeFilled.get()
                                    && cityFilled.get());
                }

                if (isOrdering) {
                    requiredFieldsFilled.set(requiredFieldsFilled.get() && phoneFilled.get());
                }
            }
        };

        lastnameFilled.addOnPropertyChangedCallback(callback);
        firstnameFilled.addOnPropertyChangedCallback(callback);
        companyNameFilled.addOnPropertyChangedCallback(callback);
        taxNumberFilled.addOnPropertyChangedCallback(callback);
        addressFilled.addOnPropertyChangedCallback(callback);
        zipCodeFilled.addOnPropertyChangedCallback(callback);
        cityFilled.addOnPropertyChangedCallback(callback);

        // Phone changes trigger a recompute only on ordering forms; elsewhere phoneFilled has no
        // effect on saving.
        if (isOrdering) {
            phoneFilled.addOnPropertyChangedCallback(callback);
        }
    }

    /**
     * Copies only the non-null city, street address and post code, and marks each copied field as
     * filled, which fires the shared callback. Country is copied without touching any flag. Name,
     * company and tax fields are left as they are.
     */
    public void updateBusinessDatas(AccountingInfo accountingInfo) {
        if (accountingInfo.getCity() != null) {
            address.get().setCity(accountingInfo.getCity());
            getCityFilled().set(true);
        }

        if (accountingInfo.getAddress() != null) {
            address.get().setAddress(accountingInfo.getAddress());
            getAddressFilled().set(true);
        }

        if (accountingInfo.getPostCode() != null) {
            address.get().setPostCode(accountingInfo.getPostCode());
            getZipCodeFilled().set(true);
        }

        if (accountingInfo.getCountry() != null) {
            address.get().setCountry(accountingInfo.getCountry());
        }
    }

    public void updateAddressWithPlace(Place place, Geocoder geocoder) {

        // A null place or place name makes the call do nothing; the name is also needed below as
        // the street fallback.
        if (place == null || place.getName() == null) {
            return;
        }

        // These empty defaults remain when geocoding fails or finds nothing, so in that case city
        // and post code are cleared to empty strings.
        String city = "";
        String postCode = "";
        String address = "";

        try {
            // Reverse-geocodes the place's coordinates and asks for at most one result; this call
            // blocks and may throw IOException.
            List<Address> addressList = geocoder.getFromLocation(
                    place.getLatLng().latitude, place.getLatLng().longitude, 1);

            if (!addressList.isEmpty()) {
                Address addr = addressList.get(0);
                postCode = addr.getPostalCode();
                city = addr.getLocality();
                // Joins street name and house number with a space, uses an empty string for a
                // missing part, then trims. Example: "Main Street" and null give "Main Street";
                // two nulls give "", which triggers the place-name fallback.
                address = ((addr.getThoroughfare() != null ? addr.getThoroughfare() : "") + " "
                        + (addr.getSubThoroughfare() != null ? addr.getSubThoroughfare() : "")).trim();
            }
        } catch (IOException e) {
            // The error is reported but not rethrown, so the method still writes the fallback
            // values below.
            CrashReport.ReportException(e);
        }

        final AccountingInfo accountingInfo = this.address.get();
        accountingInfo.setCity(city);

        // Fall back to the place name when no street address was resolved
        if (!address.equals("")) {
            accountingInfo.setAddress(address);
        } else {
            accountingInfo.setAddress(place.getName().toString());
        }

        accountingInfo.setPostCode(postCode);

        // The AccountingInfo is changed in place rather than replaced, so notifyChange is needed
        // for bound views to read it again.
        this.address.notifyChange();
    }

    /**
     * True if the string contains at least one ASCII digit anywhere; for example "Street 5" gives
     * true. A null argument throws.
     */
    public boolean containsDigit(String s) {
        return Pattern.compile("([0-9])").matcher(s).find();
    }


    public ObservableField<AccountingInfo> getAddress() {
        return address;
    }

    public Command getNavigateBackCommand() {
        return navigateBackCommand;
    }

    public Command getSaveCommand() {
        return saveCommand;
    }

    public AddressFormFragment.Type getFormType() {
        return formType;
    }

    public boolean isPersonal() {
        return isPersonal;
    }

    public boolean isOrdering() {
        return isOrdering;
    }

    public ObservableBoolean getRequiredFieldsFilled() {
        return requiredFieldsFilled;
    }

    public ObservableBoolean getLastnameFilled() {
        return lastnameFilled;
    }

    public ObservableBoolean getFirstnameFilled() {
        return firstnameFilled;
    }

    public ObservableBoolean getCompanyNameFilled() {
        return companyNameFilled;
    }

    public ObservableBoolean getTaxNumberFilled() {
        return taxNumberFilled;
    }

    public ObservableBoolean getAddressFilled() {
        return addressFilled;
    }

    public ObservableBoolean getZipCodeFilled() {
        return zipCodeFilled;
    }

    public ObservableBoolean getCityFilled() {
        return cityFilled;
    }

    public ObservableBoolean getPhoneFilled() {
        return phoneFilled;
    }

    /**
     * Relies on country being non-null. The constructor sets it, and updateBusinessDatas never
     * overwrites it with null.
     */
    public boolean isHungarianAddress() {
        return address.get().getCountry().equals(new Locale("", "HU").getDisplayCountry());
    }
}
