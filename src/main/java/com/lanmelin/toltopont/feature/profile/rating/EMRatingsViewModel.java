/*
 * View model for the ratings screen. It holds an observable flag, seeded in the constructor, that
 * bound views watch; the fragment updates it each time the list contents change.
 */
package com.lanmelin.toltopont.feature.profile.rating;

import androidx.databinding.ObservableBoolean;

import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.model.command.Command;

public class EMRatingsViewModel extends BaseViewModel {

    final ObservableBoolean hasRatings =  new ObservableBoolean();
    public EMRatingsViewModel(Command navigateBack, boolean hasRatings) {
        super(navigateBack);
        this.hasRatings.set(hasRatings);
    }

    public ObservableBoolean getHasRatings() {
        return hasRatings;
    }
}
