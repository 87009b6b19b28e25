/*
 * Shows the list of RSS articles in a RecyclerView whose adapter also drives the pull-to-refresh
 * layout and the network-error and coming-soon text views. Tapping an article opens its link in an
 * outside app. A floating button turns 180 degrees when the list reaches its bottom or returns to
 * its top, and tapping it scrolls to the opposite end. The two boolean fields carry that state
 * between scroll events and the button's click. The status bar is tinted to match dark or light
 * mode.
 */
package com.lanmelin.toltopont.feature.rssarticle;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.model.pojo.RssArticle;

/**
 * A fragment representing a list of RSS articles.
 */
public class RssArticleFragment extends EMBaseFragment {

    private OnRssNewsListFragmentInteractionListener mListener;
    private RssArticleRecyclerViewAdapter mRssRecviewAdapter;
    /**
     * True once the button has turned at the current edge, so repeated scroll events at that edge
     * do not spin it again; cleared when the list is between edges or after a button scroll.
     */
    private boolean wasRotation = false;
    /**
     * Records which end the list last touched, true for the bottom and false for the top; it
     * decides both the rotation and where a button tap scrolls.
     */
    private boolean isBottomOfScrollView = false;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public RssArticleFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_rssarticle_list, container, false);

        // Set the adapter
        Context context = view.getContext();
        RecyclerView recyclerView = view.findViewById(R.id.rss_list);
        FloatingActionButton fab = view.findViewById(R.id.fab);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        SwipeRefreshLayout refreshLayout = view.findViewById(R.id.swiperefresh);

        mListener = new OnRssNewsListFragmentInteractionListener() {
            @Override
            public void onRssArticleSelected(RssArticle item) {
                // Opens the article link in whatever app handles ACTION_VIEW. Nothing happens
                // if no app matches.
                Intent openURL = new Intent(Intent.ACTION_VIEW, Uri.parse(item.Link.toString()));
                try {
                    startActivity(openURL);
                } catch (ActivityNotFoundException e) {
                    // No app can open this link.
                }
            }
        };

        mRssRecviewAdapter = new RssArticleRecyclerViewAdapter(this, mListener, refreshLayout, recyclerView,
                (TextView) view.findViewById(R.id.rss_network_error),
                (TextView) view.findViewById(R.id.rss_coming_soon));

        recyclerView.setAdapter(mRssRecviewAdapter);


        addScrollListenerWhileAttached(recyclerView, new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Direction 1 checks downward, so false here means the bottom is reached. For
                // example, reaching the bottom from the top with both flags false turns the button
                // 180 degrees and sets both flags. Scrolling back to the middle clears
                // wasRotation. Reaching the top then turns it another 180 degrees and clears
                // isBottomOfScrollView.
                if (!recyclerView.canScrollVertically(1)) {
                    if (!wasRotation && !isBottomOfScrollView) {
                        fab.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = true;
                } else if (!recyclerView.canScrollVertically(-1)) {
                    if (!wasRotation && isBottomOfScrollView) {
                        fab.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = false;
                } else {
                    wasRotation = false;
                }
            }
        });

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scroll waits 500 ms and then picks its target from isBottomOfScrollView,
                // going to position 0 from the bottom and toward the end otherwise. wasRotation is
                // cleared so that the next edge reached turns the button again.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isBottomOfScrollView) {
                            recyclerView.smoothScrollToPosition(0);
                        } else {
                            recyclerView.smoothScrollToPosition(mRssRecviewAdapter.getItemCount());
                        }
                        wasRotation = false;
                    }
                }, 500);
            }
        });


        // Black in dark mode and white otherwise, with the flag true only in light mode.
        setStatusbarColor(isDarkMode() ? R.color.black : R.color.white, !isDarkMode());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is built in onCreateView, which runs before onResume, so it is already set
        // here.
        mRssRecviewAdapter.onBecameVisible();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnRssNewsListFragmentInteractionListener {
        void onRssArticleSelected(RssArticle item);
    }
}
