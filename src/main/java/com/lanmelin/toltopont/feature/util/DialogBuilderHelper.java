/*
 * Builds and shows the app's Material dialogs from static methods: validated text entry, yes/no
 * and message prompts, status and rate-me popups, an animated emergency popup, number-picker
 * choosers and spinner progress dialogs. Each public method creates its dialog, wires the buttons
 * and shows it at once, and most return it so the caller can dismiss it later. Overloads fill in
 * defaults and pass through to a few full versions, such as the eight-argument buildEditDialog and
 * the six-argument showChooserDialog. Results reach callers only through the listeners or
 * consumers they pass in, and the class keeps no state between calls. Every method touches views,
 * so calls belong on the main thread.
 */
package com.lanmelin.toltopont.feature.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.util.Consumer;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.managers.darkmode.DarkModeManager;
import com.lanmelin.toltopont.model.managers.rateme.RateMeManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DialogBuilderHelper {

    /**
     * Full edit dialog, where the other buildEditDialog overloads end up. The dialog is shown
     * before it is returned. The entered text reaches consumer only when textValidator accepts it,
     * and the dialog then closes.
     */
    public static AlertDialog buildEditDialog(
            Activity activity,
            CharSequence title,
            CharSequence description,
            CharSequence hint,
            TextValidator textValidator,
            TextDecorator textDecorator,
            int inputType,
            Consumer<String> consumer) {

        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);

        LayoutInflater layoutInflater = activity.getLayoutInflater();
        final View view = layoutInflater.inflate(R.layout.dialog_edit_text, null);
        final EditText etEdit = (EditText) view.findViewById(R.id.etEdit);
        final ImageView ivDeleteText = (ImageView) view.findViewById(R.id.ivDeleteText);
        final TextView tvDescription = (TextView) view.findViewById(R.id.tvDescription);
        etEdit.setHint(hint);
        // inputType works as a selector here, not only as flags. The two flag values are matched
        // exactly and paired with their input class, so TYPE_NUMBER_FLAG_DECIMAL becomes a decimal
        // number field. Any other value, such as TYPE_CLASS_TEXT, is kept and gets sentence
        // capitalisation and no suggestions added.
        if (inputType == InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS) {
            etEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        } else if (inputType == InputType.TYPE_NUMBER_FLAG_DECIMAL) {
            etEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        } else {
            int extraFlags = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
            etEdit.setInputType(inputType | extraFlags);
        }
        if (textDecorator != null) {
            // Re-decorates the text after insertions; _ignore guards against the change made by setText itself
            etEdit.addTextChangedListener(new TextWatcher() {
                // Set while this watcher rewrites the text, so the afterTextChanged call caused by
                // its own setText returns at once instead of recursing.
                boolean _ignore = false;
                // Number of new characters reported by the latest beforeTextChanged; zero means
                // the edit only removed text.
                int after;

                // True for typing, pasting or replacing. Deletions leave the text undecorated, so
                // the user can remove characters the decorator added.
                boolean isAdd() {
                    return after != 0;
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    this.after = after;
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (_ignore) {
                        return;
                    }
                    _ignore = true;
                    if (isAdd()) {
                        // Replaces the whole text with its decorated form and moves the cursor to
                        // the end, because setText moves it. An insertion in the middle therefore
                        // leaves the cursor at the end, not at the edit.
                        etEdit.setText(textDecorator.decorateText(s.toString()));
                        etEdit.setSelection(etEdit.getText().length());
                    }
                    _ignore = false;

                }
            });
        }
        // Clearing counts as a deletion (after is 0), so a decorator is not applied to the emptied
        // field.
        ivDeleteText.setOnClickListener(v -> etEdit.setText(""));
        // A null or empty description hides the line completely rather than leaving a blank gap.
        if (!TextUtils.isEmpty(description)) {
            tvDescription.setVisibility(View.VISIBLE);
            tvDescription.setText(description);
        } else {
            tvDescription.setVisibility(View.GONE);
        }
        builder.setView(view);

        // Title built in code: bold, 18sp and centred, with raw pixel padding. The colour follows
        // dark mode, white when dark and black otherwise.
        final TextView tvTitle = new TextView(activity);
        tvTitle.setText(title);
        tvTitle.setPadding(20, 10, 20, 10);
        tvTitle.setTypeface(null, Typeface.BOLD);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        int colorId = DarkModeManager.isDark(activity) ? R.color.white : R.color.black;
        tvTitle.setTextColor(ContextCompat.getColor(activity, colorId));
        tvTitle.setGravity(Gravity.CENTER);
        builder.setCustomTitle(tvTitle);

        // Both buttons get null listeners here. The OK handler is attached in the show listener
        // below, which is what lets a failed validation keep the dialog open.
        builder.setPositiveButton(R.string.common_ok, null);
        builder.setNegativeButton(R.string.common_cancel, null);

        final AlertDialog alertDialog = builder.create();
        // getButton gives a usable button only once the dialog is shown, hence the wiring in
        // onShow. Replacing the click listener bypasses AlertDialog's automatic dismiss, so the
        // handler dismisses explicitly on success.
        alertDialog.setOnShowListener(dialogInterface -> {
            final Button okButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);

            okButton.setOnClickListener(view1 -> {
                try {
                    // Invalid text leaves the dialog open with an error on the field. Any
                    // exception from the validator or the consumer, including one from a null
                    // textValidator, is printed and the dialog closes without the caller being
                    // told.
                    if (textValidator.isTextValid(etEdit.getText().toString())) {
                        consumer.accept(etEdit.getText().toString());
                        alertDialog.dismiss();
                    } else {
                        etEdit.setError(activity.getString(R.string.common_invalid_text));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    alertDialog.dismiss();
                }
            });
        });
        // Whenever the field gains focus, asks the dialog's window to keep the soft keyboard
        // visible.
        etEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && alertDialog.getWindow() != null) {
                    alertDialog.getWindow().setSoftInputMode(
                            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    );
                }
            }
        });
        etEdit.requestFocus();
        alertDialog.show();
        return alertDialog;
    }

    /**
     * Same as the full version but with no decorator; returns the shown dialog.
     */
    public static AlertDialog buildEditDialog(
            Activity activity,
            CharSequence title,
            CharSequence description,
            CharSequence hint,
            TextValidator textValidator,
            int inputType,
            Consumer<String> consumer) {
        return buildEditDialog(activity, title, description, hint, textValidator, null, inputType, consumer);
    }

    /**
     * Plain text entry with no description. TYPE_CLASS_TEXT falls into the default branch above,
     * so it gets capitalised sentences and no suggestions.
     */
    public static void buildEditDialog(
            Activity activity,
            CharSequence title,
            CharSequence hint,
            TextValidator textValidator,
            Consumer<String> consumer) {
        buildEditDialog(activity, title, hint, textValidator, InputType.TYPE_CLASS_TEXT, consumer);
    }

    /**
     * Passes no description, so the description line is hidden.
     */
    public static void buildEditDialog(
            Activity activity,
            CharSequence title,
            CharSequence hint,
            TextValidator textValidator,
            int inputType,
            Consumer<String> consumer) {
        buildEditDialog(activity, title, null, hint, textValidator, inputType, consumer);
    }


    /**
     * Numeric entry for a DialogResultConsumer, which is a Consumer<String> and so fits the text
     * callback. The hint is empty, the keyboard is decimal, and the validator rejects only empty
     * text, so "0" and "." both pass.
     */
    public static void buildEditDialog(
            Activity activity,
            CharSequence title,
            CharSequence description,
            DialogResultConsumer consumer) {
        buildEditDialog(activity, title, description, "", new TextValidator() {
            @Override
            public boolean isTextValid(String text) {
                return !TextUtils.isEmpty(text);
            }
        }, InputType.TYPE_NUMBER_FLAG_DECIMAL, consumer);
    }

    /**
     * Same non-cancelable OK/Cancel dialog as the variants below, with no negative listener, so
     * Cancel only closes it.
     */
    public static AlertDialog showActionYesNoDialogThemeNegative(final Activity activity, CharSequence title,
                                                                 CharSequence message, final DialogInterface.OnClickListener listener) {
        return showActionYesNoDialogTheme(activity, title, message, R.drawable.bg_nkm_btn_negative, listener, null);
    }

    public static AlertDialog showActionYesNoDialogTheme(final Activity activity, CharSequence title,
                                                         CharSequence message, final DialogInterface.OnClickListener listener) {
        return showActionYesNoDialogTheme(activity, title, message, R.drawable.bg_nkm_btn_positive, listener, null);
    }

    /**
     * Lets the caller react to Cancel as well as to OK.
     */
    public static AlertDialog showActionYesNoDialogTheme(final Activity activity, CharSequence title,
                                                         CharSequence message,
                                                         final DialogInterface.OnClickListener listener,
                                                         final DialogInterface.OnClickListener negativeListener) {
        return showActionYesNoDialogTheme(activity, title, message, R.drawable.bg_nkm_btn_positive, listener, negativeListener);
    }

    /**
     * Shared body of the yes/no variants above. Back presses and outside taps are both turned off,
     * so the dialog closes only through OK or Cancel, which call their listener (null allowed) and
     * dismiss.
     */
    private static AlertDialog showActionYesNoDialogTheme(final Activity activity, CharSequence title,
                                                          CharSequence message, int theme,
                                                          final DialogInterface.OnClickListener listener,
                                                          final DialogInterface.OnClickListener negativeListener) {
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.common_ok, listener)
                .setNegativeButton(R.string.common_cancel, negativeListener)
                .create();
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);

        alertDialog.show();

        return alertDialog;
    }

    /**
     * Status popup from a custom layout whose own OK button replaces builder buttons. success sets
     * the look: true shows the success icon and a green title, false shows the error icon and a
     * critical-coloured title, and null leaves the icon and title colour as the layout defines
     * them.
     */
    public static AlertDialog showDialogStatusMessage(final Activity activity, CharSequence title, CharSequence description, Boolean success, final DialogInterface.OnClickListener listener) {
        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);

        LayoutInflater layoutInflater = activity.getLayoutInflater();
        final View view = layoutInflater.inflate(R.layout.dialog_status_with_icon, null);

        builder.setView(view);
        final ImageView ivIcon = (ImageView) view.findViewById(R.id.ivIcon);
        final TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        final TextView tvDescription = (TextView) view.findViewById(R.id.tvDescription);
        final Button btnOk = (Button) view.findViewById(R.id.btnOk);

        tvTitle.setText(title);
        tvDescription.setText(description);

        if (success != null) {
            ivIcon.setVisibility(View.VISIBLE);
            if (success) {
                ivIcon.setImageResource(R.mipmap.ic_success);
                tvTitle.setTextColor(activity.getResources().getColor(R.color.mars_green));
            } else {
                ivIcon.setImageResource(R.mipmap.ic_error);
                tvTitle.setTextColor(activity.getResources().getColor(R.color.critical));
            }
        }

        final AlertDialog dialog = builder.create();

        // Dismisses first, then reports BUTTON_POSITIVE to the listener if one was given.
        btnOk.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(dialog, Dialog.BUTTON_POSITIVE);
            }
        });

        // Not cancelable, so the layout's OK button is the only way to close it from the UI.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // If show throws, for instance once the activity is gone, the failure is logged through
        // CrashReport instead of propagating, and the dialog is still returned.
        try {
            dialog.show();
        } catch (Exception e) {
            CrashReport.LogSimple("user navigated back before the dialog popped");
        }
        return dialog;
    }

    /**
     * Non-cancelable popup whose button and arrow bob up and down until OK is pressed or the
     * content is detached from its window.
     */
    public static AlertDialog showEmergencyShutDownPopup(Activity activity) {
        // One-slot array used as a mutable holder. Lambdas and anonymous classes can capture only
        // effectively final locals, and the timer is created later, inside the layout callback.
        Disposable[] timerDisposable = new Disposable[1];

        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);

        LayoutInflater layoutInflater = activity.getLayoutInflater();
        final View view = layoutInflater.inflate(R.layout.dialog_emergency_shutdown, null);

        builder.setView(view);
        final ImageView ivEmergencyButton = (ImageView) view.findViewById(R.id.ivEmergencyButton);
        final ImageView ivArrow = (ImageView) view.findViewById(R.id.ivArrow);

        // Starts the animation loop once the view has been laid out. The listener removes itself
        // first, so later layout passes don't start more timers.
        ivEmergencyButton.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ivEmergencyButton.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // First tick comes after 10 ms, then one every 2200 ms, delivered on the main
                // thread because the handler drives views. Even ticks return both views to rest
                // and spin the button back 360 degrees. Odd ticks lift the button 50 px while
                // spinning it forward and raise the arrow 150 px. One full up-and-down cycle takes
                // 4400 ms.
                timerDisposable[0] =
                        Observable.interval(10, 2200, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .subscribe(tick -> {
                                    if (tick % 2 == 0) {
                                        ivEmergencyButton.animate().translationY(0).setInterpolator(new AccelerateInterpolator()).setDuration(1400);
                                        ivEmergencyButton.animate().rotationBy(-360).setInterpolator(new LinearInterpolator()).setDuration(900);
                                        ivArrow.animate().translationY(0).setInterpolator(new AccelerateInterpolator()).setDuration(1000);
                                    } else {
                                        ivEmergencyButton.animate().translationY(-50).setInterpolator(new AccelerateInterpolator()).setDuration(2000);
                                        ivEmergencyButton.animate().rotationBy(360).setInterpolator(new LinearInterpolator()).setDuration(1500);
                                        ivArrow.animate().translationY(-150).setInterpolator(new AccelerateInterpolator()).setDuration(1000);
                                    }
                                }, e -> Log.d("InstructionRFID", e.getLocalizedMessage()));
            }
        });
        final Button button = (Button) view.findViewById(R.id.btnOk);
        // The timer is also stopped when the dialog's content leaves its window, whatever the cause.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // The null check covers content that detaches before the first layout, when no
                // timer was ever started.
                if (timerDisposable[0] != null && !timerDisposable[0].isDisposed()) {
                    timerDisposable[0].dispose();
                }
            }
        });

        // Created before the OK listener below because that lambda captures it.
        final AlertDialog dialog = builder.create();

        // OK dismisses the dialog, and the detach listener above stops the timer as the content
        // leaves its window.
        button.setOnClickListener(v -> {
            dialog.dismiss();
            // Stops the timer at once and clears the view animations. Whichever of this handler
            // and the detach listener runs second finds the timer already disposed.
            if (timerDisposable[0] != null && !timerDisposable[0].isDisposed()) {
                timerDisposable[0].dispose();
                ivEmergencyButton.clearAnimation();
                ivArrow.clearAnimation();
            }
        });

        // Back presses and outside taps are turned off, so OK is the only way for the user to
        // close it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        try {
            dialog.show();
        } catch (Exception e) {
            CrashReport.LogSimple("user navigated back before the dialog popped");
        }
        return dialog;
    }

    /**
     * Status popup with no callback; OK only closes it.
     */
    public static AlertDialog showDialogStatusMessage(Activity activity, CharSequence title, CharSequence description, Boolean success) {
        return showDialogStatusMessage(activity, title, description, success, null);
    }


    /**
     * Yes/No prompt with caller listeners. Unlike the themed variants, it keeps the builder's
     * default cancelability.
     */
    public static AlertDialog showActionYesNoDialog(final Activity activity, String title,
                                                    String message,
                                                    final DialogInterface.OnClickListener listener,
                                                    final DialogInterface.OnClickListener negativeListener) {
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.common_yes, listener)
                .setNegativeButton(R.string.common_no, negativeListener)
                .create();
        alertDialog.show();
        return alertDialog;
    }

    /**
     * Rate-me dialog. rateMeManager records which button was used, and every button closes the
     * dialog.
     */
    public static AlertDialog showRateMeDialog(final Activity activity,
                                               RateMeManager rateMeManager,
                                               final DialogInterface.OnClickListener cb) {
        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, R.style.NkmDialog);

        LayoutInflater layoutInflater = activity.getLayoutInflater();
        final View view = layoutInflater.inflate(R.layout.dialog_rate_me, null);

        builder.setView(view);
        final Button btnRateNow = (Button) view.findViewById(R.id.btnRateNow);
        final TextView btnRateLater = (TextView) view.findViewById(R.id.btnRateLater);
        final Button btnNeverAskAgain = (Button) view.findViewById(R.id.btnNeverAskAgain);
        final RatingBar ratingBar = (RatingBar) view.findViewById(R.id.ratingBar);

        final AlertDialog dialog = builder.create();

        // Marks the app as rated before reading the stars, so any press of this button counts as
        // rated.
        btnRateNow.setOnClickListener(v -> {
            rateMeManager.setRated();
            dialog.dismiss();
            float rating = ratingBar.getRating();
            // Outcome by stars: 0 shows a toast asking for a star rating. 4 or more goes to cb
            // when one is given, otherwise to the Play Store page. Anything lower, such as 3.5,
            // only thanks the user.
            if (rating == 0) {
                Toast.makeText(activity, activity.getString(R.string.rate_app_please_rate_by_starts), Toast.LENGTH_SHORT).show();
            } else if (rating >= 4f) {
                if (cb != null) {
                    cb.onClick(dialog, Dialog.BUTTON_POSITIVE);
                } else {
                    NavigationUtil.openPlayStore("com.lanmelin.toltopont", activity);
                    Toast.makeText(activity, activity.getString(R.string.rate_app_please_rate_in_play_store), Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(activity, activity.getString(R.string.rate_app_thank_you), Toast.LENGTH_SHORT).show();
            }
            // Logs the rounded rating. Math.round rounds halves up, so 3.5 stars, though below the
            // Play Store threshold, is logged as RATING_ANDROID_4, and 4.5 as RATING_ANDROID_5.
            if(rating != 0) {
                Analytics.LogEvent("RATING_ANDROID_" + Math.round(rating));
            }
        });

        // Later logs an event; Never ask again records the choice without one.
        btnRateLater.setOnClickListener(v -> {
            rateMeManager.setAskMeLater();
            Analytics.LogEvent("RATING_ANDROID_LATER");
            dialog.dismiss();
        });

        btnNeverAskAgain.setOnClickListener(v -> {
            rateMeManager.setNeverAskAgain();
            dialog.dismiss();
        });

        // Rate now starts disabled, with gray text in dark mode, until the rating bar reports its
        // first change.
        btnRateNow.setEnabled(false);
        if (DarkModeManager.isDark(activity)) {
            btnRateNow.setTextColor(activity.getResources().getColor(R.color.dark_gray));
        }
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {

                // Any rating change, from the user or from code, enables the button. Both themes
                // get white text, and light mode also gets the positive button background.
                btnRateNow.setEnabled(true);
                if (DarkModeManager.isDark(activity)) {
                    btnRateNow.setTextColor(activity.getResources().getColor(R.color.white));
                } else {
                    btnRateNow.setTextColor(activity.getResources().getColor(R.color.white));
                    btnRateNow.setBackground(activity.getResources().getDrawable(R.drawable.bg_nkm_btn_positive));
                }
            }
        });

        // Not cancelable, so one of the three buttons must be used, and each of them reports the
        // outcome to rateMeManager.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        return dialog;
    }

    /**
     * Info popup from its own layout with OK and Never ask again buttons; not cancelable.
     */
    public static AlertDialog showDialogWithNeverAskAgain(final Activity activity, String title, String description, final View.OnClickListener cb) {

        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);

        LayoutInflater layoutInflater = activity.getLayoutInflater();
        final View view = layoutInflater.inflate(R.layout.dialog_with_never_ask_again, null);

        builder.setView(view);
        final Button btnOk = (Button) view.findViewById(R.id.btnOk);
        final Button btnNeverAskAgain = (Button) view.findViewById(R.id.btnNeverAskAgain);
        final TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        final TextView tvDescription = (TextView) view.findViewById(R.id.tvDescription);

        tvTitle.setText(title);
        tvDescription.setText(description);

        final AlertDialog dialog = builder.create();

        // cb runs before dismiss. With a null cb this button gets no listener here, so it neither
        // calls back nor closes the dialog.
        if (cb != null) {
            btnNeverAskAgain.setOnClickListener(v -> {
                cb.onClick(v);
                dialog.dismiss();
            });
        }

        // OK only closes the dialog; no callback.
        btnOk.setOnClickListener(v -> dialog.dismiss());


        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * Update prompt. The action opens the app's Play Store page, and the builder's button handling
     * then dismisses the dialog; Cancel only closes it.
     */
    public static AlertDialog showUpdateRequiredDialog(final Activity activity) {

        AlertDialog alertDialog = new MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.common_error)
                .setMessage(R.string.common_force_update_message)
                .setPositiveButton(R.string.common_force_update_action, (di, which) -> {
                    NavigationUtil.openPlayStore("com.lanmelin.toltopont", activity);
                })
                .setNegativeButton(R.string.common_cancel, null)
                .create();
        alertDialog.show();
        return alertDialog;
    }

    /**
     * Resolves both string resources and delegates to the String version.
     */
    public static AlertDialog showActionYesNoDialog(final Activity activity, int titleRes,
                                                    int messageRes,
                                                    final DialogInterface.OnClickListener listener,
                                                    final DialogInterface.OnClickListener negativeListener) {
        return showActionYesNoDialog(activity, activity.getString(titleRes), activity.getString(messageRes),
                listener, negativeListener);
    }

    /**
     * Cancelable prompt with a caller-chosen positive label and a plain Cancel.
     */
    public static AlertDialog showMessageWithCustomOk(final Activity activity,
                                                      CharSequence title,
                                                      CharSequence message,
                                                      CharSequence okText,
                                                      final DialogInterface.OnClickListener listener) {
        AlertDialog alertDialog = new MaterialAlertDialogBuilder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(okText, listener)
                .setNegativeButton(activity.getResources().getString(R.string.common_cancel), null)
                .create();
        alertDialog.show();
        return alertDialog;
    }

    /**
     * Not cancelable, so the OK button is the only way out.
     */
    public static AlertDialog showMessage(final Activity activity,
                                          CharSequence title,
                                          CharSequence message,
                                          final DialogInterface.OnClickListener listener) {

        AlertDialog alertDialog = new MaterialAlertDialogBuilder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.common_ok, listener)
                .create();
        alertDialog.show();
        return alertDialog;
    }

    /**
     * OK calls cancel on the dialog, so any cancel listener the caller later sets on the returned
     * dialog also runs.
     */
    public static AlertDialog showMessage(final Activity activity,
                                          CharSequence title,
                                          CharSequence message) {

        return showMessage(activity, title, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface di, final int which) {
                di.cancel();
            }
        });
    }

    /**
     * Map-based chooser: shows the values as labels and hands onSelected the key of the chosen
     * entry. The overloads below add a starting index, a cancel listener, or both.
     */
    public static AlertDialog showChooserDialog(
            final Activity activity,
            String title,
            LinkedHashMap<String, String> keyValues,
            DialogResultConsumer onSelected) {
        return showChooserDialog(activity, title, keyValues, null, onSelected, null);
    }

    public static AlertDialog showChooserDialog(
            final Activity activity,
            String title,
            LinkedHashMap<String, String> keyValues,
            DialogResultConsumer onSelected,
            DialogInterface.OnClickListener cancelListener) {
        return showChooserDialog(activity, title, keyValues, null, onSelected, cancelListener);
    }

    public static AlertDialog showChooserDialog(
            final Activity activity,
            String title,
            LinkedHashMap<String, String> keyValues,
            Integer selectedIndex,
            DialogResultConsumer onSelected) {
        return showChooserDialog(activity, title, keyValues, selectedIndex, onSelected, null);
    }

    /**
     * List chooser that returns the chosen string itself, at full length even when its label was
     * shortened.
     */
    public static AlertDialog showChooserDialog(
            final Activity activity,
            String title,
            List<String> values,
            DialogResultConsumer onSelected) {
        // Array taken from the list now, so picker index i maps to labelStringArray[i].
        String[] labelStringArray = values.toArray(new String[0]);
        NumberPicker numberPicker = createNumberPicker(activity, values, null);
        MaterialAlertDialogBuilder materialAlertDialogBuilder = createNumberPickerDialogBuilder(activity, title, numberPicker);
        materialAlertDialogBuilder.setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface di, final int which) {
                try {
                    // Exceptions from onSelected are printed and the dialog is dismissed. Without
                    // an exception, the builder's button handling closes it.
                    onSelected.accept(labelStringArray[numberPicker.getValue()]);
                } catch (Exception e) {
                    e.printStackTrace();
                    di.dismiss();
                }
            }
        });
        materialAlertDialogBuilder.setNegativeButton(R.string.common_cancel, null);
        // show() creates and shows the dialog in one step and returns it.
        return materialAlertDialogBuilder.show();
    }

    /**
     * Full map-based chooser. A null selectedIndex, or one outside the list, leaves the first
     * entry selected.
     */
    public static AlertDialog showChooserDialog(
            final Activity activity,
            String title,
            LinkedHashMap<String, String> keyValues,
            Integer selectedIndex,
            DialogResultConsumer onSelected,
            DialogInterface.OnClickListener cancelListener) {

        // Keys and values come from the same LinkedHashMap iteration order, so picker index i,
        // which shows a value, lines up with keyStringArray[i]. Example: for {"a"→"Apple",
        // "b"→"Banana"}, choosing Banana gives index 1 and onSelected receives "b".
        String[] keyStringArray = keyValues.keySet().toArray(new String[0]);

        NumberPicker numberPicker = createNumberPicker(activity, new ArrayList<>(keyValues.values()), selectedIndex);
        MaterialAlertDialogBuilder materialAlertDialogBuilder = createNumberPickerDialogBuilder(activity, title, numberPicker);
        materialAlertDialogBuilder.setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface di, final int which) {
                try {
                    onSelected.accept(keyStringArray[numberPicker.getValue()]);
                } catch (Exception e) {
                    e.printStackTrace();
                    di.dismiss();
                }
            }
        });
        // cancelListener may be null, in which case Cancel only closes the dialog.
        materialAlertDialogBuilder.setNegativeButton(R.string.common_cancel, cancelListener);
        return materialAlertDialogBuilder.show();
    }

    /**
     * Builds a picker over indices 0 to size-1. Its labels are the entries shortened by
     * UIParserUtil.ellipseString with a limit of 32. An empty list would set the maximum to -1, so
     * callers pass at least one entry.
     */
    private static NumberPicker createNumberPicker(Activity activity, List<String> keyValues, Integer selectedIndex) {
        List<String> displaySpinTemps = new ArrayList<>();
        for (String model : keyValues) {
            displaySpinTemps.add(UIParserUtil.ellipseString(model, 32));
        }

        NumberPicker numberPicker = new NumberPicker(activity);
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(keyValues.size() - 1);
        // The number of displayed labels has to match max-min+1; building them from the same list
        // keeps the counts equal.
        numberPicker.setDisplayedValues(displaySpinTemps.toArray(new String[0]));
        // Keeps the picker's inner text field from taking focus, so entries are chosen by
        // scrolling and cannot be typed.
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        // The range check ignores an out-of-range index, so the picker stays on its initial value,
        // the first entry.
        if (selectedIndex != null && selectedIndex <= numberPicker.getMaxValue() && selectedIndex >= numberPicker.getMinValue()) {
            numberPicker.setValue(selectedIndex);
        }
        return numberPicker;
    }

    /**
     * Wraps the picker in a full-size horizontal layout and returns a builder with only a title
     * and that view; callers add buttons and show it.
     */
    private static MaterialAlertDialogBuilder createNumberPickerDialogBuilder(Activity activity, String title, NumberPicker numberPicker) {
        LinearLayout linearLayout = new LinearLayout(activity);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        param.gravity = Gravity.LEFT;
        LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        param2.weight = 3.0f;
        linearLayout.setLayoutParams(param);
        linearLayout.addView(numberPicker, param2);

        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(activity);
        materialAlertDialogBuilder.setView(linearLayout);
        materialAlertDialogBuilder.setTitle(title);
        return materialAlertDialogBuilder;
    }

    /**
     * Two-button prompt with caller labels; cancelability is left at the builder's default.
     */
    public static AlertDialog showActionTwoChoiceDialog(final Activity activity, String title,
                                                        String message, String accept, String cancel,
                                                        final DialogInterface.OnClickListener listener,
                                                        final DialogInterface.OnClickListener negativeListener) {

        AlertDialog alertDialog = new MaterialAlertDialogBuilder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(accept, listener)
                .setNegativeButton(cancel, negativeListener)
                .create();
        alertDialog.show();
        return alertDialog;
    }

    /**
     * Indeterminate spinner that the user cannot dismiss. The caller keeps the returned dialog and
     * dismisses it when the work ends. theme goes to ProgressDialog's constructor.
     */
    public static ProgressDialog showLoadingAlert(Activity activity, String title, String message, int theme) {

        final ProgressDialog dialog = new ProgressDialog(activity, theme);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * Spinner that back presses and outside taps cannot close. Its single negative button,
     * labelled with common_next, dismisses it and then runs cancelAction, which is called without
     * a null check, so one must be given.
     */
    public static ProgressDialog showCancelableLoadingAlert(final Activity activity, String title, String message, final DialogInterface.OnClickListener cancelAction) {

        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.common_next), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int which) {
                di.dismiss();
                cancelAction.onClick(di, which);
            }
        });
        dialog.show();
        return dialog;
    }
}
