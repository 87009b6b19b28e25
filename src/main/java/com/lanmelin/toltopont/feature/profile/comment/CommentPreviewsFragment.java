/*
 * Shows the user's comment previews in a RecyclerView with a floating button that jumps to the top
 * or bottom. A scroll listener notes whether the list last reached its bottom and turns the button
 * 180 degrees on each arrival at the opposite end. Clicks read the same state to pick the scroll
 * target. A separate subscription to the user's commented locations only updates the view model's
 * empty flag, while the adapter keeps its own. Fields are injected in onAttach, before
 * onCreateView uses them.
 */
package com.lanmelin.toltopont.feature.profile.comment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentCommentpreviewListBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.model.events.RegisteredObject;
import com.lanmelin.toltopont.model.managers.user.CommentPreview;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.storage.firebase.FirebaseUserServer;

import java.util.ArrayList;

import javax.inject.Inject;

public class CommentPreviewsFragment extends EMBaseFragment {

    @Inject
    CurrentLocationHolder locationHolder;

    @Inject
    UserManager userManager;

    private RecyclerView mListView = null;
    private CommentPreviewRecyclerViewAdapter mAdapter;
    private RegisteredObject mEmptySub;

    /**
     * Set once the fab has turned for the end just reached. It is cleared when the list is between
     * its ends or after a fab jump, so each arrival turns the button once.
     */
    private boolean wasRotation = false;
    /**
     * True while the last end reached was the bottom. It decides both the rotation and the
     * direction of the fab's jump.
     */
    private boolean isBottomOfScrollView = false;

    EMAllCommentsViewModel viewModel;

    public CommentPreviewsFragment() {
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState
    ) {
        FragmentCommentpreviewListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_commentpreview_list, container, false);
        View view = binding.getRoot();
        mListView = view.findViewById(R.id.list);

        mAdapter = new CommentPreviewRecyclerViewAdapter(userManager, locationHolder, () -> {
            navController().navigate(R.id.action_commentPreviewsFragment_to_locationCommentsFragment);
        });
        mListView.setLayoutManager(new LinearLayoutManager(mListView.getContext()));
        mListView.setAdapter(mAdapter);
        // Rotate the fab when the list reaches its top or bottom end
        mListView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A false canScrollVertically(1) means the bottom is reached. The fab turns there
                // only when the last end was the top.
                if (!mListView.canScrollVertically(1)) {
                    if (!wasRotation && !isBottomOfScrollView) {
                        binding.fab.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = true;
                } else if (!mListView.canScrollVertically(-1)) {
                    if (!wasRotation && isBottomOfScrollView) {
                        binding.fab.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = false;
                } else {
                    wasRotation = false;
                }
            }
        });

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scroll starts 500 ms after the click and goes toward the end opposite the
                // one recorded in isBottomOfScrollView.
                mListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(isBottomOfScrollView) {
                            mListView.smoothScrollToPosition(0);
                        } else {
                            mListView.smoothScrollToPosition(mAdapter.getItemCount());
                        }
                        // Clearing wasRotation lets the next arrival at the far end turn the fab
                        // again.
                        wasRotation = false;

                    }
                }, 500);
            }
        });

        // getItemCount() includes the header row, so this comparison is false. The flag therefore
        // starts as not empty until the subscription below reports a result.
        binding.setVm(viewModel = new EMAllCommentsViewModel(navigateBack, 0 == mAdapter.getItemCount()));

        // Used only for the empty flag, e.g. an empty result sets it to true. Failures leave the
        // flag unchanged.
        mEmptySub = userManager.subscribeToUserCommentedLocations(new FirebaseUserServer.ResultHandler() {
            @Override
            public void OnSuccess(FirebaseUserServer.ResultData result) {
                ArrayList<CommentPreview> previews = (ArrayList<CommentPreview>)result.pData;
                viewModel.getEmpty().set(previews.size() == 0);
            }

            @Override
            public void OnFailure(FirebaseUserServer.UserServerError error) {

            }
        });

        // Black status bar in dark mode and white otherwise. The second argument is true only in
        // light mode.
        setStatusbarColor(isDarkMode() ? R.color.black : R.color.white, !isDarkMode());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        hideMenu();
    }

    @Override
    public void onDestroyView() {
        // This subscription lives from onCreateView until here; the adapter releases its own
        // subscriptions when it is detached.
        mEmptySub.dispose();
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injecting in onAttach sets userManager and locationHolder before onCreateView needs
        // them.
        ToltopontApplication.appComponent.inject(this);
    }
}
