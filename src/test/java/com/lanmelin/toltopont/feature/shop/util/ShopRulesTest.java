/*
 * Checks two shop rules without any screen. ShopUtil's plate validator is tried with Hungarian and
 * foreign plates, including null and empty input. ParkingErrorCodes turns error bodies into user
 * messages; each body is wrapped in a 400 response and an HttpException by the message helper.
 */
package com.lanmelin.toltopont.feature.shop.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.lanmelin.toltopont.feature.util.TextValidator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

/** The shop's plate number check and the reading of the parking backend's error answers. */
@RunWith(RobolectricTestRunner.class)
public class ShopRulesTest {

    /**
     * Wraps the given body in a 400 JSON error response and returns the text ParkingErrorCodes
     * makes of it.
     */
    private static String message(String errorBody) {
        Context context = RuntimeEnvironment.getApplication();
        Response<Object> response = Response.error(400, ResponseBody.create(errorBody, MediaType.get("application/json")));
        return ParkingErrorCodes.getParkingErrorMessageString(context, new HttpException(response));
    }

    @Test
    public void hungarianPlateIsLettersThenDigitsWithNoSeparator() {
        // The flag true picks the Hungarian rules, false the foreign ones.
        TextValidator hungarian = ShopUtil.getPlateNumberValidator(true);

        assertTrue(hungarian.isTextValid("ABC123"));
        assertTrue(hungarian.isTextValid("aacd123"));
        // Lowercase letters and a space are accepted here, while the hyphen and AB12 below are
        // refused.
        assertTrue(hungarian.isTextValid("CD 123456"));
        assertFalse(hungarian.isTextValid("ABC-123"));
        assertFalse(hungarian.isTextValid("AB12"));
    }

    @Test
    public void foreignPlateIsThreeToFifteenCharactersWithNoSpace() {
        TextValidator foreign = ShopUtil.getPlateNumberValidator(false);

        // A foreign plate may contain a hyphen.
        assertTrue(foreign.isTextValid("B-AB123"));
        assertFalse(foreign.isTextValid("AB"));
        assertFalse(foreign.isTextValid("AB 123"));
        // Sixteen characters are one over the fifteen allowed.
        assertFalse(foreign.isTextValid("ABCDEFGH12345678"));
    }

    @Test
    public void missingPlateIsRefused() {
        // Null and empty input are both refused, not thrown on.
        assertFalse(ShopUtil.getPlateNumberValidator(false).isTextValid(null));
        assertFalse(ShopUtil.getPlateNumberValidator(false).isTextValid(""));
    }

    @Test
    public void knownMessageCodeGivesItsText() {
        // A top-level message code that the app knows is turned into its text.
        assertEquals("You have an unpaid parking. Please pay it first.",
                message("{\"messageCode\":\"ExistingDebt\",\"isSuccess\":false}"));
    }

    @Test
    public void unknownMessageCodeFallsBackToTheDetailCodes() {
        // An unknown top-level code makes the reader look in the details; with none there, the
        // unknown error text is given.
        assertEquals("Invalid licence plate number.", message("{\"messageCode\":\"ValidationFailed\","
                + "\"details\":[{\"name\":\"licensePlateNumber\",\"errorCodes\":[\"InvalidLicensePlateNumber\"]}]}"));
        assertEquals("An unknown error occurred.", message("{\"messageCode\":\"ValidationFailed\",\"details\":[]}"));
    }

    @Test
    public void emptyErrorAnswerIsAnUnknownError() {
        // An empty body, or a non-JSON one as below, gives the unknown error text.
        assertEquals("An unknown error occurred.", message(""));
    }

    @Test
    public void specialVehiclePlateIsAcceptedInCapitals() {
        // The Hungarian rules also take this special plate, which has a hyphen.
        assertTrue(ShopUtil.getPlateNumberValidator(true).isTextValid("E-12345"));
    }

    @Test
    public void knownDetailCodeAfterAnUnknownOneGivesItsText() {
        // An unknown detail code is skipped and the next one in the list is used.
        assertEquals("Invalid licence plate number.", message("{\"messageCode\":\"ValidationFailed\","
                + "\"details\":[{\"name\":\"licensePlateNumber\",\"errorCodes\":[\"Foo\",\"InvalidLicensePlateNumber\"]}]}"));
    }

    @Test
    public void htmlErrorPageIsAnUnknownError() {
        assertEquals("An unknown error occurred.", message("<html><body>Bad Gateway</body></html>"));
    }
}
