/*
 * Two genders, with conversion to and from single letters and to localized display names from
 * string resources.
 */
package com.lanmelin.toltopont.model.managers.user;

import android.content.res.Resources;

import com.lanmelin.toltopont.R;

public enum UserGender {
    Male, Female;

    public static UserGender fromGenderChar(Character pGenderChar) {
        // Lowercasing makes 'M' and 'm' both give Male; any other letter returns null, and a null
        // argument throws.
        switch (pGenderChar.toString().toLowerCase()){
            case "m": return Male;
            case "f": return Female;
            default: return null;
        }
    }

    public Character toSingleChar()
    {
        // Male.toSingleChar() gives 'M', which fromGenderChar turns back into Male.
        switch (this) {
            case Female: return 'F';
            case Male: return 'M';
            default: return '-';
        }
    }

    public String getLocalizedName(Resources pResources) {
        switch (this){
            case Male: return pResources.getString(R.string.profile_male);
            case Female: return pResources.getString(R.string.profile_female);
            default: return "";
        }
    }

}
