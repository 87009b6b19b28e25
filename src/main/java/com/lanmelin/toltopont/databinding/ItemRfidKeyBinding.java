/*
 * Collects the nine child views of the RFID key list item and keeps them beside the LinearLayout
 * root. They are a type icon, name, company, address and card text views with two icons, a
 * progress bar and a MaterialButton. inflate builds the layout and passes it to bind, which
 * resolves each view by id. bind throws on the first one missing, so a returned binding never
 * holds a null view.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanmelin.toltopont.R;

public final class ItemRfidKeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView rfidkeyAddress;

  @NonNull
  public final ImageView rfidkeyAddressIcon;

  @NonNull
  public final TextView rfidkeyCard;

  @NonNull
  public final ImageView rfidkeyCardIcon;

  @NonNull
  public final TextView rfidkeyCompany;

  @NonNull
  public final ProgressBar rfidkeyLoading;

  @NonNull
  public final TextView rfidkeyName;

  @NonNull
  public final MaterialButton tvSetup;

  /**
   * The constructor only stores references; all lookups and checks happen in bind.
   */
  private ItemRfidKeyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivType,
      @NonNull TextView rfidkeyAddress, @NonNull ImageView rfidkeyAddressIcon,
      @NonNull TextView rfidkeyCard, @NonNull ImageView rfidkeyCardIcon,
      @NonNull TextView rfidkeyCompany, @NonNull ProgressBar rfidkeyLoading,
      @NonNull TextView rfidkeyName, @NonNull MaterialButton tvSetup) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.rfidkeyAddress = rfidkeyAddress;
    this.rfidkeyAddressIcon = rfidkeyAddressIcon;
    this.rfidkeyCard = rfidkeyCard;
    this.rfidkeyCardIcon = rfidkeyCardIcon;
    this.rfidkeyCompany = rfidkeyCompany;
    this.rfidkeyLoading = rfidkeyLoading;
    this.rfidkeyName = rfidkeyName;
    this.tvSetup = tvSetup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRfidKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root's layout params come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRfidKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added manually when requested. A null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.item_rfid_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRfidKeyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivType, address, address icon, card, card icon, company, loading
    // bar, name and setup button. Because id is updated before each lookup, the exception names
    // the first absent one.
    missingId: {
      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.rfidkey_address;
      TextView rfidkeyAddress = ViewBindings.findChildViewById(rootView, id);
      if (rfidkeyAddress == null) {
        break missingId;
      }

      id = R.id.rfidkey_address_icon;
      ImageView rfidkeyAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (rfidkeyAddressIcon == null) {
        break missingId;
      }

      id = R.id.rfidkey_card;
      TextView rfidkeyCard = ViewBindings.findChildViewById(rootView, id);
      if (rfidkeyCard == null) {
        break missingId;
      }

      id = R.id.rfidkey_card_icon;
      ImageView rfidkeyCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (rfidkeyCardIcon == null) {
        break missingId;
      }

      id = R.id.rfidkey_company;
      TextView rfidkeyCompany = ViewBindings.findChildViewById(rootView, id);
      if (rfidkeyCompany == null) {
        break missingId;
      }

      id = R.id.rfidkey_loading;
      // The loading view is looked up as a ProgressBar, so the layout must declare that id on a
      // view of that type.
      ProgressBar rfidkeyLoading = ViewBindings.findChildViewById(rootView, id);
      if (rfidkeyLoading == null) {
        break missingId;
      }

      id = R.id.rfidkey_name;
      TextView rfidkeyName = ViewBindings.findChildViewById(rootView, id);
      if (rfidkeyName == null) {
        break missingId;
      }

      id = R.id.tvSetup;
      MaterialButton tvSetup = ViewBindings.findChildViewById(rootView, id);
      if (tvSetup == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and the constructor arguments must
      // follow its parameter order.
      return new ItemRfidKeyBinding((LinearLayout) rootView, ivType, rfidkeyAddress,
          rfidkeyAddressIcon, rfidkeyCard, rfidkeyCardIcon, rfidkeyCompany, rfidkeyLoading,
          rfidkeyName, tvSetup);
    }
    // The missing id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
