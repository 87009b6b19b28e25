/*
 * Runs a six-page tutorial in a ViewPager with a fade page transition. The Next button moves
 * forward one page. On the last page it closes the activity, first opening login in a fresh task
 * when no Firebase user is signed in and the tutorial was not opened from settings. Back moves one
 * page back, and on the first page it closes the activity only when opened from settings. Each
 * page is a PlaceholderFragment that receives its layout id through its arguments. The first page
 * runs a slide animation, and the last page fades in an image and sets up a skip button to the
 * main screen.
 */
package com.lanmelin.toltopont.feature.settings.instructionviews.appstart;

import android.content.Intent;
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

import com.google.firebase.auth.FirebaseAuth;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.activity.EMBaseActivity;
import com.lanmelin.toltopont.feature.login.form.LoginActivity;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.feature.util.FadePageTransformer;
import com.lanmelin.toltopont.model.helpers.Analytics;

public class InstructionsFirstActivity extends EMBaseActivity {

    /**
     * This is true only when the extra under the key "TYPE_OPEN_FROM_SETTINGS" holds that same
     * string. It decides both the Next behaviour on the last page and the Back behaviour on the
     * first.
     */
    boolean isOpenFromSettings = false;

    ViewPager pager;

    /**
     * Set to the last page's layout id when that page becomes visible. Because it is static, it is
     * shared by all instances and outlives the activity.
     */
    static int currentFragmentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_instructions_old_design);

        if (getIntent().getExtras() != null) {
            isOpenFromSettings = "TYPE_OPEN_FROM_SETTINGS".equals(getIntent().getExtras().getString("TYPE_OPEN_FROM_SETTINGS"));
        }

        setStatusbarColor(isDarkMode() ? R.color.black : R.color.dark_gray,false);

        final SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

        pager = findViewById(R.id.pager);

        pager.setAdapter(mSectionsPagerAdapter);
        pager.setPageTransformer(true, new FadePageTransformer());

        Button btnNext = findViewById(R.id.button2);

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With 6 pages, index 4 moves to index 5. On index 5 the first test fails, since 6
                // < 6 is false, and the last-page branch runs.
                if (pager.getCurrentItem() + 1 < mSectionsPagerAdapter.getCount()) {
                    pager.setCurrentItem(pager.getCurrentItem() + 1, true);
                } else if (pager.getCurrentItem() == mSectionsPagerAdapter.getCount() - 1) {
                    if (FirebaseAuth.getInstance().getCurrentUser() == null && !isOpenFromSettings) {
                        Intent intent = new Intent(InstructionsFirstActivity.this, LoginActivity.class);
                        // Clearing the task means back from login cannot return to the tutorial.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        finish();
                    }
                }
            }
        });
        Analytics.LogEvent("INSTRUCTIONS_FIRST");
        // The result is set during creation rather than when the activity finishes, so every exit
        // path shown here leaves the caller with RESULT_OK.
        setResult(RESULT_OK);
    }

    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * The order of pages follows this array, and getCount takes its value from the array's
         * length.
         */
        final int[] layoutIdArray = new int[]{R.layout.fragment_tutorial_f_1,
                R.layout.fragment_tutorial_f_2,
                R.layout.fragment_tutorial_f_3,
                R.layout.fragment_tutorial_f_4,
                R.layout.fragment_tutorial_f_5,
                R.layout.fragment_tutorial_f_6};

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // The position is used directly as an array index, so it must lie from 0 to getCount()
            // - 1.
            return PlaceholderFragment.newInstance(layoutIdArray[position]);
        }

        @Override
        public int getCount() {
            // Show 6 total pages.
            return layoutIdArray.length;
        }
    }

    public static class PlaceholderFragment extends Fragment {
        private static final String ARG_SECTION_NUMBER = "section_number";

        /**
         * This stays 0 until onCreateView reads the argument. Until then the layout check in
         * setUserVisibleHint cannot match.
         */
        int layoutId = 0;

        public PlaceholderFragment() {
        }

        public static PlaceholderFragment newInstance(int layoutId) {
            PlaceholderFragment fragment = new PlaceholderFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_SECTION_NUMBER, layoutId);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {

            // The cast unboxes the Integer stored by newInstance, so a fragment created without
            // newInstance would have no arguments to read here.
            layoutId = (int) getArguments().get(ARG_SECTION_NUMBER);

            final View rootView = inflater.inflate(layoutId, container, false);

            // Only the first page animates. The tag image slides in at once, and 1200 ms later
            // slideOut plays the second animation.
            if (layoutId == R.layout.fragment_tutorial_f_1) {
                final ImageView ivRfidTag = rootView.findViewById(R.id.ivRfidTag);
                Animation transitionAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.tutorial_slide_origo);
                ivRfidTag.startAnimation(transitionAnimation);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        slideOut(ivRfidTag);
                    }
                }, 1200);
            }
            return rootView;
        }


        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            super.setUserVisibleHint(isVisibleToUser);

            // ViewPager's adapter calls this when a page becomes the current one. Only the last
            // page reacts, and it does so each time it becomes visible again.
            if (isVisibleToUser) {
                if (layoutId == R.layout.fragment_tutorial_f_6) {
                    final View ivCarLight = getView().findViewById(R.id.ivCarLight);
                    // The image is made fully transparent before it is shown, so it fades from 0
                    // to full opacity over 1000 ms instead of flashing in at once.
                    ivCarLight.setAlpha(0.0f);
                    ivCarLight.setVisibility(View.VISIBLE);

                    ivCarLight.animate()
                            .alpha(1.0f)
                            .setDuration(1000)
                            .setListener(null);

                    currentFragmentId = layoutId;

                    if(FirebaseAuth.getInstance().getCurrentUser() != null) {
                        // INVISIBLE keeps the text's space in the layout, so the rest of the page
                        // stays in place for signed-in users.
                        getView().findViewById(R.id.tvRegisterText).setVisibility(View.INVISIBLE);
                    }

                    getView().findViewById(R.id.btnSkip).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // This check skips the navigation when the fragment is no longer
                            // attached to an activity.
                            if (getActivity() != null) {
                                Analytics.LogEvent("instructions_first_open_login_skip");
                                Intent intent = new Intent(getActivity(), EMMainActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                getActivity().finish();
                            }
                        }
                    });
                }
            }
        }

        /**
         * Plays the tutorial_slide1 animation on the given view. It is called from the delayed
         * runnable after the first page's slide-in.
         */
        public void slideOut(final ImageView view) {
            final Animation transitionAnimation = AnimationUtils.loadAnimation(view.getContext(), R.anim.tutorial_slide1);
            view.startAnimation(transitionAnimation);
        }
    }

    @Override
    public void onBackPressed() {
        // On the first page, back closes the activity only when opened from settings. Otherwise
        // nothing happens, so on first launch the tutorial cannot be left with back from page 0.
        if (pager.getCurrentItem() == 0 && isOpenFromSettings) {
            finish();
        } else if (pager.getCurrentItem() - 1 >= 0) {
            pager.setCurrentItem(pager.getCurrentItem() - 1, true);
        }
    }
}
