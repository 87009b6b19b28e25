/*
 * Connects the coupon list fragment's views to an EMCouponViewModel. Five observable fields of the
 * model are watched, and each change sets a bit in mDirtyFlags so that the next executeBindings
 * pass touches only the views that depend on it. setVm, invalidateAll and the field callbacks only
 * set bits and request a rebind. executeBindings later takes and clears the bits under the lock,
 * reads the model, re-registers the observables and pushes values to the views. The coupon code
 * field is two-way: setText carries model to view and an inverse listener carries view to model.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class EmCouponListFragmentBindingImpl extends EmCouponListFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four views carry no binding expressions, so they are found by id and placed at
        // indices 14 to 17 of the bindings array; the bound views are found through their binding
        // tags at indices 0 to 13.
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.input_label, 15);
        sViewsWithIds.put(R.id.header_container, 16);
        sViewsWithIds.put(R.id.coupon_label, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCouponCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.couponCode.get()
            //         is vm.couponCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCouponCode);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.lanmelin.toltopont.feature.coupon.viewmodel.EMCouponViewModel vm = mVm;
            // vm.couponCode != null
            boolean vmCouponCodeJavaLangObjectNull = false;
            // vm.couponCode
            androidx.databinding.ObservableField<java.lang.String> vmCouponCode = null;
            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmCouponCode = vm.getCouponCode();

                vmCouponCodeJavaLangObjectNull = (vmCouponCode) != (null);
                if (vmCouponCodeJavaLangObjectNull) {

                    vmCouponCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public EmCouponListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indices 0 to 17, the tagged views plus the four id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private EmCouponListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching cases 0 to 4 in onFieldChange; the array
        // indices follow the base constructor's parameter order, e.g. index 3 is the add-coupon
        // button and index 17 the coupon label.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Each captured view has its binding tag cleared so the marker from the layout does not
        // linger.
        this.btnAddCoupon.setTag(null);
        this.etCouponCode.setTag(null);
        this.ivPrepaidExpander.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (com.google.android.material.card.MaterialCardView) bindings[5];
        this.mboundView5.setTag(null);
        this.prepaidLabel.setTag(null);
        this.rvCoupons.setTag(null);
        this.rvPrepaidCoupons.setTag(null);
        this.tvBalance.setTag(null);
        this.tvBalanceTitle.setTag(null);
        this.tvExpirationTitle.setTag(null);
        setRootTag(root);
        // Makes the first pass a full one, which fills every view and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit 0x40; every mask tested in executeBindings
                // includes 0x40, so each block runs.
                mDirtyFlags = 0x40L;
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
        // Only the vm variable is known here; any other id returns false so the caller can see it
        // was not applied.
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.coupon.viewmodel.EMCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.coupon.viewmodel.EMCouponViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in every mask except the watcher's 0x40, so a new model refreshes
            // commands, color, text and visibilities without reinstalling the watcher.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        // Requested after the bit is set, so the scheduled pass sees it.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration in executeBindings, so slot
        // 2 always means isPrepaidExpanded and maps to bit 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsDarkMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmCouponCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsPrepaidExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmHasPrepaidCoupon((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsDarkMode(androidx.databinding.ObservableBoolean VmIsDarkMode, int fieldId) {
        // Reacts only to BR._all, the id an ObservableBoolean or ObservableField reports when its
        // value is set; returning true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCouponCode(androidx.databinding.ObservableField<java.lang.String> VmCouponCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPrepaidExpanded(androidx.databinding.ObservableBoolean VmIsPrepaidExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmpty(androidx.databinding.ObservableBoolean VmEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasPrepaidCoupon(androidx.databinding.ObservableBoolean VmHasPrepaidCoupon, int fieldId) {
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
        int vmIsDarkModeVmColorDarkGrayVmColorWhite = 0;
        java.lang.String vmCouponCodeGet = null;
        int ivPrepaidExpanderRotation = 0;
        androidx.databinding.ObservableField<java.lang.String> vmCouponCode = null;
        androidx.databinding.ObservableBoolean vmIsDarkMode = null;
        androidx.databinding.ObservableBoolean vmIsPrepaidExpanded = null;
        boolean vmEmpty3 = false;
        boolean notVmEmpty3 = false;
        com.lanmelin.toltopont.feature.coupon.viewmodel.EMCouponViewModel vm = null;
        com.lanmelin.toltopont.model.command.Command vmAddCouponCommand = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateBack = null;
        androidx.databinding.ObservableBoolean vmEmpty = null;
        com.lanmelin.toltopont.model.command.Command vmOpenPrepaidInfoCommand = null;
        com.lanmelin.toltopont.model.command.Command vmChangePrepaidExpandStateCommand = null;
        boolean vmIsDarkMode2 = false;
        boolean vmHasPrepaidCoupon2 = false;
        androidx.databinding.ObservableBoolean vmHasPrepaidCoupon = null;
        boolean vmIsPrepaidExpanded2 = false;

        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // read vm
        vm = mVm;
        // 0x7f covers every input bit 0x1 to 0x40, so a pass with none of them set reads nothing.
        if ((dirtyFlags & 0x7fL) != 0) {

                // The commands are plain getters rather than observables, so they are re-read only
                // when the model is new or everything is invalid.
                if ((dirtyFlags & 0x60L) != 0) {
                        if (vm != null) {
                            // read vm.getOpenPrepaidInfoCommand()
                            vmOpenPrepaidInfoCommand = vm.getOpenPrepaidInfoCommand();
                            // read vm.getChangePrepaidExpandStateCommand()
                            vmChangePrepaidExpandStateCommand = vm.getChangePrepaidExpandStateCommand();
                            // read vm.getAddCouponCommand()
                            vmAddCouponCommand = vm.getAddCouponCommand();
                            // read vm.getNavigateBack()
                            vmNavigateBack = vm.getNavigateBack();
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {

                        // read vm.isDarkMode
                        vmIsDarkMode = ((vm != null) ? vm.getIsDarkMode() : null);
                        // Registering on each pass moves slot 0 to the current model's field, so
                        // after a model swap the new field is watched instead of the old one.
                        updateRegistration(0, vmIsDarkMode);


                        if (vmIsDarkMode != null) {
                            // read vm.isDarkMode.get()
                            vmIsDarkMode2 = vmIsDarkMode.get();
                        }
                    // Bits 0x400 and 0x200 record in the local copy which color branch is taken.
                    if((dirtyFlags & 0x61L) != 0) {
                        if(vmIsDarkMode2) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        // read vm.isDarkMode ? @color/white : @color/dark_gray
                        vmIsDarkModeVmColorDarkGrayVmColorWhite = ((vmIsDarkMode2) ? (getColorFromResource(ivPrepaidExpander, R.color.white)) : (getColorFromResource(ivPrepaidExpander, R.color.dark_gray)));
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        // read vm.couponCode
                        vmCouponCode = ((vm != null) ? vm.getCouponCode() : null);
                        updateRegistration(1, vmCouponCode);


                        if (vmCouponCode != null) {
                            // read vm.couponCode.get()
                            vmCouponCodeGet = vmCouponCode.get();
                        }
                }
                // Worked example: if only isPrepaidExpanded changes, its callback sets 0x4; 0x4 &
                // 0x64 is nonzero while 0x4 ANDed with 0x60, 0x61, 0x62, 0x68 and 0x70 is 0, so
                // only the rotation and the three prepaid visibilities are recomputed.
                if ((dirtyFlags & 0x64L) != 0) {

                        // read vm.isPrepaidExpanded
                        vmIsPrepaidExpanded = ((vm != null) ? vm.getIsPrepaidExpanded() : null);
                        updateRegistration(2, vmIsPrepaidExpanded);


                        if (vmIsPrepaidExpanded != null) {
                            // read vm.isPrepaidExpanded.get()
                            vmIsPrepaidExpanded2 = vmIsPrepaidExpanded.get();
                        }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(vmIsPrepaidExpanded2) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // read vm.isPrepaidExpanded ? 180 : 0
                    ivPrepaidExpanderRotation = ((vmIsPrepaidExpanded2) ? (180) : (0));
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        // read vm.isEmpty
                        vmEmpty = ((vm != null) ? vm.getEmpty() : null);
                        updateRegistration(3, vmEmpty);


                        if (vmEmpty != null) {
                            // read vm.isEmpty.get()
                            vmEmpty3 = vmEmpty.get();
                        }


                        // read !vm.isEmpty.get()
                        notVmEmpty3 = !vmEmpty3;
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        // read vm.hasPrepaidCoupon
                        vmHasPrepaidCoupon = ((vm != null) ? vm.getHasPrepaidCoupon() : null);
                        updateRegistration(4, vmHasPrepaidCoupon);


                        // A null model or field leaves this false, which hides the prepaid card
                        // and label.
                        if (vmHasPrepaidCoupon != null) {
                            // read vm.hasPrepaidCoupon.get()
                            vmHasPrepaidCoupon2 = vmHasPrepaidCoupon.get();
                        }
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // With a null model every command local is still null, and that null is what each view
            // receives.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.btnAddCoupon, vmAddCouponCommand);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.ivPrepaidExpander, vmChangePrepaidExpandStateCommand);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView1, vmNavigateBack);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView10, vmOpenPrepaidInfoCommand);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.tvBalance, vmChangePrepaidExpandStateCommand);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.tvBalanceTitle, vmChangePrepaidExpandStateCommand);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // TextViewBindingAdapter.setText compares against the current text and skips equal
            // values, so writing back what the inverse listener just stored does not reset the
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCouponCode, vmCouponCodeGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only on full invalidation, so the inverse listener is attached once rather than
            // on every model change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCouponCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCouponCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setTintCompat(this.ivPrepaidExpander, vmIsDarkModeVmColorDarkGrayVmColorWhite);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // View.setRotation exists only from API level 11.
            if (getBuildSdkInt() >= 11) {
                this.ivPrepaidExpander.setRotation(ivPrepaidExpanderRotation);
            }
            // The three prepaid views share one flag, so they appear and disappear together.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.mboundView10, vmIsPrepaidExpanded2);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.rvPrepaidCoupons, vmIsPrepaidExpanded2);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.tvExpirationTitle, vmIsPrepaidExpanded2);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.mboundView13, vmEmpty3);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.rvCoupons, notVmEmpty3);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The prepaid card and its label follow the same flag and are hidden together.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.mboundView5, vmHasPrepaidCoupon2);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.prepaidLabel, vmHasPrepaidCoupon2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
