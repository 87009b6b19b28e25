package com.lanmelin.toltopont.feature.util.navigation;

import com.lanmelin.toltopont.feature.base.viewmodel.DialogViewModel;

/**
 * Hands the view model of the next dialog to the dialog fragment that shows it. One shared instance
 * for the whole component.
 */
public class DialogViewModelProvider {

    private DialogViewModel viewModel;

    public DialogViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(DialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void clear() {
        viewModel = null;
    }

    public boolean isCleared() {
        return viewModel == null;
    }
}
