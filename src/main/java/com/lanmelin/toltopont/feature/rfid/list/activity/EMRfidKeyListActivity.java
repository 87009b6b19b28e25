/*
 * Shows the RFID key list screen by inflating em_activity_rfid_keys through data binding and
 * giving it a view model that is built with two callbacks.
 */
package com.lanmelin.toltopont.feature.rfid.list.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.databinding.EmActivityRfidKeysBinding;
import com.lanmelin.toltopont.feature.base.activity.EMBaseActivity;
import com.lanmelin.toltopont.feature.rfid.list.viewmodel.EMRfidKeyListViewModel;

public class EMRfidKeyListActivity extends EMBaseActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EmActivityRfidKeysBinding binding = DataBindingUtil.setContentView(this, R.layout.em_activity_rfid_keys);

        // Both callbacks are onBackPressed, so either action the view model triggers backs out of
        // this screen in the same way.
        binding.setVm(new EMRfidKeyListViewModel(this::onBackPressed, this::onBackPressed));
    }
}
