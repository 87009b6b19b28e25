/*
 * View binding for the comments_header layout, holding the charger address text, the charger name
 * text and an icon. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child by id and throws a NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelin.toltopont.R;

public final class CommentsHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chargerAddress;

  @NonNull
  public final TextView chargerName;

  @NonNull
  public final ImageView icon;

  private CommentsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chargerAddress, @NonNull TextView chargerName, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.chargerAddress = chargerAddress;
    this.chargerName = chargerName;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching it, so the root returned is the layout's own root
    // rather than the parent. When attachToParent is true it is added by hand, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.comments_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it still holds the id of the missing view
    // for the error message.
    missingId: {
      id = R.id.charger_address;
      TextView chargerAddress = ViewBindings.findChildViewById(rootView, id);
      if (chargerAddress == null) {
        break missingId;
      }

      id = R.id.charger_name;
      TextView chargerName = ViewBindings.findChildViewById(rootView, id);
      if (chargerName == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new CommentsHeaderBinding((ConstraintLayout) rootView, chargerAddress, chargerName,
          icon);
    }
    // getResourceName turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
