/*
 * Hands the first command to BaseViewModel's constructor and keeps the second, which
 * getReportMissingCar returns as-is.
 */
package com.lanmelin.toltopont.feature.car.viewmodel;

import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.model.command.Command;

public class CarTypeListViewModel extends BaseViewModel {

    private Command reportMissingCar;

    public CarTypeListViewModel(Command addCar, Command reportMissingCar) {
        super(addCar);
        this.reportMissingCar = reportMissingCar;
    }

    public Command getReportMissingCar() {
        return reportMissingCar;
    }

}
