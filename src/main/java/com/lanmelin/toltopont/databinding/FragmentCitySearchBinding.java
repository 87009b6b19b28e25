/*
 * Holds the views of the city search screen under a ConstraintLayout root: a city list, a filters
 * warning row, a search text field and a close icon. inflate inflates the layout and hands its
 * root to bind. bind finds the four children by id in a fixed order and builds the binding only
 * when all of them are present. Otherwise it throws with the resource name of the first missing
 * id. Code using the screen reaches the root through getRoot and the children through the public
 * final fields, which never change after construction.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelin.toltopont.R;

public final class FragmentCitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView citiesList;

  @NonNull
  public final LinearLayout citiesListFilterswarning;

  @NonNull
  public final EditText citiesListSearchfield;

  @NonNull
  public final ImageView closeIcon;

  private FragmentCitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView citiesList, @NonNull LinearLayout citiesListFilterswarning,
      @NonNull EditText citiesListSearchfield, @NonNull ImageView closeIcon) {
    this.rootView = rootView;
    this.citiesList = citiesList;
    this.citiesListFilterswarning = citiesListFilterswarning;
    this.citiesListSearchfield = citiesListSearchfield;
    this.closeIcon = closeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root by hand, so parent provides layout
    // parameters and bind still gets the layout's own root.
    View root = inflater.inflate(R.layout.fragment_city_search, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCitySearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the order cities_list, cities_list_filterswarning, cities_list_searchfield,
    // close_icon. The first null leaves the block, so later ids are not checked and only the first
    // missing view is reported.
    missingId: {
      id = R.id.cities_list;
      RecyclerView citiesList = ViewBindings.findChildViewById(rootView, id);
      if (citiesList == null) {
        break missingId;
      }

      id = R.id.cities_list_filterswarning;
      LinearLayout citiesListFilterswarning = ViewBindings.findChildViewById(rootView, id);
      if (citiesListFilterswarning == null) {
        break missingId;
      }

      id = R.id.cities_list_searchfield;
      EditText citiesListSearchfield = ViewBindings.findChildViewById(rootView, id);
      if (citiesListSearchfield == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentCitySearchBinding((ConstraintLayout) rootView, citiesList,
          citiesListFilterswarning, citiesListSearchfield, closeIcon);
    }
    // getResourceName turns the failing id into its full resource name, which becomes part of the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
