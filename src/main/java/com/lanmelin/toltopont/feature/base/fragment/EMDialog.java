/*
 * Dialog fragment whose content and buttons come from a DialogViewModel obtained through an
 * injected DialogViewModelProvider. onCreateDialog injects the provider first, then picks a layout
 * by the model's dialog type, binds the model into it, and hands the created dialog back to the
 * model before returning it.
 */
package com.lanmelin.toltopont.feature.base.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.viewmodel.DialogViewModel;
import com.lanmelin.toltopont.feature.util.navigation.DialogViewModelProvider;

import javax.inject.Inject;

public class EMDialog extends DialogFragment {

    @Inject
    DialogViewModelProvider provider;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // provider stays null until this injection runs, so it must come before getViewModel.
        ToltopontApplication.appComponent.inject(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = requireActivity().getLayoutInflater();

        DialogViewModel viewModel = provider.getViewModel();
        int layoutId;
        // CHOICE uses the two-button layout and INFO the one-button layout; every other type falls
        // through to the error layout.
        switch (viewModel.getDialogType()) {
            case CHOICE:
                layoutId = R.layout.dialog_2_buttons;
                break;
            case INFO:
                layoutId = R.layout.dialog_1_button;
                break;
            default:
                layoutId = R.layout.dialog_error;
        }

        // Inflated without a parent because the AlertDialog attaches the root view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
        // Generated binding variable id of the view model
        binding.setVariable(8, viewModel);

        builder.setView(binding.getRoot());

        Dialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Stores the dialog in the view model.
        viewModel.setDialog(dialog);

        return dialog;
    }

}
