/*
 * Gives typed access to the layout_legend_detailed layout: its ConstraintLayout root, an
 * ImageView, a FloatingActionButton and a RecyclerView. Both inflate overloads end in bind, which
 * looks up each child by id and throws with the missing resource's name if any is absent, so a
 * constructed binding never holds a null field.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.R;

public final class LayoutLegendDetailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView legendList;

  private LayoutLegendDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull FloatingActionButton fab,
      @NonNull RecyclerView legendList) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.fab = fab;
    this.legendList = legendList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLegendDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLegendDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params without attaching; the
    // view is then added by hand, and a null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_legend_detailed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLegendDetailedBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // Children are checked in a fixed order, close icon, fab, then list; the labeled block exits
    // at the first null and skips the remaining lookups and the constructor.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.legendList;
      RecyclerView legendList = ViewBindings.findChildViewById(rootView, id);
      if (legendList == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      return new LayoutLegendDetailedBinding((ConstraintLayout) rootView, closeIcon, fab,
          legendList);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
