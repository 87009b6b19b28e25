/*
 * Builds a sorted country list once per picker and shows it in a bottom sheet or a plain dialog,
 * with a search box above the list. show inflates the layout, then initiateUi finds the search
 * field, setupRecyclerView attaches an adapter over the full list, and setSearchEditText wires up
 * filtering. This order matters because the watcher uses both the field and the adapter. Each
 * keystroke refilters from the full list held in countries, and a tap hands the country to the
 * listener and dismisses the dialog stored by show. The static lookups build a fresh list on each
 * call.
 */
package com.lanmelin.toltopont.feature.countrypicker.sheet;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.databinding.CountryPickerBinding;
import com.lanmelin.toltopont.feature.countrypicker.listeners.BottomSheetInteractionListener;
import com.lanmelin.toltopont.feature.countrypicker.listeners.OnCountryPickerListener;
import com.lanmelin.toltopont.feature.countrypicker.listeners.OnItemClickListener;
import com.lanmelin.toltopont.model.pojo.Country;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Lets the user pick a country from a searchable list, in a bottom sheet or a dialog. The list is
 * every ISO 3166 country, named in the default locale's language, in the same form as
 * new Locale("", code).getDisplayCountry().
 */
public class CountryPicker implements BottomSheetInteractionListener {

    private final Context context;
    private final OnCountryPickerListener onCountryPickerListener;
    private final List<Country> countries;

    private EditText searchEditText;
    private CountriesAdapter adapter;
    private Dialog dialog;

    private CountryPicker(Builder builder) {
        this.context = builder.context;
        this.onCountryPickerListener = builder.onCountryPickerListener;
        // Computed once here, so every show and every search of this picker works on the same
        // sorted list.
        this.countries = getAllCountries();
    }

    public void showBottomSheet(AppCompatActivity activity) {
        show(activity, new BottomSheetDialog(activity));
    }

    public void showDialog(AppCompatActivity activity) {
        show(activity, new AppCompatDialog(activity));
    }

    /**
     * The dialog field is assigned after the click handler is created. This works because the
     * handler reads the field only when a row is tapped, which happens after show. Each call
     * replaces the stored dialog with the new one.
     */
    private void show(AppCompatActivity activity, Dialog dialog) {
        View view = CountryPickerBinding.inflate(activity.getLayoutInflater()).getRoot();
        initiateUi(view);
        setupRecyclerView(view);
        setSearchEditText();
        this.dialog = dialog;
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    public void initiateUi(View view) {
        searchEditText = view.findViewById(R.id.country_code_picker_search);
    }

    /**
     * A tapped country goes to the listener, then the picker closes.
     */
    @Override
    public void setupRecyclerView(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.countries_recycler_view);
        // The listener is optional; with none set, a tap only closes the picker.
        adapter = new CountriesAdapter(countries, country -> {
            if (onCountryPickerListener != null) {
                onCountryPickerListener.onSelectCountry(country);
            }
            dialog.dismiss();
        });
        // Uses the builder's context, not the activity passed to show.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Keeps the countries whose name contains the typed text, ignoring case.
     */
    @Override
    public void setSearchEditText() {
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both sides are lowercased in the default locale. Empty text is contained in
                // every name, so clearing the box restores the full list. Example: in an English
                // locale, typing "ger" keeps Germany but drops France.
                String searchText = s.toString().toLowerCase();
                List<Country> filtered = new ArrayList<>();
                for (Country country : countries) {
                    if (country.getName().toLowerCase().contains(searchText)) {
                        filtered.add(country);
                    }
                }
                // Gives the adapter a new list, so countries itself is never narrowed.
                adapter.setCountries(filtered);
            }
        });
    }

    /**
     * Returns null when no country has this ISO 3166 alpha-2 code.
     */
    public static Country getCountryByISO(String countryIsoCode) {
        // A null code matches nothing, since equalsIgnoreCase(null) is false, so the method
        // returns null. Matching ignores case, so "de" and "DE" find the same entry.
        for (Country country : getAllCountries()) {
            if (country.getCode().equalsIgnoreCase(countryIsoCode)) {
                return country;
            }
        }
        return null;
    }

    /**
     * Returns null when no country has this name in the default locale's language.
     */
    public static Country getCountryByName(String countryName) {
        // Compares against display names in the current default locale, so a name given in another
        // language is not found.
        for (Country country : getAllCountries()) {
            if (country.getName().equalsIgnoreCase(countryName)) {
                return country;
            }
        }
        return null;
    }

    /**
     * The dial code and the currency are not known here, so both are left null.
     */
    private static List<Country> getAllCountries() {
        List<Country> countries = new ArrayList<>();
        for (String code : Locale.getISOCountries()) {
            countries.add(new Country(code, new Locale("", code).getDisplayCountry(), null, null));
        }
        // Sorting by name, ignoring case, sets the order in which the list is shown and searched;
        // the codes play no part in it.
        Collections.sort(countries, (c1, c2) -> c1.getName().compareToIgnoreCase(c2.getName()));
        return countries;
    }

    public static class Builder {
        private Context context;
        private OnCountryPickerListener onCountryPickerListener;

        public Builder with(Context context) {
            this.context = context;
            return this;
        }

        public Builder listener(OnCountryPickerListener onCountryPickerListener) {
            this.onCountryPickerListener = onCountryPickerListener;
            return this;
        }

        /**
         * Fields not set on the builder stay null, and the click handler tolerates a null
         * listener.
         */
        public CountryPicker build() {
            return new CountryPicker(this);
        }
    }

    /**
     * One plain text row per country.
     */
    static class CountriesAdapter extends RecyclerView.Adapter<CountriesAdapter.ViewHolder> {

        private List<Country> countries;
        private final OnItemClickListener onItemClickListener;

        CountriesAdapter(List<Country> countries, OnItemClickListener onItemClickListener) {
            this.countries = countries;
            this.onItemClickListener = onItemClickListener;
        }

        /**
         * Takes the list as it is and redraws all rows; the filter always passes a new list.
         */
        void setCountries(List<Country> countries) {
            this.countries = countries;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows use the platform's simple_list_item_1 layout, whose text view has the id
            // android.R.id.text1.
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Country country = countries.get(position);
            holder.name.setText(country.getName());
            // The click listener captures this row's country at bind time and is replaced whenever
            // the holder is rebound to another position.
            holder.itemView.setOnClickListener(view -> onItemClickListener.onItemClicked(country));
        }

        @Override
        public int getItemCount() {
            return countries.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            final TextView name;

            ViewHolder(View itemView) {
                super(itemView);
                name = itemView.findViewById(android.R.id.text1);
            }
        }
    }
}
