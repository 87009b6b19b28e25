/*
 * Holds the image and text views of the green power badge layout and the two bindable values that
 * drive them, and offers the static ways to create such a binding. The inflate overloads build a
 * view tree from R.layout.green_power_badge, and bind wraps a view already inflated from that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * setters are abstract, so the subclass decides how a new value reaches the views, while the
 * getters only return the last value stored in the protected fields.
 */
package com.lanmelin.toltopont.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.R;

/**
 * Binding for the green_power_badge layout: a background image and a text, both set by the layout
 * that includes the badge.
 */
public abstract class GreenPowerBadgeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView greenPowerBadgeBackground;

    @NonNull
    public final TextView greenPowerBadgeText;

    @Bindable
    protected Drawable mBackgroundResource;

    @Bindable
    protected String mText;

    /**
     * _localFieldCount tells the base class how many observed fields to track; the two views come
     * from the subclass's mapping of the inflated tree.
     */
    protected GreenPowerBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView greenPowerBadgeBackground,
            TextView greenPowerBadgeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.greenPowerBadgeBackground = greenPowerBadgeBackground;
        this.greenPowerBadgeText = greenPowerBadgeText;
    }

    public abstract void setBackgroundResource(@Nullable Drawable backgroundResource);

    @Nullable
    public Drawable getBackgroundResource() {
        // Returns the stored field only; it does not read the drawable back from the image view.
        return mBackgroundResource;
    }

    public abstract void setText(@Nullable String text);

    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static GreenPowerBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GreenPowerBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned binding's
        // root view is not added to it.
        return ViewDataBinding.<GreenPowerBadgeBinding>inflateInternal(inflater, R.layout.green_power_badge, root, attachToRoot, component);
    }

    @NonNull
    public static GreenPowerBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GreenPowerBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout parameters from a container and
        // is not attached anywhere.
        return ViewDataBinding.<GreenPowerBadgeBinding>inflateInternal(inflater, R.layout.green_power_badge, null, false, component);
    }

    public static GreenPowerBadgeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GreenPowerBadgeBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind finds the binding by layout id; the cast expects view to have been
        // inflated from green_power_badge.
        return (GreenPowerBadgeBinding)bind(component, view, R.layout.green_power_badge);
    }
}
