/*
 * Binds the two-button dialog layout to a DialogViewModel: title, message, both button texts and
 * their click commands, plus theme-based colors for title and message. setVm and invalidateAll
 * only set dirty bits and request a rebind. executeBindings takes those bits under lock, reads
 * every model value when bit 0x1 or 0x2 is present and writes them all to the views. Compared with
 * the one-button binding, the message gets no attributed text and its color also follows the
 * theme.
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

public class Dialog2ButtonsBindingImpl extends Dialog2ButtonsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // 0x1: vm changed, 0x2: full rebind, 0x4..0x20: light/dark theme branches
    private long mDirtyFlags = -1L;
    /**
     * Root layout, kept only to clear its tag; nothing is bound to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public Dialog2ButtonsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five mapped views: 0 root, 1 title, 2 message, 3 positive, 4 negative, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private Dialog2ButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (message, negative, positive, title), not binding
        // index order; swapping indices 3 and 4 would bind each button to the other's text and
        // command.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.negative.setTag(null);
        this.positive.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the initial -1L and alone makes executeBindings reload every value.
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
        // Any id other than BR.vm is reported as unhandled by returning false.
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
        // A null model is accepted; the next pass then leaves all locals at their defaults (0,
        // null, false) and uses dark_gray colors.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Snapshot and clear under the lock, so bits set by a setVm or invalidateAll during
            // this pass lead to another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanmelin.toltopont.feature.base.viewmodel.DialogViewModel vm = mVm;
        int vmTitle = 0;
        Command vmPositiveButtonClicked = null;
        Command vmNegativeButtonClicked = null;
        java.lang.String vmStringTitle = null;
        int vmMessage = 0;
        int vmPositiveButtonText = 0;
        int vmMessageTextColor = 0;
        int vmTitleTextColor = 0;
        java.lang.String vmStringMessage = null;
        boolean vmDarkTheme = false;
        int vmNegativeButtonText = 0;

        // Bits 0x1 and 0x2 are the only ones set after construction, so every pass with work
        // rereads all nine model values.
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
                // read vm.negativeButtonText
                vmNegativeButtonText = vm.getNegativeButtonText();
                // read vm.getNegativeButtonClicked()
                vmNegativeButtonClicked = vm.getNegativeButtonClicked();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(vmDarkTheme) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
        }


                // vm.darkTheme ? white : dark_gray
                vmMessageTextColor = ((vmDarkTheme) ? (getColorFromResource(message, R.color.white)) : (getColorFromResource(message, R.color.dark_gray)));
                // vm.darkTheme ? white : dark_gray
                vmTitleTextColor = ((vmDarkTheme) ? (getColorFromResource(title, R.color.white)) : (getColorFromResource(title, R.color.dark_gray)));
            }
        // Example: isDarkTheme() true paints title and message R.color.white; false or a null vm
        // paints both R.color.dark_gray.
        if ((dirtyFlags & 0x3L) != 0) {

            this.message.setTextColor(vmMessageTextColor);
            // Only a resource id and a plain string reach bindTextRes here; the spannable slot is
            // null.
            ViewBindingAdapter.bindTextRes(this.message, vmMessage, vmStringMessage, null);
            this.negative.setText(vmNegativeButtonText);
            // Each button gets its own Command from the model; with a null vm both receive null.
            ViewBindingAdapter.setCommand(this.negative, vmNegativeButtonClicked);
            this.positive.setText(vmPositiveButtonText);
            ViewBindingAdapter.setCommand(this.positive, vmPositiveButtonClicked);
            this.title.setTextColor(vmTitleTextColor);
            ViewBindingAdapter.bindTextRes(this.title, vmTitle, vmStringTitle, null);
        }
    }
}
