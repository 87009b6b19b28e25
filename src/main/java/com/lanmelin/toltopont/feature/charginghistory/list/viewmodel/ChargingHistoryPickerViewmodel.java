/*
 * Holds the bindable state of the charging-history filter picker: selected RFID text, duration
 * label, a list of labels, commands for picking the start and end dates, and the original from/to
 * labels. It has no logic, and its owner fills it through the setters. Only `selectedRfid` starts
 * with a value, a field holding an empty string; the other members stay null until they are set.
 */
package com.lanmelin.toltopont.feature.charginghistory.list.viewmodel;

import androidx.databinding.ObservableField;

import com.lanmelin.toltopont.model.command.Command;

import java.util.List;

public class ChargingHistoryPickerViewmodel {

    private ObservableField<String> selectedRfid=new ObservableField<>("");
    private ObservableField<String> durationLabel;
    private List<String> labelList;
    private Command pickFromDate;
    private Command pickToDate;
    private ObservableField<String> originalFromLabel;
    private ObservableField<String> originalToLabel;

    public ChargingHistoryPickerViewmodel() {
    }

    public List<String> getLabelList() {
        return labelList;
    }

    public void setLabelList(List<String> labelList) {
        this.labelList = labelList;
    }

    /**
     * Replaces the whole field object, and a binding made to the previous instance keeps watching
     * that one. So set this before binding, or update through the field's `set` instead.
     */
    public void setSelectedRfid(ObservableField<String> selectedRfid) {
        this.selectedRfid = selectedRfid;
    }

    public ObservableField<String> getSelectedRfid() {
        return selectedRfid;
    }

    /**
     * Like the other setters, this swaps the field object itself, so call it before the view binds
     * to it.
     */
    public void setDurationLabel(ObservableField<String> durationLabel) {
        this.durationLabel = durationLabel;
    }

    public ObservableField<String> getDurationLabel() {
        return durationLabel;
    }

    public void setPickFromDate(Command pickFromDate) {
        this.pickFromDate = pickFromDate;
    }

    public void setPickToDate(Command pickToDate) {
        this.pickToDate = pickToDate;
    }

    public Command getPickFromDate() {
        return pickFromDate;
    }

    public Command getPickToDate() {
        return pickToDate;
    }

    public void setOriginalFromLabel(ObservableField<String> originalFromLabel) {
        this.originalFromLabel = originalFromLabel;
    }

    public ObservableField<String> getOriginalFromLabel() {
        return originalFromLabel;
    }

    public void setOriginalToLabel(ObservableField<String> originalToLabel) {
        this.originalToLabel = originalToLabel;
    }

    public ObservableField<String> getOriginalToLabel() {
        return originalToLabel;
    }
}
