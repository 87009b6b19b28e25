/*
 * Hosts the accounting information list screen: it inflates the data-bound list layout as the
 * content view and then tints the status bar to match the current theme.
 */
package com.lanmelin.toltopont.feature.accounting.list.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.databinding.EmAccountingInfoListActivityBinding;
import com.lanmelin.toltopont.feature.base.activity.EMBaseActivity;

public class EMAccountingActivity extends EMBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EmAccountingInfoListActivityBinding binding = DataBindingUtil.
                setContentView(this, R.layout.em_accounting_info_list_activity);
        // In dark mode the bar is black and the second argument is false; otherwise it is dark
        // gray and the second argument is true.
        setStatusbarColor(isDarkMode() ? R.color.black : R.color.dark_gray_4, !isDarkMode());
    }
}
