/*
 * Looks up the banner's seven child views by id, writes them into its @BindView fields for
 * ButterKnife, and clears them again on unbind.
 */
package com.lanmelin.toltopont.feature.map.banner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanmelin.toltopont.R;

public class ActiveSessionHolderView_ViewBinding implements Unbinder {
  private ActiveSessionHolderView target;

  @UiThread
  public ActiveSessionHolderView_ViewBinding(ActiveSessionHolderView target) {
    // Searches the target's own view tree, so the banner's layout must already be inflated into
    // it.
    this(target, target);
  }

  @UiThread
  public ActiveSessionHolderView_ViewBinding(ActiveSessionHolderView target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type,
    // so the layout must hold all seven.
    target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tvStationName, "field 'tvStationName'", TextView.class);
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'tvTimer'", TextView.class);
    target.tvEstimatedCost = Utils.findRequiredViewAsType(source, R.id.tvEstimatedCost, "field 'tvEstimatedCost'", TextView.class);
    target.tvConsumedKwh = Utils.findRequiredViewAsType(source, R.id.tvConsumedKwh, "field 'tvConsumedKwh'", TextView.class);
    target.tvErrorMessage = Utils.findRequiredViewAsType(source, R.id.tv_error_message, "field 'tvErrorMessage'", TextView.class);
    target.ivLightningIcon = Utils.findRequiredViewAsType(source, R.id.lightning_icon, "field 'ivLightningIcon'", ImageView.class);
    target.sessionViewParent = Utils.findRequiredViewAsType(source, R.id.session_view_parent, "field 'sessionViewParent'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveSessionHolderView target = this.target;
    // Clearing target first makes unbind single-use: a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the banner holds no references to its child views.
    target.tvStationName = null;
    target.tvTimer = null;
    target.tvEstimatedCost = null;
    target.tvConsumedKwh = null;
    target.tvErrorMessage = null;
    target.ivLightningIcon = null;
    target.sessionViewParent = null;
  }
}
