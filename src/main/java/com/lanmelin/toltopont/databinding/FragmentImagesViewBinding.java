/*
 * Holds the images pager and title views of the fragment_images_view layout together with an
 * EMStreetViewViewModel. The binding is created either by inflating that layout or by attaching to
 * an existing view. Every factory routes to a ViewDataBinding helper with
 * R.layout.fragment_images_view. A subclass supplies setVm, and getVm returns the stored model.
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
import com.lanmelin.toltopont.feature.locationdetail.streetview.EMStreetViewViewModel;
import com.lanmelin.toltopont.feature.util.ViewPagerExceptionProof;

public abstract class FragmentImagesViewBinding extends ViewDataBinding {
    @NonNull
    public final ViewPagerExceptionProof imagesPager;

    @NonNull
    public final TextView title;

    /**
     * Model for the layout expressions; getVm returns it unchanged.
     */
    @Bindable
    protected EMStreetViewViewModel mVm;

    /**
     * Stores the pager and title the subclass resolved; the local field count sizes the
     * superclass's slots for observed fields.
     */
    protected FragmentImagesViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ViewPagerExceptionProof imagesPager, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagesPager = imagesPager;
        this.title = title;
    }

    public abstract void setVm(@Nullable EMStreetViewViewModel vm);

    @Nullable
    public EMStreetViewViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the root is added to
     * root or only takes layout parameters from it.
     */
    @NonNull
    public static FragmentImagesViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes an explicit component.
     */
    @NonNull
    @Deprecated
    public static FragmentImagesViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentImagesViewBinding>inflateInternal(inflater, R.layout.fragment_images_view, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach, which leaves placement to the caller.
     */
    @NonNull
    public static FragmentImagesViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentImagesViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentImagesViewBinding>inflateInternal(inflater, R.layout.fragment_images_view, null, false, component);
    }

    /**
     * Attaches to a view tree already inflated from fragment_images_view; the cast in the
     * two-argument form assumes that layout.
     */
    @NonNull
    public static FragmentImagesViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentImagesViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentImagesViewBinding)bind(component, view, R.layout.fragment_images_view);
    }
}
