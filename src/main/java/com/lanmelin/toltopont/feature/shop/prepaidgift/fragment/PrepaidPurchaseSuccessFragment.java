/*
 * Shows the confirmation screen after a prepaid purchase by inflating its data-bound layout and
 * attaching a PrepaidPurchaseSuccessViewModel whose OK action moves back through the navigation
 * stack.
 */
package com.lanmelin.toltopont.feature.shop.prepaidgift.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.databinding.FragmentPrepaidPurchaseSuccessBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel.PrepaidPurchaseSuccessViewModel;
import com.lanmelin.toltopont.model.command.Command;

public class PrepaidPurchaseSuccessFragment extends EMBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToParent is false because the returned root view is attached by the fragment
        // machinery, not here.
        FragmentPrepaidPurchaseSuccessBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_prepaid_purchase_success, viewGroup, false);
        // Pops two entries off the back stack
        Command goToHome = () -> {
            navController().popBackStack();
            navController().popBackStack();
        };
        // A new view model is built on every onCreateView; its constructor reads and then clears
        // the shared purchase, and the localized label becomes the prefix of its paid text.
        PrepaidPurchaseSuccessViewModel viewModel = new PrepaidPurchaseSuccessViewModel(getString(R.string.prepaid_amount_paid), goToHome);
        binding.setVm(viewModel);

        return binding.getRoot();
    }

}
