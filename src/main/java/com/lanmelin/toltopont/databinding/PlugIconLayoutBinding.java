/*
 * Declares the abstract binding for the plug_icon_layout layout: three ImageView references, a
 * bindable EMPlugIconViewModel, and static factories that either inflate the layout or bind an
 * existing view to it.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMPlugIconViewModel;

public abstract class PlugIconLayoutBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor from views that the concrete binding maps
     * from the layout.
     */
    @NonNull
    public final ImageView imageView43;
    @NonNull
    public final ImageView imageView46;
    @NonNull
    public final ImageView plugBackground;

    /**
     * Holds the view model, which is null until set. getVm returns it, and the concrete binding's
     * setVm writes it.
     */
    @Bindable
    protected EMPlugIconViewModel mVm;

    protected PlugIconLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView43, ImageView imageView46, ImageView plugBackground
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView43 = imageView43;
        this.imageView46 = imageView46;
        this.plugBackground = plugBackground;
    }
    /**
     * Left to the concrete binding for this layout.
     */
    public abstract void setVm(@Nullable EMPlugIconViewModel vm);

    @Nullable
    public EMPlugIconViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static PlugIconLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
        // deprecated overloads, which do the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlugIconLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PlugIconLayoutBinding>inflateInternal(inflater, R.layout.plug_icon_layout, root, attachToRoot, component);
    }
    @NonNull
    public static PlugIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PlugIconLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<PlugIconLayoutBinding>inflateInternal(inflater, R.layout.plug_icon_layout, null, false, component);
    }
    public static PlugIconLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PlugIconLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a plug_icon_layout layout; the result is cast to this
        // type.
        return (PlugIconLayoutBinding)bind(component, view, R.layout.plug_icon_layout);
    }
}
