/*
 * Concrete binding for the car brand list: it maps the layout's views into a six-slot array, then
 * wires two Command values from CarBrandListViewModel to an ImageView and the purchase button
 * through ViewBindingAdapter.setCommand. Its state is a dirty bitmask guarded by
 * synchronized(this), where 0x1 marks a new view model and 0x2 a full invalidation. setVm and
 * invalidateAll set bits and request a rebind, and executeBindings later takes and clears the
 * mask, applying the commands when either bit was set.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class FragmentCarBrandListBindingImpl extends FragmentCarBrandListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the views with ids into slots 3 to 5 of the bindings array; slots 0 to 2 hold the
        // views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.car_brand_list_recyclerview, 4);
        sViewsWithIds.put(R.id.fab, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentCarBrandListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCarBrandListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.shopEvignettePurchaseButton.setTag(null);
        // Links the root view to this binding so that bind can find it later.
        setRootTag(root);
        // Forces the first executeBindings pass at construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, yet it loses nothing, because executeBindings
                // treats 0x1 and 0x2 alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // Returning false tells the caller that this layout has no variable with that id.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.car.viewmodel.CarBrandListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.lanmelin.toltopont.feature.car.viewmodel.CarBrandListViewModel Vm) {
        // The model is stored before the flag is set, so the next pass reads the new one.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and zeroed under the lock, so a setVm that arrives mid-pass sets
            // fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanmelin.toltopont.feature.car.viewmodel.CarBrandListViewModel vm = mVm;
        com.lanmelin.toltopont.model.command.Command vmNavigateBack = null;
        com.lanmelin.toltopont.model.command.Command vmReportMissingCar = null;

        // The mask 0x3 covers both bits; for example, right after construction the mask is 0x2,
        // and 0x2 & 0x3 = 2, so the commands are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model both commands stay null, and they are still passed to
                // setCommand below.
                if (vm != null) {
                    // read vm.navigateBack
                    vmNavigateBack = vm.getNavigateBack();
                    // read vm.reportMissingCar
                    vmReportMissingCar = vm.getReportMissingCar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView1, vmNavigateBack);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.shopEvignettePurchaseButton, vmReportMissingCar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
