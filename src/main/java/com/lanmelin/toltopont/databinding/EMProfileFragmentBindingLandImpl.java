/*
 * Pushes values from an EMProfileViewModel into the views of a profile layout and its four
 * included child bindings, and wires their click commands. setVm and the observable change
 * callbacks only set bits in the shared dirty mask under this object's lock and request a rebind.
 * executeBindings later snapshots and clears that mask, re-reads only the view model properties
 * whose bits are set, re-registers listeners on what it read, and writes the affected views. Bits
 * 0 to 19 mark the twenty watched sources, bit 20 (0x100000) a new view model, and bit 21
 * (0x200000) a full refresh. The constructor must end with invalidateAll so the first pass fills
 * every view.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

/**
 * Each instance owns one inflated view tree and its four child bindings. All mutable state is mVm
 * plus mDirtyFlags, and mDirtyFlags is only read or written inside synchronized(this), so setters
 * may run on any thread while executeBindings runs on the thread the base class schedules it on.
 */
public class EMProfileFragmentBindingLandImpl extends EMProfileFragmentBinding  {

    /**
     * Tells mapBindings which slots of the 40-entry bindings array hold included layouts, so it
     * stores their child bindings there rather than plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views that are needed by id but have no binding
     * expression, and so carry no binding tag for mapBindings to find.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 40 must equal the slot count passed to mapBindings and the highest index used
        // in the constructor plus one (39 + 1); a larger index would overflow the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // The green power badge is included inside the view in slot 1 and its binding is stored in
        // slot 32, which the constructor then casts to GreenPowerBadgeBinding.
        sIncludes.setIncludes(1, 
            new String[] {"green_power_badge"},
            new int[] {32},
            new int[] {R.layout.green_power_badge});
        // Three cards share the container in slot 9. The names, slot numbers and layout ids are
        // parallel arrays, so entry k of each describes the same include; reordering one array
        // without the others would put the wrong binding in a slot and fail the casts at slots 29
        // to 31.
        sIncludes.setIncludes(9, 
            new String[] {"subscription_card", "active_subscription_card", "active_roaming_subscription_card"},
            new int[] {29, 30, 31},
            new int[] {R.layout.subscription_card, R.layout.active_subscription_card, R.layout.active_roaming_subscription_card});
        // Slots 33 to 39 are filled by id lookup. Each slot number must match the cast in the
        // private constructor, for example slot 39 is cast to FloatingActionButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 33);
        sViewsWithIds.put(R.id.mobiliti_logo, 34);
        sViewsWithIds.put(R.id.custom_number_container, 35);
        sViewsWithIds.put(R.id.profile_userid_label, 36);
        sViewsWithIds.put(R.id.custom_number_copy_button, 37);
        sViewsWithIds.put(R.id.fleet, 38);
        sViewsWithIds.put(R.id.fab, 39);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView0, mboundView1 and the image views at slots 17, 19 and 28 have no id field on the
     * base class, so this class keeps them itself; 17 and 19 follow the payment and accounting
     * missing flags, and 28 gets the coupon button background.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView28;

    /**
     * Public entry point: mapBindings walks root once and returns an Object[40] with views and
     * child bindings in the slots described by sIncludes and sViewsWithIds, which the private
     * constructor then distributes.
     */
    public EMProfileFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * The 20 passed to super is the number of local observer slots, matching localFieldId 0 to 19
     * in onFieldChange and in the updateRegistration calls of executeBindings. Every cast below
     * depends on mapBindings having put the right type in each slot; a mismatch throws
     * ClassCastException here.
     */
    private EMProfileFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 20
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.lanmelin.toltopont.databinding.ActiveRoamingSubscriptionCardBinding) bindings[31]
            , (com.lanmelin.toltopont.databinding.ActiveSubscriptionCardBinding) bindings[30]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[37]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[39]
            , (com.google.android.material.button.MaterialButton) bindings[38]
            , (com.lanmelin.toltopont.databinding.GreenPowerBadgeBinding) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , null
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.ScrollView) bindings[33]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.lanmelin.toltopont.databinding.SubscriptionCardBinding) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Clearing the tags removes the binding tags that mapBindings used to locate these views,
        // so the tag property is left free for other uses.
        this.accounting.setTag(null);
        // setContainedBinding ties each included child binding to this one, which is why
        // invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings can simply
        // forward to the four children.
        setContainedBinding(this.activeRoamingSubscriptionCard);
        setContainedBinding(this.activeSubscriptionCard);
        this.addCarButton.setTag(null);
        this.addCarContainer.setTag(null);
        this.chargingHistory.setTag(null);
        this.comments.setTag(null);
        this.coupons.setTag(null);
        this.eVignette.setTag(null);
        this.editprofile.setTag(null);
        this.errorAccounting.setTag(null);
        setContainedBinding(this.greenPowerBadge);
        this.homeCharger.setTag(null);
        this.materialButton.setTag(null);
        // The base class has no fields for these views, so they are taken straight from the same
        // bindings array and kept as final fields.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView28 = (android.widget.ImageView) bindings[28];
        this.mboundView28.setTag(null);
        this.notifications.setTag(null);
        this.payment.setTag(null);
        this.profileAddNewCarButton.setTag(null);
        this.profileCarRecyclerview.setTag(null);
        this.profileMyCarText.setTag(null);
        this.profileUseridText.setTag(null);
        this.profilepicture.setTag(null);
        this.rfidKey.setTag(null);
        this.statistics.setTag(null);
        setContainedBinding(this.subscriptionCard);
        this.textField.setTag(null);
        this.webshop.setTag(null);
        this.welcomeLabel.setTag(null);
        this.wrapperSubscriptionLayout.setTag(null);
        // Stores this binding on the root view, which lets the binding be looked up again from its
        // root.
        setRootTag(root);
        // Must come last: it sets the full-refresh bit 0x200000 and schedules the first
        // executeBindings, and by then every field it relies on has been assigned.
        invalidateAll();
    }

    /**
     * Marks everything stale. Assigning 0x200000 rather than OR-ing it is enough because every
     * property block's mask includes that bit, so the next pass recomputes all views whatever
     * other bits were pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200000 is also the only bit that triggers the fixed green badge text and
                // background at the end of executeBindings, so those are written just on a full
                // refresh.
                mDirtyFlags = 0x200000L;
        }
        // Children keep their own dirty masks, so each must be invalidated separately for its
        // views to refresh too.
        subscriptionCard.invalidateAll();
        activeSubscriptionCard.invalidateAll();
        activeRoamingSubscriptionCard.invalidateAll();
        greenPowerBadge.invalidateAll();
        // Only schedules a pass; the views change when executeBindings later runs.
        requestRebind();
    }

    /**
     * Reports work pending either here or in any child; a child that is dirty makes the whole tree
     * report true even when this binding's own mask is 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because setters and change callbacks write mDirtyFlags from
            // other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (subscriptionCard.hasPendingBindings()) {
            return true;
        }
        if (activeSubscriptionCard.hasPendingBindings()) {
            return true;
        }
        if (activeRoamingSubscriptionCard.hasPendingBindings()) {
            return true;
        }
        if (greenPowerBadge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the variable id for vm and matches notifyPropertyChanged(BR.vm) in setVm. Any other id
        // returns false, telling the caller this layout has no such variable. A value of the wrong
        // type for id 8 fails at the cast.
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.profile.detail.viewmodel.EMProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns true only for BR.vm, so a caller passing several variables can tell which
            // ones this layout accepts.
            return variableSet;
    }

    /**
     * Replaces the whole view model. It does not touch listeners; the next executeBindings
     * re-reads each observable from the new model and updateRegistration moves the listeners over,
     * so stale observables of the old model stop driving this screen.
     */
    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.profile.detail.viewmodel.EMProfileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x100000 is in every property block mask (0x3xxxxx), so a new model refreshes
            // every property, including the plain getters for commands and child view models that
            // only this bit and 0x200000 reach.
            mDirtyFlags |= 0x100000L;
        }
        // Tells anything observing this binding that its vm property changed.
        notifyPropertyChanged(BR.vm);
        // Schedules the pass; several quick setVm calls before it runs collapse into one pass, and
        // only the last model is bound because mVm is read at the start of executeBindings.
        super.requestRebind();
    }

    /**
     * Forwarded to the four children so they observe with the same lifecycle as the parent screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        subscriptionCard.setLifecycleOwner(lifecycleOwner);
        activeSubscriptionCard.setLifecycleOwner(lifecycleOwner);
        activeRoamingSubscriptionCard.setLifecycleOwner(lifecycleOwner);
        greenPowerBadge.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Receives change callbacks from observers registered by updateRegistration; localFieldId is
     * the slot number given there, so case k must match updateRegistration(k, ...) in
     * executeBindings. For example a change to vm.name arrives as case 14 because its registration
     * uses slot 14. Returning true asks the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each cast matches the type that slot was registered with; unknown slots fall through and
        // return false, which schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasActiveRoamingSubscriptionPlan((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsUserCarTurnOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmAccountingIsMissing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSubscriptionCard((com.lanmelin.toltopont.databinding.SubscriptionCardBinding) object, fieldId);
            case 4 :
                return onChangeVmAdapter((androidx.databinding.ObservableField<com.lanmelin.toltopont.feature.car.adapter.CarAdapter>) object, fieldId);
            case 5 :
                return onChangeVmHasGreenPowerSubscriptionPlan((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmHasActiveSubscriptionPlan((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmIsDark((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmStatisticsFeatureTurnOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmPaymentIsMissing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmUserNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmCommentsCountLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmIsEvignetteListEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeGreenPowerBadge((com.lanmelin.toltopont.databinding.GreenPowerBadgeBinding) object, fieldId);
            case 14 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmIsUserCarListEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeActiveSubscriptionCard((com.lanmelin.toltopont.databinding.ActiveSubscriptionCardBinding) object, fieldId);
            case 17 :
                return onChangeVmItemDecoration((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.ItemDecoration>) object, fieldId);
            case 18 :
                return onChangeVmRatingsCountLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeActiveRoamingSubscriptionCard((com.lanmelin.toltopont.databinding.ActiveRoamingSubscriptionCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), the id ObservableBoolean and ObservableField report
     * from set, marks bit 0; any other property id is ignored and returns false.
     */
    private boolean onChangeVmHasActiveRoamingSubscriptionPlan(androidx.databinding.ObservableBoolean VmHasActiveRoamingSubscriptionPlan, int fieldId) {
        // Every onChange method below follows this shape with its own bit equal to 1 shifted by
        // its slot number, for example slot 9 gives 0x200 and slot 14 gives 0x4000.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsUserCarTurnOn(androidx.databinding.ObservableBoolean VmIsUserCarTurnOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccountingIsMissing(androidx.databinding.ObservableBoolean VmAccountingIsMissing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the included child bindings only a BR._all change counts; it sets bit 3 here, which lies
     * outside every property mask used by executeBindings, so such a change does not re-read any
     * view model property.
     */
    private boolean onChangeSubscriptionCard(com.lanmelin.toltopont.databinding.SubscriptionCardBinding SubscriptionCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches the adapter block in executeBindings, whose mask 0x300010 tests this bit
     * together with the vm and full-refresh bits.
     */
    private boolean onChangeVmAdapter(androidx.databinding.ObservableField<com.lanmelin.toltopont.feature.car.adapter.CarAdapter> VmAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasGreenPowerSubscriptionPlan(androidx.databinding.ObservableBoolean VmHasGreenPowerSubscriptionPlan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasActiveSubscriptionPlan(androidx.databinding.ObservableBoolean VmHasActiveSubscriptionPlan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDark(androidx.databinding.ObservableBoolean VmIsDark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatisticsFeatureTurnOn(androidx.databinding.ObservableBoolean VmStatisticsFeatureTurnOn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPaymentIsMissing(androidx.databinding.ObservableBoolean VmPaymentIsMissing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserNumber(androidx.databinding.ObservableField<java.lang.String> VmUserNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommentsCountLabel(androidx.databinding.ObservableField<java.lang.String> VmCommentsCountLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEvignetteListEmpty(androidx.databinding.ObservableBoolean VmIsEvignetteListEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is the green power badge child binding; as with the other three children, no
     * property block in executeBindings includes it.
     */
    private boolean onChangeGreenPowerBadge(com.lanmelin.toltopont.databinding.GreenPowerBadgeBinding GreenPowerBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Trace: vm.name.set("Ann") notifies BR._all, this sets 0x4000 and returns true, the base
     * class schedules a pass, and only blocks whose masks contain 0x4000 run, so welcomeLabel gets
     * "Ann" while the other views are left alone.
     */
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsUserCarListEmpty(androidx.databinding.ObservableBoolean VmIsUserCarListEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActiveSubscriptionCard(com.lanmelin.toltopont.databinding.ActiveSubscriptionCardBinding ActiveSubscriptionCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemDecoration(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.ItemDecoration> VmItemDecoration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRatingsCountLabel(androidx.databinding.ObservableField<java.lang.String> VmRatingsCountLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 is the last child-binding bit; bits 20 and 21 are set only by setVm and
     * invalidateAll, never by onFieldChange.
     */
    private boolean onChangeActiveRoamingSubscriptionCard(com.lanmelin.toltopont.databinding.ActiveRoamingSubscriptionCardBinding ActiveRoamingSubscriptionCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one update pass. Each block reads its observable from the view model, registers a
     * listener on it, takes its current value and derives any text, drawable or visibility; a
     * second series of blocks then writes those values to the views; finally the children run
     * their own pending bindings. Every local starts at null, false or 0, which is the value used
     * when vm or an observable is null.
     */
    @Override
    protected void executeBindings() {
        // dirtyFlags is a private copy; the branch bits OR-ed into it below never reach
        // mDirtyFlags.
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change arriving mid-pass sets a fresh
        // bit in mDirtyFlags and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once so the whole pass works with one consistent model even if setVm runs
        // concurrently.
        com.lanmelin.toltopont.feature.profile.detail.viewmodel.EMProfileViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmHasActiveRoamingSubscriptionPlan = null;
        boolean vmHasActiveRoamingSubscriptionPlanGet = false;
        int vmHasActiveRoamingSubscriptionPlanViewVISIBLEGONE = 0;
        androidx.databinding.ObservableBoolean vmIsUserCarTurnOn = null;
        boolean vmIsUserCarTurnOnGet = false;
        androidx.databinding.ObservableBoolean vmAccountingIsMissing = null;
        boolean vmAccountingIsMissingGet = false;
        java.lang.String vmAccountingText = null;
        androidx.databinding.ObservableField<com.lanmelin.toltopont.feature.car.adapter.CarAdapter> vmAdapter = null;
        com.lanmelin.toltopont.feature.car.adapter.CarAdapter vmAdapterGet = null;
        androidx.databinding.ObservableBoolean vmHasGreenPowerSubscriptionPlan = null;
        boolean vmHasGreenPowerSubscriptionPlanGet = false;
        androidx.databinding.ObservableBoolean vmHasActiveSubscriptionPlan = null;
        boolean vmHasActiveSubscriptionPlanGet = false;
        int vmHasActiveSubscriptionPlanViewVISIBLEGONE = 0;
        androidx.databinding.ObservableBoolean vmIsDark = null;
        boolean vmIsDarkGet = false;
        android.graphics.drawable.Drawable accountingIcon = null;
        android.graphics.drawable.Drawable homeChargerIcon = null;
        android.graphics.drawable.Drawable ratingIcon = null;
        android.graphics.drawable.Drawable commentsIcon = null;
        android.graphics.drawable.Drawable paymentIcon = null;
        android.graphics.drawable.Drawable couponsBackground = null;
        android.graphics.drawable.Drawable couponsButtonBackground = null;
        androidx.databinding.ObservableBoolean vmStatisticsFeatureTurnOn = null;
        boolean vmStatisticsFeatureTurnOnGet = false;
        androidx.databinding.ObservableBoolean vmPaymentIsMissing = null;
        boolean vmPaymentIsMissingGet = false;
        java.lang.String vmPaymentText = null;
        androidx.databinding.ObservableField<java.lang.String> vmUserNumber = null;
        java.lang.String vmUserNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmCommentsCountLabel = null;
        java.lang.String vmCommentsCountLabelGet = null;
        androidx.databinding.ObservableBoolean vmIsEvignetteListEmpty = null;
        boolean vmIsEvignetteListEmptyGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        java.lang.String vmNameGet = null;
        androidx.databinding.ObservableBoolean vmIsUserCarListEmpty = null;
        boolean vmIsUserCarListEmptyGet = false;
        boolean vmIsUserCarListNotEmpty = false;
        androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.ItemDecoration> vmItemDecoration = null;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration vmItemDecorationGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmRatingsCountLabel = null;
        java.lang.String vmRatingsCountLabelGet = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToChargingHistoryCommand = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToPaymentCommand = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToRfidKeysCommand = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToGreenPowerCommand = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToAddCarCommand = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToWebShopCommand = null;
        com.lanmelin.toltopont.model.command.Command vmOpenSocialProfileCommand = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToNotificationsCommand = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToStatisticsCommand = null;
        com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.ActiveRoamingSubscriptionCardViewModel vmActiveRoamingSubscriptionCardViewModel = null;
        com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.SubscriptionsCardViewModel vmSubscriptionsCardViewModel = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToUserRatingsCommand = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToAccountingCommand = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToCouponsCommand = null;
        com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.ActiveSubscriptionCardViewModel vmActiveSubscriptionCardViewModel = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToCommentsCommand = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToEvignetteListCommand = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToEvignetteCommand = null;
        com.lanmelin.toltopont.model.command.Command vmEVignetteCommand = null;

        // 0x36dff7 is the union of all property masks: it has bits 0,1,2,4 to 12,14,15,17,18,20
        // and 21, and lacks only the child-binding bits 3, 13, 16 and 19, so a change reported
        // only by a child binding skips every read below.
        if ((dirtyFlags & 0x36dff7L) != 0) {


            // 0x300004 means full refresh, new vm, or accountingIsMissing changed; it drives the
            // accounting label, the error marker and the image in slot 19.
            if ((dirtyFlags & 0x300004L) != 0) {



                    if (vm != null) {
                        // read vm.accountingIsMissing
                        vmAccountingIsMissing = vm.getAccountingIsMissing();
                    }
                    // Moves listener slot 2 onto the current observable; when vm is null this
                    // passes null and the slot stops listening, so a later change of an old
                    // model's field no longer reaches this binding.
                    updateRegistration(2, vmAccountingIsMissing);


                    if (vmAccountingIsMissing != null) {
                        // read vm.accountingIsMissing.get()
                        vmAccountingIsMissingGet = vmAccountingIsMissing.get();
                    }
                // Records which branch of the ternary below was taken as bit 0x80000000 or
                // 0x40000000 in the local copy; the text itself is chosen directly from
                // vmAccountingIsMissingGet.
                if((dirtyFlags & 0x300004L) != 0) {
                    if(vmAccountingIsMissingGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // read vm.accountingIsMissing.get() ? @string/common_empty : @string/profile_accounting
                    vmAccountingText = accounting.getResources().getString(vmAccountingIsMissingGet ? R.string.common_empty : R.string.profile_accounting);
            }
            // With vm or the field null, vmAdapterGet stays null and the car list is given a null
            // adapter.
            if ((dirtyFlags & 0x300010L) != 0) {



                    if (vm != null) {
                        // read vm.adapter
                        vmAdapter = vm.getAdapter();
                    }
                    // Slot 4 is typed as ObservableField<CarAdapter> in onFieldChange, so only
                    // that type may be registered here.
                    updateRegistration(4, vmAdapter);


                    if (vmAdapter != null) {
                        // read vm.adapter.get()
                        vmAdapterGet = vmAdapter.get();
                    }
            }
            // The statistics entry visibility depends only on this flag; when vm is null it stays
            // false.
            if ((dirtyFlags & 0x300100L) != 0) {



                    if (vm != null) {
                        // read vm.statisticsFeatureTurnOn
                        vmStatisticsFeatureTurnOn = vm.getStatisticsFeatureTurnOn();
                    }
                    updateRegistration(8, vmStatisticsFeatureTurnOn);


                    if (vmStatisticsFeatureTurnOn != null) {
                        // read vm.statisticsFeatureTurnOn.get()
                        vmStatisticsFeatureTurnOnGet = vmStatisticsFeatureTurnOn.get();
                    }
            }
            // 0x300200 drives three views at once: the image in slot 17, the payment label and
            // textField; they all switch together on the same paymentIsMissing value.
            if ((dirtyFlags & 0x300200L) != 0) {



                    if (vm != null) {
                        // read vm.paymentIsMissing
                        vmPaymentIsMissing = vm.getPaymentIsMissing();
                    }
                    updateRegistration(9, vmPaymentIsMissing);


                    if (vmPaymentIsMissing != null) {
                        // read vm.paymentIsMissing.get()
                        vmPaymentIsMissingGet = vmPaymentIsMissing.get();
                    }
                if((dirtyFlags & 0x300200L) != 0) {
                    if(vmPaymentIsMissingGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // read vm.paymentIsMissing.get() ? @string/common_empty : @string/profile_payment
                vmPaymentText = payment.getResources().getString(vmPaymentIsMissingGet ? R.string.common_empty : R.string.profile_payment);
            }
            // Only text is bound for comments here; its icon comes from the isDark block and its
            // command from the 0x300000 block, each with its own trigger.
            if ((dirtyFlags & 0x300800L) != 0) {



                    if (vm != null) {
                        // read vm.commentsCountLabel
                        vmCommentsCountLabel = vm.getCommentsCountLabel();
                    }
                    updateRegistration(11, vmCommentsCountLabel);


                    if (vmCommentsCountLabel != null) {
                        // read vm.commentsCountLabel.get()
                        vmCommentsCountLabelGet = vmCommentsCountLabel.get();
                    }
            }
            // One boolean selects seven drawables, so toggling isDark (bit 0x80) reloads every
            // icon and both coupon backgrounds in one pass.
            if ((dirtyFlags & 0x300080L) != 0) {
                if (vm != null) {
                    // read vm.isDark
                    vmIsDark = vm.getIsDark();
                }
                updateRegistration(7, vmIsDark);


                if (vmIsDark != null) {
                    // read vm.isDark.get()
                    vmIsDarkGet = vmIsDark.get();
                }
                // The seven bits set in each branch record the ternary choices in the local copy
                // only; the drawables below are picked straight from vmIsDarkGet.
                if((dirtyFlags & 0x300080L) != 0) {
                    if(vmIsDarkGet) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x80000000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                    // dark theme variants of the menu icons and coupon backgrounds
                    accountingIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(accounting.getContext(), vmIsDarkGet ? R.drawable.ic_drk_ic_accounting : R.drawable.ic_accounting);
                    homeChargerIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(homeCharger.getContext(), vmIsDarkGet ? R.drawable.ic_drk_ic_home_charger : R.drawable.ic_home_charger);
                    ratingIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(materialButton.getContext(), vmIsDarkGet ? R.drawable.ic_drk_ic_rating : R.drawable.ic_rating);
                    commentsIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(comments.getContext(), vmIsDarkGet ? R.drawable.ic_drk_ic_comment : R.drawable.ic_comment);
                    paymentIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(payment.getContext(), vmIsDarkGet ? R.drawable.ic_drk_ic_payment : R.drawable.ic_payment);
                    couponsBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(coupons.getContext(), vmIsDarkGet ? R.drawable.ic_coupon_background_dark_landscape : R.drawable.ic_coupon_background_landscape);
                    couponsButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView28.getContext(), vmIsDarkGet ? R.drawable.ic_coupon_background_button_dark_landscape : R.drawable.ic_coupon_background_button_landscape);
            }
            // vm.name supplies the welcome label text; a null field leaves vmNameGet null and the
            // label gets null text.
            if ((dirtyFlags & 0x304000L) != 0) {



                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateRegistration(14, vmName);


                    if (vmName != null) {
                        // read vm.name.get()
                        vmNameGet = vmName.get();
                    }
            }
            // Computes both a value and its negation so the empty-state button and the list views
            // can be switched in opposite directions from one read.
            if ((dirtyFlags & 0x308000L) != 0) {



                    if (vm != null) {
                        // read vm.isUserCarListEmpty
                        vmIsUserCarListEmpty = vm.getIsUserCarListEmpty();
                    }
                    updateRegistration(15, vmIsUserCarListEmpty);


                    if (vmIsUserCarListEmpty != null) {
                        // read vm.isUserCarListEmpty.get()
                        vmIsUserCarListEmptyGet = vmIsUserCarListEmpty.get();
                    }
                    // read !vm.isUserCarListEmpty.get()
                    vmIsUserCarListNotEmpty = !vmIsUserCarListEmptyGet;
            }
            // Unlike the boolean adapter calls, this converts the flag to View.VISIBLE or
            // View.GONE itself, because it is set on the child binding's root view directly.
            if ((dirtyFlags & 0x300040L) != 0) {



                    if (vm != null) {
                        // read vm.hasActiveSubscriptionPlan
                        vmHasActiveSubscriptionPlan = vm.getHasActiveSubscriptionPlan();
                    }
                    updateRegistration(6, vmHasActiveSubscriptionPlan);


                    if (vmHasActiveSubscriptionPlan != null) {
                        // read vm.hasActiveSubscriptionPlan.get()
                        vmHasActiveSubscriptionPlanGet = vmHasActiveSubscriptionPlan.get();
                    }
                if((dirtyFlags & 0x300040L) != 0) {
                    if(vmHasActiveSubscriptionPlanGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // read vm.hasActiveSubscriptionPlan.get() ? View.VISIBLE : View.GONE
                    vmHasActiveSubscriptionPlanViewVISIBLEGONE = vmHasActiveSubscriptionPlanGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Feeds profileUseridText; a null vm or field gives null text.
            if ((dirtyFlags & 0x300400L) != 0) {



                    if (vm != null) {
                        // read vm.userNumber
                        vmUserNumber = vm.getUserNumber();
                    }
                    updateRegistration(10, vmUserNumber);


                    if (vmUserNumber != null) {
                        // read vm.userNumber.get()
                        vmUserNumberGet = vmUserNumber.get();
                    }
            }
            // Controls the green power badge root; the badge's text and background are fixed and
            // set elsewhere only on a full refresh.
            if ((dirtyFlags & 0x300020L) != 0) {



                    if (vm != null) {
                        // read vm.hasGreenPowerSubscriptionPlan
                        vmHasGreenPowerSubscriptionPlan = vm.getHasGreenPowerSubscriptionPlan();
                    }
                    updateRegistration(5, vmHasGreenPowerSubscriptionPlan);


                    if (vmHasGreenPowerSubscriptionPlan != null) {
                        // read vm.hasGreenPowerSubscriptionPlan.get()
                        vmHasGreenPowerSubscriptionPlanGet = vmHasGreenPowerSubscriptionPlan.get();
                    }
            }
            // Same VISIBLE or GONE conversion as the active subscription block, for the roaming
            // card; with vm null the flag is false and the card is GONE.
            if ((dirtyFlags & 0x300001L) != 0) {



                    if (vm != null) {
                        // read vm.hasActiveRoamingSubscriptionPlan
                        vmHasActiveRoamingSubscriptionPlan = vm.getHasActiveRoamingSubscriptionPlan();
                    }
                    updateRegistration(0, vmHasActiveRoamingSubscriptionPlan);


                    if (vmHasActiveRoamingSubscriptionPlan != null) {
                        // read vm.hasActiveRoamingSubscriptionPlan.get()
                        vmHasActiveRoamingSubscriptionPlanGet = vmHasActiveRoamingSubscriptionPlan.get();
                    }
                if((dirtyFlags & 0x300001L) != 0) {
                    if(vmHasActiveRoamingSubscriptionPlanGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read vm.hasActiveRoamingSubscriptionPlan.get() ? View.VISIBLE : View.GONE
                    vmHasActiveRoamingSubscriptionPlanViewVISIBLEGONE = vmHasActiveRoamingSubscriptionPlanGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The add car container follows vm.isUserCarTurnOn alone.
            if ((dirtyFlags & 0x300002L) != 0) {



                    if (vm != null) {
                        // read vm.isUserCarTurnOn
                        vmIsUserCarTurnOn = vm.getIsUserCarTurnOn();
                    }
                    updateRegistration(1, vmIsUserCarTurnOn);


                    if (vmIsUserCarTurnOn != null) {
                        // read vm.isUserCarTurnOn.get()
                        vmIsUserCarTurnOnGet = vmIsUserCarTurnOn.get();
                    }
            }
            // Mask 0x340000 is flag 18 plus the vm and full-refresh bits; it sets the text of
            // materialButton, whose icon and command come from other blocks.
            if ((dirtyFlags & 0x340000L) != 0) {



                    if (vm != null) {
                        // read vm.ratingsCountLabel
                        vmRatingsCountLabel = vm.getRatingsCountLabel();
                    }
                    updateRegistration(18, vmRatingsCountLabel);


                    if (vmRatingsCountLabel != null) {
                        // read vm.ratingsCountLabel.get()
                        vmRatingsCountLabelGet = vmRatingsCountLabel.get();
                    }
            }
            // Only stores the emptiness flag here; which command the e-vignette button gets is
            // decided after this outer block, from the branch bits set below.
            if ((dirtyFlags & 0x301000L) != 0) {



                    if (vm != null) {
                        // read vm.isEvignetteListEmpty
                        vmIsEvignetteListEmpty = vm.getIsEvignetteListEmpty();
                    }
                    updateRegistration(12, vmIsEvignetteListEmpty);


                    if (vmIsEvignetteListEmpty != null) {
                        // read vm.isEvignetteListEmpty.get()
                        vmIsEvignetteListEmptyGet = vmIsEvignetteListEmpty.get();
                    }
                // Bit 0x20000000000 means the list is empty and bit 0x10000000000 that it is not;
                // exactly one is set, and only when this block ran, so the two blocks after the
                // outer if read only the command actually needed.
                if((dirtyFlags & 0x301000L) != 0) {
                    if(vmIsEvignetteListEmptyGet) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
            }
            // Slot 17 is typed as ObservableField of RecyclerView.ItemDecoration in onFieldChange,
            // matching this registration.
            if ((dirtyFlags & 0x320000L) != 0) {



                    if (vm != null) {
                        // read vm.itemDecoration
                        vmItemDecoration = vm.getItemDecoration();
                    }
                    updateRegistration(17, vmItemDecoration);


                    if (vmItemDecoration != null) {
                        // read vm.itemDecoration.get()
                        vmItemDecorationGet = vmItemDecoration.get();
                    }
            }
            // Commands and child view models come from plain getters with no listener, so they are
            // re-read only when vm is replaced or everything is invalidated; changing one inside
            // the same model has no effect until then.
            if ((dirtyFlags & 0x300000L) != 0) {

                if (vm != null) {
                    // read vm.navigateToChargingHistory
                    vmNavigateToChargingHistoryCommand = vm.getNavigateToChargingHistory();
                }
                if (vm != null) {
                    // read vm.navigateToPayment
                    vmNavigateToPaymentCommand = vm.getNavigateToPayment();
                }
                if (vm != null) {
                    // read vm.navigateToRfidKeys
                    vmNavigateToRfidKeysCommand = vm.getNavigateToRfidKeys();
                }
                if (vm != null) {
                    // read vm.navigateToGreenPower
                    vmNavigateToGreenPowerCommand = vm.getNavigateToGreenPower();
                }
                if (vm != null) {
                    // read vm.navigateToAddCar
                    vmNavigateToAddCarCommand = vm.getNavigateToAddCar();
                }
                if (vm != null) {
                    // read vm.navigateToWebShop
                    vmNavigateToWebShopCommand = vm.getNavigateToWebShop();
                }
                if (vm != null) {
                    // read vm.openSocialProfile
                    vmOpenSocialProfileCommand = vm.getOpenSocialProfile();
                }
                if (vm != null) {
                    // read vm.navigateToNotifications
                    vmNavigateToNotificationsCommand = vm.getNavigateToNotifications();
                }
                if (vm != null) {
                    // read vm.navigateToStatistics
                    vmNavigateToStatisticsCommand = vm.getNavigateToStatistics();
                }
                if (vm != null) {
                    // read vm.activeRoamingSubscriptionCardViewModel
                    vmActiveRoamingSubscriptionCardViewModel = vm.getActiveRoamingSubscriptionCardViewModel();
                }
                if (vm != null) {
                    // read vm.subscriptionsCardViewModel
                    vmSubscriptionsCardViewModel = vm.getSubscriptionsCardViewModel();
                }
                if (vm != null) {
                    // read vm.navigateToUserRatings
                    vmNavigateToUserRatingsCommand = vm.getNavigateToUserRatings();
                }
                if (vm != null) {
                    // read vm.navigateToAccounting
                    vmNavigateToAccountingCommand = vm.getNavigateToAccounting();
                }
                if (vm != null) {
                    // read vm.navigateToCoupons
                    vmNavigateToCouponsCommand = vm.getNavigateToCoupons();
                }
                if (vm != null) {
                    // read vm.activeSubscriptionCardViewModel
                    vmActiveSubscriptionCardViewModel = vm.getActiveSubscriptionCardViewModel();
                }
                if (vm != null) {
                    // read vm.navigateToComments
                    vmNavigateToCommentsCommand = vm.getNavigateToComments();
                }
            }
        }
        // Set only when the e-vignette list was found non-empty; with vm null the flag is false,
        // this bit is set, and the command stays null.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            if (vm != null) {
                // read vm.navigateToEvignetteList
                vmNavigateToEvignetteListCommand = vm.getNavigateToEvignetteList();
            }
        }
        // Set only when the list was found empty, so navigateToEvignette is never read while the
        // list has entries.
        if ((dirtyFlags & 0x20000000000L) != 0) {
            if (vm != null) {
                // read vm.navigateToEvignette
                vmNavigateToEvignetteCommand = vm.getNavigateToEvignette();
            }
        }
        // Trace: isEvignetteListEmpty true sets 0x20000000000, navigateToEvignette is read, and
        // this picks it; false instead reads and picks navigateToEvignetteList.
        if ((dirtyFlags & 0x301000L) != 0) {
            // read vm.isEvignetteListEmpty.get() ? vm.navigateToEvignette : vm.navigateToEvignetteList
            vmEVignetteCommand = vmIsEvignetteListEmptyGet ? vmNavigateToEvignetteCommand : vmNavigateToEvignetteListCommand;
        }
        // The write phase begins here; each block repeats the mask of the block that computed its
        // values, so locals are only used when they were filled in this pass.
        if ((dirtyFlags & 0x300001L) != 0) {

            this.activeRoamingSubscriptionCard.getRoot().setVisibility(vmHasActiveRoamingSubscriptionPlanViewVISIBLEGONE);
        }
        // The label text, error marker and slot 19 image change together; the label shows an empty
        // string resource when accounting is missing.
        if ((dirtyFlags & 0x300004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accounting, vmAccountingText);
            // Both views receive the raw flag through the project's boolean visibility adapter
            // rather than a VISIBLE or GONE value.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.errorAccounting, vmAccountingIsMissingGet);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.mboundView19, vmAccountingIsMissingGet);
        }
        if ((dirtyFlags & 0x300040L) != 0) {

            this.activeSubscriptionCard.getRoot().setVisibility(vmHasActiveSubscriptionPlanViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x300100L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.statistics, vmStatisticsFeatureTurnOnGet);
        }
        // The badge text and background are constants and are reached only by the full-refresh
        // bit, so a setVm alone does not rewrite them.
        if ((dirtyFlags & 0x200000L) != 0) {

            this.greenPowerBadge.setText(getRoot().getResources().getString(R.string.common_green_charge));
            this.greenPowerBadge.setBackgroundResource(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(),R.drawable.bg_green_power_badge));
        }
        // Writes the user number text read from vm.userNumber.
        if ((dirtyFlags & 0x300400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileUseridText, vmUserNumberGet);
        }
        // With vm null, vmPaymentIsMissingGet is false, so the payment label gets the
        // profile_payment string and the two visibility adapters get false.
        if ((dirtyFlags & 0x300200L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.mboundView17, vmPaymentIsMissingGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payment, vmPaymentText);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.textField, vmPaymentIsMissingGet);
        }
        // Only the badge's root view is toggled; the child binding still runs its own bindings at
        // the end of this method.
        if ((dirtyFlags & 0x300020L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.greenPowerBadge.getRoot(), vmHasGreenPowerSubscriptionPlanGet);
        }
        // vmEVignetteCommand may be null when vm is null or the selected getter returns null; it
        // is passed on as is.
        if ((dirtyFlags & 0x301000L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.eVignette, vmEVignetteCommand);
        }
        // The drawables were loaded with each target view's own context, so each one is resolved
        // against that view's theme.
        if ((dirtyFlags & 0x300080L) != 0) {

            this.accounting.setIcon(accountingIcon);
            this.comments.setIcon(commentsIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.coupons, couponsBackground);
            this.homeCharger.setIcon(homeChargerIcon);
            this.materialButton.setIcon(ratingIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView28, couponsButtonBackground);
            this.payment.setIcon(paymentIcon);
        }
        // Sets the comments button text from vm.commentsCountLabel; a null field gives null text.
        if ((dirtyFlags & 0x300800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comments, vmCommentsCountLabelGet);
        }
        // Child view models must be set before the executeBindingsOn calls at the end, so the
        // children bind against the new models in this same pass.
        if ((dirtyFlags & 0x300000L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.accounting, vmNavigateToAccountingCommand);
            // Passing a null model when vm is null is allowed by the children's setVm, which takes
            // @Nullable here as in this class.
            this.activeRoamingSubscriptionCard.setVm(vmActiveRoamingSubscriptionCardViewModel);
            this.activeSubscriptionCard.setVm(vmActiveSubscriptionCardViewModel);
            // addCarButton and profileAddNewCarButton get the same add car command, and
            // editprofile and profilepicture share the social profile command, so either control
            // of a pair does the same thing.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.addCarButton, vmNavigateToAddCarCommand);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.chargingHistory, vmNavigateToChargingHistoryCommand);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.comments, vmNavigateToCommentsCommand);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.coupons, vmNavigateToCouponsCommand);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.editprofile, vmOpenSocialProfileCommand);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.greenPowerBadge.getRoot(), vmNavigateToGreenPowerCommand);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.materialButton, vmNavigateToUserRatingsCommand);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.notifications, vmNavigateToNotificationsCommand);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.payment, vmNavigateToPaymentCommand);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.profileAddNewCarButton, vmNavigateToAddCarCommand);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.profilepicture, vmOpenSocialProfileCommand);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.rfidKey, vmNavigateToRfidKeysCommand);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.statistics, vmNavigateToStatisticsCommand);
            this.subscriptionCard.setVm(vmSubscriptionsCardViewModel);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.webshop, vmNavigateToWebShopCommand);
        }
        // Car list state: addCarButton shows on an empty list, and the new car button, the list
        // and its heading use the negated flag, so exactly one side gets true.
        if ((dirtyFlags & 0x308000L) != 0) {

            // Trace: with vm null the empty flag stays false, so addCarButton gets false and the
            // three list views get true.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.addCarButton, vmIsUserCarListEmptyGet);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.profileAddNewCarButton, vmIsUserCarListNotEmpty);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.profileCarRecyclerview, vmIsUserCarListNotEmpty);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.profileMyCarText, vmIsUserCarListNotEmpty);
        }
        // Replaces the adapter on every pass that reaches this block, including a null adapter
        // when the view model gives none.
        if ((dirtyFlags & 0x300010L) != 0) {

            this.profileCarRecyclerview.setAdapter(vmAdapterGet);
        }
        // Runs on any pass with the full-refresh, vm or itemDecoration bit, handing the current
        // decoration to the project's adapter method.
        if ((dirtyFlags & 0x320000L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.addItemDecoration(this.profileCarRecyclerview, vmItemDecorationGet);
        }
        // Sets materialButton text from the ratings count label; its icon and command are written
        // by the isDark and 0x300000 blocks.
        if ((dirtyFlags & 0x340000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.materialButton, vmRatingsCountLabelGet);
        }
        // welcomeLabel shows vm.name as is, with no formatting applied here.
        if ((dirtyFlags & 0x304000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.welcomeLabel, vmNameGet);
        }
        // The last write of this pass; addCarContainer visibility depends only on isUserCarTurnOn.
        if ((dirtyFlags & 0x300002L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.addCarContainer, vmIsUserCarTurnOnGet);
        }
        // Runs each child's pending bindings now, after this pass set their view models and
        // visibility, so parent and children change in the same frame; a child with nothing
        // pending does no work.
        executeBindingsOn(subscriptionCard);
        executeBindingsOn(activeSubscriptionCard);
        executeBindingsOn(activeRoamingSubscriptionCard);
        executeBindingsOn(greenPowerBadge);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.hasActiveRoamingSubscriptionPlan
        flag 1 (0x2L): vm.isUserCarTurnOn
        flag 2 (0x4L): vm.accountingIsMissing
        flag 3 (0x8L): subscriptionCard
        flag 4 (0x10L): vm.adapter
        flag 5 (0x20L): vm.hasGreenPowerSubscriptionPlan
        flag 6 (0x40L): vm.hasActiveSubscriptionPlan
        flag 7 (0x80L): vm.isDark
        flag 8 (0x100L): vm.statisticsFeatureTurnOn
        flag 9 (0x200L): vm.paymentIsMissing
        flag 10 (0x400L): vm.userNumber
        flag 11 (0x800L): vm.commentsCountLabel
        flag 12 (0x1000L): vm.isEvignetteListEmpty
        flag 13 (0x2000L): greenPowerBadge
        flag 14 (0x4000L): vm.name
        flag 15 (0x8000L): vm.isUserCarListEmpty
        flag 16 (0x10000L): activeSubscriptionCard
        flag 17 (0x20000L): vm.itemDecoration
        flag 18 (0x40000L): vm.ratingsCountLabel
        flag 19 (0x80000L): activeRoamingSubscriptionCard
        flag 20 (0x100000L): vm
    flag mapping end*/
}
