/*
 * Tracks the gift chosen on the prepaid gift list and, on save, writes it into the purchase held
 * by the injected ProductBundle before navigating back.
 */
package com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel;

import androidx.databinding.ObservableBoolean;

import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ProductBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.network.model.shop.Product;

import javax.inject.Inject;

public class PrepaidGiftListViewModel extends BaseViewModel {

    private ObservableBoolean isEnabledSaveButton = new ObservableBoolean(false);

    @Inject
    ProductBundle providerProductBundle;

    private Product productTemp;

    public PrepaidGiftListViewModel(Command navigateBack) {
        super(navigateBack);
        // This must run before any command from OnSaveButtonClick executes, since that command
        // dereferences providerProductBundle.
        ToltopontApplication.appComponent.inject(this);
    }

    public ObservableBoolean getIsEnabledSaveButton() {
        return isEnabledSaveButton;
    }

    public void setPrepaidGift(Product productTemp) {
        // The save button stays disabled until the first selection arrives.
        isEnabledSaveButton.set(true);
        this.productTemp = productTemp;
    }

    public Command OnSaveButtonClick() {
        return () -> {
            providerProductBundle.getProductPurchase().setProduct(productTemp);
            navigateBack.execute();
        };
    }

}
