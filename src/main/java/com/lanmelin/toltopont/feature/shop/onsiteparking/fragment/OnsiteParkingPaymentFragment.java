/*
 * Builds the on-site parking payment screen: it inflates the bound layout, creates the view model
 * with the commands it calls back into, and loads the user's cars, debit cards and billing
 * addresses. Each of these is read from a cache first and fetched through the API only when the
 * cached list is empty. Loaded items are indexed by their display label in the three maps, so a
 * label picked in a chooser maps back to its object. That object is pushed into the view model or
 * the evignette bundle before refreshUI. Two seek bars get one label per allowed timer level, and
 * a floating button jumps to the opposite end of the scroll view.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.lanmelin.toltopont.Configuration;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentOnsiteParkingPaymentBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.countrypicker.sheet.CountryPicker;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingPaymentViewModel;
import com.lanmelin.toltopont.feature.shop.util.ShopUtil;
import com.lanmelin.toltopont.feature.util.ChooserDialogBuilder;
import com.lanmelin.toltopont.feature.util.navigation.bundle.CurrentEvignetteBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ParkingZoneBundle;
import com.lanmelin.toltopont.model.command.Command;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The injected fields are filled in onAttach, so they can be read from onCreateView onward.
 */
public class OnsiteParkingPaymentFragment extends EMBaseFragment {

    @Inject
    UserManager userManager;
    @Inject
    AccountingInfoCache accountingInfoCache;
    @Inject
    DebitCardCache debitCardCache;
    @Inject
    UserCarCache userCarCache;
    @Inject
    EmobilitiApi api;
    @Inject
    CurrentEvignetteBundle evignetteBundle;
    @Inject
    ParkingZoneBundle parkingZoneBundle;

    /**
     * Created in onCreateView; every handler, chooser callback and seek bar setup calls it, so
     * none of them may run before it is assigned.
     */
    private OnsiteParkingPaymentViewModel vm;

    /**
     * Each map is keyed by the label shown in its chooser and backed by a LinkedHashMap, so
     * iteration follows insertion order; for cards and addresses a repeated label replaces the
     * earlier object while the label list keeps both entries.
     */
    protected HashMap<String,AccountingInfo> accountingInfoMap = new LinkedHashMap<>();
    protected HashMap<String, DebitCard> debitCardMap = new LinkedHashMap<>();
    protected HashMap<String, UserCarResponse> userCarMap = new LinkedHashMap<>();

    /**
     * Null until the matching handler runs; the chooser commands do nothing while the list is null
     * or empty, for example before an API fetch answers.
     */
    private List<String> debitNames;
    private List<String> addressNames;
    /**
     * True once the fab has been rotated at the current edge, so repeated scroll callbacks at that
     * edge do not rotate it again; cleared when the view is between edges or after a fab jump.
     */
    private boolean wasRotation = false;
    /**
     * Records which edge was reached last; the fab click scrolls to the other one.
     */
    private boolean isBottomOfScrollView = false;
    private TextView offsiteParkingPlateNumberText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentOnsiteParkingPaymentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onsite_parking_payment, container, false);
        // canScrollVertically(1) returning false means the bottom is reached, and (-1) returning
        // false means the top. The fab turns 180 degrees only when it arrives at the edge opposite
        // the one last recorded: going from top to bottom rotates once and sets
        // isBottomOfScrollView, and a later bottom callback with wasRotation still true does
        // nothing.
        addScrollListenerWhileAttached(binding.scrollView, new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (!binding.scrollView.canScrollVertically(1)) {
                    if(!wasRotation) {
                        if (isBottomOfScrollView) {
                            // fab is bottom
                        } else {
                            binding.fab.animate().rotationBy(180f).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                            wasRotation = true;
                        }
                    }
                    isBottomOfScrollView = true;
                }
                else if (!binding.scrollView.canScrollVertically(-1)) {
                    if(!wasRotation) {
                        if (isBottomOfScrollView) {
                            binding.fab.animate().rotationBy(180f).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                            wasRotation = true;
                        } else {
                            // fab is top
                        }
                    }
                    isBottomOfScrollView = false;
                }
                else {
                    // Leaving both edges re-arms the rotation for the next edge reached.
                    wasRotation = false;
                }
            }
        });
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Waits 500 ms, then scrolls fully to the edge opposite isBottomOfScrollView;
                // clearing wasRotation lets the arrival at the new edge rotate the fab.
                binding.scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(isBottomOfScrollView){
                            binding.scrollView.fullScroll(ScrollView.FOCUS_UP);
                        }
                        else {
                            binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                        }
                        wasRotation = false;
                    }
                }, 500);

            }
        });
        offsiteParkingPlateNumberText = binding.onsiteParkingPaymentLicensePlateText;
        // The plate text colour follows dark mode only when a plate number is already in the
        // evignette bundle.
        if(evignetteBundle.getEvignetteInfos() != null && evignetteBundle.getEvignetteInfos().getLicensePlateNumber() != null) {
            if(isDarkMode()) {
                offsiteParkingPlateNumberText.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            }
            else {
                offsiteParkingPlateNumberText.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            }
        }

        Command openParkingUrlCommand = () -> {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Configuration.parkingUrl));
            startActivity(browserIntent);
        };

        // Reads cached cars first and calls the API only when that list is empty. Either way
        // handleUserCars opens the car chooser, so nothing visible happens until the fetch
        // answers, and a failed fetch shows its error message as a toast.
        Command userCarsCommand = () -> {
            List<UserCarResponse> userCars = userCarCache.getBlockingCachedValueList();
            if (userCars.isEmpty()) {
                disposables.add(
                        api.getUserCars()
                                .subscribe(response -> {
                                            handleUserCars(response);
                                        },
                                        error -> {
                                            Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                                        }));
            } else {
                handleUserCars(userCars);
            }
        };

        // A picked label is resolved through debitCardMap and pushed into the view model; the
        // address command below works the same way with accountingInfoMap.
        Command debitCardsCommand = () -> {
            if (debitNames != null && !debitNames.isEmpty()) {
                ChooserDialogBuilder chooserDialog = new ChooserDialogBuilder();
                chooserDialog.showChooserDialog(showBottomSheetListCommand, debitNames, debitName -> {
                    vm.setDebitCard(debitCardMap.get(debitName));
                    vm.refreshUI();
                });
            }
        };

        Command addressesCommand = () -> {
            if (addressNames != null && !addressNames.isEmpty()) {
                ChooserDialogBuilder chooserDialog = new ChooserDialogBuilder();
                chooserDialog.showChooserDialog(showBottomSheetListCommand, addressNames, addressName -> {
                    vm.setAccountingInfo(accountingInfoMap.get(addressName));
                    vm.refreshUI();
                });
            }
        };

        Command activeSessionCommand = () -> navController().navigate(R.id.onsiteParkingActiveSessionFragment);

        // Built before the card, address and seek bar setup below, since all of them call vm.
        vm = new OnsiteParkingPaymentViewModel(
                getActivity(),
                navigateBack,
                userCarsCommand,
                debitCardsCommand,
                addressesCommand,
                activeSessionCommand,
                () -> navController().popBackStack(),
                openParkingUrlCommand,
                isDarkMode()
        );
        binding.setVm(vm);

        // Cache-first load: an empty cached list triggers a fetch for the current user whose
        // result goes through the same handler. A failure only shows a toast and leaves debitNames
        // null.
        List<DebitCard> debitCards = debitCardCache.getBlockingCachedValueList();
        if (debitCards.isEmpty()) {
            disposables.add(
                    api.getDebitCardsOfUser(userManager.getCurrentUser(), debitCardsEM -> {
                                handleDebitCards(debitCardsEM);
                            },
                                error -> {
                                    Toast.makeText(getActivity(), getText(R.string.subscriptions_purchase_error_no_card_message), Toast.LENGTH_SHORT).show();
                                }
                            )
            );
        } else {
            handleDebitCards(debitCards);
        }

        // Same cache-first pattern for billing addresses; a failed fetch leaves addressNames null,
        // so the address chooser stays closed.
        List<AccountingInfo> accountingInfos = accountingInfoCache.getBlockingCachedValueList();
        if (accountingInfos.isEmpty()) {
            disposables.add(
                    api.getAccountingInfosOfUser(userManager.getCurrentUser(), fetchedAccountingInfos -> {
                                handleAccountingInfos(fetchedAccountingInfos);
                            },
                                error -> {
                                    Toast.makeText(getActivity(), getText(R.string.subscriptions_purchase_error_no_address_message), Toast.LENGTH_SHORT).show();
                                }
                            )
            );
        } else {
            handleAccountingInfos(accountingInfos);
        }

        // The reminder bar gets one position per allowed level; the preallocation bar gets one
        // extra position at the end.
        setSeekBarCount(binding.reminderTimerSlider, binding.reminderTimerSliderLabels, false);
        setSeekBarCount(binding.preallocationTimerSlider, binding.preallocationTimerSliderLabels, true);

        return binding.getRoot();
    }

    /**
     * Adds one label per timer level the zone allows and sizes the bar to match. For example, with
     * levels 15, 30 and 60 and a max parking length of 30, two labels are added. The reminder bar
     * then gets weightSum 2 and max 1. The preallocation bar also gets an "E" label, weightSum 3
     * and max 2, and the view model is told the count 2.
     */
    private void setSeekBarCount(SeekBar seekBar, LinearLayout linearLayout, boolean isPreallocation) {
        int initialSeekBarCount = 0;

        // A max parking length of 0 means no limit: every timer level is offered
        if(parkingZoneBundle.getSelectedParkingZone().getMaxParkingLength() == 0) {
            for (int timerlevel : vm.getTimerLevels()) {
                initialSeekBarCount++;
                TextView textView;
                if (initialSeekBarCount == 1) {
                    textView = createTextView(String.valueOf(timerlevel), true, false);
                } else {
                    textView = createTextView(String.valueOf(timerlevel), false, false);
                }
                linearLayout.addView(textView);
            }
        }
        else {
            for (int timerlevel : vm.getTimerLevels()) {
                // Levels above the zone's maximum are skipped, so only the first kept level is
                // start-aligned.
                if(parkingZoneBundle.getSelectedParkingZone().getMaxParkingLength() >= timerlevel) {
                    initialSeekBarCount++;
                    TextView textView;
                    if (initialSeekBarCount == 1) {
                        textView = createTextView(String.valueOf(timerlevel), true, false);
                    } else {
                        textView = createTextView(String.valueOf(timerlevel), false, false);
                    }
                    linearLayout.addView(textView);
                }
            }
        }

        // The extra "E" position sits at index initialSeekBarCount, one past the last timer level,
        // which is why max is not reduced by one in this branch.
        if (isPreallocation) {
            TextView textView = createTextView("E", false, true);
            linearLayout.addView(textView);
            linearLayout.setWeightSum(initialSeekBarCount + 1);
            vm.setAllocationTimeCount(initialSeekBarCount);
            seekBar.setMax(initialSeekBarCount);
        }
        else {
            linearLayout.setWeightSum(initialSeekBarCount);
            seekBar.setMax(initialSeekBarCount - 1);
        }

    }

    /**
     * Zero width with weight 1 gives every label an equal share of the weightSum set on the row;
     * start, end and centre gravity line the outer labels up with the ends of the bar.
     */
    private TextView createTextView(String text, boolean isFirst, boolean isLast) {
        TextView textView = new TextView(context());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        textView.setText(text);
        if(isDarkMode()) {
            textView.setTextColor(getContext().getColor(R.color.white));
        }
        else {
            textView.setTextColor(getContext().getColor(R.color.black));
        }
        if (isFirst) textView.setGravity(Gravity.START);
        else if (isLast) textView.setGravity(Gravity.END);
        else textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(layoutParams);
        return textView;
    }

    /**
     * A single car is selected at once, but the chooser still opens. Cars are keyed by plate
     * number, and the map is not cleared here, so cars from earlier calls stay listed. The
     * localized "enter other" entry is appended last and opens the add-car screen instead of
     * selecting a car.
     */
    private void handleUserCars(List<UserCarResponse> userCars) {
        if (userCars.size() == 1) {
            setUserCar(userCars.get(0));
        }

        if (userCars.size() != 0) {
            for (UserCarResponse userCar : userCars) {
                String name = userCar.getPlateNumber();
                userCarMap.put(name, userCar);
            }
        }

        List<String> userCarNames = new ArrayList<>(userCarMap.keySet());
        String carEnterOther = context().getString(R.string.car_enter_other);
        userCarNames.add(carEnterOther);

        ChooserDialogBuilder carsChooserDialog = new ChooserDialogBuilder();
        carsChooserDialog.showChooserDialog(showBottomSheetListCommand, userCarNames, stringCarName -> {
            if (stringCarName.equals(carEnterOther)) {
                navController().navigate(R.id.shopEvignetteAddNewCarFragment);
            } else {
                UserCarResponse selectedUserCar = userCarMap.get(stringCarName);
                setUserCar(selectedUserCar);
            }
        });
    }

    /**
     * Fills the evignette bundle from the car, reusing the existing infos or starting new ones.
     * The country ISO key comes from a reverse lookup of the plate country in ShopUtil.plateCodes,
     * and the last matching key wins. If no category matches, the infos keep whatever category
     * they already had.
     */
    private void setUserCar(UserCarResponse userCar) {
        EvignetteInfos infos = evignetteBundle.getEvignetteInfos();
        if (infos == null) {
            infos = new EvignetteInfos();
        }

        String selectedCountryIso = "";
        for (Map.Entry<String, String> entry : ShopUtil.plateCodes.entrySet()) {
            if (entry.getValue().equals(userCar.getPlateNumberCountry())) {
                selectedCountryIso = entry.getKey();
            }
        }

        infos.setCountry(CountryPicker.getCountryByISO(selectedCountryIso));
        infos.setLicensePlateNumber(userCar.getPlateNumber());
        for (EvignetteCategory category : ShopUtil.getCategories(context())) {
            if (category.getCategory().equals(userCar.getCategory())) {
                infos.setEvignetteCategory(category);
            }
        }
        evignetteBundle.setEvignetteInfos(infos);
        vm.refreshUI();
    }

    /**
     * Rebuilds the label list on each call while debitCardMap keeps earlier entries; with exactly
     * one card it is selected automatically, otherwise the user picks through the chooser.
     */
    private void handleDebitCards(List<DebitCard> debitCardsEM) {
        debitNames = new ArrayList<>();
        for (DebitCard debit : debitCardsEM) {
            debitNames.add(debit.getName());
            debitCardMap.put(debit.getName(), debit);
        }
        if (debitNames.size() == 1) {
            vm.setDebitCard(debitCardMap.get(debitNames.get(0)));
            vm.refreshUI();
        }
    }

    /**
     * Works like handleDebitCards, with addresses keyed by getUILabel.
     */
    private void handleAccountingInfos(List<AccountingInfo> accountingInfos) {
        addressNames = new ArrayList<>();
        for (AccountingInfo address : accountingInfos) {
            addressNames.add(address.getUILabel());
            accountingInfoMap.put(address.getUILabel(), address);
        }
        if (addressNames.size() == 1) {
            vm.setAccountingInfo(accountingInfoMap.get(addressNames.get(0)));
            vm.refreshUI();
        }
    }

    @Override
    public void onStart() {
        // Shows the current view model and bundle values each time the fragment starts, including
        // after returning from screens it navigated to.
        vm.refreshUI();
        super.onStart();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection happens here because onAttach runs before onCreateView, which reads the
        // injected fields.
        ToltopontApplication.appComponent.inject(this);
    }
}
