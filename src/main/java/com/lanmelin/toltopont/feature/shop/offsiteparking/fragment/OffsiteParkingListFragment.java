/*
 * Builds the offsite parking list screen by inflating the data-bound layout and passing the list
 * view, the floating button, the back command and a command that opens ticket retrieval to
 * OffsiteParkingListViewModel. Each edit of the search field reaches the view model as an array of
 * space-separated words. The view model is created in onCreateView and initialised again on every
 * resume, so onCreateView must run before onResume.
 */
package com.lanmelin.toltopont.feature.shop.offsiteparking.fragment;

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
import com.lanmelin.toltopont.databinding.FragmentOffsiteParkingListBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingListViewModel;
import com.lanmelin.toltopont.model.command.Command;

public class OffsiteParkingListFragment extends EMBaseFragment {
    private OffsiteParkingListViewModel vm;
    private RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentOffsiteParkingListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offsite_parking_list, container, false);
        recyclerView = binding.parkingZoneList;

        // Wrapping the navigation in a Command means it runs only when the command is invoked, not
        // while the view is being built.
        Command toTicketRetrieve = () -> navController().navigate(R.id.action_offsiteParkingListFragment_to_offsiteParkingTicketRetrieveFragment);
        vm = new OffsiteParkingListViewModel(navigateBack, getActivity(), recyclerView, binding.fab, toTicketRetrieve);
        EditText editText = binding.citiesListSearchfield;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                // Splitting on one space keeps empty entries between repeated spaces: "a  b" gives
                // ["a", "", "b"]. Trailing empties are dropped, and an empty field gives [""].
                String[] searchedWords = editText.getText().toString().split(" ");
                if (vm != null) {
                    vm.setSearchWords(searchedWords);
                }
            }
        });
        binding.setVm(vm);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Runs init on the same view model instance each time the screen becomes visible,
        // including when the user returns from another screen.
        vm.init();
        super.onResume();
    }
}
