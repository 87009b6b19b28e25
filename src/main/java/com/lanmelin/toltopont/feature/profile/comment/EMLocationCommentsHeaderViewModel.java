/*
 * Fixed values for the comment list header: the count label, already formatted as text by the
 * caller, and whether dark mode is on.
 */
package com.lanmelin.toltopont.feature.profile.comment;

import androidx.lifecycle.ViewModel;

public class EMLocationCommentsHeaderViewModel extends ViewModel {

    final String commentsCountLabel;
    final boolean isDark;

    public EMLocationCommentsHeaderViewModel(String commentsCountLabel, boolean isDark) {
        this.commentsCountLabel = commentsCountLabel;
        this.isDark = isDark;
    }

    public String getCommentsCountLabel() {
        return commentsCountLabel;
    }

    public boolean isDark() {
        return isDark;
    }
}
