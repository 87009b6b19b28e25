/*
 * Abstract binding for the section_evignette layout. It exposes the single text view
 * sectionEvignetteType and keeps a PreviousEvignetteItemViewModel in mVm, which a subclass applies
 * through setVm. Instances come from the static inflate overloads, which inflate the layout and
 * build the binding, or from bind on a root view that is already inflated. The overloads without a
 * component argument pass DataBindingUtil's default component.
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
import com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel.PreviousEvignetteItemViewModel;

public abstract class SectionEvignetteBinding extends ViewDataBinding {
    @NonNull
    public final TextView sectionEvignetteType;
    /**
     * Null until setVm is called; getVm returns it as is.
     */
    @Bindable
    protected PreviousEvignetteItemViewModel mVm;

    protected SectionEvignetteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView sectionEvignetteType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionEvignetteType = sectionEvignetteType;
    }

    /**
     * Implementations store the model and schedule a rebind, so the text changes on the next
     * binding pass, not inside this call.
     */
    public abstract void setVm(@Nullable PreviousEvignetteItemViewModel vm);

    @Nullable
    public PreviousEvignetteItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static SectionEvignetteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SectionEvignetteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root; otherwise root, if
        // given, only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.section_evignette, root, attachToRoot, component);
    }

    @NonNull
    public static SectionEvignetteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SectionEvignetteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the caller must place getRoot() in a view hierarchy.
        return ViewDataBinding.<SectionEvignetteBinding>inflateInternal(inflater, R.layout.section_evignette, null, false, component);
    }

    public static SectionEvignetteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SectionEvignetteBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup is keyed by this layout's id, so view must be the root of an inflated
        // section_evignette layout.
        return (SectionEvignetteBinding)bind(component, view, R.layout.section_evignette);
    }
}
