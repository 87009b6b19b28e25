/*
 * Abstract data-binding class for the location details bottom sheet layout. It holds final
 * references to that layout's views, and to the bindings of the included green power badge,
 * roaming subscription card and four plug icon layouts. All of these are assigned once in the
 * constructor. The model given to setVm is kept in mVm. Every inflate and bind overload targets
 * the same layout resource, the short forms supplying the default binding component. The page
 * binding embeds this class and passes its own model to it during each rebind.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.locationdetail.images.ScrollViewLocationImagesViewController;
import com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMLocationDetailsViewModel;

public abstract class EmLocationDetailsBottomSheetBinding extends ViewDataBinding {
  /**
   * Typed only as View, so layout-specific methods need a cast. The same holds for the other
   * container, box and divider fields declared as View.
   */
  @NonNull
  public final View accessContainer;

  /**
   * Typed as MaterialButton, so Material button methods are available without a cast. The same
   * holds for the other MaterialButton fields.
   */
  @NonNull
  public final MaterialButton addImage;

  @NonNull
  public final View attentionBox;

  @NonNull
  public final ImageView attentionIcon;

  @NonNull
  public final TextView attentionTitle;

  @NonNull
  public final View capabilitiesContainer;

  @NonNull
  public final TextView chargerAddress;

  @NonNull
  public final TextView chargerAddressContent;

  @NonNull
  public final TextView chargerAddressTitle;

  /**
   * Typed as LinearLayout, so children can be added or read with LinearLayout methods directly.
   */
  @NonNull
  public final LinearLayout chargerList;

  @NonNull
  public final TextView chargerName;

  @NonNull
  public final TextView chargingStartTitle;

  @NonNull
  public final MaterialButton comments;

  @NonNull
  public final TextView descriptionContent;

  @NonNull
  public final TextView descriptionTitle;

  @NonNull
  public final MaterialButton downvoteButton;

  @NonNull
  public final TextView downvotes;

  @NonNull
  public final TextView email;

  /**
   * Declared as FloatingActionButton, so show and hide calls need no cast.
   */
  @NonNull
  public final FloatingActionButton fab;

  /**
   * Holds the binding of an included layout, not a view. Its views are reached through its own
   * fields, as with roamingSubscriptionCard and type1 to type4.
   */
  @NonNull
  public final GreenPowerBadgeBinding greenPowerBadge;

  @NonNull
  public final View headerDivider;

  /**
   * Uses a project view class, so the view in the layout must be of that class for this field's
   * type to hold.
   */
  @NonNull
  public final ScrollViewLocationImagesViewController imageGallery;

  @NonNull
  public final ConstraintLayout imageGalleryButtons;

  @NonNull
  public final MaterialButton isFavourite;

  @NonNull
  public final View labelContainer;

  /**
   * Declared as a CoordinatorLayout, so coordinator-specific calls can be made on this view
   * without a cast.
   */
  @NonNull
  public final CoordinatorLayout locationDetailsBottomSheet;

  @NonNull
  public final View mobilitiProviderContainer;

  @NonNull
  public final View openContainer;

  @NonNull
  public final View parkingContainer;

  @NonNull
  public final TextView power;

  @NonNull
  public final View priceContainer;

  @NonNull
  public final View producerContainer;

  @NonNull
  public final TextView providerAddressTitle;

  @NonNull
  public final View providerContainer;

  @NonNull
  public final TextView providerName;

  @NonNull
  public final ImageView remoteCapableIcon;

  @NonNull
  public final MaterialButton report;

  @NonNull
  public final RoamingSubscriptionCardBinding roamingSubscriptionCard;

  /**
   * Typed as NestedScrollView, so scroll position calls can be made on it directly.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialButton showOnMap;

  @NonNull
  public final MaterialButton showStreetView;

  @NonNull
  public final MaterialButton startRouting;

  @NonNull
  public final TextView telephoneNr;

  @NonNull
  public final ImageView translateLogo;

  /**
   * type1 to type4 are four separate bindings of the same plug icon layout, one per include. Each
   * binding keeps its own views and state.
   */
  @NonNull
  public final PlugIconLayoutBinding type1;

  @NonNull
  public final PlugIconLayoutBinding type2;

  @NonNull
  public final PlugIconLayoutBinding type3;

  @NonNull
  public final PlugIconLayoutBinding type4;

  @NonNull
  public final MaterialButton upvoteButton;

  @NonNull
  public final TextView upvotes;

  /**
   * Typed as MaterialCardView, so card methods are available without a cast.
   */
  @NonNull
  public final MaterialCardView volteum;

  @NonNull
  public final TextView webpage;

  /**
   * Holds the last model given to setVm and is read back by getVm. It stays null until a model is
   * set.
   */
  @Bindable
  protected EMLocationDetailsViewModel mVm;

  /**
   * _localFieldCount is passed through to the base class. Every view and included-binding argument
   * is stored in the field of the same name.
   */
  protected EmLocationDetailsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View accessContainer, MaterialButton addImage, View attentionBox,
      ImageView attentionIcon, TextView attentionTitle, View capabilitiesContainer,
      TextView chargerAddress, TextView chargerAddressContent, TextView chargerAddressTitle,
      LinearLayout chargerList, TextView chargerName, TextView chargingStartTitle,
      MaterialButton comments, TextView descriptionContent, TextView descriptionTitle,
      MaterialButton downvoteButton, TextView downvotes, TextView email, FloatingActionButton fab,
      GreenPowerBadgeBinding greenPowerBadge, View headerDivider,
      ScrollViewLocationImagesViewController imageGallery, ConstraintLayout imageGalleryButtons,
      MaterialButton isFavourite, View labelContainer,
      CoordinatorLayout locationDetailsBottomSheet, View mobilitiProviderContainer,
      View openContainer, View parkingContainer, TextView power, View priceContainer,
      View producerContainer, TextView providerAddressTitle, View providerContainer,
      TextView providerName, ImageView remoteCapableIcon, MaterialButton report,
      RoamingSubscriptionCardBinding roamingSubscriptionCard, NestedScrollView scrollView,
      MaterialButton showOnMap, MaterialButton showStreetView, MaterialButton startRouting,
      TextView telephoneNr, ImageView translateLogo, PlugIconLayoutBinding type1,
      PlugIconLayoutBinding type2, PlugIconLayoutBinding type3, PlugIconLayoutBinding type4,
      MaterialButton upvoteButton, TextView upvotes, MaterialCardView volteum, TextView webpage) {
    // The base constructor must run first; the field assignments follow in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are stored without null checks, so the @NonNull marks on the fields rely on the
    // caller passing real views.
    this.accessContainer = accessContainer;
    this.addImage = addImage;
    this.attentionBox = attentionBox;
    this.attentionIcon = attentionIcon;
    this.attentionTitle = attentionTitle;
    this.capabilitiesContainer = capabilitiesContainer;
    this.chargerAddress = chargerAddress;
    this.chargerAddressContent = chargerAddressContent;
    this.chargerAddressTitle = chargerAddressTitle;
    this.chargerList = chargerList;
    this.chargerName = chargerName;
    this.chargingStartTitle = chargingStartTitle;
    this.comments = comments;
    this.descriptionContent = descriptionContent;
    this.descriptionTitle = descriptionTitle;
    this.downvoteButton = downvoteButton;
    this.downvotes = downvotes;
    this.email = email;
    this.fab = fab;
    this.greenPowerBadge = greenPowerBadge;
    this.headerDivider = headerDivider;
    this.imageGallery = imageGallery;
    this.imageGalleryButtons = imageGalleryButtons;
    this.isFavourite = isFavourite;
    this.labelContainer = labelContainer;
    this.locationDetailsBottomSheet = locationDetailsBottomSheet;
    this.mobilitiProviderContainer = mobilitiProviderContainer;
    this.openContainer = openContainer;
    this.parkingContainer = parkingContainer;
    this.power = power;
    this.priceContainer = priceContainer;
    this.producerContainer = producerContainer;
    this.providerAddressTitle = providerAddressTitle;
    this.providerContainer = providerContainer;
    this.providerName = providerName;
    this.remoteCapableIcon = remoteCapableIcon;
    this.report = report;
    this.roamingSubscriptionCard = roamingSubscriptionCard;
    this.scrollView = scrollView;
    this.showOnMap = showOnMap;
    this.showStreetView = showStreetView;
    this.startRouting = startRouting;
    this.telephoneNr = telephoneNr;
    this.translateLogo = translateLogo;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.type4 = type4;
    this.upvoteButton = upvoteButton;
    this.upvotes = upvotes;
    this.volteum = volteum;
    this.webpage = webpage;
  }

  /**
   * The page binding calls this from its executeBindings with its own model, so a null model
   * reaches this method too.
   */
  public abstract void setVm(@Nullable EMLocationDetailsViewModel vm);

  @Nullable
  public EMLocationDetailsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static EmLocationDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmLocationDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<EmLocationDetailsBottomSheetBinding>inflateInternal(inflater, R.layout.em_location_details_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static EmLocationDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmLocationDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the result has no parent until a caller adds it.
    return ViewDataBinding.<EmLocationDetailsBottomSheetBinding>inflateInternal(inflater, R.layout.em_location_details_bottom_sheet, null, false, component);
  }

  @NonNull
  public static EmLocationDetailsBottomSheetBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmLocationDetailsBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (EmLocationDetailsBottomSheetBinding)bind(component, view, R.layout.em_location_details_bottom_sheet);
  }
}
