/*
 * Keeps a three-option map type switch in step with an EMMapTypeSwitchViewModel. Each of three
 * TextViews takes its text color, background tint and click command from the view model, and is
 * highlighted when the observed selected type equals its MapType. setVm, invalidateAll and change
 * callbacks from the observed selectedType field only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and pushes the
 * values to the views. Bit 0x1 marks a new selected type, 0x2 a replaced view model and 0x4 a full
 * refresh; the commands are refreshed only for 0x2 or 0x4, the colors for any of the three.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class EmMapTypeSwitchLayoutBindingImpl extends EmMapTypeSwitchLayoutBinding  {

    /**
     * Null because this layout has no included layouts with their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to their slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 4 holds the switch background ImageView, which the constructor hands to the base
        // class as a public field.
        sViewsWithIds.put(R.id.switch_background, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The three labels, in slots 1 to 3, are for BASE, HYBRID and SATELLITE, in that order, as
     * executeBindings shows.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public EmMapTypeSwitchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 5-slot array: the tagged bound views at 0 to 3
        // and switch_background at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EmMapTypeSwitchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, slot 0, which executeBindings points
        // at vm.selectedType.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has used it to place the view in the
        // array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starting with a full invalidation makes the first executeBindings apply every value,
        // even with no view model: all three labels then get the unselected colors and null
        // commands.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it also replaces the all-ones starting value.
                // Bit 0x4 alone is enough, because executeBindings tests the masks 0x7 and 0x6,
                // and both include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as pending until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and leaves the binding unchanged. A
        // value of another type fails the cast with a ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.map.filter.viewmodel.EMMapTypeSwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.map.filter.viewmodel.EMMapTypeSwitchViewModel Vm) {
        // Bit 0x2 makes the next executeBindings reread the three commands and move the
        // selectedType registration to the new view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot. Any other id returns false, which asks for no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedType((androidx.databinding.ObservableField<com.lanmelin.toltopont.model.pojo.MapType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedType(androidx.databinding.ObservableField<com.lanmelin.toltopont.model.pojo.MapType> VmSelectedType, int fieldId) {
        // Only a whole-object change, which covers a new value set on the observed field, marks
        // bit 0x1 and returns true. Any other field id is ignored.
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
        // The copy and the clear happen under the lock, so a bit set by another thread during this
        // pass is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSelectedTypeBoolean0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSelectedTypeBoolean1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmSelectedTypeBoolean2 = false;
        int mboundView2AndroidColorDarkGraymboundView2AndroidColorOpenHourSwitchText = 0;
        int mboundView1AndroidColorWhiteColorAndroidColorTransparent = 0;
        int mboundView2AndroidColorWhiteColorAndroidColorTransparent = 0;
        int mboundView1AndroidColorWhitemboundView1AndroidColorTransparent = 0;
        int mboundView3AndroidColorWhitemboundView3AndroidColorTransparent = 0;
        int mboundView1AndroidColorDarkGraymboundView1AndroidColorOpenHourSwitchText = 0;
        int mboundView3AndroidColorDarkGraymboundView3AndroidColorOpenHourSwitchText = 0;
        com.lanmelin.toltopont.feature.map.filter.viewmodel.EMMapTypeSwitchViewModel vm = mVm;
        androidx.databinding.ObservableField<com.lanmelin.toltopont.model.pojo.MapType> vmSelectedType = null;
        boolean vmSelectedTypeHybridAndroidDatabindingViewDataBindingSafeUnboxVmSelectedTypeBoolean0 = false;
        com.lanmelin.toltopont.model.command.Command vmSelectBase = null;
        com.lanmelin.toltopont.model.command.Command vmSelectHybrid = null;
        com.lanmelin.toltopont.model.command.Command vmSelectSatellite = null;
        boolean vmSelectedTypeSatelliteAndroidDatabindingViewDataBindingSafeUnboxVmSelectedTypeBoolean2 = false;
        boolean vmSelectedTypeBaseAndroidDatabindingViewDataBindingSafeUnboxVmSelectedTypeBoolean1 = false;
        com.lanmelin.toltopont.model.pojo.MapType vmSelectedTypeGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // The commands are read only when the view model was replaced or everything was
                // invalidated. When only the selected type changed, they stay null here, and the
                // command block at the end is skipped to match.
                if ((dirtyFlags & 0x6L) != 0 && vm != null) {
                    // read vm.selectBase
                    vmSelectBase = vm.getSelectBase();
                    // read vm.selectHybrid
                    vmSelectHybrid = vm.getSelectHybrid();
                    // read vm.selectSatellite
                    vmSelectSatellite = vm.getSelectSatellite();
                }


                if (vm != null) {
                    // read vm.selectedType
                    vmSelectedType = vm.getSelectedType();
                }
            // This runs even when vm is null. It points slot 0 at the current view model's field,
            // so replacing vm moves the listener. A null vm or null field leaves the slot
            // unregistered.
            updateRegistration(0, vmSelectedType);


            // A null vm, a null field or a null value leaves vmSelectedTypeGetValue null, which
            // makes all three comparisons false.
            if (vmSelectedType != null) {
                // read vm.selectedType.get()
                vmSelectedTypeGetValue = vmSelectedType.get();
            }


            // read vm.selectedType.get() == MapType.HYBRID
            vmSelectedTypeHybridAndroidDatabindingViewDataBindingSafeUnboxVmSelectedTypeBoolean0 = (vmSelectedTypeGetValue) == (com.lanmelin.toltopont.model.pojo.MapType.HYBRID);
            // read vm.selectedType.get() == MapType.BASE
            vmSelectedTypeBaseAndroidDatabindingViewDataBindingSafeUnboxVmSelectedTypeBoolean1 = (vmSelectedTypeGetValue) == (com.lanmelin.toltopont.model.pojo.MapType.BASE);
            // read vm.selectedType.get() == MapType.SATELLITE
            vmSelectedTypeSatelliteAndroidDatabindingViewDataBindingSafeUnboxVmSelectedTypeBoolean2 = (vmSelectedTypeGetValue) == (com.lanmelin.toltopont.model.pojo.MapType.SATELLITE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // read vm.selectedType.get() == MapType.HYBRID ? true : false
                androidxDatabindingViewDataBindingSafeUnboxVmSelectedTypeBoolean0 = vmSelectedTypeHybridAndroidDatabindingViewDataBindingSafeUnboxVmSelectedTypeBoolean0;
                // read vm.selectedType.get() == MapType.BASE ? true : false
                androidxDatabindingViewDataBindingSafeUnboxVmSelectedTypeBoolean1 = vmSelectedTypeBaseAndroidDatabindingViewDataBindingSafeUnboxVmSelectedTypeBoolean1;
                // read vm.selectedType.get() == MapType.SATELLITE ? true : false
                androidxDatabindingViewDataBindingSafeUnboxVmSelectedTypeBoolean2 = vmSelectedTypeSatelliteAndroidDatabindingViewDataBindingSafeUnboxVmSelectedTypeBoolean2;
        // Each comparison records its branch only in the local copy of the flags; mDirtyFlags is
        // not changed here.
        if((dirtyFlags & 0x7L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxVmSelectedTypeBoolean0) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x2000L;
            }
        }
        if(((dirtyFlags & 0x7L) != 0)) {
            if(androidxDatabindingViewDataBindingSafeUnboxVmSelectedTypeBoolean1) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
            }
        }
        if(((dirtyFlags & 0x7L) != 0)) {
            if(androidxDatabindingViewDataBindingSafeUnboxVmSelectedTypeBoolean2) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x800L;
            }
        }


                // read vm.selectedType.get() == MapType.HYBRID ? @color/dark_gray : @color/open_hour_switch_text
                mboundView2AndroidColorDarkGraymboundView2AndroidColorOpenHourSwitchText = ((androidxDatabindingViewDataBindingSafeUnboxVmSelectedTypeBoolean0) ? (getColorFromResource(mboundView2, R.color.dark_gray)) : (getColorFromResource(mboundView2, R.color.open_hour_switch_text)));
                // read vm.selectedType.get() == MapType.HYBRID ? @color/white : @color/transparent
                mboundView2AndroidColorWhiteColorAndroidColorTransparent = ((androidxDatabindingViewDataBindingSafeUnboxVmSelectedTypeBoolean0) ? (getColorFromResource(mboundView2, R.color.white)) : (getColorFromResource(mboundView2, R.color.transparent)));
                // read vm.selectedType.get() == MapType.BASE ? @color/white : @color/transparent
                mboundView1AndroidColorWhiteColorAndroidColorTransparent = ((androidxDatabindingViewDataBindingSafeUnboxVmSelectedTypeBoolean1) ? (getColorFromResource(mboundView1, R.color.white)) : (getColorFromResource(mboundView1, R.color.transparent)));
                // read vm.selectedType.get() == MapType.BASE ? @color/dark_gray : @color/open_hour_switch_text
                mboundView1AndroidColorDarkGraymboundView1AndroidColorOpenHourSwitchText = ((androidxDatabindingViewDataBindingSafeUnboxVmSelectedTypeBoolean1) ? (getColorFromResource(mboundView1, R.color.dark_gray)) : (getColorFromResource(mboundView1, R.color.open_hour_switch_text)));
                // read vm.selectedType.get() == MapType.SATELLITE ? @color/white : @color/transparent
                mboundView3AndroidColorWhitemboundView3AndroidColorTransparent = ((androidxDatabindingViewDataBindingSafeUnboxVmSelectedTypeBoolean2) ? (getColorFromResource(mboundView3, R.color.white)) : (getColorFromResource(mboundView3, R.color.transparent)));
                // read vm.selectedType.get() == MapType.SATELLITE ? @color/dark_gray : @color/open_hour_switch_text
                mboundView3AndroidColorDarkGraymboundView3AndroidColorOpenHourSwitchText = ((androidxDatabindingViewDataBindingSafeUnboxVmSelectedTypeBoolean2) ? (getColorFromResource(mboundView3, R.color.dark_gray)) : (getColorFromResource(mboundView3, R.color.open_hour_switch_text)));
        }
        // Example: with SATELLITE selected, view 3 gets a white tint and dark_gray text. Views 1
        // and 2 get a transparent tint and open_hour_switch_text.
        if ((dirtyFlags & 0x7L) != 0) {

            // setBackgroundTintList needs API 21, so older devices keep their default backgrounds
            // and only get the text colors.
            if (getBuildSdkInt() >= 21) {
                this.mboundView1.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView1AndroidColorWhiteColorAndroidColorTransparent));
                this.mboundView2.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView2AndroidColorWhiteColorAndroidColorTransparent));
                this.mboundView3.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mboundView3AndroidColorWhitemboundView3AndroidColorTransparent));
            }
            this.mboundView1.setTextColor(mboundView1AndroidColorDarkGraymboundView1AndroidColorOpenHourSwitchText);
            this.mboundView2.setTextColor(mboundView2AndroidColorDarkGraymboundView2AndroidColorOpenHourSwitchText);
            this.mboundView3.setTextColor(mboundView3AndroidColorDarkGraymboundView3AndroidColorOpenHourSwitchText);
        }
        // Example: if only bit 0x1 is set, the colors above are repainted but the commands
        // attached earlier stay in place.
        if ((dirtyFlags & 0x6L) != 0) {

            // BASE, HYBRID and SATELLITE commands go to views 1, 2 and 3 respectively, matching
            // the comparisons used for their colors.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView1, vmSelectBase);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView2, vmSelectHybrid);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView3, vmSelectSatellite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectedType
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidate all
        flags 3-14 (0x8L-0x4000L): branches of the selected type comparisons
    flag mapping end*/
}
