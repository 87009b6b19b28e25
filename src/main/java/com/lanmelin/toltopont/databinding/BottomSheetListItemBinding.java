/*
 * Abstract data binding for bottom_sheet_list_item, exposing the content TextView and a bindable
 * BottomSheetItemViewModel named vm, which a subclass applies through setVm. The static inflate
 * and bind overloads all target R.layout.bottom_sheet_list_item. Those without a component
 * argument fall back to DataBindingUtil's default component, while the deprecated ones pass the
 * given component on to ViewDataBinding.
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
import com.lanmelin.toltopont.feature.bottomsheet.viewmodel.BottomSheetItemViewModel;

public abstract class BottomSheetListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @Bindable
    protected BottomSheetItemViewModel mVm;

    /**
     * _localFieldCount goes straight to ViewDataBinding and says how many observable fields the
     * subclass watches; content comes from the views the subclass has mapped.
     */
    protected BottomSheetListItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
    }

    public abstract void setVm(@Nullable BottomSheetItemViewModel vm);

    @Nullable
    public BottomSheetItemViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static BottomSheetListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BottomSheetListItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached with no parent, so the caller attaches the root itself.
        return ViewDataBinding.<BottomSheetListItemBinding>inflateInternal(inflater, R.layout.bottom_sheet_list_item, null, false, component);
    }

    @NonNull
    public static BottomSheetListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetListItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind, which looks up the binding for the given
        // layout id.
        return (BottomSheetListItemBinding)bind(component, view, R.layout.bottom_sheet_list_item);
    }
}
