/*
 * Binds the map-filter screen's views to an EMMapFiltersViewModel. Observable booleans, an
 * observable int and an observable string on the view model set check states, elevations,
 * visibility, slider progress and button text. Listeners on the check boxes, switches and slider
 * write the user's changes back into those same observables. Every source of change (setVm,
 * invalidateAll, or an observable reporting through onFieldChange) only ORs a bit into mDirtyFlags
 * under this object's lock. executeBindings later takes and clears those bits, updates only the
 * views whose masks match, then runs the pending bindings of the three included layouts it feeds
 * with sub view models.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter;
import com.lanmelin.toltopont.feature.map.filter.viewmodel.EMMapFiltersViewModel;
import com.lanmelin.toltopont.feature.map.filter.viewmodel.EMMapTypeSwitchViewModel;
import com.lanmelin.toltopont.feature.map.filter.viewmodel.EMOpenHoursSwitchViewModel;
import com.lanmelin.toltopont.feature.map.filter.viewmodel.EMRoamingListViewModel;
import com.lanmelin.toltopont.model.command.Command;

public class EmMapsFiltersLayoutBindingImpl extends EmMapsFiltersLayoutBinding  {

    /**
     * Both tables are built once in the static block and shared by every instance; mapBindings
     * reads them to know which views to collect into the slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count 72 must equal the size passed to mapBindings in the public constructor,
        // because indices up to 71 are cast below.
        sIncludes = new ViewDataBinding.IncludedLayouts(72);
        // View slot 2, the container kept as mboundView2, hosts three included layouts; their
        // bindings are placed in slots 33, 34 and 35, which the private constructor casts to
        // OpenHoursSwitchBinding, RoamingLayoutBinding and EmMapTypeSwitchLayoutBinding.
        sIncludes.setIncludes(2, 
            new String[] {"open_hours_switch", "roaming_layout", "em_map_type_switch_layout"},
            new int[] {33, 34, 35},
            new int[] {R.layout.open_hours_switch, R.layout.roaming_layout, R.layout.em_map_type_switch_layout});
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression are found by id and put in slots 36 to
        // 71; the private constructor hands those slots to the superclass without touching them
        // further.
        sViewsWithIds.put(R.id.filter_title, 36);
        sViewsWithIds.put(R.id.top_divider, 37);
        sViewsWithIds.put(R.id.scrollView, 38);
        sViewsWithIds.put(R.id.filter_type_title, 39);
        sViewsWithIds.put(R.id.minimal_speed_divider, 40);
        sViewsWithIds.put(R.id.minimal_speed_label, 41);
        sViewsWithIds.put(R.id.charging_speed_slider_labels, 42);
        sViewsWithIds.put(R.id.v0, 43);
        sViewsWithIds.put(R.id.v10, 44);
        sViewsWithIds.put(R.id.v20, 45);
        sViewsWithIds.put(R.id.v40, 46);
        sViewsWithIds.put(R.id.v50, 47);
        sViewsWithIds.put(R.id.v75, 48);
        sViewsWithIds.put(R.id.v100, 49);
        sViewsWithIds.put(R.id.v150, 50);
        sViewsWithIds.put(R.id.v300, 51);
        sViewsWithIds.put(R.id.bottom_divider, 52);
        sViewsWithIds.put(R.id.open_hours, 53);
        sViewsWithIds.put(R.id.display_toggle_divider, 54);
        sViewsWithIds.put(R.id.toggle_display, 55);
        sViewsWithIds.put(R.id.display_toggles, 56);
        sViewsWithIds.put(R.id.toggle_maps, 57);
        sViewsWithIds.put(R.id.map_divider, 58);
        sViewsWithIds.put(R.id.public_stations, 59);
        sViewsWithIds.put(R.id.public_station_divider, 60);
        sViewsWithIds.put(R.id.show_details, 61);
        sViewsWithIds.put(R.id.show_details_divider, 62);
        sViewsWithIds.put(R.id.show_clusters, 63);
        sViewsWithIds.put(R.id.show_cluster_divider, 64);
        sViewsWithIds.put(R.id.show_clusters_far_away, 65);
        sViewsWithIds.put(R.id.show_clusters_far_away_divider, 66);
        sViewsWithIds.put(R.id.trafic_label, 67);
        sViewsWithIds.put(R.id.traffic_divider, 68);
        sViewsWithIds.put(R.id.fab, 69);
        sViewsWithIds.put(R.id.shadow, 70);
        sViewsWithIds.put(R.id.bottomSheet, 71);
    }
    // two-way bindings: push the view state back into the view model
    private InverseBindingListener chargingSpeedSliderandroidProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the slider's progress into vm.minChargeSpeed; when no view model is set, or
            // its getter returns null, the value is dropped and only the view keeps it. The set
            // fires local id 18, and the rebind that follows calls
            // SeekBarBindingAdapter.setProgress, which skips the write when the slider already
            // shows that value, so the round trip ends there.
            int progress = chargingSpeedSlider.getProgress();
            EMMapFiltersViewModel vm = mVm;
            if (vm != null) {
                ObservableInt vmMinChargeSpeed = vm.getMinChargeSpeed();
                if (vmMinChargeSpeed != null) {
                    vmMinChargeSpeed.set(progress);
                }
            }
        }
    };
    /**
     * Copies checkBox's state into vm.type2Listener, with the same null handling as the slider
     * listener. ObservableBoolean.set notifies only on a real change, which marks id 21 (bit
     * 0x200000); the next pass gives the type2 container its matching elevation and leaves
     * checkBox alone since it already holds the value.
     */
    private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkBox.isChecked();
            EMMapFiltersViewModel vm = mVm;
            if (vm != null) {
                ObservableBoolean vmType2Listener = vm.getType2Listener();
                if (vmType2Listener != null) {
                    vmType2Listener.set(checked);
                }
            }
        }
    };
    /**
     * checkBox2 feeds vm.ccsListener (id 23, bit 0x800000); the next pass then sets the ccs
     * container's elevation from the new value.
     */
    private InverseBindingListener checkBox2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkBox2.isChecked();
            EMMapFiltersViewModel vm = mVm;
            if (vm != null) {
                ObservableBoolean vmCcsListener = vm.getCcsListener();
                if (vmCcsListener != null) {
                    vmCcsListener.set(checked);
                }
            }
        }
    };
    /**
     * checkBox3 feeds vm.teslaListener (id 20, bit 0x100000), which in turn sets the tesla
     * container's elevation.
     */
    private InverseBindingListener checkBox3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkBox3.isChecked();
            EMMapFiltersViewModel vm = mVm;
            if (vm != null) {
                ObservableBoolean vmTeslaListener = vm.getTeslaListener();
                if (vmTeslaListener != null) {
                    vmTeslaListener.set(checked);
                }
            }
        }
    };
    /**
     * checkBox5 feeds vm.chademoListener (id 12, bit 0x1000), which in turn sets the chademo
     * container's elevation.
     */
    private InverseBindingListener checkBox5androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = checkBox5.isChecked();
            EMMapFiltersViewModel vm = mVm;
            if (vm != null) {
                ObservableBoolean vmChademoListener = vm.getChademoListener();
                if (vmChademoListener != null) {
                    vmChademoListener.set(checked);
                }
            }
        }
    };
    /**
     * Switch mboundView25 feeds vm.roamingEnabled (id 3, bit 0x8). Example: switching it on stores
     * true, and the next pass sets roamingOptions to View.INVISIBLE; switching it off stores false
     * and makes it VISIBLE again.
     */
    private InverseBindingListener mboundView25androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mboundView25.isChecked();
            EMMapFiltersViewModel vm = mVm;
            if (vm != null) {
                ObservableBoolean vmRoamingEnabled = vm.getRoamingEnabled();
                if (vmRoamingEnabled != null) {
                    vmRoamingEnabled.set(checked);
                }
            }
        }
    };
    /**
     * Switch mboundView26 feeds vm.publicOnly (id 14, bit 0x4000); no other view reads this value,
     * so the next pass only re-applies this switch's own state.
     */
    private InverseBindingListener mboundView26androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mboundView26.isChecked();
            EMMapFiltersViewModel vm = mVm;
            if (vm != null) {
                ObservableBoolean vmPublicOnly = vm.getPublicOnly();
                if (vmPublicOnly != null) {
                    vmPublicOnly.set(checked);
                }
            }
        }
    };
    /**
     * Switch mboundView27 feeds vm.detailedMapIcons (id 10, bit 0x400); like publicOnly, only this
     * switch shows it.
     */
    private InverseBindingListener mboundView27androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mboundView27.isChecked();
            EMMapFiltersViewModel vm = mVm;
            if (vm != null) {
                ObservableBoolean vmDetailedMapIcons = vm.getDetailedMapIcons();
                if (vmDetailedMapIcons != null) {
                    vmDetailedMapIcons.set(checked);
                }
            }
        }
    };
    /**
     * Switch mboundView28 feeds vm.showClusters (id 8, bit 0x100); only this switch shows it.
     */
    private InverseBindingListener mboundView28androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mboundView28.isChecked();
            EMMapFiltersViewModel vm = mVm;
            if (vm != null) {
                ObservableBoolean vmShowClusters = vm.getShowClusters();
                if (vmShowClusters != null) {
                    vmShowClusters.set(checked);
                }
            }
        }
    };
    /**
     * Switch mboundView29 feeds vm.showClustersFarAway (id 15, bit 0x8000); only this switch shows
     * it.
     */
    private InverseBindingListener mboundView29androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mboundView29.isChecked();
            EMMapFiltersViewModel vm = mVm;
            if (vm != null) {
                ObservableBoolean vmShowClustersFarAway = vm.getShowClustersFarAway();
                if (vmShowClustersFarAway != null) {
                    vmShowClustersFarAway.set(checked);
                }
            }
        }
    };
    /**
     * Switch mboundView30 feeds vm.showTraffic (id 4, bit 0x10); only this switch shows it.
     */
    private InverseBindingListener mboundView30androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mboundView30.isChecked();
            EMMapFiltersViewModel vm = mVm;
            if (vm != null) {
                ObservableBoolean vmShowTraffic = vm.getShowTraffic();
                if (vmShowTraffic != null) {
                    vmShowTraffic.set(checked);
                }
            }
        }
    };
    /**
     * Check box mboundView4 feeds vm.schukoListener (id 17, bit 0x20000), which also sets the
     * schuko container's elevation.
     */
    private InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mboundView4.isChecked();
            EMMapFiltersViewModel vm = mVm;
            if (vm != null) {
                ObservableBoolean vmSchukoListener = vm.getSchukoListener();
                if (vmSchukoListener != null) {
                    vmSchukoListener.set(checked);
                }
            }
        }
    };
    /**
     * Check box mboundView6 feeds vm.ceeListener (id 22, bit 0x400000), which also sets the cee
     * container's elevation.
     */
    private InverseBindingListener mboundView6androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = mboundView6.isChecked();
            EMMapFiltersViewModel vm = mVm;
            if (vm != null) {
                ObservableBoolean vmCeeListener = vm.getCeeListener();
                if (vmCeeListener != null) {
                    vmCeeListener.set(checked);
                }
            }
        }
    };
    /**
     * Pending-update bits: bit n for n from 0 to 25 means whatever is registered under local id n
     * changed, bit 26 (0x4000000) means a new view model was set, and bit 27 (0x8000000) means
     * invalidateAll. The starting -1 is replaced by the invalidateAll call at the end of the
     * constructor. Every read and write of this field is under synchronized(this), so setters and
     * callbacks can add bits while a pass is taking them.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives vm.navigateBack through ViewBindingAdapter.setCommand, the same command object
     * given to nextButton.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * mboundView16 to mboundView23 are eight buttons, each tied to one ObservableBoolean: its
     * elevation is elevation_small when the value is true and elevation_zero when false, and the
     * observable itself is passed to bindBooleanToButton.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView16;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView17;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView18;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView19;
    /**
     * Container view of the three included layouts declared in the static include table.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView20;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView21;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView22;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView23;
    /**
     * mboundView25 to mboundView30 are switches bound both ways; their checked state comes from
     * the view model and their inverse listeners write it back.
     */
    @NonNull
    private final android.widget.Switch mboundView25;
    @NonNull
    private final android.widget.Switch mboundView26;
    @NonNull
    private final android.widget.Switch mboundView27;
    @NonNull
    private final android.widget.Switch mboundView28;
    @NonNull
    private final android.widget.Switch mboundView29;
    @NonNull
    private final android.widget.Switch mboundView30;
    /**
     * Receives vm.resetFilters through ViewBindingAdapter.setCommand.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView32;
    /**
     * mboundView4 and mboundView6 are the check boxes tied to schukoListener and ceeListener;
     * unlike the others they are not exposed by the superclass.
     */
    @NonNull
    private final android.widget.CheckBox mboundView4;
    @NonNull
    private final android.widget.CheckBox mboundView6;

    /**
     * mapBindings walks the inflated root, collects tagged views, included bindings and id-only
     * views into a 72-slot array, and the private constructor then casts each slot to its view
     * type.
     */
    public EmMapsFiltersLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }
    private EmMapsFiltersLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 26 tells the superclass how many local observable ids (0 to 25) this binding uses;
        // it has to match the cases in onFieldChange and the ids given to updateRegistration.
        super(bindingComponent, root, 26
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[71]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.SeekBar) bindings[15]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[14]
            , (android.view.View) bindings[54]
            , (android.widget.LinearLayout) bindings[56]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[69]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[58]
            , (com.lanmelin.toltopont.databinding.EmMapTypeSwitchLayoutBinding) bindings[35]
            , (android.view.View) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (com.google.android.material.button.MaterialButton) bindings[31]
            , (android.widget.TextView) bindings[53]
            , (com.lanmelin.toltopont.databinding.OpenHoursSwitchBinding) bindings[33]
            , (android.view.View) bindings[60]
            , (android.widget.TextView) bindings[59]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (com.lanmelin.toltopont.databinding.RoamingLayoutBinding) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[38]
            , (android.view.View) bindings[70]
            , (android.view.View) bindings[64]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[65]
            , (android.view.View) bindings[66]
            , (android.widget.TextView) bindings[61]
            , (android.view.View) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            );
        // Clears the tag mapBindings used to find each bound view, so the view's tag is free again
        // once setup is done; every directly bound view below gets the same treatment.
        this.ccs.setTag(null);
        this.cee.setTag(null);
        this.chademo.setTag(null);
        this.chargingSpeedSlider.setTag(null);
        this.checkBox.setTag(null);
        this.checkBox2.setTag(null);
        this.checkBox3.setTag(null);
        this.checkBox5.setTag(null);
        // Links the included binding to this one so its rebind requests go through this binding;
        // the same is done for openHoursToggles and roamingOptionsOpened.
        setContainedBinding(this.mapsToggleView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (com.google.android.material.button.MaterialButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.google.android.material.button.MaterialButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.google.android.material.button.MaterialButton) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.google.android.material.button.MaterialButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.google.android.material.button.MaterialButton) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.google.android.material.button.MaterialButton) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.google.android.material.button.MaterialButton) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.google.android.material.button.MaterialButton) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.Switch) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.Switch) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.Switch) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.Switch) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.Switch) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.Switch) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (com.google.android.material.button.MaterialButton) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        this.nextButton.setTag(null);
        setContainedBinding(this.openHoursToggles);
        this.roamingOptions.setTag(null);
        setContainedBinding(this.roamingOptionsOpened);
        this.schuko.setTag(null);
        this.tesla.setTag(null);
        this.type2.setTag(null);
        // Associates the root view with this binding, so a lookup from the root finds this
        // instance.
        setRootTag(root);
        // Schedules the first pass: bit 27 matches every section in executeBindings, so all views
        // get values and all inverse listeners get installed.
        invalidateAll();
    }

    /**
     * Assigns only bit 27 instead of every bit; this is enough because each mask in
     * executeBindings includes 0x8000000, and it also discards earlier bits, which that bit
     * already covers. The three includes are invalidated too so their own views refresh in the
     * same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000000L;
        }
        openHoursToggles.invalidateAll();
        roamingOptionsOpened.invalidateAll();
        mapsToggleView.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding or any of the three includes has dirty bits; only the
     * own flags are read under the lock, and each include answers for itself.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (openHoursToggles.hasPendingBindings()) {
            return true;
        }
        if (roamingOptionsOpened.hasPendingBindings()) {
            return true;
        }
        if (mapsToggleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Handles only BR.vm and returns false for any other id, so the caller knows the variable does
     * not belong to this layout. A value that is not an EMMapFiltersViewModel makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.map.filter.viewmodel.EMMapFiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: in the next pass every read falls back to its default, so check boxes and
     * switches uncheck, the slider goes to 0, nextButton's text becomes empty, roamingOptions
     * becomes visible, the eight buttons get elevation_zero, and the includes receive null view
     * models.
     */
    @Override
    public void setVm(@Nullable EMMapFiltersViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        // Tells observers of this binding that its vm property changed, then schedules a pass in
        // which bit 26 triggers every read section.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the three includes so that they and this binding are tied to one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        openHoursToggles.setLifecycleOwner(lifecycleOwner);
        roamingOptionsOpened.setLifecycleOwner(lifecycleOwner);
        mapsToggleView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change by local id; id n is the one given to updateRegistration(n, ...) and
     * maps to dirty bit 1L << n. Example: id 18 (minChargeSpeed) sets 0x40000, which is 1 << 18. A
     * true result tells the superclass to schedule a rebind; an unknown id or a handler returning
     * false changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmRoamingListViewModel((androidx.databinding.ObservableField<com.lanmelin.toltopont.feature.map.filter.viewmodel.EMRoamingListViewModel>) object, fieldId);
            case 1 :
                return onChangeVmIonityOnly((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmFreeParking((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmRoamingEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmShowTraffic((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmAcChargers((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmFreeUse((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmTotalCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmShowClusters((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeVmMobilitiOnly((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeVmDetailedMapIcons((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeVmCableAttached((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeVmChademoListener((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeVmDcChargers((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeVmPublicOnly((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeVmShowClustersFarAway((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeMapsToggleView((com.lanmelin.toltopont.databinding.EmMapTypeSwitchLayoutBinding) object, fieldId);
            case 17 :
                return onChangeVmSchukoListener((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeVmMinChargeSpeed((androidx.databinding.ObservableInt) object, fieldId);
            case 19 :
                return onChangeOpenHoursToggles((com.lanmelin.toltopont.databinding.OpenHoursSwitchBinding) object, fieldId);
            case 20 :
                return onChangeVmTeslaListener((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangeVmType2Listener((androidx.databinding.ObservableBoolean) object, fieldId);
            case 22 :
                return onChangeVmCeeListener((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeVmCcsListener((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeRoamingOptionsOpened((com.lanmelin.toltopont.databinding.RoamingLayoutBinding) object, fieldId);
            case 25 :
                return onChangeVmFavsOnly((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, which ObservableField.set and ObservableBoolean.set
     * report) marks a bit; any other fieldId is ignored and returns false. Bit 0 reruns the
     * section that reads roamingListViewModel.get() and passes it to roamingOptionsOpened.
     */
    private boolean onChangeVmRoamingListViewModel(androidx.databinding.ObservableField<com.lanmelin.toltopont.feature.map.filter.viewmodel.EMRoamingListViewModel> VmRoamingListViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the ionityOnly section, which updates mboundView17's elevation and its button
     * binding.
     */
    private boolean onChangeVmIonityOnly(androidx.databinding.ObservableBoolean VmIonityOnly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the freeParking section, which updates mboundView19.
     */
    private boolean onChangeVmFreeParking(androidx.databinding.ObservableBoolean VmFreeParking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns the roamingEnabled section, which updates mboundView25's check state and
     * roamingOptions' visibility and button binding.
     */
    private boolean onChangeVmRoamingEnabled(androidx.databinding.ObservableBoolean VmRoamingEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns the showTraffic section, which updates switch mboundView30.
     */
    private boolean onChangeVmShowTraffic(androidx.databinding.ObservableBoolean VmShowTraffic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns the acChargers section, which updates mboundView22.
     */
    private boolean onChangeVmAcChargers(androidx.databinding.ObservableBoolean VmAcChargers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns the freeUse section, which updates mboundView20.
     */
    private boolean onChangeVmFreeUse(androidx.databinding.ObservableBoolean VmFreeUse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reruns the totalCount section, which sets nextButton's text.
     */
    private boolean onChangeVmTotalCount(androidx.databinding.ObservableField<java.lang.String> VmTotalCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reruns the showClusters section, which updates switch mboundView28.
     */
    private boolean onChangeVmShowClusters(androidx.databinding.ObservableBoolean VmShowClusters, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reruns the mobilitiOnly section, which updates mboundView16.
     */
    private boolean onChangeVmMobilitiOnly(androidx.databinding.ObservableBoolean VmMobilitiOnly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reruns the detailedMapIcons section, which updates switch mboundView27.
     */
    private boolean onChangeVmDetailedMapIcons(androidx.databinding.ObservableBoolean VmDetailedMapIcons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reruns the cableAttached section, which updates mboundView21.
     */
    private boolean onChangeVmCableAttached(androidx.databinding.ObservableBoolean VmCableAttached, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 reruns the chademoListener section, which updates checkBox5 and the chademo
     * container's elevation.
     */
    private boolean onChangeVmChademoListener(androidx.databinding.ObservableBoolean VmChademoListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 reruns the dcChargers section, which updates mboundView23.
     */
    private boolean onChangeVmDcChargers(androidx.databinding.ObservableBoolean VmDcChargers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 reruns the publicOnly section, which updates switch mboundView26.
     */
    private boolean onChangeVmPublicOnly(androidx.databinding.ObservableBoolean VmPublicOnly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 reruns the showClustersFarAway section, which updates switch mboundView29.
     */
    private boolean onChangeVmShowClustersFarAway(androidx.databinding.ObservableBoolean VmShowClustersFarAway, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 is not part of any mask in executeBindings, so a pass caused only by this
     * include skips every read and write section and just runs the includes' pending bindings at
     * the end.
     */
    private boolean onChangeMapsToggleView(com.lanmelin.toltopont.databinding.EmMapTypeSwitchLayoutBinding MapsToggleView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 reruns the schukoListener section, which updates mboundView4 and the schuko
     * container's elevation.
     */
    private boolean onChangeVmSchukoListener(androidx.databinding.ObservableBoolean VmSchukoListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 reruns the minChargeSpeed section, which sets the slider's progress.
     */
    private boolean onChangeVmMinChargeSpeed(androidx.databinding.ObservableInt VmMinChargeSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 is, like the map-type include's bit, outside every mask, so it only leads to the
     * includes being bound at the end of a pass.
     */
    private boolean onChangeOpenHoursToggles(com.lanmelin.toltopont.databinding.OpenHoursSwitchBinding OpenHoursToggles, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 reruns the teslaListener section, which updates checkBox3 and the tesla
     * container's elevation.
     */
    private boolean onChangeVmTeslaListener(androidx.databinding.ObservableBoolean VmTeslaListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 reruns the type2Listener section, which updates checkBox and the type2
     * container's elevation.
     */
    private boolean onChangeVmType2Listener(androidx.databinding.ObservableBoolean VmType2Listener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 reruns the ceeListener section, which updates mboundView6 and the cee
     * container's elevation.
     */
    private boolean onChangeVmCeeListener(androidx.databinding.ObservableBoolean VmCeeListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 reruns the ccsListener section, which updates checkBox2 and the ccs container's
     * elevation.
     */
    private boolean onChangeVmCcsListener(androidx.databinding.ObservableBoolean VmCcsListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 is outside every mask as well; its effect comes only through
     * hasPendingBindings and the include's own pass at the end.
     */
    private boolean onChangeRoamingOptionsOpened(com.lanmelin.toltopont.databinding.RoamingLayoutBinding RoamingOptionsOpened, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000 reruns the favsOnly section, which updates mboundView18's elevation and its
     * button binding.
     */
    private boolean onChangeVmFavsOnly(androidx.databinding.ObservableBoolean VmFavsOnly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases: it reads values and refreshes observable registrations for each dirty
     * section, then writes the views guarded by the same masks, then binds the includes. Because
     * read and write use the same mask, a view is written only in a pass that just read its value,
     * and otherwise keeps what it had.
     */
    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under one lock means a change arriving during the pass sets
        // a fresh bit and causes another pass instead of being lost or counted twice.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once, so the whole pass works against one view model even if setVm runs
        // meanwhile.
        EMMapFiltersViewModel vm = mVm;
        // Build SDK level; setElevation calls below are skipped under API 21, where
        // View.setElevation does not exist.
        int androidxDatabindingViewDataBindingSdkInt = getBuildSdkInt();
        // These defaults are what the views get when vm or an observable is null: 0, false, null,
        // and View.VISIBLE (0) for the roaming visibility.
        int vmMinChargeSpeedInt = 0;
        int vmRoamingEnabledViewInvisibleViewVisible = 0;
        java.lang.String vmTotalCountGet = null;
        EMOpenHoursSwitchViewModel vmOpenHoursSwitchViewModel = null;
        EMMapTypeSwitchViewModel vmMapTypeSwitchViewModel = null;
        EMRoamingListViewModel vmRoamingListViewModelGet = null;
        Command vmNavigateBack = null;
        Command vmResetFilters = null;
        ObservableField<EMRoamingListViewModel> vmRoamingListViewModel = null;
        ObservableField<java.lang.String> vmTotalCount = null;
        ObservableInt vmMinChargeSpeed = null;
        ObservableBoolean vmIonityOnly = null;
        ObservableBoolean vmFreeParking = null;
        ObservableBoolean vmRoamingEnabled = null;
        ObservableBoolean vmShowTraffic = null;
        ObservableBoolean vmAcChargers = null;
        ObservableBoolean vmFreeUse = null;
        ObservableBoolean vmShowClusters = null;
        ObservableBoolean vmMobilitiOnly = null;
        ObservableBoolean vmDetailedMapIcons = null;
        ObservableBoolean vmCableAttached = null;
        ObservableBoolean vmChademoListener = null;
        ObservableBoolean vmDcChargers = null;
        ObservableBoolean vmPublicOnly = null;
        ObservableBoolean vmShowClustersFarAway = null;
        ObservableBoolean vmSchukoListener = null;
        ObservableBoolean vmTeslaListener = null;
        ObservableBoolean vmType2Listener = null;
        ObservableBoolean vmCeeListener = null;
        ObservableBoolean vmCcsListener = null;
        ObservableBoolean vmFavsOnly = null;
        boolean vmIonityOnlyBoolean = false;
        boolean vmFreeParkingBoolean = false;
        boolean vmRoamingEnabledBoolean = false;
        boolean vmShowTrafficBoolean = false;
        boolean vmAcChargersBoolean = false;
        boolean vmFreeUseBoolean = false;
        boolean vmShowClustersBoolean = false;
        boolean vmMobilitiOnlyBoolean = false;
        boolean vmDetailedMapIconsBoolean = false;
        boolean vmCableAttachedBoolean = false;
        boolean vmChademoListenerBoolean = false;
        boolean vmDcChargersBoolean = false;
        boolean vmPublicOnlyBoolean = false;
        boolean vmShowClustersFarAwayBoolean = false;
        boolean vmSchukoListenerBoolean = false;
        boolean vmTeslaListenerBoolean = false;
        boolean vmType2ListenerBoolean = false;
        boolean vmCeeListenerBoolean = false;
        boolean vmCcsListenerBoolean = false;
        boolean vmFavsOnlyBoolean = false;
        float vmIonityOnlyElevation = 0;
        float vmFreeParkingElevation = 0;
        float vmAcChargersElevation = 0;
        float vmFreeUseElevation = 0;
        float vmMobilitiOnlyElevation = 0;
        float vmCableAttachedElevation = 0;
        float vmChademoListenerElevation = 0;
        float vmDcChargersElevation = 0;
        float vmSchukoListenerElevation = 0;
        float vmTeslaListenerElevation = 0;
        float vmType2ListenerElevation = 0;
        float vmCeeListenerElevation = 0;
        float vmCcsListenerElevation = 0;
        float vmFavsOnlyElevation = 0;

        // 0xef6ffff covers bits 0 to 15, 17, 18, 20 to 23 and 25 to 27, which is every bit except
        // the three includes' bits 16, 19 and 24; when only an include changed, no view model
        // value is read.
        if ((dirtyFlags & 0xef6ffffL) != 0) {


            // Each read section runs when its own bit, bit 26 or bit 27 is set; here 0xc000001 =
            // 0x8000000 | 0x4000000 | 0x1.
            if ((dirtyFlags & 0xc000001L) != 0) {
                    if (vm != null) {
                        // read vm.roamingListViewModel
                        vmRoamingListViewModel = vm.getRoamingListViewModel();
                    }
                    // Registers the current field under id 0 and stops watching whatever that id
                    // watched before, so after a new view model or a replaced field, changes come
                    // from the new object only; passing null just clears the id.
                    updateRegistration(0, vmRoamingListViewModel);


                    // Stays null when vm or the field is null, and that null is then passed to
                    // roamingOptionsOpened.setVm.
                    if (vmRoamingListViewModel != null) {
                        // read vm.roamingListViewModel.get()
                        vmRoamingListViewModelGet = vmRoamingListViewModel.get();
                    }
            }
            if ((dirtyFlags & 0xc000002L) != 0) {
                    if (vm != null) {
                        // read vm.ionityOnly
                        vmIonityOnly = vm.getIonityOnly();
                    }
                    updateRegistration(1, vmIonityOnly);


                    if (vmIonityOnly != null) {
                        // read vm.ionityOnly.get()
                        vmIonityOnlyBoolean = vmIonityOnly.get();
                    }
                // The bits set here lie above bit 27 and go only into the local dirtyFlags copy,
                // never back into mDirtyFlags; they record which branch of the condition was
                // taken.
                if((dirtyFlags & 0xc000002L) != 0) {
                    if(vmIonityOnlyBoolean) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }

                    // read vm.ionityOnly.get() ? @dimen/elevation_small : @dimen/elevation_zero
                    vmIonityOnlyElevation = vmIonityOnlyBoolean ? mboundView17.getResources().getDimension(R.dimen.elevation_small) : mboundView17.getResources().getDimension(R.dimen.elevation_zero);
            }
            // Example: freeParking true gives mboundView19 the pixel size of
            // R.dimen.elevation_small, false the pixel size of R.dimen.elevation_zero; each
            // dimension is looked up through the button's own resources.
            if ((dirtyFlags & 0xc000004L) != 0) {
                    if (vm != null) {
                        // read vm.freeParking
                        vmFreeParking = vm.getFreeParking();
                    }
                    updateRegistration(2, vmFreeParking);


                    if (vmFreeParking != null) {
                        // read vm.freeParking.get()
                        vmFreeParkingBoolean = vmFreeParking.get();
                    }
                if((dirtyFlags & 0xc000004L) != 0) {
                    if(vmFreeParkingBoolean) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }

                    // read vm.freeParking.get() ? @dimen/elevation_small : @dimen/elevation_zero
                    vmFreeParkingElevation = vmFreeParkingBoolean ? mboundView19.getResources().getDimension(R.dimen.elevation_small) : mboundView19.getResources().getDimension(R.dimen.elevation_zero);
            }
            // roamingEnabled is read here for three uses: the switch's check state,
            // roamingOptions' visibility and the observable passed to bindBooleanToButton.
            if ((dirtyFlags & 0xc000008L) != 0) {
                    if (vm != null) {
                        // read vm.roamingEnabled
                        vmRoamingEnabled = vm.getRoamingEnabled();
                    }
                    updateRegistration(3, vmRoamingEnabled);


                    if (vmRoamingEnabled != null) {
                        // read vm.roamingEnabled.get()
                        vmRoamingEnabledBoolean = vmRoamingEnabled.get();
                    }
                // Again only the local copy gets a branch bit; the chosen visibility is inverted
                // relative to the value, so true gives View.INVISIBLE, which hides roamingOptions
                // but keeps its layout space.
                if((dirtyFlags & 0xc000008L) != 0) {
                    if(vmRoamingEnabledBoolean) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }


                    // read vm.roamingEnabled.get() ? View.INVISIBLE : View.VISIBLE
                    vmRoamingEnabledViewInvisibleViewVisible = ((vmRoamingEnabledBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // showTraffic has no derived value; its boolean is only copied to switch mboundView30.
            if ((dirtyFlags & 0xc000010L) != 0) {
                    if (vm != null) {
                        // read vm.showTraffic
                        vmShowTraffic = vm.getShowTraffic();
                    }
                    updateRegistration(4, vmShowTraffic);


                    if (vmShowTraffic != null) {
                        // read vm.showTraffic.get()
                        vmShowTrafficBoolean = vmShowTraffic.get();
                    }
            }
            // acChargers drives mboundView22's elevation and is passed as an observable to
            // bindBooleanToButton.
            if ((dirtyFlags & 0xc000020L) != 0) {
                    if (vm != null) {
                        // read vm.acChargers
                        vmAcChargers = vm.getAcChargers();
                    }
                    updateRegistration(5, vmAcChargers);


                    if (vmAcChargers != null) {
                        // read vm.acChargers.get()
                        vmAcChargersBoolean = vmAcChargers.get();
                    }
                if((dirtyFlags & 0xc000020L) != 0) {
                    if(vmAcChargersBoolean) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }

                    // read vm.acChargers.get() ? @dimen/elevation_small : @dimen/elevation_zero
                    vmAcChargersElevation = vmAcChargersBoolean ? mboundView22.getResources().getDimension(R.dimen.elevation_small) : mboundView22.getResources().getDimension(R.dimen.elevation_zero);
            }
            // freeUse drives mboundView20 in the same way.
            if ((dirtyFlags & 0xc000040L) != 0) {
                    if (vm != null) {
                        // read vm.freeUse
                        vmFreeUse = vm.getFreeUse();
                    }
                    updateRegistration(6, vmFreeUse);


                    if (vmFreeUse != null) {
                        // read vm.freeUse.get()
                        vmFreeUseBoolean = vmFreeUse.get();
                    }
                if((dirtyFlags & 0xc000040L) != 0) {
                    if(vmFreeUseBoolean) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }

                    // read vm.freeUse.get() ? @dimen/elevation_small : @dimen/elevation_zero
                    vmFreeUseElevation = vmFreeUseBoolean ? mboundView20.getResources().getDimension(R.dimen.elevation_small) : mboundView20.getResources().getDimension(R.dimen.elevation_zero);
            }
            // totalCount supplies nextButton's text; if vm or the field is null the text is set to
            // null, which a TextView shows as empty.
            if ((dirtyFlags & 0xc000080L) != 0) {
                    if (vm != null) {
                        // read vm.totalCount
                        vmTotalCount = vm.getTotalCount();
                    }
                    updateRegistration(7, vmTotalCount);


                    if (vmTotalCount != null) {
                        // read vm.totalCount.get()
                        vmTotalCountGet = vmTotalCount.get();
                    }
            }
            // showClusters only drives switch mboundView28.
            if ((dirtyFlags & 0xc000100L) != 0) {
                    if (vm != null) {
                        // read vm.showClusters
                        vmShowClusters = vm.getShowClusters();
                    }
                    updateRegistration(8, vmShowClusters);


                    if (vmShowClusters != null) {
                        // read vm.showClusters.get()
                        vmShowClustersBoolean = vmShowClusters.get();
                    }
            }
            // mobilitiOnly drives mboundView16's elevation and button binding.
            if ((dirtyFlags & 0xc000200L) != 0) {
                    if (vm != null) {
                        // read vm.mobilitiOnly
                        vmMobilitiOnly = vm.getMobilitiOnly();
                    }
                    updateRegistration(9, vmMobilitiOnly);


                    if (vmMobilitiOnly != null) {
                        // read vm.mobilitiOnly.get()
                        vmMobilitiOnlyBoolean = vmMobilitiOnly.get();
                    }
                if((dirtyFlags & 0xc000200L) != 0) {
                    if(vmMobilitiOnlyBoolean) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }

                    // read vm.mobilitiOnly.get() ? @dimen/elevation_small : @dimen/elevation_zero
                    vmMobilitiOnlyElevation = vmMobilitiOnlyBoolean ? mboundView16.getResources().getDimension(R.dimen.elevation_small) : mboundView16.getResources().getDimension(R.dimen.elevation_zero);
            }
            // detailedMapIcons only drives switch mboundView27.
            if ((dirtyFlags & 0xc000400L) != 0) {
                    if (vm != null) {
                        // read vm.detailedMapIcons
                        vmDetailedMapIcons = vm.getDetailedMapIcons();
                    }
                    updateRegistration(10, vmDetailedMapIcons);


                    if (vmDetailedMapIcons != null) {
                        // read vm.detailedMapIcons.get()
                        vmDetailedMapIconsBoolean = vmDetailedMapIcons.get();
                    }
            }
            // cableAttached drives mboundView21's elevation and button binding.
            if ((dirtyFlags & 0xc000800L) != 0) {
                    if (vm != null) {
                        // read vm.cableAttached
                        vmCableAttached = vm.getCableAttached();
                    }
                    updateRegistration(11, vmCableAttached);


                    if (vmCableAttached != null) {
                        // read vm.cableAttached.get()
                        vmCableAttachedBoolean = vmCableAttached.get();
                    }
                if((dirtyFlags & 0xc000800L) != 0) {
                    if(vmCableAttachedBoolean) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }

                    // read vm.cableAttached.get() ? @dimen/elevation_small : @dimen/elevation_zero
                    vmCableAttachedElevation = vmCableAttachedBoolean ? mboundView21.getResources().getDimension(R.dimen.elevation_small) : mboundView21.getResources().getDimension(R.dimen.elevation_zero);
            }
            // chademoListener drives two views: checkBox5's check state and the elevation of the
            // chademo container, whose resources are used for the dimension lookup.
            if ((dirtyFlags & 0xc001000L) != 0) {
                    if (vm != null) {
                        // read vm.chademoListener
                        vmChademoListener = vm.getChademoListener();
                    }
                    updateRegistration(12, vmChademoListener);


                    if (vmChademoListener != null) {
                        // read vm.chademoListener.get()
                        vmChademoListenerBoolean = vmChademoListener.get();
                    }
                if((dirtyFlags & 0xc001000L) != 0) {
                    if(vmChademoListenerBoolean) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }


                    // read vm.chademoListener.get() ? @dimen/elevation_small : @dimen/elevation_zero
                    vmChademoListenerElevation = vmChademoListenerBoolean ? chademo.getResources().getDimension(R.dimen.elevation_small) : chademo.getResources().getDimension(R.dimen.elevation_zero);
            }
            // dcChargers drives mboundView23's elevation and button binding.
            if ((dirtyFlags & 0xc002000L) != 0) {
                    if (vm != null) {
                        // read vm.dcChargers
                        vmDcChargers = vm.getDcChargers();
                    }
                    updateRegistration(13, vmDcChargers);


                    if (vmDcChargers != null) {
                        // read vm.dcChargers.get()
                        vmDcChargersBoolean = vmDcChargers.get();
                    }
                if((dirtyFlags & 0xc002000L) != 0) {
                    if(vmDcChargersBoolean) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }

                    // read vm.dcChargers.get() ? @dimen/elevation_small : @dimen/elevation_zero
                    vmDcChargersElevation = vmDcChargersBoolean ? mboundView23.getResources().getDimension(R.dimen.elevation_small) : mboundView23.getResources().getDimension(R.dimen.elevation_zero);
            }
            // publicOnly only drives switch mboundView26.
            if ((dirtyFlags & 0xc004000L) != 0) {
                    if (vm != null) {
                        // read vm.publicOnly
                        vmPublicOnly = vm.getPublicOnly();
                    }
                    updateRegistration(14, vmPublicOnly);


                    if (vmPublicOnly != null) {
                        // read vm.publicOnly.get()
                        vmPublicOnlyBoolean = vmPublicOnly.get();
                    }
            }
            // showClustersFarAway only drives switch mboundView29.
            if ((dirtyFlags & 0xc008000L) != 0) {
                    if (vm != null) {
                        // read vm.showClustersFarAway
                        vmShowClustersFarAway = vm.getShowClustersFarAway();
                    }
                    updateRegistration(15, vmShowClustersFarAway);


                    if (vmShowClustersFarAway != null) {
                        // read vm.showClustersFarAway.get()
                        vmShowClustersFarAwayBoolean = vmShowClustersFarAway.get();
                    }
            }
            // These four values come from plain getters and are not observed, so they are read
            // only when a view model is set or invalidateAll runs; if the view model later swaps
            // one of them, the views keep the old one until setVm or invalidateAll is called.
            if ((dirtyFlags & 0xc000000L) != 0) {

                if (vm != null) {
                    // read vm.navigateBack
                    vmNavigateBack = vm.getNavigateBack();
                    // read vm.mapTypeSwitchViewModel
                    vmMapTypeSwitchViewModel = vm.getMapTypeSwitchViewModel();
                    // read vm.openHoursSwitchViewModel
                    vmOpenHoursSwitchViewModel = vm.getOpenHoursSwitchViewModel();
                    // read vm.resetFilters
                    vmResetFilters = vm.getResetFilters();
                }
            }
            // schukoListener drives mboundView4's check state and the schuko container's
            // elevation.
            if ((dirtyFlags & 0xc020000L) != 0) {
                    if (vm != null) {
                        // read vm.schukoListener
                        vmSchukoListener = vm.getSchukoListener();
                    }
                    updateRegistration(17, vmSchukoListener);


                    if (vmSchukoListener != null) {
                        // read vm.schukoListener.get()
                        vmSchukoListenerBoolean = vmSchukoListener.get();
                    }
                if((dirtyFlags & 0xc020000L) != 0) {
                    if(vmSchukoListenerBoolean) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }


                    // read vm.schukoListener.get() ? @dimen/elevation_small : @dimen/elevation_zero
                    vmSchukoListenerElevation = vmSchukoListenerBoolean ? schuko.getResources().getDimension(R.dimen.elevation_small) : schuko.getResources().getDimension(R.dimen.elevation_zero);
            }
            // minChargeSpeed sets the slider's progress; with vm or the field missing the slider
            // is set to 0.
            if ((dirtyFlags & 0xc040000L) != 0) {
                    if (vm != null) {
                        // read vm.minChargeSpeed
                        vmMinChargeSpeed = vm.getMinChargeSpeed();
                    }
                    updateRegistration(18, vmMinChargeSpeed);


                    if (vmMinChargeSpeed != null) {
                        // read vm.minChargeSpeed.get()
                        vmMinChargeSpeedInt = vmMinChargeSpeed.get();
                    }
            }
            // teslaListener drives checkBox3's check state and the tesla container's elevation.
            if ((dirtyFlags & 0xc100000L) != 0) {
                    if (vm != null) {
                        // read vm.teslaListener
                        vmTeslaListener = vm.getTeslaListener();
                    }
                    updateRegistration(20, vmTeslaListener);


                    if (vmTeslaListener != null) {
                        // read vm.teslaListener.get()
                        vmTeslaListenerBoolean = vmTeslaListener.get();
                    }
                if((dirtyFlags & 0xc100000L) != 0) {
                    if(vmTeslaListenerBoolean) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }

                    // read vm.teslaListener.get() ? @dimen/elevation_small : @dimen/elevation_zero
                    vmTeslaListenerElevation = vmTeslaListenerBoolean ? tesla.getResources().getDimension(R.dimen.elevation_small) : tesla.getResources().getDimension(R.dimen.elevation_zero);
            }
            // type2Listener drives checkBox's check state and the type2 container's elevation.
            if ((dirtyFlags & 0xc200000L) != 0) {
                    if (vm != null) {
                        // read vm.type2Listener
                        vmType2Listener = vm.getType2Listener();
                    }
                    updateRegistration(21, vmType2Listener);


                    if (vmType2Listener != null) {
                        // read vm.type2Listener.get()
                        vmType2ListenerBoolean = vmType2Listener.get();
                    }
                if((dirtyFlags & 0xc200000L) != 0) {
                    if(vmType2ListenerBoolean) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                    // read vm.type2Listener.get() ? @dimen/elevation_small : @dimen/elevation_zero
                    vmType2ListenerElevation = vmType2ListenerBoolean ? type2.getResources().getDimension(R.dimen.elevation_small) : type2.getResources().getDimension(R.dimen.elevation_zero);
            }
            // ceeListener drives mboundView6's check state and the cee container's elevation.
            if ((dirtyFlags & 0xc400000L) != 0) {
                    if (vm != null) {
                        // read vm.ceeListener
                        vmCeeListener = vm.getCeeListener();
                    }
                    updateRegistration(22, vmCeeListener);


                    if (vmCeeListener != null) {
                        // read vm.ceeListener.get()
                        vmCeeListenerBoolean = vmCeeListener.get();
                    }
                if((dirtyFlags & 0xc400000L) != 0) {
                    if(vmCeeListenerBoolean) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }


                    // read vm.ceeListener.get() ? @dimen/elevation_small : @dimen/elevation_zero
                    vmCeeListenerElevation = vmCeeListenerBoolean ? cee.getResources().getDimension(R.dimen.elevation_small) : cee.getResources().getDimension(R.dimen.elevation_zero);
            }
            // ccsListener drives checkBox2's check state and the ccs container's elevation.
            if ((dirtyFlags & 0xc800000L) != 0) {
                    if (vm != null) {
                        // read vm.ccsListener
                        vmCcsListener = vm.getCcsListener();
                    }
                    updateRegistration(23, vmCcsListener);


                    if (vmCcsListener != null) {
                        // read vm.ccsListener.get()
                        vmCcsListenerBoolean = vmCcsListener.get();
                    }
                if((dirtyFlags & 0xc800000L) != 0) {
                    if(vmCcsListenerBoolean) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }


                    // read vm.ccsListener.get() ? @dimen/elevation_small : @dimen/elevation_zero
                    vmCcsListenerElevation = vmCcsListenerBoolean ? ccs.getResources().getDimension(R.dimen.elevation_small) : ccs.getResources().getDimension(R.dimen.elevation_zero);
            }
            // Same rule as the other sections: 0x2000000 | 0x4000000 | 0x8000000 = 0xe000000,
            // because favsOnly has the highest local id, 25.
            if ((dirtyFlags & 0xe000000L) != 0) {
                    if (vm != null) {
                        // read vm.favsOnly
                        vmFavsOnly = vm.getFavsOnly();
                    }
                    updateRegistration(25, vmFavsOnly);


                    if (vmFavsOnly != null) {
                        // read vm.favsOnly.get()
                        vmFavsOnlyBoolean = vmFavsOnly.get();
                    }
                if((dirtyFlags & 0xe000000L) != 0) {
                    if(vmFavsOnlyBoolean) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                    // read vm.favsOnly.get() ? @dimen/elevation_small : @dimen/elevation_zero
                    vmFavsOnlyElevation = vmFavsOnlyBoolean ? mboundView18.getResources().getDimension(R.dimen.elevation_small) : mboundView18.getResources().getDimension(R.dimen.elevation_zero);
            }
        }
        // Write phase. The ccs container's elevation and checkBox2's state come from one value;
        // CompoundButtonBindingAdapter.setChecked does nothing when the box already matches, which
        // keeps the inverse listener from looping.
        if ((dirtyFlags & 0xc800000L) != 0) {
            if (androidxDatabindingViewDataBindingSdkInt >= 21) {
                ccs.setElevation(vmCcsListenerElevation);
            }
            CompoundButtonBindingAdapter.setChecked(this.checkBox2, vmCcsListenerBoolean);
        }
        // The cee container and check box mboundView6 are updated together from ceeListener.
        if ((dirtyFlags & 0xc400000L) != 0) {
            if (androidxDatabindingViewDataBindingSdkInt >= 21) {
                cee.setElevation(vmCeeListenerElevation);
            }
            CompoundButtonBindingAdapter.setChecked(this.mboundView6, vmCeeListenerBoolean);
        }
        // The chademo container and checkBox5 are updated together from chademoListener.
        if ((dirtyFlags & 0xc001000L) != 0) {
            if (androidxDatabindingViewDataBindingSdkInt >= 21) {
                chademo.setElevation(vmChademoListenerElevation);
            }
            CompoundButtonBindingAdapter.setChecked(this.checkBox5, vmChademoListenerBoolean);
        }
        // Pushes minChargeSpeed into the slider; an unchanged value is not written, so the
        // slider's listener is not set off again.
        if ((dirtyFlags & 0xc040000L) != 0) {
            SeekBarBindingAdapter.setProgress(this.chargingSpeedSlider, vmMinChargeSpeedInt);
        }
        // Only bit 27 installs the listeners, so they are attached by the constructor's
        // invalidateAll and again on any later invalidateAll, not on each setVm. The listener
        // objects read mVm when they fire, so they follow a new view model without being
        // reinstalled; the null arguments leave only the attribute-change callback on each view.
        if ((dirtyFlags & 0x8000000L) != 0) {
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.chargingSpeedSlider, (SeekBarBindingAdapter.OnStartTrackingTouch)null, (SeekBarBindingAdapter.OnStopTrackingTouch)null, (SeekBarBindingAdapter.OnProgressChanged)null, chargingSpeedSliderandroidProgressAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkBox, (CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkBox2, (CompoundButton.OnCheckedChangeListener)null, checkBox2androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkBox3, (CompoundButton.OnCheckedChangeListener)null, checkBox3androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.checkBox5, (CompoundButton.OnCheckedChangeListener)null, checkBox5androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView25, (CompoundButton.OnCheckedChangeListener)null, mboundView25androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView26, (CompoundButton.OnCheckedChangeListener)null, mboundView26androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView27, (CompoundButton.OnCheckedChangeListener)null, mboundView27androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView28, (CompoundButton.OnCheckedChangeListener)null, mboundView28androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView29, (CompoundButton.OnCheckedChangeListener)null, mboundView29androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView30, (CompoundButton.OnCheckedChangeListener)null, mboundView30androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, (CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView6, (CompoundButton.OnCheckedChangeListener)null, mboundView6androidCheckedAttrChanged);
        }
        // checkBox and the type2 container are updated together from type2Listener.
        if ((dirtyFlags & 0xc200000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, vmType2ListenerBoolean);
            if (androidxDatabindingViewDataBindingSdkInt >= 21) {
                type2.setElevation(vmType2ListenerElevation);
            }
        }
        // checkBox3 and the tesla container are updated together from teslaListener.
        if ((dirtyFlags & 0xc100000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox3, vmTeslaListenerBoolean);
            if (androidxDatabindingViewDataBindingSdkInt >= 21) {
                tesla.setElevation(vmTeslaListenerElevation);
            }
        }
        // Gives the map-type and open-hours includes their view models and attaches the commands;
        // mboundView1 and nextButton both get navigateBack. With a null vm all five receive null.
        if ((dirtyFlags & 0xc000000L) != 0) {
            this.mapsToggleView.setVm(vmMapTypeSwitchViewModel);
            ViewBindingAdapter.setCommand(this.mboundView1, vmNavigateBack);
            ViewBindingAdapter.setCommand(this.mboundView32, vmResetFilters);
            ViewBindingAdapter.setCommand(this.nextButton, vmNavigateBack);
            this.openHoursToggles.setVm(vmOpenHoursSwitchViewModel);
        }
        // Each of the eight buttons gets its elevation and also the ObservableBoolean object
        // itself, not its current value, through bindBooleanToButton.
        if ((dirtyFlags & 0xc000200L) != 0) {
            if (androidxDatabindingViewDataBindingSdkInt >= 21) {
                mboundView16.setElevation(vmMobilitiOnlyElevation);
            }
            ViewBindingAdapter.bindBooleanToButton(this.mboundView16, vmMobilitiOnly);
        }
        // mboundView17 follows ionityOnly.
        if ((dirtyFlags & 0xc000002L) != 0) {
            if (androidxDatabindingViewDataBindingSdkInt >= 21) {
                mboundView17.setElevation(vmIonityOnlyElevation);
            }
            ViewBindingAdapter.bindBooleanToButton(this.mboundView17, vmIonityOnly);
        }
        // mboundView18 follows favsOnly, under the 0xe000000 mask used by its read section.
        if ((dirtyFlags & 0xe000000L) != 0) {
            if (androidxDatabindingViewDataBindingSdkInt >= 21) {
                mboundView18.setElevation(vmFavsOnlyElevation);
            }
            ViewBindingAdapter.bindBooleanToButton(this.mboundView18, vmFavsOnly);
        }
        // mboundView19 follows freeParking.
        if ((dirtyFlags & 0xc000004L) != 0) {
            if (androidxDatabindingViewDataBindingSdkInt >= 21) {
                mboundView19.setElevation(vmFreeParkingElevation);
            }
            ViewBindingAdapter.bindBooleanToButton(this.mboundView19, vmFreeParking);
        }
        // mboundView20 follows freeUse.
        if ((dirtyFlags & 0xc000040L) != 0) {
            if (androidxDatabindingViewDataBindingSdkInt >= 21) {
                mboundView20.setElevation(vmFreeUseElevation);
            }
            ViewBindingAdapter.bindBooleanToButton(this.mboundView20, vmFreeUse);
        }
        // mboundView21 follows cableAttached.
        if ((dirtyFlags & 0xc000800L) != 0) {
            if (androidxDatabindingViewDataBindingSdkInt >= 21) {
                mboundView21.setElevation(vmCableAttachedElevation);
            }
            ViewBindingAdapter.bindBooleanToButton(this.mboundView21, vmCableAttached);
        }
        // mboundView22 follows acChargers.
        if ((dirtyFlags & 0xc000020L) != 0) {
            if (androidxDatabindingViewDataBindingSdkInt >= 21) {
                mboundView22.setElevation(vmAcChargersElevation);
            }
            ViewBindingAdapter.bindBooleanToButton(this.mboundView22, vmAcChargers);
        }
        // mboundView23 follows dcChargers.
        if ((dirtyFlags & 0xc002000L) != 0) {
            if (androidxDatabindingViewDataBindingSdkInt >= 21) {
                mboundView23.setElevation(vmDcChargersElevation);
            }
            ViewBindingAdapter.bindBooleanToButton(this.mboundView23, vmDcChargers);
        }
        // One value sets three things: the switch's check state, roamingOptions' visibility
        // (hidden when true) and a bindBooleanToButton call on roamingOptions with the observable.
        if ((dirtyFlags & 0xc000008L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView25, vmRoamingEnabledBoolean);
            this.roamingOptions.setVisibility(vmRoamingEnabledViewInvisibleViewVisible);
            ViewBindingAdapter.bindBooleanToButton(this.roamingOptions, vmRoamingEnabled);
        }
        // Switch mboundView26 shows publicOnly.
        if ((dirtyFlags & 0xc004000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView26, vmPublicOnlyBoolean);
        }
        // Switch mboundView27 shows detailedMapIcons.
        if ((dirtyFlags & 0xc000400L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView27, vmDetailedMapIconsBoolean);
        }
        // Switch mboundView28 shows showClusters.
        if ((dirtyFlags & 0xc000100L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView28, vmShowClustersBoolean);
        }
        // Switch mboundView29 shows showClustersFarAway.
        if ((dirtyFlags & 0xc008000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView29, vmShowClustersFarAwayBoolean);
        }
        // Switch mboundView30 shows showTraffic.
        if ((dirtyFlags & 0xc000010L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView30, vmShowTrafficBoolean);
        }
        // mboundView4 and the schuko container are updated together from schukoListener.
        if ((dirtyFlags & 0xc020000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, vmSchukoListenerBoolean);
            if (androidxDatabindingViewDataBindingSdkInt >= 21) {
                schuko.setElevation(vmSchukoListenerElevation);
            }
        }
        // nextButton shows totalCount's string, so the button that runs navigateBack also carries
        // the count text.
        if ((dirtyFlags & 0xc000080L) != 0) {
            TextViewBindingAdapter.setText(this.nextButton, vmTotalCountGet);
        }
        // Passes the current content of roamingListViewModel, not the field itself, so a later set
        // on the field reaches the include only through bit 0 and another pass.
        if ((dirtyFlags & 0xc000001L) != 0) {
            this.roamingOptionsOpened.setVm(vmRoamingListViewModelGet);
        }
        // Runs last, after the view models above were passed into the includes, so the includes
        // bind the new values in this same pass instead of in a later one.
        executeBindingsOn(openHoursToggles);
        executeBindingsOn(roamingOptionsOpened);
        executeBindingsOn(mapsToggleView);
    }

}
