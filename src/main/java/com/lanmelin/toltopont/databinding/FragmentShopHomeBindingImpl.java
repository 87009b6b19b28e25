/*
 * Wires the shop home screen's buttons to commands read from a ShopHomeViewModel. There are no
 * observable fields, so there are only two dirty bits: bit 0 for setVm and bit 1 for
 * invalidateAll. setVm sets its bit and requests a rebind. executeBindings then snapshots and
 * clears the bits, reads the seven commands from the view model, and passes each one with its view
 * to ViewBindingAdapter.setCommand. Replacing a command inside the same view model does not
 * refresh the buttons until setVm or invalidateAll is called again.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class FragmentShopHomeBindingImpl extends FragmentShopHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 8 to 15 are found by view id; indices 0 to 7 are the root layout, the back image
        // and the six buttons that receive commands.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.shop_home_parking_soon_label, 10);
        sViewsWithIds.put(R.id.shop_home_offsite_parking_soon_label, 11);
        sViewsWithIds.put(R.id.shop_home_daily_ticket_button, 12);
        sViewsWithIds.put(R.id.shop_home_daily_ticket_soon_label, 13);
        sViewsWithIds.put(R.id.fab, 14);
        sViewsWithIds.put(R.id.shop_home_mobiliti_logo, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentShopHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the bindings array length, covering indices 0 to 15 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentShopHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots, so onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (android.widget.ScrollView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root, the back image and the six command buttons have their tags reset to null.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.shopHomeEvignetteButton.setTag(null);
        this.shopHomeHomeChargerButton.setTag(null);
        this.shopHomeIndoorParkingButton.setTag(null);
        this.shopHomePrepaidGiftButton.setTag(null);
        this.shopHomePreviousPurchasedButton.setTag(null);
        this.shopOnsiteParkingButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2), which the 0x3 mask in executeBindings picks up, so the first
                // pass assigns every command.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports pending bindings until the first
            // executeBindings.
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
            setVm((com.lanmelin.toltopont.feature.shop.home.viewmodel.ShopHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.lanmelin.toltopont.feature.shop.home.viewmodel.ShopHomeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0 (0x1) is the only trigger besides invalidateAll; a null vm also sets it, and
            // the next pass then clears every command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observable here, so there is no slot to dispatch.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under the lock lets a setVm that happens during
            // binding leave its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.lanmelin.toltopont.model.command.Command vmNavigateBack = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToPreviousPurchases = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToOnsiteParkingMap = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToPrepraidGift = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToHomeChargerLink = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToOffsiteParking = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToEvignette = null;
        com.lanmelin.toltopont.feature.shop.home.viewmodel.ShopHomeViewModel vm = mVm;

        // 0x3 means bit 0 or bit 1. Both blocks test the same mask, so any change re-reads and
        // re-sets all seven commands together.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm all seven locals stay null, and null is passed to setCommand for
                // each view.
                if (vm != null) {
                    // read vm.navigateBack
                    vmNavigateBack = vm.getNavigateBack();
                    // read vm.navigateToPreviousPurchases
                    vmNavigateToPreviousPurchases = vm.getNavigateToPreviousPurchases();
                    // read vm.navigateToOnsiteParkingMap
                    vmNavigateToOnsiteParkingMap = vm.getNavigateToOnsiteParkingMap();
                    // read vm.navigateToPrepraidGift
                    vmNavigateToPrepraidGift = vm.getNavigateToPrepraidGift();
                    // read vm.navigateToHomeChargerLink
                    vmNavigateToHomeChargerLink = vm.getNavigateToHomeChargerLink();
                    // read vm.navigateToOffsiteParking
                    vmNavigateToOffsiteParking = vm.getNavigateToOffsiteParking();
                    // read vm.navigateToEvignette
                    vmNavigateToEvignette = vm.getNavigateToEvignette();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView1, vmNavigateBack);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.shopHomeEvignetteButton, vmNavigateToEvignette);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.shopHomeHomeChargerButton, vmNavigateToHomeChargerLink);
            // Pairing is by field: shopHomeIndoorParkingButton receives
            // vmNavigateToOffsiteParking, and vmNavigateBack goes to mboundView1, the image at
            // index 1.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.shopHomeIndoorParkingButton, vmNavigateToOffsiteParking);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.shopHomePrepaidGiftButton, vmNavigateToPrepraidGift);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.shopHomePreviousPurchasedButton, vmNavigateToPreviousPurchases);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.shopOnsiteParkingButton, vmNavigateToOnsiteParkingMap);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
