/*
 * Wraps the RFID payment-info screen layout, whose root is a ScrollView, and exposes its
 * twenty-one named child views as fields. inflate builds the view tree from
 * R.layout.fragment_rfid_payment_info and passes it to bind. bind looks up every required view by
 * id and constructs the holder only when all of them are present. If a view is missing, the lookup
 * stops at the first absent id and throws a NullPointerException naming that id's resource name,
 * so the layout and this class must use the same ids.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanmelin.toltopont.R;

public final class FragmentRfidPaymentInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is kept private, so the public fields are
   * only the children.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout addressSpinner;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout bankCardSpinner;

  @NonNull
  public final MaterialButton btnDeleteRfid;

  @NonNull
  public final MaterialButton btnSaveRfId;

  @NonNull
  public final ConstraintLayout carSpinner;

  @NonNull
  public final TextView hintAddressSpinner;

  @NonNull
  public final TextView hintBankCard;

  @NonNull
  public final TextView hintCarSpinner;

  @NonNull
  public final TextInputLayout lastName;

  @NonNull
  public final ConstraintLayout rfidPaymentEnabledField;

  @NonNull
  public final ImageView spinnerDownArrowBankCard;

  @NonNull
  public final Switch switchEnabled;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvActivationDescription;

  @NonNull
  public final TextView tvActivationTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvDebit;

  @NonNull
  public final TextInputEditText tvRfidName;

  @NonNull
  public final TextInputEditText tvRfidNumber;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private FragmentRfidPaymentInfoBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout addressSpinner, @NonNull ImageView backButton,
      @NonNull ConstraintLayout bankCardSpinner, @NonNull MaterialButton btnDeleteRfid,
      @NonNull MaterialButton btnSaveRfId, @NonNull ConstraintLayout carSpinner,
      @NonNull TextView hintAddressSpinner, @NonNull TextView hintBankCard,
      @NonNull TextView hintCarSpinner, @NonNull TextInputLayout lastName,
      @NonNull ConstraintLayout rfidPaymentEnabledField, @NonNull ImageView spinnerDownArrowBankCard,
      @NonNull Switch switchEnabled, @NonNull TextView title,
      @NonNull TextView tvActivationDescription, @NonNull TextView tvActivationTitle,
      @NonNull TextView tvAddress, @NonNull TextView tvCar, @NonNull TextView tvDebit,
      @NonNull TextInputEditText tvRfidName, @NonNull TextInputEditText tvRfidNumber) {
    this.rootView = rootView;
    this.addressSpinner = addressSpinner;
    this.backButton = backButton;
    this.bankCardSpinner = bankCardSpinner;
    this.btnDeleteRfid = btnDeleteRfid;
    this.btnSaveRfId = btnSaveRfId;
    this.carSpinner = carSpinner;
    this.hintAddressSpinner = hintAddressSpinner;
    this.hintBankCard = hintBankCard;
    this.hintCarSpinner = hintCarSpinner;
    this.lastName = lastName;
    this.rfidPaymentEnabledField = rfidPaymentEnabledField;
    this.spinnerDownArrowBankCard = spinnerDownArrowBankCard;
    this.switchEnabled = switchEnabled;
    this.title = title;
    this.tvActivationDescription = tvActivationDescription;
    this.tvActivationTitle = tvActivationTitle;
    this.tvAddress = tvAddress;
    this.tvCar = tvCar;
    this.tvDebit = tvDebit;
    this.tvRfidName = tvRfidName;
    this.tvRfidNumber = tvRfidNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRfidPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRfidPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching. The parent still supplies layout
    // parameters, and the view is added by hand below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_rfid_payment_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRfidPaymentInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when the block is left early, it holds the id of the first
    // view not found.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error at
    // its end. Only a full run of lookups reaches the return.
    missingId: {
      id = R.id.address_spinner;
      // Searches beneath rootView rather than the root itself; the result is null when no view
      // with that id exists there.
      ConstraintLayout addressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (addressSpinner == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bank_card_spinner;
      ConstraintLayout bankCardSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bankCardSpinner == null) {
        break missingId;
      }

      id = R.id.btnDeleteRfid;
      MaterialButton btnDeleteRfid = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteRfid == null) {
        break missingId;
      }

      id = R.id.btnSaveRfId;
      MaterialButton btnSaveRfId = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveRfId == null) {
        break missingId;
      }

      id = R.id.car_spinner;
      ConstraintLayout carSpinner = ViewBindings.findChildViewById(rootView, id);
      if (carSpinner == null) {
        break missingId;
      }

      id = R.id.hint_address_spinner;
      TextView hintAddressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (hintAddressSpinner == null) {
        break missingId;
      }

      id = R.id.hint_bank_card;
      TextView hintBankCard = ViewBindings.findChildViewById(rootView, id);
      if (hintBankCard == null) {
        break missingId;
      }

      id = R.id.hint_car_spinner;
      TextView hintCarSpinner = ViewBindings.findChildViewById(rootView, id);
      if (hintCarSpinner == null) {
        break missingId;
      }

      id = R.id.lastName;
      TextInputLayout lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.rfid_payment_enabled_field;
      ConstraintLayout rfidPaymentEnabledField = ViewBindings.findChildViewById(rootView, id);
      if (rfidPaymentEnabledField == null) {
        break missingId;
      }

      id = R.id.spinner_down_arrow_bank_card;
      ImageView spinnerDownArrowBankCard = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDownArrowBankCard == null) {
        break missingId;
      }

      // Each lookup follows the same pattern. Their order only decides which id is reported when
      // several views are absent.
      id = R.id.switchEnabled;
      Switch switchEnabled = ViewBindings.findChildViewById(rootView, id);
      if (switchEnabled == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvActivationDescription;
      TextView tvActivationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationDescription == null) {
        break missingId;
      }

      id = R.id.tvActivationTitle;
      TextView tvActivationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationTitle == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCar;
      TextView tvCar = ViewBindings.findChildViewById(rootView, id);
      if (tvCar == null) {
        break missingId;
      }

      id = R.id.tvDebit;
      TextView tvDebit = ViewBindings.findChildViewById(rootView, id);
      if (tvDebit == null) {
        break missingId;
      }

      id = R.id.tvRfidName;
      TextInputEditText tvRfidName = ViewBindings.findChildViewById(rootView, id);
      if (tvRfidName == null) {
        break missingId;
      }

      id = R.id.tvRfidNumber;
      TextInputEditText tvRfidNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRfidNumber == null) {
        break missingId;
      }

      // Casts the root to ScrollView; a layout whose root is another type fails here with a
      // ClassCastException.
      return new FragmentRfidPaymentInfoBinding((ScrollView) rootView, addressSpinner, backButton,
          bankCardSpinner, btnDeleteRfid, btnSaveRfId, carSpinner, hintAddressSpinner, hintBankCard,
          hintCarSpinner, lastName, rfidPaymentEnabledField, spinnerDownArrowBankCard,
          switchEnabled, title, tvActivationDescription, tvActivationTitle, tvAddress, tvCar,
          tvDebit, tvRfidName, tvRfidNumber);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, an absent back button reports the name of R.id.back_button.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers need no catch, and a layout mismatch fails the
    // first time the layout is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
