/*
 * Backs a car-details form: it holds the plate number, plate country code, nickname, brand and
 * type as observable fields for data binding, and mirrors each user edit into the injected
 * CarBundle. On construction it fills the fields from CarBundle first, then from saved plate data,
 * then from defaults. It then loads car types from the API and turns the top entries into chips in
 * the supplied ChipGroup. Every edit path (text watchers, country picker, chip selection) ends by
 * calling setNextButtonEnabled, which recomputes whether the form may proceed.
 */
package com.lanmelin.toltopont.feature.car.viewmodel;

import android.text.Editable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.feature.countrypicker.listeners.OnCountryPickerListener;
import com.lanmelin.toltopont.feature.countrypicker.sheet.CountryPicker;
import com.lanmelin.toltopont.feature.shop.util.ShopUtil;
import com.lanmelin.toltopont.feature.util.AfterTextChangedWatcher;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.navigation.bundle.CarBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.pojo.Country;
import com.lanmelin.toltopont.model.pojo.PlateNumberData;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.car.CarBrand;
import com.lanmelin.toltopont.network.model.car.CarType;
import com.lanmelin.toltopont.network.model.car.TopCarBrand;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * ViewModel for car properties.
 */
public class CarViewModel extends BaseViewModel {

    /**
     * Set by the application component inside the constructor; null until that injection runs.
     */
    @Inject
    EmobilitiApi api;

    @Inject
    CarBundle carBundle;

    /**
     * Holds the car-types subscription started in init.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();

    private ObservableField<CarBrand> carBrand = new ObservableField<>();
    private ObservableField<CarType> carType = new ObservableField<>();
    private ObservableField<String> plateNumberCountry = new ObservableField<>();
    private ObservableField<String> plateNumber = new ObservableField<>();
    private ObservableField<String> carNickname = new ObservableField<>();

    private ObservableField<String> errorPlateNumberMessage = new ObservableField<>();
    private ObservableField<String> errorCarNickNameMessage = new ObservableField<>();

    /**
     * Chooses which validator ShopUtil.getPlateNumberValidator returns; true matches the default
     * plate code "H" set in init.
     */
    private ObservableBoolean isHunSelected = new ObservableBoolean(true);

    /**
     * Bound state of the next button; only setNextButtonEnabled writes it.
     */
    private ObservableBoolean isEnableNextButton = new ObservableBoolean(false);
    private ChipGroup topCarChipGroup;
    /**
     * -1 means no chip has been checked yet; the chip listener checks this id again when the group
     * reports no selection.
     */
    private int lastCheckedId = -1;

    private final FragmentActivity context;

    private Command navigateToCarSetup;
    private Command navigateToCarBrandList;
    private Command navigateToCarType;

    public CarViewModel(FragmentActivity activity, ChipGroup topCarChipGroup, Command command,
                        Command navigateToCarSetup, Command navigateToCarBrandList, Command navigateToCarType) {
        super(command);
        this.context = activity;
        this.topCarChipGroup = topCarChipGroup;
        this.navigateToCarSetup = navigateToCarSetup;
        this.navigateToCarBrandList = navigateToCarBrandList;
        this.navigateToCarType = navigateToCarType;
        // Injection must come before init, because init dereferences carBundle and api.
        ToltopontApplication.appComponent.inject(this);
        init();
        // Gives the button its first state from the values init restored, so a fully restored form
        // starts enabled.
        setNextButtonEnabled();
    }

    private void init() {
        // Saved plate data is only the fallback when the bundle holds no value.
        PlateNumberData plateNumberData = SettingsHelper.getPlateNumberData();

        // The bundle value wins; a value taken from saved data is also written into the bundle so
        // later steps read the same plate.
        if (carBundle != null && carBundle.getPlateNumber() != null) {
            this.plateNumber.set(carBundle.getPlateNumber());
        } else if (plateNumberData != null) {
            this.plateNumber.set(plateNumberData.getLicensePlateNumber());
            carBundle.setPlateNumber(plateNumberData.getLicensePlateNumber());
        }

        if (carBundle != null && carBundle.getPlateNumberCountry() != null) {
            this.plateNumberCountry.set(carBundle.getPlateNumberCountry());
        } else if (plateNumberData != null) {
            // The saved country code is mapped to a plate code through ShopUtil.plateCodes before
            // being shown and stored.
            this.plateNumberCountry.set(ShopUtil.plateCodes.get(plateNumberData.getCountry().getCode()));
            carBundle.setPlateNumberCountry(ShopUtil.plateCodes.get(plateNumberData.getCountry().getCode()));
        } else {
            // With neither a bundle value nor saved data, the plate code defaults to "H".
            this.plateNumberCountry.set("H");
            carBundle.setPlateNumberCountry("H");
        }
        // Derived from the plate code, not the country code: plate code "H" gives true, any other
        // code gives false.
        isHunSelected.set("H".equals(this.plateNumberCountry.get()));

        if (carBundle != null && carBundle.getCarNickName() != null) {
            this.carNickname.set(carBundle.getCarNickName());
        }

        if (carBundle.getSelectedCarBrand() == null) {
            // Placeholder brand with an empty id whose name is the prompt text, so the UI shows
            // the prompt until a brand is chosen.
            carBrand.set(new CarBrand("", context.getString(R.string.car_choose_brand), new ArrayList<>()));
        } else {
            carBrand.set(carBundle.getSelectedCarBrand());
        }

        if (carBundle.getSelectedCarType() == null) {
            // Placeholder type with id "-1"; setNextButtonEnabled treats that id as no type
            // chosen.
            carType.set(new CarType(context.getString(R.string.car_choose_type), String.valueOf(-1)));
        } else {
            carType.set(carBundle.getSelectedCarType());
        }

        // Runs asynchronously: chips are built and the full type list is stored in the bundle only
        // when the response arrives.
        disposables.add(api.getCarTypes().subscribe(carTypesResponse -> {
            setTopCarChipGroup(carTypesResponse.getTopCarTypes());
            carBundle.setCarTypes(carTypesResponse);
        }, throwable -> {
        }));

    }

    /**
     * Adds one checkable chip per top entry and stores the TopCarBrand in the chip tag, so the
     * listener can map a checked id back to a brand and type.
     */
    private void setTopCarChipGroup(List<TopCarBrand> topCarTypes) {
        for (TopCarBrand topCarBrand : topCarTypes) {
            Chip chip = (Chip) context.getLayoutInflater().inflate(R.layout.layout_chip, topCarChipGroup, false);
            chip.setTag(topCarBrand);
            chip.setText(topCarBrand.getCarBrandName() + " " + topCarBrand.getCarTypeName());
            chip.setCheckable(true);
            topCarChipGroup.addView(chip);
        }
        topCarChipGroup.setOnCheckedChangeListener(new ChipGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(ChipGroup group, int checkedId) {
                // Deselecting is not allowed: re-check the previously selected chip
                if (checkedId == -1) {
                    // The group reports -1 when the checked chip is tapped again; checking the
                    // previous id keeps exactly one chip selected.
                    group.check(lastCheckedId);
                } else {
                    lastCheckedId = checkedId;

                    // Reads the TopCarBrand back from the tag of the chip that was just checked.
                    TopCarBrand topCarBrand = (TopCarBrand) ((Chip) topCarChipGroup.findViewById(lastCheckedId)).getTag();

                    // Matches the brand by id in the loaded list, then the type by id inside that
                    // brand. The break leaves only the inner loop. If no type matches, the earlier
                    // type selection stays in place.
                    for (CarBrand carBrand : carBundle.getCarTypes().getCarTypesByBrand()) {
                        if (carBrand.getBrandId().equals(topCarBrand.getCarBrandId())) {
                            carBundle.setSelectedCarBrand(carBrand);
                            CarViewModel.this.carBrand.set(carBrand);

                            for (CarType carType : carBrand.getBrandTypes()) {
                                if (carType.getId().equals(topCarBrand.getCarTypeId())) {
                                    carBundle.setSelectedCarType(carType);
                                    CarViewModel.this.carType.set(carType);

                                    break;
                                }
                            }
                        }
                    }
                    // Selecting a chip can supply the type that the button requires.
                    setNextButtonEnabled();
                }
            }
        });
    }

    /**
     * Returns a command that opens the country picker as a bottom sheet; the cast requires the
     * activity to be an AppCompatActivity.
     */
    public Command selectorCountry() {
        return () ->
                new CountryPicker.Builder().with(context)
                        .listener(new OnCountryPickerListener() {
                            @Override
                            public void onSelectCountry(Country country) {
                                // A country with a null name is ignored and changes nothing.
                                if (country.getName() != null) {
                                    if (country.getCode().equals("HU")) {
                                        isHunSelected.set(true);
                                    } else {
                                        isHunSelected.set(false);
                                    }

                                    final String plateCode = ShopUtil.plateCodes.get(country.getCode());
                                    plateNumberCountry.set(plateCode);

                                    carBundle.setPlateNumberCountry(plateCode);

                                    // Changing country can switch the validator, so the current
                                    // plate number is checked again against the new rule.
                                    errorPlateNumberMessage.set(null);
                                    if (!ShopUtil.getPlateNumberValidator(isHunSelected.get()).isTextValid(plateNumber.get())) {
                                        errorPlateNumberMessage.set(context.getString(R.string.common_invalid_text));
                                    }

                                    setNextButtonEnabled();
                                }
                            }
                        }).build().showBottomSheet((AppCompatActivity) context);
    }

    /**
     * Resets to false, then enables only when the plate number and plate code are non-empty, a
     * type with id other than "-1" is selected, and the plate passes the validator. Nickname and
     * brand are not checked. Example: a valid plate with the placeholder type "-1" leaves the
     * button disabled.
     */
    public void setNextButtonEnabled() {
        isEnableNextButton.set(false);

        if (carBundle != null) {
            if (getPlateNumber().get() != null
                    && !getPlateNumber().get().isEmpty()
                    && getPlateNumberCountry().get() != null
                    && !getPlateNumberCountry().get().isEmpty()
                    && carBundle.getSelectedCarType() != null
                    && !carBundle.getSelectedCarType().getId().equals("-1")
                    && ShopUtil.getPlateNumberValidator(isHunSelected.get()).isTextValid(getPlateNumber().get())) {

                isEnableNextButton.set(true);
            }
        }
    }

    public Command getNavigateToCarSetup() {
        return navigateToCarSetup;
    }

    public Command selectorBrand() {
        return navigateToCarBrandList;
    }

    /**
     * A type can be picked only after a brand is in the bundle; otherwise a message asks the user
     * to choose a brand.
     */
    public Command selectorType() {
        return () -> {
            if (carBundle != null && carBundle.getSelectedCarBrand() != null) {
                navigateToCarType.execute();
            } else {
                DialogBuilderHelper.showMessage(context, context.getString(R.string.car_title), context.getString(R.string.car_choose_brand));
            }
        };
    }

    public ObservableField<CarBrand> getCarBrand() {
        return carBrand;
    }

    public void setCarBrand(ObservableField<CarBrand> carBrand) {
        this.carBrand = carBrand;
    }

    public ObservableField<CarType> getCarType() {
        return carType;
    }

    public void setCarType(ObservableField<CarType> carType) {
        this.carType = carType;
    }

    public ObservableBoolean getIsEnableNextButton() {
        return isEnableNextButton;
    }

    public ObservableField<String> getPlateNumberCountry() {
        return plateNumberCountry;
    }

    public void setPlateNumberCountry(ObservableField<String> plateNumberCountry) {
        this.plateNumberCountry = plateNumberCountry;
    }

    public ObservableField<String> getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(ObservableField<String> plateNumber) {
        this.plateNumber = plateNumber;
    }

    public ObservableField<String> getCarNickname() {
        return carNickname;
    }

    public void setCarNickname(ObservableField<String> carNickname) {
        this.carNickname = carNickname;
    }

    /**
     * The field always holds the typed text, but the bundle receives the plate only when it is
     * valid and is set to null otherwise. Because of this, the bundle never holds an invalid
     * plate.
     */
    final AfterTextChangedWatcher plateNumberTextWatcher = new AfterTextChangedWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            errorPlateNumberMessage.set(null);
            if (ShopUtil.getPlateNumberValidator(isHunSelected.get()).isTextValid(s.toString())) {
                plateNumber.set(s.toString());

                carBundle.setPlateNumber(s.toString());
            } else {
                plateNumber.set(s.toString());
                carBundle.setPlateNumber(null);

                errorPlateNumberMessage.set(context.getString(R.string.common_invalid_text));
            }
            setNextButtonEnabled();
        }
    };

    final AfterTextChangedWatcher nickNameTextWatcher = new AfterTextChangedWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // An empty nickname shows the required-field error but is still stored, and it does
            // not affect the next button.
            if (!s.toString().isEmpty()) {
                errorCarNickNameMessage.set(null);
            } else {
                errorCarNickNameMessage.set(context.getString(R.string.common_required_field));
            }

            carNickname.set(s.toString());
            carBundle.setCarNickName(s.toString());

            setNextButtonEnabled();
        }
    };

    public AfterTextChangedWatcher getPlateNumberTextWatcher() {
        return plateNumberTextWatcher;
    }

    public AfterTextChangedWatcher getNickNameTextWatcher() {
        return nickNameTextWatcher;
    }

    public ObservableField<String> getErrorPlateNumberMessage() {
        return errorPlateNumberMessage;
    }

    public ObservableField<String> getErrorCarNickNameMessage() {
        return errorCarNickNameMessage;
    }
}
