/*
 * Settings screen for choosing light, dark or system appearance. onCreateView inflates a
 * data-bound layout and gives its view model a back command plus three commands that each store a
 * DarkMode through SettingsHelper and then recreate the activity.
 */
package com.lanmelin.toltopont.feature.settings.appearance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.databinding.EmAppearanceFragmentBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.darkmode.DarkMode;

public class EMAppearanceFragment extends EMBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EmAppearanceFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.em_appearance_fragment, container, false);

        // The view model records the choice in its own state before running these commands, so the
        // stored setting and the screen's selection are updated together.
        binding.setVm(new EMAppearanceViewModel(
                requireActivity()::onBackPressed,
                () -> {
                    SettingsHelper.setDarkAppearance(DarkMode.LIGHT);
                    requireActivity().recreate();
                },
                () -> {
                    SettingsHelper.setDarkAppearance(DarkMode.DARK);
                    requireActivity().recreate();
                },
                () -> {
                    SettingsHelper.setDarkAppearance(DarkMode.SYSTEM);
                    requireActivity().recreate();
                }));

        // The color is chosen from isDarkMode() each time the view is created; since every choice
        // recreates the activity, it is chosen again after a change.
        setStatusbarColor(isDarkMode() ? R.color.black : R.color.dark_gray_4, !isDarkMode());

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideMenu();
    }
}
