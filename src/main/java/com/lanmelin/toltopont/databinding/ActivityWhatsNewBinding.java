/*
 * Abstract data binding for the activity_whats_new layout, holding the MainViewModel exposed to
 * the layout as the bindable vm. A concrete subclass supplies setVm. The static inflate and bind
 * overloads all resolve to R.layout.activity_whats_new; those without a component argument use
 * DataBindingUtil's default component, and the deprecated ones take the component directly.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.main.viewmodel.MainViewModel;

public abstract class ActivityWhatsNewBinding extends ViewDataBinding {
    @Bindable
    protected MainViewModel mVm;

    protected ActivityWhatsNewBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable MainViewModel vm);

    @Nullable
    public MainViewModel getVm() {
        // Null until setVm has been given a view model.
        return mVm;
    }

    @NonNull
    public static ActivityWhatsNewBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWhatsNewBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the root to a
        // hierarchy itself.
        return ViewDataBinding.<ActivityWhatsNewBinding>inflateInternal(inflater, R.layout.activity_whats_new, null, false, component);
    }

    @NonNull
    public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWhatsNewBinding>inflateInternal(inflater, R.layout.activity_whats_new, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWhatsNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityWhatsNewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view already inflated from activity_whats_new; the cast relies on the view
        // having come from that layout.
        return (ActivityWhatsNewBinding)bind(component, view, R.layout.activity_whats_new);
    }
}
