/*
 * Shows a bottom sheet for choosing an RFID label and a from/to date range. It reads its starting
 * values from the injected picker view model and writes the choices back to it when dismissed.
 * onCreateView fills the dropdown and splits the view model's duration label into the two date
 * fields. It also subscribes to the view model's from/to labels, so dates picked through its pick
 * commands show up in the sheet. onDestroyView drops those subscriptions, and onDismiss rebuilds
 * the duration label in the same "from - to" form that onCreateView splits.
 */
package com.lanmelin.toltopont.feature.charginghistory.list.fragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.charginghistory.list.viewmodel.ChargingHistoryPickerViewmodel;

import java.util.Objects;

import javax.inject.Inject;

public class ChargingHistoryBottomSheetPicker extends BottomSheetDialogFragment {

    @Inject
    ChargingHistoryPickerViewmodel provider;

    AutoCompleteTextView rfid;
    TextView from, to;

    private Observable.OnPropertyChangedCallback fromCallback, toCallback;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection has to run first, because every later step reads the provider field, which
        // stays null until then.
        ToltopontApplication.appComponent.inject(this);
        final View view = inflater.inflate(R.layout.charging_history_bottom_sheet, container, false);

        rfid = view.findViewById(R.id.rfid_selector);
        ArrayAdapter adapter =
                new ArrayAdapter(requireContext(), R.layout.item_spinner_mobiliti_dropdown, provider.getLabelList());
        adapter.setDropDownViewResource(R.layout.item_spinner_mobiliti_dropdown);
        rfid.setAdapter(adapter);

        // The selected RFID must appear in the label list; otherwise indexOf returns -1 and the
        // get below throws.
        int selectedItemIndex = provider.getLabelList().indexOf(provider.getSelectedRfid().get());
        // Passing false sets the text without filtering, so the dropdown does not pop open when
        // the sheet appears.
        rfid.setText(provider.getLabelList().get(selectedItemIndex), false);

        rfid.refreshDrawableState();

        // The label must be non-null and contain a hyphen: "A - B" splits into "A " and " B",
        // which are trimmed below to A and B.
        String[] durationSplitted = Objects.requireNonNull(provider.getDurationLabel().get()).split("-");

        from = view.findViewById(R.id.fromDate);
        from.setText(durationSplitted[0].trim());

        from.setOnClickListener(a -> provider.getPickFromDate().execute());
        provider.getOriginalFromLabel()
                .addOnPropertyChangedCallback(fromCallback = new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable observable, int i) {
                        from.setText(provider.getOriginalFromLabel().get());
                    }
                });

        to = view.findViewById(R.id.toDate);
        to.setText(durationSplitted[1].trim());

        to.setOnClickListener(a -> provider.getPickToDate().execute());
        provider.getOriginalToLabel()
                .addOnPropertyChangedCallback(toCallback = new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable observable, int i) {
                        to.setText(provider.getOriginalToLabel().get());
                    }
                });

        // Makes the activity window background transparent
        requireActivity().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistering stops the view model from calling back into the from and to views after
        // this view is destroyed.
        provider.getOriginalFromLabel().removeOnPropertyChangedCallback(fromCallback);
        provider.getOriginalToLabel().removeOnPropertyChangedCallback(toCallback);
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // An empty field leaves the stored selection unchanged.
        if (!TextUtils.isEmpty(rfid.getText())) {
            provider.getSelectedRfid().set(rfid.getText().toString());
        }

        provider.getDurationLabel().set(from.getText().toString() + " - "  + to.getText().toString() );
    }

}
