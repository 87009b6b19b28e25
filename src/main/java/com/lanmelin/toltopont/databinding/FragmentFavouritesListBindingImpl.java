/*
 * Binds the favourites list screen to EMFavouriteChargersViewModel through three observable
 * booleans and a model-supplied command. sortByCity picks the sort button's text, and empty shows
 * one group of views while the opposite group gets the negated value. mobilitiMode drives the
 * filter checkbox both ways: the model sets its checked state, and the inverse listener writes
 * user taps back. Each source sets one dirty bit under the object's lock and requests a rebind.
 * executeBindings then takes and clears all bits in one step and updates only the views whose bits
 * are set.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class FragmentFavouritesListBindingImpl extends FragmentFavouritesListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only slots 9 to 13; mapBindings finds slots 0 to 8 by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.locations_list_bycity, 10);
        sViewsWithIds.put(R.id.locations_list_bydistance, 11);
        sViewsWithIds.put(R.id.fab_bycity, 12);
        sViewsWithIds.put(R.id.fab_bydistance, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The FrameLayout at slot 4 and the ImageView at slot 8 (next field) are exposed by no parent
     * field and are used here only to set their visibility.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Runs when the checkbox's checked state changes and copies it into vm.mobilitiMode; it reads
     * mVm at call time, so it stays correct after setVm without being attached again.
     */
    private androidx.databinding.InverseBindingListener btnEmobiFilterandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mobilitiMode.get()
            //         is vm.mobilitiMode.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = btnEmobiFilter.isChecked();
            // localize variables for thread safety
            // vm
            com.lanmelin.toltopont.feature.favouritelocation.viewmodel.EMFavouriteChargersViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.mobilitiMode
            androidx.databinding.ObservableBoolean vmMobilitiMode = null;
            // vm.mobilitiMode != null
            boolean vmMobilitiModeJavaLangObjectNull = false;



            // With a null model or a null mobilitiMode the tap does not reach the model, and the
            // checkbox keeps the user's value.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmMobilitiMode = vm.getMobilitiMode();

                vmMobilitiModeJavaLangObjectNull = (vmMobilitiMode) != (null);
                if (vmMobilitiModeJavaLangObjectNull) {




                    // For the registered observable this set comes back through
                    // onChangeVmMobilitiMode as bit 0x2, and the next pass calls setChecked with
                    // the value just written.
                    vmMobilitiMode.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentFavouritesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once into 14 slots, numbered 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFavouritesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields: slot 0 is sortByCity, 1 is mobilitiMode and 2 is
        // empty, the same numbering used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        this.btnEmobiFilter.setTag(null);
        this.favouritesEmptyDetails.setTag(null);
        this.favouritesEmptyWarning.setTag(null);
        this.itemCount.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.sortButton.setTag(null);
        this.sortButtonContainer.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit 0x10, so the first pass evaluates every expression and
        // also attaches the checkbox listeners, which no other bit does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 sortByCity, 0x2 mobilitiMode, 0x4 empty, 0x8 model replaced, 0x10 full
                // refresh; 0x20 and 0x40 are set only inside executeBindings.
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
            setVm((com.lanmelin.toltopont.feature.favouritelocation.viewmodel.EMFavouriteChargersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.favouritelocation.viewmodel.EMFavouriteChargersViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting 0x8 makes the next pass read every model value again, but setListeners does
            // not run because it needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration slots; an unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSortByCity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmMobilitiMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSortByCity(androidx.databinding.ObservableBoolean VmSortByCityObservable, int fieldId) {
        // Each of these handlers marks its bit only for a whole-object change (BR._all); returning
        // true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reached both by writes from the inverse listener and by changes the model makes itself.
     */
    private boolean onChangeVmMobilitiMode(androidx.databinding.ObservableBoolean VmMobilitiModeObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change here reruns all six visibility calls, because they share bit 0x4 through mask 0x1c.
     */
    private boolean onChangeVmEmpty(androidx.databinding.ObservableBoolean VmEmptyObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes that arrive mid-pass stay in
        // mDirtyFlags for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanmelin.toltopont.feature.favouritelocation.viewmodel.EMFavouriteChargersViewModel Vm = mVm;
        androidx.databinding.ObservableBoolean VmSortByCity = null;
        java.lang.String sortButtonAndroidStringFavouritesByCityGetSortButtonResourcesGetStringVmSortByCityGetAndroidStringFavouritesByCityAndroidStringFavouritesByDistance = null;
        boolean VmSortByCityGet = false;
        com.lanmelin.toltopont.model.command.Command VmChangeSortCommand = null;
        boolean Vm_emptyTrue = false;
        androidx.databinding.ObservableBoolean VmEmpty = null;
        androidx.databinding.ObservableBoolean VmMobilitiMode = null;
        boolean VmEmptyGet = false;
        boolean VmMobilitiModeGet = false;

        // The masks pair one observable's bit with 0x8 and 0x10: 0x19 for sortByCity, 0x1a for
        // mobilitiMode, 0x1c for empty, and 0x18 for the command alone.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                        if (Vm != null) {
                            // read vm.sortByCity
                            VmSortByCity = Vm.getSortByCity();
                        }
                        // Moves slot 0 to the current sortByCity, so an old model's observable
                        // stops triggering rebinds; a null model unregisters the slot.
                        updateRegistration(0, VmSortByCity);


                        // With a null model or a null observable the value stays false, so the
                        // button shows favourites_by_distance.
                        if (VmSortByCity != null) {
                            // read vm.sortByCity.get()
                            VmSortByCityGet = VmSortByCity.get();
                        }
                        if((dirtyFlags & 0x19L) != 0) {
                            if(VmSortByCityGet) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        // read vm.sortByCity.get() ? @string/favourites_by_city : @string/favourites_by_distance
                        sortButtonAndroidStringFavouritesByCityGetSortButtonResourcesGetStringVmSortByCityGetAndroidStringFavouritesByCityAndroidStringFavouritesByDistance = ((VmSortByCityGet) ? (sortButton.getResources().getString(R.string.favourites_by_city)) : (sortButton.getResources().getString(R.string.favourites_by_distance)));
            }
            // The command depends only on the model, so an observable change such as dirty 0x1
            // skips this read and the setCommand call at the end.
            if ((dirtyFlags & 0x18L) != 0) {

                        if (Vm != null) {
                            // read vm.changeSortCommand
                            VmChangeSortCommand = Vm.getChangeSortCommand();
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (Vm != null) {
                            // read vm.mobilitiMode
                            VmMobilitiMode = Vm.getMobilitiMode();
                        }
                        // Slot 1 follows the current model's mobilitiMode, so a write from the
                        // inverse listener or from the model comes back as bit 0x2.
                        updateRegistration(1, VmMobilitiMode);


                        if (VmMobilitiMode != null) {
                            // read vm.mobilitiMode.get()
                            VmMobilitiModeGet = VmMobilitiMode.get();
                        }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (Vm != null) {
                            // read vm.empty
                            VmEmpty = Vm.getEmpty();
                        }
                        updateRegistration(2, VmEmpty);


                        // Example: empty true gives VmEmptyGet true and Vm_emptyTrue false; a null
                        // model gives false and true, the same values as a non-empty list.
                        if (VmEmpty != null) {
                            // read vm.empty.get()
                            VmEmptyGet = VmEmpty.get();
                        }


                        // read !vm.empty.get()
                        Vm_emptyTrue = !VmEmptyGet;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs on a model, full-refresh or mobilitiMode change; with a null model the box is
            // set unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnEmobiFilter, VmMobilitiModeGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attaches the inverse listener with no plain change listener; this happens only on a
            // full refresh, once from the constructor unless invalidateAll is called again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.btnEmobiFilter, (android.widget.CompoundButton.OnCheckedChangeListener)null, btnEmobiFilterandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Three views get empty and three get its negation, so the two groups always receive
            // opposite values in the same pass.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.favouritesEmptyDetails, VmEmptyGet);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.favouritesEmptyWarning, VmEmptyGet);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.itemCount, Vm_emptyTrue);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.mboundView4, Vm_emptyTrue);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.mboundView8, VmEmptyGet);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.sortButtonContainer, Vm_emptyTrue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same mask that computed the text, so the value here is always one of the
            // two strings, even with a null model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortButton, sortButtonAndroidStringFavouritesByCityGetSortButtonResourcesGetStringVmSortByCityGetAndroidStringFavouritesByCityAndroidStringFavouritesByDistance);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null model the command passed is null.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.sortButton, VmChangeSortCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
