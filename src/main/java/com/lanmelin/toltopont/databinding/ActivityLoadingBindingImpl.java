/*
 * Keeps the loading screen's warning text in step with a LoadingViewModel. Setting vm, or a change
 * to its hasInternet observable, marks a bit in mDirtyFlags and requests a rebind. executeBindings
 * later clears the bits and shows or hides loadingInternetReqWarning from the negated hasInternet
 * value. After construction, the flag word is touched only inside synchronized(this) blocks.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class ActivityLoadingBindingImpl extends ActivityLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views named here are found by id and stored at the given slot of the five-entry bindings
        // array. Slots 0 and 1, the root and the warning text, are located by mapBindings without
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.loading_progressbar, 3);
        sViewsWithIds.put(R.id.mvm_logo, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot: onFieldChange and updateRegistration use it as index
        // 0 for vm.hasInternet.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // The tags used to locate these two views are cleared once the views are stored.
        this.loadingInternetReqWarning.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x4 flag so the first pass computes the warning's visibility even before any vm
        // is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Returns false for any other id, so a caller that sets variables generically can tell
        // that this layout has no such variable.
        boolean variableSet = true;
        // 8 is the binding id of the "vm" variable
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.main.viewmodel.LoadingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.lanmelin.toltopont.feature.main.viewmodel.LoadingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding that vm changed, and requestRebind
        // asks for executeBindings to run rather than updating views here.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasInternet((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasInternet(androidx.databinding.ObservableBoolean VmHasInternet, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while views update
        // sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVmHasInternetGet0 = false;
        com.lanmelin.toltopont.feature.main.viewmodel.LoadingViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmHasInternet = null;

        // 0x7 covers all three flags, so any change recomputes the single value. For example,
        // hasInternet true passes false to setVisibility, while a null vm or a null observable
        // leaves the default false, which is negated to true.
        if ((dirtyFlags & 0x7L) != 0) {


            if (vm != null) {
                // read vm.hasInternet
                vmHasInternet = vm.getHasInternet();
            }
            // Re-registering slot 0 moves the listener to the current observable, or drops it when
            // the observable is null.
            updateRegistration(0, vmHasInternet);


            if (vmHasInternet != null) {
                // read vm.hasInternet.get()
                androidxDatabindingViewDataBindingSafeUnboxVmHasInternetGet0 = vmHasInternet.get();
            }
            // read !vm.hasInternet.get()
            androidxDatabindingViewDataBindingSafeUnboxVmHasInternetGet0 = !androidxDatabindingViewDataBindingSafeUnboxVmHasInternetGet0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.loadingInternetReqWarning, androidxDatabindingViewDataBindingSafeUnboxVmHasInternetGet0);
        }
    }
    /**
     * The field initializer runs before the constructor body, and the constructor's invalidateAll
     * call overwrites this value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.hasInternet
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
