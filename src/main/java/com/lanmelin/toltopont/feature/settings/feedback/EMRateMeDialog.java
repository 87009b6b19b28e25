/*
 * Shows a rate-me dialog and records the user's choice through RateMeManager. The dialog is built
 * from an inflated layout, and its rating bar starts at five stars. Rate now opens the Play Store
 * page for four stars or more, and otherwise shows a thank-you toast. Rate later either closes the
 * dialog or runs the positive action of the shared dialog view model. Never ask again closes it.
 * Only these buttons close the dialog, because back and outside taps are disabled.
 */
package com.lanmelin.toltopont.feature.settings.feedback;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.util.NavigationUtil;
import com.lanmelin.toltopont.feature.util.navigation.DialogViewModelProvider;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.managers.darkmode.DarkModeManager;
import com.lanmelin.toltopont.model.managers.rateme.RateMeManager;

import javax.inject.Inject;

public class EMRateMeDialog extends DialogFragment {

    @Inject
    RateMeManager rateMeManager;

    @Inject
    DialogViewModelProvider provider;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The fields are filled here and not by a constructor, so this call must come before any
        // listener below can use rateMeManager or provider.
        ToltopontApplication.appComponent.inject(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View v = inflater.inflate(R.layout.dialog_rate_me, null, false);

        builder.setView(v);

        MaterialButton btnRateNow = v.findViewById(R.id.btnRateNow);
        MaterialButton btnRateLater = v.findViewById(R.id.btnRateLater);
        Button btnNeverAskAgain = v.findViewById(R.id.btnNeverAskAgain);

        RatingBar ratingBar = v.findViewById(R.id.ratingBar);
        ratingBar.setRating(5);


        // The dialog is created after setView so the listeners below can capture it and dismiss it
        // themselves.
        final AlertDialog dialog = builder.create();

        btnRateNow.setOnClickListener(v1 -> {
            rateMeManager.setRated();
            float score = ratingBar.getRating();
            // The choice is made on the score at the moment of the click. For example, 4.5 opens
            // the store page and 3.5 shows the toast.
            if (score >= 4) {
                NavigationUtil.openPlayStore("com.lanmelin.toltopont", getActivity());
            } else {
                Toast.makeText(getContext(), getActivity().getString(R.string.rate_app_thank_you), Toast.LENGTH_SHORT).show();
            }
            // A zero score is not logged. Other scores are rounded first, so 3.5 is logged as
            // "RATING_ANDROID_4".
            if (score != 0) {
                Analytics.LogEvent("RATING_ANDROID_" + Math.round(score));
            }
            dialog.dismiss();
        });

        btnRateLater.setOnClickListener(v1 -> {
            rateMeManager.setAskMeLater();
            Analytics.LogEvent("RATING_ANDROID_LATER");
            // This button does not always dismiss the dialog. When the provider is not cleared, it
            // hands control to the view model's positive action instead, and does nothing if no
            // such action is set.
            if (provider.isCleared()) {
                dialog.dismiss();
            } else {
                if (provider.getViewModel() != null && provider.getViewModel().getPositiveButtonClicked() != null) {
                    provider.getViewModel().getPositiveButtonClicked().execute();
                }
            }
        });

        btnNeverAskAgain.setOnClickListener(view -> {
            rateMeManager.setNeverAskAgain();
            dialog.dismiss();
        });

        if (DarkModeManager.isDark(getActivity())) {
            btnRateNow.setTextColor(getResources().getColor(R.color.dark_gray));
        }


        // Back presses and outside taps are both blocked, so the dialog closes only through the
        // dismiss calls in the listeners above.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // A transparent window background lets the inflated layout supply the dialog's visible
        // shape.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

}
