/*
 * Shows an accounting or delivery address form and sends the entered address to a presenter, which
 * answers through the AddressScreen callbacks showData and showError. onCreateView picks the
 * presenter and form variant from the arguments and builds the view model with a submit command.
 * It wires the country picker, the Google Places address autocomplete and the tax and zip fields.
 * For those fields it applies Hungarian formats only when the view model reports a Hungarian
 * address. For RFID orders it loads the user's existing accounting addresses, from cache or
 * network, and offers them as a prefill.
 */
package com.lanmelin.toltopont.feature.accounting.form.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.libraries.places.compat.AutocompleteFilter;
import com.google.android.libraries.places.compat.Place;
import com.google.android.libraries.places.compat.ui.PlaceAutocomplete;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentAccountingFormBinding;
import com.lanmelin.toltopont.feature.accounting.form.presenter.AddressFormPresenter;
import com.lanmelin.toltopont.feature.accounting.form.presenter.AddressScreen;
import com.lanmelin.toltopont.feature.accounting.form.presenter.RfidOrderAddressPresenter;
import com.lanmelin.toltopont.feature.accounting.form.presenter.UserAccountingSetupPresenter;
import com.lanmelin.toltopont.feature.accounting.form.viewmodel.EMAddNewAccountingInfoViewModel;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.base.viewmodel.DialogViewModel;
import com.lanmelin.toltopont.feature.countrypicker.sheet.CountryPicker;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.TextDecorator;
import com.lanmelin.toltopont.feature.util.TextValidator;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.feature.util.navigation.DialogViewModelProvider;
import com.lanmelin.toltopont.feature.util.navigation.bundle.AddressBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.helpers.ValidName;
import com.lanmelin.toltopont.model.managers.rateme.RateMeManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.pojo.Country;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;
import com.lanmelin.toltopont.storage.cache.AccountingInfoCache;
import com.lanmelin.toltopont.storage.cache.RfidCache;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class AddressFormFragment extends EMBaseFragment implements AddressScreen {

    public static final String TYPE = "type";
    public static final String RFID = "rfid";
    /**
     * Ties the autocomplete launch in showAddressAutocompleteFilter to the branch in
     * onActivityResult.
     */
    private static final int ADDRESS_AUTOCOMPLETE_REQUEST_CODE = 23;

    /**
     * PERSONAL and BUSINESS both get UserAccountingSetupPresenter, while RFID gets
     * RfidOrderAddressPresenter; showError also uses this value to choose the dialog navigation
     * action.
     */
    public enum Type implements Serializable {PERSONAL, BUSINESS, RFID}

    /**
     * AddressFormFragment$$Icepick assigns these three fields directly from the same package, so
     * they cannot be private.
     */
    protected String title;
    protected String customPopupTitle = null;
    protected boolean showLongLabel = false;

    /**
     * Once the user agrees to type the address by hand, focusing the address field stops opening
     * the autocomplete screen.
     */
    private boolean isManuallyAddressInputEnabled = false;

    @Inject
    EmobilitiApi api;
    @Inject
    AddressBundle addressBundle;
    @Inject
    AccountingInfoCache accountingInfoCache;
    @Inject
    RfidCache rfidCache;
    @Inject
    UserManager userManager;

    private Disposable addressCacheDisposable;

    EMAddNewAccountingInfoViewModel viewModel;

    @Inject
    RateMeManager rateMeManager;

    private AddressFormPresenter presenter;

    @Inject
    DialogViewModelProvider dialogViewModelProvider;

    TextView countryField;
    EditText taxInput;
    EditText zipCodeInput;
    TextView titleField;
    EditText addressField;

    private AddressFormType addressFormType;

    private final TextValidator taxValidator = new TextValidator() {
        @Override
        public boolean isTextValid(String text) {
            if (text == null) {
                return false;
            }

            // The Hungarian pattern expects 8 digits, a hyphen, 1 digit, a hyphen and 2 digits, so
            // "12345678-1-23" passes and "1234567812" fails; other countries only need non-empty
            // text.
            return viewModel.isHungarianAddress()
                    ? text.matches("^([0-9]{8}[-][0-9]{1}[-][0-9]{2}){1,13}$")
                    : !TextUtils.isEmpty(text);
        }
    };

    private final TextValidator zipCodeValidator = new TextValidator() {
        @Override
        public boolean isTextValid(String text) {
            if (text == null) {
                return false;
            }

            // For Hungary exactly four digits, so "1051" passes and "105" or "10511" fail.
            return viewModel.isHungarianAddress()
                    ? text.matches("^[0-9]{4}$")
                    : !TextUtils.isEmpty(text);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAccountingFormBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_accounting_form, container, false);
        // The argument may be absent when the delivery_address key is present, since that branch
        // ignores it.
        AddressFormFragment.Type type = (AddressFormFragment.Type) getArguments().getSerializable(AddressFormFragment.TYPE);

        // The key is removed after use, so a later onCreateView on the same arguments takes the
        // type switch instead; the presenter comes from AddressBundle when one was handed over
        // there.
        if (getArguments().containsKey("delivery_address")) {
            presenter = addressBundle.getPresenter() == null
                    ? new RfidOrderAddressPresenter(userManager)
                    : addressBundle.getPresenter();
            addressFormType = AddressFormType.RFID_ORDER;
            getArguments().remove("delivery_address");
            title = getString(R.string.accounting_delivery_address);
        } else {
            switch (type) {
                case PERSONAL:
                case BUSINESS:
                    presenter = new UserAccountingSetupPresenter(userManager, accountingInfoCache);
                    title = getString(R.string.accounting_new_address_for_rfid);
                    break;
                case RFID:
                    presenter = new RfidOrderAddressPresenter(userManager);
                    break;
            }
        }

        // An explicit addressFormType argument overrides the RFID_ORDER value set in the delivery
        // branch.
        if (getArguments().containsKey("addressFormType")) {
            addressFormType = (AddressFormType) getArguments().getSerializable("addressFormType");
        }

        // Attaching before any submit lets the presenter call showData or showError on this
        // screen; onDestroy detaches it.
        presenter.attachScreen(this);

        // Rebuilds the form as a business address, keeping the entered data
        Command recreateCommand = () -> {
            // The saved command is the current submitCommand, so the rebuilt business form submits
            // through the same validation path.
            Command saveCommand = viewModel.getSaveCommand();
            AccountingInfo model = viewModel.getAddress().get();
            viewModel = new EMAddNewAccountingInfoViewModel(navigateBack, saveCommand, Type.BUSINESS);
            viewModel.updateBusinessDatas(model);
            binding.setVm(viewModel);
        };

        Command submitCommand = () -> {
            AccountingInfo accountingInfoToAdd = viewModel.getAddress().get();

            // A personal address needs first and last names that ValidName accepts; otherwise the
            // dialog's button rebuilds the form as a business address and nothing is sent.
            if (viewModel.getFormType() == Type.PERSONAL) {
                if (ValidName.createNameFromString(accountingInfoToAdd.getFirstName()) == null
                        || ValidName.createNameFromString(accountingInfoToAdd.getLastName()) == null) {
                    DialogBuilderHelper.showMessage(
                            requireActivity(),
                            getString(R.string.accounting_company_address_title),
                            getString(R.string.accounting_company_address_message),
                            (dialog, which) -> recreateCommand.execute()
                    );

                    return;
                }
            } else if (viewModel.getFormType() == Type.BUSINESS) {
                // Business addresses are sent without a personal name even if the fields were
                // filled before switching.
                accountingInfoToAdd.setLastName(null);
                accountingInfoToAdd.setFirstName(null);
            }

            // An address with no digit, such as a street name without a house number, is rejected
            // before any network call.
            if (!viewModel.containsDigit(accountingInfoToAdd.getAddress())) {
                DialogBuilderHelper.showMessage(
                        requireActivity(),
                        getString(R.string.common_error),
                        getString(R.string.accounting_missing_address_and_street)
                );
                return;
            }

            // The loading dialog stays up until showData or one of the showError overloads hides
            // it.
            showLoadingDialog();
            presenter.addressReady(accountingInfoToAdd);
        };

        viewModel = new EMAddNewAccountingInfoViewModel(navigateBack, submitCommand, type);

        binding.setVm(viewModel);

        Analytics.LogEvent("ADDRESS_FORM_shown");

        if (addressFormType == AddressFormType.RFID_ORDER) {
            // Only RFID orders prefill. An empty cache falls back to fetching the user's
            // accounting infos from the API, while a non-empty cache is used directly; errors on
            // the cache stream go to crash reporting.
            disposables.add(accountingInfoCache.getCachedValueList()
                    .subscribe(
                            emAccountingInfos -> {
                                if (emAccountingInfos.isEmpty()) {
                                    addressCacheDisposable = api.getAccountingInfosOfUser(
                                            userManager.getCurrentUser(),
                                            this::handleAccountingInfos,
                                            throwable -> {
                                                Log.d("ADDRESS_FORM", "Acc info GET error");
                                                showError(throwable);
                                            }
                                    );
                                } else {
                                    handleAccountingInfos(emAccountingInfos);
                                }
                            },
                            CrashReport::ReportException
                    )
            );
        }

        countryField = binding.getRoot().findViewById(R.id.country_input);
        countryField.setOnClickListener(view -> showCountryPicker());

        taxInput = binding.getRoot().findViewById(R.id.tax_input);
        setupTaxField();
        zipCodeInput = binding.getRoot().findViewById(R.id.zip_code_input);
        setupZipCodeField();
        addressField = binding.getRoot().findViewById(R.id.address_input);
        // Gaining focus opens the full-screen autocomplete instead of the keyboard until manual
        // input is enabled.
        addressField.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus && !isManuallyAddressInputEnabled) {
                showAddressAutocompleteFilter();
            }
        });

        if (title != null) {
            titleField = binding.getRoot().findViewById(R.id.title);
            titleField.setText(title);
        }

        // Called once here and again after each country change, because the keyboard type depends
        // on the country.
        setInputTypeForTaxAndZipCode();

        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == ADDRESS_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The place is resolved with a Geocoder in the app's current language, and the
                // view model fills the address fields from it.
                Place place = PlaceAutocomplete.getPlace(requireActivity(), data);
                Geocoder geocoder = new Geocoder(requireActivity(), new Locale(SettingsHelper.getCurrentLanguage()));
                viewModel.updateAddressWithPlace(place, geocoder);
            } else if (resultCode == Activity.RESULT_CANCELED) {
                // Cancelling the autocomplete offers manual entry. Yes keeps focus and allows
                // typing; no hides the keyboard and drops focus, so the next tap opens
                // autocomplete again.
                DialogBuilderHelper.showActionYesNoDialog(
                        requireActivity(),
                        getString(R.string.accounting_manual_title),
                        getString(R.string.accounting_manual_message),
                        (dialog, which) -> {
                            isManuallyAddressInputEnabled = true;
                        },
                        (dialog, which) -> {
                            hideKeyboard();
                            addressField.clearFocus();
                        }
                );
            }
        }
    }

    /**
     * Exactly one stored address gives a yes/no prompt to reuse it, several give a chooser, and an
     * empty list shows nothing.
     */
    private void handleAccountingInfos(List<AccountingInfo> emAccountingInfos) {
        if (emAccountingInfos.size() == 1) {
            final AccountingInfo accountingInfo = emAccountingInfos.get(0);

            DialogBuilderHelper.showActionYesNoDialogTheme(
                    getActivity(),
                    getString(R.string.accounting_delivery_address),
                    getString(R.string.accounting_same_address),
                    (dialog, which) -> {
                        viewModel.getAddress().set(accountingInfo);
                    }
            );
        } else if (emAccountingInfos.size() > 1) {
            // Both maps are keyed by accounting info id and keep list order for the chooser; the
            // chooser returns the chosen id, which the second map turns back into the object.
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            LinkedHashMap<String, AccountingInfo> accountingInfoById = new LinkedHashMap<>();

            for (AccountingInfo ai : emAccountingInfos) {
                map.put(ai.getAccountingInfoId(), ai.getLongUILabel());
                accountingInfoById.put(ai.getAccountingInfoId(), ai);
            }

            DialogBuilderHelper.showChooserDialog(
                    getActivity(),
                    getString(R.string.accounting_delivery_address),
                    map,
                    s -> {
                        AccountingInfo selectedAddress = accountingInfoById.get(s);
                        viewModel.getAddress().set(selectedAddress);
                    }
            );
        }
    }

    public void showAddressAutocompleteFilter() {
        try {
            // Autocomplete results are limited to one country: HU unless the model's country name
            // resolves through CountryPicker to a country with its own code.
            String countryCode = "HU";
            if (viewModel.getAddress().get().getCountry() != null) {
                Country country = CountryPicker.getCountryByName(viewModel.getAddress().get().getCountry());
                if (country != null) {
                    countryCode = country.getCode();
                }
            }

            AutocompleteFilter typeFilter = new AutocompleteFilter.Builder()
                    .setTypeFilter(AutocompleteFilter.TYPE_FILTER_ADDRESS)
                    .setCountry(countryCode)
                    .build();

            Intent intent =
                    new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN)
                            .setFilter(typeFilter)
                            .build(requireActivity());

            startActivityForResult(intent, ADDRESS_AUTOCOMPLETE_REQUEST_CODE);
        } catch (GooglePlayServicesRepairableException |
                GooglePlayServicesNotAvailableException e) {
            // If Play Services is missing or needs repair, the error is only printed and no
            // autocomplete screen opens.
            e.printStackTrace();
        }
    }

    @Override
    public void showData(Boolean success) {
        hideLoadingDialog();
        Intent intent = new Intent();
        if (success) {
            // The activity result tells the caller whether an address was added, before the status
            // dialog is shown.
            getActivity().setResult(Activity.RESULT_OK, intent);
            DialogBuilderHelper.showDialogStatusMessage(
                    getActivity(),
                    getString(R.string.accounting_adding_success_title),
                    getString(R.string.accounting_adding_success_message),
                    true,
                    (dialog, which) -> {
                        //Reset the rfid order status
                        rfidCache.resetRfidOrderStatus();
                        //If it was an RFID order, we show RateMeDialog after the order is successful
                        if (addressFormType == AddressFormType.RFID_ORDER && rateMeManager.shouldShow()) {
                            // After a successful RFID order the rate-me dialog may appear, and the
                            // back step waits until it is dismissed.
                            DialogBuilderHelper.showRateMeDialog(getActivity(), rateMeManager, null).
                                    setOnDismissListener(dialog1 -> getActivity().onBackPressed());
                        } else if (getActivity() != null) {
                            getActivity().onBackPressed();
                        }
                    }
            );
        } else {
            getActivity().setResult(Activity.RESULT_CANCELED, intent);
            DialogBuilderHelper.showDialogStatusMessage(
                    getActivity(),
                    getString(R.string.common_error),
                    getString(R.string.accounting_add_address_not_successful),
                    false
            );
        }

    }

    @Override
    public void showError(int errorId) {
        hideLoadingDialog();
        DialogBuilderHelper.showDialogStatusMessage(getActivity(), getString(R.string.common_error), getString(errorId), false);
    }

    @Override
    public void showError(EmobilitiError e) {
        hideLoadingDialog();
        // Any reason not listed below keeps the generic network or server message.
        int errorMessageId = R.string.common_network_or_server_error;
        String errorMessage = "";

        if (e.getReason() != null) {
            switch (e.getReason()) {
                case INVALID_ACCOUNTING_FIELD_ADDRESS:
                    errorMessageId = R.string.accounting_invalid_address;
                    break;
                case INVALID_ACCOUNTING_FIELD_CITY:
                    errorMessageId = R.string.accounting_invalid_city;
                    break;
                case INVALID_ACCOUNTING_FIELD_COMPANY_NAME:
                    errorMessageId = R.string.accounting_invalid_company_name;
                    break;
                case INVALID_ACCOUNTING_FIELD_FIRST_NAME:
                    errorMessageId = R.string.accounting_invalid_first_name;
                    break;
                case INVALID_ACCOUNTING_FIELD_LAST_NAME:
                    errorMessageId = R.string.accounting_invalid_last_name;
                    break;
                case INVALID_ACCOUNTING_FIELD_PHONE_NUMBER:
                    errorMessageId = R.string.accounting_invalid_phone_number;
                    break;
                case INVALID_ACCOUNTING_FIELD_POST_CODE:
                    errorMessageId = R.string.accounting_invalid_post_code;
                    break;
                case INVALID_ACCOUNTING_FIELD_GROUP_CODE:
                    errorMessageId = R.string.accounting_invalid_group_code;
                    break;
                case INVALID_ACCOUNTING_FIELD_TAX_NUMBER:
                    errorMessageId = R.string.accounting_invalid_tax_number;
                    break;
                case INVALID_ACCOUNTING_OTHER:
                    // Zero marks that a formatted text message, rather than a string resource, is
                    // shown for this reason.
                    errorMessageId = 0;
                    errorMessage = String.format(getString(R.string.accounting_unknown_error), e.getMessage().isEmpty() ? "" : e.getMessage());
                    break;
            }

            // The dialog content is handed over through the provider before navigating, so the
            // dialog destination can read it.
            if (errorMessageId == 0)
                dialogViewModelProvider.setViewModel(new DialogViewModel(isDarkMode(), getString(R.string.common_error), errorMessage));
            else
                dialogViewModelProvider.setViewModel(new DialogViewModel(
                        isDarkMode(),
                        R.string.common_error,
                        errorMessageId));

            // RFID forms live under a different navigation action id than personal and business
            // forms.
            if ((Type) getArguments().getSerializable(TYPE) == Type.RFID) {
                navController().navigate(R.id.action_addressFormFragment2_to_EMDialog);
            } else {
                navController().navigate(R.id.action_addressFormFragment_to_EMDialog3);
            }
        } else {
            // Without a reason the generic error is shown, always through the non-RFID action.
            dialogViewModelProvider.setViewModel(new DialogViewModel(
                    isDarkMode(),
                    R.string.common_error,
                    R.string.common_network_or_server_error));

            navController().navigate(R.id.action_addressFormFragment_to_EMDialog3);
        }
    }

    private void setupTaxField() {
        taxInput.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                validateTaxField();
            }
        });

        // Pressing Next validates a non-empty value; returning false in every case leaves the
        // default Next handling in place.
        taxInput.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_NEXT) {
                if (TextUtils.isEmpty(taxInput.getText())) {
                    return false;
                }

                validateTaxField();
            }

            return false;
        });

        // Only applies to the Hungarian country name, compared with Hungary's display name in the
        // default locale. Each check reads the original text, and a later matching check replaces
        // the earlier result: a missing hyphen at index 8 or 10 is passed to UIParserUtil.addChar,
        // and text over 13 characters is cut to its first 13.
        TextDecorator decorator = originalText -> {
            String unCheckedText;
            if (viewModel.getAddress().get().getCountry().equals(new Locale("", "HU").getDisplayCountry())) {
                unCheckedText = originalText.length() > 8 && !originalText.substring(8, 9).equals("-") ?
                        UIParserUtil.addChar(originalText, '-', 8) : originalText;

                unCheckedText = originalText.length() > 10 && !originalText.substring(10, 11).equals("-") ?
                        UIParserUtil.addChar(originalText, '-', 10) : unCheckedText;

                unCheckedText = originalText.length() > 13 ?
                        originalText.substring(0, 13) : unCheckedText;
            } else {
                unCheckedText = originalText;
            }

            return unCheckedText;
        };

        taxInput.addTextChangedListener(new TextWatcher() {
            // after holds the inserted character count of the last edit, so deletions (after is 0)
            // are left unformatted and hyphens can be erased.
            int after;
            boolean _ignore = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                this.after = after;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (_ignore) {
                    return;
                }

                // setText below fires afterTextChanged again, and the flag stops that nested call
                // from reformatting once more.
                _ignore = true;
                if (after != 0 && viewModel.isHungarianAddress()) {
                    taxInput.setText(decorator.decorateText(s.toString()));
                    // Puts the cursor at the end, since replacing the text moves it.
                    taxInput.setSelection(taxInput.getText().length());
                }

                _ignore = false;
            }
        });
    }

    private void setupZipCodeField() {
        zipCodeInput.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                validateZipCodeField();
            }
        });

        zipCodeInput.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_NEXT) {
                if (TextUtils.isEmpty(zipCodeInput.getText())) {
                    return false;
                }

                validateZipCodeField();
            }

            return false;
        });
    }

    private void validateTaxField() {
        if (!TextUtils.isEmpty(taxInput.getText()) && /* Allow when empty */
                !taxValidator.isTextValid(taxInput.getText().toString())) {
            taxInput.setError(getString(R.string.accounting_invalid_tax_number));
        }
    }

    private void validateZipCodeField() {
        if (!TextUtils.isEmpty(zipCodeInput.getText()) && /* Allow when empty! */
                !zipCodeValidator.isTextValid(zipCodeInput.getText().toString())) {
            zipCodeInput.setError(getString(R.string.accounting_invalid_post_code));
        }
    }

    private void showCountryPicker() {
        CountryPicker picker = new CountryPicker.Builder().with(requireActivity())
                .listener(country -> {
                    // Writes the chosen name into the model, then revalidates both fields and
                    // switches their keyboards, because the validation rules depend on the
                    // country.
                    viewModel.getAddress().get().setCountry(country.getName());
                    countryField.setText(country.getName());
                    validateZipCodeField();
                    validateTaxField();
                    setInputTypeForTaxAndZipCode();
                })
                .build();

        picker.showDialog(((AppCompatActivity) requireActivity()));
    }

    private void setInputTypeForTaxAndZipCode() {
        int inputType = viewModel.isHungarianAddress()
                ? InputType.TYPE_CLASS_NUMBER
                : InputType.TYPE_CLASS_TEXT;

        zipCodeInput.setInputType(inputType);
        taxInput.setInputType(inputType);
    }

    @Override
    public void onDestroy() {
        // Cancels a still-running network fetch of accounting infos started when the cache was
        // empty.
        if (addressCacheDisposable != null) {
            addressCacheDisposable.dispose();
            addressCacheDisposable = null;
        }

        if (presenter != null) {
            presenter.detachScreen();
        }

        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must happen here, before onCreateView reads addressBundle, userManager and the
        // caches.
        ToltopontApplication.appComponent.inject(this);
    }
}
