/*
 * Gives typed access to the layout_navbar_active_sessions layout, a RelativeLayout root with one
 * required ImageButton. The inflate overloads funnel into bind, which finds that button by id and
 * throws naming the id if it is missing, so a returned binding always holds the button.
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

public final class LayoutNavbarActiveSessionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton navbarButtonCancel;

  private LayoutNavbarActiveSessionsBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutNavbarActiveSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavbarActiveSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only provides layout params, and the root is
    // added by hand when attachToParent is true, throwing NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_navbar_active_sessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavbarActiveSessionsBinding bind(@NonNull View rootView) {
    int id;
    // The lookup sits in a labeled block so a null result skips the constructor and falls through
    // to the error path with id still set.
    missingId: {
      id = R.id.navbar_button_cancel;
      ImageButton navbarButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (navbarButtonCancel == null) {
        break missingId;
      }

      // A root other than a RelativeLayout makes this cast throw ClassCastException.
      return new LayoutNavbarActiveSessionsBinding((RelativeLayout) rootView, navbarButtonCancel);
    }
    // The missing view is reported by its full resource name, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
