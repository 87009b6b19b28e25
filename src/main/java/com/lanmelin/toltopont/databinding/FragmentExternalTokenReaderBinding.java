/*
 * Holds typed references to the views of the fragment_external_token_reader layout and to the
 * ExternalTokenReaderViewModel bound to it. Its static factories either inflate that layout or
 * attach to a view that is already inflated. Every inflate and bind path ends in a ViewDataBinding
 * helper that receives R.layout.fragment_external_token_reader and returns this abstract type,
 * whose setVm a subclass such as FragmentExternalTokenReaderBindingImpl supplies. Callers first
 * obtain the binding, then call setVm so the layout expressions can read the model.
 */
package com.lanmelin.toltopont.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.rfid.externaltoken.viewmodel.ExternalTokenReaderViewModel;

public abstract class FragmentExternalTokenReaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView imageView17;

    @NonNull
    public final ImageView imageView18;

    @NonNull
    public final ImageView imageView19;

    @NonNull
    public final ImageView imageView21;

    @NonNull
    public final androidx.camera.view.PreviewView previewView;

    @NonNull
    public final ImageView rfidTokenReaderFrame;

    @NonNull
    public final ImageView rfidTokenReaderRectangleFrame;

    @NonNull
    public final MaterialButton shopEvignettePurchaseButton;

    @NonNull
    public final TextView title;

    /**
     * Model read by the layout expressions; the subclass's setVm assigns it, and getVm returns it
     * unchanged.
     */
    @Bindable
    protected ExternalTokenReaderViewModel mVm;

    /**
     * Receives every view the subclass has already resolved, plus the count of observed fields,
     * which the superclass uses to size its listener slots; the view arguments are stored as they
     * are.
     */
    protected FragmentExternalTokenReaderBinding(Object _bindingComponent,
            View _root, int _localFieldCount, TextView description, ImageView imageView17,
            ImageView imageView18, ImageView imageView19, ImageView imageView21,
            androidx.camera.view.PreviewView previewView, ImageView rfidTokenReaderFrame,
            ImageView rfidTokenReaderRectangleFrame, MaterialButton shopEvignettePurchaseButton,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.imageView17 = imageView17;
        this.imageView18 = imageView18;
        this.imageView19 = imageView19;
        this.imageView21 = imageView21;
        this.previewView = previewView;
        this.rfidTokenReaderFrame = rfidTokenReaderFrame;
        this.rfidTokenReaderRectangleFrame = rfidTokenReaderRectangleFrame;
        this.shopEvignettePurchaseButton = shopEvignettePurchaseButton;
        this.title = title;
    }

    /**
     * Implementations store the model, mark it dirty and schedule a rebind; null is accepted.
     */
    public abstract void setVm(@Nullable ExternalTokenReaderViewModel vm);

    @Nullable
    public ExternalTokenReaderViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil; with attachToRoot true the new
     * root is added to root, with false root only supplies layout parameters.
     */
    @NonNull
    public static FragmentExternalTokenReaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that lets the caller choose the binding component; the object returned is
     * the binding class that the data binding mapper links to this layout id.
     */
    @NonNull
    @Deprecated
    public static FragmentExternalTokenReaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentExternalTokenReaderBinding>inflateInternal(inflater, R.layout.fragment_external_token_reader, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root gets no layout parameters from a container until the
     * caller places it.
     */
    @NonNull
    public static FragmentExternalTokenReaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Behaves like the four-argument deprecated form with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static FragmentExternalTokenReaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentExternalTokenReaderBinding>inflateInternal(inflater, R.layout.fragment_external_token_reader, null, false, component);
    }

    /**
     * Binds to a view tree already inflated from fragment_external_token_reader, again using the
     * default component.
     */
    @NonNull
    public static FragmentExternalTokenReaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id selects the binding class, and the cast assumes the view came from this
     * layout.
     */
    @NonNull
    @Deprecated
    public static FragmentExternalTokenReaderBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentExternalTokenReaderBinding)bind(component, view, R.layout.fragment_external_token_reader);
    }
}
