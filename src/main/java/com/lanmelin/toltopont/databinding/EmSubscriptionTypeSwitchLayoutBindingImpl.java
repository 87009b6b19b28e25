/*
 * Drives a three-option switch from its view model. The value in the view model's observable
 * selectedType makes only the matching text view look active, with a white background tint and
 * dark gray text. The other text views stay transparent with the switch-text color. Each text view
 * is also wired to its own selection command. setVm and the selectedType change callback record
 * work as bits in mDirtyFlags (0x1 selection, 0x2 view model, 0x4 everything) and request a
 * rebind. executeBindings consumes those bits and updates only what they cover.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.adapters.Converters;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter;
import com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.EMSubscriptionTypeSwitchViewModel;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.pojo.SubscriptionType;

public class EmSubscriptionTypeSwitchLayoutBindingImpl extends EmSubscriptionTypeSwitchLayoutBinding {

    /**
     * No included layouts exist, so mapBindings receives null.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the background image is located by id, at slot 4. Slots 0–3 (the root and three
        // text views) are found by tag.
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.switch_background, 4);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The three text views are held only in this class, not in the public base class. Callers
     * therefore reach them only through the bound colors and commands.
     */
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView3;

    public EmSubscriptionTypeSwitchLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 5-slot array: the root, three text views and the background image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EmSubscriptionTypeSwitchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, is reserved for vm.selectedType.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            );
        // All bits are set so the binding counts as pending. The invalidateAll call at the end
        // then sets 0x4, which covers both masks used in executeBindings.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each tag is cleared once the view is captured, so the layout tags do not remain on the
        // live views.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright. That single bit satisfies the 0x7 and 0x6 checks, so the
                // next pass reapplies colors and commands.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than vm returns false, which tells the caller the variable does not belong
        // to this layout.
        if (com.lanmelin.toltopont.BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.EMSubscriptionTypeSwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@androidx.annotation.Nullable com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.EMSubscriptionTypeSwitchViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 reaches both the color and the command branches, so a new view model
            // refreshes highlighting and all three click commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanmelin.toltopont.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the selectedType registration made by updateRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedType((androidx.databinding.ObservableField<com.lanmelin.toltopont.model.pojo.SubscriptionType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedType(androidx.databinding.ObservableField<com.lanmelin.toltopont.model.pojo.SubscriptionType> VmSelectedType, int fieldId) {
        // ObservableField reports a set under BR._all, which marks bit 0x1. Returning true makes
        // the base class schedule the rebind.
        if (fieldId == com.lanmelin.toltopont.BR._all) {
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes arriving during view
            // updates start a fresh pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EMSubscriptionTypeSwitchViewModel vm = mVm;
        Command vmSelectMOBILITI = null;
        ObservableField<SubscriptionType> vmSelectedType = null;
        boolean vmSelectedTypeGetMSALL = false;
        boolean vmSelectedTypeGetMIONITY = false;
        Command vmSelectIONITY = null;
        boolean vmSelectedTypeGetMMOBILITI = false;
        SubscriptionType vmSelectedTypeGet = null;
        Command vmSelectAll = null;
        int mboundView1BackgroundTint = 0;
        int mboundView1TextColor = 0;
        int mboundView2BackgroundTint = 0;
        int mboundView2TextColor = 0;
        int mboundView3BackgroundTint = 0;
        int mboundView3TextColor = 0;

        // Example: with the selection ALL, mboundView1 gets a white tint and dark gray text while
        // mboundView2 and mboundView3 stay transparent with the switch-text color. A null vm, a
        // null selection or any value matching none of the three compared constants leaves all
        // three views idle.
        if ((dirtyFlags & 0x7L) != 0) {

                // The three commands are read only for a new view model or a full invalidation. A
                // selection-only change (0x1) skips them, and the command branch below is skipped
                // too.
                if ((dirtyFlags & 0x6L) != 0 && vm != null) {
                    // read vm.selectAll
                    vmSelectAll = vm.getSelectAll();
                    // read vm.selectMobiliti
                    vmSelectMOBILITI = vm.getSelectMobiliti();
                    // read vm.selectIonity
                    vmSelectIONITY = vm.getSelectIonity();
                }

                if (vm != null) {
                    // read vm.selectedType
                    vmSelectedType = vm.getSelectedType();
                }
                // The registration is redone each pass, so replacing the view model moves the
                // change listener onto the new selectedType field.
                updateRegistration(0, vmSelectedType);


                // Guarded because a null view model yields no field, and get() would then fail.
                if (vmSelectedType != null) {
                    // read vm.selectedType.get()
                    vmSelectedTypeGet = vmSelectedType.get();
                }


            // read vm.selectedType.get() == com.lanmelin.toltopont.model.pojo.SubscriptionType.IONITY
            vmSelectedTypeGetMIONITY = (vmSelectedTypeGet) == (SubscriptionType.IONITY);
                // read vm.selectedType.get() == com.lanmelin.toltopont.model.pojo.SubscriptionType.MOBILITI
                vmSelectedTypeGetMMOBILITI = (vmSelectedTypeGet) == (SubscriptionType.MOBILITI);
                // read vm.selectedType.get() == com.lanmelin.toltopont.model.pojo.SubscriptionType.ALL
                vmSelectedTypeGetMSALL = (vmSelectedTypeGet) == (SubscriptionType.ALL);

            if((dirtyFlags & 0x7L) != 0) {
                if(vmSelectedTypeGetMIONITY) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmSelectedTypeGetMMOBILITI) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmSelectedTypeGetMSALL) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                // read vm.selectedType.get() == IONITY ? @color/white : @color/transparent
                mboundView2BackgroundTint = ((vmSelectedTypeGetMIONITY) ? (getColorFromResource(mboundView2, R.color.white)) : (getColorFromResource(mboundView2, R.color.transparent)));

                // read vm.selectedType.get() == IONITY ? @color/dark_gray : @color/open_hour_switch_text
                mboundView2TextColor = ((vmSelectedTypeGetMIONITY) ? (getColorFromResource(mboundView2, R.color.dark_gray)) : (getColorFromResource(mboundView2, R.color.open_hour_switch_text)));

                // read vm.selectedType.get() == MOBILITI ? @color/dark_gray : @color/open_hour_switch_text
                mboundView3TextColor = ((vmSelectedTypeGetMMOBILITI) ? (getColorFromResource(mboundView3, R.color.dark_gray)) : (getColorFromResource(mboundView3, R.color.open_hour_switch_text)));

                // read vm.selectedType.get() == MOBILITI ? @color/white : @color/transparent
                mboundView3BackgroundTint = ((vmSelectedTypeGetMMOBILITI) ? (getColorFromResource(mboundView3, R.color.white)) : (getColorFromResource(mboundView3, R.color.transparent)));

                // read vm.selectedType.get() == ALL ? @color/dark_gray : @color/open_hour_switch_text
                mboundView1TextColor = ((vmSelectedTypeGetMSALL) ? (getColorFromResource(mboundView1, R.color.dark_gray)) : (getColorFromResource(mboundView1, R.color.open_hour_switch_text)));

                // read vm.selectedType.get() == ALL ? @color/white : @color/transparent
                mboundView1BackgroundTint = ((vmSelectedTypeGetMSALL) ? (getColorFromResource(mboundView1, R.color.white)) : (getColorFromResource(mboundView1, R.color.transparent)));
        }
        // Any dirty bit reapplies all three text colors. Background tint lists are set only on API
        // 21 and later.
        if ((dirtyFlags & 0x7L) != 0) {
            // background tint lists need API 21
            if (getBuildSdkInt() >= 21) {
                    this.mboundView1.setBackgroundTintList(Converters.convertColorToColorStateList(mboundView1BackgroundTint));
                    this.mboundView2.setBackgroundTintList(Converters.convertColorToColorStateList(mboundView2BackgroundTint));
                    this.mboundView3.setBackgroundTintList(Converters.convertColorToColorStateList(mboundView3BackgroundTint));
            }
            this.mboundView1.setTextColor(mboundView1TextColor);
            this.mboundView2.setTextColor(mboundView2TextColor);
            this.mboundView3.setTextColor(mboundView3TextColor);
        }
        // Commands are rebound only under 0x6, which is exactly when vmSelectAll and the other two
        // commands were read from the view model.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setCommand(this.mboundView1, vmSelectAll);
            ViewBindingAdapter.setCommand(this.mboundView2, vmSelectIONITY);
            ViewBindingAdapter.setCommand(this.mboundView3, vmSelectMOBILITI);
        }
    }
    /**
     * Shared by setVm, the field callback and executeBindings. Each of them touches it only inside
     * synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
