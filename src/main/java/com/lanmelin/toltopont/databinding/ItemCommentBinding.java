/*
 * Holds typed references to the views of the comment row, a date, a message, a name and a
 * translate logo image, under a ConstraintLayout root. inflate builds the layout and hands its
 * root to bind. bind looks up each child by id and either returns a new holder or throws an
 * exception naming the first id it could not find.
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

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView locationCommentDate;

  @NonNull
  public final TextView locationCommentMessage;

  @NonNull
  public final TextView locationCommentName;

  @NonNull
  public final ImageView locationCommentTranslateLogo;

  private ItemCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView locationCommentDate, @NonNull TextView locationCommentMessage,
      @NonNull TextView locationCommentName, @NonNull ImageView locationCommentTranslateLogo) {
    this.rootView = rootView;
    this.locationCommentDate = locationCommentDate;
    this.locationCommentMessage = locationCommentMessage;
    this.locationCommentName = locationCommentName;
    this.locationCommentTranslateLogo = locationCommentTranslateLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters, and attaching is
    // done separately. attachToParent true needs a non-null parent, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id on the missing
    // view. The lookups run in field order, so only the first absent view is reported.
    missingId: {
      id = R.id.location_comment_date;
      TextView locationCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (locationCommentDate == null) {
        break missingId;
      }

      id = R.id.location_comment_message;
      TextView locationCommentMessage = ViewBindings.findChildViewById(rootView, id);
      if (locationCommentMessage == null) {
        break missingId;
      }

      id = R.id.location_comment_name;
      TextView locationCommentName = ViewBindings.findChildViewById(rootView, id);
      if (locationCommentName == null) {
        break missingId;
      }

      id = R.id.location_comment_translate_logo;
      ImageView locationCommentTranslateLogo = ViewBindings.findChildViewById(rootView, id);
      if (locationCommentTranslateLogo == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root is another type fails here with
      // a ClassCastException.
      return new ItemCommentBinding((ConstraintLayout) rootView, locationCommentDate,
          locationCommentMessage, locationCommentName, locationCommentTranslateLogo);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
