/*
 * Declares the typed binding for the view_parking_session_preview layout. It holds six views with
 * ids as final fields, plus an ActiveParkingSessionViewModel field that the subclass fills through
 * setVm. The static inflate overloads load the layout by id through
 * ViewDataBinding.inflateInternal, using DataBindingUtil's default component when none is given,
 * and bind wraps a view already inflated from this layout. Nothing here reads the model; the
 * subclass's binding pass decides which views it drives.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.ActiveParkingSessionViewModel;

/**
 * Binding for the view_parking_session_preview layout: the parked zone, the running time and the
 * estimated cost of the active parking session. The root itself is the bound parent view.
 */
public abstract class ViewParkingSessionPreviewBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout helper that lays out against the views it references. It is kept as a
     * field because it has an id, like the other views.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView estimatedCost;

    @NonNull
    public final ImageView parkingIcon;

    @NonNull
    public final ConstraintLayout parkingSessionViewParent;

    @NonNull
    public final TextView parkingZone;

    @NonNull
    public final TextView timer;

    @Bindable
    protected ActiveParkingSessionViewModel mVm;

    /**
     * Views arrive in alphabetical order of their ids, and the subclass must pass them in exactly
     * this order. Each parameter after _localFieldCount has its own type except parkingZone and
     * timer, which both take TextView and could be swapped without any error.
     */
    protected ViewParkingSessionPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Barrier barrier,
            TextView estimatedCost,
            ImageView parkingIcon,
            ConstraintLayout parkingSessionViewParent,
            TextView parkingZone,
            TextView timer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.estimatedCost = estimatedCost;
        this.parkingIcon = parkingIcon;
        this.parkingSessionViewParent = parkingSessionViewParent;
        this.parkingZone = parkingZone;
        this.timer = timer;
    }

    public abstract void setVm(@Nullable ActiveParkingSessionViewModel vm);

    /**
     * Returns the last model the subclass stored, or null before any.
     */
    @Nullable
    public ActiveParkingSessionViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ViewParkingSessionPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewParkingSessionPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewParkingSessionPreviewBinding>inflateInternal(inflater, R.layout.view_parking_session_preview, root, attachToRoot, component);
    }

    @NonNull
    public static ViewParkingSessionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewParkingSessionPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The no-parent form: the root is returned unattached, and the caller must place it.
        return ViewDataBinding.<ViewParkingSessionPreviewBinding>inflateInternal(inflater, R.layout.view_parking_session_preview, null, false, component);
    }

    public static ViewParkingSessionPreviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewParkingSessionPreviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewParkingSessionPreviewBinding)bind(component, view, R.layout.view_parking_session_preview);
    }
}
