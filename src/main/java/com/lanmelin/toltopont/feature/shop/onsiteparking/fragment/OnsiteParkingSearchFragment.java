/*
 * Shows a searchable list of parking zones. The view model receives the list view, the floating
 * button and the navigation controller and drives them itself. The fragment only binds the view
 * model to the layout and forwards the search box text to it as words on every edit.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.databinding.FragmentOnsiteParkingSearchBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingSearchViewModel;

public class OnsiteParkingSearchFragment extends EMBaseFragment {

    private OnsiteParkingSearchViewModel vm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentOnsiteParkingSearchBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_onsite_parking_search, container, false);

        RecyclerView parkingZoneList = binding.parkingZoneList;

        // The view model gets the list and fab directly, so list setup and button behaviour live
        // there rather than in this fragment.
        vm = new OnsiteParkingSearchViewModel(navigateBack, getActivity(), parkingZoneList, binding.fab, navController());
        binding.setVm(vm);

        EditText searchBox = binding.citiesListSearchfield;

        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only afterTextChanged acts: it re-splits the whole text on single spaces on
                // every edit, so consecutive spaces yield empty words, and passes the array to the
                // view model.
                String[] words = searchBox.getText().toString().split(" ");
                vm.setSearchWords(words);
            }
        });

        return binding.getRoot();
    }

}
