/*
 * Binds the RSS article layout that pairs a title with an image: a RelativeLayout root, an inner
 * RelativeLayout holding the image, the image view and the title text. bind finds the three views
 * by id in a fixed order and builds the holder only if all of them exist. Otherwise it throws a
 * NullPointerException that reports the first missing id by resource name.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelin.toltopont.R;

public final class FragmentRssarticleTitleimageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rssImage;

  @NonNull
  public final RelativeLayout rssImageContainer;

  @NonNull
  public final TextView rssTitle;

  private FragmentRssarticleTitleimageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rssImage, @NonNull RelativeLayout rssImageContainer,
      @NonNull TextView rssTitle) {
    this.rootView = rootView;
    this.rssImage = rssImage;
    this.rssImageContainer = rssImageContainer;
    this.rssTitle = rssTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRssarticleTitleimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRssarticleTitleimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same attach rule as the other layouts: inflated detached, then added when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rssarticle_titleimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRssarticleTitleimageBinding bind(@NonNull View rootView) {
    int id;
    // id carries the last id tried out of this block, so the error names the view that was absent.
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

      id = R.id.rss_title;
      TextView rssTitle = ViewBindings.findChildViewById(rootView, id);
      if (rssTitle == null) {
        break missingId;
      }

      // Both the root and rssImageContainer are RelativeLayouts; the root cast fails if the
      // layout's top element is another type.
      return new FragmentRssarticleTitleimageBinding((RelativeLayout) rootView, rssImage,
          rssImageContainer, rssTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the resource name, e.g. a missing image view reports
    // the name of R.id.rss_image.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
