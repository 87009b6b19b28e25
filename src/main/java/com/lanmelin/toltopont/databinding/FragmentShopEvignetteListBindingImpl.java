/*
 * Concrete binding for the evignette list layout. The public constructor collects six views from
 * the root by index through mapBindings and hands four of them to the base class. It keeps the
 * root ConstraintLayout and one ImageView privately, then marks everything dirty. setVm or
 * setVariable records the view model and sets a dirty bit, and the executeBindings pass it
 * schedules reads the view model's navigateBack command and attaches it to that ImageView through
 * ViewBindingAdapter.setCommand. mDirtyFlags, guarded by synchronized(this), is the state shared
 * between the setters and executeBindings.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class FragmentShopEvignetteListBindingImpl extends FragmentShopEvignetteListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 of the bindings array are found by id; slots 0 and 1, the root and the
        // ImageView that receives the command, are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.shop_evignette_list_recyclerview, 3);
        sViewsWithIds.put(R.id.fab, 4);
        sViewsWithIds.put(R.id.imageView6, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentShopEvignetteListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the bindings array size: indexes 0 to 5, matching the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentShopEvignetteListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for executeBindings, whose mask 0x3 covers it, to rerun
                // the command binding even when no view model has been set.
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
        boolean variableSet = true;
        // 8 is vm's variable id, matching notifyPropertyChanged(BR.vm) in setVm, so the two must
        // change together. Other ids return false to signal that this layout has no such variable.
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignetteListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignetteListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The OR keeps a pending 0x2. After setVm(x) with flags at 0 the value is 0x1, and 0x1
            // & 0x3 is nonzero, so the command is rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a setVm that arrives during the bindings
            // sets a fresh bit and requests another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.lanmelin.toltopont.model.command.Command vmNavigateBack = null;
        com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignetteListViewModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // read vm.navigateBack
                vmNavigateBack = ((vm != null) ? vm.getNavigateBack() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView1, vmNavigateBack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
