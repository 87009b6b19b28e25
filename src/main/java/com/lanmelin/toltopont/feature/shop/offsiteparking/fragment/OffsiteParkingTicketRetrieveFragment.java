/*
 * Lets the user pick which of their cars an offsite parking ticket is for, then continue to the
 * summary screen. onCreateView builds two commands and hands both to the view model: one loads the
 * user's cars, from the cache or from the API when the cache is empty, and one moves on to the
 * summary only when the purchase feature flag is on. The loaded cars feed a chooser dialog, and
 * the chosen car is written into the shared evignette bundle before the view model is asked to
 * refresh. Injection in onAttach must finish before onCreateView reads the injected fields.
 */
package com.lanmelin.toltopont.feature.shop.offsiteparking.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentOffsiteParkingTicketRetrieveBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.countrypicker.sheet.CountryPicker;
import com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingTicketRetrieveViewModel;
import com.lanmelin.toltopont.feature.shop.util.ShopUtil;
import com.lanmelin.toltopont.feature.util.ChooserDialogBuilder;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.navigation.bundle.CurrentEvignetteBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ParkingZoneBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.pojo.EvignetteCategory;
import com.lanmelin.toltopont.model.pojo.EvignetteInfos;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.car.UserCarResponse;
import com.lanmelin.toltopont.storage.cache.FeatureFlagsCache;
import com.lanmelin.toltopont.storage.cache.UserCarCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class OffsiteParkingTicketRetrieveFragment extends EMBaseFragment {

    @Inject
    UserCarCache userCarCache;

    @Inject
    CurrentEvignetteBundle evignetteBundle;

    @Inject
    ParkingZoneBundle parkingZone;

    @Inject
    EmobilitiApi api;

    @Inject
    FeatureFlagsCache featureFlagsCache;

    private TextView offsiteParkingPlateNumberText;

    private OffsiteParkingTicketRetrieveViewModel vm;

    /**
     * Cars keyed by plate number. The linked map keeps the order in which cars were added, which
     * is the order shown in the chooser, and a repeated plate replaces the earlier car. Entries
     * are kept between loads.
     */
    protected HashMap<String, UserCarResponse> userCarMap = new LinkedHashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final FragmentOffsiteParkingTicketRetrieveBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offsite_parking_ticket_retrieve, container, false);
        offsiteParkingPlateNumberText = binding.offsiteParkingManualRetrievePlateNumberText;

        // The text is recolored only when a plate number is already set, white or black to match
        // the theme; otherwise the layout's own color stays.
        if(evignetteBundle.getEvignetteInfos() != null && evignetteBundle.getEvignetteInfos().getLicensePlateNumber() != null) {
            if (isDarkMode()) {
                offsiteParkingPlateNumberText.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
            } else {
                offsiteParkingPlateNumberText.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
            }
        }

        Command loadUserCars = () -> {
            // Blocking read of the cached list. Only an empty result triggers a network request,
            // whose subscription is tracked in disposables and whose error shows the exception
            // message as a toast.
            List<UserCarResponse> userCars = userCarCache.getBlockingCachedValueList();
            if (userCars.isEmpty()) {
                disposables.add(
                        api.getUserCars().subscribe(
                                this::handleUserCars,
                                throwable -> Toast.makeText(getActivity(), throwable.getMessage(), Toast.LENGTH_SHORT).show()));
            } else {
                handleUserCars(userCars);
            }
        };

        Command navigateButtonToSummarySave = () -> {
            // Blocks until the flag stream gives its first value and falls back to false if it
            // completes without one, so a missing flag keeps the purchase closed and shows a
            // not-available message.
            boolean isOffsiteParkingPurchaseOn = featureFlagsCache.getOffsiteParkingPurchaseTurnOn().blockingFirst(false);
            if(isOffsiteParkingPurchaseOn) {
                navController().navigate(R.id.action_offsiteParkingTicketRetrieveFragment_to_offsiteParkingSummaryFragment);
            } else {
                DialogBuilderHelper.showMessage(getActivity(), getString(R.string.shop_parking_indoor), getString(R.string.nmfr_not_available));
            }
        };

        binding.setVm(vm = new OffsiteParkingTicketRetrieveViewModel(getActivity(), navigateBack, navigateButtonToSummarySave,
                loadUserCars, isDarkMode(), parkingZone.getSelectedParkingZone()));
        return binding.getRoot();
    }

    /**
     * With exactly one car, that car is selected at once, but the chooser still opens. Every plate
     * goes into userCarMap, and the chooser lists all stored plates followed by an entry for
     * adding another car. Picking that entry goes to the add-car screen; any other entry selects
     * the mapped car. An empty list still opens the chooser, with earlier plates if any plus the
     * add entry.
     */
    private void handleUserCars(List<UserCarResponse> userCars) {
        if (userCars.size() == 1) {
            setUserCar(userCars.get(0));
        }

        if(userCars.size() != 0) {
            for(UserCarResponse userCar: userCars) {
                String plateNumber = userCar.getPlateNumber();
                userCarMap.put(plateNumber, userCar);
            }
        }

        List<String> carNames = new ArrayList<>(userCarMap.keySet());
        carNames.add(context().getString(R.string.car_enter_other));
        ChooserDialogBuilder dialogBuilderCreator = new ChooserDialogBuilder();
        dialogBuilderCreator.showChooserDialog(showBottomSheetListCommand, carNames, carName -> {
            if (carName.equals(context().getString(R.string.car_enter_other))) {
                navController().navigate(R.id.shopEvignetteAddNewCarFragment);
            } else {
                UserCarResponse userCar = userCarMap.get(carName);
                setUserCar(userCar);
            }
        });

    }

    private void setUserCar(UserCarResponse carResponse) {
        EvignetteInfos info = evignetteBundle.getEvignetteInfos();
        if (info == null) {
            info = new EvignetteInfos();
        }

        // Reverse lookup in the plate-code table: the key whose value equals the car's plate
        // country is taken. If several match, the last one wins; if none matches, the initial
        // value stays.
        String selectedCountryCode = "";
        for (Map.Entry<String, String> entry : ShopUtil.plateCodes.entrySet()) {
            if (entry.getValue().equals(carResponse.getPlateNumberCountry())) {
                selectedCountryCode = entry.getKey();
            }
        }
        info.setCountry(CountryPicker.getCountryByISO(selectedCountryCode));
        info.setLicensePlateNumber(carResponse.getPlateNumber());
        // The category is set only when one matches the car's category; with no match, the bundle
        // keeps its previous category.
        for (EvignetteCategory evCategory : ShopUtil.getCategories(context())) {
            if (evCategory.getCategory().equals(carResponse.getCategory())) info.setEvignetteCategory(evCategory);
        }
        evignetteBundle.setEvignetteInfos(info);
        vm.refreshUI();
    }


    /**
     * Asks the view model to refresh each time the fragment starts, not only after a car is picked
     * here. The refresh runs before the base class start.
     */
    public void onStart() {
        vm.refreshUI();
        super.onStart();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills the @Inject fields after the base attach; onCreateView depends on them, so this
        // must happen no later than onAttach.
        ToltopontApplication.appComponent.inject(this);
    }
}
