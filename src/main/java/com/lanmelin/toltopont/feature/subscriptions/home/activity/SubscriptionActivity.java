/*
 * Hosts the subscription screen. It reads an optional subscription type from the launching intent,
 * inflates the data-bound layout and colors the status bar. It then hands the recycler view and
 * the type to a SubscriptionViewModel, which is bound as the layout's vm. The view model is
 * created once in onCreate, reloaded through init on every onResume, and released through
 * onCleared in onDestroy, so onCreate must have run before either callback touches it. A
 * LinearSnapHelper makes the list settle on one card after a fling.
 */
package com.lanmelin.toltopont.feature.subscriptions.home.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.databinding.ActivitySubscriptionBinding;
import com.lanmelin.toltopont.feature.base.activity.EMBaseActivity;
import com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.SubscriptionViewModel;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.pojo.SubscriptionType;

public class SubscriptionActivity extends EMBaseActivity {
    public static final String EXTRA_SUBSCRIPTION_TYPE = "subscription_type";

    SubscriptionViewModel model;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Stays ALL when the intent has no extras; if extras exist but lack this key,
        // getSerializable returns null and type becomes null.
        SubscriptionType type = SubscriptionType.ALL;
        if (getIntent().getExtras() != null) {
            type = (SubscriptionType) getIntent().getExtras().getSerializable(EXTRA_SUBSCRIPTION_TYPE);
        }

        ActivitySubscriptionBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription);
        RecyclerView recyclerView = findViewById(R.id.subscriptionsRecyclerView);
        // getColor(int, Theme) and the light status bar flag need API 23, so older versions take
        // the deprecated single-argument getColor and keep the default status bar icons.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            this.getWindow().setStatusBarColor(getResources().getColor(R.color.dark_gray_4, getTheme()));
        }else{
            this.getWindow().setStatusBarColor(getResources().getColor(R.color.dark_gray_4));
        }

        model = new SubscriptionViewModel(this, recyclerView, type);
        binding.setVm(model);
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        Analytics.LogEvent("SUBSCRIPTIONS_screen_shown");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only after onCreate, so init runs again each time the screen
        // comes back to the foreground.
        model.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The model is built directly, not obtained through a ViewModelProvider, so this explicit
        // call is what clears it.
        model.onCleared();
    }
}
