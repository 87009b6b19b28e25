/*
 * Keeps the current e-vignette info and emits each new value on a BehaviorSubject. When the info
 * carries enough plate data, it also saves that data to settings.
 */
package com.lanmelin.toltopont.feature.util.navigation.bundle;

import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.pojo.EvignetteInfos;
import com.lanmelin.toltopont.model.pojo.PlateNumberData;

import io.reactivex.subjects.BehaviorSubject;

public class CurrentEvignetteBundle {
    private EvignetteInfos evignetteInfos;

    public final BehaviorSubject<EvignetteInfos> evignetteInfosChanges = BehaviorSubject.create();

    public void setEvignetteInfos(EvignetteInfos evignetteInfos) {
        this.evignetteInfos = evignetteInfos;
        // The value is emitted before the completeness check, so subscribers receive every update,
        // including incomplete ones that are not saved.
        evignetteInfosChanges.onNext(evignetteInfos);

        // Saving needs a category, a country and a non-empty plate. If any is missing, the info is
        // still stored and emitted, but settings keep their earlier plate data.
        if (evignetteInfos.getEvignetteCategory() != null && evignetteInfos.getCountry() != null && evignetteInfos.getLicensePlateNumber() != null && !evignetteInfos.getLicensePlateNumber().isEmpty()) {
            SettingsHelper.setPlateNumberData(new PlateNumberData(evignetteInfos.getCountry(), evignetteInfos.getLicensePlateNumber(), evignetteInfos.getEvignetteCategory()));
        }
    }

    public EvignetteInfos getEvignetteInfos() {
        return evignetteInfos;
    }
}
