/*
 * Lists the current user's location ratings in a liked section followed by a disliked section.
 * Each section starts with a header row that is present only while that section has items. The
 * constructor subscribes to login events and, once a user exists, to the user's rated places. Each
 * result rebuilds both lists and refreshes the whole adapter. Flat positions map to header or
 * rating rows through the two section sizes, and every subscription is disposed when the adapter
 * is detached from its RecyclerView.
 */
package com.lanmelin.toltopont.feature.profile.rating;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.model.events.RegisteredObject;
import com.lanmelin.toltopont.model.managers.user.LocationRating;
import com.lanmelin.toltopont.model.managers.user.Rating;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.storage.firebase.FirebaseUserServer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class UserRatingRecyclerViewAdapter extends RecyclerView.Adapter<UserRatingRecyclerViewAdapter.ViewHolder> {

    /**
     * The listener is held weakly so the adapter does not keep it alive, which is why the click
     * handler re-checks get() before each use.
     */
    private final WeakReference<UserRatingsFragment.OnUserRatingsListInteractionListener> mListenerRef;
    private final ArrayList<LocationRating> mDisliked = new ArrayList<>();
    private final ArrayList<LocationRating> mLiked = new ArrayList<>();
    private final ArrayList<RegisteredObject> mSubs = new ArrayList<>();
    final UserManager userManager;

    public UserRatingRecyclerViewAdapter(UserRatingsFragment.OnUserRatingsListInteractionListener listener, UserManager userManager) {
        this.userManager = userManager;
        mListenerRef = new WeakReference<>(listener);
        // Every login triggers handleUserLogin. The constructor also calls it directly when a user
        // is already signed in, because no login event would arrive for that user.
        mSubs.add(userManager.EventUserLoggedIn.register(userEvent->handleUserLogin()));
        if(userManager.getCurrentUser() != null)
            handleUserLogin();
    }

    private void handleUserLogin(){
        mSubs.add(userManager.subscribeForUserRatedPlaces(new FirebaseUserServer.ResultHandler() {
            @Override
            public void OnSuccess(FirebaseUserServer.ResultData result) {
                mDisliked.clear();
                mLiked.clear();
                // pData is cast unchecked to a list of LocationRating. Ratings that are neither
                // Like nor Dislike fall into neither list and are not shown.
                for(LocationRating rating : (ArrayList<LocationRating>)result.pData) {
                    if(rating.pRating == Rating.Like)
                        mLiked.add(rating);
                    else if(rating.pRating == Rating.Dislike)
                        mDisliked.add(rating);
                }
                // The section sizes, and so every position, may change, so the whole data set is
                // reported as changed instead of individual items.
                notifyDataSetChanged();
            }

            @Override
            public void OnFailure(FirebaseUserServer.UserServerError error) {
                // On failure both sections are emptied, so the list shows no rows rather than
                // stale ratings.
                mDisliked.clear();
                mLiked.clear();
                notifyDataSetChanged();
            }
        }));
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Disposing here ends the login and ratings callbacks, so they cannot touch this adapter
        // after it has left the view.
        for(RegisteredObject o  : mSubs)
            o.dispose();
        mSubs.clear();

        super.onDetachedFromRecyclerView(recyclerView);
    }
    @Override
    public int getItemViewType(int position) {
        // With 2 likes and 1 dislike, positions 0 to 4 map to types 1, 3, 3, 2, 4. Position 3
        // becomes 0 after subtracting 2 + 1 and gives the dislike header.
        boolean hasLikes = !mLiked.isEmpty();
        boolean hasDislikes = !mDisliked.isEmpty();

        if(hasLikes && position <= mLiked.size()){
            if(position == 0)return 1;
            else return 3;
        }

        // This skips the like header and the liked rows so that the position becomes relative to
        // the disliked section.
        if(hasLikes)position -= mLiked.size() + 1;

        if(hasDislikes && position <= mDisliked.size()){
            if(position == 0)return 2;
            else return 4;
        }
        // Type 0 is returned only for positions beyond getItemCount.
        return 0;
    }

    @Override
    public UserRatingRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if(viewType == 1){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_userrating_list_sectionheader, parent, false);
            return new ViewHolder(view, ViewHolder.Type.LikeHeader);
        }
        else if(viewType == 2){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_userrating_list_sectionheader, parent, false);
            return new ViewHolder(view, ViewHolder.Type.DislikeHeader);
        }
        else if(viewType == 3){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_userrating_list_rating, parent, false);
            return new ViewHolder(view, ViewHolder.Type.Like);
        }
        else if(viewType == 4){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_userrating_list_rating, parent, false);
            return new ViewHolder(view, ViewHolder.Type.Dislike);
        }
        // Only types 1 to 4 produce a holder; any other value returns null.
        return null;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        if(holder.mType == ViewHolder.Type.LikeHeader){
            ImageView img = holder.mView.findViewById(R.id.row_userratings_section_image);
            img.setImageResource(R.drawable.ic_like);
            return;
        }
        else if(holder.mType == ViewHolder.Type.DislikeHeader){
            ImageView img = holder.mView.findViewById(R.id.row_userratings_section_image);
            img.setImageResource(R.drawable.ic_dislike);
            return;
        }

        boolean hasLikes = !mLiked.isEmpty();

        final LocationRating rating;
        // Liked rows start at position 1, after their header, so with 2 likes position 2 reads
        // mLiked.get(1).
        if(holder.mType == ViewHolder.Type.Like)
            rating = mLiked.get(position - 1);
        else {
            // With 2 likes, dislike position 4 becomes 4 - 3 = 1 and reads mDisliked.get(0),
            // skipping the dislike header.
            if(hasLikes)position -= mLiked.size() + 1;
            rating = mDisliked.get(position - 1);
        }

        // The name comes through the rating's location reference, which must still hold its
        // location when the row is bound.
        holder.mNameView.setText(rating.pLocRef.get().getName());

        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != mListenerRef && mListenerRef.get() != null) {
                    mListenerRef.get().onLocationRatingSelected(rating);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Each section counts its ratings plus one header, and only when it is non-empty. With 2
        // likes and 1 dislike this gives 2 + 1 + 1 + 1 = 5.
        return mLiked.size() + mDisliked.size() + (!mLiked.isEmpty() ? 1 : 0) + (!mDisliked.isEmpty() ? 1 : 0);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        final TextView mNameView;
        final Type mType;

        enum Type{
            LikeHeader,
            DislikeHeader,
            Like,
            Dislike
        }

        ViewHolder(View view, Type type) {
            super(view);
            mType = type;
            mView = view;
            mNameView = (TextView) view.findViewById(R.id.userRatings_locationName);
        }
    }
}
