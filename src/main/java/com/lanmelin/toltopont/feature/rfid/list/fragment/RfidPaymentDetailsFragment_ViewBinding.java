/*
 * Binds a RfidPaymentDetailsFragment to the views inside a given source view. The constructor
 * looks up each required view by id and puts most of them into fields on the fragment. It also
 * attaches debounced click listeners that forward to the fragment's onViewClicked(View), or to
 * onClick() for the back button. unbind must be called exactly once after construction: it clears
 * the fragment fields, removes every listener, and throws IllegalStateException if called again.
 */
package com.lanmelin.toltopont.feature.rfid.list.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelin.toltopont.R;

public class RfidPaymentDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment, held until unbind; null means the bindings are already cleared, which is
   * what unbind checks first.
   */
  private RfidPaymentDetailsFragment target;

  /**
   * The clickable views are kept only so unbind can remove their listeners; btnSaveRfId,
   * address_spinner, bank_card_spinner and back_button are put into no fragment field, so these
   * fields are the only references to them here.
   */
  private View tvRfidNameView;

  private View btnDeleteRfidView;

  private View carSpinnerView;

  private View btnSaveRfIdView;

  private View addressSpinnerView;

  private View bankCardSpinnerView;

  private View backButtonView;

  public RfidPaymentDetailsFragment_ViewBinding(final RfidPaymentDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id under source and casts it; the quoted description is
    // used in the exception message when the view is missing or of the wrong type.
    target.tvDebit = Utils.findRequiredViewAsType(source, R.id.tvDebit, "field 'tvDebit'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tvCar, "field 'tvCar'", TextView.class);
    // Looked up first as a plain View so the same reference can be cast into the fragment field
    // and also stored for listener removal.
    view = Utils.findRequiredView(source, R.id.tvRfidName, "field 'tvRfidName' and method 'onViewClicked'");
    target.tvRfidName = Utils.castView(view, R.id.tvRfidName, "field 'tvRfidName'", TextView.class);
    tvRfidNameView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view except the back button calls the same onViewClicked, so the
        // fragment has to tell them apart by the id of p0.
        target.onViewClicked(p0);
      }
    });
    target.switchEnabled = Utils.findRequiredViewAsType(source, R.id.switchEnabled, "field 'switchEnabled'", Switch.class);
    target.tvActivationTitle = Utils.findRequiredViewAsType(source, R.id.tvActivationTitle, "field 'tvActivationTitle'", TextView.class);
    target.tvActivationDescription = Utils.findRequiredViewAsType(source, R.id.tvActivationDescription, "field 'tvActivationDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnDeleteRfid, "field 'btnDeleteRfid' and method 'onViewClicked'");
    target.btnDeleteRfid = Utils.castView(view, R.id.btnDeleteRfid, "field 'btnDeleteRfid'", Button.class);
    btnDeleteRfidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast and no listener.
    target.enabledView = Utils.findRequiredView(source, R.id.rfid_payment_enabled_field, "field 'enabledView'");
    target.tvRfidNumber = Utils.findRequiredViewAsType(source, R.id.tvRfidNumber, "field 'tvRfidNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.car_spinner, "field 'carSpinner' and method 'onViewClicked'");
    target.carSpinner = Utils.castView(view, R.id.car_spinner, "field 'carSpinner'", ConstraintLayout.class);
    carSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button gets only a click handler; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.btnSaveRfId, "method 'onViewClicked'");
    btnSaveRfIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.address_spinner, "method 'onViewClicked'");
    addressSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_card_spinner, "method 'onViewClicked'");
    bankCardSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button calls the no-argument onClick instead of onViewClicked.
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    RfidPaymentDetailsFragment target = this.target;
    // Guards against a second unbind, since target is nulled on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDebit = null;
    target.tvAddress = null;
    target.tvCar = null;
    target.tvRfidName = null;
    target.switchEnabled = null;
    target.tvActivationTitle = null;
    target.tvActivationDescription = null;
    target.btnDeleteRfid = null;
    target.enabledView = null;
    target.tvRfidNumber = null;
    target.carSpinner = null;

    // The anonymous listeners capture the fragment, so they are detached to stop the views from
    // keeping the fragment reachable after unbind.
    tvRfidNameView.setOnClickListener(null);
    tvRfidNameView = null;
    btnDeleteRfidView.setOnClickListener(null);
    btnDeleteRfidView = null;
    carSpinnerView.setOnClickListener(null);
    carSpinnerView = null;
    btnSaveRfIdView.setOnClickListener(null);
    btnSaveRfIdView = null;
    addressSpinnerView.setOnClickListener(null);
    addressSpinnerView = null;
    bankCardSpinnerView.setOnClickListener(null);
    bankCardSpinnerView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
