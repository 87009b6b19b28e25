/*
 * Describes a dialog's content and button behaviour: a title and message given as resource ids, as
 * strings, or as a string title plus styled text, along with button label ids, a theme flag and a
 * DialogType. Each constructor wraps the button callbacks so that running one also dismisses the
 * Dialog stored through setDialog. setDialog must therefore be called before any button command
 * runs, or dismiss is called on a null reference. Fields a constructor leaves unset keep their
 * defaults: resource ids 0, strings empty, styled text null.
 */
package com.lanmelin.toltopont.feature.base.viewmodel;

import android.app.Dialog;
import android.text.SpannableString;

import androidx.lifecycle.ViewModel;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.model.command.Command;

public class DialogViewModel extends ViewModel {

    private final boolean isDarkTheme;
    /**
     * INFO in the three shorter constructors; the longer ones store whatever type is passed,
     * including null.
     */
    private DialogType dialogType;

    private int title;
    private int message;
    private String stringTitle = "";
    private String stringMessage = "";
    private SpannableString attributedText = null;
    /**
     * Default button labels; the long constructors replace them only when given a non-zero
     * resource id, so passing 0 keeps OK and Cancel.
     */
    private int positiveButtonText = R.string.common_ok;
    private int negativeButtonText = R.string.common_cancel;
    /**
     * Not final because forRateMe swaps in its own command after construction.
     */
    private Command positiveButtonClicked;
    private final Command negativeButtonClicked;

    /**
     * Set after construction through setDialog; every wrapped command dereferences it.
     */
    private Dialog dialog;

    public DialogViewModel(boolean isDarkTheme, int title, int message) {
        this.isDarkTheme = isDarkTheme;
        this.title = title;
        this.message = message;
        this.positiveButtonClicked = () -> dialog.dismiss();
        this.negativeButtonClicked = () -> dialog.dismiss();
        dialogType = DialogType.INFO;
    }

    /**
     * Unlike the longer constructors, this one calls positiveButtonClicked without a null check,
     * so it needs a non-null command.
     */
    public DialogViewModel(boolean isDarkTheme, int title, int message, Command positiveButtonClicked) {
        this.isDarkTheme = isDarkTheme;
        this.title = title;
        this.message = message;
        this.positiveButtonClicked = () -> {
            positiveButtonClicked.execute();
            dialog.dismiss();
        };
        this.negativeButtonClicked = () -> dialog.dismiss();
        dialogType = DialogType.INFO;
    }

    public DialogViewModel(boolean isDarkTheme, String stringTitle, String stringMessage) {
        this.isDarkTheme = isDarkTheme;
        this.stringTitle = stringTitle;
        this.stringMessage = stringMessage;
        this.positiveButtonClicked = () -> dialog.dismiss();
        this.negativeButtonClicked = () -> dialog.dismiss();
        dialogType = DialogType.INFO;
    }

    /**
     * Null callbacks are allowed here, and the wrapper then only dismisses. Example: a
     * positiveButtonText of 0 keeps R.string.common_ok, and a null negativeButtonClicked makes the
     * negative button just close the dialog.
     */
    public DialogViewModel(boolean isDarkTheme, int title, int message, int positiveButtonText, int negativeButtonText,
                           Command positiveButtonClicked, Command negativeButtonClicked, DialogType dialogType) {
        this.isDarkTheme = isDarkTheme;
        this.dialogType = dialogType;
        this.title = title;
        this.message = message;
        if (positiveButtonText != 0) {
            this.positiveButtonText = positiveButtonText;
        }
        if (negativeButtonText != 0) {
            this.negativeButtonText = negativeButtonText;
        }
        this.positiveButtonClicked = () -> {
            if (positiveButtonClicked != null) positiveButtonClicked.execute();
            dialog.dismiss();
        };
        this.negativeButtonClicked = () -> {
            if (negativeButtonClicked != null) negativeButtonClicked.execute();
            dialog.dismiss();
        };
    }

    /**
     * Same as the resource-id variant, except title and message come as strings and the title and
     * message ids stay 0.
     */
    public DialogViewModel(boolean isDarkTheme, String stringTitle, String stringMessage, int positiveButtonText, int negativeButtonText,
                           Command positiveButtonClicked, Command negativeButtonClicked, DialogType dialogType) {
        this.isDarkTheme = isDarkTheme;
        this.stringTitle = stringTitle;
        this.stringMessage = stringMessage;
        this.dialogType = dialogType;
        if (positiveButtonText != 0) {
            this.positiveButtonText = positiveButtonText;
        }
        if (negativeButtonText != 0) {
            this.negativeButtonText = negativeButtonText;
        }
        this.positiveButtonClicked = () -> {
            if (positiveButtonClicked != null) positiveButtonClicked.execute();
            dialog.dismiss();
        };
        this.negativeButtonClicked = () -> {
            if (negativeButtonClicked != null) negativeButtonClicked.execute();
            dialog.dismiss();
        };
    }

    /**
     * The styled body goes into attributedText, while stringMessage stays empty.
     */
    public DialogViewModel(boolean isDarkTheme, String stringTitle, SpannableString attributedText, int positiveButtonText, int negativeButtonText,
                           Command positiveButtonClicked, Command negativeButtonClicked, DialogType dialogType) {
        this.isDarkTheme = isDarkTheme;
        this.stringTitle = stringTitle;
        this.attributedText = attributedText;
        this.dialogType = dialogType;
        if (positiveButtonText != 0) {
            this.positiveButtonText = positiveButtonText;
        }
        if (negativeButtonText != 0) {
            this.negativeButtonText = negativeButtonText;
        }
        this.positiveButtonClicked = () -> {
            if (positiveButtonClicked != null) positiveButtonClicked.execute();
            dialog.dismiss();
        };
        this.negativeButtonClicked = () -> {
            if (negativeButtonClicked != null) negativeButtonClicked.execute();
            dialog.dismiss();
        };
    }

    /**
     * Builds an INFO dialog with title and message ids of 0 and installs the given command
     * unwrapped, so the positive button does not dismiss by itself. The negative button still only
     * dismisses.
     */
    public static DialogViewModel forRateMe(Command positiveButtonClicked) {
        DialogViewModel viewModel = new DialogViewModel(false, 0, 0);
        viewModel.positiveButtonClicked = positiveButtonClicked;

        return viewModel;
    }

    public DialogType getDialogType() {
        return dialogType;
    }

    public boolean isDarkTheme() {
        return isDarkTheme;
    }

    /**
     * Resource id; it is 0 when a string constructor or forRateMe was used.
     */
    public int getTitle() {
        return title;
    }

    public int getMessage() {
        return message;
    }

    public int getPositiveButtonText() {
        return positiveButtonText;
    }

    public int getNegativeButtonText() {
        return negativeButtonText;
    }

    public Command getPositiveButtonClicked() {
        return positiveButtonClicked;
    }

    public Command getNegativeButtonClicked() {
        return negativeButtonClicked;
    }

    /**
     * Empty rather than null when an id constructor was used.
     */
    public String getStringTitle() {
        return stringTitle;
    }

    public String getStringMessage() {
        return stringMessage;
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public SpannableString getAttributedText() {
        return attributedText;
    }

    public enum DialogType {
        INFO,
        CHOICE,
        ERROR,
        CUSTOM_ACTION
    }
}
