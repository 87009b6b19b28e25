/*
 * Wraps an inflated section-header layout, holding its root LinearLayout and the header TextView
 * so callers reach both without repeated lookups. Either inflate overload produces the view and
 * hands it to bind, which finds the child and builds the instance; the private constructor is
 * reached only through bind.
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

public final class FragmentLocationListSectionheaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rowLocationsSectionHeader;

  private FragmentLocationListSectionheaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rowLocationsSectionHeader) {
    this.rootView = rootView;
    this.rowLocationsSectionHeader = rowLocationsSectionHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationListSectionheaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationListSectionheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, so the view returned is the inflated layout rather than the
    // parent; when attaching is requested, the following addView does it instead.
    View root = inflater.inflate(R.layout.fragment_location_list_sectionheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationListSectionheaderBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the missing view's id, and
    // the code after the block turns that id into a resource name for the exception.
    missingId: {
      id = R.id.row_locations_section_header;
      TextView rowLocationsSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (rowLocationsSectionHeader == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout; any other type fails here
      // with a ClassCastException.
      return new FragmentLocationListSectionheaderBinding((LinearLayout) rootView,
          rowLocationsSectionHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
