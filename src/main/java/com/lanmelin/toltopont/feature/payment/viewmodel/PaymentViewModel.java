/*
 * Holds the payment screen's back command and empty-state flag for data binding. It starts loading
 * debit cards from the given presenter as soon as it is constructed.
 */
package com.lanmelin.toltopont.feature.payment.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

import com.lanmelin.toltopont.feature.payment.adapter.DebitCardListAdapter;
import com.lanmelin.toltopont.feature.payment.presenter.DebitCardListPresenter;
import com.lanmelin.toltopont.model.command.Command;

public class PaymentViewModel extends ViewModel {

    final ObservableBoolean isEmpty = new ObservableBoolean();
    final Command navigateBack;
    final DebitCardListPresenter debitCardListPresenter;

    public PaymentViewModel(
        Command navigateBack,
        DebitCardListPresenter debitCardListPresenter,
        DebitCardListAdapter adapter) {
        this.navigateBack = navigateBack;
        this.debitCardListPresenter = debitCardListPresenter;
        // Loading starts inside the constructor. On the cached path the cards are shown only if
        // the presenter already has a screen attached; otherwise they are just stored.
        debitCardListPresenter.fetchDebitCards();
    }

    public ObservableBoolean getIsEmpty() {
        return isEmpty;
    }

    public Command getNavigateBack() {
        return navigateBack;
    }
}
