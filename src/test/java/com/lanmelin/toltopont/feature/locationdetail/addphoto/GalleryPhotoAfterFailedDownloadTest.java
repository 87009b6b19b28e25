/*
 * Lists two approved photos for a location by file URL. The first file does not exist yet, so its
 * load fails while the second one shows in the gallery. The test then writes the first file and
 * swipes away and back. The first page must then show its picture too, which means a failed page
 * is loaded again. The helpers write small PNG files and count the pager pages holding a drawable.
 */
package com.lanmelin.toltopont.feature.locationdetail.addphoto;

import static com.lanmelin.toltopont.SignedInUser.*;

import android.graphics.Bitmap;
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
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

/** A gallery photo whose download failed is loaded again when the user comes back to its page. */
@RunWith(RobolectricTestRunner.class)
public class GalleryPhotoAfterFailedDownloadTest {

    @Rule
    public TemporaryFolder photos = new TemporaryFolder();

    @Test
    public void aPhotoThatFailedToDownloadIsShownWhenTheUserSwipesBackToIt() throws IOException {
        // Only a path: nothing is written yet, so the first photo's download fails.
        File first = new File(photos.getRoot(), "kossuth-1.png");
        File second = photo(new File(photos.getRoot(), "kossuth-2.png"));
        FirebaseDatabase.getInstance().getReference("Pictures/TTP-L0001").setValue(Map.of(
                "p1", Map.of("_url", first.toURI().toString(), "_approved", 1L),
                "p2", Map.of("_url", second.toURI().toString(), "_approved", 1L)));
        EMMainActivity main = signedIn("ann@example.com");
        GoogleMap map = StubMaps.ready(main.findViewById(R.id.mapView));
        ViewGroup thumbnails = sheetOf(main, map, "Budapest, Kossuth tér").findViewById(R.id.location_details_images_layout);
        TestHost.idleUntil("the thumbnails", () -> thumbnails.getChildCount() == 2);
        thumbnails.getChildAt(0).findViewById(R.id.image_page_image).performClick();
        TestHost.idleUntil("the gallery", () -> main.getNavController().getCurrentDestination().getId() == R.id.imagesViewFragment);
        ViewPager pager = main.findViewById(R.id.images_pager);
        // One drawable means only the second photo loaded, as intended.
        TestHost.idleUntil("the second photo", () -> shownPhotos(pager) == 1);

        photo(first);
        // Moving to page 1 and back to page 0 is the swipe back that must reload the first photo.
        pager.setCurrentItem(1);
        pager.setCurrentItem(0);

        TestHost.idleUntil("the first photo", () -> shownPhotos(pager) == 2);
    }

    /** Writes a small picture into the file. */
    static File photo(File file) throws IOException {
        // Writes a 40×30 PNG. The quality argument has no effect for the lossless PNG format. The
        // file is returned so the call can wrap new File(...) directly.
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The pages of the pager that show a photo. */
    private static int shownPhotos(ViewPager pager) {
        int shown = 0;
        // Only the pages the pager currently holds as children are counted. Each page must have an
        // ImageView with that id, or the cast fails.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (((ImageView) pager.getChildAt(i).findViewById(R.id.image_page_image)).getDrawable() != null) {
                shown++;
            }
        }
        return shown;
    }
}
