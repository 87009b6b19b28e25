/*
 * Wraps the article row layout: a root RelativeLayout with typed references to its image, image
 * container, subtitle, text box and title views. Callers either inflate the layout through
 * inflate, which can attach it to a parent before handing the root to bind, or pass an already
 * inflated view straight to bind. bind looks up every child by ID and throws if any one is absent,
 * so an instance exists only when all five views were found.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelin.toltopont.R;

public final class ItemNewsfeedRssarticleTitleimagesubtitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rssImage;

  @NonNull
  public final RelativeLayout rssImageContainer;

  @NonNull
  public final TextView rssSubtitle;

  @NonNull
  public final LinearLayout rssTextbox;

  @NonNull
  public final TextView rssTitle;

  private ItemNewsfeedRssarticleTitleimagesubtitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rssImage, @NonNull RelativeLayout rssImageContainer,
      @NonNull TextView rssSubtitle, @NonNull LinearLayout rssTextbox,
      @NonNull TextView rssTitle) {
    this.rootView = rootView;
    this.rssImage = rssImage;
    this.rssImageContainer = rssImageContainer;
    this.rssSubtitle = rssSubtitle;
    this.rssTextbox = rssTextbox;
    this.rssTitle = rssTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsfeedRssarticleTitleimagesubtitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so parent layout params are not applied and the row is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsfeedRssarticleTitleimagesubtitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, because inflating with attach set to true would return the parent
    // instead of the layout root that bind needs; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_newsfeed_rssarticle_titleimagesubtitle, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsfeedRssarticleTitleimagesubtitleBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the view that was not
    // found, and control falls through to the exception below; success returns from inside the
    // block.
    missingId: {
      id = R.id.rss_image;
      ImageView rssImage = ViewBindings.findChildViewById(rootView, id);
      if (rssImage == null) {
        break missingId;
      }

      id = R.id.rss_image_container;
      RelativeLayout rssImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (rssImageContainer == null) {
        break missingId;
      }

      id = R.id.rss_subtitle;
      TextView rssSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rssSubtitle == null) {
        break missingId;
      }

      id = R.id.rss_textbox;
      LinearLayout rssTextbox = ViewBindings.findChildViewById(rootView, id);
      if (rssTextbox == null) {
        break missingId;
      }

      id = R.id.rss_title;
      TextView rssTitle = ViewBindings.findChildViewById(rootView, id);
      if (rssTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new ItemNewsfeedRssarticleTitleimagesubtitleBinding((RelativeLayout) rootView, rssImage,
          rssImageContainer, rssSubtitle, rssTextbox, rssTitle);
    }
    // Turns the failing ID into its resource name for the message, e.g. the name of rss_subtitle
    // if that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
