/*
 * Contract for showing dialogs from an activity: yes/no confirmations, a two-choice prompt, a
 * plain alert and a loading dialog, with titles, messages and choice labels given as string
 * resource ids.
 */
package com.lanmelin.toltopont.model.managers;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import androidx.annotation.StringRes;

public interface DialogManager {

    Activity context();

    void showActionYesNoDialog(@StringRes int title, @StringRes int message, DialogInterface.OnClickListener handler, DialogInterface.OnClickListener cancelHandler);
    void showActionYesNoDialog(@StringRes int title, @StringRes int message, String messageArgument, DialogInterface.OnClickListener handler, DialogInterface.OnClickListener cancelHandler);
    void showActionTwoChoiceDialog(@StringRes int title, @StringRes int message, @StringRes int choiceOneText, @StringRes int choiceTwoText, DialogInterface.OnClickListener choiceOne, DialogInterface.OnClickListener choiceTwo);
    void showAlertMessage(@StringRes int title, @StringRes int message);
    /**
     * Returns the ProgressDialog, giving the caller a handle to close it when loading ends.
     */
    ProgressDialog showLoadingAlert(@StringRes int title, @StringRes int message);
}
