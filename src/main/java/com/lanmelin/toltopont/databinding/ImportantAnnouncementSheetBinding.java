/*
 * Holds typed references to the close icon and the announcement list of the important announcement
 * sheet layout, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each factory without a component argument passes the default component
 * to its deprecated counterpart, and that counterpart does the work through the base class.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;

/**
 * Binding for the important announcement sheet. The layout declares no variables, so this class
 * only holds the views that have ids.
 */
public abstract class ImportantAnnouncementSheetBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view mapped to the close icon id, and not
     * reassigned afterwards.
     */
    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final RecyclerView importantAccouncementList;

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the views arrive already
     * looked up, so this class does no lookups of its own.
     */
    protected ImportantAnnouncementSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeIcon,
            RecyclerView importantAccouncementList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.importantAccouncementList = importantAccouncementList;
    }

    @NonNull
    public static ImportantAnnouncementSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Supplies the default component so callers need not pass one; the base inflater returns
        // the result already typed to this class.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImportantAnnouncementSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ImportantAnnouncementSheetBinding>inflateInternal(inflater, R.layout.important_announcement_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static ImportantAnnouncementSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImportantAnnouncementSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ImportantAnnouncementSheetBinding>inflateInternal(inflater, R.layout.important_announcement_sheet, null, false, component);
    }

    public static ImportantAnnouncementSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImportantAnnouncementSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view tree came from the important announcement sheet layout.
        return (ImportantAnnouncementSheetBinding)bind(component, view, R.layout.important_announcement_sheet);
    }
}
