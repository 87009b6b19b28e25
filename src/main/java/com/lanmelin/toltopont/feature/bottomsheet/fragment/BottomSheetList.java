/*
 * Bottom sheet dialog fragment listing the items of a view model held by an injected provider. The
 * provider is injected inside onCreateView, before it is read. The current view model's items then
 * feed a BottomSheetAdapter, and the view model receives a command that dismisses this sheet.
 */
package com.lanmelin.toltopont.feature.bottomsheet.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.bottomsheet.adapter.BottomSheetAdapter;
import com.lanmelin.toltopont.feature.util.navigation.BottomSheetViewModelProvider;
import com.lanmelin.toltopont.model.helpers.CrashReport;

import javax.inject.Inject;

public class BottomSheetList extends BottomSheetDialogFragment {

    @Inject
    BottomSheetViewModelProvider provider;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        ToltopontApplication.appComponent.inject(this);

        View view = inflater.inflate(R.layout.bottom_sheet_list, container, false);

        // With no view model the problem is logged and the inflated layout is still returned, so
        // the sheet opens with no rows.
        if (provider.getViewModel() == null) {
            CrashReport.LogSimple("BottomSheetViewModelProvider returned null");
        } else {
            RecyclerView recyclerView = view.findViewById(R.id.bottomSheetRecyclerView);
            recyclerView.setAdapter(new BottomSheetAdapter(provider.getViewModel()
                    .getItems()));

            // Gives the view model a way to close this sheet.
            provider.getViewModel().setDismissCommand(() -> dismiss());
        }

        // This changes the hosting activity's window background, not the sheet's own dialog
        // window.
        requireActivity().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return view;
    }
}
