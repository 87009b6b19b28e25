/*
 * Shows the terms-acceptance flow in a navigation host. A pre-login mode is taken from saved state
 * or a PRELOGIN intent extra, and on first creation picks which terms fragment to navigate to. The
 * mode is saved with instance state, and back presses are swallowed so the flow cannot be left
 * that way.
 */
package com.lanmelin.toltopont.feature.login.terms.activity;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavHost;
import androidx.navigation.Navigation;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.activity.EMBaseActivity;
import com.lanmelin.toltopont.model.helpers.Analytics;

/**
 * Accept terms activity.
 */
public class AcceptTermsActivity extends EMBaseActivity implements NavHost {

    private boolean mPreLoginMode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            // Restores the mode after recreation, where the PRELOGIN extra has already been
            // removed from the intent.
            mPreLoginMode = savedInstanceState.getBoolean("PRELOGIN_MODE", false);
        }
        if (getIntent().hasExtra("PRELOGIN")) {
            mPreLoginMode = true;
            // The extra is removed after being read; the saved-state flag carries the mode across
            // recreation.
            getIntent().removeExtra("PRELOGIN");
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.accept_terms_activity);
        Analytics.LogEvent("ACCEPT_TERMS_shown");

        // Runs on first creation only; the restored navigation state is kept otherwise.
        if (savedInstanceState == null) {
            getNavController().navigate(mPreLoginMode ? R.id.acceptTermsPreSignUpFragment2 : R.id.acceptTermsFragment);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the key onCreate reads back.
        outState.putBoolean("PRELOGIN_MODE", mPreLoginMode);
    }

    @Override
    public NavController getNavController() {
        return Navigation.findNavController(this, R.id.nav_host_fragment);
    }

    /**
     * Intentionally empty: back presses never leave or pop this screen.
     */
    @Override
    public void onBackPressed() {
    }
}
