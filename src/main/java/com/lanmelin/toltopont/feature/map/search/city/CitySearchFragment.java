/*
 * Full-screen city search: each change to the typed text is forwarded to
 * CitySearchRecyclerViewAdapter, which fills the list with place predictions. onAttach injects
 * locationsManager, and onCreateView creates the adapter and finds the views. onStart then focuses
 * the search box and decides whether to show the filters warning, so it relies on both earlier
 * steps. The close icon uses navigateBack and onResume calls hideMenu, both inherited from
 * EMBaseFragment.
 */
package com.lanmelin.toltopont.feature.map.search.city;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.managers.LocationsManager;

import javax.inject.Inject;

public class CitySearchFragment extends EMBaseFragment {

    @Inject
    LocationsManager locationsManager;

    private CitySearchRecyclerViewAdapter mAdapter;
    private View mFiltersNotiView;
    private ImageView mCloseButton;
    private EditText mSearchBox;

    public CitySearchFragment() {
    }

    @Override
    public void onStart() {
        super.onStart();

        mSearchBox.requestFocus();
        // Shown only when the filters are not default and actually exclude something: non-default
        // filters that still keep all 120 locations give equal sizes, so the warning stays hidden.
        boolean notificationVisible = !locationsManager.areFiltersDefault() && (locationsManager.getAllLocations().size() != locationsManager.getLocationsFiltered().size());

        mFiltersNotiView.setVisibility(notificationVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_city_search, container, false);
        mAdapter = new CitySearchRecyclerViewAdapter(getActivity());

        RecyclerView recyclerView = view.findViewById(R.id.cities_list);

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(mAdapter);

        mFiltersNotiView = view.findViewById(R.id.cities_list_filterswarning);

        mCloseButton = view.findViewById(R.id.close_icon);
        mCloseButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                navigateBack.execute();
            }
        });

        mSearchBox = view.findViewById(R.id.cities_list_searchfield);
        mSearchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The text still holds its old value here, so the event is logged whenever an edit
                // starts from an empty box, such as typing the first character.
                if (mSearchBox.getText().toString().isEmpty()) {
                    Analytics.LogEvent("CITIESLIST_StartSearch");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each change starts a new search; the adapter drops answers to all but the latest
                // one.
                mAdapter.SearchCity(mSearchBox.getText().toString());
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        hideMenu();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Must run before onStart reads locationsManager.
        ToltopontApplication.appComponent.inject(this);
    }

}
