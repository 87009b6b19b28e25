/*
 * Declares the typed binding for the user_blocked_activity layout, exposing its OK button, title
 * and message views as final fields that the constructor sets once. Instances come from the static
 * inflate overloads, which load the layout by id through ViewDataBinding.inflateInternal, or from
 * bind on a view already inflated from it. There is no model field and no setter, so anything
 * shown in these views is written by the caller.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.R;

/**
 * Binding for the user_blocked_activity layout. The layout declares no variables, so this class
 * only holds the views that have ids.
 */
public abstract class UserBlockedActivityBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton okButton;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView tvMessage;

    /**
     * Parameters follow the id names in alphabetical order, and the subclass passes its mapped
     * slots in that same order.
     */
    protected UserBlockedActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton okButton,
            TextView title,
            TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.okButton = okButton;
        this.title = title;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static UserBlockedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserBlockedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserBlockedActivityBinding>inflateInternal(inflater, R.layout.user_blocked_activity, root, attachToRoot, component);
    }

    @NonNull
    public static UserBlockedActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserBlockedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Loads with no parent, so the root is returned unattached.
        return ViewDataBinding.<UserBlockedActivityBinding>inflateInternal(inflater, R.layout.user_blocked_activity, null, false, component);
    }

    public static UserBlockedActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserBlockedActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding ViewDataBinding.bind returns for this layout id.
        return (UserBlockedActivityBinding)bind(component, view, R.layout.user_blocked_activity);
    }
}
