/*
 * Declares the typed binding for the error dialog layout. The three view fields are filled once by
 * a subclass constructor, and the bindable mVm field holds the dialog's view model. The static
 * inflate and bind methods all end in ViewDataBinding calls that are keyed by
 * R.layout.dialog_error, and they return the result cast to this type.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.viewmodel.DialogViewModel;

/**
 * Binding for the dialog_error layout: a title, a message and one positive MaterialButton, driven
 * by the DialogViewModel passed to setVm.
 */
public abstract class DialogErrorBinding extends ViewDataBinding {
    @NonNull
    public final TextView message;

    @NonNull
    public final MaterialButton positive;

    @NonNull
    public final TextView title;

    /**
     * Only the subclass's setVm writes this field, and getVm just returns it, so it stays null
     * until setVm is called.
     */
    @Bindable
    protected DialogViewModel mVm;

    /**
     * The subclass looks up the views before calling this constructor, and _localFieldCount tells
     * the base class how many observables it may register.
     */
    protected DialogErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView message,
            MaterialButton positive,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.positive = positive;
        this.title = title;
    }

    public abstract void setVm(@Nullable DialogViewModel vm);

    @Nullable
    public DialogViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The overloads that take no component pass DataBindingUtil's default component on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogErrorBinding>inflateInternal(inflater, R.layout.dialog_error, root, attachToRoot, component);
    }

    @NonNull
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is inflated detached from any
        // container.
        return ViewDataBinding.<DialogErrorBinding>inflateInternal(inflater, R.layout.dialog_error, null, false, component);
    }

    /**
     * bind wraps a view that is already inflated instead of inflating a new one, and the layout id
     * tells the mapper which binding class to build.
     */
    public static DialogErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogErrorBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogErrorBinding)bind(component, view, R.layout.dialog_error);
    }
}
