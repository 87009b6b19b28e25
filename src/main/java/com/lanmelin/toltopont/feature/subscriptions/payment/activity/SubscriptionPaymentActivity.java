/*
 * Runs the subscription payment screen. It reads the next plan id, plan name and roaming flag from
 * the launching intent, builds a `SubscriptionPaymentViewModel` from them, and binds the model to
 * the layout. It then colours the status bar from the model's dark-mode flag and logs that the
 * screen was shown. The model's dialogs are dismissed when the screen stops, and the model is
 * cleared when the screen is destroyed.
 */
package com.lanmelin.toltopont.feature.subscriptions.payment.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.databinding.ActivityPaymentSubscriptionBinding;
import com.lanmelin.toltopont.feature.base.activity.EMBaseActivity;
import com.lanmelin.toltopont.feature.subscriptions.payment.viewmodel.SubscriptionPaymentViewModel;
import com.lanmelin.toltopont.model.helpers.Analytics;

public class SubscriptionPaymentActivity extends EMBaseActivity{
    public static final String EXTRA_NEXT_PLAN_ID = "next_plan";
    public static final String EXTRA_PLAN_NAME = "plan_name";
    public static final String EXTRA_PLAN_ISROAMING = "plan_isroaming";

    private SubscriptionPaymentViewModel vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityPaymentSubscriptionBinding binding = DataBindingUtil.setContentView(SubscriptionPaymentActivity.this, R.layout.activity_payment_subscription);
        // Extras missing from the intent reach the model as null strings, and the roaming flag
        // defaults to false.
        vm = new SubscriptionPaymentViewModel(
                this,
                getIntent().getStringExtra(EXTRA_NEXT_PLAN_ID),
                getIntent().getStringExtra(EXTRA_PLAN_NAME),
                getIntent().getBooleanExtra(EXTRA_PLAN_ISROAMING, false)
        );
        vm.init();
        binding.setVm(vm);

        // API 23 and later use the theme-aware `getColor` and may switch to dark status-bar icons,
        // since that flag only exists from API 23. Older releases use the one-argument `getColor`
        // and keep the default icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(!vm.getDarkMode().get() ? R.color.dark_gray_4 : R.color.black, getTheme()));
            if (!vm.getDarkMode().get()) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } else {
            getWindow().setStatusBarColor(getResources().getColor(!vm.getDarkMode().get() ? R.color.dark_gray_4 : R.color.black));
        }

        Analytics.LogEvent("SUBSCRIPTIONS_DETAIL_screen_shown");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissing here keeps dialogs from staying attached to a window that is no longer
        // visible.
        vm.dismissDialogs();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the payment-status listener with the screen, as the plans screen does with its model.
        vm.onCleared();
    }
}
