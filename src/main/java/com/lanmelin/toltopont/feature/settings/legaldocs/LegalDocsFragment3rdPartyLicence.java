/*
 * Shows a fixed list of open source libraries and opens the tapped one's licence URL in a web
 * view. A floating button jumps to the top or the bottom of the list. Two scroll listeners share
 * state with that button. One tracks whether the list sits at its bottom edge and turns the button
 * 180 degrees on each arrival at an edge. The other hides the button while the list cannot scroll
 * further down. Button taps read the same state after a half-second delay, and the bottom menu is
 * hidden on resume.
 */
package com.lanmelin.toltopont.feature.settings.legaldocs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.adapter.OnListItemClickListener;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.managers.acceptterms.AcceptItemLink;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class LegalDocsFragment3rdPartyLicence extends EMBaseFragment {

    private LegalDocsRecyclerViewAdapter mAdapter;
    /**
     * Set once the button has turned for the current edge, so repeated scroll events there don't
     * spin it again; cleared in mid-list and after a button tap.
     */
    private boolean wasRotation = false;
    /**
     * Becomes true when the list reaches its end and false again when it reaches the top; mid-list
     * positions leave it as it was.
     */
    private boolean isBottomOfScrollView = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_opensource_list, container, false);

        View backButton = view.findViewById(R.id.back);
        backButton.setOnClickListener((v) -> {
            // Hands the back tap to the activity's own back handling.
            requireActivity().onBackPressed();
        });


        RecyclerView recyclerView = view.findViewById(R.id.opensource_list);

        FloatingActionButton fab = view.findViewById(R.id.fab);

        OnListItemClickListener<AcceptItemLink> listener = new OnListItemClickListener<AcceptItemLink>() {
            @Override
            public void onListItemClick(AcceptItemLink object, int position) {
                // A malformed address is reported and shown as a short toast instead of
                // navigating.
                try {
                    URL url = new URL(object.getURL());

                    Bundle arguments = new Bundle();
                    arguments.putSerializable("URL", url);
                    navController().navigate(R.id.action_legalDocsFragment3rdPartyLicence_to_webViewFragment3, arguments);
                } catch (MalformedURLException e) {
                    CrashReport.ReportException(e);
                    Toast.makeText(requireActivity(),"Error opening link", Toast.LENGTH_SHORT).show();
                }
            }
        };

        mAdapter = new LegalDocsRecyclerViewAdapter(listener);

        // Titles and URLs are fixed here, so adding a library means another createLicenceItem
        // call.
        ArrayList<AcceptItemLink> list = new ArrayList<>();
        list.add(AcceptItemLink.createLicenceItem(
                "Material",
                "https://raw.githubusercontent.com/material-components/material-components-android/master/LICENSE"
        ));

        list.add(AcceptItemLink.createLicenceItem(
                "Dagger",
                "https://raw.githubusercontent.com/google/dagger/master/LICENSE.txt"
        ));

        list.add(AcceptItemLink.createLicenceItem(
                "Firebase SDK",
                "https://raw.githubusercontent.com/firebase/firebase-android-sdk/master/LICENSE"
        ));

        list.add(AcceptItemLink.createLicenceItem(
                "Glide",
                "https://raw.githubusercontent.com/bumptech/glide/master/LICENSE"
        ));

        list.add(AcceptItemLink.createLicenceItem(
                "JodaTime",
                "https://raw.githubusercontent.com/dlew/joda-time-android/master/LICENSE"
        ));

        list.add(AcceptItemLink.createLicenceItem(
                "PhotoView",
                "https://raw.githubusercontent.com/chrisbanes/PhotoView/master/LICENSE"
        ));

        list.add(AcceptItemLink.createLicenceItem(
                "RxJava",
                "https://raw.githubusercontent.com/ReactiveX/RxJava/3.x/LICENSE"
        ));

        list.add(AcceptItemLink.createLicenceItem(
                "IcePick",
                "https://raw.githubusercontent.com/frankiesardo/icepick/master/LICENSE.md"
        ));

        mAdapter.setList(list);

        recyclerView.setAdapter(mAdapter);

        addScrollListenerWhileAttached(recyclerView, new ViewTreeObserver.OnScrollChangedListener() {

            @Override
            public void onScrollChanged() {
                // canScrollVertically(1) is false at the end, or when the list fits on screen.
                // Example: scrolling down from the top, the first event at the end finds both
                // flags false, so the button turns and both become true. Further events there skip
                // the turn, and moving back to mid-list clears wasRotation, so reaching the top
                // turns the button back.
                if (!recyclerView.canScrollVertically(1)) {
                    if (!wasRotation && !isBottomOfScrollView){
                        fab.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = true;
                } else if (!recyclerView.canScrollVertically(-1)) {
                    if (!wasRotation && isBottomOfScrollView){
                        fab.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = false;
                }else {
                    // Mid-list: arms the rotation again for the next edge reached.
                    wasRotation = false;
                }
            }
        });
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The scroll runs 500 ms later, and its direction comes from isBottomOfScrollView
                // as it stands when the runnable executes, not when the button was tapped.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isBottomOfScrollView) {
                            recyclerView.smoothScrollToPosition(0);
                        }else {
                            // The target position equals the item count, one past the last index.
                            recyclerView.smoothScrollToPosition(mAdapter.getItemCount());
                        }
                        // Clears the flag so the button turns once the scroll reaches the opposite
                        // edge.
                        wasRotation = false;
                    }
                },500);
            }
        });

        addScrollListenerWhileAttached(recyclerView, new ViewTreeObserver.OnScrollChangedListener() {

            @Override
            public void onScrollChanged() {
                // At the end the button becomes INVISIBLE, keeping its layout space, and it
                // reappears as soon as the list can scroll down again.
                if (!recyclerView.canScrollVertically(1)) {
                    fab.setVisibility(View.INVISIBLE);
                } else {
                    fab.setVisibility(View.VISIBLE);
                }
            }
        });
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isBottomOfScrollView) {
                            recyclerView.smoothScrollToPosition(0);
                        } else {
                            recyclerView.smoothScrollToPosition(mAdapter.getItemCount());
                        }
                        wasRotation = false;
                    }
                },500);
            }
        });

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Unlike LegalDocsFragment, which shows the menu on resume, this screen hides it.
        hideMenu();
    }

}
