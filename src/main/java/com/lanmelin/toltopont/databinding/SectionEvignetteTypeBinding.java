/*
 * Abstract binding for the section_evignette_type layout. It exposes the text view
 * sectionEvignetteType and keeps an EvignetteTypeListItemViewModel in mVm, which a subclass
 * applies through setVm. The static inflate overloads inflate the layout and build the binding,
 * and bind wraps a root view that is already inflated. The overloads without a component argument
 * pass DataBindingUtil's default component.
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

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.shop.evignette.viewmodel.EvignetteTypeListItemViewModel;

public abstract class SectionEvignetteTypeBinding extends ViewDataBinding {
    @NonNull
    public final TextView sectionEvignetteType;
    /**
     * Null until setVm is called; getVm returns it unchanged.
     */
    @Bindable
    protected EvignetteTypeListItemViewModel mVm;

    protected SectionEvignetteTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView sectionEvignetteType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionEvignetteType = sectionEvignetteType;
    }

    /**
     * Implementations store the model and request a rebind, so the text is updated on the next
     * binding pass.
     */
    public abstract void setVm(@Nullable EvignetteTypeListItemViewModel vm);

    @Nullable
    public EvignetteTypeListItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static SectionEvignetteTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SectionEvignetteTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the layout is added to root; otherwise root, if given, only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_evignette_type, root, attachToRoot, component);
    }

    @NonNull
    public static SectionEvignetteTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SectionEvignetteTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed, so getRoot() must be added to a hierarchy by the caller.
        return ViewDataBinding.<SectionEvignetteTypeBinding>inflateInternal(inflater, R.layout.section_evignette_type, null, false, component);
    }

    public static SectionEvignetteTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SectionEvignetteTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated section_evignette_type layout, because the lookup
        // is keyed by that layout id.
        return (SectionEvignetteTypeBinding)bind(component, view, R.layout.section_evignette_type);
    }
}
