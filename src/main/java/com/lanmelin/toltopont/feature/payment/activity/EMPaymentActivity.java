/*
 * Hosts the payment screens. onCreate inflates the payment layout through data binding and picks
 * the status bar colour from dark mode, and getNavController hands out the controller of the
 * layout's nav host fragment.
 */
package com.lanmelin.toltopont.feature.payment.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.NavHost;
import androidx.navigation.Navigation;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.databinding.EmActivityPaymentBinding;
import com.lanmelin.toltopont.feature.base.activity.EMBaseActivity;

public class EMPaymentActivity extends EMBaseActivity implements NavHost  {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EmActivityPaymentBinding binding = DataBindingUtil.setContentView(this, R.layout.em_activity_payment);

        // The second argument is true only in light mode.
        setStatusbarColor(isDarkMode() ? R.color.black : R.color.dark_gray_4, !isDarkMode());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public NavController getNavController() {
        // The controller is looked up on every call, so this works only after onCreate has set a
        // content view that contains nav_host_fragment.
        return Navigation.findNavController(this, R.id.nav_host_fragment);
    }
}
