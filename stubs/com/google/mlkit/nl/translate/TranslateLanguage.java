/*
 * Stand-in for ML Kit translate TranslateLanguage (on-device translation model, served by no
 * registry): the language codes the app asks for.
 */
package com.google.mlkit.nl.translate;

public final class TranslateLanguage {

    public static final String ENGLISH = "en";
    public static final String HUNGARIAN = "hu";

    private TranslateLanguage() {
    }
}
