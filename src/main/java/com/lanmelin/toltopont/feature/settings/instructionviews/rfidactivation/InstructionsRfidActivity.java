/*
 * Runs a two-page RFID activation tutorial in a ViewPager, where each page is a
 * PlaceholderFragment built from one layout id held in the adapter's array. The activity reads the
 * "opened from settings" flag, which decides whether the back key may close the first page and
 * whether that page shows a different title. When the second page becomes visible, a repeating
 * RxJava interval moves the tag image onto the receiver image and back, and fades a light image in
 * and out. The loop is disposed when the page is hidden or the fragment stops.
 */
package com.lanmelin.toltopont.feature.settings.instructionviews.rfidactivation;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.activity.EMBaseActivity;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.util.FadePageTransformer;
import com.lanmelin.toltopont.model.helpers.Analytics;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class InstructionsRfidActivity extends EMBaseActivity {

  public final static String TAG = "InstructionsRfidActivity";

  /**
   * Static, so every fragment instance shares it; holds the layout id of the page most recently
   * made visible.
   */
  static int currentFragmentId;

  ViewPager pager;
  boolean isOpenFromSettings = false;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_instructions);

    if (getIntent().getExtras() != null) {
      // The flag is set only when the extra's value equals its own key string, so an extra with
      // any other value or no value leaves it false.
      isOpenFromSettings = "TYPE_OPEN_FROM_SETTINGS".equals(getIntent().getExtras().getString("TYPE_OPEN_FROM_SETTINGS"));
    }

    // Resources from base class
    setStatusbarColor(isDarkMode() ? R.color.black : R.color.white, !isDarkMode());

    // Create the adapter that will return a fragment for each page
    // of the activity.
    final SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());

    // Set up the ViewPager with the sections adapter.
    pager = (ViewPager) findViewById(R.id.pager);
    pager.setAdapter(mSectionsPagerAdapter);
    FadePageTransformer pageTransformer = new FadePageTransformer();
    // The transformer is installed with reverse drawing order set to true.
    pager.setPageTransformer(true, pageTransformer);

    // ok button
    Button btnNext = findViewById(R.id.button2);
    btnNext.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // With two pages, a tap on page 0 gives 0 + 1 < 2 and moves to page 1; a tap on page 1
        // gives 2 < 2, which is false, so the activity finishes.
        if (pager.getCurrentItem() + 1 < mSectionsPagerAdapter.getCount()) {
          pager.setCurrentItem(pager.getCurrentItem() + 1, true);
        }
        else {
          // end of tutorial
          finish();
        }
      }
    });

    // Logged each time onCreate runs, including recreation after a configuration change.
    Analytics.LogEvent("INSTRUCTIONS_RFID");
  }

  /**
   * super is not called, so the default back behaviour never runs: the key only closes the screen
   * on the first page when it was opened from settings, and is ignored otherwise.
   */
  @Override public void onBackPressed() {
    if (pager.getCurrentItem() == 0) {
      if (isOpenFromSettings) {
        finish();
      }
    }
  }

  /**
   * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
   * one of the sections/tabs/pages.
   */
  public class SectionsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Array order sets page order, and its length is the page count of 2.
     */
    final int[] layoutIdArray = new int[] {
        R.layout.fragment_tutorial_rfid_f_1,
        R.layout.fragment_tutorial_rfid_f_2
    };

    public SectionsPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    /**
     * The position indexes the array directly, so only positions 0 and 1 are valid.
     */
    @Override
    public Fragment getItem(int position) {

      // getItem is called to instantiate the fragment for the given page.
      return PlaceholderFragment.newInstance(layoutIdArray[position]);

    }

    @Override
    public int getCount() {
      return layoutIdArray.length;
    }

  }

  /**
   * A placeholder fragment containing a simple view.
   */
  public static class PlaceholderFragment extends EMBaseFragment {
    /**
     * The fragment argument representing the section number for a
     * fragment.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";

    /**
     * These views are looked up only for the second layout, so they stay null on the first page.
     */
    ImageView ivRfidTag;
    ImageView ivReceiver;
    ImageView ivLight;

    int layoutId;

    /**
     * Non-null while the bounce loop runs; stopTimers uses it to decide whether there is anything
     * to stop.
     */
    Disposable timerDisposable;

    /**
     * Pixel offsets, computed once per fragment instance on the first bounce and then reused.
     */
    Integer distanceDown = null;
    Integer distanceUp = null;

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static PlaceholderFragment newInstance(int layoutId) {
      PlaceholderFragment fragment = new PlaceholderFragment();
      Bundle args = new Bundle();
      // The layout id goes into the arguments bundle, so a fragment that the system recreates
      // through the empty constructor gets it back.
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

      // Kept in a field so setUserVisibleHint can choose what the page does when it is shown.
      this.layoutId = layoutId;

      // Resources from base class
      setStatusbarColor(isDarkMode() ? R.color.black : R.color.white, !isDarkMode());

      if (layoutId == R.layout.fragment_tutorial_rfid_f_2) {
        ivRfidTag = view.findViewById(R.id.ivRfidTag);
        ivReceiver = view.findViewById(R.id.ivReceiver);
        ivLight = view.findViewById(R.id.ivLight);
      }

      if (layoutId == R.layout.fragment_tutorial_rfid_f_1) {
        // Assumes the host activity is InstructionsRfidActivity, because the cast reads its flag
        // directly.
        if (((InstructionsRfidActivity) getActivity()).isOpenFromSettings) {
          TextView textView = view.findViewById(R.id.tvRfidTitle);
          textView.setText(R.string.rfid_tutorial_title);
        }
      }

      return view;
    }

    @Override public void onStop() {
      super.onStop();
      // Stops the loop when the fragment stops, so no animations run while it is in the
      // background.
      stopTimers();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
      super.setUserVisibleHint(isVisibleToUser);

      // ViewPager calls this when the page becomes current or stops being current. Only the second
      // layout starts the bounce; hiding any page stops the timer.
      if (isVisibleToUser) {
        currentFragmentId = layoutId;

        switch (layoutId) {
          case R.layout.fragment_tutorial_rfid_f_2: {
            bounceRfid();
            break;
          }
        }

      }
      else {
        stopTimers();
      }

    }

    private void stopTimers() {
      if (timerDisposable != null) {
        timerDisposable.dispose();
        timerDisposable = null;

        // These calls sit inside the null check, so they only run after bounceRfid has started.
        // That happens only on the second layout, where the three views are bound.
        ivRfidTag.clearAnimation();
        ivReceiver.clearAnimation();
        ivLight.clearAnimation();
      }
    }

    public void bounceRfid() {
      
      if (distanceDown == null) {
        Rect receiverRect = new Rect();
        Rect tagRect = new Rect();

        ivRfidTag.getGlobalVisibleRect(tagRect);
        ivReceiver.getGlobalVisibleRect(receiverRect);

        // Example: receiver top at 600, tag bottom at 400 and receiver height 200 give
        // distanceDown = 200 + 50 = 250 pixels. The tag drops past the gap and onto a quarter of
        // the receiver.
        distanceDown = (receiverRect.top - tagRect.bottom) + receiverRect.height() / 4;
        distanceUp = (receiverRect.top - tagRect.bottom);
      }

      // Alternates the tag between resting position and bouncing onto the receiver
      timerDisposable = Observable.interval(10, 2200, TimeUnit.MILLISECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(AndroidSchedulers.mainThread())
          .subscribe(counter -> {

                // The first tick comes after 10 ms with counter 0, so the tag first returns to
                // rest. Counter 1 arrives at 2210 ms and starts the drop, and the two moves then
                // alternate every 2200 ms.
                if (counter % 2 == 0) {
                  ivRfidTag.animate().translationY(0).setInterpolator(new AccelerateInterpolator()).setDuration(1400);
                  ivLight.animate().alpha(0).setDuration(800);
                }
                else {
                  // The second setInterpolator call replaces the first, so the drop uses the
                  // bounce curve.
                  ivRfidTag.animate().translationY(distanceDown).setInterpolator(new AccelerateInterpolator()).setInterpolator(new BounceInterpolator()).setDuration(2000);
                  ivLight.animate().alpha(1).setDuration(1600);
                }
              },
              error -> {
                // Errors are only logged, and the loop ends without any retry.
                Log.d("InstructionRFID", error.getLocalizedMessage());
              });
    }

  }
}
