/*
 * Base binding type for the fragment_debit_cards_list layout. It keeps final references to seven
 * of the layout's views and a PaymentViewModel in mVm. The static inflate and bind methods build a
 * binding or attach one, and the overloads without a component argument pass DataBindingUtil's
 * default component. The subclass constructor finds the views and passes them to this constructor,
 * and the subclass also implements setVm, which is abstract here.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.R;

public abstract class FragmentDebitCardsListBinding extends ViewDataBinding {
    @NonNull
    public static FragmentDebitCardsListBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDebitCardsListBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding tied to its root
        // view.
        return ViewDataBinding.<FragmentDebitCardsListBinding>inflateInternal(inflater, R.layout.fragment_debit_cards_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDebitCardsListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must attach the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDebitCardsListBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FragmentDebitCardsListBinding>inflateInternal(inflater, R.layout.fragment_debit_cards_list, null, false, component);
    }

    @NonNull
    public static FragmentDebitCardsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDebitCardsListBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // Returns the binding for an already-inflated view of this layout; the cast holds because
        // the layout id names this binding type.
        return (FragmentDebitCardsListBinding) bind(component, view, R.layout.fragment_debit_cards_list);
    }

    @androidx.annotation.Nullable

    public com.lanmelin.toltopont.feature.payment.viewmodel.PaymentViewModel getVm() {
        // Null until setVm runs; returns the last value given.
        return mVm;
    }

    /**
     * The shown subclass stores the value, marks it dirty and requests a rebind.
     */
    public abstract void setVm(@androidx.annotation.Nullable com.lanmelin.toltopont.feature.payment.viewmodel.PaymentViewModel Vm);

    /**
     * Found by id in the subclass; no binding writes to it.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton debitCardsListAddBtn;
    /**
     * Receives vm.isEmpty as its visibility flag.
     */
    @NonNull
    public final android.widget.ImageView emptyList;
    /**
     * Found by id, like tvAddingCard; no binding writes to either.
     */
    @NonNull
    public final android.widget.ProgressBar pbAddingCard;
    /**
     * Receives the inverse of vm.isEmpty.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDebitCards;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView tvAddingCard;
    /**
     * Receives vm.isEmpty, the same flag as emptyList.
     */
    @NonNull
    public final android.widget.TextView tvNoDebitCardData;

    /**
     * Views arrive in field order and are stored as given; _localFieldCount is the number of
     * observables the subclass tracks, 1 in the shown subclass.
     */
    protected FragmentDebitCardsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton debitCardsListAddBtn
        , android.widget.ImageView emptyList
        , android.widget.ProgressBar pbAddingCard
        , androidx.recyclerview.widget.RecyclerView rvDebitCards
        , android.widget.TextView title
        , android.widget.TextView tvAddingCard
        , android.widget.TextView tvNoDebitCardData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.debitCardsListAddBtn = debitCardsListAddBtn;
        this.emptyList = emptyList;
        this.pbAddingCard = pbAddingCard;
        this.rvDebitCards = rvDebitCards;
        this.title = title;
        this.tvAddingCard = tvAddingCard;
        this.tvNoDebitCardData = tvNoDebitCardData;
    }

    @Bindable
    protected com.lanmelin.toltopont.feature.payment.viewmodel.PaymentViewModel mVm;
}
