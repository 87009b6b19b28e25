/*
 * Shows the signed-in user's comment previews below a single header row that carries the comment
 * count and the dark-mode flag. Data comes from a userManager subscription that replaces the list,
 * sorts it newest first and refreshes the whole adapter. Login and logout events start and stop
 * that subscription. resumeSubscriptions and releaseSubscriptions tie all these registrations to
 * the RecyclerView being attached and in a window. Tapping a row stores its location in the shared
 * holder and runs the navigation command.
 */
package com.lanmelin.toltopont.feature.profile.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.databinding.FragmentCommentsListHeaderBinding;
import com.lanmelin.toltopont.feature.util.MarkerUtils;
import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.events.RegisteredObject;
import com.lanmelin.toltopont.model.managers.darkmode.DarkModeManager;
import com.lanmelin.toltopont.model.managers.user.CommentPreview;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.storage.firebase.FirebaseUserServer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

public class CommentPreviewRecyclerViewAdapter extends RecyclerView.Adapter<CommentPreviewRecyclerViewAdapter.ViewHolder> {

    final UserManager userManager;
    final CurrentLocationHolder locationHolder;
    final Command navigateToComments;

    /**
     * Position 0 is always the header, and any other position p shows mComments.get(p - 1).
     */
    private final int VIEWTYPE_HEADER = 0;
    private final int VIEWTYPE_ITEM = 1;

    /**
     * Created once per adapter and reused for every row's date.
     */
    private final SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy.MM.dd. HH:mm", Locale.ENGLISH);

    /**
     * Replaced as a whole on each successful result rather than appended to.
     */
    private ArrayList<CommentPreview> mComments = new ArrayList<>();
    /**
     * Handle of the comment-preview subscription. Null means none is active, and
     * resumeSubscriptions checks this before starting one.
     */
    private RegisteredObject mCommentPreviewSubs = null;
    /**
     * Login and logout registrations. Empty means none are registered, which keeps
     * resumeSubscriptions from registering twice.
     */
    private final ArrayList<RegisteredObject> mSubs = new ArrayList<>();
    /**
     * Ties registrations to the RecyclerView entering and leaving the window, so no events are
     * handled while it is off screen.
     */
    private final View.OnAttachStateChangeListener mAttachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            resumeSubscriptions();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            releaseSubscriptions();
        }
    };

    public CommentPreviewRecyclerViewAdapter(UserManager userManager, CurrentLocationHolder locationHolder, Command navigateToComments) {
        this.userManager = userManager;

        this.locationHolder = locationHolder;
        this.navigateToComments = navigateToComments;

        // Registers at once, so events are handled even before the adapter is attached. Later
        // resume calls find mSubs non-empty and add no second pair.
        resumeSubscriptions();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView aRecyclerView) {
        super.onAttachedToRecyclerView(aRecyclerView);
        resumeSubscriptions();
        // The listener is added after resuming and removed before releasing, so window changes act
        // only while this adapter is attached.
        aRecyclerView.addOnAttachStateChangeListener(mAttachListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView aRecyclerView) {
        aRecyclerView.removeOnAttachStateChangeListener(mAttachListener);
        releaseSubscriptions();

        super.onDetachedFromRecyclerView(aRecyclerView);
    }

    /**
     * These registrations are released when the RecyclerView leaves the window or in
     * onDetachedFromRecyclerView, and are made again when it returns.
     */
    private void resumeSubscriptions() {
        if (mSubs.isEmpty()) {
            mSubs.add(userManager.EventUserLoggedIn.register(v -> handleUserLogin()));
            // On logout the preview subscription is dropped and the list emptied, which leaves
            // only the header row.
            mSubs.add(userManager.EventUserLoggedOut.register(aVoid -> {
                mCommentPreviewSubs.dispose();
                mCommentPreviewSubs = null;
                mComments.clear();
                notifyDataSetChanged();
            }));
        }
        // Covers a user who is already signed in when registration happens, since no login event
        // would arrive for them.
        if (mCommentPreviewSubs == null && userManager.getCurrentUser() != null) {
            handleUserLogin();
        }
    }

    /**
     * Disposes everything and empties mSubs, so the next resumeSubscriptions registers anew.
     */
    private void releaseSubscriptions() {
        for(RegisteredObject o : mSubs) {
            o.dispose();
        }
        mSubs.clear();

        if (mCommentPreviewSubs != null) {
            mCommentPreviewSubs.dispose();
            mCommentPreviewSubs = null;
        }
    }

    /**
     * Overwrites mCommentPreviewSubs with a new subscription on every call. Results arrive in
     * OnSuccess, and OnFailure does nothing.
     */
    private void handleUserLogin() {
        mCommentPreviewSubs = userManager.subscribeToUserCommentedLocations(new FirebaseUserServer.ResultHandler() {
            @Override
            public void OnSuccess(FirebaseUserServer.ResultData result) {
                // The result list becomes the adapter's list directly, so the sort below reorders
                // it in place.
                CommentPreviewRecyclerViewAdapter.this.mComments = (ArrayList<CommentPreview>)result.pData;
                // Newest comments first
                Collections.sort(CommentPreviewRecyclerViewAdapter.this.mComments, new Comparator<CommentPreview>() {
                    @Override
                    public int compare(CommentPreview comment1, CommentPreview comment2) {
                        return comment2.pDate.compareTo(comment1.pDate);
                    }
                });
                CommentPreviewRecyclerViewAdapter.this.notifyDataSetChanged();
            }

            @Override
            public void OnFailure(FirebaseUserServer.UserServerError error) {

            }
        });
    }

    /**
     * Binding of the most recently inflated header. onBindViewHolder sets the header view model
     * through this field rather than through the holder.
     */
    FragmentCommentsListHeaderBinding binding;
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEWTYPE_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_locationcomment, parent, false);
            return new ViewHolder(view);
        } else {
            // Any type other than VIEWTYPE_ITEM gets the data-bound header layout.
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fragment_comments_list_header, parent, false);
            View view = binding.getRoot();
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Positions above 0 are comment rows offset by the header, e.g. position 3 shows
        // mComments.get(2).
        if (position > 0) {
            final CommentPreview comment = mComments.get(position - 1);
            // This location supplies the row's name, city and street address, and charger icon.
            final Location location = comment.pLocRef.get();
            holder.mNameView.setText(location.getName());

            final String dateString = mDateFormat.format(comment.pDate);
            holder.mDateView.setText(dateString);
            holder.mMessageView.setText(comment.pMsgPreview);

            holder.mAddress.setText(location.getCity() + " " + location.getStreetAddress());
            holder.mIcon.setImageResource(MarkerUtils.getChargerDrawable(location));

            // The tapped location is put into the holder before the navigation command runs.
            holder.mView.setOnClickListener((v) -> {
                locationHolder.setTmpLocation(location);
                navigateToComments.execute();
            });
        } else {
            // The label counts comments only, without the header row, e.g. 4 comments give the
            // text 4.
            binding.setVm(new EMLocationCommentsHeaderViewModel(Integer.toString(mComments.size()), DarkModeManager.isDark(holder.itemView.getContext())));
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty list still has one row.
        return mComments.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEWTYPE_HEADER : VIEWTYPE_ITEM;
    }

    /**
     * Looks up a row's child views by id once, when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        final ImageView mIcon;
        final TextView mAddress;
        final TextView mNameView;
        final TextView mDateView;
        final TextView mMessageView;

        ViewHolder(View view) {
            super(view);
            mView = view;
            mIcon = (ImageView)view.findViewById(R.id.icon);
            mAddress = (TextView)view.findViewById(R.id.address);
            mNameView = (TextView)view.findViewById(R.id.location_comment_name);
            mDateView = (TextView)view.findViewById(R.id.location_comment_date);
            mMessageView = (TextView)view.findViewById(R.id.location_comment_message);
        }

    }
}
