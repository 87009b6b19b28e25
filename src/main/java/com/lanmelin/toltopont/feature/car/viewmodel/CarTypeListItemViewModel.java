/*
 * Backs one row of the car type list. It holds a CarType and, on click, stores it in the shared
 * CarBundle as the selected type, then goes back through the activity.
 */
package com.lanmelin.toltopont.feature.car.viewmodel;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.util.navigation.bundle.CarBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.network.model.car.CarType;

import javax.inject.Inject;

public class CarTypeListItemViewModel {

    @Inject CarBundle carBundle;

    private ObservableField<CarType> carType = new ObservableField<>();

    private FragmentActivity activity;

    public CarTypeListItemViewModel(CarType carType, FragmentActivity activity) {

        ToltopontApplication.appComponent.inject(this);

        this.carType.set(carType);

        this.activity = activity;
    }

    public ObservableField<CarType> getCarType() {
        return carType;
    }

    public void setCarType(ObservableField<CarType> carType) {
        this.carType = carType;
    }

    public Command selectedTypeClick() {
        return () -> {
            carBundle.setSelectedCarType(getCarType().get());
            // The bundle is written before going back, so code that reads it afterwards, such as
            // the CarSetupViewModel constructor, finds the new type.
            activity.onBackPressed();
        };
    }


}
