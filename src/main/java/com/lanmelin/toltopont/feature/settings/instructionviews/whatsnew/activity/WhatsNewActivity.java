/*
 * Hosts the what's-new pages in a data-bound layout that contains the navigation host fragment. On
 * creation it logs a fixed analytics event and tells WhatsNewManager that the screen has been
 * seen. As a NavHost it resolves its NavController from nav_host_fragment, which fragments then
 * use to navigate.
 */
package com.lanmelin.toltopont.feature.settings.instructionviews.whatsnew.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.NavHost;
import androidx.navigation.Navigation;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.ActivityWhatsNewBinding;
import com.lanmelin.toltopont.feature.base.activity.EMBaseActivity;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.managers.whatsnew.WhatsNewManager;

import javax.inject.Inject;

public class WhatsNewActivity extends EMBaseActivity implements NavHost {
    public static final String TAG = "WhatsNewActivity";

    @Inject
    WhatsNewManager whatsNewManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so whatsNewManager is set before anything else in
        // onCreate executes.
        ToltopontApplication.appComponent.inject(this);
        super.onCreate(savedInstanceState);

        ActivityWhatsNewBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_whats_new);
        setStatusbarColor(isDarkMode() ? R.color.black : R.color.whats_new_blue, !isDarkMode());

        Analytics.LogEvent("WHATS_NEW_4.5.12");
        // The screen is marked as seen as soon as it is created, whether or not the user steps
        // through the pages.
        whatsNewManager.setSeenWhatsNew();
    }

    @Override
    public NavController getNavController() {
        // Navigation.findNavController throws IllegalStateException if nav_host_fragment is
        // missing or is not a NavHost, so this only works after the content view is set.
        return Navigation.findNavController(WhatsNewActivity.this, R.id.nav_host_fragment);
    }
}
