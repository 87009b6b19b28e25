/*
 * Binds a one-button dialog layout to a DialogViewModel. Each pass of executeBindings pushes the
 * model's title, message, button text, click command and theme-based title color onto the mapped
 * views. setVm and invalidateAll only set dirty bits and request a rebind. executeBindings then
 * takes and clears those bits under the object lock and writes all values in one go.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter;
import com.lanmelin.toltopont.model.command.Command;

public class Dialog1ButtonBindingImpl extends Dialog1ButtonBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: vm changed, 0x2: full rebind, 0x4/0x8: light/dark theme branch
    private long mDirtyFlags = -1L;
    /**
     * Root ConstraintLayout, held only so its tag can be cleared in the constructor; no value is
     * bound to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public Dialog1ButtonBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 views indexed by binding position: 0 root, 1 title, 2 message, 3
        // positive button, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private Dialog1ButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots: nothing is registered, which is why onFieldChange can
        // always return false.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find each view, leaving the bound views untagged.
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.positive.setTag(null);
        this.title.setTag(null);
        // setRootTag stores this binding on the root view so a later bind on that view finds it;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, replacing the initial -1L; 0x2 alone is enough because
                // executeBindings reloads everything whenever 0x1 or 0x2 is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start at -1L and the constructor replaces them with 0x2, so a fresh
            // binding reports pending work until its first executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.vm returns false to report that this layout has no such variable; a
        // vm value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 8 is the id of the "vm" binding variable
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.base.viewmodel.DialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.base.viewmodel.DialogViewModel Vm) {
        // A null model is accepted; the next pass then leaves every local at its default: zero
        // ids, null strings and command, and the dark_gray title color.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding learn that vm changed; requestRebind schedules executeBindings
        // rather than running it here.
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
            // Copy and clear under the lock, so a setVm or invalidateAll arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanmelin.toltopont.feature.base.viewmodel.DialogViewModel vm = mVm;
        int vmTitle = 0;
        Command vmPositiveButtonClicked = null;
        android.text.SpannableString vmAttributedText = null;
        int vmPositiveButtonText = 0;
        int vmMessage = 0;
        java.lang.String vmStringTitle = null;
        boolean vmDarkTheme = false;
        int vmTitleTextColor = 0;
        java.lang.String vmStringMessage = null;

        // After construction only bits 0x1 and 0x2 can be set, so this block runs on every pass
        // that has work; with a null vm all locals keep their defaults.
        if ((dirtyFlags & 0x3L) != 0) {

            if (vm != null) {
                // read vm.title
                vmTitle = vm.getTitle();
                // read vm.positiveButtonText
                vmPositiveButtonText = vm.getPositiveButtonText();
                // read vm.message
                vmMessage = vm.getMessage();
                // read vm.stringTitle
                vmStringTitle = vm.getStringTitle();
                // read vm.isDarkTheme()
                vmDarkTheme = vm.isDarkTheme();
                // read vm.getPositiveButtonClicked()
                vmPositiveButtonClicked = vm.getPositiveButtonClicked();
                // read vm.stringMessage
                vmStringMessage = vm.getStringMessage();
                // read vm.attributedText
                vmAttributedText = vm.getAttributedText();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(vmDarkTheme) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


                // vm.darkTheme ? white : dark_gray
                vmTitleTextColor = ((vmDarkTheme) ? (getColorFromResource(title, R.color.white)) : (getColorFromResource(title, R.color.dark_gray)));
            }
        // Example: isDarkTheme() true gives the title R.color.white; false, or a null vm, gives
        // R.color.dark_gray; this method never sets the message color.
        if ((dirtyFlags & 0x3L) != 0) {

            // bindTextRes receives the message resource id, plain string and spannable together;
            // the title call below passes null in the spannable slot.
            ViewBindingAdapter.bindTextRes(this.message, vmMessage, vmStringMessage, vmAttributedText);
            this.positive.setText(vmPositiveButtonText);
            // Attaches the model's positive-button Command; with a null vm the command passed is
            // null.
            ViewBindingAdapter.setCommand(this.positive, vmPositiveButtonClicked);
            this.title.setTextColor(vmTitleTextColor);
            ViewBindingAdapter.bindTextRes(this.title, vmTitle, vmStringTitle, null);
        }
    }
}
