/*
 * Gives typed access to the layout_navbar_push_filters layout: a RelativeLayout root and one
 * required ImageButton. Both inflate overloads end in bind, which looks the button up by id and
 * throws with the missing id's resource name if it is absent, so the field is never null.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelin.toltopont.R;

public final class LayoutNavbarPushFiltersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton navbarButtonCancel;

  private LayoutNavbarPushFiltersBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton navbarButtonCancel) {
    this.rootView = rootView;
    this.navbarButtonCancel = navbarButtonCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavbarPushFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavbarPushFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while inflating; when attachToParent is true the root
    // is added afterwards by hand, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_navbar_push_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavbarPushFiltersBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup control leaves this block with id still naming the view that was searched
    // for.
    missingId: {
      id = R.id.navbar_button_cancel;
      ImageButton navbarButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (navbarButtonCancel == null) {
        break missingId;
      }

      // The root is cast unchecked, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new LayoutNavbarPushFiltersBinding((RelativeLayout) rootView, navbarButtonCancel);
    }
    // The numeric id becomes a resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
