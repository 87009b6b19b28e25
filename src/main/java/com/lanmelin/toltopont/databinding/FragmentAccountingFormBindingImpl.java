/*
 * Binds an accounting-details form to an EMAddNewAccountingInfoViewModel in both directions. In
 * the model-to-view direction, observable callbacks and setVm set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits, reads only the view-model values
 * they cover, and pushes text, checked state, visibility, hints, commands and required markers
 * into the views. In the view-to-model direction, InverseBindingListener objects are attached as
 * text and checked-change watchers on a full pass, and they copy each edit back into the
 * AccountingInfo held in vm.address. mDirtyFlags is the shared state and is guarded by the
 * binding's own monitor.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.accounting.form.viewmodel.EMAddNewAccountingInfoViewModel;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;

/**
 * Holds the views the parent binding does not expose (the root layout, two image views, one button
 * and four text inputs) and the dirty-bit bookkeeping. Layout of mDirtyFlags: bits 0 to 9 (0x1 to
 * 0x200) belong to the observable registered under the same local field id. 0x400 marks a new vm,
 * and 0x800 marks a full invalidation that also installs the listeners.
 */
public class FragmentAccountingFormBindingImpl extends FragmentAccountingFormBinding  {

    /**
     * Stays null because the layout includes no nested binding layouts; it is passed to
     * mapBindings together with sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression, so mapBindings can still place them
     * in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 21 to 25 come after slots 0 to 20, which hold the views with expressions; that is
        // why mapBindings is asked for a 26-slot array.
        sViewsWithIds.put(R.id.title, 21);
        sViewsWithIds.put(R.id.country, 22);
        sViewsWithIds.put(R.id.building_floor_door, 23);
        sViewsWithIds.put(R.id.city, 24);
        sViewsWithIds.put(R.id.zip_code, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the navigate-back command in executeBindings; mboundView2 below receives the save
     * command.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Phone-number input; its text mirrors vm.address.phoneNumber, and edits flow back through
     * mboundView18androidTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView18;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Second control bound to the save command; it is enabled and disabled together with
     * mboundView2 from vm.requiredFieldsFilled.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView20;
    /**
     * Last-name input, bound to vm.address.lastName in both directions.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    /**
     * First-name input, bound to vm.address.firstName in both directions.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    /**
     * Company-name input, bound to vm.address.companyName in both directions.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;
    // listeners
    private InverseBindingListener addressInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of addressInput, once executeBindings has installed it as that
        // view's text watcher. It walks mVm, then vm.address, then the AccountingInfo held there,
        // and stops quietly at the first null. An edit made before a view model or address exists
        // is therefore dropped rather than stored. mVm is read when the change happens, so a later
        // setVm is picked up without reinstalling the watcher.
        @Override
        public void onChange() {
            // Inverse of vm.address.address
            //         is vm.address.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressInput);
            // Locals start empty; each is filled only after the previous hop proved non-null.
            com.lanmelin.toltopont.network.model.accounting.AccountingInfo viewModelAddress = null;
            com.lanmelin.toltopont.feature.accounting.form.viewmodel.EMAddNewAccountingInfoViewModel viewModel = mVm;
            androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.accounting.AccountingInfo> viewModelAddressGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelAddressJavaLangObjectNull = false;

            // With no view model bound, the whole method does nothing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // Same ObservableField that executeBindings registers under local field id 7.
                viewModelAddressGet = viewModel.getAddress();

                viewModelAddressJavaLangObjectNull = (viewModelAddressGet) != (null);
                if (viewModelAddressJavaLangObjectNull) {

                    // The AccountingInfo is changed in place and the ObservableField is never set
                    // again, so this write does not itself raise dirty bit 0x80.
                    viewModelAddress = viewModelAddressGet.get();
                    viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                    if (viewModelAddressJavaLangObjectNull) {

                        // The text goes straight into the model as getTextString returned it, with
                        // no trimming or validation here.
                        viewModelAddress.setAddress(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk as the address listener, storing cityInput's text through setCity.
     */
    private InverseBindingListener cityInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.address.city
            //         is vm.address.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cityInput);
            com.lanmelin.toltopont.feature.accounting.form.viewmodel.EMAddNewAccountingInfoViewModel viewModel = mVm;
            androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.accounting.AccountingInfo> viewModelAddressGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelAddressJavaLangObjectNull = false;
            com.lanmelin.toltopont.network.model.accounting.AccountingInfo viewModelAddress = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // Read on every edit rather than cached, so replacing the AccountingInfo in
                // vm.address redirects later edits to the new object.
                viewModelAddressGet = viewModel.getAddress();

                viewModelAddressJavaLangObjectNull = (viewModelAddressGet) != (null);
                if (viewModelAddressJavaLangObjectNull) {

                    viewModelAddress = viewModelAddressGet.get();
                    viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                    if (viewModelAddressJavaLangObjectNull) {

                        viewModelAddress.setCity(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk, storing countryInput's text through setCountry.
     */
    private InverseBindingListener countryInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.address.country
            //         is vm.address.setCountry((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countryInput);
            com.lanmelin.toltopont.feature.accounting.form.viewmodel.EMAddNewAccountingInfoViewModel viewModel = mVm;
            androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.accounting.AccountingInfo> viewModelAddressGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelAddressJavaLangObjectNull = false;
            com.lanmelin.toltopont.network.model.accounting.AccountingInfo viewModelAddress = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddressGet = viewModel.getAddress();

                viewModelAddressJavaLangObjectNull = (viewModelAddressGet) != (null);
                if (viewModelAddressJavaLangObjectNull) {

                    viewModelAddress = viewModelAddressGet.get();
                    viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                    if (viewModelAddressJavaLangObjectNull) {

                        viewModelAddress.setCountry(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk, storing groupCodeInput's text through setGroupCode.
     */
    private InverseBindingListener groupCodeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.address.groupCode
            //         is vm.address.setGroupCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(groupCodeInput);
            androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.accounting.AccountingInfo> viewModelAddressGet = null;
            boolean viewModelAddressJavaLangObjectNull = false;
            com.lanmelin.toltopont.feature.accounting.form.viewmodel.EMAddNewAccountingInfoViewModel viewModel = mVm;
            com.lanmelin.toltopont.network.model.accounting.AccountingInfo viewModelAddress = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddressGet = viewModel.getAddress();

                viewModelAddressJavaLangObjectNull = (viewModelAddressGet) != (null);
                if (viewModelAddressJavaLangObjectNull) {

                    viewModelAddress = viewModelAddressGet.get();
                    viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                    if (viewModelAddressJavaLangObjectNull) {

                        viewModelAddress.setGroupCode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk, storing the phone input's text (mboundView18) through
     * setPhoneNumber.
     */
    private InverseBindingListener mboundView18androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.address.phoneNumber
            //         is vm.address.setPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView18);
            boolean viewModelJavaLangObjectNull = false;
            com.lanmelin.toltopont.feature.accounting.form.viewmodel.EMAddNewAccountingInfoViewModel viewModel = mVm;
            boolean viewModelAddressJavaLangObjectNull = false;
            com.lanmelin.toltopont.network.model.accounting.AccountingInfo viewModelAddress = null;
            androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.accounting.AccountingInfo> viewModelAddressGet = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddressGet = viewModel.getAddress();

                viewModelAddressJavaLangObjectNull = (viewModelAddressGet) != (null);
                if (viewModelAddressJavaLangObjectNull) {

                    viewModelAddress = viewModelAddressGet.get();
                    viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                    if (viewModelAddressJavaLangObjectNull) {

                        viewModelAddress.setPhoneNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk, storing the last-name input's text (mboundView4) through
     * setLastName.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.address.lastName
            //         is vm.address.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            com.lanmelin.toltopont.feature.accounting.form.viewmodel.EMAddNewAccountingInfoViewModel viewModel = mVm;
            androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.accounting.AccountingInfo> viewModelAddressGet = null;
            com.lanmelin.toltopont.network.model.accounting.AccountingInfo viewModelAddress = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelAddressJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddressGet = viewModel.getAddress();

                viewModelAddressJavaLangObjectNull = (viewModelAddressGet) != (null);
                if (viewModelAddressJavaLangObjectNull) {

                    viewModelAddress = viewModelAddressGet.get();
                    viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                    if (viewModelAddressJavaLangObjectNull) {

                        viewModelAddress.setLastName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk, storing the first-name input's text (mboundView6) through
     * setFirstName.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.address.firstName
            //         is vm.address.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            com.lanmelin.toltopont.feature.accounting.form.viewmodel.EMAddNewAccountingInfoViewModel viewModel = mVm;
            boolean viewModelAddressJavaLangObjectNull = false;
            com.lanmelin.toltopont.network.model.accounting.AccountingInfo viewModelAddress = null;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.accounting.AccountingInfo> viewModelAddressGet = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddressGet = viewModel.getAddress();

                viewModelAddressJavaLangObjectNull = (viewModelAddressGet) != (null);
                if (viewModelAddressJavaLangObjectNull) {

                    viewModelAddress = viewModelAddressGet.get();
                    viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                    if (viewModelAddressJavaLangObjectNull) {

                        viewModelAddress.setFirstName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk, storing the company-name input's text (mboundView8) through
     * setCompanyName.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.address.companyName
            //         is vm.address.setCompanyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            com.lanmelin.toltopont.network.model.accounting.AccountingInfo viewModelAddress = null;
            com.lanmelin.toltopont.feature.accounting.form.viewmodel.EMAddNewAccountingInfoViewModel viewModel = mVm;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.accounting.AccountingInfo> viewModelAddressGet = null;
            boolean viewModelAddressJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddressGet = viewModel.getAddress();

                viewModelAddressJavaLangObjectNull = (viewModelAddressGet) != (null);
                if (viewModelAddressJavaLangObjectNull) {

                    viewModelAddress = viewModelAddressGet.get();
                    viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                    if (viewModelAddressJavaLangObjectNull) {

                        viewModelAddress.setCompanyName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Reacts to checked-state changes of the paperInvoice switch instead of text changes, and
     * stores the negated state.
     */
    private InverseBindingListener paperInvoiceandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of !vm.address.isPaperInvoiceRequested
            //         is vm.address.setIsPaperInvoiceRequested(!callbackArg_0)
            boolean callbackArg_0 = paperInvoice.isChecked();
            com.lanmelin.toltopont.feature.accounting.form.viewmodel.EMAddNewAccountingInfoViewModel viewModel = mVm;
            com.lanmelin.toltopont.network.model.accounting.AccountingInfo viewModelAddress = null;
            androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.accounting.AccountingInfo> viewModelAddressGet = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelAddressJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddressGet = viewModel.getAddress();

                viewModelAddressJavaLangObjectNull = (viewModelAddressGet) != (null);
                if (viewModelAddressJavaLangObjectNull) {

                    viewModelAddress = viewModelAddressGet.get();
                    viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                    if (viewModelAddressJavaLangObjectNull) {

                        // Worked case: the user turns the switch on, callbackArg_0 is true, and
                        // false is stored. Turning it off stores true. This matches
                        // paperInvoiceChecked = !isPaperInvoiceRequested in executeBindings, so
                        // the model and the switch stay consistent in both directions.
                        viewModelAddress.setIsPaperInvoiceRequested(!callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk, storing taxInput's text through setTaxNumber.
     */
    private InverseBindingListener taxInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.address.taxNumber
            //         is vm.address.setTaxNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(taxInput);
            boolean viewModelJavaLangObjectNull = false;
            com.lanmelin.toltopont.feature.accounting.form.viewmodel.EMAddNewAccountingInfoViewModel viewModel = mVm;
            boolean viewModelAddressJavaLangObjectNull = false;
            com.lanmelin.toltopont.network.model.accounting.AccountingInfo viewModelAddress = null;
            androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.accounting.AccountingInfo> viewModelAddressGet = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddressGet = viewModel.getAddress();

                viewModelAddressJavaLangObjectNull = (viewModelAddressGet) != (null);
                if (viewModelAddressJavaLangObjectNull) {

                    viewModelAddress = viewModelAddressGet.get();
                    viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                    if (viewModelAddressJavaLangObjectNull) {

                        viewModelAddress.setTaxNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded walk, storing zipCodeInput's text through setPostCode.
     */
    private InverseBindingListener zipCodeInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.address.postCode
            //         is vm.address.setPostCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(zipCodeInput);
            com.lanmelin.toltopont.feature.accounting.form.viewmodel.EMAddNewAccountingInfoViewModel viewModel = mVm;
            androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.accounting.AccountingInfo> viewModelAddressGet = null;
            boolean viewModelAddressJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull = false;
            com.lanmelin.toltopont.network.model.accounting.AccountingInfo viewModelAddress = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelAddressGet = viewModel.getAddress();

                viewModelAddressJavaLangObjectNull = (viewModelAddressGet) != (null);
                if (viewModelAddressJavaLangObjectNull) {

                    viewModelAddress = viewModelAddressGet.get();
                    viewModelAddressJavaLangObjectNull = (viewModelAddress) != (null);
                    if (viewModelAddressJavaLangObjectNull) {

                        viewModelAddress.setPostCode(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree under root and fills a 26-slot array. Views with
     * expressions land in slots 0 to 20, and the id-only views from sViewsWithIds land in 21 to
     * 25.
     */
    public FragmentAccountingFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentAccountingFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable slots, ids 0 to 9, used by updateRegistration
        // and onFieldChange. The casts hand the parent its typed view fields, so each slot's view
        // type must match the layout or a ClassCastException is thrown here.
        super(bindingComponent, root, 10
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.Switch) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            );
        // Each view's tag is reset once the view is held in a field, so the tags the layout used
        // for mapping do not stay on the views.
        this.addressInput.setTag(null);
        this.cityInput.setTag(null);
        this.companyName.setTag(null);
        this.countryInput.setTag(null);
        this.firstName.setTag(null);
        this.groupCode.setTag(null);
        this.groupCodeInput.setTag(null);
        this.lastName.setTag(null);
        // Views the parent does not expose are cast out of the same array into this class's own
        // final fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView18 = (com.google.android.material.textfield.TextInputEditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.google.android.material.button.MaterialButton) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.paperInvoice.setTag(null);
        this.phoneNumber.setTag(null);
        this.taxInput.setTag(null);
        this.taxNumber.setTag(null);
        this.zipCodeInput.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // the root.
        setRootTag(root);
        // Replaces the all-ones start value with bit 0x800 alone. The first executeBindings both
        // installs the watchers and, because every block tests 0x800, reads every view-model
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes are done under the binding's monitor, so bits set by observable callbacks
        // and the snapshot taken in executeBindings never lose each other.
        synchronized(this) {
                // Overwrites rather than ORs, because 0x800 alone already reaches every block. For
                // example, 0xc01 = 0x800 | 0x400 | 0x1.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it inline, so several invalidations before
        // the next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including a lone 0x400 left by setVm.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is recognised; any other id leaves the binding untouched and returns false.
        boolean variableSet = true;
        // variable id of vm
        if (BR.vm == variableId) {
            // A value of another type passed under BR.vm makes this cast throw ClassCastException;
            // null is accepted and unbinds the view model.
            setVm((com.lanmelin.toltopont.feature.accounting.form.viewmodel.EMAddNewAccountingInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.accounting.form.viewmodel.EMAddNewAccountingInfoViewModel Vm) {
        // The reference is written before the bit is set under the lock, so a pass that sees 0x400
        // also sees the new view model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x400 reruns every read-and-apply block against the new view model but does not
            // reinstall listeners, which read mVm at change time anyway.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that vm changed, then schedules the view update.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. The two must
        // stay in step, or an observable would be cast to the wrong type or mark the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmFirstnameFilled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmRequiredFieldsFilled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmPhoneFilled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmCityFilled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmTaxNumberFilled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmCompanyNameFilled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmAddressFilled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmAddress((androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.accounting.AccountingInfo>) object, fieldId);
            case 8 :
                return onChangeVmLastnameFilled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmZipCodeFilled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }
    /**
     * Marks bit 1 << localFieldId (slot 0 gives 0x1) only for BR._all, which is the id
     * ObservableBoolean and ObservableField use when set() changes their value. Any other field id
     * returns false and causes no rebind.
     */
    private boolean onChangeVmFirstnameFilled(androidx.databinding.ObservableBoolean VmFirstnameFilled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 gives 0x2; the next pass re-reads requiredFieldsFilled and enables or disables both
     * save controls.
     */
    private boolean onChangeVmRequiredFieldsFilled(androidx.databinding.ObservableBoolean VmRequiredFieldsFilled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 gives 0x4; the next pass refreshes the phone input's required marker.
     */
    private boolean onChangeVmPhoneFilled(androidx.databinding.ObservableBoolean VmPhoneFilled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 gives 0x8; the next pass refreshes the city input's required marker.
     */
    private boolean onChangeVmCityFilled(androidx.databinding.ObservableBoolean VmCityFilled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 gives 0x10; the next pass refreshes the tax input's required marker.
     */
    private boolean onChangeVmTaxNumberFilled(androidx.databinding.ObservableBoolean VmTaxNumberFilled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 gives 0x20; the next pass refreshes the company-name input's required marker.
     */
    private boolean onChangeVmCompanyNameFilled(androidx.databinding.ObservableBoolean VmCompanyNameFilled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 gives 0x40; the next pass refreshes the address input's required marker.
     */
    private boolean onChangeVmAddressFilled(androidx.databinding.ObservableBoolean VmAddressFilled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 gives 0x80. It is set when a different AccountingInfo is placed in vm.address, and
     * the next pass then pushes all eleven form values from that object.
     */
    private boolean onChangeVmAddress(androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.accounting.AccountingInfo> VmAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 gives 0x100; the next pass refreshes the last-name input's required marker.
     */
    private boolean onChangeVmLastnameFilled(androidx.databinding.ObservableBoolean VmLastnameFilled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 gives 0x200; the next pass refreshes the zip-code input's required marker.
     */
    private boolean onChangeVmZipCodeFilled(androidx.databinding.ObservableBoolean VmZipCodeFilled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works from a local copy so that bits raised while views are being updated are not
        // cleared by this pass.
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step. A callback that fires during the view
        // updates below sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read once, so every value in this pass comes from the same view model even if
        // setVm runs meanwhile.
        EMAddNewAccountingInfoViewModel vm = mVm;
        // Locals default to null or false, and those defaults are exactly what the views receive
        // when vm or its address is missing.
        ObservableBoolean vmFirstnameFilled = null;
        ObservableBoolean vmRequiredFieldsFilled = null;
        ObservableBoolean vmPhoneFilled = null;
        ObservableBoolean vmCityFilled = null;
        ObservableBoolean vmTaxNumberFilled = null;
        ObservableBoolean vmCompanyNameFilled = null;
        ObservableBoolean vmAddressFilled = null;
        ObservableBoolean vmLastnameFilled = null;
        ObservableBoolean vmZipCodeFilled = null;
        ObservableField<AccountingInfo> vmAddress = null;
        AccountingInfo vmAddressGet = null;
        String vmAddressAddress = null;
        String vmAddressCity = null;
        String vmAddressCountry = null;
        String vmAddressGroupCode = null;
        String vmAddressTaxNumber = null;
        String vmAddressLastName = null;
        String vmAddressFirstName = null;
        String vmAddressCompanyName = null;
        String vmAddressPhoneNumber = null;
        String vmAddressPostCode = null;
        boolean vmAddressIsPaperInvoiceRequested = false;
        boolean paperInvoiceChecked = false;
        boolean vmRequiredFieldsFilledGet = false;
        String phoneNumberHint = null;
        boolean vmPersonal = false;
        boolean vmNotPersonal = false;
        boolean vmOrdering = false;
        Command vmNavigateBackCommand = null;
        Command vmSaveCommand = null;

        // 0xfff covers bits 0 to 11. With none of them set, the reads are skipped, and every apply
        // block below tests a subset of these bits, so nothing is written either.
        if ((dirtyFlags & 0xfffL) != 0) {

                // 0xc00 means a new vm or a full invalidation. The commands and the personal and
                // ordering flags come from plain getters, not observables, so only these two bits
                // refresh them.
                if ((dirtyFlags & 0xc00L) != 0) {
                        // With vm null nothing is read: vmPersonal and vmOrdering stay false.
                        // vmNotPersonal then becomes true, so the company-side fields show, the
                        // name fields hide, and the phone hint takes the optional wording.
                        if (vm != null) {
                            // read vm.navigateBackCommand
                            vmNavigateBackCommand = vm.getNavigateBackCommand();
                            // read vm.personal
                            vmPersonal = vm.isPersonal();
                            // read vm.ordering
                            vmOrdering = vm.isOrdering();
                            // read vm.saveCommand
                            vmSaveCommand = vm.getSaveCommand();
                        }
                        if((dirtyFlags& 0xc00L) != 0) {
                            if(vmOrdering) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }
                    // read !vm.personal
                    vmNotPersonal = !vmPersonal;
                    // the phone number is only required while ordering
                    phoneNumberHint = phoneNumber.getResources().getString(vmOrdering ? R.string.accounting_phone_number : R.string.accounting_phone_number_optional);
                }
                // Each observable block tests its own bit plus 0xc00 (0xc01 for slot 0), so it
                // reruns when that observable fires or when vm is replaced.
                if ((dirtyFlags & 0xc01L) != 0) {
                        if (vm != null) {
                            // read vm.firstnameFilled
                            vmFirstnameFilled = vm.getFirstnameFilled();
                        }
                        // Moves slot 0's listener onto the observable just read and drops the
                        // previous one; a null value leaves the slot unregistered.
                        updateRegistration(0, vmFirstnameFilled);
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                        if (vm != null) {
                            // read vm.requiredFieldsFilled
                            vmRequiredFieldsFilled = vm.getRequiredFieldsFilled();
                        }
                        updateRegistration(1, vmRequiredFieldsFilled);
                        // Only this observable is unwrapped here, because its value drives
                        // setEnabled. The other ObservableBoolean objects are handed whole to
                        // setRequired.
                        vmRequiredFieldsFilledGet = vmRequiredFieldsFilled != null ? vmRequiredFieldsFilled.get() : false;
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                        if (vm != null) {
                            // read vm.phoneFilled
                            vmPhoneFilled = vm.getPhoneFilled();
                        }
                        // Registration keeps phoneFilled tied to slot 2, so its changes come back
                        // through onChangeVmPhoneFilled as bit 0x4.
                        updateRegistration(2, vmPhoneFilled);
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                        if (vm != null) {
                            // read vm.cityFilled
                            vmCityFilled = vm.getCityFilled();
                        }
                        updateRegistration(3, vmCityFilled);
                }
                if ((dirtyFlags & 0xc10L) != 0) {
                        if (vm != null) {
                            // read vm.taxNumberFilled
                            vmTaxNumberFilled = vm.getTaxNumberFilled();
                        }
                        updateRegistration(4, vmTaxNumberFilled);
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                        if (vm != null) {
                            // read vm.companyNameFilled
                            vmCompanyNameFilled = vm.getCompanyNameFilled();
                        }
                        updateRegistration(5, vmCompanyNameFilled);
                }
                if ((dirtyFlags & 0xc40L) != 0) {
                        if (vm != null) {
                            // read vm.addressFilled
                            vmAddressFilled = vm.getAddressFilled();
                        }
                        // Slot 6 follows the same pattern; a view model whose getAddressFilled
                        // returns null leaves the address marker with a null argument.
                        updateRegistration(6, vmAddressFilled);
                }
                // Slot 7 registers the ObservableField itself, not the AccountingInfo inside it.
                // Only replacing the object in vm.address sets 0x80, and nothing here watches
                // changes made through the AccountingInfo setters.
                if ((dirtyFlags & 0xc80L) != 0) {
                        if (vm != null) {
                            // read vm.address
                            vmAddress = vm.getAddress();
                        }
                        updateRegistration(7, vmAddress);
                        // read vm.address.get()
                        vmAddressGet = vmAddress != null ? vmAddress.get() : null;
                        // With no AccountingInfo, all eleven values keep their defaults: each text
                        // view is given null and, because of the negation below, the switch is
                        // checked.
                        if (vmAddressGet != null) {
                            vmAddressLastName = vmAddressGet.getLastName();
                            vmAddressIsPaperInvoiceRequested = vmAddressGet.getIsPaperInvoiceRequested();
                            vmAddressPostCode = vmAddressGet.getPostCode();
                            vmAddressCountry = vmAddressGet.getCountry();
                            vmAddressAddress = vmAddressGet.getAddress();
                            vmAddressTaxNumber = vmAddressGet.getTaxNumber();
                            vmAddressFirstName = vmAddressGet.getFirstName();
                            vmAddressCompanyName = vmAddressGet.getCompanyName();
                            vmAddressGroupCode = vmAddressGet.getGroupCode();
                            vmAddressCity = vmAddressGet.getCity();
                            vmAddressPhoneNumber = vmAddressGet.getPhoneNumber();
                        }
                        // the switch shows the inverse of isPaperInvoiceRequested
                        paperInvoiceChecked = !vmAddressIsPaperInvoiceRequested;
                }
                // 0xd00 is 0x800 | 0x400 | 0x100, slot 8's bit plus the vm bits.
                if ((dirtyFlags & 0xd00L) != 0) {
                        if (vm != null) {
                            // read vm.lastnameFilled
                            vmLastnameFilled = vm.getLastnameFilled();
                        }
                        updateRegistration(8, vmLastnameFilled);
                }
                // 0xe00 combines slot 9's 0x200 with the same 0xc00 vm bits.
                if ((dirtyFlags & 0xe00L) != 0) {
                        if (vm != null) {
                            // read vm.zipCodeFilled
                            vmZipCodeFilled = vm.getZipCodeFilled();
                        }
                        updateRegistration(9, vmZipCodeFilled);
                }
        }
        // All eleven form values are written together whenever the address field or vm changes.
        // Text the user typed is replaced by what the AccountingInfo holds at that moment, except
        // where the adapter finds the view's text already equal.
        if ((dirtyFlags & 0xc80L) != 0) {
            // Setting text fires the watcher installed below, so the value read here is written
            // back into the same model through its setter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInput, vmAddressAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityInput, vmAddressCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryInput, vmAddressCountry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupCodeInput, vmAddressGroupCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, vmAddressPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmAddressLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmAddressFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmAddressCompanyName);
            // Drives the switch from the negated flag computed above, the mirror of the
            // paperInvoice listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.paperInvoice, paperInvoiceChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxInput, vmAddressTaxNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipCodeInput, vmAddressPostCode);
        }
        // The ObservableBoolean itself, possibly null, is handed to the adapter; this block runs
        // for bit 0x40 or a vm change.
        if ((0xc40L & dirtyFlags) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setRequired(this.addressInput, vmAddressFilled);
        }
        // 0x800 is set only by invalidateAll, so watchers are attached once per full invalidation
        // rather than on every pass, and they stay attached across setVm.
        if ((dirtyFlags & 0x800L) != 0) {

            // Only the after-change hook is supplied, as the inverse listener; the before- and
            // on-change callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cityInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.groupCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, groupCodeInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView18, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView18androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            // Hooks the inverse listener to the switch's checked-state changes, with no extra
            // OnCheckedChangeListener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.paperInvoice, (android.widget.CompoundButton.OnCheckedChangeListener)null, paperInvoiceandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.taxInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, taxInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.zipCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, zipCodeInputandroidTextAttrChanged);
        }
        // City input marker, rerun for slot 3 (0x8) or the vm bits.
        if ((dirtyFlags & 0xc08L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setRequired(this.cityInput, vmCityFilled);
        }
        // Visibility and command wiring depend only on vm-level getters, so they refresh on 0xc00
        // alone. Personal mode shows firstName and lastName and hides companyName, groupCode,
        // taxNumber and paperInvoice; otherwise the reverse.
        if ((dirtyFlags & 0xc00L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.companyName, vmNotPersonal);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.firstName, vmPersonal);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.groupCode, vmNotPersonal);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.lastName, vmPersonal);
            // mboundView2 and mboundView20 both trigger the save command, while mboundView1
            // triggers navigate-back.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView1, vmNavigateBackCommand);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView2, vmSaveCommand);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView20, vmSaveCommand);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.paperInvoice, vmNotPersonal);
            // Applies the hint string resolved earlier from phoneNumber's own resources.
            this.phoneNumber.setHint(phoneNumberHint);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.taxNumber, vmNotPersonal);
        }
        // Phone input marker, rerun for slot 2 (0x4) or the vm bits.
        if ((0xc04L & dirtyFlags) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setRequired(this.mboundView18, vmPhoneFilled);
        }
        // Both save controls share one enabled state. With vm or the observable null,
        // vmRequiredFieldsFilledGet stays false and both are disabled.
        if ((dirtyFlags & 0xc02L) != 0) {

            this.mboundView2.setEnabled(vmRequiredFieldsFilledGet);
            this.mboundView20.setEnabled(vmRequiredFieldsFilledGet);
        }
        // Last-name input marker, rerun for slot 8 (0x100) or the vm bits.
        if ((0xd00L & dirtyFlags) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setRequired(this.mboundView4, vmLastnameFilled);
        }
        // First-name input marker, rerun for slot 0 (0x1) or the vm bits.
        if ((dirtyFlags & 0xc01L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setRequired(this.mboundView6, vmFirstnameFilled);
        }
        // Company-name input marker, rerun for slot 5 (0x20) or the vm bits.
        if ((0xc20L & dirtyFlags) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setRequired(this.mboundView8, vmCompanyNameFilled);
        }
        // Tax input marker, rerun for slot 4 (0x10) or the vm bits.
        if ((0xc10L & dirtyFlags) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setRequired(this.taxInput, vmTaxNumberFilled);
        }
        // Zip-code input marker, rerun for slot 9 (0x200) or the vm bits; this is the last apply
        // block of the pass.
        if ((dirtyFlags & 0xe00L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setRequired(this.zipCodeInput, vmZipCodeFilled);
        }
    }
}
