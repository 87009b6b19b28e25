/*
 * Fills the comment-count button of the header from an EMLocationCommentsHeaderViewModel: its text
 * comes from commentsCountLabel and its icon is one of two drawables chosen by isDark. No
 * observable is registered, so changes inside the view model reach the button only after setVm or
 * invalidateAll set a dirty bit and executeBindings runs.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class FragmentCommentsListHeaderBindingImpl extends FragmentCommentsListHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both views come from layout tags and none is found only by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The only view that receives data.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;

    public FragmentCommentsListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root layout in slot 0 and the button in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentCommentsListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies in mask 0x3, so it alone forces a full refresh; assigning replaces any
            // bits already set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 8 is the variable id for vm, matching notifyPropertyChanged(BR.vm).
        if (BR.vm == variableId) {
            // The object must be an EMLocationCommentsHeaderViewModel or null; any other type
            // fails the cast.
            setVm((com.lanmelin.toltopont.feature.profile.comment.EMLocationCommentsHeaderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.lanmelin.toltopont.feature.profile.comment.EMLocationCommentsHeaderViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x1 marks a new view model; together with 0x2 it makes up mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because there are no registered observables to dispatch.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the bits in one locked step, so a setVm during this pass sets new
            // bits and queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String VmCommentsCountLabel = null;
        com.lanmelin.toltopont.feature.profile.comment.EMLocationCommentsHeaderViewModel Vm = mVm;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableDrawableIntValueDLiteVmIsDarkContextMboundView1AndroidDrawableDrawableIntValueLDrkIcComment = null;
        boolean vmIsDark = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null vm the label stays null and vmIsDark stays false, so the button gets
                // the ic_comment icon.
                if (Vm != null) {
                    // read vm.commentsCountLabel
                    VmCommentsCountLabel = Vm.getCommentsCountLabel();
                    // read vm.isDark
                    vmIsDark = Vm.isDark();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if(vmIsDark) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read vm.isDark ? @drawable/ic_drk_ic_comment : @drawable/ic_comment
                mboundView1AndroidDrawableDrawableIntValueDLiteVmIsDarkContextMboundView1AndroidDrawableDrawableIntValueLDrkIcComment = vmIsDark ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_drk_ic_comment) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_comment);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Text and icon are set together, since both depend only on vm.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, VmCommentsCountLabel);
            // Example: isDark true loads ic_drk_ic_comment and false loads ic_comment, each
            // through AppCompatResources with the button's context, on every pass that reaches
            // this block.
            this.mboundView1.setIcon(mboundView1AndroidDrawableDrawableIntValueDLiteVmIsDarkContextMboundView1AndroidDrawableDrawableIntValueLDrkIcComment);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.isDark ? @drawable/ic_drk_ic_comment : @drawable/ic_comment
        flag 3 (0x8L): vm.isDark ? @drawable/ic_drk_ic_comment : @drawable/ic_comment
    flag mapping end*/
}
