/*
 * Fills the card's image and click command from the view model during a binding pass. setVm and
 * invalidateAll set a dirty bit and request a rebind. executeBindings later takes and clears the
 * bits under the lock, reads isDark and navigateToSubscriptions once from the current mVm, and
 * writes both onto the card background. Because the model is read only in that pass, a later
 * change inside the model shows up only after another setVm or invalidateAll.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

/**
 * Binds a SubscriptionsCardViewModel to the card. Dirty bits: 0x1 is vm, 0x2 is all. Bits 0x4 and
 * 0x8 appear only on the local copy during executeBindings. Nothing in the view model is observed.
 */
public class SubscriptionCardBindingImpl extends SubscriptionCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SubscriptionCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: 0 the root and 1 the card background.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 from mapBindings becomes cardBackground and slot 0 the root; the invalidateAll at the
     * end makes the first pass write every view.
     */
    private SubscriptionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tag that data binding left on the view to locate it, which frees the tag for
        // other use.
        this.cardBackground.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding to them; 0x2 alone satisfies the 0x3 test
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from construction, and after any setVm or invalidateAll, until executeBindings clears
     * the flags.
     */
    @Override
    public boolean hasPendingBindings() {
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
            setVm((com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.SubscriptionsCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.SubscriptionsCardViewModel Vm) {
        // The model is stored before the dirty bit is set under the lock, so a pass that sees the
        // bit also sees this model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * No local fields are registered, since the count passed up is 0, so returning false never
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means bits set during this pass
            // start another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.SubscriptionsCardViewModel vm = mVm;
        boolean vmIsDark = false;
        com.lanmelin.toltopont.model.command.Command vmNavigateToSubscriptions = null;
        android.graphics.drawable.Drawable vmIsDarkCardBackgroundDrawableIcDarkSubscribtionButtonBckCardBackgroundDrawableIcSubscribtionButtonBck = null;

        // Either bit leads to a full recompute. After setVm the flags are 0x1, and 0x1 & 0x3 is 1;
        // after invalidateAll they are 0x2, and 0x2 & 0x3 is 2.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null vm the command stays null and the light background is chosen.
                if (vm != null) {
                    // read vm.navigateToSubscriptions
                    vmNavigateToSubscriptions = vm.getNavigateToSubscriptions();
                    // read vm.isDark
                    vmIsDark = vm.getIsDark();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmIsDark) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read vm.isDark ? @drawable/ic_dark_subscribtion_button_bck : @drawable/ic_subscribtion_button_bck
                vmIsDarkCardBackgroundDrawableIcDarkSubscribtionButtonBckCardBackgroundDrawableIcSubscribtionButtonBck = androidx.appcompat.content.res.AppCompatResources.getDrawable(cardBackground.getContext(), (vmIsDark) ? R.drawable.ic_dark_subscribtion_button_bck : R.drawable.ic_subscribtion_button_bck);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a vm whose getIsDark returns true gets ic_dark_subscribtion_button_bck,
            // resolved through the card's own context; false gets ic_subscribtion_button_bck.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cardBackground, vmIsDarkCardBackgroundDrawableIcDarkSubscribtionButtonBckCardBackgroundDrawableIcSubscribtionButtonBck);
            // The command is passed on even when it is null, so a null vm hands null to
            // setCommand.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.cardBackground, vmNavigateToSubscriptions);
        }
    }
    // dirty flag: 0x1 vm, 0x2 all
    private long mDirtyFlags = 0xffffffffffffffffL;

}
