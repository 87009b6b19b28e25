/*
 * Edits each row of the social profile sheet and waits until the value lands under the user's
 * record in the database. The rows have no ids and are reached by their offset from the greeting
 * label. Pickers that open other screens are answered by feeding a result back to the activity,
 * and dialogs are driven through the most recent one. The steps run in sheet order, and each step
 * waits for its own stored value before the next one starts.
 */
package com.lanmelin.toltopont.feature.profile.detail;

import static com.lanmelin.toltopont.SignedInUser.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.libraries.places.compat.ui.PlaceAutocomplete;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The social profile sheet stores what the user edits there: names, username, city (Places), gender, year of
 * birth, newsletter and a photo from the library.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialProfileTest {

    /** The sheet's rows carry no ids of their own: they are found by their place after the greeting. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T row(Activity main, int afterGreeting) {
        View greeting = main.findViewById(R.id.welcomeLabel);
        ViewGroup sheet = (ViewGroup) greeting.getParent();
        // Positive offsets count siblings after the greeting and negative ones before it; here 1
        // to 5 are inputs, 10 is the newsletter row and -2 the photo. Any change to the sheet's
        // order shifts these.
        return (T) sheet.getChildAt(sheet.indexOfChild(greeting) + afterGreeting);
    }

    /** The next screen with that action that the app asked a result of; other starts are passed over. */
    private static Intent startedForResult(Activity from, String action) {
        // A one-element array lets the lambda hand the matching intent back out. The peek avoids
        // popping from an empty queue.
        Intent[] intent = new Intent[1];
        TestHost.idleUntil(action, () -> shadowOf(from).peekNextStartedActivityForResult() != null
                && action.equals((intent[0] = shadowOf(from).getNextStartedActivityForResult().intent).getAction()));
        return intent[0];
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * For example, key LastName reads the value at Users/<uid>/LastName.
     */
    private static Object stored(String uid, String key) {
        return FirebaseDatabase.valueAt("Users/" + uid + "/" + key);
    }

    @Test
    public void profileEditsAreStored() throws Exception {
        EMMainActivity main = signedIn("zoe@example.com");
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        main.findViewById(R.id.EMProfileFragment).performClick();
        TestHost.idleUntil("profile", () -> main.findViewById(R.id.editprofile) != null);
        main.findViewById(R.id.editprofile).performClick();
        TestHost.idleUntil("social profile", () -> main.findViewById(R.id.welcomeLabel) != null);
        // Rows 1, 2, 3 and 5 are text inputs, and each must show a hint.
        for (int field : new int[] {1, 2, 3, 5}) assertNotNull(((EditText) row(main, field)).getHint());

        ((EditText) row(main, 1)).setText("zoe_k");
        ((EditText) row(main, 2)).setText("Zoé");
        ((EditText) row(main, 3)).setText("Kertész");
        // Last name is typed last, so once it is stored the other two are checked directly.
        TestHost.idleUntil("names", () -> "Kertész".equals(stored(uid, "LastName")));
        assertEquals("zoe_k", stored(uid, "Username"));
        assertEquals("Zoé", stored(uid, "FirstName"));
        // The greeting switches to the newly stored first name.
        assertEquals(main.getString(R.string.profile_hello_with_name, "Zoé"), ((TextView) main.findViewById(R.id.welcomeLabel)).getText().toString());

        main.findViewById(R.id.city_input).performClick();
        Intent placePicker = startedForResult(main, PlaceAutocomplete.ACTION);
        // The result carries only a place id. The test expects the place's name, not the id, to be
        // stored as the city.
        shadowOf(main).receiveResult(placePicker, Activity.RESULT_OK, new Intent().putExtra(PlaceAutocomplete.EXTRA_PLACE_ID, "hu-debrecen"));
        TestHost.idleUntil("city", () -> "Debrecen".equals(stored(uid, "City")));

        main.findViewById(R.id.gender_input).performClick();
        ListView genders = dialog().getListView();
        // The second entry is picked. Only that some gender value is stored is checked, and the
        // field's label must read as female.
        genders.performItemClick(genders.getChildAt(1), 1, 1);
        TestHost.idleUntil("gender", () -> stored(uid, "Gender") != null);
        assertEquals(main.getString(R.string.profile_female), ((TextView) main.findViewById(R.id.gender_input)).getText().toString());

        main.findViewById(R.id.year_of_birth).performClick();
        NumberPicker years = findPicker(dialog().getWindow().getDecorView());
        // The test expects picker value 90 to be stored as year 1990.
        years.setValue(90);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestHost.idleUntil("year", () -> Long.valueOf(1990).equals(stored(uid, "YOB")));

        View newsletter = row(main, 10);
        newsletter.performClick();
        // The click must leave the stored value false, so the newsletter starts switched on.
        TestHost.idleUntil("newsletter", () -> Boolean.FALSE.equals(stored(uid, "Newsletter")));

        // A real 64x64 PNG is written so that the app has a decodable image at the returned file
        // URI.
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The row two places before the greeting opens a source chooser. Its negative button leads
        // to the library, which is why ACTION_PICK is awaited next.
        row(main, -2).performClick();
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Intent library = startedForResult(main, Intent.ACTION_PICK);
        shadowOf(main).receiveResult(library, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // PhotoURL is set only once the picked image has been processed.
        TestHost.idleUntil("photo", () -> stored(uid, "PhotoURL") != null);
        assertNotNull(stored(uid, "PhotoURL"));
    }

    /**
     * Depth-first search for the first NumberPicker in the dialog's views, returning null if there
     * is none.
     */
    private static NumberPicker findPicker(View view) {
        if (view instanceof NumberPicker) return (NumberPicker) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                NumberPicker found = findPicker(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
