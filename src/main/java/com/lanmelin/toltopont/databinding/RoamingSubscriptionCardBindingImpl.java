/*
 * Applies a RoamingSubscriptionCardViewModel to the card's views. Three events each set a bit in
 * mDirtyFlags and request a rebind: a change of the model's isActiveRoamingSubscription observable
 * sets 0x1, setVm sets 0x2 and invalidateAll sets 0x4. executeBindings later takes and clears
 * those bits under the instance lock, reads the model and updates only the views that depend on
 * the bits that are set. The model's dark flag chooses the background and logo drawables, and the
 * model's command is attached to the background. The observable boolean chooses the label string.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class RoamingSubscriptionCardBindingImpl extends RoamingSubscriptionCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Index 4 of the bindings array is filled by looking up this view id; the other views are
        // found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subscription_badge_card, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so nothing counts as clean before the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public RoamingSubscriptionCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    private RoamingSubscriptionCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, used for
        // vm.isActiveRoamingSubscription.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to locate these views; subscriptionBadgeCard is not in this list
        // because it was found by id.
        this.mboundView0.setTag(null);
        this.roamingCardBackground.setTag(null);
        this.subscriptionLabel.setTag(null);
        this.subscriptionLogoCard.setTag(null);
        // Stores this binding on the root view, then marks everything dirty so the first pass
        // fills every view even if no model is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so 0x4 alone means a full refresh; that bit falls inside
            // both the 0x6 and 0x7 masks used in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than BR.vm returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // 8 is the generated id of the "vm" variable
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.RoamingSubscriptionCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.RoamingSubscriptionCardViewModel Vm) {
        // A null model is accepted; the next pass then shows the light background, the coloured
        // logo, no command and the choose-plan label.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVmIsActiveRoamingSubscription((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmIsActiveRoamingSubscription(androidx.databinding.ObservableBoolean VmIsActiveRoamingSubscription, int fieldId) {
        // Only a whole-object change (BR._all) marks the label dirty. A notification for any other
        // property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while the views
        // are being updated sets fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean adornedVmIsActiveRoamingSubscriptionGet = false;
        androidx.databinding.ObservableBoolean VmIsActiveRoamingSubscription = null;
        java.lang.String subscriptionLabelText = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToSubscriptions = null;
        android.graphics.drawable.Drawable roamingCardBackgroundDrawable = null;
        android.graphics.drawable.Drawable subscriptionLogoCardDrawable = null;
        com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.RoamingSubscriptionCardViewModel Vm = mVm;
        boolean vmIsDark = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // Example: after setVm alone dirtyFlags is 0x2, and 0x2 & 0x6 is nonzero, so the
            // drawables, the command and the label are all refreshed. After only the observable
            // fires it is 0x1, and 0x1 & 0x6 is 0, so this block is skipped and only the label
            // changes.
            if ((dirtyFlags & 0x6L) != 0) {

                if (Vm != null) {
                    // read vm.navigateToSubscriptions
                    vmNavigateToSubscriptions = Vm.getNavigateToSubscriptions();
                    // read vm.isDark()
                    vmIsDark = Vm.isDark();
                }

                if ((dirtyFlags & 0x6L) != 0) {
                    if(vmIsDark) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                }

                // vmIsDark stays false when Vm is null, so the light background and the coloured
                // logo are the defaults.
                roamingCardBackgroundDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(roamingCardBackground.getContext(), vmIsDark ? R.drawable.rounded_button_background_dark_blue : R.drawable.rounded_button_background);
                subscriptionLogoCardDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(subscriptionLogoCard.getContext(), vmIsDark ? R.drawable.ic_ionity_logo_white : R.drawable.ic_ionity_logo_colour);
            }

                if (Vm != null) {
                    // read vm.isActiveRoamingSubscription
                    VmIsActiveRoamingSubscription = Vm.isActiveRoamingSubscription();
                }
            // Runs on every pass through this block and points slot 0 at the current model's
            // observable, or unregisters it when there is none. A replaced model's boolean
            // therefore stops triggering rebinds.
            updateRegistration(0, VmIsActiveRoamingSubscription);

                // With no model or no observable the value stays false, which selects the
                // choose-plan string.
                if (VmIsActiveRoamingSubscription != null) {
                    // read vm.isActiveRoamingSubscription.get()
                    adornedVmIsActiveRoamingSubscriptionGet = VmIsActiveRoamingSubscription.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(adornedVmIsActiveRoamingSubscriptionGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read adornedVmIsActiveRoamingSubscriptionGet ? @string/common_roaming_subscription_charging : @string/common_roaming_subscription_choose_plan
                subscriptionLabelText = subscriptionLabel.getResources().getString(adornedVmIsActiveRoamingSubscriptionGet ? R.string.common_roaming_subscription_charging : R.string.common_roaming_subscription_choose_plan);
        }
        // The background, command and logo change only when the model was replaced or everything
        // was invalidated; an observable change alone leaves them untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.roamingCardBackground, roamingCardBackgroundDrawable);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.roamingCardBackground, vmNavigateToSubscriptions);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.subscriptionLogoCard, subscriptionLogoCardDrawable);
        }
        // The label is rewritten for any of the three bits.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionLabel, subscriptionLabelText);
        }
    }
}
