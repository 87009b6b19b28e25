/*
 * Lets the user describe a vehicle for an e-vignette purchase: a country, a license plate number
 * and a vehicle category. All three are collected in newVehicleTemp and pushed to
 * ShopEvignetteAddNewCarViewModel through refreshUI after each change. onCreateView seeds
 * newVehicleTemp from CurrentEvignetteBundle when the bundle holds a plate, a country and a
 * category; otherwise it defaults the country to Hungary. It then builds one button per category
 * and preselects the one matching the bundle. A floating button scrolls to the top or bottom and
 * rotates to show which way it will go.
 */
package com.lanmelin.toltopont.feature.shop.evignette.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentShopEvignetteAddNewCarBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.countrypicker.listeners.OnCountryPickerListener;
import com.lanmelin.toltopont.feature.countrypicker.sheet.CountryPicker;
import com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignetteAddNewCarViewModel;
import com.lanmelin.toltopont.feature.shop.util.ShopUtil;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.navigation.bundle.CurrentEvignetteBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.pojo.Country;
import com.lanmelin.toltopont.model.pojo.EvignetteCategory;
import com.lanmelin.toltopont.model.pojo.EvignetteVehicleTemp;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ShopEvignetteAddNewCarFragment extends EMBaseFragment {

    /**
     * Set in onAttach through the application component; read in onCreateView and while building
     * the category buttons.
     */
    @Inject
    CurrentEvignetteBundle currentEvignetteProvider;
    private ShopEvignetteAddNewCarViewModel vm;
    private TextView tvEvignetteLicensePlate;
    private Country currentCountry;
    /**
     * Starts true to match the Hungarian default country and is passed to the plate validator;
     * only the country picker changes it.
     */
    private boolean isHunSelected = true;
    private List<EvignetteCategory> categories = new ArrayList<>();
    private EvignetteCategory selectedCategory;
    private LinearLayout evignetteCategoryContainerLayout;
    private List<MaterialButton> categoryButtons = new ArrayList<>();
    private TextView tvEvignetteCountry;
    private EvignetteVehicleTemp newVehicleTemp = new EvignetteVehicleTemp();
    /**
     * True once the fab has turned at an end of the scroll, so repeated scroll events at the same
     * end do not turn it again; cleared in the middle of the scroll or after a fab tap.
     */
    private boolean wasRotation = false;
    /**
     * Whether the last end reached was the bottom; it decides the fab's scroll direction and which
     * end triggers the next turn.
     */
    private boolean isBottomOfScrollView = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        final FragmentShopEvignetteAddNewCarBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_evignette_add_new_car, container, false);
        addScrollListenerWhileAttached(binding.scrollView, new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {

                // canScrollVertically(1) is false when no content is left below. Example:
                // scrolling from top to bottom with isBottomOfScrollView false turns the fab once
                // and sets both flags to true, and further events at the bottom change nothing.
                if (!binding.scrollView.canScrollVertically(1)) {
                    if (!wasRotation) {
                        if (!isBottomOfScrollView){
                            binding.fab.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                            wasRotation = true;
                        }
                    }
                    isBottomOfScrollView = true;
                } else if (!binding.scrollView.canScrollVertically(-1)) {
                    if (!wasRotation) {
                        if (isBottomOfScrollView) {
                            binding.fab.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                            wasRotation = true;
                        }
                    }
                    isBottomOfScrollView = false;
                } else {
                    // Between the ends, re-arm the rotation for whichever end is reached next.
                    wasRotation = false;
                }
            }
        });

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scroll runs 500 ms after the tap, and its direction is read from
                // isBottomOfScrollView at that moment, not at the time of the tap.
                binding.scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isBottomOfScrollView){
                            binding.scrollView.fullScroll(View.FOCUS_UP);
                        }else {
                            binding.scrollView.fullScroll(View.FOCUS_DOWN);
                        }
                        // Clearing the flag lets the scroll events that fullScroll produces turn
                        // the fab when it reaches the opposite end.
                        wasRotation = false;
                    }
                }, 500);
            }
        });

        tvEvignetteLicensePlate = binding.shopEvignetteLicensePlateText;
        evignetteCategoryContainerLayout = binding.shopEvignetteAddNewCarCategoryContainerlayout;
        tvEvignetteCountry = binding.shopEvignettePlateNumberCountryText;

        // Prefill only when the bundle has all three of plate, country and category; a partial
        // entry is ignored and the Hungarian default is used instead.
        if (currentEvignetteProvider.getEvignetteInfos() != null) {
            if (currentEvignetteProvider.getEvignetteInfos().getLicensePlateNumber() != null && currentEvignetteProvider.getEvignetteInfos().getCountry() != null && currentEvignetteProvider.getEvignetteInfos().getEvignetteCategory() != null) {
                newVehicleTemp.setCountry(currentEvignetteProvider.getEvignetteInfos().getCountry());
                newVehicleTemp.setEvignetteCategory(currentEvignetteProvider.getEvignetteInfos().getEvignetteCategory());
                newVehicleTemp.setLicensePlateNumber(currentEvignetteProvider.getEvignetteInfos().getLicensePlateNumber());
            } else {
                // An empty language with region HU yields Hungary's name in the device's display
                // language, which becomes the country's name.
                final Locale locale = new Locale("", "HU");
                newVehicleTemp.setCountry(new Country("HU", locale.getDisplayCountry(), "+36", "HUF"));
            }
        } else {
            final Locale locale = new Locale("", "HU");
            newVehicleTemp.setCountry(new Country("HU", locale.getDisplayCountry(), "+36", "HUF"));
        }
        final Command setLicensePlateNumber = setLicensePlateNumber();
        final Command selectedCountry = selectedCountry();
        // vm must exist before setEvignetteCategories, because preselecting a category calls
        // vm.refreshUI.
        vm = new ShopEvignetteAddNewCarViewModel(navigateBack, setLicensePlateNumber, selectedCountry);
        binding.setVm(vm);
        setEvignetteCategories();
        // Pushes the seeded country, plate and category to the UI once, after any preselected
        // category has been stored.
        vm.refreshUI(newVehicleTemp);

        Analytics.LogEvent("WEBSHOP_VIGNETTE_CATEGORY_screen_shown");
        return binding.getRoot();
    }

    /**
     * @return opens a dialog to edit the license plate number and updates it in ui and in newVehicleTemp
     */
    private Command setLicensePlateNumber() {
        // The dialog is prefilled with the current plate, or an empty string when there is none.
        // Its validator is chosen from isHunSelected when the dialog opens, so a country change
        // after that does not affect an open dialog.
        return () -> {
            DialogBuilderHelper.buildEditDialog(getActivity(),
                    getActivity().getString(R.string.vignette_enter_plate_number_title),
                    newVehicleTemp.getLicensePlateNumber() != null ? newVehicleTemp.getLicensePlateNumber() : "",
                    ShopUtil.getPlateNumberValidator(isHunSelected),
                    InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS,
                    s -> {
                        // The accepted text replaces the plate and is shown at once through
                        // refreshUI.
                        newVehicleTemp.setLicensePlateNumber(s);
                        vm.refreshUI(newVehicleTemp);
                    });
        };
    }

    /**
     * @return shows the country picker and stores the selected country
     */

    private Command selectedCountry() {
        // isHunSelected is true only when the picked country's code equals HU.
        return () -> new CountryPicker
                .Builder()
                .with(getActivity())
                .listener(new OnCountryPickerListener() {
                    @Override
                    public void onSelectCountry(final Country country) {
                        String name = country.getName();
                        currentCountry = country;
                        // When the name is null, currentCountry still changes, but newVehicleTemp
                        // and the UI keep the previous country.
                        if (name != null) {
                            if (country.getCode().equals("HU")){
                                isHunSelected = true;
                            } else {
                                isHunSelected = false;
                            }
                            newVehicleTemp.setCountry(currentCountry);
                            vm.refreshUI(newVehicleTemp);
                        }
                    }
                }).build().showBottomSheet((AppCompatActivity) getActivity());
    }

    /**
     * call {addCategories()} method then create layout
     */
    private void setEvignetteCategories() {
        // Appends the categories from ShopUtil, then adds one styled, clickable button per
        // category to the container.
        addCategories();
        for (EvignetteCategory category : categories) {
            final MaterialButton categoryButton = new MaterialButton(getActivity(), null, R.style.EMRoundedButton);
            categoryButton.setHeight((int) (getActivity().getResources().getDimension(R.dimen.profile_button_height)));
            // The label is the name followed by the code in parentheses when a code is present;
            // for example, name "Car" and code "X" give "Car (X)". Otherwise the label is just the
            // name.
            if (category.getCategory() != null && !category.getCategory().isEmpty()){
               categoryButton.setText(category.getVehicleCategoryName()+" ("+category.getCategory()+")");
            } else {
                categoryButton.setText(category.getVehicleCategoryName());
            }
            // Uses the unselected icon variant (last argument false); selectedCategory swaps in
            // the selected variant.
            categoryButton.setIconResource(ShopUtil.setEvignetteIcon(category.getLogoCategory(),isDarkMode(),false));
            categoryButton.setIconTint(null);
            categoryButton.setPadding(ShopUtil.convertDpToPixel(15, getActivity()),0,ShopUtil.convertDpToPixel(15, getActivity()),0);
            categoryButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            // The category object is stored as the tag; selectedCategory finds the tapped button
            // by comparing tags with equals.
            categoryButton.setTag(category);
            categoryButton.setCornerRadius(ShopUtil.convertDpToPixel(8, getActivity()));
            if (isDarkMode()) {
                categoryButton.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.stroke_dark));
            } else {
                categoryButton.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.dark_gray_10));
            }
            categoryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedCategory(view);
                }
            });
            categoryButtons.add(categoryButton);
            evignetteCategoryContainerLayout.addView(categoryButton);
            // The bundle's category is matched to this one by their getTag() values. This runs as
            // each button is added, so selectedCategory sees only the buttons created so far, and
            // later buttons are already in the unselected style.
            if (currentEvignetteProvider.getEvignetteInfos() != null && currentEvignetteProvider.getEvignetteInfos().getEvignetteCategory() != null) {
                if (currentEvignetteProvider.getEvignetteInfos().getEvignetteCategory().getTag().equals(category.getTag())) {
                    selectedCategory(categoryButton);
                }
            }
        }
    }

    /**
     * @param button selected,category change color tint
     */
    private void selectedCategory(View button) {
        // Buttons whose tag equals the tapped one get the selected icon and light background; all
        // others reset to the unselected look. With distinct tags, exactly one category appears
        // selected.
        for (MaterialButton btn : categoryButtons) {
            if (btn.getTag().equals(button.getTag())) {
                selectedCategory = (EvignetteCategory) btn.getTag();
                btn.setIconResource(ShopUtil.setEvignetteIcon(((EvignetteCategory) btn.getTag()).getLogoCategory(),isDarkMode(), true));
                if (isDarkMode()) {
                    btn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.bg_l));
                } else {
                    btn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.white));
                }
                // Each match stores the category in newVehicleTemp and refreshes the view model.
                newVehicleTemp.setEvignetteCategory(selectedCategory);
                vm.refreshUI(newVehicleTemp);
            } else {
                btn.setIconResource(ShopUtil.setEvignetteIcon(((EvignetteCategory) btn.getTag()).getLogoCategory(),isDarkMode(), false));
                if (isDarkMode()) {
                    btn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.stroke_dark));
                } else {
                    btn.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.dark_gray_10));
                }
            }
        }
    }

    private void addCategories() {
      categories.addAll(ShopUtil.getCategories(context()));
    }
    @Override
    public void onResume() {
        super.onResume();
        hideMenu();
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // Injection runs here, before onCreateView, so currentEvignetteProvider is already set
        // when onCreateView reads it.
        ToltopontApplication.appComponent.inject(this);
    }
}
