/*
 * Shows one charging plug on a card, taking its data from the EMChargerStatusViewModel stored in
 * vm: plug type icons, label, power, price, parking text, cable and secondary-state indicators,
 * text colors and the click command. Calls to setVm, and changes in the eleven observable fields
 * this code registers, only set bits in mDirtyFlags and request a rebind. executeBindings then
 * copies and clears the flag words under the lock, reads only the vm values whose bits are set,
 * and writes only to the views those bits cover. While it runs it adds more bits to its local
 * copies to record which side of each condition was taken, so later steps compute only the colors
 * and visibilities that branch needs. vm.plug itself is never registered, so values read from it
 * refresh only when vm is replaced or everything is invalidated.
 */
package com.lanmelin.toltopont.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMChargerStatusViewModel;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.pojo.Plug;
import com.lanmelin.toltopont.model.pojo.PlugState;
import com.lanmelin.toltopont.model.pojo.PlugType;

/**
 * Binds the vm variable to the card's views. Callers hand over vm through setVm or setVariable,
 * and every view write happens inside executeBindings.
 */
public class LocationDetailsChargerStateLayoutBindingImpl extends LocationDetailsChargerStateLayoutBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id alone; all 17 views are found through their binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final MaterialCardView mboundView0;
    /**
     * Content container of the card; it receives the state-dependent background at 984 and the
     * start-charging command at 988.
     */
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Frame tinted by the secondary state at 998 and made visible by the negated showAll value at
     * 991, so it shows exactly when price and stateColorIndicator are hidden.
     */
    @NonNull
    private final FrameLayout mboundView15;
    /**
     * Text view that shows vm.secondaryStateLabel and is updated whenever bit 0x80 or the vm/all
     * bits are set.
     */
    @NonNull
    private final TextView mboundView16;
    /**
     * Plug icon view; bindPlugIcon fills it from the plug type, and its tint follows showAll
     * (white when true, dark_gray when false).
     */
    @NonNull
    private final ImageView mboundView6;
    /**
     * Second plug icon view, filled by bindEUPlugTypeIcon from the same plug type as mboundView6.
     */
    @NonNull
    private final ImageView mboundView7;
    /**
     * Text view for vm.lastUsedLabel; its color depends on both the plug state and isDark, and its
     * visibility depends on showAll and on whether the label is null.
     */
    @NonNull
    private final TextView mboundView9;

    /**
     * Public entry point, used with the inflated root view.
     */
    public LocationDetailsChargerStateLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 17 tagged views into an array indexed by tag number,
        // and the private constructor depends on those indices, e.g. index 0 must be the
        // MaterialCardView root and index 1 the ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to its view type, so a layout whose tags don't match these indices
     * fails here with a ClassCastException.
     */
    private LocationDetailsChargerStateLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable fields this binding can register, matching local
        // field ids 0 to 10 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 11
            , (TextView) bindings[11]
            , (ImageView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (FrameLayout) bindings[14]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        // mapBindings has already used the tags to find the views, so each bound view's tag is
        // cleared here, the id-bearing ones through their base-class fields.
        this.cableAttached.setTag(null);
        this.cableAttachedIcon.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.parking.setTag(null);
        this.plugLabel.setTag(null);
        this.power.setTag(null);
        this.powerParams.setTag(null);
        this.price.setTag(null);
        this.secondaryIndicator.setTag(null);
        this.stateColorIndicator.setTag(null);
        this.type.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view, whatever bits
        // were set before.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the invalidate-all bit, and every top-level mask in executeBindings
                // (0x1805, 0x1800, 0x1a08 and so on) contains it, so this one bit reaches every
                // block. Assigning rather than OR-ing drops any pending single bits, which does no
                // harm because they are covered.
                mDirtyFlags = 0x1000L;
                // The second word only holds branch-choice bits that executeBindings sets on its
                // local copy, so it carries nothing between passes.
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings instead of running it immediately, so several invalidations
        // before the next pass collapse into one.
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the "vm" variable
        if (BR.vm == variableId) {
            // The cast throws ClassCastException if the object is not an EMChargerStatusViewModel;
            // a null variable passes and clears vm.
            setVm((EMChargerStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable EMChargerStatusViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that vm changed, before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmPlugState((ObservableField<PlugState>) object, fieldId);
            case 1 :
                return onChangeVmStartCharging((ObservableField<Command>) object, fieldId);
            case 2 :
                return onChangeVmIsDark((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmCableAttached((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmSecondaryState((ObservableField<PlugState>) object, fieldId);
            case 5 :
                return onChangeVmShouldShowParkingStateIcon((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmShowAll((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmSecondaryStateLabel((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeVmPrice((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeVmParkingState((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeVmLastUsedLabel((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers ORs one bit, 0x1 for plugState up through 0x400 for lastUsedLabel,
     * only when fieldId is BR._all, and returns true so a rebind follows; any other fieldId
     * returns false and changes nothing.
     */
    private boolean onChangeVmPlugState(ObservableField<PlugState> VmPlugState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartCharging(ObservableField<Command> VmStartCharging, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDark(ObservableBoolean VmIsDark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCableAttached(ObservableBoolean VmCableAttached, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondaryState(ObservableField<PlugState> VmSecondaryState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShouldShowParkingStateIcon(ObservableBoolean VmShouldShowParkingStateIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowAll(ObservableBoolean VmShowAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSecondaryStateLabel(ObservableField<String> VmSecondaryStateLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrice(ObservableField<String> VmPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmParkingState(ObservableField<String> VmParkingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLastUsedLabel(ObservableField<String> VmLastUsedLabel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside one synchronized block, so a change that arrives
        // during this pass sets fresh bits and starts another pass instead of being lost.
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // vm is read once into a local. When it is null every getter is skipped, so texts stay
        // null, booleans false and power 0, and the plug state counts as not Available.
        EMChargerStatusViewModel vm = mVm;
        String vmPlugLabel = null;
        Drawable vmPlugStateAvailableViewRoundedButtonBackgroundViewLocationDetailsButtonBackground = null;
        ObservableField<String> vmLastUsedLabel1 = null;
        String vmLastUsedLabel = null;
        ObservableField<String> vmParkingState1 = null;
        String vmParkingStateJavaLangString = null;
        boolean vmParkingStateJavaLangStringIsEmpty = false;
        boolean notVmParkingStateJavaLangStringIsEmpty = false;
        ObservableField<String> vmSecondaryStateLabel1 = null;
        String vmSecondaryStateLabel = null;
        ObservableBoolean vmShouldShowParkingStateIcon1 = null;
        boolean vmShouldShowParkingStateIcon = false;
        boolean vmPlugStatePlugStateAvailable = false;
        ObservableBoolean vmIsDark = null;
        boolean vmIsDarkGet = false;
        ObservableField<String> vmPrice1 = null;
        String vmPrice = null;
        ObservableField<PlugState> vmSecondaryState = null;
        PlugState vmSecondaryState1 = null;
        Drawable vmShouldShowParkingStateIconParkingGetDrawableParkingContextCompatDrawableIcFreeParkingSmall = null;
        PlugState vmPlugState = null;
        float vmShouldShowParkingStateIconParkingResourcesGetDimensionParkingIconWidthParkingResourcesGetDimensionSizeZero = 0f;
        Plug vmPlug = null;
        ObservableBoolean vmCableAttached1 = null;
        boolean vmCableAttached = false;
        float vmPlugStateAvailableViewElevationXsmallViewElevationZero = 0f;
        Integer vmPlugPower = null;
        boolean vmPlugLabelJavaLangObjectNull = false;
        int vmPlugLabelJavaLangObjectNullViewGoneViewVisible = 0;
        PlugType vmPlugPlugType = null;
        int integerSafeUnboxVmPlugPower1000 = 0;
        ObservableField<Command> vmStartCharging1 = null;
        Command vmStartCharging = null;
        int integerSafeUnboxVmPlugPower = 0;
        boolean vmPlugIsDC = false;
        boolean vmSecondaryStatePlugStateUnknown = false;
        String vmPlugTypeGetAsNiceString = null;
        ObservableBoolean vmShowAll = null;
        boolean vmShowAll1 = false;
        boolean vmShowAllGet = false;
        int vmShowAllMboundView6GetColorMboundView6AndroidColorWhiteMboundView6GetColorMboundView6DarkGray = 0;
        int vmShowAllPlugLabelGetColorPlugLabelAndroidColorWhitePlugLabelGetColorPlugLabelDarkGray = 0;
        ObservableField<PlugState> vmPlugState1 = null;
        Drawable vmPlugIsDCPowerParamsGetDrawablePowerParamsContextCompatDrawableIcDcPowerParamsGetDrawablePowerParamsContextCompatDrawableIcAc = null;
        // text colors for an available plug
        int cableAttachedAvailableColor = 0;
        int mboundView9AvailableColor = 0;
        int parkingAvailableColor = 0;
        int powerAvailableColor = 0;
        int powerParamsAvailableColor = 0;
        int priceAvailableColor = 0;
        int typeAvailableColor = 0;
        // text colors for any other plug state
        int cableAttachedUnavailableColor = 0;
        int mboundView9UnavailableColor = 0;
        int parkingUnavailableColor = 0;
        int powerUnavailableColor = 0;
        int powerParamsUnavailableColor = 0;
        int priceUnavailableColor = 0;
        int typeUnavailableColor = 0;
        int vmCableAttachedViewVisibleViewGone = 0;
        int vmParkingStateJavaLangStringIsEmptyViewInvisibleViewVisible = 0;
        int vmLastUsedLabelJavaLangObjectNullViewVisibleViewInvisible = 0;

        // 0x1fff covers bits 0 to 12, the only bits that the setters, handlers and invalidateAll
        // ever put into mDirtyFlags; a pass with none of them set skips all vm reads.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1805 is all (0x1000), vm (0x800), isDark (0x4) and plugState (0x1). isDark is
            // included because the text colors chosen from the plug state also depend on the
            // theme, so a theme change has to re-run this test to set the color-request bits.
            if ((dirtyFlags & 0x1805L) != 0) {
                    if (vm != null) {
                        // read vm.plugState
                        vmPlugState1 = vm.getPlugState();
                    }
                    // Registers this binding as listener on the field under id 0, replacing any
                    // earlier registration, so later changes come back through onFieldChange case
                    // 0; a null field leaves nothing registered under that id.
                    updateRegistration(0, vmPlugState1);


                    if (vmPlugState1 != null) {
                        // read vm.plugState.get()
                        vmPlugState = vmPlugState1.get();
                    }


                    // read vm.plugState.get() == PlugState.Available
                    vmPlugStatePlugStateAvailable = (vmPlugState) == (PlugState.Available);
                // When Available, seven bits are set (0x4000, two high bits of dirtyFlags and four
                // bits of dirtyFlags_1), each asking for one view's text color from the available
                // set; otherwise seven other bits ask for the unavailable set. Only the requested
                // set is computed in the isDark block; the other stays 0 and is never chosen at
                // 948.
                if((dirtyFlags & 0x1805L) != 0) {
                    if(vmPlugStatePlugStateAvailable) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000000000000L;
                            dirtyFlags |= 0x400000000000000L;
                            dirtyFlags_1 |= 0x1L;
                            dirtyFlags_1 |= 0x4L;
                            dirtyFlags_1 |= 0x4000L;
                            dirtyFlags_1 |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000000000000L;
                            dirtyFlags |= 0x200000000000000L;
                            dirtyFlags |= 0x8000000000000000L;
                            dirtyFlags_1 |= 0x2L;
                            dirtyFlags_1 |= 0x2000L;
                            dirtyFlags_1 |= 0x8000L;
                    }
                }
                // The narrower mask 0x1801 leaves out isDark, because elevation and background
                // depend only on the plug state; the bits set here record which side was taken.
                if((dirtyFlags & 0x1801L) != 0) {
                    if(vmPlugStatePlugStateAvailable) {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                }

        // Example: PlugState.Available gives elevation_xsmall and rounded_button_background; any
        // other state, including a null one, gives elevation_zero and
        // location_details_button_background.
        if((dirtyFlags & 0x1801L) != 0) {

                    // read vm.plugState.get() == PlugState.Available ? @dimen/elevation_xsmall : @dimen/elevation_zero
                    vmPlugStateAvailableViewElevationXsmallViewElevationZero = mboundView0.getResources().getDimension(vmPlugStatePlugStateAvailable ? R.dimen.elevation_xsmall : R.dimen.elevation_zero);
                    // read vm.plugState.get() == PlugState.Available ? @drawable/rounded_button_background : @drawable/location_details_button_background
                    vmPlugStateAvailableViewRoundedButtonBackgroundViewLocationDetailsButtonBackground = AppCompatResources.getDrawable(mboundView1.getContext(), vmPlugStatePlugStateAvailable ? R.drawable.rounded_button_background: R.drawable.location_details_button_background);
            }
                }


            // Bit 0x2 or the vm/all bits refresh the command handed to setCommand at 988; with a
            // null vm or field, null is passed.
            if ((dirtyFlags & 0x1802L) != 0) {


                    if (vm != null) {
                        // read vm.startCharging
                        vmStartCharging1 = vm.getStartCharging();
                    }
                    updateRegistration(1, vmStartCharging1);


                    if (vmStartCharging1 != null) {
                        // read vm.startCharging.get()
                        vmStartCharging = vmStartCharging1.get();
                    }
            }


            // Only the vm and all bits guard this block because vm.plug is never registered, so
            // changes made inside the Plug object stay unseen until setVm or invalidateAll.
            if ((dirtyFlags & 0x1800L) != 0) {


                    if (vm != null) {
                        // read vm.plug
                        vmPlug = vm.getPlug();
                    }


                    // With a null plug the label stays null (plugLabel GONE), power stays null
                    // (shown as 0), the plug type stays null and isDC stays false, so the AC
                    // drawable is chosen.
                    if (vmPlug != null) {
                        // read vm.plug.getLabel()
                        vmPlugLabel = vmPlug.getLabel();
                        // read vm.plug.getPower()
                        vmPlugPower = vmPlug.getPower();
                        // read vm.plug.getPlugType()
                        vmPlugPlugType = vmPlug.getPlugType();
                        // read vm.plug.isDC()
                        vmPlugIsDC = vmPlug.isDC();
                    }
                // Records whether the DC or AC drawable was chosen; the drawable is loaded just
                // below from powerParams' context.
                if((dirtyFlags & 0x1800L) != 0) {
                    if(vmPlugIsDC) {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000000L;
                    }
                }


                    // read vm.plug.getLabel() == null
                    vmPlugLabelJavaLangObjectNull = (vmPlugLabel) == (null);
                    // read integer safeUnbox (vm.plug.getPower())
                    integerSafeUnboxVmPlugPower = ViewDataBinding.safeUnbox(vmPlugPower);
                    // read (vm.plug.getPower()) / (1000)
                    integerSafeUnboxVmPlugPower1000 = (integerSafeUnboxVmPlugPower) / (1000);
                    // read vm.plug.isDC() ? @drawable/ic_dc : @drawable/ic_ac
                    vmPlugIsDCPowerParamsGetDrawablePowerParamsContextCompatDrawableIcDcPowerParamsGetDrawablePowerParamsContextCompatDrawableIcAc = AppCompatResources.getDrawable(powerParams.getContext(), vmPlugIsDC ? R.drawable.ic_dc: R.drawable.ic_ac);
                // Records the null/non-null label choice; example: label "A" makes plugLabel
                // VISIBLE, a null label makes it GONE so it takes no space.
                if((dirtyFlags & 0x1800L) != 0) {
                    if(vmPlugLabelJavaLangObjectNull) {
                            dirtyFlags_1 |= 0x100L;
                    }
                    else {
                            dirtyFlags_1 |= 0x80L;
                    }
                }

                    // A null plug type leaves the type text null, so the type view is set to empty
                    // text.
                    if (vmPlugPlugType != null) {
                        // read vm.plug.getPlugType().getAsNiceString()
                        vmPlugTypeGetAsNiceString = vmPlugPlugType.getAsNiceString();
                    }
                    // read vm.plug.getLabel() == null ? View.GONE : View.VISIBLE
                    vmPlugLabelJavaLangObjectNullViewGoneViewVisible = ((vmPlugLabelJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
            }


            // Bit 0x10 or the vm/all bits refresh the secondary state. The indicator flag is true
            // for any value other than PlugState.Unknown, including null, e.g. a null field gives
            // true and Unknown gives false.
            if ((dirtyFlags & 0x1810L) != 0) {


                    if (vm != null) {
                        // read vm.secondaryState
                        vmSecondaryState = vm.getSecondaryState();
                    }
                    updateRegistration(4, vmSecondaryState);


                    if (vmSecondaryState != null) {
                        // read vm.secondaryState.get()
                        vmSecondaryState1 = vmSecondaryState.get();
                    }


                    // read vm.secondaryState.get() != PlugState.Unknown
                    vmSecondaryStatePlugStateUnknown = (vmSecondaryState1) != (PlugState.Unknown);
            }


            // Bit 0x20 or the vm/all bits refresh the parking icon choice. True gives
            // ic_free_parking_small with size_zero start padding; false gives no drawable with
            // parking_icon_width start padding.
            if ((dirtyFlags & 0x1820L) != 0) {


                    if (vm != null) {
                        // read vm.shouldShowParkingStateIcon
                        vmShouldShowParkingStateIcon1 = vm.getShouldShowParkingStateIcon();
                    }
                    updateRegistration(5, vmShouldShowParkingStateIcon1);


                    if (vmShouldShowParkingStateIcon1 != null) {
                        // read vm.shouldShowParkingStateIcon.get()
                        vmShouldShowParkingStateIcon = vmShouldShowParkingStateIcon1.get();
                    }
                // Records which parking icon and padding branch was taken.
                if((dirtyFlags & 0x1820L) != 0) {
                    if(vmShouldShowParkingStateIcon) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                }

                            // read vm.shouldShowParkingStateIcon ? @dimen/size_zero : @dimen/parking_icon_width
                            vmShouldShowParkingStateIconParkingResourcesGetDimensionParkingIconWidthParkingResourcesGetDimensionSizeZero = parking.getResources().getDimension(vmShouldShowParkingStateIcon ? R.dimen.size_zero : R.dimen.parking_icon_width);
                            // read vm.shouldShowParkingStateIcon ? @drawable/ic_free_parking_small : @null
                            vmShouldShowParkingStateIconParkingGetDrawableParkingContextCompatDrawableIcFreeParkingSmall = vmShouldShowParkingStateIcon ? AppCompatResources.getDrawable(parking.getContext(), R.drawable.ic_free_parking_small) : null;
            }


            // The mask 0x1e40 also includes lastUsedLabel (0x400) and parkingState (0x200),
            // because the visibility of mboundView9 and of parking combines showAll with those
            // values; reading showAll here lets the checks below set the bits that start the
            // visibility blocks at 878 and 909.
            if ((dirtyFlags & 0x1e40L) != 0) {


                    if (vm != null) {
                        // read vm.showAll
                        vmShowAll = vm.getShowAll();
                    }
                    updateRegistration(6, vmShowAll);


                    if (vmShowAll != null) {
                        // read vm.showAll.get()
                        vmShowAll1 = vmShowAll.get();
                    }
                // When showAll is true this sets 0x10000, the only trigger for the lastUsedLabel
                // visibility block at 909; when false that block is skipped and mboundView9 is
                // forced GONE at 958.
                if((dirtyFlags & 0x1c40L) != 0) {
                    if(vmShowAll1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Records the white or dark_gray color choice used by the color reads at 568.
                if((dirtyFlags & 0x1840L) != 0) {
                    if(vmShowAll1) {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags_1 |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags_1 |= 0x200L;
                    }
                }
                // When showAll is true this sets 0x4000000000000, which enables the emptiness
                // branch at 632 and the parking visibility block at 878; when false, parking is
                // forced GONE at 962.
                if((dirtyFlags & 0x1a40L) != 0) {
                    if(vmShowAll1) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                // True gives white for the mboundView6 tint and the plugLabel text, false gives
                // dark_gray. The negated value drives mboundView15 at 991, so that frame is shown
                // exactly when price and stateColorIndicator are not.
                if ((dirtyFlags & 0x1840L) != 0) {

                            // read !vm.showAll.get()
                            vmShowAllGet = !vmShowAll1;
                            // read vm.showAll.get() ? @color/white : @color/dark_gray
                            vmShowAllMboundView6GetColorMboundView6AndroidColorWhiteMboundView6GetColorMboundView6DarkGray = ((vmShowAll1) ? (getColorFromResource(mboundView6, R.color.white)) : (getColorFromResource(mboundView6, R.color.dark_gray)));
                            // read vm.showAll.get() ? @color/white : @color/dark_gray
                            vmShowAllPlugLabelGetColorPlugLabelAndroidColorWhitePlugLabelGetColorPlugLabelDarkGray = ((vmShowAll1) ? (getColorFromResource(plugLabel, R.color.white)) : (getColorFromResource(plugLabel, R.color.dark_gray)));
                }
            }


            // Bit 0x80 or the vm/all bits refresh the secondary label text for mboundView16.
            if ((dirtyFlags & 0x1880L) != 0) {


                    if (vm != null) {
                        // read vm.secondaryStateLabel
                        vmSecondaryStateLabel1 = vm.getSecondaryStateLabel();
                    }
                    updateRegistration(7, vmSecondaryStateLabel1);


                    if (vmSecondaryStateLabel1 != null) {
                        // read vm.secondaryStateLabel.get()
                        vmSecondaryStateLabel = vmSecondaryStateLabel1.get();
                    }
            }


            // Bit 0x100 or the vm/all bits refresh the price text.
            if ((dirtyFlags & 0x1900L) != 0) {


                    if (vm != null) {
                        // read vm.price
                        vmPrice1 = vm.getPrice();
                    }
                    updateRegistration(8, vmPrice1);


                    if (vmPrice1 != null) {
                        // read vm.price.get()
                        vmPrice = vmPrice1.get();
                    }
            }


            // 0x1a08 is all, vm, parkingState and cableAttached. The cable bit is here because
            // cable visibility is decided by the parking text first: the emptiness test below
            // decides whether cableAttached is read at all.
            if ((dirtyFlags & 0x1a08L) != 0) {


                    if (vm != null) {
                        // read vm.parkingState
                        vmParkingState1 = vm.getParkingState();
                    }
                    updateRegistration(9, vmParkingState1);


                    if (vmParkingState1 != null) {
                        // read vm.parkingState.get()
                        vmParkingStateJavaLangString = vmParkingState1.get();
                    }


                    // read (vm.parkingState.get()).isEmpty()
                    vmParkingStateJavaLangStringIsEmpty = (vmParkingStateJavaLangString) != null ? vmParkingStateJavaLangString.isEmpty() : false;
                // The emptiness test above treats a null parking string as not empty. This branch
                // runs only when showAll was true at 560.
                if((dirtyFlags & 0x4000000000000L) != 0) {
                    if(vmParkingStateJavaLangStringIsEmpty) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }

                    // read !(vm.parkingState.get()).isEmpty()
                    notVmParkingStateJavaLangStringIsEmpty = !vmParkingStateJavaLangStringIsEmpty;
                // Non-empty sets dirtyFlags_1 bit 0x10; empty sets bit 0x8, which is the only
                // trigger for reading vm.cableAttached at 853.
                if((dirtyFlags & 0x1a08L) != 0) {
                    if(notVmParkingStateJavaLangStringIsEmpty) {
                            dirtyFlags_1 |= 0x10L;
                    }
                    else {
                            dirtyFlags_1 |= 0x8L;
                    }
                }
            }


            // Bit 0x400 or the vm/all bits refresh the last-used text; its visibility is decided
            // separately at 909.
            if ((dirtyFlags & 0x1c00L) != 0) {


                    if (vm != null) {
                        // read vm.lastUsedLabel
                        vmLastUsedLabel1 = vm.getLastUsedLabel();
                    }
                    updateRegistration(10, vmLastUsedLabel1);


                    if (vmLastUsedLabel1 != null) {
                        // read vm.lastUsedLabel.get()
                        vmLastUsedLabel = vmLastUsedLabel1.get();
                    }
            }
        }
        // isDark is read and registered only when at least one of the fourteen color-request bits
        // from 362 is set, seven per set, one for each of seven text views. Only the colors asked
        // for are resolved.
        if ((dirtyFlags & 0x8660000000006000L) != 0 || (dirtyFlags_1 & 0x1e007L) != 0) {


                if (vm != null) {
                    // read vm.isDark
                    vmIsDark = vm.getIsDark();
                }
                updateRegistration(2, vmIsDark);


                if (vmIsDark != null) {
                    // read vm.isDark.get()
                    vmIsDarkGet = vmIsDark.get();
                }
            // Each of these checks pairs one color request with the isDark outcome and records the
            // chosen side in a further bit; the colors themselves are resolved from 796 on.
            if((dirtyFlags_1 & 0x4000L) != 0) {
                if(vmIsDarkGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x4000L) != 0) {
                if(vmIsDarkGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags_1 & 0x2000L) != 0) {
                if(vmIsDarkGet) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags_1 & 0x4L) != 0) {
                if(vmIsDarkGet) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags_1 & 0x2L) != 0) {
                if(vmIsDarkGet) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x20000000000000L) != 0) {
                if(vmIsDarkGet) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
            if((dirtyFlags_1 & 0x1L) != 0) {
                if(vmIsDarkGet) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            if((dirtyFlags & 0x2000L) != 0) {
                if(vmIsDarkGet) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
            if((dirtyFlags & 0x200000000000000L) != 0) {
                if(vmIsDarkGet) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
            if((dirtyFlags_1 & 0x10000L) != 0) {
                if(vmIsDarkGet) {
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000000L;
                }
            }
            if((dirtyFlags & 0x8000000000000000L) != 0) {
                if(vmIsDarkGet) {
                        dirtyFlags |= 0x4000000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000000L;
                }
            }
            if((dirtyFlags_1 & 0x8000L) != 0) {
                if(vmIsDarkGet) {
                        dirtyFlags_1 |= 0x40L;
                }
                else {
                        dirtyFlags_1 |= 0x20L;
                }
            }
            if((dirtyFlags & 0x400000000000000L) != 0) {
                if(vmIsDarkGet) {
                        dirtyFlags_1 |= 0x1000L;
                }
                else {
                        dirtyFlags_1 |= 0x800L;
                }
            }
            if((dirtyFlags & 0x40000000000000L) != 0) {
                if(vmIsDarkGet) {
                        dirtyFlags_1 |= 0x40000L;
                }
                else {
                        dirtyFlags_1 |= 0x20000L;
                }
            }
            // Available colors use nd_dark_text_color_light when isDark is true and dark_gray
            // otherwise. Example: an Available plug with isDark false gives parking text
            // dark_gray.
            if((dirtyFlags_1 & 0x4000L) != 0) {
                // read vm.isDark.get() ? @color/nd_dark_text_color_light : @color/dark_gray
                parkingAvailableColor = getColorFromResource(parking, vmIsDarkGet ? R.color.nd_dark_text_color_light : R.color.dark_gray);
            }
            // mboundView9 is the one view whose light-theme colors use dark_gray_40 instead of
            // dark_gray, in both the available and the unavailable set.
            if((dirtyFlags & 0x4000L) != 0) {
                // read vm.isDark.get() ? @color/nd_dark_text_color_light : @color/dark_gray_40
                mboundView9AvailableColor = ((vmIsDarkGet) ? (getColorFromResource(mboundView9, R.color.nd_dark_text_color_light)) : (getColorFromResource(mboundView9, R.color.dark_gray_40)));
            }
            // Unavailable colors use color two when isDark is true and dark_gray otherwise.
            // Example: an Occupied or null state with isDark true gives parking text color two.
            if((dirtyFlags_1 & 0x2000L) != 0) {
                // read vm.isDark.get() ? @color/two : @color/dark_gray
                parkingUnavailableColor = getColorFromResource(parking, vmIsDarkGet ? R.color.two : R.color.dark_gray);
            }
            // The power text follows the same rule: nd_dark_text_color_light in dark mode,
            // dark_gray otherwise, for an Available plug.
            if((dirtyFlags_1 & 0x4L) != 0) {
                // read vm.isDark.get() ? @color/nd_dark_text_color_light : @color/dark_gray
                powerAvailableColor = ((vmIsDarkGet) ? (getColorFromResource(this.power, R.color.nd_dark_text_color_light)) : (getColorFromResource(this.power, R.color.dark_gray)));
            }
            if((dirtyFlags_1 & 0x2L) != 0) {
                // read vm.isDark.get() ? @color/two : @color/dark_gray
                powerUnavailableColor = ((vmIsDarkGet) ? (getColorFromResource(this.power, R.color.two)) : (getColorFromResource(this.power, R.color.dark_gray)));
            }
            if((dirtyFlags & 0x20000000000000L) != 0) {
                // read vm.isDark.get() ? @color/two : @color/dark_gray
                priceUnavailableColor = ((vmIsDarkGet) ? (getColorFromResource(this.price, R.color.two)) : (getColorFromResource(this.price, R.color.dark_gray)));
            }
            if((dirtyFlags_1 & 0x1L) != 0) {
                // read vm.isDark.get() ? @color/nd_dark_text_color_light : @color/dark_gray
                powerParamsAvailableColor = ((vmIsDarkGet) ? (getColorFromResource(this.powerParams, R.color.nd_dark_text_color_light)) : (getColorFromResource(this.powerParams, R.color.dark_gray)));
            }
            // mboundView9's unavailable color is color two in dark mode and dark_gray_40
            // otherwise.
            if((dirtyFlags & 0x2000L) != 0) {
                // read vm.isDark.get() ? @color/two : @color/dark_gray_40
                mboundView9UnavailableColor = ((vmIsDarkGet) ? (getColorFromResource(mboundView9, R.color.two)) : (getColorFromResource(mboundView9, R.color.dark_gray_40)));
            }
            if((dirtyFlags & 0x200000000000000L) != 0) {
                // read vm.isDark.get() ? @color/two : @color/dark_gray
                cableAttachedUnavailableColor = ((vmIsDarkGet) ? (getColorFromResource(this.cableAttached, R.color.two)) : (getColorFromResource(this.cableAttached, R.color.dark_gray)));
            }
            if((dirtyFlags_1 & 0x10000L) != 0) {
                // read vm.isDark.get() ? @color/nd_dark_text_color_light : @color/dark_gray
                typeAvailableColor = ((vmIsDarkGet) ? (getColorFromResource(this.type, R.color.nd_dark_text_color_light)) : (getColorFromResource(this.type, R.color.dark_gray)));
            }
            if((dirtyFlags & 0x8000000000000000L) != 0) {
                // read vm.isDark.get() ? @color/two : @color/dark_gray
                powerParamsUnavailableColor = ((vmIsDarkGet) ? (getColorFromResource(this.powerParams, R.color.two)) : (getColorFromResource(this.powerParams, R.color.dark_gray)));
            }
            if((dirtyFlags_1 & 0x8000L) != 0) {
                // read vm.isDark.get() ? @color/two : @color/dark_gray
                typeUnavailableColor = ((vmIsDarkGet) ? (getColorFromResource(this.type, R.color.two)) : (getColorFromResource(this.type, R.color.dark_gray)));
            }
            if((dirtyFlags & 0x400000000000000L) != 0) {
                // read vm.isDark.get() ? @color/nd_dark_text_color_light : @color/dark_gray
                cableAttachedAvailableColor = ((vmIsDarkGet) ? (getColorFromResource(this.cableAttached, R.color.nd_dark_text_color_light)) : (getColorFromResource(this.cableAttached, R.color.dark_gray)));
            }
            if((dirtyFlags & 0x40000000000000L) != 0) {
                // read vm.isDark.get() ? @color/nd_dark_text_color_light : @color/dark_gray
                priceAvailableColor = ((vmIsDarkGet) ? (getColorFromResource(this.price, R.color.nd_dark_text_color_light)) : (getColorFromResource(this.price, R.color.dark_gray)));
            }
        }
        // Reached only when the parking text was empty at 643, so cableAttached is read and
        // registered under id 3 only then; with non-empty or null parking text its changes are not
        // observed in that pass.
        if ((dirtyFlags_1 & 0x8L) != 0) {

                    if (vm != null) {
                        // read vm.cableAttached
                        vmCableAttached1 = vm.getCableAttached();
                    }
                    updateRegistration(3, vmCableAttached1);


                    if (vmCableAttached1 != null) {
                        // read vm.cableAttached.get()
                        vmCableAttached = vmCableAttached1.get();
                    }
                // Records the cable branch; true gives View.VISIBLE, false View.GONE.
                if((dirtyFlags_1 & 0x8L) != 0) {
                    if(vmCableAttached) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }

                    // read vm.cableAttached ? View.VISIBLE : View.GONE
                    vmCableAttachedViewVisibleViewGone = ((vmCableAttached) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs only when showAll was true. An empty parking string gives View.INVISIBLE, which
        // keeps the space; a non-empty one gives View.VISIBLE.
        if ((dirtyFlags & 0x4000000000000L) != 0) {

                    if (vm != null) {
                        // read vm.parkingState
                        vmParkingState1 = vm.getParkingState();
                    }
                    updateRegistration(9, vmParkingState1);


                    if (vmParkingState1 != null) {
                        // read vm.parkingState.get()
                        vmParkingStateJavaLangString = vmParkingState1.get();
                    }


                    // A null parking string skips the test and keeps the false set earlier, so
                    // null text leads to View.VISIBLE here.
                    if (vmParkingStateJavaLangString != null) {
                        // read (vm.parkingState.get()).isEmpty()
                        vmParkingStateJavaLangStringIsEmpty = vmParkingStateJavaLangString.isEmpty();
                    }
                if((dirtyFlags & 0x4000000000000L) != 0) {
                    if(vmParkingStateJavaLangStringIsEmpty) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }

                    // read vm.parkingState.get().isEmpty() ? View.INVISIBLE : View.VISIBLE
                    vmParkingStateJavaLangStringIsEmptyViewInvisibleViewVisible = ((vmParkingStateJavaLangStringIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Runs only when showAll was true. Example: a non-null label gives View.VISIBLE, a null
        // label gives View.INVISIBLE, so the row keeps its height.
        if ((dirtyFlags & 0x10000L) != 0) {

                    if (vm != null) {
                        // read vm.lastUsedLabel
                        vmLastUsedLabel1 = vm.getLastUsedLabel();
                    }
                    updateRegistration(10, vmLastUsedLabel1);


                    if (vmLastUsedLabel1 != null) {
                        // read vm.lastUsedLabel.get()
                        vmLastUsedLabel = vmLastUsedLabel1.get();
                    }


                    // read (vm.lastUsedLabel.get()) != null
                    boolean vmLastUsedLabelJavaLangObjectNull = (vmLastUsedLabel) != (null);
                // Records whether the label was null.
                if((dirtyFlags & 0x10000L) != 0) {
                    if(vmLastUsedLabelJavaLangObjectNull) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read (vm.lastUsedLabel.get()) != null ? View.VISIBLE : View.INVISIBLE
                    vmLastUsedLabelJavaLangObjectNullViewVisibleViewInvisible = ((vmLastUsedLabelJavaLangObjectNull) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // These stay 0 when no color set was needed, but they are written to views only under the
        // same 0x1805 mask at 969, so a zero never reaches setTextColor.
        int cableAttachedTextColor = 0;
        int mboundView9TextColor = 0;
        int parkingTextColor = 0;
        int powerTextColor = 0;
        int powerParamsTextColor = 0;
        int priceTextColor = 0;
        int typeTextColor = 0;
        if ((dirtyFlags & 0x1805L) != 0) {
            // pick the color set matching vm.plugState.get() == PlugState.Available
            powerTextColor = vmPlugStatePlugStateAvailable ? powerAvailableColor : powerUnavailableColor;
            priceTextColor = vmPlugStatePlugStateAvailable ? priceAvailableColor : priceUnavailableColor;
            mboundView9TextColor = vmPlugStatePlugStateAvailable ? mboundView9AvailableColor : mboundView9UnavailableColor;
            powerParamsTextColor = vmPlugStatePlugStateAvailable ? powerParamsAvailableColor : powerParamsUnavailableColor;
            parkingTextColor = vmPlugStatePlugStateAvailable ? parkingAvailableColor : parkingUnavailableColor;
            cableAttachedTextColor = vmPlugStatePlugStateAvailable ? cableAttachedAvailableColor : cableAttachedUnavailableColor;
            typeTextColor = vmPlugStatePlugStateAvailable ? typeAvailableColor : typeUnavailableColor;
        }
        int mboundView9Visibility = 0;
        if ((dirtyFlags & 0x1c40L) != 0) {
            // Example: showAll false gives GONE whatever the label; showAll true with a null label
            // gives INVISIBLE.
            mboundView9Visibility = !vmShowAll1 ? View.GONE : vmLastUsedLabelJavaLangObjectNullViewVisibleViewInvisible;
        }
        int parkingVisibility = 0;
        if ((dirtyFlags & 0x1a40L) != 0) {
            // Example: showAll false gives GONE; showAll true with empty parking text gives
            // INVISIBLE; showAll true with non-empty text gives VISIBLE.
            parkingVisibility = !vmShowAll1 ? View.GONE : vmParkingStateJavaLangStringIsEmptyViewInvisibleViewVisible;
        }
        int cableAttachedVisibility = 0;
        // Example: parking text "" with the cable attached gives VISIBLE, "" with no cable gives
        // GONE, any non-empty or null text gives GONE without reading the cable.
        if ((dirtyFlags & 0x1a08L) != 0) {
            // a non-empty parking state hides the cable indicator
            cableAttachedVisibility = notVmParkingStateJavaLangStringIsEmpty ? View.GONE : vmCableAttachedViewVisibleViewGone;
        }
        // All seven text colors are written together; the mask includes isDark, so a theme switch
        // repaints them even when the plug state has not changed.
        if ((dirtyFlags & 0x1805L) != 0) {
            this.cableAttached.setTextColor(cableAttachedTextColor);
            this.mboundView9.setTextColor(mboundView9TextColor);
            this.parking.setTextColor(parkingTextColor);
            this.power.setTextColor(powerTextColor);
            this.powerParams.setTextColor(powerParamsTextColor);
            this.price.setTextColor(priceTextColor);
            this.type.setTextColor(typeTextColor);
        }
        // The cable text and its icon always share the same visibility value.
        if ((dirtyFlags & 0x1a08L) != 0) {
            this.cableAttached.setVisibility(cableAttachedVisibility);
            this.cableAttachedIcon.setVisibility(cableAttachedVisibility);
        }
        // Elevation, background and state tint use the mask without isDark, so they change only
        // with the plug state, vm or a full invalidation.
        if ((dirtyFlags & 0x1801L) != 0) {
            this.mboundView0.setCardElevation(vmPlugStateAvailableViewElevationXsmallViewElevationZero);
            ViewBindingAdapter.setBackground(this.mboundView1, vmPlugStateAvailableViewRoundedButtonBackgroundViewLocationDetailsButtonBackground);
            // bindTint receives the raw plug state, which is null when vm or its plugState field
            // is null.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.bindTint(this.stateColorIndicator, vmPlugState);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // Runs when bit 0x2 or the vm/all bits are set; a null command is passed when vm or
            // the field is null.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView1, vmStartCharging);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // All five writes in this group depend only on showAll, so its bit 0x40 is enough to
            // refresh them.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.mboundView15, vmShowAllGet);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setTintCompat(this.mboundView6, vmShowAllMboundView6GetColorMboundView6AndroidColorWhiteMboundView6GetColorMboundView6DarkGray);
            this.plugLabel.setTextColor(vmShowAllPlugLabelGetColorPlugLabelAndroidColorWhitePlugLabelGetColorPlugLabelDarkGray);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.price, vmShowAll1);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.stateColorIndicator, vmShowAll1);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // The frame's tint uses the secondary state itself, while the indicator's visibility
            // uses the not-Unknown test from 475.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.bindTint(this.mboundView15, vmSecondaryState1);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.secondaryIndicator, vmSecondaryStatePlugStateUnknown);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // Written whenever bit 0x80 or the vm/all bits are set, including null text.
            TextViewBindingAdapter.setText(this.mboundView16, vmSecondaryStateLabel);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            // Every write in this group uses values read from vm.plug, so they refresh only when
            // vm is set or everything is invalidated.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.bindPlugIcon(this.mboundView6, vmPlugPlugType);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.bindEUPlugTypeIcon(this.mboundView7, vmPlugPlugType);
            TextViewBindingAdapter.setText(this.plugLabel, vmPlugLabel);
            this.plugLabel.setVisibility(vmPlugLabelJavaLangObjectNullViewGoneViewVisible);
            // Receives the power after integer division by 1000, e.g. 22000 gives 22, 1500 gives
            // 1, 999 gives 0, and a null power gives 0 through safeUnbox.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.bindKwLabel(this.power, integerSafeUnboxVmPlugPower1000);
            // The DC or AC drawable from 439 goes to the start of powerParams; the plug object
            // itself then goes to bindPlugInfo for the same view.
            TextViewBindingAdapter.setDrawableStart(this.powerParams, vmPlugIsDCPowerParamsGetDrawablePowerParamsContextCompatDrawableIcDcPowerParamsGetDrawablePowerParamsContextCompatDrawableIcAc);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.bindPlugInfo(this.powerParams, vmPlug);
            TextViewBindingAdapter.setText(this.type, vmPlugTypeGetAsNiceString);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            // The text is set even when the view is hidden, so showing it later needs no extra
            // pass.
            TextViewBindingAdapter.setText(this.mboundView9, vmLastUsedLabel);
        }
        if ((dirtyFlags & 0x1c40L) != 0) {
            // The mask 0x1c40 matches the visibility computation at 957, so the value written was
            // always computed in this pass.
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            // Drawable and start padding change together, so the icon and its padding come from
            // the same parking-icon flag.
            TextViewBindingAdapter.setDrawableStart(this.parking, vmShouldShowParkingStateIconParkingGetDrawableParkingContextCompatDrawableIcFreeParkingSmall);
            ViewBindingAdapter.setPaddingStart(this.parking, vmShouldShowParkingStateIconParkingResourcesGetDimensionParkingIconWidthParkingResourcesGetDimensionSizeZero);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            // Null parking text is set as-is; its visibility is decided separately at 1028.
            TextViewBindingAdapter.setText(this.parking, vmParkingStateJavaLangString);
        }
        if ((dirtyFlags & 0x1a40L) != 0) {
            this.parking.setVisibility(parkingVisibility);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // Written when bit 0x100 or the vm/all bits are set; the price's visibility follows
            // showAll at 994.
            TextViewBindingAdapter.setText(this.price, vmPrice);
        }
    }
    // dirty flag
    // bits 0-10: observed vm fields, bit 11: vm, bit 12: invalidate all; higher bits record branch choices
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Only executeBindings' local copy ever gets branch bits; this field is zeroed by
     * invalidateAll from the constructor and at the start of every pass, so the all-ones start
     * value never reaches a pass.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
