/*
 * Holds references to views in the e_m_profile_fragment layout, three nested bindings for the
 * subscription cards and badge, and a bound EMProfileViewModel. Callers get an instance from a
 * static inflate or bind method. The three-argument inflate goes to the four-argument one, and the
 * one-argument inflate to the two-argument one, both ending in ViewDataBinding.inflateInternal
 * with the same layout id, while bind(View) goes to the two-argument bind. The constructor only
 * stores the objects it is given. The view model is set through the abstract setVm and read back
 * with getVm.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.profile.detail.viewmodel.EMProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so code never calls the constructor directly and gets instances from the static
 * factories below. Every view field is public and final, so callers read views straight off the
 * binding, and none is reassigned after construction.
 */
public abstract class EMProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton accounting;

  @NonNull
  public final ActiveRoamingSubscriptionCardBinding activeRoamingSubscriptionCard;

  @NonNull
  public final ActiveSubscriptionCardBinding activeSubscriptionCard;

  @NonNull
  public final MaterialButton addCarButton;

  @NonNull
  public final ConstraintLayout addCarContainer;

  @NonNull
  public final MaterialButton chargingHistory;

  @NonNull
  public final MaterialButton comments;

  @NonNull
  public final ImageView coupons;

  @NonNull
  public final ConstraintLayout customNumberContainer;

  @NonNull
  public final MaterialButton customNumberCopyButton;

  @NonNull
  public final MaterialButton eVignette;

  @NonNull
  public final TextView editprofile;

  @NonNull
  public final TextInputLayout errorAccounting;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final MaterialButton fleet;

  @NonNull
  public final GreenPowerBadgeBinding greenPowerBadge;

  @NonNull
  public final MaterialButton homeCharger;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final ImageView mobilitiLogo;

  @NonNull
  public final ImageView notifications;

  @NonNull
  public final MaterialButton payment;

  @NonNull
  public final TextView profileAddNewCarButton;

  @NonNull
  public final RecyclerView profileCarRecyclerview;

  @NonNull
  public final TextView profileMyCarText;

  @NonNull
  public final TextView profileUseridLabel;

  @NonNull
  public final TextView profileUseridText;

  @NonNull
  public final CircleImageView profilepicture;

  @NonNull
  public final MaterialButton rfidKey;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton statistics;

  @NonNull
  public final SubscriptionCardBinding subscriptionCard;

  @NonNull
  public final TextInputLayout textField;

  @NonNull
  public final MaterialButton webshop;

  @NonNull
  public final TextView welcomeLabel;

  @NonNull
  public final ConstraintLayout wrapperSubscriptionLayout;

  /**
   * Starts as null because nothing in this class assigns it, so getVm can return null until a view
   * model has been stored.
   */
  @Bindable
  protected EMProfileViewModel mVm;

  /**
   * The first three arguments configure the ViewDataBinding base. Each remaining argument is
   * stored unchanged in the field of the same name, so adding or removing a view means changing
   * the field, this parameter list and the assignments together.
   */
  protected EMProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton accounting, ActiveRoamingSubscriptionCardBinding activeRoamingSubscriptionCard,
      ActiveSubscriptionCardBinding activeSubscriptionCard, MaterialButton addCarButton,
      ConstraintLayout addCarContainer, MaterialButton chargingHistory, MaterialButton comments,
      ImageView coupons, ConstraintLayout customNumberContainer,
      MaterialButton customNumberCopyButton, MaterialButton eVignette, TextView editprofile,
      TextInputLayout errorAccounting, FloatingActionButton fab, MaterialButton fleet,
      GreenPowerBadgeBinding greenPowerBadge, MaterialButton homeCharger, ImageView imageView2,
      MaterialButton materialButton, ImageView mobilitiLogo, ImageView notifications,
      MaterialButton payment, TextView profileAddNewCarButton,
      RecyclerView profileCarRecyclerview, TextView profileMyCarText, TextView profileUseridLabel,
      TextView profileUseridText, CircleImageView profilepicture, MaterialButton rfidKey,
      ScrollView scrollView, MaterialButton statistics, SubscriptionCardBinding subscriptionCard,
      TextInputLayout textField, MaterialButton webshop, TextView welcomeLabel,
      ConstraintLayout wrapperSubscriptionLayout) {
    // Java requires the base constructor to run before any field is assigned; it receives the root
    // view and the local field count unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.accounting = accounting;
    this.activeRoamingSubscriptionCard = activeRoamingSubscriptionCard;
    this.activeSubscriptionCard = activeSubscriptionCard;
    this.addCarButton = addCarButton;
    this.addCarContainer = addCarContainer;
    this.chargingHistory = chargingHistory;
    this.comments = comments;
    this.coupons = coupons;
    this.customNumberContainer = customNumberContainer;
    this.customNumberCopyButton = customNumberCopyButton;
    this.eVignette = eVignette;
    this.editprofile = editprofile;
    this.errorAccounting = errorAccounting;
    this.fab = fab;
    this.fleet = fleet;
    this.greenPowerBadge = greenPowerBadge;
    this.homeCharger = homeCharger;
    this.imageView2 = imageView2;
    this.materialButton = materialButton;
    this.mobilitiLogo = mobilitiLogo;
    this.notifications = notifications;
    this.payment = payment;
    this.profileAddNewCarButton = profileAddNewCarButton;
    this.profileCarRecyclerview = profileCarRecyclerview;
    this.profileMyCarText = profileMyCarText;
    this.profileUseridLabel = profileUseridLabel;
    this.profileUseridText = profileUseridText;
    this.profilepicture = profilepicture;
    this.rfidKey = rfidKey;
    this.scrollView = scrollView;
    this.statistics = statistics;
    this.subscriptionCard = subscriptionCard;
    this.textField = textField;
    this.webshop = webshop;
    this.welcomeLabel = welcomeLabel;
    this.wrapperSubscriptionLayout = wrapperSubscriptionLayout;
  }

  /**
   * A concrete subclass implements this; null is an accepted value, as the annotation states.
   */
  public abstract void setVm(@Nullable EMProfileViewModel vm);

  @Nullable
  public EMProfileViewModel getVm() {
    return mVm;
  }

  /**
   * Passes DataBindingUtil's default component, so most callers never handle a component object.
   * root and attachToRoot are forwarded unchanged, so with attachToRoot true the inflated
   * hierarchy is added to root.
   */
  @NonNull
  public static EMProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both the three-argument inflate and bind reach the same layout id,
   * R.layout.e_m_profile_fragment, so all factories yield a binding for one layout.
   */
  @NonNull
  @Deprecated
  public static EMProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EMProfileFragmentBinding>inflateInternal(inflater, R.layout.e_m_profile_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the two-argument form passes a null root and false for
   * attachToRoot, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static EMProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EMProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EMProfileFragmentBinding>inflateInternal(inflater, R.layout.e_m_profile_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating new views; the view should come from
   * e_m_profile_fragment, because that layout id is passed along with it.
   */
  @NonNull
  public static EMProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EMProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type.
    return (EMProfileFragmentBinding)bind(component, view, R.layout.e_m_profile_fragment);
  }
}
