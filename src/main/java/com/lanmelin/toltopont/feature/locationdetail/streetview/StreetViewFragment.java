/*
 * Hosts the street view screen. It binds an EMStreetViewViewModel carrying the back command and
 * the localized street view title, and fills a pager with a single PageFragmentStreetView that
 * renders the panorama. It also logs two analytics events each time the view is built, one general
 * and one naming the current location's ID, so the injected holder is expected to already have a
 * location then.
 */
package com.lanmelin.toltopont.feature.locationdetail.streetview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentImagesViewBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.util.ViewPagerExceptionProof;
import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.pojo.Location;

import javax.inject.Inject;

public class StreetViewFragment extends EMBaseFragment {

    /**
     * Injected in onAttach, before onCreateView reads it.
     */
    @Inject CurrentLocationHolder locationHolder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentImagesViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_images_view, container, false);
        View view = binding.getRoot();
        EMStreetViewViewModel viewModel = new EMStreetViewViewModel(
                navigateBack,
                getString(R.string.location_details_street_view)
        );
        binding.setVm(viewModel);

        ViewPagerExceptionProof pager = view.findViewById(R.id.images_pager);
        // The child fragment manager makes the page fragment belong to this fragment, so it is
        // removed along with it.
        pager.setAdapter(new ImagesPagerAdapter(getChildFragmentManager()));

        Analytics.LogEvent("STREET_VIEW_ENABLED");
        Location loc = locationHolder.getLocation();
        // The event name is the prefix joined with the location ID, so an ID of 42 gives
        // STREET_VIEW_FOR_42.
        Analytics.LogEvent("STREET_VIEW_FOR_".concat(loc.getID()));

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ToltopontApplication.appComponent.inject(this);
    }

    /**
     * Supplies exactly one page. FragmentStatePagerAdapter may destroy and recreate pages, so
     * getItem returns a new fragment every time it is asked.
     */
    private class ImagesPagerAdapter extends FragmentStatePagerAdapter {

        public ImagesPagerAdapter(FragmentManager m) {
            super(m);
        }

        @Override
        public Fragment getItem(int position) {
            return new PageFragmentStreetView();
        }

        @Override
        public int getCount() {
            return 1;
        }
    }
}
