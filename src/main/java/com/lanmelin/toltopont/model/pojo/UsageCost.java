/*
 * Two-valued cost enum whose constants carry an int code and resolve to a localized label through
 * the caller's Resources.
 */
package com.lanmelin.toltopont.model.pojo;

import android.content.res.Resources;
import android.support.annotation.NonNull;

import com.lanmelin.toltopont.R;

import java.io.Serializable;

public enum  UsageCost implements Serializable {
    Free(0),
    Paid(1);

    private final int value;

    UsageCost(int val) {
        value = val;
    }

    @NonNull
    public String getLocalizedName(@NonNull final Resources resources) {
        switch (this) {
            case Free:
                return resources.getString(R.string.location_details_usage_cost_free);
            case Paid:
            // Paid shares its branch with default, so any constant added later without its own
            // case also gets the paid label.
            default:
                return resources.getString(R.string.location_details_usage_cost_paid);
        }
    }
}
