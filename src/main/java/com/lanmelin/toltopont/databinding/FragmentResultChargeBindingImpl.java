/*
 * Fills the charge-result binding from a 39-slot view lookup and keeps its two included bindings
 * in step with it. It has no bindable variables or expressions of its own. Its dirty bits record
 * only a full refresh (0x4) or a change reported by either child, and executeBindings clears them
 * and runs both children's pending bindings. Invalidation, pending-binding checks and the
 * lifecycle owner are each passed on to both children, so callers can drive the whole screen
 * through this one object.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentResultChargeBindingImpl extends FragmentResultChargeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 39 slots in total: 0 is the root, 1 the banner wrapper, 2 and 3 the included
        // bindings, and 4 to 38 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        // Tells mapBindings that the view at slot 1 contains two includes, green_power_badge and
        // roaming_subscription_card, whose bindings go to slots 2 and 3. The three arrays must
        // stay the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {"green_power_badge", "roaming_subscription_card"},
            new int[] {2, 3},
            new int[] {com.lanmelin.toltopont.R.layout.green_power_badge, com.lanmelin.toltopont.R.layout.roaming_subscription_card});
        // These views are found by id and have no bound values. Each value is the slot the view
        // takes in the bindings array passed to the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.tvTitle, 4);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.back_button, 5);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.support, 6);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.llPlugDetailsHolder, 7);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.ivPlugIcon, 8);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.tesla_badge, 9);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.tvLabel, 10);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.tvPlugTypeName, 11);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.tvPlugDetails, 12);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.tvPrice, 13);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.tvPower, 14);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.ivChargerPlugType, 15);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.container3, 16);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.charg_start_label, 17);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.tvChargeStart, 18);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.empty_battery_icon, 19);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.tvBatteryStart, 20);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.container4, 21);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.charg_end_label, 22);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.tvChargeEnd, 23);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.full_battery_icon, 24);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.tvBatteryEnd, 25);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.dataContainer, 26);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.tvCharginLabel, 27);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.tvCharginTime, 28);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.spent_energy_label, 29);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.tvEnergyConsumed, 30);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.tvChargingPrice, 31);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.tvLastUpdated, 32);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.tvRfidName, 33);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.imageView3, 34);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.center_guideline, 35);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.shadow, 36);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.bottomSheet, 37);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.btnOk, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentResultChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must equal the size given to IncludedLayouts and cover every index in
        // sViewsWithIds, the highest of which is 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentResultChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves one observable slot per included binding, matching the two cases in
        // onFieldChange. The casts must follow the parent constructor's parameter order; for
        // example, slot 5 is the back button and slot 37 the bottom sheet.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[37]
            , (com.google.android.material.button.MaterialButton) bindings[38]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (com.lanmelin.toltopont.databinding.GreenPowerBadgeBinding) bindings[2]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.lanmelin.toltopont.databinding.RoamingSubscriptionCardBinding) bindings[3]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Links the child to this binding, so the child's rebind requests go through this one and
        // it is executed inside executeBindings.
        setContainedBinding(this.greenPowerBadge);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find the root and, below, the banner wrapper.
        this.mboundView0.setTag(null);
        setContainedBinding(this.resultChargeRoamingSubscriptionBanner);
        this.wrapperBannerLayout.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so both children bind on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, then invalidates both children before scheduling
                // a rebind of this binding.
                mDirtyFlags = 0x4L;
        }
        greenPowerBadge.invalidateAll();
        resultChargeRoamingSubscriptionBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either child has any, even when this binding's own bits are
        // clear.
        if (greenPowerBadge.hasPendingBindings()) {
            return true;
        }
        if (resultChargeRoamingSubscriptionBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included layouts observe LiveData with the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        greenPowerBadge.setLifecycleOwner(lifecycleOwner);
        resultChargeRoamingSubscriptionBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the green power badge binding and slot 1 the roaming banner binding. Any other
        // slot returns false and leaves the bits unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeGreenPowerBadge((com.lanmelin.toltopont.databinding.GreenPowerBadgeBinding) object, fieldId);
            case 1 :
                return onChangeResultChargeRoamingSubscriptionBanner((com.lanmelin.toltopont.databinding.RoamingSubscriptionCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGreenPowerBadge(com.lanmelin.toltopont.databinding.GreenPowerBadgeBinding GreenPowerBadge, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a change to the whole child. Bit 0x1 records it, and returning true
            // asks for a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeResultChargeRoamingSubscriptionBanner(com.lanmelin.toltopont.databinding.RoamingSubscriptionCardBinding ResultChargeRoamingSubscriptionBanner, int fieldId) {
        switch (fieldId) {
            // Same as for the badge, but the banner change is recorded in bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the bits without reading them, because every pass does the same work of
            // rebinding both children.
            mDirtyFlags = 0;
        }
        // Runs the badge's pending bindings before the banner's within this single pass.
        executeBindingsOn(greenPowerBadge);
        executeBindingsOn(resultChargeRoamingSubscriptionBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): greenPowerBadge
        flag 1 (0x2L): resultChargeRoamingSubscriptionBanner
        flag 2 (0x4L): null
    flag mapping end*/
}
