/*
 * Holds a BottomSheetViewModel that Dagger fills in while the holder is being constructed, so a
 * caller can fetch it with getViewModel or replace it later with setViewModel.
 */
package com.lanmelin.toltopont.feature.util.navigation;

import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.bottomsheet.viewmodel.BottomSheetViewModel;

import javax.inject.Inject;

public class BottomSheetViewModelProvider {

    @Inject
    BottomSheetViewModel viewModel;

    public BottomSheetViewModelProvider() {
        // The static ToltopontApplication.appComponent must already be initialized before any
        // instance is built; once construction returns, viewModel has been injected.
        ToltopontApplication.appComponent.inject(this);
    }

    public BottomSheetViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(BottomSheetViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
