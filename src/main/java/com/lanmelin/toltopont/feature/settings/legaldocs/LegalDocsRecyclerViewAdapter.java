/*
 * Shows each AcceptItemLink as a row holding only its title, picking the Hungarian or the English
 * title. The item click listener is handed to AbstractViewAdapter, which also supplies getItem.
 */
package com.lanmelin.toltopont.feature.settings.legaldocs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.adapter.AbstractViewAdapter;
import com.lanmelin.toltopont.feature.base.adapter.OnListItemClickListener;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.acceptterms.AcceptItemLink;

public class LegalDocsRecyclerViewAdapter extends AbstractViewAdapter<LegalDocsRecyclerViewAdapter.ViewHolder, AcceptItemLink> {

    /**
     * Null until the first view holder is created, then fixed for this adapter's life, so a
     * language change needs a new adapter.
     */
    Boolean mUseHungarian = null;

    public LegalDocsRecyclerViewAdapter(OnListItemClickListener<AcceptItemLink> itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public LegalDocsRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.opensource_item, parent, false);

        if (mUseHungarian == null) {
            String currentLanguage = SettingsHelper.getCurrentLanguage();
            // Compared against the language code taken from resources rather than a literal.
            mUseHungarian = currentLanguage.equals(v.getContext().getString(R.string.common_language_code_hu));
        }

        return new LegalDocsRecyclerViewAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final LegalDocsRecyclerViewAdapter.ViewHolder holder, int position) {
        AcceptItemLink object = getItem(position);
        // The holder keeps its bound item alongside the title view.
        holder.mItem = object;

        // Unboxes the cached flag, which onCreateViewHolder has set before any holder is bound.
        if (mUseHungarian) {
            holder.mTitle.setText(object.getTitle_Hu());
        }else {
            holder.mTitle.setText(object.getTitle_En());
        }

    }

    public class ViewHolder extends AbstractViewAdapter.ViewHolder {


        public final TextView mTitle;
        public AcceptItemLink mItem;

        public ViewHolder(View view) {
            super(view);

            mTitle = view.findViewById(R.id.legaldoc_title);

        }

    }
}
