package com.lanmelin.toltopont.feature.util;

import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.bottomsheet.viewmodel.BottomSheetItemViewModel;
import com.lanmelin.toltopont.feature.util.navigation.BottomSheetViewModelProvider;
import com.lanmelin.toltopont.model.command.Command;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows a list of labels in the shared bottom sheet and hands the tapped label to the consumer.
 */
public class ChooserDialogBuilder {

    @Inject
    BottomSheetViewModelProvider bottomSheetViewModelProvider;

    /**
     * Injects from the app component on construction, so appComponent must exist before this is
     * created.
     */
    public ChooserDialogBuilder() {
        ToltopontApplication.appComponent.inject(this);
    }

    /**
     * The rows are put into the shared view model before showBottomSheet runs. A tapped row closes
     * the sheet first, then passes its label on.
     */
    public void showChooserDialog(Command showBottomSheet, List<String> labels, DialogResultConsumer onSelected) {
        List<BottomSheetItemViewModel> items = new ArrayList<>();
        for (String label : labels) {
            items.add(new BottomSheetItemViewModel(() -> {
                Command dismissCommand = bottomSheetViewModelProvider.getViewModel().getDismissCommand();
                if (dismissCommand != null) {
                    dismissCommand.execute();
                }
                onSelected.accept(label);
            }, label));
        }
        bottomSheetViewModelProvider.getViewModel().setItems(items);
        showBottomSheet.execute();
    }
}
