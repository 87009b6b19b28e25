/*
 * Lists terms items in a RecyclerView, mapping each item subclass to a header row, a linked
 * document row or a newsletter row. Rows with checkboxes report toggles to a listener and record
 * them in a set of checked items. onBindViewHolder re-applies that set because views are recycled.
 * The display language is fixed once, on the first view creation, and every bind uses it.
 */
package com.lanmelin.toltopont.feature.login.terms.adapter;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.databinding.FragmentAcceptTermsLinkBinding;
import com.lanmelin.toltopont.feature.login.terms.viewmodel.AcceptTermsItemViewModel;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.acceptterms.AcceptItem;
import com.lanmelin.toltopont.model.managers.acceptterms.AcceptItemHeader;
import com.lanmelin.toltopont.model.managers.acceptterms.AcceptItemLink;
import com.lanmelin.toltopont.model.managers.acceptterms.AcceptItemNewsLetter;
import com.lanmelin.toltopont.model.managers.acceptterms.AcceptItems;
import com.lanmelin.toltopont.model.managers.darkmode.DarkModeManager;

/**
 * {@link RecyclerView.Adapter} that can display a {@link AcceptItem}
 * and makes a call to the specified {@link OnAcceptTermsListInteractionListener}.
 */
public class AcceptTermsRecyclerViewAdapter extends RecyclerView.Adapter<AcceptTermsRecyclerViewAdapter.AcceptDocViewHolder> {

    /**
     * Row types from getItemViewType, read back by onCreateViewHolder.
     */
    private static final int ROW_HEADER = 0;
    private static final int ROW_DOCUMENT = 1;
    private static final int ROW_NEWSLETTER = 2;

    // may be uninitialized
    private Boolean mUseHungarian;

    private final AcceptItems mAcceptDocs;
    private final OnAcceptTermsListInteractionListener mListener;

    // Items whose checkbox is currently checked, restored on every bind.
    private final Set<AcceptItem> mCheckedItems = new HashSet<>();

    public AcceptTermsRecyclerViewAdapter(AcceptItems acceptDocs, OnAcceptTermsListInteractionListener listener) {
        mAcceptDocs = acceptDocs;

        mListener = listener;
    }

    @Override
    public AcceptDocViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (mUseHungarian == null) {
            // Computed only once, so a language change is not picked up while this adapter lives.
            // Binding relies on this having run, since setText unboxes it.
            mUseHungarian = SettingsHelper.getCurrentLanguage().equals(parent.getContext().getString(R.string.common_language_code_hu));
        }

        View view;

        if (viewType == ROW_DOCUMENT) {
            FragmentAcceptTermsLinkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fragment_accept_terms_link, parent, false);
            binding.setVm(new AcceptTermsItemViewModel(DarkModeManager.isDark(parent.getContext())));
            view = binding.getRoot();
            return new AcceptDocLinkViewHolder(view);
        } else if (viewType == ROW_HEADER) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_accept_terms_header, parent, false);
            return new AcceptDocHeaderViewHolder(view);

        } else if (viewType == ROW_NEWSLETTER) {
            FragmentAcceptTermsLinkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.fragment_accept_terms_link, parent, false);
            binding.setVm(new AcceptTermsItemViewModel(DarkModeManager.isDark(parent.getContext())));
            view = binding.getRoot();
            return new AcceptDocViewHolderCheckable(view);
        } else {
            // Only reachable if getItemViewType returns a type not listed above.
            throw new AssertionError("no such viewType in AcceptTermsRecView");
        }
    }

    @Override
    public int getItemViewType(int position) {
        AcceptItem item = mAcceptDocs.getItems().get(position);

        if (item instanceof AcceptItemLink) {
            return ROW_DOCUMENT;
        } else if (item instanceof AcceptItemHeader) {
            return ROW_HEADER;
        } else if (item instanceof AcceptItemNewsLetter) {
            return ROW_NEWSLETTER;
        } else {
            // Unknown item classes fall back to the header row, which just shows the message text.
            return ROW_HEADER;
        }
    }

    @Override
    public void onBindViewHolder(AcceptDocViewHolder holder, int position) {
        // The item must be set before the checkbox state and text, since both read mItem.
        holder.mItem = mAcceptDocs.getItems().get(position);
        if (holder instanceof AcceptDocViewHolderCheckable) {
            ((AcceptDocViewHolderCheckable) holder).cb_Accept.setChecked(mCheckedItems.contains(holder.mItem));
        }

        holder.setText(mUseHungarian);
    }

    /**
     * Keeps mCheckedItems in step with the checkboxes.
     */
    private void rememberChecked(boolean checked, AcceptItem item) {
        if (checked) {
            mCheckedItems.add(item);
        } else {
            mCheckedItems.remove(item);
        }
    }

    @Override
    public int getItemCount() {
        return mAcceptDocs.getItems().size();
    }

    abstract class AcceptDocViewHolder extends RecyclerView.ViewHolder {

        TextView tf_Title;

        AcceptItem mItem;


        AcceptDocViewHolder(View view) {
            super(view);
        }

        /**
         * Picks the Hungarian or English message of the bound item.
         */
        void setText(boolean hu) {
            tf_Title.setText(hu ? mItem.getMessage_Hu() : mItem.getMessage_En());
        }
    }

    public class AcceptDocViewHolderCheckable extends AcceptDocViewHolder {

        /**
         * Restored on bind from the adapter's record of checked items.
         */
        final CheckBox cb_Accept;

        AcceptDocViewHolderCheckable(View view) {
            super(view);

            tf_Title = view.findViewById(R.id.accept_terms_text);
            cb_Accept = view.findViewById(R.id.accept_terms_checkbox);

            // The click listener fires only on user taps; it records the new state, then notifies
            // the listener.
            cb_Accept.setOnClickListener(v -> {
                rememberChecked(cb_Accept.isChecked(), mItem);
                mListener.onAcceptChanged(cb_Accept.isChecked(), mItem);
            });
        }

        /**
         * Sets the checkbox from code and, unlike restoring during bind, also records the state
         * and notifies the listener.
         */
        public void setChecked(boolean checked) {
            cb_Accept.setChecked(checked);
            rememberChecked(checked, mItem);
            mListener.onAcceptChanged(checked, mItem);
        }

        public boolean isChecked() {
            return cb_Accept.isChecked();
        }
    }

    /**
     * Inherits the checkbox; only the text is rendered as HTML with a link.
     */
    public class AcceptDocLinkViewHolder extends AcceptDocViewHolderCheckable {

        AcceptDocLinkViewHolder(View view) {
            super(view);
        }

        @Override
        void setText(boolean hu) {

            String url = ((AcceptItemLink) mItem).getURL();
            if (!url.toLowerCase().startsWith("http") && !url.toLowerCase().startsWith("https")) {
                url = "http://" + url;
            }

            String message = hu ? mItem.getMessage_Hu() : mItem.getMessage_En();
            // Every bare <a> tag becomes an anchor pointing at url; Html.fromHtml renders it, and
            // LinkMovementMethod makes it respond to taps.
            message = message.replace("<a>", "<a href=\"" + url + "\">");

            tf_Title.setClickable(true);
            tf_Title.setMovementMethod(LinkMovementMethod.getInstance());
            tf_Title.setText(Html.fromHtml(message));
        }

    }

    /**
     * Header rows have no checkbox and only show the message text.
     */
    class AcceptDocHeaderViewHolder extends AcceptDocViewHolder {

        AcceptDocHeaderViewHolder(View view) {
            super(view);

            tf_Title = view.findViewById(R.id.accept_terms_header);
        }
    }
}
