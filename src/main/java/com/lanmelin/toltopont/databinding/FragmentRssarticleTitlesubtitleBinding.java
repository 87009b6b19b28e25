/*
 * Wraps an inflated title-and-subtitle layout whose root is a LinearLayout and exposes its two
 * TextViews as final fields. Both inflate overloads inflate the layout and pass the root to bind.
 * bind looks up each child by id and builds the wrapper only when every child is found, so callers
 * get either a complete binding or an exception.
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

public final class FragmentRssarticleTitlesubtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rssSubtitle;

  @NonNull
  public final TextView rssTitle;

  private FragmentRssarticleTitlesubtitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rssSubtitle, @NonNull TextView rssTitle) {
    this.rootView = rootView;
    this.rssSubtitle = rssSubtitle;
    this.rssTitle = rssTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRssarticleTitlesubtitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRssarticleTitlesubtitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards. When attachToParent is true the
    // parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_rssarticle_titlesubtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRssarticleTitlesubtitleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the first view that was not found. For
    // example, a layout that has rss_subtitle but lacks rss_title throws with the resource name of
    // rss_title.
    missingId: {
      id = R.id.rss_subtitle;
      TextView rssSubtitle = ViewBindings.findChildViewById(rootView, R.id.rss_subtitle);
      if (rssSubtitle == null) {
        break missingId;
      }
      id = R.id.rss_title;
      TextView rssTitle = ViewBindings.findChildViewById(rootView, R.id.rss_title);
      if (rssTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentRssarticleTitlesubtitleBinding((LinearLayout) rootView, rssSubtitle,
          rssTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
