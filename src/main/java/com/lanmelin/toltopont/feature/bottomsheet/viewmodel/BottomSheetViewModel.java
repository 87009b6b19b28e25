/*
 * Holds the state of a bottom sheet as a list of row view models plus a command for dismissing the
 * sheet, each replaced through its setter.
 */
package com.lanmelin.toltopont.feature.bottomsheet.viewmodel;

import com.lanmelin.toltopont.model.command.Command;

import java.util.ArrayList;
import java.util.List;

public class BottomSheetViewModel {

    /**
     * Starts as an empty list, so getItems returns a list even before setItems is called.
     */
    List<BottomSheetItemViewModel> items = new ArrayList<>();
    Command dismissCommand;

    public void setItems(List<BottomSheetItemViewModel> items) {
        // Stores the caller's list itself, so later changes to that list show through getItems.
        this.items = items;
    }

    public List<BottomSheetItemViewModel> getItems() {
        return items;
    }

    public Command getDismissCommand() {
        return dismissCommand;
    }

    public void setDismissCommand(Command dismissCommand) {
        this.dismissCommand = dismissCommand;
    }

}
