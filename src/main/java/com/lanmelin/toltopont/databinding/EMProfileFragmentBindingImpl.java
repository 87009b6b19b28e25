/*
 * Binds an EMProfileViewModel to the profile screen's view tree. The constructor captures 40 view
 * slots, four of which hold nested bindings. Each change to the view model or to one of its
 * observables sets a bit in mDirtyFlags. executeBindings later takes and clears those bits,
 * re-reads only the affected properties, re-subscribes to their observables, and pushes text,
 * icons, visibility, click commands and child view models onto the views. Bit 20 (a new view
 * model) and bit 21 (invalidateAll) are in every read mask, so either one refreshes everything.
 * The four included bindings are kept in step through invalidateAll, hasPendingBindings,
 * setLifecycleOwner and a final executeBindingsOn for each.
 */
package com.lanmelin.toltopont.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter;
import com.lanmelin.toltopont.feature.car.adapter.CarAdapter;
import com.lanmelin.toltopont.feature.profile.detail.viewmodel.EMProfileViewModel;
import com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.ActiveRoamingSubscriptionCardViewModel;
import com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.ActiveSubscriptionCardViewModel;
import com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.SubscriptionsCardViewModel;
import com.lanmelin.toltopont.model.command.Command;

public class EMProfileFragmentBindingImpl extends EMProfileFragmentBinding  {

    /**
     * Describes which slots hold included layouts. Each setIncludes call maps a parent slot to the
     * layout tag names, to the slots their bindings fill, and to the layout resources, listed in
     * matching order.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 40 is the total slot count. It must equal the size passed to mapBindings and be one more
        // than the highest index read from the bindings array, which is 39.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // Slot 1 is the ConstraintLayout kept as mboundView1. It contains the green power badge,
        // whose binding is placed in slot 31.
        sIncludes.setIncludes(1, 
            new String[] {"green_power_badge"},
            new int[] {31},
            new int[] {R.layout.green_power_badge});
        // Slot 9 is the wrapper subscription layout. It holds three included cards whose bindings
        // fill slots 28, 29 and 30, in the same order as the names and layout resources.
        sIncludes.setIncludes(9, 
            new String[] {"subscription_card", "active_subscription_card", "active_roaming_subscription_card"},
            new int[] {28, 29, 30},
            new int[] {R.layout.subscription_card, R.layout.active_subscription_card, R.layout.active_roaming_subscription_card});
        // Views located by resource id rather than by a binding tag get slots 32 to 39. They are
        // captured for the constructor arguments, but no expression in this class writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 32);
        sViewsWithIds.put(R.id.mobiliti_logo, 33);
        sViewsWithIds.put(R.id.imageView2, 34);
        sViewsWithIds.put(R.id.custom_number_container, 35);
        sViewsWithIds.put(R.id.profile_userid_label, 36);
        sViewsWithIds.put(R.id.custom_number_copy_button, 37);
        sViewsWithIds.put(R.id.fleet, 38);
        sViewsWithIds.put(R.id.fab, 39);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 0 (the root CoordinatorLayout) and slot 1 (the badge container) are held privately
     * here. Apart from clearing their tags, no expression touches either one.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Slot 17 image. Its visibility follows vm.paymentIsMissing, together with textField.
     */
    @NonNull
    private final android.widget.ImageView mboundView17;
    /**
     * Slot 19 image. Its visibility follows vm.accountingIsMissing, together with errorAccounting.
     */
    @NonNull
    private final android.widget.ImageView mboundView19;

    /**
     * Pending-change bits, one for each entry in the flag map at the end of the class; every read
     * and write of this field in the class is inside synchronized(this). The constructor's call to
     * invalidateAll replaces the initial -1 with 0x200000.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks root and fills a 40-element array using sIncludes and
     * sViewsWithIds, and the private constructor then reads that array by index.
     */
    public EMProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private EMProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of observable slots this binding can register, local ids 0 to 19, which
        // are the cases handled in onFieldChange. Each cast must match the view type actually
        // found at that index, or construction throws ClassCastException.
        super(bindingComponent, root, 20
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.lanmelin.toltopont.databinding.ActiveRoamingSubscriptionCardBinding) bindings[30]
            , (com.lanmelin.toltopont.databinding.ActiveSubscriptionCardBinding) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (com.google.android.material.button.MaterialButton) bindings[37]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[39]
            , (com.google.android.material.button.MaterialButton) bindings[38]
            , (com.lanmelin.toltopont.databinding.GreenPowerBadgeBinding) bindings[31]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (android.widget.ImageView) bindings[34]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.ScrollView) bindings[32]
            , (com.google.android.material.button.MaterialButton) bindings[25]
            , (com.lanmelin.toltopont.databinding.SubscriptionCardBinding) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Each bound view's tag is cleared once the view is captured. Each included binding is
        // registered as a child through setContainedBinding, so it is linked to this parent.
        this.accounting.setTag(null);
        setContainedBinding(this.activeRoamingSubscriptionCard);
        setContainedBinding(this.activeSubscriptionCard);
        this.addCarButton.setTag(null);
        this.addCarContainer.setTag(null);
        this.chargingHistory.setTag(null);
        this.comments.setTag(null);
        this.coupons.setTag(null);
        this.eVignette.setTag(null);
        this.editprofile.setTag(null);
        this.errorAccounting.setTag(null);
        setContainedBinding(this.greenPowerBadge);
        this.homeCharger.setTag(null);
        this.materialButton.setTag(null);
        // These four slots are not passed to the superclass constructor, so they are cast and
        // stored here.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.notifications.setTag(null);
        this.payment.setTag(null);
        this.profileAddNewCarButton.setTag(null);
        this.profileCarRecyclerview.setTag(null);
        this.profileMyCarText.setTag(null);
        this.profileUseridText.setTag(null);
        this.profilepicture.setTag(null);
        this.rfidKey.setTag(null);
        this.statistics.setTag(null);
        setContainedBinding(this.subscriptionCard);
        this.textField.setTag(null);
        this.webshop.setTag(null);
        this.welcomeLabel.setTag(null);
        this.wrapperSubscriptionLayout.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then schedules the first
        // full bind, so the first executeBindings reads every property.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the whole binding dirty through bit 21, which every read and write mask in
     * executeBindings includes. It cascades to the four included bindings before requesting a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs into the field. Bits that were already pending are
                // dropped, but bit 21 by itself already makes every block run.
                mDirtyFlags = 0x200000L;
        }
        subscriptionCard.invalidateAll();
        activeSubscriptionCard.invalidateAll();
        activeRoamingSubscriptionCard.invalidateAll();
        greenPowerBadge.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any included binding has pending
     * bindings. Only this binding's own check takes the lock; the child checks run outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (subscriptionCard.hasPendingBindings()) {
            return true;
        }
        if (activeSubscriptionCard.hasPendingBindings()) {
            return true;
        }
        if (activeRoamingSubscriptionCard.hasPendingBindings()) {
            return true;
        }
        if (greenPowerBadge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.vm is accepted. Any other id returns false, signalling that the variable does not
     * belong to this layout. A value of the wrong type for BR.vm throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.lanmelin.toltopont.BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.profile.detail.viewmodel.EMProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.profile.detail.viewmodel.EMProfileViewModel Vm) {
        // Sets bit 20, which every property read mask contains, so the next pass re-reads and
        // re-registers all observables from the new instance. A null view model leaves every value
        // at its default: false, null, GONE, and null commands.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(com.lanmelin.toltopont.BR.vm);
        super.requestRebind();
    }

    /**
     * The owner is forwarded to each included binding, so the children run under the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        subscriptionCard.setLifecycleOwner(lifecycleOwner);
        activeSubscriptionCard.setLifecycleOwner(lifecycleOwner);
        activeRoamingSubscriptionCard.setLifecycleOwner(lifecycleOwner);
        greenPowerBadge.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches an observable change by the local id it was registered under, either through
     * updateRegistration or, for ids 3, 13, 16 and 19, as an included binding. Returning true asks
     * for a rebind; any unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasActiveRoamingSubscriptionPlan((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsUserCarTurnOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmAccountingIsMissing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSubscriptionCard((com.lanmelin.toltopont.databinding.SubscriptionCardBinding) object, fieldId);
            case 4 :
                return onChangeVmAdapter((androidx.databinding.ObservableField<com.lanmelin.toltopont.feature.car.adapter.CarAdapter>) object, fieldId);
            case 5 :
                return onChangeVmHasGreenPowerSubscriptionPlan((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmHasActiveSubscriptionPlan((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmIsDark((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmStatisticsFeatureTurnOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmPaymentIsMissing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmUserNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmCommentsCountLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmIsEvignetteListEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeGreenPowerBadge((com.lanmelin.toltopont.databinding.GreenPowerBadgeBinding) object, fieldId);
            case 14 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeVmIsUserCarListEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeActiveSubscriptionCard((com.lanmelin.toltopont.databinding.ActiveSubscriptionCardBinding) object, fieldId);
            case 17 :
                return onChangeVmItemDecoration((androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.ItemDecoration>) object, fieldId);
            case 18 :
                return onChangeVmRatingsCountLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeActiveRoamingSubscriptionCard((com.lanmelin.toltopont.databinding.ActiveRoamingSubscriptionCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to a whole-object notification (BR._all), which is the id ObservableBoolean and
     * ObservableField send when their value is set. Any other field id returns false. Every
     * handler below follows this pattern and sets only its own bit from the flag map.
     */
    private boolean onChangeVmHasActiveRoamingSubscriptionPlan(androidx.databinding.ObservableBoolean VmHasActiveRoamingSubscriptionPlan, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 feeds only the visibility of addCarContainer.
     */
    private boolean onChangeVmIsUserCarTurnOn(androidx.databinding.ObservableBoolean VmIsUserCarTurnOn, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccountingIsMissing(androidx.databinding.ObservableBoolean VmAccountingIsMissing, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 3, 13, 16 and 19, used for the included bindings, are in none of the masks tested in
     * executeBindings. They only make this binding report pending work; the children's own updates
     * reach their views through the executeBindingsOn calls at the end.
     */
    private boolean onChangeSubscriptionCard(com.lanmelin.toltopont.databinding.SubscriptionCardBinding SubscriptionCard, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 leads to a new setAdapter call on the car RecyclerView with whatever adapter the field
     * now holds.
     */
    private boolean onChangeVmAdapter(androidx.databinding.ObservableField<com.lanmelin.toltopont.feature.car.adapter.CarAdapter> VmAdapter, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasGreenPowerSubscriptionPlan(androidx.databinding.ObservableBoolean VmHasGreenPowerSubscriptionPlan, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasActiveSubscriptionPlan(androidx.databinding.ObservableBoolean VmHasActiveSubscriptionPlan, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 re-resolves all six themed drawables at once. Those views are then updated together in
     * the write phase.
     */
    private boolean onChangeVmIsDark(androidx.databinding.ObservableBoolean VmIsDark, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatisticsFeatureTurnOn(androidx.databinding.ObservableBoolean VmStatisticsFeatureTurnOn, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPaymentIsMissing(androidx.databinding.ObservableBoolean VmPaymentIsMissing, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserNumber(androidx.databinding.ObservableField<java.lang.String> VmUserNumber, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommentsCountLabel(androidx.databinding.ObservableField<java.lang.String> VmCommentsCountLabel, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEvignetteListEmpty(androidx.databinding.ObservableBoolean VmIsEvignetteListEmpty, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGreenPowerBadge(com.lanmelin.toltopont.databinding.GreenPowerBadgeBinding GreenPowerBadge, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 only re-reads vm.name and resets the welcome label text.
     */
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsUserCarListEmpty(androidx.databinding.ObservableBoolean VmIsUserCarListEmpty, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActiveSubscriptionCard(com.lanmelin.toltopont.databinding.ActiveSubscriptionCardBinding ActiveSubscriptionCard, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 re-reads the decoration and passes it to addItemDecoration again.
     */
    private boolean onChangeVmItemDecoration(androidx.databinding.ObservableField<androidx.recyclerview.widget.RecyclerView.ItemDecoration> VmItemDecoration, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 re-reads the ratings count label shown on materialButton.
     */
    private boolean onChangeVmRatingsCountLabel(androidx.databinding.ObservableField<java.lang.String> VmRatingsCountLabel, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActiveRoamingSubscriptionCard(com.lanmelin.toltopont.databinding.ActiveRoamingSubscriptionCardBinding ActiveRoamingSubscriptionCard, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when a rebind is due, in three phases: a read phase, a write phase, then the children.
     * Example: after onChangeVmName sets 0x4000, 0x4000 & 0x36dff7 is non-zero; the only read
     * block it enters is 0x304000, which re-reads vm.name; the write phase then sets only
     * welcomeLabel's text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock means a notification arriving during the pass sets
            // fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // mVm is read once into a local, so every read in this pass uses the same view model
        // instance.
        EMProfileViewModel vm = mVm;
        // Every local starts at its default (null, false or 0). A block that does not run, or a
        // null vm, leaves these defaults in place, and the write phase reads a local only under
        // the same bits that computed it.
        Command vmNavigateToChargingHistory = null;
        Command vmNavigateToPayment = null;
        Command vmNavigateToRfidKeys = null;
        Command vmNavigateToGreenPower = null;
        Command vmNavigateToAddCar = null;
        Command vmNavigateToWebShop = null;
        Command vmOpenSocialProfile = null;
        Command vmNavigateToNotifications = null;
        Command vmNavigateToStatistics = null;
        Command vmNavigateToUserRatings = null;
        Command vmNavigateToAccounting = null;
        Command vmNavigateToCoupons = null;
        Command vmNavigateToComments = null;
        Command vmNavigateToEvignetteList = null;
        Command vmNavigateToEvignette = null;
        Command eVignetteCommand = null;
        ActiveRoamingSubscriptionCardViewModel vmActiveRoamingSubscriptionCardViewModel = null;
        SubscriptionsCardViewModel vmSubscriptionsCardViewModel = null;
        ActiveSubscriptionCardViewModel vmActiveSubscriptionCardViewModel = null;
        ObservableBoolean vmHasActiveRoamingSubscriptionPlan = null;
        ObservableBoolean vmIsUserCarTurnOn = null;
        ObservableBoolean vmAccountingIsMissing = null;
        ObservableField<CarAdapter> vmAdapter = null;
        ObservableBoolean vmHasGreenPowerSubscriptionPlan = null;
        ObservableBoolean vmHasActiveSubscriptionPlan = null;
        ObservableBoolean vmIsDark = null;
        ObservableBoolean vmStatisticsFeatureTurnOn = null;
        ObservableBoolean vmPaymentIsMissing = null;
        ObservableField<String> vmUserNumber = null;
        ObservableField<String> vmCommentsCountLabel = null;
        ObservableBoolean vmIsEvignetteListEmpty = null;
        ObservableField<String> vmName = null;
        ObservableBoolean vmIsUserCarListEmpty = null;
        ObservableField<RecyclerView.ItemDecoration> vmItemDecoration = null;
        ObservableField<String> vmRatingsCountLabel = null;
        boolean vmHasActiveRoamingSubscriptionPlanGet = false;
        boolean vmIsUserCarTurnOnGet = false;
        boolean vmAccountingIsMissingGet = false;
        boolean vmHasGreenPowerSubscriptionPlanGet = false;
        boolean vmHasActiveSubscriptionPlanGet = false;
        boolean vmIsDarkGet = false;
        boolean vmStatisticsFeatureTurnOnGet = false;
        boolean vmPaymentIsMissingGet = false;
        boolean vmIsEvignetteListEmptyGet = false;
        boolean vmIsUserCarListEmptyGet = false;
        boolean vmIsUserCarListNotEmpty = false;
        int activeRoamingSubscriptionCardVisibility = 0;
        int activeSubscriptionCardVisibility = 0;
        CarAdapter vmAdapterGet = null;
        RecyclerView.ItemDecoration vmItemDecorationGet = null;
        String accountingText = null;
        String paymentText = null;
        String vmUserNumberGet = null;
        String vmCommentsCountLabelGet = null;
        String vmNameGet = null;
        String vmRatingsCountLabelGet = null;
        Drawable accountingIcon = null;
        Drawable homeChargerIcon = null;
        Drawable couponsDrawable = null;
        Drawable ratingsIcon = null;
        Drawable commentsIcon = null;
        Drawable paymentIcon = null;

        // 0x36dff7 is the union of all read masks: bits 0 to 2, 4 to 12, 14, 15, 17, 18, 20 and
        // 21. A pass caused only by included-binding bits skips the read phase entirely.
        if ((dirtyFlags & 0x36dff7L) != 0) {

            // Commands and child view models are plain getters, not observables. They are read
            // only when the vm was replaced (bit 20) or a full rebind was requested (bit 21). With
            // a null vm they all stay null.
            if ((dirtyFlags & 0x300000L) != 0 && vm != null) {
                    // read vm.navigateToChargingHistory()
                    vmNavigateToChargingHistory = vm.getNavigateToChargingHistory();
                    // read vm.navigateToPayment()
                    vmNavigateToPayment = vm.getNavigateToPayment();
                    // read vm.navigateToRfidKeys()
                    vmNavigateToRfidKeys = vm.getNavigateToRfidKeys();
                    // read vm.navigateToGreenPower()
                    vmNavigateToGreenPower = vm.getNavigateToGreenPower();
                    // read vm.navigateToAddCar()
                    vmNavigateToAddCar = vm.getNavigateToAddCar();
                    // read vm.navigateToWebShop()
                    vmNavigateToWebShop = vm.getNavigateToWebShop();
                    // read vm.openSocialProfile()
                    vmOpenSocialProfile = vm.getOpenSocialProfile();
                    // read vm.navigateToNotifications()
                    vmNavigateToNotifications = vm.getNavigateToNotifications();
                    // read vm.navigateToStatistics()
                    vmNavigateToStatistics = vm.getNavigateToStatistics();
                    // read vm.activeRoamingSubscriptionCardViewModel
                    vmActiveRoamingSubscriptionCardViewModel = vm.getActiveRoamingSubscriptionCardViewModel();
                    // read vm.subscriptionsCardViewModel
                    vmSubscriptionsCardViewModel = vm.getSubscriptionsCardViewModel();
                    // read vm.navigateToUserRatings()
                    vmNavigateToUserRatings = vm.getNavigateToUserRatings();
                    // read vm.navigateToAccounting()
                    vmNavigateToAccounting = vm.getNavigateToAccounting();
                    // read vm.navigateToCoupons()
                    vmNavigateToCoupons = vm.getNavigateToCoupons();
                    // read vm.activeSubscriptionCardViewModel
                    vmActiveSubscriptionCardViewModel = vm.getActiveSubscriptionCardViewModel();
                    // read vm.navigateToComments()
                    vmNavigateToComments = vm.getNavigateToComments();
            }

            // Each observable block follows the same steps. It reads the observable from vm, then
            // calls updateRegistration with its local id so this binding listens to the current
            // instance and drops any previous one; passing null just stops listening. It then
            // unwraps the value, which stays false or null if the observable is null.
            if ((dirtyFlags & 0x300001L) != 0) {
                if (vm != null) {
                    // read vm.hasActiveRoamingSubscriptionPlan
                    vmHasActiveRoamingSubscriptionPlan = vm.getHasActiveRoamingSubscriptionPlan();
                }
                updateRegistration(0, vmHasActiveRoamingSubscriptionPlan);
                if (vmHasActiveRoamingSubscriptionPlan != null) {
                    vmHasActiveRoamingSubscriptionPlanGet = vmHasActiveRoamingSubscriptionPlan.get();
                }
                // Bits 22 and above exist only in the local snapshot, never in mDirtyFlags. They
                // record which branch of a condition was taken: here bit 23 for true and bit 22
                // for false.
                if ((dirtyFlags & 0x300001L) != 0) {
                    if (vmHasActiveRoamingSubscriptionPlanGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // True gives VISIBLE. False, or a missing observable, gives GONE, so the roaming
                // card takes no layout space.
                activeRoamingSubscriptionCardVisibility = vmHasActiveRoamingSubscriptionPlanGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x300002L) != 0) {
                if (vm != null) {
                    // read vm.isUserCarTurnOn
                    vmIsUserCarTurnOn = vm.getIsUserCarTurnOn();
                }
                updateRegistration(1, vmIsUserCarTurnOn);
                if (vmIsUserCarTurnOn != null) {
                    vmIsUserCarTurnOnGet = vmIsUserCarTurnOn.get();
                }
            }

            if ((dirtyFlags & 0x300004L) != 0) {
                if (vm != null) {
                    // read vm.accountingIsMissing
                    vmAccountingIsMissing = vm.getAccountingIsMissing();
                }
                updateRegistration(2, vmAccountingIsMissing);
                if (vmAccountingIsMissing != null) {
                    vmAccountingIsMissingGet = vmAccountingIsMissing.get();
                }
                if ((dirtyFlags & 0x300004L) != 0) {
                    if (vmAccountingIsMissingGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // If accounting is missing, the button shows the common empty string; otherwise it
                // shows the accounting label. The same flag drives the two error views in the
                // write phase.
                accountingText = vmAccountingIsMissingGet
                        ? accounting.getResources().getString(R.string.common_empty)
                        : accounting.getResources().getString(R.string.profile_accounting);
            }

            if ((dirtyFlags & 0x300010L) != 0) {
                if (vm != null) {
                    // read vm.adapter
                    vmAdapter = vm.getAdapter();
                }
                // Registering slot 4 means that replacing the adapter held inside the
                // ObservableField triggers setAdapter again, even when vm itself is unchanged.
                updateRegistration(4, vmAdapter);
                if (vmAdapter != null) {
                    vmAdapterGet = vmAdapter.get();
                }
            }

            if ((dirtyFlags & 0x300020L) != 0) {
                if (vm != null) {
                    // read vm.hasGreenPowerSubscriptionPlan
                    vmHasGreenPowerSubscriptionPlan = vm.getHasGreenPowerSubscriptionPlan();
                }
                updateRegistration(5, vmHasGreenPowerSubscriptionPlan);
                if (vmHasGreenPowerSubscriptionPlan != null) {
                    vmHasGreenPowerSubscriptionPlanGet = vmHasGreenPowerSubscriptionPlan.get();
                }
            }

            if ((dirtyFlags & 0x300040L) != 0) {
                if (vm != null) {
                    // read vm.hasActiveSubscriptionPlan
                    vmHasActiveSubscriptionPlan = vm.getHasActiveSubscriptionPlan();
                }
                updateRegistration(6, vmHasActiveSubscriptionPlan);
                if (vmHasActiveSubscriptionPlan != null) {
                    vmHasActiveSubscriptionPlanGet = vmHasActiveSubscriptionPlan.get();
                }
                if ((dirtyFlags & 0x300040L) != 0) {
                    if (vmHasActiveSubscriptionPlanGet) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // Same rule as the roaming card: true gives VISIBLE, while false or a null
                // observable gives GONE.
                activeSubscriptionCardVisibility = vmHasActiveSubscriptionPlanGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x300080L) != 0) {
                if (vm != null) {
                    // read vm.isDark
                    vmIsDark = vm.getIsDark();
                }
                updateRegistration(7, vmIsDark);
                if (vmIsDark != null) {
                    vmIsDarkGet = vmIsDark.get();
                }
                if ((dirtyFlags & 0x300080L) != 0) {
                    if (vmIsDarkGet) {
                            // Six bits per branch, one for each themed drawable: the odd bits mean
                            // dark and the even bits mean light, per the flag map.
                            dirtyFlags |= 0x8000000L | 0x20000000L | 0x200000000L | 0x800000000L | 0x8000000000L | 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L | 0x10000000L | 0x100000000L | 0x400000000L | 0x4000000000L | 0x10000000000L;
                    }
                }
                // Each drawable is resolved against the context of the view that will show it. The
                // dark variant is picked when isDark is true; otherwise the light one is used,
                // which also covers a null vm or observable.
                accountingIcon = AppCompatResources.getDrawable(accounting.getContext(),
                        vmIsDarkGet ? R.drawable.ic_drk_ic_accounting : R.drawable.ic_accounting);
                homeChargerIcon = AppCompatResources.getDrawable(homeCharger.getContext(),
                        vmIsDarkGet ? R.drawable.ic_drk_ic_home_charger : R.drawable.ic_home_charger);
                couponsDrawable = AppCompatResources.getDrawable(coupons.getContext(),
                        vmIsDarkGet ? R.drawable.ic_drk_cupon_bck : R.drawable.ic_cupon_bck);
                ratingsIcon = AppCompatResources.getDrawable(materialButton.getContext(),
                        vmIsDarkGet ? R.drawable.ic_drk_ic_rating : R.drawable.ic_rating);
                commentsIcon = AppCompatResources.getDrawable(comments.getContext(),
                        vmIsDarkGet ? R.drawable.ic_drk_ic_comment : R.drawable.ic_comment);
                paymentIcon = AppCompatResources.getDrawable(payment.getContext(),
                        vmIsDarkGet ? R.drawable.ic_drk_ic_payment : R.drawable.ic_payment);
            }

            if ((dirtyFlags & 0x300100L) != 0) {
                if (vm != null) {
                    // read vm.statisticsFeatureTurnOn
                    vmStatisticsFeatureTurnOn = vm.getStatisticsFeatureTurnOn();
                }
                updateRegistration(8, vmStatisticsFeatureTurnOn);
                if (vmStatisticsFeatureTurnOn != null) {
                    vmStatisticsFeatureTurnOnGet = vmStatisticsFeatureTurnOn.get();
                }
            }

            if ((dirtyFlags & 0x300200L) != 0) {
                if (vm != null) {
                    // read vm.paymentIsMissing
                    vmPaymentIsMissing = vm.getPaymentIsMissing();
                }
                updateRegistration(9, vmPaymentIsMissing);
                if (vmPaymentIsMissing != null) {
                    vmPaymentIsMissingGet = vmPaymentIsMissing.get();
                }
                if ((dirtyFlags & 0x300200L) != 0) {
                    if (vmPaymentIsMissingGet) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // Works like accountingText: the common empty string when payment is missing, and
                // the payment label otherwise.
                paymentText = payment.getResources().getString(
                        vmPaymentIsMissingGet ? R.string.common_empty : R.string.profile_payment);
            }

            if ((dirtyFlags & 0x300400L) != 0) {
                if (vm != null) {
                    // read vm.userNumber
                    vmUserNumber = vm.getUserNumber();
                }
                updateRegistration(10, vmUserNumber);
                if (vmUserNumber != null) {
                    vmUserNumberGet = vmUserNumber.get();
                }
            }

            if ((dirtyFlags & 0x300800L) != 0) {
                if (vm != null) {
                    // read vm.commentsCountLabel
                    vmCommentsCountLabel = vm.getCommentsCountLabel();
                }
                updateRegistration(11, vmCommentsCountLabel);
                if (vmCommentsCountLabel != null) {
                    vmCommentsCountLabelGet = vmCommentsCountLabel.get();
                }
            }

            if ((dirtyFlags & 0x301000L) != 0) {
                if (vm != null) {
                    // read vm.isEvignetteListEmpty
                    vmIsEvignetteListEmpty = vm.getIsEvignetteListEmpty();
                }
                updateRegistration(12, vmIsEvignetteListEmpty);
                if (vmIsEvignetteListEmpty != null) {
                    vmIsEvignetteListEmptyGet = vmIsEvignetteListEmpty.get();
                }
                if ((dirtyFlags & 0x301000L) != 0) {
                    // Bit 43 marks an empty list and bit 42 a non-empty one. These branch bits are
                    // tested after the read phase to decide which navigation getter to call.
                    if (vmIsEvignetteListEmptyGet) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
            }

            if ((dirtyFlags & 0x304000L) != 0) {
                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
                updateRegistration(14, vmName);
                if (vmName != null) {
                    vmNameGet = vmName.get();
                }
            }

            if ((dirtyFlags & 0x308000L) != 0) {
                if (vm != null) {
                    // read vm.isUserCarListEmpty
                    vmIsUserCarListEmpty = vm.getIsUserCarListEmpty();
                }
                updateRegistration(15, vmIsUserCarListEmpty);
                if (vmIsUserCarListEmpty != null) {
                    vmIsUserCarListEmptyGet = vmIsUserCarListEmpty.get();
                }
                // Worked case with a null vm: the empty flag stays false, so not-empty is true.
                // The three car-list views then get true and addCarButton gets false.
                vmIsUserCarListNotEmpty = !vmIsUserCarListEmptyGet;
            }

            if ((dirtyFlags & 0x320000L) != 0) {
                if (vm != null) {
                    // read vm.itemDecoration
                    vmItemDecoration = vm.getItemDecoration();
                }
                updateRegistration(17, vmItemDecoration);
                if (vmItemDecoration != null) {
                    vmItemDecorationGet = vmItemDecoration.get();
                }
            }

            if ((dirtyFlags & 0x340000L) != 0) {
                if (vm != null) {
                    // read vm.ratingsCountLabel
                    vmRatingsCountLabel = vm.getRatingsCountLabel();
                }
                updateRegistration(18, vmRatingsCountLabel);
                if (vmRatingsCountLabel != null) {
                    vmRatingsCountLabelGet = vmRatingsCountLabel.get();
                }
            }
        }

        // the e-vignette button opens the single vignette or the list, depending on vm.isEvignetteListEmpty
        if ((dirtyFlags & 0x40000000000L) != 0 && vm != null) {
                // Only the getter for the branch that was taken is called, so the other command is
                // never read in this pass. If vm is null, both stay null.
                vmNavigateToEvignetteList = vm.getNavigateToEvignetteList();
        }
        if ((dirtyFlags & 0x80000000000L) != 0 && vm != null) {
                vmNavigateToEvignette = vm.getNavigateToEvignette();
        }
        if ((dirtyFlags & 0x301000L) != 0) {
                // Example: isEvignetteListEmpty true sets bit 43, so only getNavigateToEvignette
                // is read and it becomes the command. False sets bit 42, and the list command is
                // used instead.
                eVignetteCommand = vmIsEvignetteListEmptyGet ? vmNavigateToEvignette : vmNavigateToEvignetteList;
        }
        // batch finished
        if ((dirtyFlags & 0x300004L) != 0) {
            // Write phase. Each group is guarded by the same mask as the read block that computed
            // its values, so a view is touched only when its source may have changed.
            TextViewBindingAdapter.setText(this.accounting, accountingText);
            // errorAccounting and the slot 19 image both receive the raw missing flag through the
            // project's setVisibility adapter.
            ViewBindingAdapter.setVisibility(this.errorAccounting, vmAccountingIsMissingGet);
            ViewBindingAdapter.setVisibility(this.mboundView19, vmAccountingIsMissingGet);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            // Five views take their drawable through setIcon. Coupons takes its drawable through
            // ImageViewBindingAdapter.setImageDrawable.
            this.accounting.setIcon(accountingIcon);
            this.comments.setIcon(commentsIcon);
            ImageViewBindingAdapter.setImageDrawable(this.coupons, couponsDrawable);
            this.homeCharger.setIcon(homeChargerIcon);
            this.materialButton.setIcon(ratingsIcon);
            this.payment.setIcon(paymentIcon);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            // Rebound only when the vm changes or a full rebind runs. addCarButton and
            // profileAddNewCarButton share the add-car command, and editprofile and profilepicture
            // share openSocialProfile.
            ViewBindingAdapter.setCommand(this.accounting, vmNavigateToAccounting);
            // Child view models are set here, before the executeBindingsOn calls at the end, so
            // the children bind them in this same pass.
            this.activeRoamingSubscriptionCard.setVm(vmActiveRoamingSubscriptionCardViewModel);
            this.activeSubscriptionCard.setVm(vmActiveSubscriptionCardViewModel);
            ViewBindingAdapter.setCommand(this.addCarButton, vmNavigateToAddCar);
            ViewBindingAdapter.setCommand(this.chargingHistory, vmNavigateToChargingHistory);
            ViewBindingAdapter.setCommand(this.comments, vmNavigateToComments);
            ViewBindingAdapter.setCommand(this.coupons, vmNavigateToCoupons);
            ViewBindingAdapter.setCommand(this.editprofile, vmOpenSocialProfile);
            // The green power command is attached to the included badge's root view rather than to
            // a view inside it.
            ViewBindingAdapter.setCommand(this.greenPowerBadge.getRoot(), vmNavigateToGreenPower);
            ViewBindingAdapter.setCommand(this.materialButton, vmNavigateToUserRatings);
            ViewBindingAdapter.setCommand(this.notifications, vmNavigateToNotifications);
            ViewBindingAdapter.setCommand(this.payment, vmNavigateToPayment);
            ViewBindingAdapter.setCommand(this.profileAddNewCarButton, vmNavigateToAddCar);
            ViewBindingAdapter.setCommand(this.profilepicture, vmOpenSocialProfile);
            ViewBindingAdapter.setCommand(this.rfidKey, vmNavigateToRfidKeys);
            ViewBindingAdapter.setCommand(this.statistics, vmNavigateToStatistics);
            this.subscriptionCard.setVm(vmSubscriptionsCardViewModel);
            ViewBindingAdapter.setCommand(this.webshop, vmNavigateToWebShop);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            // The included cards' visibility is set directly on their root views, using the
            // VISIBLE or GONE value computed in the read phase.
            this.activeRoamingSubscriptionCard.getRoot().setVisibility(activeRoamingSubscriptionCardVisibility);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            this.activeSubscriptionCard.getRoot().setVisibility(activeSubscriptionCardVisibility);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            // addCarButton gets the empty flag while the other three views get its negation, so
            // exactly one side is passed true.
            ViewBindingAdapter.setVisibility(this.addCarButton, vmIsUserCarListEmptyGet);
            ViewBindingAdapter.setVisibility(this.profileAddNewCarButton, vmIsUserCarListNotEmpty);
            ViewBindingAdapter.setVisibility(this.profileCarRecyclerview, vmIsUserCarListNotEmpty);
            ViewBindingAdapter.setVisibility(this.profileMyCarText, vmIsUserCarListNotEmpty);
        }
        if ((dirtyFlags & 0x300002L) != 0) {
            // addCarContainer follows isUserCarTurnOn only and does not depend on the car list
            // flags.
            ViewBindingAdapter.setVisibility(this.addCarContainer, vmIsUserCarTurnOnGet);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            TextViewBindingAdapter.setText(this.comments, vmCommentsCountLabelGet);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            // Guarded by the same mask as the line that chose eVignetteCommand, so the command is
            // always freshly chosen when it is set.
            ViewBindingAdapter.setCommand(this.eVignette, eVignetteCommand);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            // The badge root's visibility follows the green power plan flag. Its click command is
            // set separately above.
            ViewBindingAdapter.setVisibility(this.greenPowerBadge.getRoot(), vmHasGreenPowerSubscriptionPlanGet);
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            // static badge content, set only on a full rebind
            this.greenPowerBadge.setBackgroundResource(AppCompatResources.getDrawable(getRoot().getContext(),
                    R.drawable.bg_green_power_badge));
            this.greenPowerBadge.setText(getRoot().getResources().getString(R.string.common_green_charge));
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            TextViewBindingAdapter.setText(this.materialButton, vmRatingsCountLabelGet);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            ViewBindingAdapter.setVisibility(this.mboundView17, vmPaymentIsMissingGet);
            TextViewBindingAdapter.setText(this.payment, paymentText);
            ViewBindingAdapter.setVisibility(this.textField, vmPaymentIsMissingGet);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            // The adapter is set before the item decoration below. Each runs only when its own
            // bit, bit 20 or bit 21 is set.
            this.profileCarRecyclerview.setAdapter(vmAdapterGet);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            // Runs every time the decoration bits are set, passing whatever the observable
            // currently holds, which may be null.
            ViewBindingAdapter.addItemDecoration(this.profileCarRecyclerview, vmItemDecorationGet);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            TextViewBindingAdapter.setText(this.profileUseridText, vmUserNumberGet);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            ViewBindingAdapter.setVisibility(this.statistics, vmStatisticsFeatureTurnOnGet);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            TextViewBindingAdapter.setText(this.welcomeLabel, vmNameGet);
        }
        // The included bindings execute last, after their view models and root visibility were set
        // above, so any change made to them in this pass is applied before it ends.
        executeBindingsOn(subscriptionCard);
        executeBindingsOn(activeSubscriptionCard);
        executeBindingsOn(activeRoamingSubscriptionCard);
        executeBindingsOn(greenPowerBadge);
    }
    /* flag mapping
        flag 0 (0x1L): vm.hasActiveRoamingSubscriptionPlan
        flag 1 (0x2L): vm.isUserCarTurnOn
        flag 2 (0x4L): vm.accountingIsMissing
        flag 3 (0x8L): subscriptionCard
        flag 4 (0x10L): vm.adapter
        flag 5 (0x20L): vm.hasGreenPowerSubscriptionPlan
        flag 6 (0x40L): vm.hasActiveSubscriptionPlan
        flag 7 (0x80L): vm.isDark
        flag 8 (0x100L): vm.statisticsFeatureTurnOn
        flag 9 (0x200L): vm.paymentIsMissing
        flag 10 (0x400L): vm.userNumber
        flag 11 (0x800L): vm.commentsCountLabel
        flag 12 (0x1000L): vm.isEvignetteListEmpty
        flag 13 (0x2000L): greenPowerBadge
        flag 14 (0x4000L): vm.name
        flag 15 (0x8000L): vm.isUserCarListEmpty
        flag 16 (0x10000L): activeSubscriptionCard
        flag 17 (0x20000L): vm.itemDecoration
        flag 18 (0x40000L): vm.ratingsCountLabel
        flag 19 (0x80000L): activeRoamingSubscriptionCard
        flag 20 (0x100000L): vm
        flag 21 (0x200000L): invalidateAll
        flag 22, 23: vm.hasActiveRoamingSubscriptionPlan false / true
        flag 24, 25: vm.hasActiveSubscriptionPlan false / true
        flag 26 - 29, 32 - 35, 38 - 41: vm.isDark false (even) / true (odd)
        flag 30, 31: vm.accountingIsMissing false / true
        flag 36, 37: vm.paymentIsMissing false / true
        flag 42, 43: vm.isEvignetteListEmpty false / true
    flag mapping end*/
}
