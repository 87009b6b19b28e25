/*
 * Connects the active subscription card layout to its view model. The constructor maps the
 * inflated views and marks everything dirty. `setVm` and the callbacks of two observable string
 * fields, period and name, OR bits into `mDirtyFlags`. `executeBindings` then uses those bits to
 * decide which parts to refresh. The model's dark flag chooses the background and logo drawables,
 * and one command from the model is attached to both the background and the logo. Each observable
 * stays registered under its own local id, so a change to either one reschedules only the views
 * that depend on it.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.R;

public class ActiveSubscriptionCardBindingImpl extends ActiveSubscriptionCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped. The badge card is located by its id and placed in slot
        // 5.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subscription_badge_card, 5);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActiveSubscriptionCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6-slot array covers indices 0 to 5. Slot 0 is the root `ConstraintLayout` and slot 5
        // is the badge card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActiveSubscriptionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables can be tracked: local id 0 is `vm.period` and local id 1 is `vm.name`.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The locating tags are cleared after mapping, and the root is tagged with this binding.
        this.activeCardBackground.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subscriptionLogo.setTag(null);
        this.subscriptionName.setTag(null);
        this.subscriptionPeriod.setTag(null);
        setRootTag(root);
        // This runs last so the first pass, with flag 0x8, fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x8 bit is part of every mask used in `executeBindings`, so one scheduled
                // pass refreshes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means at least one bit is still set and has not been consumed by
            // `executeBindings`.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the "vm" variable
        if (com.lanmelin.toltopont.BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.ActiveSubscriptionCardViewModel) variable);
        }
        else {
            // An unknown id is reported as false. A `vm` of another type fails the cast.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.ActiveSubscriptionCardViewModel Vm) {
        // With a `null` model the pass shows the non-dark drawables, attaches a `null` command and
        // sets both texts to `null`.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.lanmelin.toltopont.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the ones passed to `updateRegistration`. An unknown id returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPeriod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPeriod(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        switch (fieldId) {
            // 0 means the whole field changed
            case 0: {
                synchronized(this) {
                        // Example: only the period changes, so the flags are 0x1. 0x1 & 0xd is
                        // nonzero, while 0x1 & 0xc and 0x1 & 0xe are 0, so only the period is
                        // re-read and set.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        switch (fieldId) {
            // 0 means the whole field changed
            case 0: {
                synchronized(this) {
                        // Example: the flags are 0x2. 0x2 & 0xe is nonzero, while 0x2 & 0xd is 0,
                        // so only the name text is refreshed and the period and drawables stay as
                        // they are.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change during this pass sets new
        // bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.ActiveSubscriptionCardViewModel vm = mVm;
        java.lang.String vmPeriodGet = null;
        java.lang.String vmNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPeriod = null;
        boolean vmIsDark = false;
        android.graphics.drawable.Drawable vmIsDarkSubscriptionLogoActivityMainDrawableIcMobilitiLogoDarkSubscriptionLogoActivityMainDrawableIcMobilitiLogoLight = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToSubscriptions = null;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        android.graphics.drawable.Drawable vmIsDarkActiveCardBackgroundActivityMainDrawableRoundedButtonBackgroundGrayActiveCardBackgroundActivityMainDrawableRoundedButtonBackground = null;

        // 0xf covers period, name, vm and all, so with no bits set no view is touched.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means a new vm or a full refresh. Only then are the command and dark flag read,
            // and both drawables follow that one flag.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (vm != null) {
                        // read vm.navigateToSubscriptions
                        vmNavigateToSubscriptions = vm.getNavigateToSubscriptions();
                        // read vm.isDark
                        vmIsDark = vm.getIsDark();
                    }
                if((dirtyFlags & 0xcL) != 0) {
                    if(vmIsDark) {
                            dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(subscriptionLogo.getContext(), vm.isDark ? R.drawable.ic_mobiliti_logo_dark : R.drawable.ic_mobiliti_logo_light)
                    vmIsDarkSubscriptionLogoActivityMainDrawableIcMobilitiLogoDarkSubscriptionLogoActivityMainDrawableIcMobilitiLogoLight = androidx.appcompat.content.res.AppCompatResources.getDrawable(subscriptionLogo.getContext(), (vmIsDark) ? com.lanmelin.toltopont.R.drawable.ic_mobiliti_logo_dark: com.lanmelin.toltopont.R.drawable.ic_mobiliti_logo_light);
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(activeCardBackground.getContext(), vm.isDark ? R.drawable.rounded_button_background_gray : R.drawable.rounded_button_background)
                vmIsDarkActiveCardBackgroundActivityMainDrawableRoundedButtonBackgroundGrayActiveCardBackgroundActivityMainDrawableRoundedButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(activeCardBackground.getContext(), (vmIsDark) ? R.drawable.rounded_button_background_gray : R.drawable.rounded_button_background);
            }
            // 0xd covers period, vm and all. A new model has to re-read its period field as well
            // as re-register it.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.period
                    vmPeriod = vm.getPeriod();
                }
                // Moves local id 0 onto the period field of the current model.
                updateRegistration(0, vmPeriod);

                if (vmPeriod != null) {
                    // read vm.period.get()
                    vmPeriodGet = vmPeriod.get();
                }
            }
            // 0xe covers name, vm and all, mirroring the period block for local id 1.
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
                // Moves local id 1 onto the name field of the current model.
                updateRegistration(1, vmName);

                if (vmName != null) {
                    // read vm.name.get()
                    vmNameGet = vmName.get();
                }
            }
        }
        // The same command goes to both the background and the logo, so a click on either uses it.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.activeCardBackground, vmIsDarkActiveCardBackgroundActivityMainDrawableRoundedButtonBackgroundGrayActiveCardBackgroundActivityMainDrawableRoundedButtonBackground);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.activeCardBackground, vmNavigateToSubscriptions);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.subscriptionLogo, vmIsDarkSubscriptionLogoActivityMainDrawableIcMobilitiLogoDarkSubscriptionLogoActivityMainDrawableIcMobilitiLogoLight);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.subscriptionLogo, vmNavigateToSubscriptions);
        }
        // The name text is set only for bits 0x2, 0x4 or 0x8.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionName, vmNameGet);
        }
        // The period text is set only for bits 0x1, 0x4 or 0x8.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionPeriod, vmPeriodGet);
        }
    }
    // dirty flag: 0x1 vm.period, 0x2 vm.name, 0x4 vm, 0x8 all
    private long mDirtyFlags = 0xffffffffffffffffL;

}
