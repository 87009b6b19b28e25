/*
 * Supplies fixed endpoints and identifiers for the app. The base API address can be overridden
 * through a JVM system property, and an API key is recovered from a Base64 string each time it is
 * asked for.
 */
package com.lanmelin.toltopont;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Configuration {
    /**
     * Returns the value of the toltopont.baseUrl system property when it is set, otherwise the
     * built-in default.
     */
    public static String getBaseUrl(){
        return System.getProperty("toltopont.baseUrl", "https://api.charging-network.example/");
    }

    public static String getEmobilitiOwnerId(){
        return "PROD_MobilitiOwnerId";
    }

    /**
     * Decodes with the default Base64 flags and reads the bytes as UTF-8; malformed input makes
     * Base64.decode throw IllegalArgumentException.
     */
    public static String getDestrictionApiKey(String encodedString){
        //Base64 encoded
        return new String(Base64.decode(encodedString, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /**
     * The brace-delimited placeholders in the query are not filled here; whoever uses this string
     * must substitute them before opening it.
     */
    public static String reportFormUrl = "https://docs.google.com/forms/d/e/FORM_ID/viewform?entry.422906227={emailcím}&entry.1975704092={töltőnév}&entry.366900404={töltőcímke}";
    public static String balanceUrl = "https://www.charging-network.example/egyenleg";
    public static String locationUrl = "https://charging-map.example/location/";
    public static String statisticsUrl = "http://charging-network.example/statisztika/";
    public static String parkingUrl = "http://charging-network.example/parkolas/";
    public static String greenElectricityUrl = "https://www.charging-network.example/emobilitas/nyilvanos-toltes/zoldaramu-toltes";
    public static String dynamicLinkImageUrl = "https://www.charging-network.example/contents/images/landingimages/logos/logo.png";
}
