/*
 * Plain view binding for the location-list footer. inflate loads the layout, and bind finds the
 * footer TextView by id, returning a binding that holds the LinearLayout root and that TextView.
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

public final class FragmentLocationListListfooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rowLocationsSectionFooter;

  private FragmentLocationListListfooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rowLocationsSectionFooter) {
    this.rootView = rootView;
    this.rowLocationsSectionFooter = rowLocationsSectionFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationListListfooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationListListfooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off and then adds the view by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_location_list_listfooter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationListListfooterBinding bind(@NonNull View rootView) {
    int id;
    // The binding is returned from inside the labeled block, and breaking out reaches the
    // exception, which names the id of the missing view.
    missingId: {
      id = R.id.row_locations_section_footer;
      TextView rowLocationsSectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (rowLocationsSectionFooter == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root view is not a LinearLayout.
      return new FragmentLocationListListfooterBinding((LinearLayout) rootView,
          rowLocationsSectionFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
