/*
 * Keeps the report-feedback screen in step with its view model in both directions. Setting the
 * model, or new text in its feedback field, sets bits in mDirtyFlags, and executeBindings later
 * reads those bits to choose which views to refresh. The back and send controls get the model's
 * commands, and the email field shows the email and is enabled only while it is empty. The send
 * text turns grey while the feedback is empty. Text typed into the message box flows back into the
 * feedback field through an inverse-binding listener.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class FragmentReportFeedbackBindingImpl extends FragmentReportFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no bound values. mapBindings puts title at index 5 and
        // textField at 6 of the seven-slot array, after the tagged views at 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.textField, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener reportFeedbackMessagetextviewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited message text back into vm.feedback
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(reportFeedbackMessagetextview);
            // Nothing is written while no model or field is set. Setting the field reaches
            // onChangeVmFeedback, so the next rebind recolours the send text; typing the first
            // letter turns it from dark_gray_40 to interactive.
            com.lanmelin.toltopont.feature.locationdetail.report.EMFeedbackViewModel vm = mVm;
            if (vm != null) {
                androidx.databinding.ObservableField<java.lang.String> vmFeedbackField = vm.getFeedback();
                if (vmFeedbackField != null) {
                    vmFeedbackField.set(text);
                }
            }
        }
    };

    public FragmentReportFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReportFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable slot, which updateRegistration(0, ...) uses for the feedback
        // field.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.reportFeedbackEmailtextview.setTag(null);
        this.reportFeedbackMessagetextview.setTag(null);
        setRootTag(root);
        // Forces a full first bind so every view gets its values and the text watcher is
        // installed.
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
        boolean variableSet = true;
        // Only vm is recognised; any other id returns false and changes nothing. A vm of the wrong
        // type throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.locationdetail.report.EMFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.lanmelin.toltopont.feature.locationdetail.report.EMFeedbackViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes executeBindings reread the commands and email as well as the feedback
            // field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the feedback field registered in executeBindings; any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFeedback((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmFeedback(androidx.databinding.ObservableField<java.lang.String> VmFeedback, int fieldId) {
        switch (fieldId) {
            // ObservableField.set notifies with field id 0, so new feedback text lands here.
            // Returning true makes the base class schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so changes that arrive during this
        // pass set fresh bits and cause another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmEmail = null;
        com.lanmelin.toltopont.feature.locationdetail.report.EMFeedbackViewModel vm = mVm;
        com.lanmelin.toltopont.model.command.Command vmNavigateBack = null;
        java.lang.String vmFeedback = null;
        boolean vmEmailEmpty = false;
        com.lanmelin.toltopont.model.command.Command vmSendFeedback = null;
        int colorInteractiveColorDarkGray40 = 0;
        androidx.databinding.ObservableField<java.lang.String> vmFeedbackField = null;
        boolean stringVmFeedbackIsEmpty = false;

        if ((dirtyFlags & 0x7L) != 0) {

                // The commands and email come from plain getters with no registration, so they are
                // reread only when the model is replaced (0x2) or everything is invalidated (0x4).
                if ((dirtyFlags & 0x6L) != 0) {
                        if (vm != null) {
                            // read vm.navigateBack
                            vmNavigateBack = vm.getNavigateBack();
                            // read vm.sendFeedback
                            vmSendFeedback = vm.getSendFeedback();
                            // read vm.email
                            vmEmail = vm.getEmail();
                        }
                        // read vm.email.empty
                        if (vmEmail != null) {
                            // A null email leaves vmEmailEmpty false and disables the field. An
                            // empty email enables it, and any other value disables it.
                            vmEmailEmpty = vmEmail.isEmpty();
                        }
                }
            if (vm != null) {
                // read vm.feedback
                vmFeedbackField = vm.getFeedback();
            }
            // Moves observation slot 0 to the current model's feedback field, or clears it when
            // there is no model, so a replaced model's field no longer triggers rebinds.
            updateRegistration(0, vmFeedbackField);


            if (vmFeedbackField != null) {
                // read vm.feedback.get()
                vmFeedback = vmFeedbackField.get();
            }


            if (vmFeedback != null) {
                // read vm.feedback.get().empty
                stringVmFeedbackIsEmpty = vmFeedback.isEmpty();
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(stringVmFeedbackIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // An empty feedback gives dark_gray_40, while text or null gives interactive. For
                // example, clearing the message box turns the send text grey on the next rebind.
                if (stringVmFeedbackIsEmpty) {
                    colorInteractiveColorDarkGray40 = getColorFromResource(mboundView2, R.color.dark_gray_40);
                } else {
                    colorInteractiveColorDarkGray40 = getColorFromResource(mboundView2, R.color.interactive);
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView1, vmNavigateBack);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView2, vmSendFeedback);
            this.reportFeedbackEmailtextview.setEnabled(vmEmailEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportFeedbackEmailtextview, vmEmail);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setTextColor(colorInteractiveColorDarkGray40);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportFeedbackMessagetextview, vmFeedback);
        }
        // Only the full-refresh bit installs the watcher, so it is attached on the first bind and
        // after invalidateAll, not on every text change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.reportFeedbackMessagetextview, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, reportFeedbackMessagetextviewandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.feedback
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.feedback.get().empty ? @color/dark_gray_40 : @color/interactive
        flag 4 (0x10L): vm.feedback.get().empty ? @color/dark_gray_40 : @color/interactive
    flag mapping end*/
}
