/*
 * Keeps a two-option switch layout in step with its view model. The value in the view model's
 * observable selectedType decides which of the two text views looks active, with a white
 * background tint and dark gray text, and which looks idle, with a transparent tint and the
 * switch-text color. Each text view is also given the view model's command for its option. setVm
 * and the observed field's change callback record work as bits in mDirtyFlags and request a
 * rebind: 0x1 means the selection changed, 0x2 the view model and 0x4 everything. executeBindings
 * then takes those bits and updates only the parts they cover.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.adapters.Converters;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter;
import com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel.EMPreviousPurchaseTypeSwitchViewModel;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.pojo.PreviousPurchaseType;

public class EmPreviousPurchaseTypeSwitchLayoutBindingImpl extends EmPreviousPurchaseTypeSwitchLayoutBinding {

    /**
     * No included layouts exist, so mapBindings receives null here.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the switch_background id to slot 3 of the bindings array. Slot 0 (the root) and slots
     * 1–2 (the two text views) are found through view tags instead, and the constructor clears
     * those tags afterwards.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanmelin.toltopont.R.id.switch_background, 3);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EmPreviousPurchaseTypeSwitchLayoutBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 4-slot array: the root, the two
        // text views and the background image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EmPreviousPurchaseTypeSwitchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, id 0, which executeBindings fills
        // with vm.selectedType.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // All bits are set first so the binding counts as pending. invalidateAll then narrows this
        // to 0x4, which still falls inside both masks tested in executeBindings.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView36.setTag(null);
        this.textView37.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone passes both the 0x7 color check and the 0x6
                // command check, so one pass reapplies everything.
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
        // Only the vm variable belongs to this layout. Any other id returns false so the caller
        // can tell it was not applied.
        if (com.lanmelin.toltopont.BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel.EMPreviousPurchaseTypeSwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@androidx.annotation.Nullable com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel.EMPreviousPurchaseTypeSwitchViewModel Vm) {
        // Bit 0x2 passes both the color mask and the command mask, so swapping the view model
        // refreshes colors and rewires click commands. notifyPropertyChanged informs listeners on
        // this binding's own vm property.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanmelin.toltopont.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the registration made by updateRegistration(0, ...) in executeBindings. No
        // other ids are registered.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedType((androidx.databinding.ObservableField<com.lanmelin.toltopont.model.pojo.PreviousPurchaseType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedType(androidx.databinding.ObservableField<com.lanmelin.toltopont.model.pojo.PreviousPurchaseType> VmSelectedType, int fieldId) {
        // ObservableField reports a set under BR._all, so a new selection arrives here as bit 0x1.
        // Returning true lets the base class schedule a rebind.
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
        // Flags are copied and cleared under the lock. A change made while views are being updated
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EMPreviousPurchaseTypeSwitchViewModel vm = mVm;
        ObservableField<PreviousPurchaseType> vmSelectedType = null;
        PreviousPurchaseType vmSelectedTypeGet = null;
        Command vmSelectOffsiteParking = null;
        Command vmSelectEvignette = null;
        boolean vmSelectedTypeGetMVmOFFSITEPARKING = false;
        boolean vmSelectedTypeGetMVmEVIGNETTE = false;
        int textView36BackgroundTint = 0;
        int textView36TextColor = 0;
        int textView37BackgroundTint = 0;
        int textView37TextColor = 0;

        // Example: with the selection EVIGNETTE, textView37 gets a white tint and dark gray text
        // while textView36 stays transparent with the switch-text color. With a null vm or null
        // selection, both comparisons are false and both views look idle.
        if ((dirtyFlags & 0x7L) != 0) {

                // Commands are read only for a new view model or a full invalidation. A bare
                // selection change (0x1) leaves them null and they are not reapplied below.
                if ((dirtyFlags & 0x6L) != 0 && vm != null) {
                    // read vm.selectOffsiteParking
                    vmSelectOffsiteParking = vm.getSelectOffsiteParking();
                    // read vm.selectEvignette
                    vmSelectEvignette = vm.getSelectEvignette();
                }

                if (vm != null) {
                    // read vm.selectedType
                    vmSelectedType = vm.getSelectedType();
                }
                // The registration is redone on every pass, so a new view model moves the listener
                // to its own selectedType field.
                updateRegistration(0, vmSelectedType);


                if (vmSelectedType != null) {
                    // read vm.selectedType.get()
                    vmSelectedTypeGet = vmSelectedType.get();
                }

                // read vm.selectedType.get() == com.lanmelin.toltopont.model.pojo.PreviousPurchaseType.EVIGNETTE
                vmSelectedTypeGetMVmEVIGNETTE = (vmSelectedTypeGet) == (PreviousPurchaseType.EVIGNETTE);
            // read vm.selectedType.get() == com.lanmelin.toltopont.model.pojo.PreviousPurchaseType.OFFSITE_PARKING
            vmSelectedTypeGetMVmOFFSITEPARKING = (vmSelectedTypeGet) == (PreviousPurchaseType.OFFSITE_PARKING);

                if((dirtyFlags & 0x7L) != 0) {
                    if(vmSelectedTypeGetMVmEVIGNETTE) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(vmSelectedTypeGetMVmOFFSITEPARKING) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // read vm.selectedType.get() == EVIGNETTE ? @color/dark_gray : @color/open_hour_switch_text
                textView37TextColor = ((vmSelectedTypeGetMVmEVIGNETTE) ? (getColorFromResource(textView37, R.color.dark_gray)) : (getColorFromResource(textView37, R.color.open_hour_switch_text)));

                // read vm.selectedType.get() == EVIGNETTE ? @color/white : @color/transparent
                textView37BackgroundTint = ((vmSelectedTypeGetMVmEVIGNETTE) ? (getColorFromResource(textView37, R.color.white)) : (getColorFromResource(textView37, R.color.transparent)));

                // read vm.selectedType.get() == OFFSITE_PARKING ? @color/white : @color/transparent
                textView36BackgroundTint = ((vmSelectedTypeGetMVmOFFSITEPARKING) ? (getColorFromResource(textView36, R.color.white)) : (getColorFromResource(textView36, R.color.transparent)));

                // read vm.selectedType.get() == OFFSITE_PARKING ? @color/dark_gray : @color/open_hour_switch_text
                textView36TextColor = ((vmSelectedTypeGetMVmOFFSITEPARKING) ? (getColorFromResource(textView36, R.color.dark_gray)) : (getColorFromResource(textView36, R.color.open_hour_switch_text)));
        }
        // Colors are applied whenever any of the three bits is set. Tint lists are skipped below
        // API 21, so older devices still get the text colors but not the tinted highlight.
        if ((dirtyFlags & 0x7L) != 0) {
            // background tint lists need API 21
            if (getBuildSdkInt() >= 21) {
                    this.textView36.setBackgroundTintList(Converters.convertColorToColorStateList(textView36BackgroundTint));
                    this.textView37.setBackgroundTintList(Converters.convertColorToColorStateList(textView37BackgroundTint));
            }
            this.textView36.setTextColor(textView36TextColor);
            this.textView37.setTextColor(textView37TextColor);
        }
        // Click commands are reattached only when the view model changed or everything was
        // invalidated. This covers the case where vmSelectOffsiteParking and vmSelectEvignette
        // were actually read.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindingAdapter.setCommand(this.textView36, vmSelectOffsiteParking);
            ViewBindingAdapter.setCommand(this.textView37, vmSelectEvignette);
        }
    }
    /**
     * Every read-modify-write of this field happens inside synchronized(this). That is what keeps
     * setVm, the field callback and executeBindings from losing each other's bits.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
