/*
 * Turns a list of announcements into RecyclerView rows that show a title and a body in the app's
 * current language. setImportantAnnouncements rebuilds the row models and redraws the list.
 * onCreateViewHolder inflates the item layout through data binding, and onBindViewHolder attaches
 * the row model for each position.
 */
package com.lanmelin.toltopont.feature.map.importantannouncement;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.databinding.ImportantAnnouncementItemBinding;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.pojo.ImportantAnnouncement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ImportantAnnouncementAdapter extends RecyclerView.Adapter<ImportantAnnouncementAdapter.ViewHolder> {

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImportantAnnouncementItemBinding binding;

        public ViewHolder(ImportantAnnouncementItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bindViewModel(ImportantAnnouncementViewItemModel vm) {
            binding.setVm(vm);
        }
    }

    /**
     * Holds the row models in display order. Each setImportantAnnouncements call rebuilds this
     * list in full.
     */
    final List<ImportantAnnouncementViewItemModel> viewItemModels = new ArrayList<>();

    public void setImportantAnnouncements(List<ImportantAnnouncement> announcements) {
        viewItemModels.clear();
        // Lowercased so it can be matched against the keys of each announcement's languages map.
        String currentLanguage = SettingsHelper.getCurrentLanguage().toLowerCase();
        for (ImportantAnnouncement impAnnouncement : announcements) {
            Map<String, String> localizedAnnouncement = impAnnouncement.languages.get(currentLanguage);
            // Announcements with no entry for the current language are dropped. For example, three
            // inputs where one lacks an entry for "en" give two rows.
            if (localizedAnnouncement == null) {
                continue;
            }

            // The title or body is null here if the localized map lacks that key.
            viewItemModels.add(new ImportantAnnouncementViewItemModel(
                    localizedAnnouncement.get("title"),
                    localizedAnnouncement.get("body")));
        }

        // The whole list may have changed, so a full refresh is used instead of per-item
        // notifications.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ImportantAnnouncementAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImportantAnnouncementItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.important_announcement_item,
                parent,
                false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ImportantAnnouncementAdapter.ViewHolder holder, int position) {
        holder.bindViewModel(viewItemModels.get(position));
    }

    @Override
    public int getItemCount() {
        return viewItemModels.size();
    }
}
