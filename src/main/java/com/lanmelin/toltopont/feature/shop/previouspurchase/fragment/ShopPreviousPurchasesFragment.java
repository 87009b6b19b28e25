/*
 * Inflates the previous-purchases screen, builds the navigation commands it offers and hands them,
 * with the list and floating button views, to a ShopPreviousPurchasesViewModel set on the binding.
 * Each command calls navController() only when it is run, so nothing navigates while the view is
 * being created. An analytics event is logged on every view creation, and hideMenu runs on every
 * resume.
 */
package com.lanmelin.toltopont.feature.shop.previouspurchase.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.databinding.FragmentShopPreviousPurchasesBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel.ShopPreviousPurchasesViewModel;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.Analytics;

public class ShopPreviousPurchasesFragment extends EMBaseFragment {

    public ShopPreviousPurchasesFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentShopPreviousPurchasesBinding fragmentBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_shop_previous_purchases, container, false);
        // Four commands, one per destination the view model can open: the offsite parking result,
        // two evignette purchase result routes and the parking debt screen.
        Command navigateToOffsiteParking = () -> navController().navigate(R.id.action_shopPreviousPurchasesFragment_to_offsiteParkingPurchaseSuccessFragment);
        Command navigateToEvignetteListResultSuccess = () -> navController().navigate(R.id.action_shopEvignetteListFragment_to_shopEvignettePurchaseSuccessFragment);
        Command navigateToEvignetteResultSuccess = () -> navController().navigate(R.id.action_shopPreviousPurchasesFragment_to_shopEvignettePurchaseSuccessFragment);
        Command navigateToOffsiteParkingDebt = () -> navController().navigate(R.id.action_shopPreviousPurchasesFragment_to_parkingDebtFragment);
        // navigateBack comes from EMBaseFragment; the view model also receives the RecyclerView
        // and fab views directly rather than through the binding.
        fragmentBinding.setVm(new ShopPreviousPurchasesViewModel(getActivity(),
                navigateBack,
                fragmentBinding.shopEvignettePreviousPurchasesRecyclerview,
                fragmentBinding.fab,
                navigateToOffsiteParking,
                navigateToEvignetteListResultSuccess,
                navigateToEvignetteResultSuccess,
                navigateToOffsiteParkingDebt));
        Analytics.LogEvent("WEBSHOP_HISTORY_screen_shown");
        return fragmentBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume on every return to this screen, not only the first.
        hideMenu();
    }
}
