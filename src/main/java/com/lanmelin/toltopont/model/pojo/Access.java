/*
 * Serializable enum of station access types, each with an integer code, plus a lookup of the
 * matching localized label from Android resources.
 */
package com.lanmelin.toltopont.model.pojo;

import android.content.res.Resources;

import com.lanmelin.toltopont.R;

import java.io.Serializable;

public enum Access implements Serializable {
    None(-1),
    Public(0),
    Private(1);

    private final int value;

    Access(int value) {
        // Codes other than -1, 0 or 1 fall back to -1; all three constants pass valid codes.
        if (value != 1 && value != -1 && value != 0) {
            value = -1;
        }

        this.value = value;
    }

    public String getLocalizedName(Resources resources) {
        switch (this) {
            case Public:
                return resources.getString(R.string.common_access_public);

            case Private:
                return resources.getString(R.string.common_access_private);

            default:
                return resources.getString(R.string.common_access_none);
        }
    }
}
