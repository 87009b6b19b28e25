/*
 * Binds the start-charge fragment layout. The static tables tell the data-binding library which
 * view slots to collect from the inflated tree and which four layouts are included inside the view
 * in slot 1. The constructor hands those slots to the superclass and registers the four included
 * bindings as contained bindings. Changes in those bindings come back through onFieldChange, which
 * sets one bit per include in mDirtyFlags. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each forward to all four includes, and this binding has no variables or
 * expressions of its own.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentStartChargeBindingImpl extends FragmentStartChargeBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 24 slots, the same count passed to mapBindings, and slot indexes 0 to 23
        // are used below and in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // The includes sit inside the view at slot 1. The tag names, slot indexes and layout ids
        // line up by position, so green_power_badge lands in slot 3 and roaming_subscription_card
        // in slot 6.
        sIncludes.setIncludes(1, 
            new String[] {"green_power_badge", "subscription_card", "active_subscription_card", "roaming_subscription_card"},
            new int[] {3, 4, 5, 6},
            new int[] {com.lanmelin.toltopont.R.layout.green_power_badge, com.lanmelin.toltopont.R.layout.subscription_card, com.lanmelin.toltopont.R.layout.active_subscription_card, com.lanmelin.toltopont.R.layout.roaming_subscription_card});
        // Maps plain view ids to slots: mapBindings finds each view by id and stores it at that
        // index, so the constructor can cast bindings[n] using the same numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is not cast to a view type; the constructor wraps it with
        // LayoutPlugDetailsBinding.bind instead.
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.layoutPlugDetails, 2);
        // Slots 7 to 23 are the remaining views found by id, and the constructor casts each one to
        // its widget type.
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.rfidChooserFrame, 7);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.rfidChooser, 8);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.spinnerKey, 9);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.back, 10);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.imageView3, 11);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.prepaidBalanceCard, 12);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.tvBalanceTitle, 13);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.tvBalance, 14);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.prepaidHint, 15);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.tvTitle, 16);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.tvMsg, 17);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.subsciption_hint, 18);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.tvRfidKey, 19);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.support, 20);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.shadow, 21);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.bottomSheet, 22);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.btnStartCharging, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container at slot 1 that hosts the four included layouts; its tag is cleared in the
     * constructor, as is the tag of the root at slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks root once and fills a 24-slot array from sIncludes and sViewsWithIds, and
     * the private constructor then takes the slots apart.
     */
    public FragmentStartChargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentStartChargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, one per included binding, matching localFieldId 0 to 3
        // in onFieldChange. Arguments follow the superclass parameter order, not slot order, and a
        // null slot 2 gives a null plug-details binding instead of a bind call.
        super(bindingComponent, root, 4
            , (com.lanmelin.toltopont.databinding.ActiveSubscriptionCardBinding) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.lanmelin.toltopont.databinding.GreenPowerBadgeBinding) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (bindings[2] != null) ? com.lanmelin.toltopont.databinding.LayoutPlugDetailsBinding.bind((android.view.View) bindings[2]) : null
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (com.lanmelin.toltopont.databinding.RoamingSubscriptionCardBinding) bindings[6]
            , (android.view.View) bindings[21]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (com.lanmelin.toltopont.databinding.SubscriptionCardBinding) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            );
        // Each included binding is registered as contained so this parent binding tracks it,
        // together with the three registered below.
        this.setContainedBinding(this.activeSubscriptionBanner);
        this.setContainedBinding(this.greenPowerBadge);
        // Clearing the tag drops the marker that mapBindings used to place this view in its slot.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setContainedBinding(this.roamingSubscriptionBanner);
        this.setContainedBinding(this.subscriptionBanner);
        // Stores this binding on the root view so a later lookup on the same root can return it.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only flag 4 (0x10) is set. That bit has no include behind it, so it stands for a full
        // pass; each include is then invalidated in turn, and requestRebind queues
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        greenPowerBadge.invalidateAll();
        subscriptionBanner.invalidateAll();
        activeSubscriptionBanner.invalidateAll();
        roamingSubscriptionBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as any source reports work. This binding's own flags are checked
        // first, under the lock, then each include in the same order as invalidateAll; the result
        // is false only when all five are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (greenPowerBadge.hasPendingBindings()) {
            return true;
        }
        if (subscriptionBanner.hasPendingBindings()) {
            return true;
        }
        if (activeSubscriptionBanner.hasPendingBindings()) {
            return true;
        }
        if (roamingSubscriptionBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the id and value are ignored and every call returns
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass gets the owner first, then each include, so all four observe against the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        greenPowerBadge.setLifecycleOwner(lifecycleOwner);
        subscriptionBanner.setLifecycleOwner(lifecycleOwner);
        activeSubscriptionBanner.setLifecycleOwner(lifecycleOwner);
        roamingSubscriptionBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId indexes the includes as 0 badge, 1 subscription, 2 active and 3 roaming;
        // any other id returns false and records no change.
        switch (localFieldId) {
            case 0 :
                return onChangeGreenPowerBadge((com.lanmelin.toltopont.databinding.GreenPowerBadgeBinding) object, fieldId);
            case 1 :
                return onChangeSubscriptionBanner((com.lanmelin.toltopont.databinding.SubscriptionCardBinding) object, fieldId);
            case 2 :
                return onChangeActiveSubscriptionBanner((com.lanmelin.toltopont.databinding.ActiveSubscriptionCardBinding) object, fieldId);
            case 3 :
                return onChangeRoamingSubscriptionBanner((com.lanmelin.toltopont.databinding.RoamingSubscriptionCardBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole included binding changed
    private boolean onChangeGreenPowerBadge(com.lanmelin.toltopont.databinding.GreenPowerBadgeBinding GreenPowerBadge, int fieldId) {
        // Only a BR._all change sets bit 0x1 and returns true; any other field id leaves the flags
        // alone and returns false.
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the badge handler, but it sets bit 0x2.
     */
    private boolean onChangeSubscriptionBanner(com.lanmelin.toltopont.databinding.SubscriptionCardBinding SubscriptionBanner, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x4.
     */
    private boolean onChangeActiveSubscriptionBanner(com.lanmelin.toltopont.databinding.ActiveSubscriptionCardBinding ActiveSubscriptionBanner, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x8.
     */
    private boolean onChangeRoamingSubscriptionBanner(com.lanmelin.toltopont.databinding.RoamingSubscriptionCardBinding RoamingSubscriptionBanner, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the includes run, so a change that arrives
        // during the pass sets a fresh bit that remains for the next pass. With no expressions of
        // its own, this pass only delegates to the four includes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(greenPowerBadge);
        executeBindingsOn(subscriptionBanner);
        executeBindingsOn(activeSubscriptionBanner);
        executeBindingsOn(roamingSubscriptionBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): greenPowerBadge
        flag 1 (0x2L): subscriptionBanner
        flag 2 (0x4L): activeSubscriptionBanner
        flag 3 (0x8L): roamingSubscriptionBanner
        flag 4 (0x10L): null
    flag mapping end*/
}
