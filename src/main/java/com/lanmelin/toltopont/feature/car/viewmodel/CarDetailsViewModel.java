/*
 * Backs a car details screen through data binding. The constructor reads the selected car from the
 * injected bundle, finds its brand and type label in the cached car types, formats its values into
 * observable fields, registers a back handler and loads RFID cards from the cache. Each edit
 * command opens a dialog and writes the result twice: into an observable field for display, and
 * into the bundle's selected car, which serves as the pending draft. Going back runs
 * navigateBackAndUpdate, which may reassign the RFID card, sends an update built from that draft,
 * and pops the screen only when the update succeeds. All subscriptions go into one
 * CompositeDisposable, which is disposed when the view model is cleared.
 */
package com.lanmelin.toltopont.feature.car.viewmodel;

import android.content.DialogInterface;
import android.text.Editable;
import android.text.InputType;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.navigation.Navigation;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.countrypicker.listeners.OnCountryPickerListener;
import com.lanmelin.toltopont.feature.countrypicker.sheet.CountryPicker;
import com.lanmelin.toltopont.feature.shop.util.ShopUtil;
import com.lanmelin.toltopont.feature.util.AfterTextChangedWatcher;
import com.lanmelin.toltopont.feature.util.ChooserDialogBuilder;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.DialogResultConsumer;
import com.lanmelin.toltopont.feature.util.TextValidator;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.feature.util.navigation.bundle.CarBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.pojo.Country;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.car.CarBrand;
import com.lanmelin.toltopont.network.model.car.CarType;
import com.lanmelin.toltopont.network.model.car.CarTypesResponse;
import com.lanmelin.toltopont.network.model.car.UserCarRequest;
import com.lanmelin.toltopont.network.model.car.UserCarRfidRequest;
import com.lanmelin.toltopont.network.model.externalprovider.EmobilitiRFID;
import com.lanmelin.toltopont.storage.cache.RfidCache;
import com.lanmelin.toltopont.storage.cache.UserCarCache;

import io.reactivex.disposables.CompositeDisposable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CarDetailsViewModel extends ViewModel {

    private ObservableField<String> carBrandType = new ObservableField<>();
    private ObservableField<String> nickName = new ObservableField<>();
    private ObservableBoolean isNickNameEmpty = new ObservableBoolean(false);
    private ObservableBoolean isDCCapacityZero = new ObservableBoolean(false);
    /**
     * Chooses which plate validator the text watcher uses. It starts true and is switched only by
     * the country picker, according to whether the chosen code is "HU".
     */
    private ObservableBoolean isHunSelected = new ObservableBoolean(true);
    private ObservableField<String> plateNumber = new ObservableField<>();
    /**
     * Null means no plate error is shown. The text watcher resets it to null on every edit.
     */
    private ObservableField<String> errorPlateNumberMessage = new ObservableField<>();
    private ObservableField<String> plateNumberCountry = new ObservableField<>();
    private ObservableField<String> year = new ObservableField<>();
    private ObservableField<String> avgConsumption = new ObservableField<>();
    private ObservableField<String> rfid = new ObservableField<>();
    private ObservableField<String> batteryCapacity = new ObservableField<>();
    private ObservableField<String> acChargingCapacity = new ObservableField<>();
    private ObservableField<String> dcChargingCapacity = new ObservableField<>();
    private ObservableField<String> plugTypeAC = new ObservableField<>();
    private ObservableInt plugTypeACIcon = new ObservableInt();
    private ObservableField<String> plugTypeDC = new ObservableField<>();
    private ObservableInt plugTypeDCIcon = new ObservableInt();
    /**
     * The card picked in the chooser, or matched at load time. It is sent to the server only by
     * navigateBackAndUpdate.
     */
    private EmobilitiRFID tempRFID;
    /**
     * Keyed by display name and kept in cache order for the chooser. When two cards share a name,
     * the later one replaces the earlier.
     */
    private HashMap<String, EmobilitiRFID> RFIDMap = new LinkedHashMap<>();
    /**
     * Filled lazily by editYear and never cleared. Calling it again re-puts the same keys, so no
     * entries are duplicated and the first insertion order (newest first) holds.
     */
    private LinkedHashMap<String, String> years = new LinkedHashMap<>();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Command showBottomSheetListCommand;
    private FragmentActivity context;
    private Command popBackStack;
    /**
     * Oldest year offered by editYear. Taken from the matching cached car type, and left at 0 when
     * no type matches.
     */
    private int yearDefault;
    private String originalPlateNumber;
    /**
     * The card currently taken as assigned to this car. It is null when the RFID cache is empty,
     * and a placeholder with an empty hex when no card matched.
     */
    private EmobilitiRFID originalRFID;
    /**
     * Blocks repeated update requests while one is in flight. It is reset only on failure, because
     * on success the screen is popped.
     */
    private boolean isUpdating;

    @Inject
    RfidCache rfidCache;
    @Inject
    UserCarCache userCarCache;
    @Inject
    EmobilitiApi api;
    @Inject
    CarBundle carBundle;

    private DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
    /**
     * Formats with at most one fractional digit and always uses a dot, whatever the device locale.
     * For example, 16.0 gives "16" and 15.46 gives "15.5".
     */
    private DecimalFormat df = new DecimalFormat("#.#", otherSymbols);

    public CarDetailsViewModel(FragmentActivity context, Command popBackstack, Command showBottomSheetListCommand) {
        // Must run first, because every line below reads the injected bundle and caches.
        ToltopontApplication.appComponent.inject(this);
        this.context = context;
        this.popBackStack = popBackstack;
        this.showBottomSheetListCommand = showBottomSheetListCommand;

        // Blocks until the cache emits its first value. If the cache completes without emitting,
        // an empty response is used instead.
        CarTypesResponse cachedCar = userCarCache.getCachedCar().blockingFirst(new CarTypesResponse());

        String brandType = "";
        // Requires a non-null selected car and car type id, since both are dereferenced here
        // before the null check below. When several types match, the last one wins.
        if (cachedCar != null && cachedCar.getCarTypesByBrand() != null) {
            if (!cachedCar.getCarTypesByBrand().isEmpty()) {
                for (CarBrand carBrand : cachedCar.getCarTypesByBrand()) {
                    for (CarType brandTypes : carBrand.getBrandTypes()) {
                        if (carBundle.getSelectedUserCar().getCarTypeId().equals(brandTypes.getId())) {
                            yearDefault = brandTypes.getYearDefault();
                            brandType = brandTypes.getCarBrandName() + " " + brandTypes.getTypeName();
                        }
                    }
                }
            }
        }
        // An empty label means the cache was empty or no type id matched.
        if (brandType.equals("")) {
            isNickNameEmpty.set(true);
        }

        carBrandType.set(brandType);

        if (carBundle.getSelectedUserCar() != null) {
            if (carBundle.getSelectedUserCar().getNickName() == null || carBundle.getSelectedUserCar().getNickName().isEmpty()) {
                // Falls back to a placeholder string resource when the car has no nickname.
                nickName.set(context.getString(R.string.car_nickname));
            } else {
                nickName.set(carBundle.getSelectedUserCar().getNickName());
            }

            if (carBundle.getSelectedUserCar().getPlateNumberCountry() == null || carBundle.getSelectedUserCar().getPlateNumberCountry().isEmpty()) {
                // "H" is the plate country code used when none is stored.
                plateNumberCountry.set("H");
            } else {
                plateNumberCountry.set(carBundle.getSelectedUserCar().getPlateNumberCountry());
            }
        }

        plateNumber.set(carBundle.getSelectedUserCar().getPlateNumber());
        // Kept so the text watcher can restore it when the typed plate is invalid.
        originalPlateNumber = carBundle.getSelectedUserCar().getPlateNumber();

        year.set(String.valueOf(carBundle.getSelectedUserCar().getYear()));

        // Uses the US-symbol formatter, so a consumption of 16.0 shows as "16 kWh/100 km".
        avgConsumption.set(String.format("%s kWh/100 km", df.format(carBundle.getSelectedUserCar().getAvgConsumption())));

        batteryCapacity.set(String.format("%s kWh", df.format(carBundle.getSelectedUserCar().getBatteryCapacityKwh())));

        acChargingCapacity.set(String.format("%s kW", df.format(carBundle.getSelectedUserCar().getAcChargingKw())));

        dcChargingCapacity.set(String.format("%s kW", df.format(carBundle.getSelectedUserCar().getDcChargingKw())));

        // An exact comparison, so only a stored value of exactly zero sets the flag.
        if(carBundle.getSelectedUserCar().getDcChargingKw() == 0.0) {
            isDCCapacityZero.set(true);
        }

        // The AC connector is dereferenced without a check, unlike the DC connector below.
        plugTypeAC.set(carBundle.getSelectedUserCar().getAcConnectorType().toString());
        plugTypeACIcon.set(UIParserUtil.getPlugChargeableWhiteDrawableId(carBundle.getSelectedUserCar().getAcConnectorType()));

        if (carBundle.getSelectedUserCar().getDcConnectorType() != null) {
            plugTypeDC.set(carBundle.getSelectedUserCar().getDcConnectorType().toString());
            plugTypeDCIcon.set(UIParserUtil.getPlugChargeableWhiteDrawableId(carBundle.getSelectedUserCar().getDcConnectorType()));
        } else {
            // Without a DC connector, only the icon falls back; the DC plug text stays unset.
            plugTypeDCIcon.set(R.drawable.ic_cee_icon);
        }

        // Replaces the default back behaviour while this screen is on the back stack (its entry
        // owns the handler, which ends when the screen is popped). The screen is popped by
        // navigateBackAndUpdate, and only after the update request responds.
        context.getOnBackPressedDispatcher().addCallback(Navigation.findNavController(context, R.id.nav_host_fragment).getCurrentBackStackEntry(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Builds a fresh command and runs it immediately. The isUpdating guard inside it
                // turns repeated back presses into a single request.
                navigateBackAndUpdate().execute();
            }
        });

        // Runs last, because it needs the bundle's selected car and the context set above.
        setRFIDKeys();
    }

    /**
     * Sets the initial RFID label and fills the chooser map. When the cache is empty, the label
     * reads "no data" and originalRFID stays null, so navigateBackAndUpdate never reassigns a
     * card.
     */
    private void setRFIDKeys() {
        if (!rfidCache.getBlockingCachedValueList().isEmpty()) {
            List<EmobilitiRFID> emobilitiRFIDS = rfidCache.getBlockingCachedValueList();
            rfid.set(context.getString(R.string.rfid_not_set));
            // The empty-hex placeholder means that picking any real card counts as a change on
            // save.
            originalRFID = new EmobilitiRFID("");
            for (EmobilitiRFID rfidItem : emobilitiRFIDS) {
                // A card matches when its hex appears among the car's tokens. If several match,
                // the last one becomes both the original and the pending choice.
                if (carBundle.getSelectedUserCar().getUserCarTokens().contains(rfidItem.getRfidhex())) {
                    originalRFID = rfidItem;
                    tempRFID = rfidItem;
                    rfid.set(rfidItem.getName());
                }
                // Every cached card is offered, whether or not it matched.
                RFIDMap.put(rfidItem.getName(), rfidItem);
            }
        } else {
            rfid.set(context.getString(R.string.common_no_data_available));
        }
    }

    /**
     * Returns a command that lists card names in a bottom-sheet chooser and does nothing when no
     * cards are loaded. A pick changes only the label and tempRFID; the server is contacted later,
     * on save.
     */
    public Command setRfid() {
        return () -> {
            List<String> rfidKeys = new ArrayList<>(RFIDMap.keySet());
            if (rfidKeys.isEmpty()) {
                return;
            }
            ChooserDialogBuilder chooserDialogBuilder = new ChooserDialogBuilder();
            chooserDialogBuilder.showChooserDialog(showBottomSheetListCommand, rfidKeys, new DialogResultConsumer() {
                @Override
                public void accept(String rfidString) {
                    rfid.set(RFIDMap.get(rfidString).getName());
                    tempRFID = RFIDMap.get(rfidString);
                }
            });
        };
    }

    /**
     * Returns a command that asks for the consumption in an edit dialog. The validator accepts
     * whatever Double.valueOf parses after commas become dots, so "15,5" passes as 15.5 while an
     * empty string fails.
     */
    public Command setAvgConsumption() {
        return () -> {
            DialogBuilderHelper.buildEditDialog(context, context.getString(R.string.car_consumption_title), context.getString(R.string.car_consumption_message), "", new TextValidator() {
                @Override
                public boolean isTextValid(String textToBeValidate) {
                    try {
                        Double.valueOf(textToBeValidate.replace(',', '.'));
                        return true;
                    } catch (NumberFormatException e) {
                        return false;
                    }
                }
            }, InputType.TYPE_NUMBER_FLAG_DECIMAL, new DialogResultConsumer() {
                @Override
                public void accept(String consumptionVal) {
                    // The label shows the text exactly as typed, comma included, rather than going
                    // through the formatter.
                    avgConsumption.set(String.format("%s kWh/100 km", consumptionVal));
                    // The draft stores the parsed number. For example, "15,5" becomes 15.5.
                    carBundle.getSelectedUserCar().setAvgConsumption(Double.valueOf(consumptionVal.replace(',', '.')));
                }
            });
        };
    }

    public ObservableField<String> getErrorPlateNumberMessage() {
        return errorPlateNumberMessage;
    }

    public ObservableField<String> getCarBrandType() {
        return carBrandType;
    }

    public ObservableField<String> getYear() {
        return year;
    }

    public void setYear(ObservableField<String> year) {
        this.year = year;
    }

    public ObservableField<String> getAvgConsumption() {
        return avgConsumption;
    }

    public void setAvgConsumption(ObservableField<String> avgConsumption) {
        this.avgConsumption = avgConsumption;
    }

    public ObservableField<String> getBatteryCapacity() {
        return batteryCapacity;
    }

    public void setBatteryCapacity(ObservableField<String> batteryCapacity) {
        this.batteryCapacity = batteryCapacity;
    }

    public ObservableField<String> getAcChargingCapacity() {
        return acChargingCapacity;
    }

    public void setAcChargingCapacity(ObservableField<String> acChargingCapacity) {
        this.acChargingCapacity = acChargingCapacity;
    }

    public ObservableField<String> getDcChargingCapacity() {
        return dcChargingCapacity;
    }

    public void setDcChargingCapacity(ObservableField<String> dcChargingCapacity) {
        this.dcChargingCapacity = dcChargingCapacity;
    }

    public ObservableField<String> getPlugTypeAC() {
        return plugTypeAC;
    }

    public void setPlugTypeAC(ObservableField<String> plugTypeAC) {
        this.plugTypeAC = plugTypeAC;
    }

    public ObservableField<String> getPlugTypeDC() {
        return plugTypeDC;
    }

    public void setPlugTypeDC(ObservableField<String> plugTypeDC) {
        this.plugTypeDC = plugTypeDC;
    }

    public ObservableInt getPlugTypeACIcon() {
        return plugTypeACIcon;
    }

    public ObservableInt getPlugTypeDCIcon() {
        return plugTypeDCIcon;
    }

    public ObservableField<String> getNickName() {
        return nickName;
    }

    public ObservableBoolean getIsDCCapacityZero() {
        return isDCCapacityZero;
    }

    public ObservableField<String> getPlateNumberCountry() {
        return plateNumberCountry;
    }

    public ObservableField<String> getPlateNumber() {
        return plateNumber;
    }

    public ObservableField<String> getRfid() {
        return rfid;
    }


    /**
     * Returns a command whose dialog rejects only the empty string; whitespace-only names pass.
     * The accepted name goes to both the label and the draft car.
     */
    public Command editNickName() {
        return () -> {
            DialogBuilderHelper.buildEditDialog(context, context.getString(R.string.car_nickname), context.getString(R.string.car_nickname_message), new TextValidator() {
                @Override
                public boolean isTextValid(String textToBeValidate) {
                    return !textToBeValidate.isEmpty();
                }
            }, new DialogResultConsumer() {
                @Override
                public void accept(String enteredNickName) {
                    nickName.set(enteredNickName);
                    carBundle.getSelectedUserCar().setNickName(enteredNickName);
                }
            });
        };
    }

    /**
     * Returns a command that offers every year from the current one down to yearDefault inclusive.
     * For a current year Y and a yearDefault of Y-2, it lists Y, Y-1 and Y-2, with each key equal
     * to its value.
     */
    public Command editYear() {
        return () -> {
            for (int i = Calendar.getInstance().get(Calendar.YEAR); i >= yearDefault; i--) {
                years.put(String.valueOf(i), String.valueOf(i));
            }

            DialogBuilderHelper.showChooserDialog(context, context.getString(R.string.car_setup_year), years, new DialogResultConsumer() {
                @Override
                public void accept(String selectedYear) {
                    year.set(selectedYear);
                    // Parses the chosen key back into the draft's numeric year.
                    carBundle.getSelectedUserCar().setYear(Integer.valueOf(selectedYear));
                }
            });
        };
    }


    final AfterTextChangedWatcher plateNumberTextWatcher = new AfterTextChangedWatcher() {
        @Override
        public void afterTextChanged(Editable editable) {
            // Clears any earlier error so the message reflects only the latest text.
            errorPlateNumberMessage.set(null);
            // The validator is chosen by the selected country on each edit. A country change
            // therefore applies only from the next keystroke.
            if (ShopUtil.getPlateNumberValidator(isHunSelected.get()).isTextValid(editable.toString())) {
                plateNumber.set(editable.toString());
                carBundle.getSelectedUserCar().setPlateNumber(editable.toString());
            } else {
                // an invalid plate number is shown but the car keeps its original one
                plateNumber.set(editable.toString());
                carBundle.getSelectedUserCar().setPlateNumber(originalPlateNumber);
                errorPlateNumberMessage.set(context.getString(R.string.common_invalid_text));
            }
        }
    };

    public AfterTextChangedWatcher getPlateNumberTextWatcher() {
        return plateNumberTextWatcher;
    }

    /**
     * Returns a command that shows a country picker bottom sheet. The listener ignores countries
     * without a name and otherwise updates the HU flag, the shown plate code and the draft car.
     */
    public Command selectorCountry() {
        return () -> {
            OnCountryPickerListener listener = new OnCountryPickerListener() {
                @Override
                public void onSelectCountry(Country country) {
                    if (country.getName() != null) {
                        // Needs a non-null country code, because equals is called on it.
                        if(country.getCode().equals("HU")){
                            isHunSelected.set(true);
                        } else {
                            isHunSelected.set(false);
                        }
                        // Maps the picker's country code to the plate code used for display and
                        // for saving.
                        String countryCode = ShopUtil.plateCodes.get(country.getCode());
                        plateNumberCountry.set(countryCode);
                        carBundle.getSelectedUserCar().setPlateNumberCountry(countryCode);
                    }
                }
            };

            CountryPicker picker = new CountryPicker.Builder()
                    .with(context)
                    .listener(listener)
                    .build();

            // The context must be an AppCompatActivity at runtime, or this cast throws.
            picker.showBottomSheet((AppCompatActivity) context);
        };
    }

    /**
     * Returns a command that saves the draft and then leaves the screen. Only the listed fields
     * are sent; the popBackStack command runs only after a successful response.
     */
    public Command navigateBackAndUpdate() {
        return () -> {
            if (isUpdating) {
                return;
            }
            isUpdating = true;
            // Reassigns only when both cards are known and their hex values differ. For example,
            // an empty-hex placeholder against a picked card's hex triggers assignment. This
            // request is not awaited before the update below.
            if (originalRFID != null && tempRFID != null && !originalRFID.getRfidhex().equals(tempRFID.getRfidhex())) {
                assignCarInfo(new UserCarRfidRequest(carBundle.getSelectedUserCar().getId()), tempRFID.getRfidhex());
            }

            UserCarRequest userCarRequest = new UserCarRequest();
            userCarRequest.setCarTypeId(carBundle.getSelectedUserCar().getCarTypeId());
            userCarRequest.setUserId(carBundle.getSelectedUserCar().getUserId());
            userCarRequest.setPlateNumber(carBundle.getSelectedUserCar().getPlateNumber());
            userCarRequest.setPlateNumberCountry(carBundle.getSelectedUserCar().getPlateNumberCountry());
            userCarRequest.setNickName(carBundle.getSelectedUserCar().getNickName());
            userCarRequest.setBatteryCapacityKwh(carBundle.getSelectedUserCar().getBatteryCapacityKwh());
            userCarRequest.setAvgConsumption(carBundle.getSelectedUserCar().getAvgConsumption());
            userCarRequest.setYear(carBundle.getSelectedUserCar().getYear());
            // On failure, the guard is released so a later back press can retry, and the error
            // text is shown.
            disposables.add(api.updateUserCar(userCarRequest, carBundle.getSelectedUserCar().getId()).subscribe(userCarResponse -> popBackStack.execute(), throwable -> {
                isUpdating = false;
                DialogBuilderHelper.showMessage(context, context.getString(R.string.common_error), throwable.getMessage());
            }));
        };
    }

    /**
     * Links the car to the card with the given token. On success it records the pending card as
     * the original, so later saves don't send it again; on failure it only shows the error.
     */
    private void assignCarInfo(UserCarRfidRequest userCarRfidRequest, String token) {
        disposables.add(api.assignCarInfoForRfid(userCarRfidRequest, token, response -> {
            originalRFID = tempRFID;
            rfid.set(originalRFID.getName());
        }, emobilitiError -> {
            DialogBuilderHelper.showMessage(context, context.getString(R.string.common_error), emobilitiError.getMessage());
        }));
    }

    /**
     * Returns a command that asks for confirmation before deleting the draft car on the server.
     * The screen is popped only after a successful delete.
     */
    public Command deleteCar() {
        return () -> {
            DialogBuilderHelper.showActionYesNoDialog(context, context.getString(R.string.car_delete_title), context.getString(R.string.car_delete_message), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    disposables.add(api.deleteUserCar(carBundle.getSelectedUserCar()).subscribe(response -> popBackStack.execute(), throwable -> {
                        DialogBuilderHelper.showMessage(context, context.getString(R.string.common_error), throwable.getMessage());
                    }));
                    // Dismisses at once, without waiting for the delete response.
                    dialog.dismiss();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        };
    }

    @Override
    protected void onCleared() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onCleared();
    }
}
