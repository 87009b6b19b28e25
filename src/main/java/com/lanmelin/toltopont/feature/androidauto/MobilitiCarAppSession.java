/*
 * Car app session whose first screen, whatever intent starts it, is an AAMenuScreen built on the
 * session's car context.
 */
package com.lanmelin.toltopont.feature.androidauto;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.car.app.Screen;
import androidx.car.app.Session;

import com.lanmelin.toltopont.feature.androidauto.screen.AAMenuScreen;

public class MobilitiCarAppSession extends Session {
    @NonNull
    @Override
    public Screen onCreateScreen(@NonNull Intent intent) {
        return new AAMenuScreen(getCarContext());
    }
}
