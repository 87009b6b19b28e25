/*
 * Passes navigateBack on to the BaseViewModel constructor and only stores reportMissingCar, which
 * getReportMissingCar returns unchanged, with no null check.
 */
package com.lanmelin.toltopont.feature.car.viewmodel;

import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.model.command.Command;

public class CarBrandListViewModel extends BaseViewModel {

  private Command reportMissingCar;

  public CarBrandListViewModel(Command navigateBack, Command reportMissingCar) {
    super(navigateBack);

    this.reportMissingCar = reportMissingCar;
  }

  public Command getReportMissingCar() {
    return reportMissingCar;
  }
}
