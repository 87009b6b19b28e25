/*
 * Screen that lists the comments of the location in focus and lets the signed-in user post a new
 * one. The location is the temporary one from currentLocationHolder when set, else the main one,
 * both for the adapter and for each post. A scroll listener flips the floating button between
 * scroll-to-top and scroll-to-bottom, using the shared flags wasRotation and isBottomOfScrollView
 * to record what it last did. Posting disables the send button until two things have both
 * happened: a one-second timer has run out and the server has answered. TryResetSendButton checks
 * for this after each of them.
 */
package com.lanmelin.toltopont.feature.locationdetail.comment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.base.viewmodel.DialogViewModel;
import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.feature.util.navigation.DialogViewModelProvider;
import com.lanmelin.toltopont.model.managers.darkmode.DarkModeManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;
import com.lanmelin.toltopont.storage.firebase.FirebaseUserServer;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class LocationCommentsFragment extends EMBaseFragment {
    @Inject CurrentLocationHolder currentLocationHolder;
    @Inject DialogViewModelProvider dialogViewModelProvider;
    @Inject UserManager userManager;

    private RecyclerView mListView = null;
    private ImageView mSendButton = null;

    /**
     * Started anew for each send. Its onFinish is the only place mTimeoutElapsed goes back to
     * true.
     */
    private CountDownTimer mCommentTimeout = null;
    /**
     * Starts true so the first send is allowed. The response flag below is cleared again at each
     * send.
     */
    private boolean mTimeoutElapsed = true;
    private boolean mFirebaseResponseArrived = false;

    // Scroll state used to rotate the fab between "scroll to top" and "scroll to bottom"
    private boolean wasRotation = false;
    /**
     * True once the list last reached its bottom edge, and false once it last reached the top. The
     * fab click reads it to choose a scroll direction.
     */
    private boolean isBottomOfScrollView = false;

    public LocationCommentsFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection happens here, before onCreateView, because the view setup reads
        // currentLocationHolder straight away.
        ToltopontApplication.appComponent.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater iInflater, ViewGroup iContainer, Bundle iSavedInstanceState) {
        View view = iInflater.inflate(R.layout.fragment_locationcomment_list, iContainer, false);
        mListView = view.findViewById(R.id.location_comments_list);
        final FloatingActionButton fab = view.findViewById(R.id.fab);
        final TextView emptyLabel = view.findViewById(R.id.location_comments_empty_warning);

        view.findViewById(R.id.navigateBack).setOnClickListener(v -> navigateBack.execute());
        final Context context = view.getContext();
        mListView.setLayoutManager(new LinearLayoutManager(context));

        final LocationCommentRecyclerViewAdapter adapter = new LocationCommentRecyclerViewAdapter(currentLocationHolder.getTmpLocation() == null ? currentLocationHolder.getLocation() : currentLocationHolder.getTmpLocation());
        // Only onChanged is overridden, and the adapter's notifyDataSetChanged triggers it. The
        // empty warning therefore follows each refresh and shows while the list has no rows,
        // including the moment refresh() clears it.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                emptyLabel.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            }
        });
        mListView.setAdapter(adapter);

        mListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // When canScrollVertically(1) is false, the bottom edge has been reached.
                // onScrolled fires repeatedly, so wasRotation keeps the fab from turning more than
                // once per edge and is cleared only between edges. The fab turns on reaching the
                // bottom from a non-bottom state, or on reaching the top after being at the
                // bottom.
                if (!mListView.canScrollVertically(1)) {
                    if (!wasRotation && !isBottomOfScrollView) {
                        fab.animate().rotationBy(180f).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = true;
                } else if (!mListView.canScrollVertically(-1)) {
                    if (!wasRotation && isBottomOfScrollView) {
                        fab.animate().rotationBy(180f).setDuration(300).setInterpolator(new LinearInterpolator()).start();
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
            public void onClick(View v) {
                // After 500 ms, scrolls to the top if the list last sat at the bottom, or
                // otherwise towards the last row. It also clears wasRotation so the next edge can
                // rotate the fab again.
                mListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isBottomOfScrollView) mListView.smoothScrollToPosition(0);
                        else mListView.smoothScrollToPosition(adapter.getItemCount());
                        wasRotation = false;
                    }
                }, 500);
            }
        });

        final EditText txt = view.findViewById(R.id.location_comments_msg);
        mSendButton = view.findViewById(R.id.location_comments_sendmsg);
        mSendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting needs a user with a non-empty name. Otherwise an alert points to
                // settings and nothing is sent.
                if (userManager.getCurrentUser() == null || TextUtils.isEmpty(userManager.getCurrentUser().getUserName())) {
                    showAlertMessage(R.string.location_comments_user_name_required, R.string.location_comments_go_settings);
                    return;
                }

                // Blocks another send until the one-second timer started by the previous send has
                // finished.
                if (!mTimeoutElapsed) return;

                WeakLocationRef locRef = new WeakLocationRef(currentLocationHolder.getTmpLocation() == null ? currentLocationHolder.getLocation() : currentLocationHolder.getTmpLocation());

                final String msg = txt.getText().toString().trim();

                // Text made only of whitespace trims to empty and is not sent.
                if (msg.isEmpty() || locRef.get() == null) return;

                mSendButton.setEnabled(false);

                mTimeoutElapsed = false;
                mFirebaseResponseArrived = false;
                // A single one-second countdown, so onTick has nothing to do. A reply at 300 ms
                // leaves the button disabled until the timer finishes at 1000 ms, while a reply at
                // 2500 ms enables it at once because the timer is already done.
                mCommentTimeout = new CountDownTimer(1_000, 1_000) {
                    @Override
                    public void onFinish() {
                        mTimeoutElapsed = true;
                        TryResetSendButton();
                    }

                    @Override
                    public void onTick(long millisUntilFinished) {

                    }
                };
                mCommentTimeout.start();

                // Held weakly so the callbacks do nothing once the activity is gone or finishing, or
                // once this screen's view is gone.
                final WeakReference<Activity> weakParentRef = new WeakReference<>(getActivity());
                userManager.leaveMessage(msg, locRef.get(), new FirebaseUserServer.ResultHandler() {
                    @Override
                    public void OnSuccess(FirebaseUserServer.ResultData iResult) {
                        if (weakParentRef.get() == null || weakParentRef.get().isFinishing() || getView() == null)
                            return;

                        // Only a successful post reloads the list and clears the input. After a
                        // failure the typed text stays in the box.
                        adapter.refresh();
                        hideKeyboard();
                        txt.setText("");

                        mFirebaseResponseArrived = true;
                        TryResetSendButton();
                    }

                    @Override
                    public void OnFailure(FirebaseUserServer.UserServerError iError) {
                        final Activity parent = weakParentRef.get();
                        if (parent == null || parent.isFinishing() || getView() == null)
                            return;

                        // Shows the error through the dialog destination. Its content is handed
                        // over via dialogViewModelProvider before navigating there.
                        dialogViewModelProvider.setViewModel(new DialogViewModel(DarkModeManager.isDark(parent), R.string.location_comments_message_not_sent, R.string.location_comments_unknown_issue, R.string.common_ok, 0, null, null, DialogViewModel.DialogType.ERROR));
                        Navigation.findNavController(parent, R.id.nav_host_fragment).navigate(R.id.action_locationCommentsFragment_to_EMDialog);

                        mFirebaseResponseArrived = true;
                        TryResetSendButton();
                    }
                });
            }
        });

        return view;
    }

    /**
     * Called from both the timer and the server callbacks. Whichever of the two finishes last
     * re-enables the button.
     */
    private void TryResetSendButton() {
        if (mFirebaseResponseArrived && mTimeoutElapsed) {
            mSendButton.setEnabled(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        hideMenu();
    }
}
