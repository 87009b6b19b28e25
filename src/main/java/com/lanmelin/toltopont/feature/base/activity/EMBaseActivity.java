/*
 * Base activity that applies the saved dark-mode theme, language and text-scale settings as each
 * screen is created. It gives subclasses shared dialog helpers, a prebuilt loading dialog and a
 * location-permission flow. Language is applied through attachBaseContext and again in onCreate,
 * while the font scale is either forced to 1 or restored from the saved OS value, depending on the
 * user's setting. Permission checks start a system request with code 99, and a granted result is
 * broadcast through the static LocationAccessGranted event so any listener can react.
 */
package com.lanmelin.toltopont.feature.base.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.rfid.nfc.NfcReaderActivity;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.MyContextWrapper;
import com.lanmelin.toltopont.feature.util.ThemeUtils;
import com.lanmelin.toltopont.model.events.Event;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.DialogManager;
import com.lanmelin.toltopont.model.managers.darkmode.DarkModeManager;

import java.util.Locale;

/**
 * Base Activity for the application.
 */

public class EMBaseActivity extends NfcReaderActivity implements DialogManager {
    // Location permission granted event
    public static final Event<Void> LocationAccessGranted = new Event<Void>();
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult only handles results
     * that carry this code.
     */
    public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
    /**
     * Created once in onCreate, so showLoadingDialog and hideLoadingDialog must not be called
     * before onCreate has run.
     */
    Dialog loading; // Dialog for loading activity.

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This theme and the id stored in ThemeUtils both come from the same dark-mode check, so
        // they resolve to the same style.
        setTheme(DarkModeManager.isDark(this) ? R.style.EMDesign_Dark : R.style.EmDesign_Light);
        ThemeUtils.setThemeId(!DarkModeManager.isDark(this) ? R.style.EmDesign_Light : R.style.EMDesign_Dark);
        // The locale is applied twice: first by updating this activity's resources directly, then
        // by copying the configuration of a context wrapped with the current language.
        overrideLanguageConfiguration();
        Context context = MyContextWrapper.wrap(this, SettingsHelper.getCurrentLanguage());
        getResources().updateConfiguration(context.getResources().getConfiguration(), context.getResources().getDisplayMetrics());
        // Runs after the language updates, which copy a whole configuration, so its font scale is
        // the last value applied.
        overrideTextScaleConfiguration();
        // Injects this activity's dependencies from the application-wide component.
        ToltopontApplication.appComponent.inject(this);
        // The loading dialog gets a transparent window background, so only the dialog_loading
        // layout is visible.
        AlertDialog.Builder loadingBuilder = new AlertDialog.Builder(this);
        loadingBuilder.setView(R.layout.dialog_loading);
        loading = loadingBuilder.create();
        loading.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context with the saved language before onCreate runs, so even early
        // resource lookups use that locale.
        super.attachBaseContext(MyContextWrapper.wrap(base, SettingsHelper.getCurrentLanguage()));
    }

    /**
     * Sets the status bar color.
     *
     * @param colorOfStatusBar color resource of the status bar
     */
    public void setStatusbarColor(int colorOfStatusBar, boolean darkMode) {
        // From API 23 the color is resolved against the current theme, and older versions use the
        // theme-less overload. Setting the visibility flags replaces the whole set, so passing
        // false for darkMode clears every system UI flag on the decor view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = darkMode ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0;  // light status bar flag makes the status bar icons dark
            getWindow().getDecorView().setSystemUiVisibility(flags);
            getWindow().setStatusBarColor(getResources().getColor(colorOfStatusBar, getTheme()));
        } else {
            getWindow().setStatusBarColor(getResources().getColor(colorOfStatusBar));
        }
    }

    /**
     * Sets the JVM default locale and updates this activity's resources to the saved language
     * code. The context returned by createConfigurationContext is discarded, so only the default
     * locale and the updateConfiguration call take effect.
     */
    private void overrideLanguageConfiguration() {
        Locale locale = new Locale(SettingsHelper.getCurrentLanguage());
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.setLocale(locale);
        getApplicationContext().createConfigurationContext(config);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        Log.d("Settings", "overrideLanguageConfiguration to " + locale.toString());
    }

    /**
     * When the user has opted out of OS text size, the app's text size is kept independent of the
     * OS. The current scale is saved if it is not 1, then forced to 1, and scaledDensity is
     * recomputed as fontScale times density; for example, a density of 2.75 gives a scaledDensity
     * of 2.75.
     */
    private void overrideTextScaleConfiguration() {
        if (!SettingsHelper.getIsOsTextSize()) {
            Log.d("Settings", "overrideTextScaleConfiguration to 1 ");
            android.content.res.Configuration conf = getResources().getConfiguration();
            if (conf.fontScale != 1) {
                SettingsHelper.setOriginalTextSize(conf.fontScale);
            }
            conf.fontScale = 1;
            DisplayMetrics metrics = new DisplayMetrics();
            WindowManager wm = getWindowManager();
            wm.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = conf.fontScale * metrics.density;
            getBaseContext().getResources().updateConfiguration(conf, metrics);
        } else {
            android.content.res.Configuration conf = getResources().getConfiguration();
            // Only a scale of exactly 1 is treated as previously forced, so the saved OS scale is
            // restored. Any other value is already the OS scale and is left alone.
            if (conf.fontScale == 1) {
                conf.fontScale = SettingsHelper.getOriginalTextSize();
                DisplayMetrics metrics = new DisplayMetrics();
                WindowManager wm = getWindowManager();
                wm.getDefaultDisplay().getMetrics(metrics);
                metrics.scaledDensity = conf.fontScale * metrics.density;
                getBaseContext().getResources().updateConfiguration(conf, metrics);
            }
        }
    }

    protected boolean isDarkMode() {
        return DarkModeManager.isDark(this);
    }

    @Override
    public ProgressDialog showLoadingAlert(int title, int message) {
        // A message id of 0 shows an empty message instead of calling getString(0), which would
        // throw Resources.NotFoundException.
        return DialogBuilderHelper.showLoadingAlert(
                this, getString(title), message == 0 ? "" : getString(message),
                isDarkMode() ? R.style.ProgressDialogThemeDark : R.style.ProgressDialogThemeLight);
    }

    @Override
    public void showAlertMessage(int title, int message) {
        DialogBuilderHelper.showMessage(this, getString(title), getString(message));
    }

    @Override
    public void showActionYesNoDialog(int title, int message, DialogInterface.OnClickListener yesActions, DialogInterface.OnClickListener noActions) {
        DialogBuilderHelper.showActionYesNoDialog(this, title, message, yesActions, noActions);
    }

    @Override
    public void showActionYesNoDialog(int title, int message, String extra, DialogInterface.OnClickListener yesActions, DialogInterface.OnClickListener noActions) {
        // The message resource acts as a format string with extra substituted in; for example, a
        // message "Remove %s?" with extra "card" becomes "Remove card?".
        DialogBuilderHelper.showActionYesNoDialog(this, getString(title), String.format(getString(message), extra), yesActions, noActions);
    }

    @Override
    public void showActionTwoChoiceDialog(int titleRes, int messageRes, int firstChoiceRes, int secondChoiceRes, DialogInterface.OnClickListener firstChoiceAction, DialogInterface.OnClickListener secondChoiceAction) {
        DialogBuilderHelper.showActionTwoChoiceDialog(this, getString(titleRes), getString(messageRes)
                , getString(firstChoiceRes), getString(secondChoiceRes), firstChoiceAction, secondChoiceAction);
    }

    public void showLoadingDialog() {
        loading.show();
    }


    public void hideLoadingDialog() {
        loading.dismiss();
    }

    /**
     * Returns true only if fine location is already granted. Otherwise it asks the system and
     * returns false, showing an explanation dialog first when Android suggests one. The outcome
     * arrives later in onRequestPermissionsResult, so callers should wait for
     * LocationAccessGranted rather than retrying.
     */
    public boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                new AlertDialog.Builder(this)
                        .setTitle(R.string.map_location_permission_title)
                        .setMessage(R.string.map_location_permission_message)
                        .setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                //Prompt the user once explanation has been shown
                                ActivityCompat.requestPermissions(EMBaseActivity.this,
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                        MY_PERMISSIONS_REQUEST_LOCATION);
                            }
                        })
                        .create()
                        .show();
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        MY_PERMISSIONS_REQUEST_LOCATION);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_LOCATION: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The permission is checked again before the event is raised, so listeners
                    // only run when fine location is actually granted at that moment.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                            PackageManager.PERMISSION_GRANTED) {
                        LocationAccessGranted.raise();
                    }
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Every configuration change records the new OS font scale, which the opted-in branch of
        // overrideTextScaleConfiguration later restores.
        SettingsHelper.setOriginalTextSize(newConfig.fontScale);
    }

    @Override
    public Activity context() {
        // Gives DialogManager users this activity as the host for their dialogs.
        return this;
    }
}
