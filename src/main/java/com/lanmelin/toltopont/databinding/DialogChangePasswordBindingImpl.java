/*
 * Binds the change-password dialog to a PasswordChangeDialogViewModel in both directions.
 * executeBindings registers on four ObservableField<String> values of the model: old password, new
 * password and their two error texts. It copies them into the two edit fields and the two layouts'
 * error messages, and attaches the cancel and change-password commands to the buttons. A change to
 * a registered field reaches onFieldChange, which sets that field's own dirty bit so the next pass
 * rereads only it. Typing in an edit field runs an InverseBindingListener that writes the text
 * back into the matching observable.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter;
import com.lanmelin.toltopont.model.command.Command;

public class DialogChangePasswordBindingImpl extends DialogChangePasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1..0x8: observed fields 0..3 changed, 0x10: vm changed, 0x20: full rebind
    private long mDirtyFlags = -1L;
    /**
     * Root layout, kept only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Edit field bound two-way to vm.oldPassword: executeBindings sets its text, and
     * mboundView2androidTextAttrChanged writes edits back.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    /**
     * Edit field bound two-way to vm.newPassword through mboundView4androidTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    /**
     * Button that runs the model's changePassword command, while cancelButton runs cancel.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;

    public DialogChangePasswordBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven mapped views: 0 root, 1 password layout, 2 old-password field, 3 newPassword
        // layout, 4 new-password field, 5 change button, 6 cancel button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DialogChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots: updateRegistration uses ids 0 to 3, and
        // onFieldChange dispatches on the same ids.
        super(bindingComponent, root, 4
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
        );
        this.cancelButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.newPassword.setTag(null);
        this.password.setTag(null);
        setRootTag(root);
        // Java has already run the field initializers that create both text listeners by this
        // point, so the scheduled full pass installs non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 marks a full rebind and also selects the watcher block, so text listeners
                // are attached on this pass but not when only vm changes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction on, as the flags start at -1L and the constructor replaces
            // them with 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id but BR.vm; a vm value of another type fails the cast.
        boolean variableSet = true;
        // 8 is the id of the "vm" binding variable
        if (com.lanmelin.toltopont.BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.profile.detail.viewmodel.PasswordChangeDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.profile.detail.viewmodel.PasswordChangeDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 makes the next pass reread both commands and re-register all four observables
            // from the new model. It does not reattach the text watchers, which read mVm each time
            // they fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.lanmelin.toltopont.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 old-password error, 1 new password, 2
        // new-password error, 3 old password. Returning true tells the framework that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmOldPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmNewPasswordError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmOldPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeVmOldPasswordError(androidx.databinding.ObservableField<java.lang.String> VmOldPasswordError, int fieldId) {
        // Only whole-field changes are handled; any other fieldId returns false and leaves the
        // dirty bits untouched.
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    // 0x1 selects the 0x31 blocks, which reread oldPasswordError and show it on
                    // the password layout.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewPassword(androidx.databinding.ObservableField<java.lang.String> VmNewPassword, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    // 0x2 selects the 0x32 blocks, which reread vm.newPassword and set the
                    // new-password field's text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNewPasswordError(androidx.databinding.ObservableField<java.lang.String> VmNewPasswordError, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    // 0x4 selects the 0x34 blocks, which reread newPasswordError and set it on the
                    // newPassword layout.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOldPassword(androidx.databinding.ObservableField<java.lang.String> VmOldPassword, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    // 0x8 selects the 0x38 blocks, which reread oldPassword and set the
                    // old-password field's text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes arriving mid-pass set new bits and
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Command vmChangePassword = null;
        com.lanmelin.toltopont.feature.profile.detail.viewmodel.PasswordChangeDialogViewModel vm = mVm;
        java.lang.String vmNewPasswordErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmOldPasswordError = null;
        java.lang.String vmNewPasswordGet = null;
        java.lang.String vmOldPasswordGet = null;
        java.lang.String vmOldPasswordErrorGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmNewPasswordError = null;
        Command vmCancel = null;
        androidx.databinding.ObservableField<java.lang.String> vmNewPassword = null;
        androidx.databinding.ObservableField<java.lang.String> vmOldPassword = null;

        // 0x3f covers every bit. Each inner mask joins one field's bit with 0x10 (new model) and
        // 0x20 (full rebind), so a new model rereads everything. Example: only newPasswordError
        // changed, flags 0x4, so just the 0x34 blocks run and the other views keep their values.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Commands are not observables, so they are reread only when the model itself changes
            // or on a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (vm != null) {
                        // read vm.changePassword
                        vmChangePassword = vm.getChangePassword();
                        // read vm.cancel
                        vmCancel = vm.getCancel();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    // read vm.oldPasswordError
                    vmOldPasswordError = (vm != null) ? vm.getOldPasswordError() : null;
                    // Moves the slot-0 listener onto this observable, or drops it when the value
                    // is null, so later set() calls on the field reach onFieldChange.
                    updateRegistration(0, vmOldPasswordError);


                    // A null model or null observable leaves the error null, and null is what
                    // setErrorMessage then receives.
                    if (vmOldPasswordError != null) {
                        // read vm.oldPasswordError.get()
                        vmOldPasswordErrorGet = vmOldPasswordError.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    // read vm.newPassword
                    vmNewPassword = (vm != null) ? vm.getNewPassword() : null;
                    updateRegistration(1, vmNewPassword);


                    if (vmNewPassword != null) {
                        // read vm.newPassword.get()
                        vmNewPasswordGet = vmNewPassword.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    // read vm.newPasswordError
                    vmNewPasswordError = (vm != null) ? vm.getNewPasswordError() : null;
                    updateRegistration(2, vmNewPasswordError);


                    if (vmNewPasswordError != null) {
                        // read vm.newPasswordError.get()
                        vmNewPasswordErrorGet = vmNewPasswordError.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    // read vm.oldPassword
                    vmOldPassword = (vm != null) ? vm.getOldPassword() : null;
                    updateRegistration(3, vmOldPassword);


                    if (vmOldPassword != null) {
                        // read vm.oldPassword.get()
                        vmOldPasswordGet = vmOldPassword.get();
                    }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewBindingAdapter.setCommand(this.cancelButton, vmCancel);
            ViewBindingAdapter.setCommand(this.mboundView5, vmChangePassword);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what the field already shows,
            // which keeps the watcher's write-back from echoing into another set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmOldPasswordGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on full rebinds: each listener reads mVm when it fires, so a model
            // change needs no new watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmNewPasswordGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Errors go to the TextInputLayout wrappers rather than the edit fields.
            ViewBindingAdapter.setErrorMessage(this.newPassword, vmNewPasswordErrorGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ViewBindingAdapter.setErrorMessage(this.password, vmOldPasswordErrorGet);
        }
    }
    /**
     * Runs on each text change of the old-password field and sets vm.oldPassword to the current
     * text, dropping it if the model or its field is null. That set notifies slot 3, marks 0x8,
     * and the next pass writes the same text back, which setText skips.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.oldPassword.get()
            //         is vm.oldPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // vm
            com.lanmelin.toltopont.feature.profile.detail.viewmodel.PasswordChangeDialogViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.oldPassword != null
            boolean vmOldPasswordJavaLangObjectNull = false;
            // vm.oldPassword
            androidx.databinding.ObservableField<java.lang.String> vmOldPassword = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmOldPassword = vm.getOldPassword();

                vmOldPasswordJavaLangObjectNull = (vmOldPassword) != (null);
                if (vmOldPasswordJavaLangObjectNull) {

                    vmOldPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same write-back for the new-password field into vm.newPassword, which in turn marks 0x2
     * through slot 1.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.newPassword.get()
            //         is vm.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // vm.newPassword != null
            boolean vmNewPasswordJavaLangObjectNull = false;
            // vm
            com.lanmelin.toltopont.feature.profile.detail.viewmodel.PasswordChangeDialogViewModel vm = mVm;
            // vm.newPassword
            androidx.databinding.ObservableField<java.lang.String> vmNewPassword = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNewPassword = vm.getNewPassword();

                vmNewPasswordJavaLangObjectNull = (vmNewPassword) != (null);
                if (vmNewPasswordJavaLangObjectNull) {

                    vmNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
