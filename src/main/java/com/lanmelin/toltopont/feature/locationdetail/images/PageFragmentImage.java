/*
 * Shows one image in a zoomable PhotoView. Glide loads it first at full resolution. The result is
 * redrawn into a bitmap capped at 5000 pixels per side, and if that fails the image is fetched
 * again fitted into 500x500. In low memory a hidden page waits until it becomes visible before
 * loading. setUserVisibleHint resets zoom when a page is left, drops the image under low memory,
 * and starts a new load when the page is shown with no request pending. The URL comes from setURL
 * or from saved state under "URL".
 */
package com.lanmelin.toltopont.feature.locationdetail.images;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.helpers.MemoryUtil;

import java.lang.ref.WeakReference;
import java.net.URL;

public class PageFragmentImage extends EMBaseFragment {

    /**
     * Set by the adapter through setURL before the view exists, or restored from saved state.
     */
    private URL mURL;
    /**
     * Current Glide target. It is set when a request starts and reset to null when a load ends or
     * the image is dropped; setUserVisibleHint starts a new load only when it is null.
     */
    private CustomTarget<Drawable> mTarget = null;
    /**
     * Largest width and height, in pixels, of the bitmap drawn from the full-size image.
     */
    private final int sMaxImgDim = 5000;
    /**
     * Last value passed to setUserVisibleHint; it lets onCreateView load even in low memory when
     * the page is visible.
     */
    private boolean mIsVisible = false;

    public PageFragmentImage() {
    }

    public void setURL(URL url) {
        mURL = url;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // On recreation the URL comes from state; if the key is absent, new URL(null) throws, the
        // error is reported, and mURL keeps its previous value.
        if (savedInstanceState != null) {
            try {
                mURL = new URL(savedInstanceState.getString("URL"));
            }
            catch (Exception ex) {
                /* If this happens there is a bug. */
                CrashReport.ReportException(ex);
            }
        }
        View rootView = inflater.inflate(R.layout.fragment_page_image, container, false);
        PhotoView imv;
        imv = rootView.findViewById(R.id.image_page_image);
        // Allows zooming in up to ten times.
        imv.setMaximumScale(10);

        // In low memory, a hidden page builds its view empty and loads only when
        // setUserVisibleHint(true) arrives later.
        if (mIsVisible || !MemoryUtil.IsLowMemoryState())
            setImage(rootView);

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getView() != null) {
            PhotoView imageView = getView().findViewById(R.id.image_page_image);
            // Swapping in a transparent colour makes the view let go of the loaded bitmap.
            imageView.setImageResource(android.R.color.transparent);
        }
        mTarget = null;
    }

    private void setImage(View rootView) {
        // Callbacks reach the view only through this weak reference and return early once it has
        // been cleared.
        final WeakReference<View> myWeakView = new WeakReference<>(rootView);
        final WeakReference<PageFragmentImage> weakSelf = new WeakReference<>(this);
        mTarget = new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                /* We will check the downloaded size.
                   If it exceeds the limit of sMaxImgDim, than we downscale preserving ratio
                 */
                Rect dim = new Rect(0,0, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                Rect finalDim = new Rect(dim);
                // Width is capped first, then height, keeping the aspect ratio: 8000x4000 becomes
                // 5000x2500, 3000x10000 passes the width check and becomes 1500x5000, and anything
                // within 5000x5000 keeps its size.
                if (dim.width() > sMaxImgDim) {
                    float ratio = (float) dim.height() / (float) dim.width();
                    finalDim = new Rect(0,0, sMaxImgDim, (int) (ratio * sMaxImgDim));
                }
                if (finalDim.height() > sMaxImgDim) {
                    float ratio = (float) finalDim.width() / (float) finalDim.height();
                    finalDim = new Rect(0,0, (int) (ratio * sMaxImgDim), sMaxImgDim);
                }

                final Bitmap bmp;
                try {
                    // At four bytes a pixel, a 5000x5000 bitmap needs about 100 MB, so allocation
                    // can throw OutOfMemoryError; that and any other failure here fall back to the
                    // small retry.
                    bmp = Bitmap.createBitmap(finalDim.width(), finalDim.height(), Bitmap.Config.ARGB_8888);
                    final Canvas canvas = new Canvas(bmp);
                    // Setting the bounds to the canvas size scales the drawable into the capped
                    // bitmap.
                    resource.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    resource.draw(canvas);
                }
                catch (OutOfMemoryError | Exception ex) {
                    onLoadFailed(resource);
                    return;
                }

                // Clearing mTarget marks the load as finished; if the view is already gone, the
                // bitmap is simply not shown.
                mTarget = null;
                if (myWeakView.get() == null)
                    return; // Fragment is dead.
                PhotoView imv = myWeakView.get().findViewById(R.id.image_page_image);
                imv.setImageBitmap(bmp);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // No retry is made once the view or the fragment has been collected.
                if (myWeakView.get() == null || weakSelf.get() == null) {
                    mTarget = null;
                    return; // Fragment is dead.
                }

                /* Retry with a small, fitted version of the image */
                mTarget = new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                        mTarget = null;
                        if (myWeakView.get() == null)
                            return; // Fragment is dead.
                        PhotoView imv = myWeakView.get().findViewById(R.id.image_page_image);
                        imv.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        mTarget = null;
                        CrashReport.ReportException(new Exception("OOM WAS THROWN HERE - NOT ENOUGH MEMORY"));
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                };
                // The retry asks Glide for the image scaled to fit within 500x500, which needs far
                // less memory than the original.
                if (getContext() != null && mURL != null && mTarget != null)
                    Glide
                        .with(PageFragmentImage.this.getContext())
                        .load(mURL.toString())
                        .dontAnimate()
                        .fitCenter()
                        .override(500, 500)
                        .into(mTarget);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        };


        // SIZE_ORIGINAL stops Glide from scaling to the view's size, so onResourceReady sees the
        // real dimensions and applies the cap itself.
        if (getContext() != null && mURL != null && mTarget != null)
            Glide
                .with(PageFragmentImage.this.getContext())
                .load(mURL.toString())
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .dontAnimate()
                .into(mTarget);
    }

    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);

        // Leaving a page resets its zoom; in low memory it also drops the image and clears mTarget
        // so the page reloads when shown again.
        if (!isVisible && getView() != null) {
            PhotoView imageView = getView().findViewById(R.id.image_page_image);
            imageView.setScale(1);

            if (MemoryUtil.IsLowMemoryState()) {
                imageView.setImageResource(android.R.color.transparent);
                mTarget = null;
            }
        }

        // Showing a page that has a view and no pending request loads the image again; this also
        // happens after an earlier load has finished, because that too leaves mTarget null.
        if (isVisible && getView() != null && mTarget == null)
            setImage(getView());

        mIsVisible = isVisible;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that a page recreated by the pager adapter still knows its image.
        if (mURL != null)
            outState.putString("URL", mURL.toString());
    }
}
