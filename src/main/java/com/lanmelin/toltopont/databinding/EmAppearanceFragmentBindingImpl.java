/*
 * Binds the appearance settings screen to an EMAppearanceViewModel: the dark, light and system
 * mode buttons, a back ImageView and a title TextView. setVm, invalidateAll and the two observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and reapplies only the affected groups: click commands, the
 * selected-mode state of each button, and the system button's text color. That color depends on
 * both the current mode and whether the system is currently dark.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class EmAppearanceFragmentBindingImpl extends EmAppearanceFragmentBinding  {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array for views that are located by id. Here the
     * title goes to slot 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    private final android.widget.ImageView mboundView1;

    /**
     * mapBindings walks the inflated tree and fills 6 slots: 0 is the root ConstraintLayout, 1 the
     * back ImageView, 2 to 4 the MaterialButtons and 5 the title.
     */
    public EmAppearanceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EmAppearanceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding can register, which are used as ids
        // 0 and 1 by updateRegistration in executeBindings.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views.
        this.darkMode.setTag(null);
        this.lightMode.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.systemMode.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass applies every group.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: flag 3 (0x8) lies inside each group mask 0xf, 0xe and 0xc, so
        // every group runs. Bits 0x100 and 0x200 are derived during executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag is set, including bits left by a change that arrived after the last
        // executeBindings snapshot.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than vm, so the caller knows the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 8 is the id of the "vm" variable
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.settings.appearance.EMAppearanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x4 falls inside masks 0xf, 0xe and 0xc, so a new view model makes every group re-read
     * its values and re-register its observables.
     */
    public void setVm(@Nullable com.lanmelin.toltopont.feature.settings.appearance.EMAppearanceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the slots passed to updateRegistration: 0 for isSystemCurrentlyDark and 1
        // for currentMode. Returning true marks the binding as changed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSystemCurrentlyDark((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmCurrentMode((androidx.databinding.ObservableField<com.lanmelin.toltopont.model.managers.darkmode.DarkMode>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsSystemCurrentlyDark(androidx.databinding.ObservableBoolean VmIsSystemCurrentlyDark, int fieldId) {
        // Only a BR._all change is handled. Any other field id returns false and leaves the flags
        // untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentMode(androidx.databinding.ObservableField<com.lanmelin.toltopont.model.managers.darkmode.DarkMode> VmCurrentMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step. A change that arrives while bindings run
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsSystemCurrentlyDarkGet = false;
        com.lanmelin.toltopont.model.command.Command vmChangeToSystemDefault = null;
        com.lanmelin.toltopont.feature.settings.appearance.EMAppearanceViewModel Vm = mVm;
        com.lanmelin.toltopont.model.command.Command vmNavigateBack = null;
        com.lanmelin.toltopont.model.command.Command vmChangeToLightMode = null;
        int systemModeDarkTextColor = 0;
        int systemModeLightTextColor = 0;
        boolean vmCurrentModeIsSystem = false;
        com.lanmelin.toltopont.model.managers.darkmode.DarkMode vmCurrentModeGet = null;
        com.lanmelin.toltopont.model.command.Command vmChangeToDarkMode = null;
        androidx.databinding.ObservableBoolean vmIsSystemCurrentlyDark = null;
        androidx.databinding.ObservableField<com.lanmelin.toltopont.model.managers.darkmode.DarkMode> vmCurrentMode = null;

        // 0xf: isSystemCurrentlyDark, currentMode, vm or a full invalidation.
        if ((dirtyFlags & 0xfL) != 0) {


                if (Vm != null) {
                    // read vm.isSystemCurrentlyDark
                    vmIsSystemCurrentlyDark = Vm.getIsSystemCurrentlyDark();
                }
                // Switches the listener in slot 0 to the current observable. When there is no view
                // model this passes null, and the dark value stays false.
                updateRegistration(0, vmIsSystemCurrentlyDark);


                if (vmIsSystemCurrentlyDark != null) {
                    // read vm.isSystemCurrentlyDark.get()
                    vmIsSystemCurrentlyDarkGet = vmIsSystemCurrentlyDark.get();
                }
                // Exactly one of the two branch bits is added to the local copy, so the 0x300
                // block below runs whenever this block did.
                if (vmIsSystemCurrentlyDarkGet) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {


                if (Vm != null) {
                    // read vm.currentMode
                    vmCurrentMode = Vm.getCurrentMode();
                }
                updateRegistration(1, vmCurrentMode);


                if (vmCurrentMode != null) {
                    // read vm.currentMode.get()
                    vmCurrentModeGet = vmCurrentMode.get();
                }
        }
        // Commands are plain getters with no observable, so they are re-read only when the view
        // model is replaced or everything is invalidated.
        if ((dirtyFlags & 0xcL) != 0) {



                if (Vm != null) {
                    // read vm.changeToSystemDefault
                    vmChangeToSystemDefault = Vm.getChangeToSystemDefault();
                    // read vm.navigateBack
                    vmNavigateBack = Vm.getNavigateBack();
                    // read vm.changeToDarkMode
                    vmChangeToDarkMode = Vm.getChangeToDarkMode();
                    // read vm.changeToLightMode
                    vmChangeToLightMode = Vm.getChangeToLightMode();
                }
        }
        // currentMode is read again because a change to isSystemCurrentlyDark alone skips the 0xe
        // block. For example, a dirty value of 0x1 becomes 0x101 or 0x201 here, and without this
        // read vmCurrentModeGet would stay null.
        if ((dirtyFlags & 0x300L) != 0) {

                if (Vm != null) {
                    // read vm.currentMode
                    vmCurrentMode = Vm.getCurrentMode();
                }
                updateRegistration(1, vmCurrentMode);

                if (vmCurrentMode != null) {
                    // read vm.currentMode.get()
                    vmCurrentModeGet = vmCurrentMode.get();
                }
                // A null view model or mode gives false, so the system button counts as not
                // selected.
                vmCurrentModeIsSystem = vmCurrentModeGet == com.lanmelin.toltopont.model.managers.darkmode.DarkMode.SYSTEM;

                // Only the color for the active branch is resolved. The other one stays 0 and is
                // never chosen by the ternary at the end.
                if ((dirtyFlags & 0x100L) != 0) {
                    // read (vm.currentMode.get() == SYSTEM) ? (@color/dark_gray) : (@color/dark_gray_40)
                    systemModeLightTextColor = getColorFromResource(this.systemMode, vmCurrentModeIsSystem ? R.color.dark_gray : R.color.dark_gray_40);
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    // read (vm.currentMode.get() == SYSTEM) ? (@color/nd_coupon_blue) : (@color/white)
                    systemModeDarkTextColor = getColorFromResource(this.systemMode, vmCurrentModeIsSystem ? R.color.nd_coupon_blue : R.color.white);
                }
        }
        // Mask 0xc: commands are attached when the view model changes or on a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.darkMode, vmChangeToDarkMode);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.lightMode, vmChangeToLightMode);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView1, vmNavigateBack);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.systemMode, vmChangeToSystemDefault);
        }
        // Each button receives the current mode along with the mode it stands for.
        if ((dirtyFlags & 0xeL) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.bindMode(this.darkMode, vmCurrentModeGet, com.lanmelin.toltopont.model.managers.darkmode.DarkMode.DARK);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.bindMode(this.lightMode, vmCurrentModeGet, com.lanmelin.toltopont.model.managers.darkmode.DarkMode.LIGHT);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.bindMode(this.systemMode, vmCurrentModeGet, com.lanmelin.toltopont.model.managers.darkmode.DarkMode.SYSTEM);
        }
        // Same mask as the block that set 0x100 or 0x200, so the color that was just resolved is
        // always the one applied.
        if ((dirtyFlags & 0xfL) != 0) {

            this.systemMode.setTextColor(vmIsSystemCurrentlyDarkGet ? systemModeDarkTextColor : systemModeLightTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isSystemCurrentlyDark
        flag 1 (0x2L): vm.currentMode
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 8 (0x100L): vm.isSystemCurrentlyDark.get() is false
        flag 9 (0x200L): vm.isSystemCurrentlyDark.get() is true
    flag mapping end*/
}
