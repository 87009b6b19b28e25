/*
 * Gives typed access to the views of the active-session list screen so callers need no repeated
 * lookups. Either inflate overload creates the layout and hands its root to bind. bind finds each
 * required child by id, wraps the included navbar in its own binding, and fails fast with the
 * resource name of the first child it cannot find. The resulting object only holds references and
 * never changes the views.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelin.toltopont.R;

public final class FragmentActiveSessionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LayoutNavbarActiveSessionsBinding include2;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNoActiveSession;

  private FragmentActiveSessionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView3, @NonNull LayoutNavbarActiveSessionsBinding include2,
      @NonNull RecyclerView rvList, @NonNull TextView tvNoActiveSession) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.include2 = include2;
    this.rvList = rvList;
    this.tvNoActiveSession = tvNoActiveSession;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActiveSessionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root params are not resolved against any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActiveSessionListBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
    // Attaching is done by addView after inflating, so the returned root is the layout itself
    // rather than the parent. Passing attachToParent as true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_active_session_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActiveSessionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId:
    {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // The included layout is bound through its own bind, so its children are exposed as a nested
      // binding rather than as a plain View.
      LayoutNavbarActiveSessionsBinding binding_include2 = LayoutNavbarActiveSessionsBinding.bind(include2);

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvNoActiveSession;
      TextView tvNoActiveSession = ViewBindings.findChildViewById(rootView, id);
      if (tvNoActiveSession == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException even when every child was found.
      return new FragmentActiveSessionListBinding((ConstraintLayout) rootView, imageView3,
          binding_include2, rvList, tvNoActiveSession);
    }
    // This is reached only through a break, so id still holds the first missing id. For example,
    // if rvList is absent, the message names rvList and tvNoActiveSession was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
