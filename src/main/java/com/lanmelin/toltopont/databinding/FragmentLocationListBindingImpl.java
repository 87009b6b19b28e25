/*
 * Binds a LocationListViewModel to the location-list layout. The close icon and the sort button
 * get commands, and the sort button's text follows the observable sortByCity flag. In mDirtyFlags,
 * bit 0x1 marks a change in sortByCity, 0x2 a new vm and 0x4 a full refresh. Commands are re-read
 * only when 0x2 or 0x4 is set, while the sort text is recomputed for any of the three. The flag is
 * watched at local field 0, so its change callback reaches onFieldChange, raises 0x1 and leads to
 * a rebind without setVm being called again.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class FragmentLocationListBindingImpl extends FragmentLocationListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 10 are filled by id, while slots 0 to 2 are the root, closeIcon and
        // sortButton, which carry expressions.
        sViewsWithIds.put(R.id.locations_list_searchfield, 3);
        sViewsWithIds.put(R.id.sort_button_container, 4);
        sViewsWithIds.put(R.id.item_count, 5);
        sViewsWithIds.put(R.id.locations_list_filterswarning, 6);
        sViewsWithIds.put(R.id.locations_list_bycity, 7);
        sViewsWithIds.put(R.id.fab_bycity, 8);
        sViewsWithIds.put(R.id.locations_list_bydistance, 9);
        sViewsWithIds.put(R.id.fab_bydistance, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentLocationListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentLocationListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for the sortByCity observable.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.closeIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sortButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x6 and 0x7 masks, so the commands and the sort text
                // are all refreshed.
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
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.map.search.location.viewmodel.LocationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.map.search.location.viewmodel.LocationListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The vm bit is 0x2 here rather than 0x1, because 0x1 belongs to sortByCity.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id returns false and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSortByCity((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSortByCity(androidx.databinding.ObservableBoolean VmSortByCity, int fieldId) {
        // field id 0 means any property of the observable changed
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSortByCityBooleanTrueVmSearchByCityVmSearchByDistance = null;
        androidx.databinding.ObservableBoolean vmSortByCity = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateBack = null;
        com.lanmelin.toltopont.feature.map.search.location.viewmodel.LocationListViewModel vm = mVm;
        boolean vmSortByCityBooleanTrue = false;
        com.lanmelin.toltopont.model.command.Command vmChangeSortCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a sortByCity toggle arrives as 0x1 alone, so this read and the command
            // update further down are both skipped and only the text changes.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vm != null) {
                        // read vm.navigateBack
                        vmNavigateBack = vm.getNavigateBack();
                        // read vm.changeSortCommand
                        vmChangeSortCommand = vm.getChangeSortCommand();
                    }
            }

                    if (vm != null) {
                        // read vm.sortByCity
                        vmSortByCity = vm.getSortByCity();
                    }
            // Registering on every pass moves the listener to the current observable, so a
            // replaced vm or flag stops updates from the old one; with a null vm the registration
            // is cleared.
            updateRegistration(0, vmSortByCity);


                    // A null observable leaves the flag false, so the text falls back to
                    // search_by_distance.
                    if (vmSortByCity != null) {
                        // read vm.sortByCity.get()
                        vmSortByCityBooleanTrue = vmSortByCity.get();
                    }

            if((dirtyFlags & 0x7L) != 0) {
                if(vmSortByCityBooleanTrue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // read vmSortByCity.get() ? @string/search_by_city : @string/search_by_distance
                    vmSortByCityBooleanTrueVmSearchByCityVmSearchByDistance = ((vmSortByCityBooleanTrue) ? (sortButton.getResources().getString(R.string.search_by_city)) : (sortButton.getResources().getString(R.string.search_by_distance)));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs only on a new vm or a full refresh, which are the cases where the two commands
            // were actually read.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.closeIcon, vmNavigateBack);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.sortButton, vmChangeSortCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for every dirty bit, so a sortByCity flip reaches the button's text without
            // touching its command.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sortButton, vmSortByCityBooleanTrueVmSearchByCityVmSearchByDistance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.sortByCity
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.sortByCity.get() ? @string/search_by_city : @string/search_by_distance
        flag 4 (0x10L): vm.sortByCity.get() ? @string/search_by_city : @string/search_by_distance
    flag mapping end*/
}
