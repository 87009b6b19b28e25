/*
 * Binds one subscription card to a SubscriptionItemViewModel. The constructor locates the 18
 * layout view slots. After that, each change sets bits in mDirtyFlags and requests a rebind: 0x1,
 * 0x2 and 0x4 come from the three ObservableBoolean fields (local ids 0 to 2), 0x8 from setVm and
 * 0x10 from invalidateAll. executeBindings takes and clears those bits under the lock, reads the
 * view model, and writes only the view groups whose masks match. A new vm or a full invalidation
 * (mask 0x18) refreshes texts, colors and drawables, while the observables only refresh the status
 * label and the purchase button.
 */
package com.lanmelin.toltopont.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.subscriptions.decoration.CardColor;
import com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.SubscriptionItemViewModel;
import com.lanmelin.toltopont.model.command.NavigateToPaymentWithIdCommand;

public class ItemIonitySubscriptionBindingImpl extends ItemIonitySubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression; the guideline is stored at slot 17 of the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 17);
    }
    /**
     * Slot 0, the layout root, kept here because the base binding has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 5, the image whose visibility follows the dark-mode icon rule in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    // bit flags marking which bindings have to be re-evaluated
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view tree and fills an 18-element array by slot, which the
     * private constructor then casts into the typed view fields.
     */
    public ItemIonitySubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemIonitySubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching the ids 0, 1 and 2 passed to
        // updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the layout tags that mapBindings used to find each bound view.
        this.chargingInHungaryPrice.setTag(null);
        this.chargingStart.setTag(null);
        this.ionityCard.setTag(null);
        this.ionityChargingInEurope.setTag(null);
        this.ionityChargingInEuropePrice.setTag(null);
        this.ionityChargingInHungary.setTag(null);
        this.ionityChargingStart.setTag(null);
        this.ionityLogo.setTag(null);
        this.ionityRecommendedSubscriptionLabel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.separator.setTag(null);
        this.subscriptionCurrency.setTag(null);
        this.subscriptionName.setTag(null);
        this.subscriptionPrice.setTag(null);
        this.subscriptionPurchase.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is included in every section mask (0x18, 0x1c, 0x1d, 0x1e, 0x1f), so
                // replacing the value rather than OR-ing still runs all sections.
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
        // Only BR.vm is accepted, and false tells the caller that the id is not a variable of this
        // layout. A value of another type fails the cast.
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.SubscriptionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.SubscriptionItemViewModel Vm) {
        // The field is assigned before bit 0x8 is set, so the rebind reads the new view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is nextPlan, 1 is onlyObserving
        // and 2 is isActive. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNextPlan((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmOnlyObserving((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmIsActive((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNextPlan(androidx.databinding.ObservableBoolean VmNextPlan, int fieldId) {
        // ObservableBoolean reports its change as BR._all; any other field id is ignored and
        // triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmOnlyObserving(androidx.databinding.ObservableBoolean VmOnlyObserving, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsActive(androidx.databinding.ObservableBoolean VmIsActive, int fieldId) {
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
        // Snapshot and clear under the lock, so changes that arrive while binding set fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscriptionItemViewModel vm = mVm;
        boolean vmIsDarkGrey = false;
        boolean vmIsDarkMode = false;
        boolean vmIsDefaultPlan = false;
        boolean notOnlyObserving = false;
        boolean vmIsActiveGet = false;
        int vmBackgroundColor = 0;
        int priceVisibility = 0;
        String vmSubscriptionName = null;
        String vmPrice = null;
        String vmRoamingStartFee = null;
        String vmRoamingPriceHungary = null;
        String vmRoamingPriceEurope = null;
        String vmLearnMoreLink = null;
        String currencyText = null;
        String purchaseText = null;
        Drawable logoDrawable = null;
        Drawable labelBackground = null;
        NavigateToPaymentWithIdCommand vmNavigateToPaymentCommand = null;
        ObservableBoolean vmIsActive = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // The plain getters are re-read only on a vm change or a full invalidation. A null vm
            // leaves every value at false, 0 or null.
            if ((dirtyFlags & 0x18L) != 0) {
                String vmCurrency = null;
                if (vm != null) {
                    vmIsDarkGrey = vm.isDarkGrey();
                    vmSubscriptionName = vm.getSubscriptionName();
                    vmPrice = vm.getPrice();
                    vmNavigateToPaymentCommand = vm.getNavigateToPaymentCommand();
                    vmRoamingStartFee = vm.getRoamingStartFee();
                    vmIsDarkMode = vm.isDarkMode();
                    vmRoamingPriceHungary = vm.getRoamingPriceHungary();
                    vmLearnMoreLink = vm.getLearnMoreLink();
                    vmIsDefaultPlan = vm.isDefaultPlan();
                    vmRoamingPriceEurope = vm.getRoamingPriceEurope();
                    vmCurrency = vm.getCurrency();
                    vmBackgroundColor = vm.getBackgroundColor();
                }
                if ((dirtyFlags & 0x10000000000L) != 0) {
                    dirtyFlags |= vmIsDarkGrey ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x8000000000L) != 0) {
                    dirtyFlags |= vmIsDarkGrey ? 0x4000000L : 0x2000000L;
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= vmIsDarkGrey ? 0x40000000L : 0x20000000L;
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    // Dark mode sets 0x10000000000, which selects the dark separator color below.
                    // Light mode sets 0x8000000000, which selects lightSeparatorColor.
                    if(vmIsDarkMode) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if(vmIsDefaultPlan) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                logoDrawable = AppCompatResources.getDrawable(ionityLogo.getContext(), vmIsDarkGrey ? R.drawable.ic_ionity_logo_white : R.drawable.ic_ionity_logo_colour);
                // GONE hides the price and currency of the default plan without reserving their
                // space.
                priceVisibility = vmIsDefaultPlan ? View.GONE : View.VISIBLE;
                currencyText = subscriptionCurrency.getResources().getString(R.string.subscriptions_price_format_year, vmCurrency);
                // The card color is compared by int value with the dark-grey card color; only that
                // card gets the yellow label background.
                boolean isDarkGreyCard = vmBackgroundColor == CardColor.DARK_GREY.getColor();
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= isDarkGreyCard ? 0x1000000L : 0x800000L;
                }
                labelBackground = AppCompatResources.getDrawable(ionityRecommendedSubscriptionLabel.getContext(), isDarkGreyCard ? R.drawable.label_background_yellow : R.drawable.label_background);
            }

            // Mask 0x1e runs on onlyObserving, isActive, vm or invalidation changes.
            if ((dirtyFlags & 0x1eL) != 0) {
                ObservableBoolean vmIsOnlyObserving = null;
                if (vm != null) {
                    vmIsOnlyObserving = vm.isOnlyObserving();
                }
                // Registers a listener on this observable under local id 1, replacing any earlier
                // one, so later changes reach onFieldChange; a null observable is unregistered.
                updateRegistration(1, vmIsOnlyObserving);
                // A missing observable counts as not observing-only, so notOnlyObserving becomes
                // true.
                notOnlyObserving = !(vmIsOnlyObserving != null ? vmIsOnlyObserving.get() : false);
                if(notOnlyObserving) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // Mask 0x1d excludes onlyObserving; active sets 0x1000 and 0x4000, inactive sets 0x800
            // and 0x2000, and those bits choose the label path later.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (vm != null) {
                    vmIsActive = vm.getIsActive();
                }
                updateRegistration(2, vmIsActive);
                if (vmIsActive != null) {
                    vmIsActiveGet = vmIsActive.get();
                }
                if(vmIsActiveGet) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    dirtyFlags |= vmIsActiveGet ? 0x40000000000L : 0x20000000000L;
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    // Active plans show the modify text, all others show the purchase text.
                    purchaseText = subscriptionPurchase.getResources().getString(vmIsActiveGet ? R.string.subscriptions_modify : R.string.subscriptions_purchase);
                }
            }
        }

        int separatorColor = 0;
        if ((dirtyFlags & 0x10000000000L) != 0) {
            separatorColor = getColorFromResource(separator, vmIsDarkGrey ? R.color.ionity_dark_separator : R.color.white);
        }
        int vmTextColor = 0;
        boolean notDefaultPlan = false;
        // The text color is read only when a light-mode branch bit is set, because in dark mode
        // the labels are white.
        if ((dirtyFlags & 0x2000048200L) != 0) {
            if ((dirtyFlags & 0x2000008200L) != 0 && vm != null) {
                vmTextColor = vm.getTextColor();
            }
            // Bit 0x40000 is set only when the user is not observing-only. isDefaultPlan is
            // re-read here so notDefaultPlan is correct even when only an observable changed and
            // the vm block was skipped.
            if ((dirtyFlags & 0x40000L) != 0) {
                if (vm != null) {
                    vmIsDefaultPlan = vm.isDefaultPlan();
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    dirtyFlags |= vmIsDefaultPlan ? 0x1000000000L : 0x800000000L;
                }
                notDefaultPlan = !vmIsDefaultPlan;
            }
        }
        boolean showDarkModeIcon = false;
        if ((dirtyFlags & 0x400000000L) != 0) {
            // Example: dark mode on and not dark grey gives VISIBLE. With dark mode off, the next
            // step forces false, giving INVISIBLE.
            showDarkModeIcon = !vmIsDarkGrey;
        }
        int lightSeparatorColor = 0;
        if ((dirtyFlags & 0x8000000000L) != 0) {
            lightSeparatorColor = getColorFromResource(separator, vmIsDarkGrey ? R.color.white : R.color.separator);
        }
        int europeTextColor = 0;
        int hungaryTextColor = 0;
        int startTextColor = 0;
        int darkModeIconVisibility = 0;
        if ((dirtyFlags & 0x18L) != 0) {
            // In dark mode the three charging labels are white; otherwise they use the view model
            // text color.
            europeTextColor = vmIsDarkMode ? getColorFromResource(ionityChargingInEurope, R.color.white) : vmTextColor;
            startTextColor = vmIsDarkMode ? getColorFromResource(ionityChargingStart, R.color.white) : vmTextColor;
            if (!vmIsDarkMode) {
                showDarkModeIcon = false;
            }
            hungaryTextColor = vmIsDarkMode ? getColorFromResource(ionityChargingInHungary, R.color.white) : vmTextColor;
            if (!vmIsDarkMode) {
                // In light mode the separator uses lightSeparatorColor: white on a dark-grey card,
                // otherwise the regular separator color.
                separatorColor = lightSeparatorColor;
            }
            dirtyFlags |= showDarkModeIcon ? 0x10000000L : 0x8000000L;
            darkModeIconVisibility = showDarkModeIcon ? View.VISIBLE : View.INVISIBLE;
        }
        else {
            separatorColor = 0;
        }
        boolean canPurchase = false;
        if ((dirtyFlags & 0x1eL) != 0) {
            // Purchasing is offered only when the user is not observing-only and the plan is not
            // the default one; false sets 0x20 and skips the roaming check.
            canPurchase = notOnlyObserving && notDefaultPlan;
            if(canPurchase) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        boolean noActiveRoamingSubscription = false;
        if ((dirtyFlags & 0x40L) != 0) {
            // A null view model counts as having no active roaming subscription.
            noActiveRoamingSubscription = !(vm != null ? vm.isHasActiveRoamingSubscription() : false);
            if(noActiveRoamingSubscription) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
        }
        // Bit 0x200000 means a roaming subscription exists, so isActive is re-read to decide
        // whether this plan's button may still show.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (vm != null) {
                vmIsActive = vm.getIsActive();
            }
            updateRegistration(2, vmIsActive);
            if (vmIsActive != null) {
                vmIsActiveGet = vmIsActive.get();
            }
            if ((dirtyFlags & 0x1dL) != 0) {
                if(vmIsActiveGet) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= vmIsActiveGet ? 0x40000000000L : 0x20000000000L;
            }
        }
        boolean purchaseVisible = false;
        if ((dirtyFlags & 0x40L) != 0) {
            // Example: with canPurchase true and no roaming subscription, the button shows. With a
            // roaming subscription, it shows only on the active plan, as modify.
            purchaseVisible = noActiveRoamingSubscription || vmIsActiveGet;
        }
        // Any pass where canPurchase is false, or where the purchase section did not run, hides
        // the button.
        if ((dirtyFlags & 0x1eL) == 0 || !canPurchase) {
            purchaseVisible = false;
        }

        boolean vmNextPlanGet = false;
        String labelText = null;
        // Mask 0x2800 holds only bits set when isActive is false, so nextPlan is read and
        // registered under id 0 only for inactive plans.
        if ((dirtyFlags & 0x2800L) != 0) {
                ObservableBoolean vmNextPlan = null;
                if (vm != null) {
                    vmNextPlan = vm.getNextPlan();
                }
                updateRegistration(0, vmNextPlan);


                if (vmNextPlan != null) {
                    vmNextPlanGet = vmNextPlan.get();
                }
            if ((dirtyFlags & 0x800L) != 0) {
                if(vmNextPlanGet) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                // An inactive plan gets the next-subscription text; whether it shows depends on
                // nextPlan below.
                labelText = ionityRecommendedSubscriptionLabel.getResources().getString(R.string.subscriptions_next_subscription);
            }
        }
        int labelVisibility = 0;
        if ((dirtyFlags & 0x1dL) != 0) {
            if (vmIsActiveGet) {
                // The active text overrides the next-subscription text.
                labelText = ionityRecommendedSubscriptionLabel.getResources().getString(R.string.subscriptions_active_subscription);
            }
            boolean showLabel = vmIsActiveGet || vmNextPlanGet;
            dirtyFlags |= showLabel ? 0x100000L : 0x80000L;
            // INVISIBLE keeps the label's space, so cards line up whether or not the label shows.
            labelVisibility = showLabel ? View.VISIBLE : View.INVISIBLE;
        }
        else {
            labelText = null;
        }

        // Static content is written only on a vm change or a full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.chargingInHungaryPrice, vmRoamingPriceHungary);
            TextViewBindingAdapter.setText(this.chargingStart, vmRoamingStartFee);
            this.ionityChargingInEurope.setTextColor(europeTextColor);
            TextViewBindingAdapter.setText(this.ionityChargingInEuropePrice, vmRoamingPriceEurope);
            this.ionityChargingInHungary.setTextColor(hungaryTextColor);
            this.ionityChargingStart.setTextColor(startTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.ionityLogo, logoDrawable);
            ViewBindingAdapter.setBackground(this.ionityRecommendedSubscriptionLabel, labelBackground);
            this.mboundView5.setVisibility(darkModeIconVisibility);
            ViewBindingAdapter.setBackground(this.separator, Converters.convertColorToDrawable(separatorColor));
            TextViewBindingAdapter.setText(this.subscriptionCurrency, currencyText);
            this.subscriptionCurrency.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(this.subscriptionName, vmSubscriptionName);
            TextViewBindingAdapter.setText(this.subscriptionPrice, vmPrice);
            this.subscriptionPrice.setVisibility(priceVisibility);
            // The navigate command and the learn-more link are handed to the project's own binding
            // adapters.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.subscriptionPurchase, vmNavigateToPaymentCommand);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setTextLink(this.textView, vmLearnMoreLink);
            // setBackgroundTintList needs API 21, so older builds skip tinting the card and the
            // separator.
            if (getBuildSdkInt() >= 21) {
                this.ionityCard.setBackgroundTintList(Converters.convertColorToColorStateList(vmBackgroundColor));
                this.separator.setBackgroundTintList(Converters.convertColorToColorStateList(separatorColor));
            }
        }
        // The label follows nextPlan and isActive (mask 0x1d), the button text follows isActive
        // (0x1c), and button visibility follows onlyObserving and isActive (0x1e).
        if ((dirtyFlags & 0x1dL) != 0) {
            TextViewBindingAdapter.setText(this.ionityRecommendedSubscriptionLabel, labelText);
            this.ionityRecommendedSubscriptionLabel.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.subscriptionPurchase, purchaseText);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.subscriptionPurchase, purchaseVisible);
        }
    }
}
