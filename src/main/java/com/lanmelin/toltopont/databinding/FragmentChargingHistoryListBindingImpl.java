/*
 * Concrete binding for the charging history list. It keeps three observables of the view model in
 * sync with the views: selectedRfid fills textView4, selectedDates fills tvDates, and empty drives
 * the visibility of tvEmptyList and an ImageView. It also attaches the filtersOpen and
 * navigateBack commands to the filter container and the back image. A five-bit dirty mask records
 * what changed. setVm sets 0x8, invalidateAll sets 0x10, and each observable's callback sets its
 * own bit, 0x1, 0x2 or 0x4. executeBindings then rereads and rewrites only the views whose bits
 * are present.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class FragmentChargingHistoryListBindingImpl extends FragmentChargingHistoryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot indexes for views found by id, 7 to 13. Slots 0 to 6 are views marked for binding
        // in the layout.
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.middle_line, 8);
        sViewsWithIds.put(R.id.textView2, 9);
        sViewsWithIds.put(R.id.rvChargings, 10);
        sViewsWithIds.put(R.id.fab, 11);
        sViewsWithIds.put(R.id.invoiceItemViewContainer, 12);
        sViewsWithIds.put(R.id.invoiceItemView, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public FragmentChargingHistoryListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots in total: indexes 0 to 6 for the marked views and 7 to 13 for the id lookups
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentChargingHistoryListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the selectedRfid, selectedDates and empty observables, registered
        // as ids 0, 1 and 2 in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.view.View) bindings[2]
            , (com.lanmelin.toltopont.feature.charginghistory.list.fragment.InvoiceItemView) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.filtersContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.textView4.setTag(null);
        this.tvDates.setTag(null);
        this.tvEmptyList.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x10. That bit is in all four masks checked in executeBindings, so the
        // first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.charginghistory.list.viewmodel.EMChargingHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.lanmelin.toltopont.feature.charginghistory.list.viewmodel.EMChargingHistoryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is present in masks 0x18, 0x19, 0x1a and 0x1c, so a new view model causes every
            // command, text and visibility to be read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the index given to updateRegistration, so the order here must
        // match registrations 0, 1 and 2.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedRfid((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmSelectedDates((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedRfid(androidx.databinding.ObservableField<java.lang.String> VmSelectedRfid, int fieldId) {
        // An observable's set() reports BR._all, so only that id marks bit 0x1 and returns true to
        // request a rebind. Any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedDates(androidx.databinding.ObservableField<java.lang.String> VmSelectedDates, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in mask 0x1a only, so a dates change rewrites tvDates and leaves
                    // every other view untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(androidx.databinding.ObservableBoolean VmEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is in mask 0x1c only, so only the two visibility updates run again.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means a change made during this pass
            // sets new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to false when vm or empty is null, and is then passed to setVisibility as
        // false.
        boolean vmEmptyGet = false;
        com.lanmelin.toltopont.feature.charginghistory.list.viewmodel.EMChargingHistoryViewModel vm = mVm;
        java.lang.String vmSelectedRfidGet = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateBack = null;
        com.lanmelin.toltopont.model.command.Command vmFiltersOpen = null;
        androidx.databinding.ObservableField<java.lang.String> vmSelectedRfid = null;
        androidx.databinding.ObservableField<java.lang.String> vmSelectedDates = null;
        androidx.databinding.ObservableBoolean vmEmpty = null;
        java.lang.String vmSelectedDatesGet = null;

        // 0x1f is the union of all five bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Commands depend only on vm or full invalidation. For example, a selectedRfid
                // change gives 0x1 & 0x18 = 0, so the commands are not read again.
                if ((dirtyFlags & 0x18L) != 0 && vm != null) {
                    // read vm.navigateBack
                    vmNavigateBack = vm.getNavigateBack();
                    // read vm.filtersOpen
                    vmFiltersOpen = vm.getFiltersOpen();
                }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.selectedRfid
                        vmSelectedRfid = vm.getSelectedRfid();
                    }
                    // Registers a listener on the current selectedRfid observable as field 0,
                    // replacing any previous one. A null value unregisters it.
                    updateRegistration(0, vmSelectedRfid);


                    if (vmSelectedRfid != null) {
                        // read vm.selectedRfid.get()
                        vmSelectedRfidGet = vmSelectedRfid.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.selectedDates
                        vmSelectedDates = vm.getSelectedDates();
                    }
                    // Same as above for selectedDates as field 1, so a later set() arrives through
                    // onChangeVmSelectedDates.
                    updateRegistration(1, vmSelectedDates);


                    if (vmSelectedDates != null) {
                        // read vm.selectedDates.get()
                        vmSelectedDatesGet = vmSelectedDates.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.empty
                        vmEmpty = vm.getEmpty();
                    }
                    // Registers empty as field 2, so its changes set bit 0x4.
                    updateRegistration(2, vmEmpty);


                    if (vmEmpty != null) {
                        // read vm.empty.get()
                        vmEmptyGet = vmEmpty.get();
                    }
            }
        }
        // These masks match the read phase, so a view is only written when its value was read
        // again in this pass.
        if ((dirtyFlags & 0x18L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.filtersContainer, vmFiltersOpen);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView1, vmNavigateBack);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.mboundView5, vmEmptyGet);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.tvEmptyList, vmEmptyGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null value, from a null vm or null observable, is passed to setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, vmSelectedRfidGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: only the dates changed, so the mask is 0x2. 0x2 & 0x1a is nonzero and
            // tvDates is set, while the 0x18, 0x19 and 0x1c blocks are skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDates, vmSelectedDatesGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectedRfid
        flag 1 (0x2L): vm.selectedDates
        flag 2 (0x4L): vm.empty
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
