/*
 * Keeps the previous-purchases screen in step with a ShopPreviousPurchasesViewModel: the back
 * image gets the model's navigate-back command, the included type-switch layout gets its own view
 * model, and the list and a text view switch visibility on the model's isListEmpty flag. Setters
 * and change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the object's lock and updates only the groups of views whose
 * bits are set. The included toggle binding is registered as contained, so invalidation, pending
 * checks, lifecycle owner and execution are all passed down to it.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentShopPreviousPurchasesBindingImpl extends FragmentShopPreviousPurchasesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots match the count given to mapBindings. The switch layout is included under
        // the root (slot 0) and lands in slot 4, the slot the constructor casts to
        // EmPreviousPurchaseTypeSwitchLayoutBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"em_previous_purchase_type_switch_layout"},
            new int[] {4},
            new int[] {com.lanmelin.toltopont.R.layout.em_previous_purchase_type_switch_layout});
        // Views found only by id go to slots 5 to 7. executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.title, 5);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.fab, 6);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.shop_home_mobiliti_logo, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentShopPreviousPurchasesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 8-element array that the private
        // constructor unpacks by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentShopPreviousPurchasesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: index 0 is the toggle binding and index 1
        // is vm.isListEmpty, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.lanmelin.toltopont.databinding.EmPreviousPurchaseTypeSwitchLayoutBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.imageView11.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.previousPurchaseToggleView);
        this.shopEvignettePreviousPurchasesRecyclerview.setTag(null);
        this.textView30.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first executeBindings pass
        // refreshes every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns flag 3 (0x8) instead of OR-ing it in. 0x8 falls inside both masks
                // 0xc and 0xe, so the next pass rebuilds every bound value.
                mDirtyFlags = 0x8L;
        }
        previousPurchaseToggleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending here, even when this
        // object's flags are zero.
        if (previousPurchaseToggleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id leaves the binding untouched and returns false.
        if (com.lanmelin.toltopont.BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel.ShopPreviousPurchasesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel.ShopPreviousPurchasesViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 2 (0x4) lies inside both 0xc and 0xe, so a new vm refreshes the command, the
            // switch view model and the list visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.lanmelin.toltopont.BR.vm);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included layout observes on the same lifecycle.
        previousPurchaseToggleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index used at registration; updateRegistration(1, ...) in
        // executeBindings is what routes isListEmpty changes to case 1.
        switch (localFieldId) {
            case 0 :
                return onChangePreviousPurchaseToggleView((com.lanmelin.toltopont.databinding.EmPreviousPurchaseTypeSwitchLayoutBinding) object, fieldId);
            case 1 :
                return onChangeVmIsListEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePreviousPurchaseToggleView(com.lanmelin.toltopont.databinding.EmPreviousPurchaseTypeSwitchLayoutBinding PreviousPurchaseToggleView, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty. Any other field id
        // returns false and triggers no rebind.
        if (fieldId != com.lanmelin.toltopont.BR._all) {
            return false;
        }
        synchronized(this) {
            // 0x1 is outside both masks 0xc and 0xe, so no block in executeBindings reacts to it.
            // The included binding is still refreshed by executeBindingsOn at the end of every
            // pass.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmIsListEmpty(androidx.databinding.ObservableBoolean VmIsListEmpty, int fieldId) {
        if (fieldId != com.lanmelin.toltopont.BR._all) {
            return false;
        }
        synchronized(this) {
            // 0x2 is inside 0xe only, so a flip of isListEmpty reruns the visibility updates but
            // not the command or switch-model updates.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them inside one lock means changes arriving during this
            // pass set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel.ShopPreviousPurchasesViewModel vm = mVm;
        boolean vmIsListEmptyGet = false;
        com.lanmelin.toltopont.model.command.Command vmNavigateBack = null;
        boolean vmIsListEmptyGetBoolean = false;
        com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel.EMPreviousPurchaseTypeSwitchViewModel vmPreviousPurchaseTypeSwitchViewModel = null;
        androidx.databinding.ObservableBoolean vmIsListEmpty = null;

        // 0xc = flag 2 (new vm) or flag 3 (full invalidation).
        if ((dirtyFlags & 0xcL) != 0) {

                if (vm != null) {
                    // read vm.navigateBack
                    vmNavigateBack = vm.getNavigateBack();
                    // read vm.previousPurchaseTypeSwitchViewModel
                    vmPreviousPurchaseTypeSwitchViewModel = vm.getPreviousPurchaseTypeSwitchViewModel();
                }
        }
        // 0xe = flag 1 (isListEmpty changed), flag 2 or flag 3.
        if ((dirtyFlags & 0xeL) != 0) {


                if (vm != null) {
                    // read vm.isListEmpty
                    vmIsListEmpty = vm.getIsListEmpty();
                }
                // Registering the current ObservableBoolean at index 1 makes its later changes
                // reach onChangeVmIsListEmpty. It is called with null when vm is null.
                updateRegistration(1, vmIsListEmpty);


                if (vmIsListEmpty != null) {
                    // read vm.isListEmpty.get()
                    vmIsListEmptyGet = vmIsListEmpty.get();
                }


                // read !vm.isListEmpty.get()
                vmIsListEmptyGetBoolean = !vmIsListEmptyGet;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.imageView11, vmNavigateBack);
            this.previousPurchaseToggleView.setVm(vmPreviousPurchaseTypeSwitchViewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.shopEvignettePreviousPurchasesRecyclerview, vmIsListEmptyGetBoolean);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.textView30, vmIsListEmptyGet);
        }
        // Called on every pass regardless of flags, so the included layout applies its own pending
        // changes here.
        executeBindingsOn(previousPurchaseToggleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): previousPurchaseToggleView
        flag 1 (0x2L): vm.isListEmpty
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
