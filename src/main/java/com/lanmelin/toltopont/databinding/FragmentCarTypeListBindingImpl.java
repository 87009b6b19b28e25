/*
 * Concrete binding for the car type list layout. The constructor maps the layout's views into a
 * six-slot array, passes four of them to the superclass, and keeps the root ConstraintLayout and
 * an ImageView privately. A dirty mask drives rebinding: setVm sets 0x1 and invalidateAll sets
 * 0x2. executeBindings takes and clears the mask under the object lock, then attaches the view
 * model's navigateBack command to the image view and its reportMissingCar command to the purchase
 * button. No observable fields are registered, so only those two setters mark the mask.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class FragmentCarTypeListBindingImpl extends FragmentCarTypeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The values are slot indexes in the array filled by mapBindings. Views listed here are
        // found by id; slots 0 to 2 are views marked for binding in the layout.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.car_type_list_recyclerview, 4);
        sViewsWithIds.put(R.id.fab, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentCarTypeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and returns 6 slots, indexes 0 to 5, covering the
        // three marked views and the three found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCarTypeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots match sViewsWithIds: 4 is the recycler, 5 the fab, 3 the title, and 2 the
        // purchase button. Zero local fields means nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding marker tag from each mapped view so that it does not remain as view
        // data.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.shopEvignettePurchaseButton.setTag(null);
        // Stores this binding on the root so that a later lookup from the root view returns this
        // instance.
        setRootTag(root);
        // Sets the mask to 0x2, so the first executeBindings attaches commands even before setVm.
        // With a null vm, both commands are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR. Any earlier bits are replaced, but 0x2 alone still
                // passes the 0x3 check in executeBindings.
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
        // Only the vm variable id is accepted. Any other id returns false, so the caller can tell
        // that this layout has no such variable.
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.car.viewmodel.CarTypeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.lanmelin.toltopont.feature.car.viewmodel.CarTypeListViewModel Vm) {
        // mVm is written before the flag is set, so the rebind reads the new view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners observing the @Bindable vm property of this binding, then schedules
        // the rebind that applies the new commands.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask in one locked step means a setVm made during binding
            // sets a fresh bit and gets its own pass, rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanmelin.toltopont.feature.car.viewmodel.CarTypeListViewModel vm = mVm;
        com.lanmelin.toltopont.model.command.Command vmReportMissingCar = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateBack = null;

        // 0x3 covers both the vm bit and the invalidate bit. For example, after setVm only, 0x1 &
        // 0x3 is 1, so the commands are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm, both commands stay null and are passed to setCommand as null.
                if (vm != null) {
                    // read vm.reportMissingCar
                    vmReportMissingCar = vm.getReportMissingCar();
                    // read vm.navigateBack
                    vmNavigateBack = vm.getNavigateBack();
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
