/*
 * Butter Knife binding for PushHistoryListFragment. The constructor finds the list, the floating
 * button, the empty-state text and image, and the refresh layout in the fragment's root view, then
 * stores them in its fields. Unbind sets all five fields to null. The fragment unbinds in
 * onDestroyView, so a presenter result arriving later finds swipeContainer null, which showData
 * and showError check for.
 */
package com.lanmelin.toltopont.feature.profile.push.history.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.R;

public class PushHistoryListFragment_ViewBinding implements Unbinder {
  private PushHistoryListFragment target;

  public PushHistoryListFragment_ViewBinding(PushHistoryListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view has another
    // type, so a layout change surfaces here when the view is created.
    target.rView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rView'", RecyclerView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.tvEmptyList = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmptyList'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.ivEmpty, "field 'ivEmpty'", ImageView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PushHistoryListFragment target = this.target;
    // The target is cleared before the fields, so a repeated unbind fails fast with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rView = null;
    target.fab = null;
    target.tvEmptyList = null;
    target.ivEmpty = null;
    target.swipeContainer = null;
  }
}
