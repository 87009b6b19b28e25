/*
 * Keeps the views of a parking-session preview in step with an ActiveParkingSessionViewModel by
 * using a bit mask of pending changes. setVm and invalidateAll set bits and ask for a rebind. The
 * five observable fields read from the model are registered under slots 0 to 4, and their change
 * callbacks arrive through onFieldChange, which sets one bit each. executeBindings then takes and
 * clears the mask under the instance lock, reads only the model values whose bits are set, and
 * writes them into the text, visibility and command adapters.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter;
import com.lanmelin.toltopont.model.command.Command;

public class ViewParkingSessionPreviewBindingImpl extends ViewParkingSessionPreviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the two id-carrying views that no expression writes to, parking_icon and barrier,
        // slots 4 and 5 of the six-slot array built in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parking_icon, 4);
        sViewsWithIds.put(R.id.barrier, 5);
    }

    public ViewParkingSessionPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-element array from the root: slot 0 is the root layout, slots 1
        // to 3 are the three bound text views, and slots 4 and 5 are the ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewParkingSessionPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 matches the five observable slots, 0 to 4, that executeBindings registers and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.estimatedCost.setTag(null);
        this.parkingSessionViewParent.setTag(null);
        this.parkingZone.setTag(null);
        this.timer.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass reads every value even before a model is set.
        // With no model, the texts become null and both visibility flags become false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 belongs to no change callback. Like 0x20, it lies inside every mask in
                // executeBindings (for example 0x40 & 0x61 is nonzero), so all six branches run.
                // Assigning it also replaces the initial all-ones value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by an observable callback since
            // the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the "vm" variable
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.ActiveParkingSessionViewModel) variable);
        }
        else {
            // Unknown variable ids leave the binding unchanged and are reported with false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.ActiveParkingSessionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is the model bit. It is part of every mask in executeBindings, so a new model
            // causes every value, including the command, to be re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 isVisible, 1
        // isVisibleEstimatedCost, 2 timer, 3 parkingZone, 4 estimatedCost. Each maps to one dirty
        // bit, from 0x1 up to 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsVisibleEstimatedCost((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmTimer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmParkingZone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmEstimatedCost((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsVisible(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        // Only a whole-object change sets the bit and returns true. Any other fieldId is ignored
        // and yields false, and the same rule holds in the four handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsVisibleEstimatedCost(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimer(androidx.databinding.ObservableField<java.lang.String> VmTimer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmParkingZone(androidx.databinding.ObservableField<java.lang.String> VmParkingZone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEstimatedCost(androidx.databinding.ObservableField<java.lang.String> VmEstimatedCost, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a callback that fires while this pass
        // runs sets a fresh bit for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.ActiveParkingSessionViewModel vm = mVm;
        java.lang.String vmTimerGet = null;
        java.lang.String vmParkingZoneGet = null;
        java.lang.String vmEstimatedCostGet = null;
        boolean vmIsVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmTimer = null;
        androidx.databinding.ObservableField<java.lang.String> vmEstimatedCost = null;
        androidx.databinding.ObservableBoolean vmIsVisibleEstimatedCost = null;
        androidx.databinding.ObservableBoolean vmIsVisible = null;
        androidx.databinding.ObservableField<java.lang.String> vmParkingZone = null;
        boolean vmIsVisibleEstimatedCostGet = false;
        Command vmNavigateToActiveParkingSession = null;

        // 0x7f covers all seven bits, so every read below is skipped when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Each mask is the field's own bit plus 0x60 (a new model or a full invalidation).
            // Example: a timer change sets 0x4. 0x4 & 0x64 is nonzero, while 0x4 & 0x61, 0x62,
            // 0x60, 0x68 and 0x70 are all zero, so only the timer is re-read and only the timer
            // text is set.
            if ((dirtyFlags & 0x61L) != 0) {
                if (vm != null) {
                    // read vm.isVisible
                    vmIsVisible = vm.getIsVisible();
                }
                // Registering, even with null when there is no model, moves the slot-0 listener to
                // the current observable, so a replaced model's field stops reporting here.
                updateRegistration(0, vmIsVisible);
                if (vmIsVisible != null) {
                    // read vm.isVisible.get()
                    vmIsVisibleGet = vmIsVisible.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (vm != null) {
                    // read vm.isVisibleEstimatedCost
                    vmIsVisibleEstimatedCost = vm.getIsVisibleEstimatedCost();
                }
                updateRegistration(1, vmIsVisibleEstimatedCost);
                if (vmIsVisibleEstimatedCost != null) {
                    // read vm.isVisibleEstimatedCost.get()
                    vmIsVisibleEstimatedCostGet = vmIsVisibleEstimatedCost.get();
                }
            }
            // The command is read plainly and not observed, so a new command on the same model
            // reaches the view only after setVm or invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {
                if(vm != null) {
                    // read vm.navigateToActiveParkingSession
                    vmNavigateToActiveParkingSession = vm.getNavigateToActiveParkingSession();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (vm != null) {
                    // read vm.timer
                    vmTimer = vm.getTimer();
                }
                updateRegistration(2, vmTimer);
                if (vmTimer != null) {
                    // read vm.timer.get()
                    vmTimerGet = vmTimer.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (vm != null) {
                    // read vm.parkingZone
                    vmParkingZone = vm.getParkingZone();
                }
                updateRegistration(3, vmParkingZone);
                if (vmParkingZone != null) {
                    // read vm.parkingZone.get()
                    vmParkingZoneGet = vmParkingZone.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (vm != null) {
                    // read vm.estimatedCost
                    vmEstimatedCost = vm.getEstimatedCost();
                }
                updateRegistration(4, vmEstimatedCost);
                if (vmEstimatedCost != null) {
                    // read vm.estimatedCost.get()
                    vmEstimatedCostGet = vmEstimatedCost.get();
                }
            }
        }
        // Views are written only after all reads. When the model or one of its fields is null, the
        // text stays null and the visibility stays false.
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.estimatedCost, vmEstimatedCostGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ViewBindingAdapter.setVisibility(this.estimatedCost, vmIsVisibleEstimatedCostGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ViewBindingAdapter.setVisibility(this.parkingSessionViewParent, vmIsVisibleGet);
        }
        // Like the read above, this runs only on the 0x20 or 0x40 bits.
        if ((dirtyFlags & 0x60L) != 0) {
            ViewBindingAdapter.setCommand(this.parkingSessionViewParent, vmNavigateToActiveParkingSession);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parkingZone, vmParkingZoneGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timer, vmTimerGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
