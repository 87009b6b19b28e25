/*
 * Implements the announcement row binding: setVm stores a model and marks it dirty, and
 * executeBindings copies the model's title and body into the two text views. The mask in
 * mDirtyFlags is taken and cleared under the lock at the start of each pass, so a setter called
 * during a pass waits for the next one. The constructor maps the root, title and body views,
 * clears their tags and calls invalidateAll so the first pass runs even before any model is set.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits are 0x1 for a new vm and 0x2 for a full invalidate. The texts are read once and not
 * observed, so they refresh only through setVm or invalidateAll.
 */
public class ImportantAnnouncementItemBindingImpl extends ImportantAnnouncementItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ImportantAnnouncementItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 the root, 1 the title and 2 the body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ImportantAnnouncementItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the model is never registered for change callbacks, so onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        // The tags used to locate the views during mapping are cleared once the views are held in
        // fields.
        this.body.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops a pending 0x1, which loses nothing since both bits lead to
                // the same update.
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
        // Any other id returns false, so a caller can tell the variable is not part of this
        // layout.
        boolean variableSet = true;
        // 8 is the variable id for vm
        if (com.lanmelin.toltopont.BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.map.importantannouncement.ImportantAnnouncementViewItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.map.importantannouncement.ImportantAnnouncementViewItemModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for BR.vm on this binding are told the model changed.
        notifyPropertyChanged(com.lanmelin.toltopont.BR.vm);
        // Schedules executeBindings instead of running it, so repeated setVm calls lead to one
        // pass with the last model.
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
        // The texts are read into locals once per pass, so getTitle and getBody run only when a
        // bit is set.
        java.lang.String vmTitle = null;
        java.lang.String vmBody = null;
        com.lanmelin.toltopont.feature.map.importantannouncement.ImportantAnnouncementViewItemModel vm = mVm;

        // 0x3 covers the vm bit and the full-invalidate bit; with one variable, any nonzero mask
        // passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm, both texts are cleared.
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.body
                    vmBody = vm.getBody();
                }
        }
        // Same test as the read above, so the views are written only in a pass that read the
        // texts.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, vmBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, vmTitle);
        }
    }
    /**
     * Although declared last, this starts with every bit set before the constructor body, so
     * hasPendingBindings is true until invalidateAll sets 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
