/*
 * Connects the active roaming subscription card layout to its view model. The constructor maps the
 * inflated views into typed fields and marks everything dirty. `setVm` and observable callbacks OR
 * bits into `mDirtyFlags`, and `executeBindings` later reads and clears those bits to push values
 * into the views. The model's dark flag picks both the card background and the logo drawable, and
 * its command is attached to the background. The period text comes from an observable field
 * registered under local id 0, so a change to it schedules another pass. Every read and write of
 * the flags happens under the binding's own lock.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class ActiveRoamingSubscriptionCardBindingImpl extends ActiveRoamingSubscriptionCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped. The badge card is found by its id and stored in slot 4
        // of the bindings array.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subscription_badge_card, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActiveRoamingSubscriptionCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `mapBindings` walks `root` and fills a 5-slot array, indices 0 to 4. The private
        // constructor casts each slot into a view field, so the count must cover the highest slot
        // used, here 4 for the badge card.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActiveRoamingSubscriptionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding can track, matching local id 0 used for
        // `vm.period`. Slots 1 to 3 hold the background, logo and period views, and slot 4 holds
        // the badge card.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to locate views are cleared once they are mapped. `setRootTag` then stores
        // this binding on the root so it can be found again from that view.
        this.activeRoamingCardBackground.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subscriptionLogo.setTag(null);
        this.subscriptionPeriod.setTag(null);
        setRootTag(root);
        // This must run after every view field is assigned, so the first pass sees the 0x4 bit and
        // fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs the 0x4 bit. Every mask in `executeBindings` contains 0x4,
        // so one pass refreshes all views, and `requestRebind` schedules that pass instead of
        // running it at once.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true from any setter or field change until `executeBindings` clears the flags.
        synchronized(this) {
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
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.ActiveRoamingSubscriptionCardViewModel) variable);
        }
        else {
            // Any other variable id is reported as false, so the caller learns the layout has no
            // such variable. An argument of the wrong type for `vm` fails the cast.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.ActiveRoamingSubscriptionCardViewModel Vm) {
        // The model is stored before bit 0x2 is set so that the scheduled pass reads it. With
        // `null` the pass binds the non-dark drawables, a `null` command and `null` text.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Callbacks are dispatched by the local id given to `updateRegistration`. Only id 0 exists
        // here, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPeriod((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPeriod(androidx.databinding.ObservableField<java.lang.String> Vm, int fieldId) {
        switch (fieldId) {
            // 0 means the whole field changed
            case 0: {
                synchronized(this) {
                        // Only the period bit 0x1 is set. Since 0x1 & 0x6 is 0, the next pass
                        // leaves the drawables and command alone and only re-reads and sets the
                        // period text.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // update then sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.ActiveRoamingSubscriptionCardViewModel vm = mVm;
        java.lang.String vmPeriodGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmPeriod = null;
        boolean vmGetIsDark = false;
        android.graphics.drawable.Drawable vmIsDarkSubscriptionLogoDrawableIcIonityLogoWhiteSubscriptionLogoDrawableIcIonityLogoColour = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToSubscriptions = null;
        android.graphics.drawable.Drawable vmIsDarkActiveRoamingCardBackgroundAndroidContextContextWrapperDrawableRoundedButtonBackgroundGrayActiveRoamingCardBackgroundAndroidContextContextWrapperDrawableRoundedButtonBackground = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Bits 0x6 mean a new vm or a full refresh. Only then are the dark flag and command
            // re-read; with a `null` vm the flag stays false.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (vm != null) {
                        // read vm.navigateToSubscriptions
                        vmNavigateToSubscriptions = vm.getNavigateToSubscriptions();
                        // read vm.getIsDark()
                        vmGetIsDark = vm.getIsDark();
                    }
                if((dirtyFlags & 0x6L) != 0) {
                    if(vmGetIsDark) {
                            dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    }
                }


                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(subscriptionLogo.getContext(), vm.getIsDark() ? R.drawable.ic_ionity_logo_white : R.drawable.ic_ionity_logo_colour)
                    vmIsDarkSubscriptionLogoDrawableIcIonityLogoWhiteSubscriptionLogoDrawableIcIonityLogoColour = androidx.appcompat.content.res.AppCompatResources.getDrawable(subscriptionLogo.getContext(), vmGetIsDark ? R.drawable.ic_ionity_logo_white: R.drawable.ic_ionity_logo_colour);
                // read (vm.getIsDark()) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(activeRoamingCardBackground.getContext(), R.drawable.rounded_button_background_gray)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(activeRoamingCardBackground.getContext(), R.drawable.rounded_button_background))
                vmIsDarkActiveRoamingCardBackgroundAndroidContextContextWrapperDrawableRoundedButtonBackgroundGrayActiveRoamingCardBackgroundAndroidContextContextWrapperDrawableRoundedButtonBackground = ((vmGetIsDark) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(activeRoamingCardBackground.getContext(), R.drawable.rounded_button_background_gray)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(activeRoamingCardBackground.getContext(), R.drawable.rounded_button_background)));
            }
                // This read runs for any of the three bits, so a vm-only change also re-reads the
                // period field.
                if (vm != null) {
                    // read vm.getPeriod()
                    vmPeriod = vm.getPeriod();
                }
            // Keeps the listener under local id 0 on the period field of the current model, so
            // later `set` calls on it reach `onChangeVmPeriod`.
            updateRegistration(0, vmPeriod);


                if (vmPeriod != null) {
                    // read vm.getPeriod().get()
                    vmPeriodGet = vmPeriod.get();
                }
        }
        // Example: after `invalidateAll` the flags are 0x4, and 0x4 & 0x6 is nonzero, so both
        // drawables and the command are applied.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.activeRoamingCardBackground, vmIsDarkActiveRoamingCardBackgroundAndroidContextContextWrapperDrawableRoundedButtonBackgroundGrayActiveRoamingCardBackgroundAndroidContextContextWrapperDrawableRoundedButtonBackground);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.activeRoamingCardBackground, vmNavigateToSubscriptions);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.subscriptionLogo, vmIsDarkSubscriptionLogoDrawableIcIonityLogoWhiteSubscriptionLogoDrawableIcIonityLogoColour);
        }
        // The text is applied for any dirty bit, including a pure period change of 0x1.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionPeriod, vmPeriodGet);
        }
    }
    // dirty flag: 0x1 vm.period, 0x2 vm, 0x4 all
    private long mDirtyFlags = 0xffffffffffffffffL;

}
