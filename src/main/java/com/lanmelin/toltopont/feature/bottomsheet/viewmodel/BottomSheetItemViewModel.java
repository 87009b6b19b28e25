/*
 * Holds one bottom-sheet row for data binding: a label kept in an ObservableField and the Command
 * to run when the row is clicked. The command is fixed at construction, while the label can still
 * be changed through the returned field, which notifies any bound view.
 */
package com.lanmelin.toltopont.feature.bottomsheet.viewmodel;

import androidx.databinding.ObservableField;

import com.lanmelin.toltopont.model.command.Command;

public class BottomSheetItemViewModel {

    final ObservableField<String> label = new ObservableField<>();
    final Command onItemClicked;

    public BottomSheetItemViewModel(Command onItemClicked,
                                    String label) {
        this.onItemClicked = onItemClicked;
        this.label.set(label);
    }

    public Command getOnItemClicked() {
        return onItemClicked;
    }

    public ObservableField<String> getLabel() {
        return label;
    }
}
