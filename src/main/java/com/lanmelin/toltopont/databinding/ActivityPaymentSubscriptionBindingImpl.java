/*
 * Binds the subscription payment screen's views to a SubscriptionPaymentViewModel, recomputing
 * only the colors, texts, drawables, visibility, commands and enabled state whose inputs changed.
 * setVm and the observable-change handlers record what changed as bits in a dirty mask, under the
 * instance lock. executeBindings copies and clears both masks inside one synchronized block,
 * derives every view value from those copies and then writes only the groups whose bits are set.
 * The low bits name the inputs: 0x1 validity date, 0x2 dark mode, 0x4 auto-renew, 0x8 selected
 * card, 0x10 selected address, 0x20 view model and 0x40 full invalidation. Higher bits, and bits
 * in the second mask, are set during a pass to mark which side of a condition applies. The
 * auto-renew switch is two-way: a listener writes the switch's checked state back into the view
 * model.
 */
package com.lanmelin.toltopont.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter;
import com.lanmelin.toltopont.feature.subscriptions.payment.viewmodel.SubscriptionPaymentViewModel;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;
import com.lanmelin.toltopont.network.model.payment.DebitCard;

import java.util.Date;

/**
 * The base class receives fourteen of the mapped views through its constructor, and this class
 * keeps three more (root, back image, detail text) as private fields.
 */
public class ActivityPaymentSubscriptionBindingImpl extends ActivityPaymentSubscriptionBinding  {

    /**
     * No included layouts; passed to mapBindings together with sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No extra id-only views, so mapBindings collects only the views the layout marks for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image that gets the navigate-back command and a theme tint; the tint is recomputed whenever
     * bit 0x2 or a view-model change is seen.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Detail text under the subscription type; it shows the renew, expire or roaming-expire string
     * and takes a dark-mode color.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    // listeners
    private InverseBindingListener autoRenewSwitchCheckedListener = new InverseBindingListener() {
        // Reverse direction of the switch binding: copies isChecked() into
        // vm.autoRenewSubscription. Setting that field notifies onChangeAutoRenewSubscription,
        // which sets bit 0x4 and leads to a rebind that pushes the same value back to the switch.
        @Override
        public void onChange() {
            // Inverse of vm.autoRenewSubscription.get()
            //         is vm.autoRenewSubscription.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = autoRenewSwitch.isChecked();
            // localize variables for thread safety
            // vm
            SubscriptionPaymentViewModel viewModel = mVm;
            // vm != null
            boolean viewModelJavaLangObjectNull = false;
            // vm.autoRenewSubscription
            androidx.databinding.ObservableBoolean viewModelAutoRenewSubscription = null;
            // vm.autoRenewSubscription != null
            boolean viewModelAutoRenewSubscriptionJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // When no view model is set, or its field is null, the user's toggle is dropped and
            // nothing is stored.
            if (viewModelJavaLangObjectNull) {


                viewModelAutoRenewSubscription = viewModel.getAutoRenewSubscription();

                viewModelAutoRenewSubscriptionJavaLangObjectNull = (viewModelAutoRenewSubscription) != (null);
                if (viewModelAutoRenewSubscriptionJavaLangObjectNull) {




                    // ObservableBoolean.set only notifies when the value differs, so the switch
                    // and the field cannot keep triggering each other.
                    viewModelAutoRenewSubscription.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    // A caller might be requesting an invalidation from a non-main thread.
    // Use a temporary to capture the state.
    private long mDirtyFlags = -1L;
    // A caller might be requesting an invalidation from a non-main thread.
    // Use a temporary to capture the state.
    private long mDirtyFlags_1 = -1L;

    /**
     * Public entry point: maps 17 views (indices 0 to 16) out of the inflated root and hands the
     * array to the private constructor.
     */
    public ActivityPaymentSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the number of observable fields this binding can watch, matching
     * localFieldId 0 to 4 in onFieldChange and in the updateRegistration calls.
     */
    private ActivityPaymentSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        // Each view's binding tag is cleared once its index has been read, so the tags play no
        // further part after mapping.
        this.addressSpinner.setTag(null);
        this.autoRenewLabel.setTag(null);
        this.autoRenewSwitch.setTag(null);
        this.bankCardSpinner.setTag(null);
        this.chosenItemBankCard.setTag(null);
        this.chosenItemNameAddress.setTag(null);
        this.hintAddressSpinner.setTag(null);
        this.hintBankCard.setTag(null);
        // Index 0 is the root ConstraintLayout; it gets only a background color, which depends on
        // dark mode.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.paymentTitle.setTag(null);
        this.purchase.setTag(null);
        this.spinnerDownArrow.setTag(null);
        this.spinnerDownArrowBankCard.setTag(null);
        this.subscriptionTypeLabel.setTag(null);
        this.subscriptionValidDate.setTag(null);
        // Links this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Forces a first complete pass, so every view is filled even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only 0x40 is needed: every group mask in executeBindings (0x7f, 0x60, 0x65, 0x62, 0x6a,
        // 0x72, 0x70, 0x68, 0x78 and others) contains 0x40, so this single bit makes every group
        // recompute and attaches the switch listener.
        synchronized(this) {
                mDirtyFlags = 0x40L;
                // The second mask is only filled during executeBindings as a record of branch
                // choices, so a full invalidation starts it empty.
                mDirtyFlags_1 = 0x0L;
        }
        // Asks the base class to schedule executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either mask being non-zero means a pass is still due; both are read under the same
            // lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is accepted; any other id returns false so the caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.subscriptions.payment.viewmodel.SubscriptionPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.subscriptions.payment.viewmodel.SubscriptionPaymentViewModel Vm) {
        // Bit 0x20 is in every group mask except the listener test (0x40 alone), so a new view
        // model refreshes all values but does not reattach the switch listener.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of the binding that vm changed, then schedules a rebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index used in updateRegistration: 0 validity date, 1 dark mode, 2
        // auto-renew, 3 selected debit card, 4 selected address.
        switch (localFieldId) {
            case 0 :
                return onChangeSubscriptionValidity((androidx.databinding.ObservableField<java.util.Date>) object, fieldId);
            case 1 :
                return onChangeDarkMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAutoRenewSubscription((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSelectedDebitCard((androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.payment.DebitCard>) object, fieldId);
            case 4 :
                return onChangeSelectedAddress((androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.accounting.AccountingInfo>) object, fieldId);
        }
        // An unknown id reports no change, so no rebind is requested for it.
        return false;
    }
    /**
     * Observable fields notify with BR._all when set; only then is bit 0x1 raised. Returning true
     * makes the base class schedule a pass. Bit 0x1 feeds only the 0x65 group, which rereads the
     * date, auto-renew and roaming values.
     */
    private boolean onChangeSubscriptionValidity(androidx.databinding.ObservableField<java.util.Date> SubscriptionValidity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the 0x62, 0x6a, 0x72 and 0x7a groups, so a dark-mode flip recolors the theme,
     * the card and address pickers and the purchase button.
     */
    private boolean onChangeDarkMode(androidx.databinding.ObservableBoolean DarkMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the 0x65 and 0x64 groups, refreshing the switch, the type label, the detail
     * text and the validity date.
     */
    private boolean onChangeAutoRenewSubscription(androidx.databinding.ObservableBoolean AutoRenewSubscription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the 0x7a, 0x6a, 0x68 and 0x78 groups, covering the card text, its hint, its
     * colors and whether purchase is enabled.
     */
    private boolean onChangeSelectedDebitCard(androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.payment.DebitCard> SelectedDebitCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the 0x72, 0x70, 0x7a and 0x78 groups, covering the address text, its hint,
     * its colors and whether purchase is enabled.
     */
    private boolean onChangeSelectedAddress(androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.accounting.AccountingInfo> SelectedAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in stages: read the changed inputs, mark branch choices as extra bits, pick resources
     * from those bits, apply overrides, then write to views only the groups whose bits are set.
     * The order matters because later steps test bits that earlier steps set within this same
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            // Copying and zeroing both masks together means a change that arrives while the pass
            // runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // mVm is read once, so one pass uses a single view model even if setVm runs meanwhile.
        SubscriptionPaymentViewModel vm = mVm;
        boolean addressMissing;
        int subscriptionTypeLabelColor;
        int mboundView15Color;
        int backButtonTint;
        int hintBankCardColor;
        boolean hasDebitCard;
        int rootBackgroundColor;
        Date subscriptionValidityDate;
        int subscriptionValidDateColor;
        String vmPlanName;
        boolean debitCardMissing;
        int hintAddressSpinnerColor;
        DebitCard selectedDebitCardValue;
        Command selectBankCard;
        int paymentTitleColor;
        Drawable addressDrawableStart;
        Command selectAddress;
        boolean notRoaming;
        Command navigateBackCommand;
        Command currentCommand;
        boolean darkMode;
        Drawable bankCardDrawableStart;
        int purchaseTextColor;
        Drawable switchTrackDrawable;
        int autoRenewLabelColor;
        ObservableField<AccountingInfo> selectedAddress;
        boolean hasAddress;
        boolean hasActiveSubscription;
        AccountingInfo selectedAddressValue;
        boolean isRoaming;
        boolean autoRenew;
        // 0x7f covers every input bit; without one of them, all values fall through to the
        // defaults at the bottom.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Commands and plan name are plain getters, not observables, so they refresh only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0 && vm != null) {
                navigateBackCommand = vm.getNavigateBackCommand();
                currentCommand = vm.getCurrentCommand();
                vmPlanName = vm.getPlanName();
                selectAddress = vm.getSelectAddress();
                selectBankCard = vm.getSelectBankCard();
            } else {
                navigateBackCommand = null;
                currentCommand = null;
                vmPlanName = null;
                selectAddress = null;
                selectBankCard = null;
            }
            // 0x65 means the date, auto-renew or the view model changed; roaming and
            // active-subscription state are reread here as well.
            if ((dirtyFlags & 0x65L) != 0) {
                ObservableField<Date> subscriptionValidity;
                ObservableBoolean autoRenewSubscription;
                if (vm != null) {
                    hasActiveSubscription = vm.isHasActiveSubscription();
                    subscriptionValidity = vm.getSubscriptionValidity();
                    isRoaming = vm.getIsRoaming();
                    autoRenewSubscription = vm.getAutoRenewSubscription();
                } else {
                    hasActiveSubscription = false;
                    isRoaming = false;
                    subscriptionValidity = null;
                    autoRenewSubscription = null;
                }
                // Watches the current validity and auto-renew fields under ids 0 and 2; passing
                // null, when there is no view model, stops watching under that id.
                updateRegistration(0, subscriptionValidity);
                updateRegistration(2, autoRenewSubscription);
                // Higher bits record which side of a condition applies, so later steps fetch only
                // the resource for that side.
                if ((dirtyFlags & 0x800L) != 0) {
                    dirtyFlags |= hasActiveSubscription ? 4503599627370496L : 2251799813685248L;
                }
                // Not roaming sets 0x800, which later picks modify or purchase text from
                // hasActiveSubscription; roaming sets 0x1000000000000000, which later asks the
                // view model about a roaming subscription.
                if ((dirtyFlags & 0x60L) != 0) {
                    if (isRoaming) {
                        dirtyFlags = dirtyFlags | 0x1000L | 1152921504606846976L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800L | 576460752303423488L;
                    }
                }
                // Not roaming sets 0x2000000 and 0x200000000000000, which later choose the renew
                // or expire type text and detail text from autoRenew; roaming sets other bits and
                // the expire strings are applied further down.
                if ((dirtyFlags & 0x64L) != 0) {
                    if (isRoaming) {
                        dirtyFlags = dirtyFlags | 0x4000000L | 0x400000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000000L | 0x200000000000000L;
                    }
                }
                // A missing field gives a null date, which is still passed to setDate.
                if (subscriptionValidity != null) {
                    subscriptionValidityDate = subscriptionValidity.get();
                } else {
                    subscriptionValidityDate = null;
                }
                // With no auto-renew field, the switch and texts behave as if auto-renew is off.
                if (autoRenewSubscription != null) {
                    autoRenew = autoRenewSubscription.get();
                } else {
                    autoRenew = false;
                }
                if ((dirtyFlags & 0x200000000000000L) != 0) {
                    dirtyFlags |= autoRenew ? 65536L : 32768L;
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    dirtyFlags_1 |= autoRenew ? 64L : 32L;
                }
                // notRoaming drives whether the auto-renew label and switch are shown, and it is
                // only computed when the commands group (0x60) runs.
                if ((dirtyFlags & 0x60L) != 0) {
                    notRoaming = !isRoaming;
                } else {
                    notRoaming = false;
                }
            } else {
                autoRenew = false;
                notRoaming = false;
                hasActiveSubscription = false;
                isRoaming = false;
                subscriptionValidityDate = null;
            }
            // 0x7a means dark mode, card, address or the view model changed.
            if ((dirtyFlags & 0x7aL) != 0) {
                ObservableBoolean vmDarkMode;
                ObservableField<DebitCard> selectedDebitCard;
                if (vm != null) {
                    vmDarkMode = vm.getDarkMode();
                    selectedDebitCard = vm.getSelectedDebitCard();
                } else {
                    selectedDebitCard = null;
                    vmDarkMode = null;
                }
                // Watches dark mode under id 1 and the selected card under id 3.
                updateRegistration(1, vmDarkMode);
                updateRegistration(3, selectedDebitCard);
                if (vmDarkMode != null) {
                    darkMode = vmDarkMode.get();
                } else {
                    darkMode = false;
                }
                // In dark mode the bits mark the dark color choices; otherwise they mark the light
                // ones. Dark mode also sets bit 0x1 of the second mask.
                if ((dirtyFlags & 0x62L) != 0) {
                    if (darkMode) {
                        dirtyFlags = dirtyFlags | 0x400L | 0x400000L | 0x10000000L | 0x1000000000L | 0x10000000000L
                                | 0x40000000000L | 0x100000000000L | 0x4000000000000L | 0x40000000000000L
                                | 0x100000000000000L;
                        dirtyFlags_1 |= 0x1L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x200000L | 0x8000000L | 0x800000000L | 0x8000000000L
                                | 0x20000000000L | 0x80000000000L | 0x2000000000000L | 0x20000000000000L
                                | 0x80000000000000L | 0x8000000000000000L;
                    }
                }
                // Under 0x6a, dark mode sets 0x4000 and 0x400000000, which later pick the card
                // spinner tint and card text color from whether a card is missing.
                if ((dirtyFlags & 0x6aL) != 0) {
                    if (darkMode) {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x400000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x200000000L;
                    }
                }
                if ((dirtyFlags_1 & 0x10L) != 0) {
                    dirtyFlags |= darkMode ? 4294967296L : 2147483648L;
                }
                if ((dirtyFlags_1 & 0x80L) != 0) {
                    dirtyFlags |= darkMode ? 281474976710656L : 140737488355328L;
                }
                // In dark mode, bits 0x400 and 0x1000 of the second mask later select the address
                // text color and spinner tint from whether an address is missing.
                if ((dirtyFlags & 0x72L) != 0) {
                    if (darkMode) {
                        dirtyFlags_1 = dirtyFlags_1 | 0x400L | 0x1000L;
                    } else {
                        dirtyFlags_1 = dirtyFlags_1 | 0x200L | 0x800L;
                    }
                }
                if ((dirtyFlags & 0x2000000000L) != 0) {
                    if (darkMode) {
                        dirtyFlags_1 |= 0x4000L;
                    } else {
                        dirtyFlags_1 |= 0x2000L;
                    }
                }
                if (selectedDebitCard != null) {
                    selectedDebitCardValue = selectedDebitCard.get();
                } else {
                    selectedDebitCardValue = null;
                }
                // Each theme color has a dark and a light resource. Example: with darkMode true
                // the root gets R.color.black, and with it false R.color.dark_gray_4.
                if ((dirtyFlags & 0x62L) != 0) {
                    subscriptionValidDateColor = getColorFromResource(this.subscriptionValidDate,
                            darkMode ? R.color.nd_dark_text_color_light : R.color.dark_gray);
                    purchaseTextColor = getColorFromResource(this.purchase,
                            darkMode ? R.color.dark_gray : R.color.white);
                    hintAddressSpinnerColor = getColorFromResource(this.hintAddressSpinner,
                            darkMode ? R.color.three : R.color.dark_gray_40);
                    paymentTitleColor = getColorFromResource(this.paymentTitle,
                            darkMode ? R.color.nd_dark_text_color_light : R.color.dark_gray);
                    rootBackgroundColor = getColorFromResource(this.mboundView0,
                            darkMode ? R.color.black : R.color.dark_gray_4);
                    switchTrackDrawable = AppCompatResources.getDrawable(this.autoRenewSwitch.getContext(),
                            darkMode ? R.drawable.shape_switch_track_dark : R.drawable.shape_switch_track_nd);
                    subscriptionTypeLabelColor = getColorFromResource(this.subscriptionTypeLabel,
                            darkMode ? R.color.nd_dark_text_color_light : R.color.dark_gray);
                    autoRenewLabelColor = getColorFromResource(this.autoRenewLabel,
                            darkMode ? R.color.nd_dark_text_color_light : R.color.dark_gray);
                    mboundView15Color = getColorFromResource(this.mboundView15,
                            darkMode ? R.color.two : R.color.dark_gray_40);
                    backButtonTint = getColorFromResource(this.mboundView2,
                            darkMode ? R.color.nd_dark_text_color_light : R.color.dark_gray);
                    hintBankCardColor = getColorFromResource(this.hintBankCard,
                            darkMode ? R.color.three : R.color.dark_gray_40);
                } else {
                    // These zeros are never written, because the apply step at the 0x62 mask runs
                    // only when this branch did not.
                    switchTrackDrawable = null;
                    purchaseTextColor = 0;
                    hintBankCardColor = 0;
                    subscriptionValidDateColor = 0;
                    paymentTitleColor = 0;
                    hintAddressSpinnerColor = 0;
                    rootBackgroundColor = 0;
                    subscriptionTypeLabelColor = 0;
                    autoRenewLabelColor = 0;
                    mboundView15Color = 0;
                    backButtonTint = 0;
                }
                // A selected card value, not just a non-null field, counts as having a card.
                hasDebitCard = selectedDebitCardValue != null;
                if ((dirtyFlags & 0x7aL) != 0) {
                    // Having a card sets 0x400000000000, which later forces the selected address
                    // to be reread before the purchase-enabled check.
                    dirtyFlags |= hasDebitCard ? 70368744177664L : 35184372088832L;
                }
                if ((dirtyFlags & 0x6aL) != 0) {
                    debitCardMissing = selectedDebitCardValue == null;
                    // Bits 0x100 and 0x80 record, in dark mode, whether the card is missing.
                    if ((dirtyFlags & 0x4000L) != 0) {
                        if (debitCardMissing) {
                            dirtyFlags |= 0x100L;
                        } else {
                            dirtyFlags |= 0x80L;
                        }
                    }
                    if ((dirtyFlags & 0x68L) != 0) {
                        dirtyFlags |= debitCardMissing ? 262144L : 131072L;
                    }
                    if ((dirtyFlags & 0x400000000L) != 0) {
                        dirtyFlags |= debitCardMissing ? 1073741824L : 536870912L;
                    }
                    if ((dirtyFlags & 0x6aL) != 0) {
                        if (debitCardMissing) {
                            // Bit 0x80 of the second mask (card present) later lets the card arrow
                            // take its dark-mode dependent tint.
                            dirtyFlags_1 |= 0x100L;
                        } else {
                            dirtyFlags_1 |= 0x80L;
                        }
                    }
                    if ((dirtyFlags & 0x68L) != 0) {
                        // The debit card icon appears before the card text only while no card is
                        // chosen.
                        bankCardDrawableStart = debitCardMissing
                                ? AppCompatResources.getDrawable(this.chosenItemBankCard.getContext(),
                                R.drawable.ic_debit_card) : null;
                    } else {
                        bankCardDrawableStart = null;
                    }
                } else {
                    // Outside the 0x6a group the card counts as present, so no missing-card
                    // styling is chosen.
                    debitCardMissing = false;
                    bankCardDrawableStart = null;
                }
            } else {
                bankCardDrawableStart = null;
                selectedDebitCardValue = null;
                switchTrackDrawable = null;
                purchaseTextColor = 0;
                hintBankCardColor = 0;
                darkMode = false;
                subscriptionValidDateColor = 0;
                paymentTitleColor = 0;
                hasDebitCard = false;
                hintAddressSpinnerColor = 0;
                rootBackgroundColor = 0;
                subscriptionTypeLabelColor = 0;
                autoRenewLabelColor = 0;
                mboundView15Color = 0;
                backButtonTint = 0;
                debitCardMissing = false;
            }
            // 0x72 means the address, dark mode or the view model changed.
            if ((dirtyFlags & 0x72L) != 0) {
                if (vm != null) {
                    selectedAddress = vm.getSelectedAddress();
                } else {
                    selectedAddress = null;
                }
                // Watches the selected address under id 4; a null field stops watching under that
                // id.
                updateRegistration(4, selectedAddress);
                if (selectedAddress != null) {
                    selectedAddressValue = selectedAddress.get();
                } else {
                    selectedAddressValue = null;
                }
                addressMissing = selectedAddressValue == null;
                if ((dirtyFlags_1 & 0x400L) != 0) {
                    // Address bits are only marked when the matching dark-mode bit from earlier in
                    // this pass is set.
                    dirtyFlags |= addressMissing ? 1048576L : 524288L;
                }
                if ((dirtyFlags & 0x70L) != 0) {
                    dirtyFlags |= addressMissing ? 16777216L : 8388608L;
                }
                if ((dirtyFlags & 0x72L) != 0) {
                    // An address being present sets 0x2000000000, which later selects the address
                    // arrow tint from dark mode.
                    dirtyFlags |= addressMissing ? 274877906944L : 137438953472L;
                }
                if ((dirtyFlags_1 & 0x1000L) != 0) {
                    dirtyFlags |= addressMissing ? 4611686018427387904L : 2305843009213693952L;
                }
                // The icon and hasAddress only matter for the 0x70 display step, so they are
                // computed only under that mask.
                long addressFlags = dirtyFlags & 0x70L;
                if (addressFlags != 0 && addressMissing) {
                    addressDrawableStart = AppCompatResources.getDrawable(this.chosenItemNameAddress.getContext(),
                            R.drawable.ic_debit_card);
                } else {
                    addressDrawableStart = null;
                }
                if (addressFlags != 0) {
                    hasAddress = selectedAddressValue != null;
                } else {
                    hasAddress = false;
                }
            } else {
                addressMissing = false;
                selectedAddressValue = null;
                hasAddress = false;
                selectedAddress = null;
                addressDrawableStart = null;
            }
        } else {
            // No input changed: Java needs every local assigned, and each apply step below tests a
            // low-bit mask that is empty here, so none of these values is written.
            selectAddress = null;
            selectBankCard = null;
            currentCommand = null;
            switchTrackDrawable = null;
            navigateBackCommand = null;
            vmPlanName = null;
            selectedAddress = null;
            selectedAddressValue = null;
            subscriptionValidityDate = null;
            addressDrawableStart = null;
            bankCardDrawableStart = null;
            selectedDebitCardValue = null;
            autoRenew = false;
            isRoaming = false;
            autoRenewLabelColor = 0;
            hasActiveSubscription = false;
            darkMode = false;
            hasAddress = false;
            notRoaming = false;
            subscriptionValidDateColor = 0;
            purchaseTextColor = 0;
            hasDebitCard = false;
            paymentTitleColor = 0;
            rootBackgroundColor = 0;
            hintBankCardColor = 0;
            hintAddressSpinnerColor = 0;
            debitCardMissing = false;
            addressMissing = false;
            subscriptionTypeLabelColor = 0;
            mboundView15Color = 0;
            backButtonTint = 0;
        }
        int bankCardSpinnerTint;
        // Dark-mode card spinner tint: dark_main when no card, bg_l otherwise. The 0x6a override
        // below replaces it in light mode.
        if ((dirtyFlags & 0x4000L) != 0) {
            bankCardSpinnerTint = getColorFromResource(this.bankCardSpinner,
                    debitCardMissing ? R.color.dark_main : R.color.bg_l);
        } else {
            bankCardSpinnerTint = 0;
        }
        String subscriptionDetailText;
        // Only when not roaming does autoRenew choose between the renew and expire detail strings.
        if ((dirtyFlags & 0x200000000000000L) != 0) {
            if (autoRenew) {
                subscriptionDetailText = this.mboundView15.getResources().getString(R.string.subscriptions_renew_detail);
            } else {
                subscriptionDetailText = this.mboundView15.getResources().getString(R.string.subscriptions_expire_detail);
            }
        } else {
            subscriptionDetailText = null;
        }
        int chosenAddressColor;
        // Dark-mode address text color: dark_gray while missing, nd_dark_text_color_light once
        // chosen.
        if ((dirtyFlags_1 & 0x400L) != 0) {
            chosenAddressColor = getColorFromResource(this.chosenItemNameAddress,
                    addressMissing ? R.color.dark_gray : R.color.nd_dark_text_color_light);
        } else {
            chosenAddressColor = 0;
        }
        int chosenBankCardColor;
        // Dark-mode card text color, chosen the same way as the address color.
        if ((dirtyFlags & 0x400000000L) != 0) {
            chosenBankCardColor = getColorFromResource(this.chosenItemBankCard,
                    debitCardMissing ? R.color.dark_gray : R.color.nd_dark_text_color_light);
        } else {
            chosenBankCardColor = 0;
        }
        // Only roaming reaches this: an active roaming subscription hides the purchase button with
        // INVISIBLE, which keeps its space; otherwise it is VISIBLE.
        long roamingActiveFlags = dirtyFlags & 0x1000000000000000L;
        int roamingPurchaseVisibility;
        if (roamingActiveFlags != 0) {
            boolean hasRoamingActiveSubscription;
            if (vm != null) {
                hasRoamingActiveSubscription = vm.isHasRoamingActiveSubscription();
            } else {
                hasRoamingActiveSubscription = false;
            }
            if (roamingActiveFlags != 0) {
                dirtyFlags_1 |= hasRoamingActiveSubscription ? 4L : 2L;
            }
            roamingPurchaseVisibility = hasRoamingActiveSubscription ? View.INVISIBLE : View.VISIBLE;
        } else {
            roamingPurchaseVisibility = 0;
        }
        int bankCardArrowTint;
        // Bit 0x80 of the second mask is set only when a card is present, so the arrow follows
        // dark mode only then.
        if ((dirtyFlags_1 & 0x80L) != 0) {
            bankCardArrowTint = getColorFromResource(this.spinnerDownArrowBankCard,
                    darkMode ? R.color.three : R.color.dark_gray);
        } else {
            bankCardArrowTint = 0;
        }
        String purchaseText;
        // Not roaming: the purchase text is modify for an active subscription and purchase
        // otherwise.
        if ((dirtyFlags & 0x800L) != 0) {
            if (hasActiveSubscription) {
                purchaseText = this.purchase.getResources().getString(R.string.subscriptions_modify);
            } else {
                purchaseText = this.purchase.getResources().getString(R.string.subscriptions_purchase);
            }
        } else {
            purchaseText = null;
        }
        int addressSpinnerTint;
        // Dark-mode address spinner tint: dark_main while missing, bg_l once chosen.
        if ((dirtyFlags_1 & 0x1000L) != 0) {
            addressSpinnerTint = getColorFromResource(this.addressSpinner,
                    addressMissing ? R.color.dark_main : R.color.bg_l);
        } else {
            addressSpinnerTint = 0;
        }
        String subscriptionTypeText;
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (autoRenew) {
                subscriptionTypeText = this.subscriptionTypeLabel.getResources().getString(R.string.subscriptions_renew);
            } else {
                subscriptionTypeText = this.subscriptionTypeLabel.getResources().getString(R.string.subscriptions_expire);
            }
        } else {
            subscriptionTypeText = null;
        }
        int addressArrowTint;
        // Set when an address is chosen: the arrow is three in dark mode and dark_gray in light
        // mode.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            addressArrowTint = getColorFromResource(this.spinnerDownArrow,
                    darkMode ? R.color.three : R.color.dark_gray);
        } else {
            addressArrowTint = 0;
        }
        // a selected debit card makes the address matter for the purchase button
        if ((dirtyFlags & 0x400000000000L) != 0) {
            // Reads the address field again and re-registers id 4, so the enable check uses the
            // current value.
            if (vm != null) {
                selectedAddress = vm.getSelectedAddress();
            }
            updateRegistration(4, selectedAddress);
            if (selectedAddress != null) {
                selectedAddressValue = selectedAddress.get();
            }
            hasAddress = selectedAddressValue != null;
        }
        // Commands, plan name, purchase text and visibility are applied together under 0x60.
        long commandFlags = dirtyFlags & 0x60L;
        int purchaseVisibility;
        if (commandFlags != 0) {
            // Roaming always shows the plain purchase text. Not roaming leaves visibility at 0,
            // which is View.VISIBLE.
            if (isRoaming) {
                purchaseText = this.purchase.getResources().getString(R.string.subscriptions_purchase);
            }
            purchaseVisibility = !isRoaming ? 0 : roamingPurchaseVisibility;
        } else {
            purchaseText = null;
            purchaseVisibility = 0;
        }
        long bankCardFlags = dirtyFlags & 0x6aL;
        int bankCardArrowColor;
        if (bankCardFlags != 0) {
            // In light mode the card spinner tint and card text use fixed colors, replacing the
            // dark-mode choices made above.
            if (!darkMode) {
                bankCardSpinnerTint = getColorFromResource(this.bankCardSpinner, R.color.nd_dark_text_color_light);
            }
            if (!darkMode) {
                chosenBankCardColor = getColorFromResource(this.chosenItemBankCard, R.color.dark_gray);
            }
            // A missing card always gets a dark_gray arrow; otherwise the tint from the
            // second-mask step is used, or 0 if that step did not run.
            bankCardArrowColor = debitCardMissing
                    ? getColorFromResource(this.spinnerDownArrowBankCard, R.color.dark_gray) : bankCardArrowTint;
        } else {
            bankCardSpinnerTint = 0;
            chosenBankCardColor = 0;
            bankCardArrowColor = 0;
        }
        long autoRenewFlags = dirtyFlags & 0x64L;
        if (autoRenewFlags != 0) {
            // Roaming replaces the type and detail texts with the expire and roaming-expire
            // strings, whatever autoRenew holds.
            if (isRoaming) {
                subscriptionTypeText = this.subscriptionTypeLabel.getResources().getString(R.string.subscriptions_expire);
            }
            if (isRoaming) {
                subscriptionDetailText = this.mboundView15.getResources().getString(R.string.subscriptions_expire_roaming_detail);
            }
        } else {
            // Without 0x64 nothing in this group is written, so the texts are cleared only in the
            // locals.
            subscriptionDetailText = null;
            subscriptionTypeText = null;
        }
        long addressFlags = dirtyFlags & 0x72L;
        int addressSpinnerColor;
        int chosenAddressTextColor;
        if (addressFlags != 0) {
            // A missing address always gets a dark_gray arrow, overriding the dark-mode tint.
            if (addressMissing) {
                addressArrowTint = getColorFromResource(this.spinnerDownArrow, R.color.dark_gray);
            }
            // Light mode uses fixed colors for the address text and spinner; dark mode uses the
            // missing or present choices made earlier.
            chosenAddressTextColor = !darkMode
                    ? getColorFromResource(this.chosenItemNameAddress, R.color.dark_gray) : chosenAddressColor;
            addressSpinnerColor = darkMode
                    ? addressSpinnerTint : getColorFromResource(this.addressSpinner, R.color.nd_dark_text_color_light);
        } else {
            addressArrowTint = 0;
            addressSpinnerColor = 0;
            chosenAddressTextColor = 0;
        }
        long purchaseFlags = dirtyFlags & 0x7aL;
        boolean purchaseEnabled;
        if (purchaseFlags != 0) {
            // Purchase is enabled only when both a card and an address are chosen. Example: a card
            // but no address gives false and the disabled background.
            purchaseEnabled = hasDebitCard && hasAddress;
            if (purchaseFlags != 0) {
                if (purchaseEnabled) {
                    // Bit 0x10 of the second mask marks the enabled case so the green background
                    // is loaded only then.
                    dirtyFlags_1 |= 0x10L;
                } else {
                    dirtyFlags_1 |= 0x8L;
                }
            }
        } else {
            purchaseEnabled = false;
        }
        // An enabled button is green, with a dark variant in dark mode; the next step swaps in the
        // disabled background when purchase is not allowed.
        Drawable purchaseBackground = (dirtyFlags_1 & 0x10L) != 0
                ? AppCompatResources.getDrawable(this.purchase.getContext(),
                darkMode ? R.drawable.green_button_background_dark : R.drawable.green_button_background) : null;
        if (purchaseFlags != 0) {
            if (!purchaseEnabled) {
                purchaseBackground = AppCompatResources.getDrawable(this.purchase.getContext(),
                        R.drawable.disabled_button_background);
            }
        } else {
            purchaseBackground = null;
        }
        // The address spinner, its text and its arrow are written together whenever any 0x72 input
        // changed.
        if (addressFlags != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {
                this.addressSpinner.setBackgroundTintList(Converters.convertColorToColorStateList(addressSpinnerColor));
            }
            this.chosenItemNameAddress.setTextColor(chosenAddressTextColor);
            ViewBindingAdapter.setTintCompat(this.spinnerDownArrow, addressArrowTint);
        }
        // Only a new view model or a full invalidation rewrites commands, plan title, purchase
        // text and visibility, and the auto-renew visibility.
        if (commandFlags != 0) {
            ViewBindingAdapter.setCommand(this.addressSpinner, selectAddress);
            ViewBindingAdapter.setVisibility(this.autoRenewLabel, notRoaming);
            ViewBindingAdapter.setVisibility(this.autoRenewSwitch, notRoaming);
            ViewBindingAdapter.setCommand(this.bankCardSpinner, selectBankCard);
            ViewBindingAdapter.setCommand(this.mboundView2, navigateBackCommand);
            TextViewBindingAdapter.setText(this.paymentTitle, vmPlanName);
            TextViewBindingAdapter.setText(this.purchase, purchaseText);
            this.purchase.setVisibility(purchaseVisibility);
            ViewBindingAdapter.setCommand(this.purchase, currentCommand);
        }
        // Theme colors and the switch track are rewritten together on dark-mode or view-model
        // changes.
        if ((dirtyFlags & 0x62L) != 0) {
            this.autoRenewLabel.setTextColor(autoRenewLabelColor);
            this.autoRenewSwitch.setTrackDrawable(switchTrackDrawable);
            this.hintAddressSpinner.setTextColor(hintAddressSpinnerColor);
            this.hintBankCard.setTextColor(hintBankCardColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0,
                    Converters.convertColorToDrawable(rootBackgroundColor));
            this.mboundView15.setTextColor(mboundView15Color);
            ViewBindingAdapter.setTintCompat(this.mboundView2, backButtonTint);
            this.paymentTitle.setTextColor(paymentTitleColor);
            this.purchase.setTextColor(purchaseTextColor);
            this.subscriptionTypeLabel.setTextColor(subscriptionTypeLabelColor);
            this.subscriptionValidDate.setTextColor(subscriptionValidDateColor);
        }
        // Writing the checked state here runs the forward direction; the inverse listener then
        // writes back the same value, and ObservableBoolean.set ignores it.
        if (autoRenewFlags != 0) {
            CompoundButtonBindingAdapter.setChecked(this.autoRenewSwitch, autoRenew);
            TextViewBindingAdapter.setText(this.mboundView15, subscriptionDetailText);
            TextViewBindingAdapter.setText(this.subscriptionTypeLabel, subscriptionTypeText);
        }
        // The inverse listener is attached only on a full invalidation (0x40); setVm alone does
        // not reattach it.
        if ((dirtyFlags & 0x40L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.autoRenewSwitch, (CompoundButton.OnCheckedChangeListener) null,
                    autoRenewSwitchCheckedListener);
        }
        // Applies the card spinner tint (on API 21 and up), the card text color and the card arrow
        // tint together.
        if (bankCardFlags != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {
                this.bankCardSpinner.setBackgroundTintList(Converters.convertColorToColorStateList(bankCardSpinnerTint));
            }
            this.chosenItemBankCard.setTextColor(chosenBankCardColor);
            ViewBindingAdapter.setTintCompat(this.spinnerDownArrowBankCard, bankCardArrowColor);
        }
        // The card text, its icon and its hint visibility are updated whenever the card or the
        // view model changes.
        if ((dirtyFlags & 0x68L) != 0) {
            ViewBindingAdapter.setDebitCard(this.chosenItemBankCard, selectedDebitCardValue);
            TextViewBindingAdapter.setDrawableStart(this.chosenItemBankCard, bankCardDrawableStart);
            ViewBindingAdapter.setVisibility(this.hintBankCard, hasDebitCard);
        }
        // Address text, icon and hint visibility follow the same pattern as the card group.
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setDrawableStart(this.chosenItemNameAddress, addressDrawableStart);
            ViewBindingAdapter.setAddress(this.chosenItemNameAddress, selectedAddressValue);
            ViewBindingAdapter.setVisibility(this.hintAddressSpinner, hasAddress);
        }
        // The background is replaced on any 0x7a change, including a dark-mode flip that does not
        // change the enabled state.
        if (purchaseFlags != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.purchase, purchaseBackground);
        }
        if ((dirtyFlags & 0x78L) != 0) {
            // 0x78 leaves out the dark-mode bit, so a theme change alone does not touch the
            // enabled state.
            this.purchase.setEnabled(purchaseEnabled);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            // setDate gets the auto-renew, active-subscription and roaming flags along with the
            // date, so it can format the validity text for each case.
            ViewBindingAdapter.setDate(this.subscriptionValidDate, subscriptionValidityDate, autoRenew, hasActiveSubscription, isRoaming);
        }
    }
}
