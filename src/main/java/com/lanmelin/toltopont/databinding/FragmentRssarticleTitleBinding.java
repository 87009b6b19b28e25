/*
 * Binds the single-title RSS article layout: a LinearLayout root holding one text view. bind looks
 * that view up once, and if it is absent, throws a NullPointerException that reports it by
 * resource name.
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

public final class FragmentRssarticleTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rssTitle;

  private FragmentRssarticleTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rssTitle) {
    this.rootView = rootView;
    this.rssTitle = rssTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRssarticleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRssarticleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added to the parent by hand rather than by the inflater, so bind always gets this layout's
    // root. attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rssarticle_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRssarticleTitleBinding bind(@NonNull View rootView) {
    // With only one required view, the id is used directly instead of the labeled-block pattern.
    TextView rssTitle = ViewBindings.findChildViewById(rootView, R.id.rss_title);
    if (rssTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rss_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws a ClassCastException.
    return new FragmentRssarticleTitleBinding((LinearLayout) rootView, rssTitle);
  }
}
