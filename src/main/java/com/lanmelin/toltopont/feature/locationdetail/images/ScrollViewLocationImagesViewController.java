/*
 * Shows a location's image thumbnails inside a LinearLayout that inflates its row layout into
 * itself. setLocation asks UserManager for the location's image URLs, and the asynchronous result
 * rebuilds the thumbnails with Glide through createLayoutForImages. Tapping a thumbnail stores the
 * whole list and that thumbnail's index in the ImagesGalleryBundle, the type ImagesViewFragment
 * reads its pages and start page from, and then navigates to that fragment. A "no images" view
 * and, with auto download off, a tap-to-show view are inserted two levels above the thumbnail
 * layout.
 */
package com.lanmelin.toltopont.feature.locationdetail.images;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.util.BaseLogger;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ImagesGalleryBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.storage.firebase.FirebaseUserServer;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ScrollViewLocationImagesViewController extends LinearLayout {

    @Inject
    UserManager userManager;
    @Inject
    ImagesGalleryBundle imagesGalleryBundle;

    /**
     * URLs from the last successful lookup; createLayoutForImages does nothing while this is still
     * null.
     */
    private List<URL> mLocationImages = null;

    /**
     * Used for navigating to ImagesViewFragment
     */
    private Command navigateToImageGallery;

    /**
     * Inserted by init as the first child two levels above the images layout; it is visible only
     * for an empty list.
     */
    View noImagesView;

    /**
     * Tap-to-show view added by the last createLayoutForImages; it is kept so the next call can
     * remove it before adding a new one.
     */
    private View tapToShowView;

    public ScrollViewLocationImagesViewController(Context context, AttributeSet attrs,
                                                  int defStyle) {
        super(context, attrs, defStyle);
        // Each constructor inflates before init, because init looks up
        // location_details_images_layout, which exists only after inflation.
        inflate(context);
        init();
    }

    public ScrollViewLocationImagesViewController(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context);
        init();
    }

    public ScrollViewLocationImagesViewController(Context context) {
        super(context);
        inflate(context);
        init();
    }

    private void init() {
        ToltopontApplication.appComponent.inject(this);
        // The cast requires the view's context to be an EMMainActivity; with any other context a
        // tap throws ClassCastException.
        navigateToImageGallery = () -> {
            ((EMMainActivity) getContext()).getNavController().navigate(R.id.imagesViewFragment);
        };
        noImagesView = LayoutInflater.from(getContext()).inflate(R.layout.layout_locdetails_noimage, null);
        ((ViewGroup) ((LinearLayout) findViewById(R.id.location_details_images_layout)).getParent().getParent()).addView(noImagesView, 0);
    }

    private void inflate(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot true adds the layout's views to this LinearLayout itself.
        inflater.inflate(R.layout.fragment_locationdetails_listcell_image, this, true);
    }

    public void setLocation(Location loc) {

        // A null location is ignored, and the current thumbnails stay as they are.
        if (loc == null) return;

        // The lookup is asynchronous; on success the handler replaces the list and rebuilds the
        // views.
        userManager.getLocationImageURLs(loc, new FirebaseUserServer.ResultHandler() {
            @Override
            public void OnSuccess(FirebaseUserServer.ResultData result) {
                // pData is cast without a check to a list of URLs.
                mLocationImages = (ArrayList<URL>) result.pData;
                BaseLogger.logState("getLocationImageURLs succeeded: " +
                        (mLocationImages == null ? " null" : mLocationImages.size()));
                createLayoutForImages();
            }

            @Override
            public void OnFailure(FirebaseUserServer.UserServerError userServerError) {
                // Failure is only logged; the progress view stays visible because only
                // createLayoutForImages hides it.
                BaseLogger.logState("OnFailure: " + userServerError.getMessage());
                userServerError.printStackTrace();
            }
        });
    }

    /**
     * Creates the image element in the scrollview of the location view fragment.
     * On a click event, opens the selected image in the ImagesViewFragment
     */
    private void createLayoutForImages()
    {
        if (mLocationImages == null) return;

        final LinearLayout imagesLayout = (LinearLayout) findViewById(R.id.location_details_images_layout);

        // Clearing first keeps repeated calls from stacking thumbnails.
        imagesLayout.removeAllViews();
        findViewById(R.id.location_details_images_progress).setVisibility(GONE);

        // Thumbnails are squares whose side is the location_details_imageview_height dimension,
        // with margins of 2 and 5 pixels.
        final int dimension = (int) imagesLayout.getResources().getDimension(R.dimen.location_details_imageview_height);
        final LayoutParams imageParams = new LayoutParams(dimension, dimension);
        imageParams.setMargins(2, 5, 2, 5);

        LayoutInflater inflater = (LayoutInflater)imagesLayout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for(URL uri : mLocationImages)
        {
            final View newView = inflater.inflate(R.layout.layout_locdetails_imageview, null);

            newView.setLayoutParams(imageParams);
            final ImageView imageView = newView.findViewById(R.id.image_page_image);
            // idx is the number of thumbnails already added, read before this one is added; it
            // becomes the gallery's start page when this thumbnail is tapped.
            final int idx = imagesLayout.getChildCount();
            // Each tap stores the full list and this index in the bundle before navigating, so the
            // gallery opens on this image.
            imageView.setOnClickListener(view -> {
                imagesGalleryBundle.setImages(mLocationImages);
                imagesGalleryBundle.setSelectedImage(idx);
                navigateToImageGallery.execute();
            });

            // A null URL gets no thumbnail.
            if (uri != null) {
                Glide
                    .with(this)
                    .load(uri.toString())
                    .centerCrop()
                    .into(imageView);
                imagesLayout.addView(newView);
            }
        }

        // An empty list shows the full-width "no images" view; any other list hides it.
        if (mLocationImages.size() == 0)
        {
            final LayoutParams layoutParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            noImagesView.setLayoutParams(layoutParams);
            noImagesView.setVisibility(VISIBLE);
        }
        else
        {
            noImagesView.setLayoutParams(imageParams);
            noImagesView.setVisibility(GONE);
            // With auto download off, the thumbnails stay hidden behind a tap-to-show view; a tap
            // hides that view and shows them.
            if (!SettingsHelper.isAutoDownloadImagesOn()) {
                View view = inflater.inflate(R.layout.layout_locdetails_tap_to_show_image, null);
                view.setLayoutParams(new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT));

                // The previous tap-to-show view is removed so that only one exists after repeated
                // calls.
                if (tapToShowView != null) {
                    ((ViewGroup)imagesLayout.getParent().getParent()).removeView(tapToShowView);
                }
                tapToShowView = view;
                ((ViewGroup)imagesLayout.getParent().getParent()).addView(view, 0);
                imagesLayout.setVisibility(GONE);
                view.setOnClickListener(v -> {
                    v.setVisibility(GONE);
                    imagesLayout.setVisibility(VISIBLE);
                });
            }
        }
    }
}
