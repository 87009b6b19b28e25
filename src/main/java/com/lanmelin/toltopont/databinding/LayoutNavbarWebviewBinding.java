/*
 * Gives typed access to the layout_navbar_webview layout: a RelativeLayout root with two
 * ImageButtons and a ProgressBar. Both inflate overloads end in bind, which finds each child by id
 * in a fixed order and throws with the first missing id's resource name, so every field of a
 * returned binding is set.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanmelin.toltopont.R;

public final class LayoutNavbarWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton navbarWvButtonBack;

  @NonNull
  public final ImageButton navbarWvButtonBrowser;

  @NonNull
  public final ProgressBar wvProgressBar;

  private LayoutNavbarWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton navbarWvButtonBack, @NonNull ImageButton navbarWvButtonBrowser,
      @NonNull ProgressBar wvProgressBar) {
    this.rootView = rootView;
    this.navbarWvButtonBack = navbarWvButtonBack;
    this.navbarWvButtonBrowser = navbarWvButtonBrowser;
    this.wvProgressBar = wvProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavbarWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavbarWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; when attachToParent is true the
    // root is added by hand, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_navbar_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavbarWebviewBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so a failed lookup leaves id pointing at the absent
    // view.
    int id;
    // The three lookups run back button, browser button, progress bar; the first null exits this
    // labeled block, so later lookups and the constructor are skipped.
    missingId: {
      id = R.id.navbar_wv_button_back;
      ImageButton navbarWvButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (navbarWvButtonBack == null) {
        break missingId;
      }

      id = R.id.navbar_wv_button_browser;
      ImageButton navbarWvButtonBrowser = ViewBindings.findChildViewById(rootView, id);
      if (navbarWvButtonBrowser == null) {
        break missingId;
      }

      id = R.id.wv_progress_bar;
      ProgressBar wvProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (wvProgressBar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast with ClassCastException.
      return new LayoutNavbarWebviewBinding((RelativeLayout) rootView, navbarWvButtonBack,
          navbarWvButtonBrowser, wvProgressBar);
    }
    // The failed id is turned into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
