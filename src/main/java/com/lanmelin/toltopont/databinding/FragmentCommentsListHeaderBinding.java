/*
 * Base binding type for the fragment_comments_list_header layout. Its static inflate and bind
 * methods create a binding or attach one to a view, and it holds an
 * EMLocationCommentsHeaderViewModel in mVm, which subclasses set through setVm. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads that do the work.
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

public abstract class FragmentCommentsListHeaderBinding extends ViewDataBinding {
    @NonNull
    public static FragmentCommentsListHeaderBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommentsListHeaderBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding tied to its root
        // view.
        return ViewDataBinding.<FragmentCommentsListHeaderBinding>inflateInternal(inflater, R.layout.fragment_comments_list_header, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommentsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view is not attached and the caller must add it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommentsListHeaderBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FragmentCommentsListHeaderBinding>inflateInternal(inflater, R.layout.fragment_comments_list_header, null, false, component);
    }

    @NonNull
    public static FragmentCommentsListHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommentsListHeaderBinding bind(@NonNull View view, @androidx.annotation.Nullable Object component) {
        // Returns the binding for an already-inflated view of this layout; the cast holds because
        // the layout id names this binding type.
        return (FragmentCommentsListHeaderBinding) bind(component, view, R.layout.fragment_comments_list_header);
    }

    @androidx.annotation.Nullable

    public com.lanmelin.toltopont.feature.profile.comment.EMLocationCommentsHeaderViewModel getVm() {
        // Null until setVm runs; setVm(null) sets it back to null.
        return mVm;
    }

    /**
     * The shown subclass stores the value, sets a dirty bit and requests a rebind.
     */
    public abstract void setVm(@androidx.annotation.Nullable com.lanmelin.toltopont.feature.profile.comment.EMLocationCommentsHeaderViewModel Vm);

    /**
     * _localFieldCount is the number of observables the subclass tracks; the shown subclass passes
     * 0.
     */
    protected FragmentCommentsListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Bindable
    protected com.lanmelin.toltopont.feature.profile.comment.EMLocationCommentsHeaderViewModel mVm;
}
