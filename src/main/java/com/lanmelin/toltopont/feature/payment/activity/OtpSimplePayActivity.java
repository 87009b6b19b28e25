/*
 * Finishes a card registration once the payment page redirects back. onCreate injects urlChecker,
 * and shouldCheckUrl reads the redirect URL from it; only a URL containing "backref" leads to any
 * action. With the DONT_CHECK extra set, the activity simply finishes. Otherwise it shows a
 * loading dialog, fetches that URL and turns the JSON reply into an activity result and a status
 * dialog. Every reply path hides the loading dialog and shows a dialog whose dismissal finishes
 * the activity, so the caller gets RESULT_OK only for a fully successful reply.
 */
package com.lanmelin.toltopont.feature.payment.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.appcompat.app.AlertDialog;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.activity.EMBaseActivity;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.PaymentErrorUtil;
import com.lanmelin.toltopont.feature.util.navigation.UrlChecker;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.network.worker.GetUrlContentTask;

import java.net.URL;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class OtpSimplePayActivity extends EMBaseActivity implements SimplePayDelegate {
    /**
     * At most one loading dialog is kept here, and null means none is showing.
     */
    protected Dialog loadingDialog = null;
    /**
     * Boolean intent extra: when true, the next backref redirect closes the activity without
     * fetching the result.
     */
    public static final String DONT_CHECK = "DONT_CHECK";
    public static final String URL_KEY = "URL_KEY";
    public static final String ERROR_KEY = "ERROR_KEY";

    /**
     * Holds the redirect URL that shouldCheckUrl and checkUrl read, and is set by the injection in
     * onCreate.
     */
    @Inject
    UrlChecker urlChecker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens right after super.onCreate, so urlChecker is available to
        // shouldCheckUrl for the rest of the activity's life.
        ToltopontApplication.appComponent.inject(this);
        setContentView(R.layout.activity_otp_simple_pay);
        setStatusbarColor(isDarkMode() ? R.color.black : R.color.white, !isDarkMode());
    }

    @Override
    public void showLoadingDialog() {
        // The guard keeps repeated calls from stacking loading dialogs.
        if (loadingDialog == null) loadingDialog = showLoadingAlert(R.string.common_please_wait, 0);
    }

    @Override
    public void hideLoadingDialog() {
        if (loadingDialog!=null){
            loadingDialog.dismiss();
            // Clearing the field lets a later showLoadingDialog create a fresh dialog.
            loadingDialog = null;
        }
    }

    @Override
    public void shouldCheckUrl(URL url) {
        // Works on the URL urlChecker holds at this moment. A null value, or one without
        // "backref", makes the call do nothing.
        URL redirectUrl = urlChecker.getUrl();
        if (redirectUrl != null && redirectUrl.toString().contains("backref")){
            if (getIntent().getBooleanExtra(DONT_CHECK, false)) {
                // The extra is removed before finishing, so it applies to one check only.
                getIntent().removeExtra(DONT_CHECK);
                finish();
            } else {
                showLoadingDialog();
                new GetUrlContentTask(GetUrlContentTask.Method.Get, new GetUrlContentTask.AsyncResultHandler() {
                    @Override
                    public void OnResult(String response) {
                        AlertDialog d;
                        // The result intent carries the raw reply and starts as RESULT_CANCELED,
                        // so every path except full success leaves the caller a cancelled result
                        // with the reply attached.
                        Intent i = new Intent();
                        i.putExtra("result", response);
                        setResult(RESULT_CANCELED, i);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Both keys must be present for the reply to count as parsed. A JSON
                            // object missing either one goes to the unknown-error dialog below.
                            if (jsonObject.has("wasSuccessful") && jsonObject.has("returnCode")) { //parsed data
                                // Optional fields default to empty strings, and every "T" in
                                // authDate becomes a space, such as a date-time separator.
                                String date = jsonObject.has("authDate")? jsonObject.getString("authDate").replace("T", " ") : "";
                                String simplePayId = jsonObject.has("simplePayId")? jsonObject.getString("simplePayId") : "";
                                String registationId = jsonObject.has("registrationId") ? jsonObject.getString("registrationId") : "";
                                // Success needs both conditions: wasSuccessful true with
                                // returnCode 0 succeeds, while wasSuccessful true with returnCode
                                // 5 goes to the error branch.
                                if (jsonObject.getBoolean("wasSuccessful") && jsonObject.getInt("returnCode")==0) { //success
                                    hideLoadingDialog();
                                    String serialNumberString = getString(R.string.payment_simple_pay_reference_number);
                                    String registrationString = getString(R.string.payment_transaction_id);
                                    String dateString = getString(R.string.payment_date);
                                    String message = "%s\n%s\n%s\n\n%s";
                                    // Builds label-and-value lines for the reference, the
                                    // transaction and the date, then a blank line and the wait
                                    // notice. The reference label gets ": " before its value, the
                                    // other two a single space.
                                    message = String.format(message, serialNumberString+String.format(": %s", simplePayId), registrationString+String.format(" %s", registationId), dateString+ String.format(" %s", date), getString(R.string.payment_please_wait_for_card_processing));
                                    SpannableString spannableString = new SpannableString(message);
                                    // Each label is bolded from its first occurrence in the
                                    // message. For a label of length 9 found at index 0,
                                    // characters 0 to 8 are bold, and the exclusive flags keep the
                                    // span from growing when text is inserted at its edges.
                                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), message.indexOf(serialNumberString), message.indexOf(serialNumberString)+serialNumberString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), message.indexOf(registrationString), message.indexOf(registrationString)+registrationString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), message.indexOf(dateString), message.indexOf(dateString)+dateString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    d = DialogBuilderHelper.showDialogStatusMessage(OtpSimplePayActivity.this, getString(R.string.payment_card_validation_successful), spannableString, true);
                                    // Only this path switches the result to RESULT_OK, reusing the
                                    // same intent with the reply.
                                    setResult(RESULT_OK, i);
                                } else { //error response, parsable
                                    hideLoadingDialog();
                                    int returnCode = jsonObject.getInt("returnCode");
                                    // returnCode is mapped to a readable message. null means there
                                    // is no mapping, and the dialog then lists the reference,
                                    // transaction and date after a request to verify the card.
                                    String errorCode = PaymentErrorUtil.parsePaymentError(getResources(), returnCode);
                                    if (errorCode == null){
                                        String serialNumberString = getString(R.string.payment_simple_pay_reference_number);
                                        String registrationString = getString(R.string.payment_transaction_id);
                                        String dateString = getString(R.string.payment_date);
                                        // Here the verify notice comes first, then a blank line
                                        // and the three labelled lines, the reverse of the success
                                        // layout.
                                        String message = "%s\n\n%s\n%s\n%s";
                                        message = String.format(message, getString(R.string.payment_please_verify_card_validity), serialNumberString+String.format(": %s", simplePayId), registrationString+String.format(" %s", registationId), dateString+String.format(" %s", date));
                                        SpannableString spannableString = new SpannableString(message);
                                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), message.indexOf(serialNumberString), message.indexOf(serialNumberString)+serialNumberString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), message.indexOf(registrationString), message.indexOf(registrationString)+registrationString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        spannableString.setSpan(new StyleSpan(Typeface.BOLD), message.indexOf(dateString), message.indexOf(dateString)+dateString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        d = DialogBuilderHelper.showDialogStatusMessage(OtpSimplePayActivity.this, getString(R.string.payment_card_validation_unsuccessful), spannableString, false);
                                    } else d = DialogBuilderHelper.showDialogStatusMessage(OtpSimplePayActivity.this, getString(R.string.payment_card_validation_unsuccessful), errorCode, false);
                                    Analytics.LogEvent("DEBITCARD_AddError");
                                }
                            } else {
                                // Valid JSON without wasSuccessful or returnCode lands here and is
                                // logged as an invalid response.
                                hideLoadingDialog();
                                d = DialogBuilderHelper.showDialogStatusMessage(OtpSimplePayActivity.this, getString(R.string.payment_card_validation_unsuccessful), getString(R.string.common_unknown_error), false);
                                Analytics.LogEvent("DEBITCARD_AddError_invalid_response");
                            }
                        } catch (JSONException ex){
                            // Any JSON failure, such as a non-JSON reply or a non-numeric
                            // returnCode, shows the card-not-added message; the single "%s" format
                            // only inserts that string.
                            hideLoadingDialog();
                            String message = "%s";
                            d = DialogBuilderHelper.showDialogStatusMessage(OtpSimplePayActivity.this, getString(R.string.payment_card_validation_unsuccessful), String.format(message, getString(R.string.payment_card_not_added)), false);
                            Analytics.LogEvent("DEBITCARD_AddError");
                        } catch (Exception ex){
                            // Any other exception, including one thrown by the formatting or
                            // dialog code above, still hides the loading dialog and reports an
                            // unknown error, so d is set on every path.
                            hideLoadingDialog();
                            d = DialogBuilderHelper.showDialogStatusMessage(OtpSimplePayActivity.this, getString(R.string.payment_card_validation_unsuccessful), getString(R.string.common_unknown_error), false);
                            Analytics.LogEvent("DEBITCARD_AddError_invalid_response_with_exception");
                        }
                        // Dismissing the status dialog, whatever its outcome, closes the activity
                        // and delivers the result set above.
                        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                OtpSimplePayActivity.this.finish();
                            }
                        });
                    }
                }).execute(redirectUrl.toString());
                // Clearing the stored URL means a repeat call finds null and does not fetch the
                // same redirect again.
                urlChecker.setUrl(null);
            }
        }
    }

    public void checkUrl() {
        // Runs the same check on demand for whatever URL urlChecker holds now.
        shouldCheckUrl(urlChecker.getUrl());
    }
}
