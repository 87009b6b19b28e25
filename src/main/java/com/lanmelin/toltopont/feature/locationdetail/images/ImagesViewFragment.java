/*
 * Shows a location's images full screen as swipeable pages. onAttach injects the location holder
 * and the gallery bundle. onCreateView then takes the image list from saved state if there is one,
 * otherwise from the bundle. It hands that list to a FragmentStatePagerAdapter that builds one
 * PageFragmentImage per URL, opens the bundle's selected page and logs analytics events.
 * onSaveInstanceState writes the list back as strings under "URLS", the key onCreateView reads, so
 * the pages survive recreation.
 */
package com.lanmelin.toltopont.feature.locationdetail.images;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentImagesViewBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.locationdetail.streetview.EMStreetViewViewModel;
import com.lanmelin.toltopont.feature.util.ViewPagerExceptionProof;
import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ImagesGalleryBundle;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.pojo.Location;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImagesViewFragment extends EMBaseFragment {

    @Inject
    CurrentLocationHolder currentLocationHolder;
    @Inject
    ImagesGalleryBundle imagesGalleryBundle;

    /**
     * The adapter keeps a reference to this same list object, not a copy.
     */
    private List<URL> mURLS;
    /**
     * Index of the page shown first; onCreateView always takes it from the bundle, also after a
     * restore.
     */
    private int mOpenPage;

    public ImagesViewFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // These are the strings written by onSaveInstanceState; one that no longer parses as a
            // URL is reported and dropped, so the restored list can be shorter than the saved one.
            ArrayList<String> list = savedInstanceState.getStringArrayList("URLS");
            if (list != null) {
                mURLS = new ArrayList<>();
                for (String s : list) {
                    try {
                        mURLS.add(new URL(s));
                    } catch (Exception ex) {
                        /* If this happens there is a bug. */
                        CrashReport.ReportException(ex);
                    }
                }
            }
        }

        // The bundle decides the page to open, and the list the pager shows unless one was restored.
        mOpenPage = imagesGalleryBundle.getSelectedImage();
        if (savedInstanceState == null || mURLS == null) {
            mURLS = imagesGalleryBundle.getImages();
        }

        FragmentImagesViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_images_view, container, false);
        final View rootView = binding.getRoot();
        // The view model gets the base class's navigateBack and the localized images title.
        binding.setVm(new EMStreetViewViewModel(navigateBack, getString(R.string.common_images_title)));

        final ViewPagerExceptionProof pager = rootView.findViewById(R.id.images_pager);
        // The adapter uses this fragment's child fragment manager for its pages; with a null list
        // getCount returns 0 and the pager stays empty.
        pager.setAdapter(new ImagesPagerAdapter(getChildFragmentManager(), mURLS));
        // setCurrentItem comes after setAdapter so the index refers to the new adapter's pages,
        // e.g. selected image 2 of 5 opens the third page.
        pager.setCurrentItem(mOpenPage);

        Analytics.LogEvent("IMAGES_VIEW_ENABLED");
        // The per-location event name appends the location ID, e.g. ID 17 gives
        // IMAGES_VIEW_FOR_17; with no location only the general event is logged.
        Location loc = currentLocationHolder.getLocation();
        if (loc != null) {
            Analytics.LogEvent("IMAGES_VIEW_FOR_"+ loc.getID());
        }

        return rootView;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Null entries are skipped, so three URLs with one null are saved as two strings; a null
        // list saves nothing, and the next onCreateView falls back to the bundle.
        if (mURLS != null) {
            ArrayList<String> list = new ArrayList<>();
            for (URL url : mURLS) {
                if (url != null) {
                    list.add(url.toString());
                }
            }
            outState.putStringArrayList("URLS", list);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection runs in onAttach, which comes before onCreateView, so both injected fields are
        // set by the time the view is built.
        ToltopontApplication.appComponent.inject(this);
    }

    /**
     * Builds page fragments on demand; FragmentStatePagerAdapter may destroy off-screen pages and
     * keep only their saved state, and PageFragmentImage restores its URL from that state.
     */
    private class ImagesPagerAdapter extends FragmentStatePagerAdapter {

        private final List<URL> mUrls;

        public ImagesPagerAdapter(FragmentManager fm, List<URL> urls) {
            super(fm);
            mUrls = urls;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Each call makes a new page and sets its URL before the fragment is added, so the URL
            // is in place when the page's onCreateView runs.
            final PageFragmentImage fragment = new PageFragmentImage();
            fragment.setURL(mUrls.get(position));
            return fragment;
        }

        @Override
        public int getCount() {
            return mUrls == null ? 0 : mUrls.size();
        }
    }
}
