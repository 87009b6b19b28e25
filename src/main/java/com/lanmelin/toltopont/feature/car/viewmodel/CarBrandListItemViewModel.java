/*
 * Backs one brand entry in a list by holding the brand in an observable field. It also supplies a
 * click command that stores the brand in the injected CarBundle and goes back.
 */
package com.lanmelin.toltopont.feature.car.viewmodel;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.util.navigation.bundle.CarBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.network.model.car.CarBrand;
import com.lanmelin.toltopont.network.model.car.CarType;

import javax.inject.Inject;

public class CarBrandListItemViewModel {

  @Inject
  CarBundle carBundle;

  private ObservableField<CarBrand> carBrand = new ObservableField<>();

  private FragmentActivity activity;

  public CarBrandListItemViewModel(CarBrand carBrand, FragmentActivity activity) {
    // Injected first so carBundle is set before any command can run.
    ToltopontApplication.appComponent.inject(this);
    this.activity = activity;
    this.carBrand.set(carBrand);
  }

  public ObservableField<CarBrand> getCarBrand() {
    return carBrand;
  }

  /**
   * Replaces the whole observable, so anything already bound to the previous field keeps seeing
   * the old one.
   */
  public void setCarBrand(ObservableField<CarBrand> carBrand) {
    this.carBrand = carBrand;
  }

  public Command selectedBrandClick() {
    return () -> {
      carBundle.setSelectedCarBrand(getCarBrand().get());
      // Resets the chosen type to a placeholder built from the car_choose_type string and "-1", so
      // a type picked for an earlier brand does not carry over.
      carBundle.setSelectedCarType(new CarType(activity.getString(R.string.car_choose_type), String.valueOf(-1)));
      activity.onBackPressed();
    };
  }
}
