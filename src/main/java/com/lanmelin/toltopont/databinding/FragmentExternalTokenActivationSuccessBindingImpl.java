/*
 * Binds the activation-success screen to its view model. It shows or hides two included
 * subscription cards, tints and wires a back image, and fills a balance text. A change arrives
 * through setVm, through onFieldChange when a registered observable fires, or through
 * invalidateAll; each one sets a bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits under the lock, recomputes only the values whose mask matches,
 * writes them to the views, and finally runs the pending bindings of both included cards. The
 * included cards share this binding's lifecycle owner, invalidation and pending-state checks.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmelin.toltopont.model.command.Command;

public class FragmentExternalTokenActivationSuccessBindingImpl extends FragmentExternalTokenActivationSuccessBinding  {

    /**
     * The two card layouts are included inside the view at slot 2. The size 13 is the number of
     * binding slots that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 12 of the bindings array, so mapBindings puts those views where
     * the constructor casts them. Changing a slot number here means changing the matching cast in
     * the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Slot 4 receives the active_subscription_card binding and slot 5 the roaming one. The
        // constructor casts exactly those two slots to the two card binding types, so the order of
        // these arrays must stay matched with it.
        sIncludes.setIncludes(2, 
            new String[] {"active_subscription_card", "active_roaming_subscription_card"},
            new int[] {4, 5},
            new int[] {com.lanmelin.toltopont.R.layout.active_subscription_card,
                com.lanmelin.toltopont.R.layout.active_roaming_subscription_card});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.title, 6);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.rfid_token_reading_success_container, 7);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.imageView22, 8);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.textView31, 9);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.textView32, 10);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.rfid_token_activate_success_coupon_frame, 11);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.rfid_token_reading_success_current_balance_label, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This is the back image at slot 1. executeBindings attaches vm.navigateBack to it and tints
     * it by the dark-mode flag.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * mapBindings walks the inflated root and returns the 13-slot array that the private
     * constructor unpacks into fields.
     */
    public FragmentExternalTokenActivationSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentExternalTokenActivationSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable fields, matching ids 0 to 5 that onFieldChange
        // translates into dirty bits.
        super(bindingComponent, root, 6
            , (com.lanmelin.toltopont.databinding.ActiveRoamingSubscriptionCardBinding) bindings[5]
            , (com.lanmelin.toltopont.databinding.ActiveSubscriptionCardBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            );
        // Registers both included card bindings as children of this binding so that they rebind
        // along with it.
        setContainedBinding(this.activeRoamingSubscriptionCard);
        setContainedBinding(this.activeSubscriptionCard);
        // Clearing these tags removes the markers that mapBindings used to find the bound views.
        // setRootTag then links the root view back to this binding.
        this.constraintLayout3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rfidTokenReadingSuccessPrice.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view, even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is included in every mask in executeBindings, so it forces all values to be
                // recomputed. For example, 0x80 & 0xc1 = 0x80, which is non-zero.
                mDirtyFlags = 0x80L;
        }
        // The included cards keep their own dirty flags, so they are invalidated separately before
        // the rebind is requested.
        activeSubscriptionCard.invalidateAll();
        activeRoamingSubscriptionCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included card still has dirty bits. The
        // lock guards mDirtyFlags against setters running on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activeSubscriptionCard.hasPendingBindings()) {
            return true;
        }
        if (activeRoamingSubscriptionCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id returns false. A vm value of another type
        // makes the cast throw ClassCastException.
        if (com.lanmelin.toltopont.BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.rfid.externaltoken.viewmodel.ExternalTokenActivationSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.lanmelin.toltopont.feature.rfid.externaltoken.viewmodel.ExternalTokenActivationSuccessViewModel Vm) {
        // Only the new view model is stored here. The listeners on its observables are switched
        // over in the next executeBindings, which reads mVm again and calls updateRegistration.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.lanmelin.toltopont.BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included cards so that they observe with the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        activeSubscriptionCard.setLifecycleOwner(lifecycleOwner);
        activeRoamingSubscriptionCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Translates a local field id into a dirty bit: id n sets bit 1 << n. For example, id 5
        // (prepaidBalance) sets 0x20. Unknown ids return false and trigger nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasActiveSubscriptionPlan((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsDarkMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmHasActiveRoamingSubscriptionPlan((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeActiveSubscriptionCard((com.lanmelin.toltopont.databinding.ActiveSubscriptionCardBinding) object, fieldId);
            case 4 :
                return onChangeActiveRoamingSubscriptionCard((com.lanmelin.toltopont.databinding.ActiveRoamingSubscriptionCardBinding) object, fieldId);
            case 5 :
                return onChangeVmPrepaidBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasActiveSubscriptionPlan(androidx.databinding.ObservableBoolean VmHasActiveSubscriptionPlan, int fieldId) {
        // Only a whole-object notification (BR._all) counts, and that is the id an
        // ObservableBoolean reports when it is set. Returning true tells the base class to
        // schedule a rebind.
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDarkMode(androidx.databinding.ObservableBoolean VmIsDarkMode, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasActiveRoamingSubscriptionPlan(androidx.databinding.ObservableBoolean VmHasActiveRoamingSubscriptionPlan, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 here, like 0x10 for the roaming card, keeps hasPendingBindings true until the next
     * pass clears all bits.
     */
    private boolean onChangeActiveSubscriptionCard(com.lanmelin.toltopont.databinding.ActiveSubscriptionCardBinding ActiveSubscriptionCard, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActiveRoamingSubscriptionCard(com.lanmelin.toltopont.databinding.ActiveRoamingSubscriptionCardBinding ActiveRoamingSubscriptionCard, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField.set also reports BR._all, so a new balance sets 0x20, which the 0xe0 mask in
     * executeBindings picks up.
     */
    private boolean onChangeVmPrepaidBalance(androidx.databinding.ObservableField<java.lang.String> VmPrepaidBalance, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that arrives while this
        // pass runs therefore sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All read values start at defaults. With a null vm, both cards end up GONE, the back
        // image gets the dark_gray color and the balance text is null.
        boolean vmHasActiveSubscriptionPlanGet = false;
        androidx.databinding.ObservableBoolean vmHasActiveSubscriptionPlan = null;
        boolean vmIsDarkModeGet = false;
        androidx.databinding.ObservableBoolean vmIsDarkMode = null;
        boolean vmHasActiveRoamingSubscriptionPlanGet = false;
        androidx.databinding.ObservableBoolean vmHasActiveRoamingSubscriptionPlan = null;
        Command vmNavigateBack = null;
        int vmHasActiveRoamingSubscriptionPlanViewVISIBLEViewGONE = 0;
        int vmHasActiveSubscriptionPlanViewVISIBLEViewGONE = 0;
        java.lang.String vmPrepaidBalanceGet = null;
        com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.ActiveSubscriptionCardViewModel vmActiveSubscriptionCardViewModel = null;
        int vmIsDarkModeViewBlackViewWhite = 0;
        com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.ActiveRoamingSubscriptionCardViewModel vmActiveRoamingSubscriptionCardViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> vmPrepaidBalance = null;
        com.lanmelin.toltopont.feature.rfid.externaltoken.viewmodel.ExternalTokenActivationSuccessViewModel vm = mVm;

        // 0xe7 combines every bit that feeds a computed value (0x1, 0x2, 0x4, 0x20, 0x40, 0x80).
        // When only 0x8 or 0x10 is set, the reads are skipped and only the included cards are run.
        if ((dirtyFlags & 0xe7L) != 0) {


            // 0xc1 covers vm, full invalidation and hasActiveSubscriptionPlan. A dark-mode change
            // alone gives 0x2 & 0xc1 = 0, so this block and the card's visibility are left alone.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read vm.hasActiveSubscriptionPlan
                    vmHasActiveSubscriptionPlan = null;
                if (vm != null) {
                    // read vm.hasActiveSubscriptionPlan
                    vmHasActiveSubscriptionPlan = vm.getHasActiveSubscriptionPlan();
                }
                // Registers the current observable as local field 0 and replaces any earlier one,
                // so later set calls on it reach onChangeVmHasActiveSubscriptionPlan. A null value
                // only drops the old registration.
                updateRegistration(0, vmHasActiveSubscriptionPlan);


                if (vmHasActiveSubscriptionPlan != null) {
                    // read vm.hasActiveSubscriptionPlan.get()
                    vmHasActiveSubscriptionPlanGet = vmHasActiveSubscriptionPlan.get();
                }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(vmHasActiveSubscriptionPlanGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read vm.hasActiveSubscriptionPlan.get() ? View.VISIBLE : View.GONE
                    vmHasActiveSubscriptionPlanViewVISIBLEViewGONE = ((vmHasActiveSubscriptionPlanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc2 covers vm, full invalidation and isDarkMode. The colors are resolved through
            // the back image: white when dark mode is on, dark_gray otherwise.
            if ((dirtyFlags & 0xc2L) != 0) {


                    // read vm.isDarkMode
                    vmIsDarkMode = null;
                if (vm != null) {
                    // read vm.isDarkMode
                    vmIsDarkMode = vm.getIsDarkMode();
                }
                updateRegistration(1, vmIsDarkMode);


                if (vmIsDarkMode != null) {
                    // read vm.isDarkMode.get()
                    vmIsDarkModeGet = vmIsDarkMode.get();
                }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(vmIsDarkModeGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read vm.isDarkMode.get() ? @color/white : @color/dark_gray
                    vmIsDarkModeViewBlackViewWhite = ((vmIsDarkModeGet) ? (getColorFromResource(mboundView1, com.lanmelin.toltopont.R.color.white)) : (getColorFromResource(mboundView1, com.lanmelin.toltopont.R.color.dark_gray)));
            }
            // Follows the same pattern as the subscription plan block, using bit 0x4 and local
            // field 2 for the roaming card's visibility.
            if ((dirtyFlags & 0xc4L) != 0) {


                    // read vm.hasActiveRoamingSubscriptionPlan
                    vmHasActiveRoamingSubscriptionPlan = null;
                if (vm != null) {
                    // read vm.hasActiveRoamingSubscriptionPlan
                    vmHasActiveRoamingSubscriptionPlan = vm.getHasActiveRoamingSubscriptionPlan();
                }
                updateRegistration(2, vmHasActiveRoamingSubscriptionPlan);


                if (vmHasActiveRoamingSubscriptionPlan != null) {
                    // read vm.hasActiveRoamingSubscriptionPlan.get()
                    vmHasActiveRoamingSubscriptionPlanGet = vmHasActiveRoamingSubscriptionPlan.get();
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(vmHasActiveRoamingSubscriptionPlanGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read vm.hasActiveRoamingSubscriptionPlan.get() ? View.VISIBLE : View.GONE
                    vmHasActiveRoamingSubscriptionPlanViewVISIBLEViewGONE = ((vmHasActiveRoamingSubscriptionPlanGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // navigateBack and the two card view models come from plain getters, not observables.
            // They are read only when the vm itself is replaced or everything is invalidated
            // (0xc0), and they are never registered.
            if (((dirtyFlags & 0xc0L) != 0)) {

                if (vm != null) {
                    // read vm.navigateBack
                    vmNavigateBack = vm.getNavigateBack();
                    // read vm.getActiveSubscriptionCardViewModel()
                    vmActiveSubscriptionCardViewModel = vm.getActiveSubscriptionCardViewModel();
                    // read vm.getActiveRoamingSubscriptionCardViewModel()
                    vmActiveRoamingSubscriptionCardViewModel = vm.getActiveRoamingSubscriptionCardViewModel();
                }
            }
            // 0xe0 covers vm, full invalidation and prepaidBalance. Registering the field as local
            // field 5 lets a later balance update set 0x20 and come back here.
            if ((dirtyFlags & 0xe0L) != 0) {


                    // read vm.prepaidBalance
                    vmPrepaidBalance = null;
                if (vm != null) {
                    // read vm.prepaidBalance
                    vmPrepaidBalance = vm.getPrepaidBalance();
                }
                updateRegistration(5, vmPrepaidBalance);


                if (vmPrepaidBalance != null) {
                    // read vm.prepaidBalance.get()
                    vmPrepaidBalanceGet = vmPrepaidBalance.get();
                }
            }
        }
        // Writes to the views use the same masks as the reads, so a view is touched only when its
        // own value was recomputed in this pass.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.activeRoamingSubscriptionCard.getRoot().setVisibility(vmHasActiveRoamingSubscriptionPlanViewVISIBLEViewGONE);
        }
        // The card view models go to the included bindings through their setVm, which marks them
        // dirty. executeBindingsOn at the end then applies them within this same pass.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.activeRoamingSubscriptionCard.setVm(vmActiveRoamingSubscriptionCardViewModel);
            this.activeSubscriptionCard.setVm(vmActiveSubscriptionCardViewModel);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView1, vmNavigateBack);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.activeSubscriptionCard.getRoot().setVisibility(vmHasActiveSubscriptionPlanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The tint and the navigateBack command both land on mboundView1 through the project's
            // ViewBindingAdapter.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setTintCompat(this.mboundView1, vmIsDarkModeViewBlackViewWhite);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rfidTokenReadingSuccessPrice, vmPrepaidBalanceGet);
        }
        // The included cards run last, after their vm and visibility were set above, so their
        // changes do not wait for a separate frame.
        executeBindingsOn(activeSubscriptionCard);
        executeBindingsOn(activeRoamingSubscriptionCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.hasActiveSubscriptionPlan
        flag 1 (0x2L): vm.isDarkMode
        flag 2 (0x4L): vm.hasActiveRoamingSubscriptionPlan
        flag 3 (0x8L): activeSubscriptionCard
        flag 4 (0x10L): activeRoamingSubscriptionCard
        flag 5 (0x20L): vm.prepaidBalance
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
        flag 8 (0x100L): vm.hasActiveRoamingSubscriptionPlan ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.hasActiveRoamingSubscriptionPlan ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.hasActiveSubscriptionPlan ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.hasActiveSubscriptionPlan ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.isDarkMode ? @color/white : @color/dark_gray
        flag 13 (0x2000L): vm.isDarkMode ? @color/white : @color/dark_gray
    flag mapping end*/
}
