/*
 * Builds the typed-entry screen for a partner card code. The fragment creates
 * ExternalTokenManualViewModel with four commands and the dark-mode flag, binds it to the layout
 * and hides the menu on each resume. The commands are lambdas that run later, from the view model,
 * against this fragment's nav controller.
 */
package com.lanmelin.toltopont.feature.rfid.externaltoken.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.databinding.FragmentExternalTokenManualBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.rfid.externaltoken.viewmodel.ExternalTokenManualViewModel;
import com.lanmelin.toltopont.model.command.Command;

/**
 * Typed activation of a partner card. The camera button returns to the reading screen, which
 * opened this one.
 */
public class ExternalTokenManualFragment extends EMBaseFragment {

    /**
     * Assigned in onCreateView; the clear command reads it when it runs.
     */
    private ExternalTokenManualViewModel vm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentExternalTokenManualBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_external_token_manual, container, false);

        Command navigateToCameraActivation = () -> navController().popBackStack();
        // This lambda refers to vm before vm is assigned below. It works because the field is read
        // only when the clear action runs, after the view model exists.
        Command onClickEditTextClear = () -> vm.getCardCode().set("");
        Command navigateToActivationSuccess = () -> navController().navigate(R.id.action_externalTokenManualFragment_to_externalTokenActivationSuccessFragment);

        // navigateBack comes from the base fragment; the other three commands are the lambdas
        // above.
        vm = new ExternalTokenManualViewModel(requireActivity(), navigateBack, navigateToCameraActivation,
                onClickEditTextClear, navigateToActivationSuccess, isDarkMode());
        binding.setVm(vm);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideMenu();
    }
}
