package com.lanmelin.toltopont.feature.map.importantannouncement;

import androidx.lifecycle.ViewModel;

/**
 * One announcement in the current language. It is built directly, not through a
 * ViewModelProvider.
 */
public class ImportantAnnouncementViewItemModel extends ViewModel {
    final String title;
    final String body;

    public ImportantAnnouncementViewItemModel(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
