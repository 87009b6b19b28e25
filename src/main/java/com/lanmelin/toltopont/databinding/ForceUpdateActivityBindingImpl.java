/*
 * Connects force_update_activity's views to the binding fields without any binding expressions.
 * The constructor maps the six views by id into a seven-slot array and passes them to the base
 * class. After that there is nothing to compute: the dirty flag only keeps hasPendingBindings true
 * until the first executeBindings pass clears it.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

public class ForceUpdateActivityBindingImpl extends ForceUpdateActivityBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1–6 are filled by id, and slot 0 holds the root. The slot numbers, not the order
        // of these calls, decide which view each constructor argument receives.
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.mobiliti_logo, 1);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.app_icon, 2);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.close_icon, 3);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.title, 4);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.tvSubTitle, 5);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.update_button, 6);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ForceUpdateActivityBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: the root plus the six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ForceUpdateActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered. Arguments are taken by
        // slot, so appIcon comes from slot 2 and the logo image from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because there are no variables or observables to track
                // separately.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are ever registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view values depend on state, so the pass only clears the flags. After that,
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
