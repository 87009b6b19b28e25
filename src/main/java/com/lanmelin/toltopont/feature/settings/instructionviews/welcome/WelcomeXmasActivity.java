/*
 * Shows a one-page seasonal welcome screen whose fragment slides a background image in and then
 * out, and later reveals the activity's button. The fragment reaches that button through a static
 * field that the activity sets in onCreate and clears in onDestroy. A tap on the button opens the
 * rate-me dialog with the injected RateMeManager, and the activity finishes whenever that dialog
 * is dismissed. RESULT_OK is set during creation, before any user action.
 */
package com.lanmelin.toltopont.feature.settings.instructionviews.welcome;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.activity.EMBaseActivity;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.FadePageTransformer;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.managers.rateme.RateMeManager;

import javax.inject.Inject;

public class WelcomeXmasActivity extends EMBaseActivity {

    /**
     * Filled by the injection call in onCreate, which must run before the button listener uses it.
     */
    @Inject
    RateMeManager rateMeManager;

    ViewPager pager;

    /**
     * Static, so the static nested fragment can show the button after its delay without holding an
     * activity reference.
     */
    static Button btnNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructions_xmas);

        ToltopontApplication.appComponent.inject(this);

        // Resources from base class
        setStatusbarColor(isDarkMode() ? R.color.black : R.color.welcome_xmas_status_bar, false);

        // Create the adapter that will return a fragment for each page
        // of the activity.
        final SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(mSectionsPagerAdapter);
        FadePageTransformer pageTransformer = new FadePageTransformer();
        pager.setPageTransformer(true, pageTransformer);

        btnNext = (Button) findViewById(R.id.button2);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish is tied to the dialog's dismissal, so closing the dialog in any way ends
                // the activity.
                DialogBuilderHelper
                    .showRateMeDialog(WelcomeXmasActivity.this, rateMeManager, null)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            finish();
                        }
                    });
            }
        });

        Analytics.LogEvent("WELCOME_XMAS");
        // Because the result is set here, the caller receives RESULT_OK even if the screen is
        // later closed with the back key.
        setResult(RESULT_OK);
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only while it still points at this activity's button, so a newer
        // instance's button stays set.
        if (btnNext == findViewById(R.id.button2)) {
            btnNext = null;
        }
        super.onDestroy();
    }

    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * With a single layout the adapter reports one page, and getItem only accepts position 0.
         */
        final int[] layoutIdArray = new int[] {
                R.layout.fragment_welcome_xmas
        };

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return PlaceholderFragment.newInstance(layoutIdArray[position]);
        }

        @Override
        public int getCount() {
            return layoutIdArray.length;
        }

    }

    public static class PlaceholderFragment extends Fragment {

        private static final String ARG_SECTION_NUMBER = "section_number";

        int layoutId;

        /**
         * Returns a new instance of this fragment for the given section
         * number.
         */
        public static PlaceholderFragment newInstance(int layoutId) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, layoutId);
            fragment.setArguments(args);
            return fragment;
        }

        public PlaceholderFragment() {
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            final Bundle args = getArguments();
            int layoutId = (int) args.get(ARG_SECTION_NUMBER);

            View view = inflater.inflate(layoutId, container, false);

            this.layoutId = layoutId;

            if (layoutId == R.layout.fragment_welcome_xmas) {
                final ImageView imageView1 = view.findViewById(R.id.ivBG);

                // Timeline: the slide-in starts at once, the slide-out starts at 1200 ms, and the
                // button appears at 4200 ms, which is 3000 ms after the slide-out begins.
                Animation slide1 = AnimationUtils.loadAnimation(getActivity(), R.anim.tutorial_slide_origo);
                imageView1.startAnimation(slide1);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        slideOut(imageView1);
                    }
                }, 1200);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The null check covers the case where the activity was destroyed before
                        // the delay ran out, because onDestroy clears the field.
                        if (btnNext != null) {
                            btnNext.setVisibility(View.VISIBLE);
                        }
                    }
                }, 4200);
            }

            return view;
        }

        public void slideOut(ImageView v) {
            // Loads the animation with the view's own context and replaces any animation running
            // on it.
            Animation slideOut = AnimationUtils.loadAnimation(v.getContext(), R.anim.tutorial_slide1);
            v.startAnimation(slideOut);
        }

    }
}
