/*
 * Holds the views of the RSS article list screen: a RelativeLayout containing a floating action
 * button, a title, a coming-soon message, the article list, a network-error message and a
 * swipe-refresh container. inflate creates the tree from R.layout.fragment_rssarticle_list. bind
 * then collects the six children by id and throws a NullPointerException with the resource name of
 * the first one it cannot find.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.R;

public final class FragmentRssarticleListBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, matching the cast done in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView favouriteTitle;

  @NonNull
  public final TextView rssComingSoon;

  @NonNull
  public final RecyclerView rssList;

  @NonNull
  public final TextView rssNetworkError;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  private FragmentRssarticleListBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull TextView favouriteTitle,
      @NonNull TextView rssComingSoon, @NonNull RecyclerView rssList,
      @NonNull TextView rssNetworkError, @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.fab = fab;
    this.favouriteTitle = favouriteTitle;
    this.rssComingSoon = rssComingSoon;
    this.rssList = rssList;
    this.rssNetworkError = rssNetworkError;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRssarticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRssarticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the layout's own and the parent only
    // supplies layout parameters. Attaching happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rssarticle_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRssarticleListBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id naming the missing view, and skips the constructor.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.favouriteTitle;
      TextView favouriteTitle = ViewBindings.findChildViewById(rootView, id);
      if (favouriteTitle == null) {
        break missingId;
      }

      id = R.id.rss_coming_soon;
      TextView rssComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (rssComingSoon == null) {
        break missingId;
      }

      id = R.id.rss_list;
      RecyclerView rssList = ViewBindings.findChildViewById(rootView, id);
      if (rssList == null) {
        break missingId;
      }

      id = R.id.rss_network_error;
      TextView rssNetworkError = ViewBindings.findChildViewById(rootView, id);
      if (rssNetworkError == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      // Checked last. If several views are absent, the error reports the earliest in this order,
      // so fab would be reported before swiperefresh.
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws a ClassCastException.
      return new FragmentRssarticleListBinding((RelativeLayout) rootView, fab, favouriteTitle,
          rssComingSoon, rssList, rssNetworkError, swiperefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
