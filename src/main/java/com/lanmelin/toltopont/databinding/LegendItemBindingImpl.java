/*
 * Implements the legend item binding. It maps the inflated views into an array, tracks pending
 * work in a bit mask, and in executeBindings copies the model's title, description and icon
 * resource into the views. setVm records the model and sets its dirty bit. The data binding
 * framework later runs executeBindings, which takes and clears the mask under the object lock
 * before it touches any view. No field inside the model is observed, because onFieldChange returns
 * false. Changes inside an existing model therefore show only after setVm or invalidateAll runs
 * again.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class LegendItemBindingImpl extends LegendItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // view2 has an id but no binding expression, so it is listed here to reserve slot 4 of the
        // bindings array. The bound views fill slots 0 to 3.
        sViewsWithIds.put(R.id.view2, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LegendItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the number of slots, indices 0 to 4, which matches the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LegendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
        );
        // Clears the binding markers on each bound view now that the views have been resolved into
        // fields.
        this.description.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so that a first binding pass runs even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask instead of ORing into it. 0x2 is the invalidate-all bit, and
                // it also passes the 0x3 check in executeBindings.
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
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.map.legend.LegendViewItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.map.legend.LegendViewItemModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 is the vm bit. ORing keeps any invalidate bit that is still pending.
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
            mDirtyFlags = 0;
        }
        int vmDescription = 0;
        int vmTitle = 0;
        com.lanmelin.toltopont.feature.map.legend.LegendViewItemModel vm = mVm;
        int vmRes = 0;

        // 0x3 covers the vm bit and the invalidate bit. For example, after only setVm the mask is
        // 0x1; 0x1 & 0x3 is nonzero, so the model is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three values stay 0 and are still applied below.
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.res
                    vmRes = vm.getRes();
                    // read vm.description
                    vmDescription = vm.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // title and description are int resource ids, so the int overload of TextView.setText
            // is used.
            this.description.setText(vmDescription);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setSrc(this.icon, vmRes);
            this.title.setText(vmTitle);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
