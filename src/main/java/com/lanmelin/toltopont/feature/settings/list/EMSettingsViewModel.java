/*
 * Holds what the settings layout binds to: a dark-mode flag, an image auto-download switch, three
 * version strings and one Command per row, all supplied by the fragment. Only the constructor does
 * work. It stores the commands, formats the location database's version date and reads the app's
 * version name from the package manager. It leaves the environment version empty and seeds the
 * download switch from SettingsHelper, then attaches a callback that writes every later change
 * back. The getters return the same objects each time, so bound writes reach that callback.
 */
package com.lanmelin.toltopont.feature.settings.list;

import android.content.Context;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.database_handlers.DatabaseManagerLocations;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class EMSettingsViewModel extends ViewModel {
    final ObservableBoolean isDarkMode = new ObservableBoolean(false);
    final ObservableBoolean downloadImages = new ObservableBoolean(true);
    final Command navigateToRfidTutorial;
    final Command navigateToWhatsNew;
    final Command navigateToRegistrationTutorial;
    final Command navigateToRateMeDialog;
    final Command navigateToSendFeedback;
    final Command navigateToLegalDocs;
    final Command openSupportSheet;
    final Command navigateToAppearance;
    final Command openLanguageSheet;
    final Command navigateToFirstTimeInstructions;
    final Command openTextSizeSheet;
    final Command openMVMNextApp;
    final Command openVolteumAppCommand;

    final ObservableField<String> mapVersion = new ObservableField<>();
    final ObservableField<String> appVersion = new ObservableField<>();
    final ObservableField<String> envVersion = new ObservableField<>();

    /**
     * Output pattern for the map version. The database date is first reduced to the eight-digit
     * yyyyMMdd form that mSimplaDbFormat parses.
     */
    private final SimpleDateFormat mDisplayFormat = new SimpleDateFormat("yyyy.MM.dd.");
    private final SimpleDateFormat mBuildDisplayFormat = new SimpleDateFormat("yyyy.MM.dd. hh:mm");
    private final SimpleDateFormat mSimplaDbFormat = new SimpleDateFormat("yyyyMMdd");

    public EMSettingsViewModel(Context context,
                               DatabaseManagerLocations databaseManagerLocations,
                               boolean isDarkMode,
                               Command navigateToWhatsNew,
                               Command navigateToRegistrationTutorial,
                               Command navigateToRfidTutorial,
                               Command navigateToRateMeDialog,
                               Command navigateToSendFeedback,
                               Command openSupportSheet,
                               Command openLanguageSheet,
                               Command navigateToLegalDocs,
                               Command navigateToAppearance,
                               Command navigateToFirstTimeInstructions,
                               Command openTextSizeSheet,
                               Command openMVMNextApp,
                                Command openVolteumAppCommand){
        this.isDarkMode.set(isDarkMode);
        this.navigateToRfidTutorial = navigateToRfidTutorial;
        this.navigateToWhatsNew = navigateToWhatsNew;
        this.navigateToRegistrationTutorial = navigateToRegistrationTutorial;
        this.navigateToRateMeDialog = navigateToRateMeDialog;
        this.navigateToSendFeedback = navigateToSendFeedback;
        this.openSupportSheet = openSupportSheet;
        this.navigateToLegalDocs = navigateToLegalDocs;
        this.navigateToAppearance = navigateToAppearance;
        this.openLanguageSheet = openLanguageSheet;
        this.navigateToFirstTimeInstructions = navigateToFirstTimeInstructions;
        this.openTextSizeSheet = openTextSizeSheet;
        this.openMVMNextApp = openMVMNextApp;
        this.openVolteumAppCommand = openVolteumAppCommand;


        // The map version shows "?" when the database reports no date or a date that cannot be
        // parsed.
        mapVersion.set(formatDatabaseDate(databaseManagerLocations.getDatabaseVersionDate()));
        // Any exception, including a missing package entry, leaves the version blank instead of
        // failing construction.
        try {
            appVersion.set(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (Exception e) {
            appVersion.set("");
        }

        envVersion.set("");


        // Seeded before the callback is attached, so this initial set does not write the value
        // straight back.
        downloadImages.set(SettingsHelper.isAutoDownloadImagesOn());

        downloadImages.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                // Fires on every change, whether from the bound switch or from code, and persists
                // the new value. The callback is never removed, so it lives as long as this
                // object.
                SettingsHelper.setAutoDownloadingImages(downloadImages.get());
            }
        });
    }

    /**
     * Returns the same instance on every call, so two-way binding updates the field the
     * persistence callback watches.
     */
    public ObservableBoolean getDownloadImages() {
        return downloadImages;
    }

    /**
     * Removes all spaces and dots, so a dotted date with or without spaces becomes eight digits,
     * then parses it and reformats it into the dotted display form. SimpleDateFormat is lenient by
     * default, so an out-of-range month or day rolls over instead of failing. Only null, or text
     * that cannot be parsed at all, gives "?".
     */
    private String formatDatabaseDate(String databaseVersion) {
        if(databaseVersion != null) {
            String simpleDbDate = databaseVersion.replace(" ", "");
            simpleDbDate = simpleDbDate.replace(".", "");
            try {
                Date date = mSimplaDbFormat.parse(simpleDbDate);
                return mDisplayFormat.format(date);
            } catch (ParseException e) {
                return "?";
            }
        }
        else {
            return "?";
        }
    }

    /**
     * Updates the bound dark-mode flag after construction; the layout reads it through
     * getIsDarkMode.
     */
    public void setDarkMode(boolean isDarkMode) {
        this.isDarkMode.set(isDarkMode);
    }

    public ObservableBoolean getIsDarkMode() {
        return isDarkMode;
    }

    /**
     * This getter and the Command getters after it only return the instances the fragment
     * supplied, so a bound row runs the fragment's lambda.
     */
    public Command getNavigateToRfidTutorial() {
        return navigateToRfidTutorial;
    }

    public Command getNavigateToWhatsNew() {
        return navigateToWhatsNew;
    }

    public Command getNavigateToRegistrationTutorial() {
        return navigateToRegistrationTutorial;
    }

    public Command getNavigateToRateMeDialog() {
        return navigateToRateMeDialog;
    }

    public Command getNavigateToSendFeedback() {
        return navigateToSendFeedback;
    }

    public ObservableField<String> getMapVersion() {
        return mapVersion;
    }

    public ObservableField<String> getAppVersion() {
        return appVersion;
    }

    public ObservableField<String> getEnvVersion() {
        return envVersion;
    }

    public Command getOpenSupportSheet() {
        return openSupportSheet;
    }

    public Command getNavigateToLegalDocs() {
        return navigateToLegalDocs;
    }

    public Command getNavigateToAppearance() {
        return navigateToAppearance;
    }

    public Command getOpenLanguageSheet() {
        return openLanguageSheet;
    }

    public Command getNavigateToFirstTimeInstructions() {
        return navigateToFirstTimeInstructions;
    }

    public Command getOpenTextSizeSheet() {
        return openTextSizeSheet;
    }

    public Command getOpenMVMNextApp() {
        return openMVMNextApp;
    }

    public Command getOpenVolteumAppCommand() {
        return openVolteumAppCommand;
    }

}
