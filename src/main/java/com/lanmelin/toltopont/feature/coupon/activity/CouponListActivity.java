/*
 * Hosts the coupon screens. It sets the data-bound layout as its content and returns the
 * navigation controller of the host fragment inside that layout.
 */
package com.lanmelin.toltopont.feature.coupon.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.NavHost;
import androidx.navigation.Navigation;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.EmCouponActivityBinding;
import com.lanmelin.toltopont.feature.base.activity.EMBaseActivity;

/**
 * List of the user's coupons
 */
public class CouponListActivity extends EMBaseActivity implements NavHost {

    public static final String TAG = "CouponListActivity";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // base class's onCreate runs.
        ToltopontApplication.appComponent.inject(this);
        super.onCreate(savedInstanceState);

        EmCouponActivityBinding binding = DataBindingUtil.setContentView(
                this, R.layout.em_coupon_activity);
    }

    @NonNull
    @Override
    public NavController getNavController() {
        // The controller is looked up in the current content view, so this only works after
        // onCreate has set the layout.
        return Navigation.findNavController(this, R.id.nav_host_fragment);
    }
}
