/*
 * View binding for bottom_sheet_list, whose root view is itself the RecyclerView, so rootView and
 * bottomSheetRecyclerView refer to one object. inflate creates the layout and hands it to bind,
 * which wraps it without any child lookup.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanmelin.toltopont.R;

import java.util.Objects;

public final class BottomSheetListBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;
    @NonNull
    public final RecyclerView bottomSheetRecyclerView;

    private BottomSheetListBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView bottomSheetRecyclerView) {
        this.rootView = rootView;
        this.bottomSheetRecyclerView = bottomSheetRecyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that parent only supplies layout parameters; the
        // root is added to parent afterwards, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_sheet_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetListBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        // The cast succeeds only when the layout's root is a RecyclerView; otherwise it throws
        // ClassCastException.
        RecyclerView bottomSheetRecyclerView = (RecyclerView) rootView;

        return new BottomSheetListBinding((RecyclerView) rootView, bottomSheetRecyclerView);
    }
}
