/*
 * Connects the fragment's @BindView fields and click handlers to the inflated layout, and undoes
 * both in unbind. The constructor looks up each required view by id, casting the ones that fill
 * fields. It routes clicks on the order button, the delivery row and both chooser rows to
 * onViewClicked, and the back button's click to onClick. The clickable views are kept so unbind
 * can remove their listeners and clear every reference.
 */
package com.lanmelin.toltopont.feature.rfid.list.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmelin.toltopont.R;

public class OrderPaymentDetailsFragment_ViewBinding implements Unbinder {
  private OrderPaymentDetailsFragment target;

  private View btnOrderAndPayView;

  private View llDeliveryAddressContainerView;

  private View accountingSpinnerView;

  private View bankCardSpinnerView;

  private View backButtonView;

  @UiThread
  public OrderPaymentDetailsFragment_ViewBinding(OrderPaymentDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field or method when the id is missing from
    // the layout, so a layout without any of these ids cannot be bound.
    target.tvDebitCard = Utils.findRequiredViewAsType(source, R.id.tvDebitCard, "field 'tvDebitCard'", TextView.class);
    target.tvInvoiceAddress = Utils.findRequiredViewAsType(source, R.id.tvInvoiceAddress, "field 'tvInvoiceAddress'", TextView.class);
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tvDeliveryAddress, "field 'tvDeliveryAddress'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnOrderAndPay, "field 'btnOrderAndPay' and method 'onViewClicked'");
    target.btnOrderAndPay = Utils.castView(view, R.id.btnOrderAndPay, "field 'btnOrderAndPay'", Button.class);
    btnOrderAndPayView = view;
    // The debouncing listener ignores a click that arrives right after one has been handled, which
    // keeps a double tap from opening two choosers or two confirm dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llDeliveryAddressContainer, "field 'llDeliveryAddressContainer' and method 'onViewClicked'");
    target.llDeliveryAddressContainer = Utils.castView(view, R.id.llDeliveryAddressContainer, "field 'llDeliveryAddressContainer'", ConstraintLayout.class);
    llDeliveryAddressContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The chooser rows have no field in the fragment; only their views are kept here, so their
    // listeners can be cleared later.
    view = Utils.findRequiredView(source, R.id.accounting_spinner, "method 'onViewClicked'");
    accountingSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_card_spinner, "method 'onViewClicked'");
    bankCardSpinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "method 'onClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPaymentDetailsFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of running again; the fragment
    // nulls its Unbinder to avoid that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDebitCard = null;
    target.tvInvoiceAddress = null;
    target.tvDeliveryAddress = null;
    target.tvPrice = null;
    target.btnOrderAndPay = null;
    target.llDeliveryAddressContainer = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reference the fragment.
    btnOrderAndPayView.setOnClickListener(null);
    btnOrderAndPayView = null;
    llDeliveryAddressContainerView.setOnClickListener(null);
    llDeliveryAddressContainerView = null;
    accountingSpinnerView.setOnClickListener(null);
    accountingSpinnerView = null;
    bankCardSpinnerView.setOnClickListener(null);
    bankCardSpinnerView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
