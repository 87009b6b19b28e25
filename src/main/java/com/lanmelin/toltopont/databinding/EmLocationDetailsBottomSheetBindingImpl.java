/*
 * Keeps the location details sheet in step with its view model by turning every change into dirty
 * bits and replaying only the affected bindings in one pass. setVm and invalidateAll set the two
 * high bits, which every block also tests. onFieldChange sets the bit of the one observable that
 * fired, and requestRebind then schedules executeBindings. That method takes the bits under the
 * lock, fetches and re-registers each touched observable, and writes the views. It ends by running
 * the six included bindings after giving them their view models and visibility. The includes also
 * share this binding's invalidation, pending check and lifecycle owner.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter;

/**
 * Binds an EMLocationDetailsViewModel to the location details sheet. Every observable of the vm
 * that the sheet shows has its own local field id and dirty bit (see the flag mapping at the end),
 * so a change refreshes only the views that read it. The commands and the roaming card model are
 * not observable: they are read again only for a new vm (0x400000000) or a full invalidate (0x800000000).
 */
public class EmLocationDetailsBottomSheetBindingImpl extends EmLocationDetailsBottomSheetBinding {

    /**
     * The include table is built once for the class and shared by every instance, and mapBindings
     * reads it to know which slots hold included bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 59 here and the 59 passed to mapBindings in the public constructor size the same
        // slot array. Slots run from 0 to 58, so both numbers must change together when views are
        // added.
        sIncludes = new ViewDataBinding.IncludedLayouts(59);
        // The includes are direct children of the content layout in slot 2, in this order. Names,
        // binding slots and layouts are matched by position, so the three arrays must agree.
        sIncludes.setIncludes(2,
            new String[] {"green_power_badge", "roaming_subscription_card", "plug_icon_layout", "plug_icon_layout", "plug_icon_layout", "plug_icon_layout"},
            new int[] {35, 36, 37, 38, 39, 40},
            new int[] {R.layout.green_power_badge,
                R.layout.roaming_subscription_card,
                R.layout.plug_icon_layout,
                R.layout.plug_icon_layout,
                R.layout.plug_icon_layout,
                R.layout.plug_icon_layout});
        // Views with an id but no expression take the slots after the bound views and includes.
        sViewsWithIds = new SparseIntArray();
        // Eighteen id-only views fill slots 41 to 58, right after the six includes at 35 to 40.
        // The base constructor reads several of these slots by number, such as bindings[41] and
        // bindings[58], so changing a slot here means changing the matching cast.
        sViewsWithIds.put(R.id.access_container, 41);
        sViewsWithIds.put(R.id.attention_icon, 42);
        sViewsWithIds.put(R.id.capabilities_container, 43);
        sViewsWithIds.put(R.id.charger_address_title, 44);
        sViewsWithIds.put(R.id.chargerList, 45);
        sViewsWithIds.put(R.id.charging_start_title, 46);
        sViewsWithIds.put(R.id.description_title, 47);
        sViewsWithIds.put(R.id.fab, 48);
        sViewsWithIds.put(R.id.header_divider, 49);
        sViewsWithIds.put(R.id.image_gallery_buttons, 50);
        sViewsWithIds.put(R.id.label_container, 51);
        sViewsWithIds.put(R.id.mobiliti_provider_container, 52);
        sViewsWithIds.put(R.id.open_container, 53);
        sViewsWithIds.put(R.id.parking_container, 54);
        sViewsWithIds.put(R.id.price_container, 55);
        sViewsWithIds.put(R.id.producer_container, 56);
        sViewsWithIds.put(R.id.provider_address_title, 57);
        sViewsWithIds.put(R.id.provider_container, 58);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * These views are bound but have no id, so they live only in these private fields, named by
     * their slot. mboundView5 shows the distance label, and 17 to 20 show the opening hours, usage
     * cost, parking type and usage type. mboundView8 carries the share command.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView8;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;

    /**
     * mapBindings walks the inflated root once and returns the 59-slot array that the private
     * constructor casts into typed fields. The binding component may be null here.
     */
    public EmLocationDetailsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parameter order of the base constructor, not slot order, so each slot
     * number must stay paired with its parameter position or the wrong view ends up in a field.
     */
    private EmLocationDetailsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 34 local fields: ids 0 to 27 are vm observables and 28 to 33 the included bindings.
        super(bindingComponent, root, 34
            , (android.view.View) bindings[41]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[43]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[46]
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[47]
            , (com.google.android.material.button.MaterialButton) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[48]
            , (com.lanmelin.toltopont.databinding.GreenPowerBadgeBinding) bindings[35]
            , (android.view.View) bindings[49]
            , (com.lanmelin.toltopont.feature.locationdetail.images.ScrollViewLocationImagesViewController) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.view.View) bindings[51]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[54]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.view.View) bindings[58]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[33]
            , (com.lanmelin.toltopont.databinding.RoamingSubscriptionCardBinding) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (com.lanmelin.toltopont.databinding.PlugIconLayoutBinding) bindings[37]
            , (com.lanmelin.toltopont.databinding.PlugIconLayoutBinding) bindings[38]
            , (com.lanmelin.toltopont.databinding.PlugIconLayoutBinding) bindings[39]
            , (com.lanmelin.toltopont.databinding.PlugIconLayoutBinding) bindings[40]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[34]
            , (android.widget.TextView) bindings[25]
            );
        // The bound views were found through their layout tags. Clearing each tag once a field
        // holds the view leaves the tag free for other code.
        this.addImage.setTag(null);
        this.attentionBox.setTag(null);
        this.attentionTitle.setTag(null);
        this.chargerAddress.setTag(null);
        this.chargerAddressContent.setTag(null);
        this.chargerName.setTag(null);
        this.comments.setTag(null);
        this.descriptionContent.setTag(null);
        this.downvoteButton.setTag(null);
        this.downvotes.setTag(null);
        this.email.setTag(null);
        this.imageGallery.setTag(null);
        this.isFavourite.setTag(null);
        this.locationDetailsBottomSheet.setTag(null);
        this.power.setTag(null);
        this.providerName.setTag(null);
        this.remoteCapableIcon.setTag(null);
        this.report.setTag(null);
        this.scrollView.setTag(null);
        this.showOnMap.setTag(null);
        this.showStreetView.setTag(null);
        this.startRouting.setTag(null);
        this.telephoneNr.setTag(null);
        this.translateLogo.setTag(null);
        this.upvoteButton.setTag(null);
        this.upvotes.setTag(null);
        this.volteum.setTag(null);
        this.webpage.setTag(null);
        // The private bound views are assigned only after super returns, because the base
        // constructor takes just the views it exposes.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (com.google.android.material.button.MaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        // Marking the six includes as contained makes this binding their parent. Their rebind
        // requests are then handled through this binding's pass, where executeBindingsOn runs
        // them.
        setContainedBinding(this.greenPowerBadge);
        setContainedBinding(this.roamingSubscriptionCard);
        setContainedBinding(this.type1);
        setContainedBinding(this.type2);
        setContainedBinding(this.type3);
        setContainedBinding(this.type4);
        // Stores this binding on the root view so that the library can find the binding from that
        // view later.
        setRootTag(root);
        // The constructor ends with a full invalidate, so the first pass binds every view even if
        // setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones start value of mDirtyFlags, which leaves only
                // bit 35. Every block in executeBindings also tests bit 35, so one pass still
                // rewrites every view, reads every command and sets the badge resources.
                mDirtyFlags = 0x800000000L;
        }
        // Each include keeps its own dirty flags, so it has to be invalidated on its own. Without
        // these calls, a full invalidate would leave the badge, the roaming card and the plug
        // icons unchanged.
        greenPowerBadge.invalidateAll();
        roamingSubscriptionCard.invalidateAll();
        type1.invalidateAll();
        type2.invalidateAll();
        type3.invalidateAll();
        type4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first, under the lock. The includes are asked only
        // when this binding has nothing pending, and the first include that reports work ends the
        // check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (greenPowerBadge.hasPendingBindings()) {
            return true;
        }
        if (roamingSubscriptionCard.hasPendingBindings()) {
            return true;
        }
        if (type1.hasPendingBindings()) {
            return true;
        }
        if (type2.hasPendingBindings()) {
            return true;
        }
        if (type3.hasPendingBindings()) {
            return true;
        }
        if (type4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable this layout declares. The cast throws for an object that is not
        // an EMLocationDetailsViewModel.
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMLocationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMLocationDetailsViewModel Vm) {
        // The field is written before the bit is set. A pass that sees bit 34 therefore copies
        // this vm, or a later one, into its local vm.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 34 alone reaches every block through the 0xc00000000 part of each mask. For
            // example, 0x400000000 & 0xc00000002 is non-zero, so the charger address is fetched
            // again from the new vm.
            mDirtyFlags |= 0x400000000L;
        }
        // The binding is itself observable, so listeners on its vm property are told that the view
        // model was swapped.
        notifyPropertyChanged(BR.vm);
        // requestRebind schedules a pass instead of binding at once. A vm swap and any field
        // changes that arrive before that pass are folded into a single executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include holds its own lifecycle owner, so the owner is passed down to all six after
        // the parent's owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        greenPowerBadge.setLifecycleOwner(lifecycleOwner);
        roamingSubscriptionCard.setLifecycleOwner(lifecycleOwner);
        type1.setLifecycleOwner(lifecycleOwner);
        type2.setLifecycleOwner(lifecycleOwner);
        type3.setLifecycleOwner(lifecycleOwner);
        type4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The library calls this with the local field id that updateRegistration gave the observable.
     * Returning true tells it the change matters and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every local field, observable or included binding, only marks its own bit when the
        // whole object reports a change.
        if (fieldId != BR._all) {
            return false;
        }
        // Any id outside 0 to 33 falls through to return false, so no bit is set for it.
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
            case 3 :
            case 4 :
            case 5 :
            case 6 :
            case 7 :
            case 8 :
            case 9 :
            case 10 :
            case 11 :
            case 12 :
            case 13 :
            case 14 :
            case 15 :
            case 16 :
            case 17 :
            case 18 :
            case 19 :
            case 20 :
            case 21 :
            case 22 :
            case 23 :
            case 24 :
            case 25 :
            case 26 :
            case 27 :
            case 28 :
            case 29 :
            case 30 :
            case 31 :
            case 32 :
            case 33 :
                synchronized(this) {
                        // The shift is done on a long because ids 32 and 33 need bits above an
                        // int. For example, type4's id 33 gives 1L << 33 = 0x200000000, which
                        // matches the flag mapping.
                        mDirtyFlags |= (1L << localFieldId);
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together gives this pass a fixed snapshot. A listener that
        // sets a bit while the views are being written leaves it for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVm is read only once per pass, so every block works on the same view model even if
        // setVm runs meanwhile.
        com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMLocationDetailsViewModel vm = mVm;
        // Every local starts at null, 0 or false. When the vm or one of its observables is null, a
        // block keeps these defaults, and the views are then written from them.
        androidx.databinding.ObservableField<com.lanmelin.toltopont.model.pojo.Location> vmSelectedLocation = null;
        com.lanmelin.toltopont.model.pojo.Location vmSelectedLocationGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmChargerAddress = null;
        java.lang.String vmChargerAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmDistanceLabel = null;
        java.lang.String vmDistanceLabelGet = null;
        androidx.databinding.ObservableInt vmMaxPower = null;
        int vmMaxPowerGet = 0;
        androidx.databinding.ObservableBoolean vmIsFavourite = null;
        androidx.databinding.ObservableBoolean vmIsRemoteCapable = null;
        boolean vmIsRemoteCapableGet = false;
        androidx.databinding.ObservableField<com.lanmelin.toltopont.network.model.charge.LocationAnnouncement> vmAnnouncement = null;
        com.lanmelin.toltopont.network.model.charge.LocationAnnouncement vmAnnouncementGet = null;
        androidx.databinding.ObservableBoolean vmEnglish = null;
        boolean vmEnglishGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmOpenHoursLabel = null;
        java.lang.String vmOpenHoursLabelGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmUsageCost = null;
        java.lang.String vmUsageCostGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmParkingType = null;
        java.lang.String vmParkingTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmUsageType = null;
        java.lang.String vmUsageTypeGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmAddressContent = null;
        java.lang.String vmAddressContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmDescription = null;
        java.lang.String vmDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmOperatorName = null;
        java.lang.String vmOperatorNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmOperatorSite = null;
        java.lang.String vmOperatorSiteGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmOperatorTel = null;
        java.lang.String vmOperatorTelGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmOperatorEmail = null;
        java.lang.String vmOperatorEmailGet = null;
        androidx.databinding.ObservableBoolean vmUpvoted = null;
        androidx.databinding.ObservableLong vmLikes = null;
        long vmLikesGet = 0;
        androidx.databinding.ObservableLong vmDislikes = null;
        long vmDislikesGet = 0;
        androidx.databinding.ObservableInt vmCommentCount = null;
        int vmCommentCountGet = 0;
        androidx.databinding.ObservableBoolean vmCanOpenVolteum = null;
        boolean vmCanOpenVolteumGet = false;
        androidx.databinding.ObservableBoolean vmOpen = null;
        boolean vmOpenGet = false;
        androidx.databinding.ObservableBoolean vmIsIonity = null;
        boolean vmIsIonityGet = false;
        androidx.databinding.ObservableBoolean vmHasGreenPowerSubscriptionPlan = null;
        boolean vmHasGreenPowerSubscriptionPlanGet = false;
        androidx.databinding.ObservableInt vmPlugCount = null;
        int vmPlugCountGet = 0;
        androidx.databinding.ObservableList vmSmallStatusViewModels = null;
        com.lanmelin.toltopont.model.command.Command vmAddToFavouritesCommand = null;
        com.lanmelin.toltopont.model.command.Command vmShareLocationCommand = null;
        com.lanmelin.toltopont.model.command.NavigateToChargerCommand vmNavigateToChargerLocation = null;
        com.lanmelin.toltopont.model.command.Command vmShowOnMapCommand = null;
        com.lanmelin.toltopont.model.command.Command vmShowStreetViewCommand = null;
        com.lanmelin.toltopont.model.command.Command vmAddPictureCommand = null;
        com.lanmelin.toltopont.model.command.Command vmLikeCommand = null;
        com.lanmelin.toltopont.model.command.Command vmDislikeCommand = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToComments = null;
        com.lanmelin.toltopont.model.command.Command vmSendReportCommand = null;
        com.lanmelin.toltopont.model.command.Command vmOpenVolteumNavigationCommand = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToGreenPower = null;
        com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.RoamingSubscriptionCardViewModel vmRoamingSubscriptionCardViewModel = null;
        java.lang.String vmSelectedLocationName = null;
        java.lang.String vmAnnouncementText = null;
        com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMPlugIconViewModel vmSmallStatusViewModels0 = null;
        com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMPlugIconViewModel vmSmallStatusViewModels1 = null;
        com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMPlugIconViewModel vmSmallStatusViewModels2 = null;
        com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMPlugIconViewModel vmSmallStatusViewModels3 = null;

        // The outer mask 0xc0fffffff covers bits 0 to 27, 34 and 35, but not the include bits 28
        // to 33. A change reported only by an include, such as 0x10000000 for greenPowerBadge,
        // skips every read here and reaches only the executeBindingsOn calls at the end.
        if ((dirtyFlags & 0xc0fffffffL) != 0) {
            // Each observable goes through the same steps under its own bit plus 0xc00000000:
            // fetch it from vm, re-register it under its local id, then read its value. A change
            // to selectedLocation sets 0x1, which passes the mask 0xc00000001.
            if ((dirtyFlags & 0xc00000001L) != 0) {
                if (vm != null) {
                    // read vm.selectedLocation
                    vmSelectedLocation = vm.getSelectedLocation();
                }
                // updateRegistration runs even when vm is null, so the listener moves off the old
                // observable. A null argument leaves local field 0 with nothing registered, and
                // the value stays null.
                updateRegistration(0, vmSelectedLocation);
                if (vmSelectedLocation != null) {
                    // read vm.selectedLocation.get()
                    vmSelectedLocationGet = vmSelectedLocation.get();
                }
            }
            if ((dirtyFlags & 0xc00000002L) != 0) {
                if (vm != null) {
                    // read vm.chargerAddress
                    vmChargerAddress = vm.getChargerAddress();
                }
                updateRegistration(1, vmChargerAddress);
                if (vmChargerAddress != null) {
                    // read vm.chargerAddress.get()
                    vmChargerAddressGet = vmChargerAddress.get();
                }
            }
            if ((dirtyFlags & 0xc00000004L) != 0) {
                if (vm != null) {
                    // read vm.distanceLabel
                    vmDistanceLabel = vm.getDistanceLabel();
                }
                updateRegistration(2, vmDistanceLabel);
                if (vmDistanceLabel != null) {
                    // read vm.distanceLabel.get()
                    vmDistanceLabelGet = vmDistanceLabel.get();
                }
            }
            // ObservableInt values fall back to 0 here, so without a vm the power label is bound
            // with 0 rather than left unset.
            if ((dirtyFlags & 0xc00000008L) != 0) {
                if (vm != null) {
                    // read vm.maxPower
                    vmMaxPower = vm.getMaxPower();
                }
                updateRegistration(3, vmMaxPower);
                if (vmMaxPower != null) {
                    // read vm.maxPower.get()
                    vmMaxPowerGet = vmMaxPower.get();
                }
            }
            // isFavourite is registered but never read. The ObservableBoolean itself goes to
            // bindBooleanToButton further down.
            if ((dirtyFlags & 0xc00000010L) != 0) {
                if (vm != null) {
                    // read vm.isFavourite
                    vmIsFavourite = vm.getIsFavourite();
                }
                updateRegistration(4, vmIsFavourite);
            }
            if ((dirtyFlags & 0xc00000020L) != 0) {
                if (vm != null) {
                    // read vm.isRemoteCapable
                    vmIsRemoteCapable = vm.getIsRemoteCapable();
                }
                updateRegistration(5, vmIsRemoteCapable);
                if (vmIsRemoteCapable != null) {
                    // read vm.isRemoteCapable.get()
                    vmIsRemoteCapableGet = vmIsRemoteCapable.get();
                }
            }
            // The announcement and english blocks share the mask 0xc000000c0, so a change to
            // either one fetches both again. The text shown needs both values: switching only
            // english (0x80) still reaches the announcement read.
            if ((dirtyFlags & 0xc000000c0L) != 0) {
                if (vm != null) {
                    // read vm.announcement
                    vmAnnouncement = vm.getAnnouncement();
                }
                updateRegistration(6, vmAnnouncement);
                if (vmAnnouncement != null) {
                    // read vm.announcement.get()
                    vmAnnouncementGet = vmAnnouncement.get();
                }
            }
            if ((dirtyFlags & 0xc000000c0L) != 0) {
                if (vm != null) {
                    // read vm.english
                    vmEnglish = vm.getEnglish();
                }
                updateRegistration(7, vmEnglish);
                if (vmEnglish != null) {
                    // read vm.english.get()
                    vmEnglishGet = vmEnglish.get();
                }
            }
            if ((dirtyFlags & 0xc00000100L) != 0) {
                if (vm != null) {
                    // read vm.openHoursLabel
                    vmOpenHoursLabel = vm.getOpenHoursLabel();
                }
                updateRegistration(8, vmOpenHoursLabel);
                if (vmOpenHoursLabel != null) {
                    // read vm.openHoursLabel.get()
                    vmOpenHoursLabelGet = vmOpenHoursLabel.get();
                }
            }
            if ((dirtyFlags & 0xc00000200L) != 0) {
                if (vm != null) {
                    // read vm.usageCost
                    vmUsageCost = vm.getUsageCost();
                }
                updateRegistration(9, vmUsageCost);
                if (vmUsageCost != null) {
                    // read vm.usageCost.get()
                    vmUsageCostGet = vmUsageCost.get();
                }
            }
            if ((dirtyFlags & 0xc00000400L) != 0) {
                if (vm != null) {
                    // read vm.parkingType
                    vmParkingType = vm.getParkingType();
                }
                updateRegistration(10, vmParkingType);
                if (vmParkingType != null) {
                    // read vm.parkingType.get()
                    vmParkingTypeGet = vmParkingType.get();
                }
            }
            if ((dirtyFlags & 0xc00000800L) != 0) {
                if (vm != null) {
                    // read vm.usageType
                    vmUsageType = vm.getUsageType();
                }
                updateRegistration(11, vmUsageType);
                if (vmUsageType != null) {
                    // read vm.usageType.get()
                    vmUsageTypeGet = vmUsageType.get();
                }
            }
            if ((dirtyFlags & 0xc00001000L) != 0) {
                if (vm != null) {
                    // read vm.addressContent
                    vmAddressContent = vm.getAddressContent();
                }
                updateRegistration(12, vmAddressContent);
                if (vmAddressContent != null) {
                    // read vm.addressContent.get()
                    vmAddressContentGet = vmAddressContent.get();
                }
            }
            if ((dirtyFlags & 0xc00002000L) != 0) {
                if (vm != null) {
                    // read vm.description
                    vmDescription = vm.getDescription();
                }
                updateRegistration(13, vmDescription);
                if (vmDescription != null) {
                    // read vm.description.get()
                    vmDescriptionGet = vmDescription.get();
                }
            }
            // The four operator observables, ids 14 to 17, follow the same pattern, and each feeds
            // one text view below.
            if ((dirtyFlags & 0xc00004000L) != 0) {
                if (vm != null) {
                    // read vm.operatorName
                    vmOperatorName = vm.getOperatorName();
                }
                updateRegistration(14, vmOperatorName);
                if (vmOperatorName != null) {
                    // read vm.operatorName.get()
                    vmOperatorNameGet = vmOperatorName.get();
                }
            }
            if ((dirtyFlags & 0xc00008000L) != 0) {
                if (vm != null) {
                    // read vm.operatorSite
                    vmOperatorSite = vm.getOperatorSite();
                }
                updateRegistration(15, vmOperatorSite);
                if (vmOperatorSite != null) {
                    // read vm.operatorSite.get()
                    vmOperatorSiteGet = vmOperatorSite.get();
                }
            }
            if ((dirtyFlags & 0xc00010000L) != 0) {
                if (vm != null) {
                    // read vm.operatorTel
                    vmOperatorTel = vm.getOperatorTel();
                }
                updateRegistration(16, vmOperatorTel);
                if (vmOperatorTel != null) {
                    // read vm.operatorTel.get()
                    vmOperatorTelGet = vmOperatorTel.get();
                }
            }
            if ((dirtyFlags & 0xc00020000L) != 0) {
                if (vm != null) {
                    // read vm.operatorEmail
                    vmOperatorEmail = vm.getOperatorEmail();
                }
                updateRegistration(17, vmOperatorEmail);
                if (vmOperatorEmail != null) {
                    // read vm.operatorEmail.get()
                    vmOperatorEmailGet = vmOperatorEmail.get();
                }
            }
            // Like isFavourite, upvoted is only registered, and its observable goes to the adapter
            // unread.
            if ((dirtyFlags & 0xc00040000L) != 0) {
                if (vm != null) {
                    // read vm.upvoted
                    vmUpvoted = vm.getUpvoted();
                }
                updateRegistration(18, vmUpvoted);
            }
            // likes and dislikes are ObservableLong, so their values fall back to 0L without a vm.
            if ((dirtyFlags & 0xc00080000L) != 0) {
                if (vm != null) {
                    // read vm.likes
                    vmLikes = vm.getLikes();
                }
                updateRegistration(19, vmLikes);
                if (vmLikes != null) {
                    // read vm.likes.get()
                    vmLikesGet = vmLikes.get();
                }
            }
            if ((dirtyFlags & 0xc00100000L) != 0) {
                if (vm != null) {
                    // read vm.dislikes
                    vmDislikes = vm.getDislikes();
                }
                updateRegistration(20, vmDislikes);
                if (vmDislikes != null) {
                    // read vm.dislikes.get()
                    vmDislikesGet = vmDislikes.get();
                }
            }
            if ((dirtyFlags & 0xc00200000L) != 0) {
                if (vm != null) {
                    // read vm.commentCount
                    vmCommentCount = vm.getCommentCount();
                }
                updateRegistration(21, vmCommentCount);
                if (vmCommentCount != null) {
                    // read vm.commentCount.get()
                    vmCommentCountGet = vmCommentCount.get();
                }
            }
            if ((dirtyFlags & 0xc00400000L) != 0) {
                if (vm != null) {
                    // read vm.canOpenVolteum
                    vmCanOpenVolteum = vm.getCanOpenVolteum();
                }
                updateRegistration(22, vmCanOpenVolteum);
                if (vmCanOpenVolteum != null) {
                    // read vm.canOpenVolteum.get()
                    vmCanOpenVolteumGet = vmCanOpenVolteum.get();
                }
            }
            if ((dirtyFlags & 0xc00800000L) != 0) {
                if (vm != null) {
                    // read vm.open
                    vmOpen = vm.getOpen();
                }
                updateRegistration(23, vmOpen);
                if (vmOpen != null) {
                    // read vm.open.get()
                    vmOpenGet = vmOpen.get();
                }
            }
            if ((dirtyFlags & 0xc01000000L) != 0) {
                if (vm != null) {
                    // read vm.isIonity
                    vmIsIonity = vm.getIsIonity();
                }
                updateRegistration(24, vmIsIonity);
                if (vmIsIonity != null) {
                    // read vm.isIonity.get()
                    vmIsIonityGet = vmIsIonity.get();
                }
            }
            if ((dirtyFlags & 0xc02000000L) != 0) {
                if (vm != null) {
                    // read vm.hasGreenPowerSubscriptionPlan
                    vmHasGreenPowerSubscriptionPlan = vm.getHasGreenPowerSubscriptionPlan();
                }
                updateRegistration(25, vmHasGreenPowerSubscriptionPlan);
                if (vmHasGreenPowerSubscriptionPlan != null) {
                    // read vm.hasGreenPowerSubscriptionPlan.get()
                    vmHasGreenPowerSubscriptionPlanGet = vmHasGreenPowerSubscriptionPlan.get();
                }
            }
            if ((dirtyFlags & 0xc04000000L) != 0) {
                if (vm != null) {
                    // read vm.plugCount
                    vmPlugCount = vm.getPlugCount();
                }
                updateRegistration(26, vmPlugCount);
                if (vmPlugCount != null) {
                    // read vm.plugCount.get()
                    vmPlugCountGet = vmPlugCount.get();
                }
            }
            // The list is registered as a whole, so a change to it sets bit 27 and the four plug
            // view models are picked again below. Its items are read only further down, through
            // getFromList.
            if ((dirtyFlags & 0xc08000000L) != 0) {
                if (vm != null) {
                    // read vm.smallStatusViewModels
                    vmSmallStatusViewModels = vm.getSmallStatusViewModels();
                }
                updateRegistration(27, vmSmallStatusViewModels);
            }
            // This mask holds only the vm and full-invalidate bits and has no local field of its
            // own. A null vm leaves every command and the card model null.
            if ((dirtyFlags & 0xc00000000L) != 0) {
                if (vm != null) {
                    // read vm.addToFavouritesCommand
                    vmAddToFavouritesCommand = vm.getAddToFavouritesCommand();
                    // read vm.shareLocationCommand
                    vmShareLocationCommand = vm.getShareLocationCommand();
                    // read vm.navigateToChargerLocation
                    vmNavigateToChargerLocation = vm.getNavigateToChargerLocation();
                    // read vm.showOnMapCommand
                    vmShowOnMapCommand = vm.getShowOnMapCommand();
                    // read vm.showStreetViewCommand
                    vmShowStreetViewCommand = vm.getShowStreetViewCommand();
                    // read vm.addPictureCommand
                    vmAddPictureCommand = vm.getAddPictureCommand();
                    // read vm.likeCommand
                    vmLikeCommand = vm.getLikeCommand();
                    // read vm.dislikeCommand
                    vmDislikeCommand = vm.getDislikeCommand();
                    // read vm.navigateToComments
                    vmNavigateToComments = vm.getNavigateToComments();
                    // read vm.sendReportCommand
                    vmSendReportCommand = vm.getSendReportCommand();
                    // read vm.openVolteumNavigationCommand
                    vmOpenVolteumNavigationCommand = vm.getOpenVolteumNavigationCommand();
                    // read vm.navigateToGreenPower
                    vmNavigateToGreenPower = vm.getNavigateToGreenPower();
                    // read vm.roamingSubscriptionCardViewModel
                    vmRoamingSubscriptionCardViewModel = vm.getRoamingSubscriptionCardViewModel();
                }
            }
        }
        // The name is read from the selected location, and the image strip loads that location's
        // images.
        if ((dirtyFlags & 0xc00000001L) != 0) {
            // A null location leaves the name null, so chargerName is cleared, while setLocation
            // still receives the null location.
            if (vmSelectedLocationGet != null) {
                // read vm.selectedLocation.get().name
                vmSelectedLocationName = vmSelectedLocationGet.getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chargerName, vmSelectedLocationName);
            this.imageGallery.setLocation(vmSelectedLocationGet);
        }
        // Each plain text binding below depends on one bit. A null value, whether the observable
        // holds null or there is no vm, clears the text.
        if ((dirtyFlags & 0xc00000002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chargerAddress, vmChargerAddressGet);
        }
        if ((dirtyFlags & 0xc00000004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmDistanceLabelGet);
        }
        if ((dirtyFlags & 0xc00000008L) != 0) {
            // bindKwLabel receives the raw int from maxPower, which is 0 without a vm.
            ViewBindingAdapter.bindKwLabel(this.power, vmMaxPowerGet);
        }
        if ((dirtyFlags & 0xc00000010L) != 0) {
            // isFavourite has two bindings. Its state is written here on bit 4, and the favourites
            // command is set further down, on bits 34 and 35 only.
            ViewBindingAdapter.bindBooleanToButton(this.isFavourite, vmIsFavourite);
        }
        if ((dirtyFlags & 0xc00000020L) != 0) {
            ViewBindingAdapter.setVisibility(this.remoteCapableIcon, vmIsRemoteCapableGet);
        }
        // The announcement box shows only while there is an announcement; its title follows the
        // app language, English or Hungarian.
        if ((dirtyFlags & 0xc000000c0L) != 0) {
            // Without an announcement, the text stays null and the box is hidden. The box's
            // visibility tracks only whether an announcement object exists, not whether its chosen
            // text is empty.
            if (vmAnnouncementGet != null) {
                // read vm.english ? vm.announcement.en : vm.announcement.hu
                vmAnnouncementText = vmEnglishGet ? vmAnnouncementGet.en : vmAnnouncementGet.hu;
            }
            ViewBindingAdapter.setVisibility(this.attentionBox, vmAnnouncementGet != null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attentionTitle, vmAnnouncementText);
        }
        // The translate logo follows english alone (0x80), so an announcement change (0x40) does
        // not touch it.
        if ((dirtyFlags & 0xc00000080L) != 0) {
            ViewBindingAdapter.setVisibility(this.translateLogo, vmEnglishGet);
        }
        if ((dirtyFlags & 0xc00000100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, vmOpenHoursLabelGet);
        }
        if ((dirtyFlags & 0xc00000200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, vmUsageCostGet);
        }
        if ((dirtyFlags & 0xc00000400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, vmParkingTypeGet);
        }
        if ((dirtyFlags & 0xc00000800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, vmUsageTypeGet);
        }
        if ((dirtyFlags & 0xc00001000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chargerAddressContent, vmAddressContentGet);
        }
        if ((dirtyFlags & 0xc00002000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionContent, vmDescriptionGet);
        }
        if ((dirtyFlags & 0xc00004000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.providerName, vmOperatorNameGet);
        }
        if ((dirtyFlags & 0xc00008000L) != 0) {
            // The operator site, phone number and e-mail are written as plain text here, and
            // nothing in this method attaches actions to these three views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.webpage, vmOperatorSiteGet);
        }
        if ((dirtyFlags & 0xc00010000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telephoneNr, vmOperatorTelGet);
        }
        if ((dirtyFlags & 0xc00020000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, vmOperatorEmailGet);
        }
        if ((dirtyFlags & 0xc00040000L) != 0) {
            // upvoteButton pairs this state with likeCommand, and the command is bound only on a
            // vm swap or a full invalidate.
            ViewBindingAdapter.bindBooleanToButton(this.upvoteButton, vmUpvoted);
        }
        if ((dirtyFlags & 0xc00080000L) != 0) {
            // Likes go through bindUpvotes and dislikes through bindNumberAsText. Each gets the
            // long value, which is 0 without a vm.
            ViewBindingAdapter.bindUpvotes(this.upvotes, vmLikesGet);
        }
        if ((dirtyFlags & 0xc00100000L) != 0) {
            ViewBindingAdapter.bindNumberAsText(this.downvotes, vmDislikesGet);
        }
        if ((dirtyFlags & 0xc00200000L) != 0) {
            // The comments view shows the count here and also carries the navigateToComments
            // command that is bound further down.
            ViewBindingAdapter.bindNumberAsText(this.comments, vmCommentCountGet);
        }
        if ((dirtyFlags & 0xc00400000L) != 0) {
            ViewBindingAdapter.setVisibility(this.volteum, vmCanOpenVolteumGet);
        }
        // A sheet that is not fully open is scrolled back to its top.
        if ((dirtyFlags & 0xc00800000L) != 0) {
            ViewBindingAdapter.setScrollToTopListener(this.scrollView, !vmOpenGet);
        }
        if ((dirtyFlags & 0xc01000000L) != 0) {
            // The roaming card's visibility changes on bit 24, while its view model is set only
            // with the commands. The two can therefore change in different passes.
            ViewBindingAdapter.setVisibility(this.roamingSubscriptionCard.getRoot(), vmIsIonityGet);
        }
        if ((dirtyFlags & 0xc02000000L) != 0) {
            // Here the plan flag drives only the badge's visibility. Its background and text are
            // set on a full invalidate, and its click command is set with the other commands.
            ViewBindingAdapter.setVisibility(this.greenPowerBadge.getRoot(), vmHasGreenPowerSubscriptionPlanGet);
        }
        // The four plug icons show the first four plugs, sorted by label; an icon with no plug is
        // hidden.
        if ((dirtyFlags & 0xc08000000L) != 0) {
            // getFromList yields null for a null list or an index past the end. With two plug
            // models, for example, type3 and type4 receive null view models.
            vmSmallStatusViewModels0 = (com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMPlugIconViewModel) getFromList(vmSmallStatusViewModels, 0);
            vmSmallStatusViewModels1 = (com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMPlugIconViewModel) getFromList(vmSmallStatusViewModels, 1);
            vmSmallStatusViewModels2 = (com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMPlugIconViewModel) getFromList(vmSmallStatusViewModels, 2);
            vmSmallStatusViewModels3 = (com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMPlugIconViewModel) getFromList(vmSmallStatusViewModels, 3);
            // The included bindings only record their new vm here. Their views are rewritten when
            // executeBindingsOn runs at the end of this pass.
            this.type1.setVm(vmSmallStatusViewModels0);
            this.type2.setVm(vmSmallStatusViewModels1);
            this.type3.setVm(vmSmallStatusViewModels2);
            this.type4.setVm(vmSmallStatusViewModels3);
        }
        if ((dirtyFlags & 0xc04000000L) != 0) {
            // Visibility follows plugCount, an observable separate from the list. A count of 2
            // shows type1 and type2 and hides type3 and type4, whatever the list holds.
            ViewBindingAdapter.setVisibility(this.type1.getRoot(), vmPlugCountGet > 0);
            ViewBindingAdapter.setVisibility(this.type2.getRoot(), vmPlugCountGet > 1);
            ViewBindingAdapter.setVisibility(this.type3.getRoot(), vmPlugCountGet > 2);
            ViewBindingAdapter.setVisibility(this.type4.getRoot(), vmPlugCountGet > 3);
        }
        if ((dirtyFlags & 0xc00000000L) != 0) {
            // navigateToChargerLocation is typed as a NavigateToChargerCommand, but it goes
            // through the same setCommand as the other commands.
            ViewBindingAdapter.setCommand(this.isFavourite, vmAddToFavouritesCommand);
            ViewBindingAdapter.setCommand(this.mboundView8, vmShareLocationCommand);
            ViewBindingAdapter.setCommand(this.startRouting, vmNavigateToChargerLocation);
            ViewBindingAdapter.setCommand(this.showOnMap, vmShowOnMapCommand);
            ViewBindingAdapter.setCommand(this.showStreetView, vmShowStreetViewCommand);
            ViewBindingAdapter.setCommand(this.addImage, vmAddPictureCommand);
            ViewBindingAdapter.setCommand(this.upvoteButton, vmLikeCommand);
            ViewBindingAdapter.setCommand(this.downvoteButton, vmDislikeCommand);
            ViewBindingAdapter.setCommand(this.comments, vmNavigateToComments);
            ViewBindingAdapter.setCommand(this.report, vmSendReportCommand);
            ViewBindingAdapter.setCommand(this.volteum, vmOpenVolteumNavigationCommand);
            // The green power command is set on the include's root view, not on a view inside it.
            ViewBindingAdapter.setCommand(this.greenPowerBadge.getRoot(), vmNavigateToGreenPower);
            // The roaming card gets its model from the parent, and the model is applied when
            // executeBindingsOn runs the card below.
            this.roamingSubscriptionCard.setVm(vmRoamingSubscriptionCardViewModel);
        }
        if ((dirtyFlags & 0x800000000L) != 0) {
            // The badge background and text come from fixed resources, so they are set only on bit
            // 35 and not on a vm swap. Both are resolved through the root view's context.
            this.greenPowerBadge.setBackgroundResource(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.bg_green_power_badge));
            this.greenPowerBadge.setText(getRoot().getResources().getString(R.string.common_green_charge));
        }
        // The includes run last, after the parent has given them their view models and visibility,
        // so each one shows the state of this same pass.
        executeBindingsOn(greenPowerBadge);
        executeBindingsOn(roamingSubscriptionCard);
        executeBindingsOn(type1);
        executeBindingsOn(type2);
        executeBindingsOn(type3);
        executeBindingsOn(type4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectedLocation
        flag 1 (0x2L): vm.chargerAddress
        flag 2 (0x4L): vm.distanceLabel
        flag 3 (0x8L): vm.maxPower
        flag 4 (0x10L): vm.isFavourite
        flag 5 (0x20L): vm.isRemoteCapable
        flag 6 (0x40L): vm.announcement
        flag 7 (0x80L): vm.english
        flag 8 (0x100L): vm.openHoursLabel
        flag 9 (0x200L): vm.usageCost
        flag 10 (0x400L): vm.parkingType
        flag 11 (0x800L): vm.usageType
        flag 12 (0x1000L): vm.addressContent
        flag 13 (0x2000L): vm.description
        flag 14 (0x4000L): vm.operatorName
        flag 15 (0x8000L): vm.operatorSite
        flag 16 (0x10000L): vm.operatorTel
        flag 17 (0x20000L): vm.operatorEmail
        flag 18 (0x40000L): vm.upvoted
        flag 19 (0x80000L): vm.likes
        flag 20 (0x100000L): vm.dislikes
        flag 21 (0x200000L): vm.commentCount
        flag 22 (0x400000L): vm.canOpenVolteum
        flag 23 (0x800000L): vm.open
        flag 24 (0x1000000L): vm.isIonity
        flag 25 (0x2000000L): vm.hasGreenPowerSubscriptionPlan
        flag 26 (0x4000000L): vm.plugCount
        flag 27 (0x8000000L): vm.smallStatusViewModels
        flag 28 (0x10000000L): greenPowerBadge
        flag 29 (0x20000000L): roamingSubscriptionCard
        flag 30 (0x40000000L): type1
        flag 31 (0x80000000L): type2
        flag 32 (0x100000000L): type3
        flag 33 (0x200000000L): type4
        flag 34 (0x400000000L): vm
        flag 35 (0x800000000L): null
    flag mapping end*/
}
