/*
 * Pushes the state of an EMPlugIconViewModel into a six-view plug icon layout: the plug type
 * icons, a badge, a label and its colour, a tinted background view, and the root's background,
 * alpha and click command. Each observable the view model exposes is registered under a local
 * field id, and a change to it sets one bit in mDirtyFlags; setVm and invalidateAll set two higher
 * bits. executeBindings, run by the library after requestRebind, takes and clears those bits under
 * the lock. It then reads only the values the set bits reach, derives further branch bits in a
 * local copy, and writes only the views those bits select.
 */
package com.lanmelin.toltopont.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter;
import com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMPlugIconViewModel;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.pojo.PlugState;
import com.lanmelin.toltopont.model.pojo.PlugType;

public class PlugIconLayoutBindingImpl extends PlugIconLayoutBinding {

    /**
     * Null because the layout has no included layouts and no views that carry only an id, so
     * mapBindings finds all six views through their binding tags.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 0x1 plugState in slot 0, 0x2 startCharging, 0x4 isDark, 0x8 plugState again in slot 3,
     * 0x10 alpha, 0x20 isNkmPlug, 0x40 vm, 0x80 invalidateAll. Bits from 0x100 up exist only in
     * the local copy inside executeBindings. The field holds -1 until the constructor's
     * invalidateAll sets it to 0x80.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public PlugIconLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the tagged views in an array of six, indexed by
        // the number in each view's binding tag; index 0 is the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlugIconLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 sizes the listener slots 0 to 5 that updateRegistration fills
        // and onFieldChange dispatches on.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // The tags were only markers that let mapBindings find the views, so they are cleared.
        // setRootTag lets the binding be found again from the root, and invalidateAll queues the
        // first full bind.
        this.imageView43.setTag(null);
        this.imageView46.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.plugBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits with 0x80 is enough for a full bind, because every mask that
                // writes views in executeBindings (0xc1, 0xc2, 0xec, 0xc0, 0xd0, 0xe0) contains
                // 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable in this layout; any other id returns false, so the caller can
        // tell that nothing was applied.
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMPlugIconViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMPlugIconViewModel Vm) {
        // Bit 0x40 is in every view-writing mask, so a new view model rewrites all views and moves
        // every slot's listener to the new model's observables. A null vm is accepted and leads to
        // the defaults null, false and 0f.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Slots 0 and 3 both hold
        // vm.plugState, so one plug state change sets 0x1 (background tint) and 0x8 (label colour)
        // through two listeners.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPlugState((androidx.databinding.ObservableField<com.lanmelin.toltopont.model.pojo.PlugState>) object, fieldId);
            case 1 :
                return onChangeVmStartCharging((androidx.databinding.ObservableField<com.lanmelin.toltopont.model.command.Command>) object, fieldId);
            case 2 :
                return onChangeVmIsDark((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmPlugState1((androidx.databinding.ObservableField<com.lanmelin.toltopont.model.pojo.PlugState>) object, fieldId);
            case 4 :
                return onChangeVmAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 5 :
                return onChangeVmIsNkmPlug((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPlugState(androidx.databinding.ObservableField<com.lanmelin.toltopont.model.pojo.PlugState> VmPlugState, int fieldId) {
        // Only whole-value notifications (BR._all, as sent by set()) mark the bit. Returning true
        // tells the library to schedule a rebind; each onChange method below follows the same
        // rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartCharging(androidx.databinding.ObservableField<com.lanmelin.toltopont.model.command.Command> VmStartCharging, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsDark(androidx.databinding.ObservableBoolean VmIsDark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPlugState1(androidx.databinding.ObservableField<com.lanmelin.toltopont.model.pojo.PlugState> VmPlugState1, int fieldId) {
        // This is the second listener on the same plugState object; its bit 0x8 feeds only the
        // text colour mask 0xec.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAlpha(androidx.databinding.ObservableFloat VmAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsNkmPlug(androidx.databinding.ObservableBoolean VmIsNkmPlug, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EMPlugIconViewModel vm = mVm;
        ObservableField<PlugState> vmPlugState = null;
        PlugState vmPlugStateGetValue = null;
        ObservableField<Command> vmStartCharging = null;
        Command vmStartChargingGetValue = null;
        ObservableBoolean vmIsDark = null;
        boolean vmIsDarkGet = false;
        PlugType vmPlugType = null;
        String vmPlugTypeLabel = null;
        boolean vmHasTeslaBadge = false;
        ObservableFloat vmAlpha = null;
        float vmAlphaGet = 0f;
        float vmAlphaInverted = 0f;
        ObservableBoolean vmIsNkmPlug = null;
        boolean vmIsNkmPlugGet = false;
        int vmIsNkmPlugTint = 0;
        Drawable vmIsNkmPlugBackground = null;
        int vmPlugBackgroundVisibility = 0;

        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (vm != null) {
                        // read vm.plugState
                        vmPlugState = vm.getPlugState();
                }
                // Registering a null observable still replaces the listener in slot 0, so an old
                // view model's field stops triggering rebinds.
                updateRegistration(0, vmPlugState);
                // read vm.plugState.get()
                vmPlugStateGetValue = vmPlugState != null ? vmPlugState.get() : null;
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (vm != null) {
                        // read vm.startCharging
                        vmStartCharging = vm.getStartCharging();
                }
                updateRegistration(1, vmStartCharging);
                // read vm.startCharging.get()
                vmStartChargingGetValue = vmStartCharging != null ? vmStartCharging.get() : null;
            }
            // The label colour depends on isDark, plugState and isNkmPlug, so isDark is read when
            // any of them or vm changes. The chosen theme is recorded locally as 0x8000 (dark) or
            // 0x4000 (light) for the colour blocks below.
            if ((dirtyFlags & 0xecL) != 0) {
                if (vm != null) {
                        // read vm.isDark
                        vmIsDark = vm.getIsDark();
                }
                updateRegistration(2, vmIsDark);
                // read vm.isDark.get()
                vmIsDarkGet = vmIsDark != null ? vmIsDark.get() : false;
                if (vmIsDarkGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // These getters return plain values with no listener, so they are re-read only when vm
            // is replaced or on full invalidation.
            if ((dirtyFlags & 0xc0L) != 0 && vm != null) {
                // read vm.plugType
                vmPlugType = vm.getPlugType();
                // read vm.plugTypeLabel
                vmPlugTypeLabel = vm.getPlugTypeLabel();
                // read vm.hasTeslaBadge
                vmHasTeslaBadge = vm.hasTeslaBadge();
            }
            // The root gets 1 minus the model's alpha. An alpha of 0.3 gives an opacity of 0.7,
            // while a null vm or observable gives 0f here and so a fully opaque root.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (vm != null) {
                        // read vm.alpha
                        vmAlpha = vm.getAlpha();
                }
                updateRegistration(4, vmAlpha);
                // read vm.alpha.get()
                vmAlphaGet = vmAlpha != null ? vmAlpha.get() : 0f;
                // read (1f) - (vm.alpha.get())
                vmAlphaInverted = (1f) - (vmAlphaGet);
            }
            // isNkmPlug true selects a white icon tint, the bordered root drawable and a visible
            // plugBackground. False selects the two colour, the borderless drawable and INVISIBLE,
            // which keeps plugBackground's space in the layout.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (vm != null) {
                        // read vm.isNkmPlug
                        vmIsNkmPlug = vm.getIsNkmPlug();
                }
                updateRegistration(5, vmIsNkmPlug);
                // read vm.isNkmPlug.get()
                vmIsNkmPlugGet = vmIsNkmPlug != null ? vmIsNkmPlug.get() : false;
                if (vmIsNkmPlugGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                }
                // Inside a theme branch, isNkmPlug splits again: dark with NKM sets 0x2000, dark
                // without sets 0x1000, light with NKM sets 0x80000 and light without sets 0x40000.
                // Only 0x2000 and 0x80000 lead to the plug state read further down.
                if ((dirtyFlags & 0x8000L) != 0) {
                    if (vmIsNkmPlugGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x4000L) != 0) {
                    if (vmIsNkmPlugGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read vm.isNkmPlug.get() ? @color/white : @color/two
                vmIsNkmPlugTint = vmIsNkmPlugGet ? getColorFromResource(imageView46, R.color.white) : getColorFromResource(imageView46, R.color.two);
                // read vm.isNkmPlug.get() ? @drawable/plug_icon_background : @drawable/plug_icon_borderless_background
                vmIsNkmPlugBackground = AppCompatResources.getDrawable(mboundView0.getContext(), vmIsNkmPlugGet ? R.drawable.plug_icon_background : R.drawable.plug_icon_borderless_background);
                // read vm.isNkmPlug.get() ? 0 : 4
                vmPlugBackgroundVisibility = vmIsNkmPlugGet ? View.VISIBLE : View.INVISIBLE;
            }
        }

        // Reached whenever a theme bit is set. If only isDark or plugState changed, the block
        // above did not read isNkmPlug, so it is read and registered here to pick the branch bit.
        // For example, if isDark alone flips to true, 0x4 matches 0xec and sets 0x8000; this block
        // reads isNkmPlug true and sets 0x2000.
        if ((dirtyFlags & 0xc000L) != 0) {
            if (vm != null) {
                    // read vm.isNkmPlug
                    vmIsNkmPlug = vm.getIsNkmPlug();
            }
            updateRegistration(5, vmIsNkmPlug);
            // A null observable leaves vmIsNkmPlugGet false, so the non-NKM colours apply.
            if (vmIsNkmPlug != null) {
                    // read vm.isNkmPlug.get()
                    vmIsNkmPlugGet = vmIsNkmPlug.get();
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (vmIsNkmPlugGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                if (vmIsNkmPlugGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (vmIsNkmPlugGet) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }

        int vmLightTextColor = 0;
        int vmDarkTextColor = 0;
        // Only NKM plugs read the plug state for their label colour. The read goes through slot 3,
        // so later state changes set 0x8 and come back along this path. A null vm or state
        // compares unequal to Available and takes the not-Available colour.
        if ((dirtyFlags & 0x82000L) != 0) {
            ObservableField<PlugState> vmPlugState1 = null;
            if (vm != null) {
                    // read vm.plugState
                    vmPlugState1 = vm.getPlugState();
            }
            updateRegistration(3, vmPlugState1);
            // read (vm.plugState.get()) == (PlugState.Available)
            boolean vmPlugStateAvailable = (vmPlugState1 != null ? vmPlugState1.get() : null) == PlugState.Available;
            if ((dirtyFlags & 0x80000L) != 0) {
                dirtyFlags |= vmPlugStateAvailable ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                dirtyFlags |= vmPlugStateAvailable ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                // read available ? @color/dark_gray : @color/dark_gray_40
                vmLightTextColor = vmPlugStateAvailable ? getColorFromResource(mboundView5, R.color.dark_gray) : getColorFromResource(mboundView5, R.color.dark_gray_40);
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                // read available ? @color/white : @color/two
                vmDarkTextColor = vmPlugStateAvailable ? getColorFromResource(mboundView5, R.color.white) : getColorFromResource(mboundView5, R.color.two);
            }
        }

        // plugs that are not NKM plugs always use the plain color of the current theme
        if ((dirtyFlags & 0x8000L) != 0) {
            if (!vmIsNkmPlugGet) {
                vmDarkTextColor = getColorFromResource(mboundView5, R.color.two);
            }
        }
        else {
            // Without the dark bit, the dark colour is never chosen, because vmTextColor then
            // takes the light colour or is not written at all; this reset to 0 never reaches the
            // view.
            vmDarkTextColor = 0;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            if (!vmIsNkmPlugGet) {
                vmLightTextColor = getColorFromResource(mboundView5, R.color.dark_gray);
            }
        }
        else {
            vmLightTextColor = 0;
        }
        int vmTextColor = 0;
        // Example: light theme, NKM plug, state not Available sets 0x4000 and then 0x80000 and
        // gives dark_gray_40. The same plug in the dark theme sets 0x8000 and 0x2000 and gives
        // two.
        if ((dirtyFlags & 0xecL) != 0) {
            // read vm.isDark.get() ? dark color : light color
            vmTextColor = vmIsDarkGet ? vmDarkTextColor : vmLightTextColor;
        }

        // Runs only when vm changes or on full invalidation, matching the non-observable reads
        // above.
        if ((dirtyFlags & 0xc0L) != 0) {
                    ViewBindingAdapter.setVisibility(this.imageView43, vmHasTeslaBadge);
                    ViewBindingAdapter.bindPlugIcon(this.imageView46, vmPlugType);
                    ViewBindingAdapter.bindEUPlugTypeIcon(this.mboundView3, vmPlugType);
                    TextViewBindingAdapter.setText(this.mboundView5, vmPlugTypeLabel);
        }
        // These three writes share the isNkmPlug mask, so the icon tint, the root background and
        // plugBackground's visibility always change together.
        if ((dirtyFlags & 0xe0L) != 0) {
                    ViewBindingAdapter.setTintCompat(this.imageView46, vmIsNkmPlugTint);
                    androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, vmIsNkmPlugBackground);
                    this.plugBackground.setVisibility(vmPlugBackgroundVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // View.setAlpha needs API level 11, so the write is guarded against the build's SDK
            // level.
            if(getBuildSdkInt() >= 11) {
                    this.mboundView0.setAlpha(vmAlphaInverted);
            }
        }
        // The root receives the Command value itself, not its observable; setting a new Command on
        // startCharging rebinds through slot 1.
        if ((dirtyFlags & 0xc2L) != 0) {
                    ViewBindingAdapter.setCommand(this.mboundView0, vmStartChargingGetValue);
        }
        // This write shares the 0xec mask with the isDark read, so vmTextColor has always been
        // computed before it is written.
        if ((dirtyFlags & 0xecL) != 0) {
                    this.mboundView5.setTextColor(vmTextColor);
        }
        // plugBackground's tint follows the raw PlugState from slot 0 and changes independently of
        // the label colour.
        if ((dirtyFlags & 0xc1L) != 0) {
                    ViewBindingAdapter.bindTint(this.plugBackground, vmPlugStateGetValue);
        }
    }
}
