/*
 * Holds the display state of one charger plug as data-binding observables: the plug, its state,
 * price and last-used text, parking state, a start-charging command, and flags for dark mode,
 * cable, showing everything and the parking icon. Most observables are final and change through
 * set, so bound views follow those changes. Price and lastUsedLabel are different: their setters
 * replace the whole observable. A layout that was already bound keeps reading the old object, so
 * those setters should run before binding.
 */
package com.lanmelin.toltopont.feature.map.chargermap.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.pojo.Plug;
import com.lanmelin.toltopont.model.pojo.PlugState;

public class EMChargerStatusViewModel extends ViewModel {
    private final Plug plug;
    private final ObservableField<PlugState> plugState = new ObservableField<>();
    /**
     * This is not final because setPrice swaps in the caller's observable.
     */
    private ObservableField<String> price = new ObservableField<>();
    private ObservableField<String> lastUsedLabel = new ObservableField<>();
    private final ObservableField<String> parkingState = new ObservableField<>();
    private final ObservableField<Command> startCharging = new ObservableField<>();
    private final ObservableBoolean showAll = new ObservableBoolean(true);
    /**
     * Starts as PlugState.Unknown rather than null, so a binding that reads it before anything is
     * set still gets a state value.
     */
    private final ObservableField<PlugState> secondaryState = new ObservableField<>(PlugState.Unknown);
    private final ObservableField<String> secondaryStateLabel = new ObservableField<>();
    private final ObservableBoolean cableAttached = new ObservableBoolean(false);
    /**
     * Defaults to true; nothing in this class changes it.
     */
    private final ObservableBoolean shouldShowParkingStateIcon = new ObservableBoolean(true);

    private final ObservableBoolean isDark;

    /**
     * isDark and showAll are fixed per instance here. cableAttached is read once from
     * plug.hasCable(), so later changes on the plug do not show up. A null plug throws at that
     * call.
     */
    public EMChargerStatusViewModel(Plug plug, boolean isDark, boolean showAll) {
        this.plug = plug;
        this.isDark = new ObservableBoolean(isDark);
        this.showAll.set(showAll);

        this.cableAttached.set(plug.hasCable());
    }

    public ObservableBoolean getShowAll() {
        return showAll;
    }

    public void setPlugState(final PlugState plugState) {
        this.plugState.set(plugState);
    }

    /**
     * Keeps the caller's observable by reference instead of copying its value, so any later set by
     * the caller is seen by views bound to this model.
     */
    public void setPrice(ObservableField<String> billingInfo) {
        this.price = billingInfo;
    }

    /**
     * Same sharing as setPrice: the caller and this model hold one observable.
     */
    public void setLastUsedLabel(ObservableField<String> lastUsedLabel) {
        this.lastUsedLabel = lastUsedLabel;
    }

    public void setStartCharging(Command startCharging){
        this.startCharging.set(startCharging);
    }

    public Plug getPlug() {
        return plug;
    }

    public ObservableField<PlugState> getPlugState() {
        return plugState;
    }

    public ObservableField<String> getPrice() {
        return price;
    }

    public ObservableField<String> getLastUsedLabel() {
        return lastUsedLabel;
    }

    public ObservableField<Command> getStartCharging() {
        return startCharging;
    }

    public ObservableField<String> getParkingState() {
        return parkingState;
    }

    public ObservableField<PlugState> getSecondaryState() {
        return secondaryState;
    }

    public ObservableField<String> getSecondaryStateLabel() {
        return secondaryStateLabel;
    }

    public ObservableBoolean getIsDark() {
        return isDark;
    }

    public ObservableBoolean getCableAttached() {
        return cableAttached;
    }

    public ObservableBoolean getShouldShowParkingStateIcon() {
        return shouldShowParkingStateIcon;
    }
}
