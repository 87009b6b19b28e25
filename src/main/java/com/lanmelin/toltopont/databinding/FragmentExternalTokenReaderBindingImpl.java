/*
 * Keeps the token-reader screen's views in step with ExternalTokenReaderViewModel through a bit
 * set of dirty flags. setVm, a change to the model's isDarkMode observable and invalidateAll each
 * set a bit under the object's lock and request a rebind. executeBindings later takes and clears
 * all bits in one step and reapplies only the values those bits affect. The back image gets a
 * white or dark-gray tint from isDarkMode and the navigateBack command, and the purchase button
 * gets navigateToManualTokenActivation. isDarkMode is registered again on each pass, so
 * onFieldChange follows whichever observable the current model holds.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class FragmentExternalTokenReaderBindingImpl extends FragmentExternalTokenReaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array; slots 0 to 2 (root, imageView17,
        // purchase button) are not listed because mapBindings finds them by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.preview_view, 5);
        sViewsWithIds.put(R.id.imageView19, 6);
        sViewsWithIds.put(R.id.imageView18, 7);
        sViewsWithIds.put(R.id.imageView21, 8);
        sViewsWithIds.put(R.id.rfid_token_reader_frame, 9);
        sViewsWithIds.put(R.id.rfid_token_reader_rectangle_frame, 10);
    }
    /**
     * Root ConstraintLayout from slot 0; no field of the parent class exposes it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentExternalTokenReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once into an array of 11 slots, indexed as in sViewsWithIds plus
        // slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentExternalTokenReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields and matches the single registration (slot 0,
        // isDarkMode) in executeBindings; the casts map array slots to the parent's fields, for
        // example slot 1 to imageView17 and slot 2 to the purchase button.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.camera.view.PreviewView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the tags that mapBindings used to find these views; setRootTag then gives the
        // root the binding's own tag.
        this.imageView17.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shopEvignettePurchaseButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with just the full-refresh bit 0x4, so the first
        // executeBindings reads every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means isDarkMode changed, 0x2 means the model was replaced and 0x4
                // means full refresh; 0x8 and 0x10 are set only locally inside executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including one set since the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the vm variable, matching notifyPropertyChanged(BR.vm) in setVm. Unknown ids
        // return false and leave the binding unchanged.
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.rfid.externaltoken.viewmodel.ExternalTokenReaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.rfid.externaltoken.viewmodel.ExternalTokenReaderViewModel Vm) {
        // The field is written before the bit is set, so a pass that sees 0x2 reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of this binding that vm changed; requestRebind
        // then schedules executeBindings rather than binding inline.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsDarkMode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsDarkMode(androidx.databinding.ObservableBoolean VmIsDarkModeObservable, int fieldId) {
        // Only a whole-object change (BR._all), which is what ObservableBoolean.set reports, marks
        // 0x1; returning true makes the base class request a rebind, and other field ids are
        // ignored.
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanmelin.toltopont.feature.rfid.externaltoken.viewmodel.ExternalTokenReaderViewModel Vm = mVm;
        com.lanmelin.toltopont.model.command.Command VmNavigateBack = null;
        androidx.databinding.ObservableBoolean VmIsDarkMode = null;
        boolean VmIsDarkModeGet = false;
        com.lanmelin.toltopont.model.command.Command VmNavigateToManualTokenActivation = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Commands are read again only for a new model or a full refresh, so a dark-mode
            // change on its own (dirty 0x1) leaves the click handlers untouched.
            if ((dirtyFlags & 0x6L) != 0) {
                if (Vm != null) {
                    // read Vm.navigateBack
                    VmNavigateBack = Vm.getNavigateBack();
                    // read Vm.navigateToManualTokenActivation
                    VmNavigateToManualTokenActivation = Vm.getNavigateToManualTokenActivation();
                }
            }


                if (Vm != null) {
                    // read Vm.isDarkMode
                    VmIsDarkMode = Vm.getIsDarkMode();
                }
                // Moves the slot 0 listener to the current isDarkMode; with a null model the null
                // value just unregisters the slot.
                updateRegistration(0, VmIsDarkMode);


                if (VmIsDarkMode != null) {
                    // read Vm.isDarkMode.get()
                    VmIsDarkModeGet = VmIsDarkMode.get();
                }
                // This check always passes inside this block; the model's value sets 0x10 when
                // true or 0x8 when false, so the colour step below runs.
                if((dirtyFlags & 0x7L) != 0) {
                    if(VmIsDarkModeGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        int ViewAndroidColorWhiteViewAndroidColorDarkGray = 0;

        // Example: isDarkMode true gives dirty 0x1|0x10 and a white tint; a null model leaves the
        // value false and gives dark gray.
        if ((dirtyFlags & 0x18L) != 0) {

        if(VmIsDarkModeGet) {
            ViewAndroidColorWhiteViewAndroidColorDarkGray = getColorFromResource(imageView17, R.color.white);
        }
        else {
            ViewAndroidColorWhiteViewAndroidColorDarkGray = getColorFromResource(imageView17, R.color.dark_gray);
        }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any of the three source bits, so a dark-mode toggle updates only this tint
            // call.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setTintCompat(this.imageView17, ViewAndroidColorWhiteViewAndroidColorDarkGray);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same imageView17 gets both the tint and the back command; with a null model both
            // commands are null.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.imageView17, VmNavigateBack);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.shopEvignettePurchaseButton, VmNavigateToManualTokenActivation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
