/*
 * Binds PushFiltersFragment's fields to views in an inflated layout and routes clicks on nine of
 * them to the fragment's single onClick. The constructor looks up each view by id and casts it to
 * the field's type. For each clickable view it also keeps the view in a field and sets a
 * debouncing listener. unbind later drops the fragment's view references and those listeners. The
 * constructor expects a layout that holds every listed id, such as the one onCreateView inflates.
 */
package com.lanmelin.toltopont.feature.profile.push.filter.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelin.toltopont.R;

public class PushFiltersFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a second call.
   */
  private PushFiltersFragment target;

  /**
   * Each of these holds one clicked view so unbind can remove its listener; for example,
   * view7f0a0683 holds the swEmail view. navbar_button_cancel is kept only in one of these,
   * because the fragment has no field for it.
   */
  private View view7f0a0683;

  private View view7f0a0685;

  private View view7f0a0686;

  private View view7f0a0687;

  private View view7f0a0688;

  private View view7f0a0684;

  private View view7f0a0689;

  private View view7f0a073c;

  private View view7f0a03f9;

  public PushFiltersFragment_ViewBinding(final PushFiltersFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent, and
    // castView throws when the view is not the field's type. A layout change therefore fails at
    // bind time rather than later.
    view = Utils.findRequiredView(source, R.id.swEmail, "field 'swEmail' and method 'onClick'");
    target.swEmail = Utils.castView(view, R.id.swEmail, "field 'swEmail'", Switch.class);
    view7f0a0683 = view;
    // DebouncingOnClickListener drops further clicks until its re-enable runs on the main thread,
    // so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.swPushChargeStartFree, "field 'swPushChargeStartFree' and method 'onClick'");
    target.swPushChargeStartFree = Utils.castView(view, R.id.swPushChargeStartFree, "field 'swPushChargeStartFree'", Switch.class);
    view7f0a0685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.swPushChargeStartPaid, "field 'swPushChargeStartPaid' and method 'onClick'");
    target.swPushChargeStartPaid = Utils.castView(view, R.id.swPushChargeStartPaid, "field 'swPushChargeStartPaid'", Switch.class);
    view7f0a0686 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.swPushChargeStopFree, "field 'swPushChargeStopFree' and method 'onClick'");
    target.swPushChargeStopFree = Utils.castView(view, R.id.swPushChargeStopFree, "field 'swPushChargeStopFree'", Switch.class);
    view7f0a0687 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.swPushChargeStopPaid, "field 'swPushChargeStopPaid' and method 'onClick'");
    target.swPushChargeStopPaid = Utils.castView(view, R.id.swPushChargeStopPaid, "field 'swPushChargeStopPaid'", Switch.class);
    view7f0a0688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.swPushChargeNoti, "field 'swPushChargeNoti' and method 'onClick'");
    target.swPushChargeNoti = Utils.castView(view, R.id.swPushChargeNoti, "field 'swPushChargeNoti'", Switch.class);
    view7f0a0684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.swPushParkingNoti, "field 'swPushParkingNoti' and method 'onClick'");
    target.swPushParkingNoti = Utils.castView(view, R.id.swPushParkingNoti, "field 'swPushParkingNoti'", Switch.class);
    view7f0a0689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // switchContainer takes no clicks, so it is bound without a listener or a kept view.
    target.switchContainer = Utils.findRequiredViewAsType(source, R.id.switchContainer, "field 'switchContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvNotificationLanguageValue, "field 'tvNotificationLanguageValue' and method 'onClick'");
    target.tvNotificationLanguageValue = Utils.castView(view, R.id.tvNotificationLanguageValue, "field 'tvNotificationLanguageValue'", TextView.class);
    view7f0a073c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A click-only binding: there is no fragment field, and the view is kept only so unbind can
    // reach it.
    view = Utils.findRequiredView(source, R.id.navbar_button_cancel, "method 'onClick'");
    view7f0a03f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PushFiltersFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the fragment from referencing views of a destroyed layout.
    target.swEmail = null;
    target.swPushChargeStartFree = null;
    target.swPushChargeStartPaid = null;
    target.swPushChargeStopFree = null;
    target.swPushChargeStopPaid = null;
    target.swPushChargeNoti = null;
    target.swPushParkingNoti = null;
    target.switchContainer = null;
    target.tvNotificationLanguageValue = null;

    // The listeners are removed because each anonymous listener captures the target fragment.
    view7f0a0683.setOnClickListener(null);
    view7f0a0683 = null;
    view7f0a0685.setOnClickListener(null);
    view7f0a0685 = null;
    view7f0a0686.setOnClickListener(null);
    view7f0a0686 = null;
    view7f0a0687.setOnClickListener(null);
    view7f0a0687 = null;
    view7f0a0688.setOnClickListener(null);
    view7f0a0688 = null;
    view7f0a0684.setOnClickListener(null);
    view7f0a0684 = null;
    view7f0a0689.setOnClickListener(null);
    view7f0a0689 = null;
    view7f0a073c.setOnClickListener(null);
    view7f0a073c = null;
    view7f0a03f9.setOnClickListener(null);
    view7f0a03f9 = null;
  }
}
