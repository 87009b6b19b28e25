/*
 * Collects the details of an e-vignette purchase (car and plate, validity start date, debit card,
 * accounting info) into the shared CurrentEvignetteBundle and drives the screen through Commands
 * handed to ShopEvignetteViewModel, which the layout binds to. The car, card and accounting
 * commands read a cache first and call the API only when it is empty, then show a chooser. Each
 * choice is written into the bundle's EvignetteInfos, followed by vm.refreshUI(). Injection in
 * onAttach must come before onCreateView, which builds vm, and onCreateView must come before
 * onStart, which calls vm.refreshUI(). A floating button jumps to the top or bottom of the scroll
 * view and flips 180 degrees at each end.
 */
package com.lanmelin.toltopont.feature.shop.evignette.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentShopEvignetteBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.countrypicker.sheet.CountryPicker;
import com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignetteViewModel;
import com.lanmelin.toltopont.feature.shop.util.ShopUtil;
import com.lanmelin.toltopont.feature.util.ChooserDialogBuilder;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.navigation.bundle.CurrentEvignetteBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.pojo.EvignetteCategory;
import com.lanmelin.toltopont.model.pojo.EvignetteInfos;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;
import com.lanmelin.toltopont.network.model.car.UserCarResponse;
import com.lanmelin.toltopont.network.model.payment.DebitCard;
import com.lanmelin.toltopont.storage.cache.AccountingInfoCache;
import com.lanmelin.toltopont.storage.cache.DebitCardCache;
import com.lanmelin.toltopont.storage.cache.UserCarCache;

import java.time.LocalDateTime;
import java.time.ZoneId;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ShopEvignetteFragment extends EMBaseFragment {

    public static ShopEvignetteFragment newInstance() {
        return new ShopEvignetteFragment();
    }

    /**
     * Android re-creates fragments through a public no-argument constructor, so this one must
     * stay.
     */
    public ShopEvignetteFragment() {
    }

    @Inject
    AccountingInfoCache accountingInfoCache;

    @Inject
    DebitCardCache debitCardCache;

    @Inject
    UserManager userManager;

    @Inject
    EmobilitiApi api;

    @Inject
    UserCarCache userCarCache;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills the @Inject fields before onCreateView reads currentEvignetteProvider and the
        // caches.
        ToltopontApplication.appComponent.inject(this);
    }

    private TextView tvValidityStartDate;
    private TextView tvEvignetteLicensePlate;
    private TextView tvEvignetteEvignetteType;
    private TextView tvEvignetteEvignettePrice;
    /**
     * wasRotation stops repeated scroll callbacks at the same edge from flipping the button again.
     * isBottomOfScrollView records which edge was reached last and decides the direction of a
     * button click.
     */
    private boolean wasRotation = false, isBottomOfScrollView = false;

    /**
     * Each map is keyed by the label shown in its chooser and maps a selection back to its object.
     * LinkedHashMap keeps insertion order, so chooser order follows load order. Nothing in this
     * class clears the maps, so entries from earlier loads stay, and a repeated label overwrites
     * the earlier entry.
     */
    protected HashMap<String, AccountingInfo> accountingInfoMap = new LinkedHashMap<>();
    protected HashMap<String, DebitCard> debitCardMap = new LinkedHashMap<>();
    protected HashMap<String, UserCarResponse> userCarMap = new LinkedHashMap<>();

    private ShopEvignetteViewModel vm;

    /**
     * Holds the in-progress EvignetteInfos. Every selection on this screen writes back through
     * setEvignetteInfos, and the commands and the date picker read it.
     */
    @Inject
    CurrentEvignetteBundle currentEvignetteProvider;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Not attached to the container here, because the root is returned and the framework adds
        // it.
        FragmentShopEvignetteBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_evignette, container, false);

        // Rotate the scroll button when the top or bottom of the scroll view is reached
        addScrollListenerWhileAttached(binding.scrollView, new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // canScrollVertically(1) is false once nothing is left below. On the first
                // callback at the bottom, wasRotation=false and isBottom=false, so the button
                // turns by 180 and both flags become true. Later callbacks at the bottom do
                // nothing more. Back at the top, isBottom=true, so it turns again, completing 360
                // over the round trip.
                if (!binding.scrollView.canScrollVertically(1)) { //down - end
                    if (!wasRotation && !isBottomOfScrollView) {
                        binding.fab.animate().rotationBy(180)
                                .setDuration(300)
                                .setInterpolator(new LinearInterpolator())
                                .start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = true;
                } else if (!binding.scrollView.canScrollVertically(-1)) { //up - start
                    if (!wasRotation && isBottomOfScrollView) {
                        binding.fab.animate().rotationBy(180)
                                .setDuration(300)
                                .setInterpolator(new LinearInterpolator())
                                .start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = false;
                } else {
                    // Leaving an edge clears the flag so that the next edge reached may flip the
                    // button.
                    wasRotation = false; //some-where in the middle
                }
            }
        });
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.scrollView.postDelayed(new Runnable() {
                    public void run() {
                        // At the bottom a click jumps to the top, otherwise to the bottom. The
                        // jump runs 500 ms after the click, and wasRotation is reset so that the
                        // edge it lands on flips the button.
                        if (isBottomOfScrollView)
                            binding.scrollView.fullScroll(View.FOCUS_UP);
                        else
                            binding.scrollView.fullScroll(View.FOCUS_DOWN);
                        wasRotation = false;
                    }
                }, 500);
            }
        });
        tvValidityStartDate = binding.shopEvignetteValidityStartDateText;
        tvEvignetteLicensePlate = binding.shopEvignetteLicensePlateText;
        tvEvignetteEvignetteType = binding.shopEvignetteEvignetteTypeText;
        tvEvignetteEvignettePrice = binding.shopEvignetteEvignettePriceText;
        // When the bundle already holds values, for example on returning to this screen, the texts
        // for filled fields turn white in dark mode and black otherwise. Fields with no value keep
        // the layout's color.
        if (currentEvignetteProvider.getEvignetteInfos() != null) {
            if (currentEvignetteProvider.getEvignetteInfos().getLicensePlateNumber() != null) {
                if (isDarkMode()) {
                    tvEvignetteLicensePlate.setTextColor(ContextCompat.getColor(getActivity(),R.color.white));
                } else {
                    tvEvignetteLicensePlate.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
                }

            }
            if (currentEvignetteProvider.getEvignetteInfos().getEvignetteCategory() != null) {
                if (isDarkMode()) {
                    tvEvignetteEvignetteType.setTextColor(ContextCompat.getColor(getActivity(),R.color.white));
                    tvEvignetteEvignettePrice.setTextColor(ContextCompat.getColor(getActivity(),R.color.white));
                } else {
                    tvEvignetteEvignetteType.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
                    tvEvignetteEvignettePrice.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
                }
            }
            if (currentEvignetteProvider.getEvignetteInfos().getValidityStartDate() != null) {
                if (isDarkMode()) {
                    tvValidityStartDate.setTextColor(ContextCompat.getColor(getActivity(),R.color.white));
                } else {
                    tvValidityStartDate.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
                }
            }
        }
        // Choosing a type needs plate, category and country. If the infos are null or any of the
        // three is missing, a message is shown instead of navigating.
        Command navigateToTypeCommand = () -> {
            if (currentEvignetteProvider.getEvignetteInfos() == null
                    || currentEvignetteProvider.getEvignetteInfos().getLicensePlateNumber() == null
                    || currentEvignetteProvider.getEvignetteInfos().getEvignetteCategory() == null
                    || currentEvignetteProvider.getEvignetteInfos().getCountry() == null) {
                DialogBuilderHelper.showMessage(
                        getActivity(),
                        getString(R.string.vignette_missing_license_plate),
                        getString(R.string.vignette_enter_plate_number_first))
                        .show();
            } else {
                navController().navigate(R.id.action_shopEvignetteFragment_to_shopEvignetteTypeFragment);
            }
        };
        Command validityDatePickerCommand = setValidityDatePicker();
        // getBlockingCachedValueList waits for the cached list. Only an empty cache triggers
        // api.getUserCars(), whose error is shown as a toast with the error's own message. The
        // subscription is kept in disposables.
        Command userCarsCommand = () -> {
            List<UserCarResponse> cachedUserCarList = userCarCache.getBlockingCachedValueList();
            if (cachedUserCarList.isEmpty()) {
                disposables.add(
                        api.getUserCars()
                                .subscribe(
                                        response -> {
                                            handleUserCars(response);
                                        },
                                        error -> {
                                            Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                )
                );
            } else {
                handleUserCars(cachedUserCarList);
            }
        };
        // Same cache-then-API pattern for debit cards. A failure shows a fixed no-card message
        // instead of the error text.
        Command debitCardsCommand = () -> {
            List<DebitCard> cachedDebitCardList = debitCardCache.getBlockingCachedValueList();
            if (cachedDebitCardList.isEmpty()) {
                disposables.add(
                        api.getDebitCardsOfUser(
                                userManager.getCurrentUser(),
                                response -> {
                                    handleDebitCards(response);
                                },
                                error -> {
                                    Toast.makeText(
                                            getActivity(),
                                            getText(R.string.subscriptions_purchase_error_no_card_message),
                                            Toast.LENGTH_SHORT)
                                            .show();
                                }
                        )
                );
            } else {
                handleDebitCards(cachedDebitCardList);
            }
        };
        // Same cache-then-API pattern for accounting info. A failure shows a fixed no-address
        // message.
        Command accountingInfosCommand = () -> {
            List<AccountingInfo> cachedAccountingInfoList = accountingInfoCache.getBlockingCachedValueList();
            if (cachedAccountingInfoList.isEmpty()) {
                disposables.add(
                        api.getAccountingInfosOfUser(
                                userManager.getCurrentUser(),
                                response -> {
                                    handleAccountingInfos(response);
                                },
                                error -> {
                                    Toast.makeText(
                                            getActivity(),
                                            getText(R.string.subscriptions_purchase_error_no_address_message),
                                            Toast.LENGTH_SHORT)
                                            .show();
                                }
                        )
                );
            } else {
                handleAccountingInfos(cachedAccountingInfoList);
            }
        };

        // vm is assigned here, before onStart uses it. The first command opens the purchase
        // success screen, and the rest are the commands built above.
        binding.setVm(
                vm = new ShopEvignetteViewModel(
                        getActivity(),
                        () -> navController().navigate(R.id.shopEvignettePurchaseSuccessFragment),
                        navigateBack,
                        validityDatePickerCommand,
                        userCarsCommand,
                        accountingInfosCommand,
                        debitCardsCommand,
                        navigateToTypeCommand,
                        this.isDarkMode())
        );
        // Logged each time the view is created, including after the view is re-created.
        Analytics.LogEvent("WEBSHOP_VIGNETTE_screen_shown");

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideMenu();
    }

    @Override
    public void onStart() {
        // Redraws from the bundle each time the fragment starts, so values set while away from
        // this screen show on return.
        vm.refreshUI();
        super.onStart();
    }

    /**
     * Builds a new Command on each call, so the retry in the confirmation dialog gets a picker
     * with a fresh current date.
     */
    private Command setValidityDatePicker() {
        return () -> {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            // Calendar months are zero-based, so +1 turns December into 12. Traced cases: a type
            // whose nmfrType contains "YEAR" but neither "WEEK" nor "MONTH" always gets the
            // message; one containing "WEEK" or "MONTH" always gets the picker; in December, a
            // type containing none of the three also gets the message; with no type chosen, the
            // picker opens.
            if (currentEvignetteProvider.getEvignetteInfos() != null
                    && currentEvignetteProvider.getEvignetteInfos().getEvignetteType() != null
                    && (currentEvignetteProvider.getEvignetteInfos().getEvignetteType().getEvignette().getNmfrType().contains("YEAR")
                        || calendar.get(Calendar.MONTH)+1 == 12)
                    && !currentEvignetteProvider.getEvignetteInfos().getEvignetteType().getEvignette().getNmfrType().contains("WEEK")
                    && !currentEvignetteProvider.getEvignetteInfos().getEvignetteType().getEvignette().getNmfrType().contains("MONTH")) {
                DialogBuilderHelper.showMessage(
                        getActivity(),
                        getString(R.string.vignette_validity_title),
                        getString(R.string.vignette_validity_message))
                        .show();

            } else {
                // The end of the year is taken from the current year, so the picker never goes
                // past 31 December of this year.
                LocalDateTime endOfYear = LocalDateTime.of(year, 12, 31, 23, 59);
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (view, selectedYear, monthOfYear, dayOfMonth) -> {
                    Calendar selectedDate = Calendar.getInstance();
                    // monthOfYear is zero-based like Calendar. The time of day stays at the moment
                    // selectedDate was created.
                    selectedDate.set(selectedYear, monthOfYear, dayOfMonth);
                    // Asks for confirmation only when nmfrType contains "YEAR", the current month
                    // is December, and the picked date lies in the current year. Yes stores the
                    // date. No closes the dialog and opens a new picker.
                    if (currentEvignetteProvider.getEvignetteInfos() != null
                            && currentEvignetteProvider.getEvignetteInfos().getEvignetteType() != null
                            && currentEvignetteProvider.getEvignetteInfos().getEvignetteType().getEvignette().getNmfrType().contains("YEAR")
                            && calendar.get(Calendar.MONTH)+1 == 12
                            && selectedDate.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
                        DialogBuilderHelper.showActionYesNoDialog(
                                getActivity(),
                                getString(R.string.vignette_validity_period_title),
                                getString(R.string.vignette_annual_vignette_message),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        setValidityStartDate(selectedDate);
                                    }
                                },
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        setValidityDatePicker().execute();
                                    }
                                }
                        ).show();
                    } else {
                        setValidityStartDate(selectedDate);
                    }
                }, year, month, day);
                // The minimum is the current moment, so no past day can be picked.
                datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
                // The bound is converted in the device's time zone, so the last selectable
                // instant is 31 December 23:59 local time.
                long millis = endOfYear.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                datePickerDialog.getDatePicker().setMaxDate(millis);
                datePickerDialog.show();
            }
        };
    }

    /**
     * A list holding one car selects that car at once, but the chooser still opens. The chooser
     * lists every non-deleted car that has a plate, keyed by plate, so two cars with the same
     * plate show once as the later one. The "enter other" label always comes last.
     */
    private void handleUserCars(List<UserCarResponse> response) {

        if (response.size() == 1) {
            setUserCar(response.get(0));
        }
        if (response.size() != 0) {
            for(UserCarResponse userCar: response) {
                if (!userCar.isDeleted() && userCar.getPlateNumber() != null) {
                    String plateNumber = userCar.getPlateNumber();
                    userCarMap.put(plateNumber, userCar);
                }
            }
        }

        List<String> userCarAndOtherOptionsList = new ArrayList<>(userCarMap.keySet());
        userCarAndOtherOptionsList.add(context().getString(R.string.car_enter_other));

        new ChooserDialogBuilder()
                .showChooserDialog(showBottomSheetListCommand,
                        userCarAndOtherOptionsList,
                        selection -> {
                            // The fixed "enter other" label opens the add-car screen. Any other
                            // label is looked up in userCarMap.
                            if (selection.equals(context().getString(R.string.car_enter_other))) {
                                navController().navigate(R.id.shopEvignetteAddNewCarFragment);
                            } else {
                                setUserCar(userCarMap.get(selection));
                            }
                        });

    }

    /**
     * Updates the existing EvignetteInfos in place, so date, card and accounting choices already
     * made are kept.
     */
    private void setUserCar(UserCarResponse userCar) {

        EvignetteInfos evignetteInfos = currentEvignetteProvider.getEvignetteInfos();
        if (evignetteInfos == null) {
            evignetteInfos = new EvignetteInfos();
        }
        String countryCode = "";
        // Reverse lookup in plateCodes: the key whose value equals the car's plate country becomes
        // the ISO code. If several keys match, the last one in iteration order wins.
        for (Map.Entry<String, String> entry : ShopUtil.plateCodes.entrySet()) {
            if (entry.getValue().equals(userCar.getPlateNumberCountry())) {
                countryCode = entry.getKey();
            }
        }
        evignetteInfos.setCountry(CountryPicker.getCountryByISO(countryCode));
        evignetteInfos.setLicensePlateNumber(userCar.getPlateNumber());
        // If no category matches the car's, the previously set category is left as it was.
        for (EvignetteCategory cat: ShopUtil.getCategories(context())) {
            if (cat.getCategory().equals(userCar.getCategory())) {
                evignetteInfos.setEvignetteCategory(cat);
            }
        }

        // Needed when a new EvignetteInfos was created above, because otherwise the bundle would
        // still hold null.
        currentEvignetteProvider.setEvignetteInfos(evignetteInfos);
        vm.refreshUI();

    }

    /**
     * The list takes every name, but the map keeps one card per name. For two cards both named
     * "Visa", the chooser shows "Visa" twice and either pick resolves to the second card. An empty
     * list shows nothing at all.
     */
    private void handleDebitCards(List<DebitCard> response) {

        List<String> dialogItems = new ArrayList();
        for (DebitCard debitCard : response) {
            dialogItems.add(debitCard.getName());
            debitCardMap.put(debitCard.getName(), debitCard);
        }
        if (!dialogItems.isEmpty()) {
            new ChooserDialogBuilder()
                    .showChooserDialog(showBottomSheetListCommand,
                            dialogItems,
                            selection -> {
                                EvignetteInfos evignetteInfos = currentEvignetteProvider.getEvignetteInfos();
                                if (evignetteInfos == null) {
                                    evignetteInfos = new EvignetteInfos();
                                }
                                evignetteInfos.setDebitCard(debitCardMap.get(selection));
                                currentEvignetteProvider.setEvignetteInfos(evignetteInfos);
                                vm.refreshUI();
                            });
        }

    }

    /**
     * Same pattern as the debit cards, keyed by getUILabel(). Duplicate labels resolve to the last
     * entry, and an empty list opens no chooser.
     */
    private void handleAccountingInfos(List<AccountingInfo> response) {

        List<String> dialogItems = new ArrayList();
        for (AccountingInfo info : response) {
            dialogItems.add(info.getUILabel());
            accountingInfoMap.put(info.getUILabel(), info);
        }
        if (!dialogItems.isEmpty()) {
            new ChooserDialogBuilder()
                    .showChooserDialog(showBottomSheetListCommand,
                            dialogItems,
                            selection -> {
                                EvignetteInfos evignetteInfos = currentEvignetteProvider.getEvignetteInfos();
                                if (evignetteInfos == null) {
                                    evignetteInfos = new EvignetteInfos();
                                }
                                evignetteInfos.setAccountingInfo(accountingInfoMap.get(selection));
                                currentEvignetteProvider.setEvignetteInfos(evignetteInfos);
                                vm.refreshUI();
                            });
        }

    }

    /**
     * Stores the Calendar's time as a Date, including the time of day it carried. The text is
     * recolored because a date is now set.
     */
    public void setValidityStartDate(Calendar cal) {
        if (isDarkMode()) {
            tvValidityStartDate.setTextColor(ContextCompat.getColor(getActivity(),R.color.white));
        } else {
            tvValidityStartDate.setTextColor(ContextCompat.getColor(getActivity(),R.color.black));
        }
        EvignetteInfos evignetteInfos = currentEvignetteProvider.getEvignetteInfos();
        if (evignetteInfos == null) {
            evignetteInfos = new EvignetteInfos();
        }
        evignetteInfos.setValidityStartDate(cal.getTime());
        currentEvignetteProvider.setEvignetteInfos(evignetteInfos);
        vm.refreshUI();
    }

}
