/*
 * Runs on-device Latin text recognition on each cropped camera frame and checks the recognized
 * text blocks against the token patterns from RegExpsesManager. On a match it pauses frame intake
 * and asks in a yes/no dialog whether to activate that id. On yes it sends an activation request
 * with the current user's owner id. A successful response is stored in the injected bundle before
 * the success navigation command runs, while an error or a no answer resumes scanning. The
 * injected fields are filled inside the constructor, so they are set before any frame can reach
 * onSuccess.
 */
package com.lanmelin.toltopont.feature.rfid.externaltoken.textrecognition;

import android.content.DialogInterface;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ExternalProviderActivateTokenBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.managers.vardata.RegExpsesManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.externalprovider.ExternalProviderActivateRequest;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Processor that recognizes external token ids in camera frames and offers their activation.
 */
public class TextRecognitionProcessor extends VisionProcessorBase<Text> {

    private static final String TAG = "TextRecProcessor";
    private final TextRecognizer textRecognizer;
    private Command navigateToActivationSuccess;

    @Inject
    ExternalProviderActivateTokenBundle bundle;

    @Inject
    UserManager userManager;

    @Inject
    RegExpsesManager regExpsesManager;

    @Inject
    EmobilitiApi api;
    private FragmentActivity context;
    /**
     * Holds the activation request subscription. It is disposed in stop(), so a response still
     * pending at shutdown is dropped.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    public TextRecognitionProcessor(FragmentActivity context, Command navigateToActivationSuccess) {
        super(context);
        this.context = context;
        textRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
        // Fills the four @Inject fields. It runs in the constructor because onSuccess reads
        // regExpsesManager and the other fields as soon as frames arrive.
        ToltopontApplication.appComponent.inject(this);
        this.navigateToActivationSuccess = navigateToActivationSuccess;
    }

    @Override
    public void stop() {
        // super.stop() only sets the pause flag. This override also closes the recognizer and
        // disposes the subscriptions, so it ends recognition for good, unlike the pause used in
        // onSuccess.
        super.stop();
        textRecognizer.close();
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    protected Task<Text> detectInImage(InputImage image) {
        return textRecognizer.process(image);
    }

    @Override
    protected void onSuccess(Text results) {
        Log.d(TAG, "On-device Text detection successful");
        // Frames with no recognized text end here without any pattern being tried.
        if (results.getText().isEmpty()) {
            return;
        }

        boolean isTokenId = false;
        String tokenId = "";

        // Patterns form the outer loop and the break leaves only the block loop, so each later
        // pattern is still tried and a later match replaces tokenId. With patterns A and B both
        // matching, B's block wins. matches() needs the whole block text to fit the pattern, not
        // just a substring.
        for (String regExp : regExpsesManager.getTokenRegExpses()) {
            for (Text.TextBlock block : results.getTextBlocks()) {
                if (block.getText().matches(regExp)) {
                    tokenId = block.getText();
                    isTokenId = true;
                    break;
                }
            }
        }

        if (isTokenId) {
            // Pauses frame intake without closing the recognizer, so the same card cannot open a
            // second dialog while this one is shown. start() later resumes intake.
            super.stop();

            // This effectively final copy lets the lambda capture the matched id.
            String finalTokenId = tokenId;

            DialogBuilderHelper.showActionYesNoDialog(
                    context,
                    context.getString(R.string.card_scan_card_activation),
                    String.format(context.getString(R.string.card_scan_activation_message), tokenId),
                    (dialog, which) -> {
                        // The owner id is read when the user taps yes, not when the card was seen.
                        ExternalProviderActivateRequest externalProviderActivateRequest = new ExternalProviderActivateRequest(finalTokenId, userManager.getCurrentUser().getEmobilitiOwnerID());

                        disposable.add(
                                api.externalProviderActivate(
                                        externalProviderActivateRequest,
                                        externalProviderActivateResponse -> {
                                            // The bundle must hold the response before navigation
                                            // runs so that the next screen can read it. stop()
                                            // then shuts the processor down completely.
                                            bundle.setActivateToken(externalProviderActivateResponse);
                                            navigateToActivationSuccess.execute();
                                            stop();
                                        },
                                        emobilitiError -> {
                                            String errorMessage = RfidUtil.getErrorMessageString(context, emobilitiError);
                                            DialogBuilderHelper.showMessage(context, context.getString(R.string.charging_start_invalid_rfid_title), errorMessage);
                                            // Resumes scanning after showing the error so the user
                                            // can try again.
                                            start();
                                        }));
                    },
                    (dialog, which) -> {
                        // Declining resumes frame processing, so the next recognized id can prompt
                        // again.
                        start();
                        dialog.dismiss();
                    });
        }
    }

    @Override
    protected void onFailure(Exception e) {
        // Failures are only logged. The base class still closes the frame on completion, and
        // scanning goes on with the next frame.
        Log.w(TAG, "Text detection failed." + e);
    }
}
