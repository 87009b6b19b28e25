/*
 * Turns the API's debt events into two boolean streams, hasDebt for transactions and
 * hasParkingDebt for parking debts. Each starts at false and emits true whenever the latest list
 * is non-empty. The constructor registers both handlers at once, so a manager reports only changes
 * raised after it is built.
 */
package com.lanmelin.toltopont.model.managers;

import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.payment.Transaction;
import com.lanmelin.toltopont.network.model.shop.ParkingDebt;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

public class DebtManager {

    final EmobilitiApi api;

    final BehaviorSubject<Boolean> hasDebt = BehaviorSubject.createDefault(false);
    final BehaviorSubject<Boolean> hasParkingDebt = BehaviorSubject.createDefault(false);

    public DebtManager(EmobilitiApi emobilitiApi) {
        this.api = emobilitiApi;
        init();
    }

    void init() {
        // Debts arrive as a map; only its values are copied into a list, so the keys play no part
        // in the result.
        api.EventUserDebtsChanged.register(debtedTransactions -> handleDebtedTransactionsChanged(new ArrayList<>(debtedTransactions.values())));
        api.EventUserParkingDebtsChanged.register(this::handleParkingDebtedTransactionsChanged);
    }

    private void handleDebtedTransactionsChanged(List<Transaction> debts) {
        // A null list counts as empty, so false is emitted rather than an exception being thrown.
        boolean isEmpty = debts == null || debts.size() == 0;
        hasDebt.onNext(!isEmpty);
    }

    private void handleParkingDebtedTransactionsChanged(List<ParkingDebt> debts) {
        boolean isEmpty = debts == null || debts.size() == 0;
        hasParkingDebt.onNext(!isEmpty);
    }

    /**
     * Callers get only the Observable type, and a new subscriber receives the current value at
     * once.
     */
    public Observable<Boolean> hasDebt() {
        return hasDebt;
    }

    public Observable<Boolean> hasParkingDebt() {
        return hasParkingDebt;
    }
}
