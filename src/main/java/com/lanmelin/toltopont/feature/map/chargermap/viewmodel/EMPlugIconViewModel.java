/*
 * Backs one plug icon through data binding. The plug type, label, Tesla-badge flag and dark-mode
 * flag are fixed at construction. Plug state and the start-charging command are observables that
 * can change later. The alpha observable comes from the caller, so several icons can share one
 * fading value.
 */
package com.lanmelin.toltopont.feature.map.chargermap.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.lifecycle.ViewModel;

import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.pojo.PlugState;
import com.lanmelin.toltopont.model.pojo.PlugType;

public class EMPlugIconViewModel extends ViewModel {
    private final PlugType plugType;
    private final boolean teslaBadge;
    private final String label;
    private final ObservableBoolean isDark;
    /**
     * Held by reference; any change the caller makes to it reaches this icon.
     */
    private final ObservableFloat alpha;

    private final ObservableField<PlugState> plugState = new ObservableField<>();
    final ObservableField<Command> startCharging = new ObservableField<>();
    /**
     * The default of true does not survive, because the constructor always overwrites it with its
     * isNkmPlug argument.
     */
    final ObservableBoolean isNkmPlug = new ObservableBoolean(true);

    public EMPlugIconViewModel(ObservableFloat alpha, PlugType plugType, boolean isDark, boolean isNkmPlug, String label) {
        this.label = label;
        this.alpha = alpha;
        this.plugType = plugType;
        // The badge flag is derived once. For example, PlugType.Tesla gives true and every other
        // type, null included, gives false.
        this.teslaBadge = plugType == PlugType.Tesla;
        this.isDark = new ObservableBoolean(isDark);
        this.isNkmPlug.set(isNkmPlug);
    }

    public String getLabel() {
        return label;
    }

    public void setPlugState(final PlugState plugState) {
        this.plugState.set(plugState);
    }

    public ObservableField<Command> getStartCharging() {
        return this.startCharging;
    }

    public void setStartCharging(Command startCharging){
        this.startCharging.set(startCharging);
    }

    public String getPlugTypeLabel() {
        // Delegates to the enum's own text, so a null plugType throws here, although the
        // constructor accepts one.
        return plugType.getAsNiceString();
    }
    public PlugType getPlugType() {
        return plugType;
    }

    public ObservableField<PlugState> getPlugState() {
        return plugState;
    }

    public boolean hasTeslaBadge() {
        return teslaBadge;
    }

    public ObservableFloat getAlpha() {
        return alpha;
    }

    public ObservableBoolean getIsDark() {
        return isDark;
    }

    public ObservableBoolean getIsNkmPlug() {
        return isNkmPlug;
    }
}
