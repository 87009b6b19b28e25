/*
 * Binds a subscription card layout to a SubscriptionItemViewModel. The views it fills are the plan
 * name, description, price and currency, the prices for each charger type with check or cross
 * icons, a green-electricity row, a purchase button, a status label and the card's light, dark and
 * dark-grey colours. setVm and the three ObservableBoolean listeners only set bits in shared
 * dirty-flag words under the object's lock, then request a rebind. executeBindings later takes and
 * clears those bits, reads the view model, works out colours, drawables, texts and visibilities,
 * and pushes them onto the views. Bit 0x8 marks a new view model and 0x10 a full invalidation,
 * while 0x1, 0x2 and 0x4 mark changes to nextPlan, isOnlyObserving and isActive, so a change to
 * one observable only redoes the views that depend on it.
 */
package com.lanmelin.toltopont.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter;
import com.lanmelin.toltopont.feature.subscriptions.decoration.CardColor;
import com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.SubscriptionItemViewModel;
import com.lanmelin.toltopont.model.command.NavigateToPaymentWithIdCommand;

/**
 * Concrete binding whose view fields are declared in ItemSubscriptionBinding. This class owns the
 * dirty-flag state and the logic that turns view-model values into view properties.
 */
public class ItemSubscriptionBindingImpl extends ItemSubscriptionBinding  {

    /**
     * The layout includes no other binding layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions get slots 17 to 23 of the bindings array. Slots
     * 0 to 16 hold the root and the bound views that mapBindings finds by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each put maps a view id to its fixed index in the 24-slot array, and the constructor
        // casts bindings[index] by that same index. Changing an index here without changing the
        // matching cast would hand the wrong view to a field.
        sViewsWithIds.put(R.id.guideline, 17);
        sViewsWithIds.put(R.id.dc50kw_desc, 18);
        sViewsWithIds.put(R.id.dc22kw_desc, 19);
        sViewsWithIds.put(R.id.ac22kw_desc, 20);
        sViewsWithIds.put(R.id.green_electricity_background, 21);
        sViewsWithIds.put(R.id.green_electricity_thunderbolt_icon, 22);
        sViewsWithIds.put(R.id.separator, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point. mapBindings walks the inflated root once and fills a 24-element array,
     * indexed by the tag numbers and by the table above, that the private constructor then
     * unpacks.
     */
    public ItemSubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 must equal the highest view index plus one. The table above uses up to 23, so a
        // smaller size would drop views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Hands each view to the superclass by its array index, then prepares the views for binding
     * and schedules the first full pass.
     */
    private ItemSubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding can listen to, matching the
        // registration ids 0, 1 and 2 that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            );
        // The layout tags were only needed so mapBindings could find the views, so they are
        // cleared here on every bound view, the root included.
        this.ac22kw.setTag(null);
        this.ac22kwPrice.setTag(null);
        this.card.setTag(null);
        this.dc22kw.setTag(null);
        this.dc22kwPrice.setTag(null);
        this.dc50kw.setTag(null);
        this.dc50kwPrice.setTag(null);
        this.greenElectricity.setTag(null);
        // The root ConstraintLayout sits at index 0 and is kept only as a private field, because
        // the superclass takes no parameter for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mobilitiLogo.setTag(null);
        this.recommendedSubscriptionLabel.setTag(null);
        this.subscriptionCurrency.setTag(null);
        this.subscriptionName.setTag(null);
        this.subscriptionPrice.setTag(null);
        this.subscriptionPurchase.setTag(null);
        this.subscriptionTime.setTag(null);
        this.textView.setTag(null);
        // Stores this binding on the root so the binding can later be looked up from the view.
        setRootTag(root);
        // Without this call no dirty bit would be set and the views would stay empty until the
        // first setVm.
        invalidateAll();
    }

    /**
     * Forces a full recompute of every view on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask executeBindings tests (0x18, 0x1a, 0x1c, 0x1d, 0x1f),
                // so each branch runs. Assigning the word, rather than OR-ing into it, discards
                // bits that are already pending, which are covered anyway.
                mDirtyFlags = 0x10L;
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings instead of running it here, so several changes made in a row
        // are merged into one pass.
        requestRebind();
    }

    /**
     * Reports whether either flag word still holds bits that no executeBindings pass has consumed.
     * Both words are read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by callers that only know a variable id. Returning false tells the
     * caller that this layout has no variable with that id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8: id of the "vm" variable
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.SubscriptionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and marks bit 0x8. On the next pass every vm-dependent view is
     * recomputed and the three observable listeners are moved onto the new model's fields.
     */
    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.SubscriptionItemViewModel Vm) {
        // The field is written outside the lock. Only the flag update is synchronized, and
        // executeBindings reads mVm after it has taken the flags.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies anything observing this binding's own properties that vm changed, separately
        // from the rebind request that follows.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot given to
     * updateRegistration in executeBindings: 0 is nextPlan, 1 is isOnlyObserving and 2 is
     * isActive. Returning true means a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Marks bit 0x1 so the next pass recomputes only the status label, whose mask 0x1d contains
     * that bit. Other field ids are ignored because an ObservableBoolean reports its value changes
     * with BR._all.
     */
    private boolean onChangeVmNextPlan(androidx.databinding.ObservableBoolean VmNextPlan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which lies only in mask 0x1a, so just the purchase button's visibility is
     * recomputed.
     */
    private boolean onChangeVmOnlyObserving(androidx.databinding.ObservableBoolean VmOnlyObserving, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which lies in masks 0x1c and 0x1d, so the purchase button text and the status
     * label are recomputed.
     */
    private boolean onChangeVmIsActive(androidx.databinding.ObservableBoolean VmIsActive, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Single pass that turns the pending dirty bits into view updates. Example: if only isActive
     * fires, dirtyFlags is 0x4. Then 0x4 & 0x18 is 0, so the plain view-model reads are skipped,
     * and 0x4 & 0x1a is 0, so button visibility is left alone. But 0x4 & 0x1d and 0x4 & 0x1c are
     * non-zero, so the label and button text are rebuilt.
     */
    @Override
    protected void executeBindings() {
        // The high bits of these local copies are also used as scratch bits. Branches below OR in
        // bits that record which side of a condition applies, and later blocks test those bits to
        // choose which resource lookups to run.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The view model is read once for the whole pass. When it is null every derived value
        // keeps the default set below: null strings, false, 0 and null drawables.
        SubscriptionItemViewModel vm = mVm;
        ObservableBoolean vmNextPlan = null;
        ObservableBoolean vmOnlyObserving = null;
        ObservableBoolean vmIsActive = null;
        boolean vmNextPlanGet = false;
        boolean vmIsActiveGet = false;
        boolean vmOnlyObservingNotGet = false;
        boolean vmIsDarkMode = false;
        boolean vmIsDarkGrey = false;
        boolean vmIsDc50kw = false;
        boolean vmIsAc22kw = false;
        boolean vmIsDc22kw = false;
        boolean vmIsGreenElectricity = false;
        boolean vmDefaultPlan = false;
        boolean vmBackgroundColorIsDarkGrey = false;
        boolean subscriptionPurchaseVisible = false;
        int vmBackgroundColor = 0;
        int vmTextColor = 0;
        int priceVisibility = 0;
        int recommendedSubscriptionLabelVisibility = 0;
        int subscriptionNameDarkModeColor = 0;
        int subscriptionNameTextColor = 0;
        int subscriptionTimeTextColor = 0;
        int subscriptionTimeLightTextColor = 0;
        int subscriptionPurchaseTextColor = 0;
        int subscriptionPurchaseBackgroundTint = 0;
        int cardBackgroundTint = 0;
        int ac22kwTextColor = 0;
        int dc22kwTextColor = 0;
        int dc50kwTextColor = 0;
        String vmAc22kwPrice = null;
        String vmDc22kwPrice = null;
        String vmDc50kwPrice = null;
        String vmSubscriptionDescription = null;
        String vmSubscriptionName = null;
        String vmPrice = null;
        String vmLearnMoreLink = null;
        String vmCurrency = null;
        String subscriptionCurrencyText = null;
        String subscriptionPurchaseText = null;
        String recommendedSubscriptionLabelText = null;
        CardColor vmCardColor = null;
        NavigateToPaymentWithIdCommand vmNavigateToPaymentCommand = null;
        Drawable dc50kwDrawable = null;
        Drawable ac22kwDrawable = null;
        Drawable dc22kwDrawable = null;
        Drawable greenElectricityDrawable = null;
        Drawable recommendedSubscriptionLabelBackground = null;
        Drawable mobilitiLogoDrawable = null;

        // Guards all work that depends on the view model or on any of the three observables.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Mask 0x18 means a new view model (0x8) or a full invalidation (0x10). These
                // plain, non-observable properties are re-read only in those cases.
                if ((dirtyFlags & 0x18L) != 0) {
                        // With a null vm, every is-flag stays false. The pass then shows red
                        // crosses for all four features, a VISIBLE price, and light-mode colours.
                        if (vm != null) {
                            // read vm.ac22kwPrice
                            vmAc22kwPrice = vm.getAc22kwPrice();
                            // read vm.cardColor
                            vmCardColor = vm.getCardColor();
                            // read vm.dc22kwPrice
                            vmDc22kwPrice = vm.getDc22kwPrice();
                            // read vm.navigateToPaymentCommand
                            vmNavigateToPaymentCommand = vm.getNavigateToPaymentCommand();
                            // read vm.isDarkMode
                            vmIsDarkMode = vm.isDarkMode();
                            // read vm.isDc50kw
                            vmIsDc50kw = vm.isDc50kw();
                            // read vm.dc50kwPrice
                            vmDc50kwPrice = vm.getDc50kwPrice();
                            // read vm.isAc22kw
                            vmIsAc22kw = vm.isAc22kw();
                            // read vm.isDc22kw
                            vmIsDc22kw = vm.isDc22kw();
                            // read vm.isDarkGrey
                            vmIsDarkGrey = vm.isDarkGrey();
                            // read vm.subscriptionDescription
                            vmSubscriptionDescription = vm.getSubscriptionDescription();
                            // read vm.subscriptionName
                            vmSubscriptionName = vm.getSubscriptionName();
                            // read vm.price
                            vmPrice = vm.getPrice();
                            // read vm.isGreenElectricity
                            vmIsGreenElectricity = vm.isGreenElectricity();
                            // read vm.learnMoreLink
                            vmLearnMoreLink = vm.getLearnMoreLink();
                            // read vm.isDefaultPlan
                            vmDefaultPlan = vm.isDefaultPlan();
                            // read vm.currency
                            vmCurrency = vm.getCurrency();
                            // read vm.backgroundColor
                            vmBackgroundColor = vm.getBackgroundColor();
                        }
                        // Dark mode picks one set of scratch bits (0x40, 0x100, 0x400, 0x1000,
                        // 0x400000, 0x400000000, 0x1000000000, and 0x1 in the second word) and
                        // light mode picks the other. The colour blocks further down test exactly
                        // these bits, so only the colours for the active mode are looked up.
                        if((dirtyFlags & 0x18L) != 0) {
                            if(vmIsDarkMode) {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x400000L;
                                    dirtyFlags |= 0x400000000L;
                                    dirtyFlags |= 0x1000000000L;
                                    dirtyFlags_1 |= 0x1L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x200000L;
                                    dirtyFlags |= 0x200000000L;
                                    dirtyFlags |= 0x800000000L;
                                    dirtyFlags |= 0x8000000000000000L;
                            }
                        }
                                        if((dirtyFlags & 0x800000L) != 0) {
                                                if(vmIsDarkMode) {
                                                        dirtyFlags |= 0x4000000L;
                                                }
                                                else {
                                                        dirtyFlags |= 0x2000000L;
                                                }
                                        }
                                        if((dirtyFlags & 0x18L) != 0) {
                                                // Records the dc50kw branch. The icon itself is
                                                // chosen directly from vmIsDc50kw further down.
                                                if(vmIsDc50kw) {
                                                        dirtyFlags |= 0x400000000000L;
                                                }
                                                else {
                                                        dirtyFlags |= 0x200000000000L;
                                                }
                                        }
                                        if((dirtyFlags & 0x18L) != 0) {
                                                if(vmIsAc22kw) {
                                                        dirtyFlags |= 0x100000L;
                                                }
                                                else {
                                                        dirtyFlags |= 0x80000L;
                                                }
                                        }
                                        if((dirtyFlags & 0x18L) != 0) {
                                                if(vmIsDc22kw) {
                                                        dirtyFlags |= 0x400000000000000L;
                                                }
                                                else {
                                                        dirtyFlags |= 0x200000000000000L;
                                                }
                                        }
                                        if((dirtyFlags & 0x1000L) != 0) {
                                                if(vmIsDarkGrey) {
                                                        dirtyFlags |= 0x40000L;
                                                }
                                                else {
                                                        dirtyFlags |= 0x20000L;
                                                }
                                        }
                                        // When the card is not dark grey, 0x800000 is set, and the
                                        // logo block below chooses the dark or light logo from
                                        // dark mode. When it is dark grey, the logo is forced to
                                        // the dark variant later.
                                        if((dirtyFlags & 0x18L) != 0) {
                                                if(vmIsDarkGrey) {
                                                        dirtyFlags |= 0x1000000L;
                                                }
                                                else {
                                                        dirtyFlags |= 0x800000L;
                                                }
                                        }
                                        // The dark-grey test is repeated per mode bit so that each
                                        // later colour block knows which of its two resources
                                        // applies. For example, in dark mode with dark grey, 0x40
                                        // leads to 0x40000000 and the time text uses dark_main.
                                        if((dirtyFlags & 0x40L) != 0) {
                                                if(vmIsDarkGrey) {
                                                        dirtyFlags |= 0x40000000L;
                                                }
                                                else {
                                                        dirtyFlags |= 0x20000000L;
                                                }
                                        }
                                        if((dirtyFlags & 0x20L) != 0) {
                                                if(vmIsDarkGrey) {
                                                        dirtyFlags |= 0x100000000000L;
                                                }
                                                else {
                                                        dirtyFlags |= 0x80000000000L;
                                                }
                                        }
                                        if((dirtyFlags & 0x200L) != 0) {
                                                if(vmIsDarkGrey) {
                                                        dirtyFlags |= 0x10000000000000L;
                                                }
                                                else {
                                                        dirtyFlags |= 0x8000000000000L;
                                                }
                                        }
                                        // This bit lives in the second flag word because all 64
                                        // bits of the first word are already in use. It is set
                                        // only in dark mode and decides how the card tint's
                                        // background colour is found.
                                        if((dirtyFlags_1 & 0x1L) != 0) {
                                                if(vmIsDarkGrey) {
                                                        dirtyFlags |= 0x40000000000000L;
                                                }
                                                else {
                                                        dirtyFlags |= 0x20000000000000L;
                                                }
                                        }
                                        if((dirtyFlags & 0x800000000L) != 0) {
                                                if(vmIsDarkGrey) {
                                                        dirtyFlags |= 0x100000000000000L;
                                                }
                                                else {
                                                        dirtyFlags |= 0x80000000000000L;
                                                }
                                        }
                                        if((dirtyFlags & 0x8000000000000000L) != 0) {
                                                if(vmIsDarkGrey) {
                                                        dirtyFlags |= 0x1000000000000000L;
                                                }
                                                else {
                                                        dirtyFlags |= 0x800000000000000L;
                                                }
                                        }
                                        if((dirtyFlags & 0x800L) != 0) {
                                                if(vmIsDarkGrey) {
                                                        dirtyFlags |= 0x4000000000000000L;
                                                }
                                                else {
                                                        dirtyFlags |= 0x2000000000000000L;
                                                }
                                        }
                                        // Records which icon applies. The green-electricity
                                        // drawable below is chosen directly from
                                        // vmIsGreenElectricity.
                                        if((dirtyFlags & 0x18L) != 0) {
                                                if(vmIsGreenElectricity) {
                                                        dirtyFlags |= 0x40000000000L;
                                                }
                                                else {
                                                        dirtyFlags |= 0x20000000000L;
                                                }
                                        }
                                        if((dirtyFlags & 0x18L) != 0) {
                                                // The default plan hides the price and currency
                                                // (GONE further down) and also affects whether the
                                                // purchase button shows.
                                                if(vmDefaultPlan) {
                                                        dirtyFlags |= 0x4000000000000L;
                                                }
                                                else {
                                                        dirtyFlags |= 0x2000000000000L;
                                                }
                                        }


                        // read AppCompatResources.getDrawable(dc50kw.getContext(), vm.isDc50kw ? R.drawable.ic_check : R.drawable.ic_red_x)
                        dc50kwDrawable = AppCompatResources.getDrawable(dc50kw.getContext(), vmIsDc50kw ? R.drawable.ic_check : R.drawable.ic_red_x);
                        // read AppCompatResources.getDrawable(ac22kw.getContext(), vm.isAc22kw ? R.drawable.ic_check : R.drawable.ic_red_x)
                        ac22kwDrawable = AppCompatResources.getDrawable(ac22kw.getContext(), vmIsAc22kw ? R.drawable.ic_check : R.drawable.ic_red_x);
                        // read AppCompatResources.getDrawable(dc22kw.getContext(), vm.isDc22kw ? R.drawable.ic_check : R.drawable.ic_red_x)
                        dc22kwDrawable = AppCompatResources.getDrawable(dc22kw.getContext(), vmIsDc22kw ? R.drawable.ic_check : R.drawable.ic_red_x);


                        // read vm.isGreenElectricity ? AppCompatResources.getDrawable(greenElectricity.getContext(), R.drawable.ic_check) : AppCompatResources.getDrawable(greenElectricity.getContext(), R.drawable.ic_red_x)
                        greenElectricityDrawable = vmIsGreenElectricity ? AppCompatResources.getDrawable(greenElectricity.getContext(), R.drawable.ic_check) : AppCompatResources.getDrawable(greenElectricity.getContext(), R.drawable.ic_red_x);

                        // read vm.isDefaultPlan ? View.GONE : View.VISIBLE
                        priceVisibility = vmDefaultPlan ? View.GONE : View.VISIBLE;
                        // read subscriptionCurrency.getResources().getString(R.string.subscriptions_price_format_month, vm.currency)
                        subscriptionCurrencyText = subscriptionCurrency.getResources().getString(R.string.subscriptions_price_format_month, vmCurrency);
                        // read vm.backgroundColor == CardColor.DARK_GREY.getColor()
                        vmBackgroundColorIsDarkGrey = vmBackgroundColor == CardColor.DARK_GREY.getColor();
                        // The label gets the yellow background when the view model's background
                        // colour equals CardColor.DARK_GREY's colour, and the plain one otherwise.
                        // This comparison uses the colour read from the view model before it is
                        // overwritten further down.
                        if((dirtyFlags & 0x18L) != 0) {
                            if(vmBackgroundColorIsDarkGrey) {
                                    dirtyFlags |= 0x1000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000000000L;
                            }
                        }

                            // read vm.backgroundColor == CardColor.DARK_GREY.getColor() ? AppCompatResources.getDrawable(recommendedSubscriptionLabel.getContext(), R.drawable.label_background_yellow) : AppCompatResources.getDrawable(recommendedSubscriptionLabel.getContext(), R.drawable.label_background)
                            recommendedSubscriptionLabelBackground = vmBackgroundColorIsDarkGrey ? AppCompatResources.getDrawable(recommendedSubscriptionLabel.getContext(), R.drawable.label_background_yellow) : AppCompatResources.getDrawable(recommendedSubscriptionLabel.getContext(), R.drawable.label_background);
            }
        }
        // Mask 0x1a adds the isOnlyObserving change bit (0x2) to the view-model bits, so this
        // block runs for a new model, a full invalidation or that observable firing.
        if ((dirtyFlags & 0x1aL) != 0) {

                    // isOnlyObserving is re-read even when only its value changed, because the
                    // registration below needs the current observable object.
                    if (vm != null) {
                        // read vm.isOnlyObserving
                        vmOnlyObserving = vm.isOnlyObserving();
                    }
                    // Moves listener slot 1 to the current observable, so later set calls on it
                    // reach onFieldChange case 1. Passing null when vm is null leaves the slot
                    // with no observable.
                    updateRegistration(1, vmOnlyObserving);


                        // read !vm.isOnlyObserving.get()
                        vmOnlyObservingNotGet = !((vmOnlyObserving != null) ? vmOnlyObserving.get() : false);
                        // Bit 0x10000 means the user is not just observing, so the purchase button
                        // may show. Only then is its visibility computed from the default-plan
                        // flag below.
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(vmOnlyObservingNotGet) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
        }
        // Mask 0x1d covers the nextPlan and isActive change bits plus the view-model bits, because
        // the status label depends on both observables.
        if ((dirtyFlags & 0x1dL) != 0) {

                    if (vm != null) {
                        // read vm.isActive
                        vmIsActive = vm.getIsActive();
                    }
                    // Moves listener slot 2 onto the current isActive observable. A null
                    // observable keeps vmIsActiveGet false, so the card is treated as inactive.
                    updateRegistration(2, vmIsActive);


                    if(vmIsActive != null) {
                        // read vm.isActive.get()
                        vmIsActiveGet = vmIsActive.get();
                    }
                        // An inactive plan sets 0x2000 and 0x8000000, and both are in the mask
                        // tested below. That is what makes the pass read nextPlan only when the
                        // plan is not active.
                        if((dirtyFlags & 0x1dL) != 0) {
                            if(vmIsActiveGet) {
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x10000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x8000000L;
                            }
                        }
                        if((dirtyFlags & 0x1cL) != 0) {
                            if(vmIsActiveGet) {
                                    dirtyFlags |= 0x100000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000000L;
                            }
                        }
                        // Mask 0x1c leaves out nextPlan's bit, so a nextPlan change alone does not
                        // touch the button text. An active plan shows the subscriptions_modify
                        // string and an inactive one shows subscriptions_purchase.
                        if ((dirtyFlags & 0x1cL) != 0) {
                            // read vm.isActive.get() ? subscriptionPurchase.getResources().getString(R.string.subscriptions_modify) : subscriptionPurchase.getResources().getString(R.string.subscriptions_purchase)
                            subscriptionPurchaseText = vmIsActiveGet ? subscriptionPurchase.getResources().getString(R.string.subscriptions_modify) : subscriptionPurchase.getResources().getString(R.string.subscriptions_purchase);
                        }
        }
        // Each bit in this mask comes from one of the branch choices above: inactive plan, not
        // only observing, the light-mode colour bits, or dark mode with dark grey. The block only
        // runs when at least one value computed inside it is needed.
        if ((dirtyFlags & 0x40000208212080L) != 0) {


                    // nextPlan is read and listened to only when the plan is inactive, because an
                    // active plan overrides the label further down.
                    if ((dirtyFlags & 0x8002000L) != 0) {

                                if (vm != null) {
                                    // read vm.nextPlan
                                    vmNextPlan = vm.getNextPlan();
                                }
                                // Listener slot 0 goes to the current nextPlan observable, so
                                // toggling it later sets dirty bit 0x1 and refreshes only the
                                // label.
                                updateRegistration(0, vmNextPlan);


                                if(vmNextPlan != null) {
                                    // read vm.nextPlan.get()
                                    vmNextPlanGet = vmNextPlan.get();
                                }
                                    if((dirtyFlags & 0x8000000L) != 0) {
                                        if(vmNextPlanGet) {
                                                dirtyFlags |= 0x4000000000L;
                                        }
                                        else {
                                                dirtyFlags |= 0x2000000000L;
                                        }
                                    }
                                // The text for an inactive plan comes from
                                // subscriptions_next_subscription for both values of nextPlan.
                                // nextPlan then only decides whether the label is visible.
                                if ((dirtyFlags & 0x8000000L) != 0) {
                                    // read vm.nextPlan.get() ? recommendedSubscriptionLabel.getResources().getString(R.string.subscriptions_next_subscription) : recommendedSubscriptionLabel.getResources().getString(R.string.subscriptions_next_subscription)
                                    recommendedSubscriptionLabelText = vmNextPlanGet ? recommendedSubscriptionLabel.getResources().getString(R.string.subscriptions_next_subscription) : recommendedSubscriptionLabel.getResources().getString(R.string.subscriptions_next_subscription);
                                }
                    }
                        // read vm.textColor
                        vmTextColor = (((dirtyFlags & 0x200200080L) != 0) && vm != null) ? vm.getTextColor() : 0;
                    // This re-read matters when only isOnlyObserving changed. In that case the
                    // 0x18 block was skipped, so vmDefaultPlan would still hold its default false
                    // and the button could show for a default plan.
                    if ((dirtyFlags & 0x10000L) != 0) {
                        if (vm != null) {
                            // read vm.isDefaultPlan
                            vmDefaultPlan = vm.isDefaultPlan();
                        }
                        if((dirtyFlags & 0x18L) != 0) {
                            if(vmDefaultPlan) {
                                    dirtyFlags |= 0x4000000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000000000L;
                            }
                        }
                        // read !vm.isDefaultPlan
                        subscriptionPurchaseVisible = !vmDefaultPlan;
                    }
                    // Bit 0x40000000000000 is set only in dark mode on a dark-grey card. There the
                    // view model's own background colour becomes the card tint further down.
                    if (((dirtyFlags & 0x40000000000000L) != 0) && vm != null) {
                        // read vm.backgroundColor
                        vmBackgroundColor = vm.getBackgroundColor();
                    }
        }
        // Bit 0x1000 is set only in dark mode. The name then uses dark_main on a dark-grey card
        // and white otherwise, and the merge step below copies this into the name colour.
        if ((dirtyFlags & 0x1000L) != 0) {


                // read getColorFromResource(subscriptionName, vm.isDarkGrey ? R.color.dark_main : R.color.white)
                subscriptionNameDarkModeColor = getColorFromResource(subscriptionName, vmIsDarkGrey ? R.color.dark_main : R.color.white);
        }
        // The logo follows dark mode here. Further down a dark-grey card replaces this with the
        // dark logo.
        if ((dirtyFlags & 0x800000L) != 0) {


                    // read vm.isDarkMode ? AppCompatResources.getDrawable(mobilitiLogo.getContext(), R.drawable.ic_mobiliti_logo_dark) : AppCompatResources.getDrawable(mobilitiLogo.getContext(), R.drawable.ic_mobiliti_logo_light)
                    mobilitiLogoDrawable = vmIsDarkMode ? AppCompatResources.getDrawable(mobilitiLogo.getContext(), R.drawable.ic_mobiliti_logo_dark) : AppCompatResources.getDrawable(mobilitiLogo.getContext(), R.drawable.ic_mobiliti_logo_light);
        }
        // Dark-mode time colour: dark_main on a dark-grey card, otherwise white.
        if ((dirtyFlags & 0x40L) != 0) {


                // read getColorFromResource(subscriptionTime, vm.isDarkGrey ? R.color.dark_main : R.color.white)
                subscriptionTimeTextColor = getColorFromResource(subscriptionTime, vmIsDarkGrey ? R.color.dark_main : R.color.white);
        }
        // Light-mode time colour: dark_main on a dark-grey card, otherwise
        // nd_dark_blue_background. The merge step uses this when dark mode is off.
        if ((dirtyFlags & 0x20L) != 0) {


                // read getColorFromResource(subscriptionTime, vm.isDarkGrey ? R.color.dark_main : R.color.nd_dark_blue_background)
                subscriptionTimeLightTextColor = getColorFromResource(subscriptionTime, vmIsDarkGrey ? R.color.dark_main : R.color.nd_dark_blue_background);
        }
        // Light-mode button text colour. In dark mode it is replaced further down by
        // gray_button_text_colour.
        if ((dirtyFlags & 0x200L) != 0) {


                // read vm.isDarkGrey ? getColorFromResource(subscriptionPurchase, R.color.gray_button_text_colour) : getColorFromResource(subscriptionPurchase, R.color.white)
                subscriptionPurchaseTextColor = vmIsDarkGrey ? getColorFromResource(subscriptionPurchase, R.color.gray_button_text_colour) : getColorFromResource(subscriptionPurchase, R.color.white);
        }
        // Light-mode button tint: warning on a dark-grey card, otherwise nd_dark_blue_background.
        // Dark mode always uses warning further down.
        if ((dirtyFlags & 0x800000000L) != 0) {


                // read vm.isDarkGrey ? getColorFromResource(subscriptionPurchase, R.color.warning) : getColorFromResource(subscriptionPurchase, R.color.nd_dark_blue_background)
                subscriptionPurchaseBackgroundTint = vmIsDarkGrey ? getColorFromResource(subscriptionPurchase, R.color.warning) : getColorFromResource(subscriptionPurchase, R.color.nd_dark_blue_background);
        }
        // Light-mode card tint: nd_dark_text_color_dark on a dark-grey card, otherwise white.
        if ((dirtyFlags & 0x8000000000000000L) != 0) {


                // read vm.isDarkGrey ? getColorFromResource(card, R.color.nd_dark_text_color_dark) : getColorFromResource(card, R.color.white)
                cardBackgroundTint = vmIsDarkGrey ? getColorFromResource(card, R.color.nd_dark_text_color_dark) : getColorFromResource(card, R.color.white);
        }
        // Light-mode name colour. Dark mode replaces it with the colour computed under bit 0x1000.
        if ((dirtyFlags & 0x800L) != 0) {


                // read vm.isDarkGrey ? getColorFromResource(subscriptionName, R.color.dark_main) : getColorFromResource(subscriptionName, R.color.nd_dark_blue_background)
                subscriptionNameTextColor = vmIsDarkGrey ? getColorFromResource(subscriptionName, R.color.dark_main) : getColorFromResource(subscriptionName, R.color.nd_dark_blue_background);
        }
        // Merges the per-mode colours into the final values. For each colour, dark mode takes the
        // dark-mode result and light mode keeps the light one, so these assignments must come
        // after every colour block above.
        if ((dirtyFlags & 0x18L) != 0) {


                if(!vmIsDarkMode) {
                        subscriptionTimeTextColor = subscriptionTimeLightTextColor;
                }
                // read vm.isDarkMode ? getColorFromResource(ac22kw, R.color.white) : vm.textColor
                ac22kwTextColor = vmIsDarkMode ? getColorFromResource(ac22kw, R.color.white) : vmTextColor;
                // Dark mode uses gray_button_text_colour for the button text whatever the card
                // colour.
                if(vmIsDarkMode) {
                        // read getColorFromResource(subscriptionPurchase, R.color.gray_button_text_colour)
                        subscriptionPurchaseTextColor = getColorFromResource(subscriptionPurchase, R.color.gray_button_text_colour);
                }
                if(vmIsDarkMode) {
                        subscriptionNameTextColor = subscriptionNameDarkModeColor;
                }
                // read vm.isDarkMode ? getColorFromResource(dc22kw, R.color.white) : vm.textColor
                dc22kwTextColor = vmIsDarkMode ? getColorFromResource(dc22kw, R.color.white) : vmTextColor;
                // A dark-grey card always shows the dark logo, in either mode, overriding the
                // dark-mode choice made above.
                if(vmIsDarkGrey) {
                        mobilitiLogoDrawable = AppCompatResources.getDrawable(mobilitiLogo.getContext(), R.drawable.ic_mobiliti_logo_dark);
                }
                // read vm.isDarkMode ? getColorFromResource(dc50kw, R.color.white) : vm.textColor
                dc50kwTextColor = vmIsDarkMode ? getColorFromResource(dc50kw, R.color.white) : vmTextColor;
                // Dark mode tints the button with the warning colour whatever the card colour.
                if(vmIsDarkMode) {
                        // read getColorFromResource(subscriptionPurchase, R.color.warning)
                        subscriptionPurchaseBackgroundTint = getColorFromResource(subscriptionPurchase, R.color.warning);
                }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

                // an active plan shows the label too, with its own text
                if(vmIsActiveGet) {
                        vmNextPlanGet = true;
                        // read recommendedSubscriptionLabel.getResources().getString(R.string.subscriptions_active_subscription)
                        recommendedSubscriptionLabelText = recommendedSubscriptionLabel.getResources().getString(R.string.subscriptions_active_subscription);
                }
                // The scratch bit only records the branch. The visibility itself comes from the
                // next line.
                if(vmNextPlanGet) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
                // INVISIBLE keeps the label's space in the layout. Example: inactive with nextPlan
                // false gives INVISIBLE, inactive with nextPlan true gives VISIBLE with the
                // next-subscription text, and active gives VISIBLE with the active-subscription
                // text.
                recommendedSubscriptionLabelVisibility = vmNextPlanGet ? View.VISIBLE : View.INVISIBLE;
        }
        // The button shows only when the user is not just observing and the plan is not the
        // default. If isOnlyObserving is true, the visibility stays false.
        if ((dirtyFlags & 0x1aL) != 0) {
                if(!vmOnlyObservingNotGet) {
                        subscriptionPurchaseVisible = false;
                }
        }
        else {
                subscriptionPurchaseVisible = false;
        }
        // Runs only in dark mode. A card that is not dark grey gets the R.color.zero colour as its
        // background, while a dark-grey card keeps the colour read from the view model.
        if ((dirtyFlags_1 & 0x1L) != 0) {
                if(!vmIsDarkGrey) {
                        // read getColorFromResource(card, R.color.zero)
                        vmBackgroundColor = getColorFromResource(card, R.color.zero);
                }
        }
        else {
                // Outside dark mode this colour is not used for the card tint, so it is reset to
                // 0. The label-background comparison has already used the original value.
                vmBackgroundColor = 0;
        }
        // In dark mode the card tint is the background colour worked out just above. In light mode
        // it keeps the value from the 0x8000000000000000 block.
        if ((dirtyFlags & 0x18L) != 0) {
                if(vmIsDarkMode) {
                        cardBackgroundTint = vmBackgroundColor;
                }
        }
        else {
                cardBackgroundTint = 0;
        }
        // Pushes every value that depends only on the view model, so this runs only for a new
        // model or a full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.ac22kw, ac22kwDrawable);
            this.ac22kw.setTextColor(ac22kwTextColor);
            TextViewBindingAdapter.setText(this.ac22kwPrice, vmAc22kwPrice);
            // The prices for each charger type are coloured by the project adapter from the card
            // colour alone, while the main price and currency below also pass the dark-mode flag.
            ViewBindingAdapter.setTextViewColor(this.ac22kwPrice, vmCardColor);
            TextViewBindingAdapter.setDrawableStart(this.dc22kw, dc22kwDrawable);
            this.dc22kw.setTextColor(dc22kwTextColor);
            TextViewBindingAdapter.setText(this.dc22kwPrice, vmDc22kwPrice);
            ViewBindingAdapter.setTextViewColor(this.dc22kwPrice, vmCardColor);
            TextViewBindingAdapter.setDrawableStart(this.dc50kw, dc50kwDrawable);
            this.dc50kw.setTextColor(dc50kwTextColor);
            TextViewBindingAdapter.setText(this.dc50kwPrice, vmDc50kwPrice);
            ViewBindingAdapter.setTextViewColor(this.dc50kwPrice, vmCardColor);
            TextViewBindingAdapter.setDrawableStart(this.greenElectricity, greenElectricityDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mobilitiLogo, mobilitiLogoDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.recommendedSubscriptionLabel, recommendedSubscriptionLabelBackground);
            TextViewBindingAdapter.setText(this.subscriptionCurrency, subscriptionCurrencyText);
            this.subscriptionCurrency.setVisibility(priceVisibility);
            ViewBindingAdapter.setTextViewColor(this.subscriptionCurrency, vmIsDarkMode, vmCardColor);
            TextViewBindingAdapter.setText(this.subscriptionName, vmSubscriptionName);
            this.subscriptionName.setTextColor(subscriptionNameTextColor);
            TextViewBindingAdapter.setText(this.subscriptionPrice, vmPrice);
            this.subscriptionPrice.setVisibility(priceVisibility);
            ViewBindingAdapter.setTextViewColor(this.subscriptionPrice, vmIsDarkMode, vmCardColor);
            this.subscriptionPurchase.setTextColor(subscriptionPurchaseTextColor);
            // Connects the purchase button to the view model's payment command through the project
            // adapter. A null vm passes null here.
            ViewBindingAdapter.setCommand(this.subscriptionPurchase, vmNavigateToPaymentCommand);
            TextViewBindingAdapter.setText(this.subscriptionTime, vmSubscriptionDescription);
            this.subscriptionTime.setTextColor(subscriptionTimeTextColor);
            // The learn-more view receives its link through the project adapter.
            ViewBindingAdapter.setTextLink(this.textView, vmLearnMoreLink);
            // View.setBackgroundTintList exists only from API 21, so on older devices the card and
            // button keep their layout tints.
            if(getBuildSdkInt() >= 21) {
                this.card.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(cardBackgroundTint));
                this.subscriptionPurchase.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(subscriptionPurchaseBackgroundTint));
            }
        }
        // The label needs both observables, so it is refreshed for nextPlan or isActive changes as
        // well as for a new or invalidated model.
        if ((dirtyFlags & 0x1dL) != 0) {

            TextViewBindingAdapter.setText(this.recommendedSubscriptionLabel, recommendedSubscriptionLabelText);
            this.recommendedSubscriptionLabel.setVisibility(recommendedSubscriptionLabelVisibility);
        }
        // Button text depends on isActive only, so a nextPlan change does not refresh it.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.subscriptionPurchase, subscriptionPurchaseText);
        }
        // Button visibility depends on isOnlyObserving and the default-plan flag. It is applied
        // through the project adapter, which takes a boolean rather than a View visibility
        // constant.
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindingAdapter.setVisibility(this.subscriptionPurchase, subscriptionPurchaseVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Two words are needed because executeBindings uses more than 64 bits: the low five bits of
     * mDirtyFlags hold pending causes and the rest are scratch bits. Both start with every bit
     * set, and the constructor's invalidateAll replaces them with 0x10 and 0 before any pass runs.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
