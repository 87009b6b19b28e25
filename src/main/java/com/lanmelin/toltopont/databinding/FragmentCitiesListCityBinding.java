/*
 * Holds the two text views of a city row, under a LinearLayout root, created either by inflating
 * the layout or by binding an existing root view. Both inflate overloads end in bind. bind looks
 * up each child by id and throws if one is absent, so a returned binding has every field set. The
 * one-argument inflate passes no parent and false.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelin.toltopont.R;

public final class FragmentCitiesListCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rowCityName;

  @NonNull
  public final TextView rowCityStations;

  private FragmentCitiesListCityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rowCityName, @NonNull TextView rowCityStations) {
    this.rootView = rootView;
    this.rowCityName = rowCityName;
    this.rowCityStations = rowCityStations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCitiesListCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCitiesListCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view afterwards, so the root still gets the
    // parent's layout parameters and bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_cities_list_city, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCitiesListCityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.row_city_name;
      TextView rowCityName = ViewBindings.findChildViewById(rootView, id);
      if (rowCityName == null) {
        break missingId;
      }

      id = R.id.row_city_stations;
      TextView rowCityStations = ViewBindings.findChildViewById(rootView, id);
      if (rowCityStations == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentCitiesListCityBinding((LinearLayout) rootView, rowCityName,
          rowCityStations);
    }
    // id still holds the lookup that failed. For example, if only row_city_name was found, it is
    // R.id.row_city_stations, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
