/*
 * Shows one approved photo in the gallery and waits until its drawable is set. The activity is
 * then recreated, which is what happens on rotation. The test passes when the pending work run
 * after the rebuild throws nothing, since the image load for the destroyed screen must not fail.
 */
package com.lanmelin.toltopont.feature.locationdetail.addphoto;

import static com.lanmelin.toltopont.SignedInUser.*;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.stub.StubMaps;
import com.google.firebase.database.FirebaseDatabase;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.TestHost;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.util.Map;

/** The gallery over a shown photo is rotated without the app loading into the screen that goes away. */
@RunWith(RobolectricTestRunner.class)
public class GalleryRotatedTest {

    @Rule
    public TemporaryFolder photos = new TemporaryFolder();

    @Test
    public void aShownPhotoIsRotated() throws IOException {
        // The photo is written before its entry is stored, so the gallery can load it at once.
        File photo = GalleryPhotoAfterFailedDownloadTest.photo(new File(photos.getRoot(), "kossuth-1.png"));
        FirebaseDatabase.getInstance().getReference("Pictures/TTP-L0001").setValue(Map.of(
                "p1", Map.of("_url", photo.toURI().toString(), "_approved", 1L)));
        EMMainActivity main = signedIn("ann@example.com");
        GoogleMap map = StubMaps.ready(main.findViewById(R.id.mapView));
        ViewGroup thumbnails = sheetOf(main, map, "Budapest, Kossuth tér").findViewById(R.id.location_details_images_layout);
        TestHost.idleUntil("the thumbnail", () -> thumbnails.getChildCount() == 1);
        thumbnails.getChildAt(0).findViewById(R.id.image_page_image).performClick();
        TestHost.idleUntil("the gallery", () -> main.getNavController().getCurrentDestination().getId() == R.id.imagesViewFragment);
        ViewPager pager = main.findViewById(R.id.images_pager);
        // The drawable on page 0 shows the load finished before the screen is rebuilt.
        TestHost.idleUntil("the photo", () -> ((ImageView) pager.getChildAt(0).findViewById(R.id.image_page_image)).getDrawable() != null);

        // recreate destroys the activity and builds a new one, the same as a rotation.
        main.recreate();

        // The condition holds at once. The call only runs queued work after the rebuild, and an
        // exception there fails the test.
        TestHost.idleUntil("the rotated screen", () -> true);
    }
}
