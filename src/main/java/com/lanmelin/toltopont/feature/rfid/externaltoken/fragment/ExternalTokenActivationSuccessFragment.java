/*
 * Inflates the layout, then binds a view model built from the injected bundle, a command that pops
 * back to the key list, and the current dark-mode flag. It can also show the rate-me dialog.
 * Injection runs in onAttach, which comes before onCreateView, where both injected fields are
 * read.
 */
package com.lanmelin.toltopont.feature.rfid.externaltoken.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentExternalTokenActivationSuccessBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.rfid.externaltoken.viewmodel.ExternalTokenActivationSuccessViewModel;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ExternalProviderActivateTokenBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.managers.rateme.RateMeManager;

import javax.inject.Inject;

/**
 * Shows the result of a partner card activation taken from ExternalProviderActivateTokenBundle:
 * the subscriptions and the prepaid balance that came with the card. It may offer the rate-me
 * dialog.
 */
public class ExternalTokenActivationSuccessFragment extends EMBaseFragment {

    /**
     * Passed to the view model unchanged; the fragment reads nothing from it itself.
     */
    @Inject
    ExternalProviderActivateTokenBundle bundle;

    @Inject
    RateMeManager rateMeManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, because the fragment manager adds the returned root to the
        // container itself.
        FragmentExternalTokenActivationSuccessBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_external_token_activation_success, container, false);

        // Back leads to the key list the activation started from, not to the reading screens.
        Command navigateToRfidList = () -> navController().popBackStack(R.id.rfidKeysListFragment, false);

        // The dark-mode flag is read once here, each time the view is created.
        binding.setVm(new ExternalTokenActivationSuccessViewModel(navigateToRfidList, isDarkMode(), bundle));

        // Whenever the view is created, the rate-me dialog is shown over this screen only if the
        // manager allows it.
        if (rateMeManager.shouldShow()) {
            DialogBuilderHelper.showRateMeDialog(getActivity(), rateMeManager, null)
                    .setOnDismissListener(DialogInterface::dismiss);
        }
        return binding.getRoot();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Runs after super.onAttach and, in the fragment lifecycle, before onCreateView, so both
        // fields are set when the view is built.
        ToltopontApplication.appComponent.inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, not only the first, so hideMenu runs again when the user comes
        // back to this screen.
        hideMenu();
    }
}
