/*
 * Builds the texts for the purchase confirmation screen from the purchase held in the injected
 * ProductBundle, then empties that purchase. The prepaid amount, the paid line and the receipt
 * email are computed once in the constructor. The OK command is supplied by the caller and only
 * handed back.
 */
package com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel;

import androidx.databinding.ObservableField;

import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ProductBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.pojo.ProductPurchase;

import javax.inject.Inject;

public class PrepaidPurchaseSuccessViewModel extends BaseViewModel {
    @Inject
    UserManager userManager;
    @Inject
    ProductBundle prepaidGiftBundle;

    private ObservableField<String> prepaidAmount = new ObservableField<>();
    private ObservableField<String> paidAmount = new ObservableField<>();
    private ObservableField<String> email = new ObservableField<>();
    private Command onClickOkButton;

    public PrepaidPurchaseSuccessViewModel(String amountPaidText, Command onClickOkButton) {
        // A null back command goes to the base class, so leaving this screen relies on
        // onClickOkButton.
        super(null);
        // Injection must come first, because every following line reads prepaidGiftBundle or
        // userManager.
        ToltopontApplication.appComponent.inject(this);
        this.onClickOkButton = onClickOkButton;
        prepaidAmount.set((int) prepaidGiftBundle.getProductPurchase().getProduct().getPrice() + " " + prepaidGiftBundle.getProductPurchase().getProduct().getCurrency());
        // With the text "Paid:" and a price of 5000.0 HUF this gives "Paid: 5000 HUF"; the int
        // cast drops any fraction.
        paidAmount.set(amountPaidText + " " + (int) prepaidGiftBundle.getProductPurchase().getProduct().getPrice() + " " + prepaidGiftBundle.getProductPurchase().getProduct().getCurrency());
        // For a gift, the gift email is shown; otherwise the current user's own address is shown.
        if (prepaidGiftBundle.getProductPurchase().isGift()) {
            email.set(prepaidGiftBundle.getProductPurchase().getGiftEmail());
        } else {
            email.set(userManager.getCurrentUser().pEmail.emailAddress);
        }
        // Reset the shared purchase state once it has been shown
        prepaidGiftBundle.setProductPurchase(new ProductPurchase());
    }

    public ObservableField<String> getPrepaidAmount() {
        return prepaidAmount;
    }

    public ObservableField<String> getEmail() {
        return email;
    }

    public ObservableField<String> getPaidAmount() {
        return paidAmount;
    }

    public Command getOnClickOkButton() {
        return onClickOkButton;
    }
}
