/*
 * Wraps an ML Kit translator that translates Hungarian into English. The constructor calls init,
 * which reads a stored "downloaded" flag, creates the translator and starts the model download if
 * the flag is not set. A successful download sets isDownloaded and stores the flag, and
 * translateText works only after that. Results arrive asynchronously through the callback. release
 * closes the translator, and init must run again before further use.
 */
package com.lanmelin.toltopont.model.managers;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;
import com.lanmelin.toltopont.storage.SharedPreferenceStore;

public class TranslationManager {
    public final static String TAG = "TranslationManager";
    /**
     * Replaced on each init call; release closes the instance held at that moment.
     */
    private Translator huEngTranslator;
    /**
     * Preference key that lets a later TranslationManager skip the download once a download has
     * succeeded.
     */
    private final static String FLAG_DOWNLOADED_TRANSLATION = "FLAG_DOWNLOADED_TRANSLATION";

    /**
     * Set from preferences in init and by the download callbacks; translateText does nothing while
     * it is false.
     */
    private boolean isDownloaded = false;

    public TranslationManager() {
        init();
    }

    /**
     * Creates the Hungarian to English translator and starts the model download if needed.
     */
    public void init() {
        Log.d(TAG, "init()");
        isDownloaded  = SharedPreferenceStore.getFlagStatic(FLAG_DOWNLOADED_TRANSLATION);
        TranslatorOptions options =
                new TranslatorOptions.Builder()
                        .setSourceLanguage(TranslateLanguage.HUNGARIAN)
                        .setTargetLanguage(TranslateLanguage.ENGLISH)
                        .build();
        huEngTranslator =
                Translation.getClient(options);

        // Downloads the model unless it is already flagged as downloaded
        downloadModelIfNeeded();
    }

    /**
     * Closes the translator.
     */
    public void release(){
        // After close the same translator is not reused here; init creates a fresh one.
        huEngTranslator.close();
    }

    /**
     * Does nothing beyond logging when the flag is already set. Otherwise it starts an
     * asynchronous download and returns immediately, so isDownloaded becomes true only later,
     * inside the success listener.
     */
    public void  downloadModelIfNeeded() {
        if (!isDownloaded) {
            Log.d(TAG, "Download()");
            // The download starts only while the device is on Wi-Fi, so on mobile data
            // isDownloaded stays false and translation is refused until a download succeeds.
            DownloadConditions conditions = new DownloadConditions.Builder()
                    .requireWifi()
                    .build();
            huEngTranslator.downloadModelIfNeeded(conditions)
                    .addOnSuccessListener(
                            new OnSuccessListener<Void>() {
                                @Override
                                public void onSuccess(Void result) {
                                    Log.d(TAG, "Download success");
                                    // The flag is stored as well, so the next init skips the
                                    // download entirely.
                                    isDownloaded = true;
                                    SharedPreferenceStore.setFlagStatic(true, FLAG_DOWNLOADED_TRANSLATION);
                                }
                            })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            // A failed download leaves both the field and the stored flag unset,
                            // so a later downloadModelIfNeeded or init call tries again.
                            isDownloaded = false;

                            Log.e(TAG, "Download error");
                        }
                    });
        } else {
            Log.d(TAG, "Don't download, we already have the lang.");
        }
    }

    /**
     * Calls the consumer with the English text only when translation succeeds. If the model is not
     * marked as downloaded, or if translation fails, the consumer is never called and only a log
     * line is written, so callers must not wait on it.
     */
    public void translateText(String srcText, Consumer<String> translated){
        if (isDownloaded) {
            Log.d(TAG, "Translation start");
            huEngTranslator.translate(srcText)
                    .addOnSuccessListener(
                            new OnSuccessListener<String>() {
                                @Override
                                public void onSuccess(@NonNull String s) {
                                    Log.d(TAG, "Translation success");
                                    translated.accept(s);
                                }
                            })
                    .addOnFailureListener(
                            new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    Log.e(TAG, "Translation error");
                                }
                            });
        } else {
            Log.e(TAG, "Translation not downloaded, so we can't translate!");
        }
    }
}
