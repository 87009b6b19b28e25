/*
 * Shows an update prompt with two exits: an update button that opens the store page for the app's
 * package, and a close icon that only finishes this activity. Two injected holders drive the
 * screen. The force holder decides whether the prompt can be dismissed; when it can't, the close
 * icon is hidden and Back asks whether to quit instead. The message holder supplies optional
 * subtitle text in Hungarian or English. Both holders are read only after injection in onCreate,
 * so onBackPressed depends on onCreate having already run.
 */
package com.lanmelin.toltopont.feature.settings.instructionviews.whatsnew.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.activity.EMBaseActivity;
import com.lanmelin.toltopont.feature.util.NavigationUtil;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.versionupdate.ForceVersionUpdateMessageHolder;
import com.lanmelin.toltopont.model.managers.versionupdate.VersionUpdateMessageHolder;

import javax.inject.Inject;

public class ForceUpdateActivity extends EMBaseActivity {

    @Inject
    VersionUpdateMessageHolder messageHolder;

    @Inject
    ForceVersionUpdateMessageHolder forceMessageHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.force_update_activity);

        // Injection must happen before the holders are read below; here it runs after
        // super.onCreate and setContentView.
        ToltopontApplication.appComponent.inject(this);

        setStatusbarColor(isDarkMode() ? R.color.black : R.color.white, !isDarkMode());

        MaterialButton updateButton = findViewById(R.id.update_button);
        updateButton.setOnClickListener((view) ->
                NavigationUtil.openPlayStore("com.lanmelin.toltopont", this));

        ImageView closeButton = findViewById(R.id.close_icon);
        closeButton.setOnClickListener(view -> finish());

        // When an update is required, the close icon is removed. The user can then only update or
        // quit through the Back dialog.
        if (forceMessageHolder.shouldForceUpdateRequiredMessage()) {
            closeButton.setVisibility(View.GONE);
        }

        // If there is no message, the subtitle keeps whatever text the layout defines.
        if (messageHolder.getNewMessage() != null) {
            // The current language is compared with the Hungarian code from resources. Every other
            // language, including an unset or unknown one, gets the English text.
            boolean isHungarian = SettingsHelper.getCurrentLanguage().equals(getString(R.string.common_language_code_hu));

            String versionMessage = isHungarian ? messageHolder.getNewMessage().getHunText() : messageHolder.getNewMessage().getEngText();

            ((TextView) findViewById(R.id.tvSubTitle)).setText(versionMessage);
        }
    }

    @Override
    public void onBackPressed() {
        // The flag is checked again on each Back press rather than cached from onCreate.
        if (forceMessageHolder.shouldForceUpdateRequiredMessage()) {
            MaterialAlertDialogBuilder quitDialogBuilder = new MaterialAlertDialogBuilder(this);
            quitDialogBuilder.setTitle(R.string.common_quit_app_title);
            quitDialogBuilder.setMessage(R.string.common_quit_app_message);
            // finishAffinity closes this activity and the ones below it in the task that share its
            // affinity. OK therefore quits the app instead of returning to the screen the update
            // blocked.
            quitDialogBuilder.setPositiveButton(R.string.common_ok, (dialog, which) -> finishAffinity());
            quitDialogBuilder.setNegativeButton(R.string.common_cancel, (dialog, which) -> dialog.dismiss());
            AlertDialog quitDialog = quitDialogBuilder.create();
            quitDialog.show();
        } else {
            super.onBackPressed();
        }
    }
}
