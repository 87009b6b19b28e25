/*
 * Shows the comments left on one location as a scrolling list, with a header row for the location
 * itself ahead of them. The constructor injects the managers, then refresh() empties the list and
 * asks userManager for the comments. The success callback swaps in the returned list and notifies,
 * which rebinds the rows. Position 0 binds the header from the location, and each later position
 * binds the comment one place earlier in the list, with its text passed through translationManager
 * unless the app language is "hu".
 */
package com.lanmelin.toltopont.feature.locationdetail.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.util.MarkerUtils;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.TranslationManager;
import com.lanmelin.toltopont.model.managers.user.Comment;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.storage.firebase.FirebaseUserServer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class LocationCommentRecyclerViewAdapter extends RecyclerView.Adapter<LocationCommentRecyclerViewAdapter.ViewHolder> {

    /**
     * Holds the views of a comment row. Header rows are bound by looking up views on itemView
     * directly, so onBindViewHolder reads these fields only for comment rows.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        final TextView mNameView;
        final TextView mDateView;
        final TextView mMessageView;
        final ImageView ivGoogle;

        ViewHolder(View iView) {
            super(iView);

            mView = iView;
            mNameView = iView.findViewById(R.id.location_comment_name);
            mDateView = iView.findViewById(R.id.location_comment_date);
            mMessageView = iView.findViewById(R.id.location_comment_message);
            ivGoogle = iView.findViewById(R.id.location_comment_translate_logo);
        }
    }

    @Inject TranslationManager translationManager;
    @Inject UserManager userManager;

    private final int VIEWTYPE_HEADER = 0;
    private final int VIEWTYPE_ITEM = 1;

    /**
     * Replaced, not filled in place, when a fetch succeeds, so it always holds whatever list the
     * last successful result carried.
     */
    private List<Comment> mComments = new ArrayList<>();
    private Location mCurrLocRef = null;
    private final SimpleDateFormat mDateFormat;
    /**
     * Read once at construction, so a language change made later does not affect an adapter that
     * already exists.
     */
    final boolean isHun;

    public LocationCommentRecyclerViewAdapter(@NonNull Location currLocRef) {
        mCurrLocRef = currLocRef;
        // Injection has to run before refresh() on the next lines, since refresh() calls
        // userManager.
        ToltopontApplication.appComponent.inject(this);
        mDateFormat = new SimpleDateFormat("yyyy.MM.dd. HH:mm", Locale.ENGLISH);

        refresh();
        isHun = "hu".equals(SettingsHelper.getCurrentLanguage());
    }

    /**
     * Does nothing, and keeps the current comments, when there is no location or it has no ID.
     * Otherwise the list is emptied and shown empty at once, so stale comments vanish until the
     * result arrives. A failed fetch leaves the list empty.
     */
    public void refresh() {
        if (mCurrLocRef == null || mCurrLocRef.getID() == null) return;

        mComments.clear();
        notifyDataSetChanged();

        userManager.getLocationComments(mCurrLocRef, new FirebaseUserServer.ResultHandler() {
            @Override
            public void OnSuccess(FirebaseUserServer.ResultData iResult) {
                mComments = (ArrayList<Comment>) iResult.pData;
                notifyDataSetChanged();
            }

            @Override
            public void OnFailure(FirebaseUserServer.UserServerError iError) {
            }
        });
    }

    @Override
    @NonNull
    public LocationCommentRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == VIEWTYPE_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);
            return new ViewHolder(view);
        }

        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comments_header, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LocationCommentRecyclerViewAdapter.ViewHolder holder, int position) {
        // Positions are offset by one for the header. With 3 comments there are 4 rows: position 1
        // shows comment 0, and position 3 shows comment 2.
        if (position == 0) {
            ImageView imageView = holder.itemView.findViewById(R.id.icon);
            imageView.setImageResource(MarkerUtils.getChargerDrawable(mCurrLocRef));
            TextView title = holder.itemView.findViewById(R.id.charger_name);
            title.setText(mCurrLocRef.getName());
            TextView address = holder.itemView.findViewById(R.id.charger_address);
            address.setText(mCurrLocRef.getCity() + " " + mCurrLocRef.getStreetAddress());
            return;
        }

        holder.mNameView.setText(mComments.get(position - 1).pUserName);
        String date = mDateFormat.format(mComments.get(position - 1).pDate);
        holder.mDateView.setText(date);
        holder.mMessageView.setText(mComments.get(position - 1).pMessage);

        // The message is stored as the view's tag so a late translation can tell whether this
        // recycled holder still shows the same text. If the holder has since been bound to another
        // message, the callback drops its result.
        String message = mComments.get(position - 1).pMessage;
        holder.mMessageView.setTag(message);
        if (!isHun) {
            translationManager.translateText(message, translatedString -> {
                if (!message.equals(holder.mMessageView.getTag())) return;
                holder.mMessageView.setText(translatedString);
                holder.ivGoogle.setVisibility(View.VISIBLE);
            });
        } else {
            holder.mMessageView.setText(message);
            holder.ivGoogle.setVisibility(View.GONE);
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    @Override
    public int getItemCount() {
        // The header counts as a row only when comments exist, so an empty list yields no rows
        // rather than a lone header: 0 comments give 0 rows, and 5 give 6.
        return mComments.size() == 0 ? 0 : mComments.size() + 1;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Frees translation resources once the list stops using this adapter.
        translationManager.release();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return VIEWTYPE_HEADER;

        return VIEWTYPE_ITEM;
    }
}
