/*
 * Binds the manual card-code screen to ExternalTokenManualViewModel. The EditText is two-way bound
 * to vm.cardCode, a back image is tinted by dark mode, and four views get click commands.
 * Dark-mode and card-code changes arrive through onFieldChange and a new view model through setVm;
 * each sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those
 * bits, reads only the values whose mask matches and writes them to the views. Text the user types
 * flows back through cardCodeEdittextandroidTextAttrChanged into the view model.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmelin.toltopont.model.command.Command;

public class FragmentExternalTokenManualBindingImpl extends FragmentExternalTokenManualBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included here; only the three listed views get slots, 6 to 8, from their
        // ids.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.title, 6);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.description, 7);
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.separator, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 receives the back command and the dark-mode tint, and mboundView3 receives the
     * clear command.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cardCodeEdittextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes. It reads the current text and writes it into
        // vm.cardCode, and does nothing when the vm or its cardCode field is null.
        @Override
        public void onChange() {
            // Inverse of vm.cardCode.get()
            //         is vm.cardCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardCodeEdittext);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.lanmelin.toltopont.feature.rfid.externaltoken.viewmodel.ExternalTokenManualViewModel vm = mVm;
            // vm.cardCode
            androidx.databinding.ObservableField<java.lang.String> vmCardCode = null;
            // vm.cardCode != null
            boolean vmCardCodeJavaLangObjectNull = false;



            // Both null checks skip the write, so text typed before a vm is set stays only in the
            // EditText.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCardCode = vm.getCardCode();

                vmCardCodeJavaLangObjectNull = (vmCardCode) != (null);
                if (vmCardCodeJavaLangObjectNull) {




                    // Example: typing AB12 sets vm.cardCode to AB12. The field notifies,
                    // onChangeVmCardCode sets 0x2, and the next pass writes AB12 back. The
                    // library's setText leaves an equal text unchanged, so the round trip stops
                    // there.
                    vmCardCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentExternalTokenManualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 9 slots: the tagged views at 0 to 5 and the id-only views at 6 to
        // 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentExternalTokenManualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: 0 for vm.isDarkMode and 1 for vm.cardCode, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.cardCodeEdittext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.shopEvignetteAddNewCarSaveButton.setTag(null);
        this.shopEvignettePurchaseButton.setTag(null);
        setRootTag(root);
        // The first pass is requested here, so the views are filled even before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that attaches the text watcher, so invalidateAll re-attaches
                // it as well as refreshing every value.
                mDirtyFlags = 0x8L;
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
        // Only BR.vm is accepted; other ids return false, and a value of another type makes the
        // cast throw ClassCastException.
        if (com.lanmelin.toltopont.BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.rfid.externaltoken.viewmodel.ExternalTokenManualViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.lanmelin.toltopont.feature.rfid.externaltoken.viewmodel.ExternalTokenManualViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 matches the masks 0xc, 0xd and 0xe, so replacing the vm rereads the
            // commands, the dark-mode flag and the card code.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.lanmelin.toltopont.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n sets bit 1 << n: isDarkMode (0) sets 0x1 and cardCode (1) sets 0x2. Only
        // BR._all notifications count, and returning true tells the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsDarkMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmCardCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsDarkMode(androidx.databinding.ObservableBoolean VmIsDarkMode, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCardCode(androidx.databinding.ObservableField<java.lang.String> VmCardCode, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock lets a change made during this pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmIsDarkMode = null;
        java.lang.String vmCardCodeGet = null;
        boolean vmIsDarkModeGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmCardCode = null;
        int vmIsDarkModeViewBlackViewWhite = 0;
        Command vmNavigateToCameraActivation = null;
        com.lanmelin.toltopont.feature.rfid.externaltoken.viewmodel.ExternalTokenManualViewModel vm = mVm;
        Command vmNavigateBack = null;
        Command vmOnClickEditTextClear = null;
        Command vmOnClickActivate = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // read vm.isDarkMode
                vmIsDarkMode = null;
            // The four commands come from plain getters and are read only on a new vm or a full
            // invalidation (0xc). A command is therefore picked up again only when setVm or
            // invalidateAll runs.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (vm != null) {
                        // read vm.navigateToCameraActivation
                        vmNavigateToCameraActivation = vm.getNavigateToCameraActivation();
                        // read vm.navigateBack
                        vmNavigateBack = vm.getNavigateBack();
                        // read vm.onClickEditTextClear
                        vmOnClickEditTextClear = vm.getOnClickEditTextClear();
                        // read vm.onClickActivate
                        vmOnClickActivate = vm.getOnClickActivate();
                    }
            }
            // 0xd covers isDarkMode, vm and full invalidation. A dark-mode change alone gives 0x1
            // & 0xc = 0 and 0x1 & 0xe = 0, so only this block and the tint run.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.isDarkMode
                        vmIsDarkMode = vm.getIsDarkMode();
                    }
                    updateRegistration(0, vmIsDarkMode);


                    if (vmIsDarkMode != null) {
                        // read vm.isDarkMode.get()
                        vmIsDarkModeGet = vmIsDarkMode.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(vmIsDarkModeGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read vm.isDarkMode.get() ? @color/white : @color/dark_gray
                    vmIsDarkModeViewBlackViewWhite = ((vmIsDarkModeGet) ? (getColorFromResource(mboundView1, com.lanmelin.toltopont.R.color.white)) : (getColorFromResource(mboundView1, com.lanmelin.toltopont.R.color.dark_gray)));
            }
            // 0xe covers cardCode, vm and full invalidation. Registering the field as local field
            // 1 is what lets a set from the view model or from the inverse listener reach the
            // EditText.
            if ((dirtyFlags & 0xeL) != 0) {


                    // read vm.cardCode
                    vmCardCode = null;
                if (vm != null) {
                    // read vm.cardCode
                    vmCardCode = vm.getCardCode();
                }
                updateRegistration(1, vmCardCode);


                if (vmCardCode != null) {
                    // read vm.cardCode.get()
                    vmCardCodeGet = vmCardCode.get();
                }
            }
        }
        // With a null vm or a null cardCode, the EditText receives null, which leaves it empty.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardCodeEdittext, vmCardCodeGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher carries only the inverse listener; the three callback slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardCodeEdittext, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardCodeEdittextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setTintCompat(this.mboundView1, vmIsDarkModeViewBlackViewWhite);
        }
        // Each clickable view gets its command through the project's setCommand adapter. The back
        // image, the clear icon and both buttons are updated together.
        if ((dirtyFlags & 0xcL) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView1, vmNavigateBack);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView3, vmOnClickEditTextClear);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.shopEvignetteAddNewCarSaveButton, vmOnClickActivate);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.shopEvignettePurchaseButton, vmNavigateToCameraActivation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isDarkMode
        flag 1 (0x2L): vm.cardCode
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.isDarkMode ? @color/white : @color/dark_gray
        flag 5 (0x20L): vm.isDarkMode ? @color/white : @color/dark_gray
    flag mapping end*/
}
