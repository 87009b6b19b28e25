/*
 * Connects the push history list toolbar to two commands from EMNotificationsViewModel: the left
 * toolbar image gets navigateBack and the filter button gets navigateToNotificationSettings. No
 * observable fields are watched, so only setVm or invalidateAll marks the binding dirty.
 * executeBindings reads both commands whenever either bit is set and hands them to setCommand.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class FragmentPushHistoryListBindingImpl extends FragmentPushHistoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Id-only views take slots 3 to 8; slot 0 is the root, slot 1 is toolbarLeftImage and slot
        // 2 is btnPushFilter, which receive commands and need no id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.ivEmpty, 4);
        sViewsWithIds.put(R.id.tvEmpty, 5);
        sViewsWithIds.put(R.id.swipe_container, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.fab, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView toolbarLeftImage;

    public FragmentPushHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, covering indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentPushHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
        );
        this.btnPushFilter.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The base class has no field for the left toolbar image, so this class keeps its own
        // private reference from bindings[1].
        this.toolbarLeftImage = (android.widget.ImageView) bindings[1];
        this.toolbarLeftImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is flag 1, the full-invalidation bit, and it is covered by the 0x3 mask in
            // executeBindings.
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
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.profile.push.history.viewmodel.EMNotificationsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.lanmelin.toltopont.feature.profile.push.history.viewmodel.EMNotificationsViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x1 is flag 0, marking a new view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No updateRegistration call is ever made here, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanmelin.toltopont.feature.profile.push.history.viewmodel.EMNotificationsViewModel vm = mVm;
        com.lanmelin.toltopont.model.command.Command vmNavigateToNotificationSettings = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateBack = null;

        // 0x3 is vm 0x1 plus invalidate 0x2; reads and writes use the same mask, so the commands
        // are set in exactly the passes that read them.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vm, both commands stay null and are passed to setCommand as null.
                if (vm != null) {
                    // read vm.navigateToNotificationSettings
                    vmNavigateToNotificationSettings = vm.getNavigateToNotificationSettings();
                    // read vm.navigateBack
                    vmNavigateBack = vm.getNavigateBack();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.btnPushFilter, vmNavigateToNotificationSettings);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.toolbarLeftImage, vmNavigateBack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
