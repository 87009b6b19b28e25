/*
 * Runs the login screen, whose content is a navigation host of login fragments. onCreate injects
 * the user manager and reads launch extras into two flags. While the activity is started, a
 * subscription to the user manager's logged-in event sends the user to the main activity. onStop
 * removes that subscription. Back presses and credential read/save results are routed to the
 * fragment currently shown in the navigation host.
 */
package com.lanmelin.toltopont.feature.login.form;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavHost;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.activity.EMBaseActivity;
import com.lanmelin.toltopont.feature.main.activity.EMMainActivity;
import com.lanmelin.toltopont.model.events.RegisteredObject;
import com.lanmelin.toltopont.model.managers.user.UserManager;

import javax.inject.Inject;

/**
 * Login activity.
 */

public class LoginActivity extends EMBaseActivity implements NavHost {
    /**
     * Used both as the extra key and as its expected value: the screen counts as opened from
     * instructions only when the extra holds this same string.
     */
    public static final String TYPE_OPEN_FROM_INSTRUCTIONS = "TYPE_OPEN_FROM_INSTRUCTIONS";

    /**
     * Subscription to the logged-in event. It is non-null only between onStart and onStop.
     */
    private RegisteredObject mLoginSub = null;
    private boolean isOpenFromInstructions = false;
    /**
     * Stays true when the launch intent has no extras; navigateToMain reads it to decide whether
     * to open a new main activity.
     */
    private boolean shouldStartNewInstance = true;
    @Inject
    UserManager userManager;
    private UserLoginFragment childFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen before onStart, which registers on userManager.
        ToltopontApplication.appComponent.inject(this);
        setContentView(R.layout.em_login_activity);
        if(getIntent().getExtras() != null){
            isOpenFromInstructions = TYPE_OPEN_FROM_INSTRUCTIONS.equals(getIntent().getExtras().getString(TYPE_OPEN_FROM_INSTRUCTIONS));
            // The shouldStartNew extra defaults to true when absent, matching the field's default.
            shouldStartNewInstance = getIntent().getBooleanExtra("shouldStartNew",true);
        }
        // Placeholder instance; onBackPressed replaces it with the fragment the navigation host is
        // actually showing, or null.
        childFragment = new UserLoginFragment();
    }

    /**
     * Called from the logged-in event. The new, clear-top and clear-task flags make the main
     * activity the root of a fresh task, so back cannot return to login. The ADDLOCATION extra on
     * this activity's intent selects which logged-in flag the main activity receives.
     */
    void handleLoggedIn() {
        Intent intent = new Intent(this, EMMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("request_profile_tab",true);
        if (getIntent().getStringExtra("ADDLOCATION") != null) {
            intent.putExtra("ADDLOCATIONLOGGEDIN", true);
        } else {
            intent.putExtra("LOGGEDIN", true);
        }
        startActivity(intent);
        finish();
    }

    /**
     * When shouldStartNewInstance is false, no activity is started and finishing just returns to
     * whatever screen lies beneath.
     */
    public void navigateToMain() {
        Intent intent = new Intent(this, EMMainActivity.class);
        if (shouldStartNewInstance) {
            intent.putExtra("request_profile_tab", true);
            startActivity(intent);
        }
        finish();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Registering here rather than in onCreate means a login completing while the activity is
        // stopped does not trigger navigation.
        this.mLoginSub = userManager.EventUserLoggedIn.register(unused -> handleLoggedIn());
    }

    @Override
    protected void onStop() {
        super.onStop();

        if (mLoginSub != null && !mLoginSub.isDisposed()) {
            mLoginSub.dispose();
            // Cleared so a later onStop does not dispose the same subscription again.
            mLoginSub = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent.hasExtra("TERMS_ACCEPTED") &&
                intent.getExtras() != null) {
            // Merges the new extras into the current intent so later getIntent() reads see
            // TERMS_ACCEPTED.
            getIntent().putExtras(intent.getExtras());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment current = navHostFragment != null ? navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment() : null;
        // Any fragment that is not a UserLoginFragment, or a missing navigation host, yields null,
        // which skips the logo branch.
        childFragment = current instanceof UserLoginFragment ? (UserLoginFragment) current : null;
        // The checks run in this order: a raised logo is lowered first, without leaving. Only then
        // does the instructions origin send the user to a fresh main task; otherwise default back
        // handling runs.
        if(childFragment != null && childFragment.isLogoUp()){
            childFragment.resetLogo();
        }else if(isOpenFromInstructions){
            // Removed so the intent no longer carries the instructions marker.
            getIntent().removeExtra(TYPE_OPEN_FROM_INSTRUCTIONS);
            Intent intent = new Intent(this, EMMainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }else{
            super.onBackPressed();
        }
    }


    // region Navigation

    @Override
    public NavController getNavController() {
        return Navigation.findNavController(this, R.id.nav_host_fragment);
    }


    // endregion

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == UserLoginFragment.RC_READ || requestCode == UserLoginFragment.RC_SAVE) {
            // Results for the credential read and save request codes reach the activity, so they
            // are passed to the first fragment in the navigation host's child manager.
            Fragment fragment = ((NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getFragments().get(0);
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
