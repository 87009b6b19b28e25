/*
 * Holds the title and body text views of one important announcement row together with the
 * ImportantAnnouncementViewItemModel bound to it. The inflate overloads create the row from
 * R.layout.important_announcement_item, with or without a parent, and bind wraps a view already
 * inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setVm is abstract so the subclass controls how the
 * model's texts reach the views, while getVm returns the stored model.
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
import com.lanmelin.toltopont.feature.map.importantannouncement.ImportantAnnouncementViewItemModel;

/**
 * Binding for one row of the important announcement list: a title and a body text.
 */
public abstract class ImportantAnnouncementItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView body;

    @NonNull
    public final TextView title;

    @Bindable
    protected ImportantAnnouncementViewItemModel mVm;

    /**
     * Parameter order is body then title; the subclass passes mapping slot 2 and then slot 1 to
     * match.
     */
    protected ImportantAnnouncementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView body,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.title = title;
    }

    public abstract void setVm(@Nullable ImportantAnnouncementViewItemModel vm);

    @Nullable
    public ImportantAnnouncementViewItemModel getVm() {
        // Returns the stored model only; it does not read the texts back from the views.
        return mVm;
    }

    @NonNull
    public static ImportantAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImportantAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the returned row is not
        // added to it.
        return ViewDataBinding.<ImportantAnnouncementItemBinding>inflateInternal(inflater, R.layout.important_announcement_item, root, attachToRoot, component);
    }

    @NonNull
    public static ImportantAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImportantAnnouncementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the row root is built without layout parameters from a container and is not
        // attached.
        return ViewDataBinding.<ImportantAnnouncementItemBinding>inflateInternal(inflater, R.layout.important_announcement_item, null, false, component);
    }

    public static ImportantAnnouncementItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImportantAnnouncementItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind finds the binding by layout id; the cast expects view to come from
        // important_announcement_item.
        return (ImportantAnnouncementItemBinding)bind(component, view, R.layout.important_announcement_item);
    }
}
