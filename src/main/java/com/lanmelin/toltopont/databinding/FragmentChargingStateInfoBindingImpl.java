/*
 * Connects the charging state layout's views to their typed fields and keeps two included layouts,
 * the green power badge and the roaming subscription card, in step with this binding. Static
 * tables describe the layout: sIncludes reserves 43 slots and places the included bindings, and
 * sViewsWithIds maps each view id to a slot. The public constructor fills the slots with
 * mapBindings and hands the array to the private constructor, which casts each slot to its field.
 * mDirtyFlags tracks change with three bits; invalidateAll and the onChange methods set them, and
 * executeBindings clears them and only forwards work to the two included bindings.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class FragmentChargingStateInfoBindingImpl extends FragmentChargingStateInfoBinding {

  /**
   * 43 slots cover indices 0 to 42: 0 is the root, 1 the banner wrapper, 2 and 3 the included
   * bindings, and 4 to 42 the views listed in sViewsWithIds.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(43);
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The includes sit inside the view at index 1, wrapperBannerLayout. The green_power_badge
    // layout goes to slot 2 and roaming_subscription_card to slot 3, which matches the casts of
    // bindings[2] and bindings[3] in the private constructor.
    sIncludes.setIncludes(1, 
            new String[] {"green_power_badge", "roaming_subscription_card"},
            new int[] {2, 3},
            new int[] {com.lanmelin.toltopont.R.layout.green_power_badge,
                    com.lanmelin.toltopont.R.layout.roaming_subscription_card});
    // Each id maps to its slot index. For example, R.id.back maps to 5, which is why the
    // constructor passes bindings[5] as back. A new view needs an entry here and a matching cast,
    // with an index below 43.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.back, 5);
    sViewsWithIds.put(R.id.support, 6);
    sViewsWithIds.put(R.id.tvUpdateInterval, 7);
    sViewsWithIds.put(R.id.llPlugDetailsCard, 8);
    sViewsWithIds.put(R.id.llPlugDetailsHolder, 9);
    sViewsWithIds.put(R.id.ivPlugIcon, 10);
    sViewsWithIds.put(R.id.tesla_badge, 11);
    sViewsWithIds.put(R.id.tvLabel, 12);
    sViewsWithIds.put(R.id.tvPlugTypeName, 13);
    sViewsWithIds.put(R.id.tvPlugDetails, 14);
    sViewsWithIds.put(R.id.tvPrice, 15);
    sViewsWithIds.put(R.id.tvPower, 16);
    sViewsWithIds.put(R.id.ivChargerPlugType, 17);
    sViewsWithIds.put(R.id.charging_start_date_container, 18);
    sViewsWithIds.put(R.id.charg_start_label, 19);
    sViewsWithIds.put(R.id.time_start, 20);
    sViewsWithIds.put(R.id.empty_battery_icon, 21);
    sViewsWithIds.put(R.id.detailsContainer, 22);
    sViewsWithIds.put(R.id.tvCharginLabel, 23);
    sViewsWithIds.put(R.id.tvCharginTime, 24);
    sViewsWithIds.put(R.id.tvChargingCost, 25);
    sViewsWithIds.put(R.id.tvKw, 26);
    sViewsWithIds.put(R.id.tvKWh, 27);
    sViewsWithIds.put(R.id.tvBattery, 28);
    sViewsWithIds.put(R.id.tvLastUpdated, 29);
    sViewsWithIds.put(R.id.charging_notification_container, 30);
    sViewsWithIds.put(R.id.charging_progress_bar_card, 31);
    sViewsWithIds.put(R.id.charging_progress_bar, 32);
    sViewsWithIds.put(R.id.guideline_charging_progress, 33);
    sViewsWithIds.put(R.id.charging_progress_text, 34);
    sViewsWithIds.put(R.id.charging_notification_seek_bar, 35);
    sViewsWithIds.put(R.id.charging_notification_text, 36);
    sViewsWithIds.put(R.id.tvRfidName, 37);
    sViewsWithIds.put(R.id.imageView3, 38);
    sViewsWithIds.put(R.id.center_guideline, 39);
    sViewsWithIds.put(R.id.shadow, 40);
    sViewsWithIds.put(R.id.bottomSheet, 41);
    sViewsWithIds.put(R.id.btnStopCharging, 42);
  }

  public FragmentChargingStateInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and returns an array of 43 entries, arranged as sIncludes and
    // sViewsWithIds describe.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
  }
  /**
   * Arguments follow the superclass parameter order, not slot order, so each cast must pick the
   * slot registered for that name. An index that points at a view of another type throws
   * ClassCastException.
   */
  private FragmentChargingStateInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of local fields: the two included bindings, handled by onFieldChange as ids
    // 0 and 1.
    super(bindingComponent, root, 2
      , (android.widget.ImageView) bindings[5]
      , (android.view.View) bindings[41]
      , (com.lanmelin.toltopont.feature.session.sessiondetail.view.SwipeButton) bindings[42]
      , (androidx.constraintlayout.widget.Guideline) bindings[39]
      , (android.widget.TextView) bindings[19]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
      , (android.widget.SeekBar) bindings[35]
      , (android.widget.TextView) bindings[36]
      , (android.widget.ProgressBar) bindings[32]
      , (com.google.android.material.card.MaterialCardView) bindings[31]
      , (android.widget.TextView) bindings[34]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.lanmelin.toltopont.databinding.RoamingSubscriptionCardBinding) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
      , (android.widget.ImageView) bindings[21]
      , (com.lanmelin.toltopont.databinding.GreenPowerBadgeBinding) bindings[2]
      , (androidx.constraintlayout.widget.Guideline) bindings[33]
      , (android.widget.ImageView) bindings[38]
      , (android.widget.ImageView) bindings[17]
      , (android.widget.ImageView) bindings[10]
      , (androidx.cardview.widget.CardView) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
      , (android.view.View) bindings[40]
      , (androidx.cardview.widget.CardView) bindings[6]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[27]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[29]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[37]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      );
    // The root and the banner wrapper were located through layout tags; clearing the tags leaves
    // them as plain views.
    this.chargingStateBackground.setTag(null);
    // Registers both included bindings as contained in this one, so their rebind requests are
    // handled from this binding.
    setContainedBinding(this.chargingStateRoamingSubscriptionBanner);
    setContainedBinding(this.greenPowerBadge);
    this.wrapperBannerLayout.setTag(null);
    // Stores this binding on the root view, so DataBindingUtil.getBinding can find it from the
    // view later.
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first binding
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit. Plain assignment discards the 0x1 and 0x2 bits, because a
        // full pass covers both.
        mDirtyFlags = 0x4L;
    }
    // The children are invalidated after this binding's flag is set and outside its lock.
    greenPowerBadge.invalidateAll();
    chargingStateRoamingSubscriptionBanner.invalidateAll();
    // Schedules executeBindings instead of running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any of the three bits counts, including the 0x4 set by invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The children are checked even when this binding is clean, so an update pending only in the
    // badge or the card still returns true.
    if (greenPowerBadge.hasPendingBindings()) {
        return true;
    }
    if (chargingStateRoamingSubscriptionBanner.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and returns true for every variableId.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Hands the same owner to both included bindings, so any LiveData they observe follows the
    // same lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    greenPowerBadge.setLifecycleOwner(lifecycleOwner);
    chargingStateRoamingSubscriptionBanner.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the banner and 1 is the badge, matching bits 0x1 and 0x2; any other id
    // reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeChargingStateRoamingSubscriptionBanner((com.lanmelin.toltopont.databinding.RoamingSubscriptionCardBinding) object, fieldId);
      case 1 :
        return onChangeGreenPowerBadge((com.lanmelin.toltopont.databinding.GreenPowerBadgeBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeChargingStateRoamingSubscriptionBanner(com.lanmelin.toltopont.databinding.RoamingSubscriptionCardBinding ChargingStateRoamingSubscriptionBanner, int fieldId) {
    // Only a whole-object change marks the banner dirty. For example, BR._all turns flags 0x0 into
    // 0x1 and returns true, while any other fieldId returns false and leaves the flags as they
    // were.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGreenPowerBadge(com.lanmelin.toltopont.databinding.GreenPowerBadgeBinding GreenPowerBadge, int fieldId) {
    // Same rule for the badge, using bit 0x2; a BR._all change on flags 0x1 gives 0x3.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the children run, so a change that arrives while they execute
      // sets a fresh bit rather than being wiped.
      mDirtyFlags = 0;
    }
    // This layout binds no expressions of its own; the pass runs the pending bindings of the badge
    // and then the card.
    executeBindingsOn(greenPowerBadge);
    executeBindingsOn(chargingStateRoamingSubscriptionBanner);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): chargingStateRoamingSubscriptionBanner
      flag 1 (0x2L): greenPowerBadge
      flag 2 (0x4L): null
  flag mapping end*/
}
