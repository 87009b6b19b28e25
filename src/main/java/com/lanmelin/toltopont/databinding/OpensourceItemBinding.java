/*
 * Wraps the opensource_item layout, whose root is a ConstraintLayout, and looks up its
 * legaldoc_title TextView once, so callers reach it as a field instead of by id.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelin.toltopont.R;

public final class OpensourceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView legaldocTitle;

  private OpensourceItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView legaldocTitle) {
    this.rootView = rootView;
    this.legaldocTitle = legaldocTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpensourceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpensourceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself, so the parent still supplies
    // layout parameters while attaching stays optional; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.opensource_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpensourceItemBinding bind(@NonNull View rootView) {
    // findChildViewById looks for the id among the root's children.
    TextView legaldocTitle = ViewBindings.findChildViewById(rootView, R.id.legaldoc_title);
    // A missing title fails at bind time, with the resource name in the message, rather than
    // leaving a null field.
    if (legaldocTitle == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.legaldoc_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires rootView to be the layout's ConstraintLayout root.
    return new OpensourceItemBinding((ConstraintLayout) rootView, legaldocTitle);
  }
}
