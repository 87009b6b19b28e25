/*
 * Implements the map info banner binding. It reads the title, icon, colours, background tint,
 * commands and flags from a MapInfoBannerViewModel and applies them to the banner views. Two
 * sources feed a long bit mask: setVm sets the vm bit, and the model's isVisible
 * ObservableBoolean, registered as local field 0, sets its own bit when it reports a change.
 * executeBindings takes a snapshot of the mask and clears it under the lock, then refreshes only
 * what changed. Most properties follow the vm bit, while card visibility is reapplied on any set
 * bit.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class MapInfoBannerBindingImpl extends MapInfoBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-only views, so every slot in the bindings array comes from
        // a bound tag.
        sViewsWithIds = null;
    }

    public MapInfoBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, indices 0 to 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MapInfoBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: a single observable, vm.isVisible, at index 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.cardBackground.setTag(null);
        this.dismissInfoMessage.setTag(null);
        this.iconBanner.setTag(null);
        this.titleBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit. It lies inside both the 0x6 and 0x7 masks, so a full
                // pass rereads everything.
                mDirtyFlags = 0x4L;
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
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.map.banner.MapInfoBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.map.banner.MapInfoBannerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 marks a new vm. It falls inside 0x7, so the pass also rereads isVisible and
            // re-registers the observer on the new model's observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one; any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsVisible(androidx.databinding.ObservableBoolean VmIsVisible, int fieldId) {
        // Only a whole-object notification counts. ObservableBoolean.set sends one, so toggling
        // visibility sets 0x1 and returns true, which leads the framework to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsVisibleGet = false;
        android.graphics.drawable.Drawable vmIconResource = null;
        java.lang.String vmTitle = null;
        com.lanmelin.toltopont.model.command.Command vmCloseInfoBanner = null;
        int vmIsDarkModeDismissInfoMessageAndroidColorDarkGray40 = 0;
        com.lanmelin.toltopont.feature.map.banner.MapInfoBannerViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsVisible = null;
        com.lanmelin.toltopont.model.command.Command vmActionCommand = null;
        int vmTextColor = 0;
        boolean vmIsDarkMode = false;
        android.content.res.ColorStateList cardBackgroundAndroidBackgroundTintList = null;
        boolean vmIsCloseable = false;

        // 0x7 means isVisible, vm or invalidate. For example, a visibility toggle alone gives 0x1:
        // it enters here but skips the 0x6 block, so only card visibility is reapplied.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    // A null vm leaves every value at its default: null drawable, title and
                    // commands, colours 0 and false flags.
                    if (vm != null) {
                        // read vm.iconResource
                        vmIconResource = vm.getIconResource();
                        // read vm.title
                        vmTitle = vm.getTitle();
                        // read vm.closeInfoBanner
                        vmCloseInfoBanner = vm.getCloseInfoBanner();
                        // read vm.isDarkMode
                        vmIsDarkMode = vm.getIsDarkMode();
                        // read vm.actionCommand
                        vmActionCommand = vm.getActionCommand();
                        // read vm.textColor
                        vmTextColor = vm.getTextColor();
                        // read vm.isCloseable
                        vmIsCloseable = vm.getIsCloseable();
                        // read vm.backgroundTint
                        cardBackgroundAndroidBackgroundTintList = vm.getBackgroundTint();
                    }
                // Marks the branch chosen by the dark-mode flag on the local snapshot only: 0x10
                // when true and 0x8 when false.
                if ((dirtyFlags & 0x6L) != 0) {
                        if(vmIsDarkMode) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                }

                    // read vm.isDarkMode ? @color/dark_gray_40 : @color/dark_gray
                    vmIsDarkModeDismissInfoMessageAndroidColorDarkGray40 = ((vmIsDarkMode) ? (getColorFromResource(dismissInfoMessage, R.color.dark_gray_40)) : (getColorFromResource(dismissInfoMessage, R.color.dark_gray)));
            }

                    // Read whenever any of the three bits is set, so a new vm swaps the observable
                    // being watched.
                    if (vm != null) {
                        // read vm.isVisible
                        vmIsVisible = vm.getIsVisible();
                    }
                // Re-registers local field 0 on the current observable. Passing null removes the
                // previous listener, so a cleared vm no longer drives visibility.
                updateRegistration(0, vmIsVisible);


                    // A null observable leaves vmIsVisibleGet false.
                    if (vmIsVisible != null) {
                        // read vm.isVisible.get()
                        vmIsVisibleGet = vmIsVisible.get();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // View.setBackgroundTintList exists only from API 21, so the tint is skipped on older
            // devices.
            if (getBuildSdkInt() >= 21) {
                this.cardBackground.setBackgroundTintList(cardBackgroundAndroidBackgroundTintList);
            }
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.cardBackground, vmActionCommand);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.dismissInfoMessage, vmCloseInfoBanner);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.dismissInfoMessage, vmIsCloseable);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setTintCompat(this.dismissInfoMessage, vmIsDarkModeDismissInfoMessageAndroidColorDarkGray40);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconBanner, vmIconResource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleBanner, vmTitle);
            // textColor is applied directly as a colour int.
            this.titleBanner.setTextColor(vmTextColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever any bit is set, so a visibility toggle alone reaches only this line.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.cardBackground, vmIsVisibleGet);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces the value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isVisible
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.isDarkMode is false
        flag 4 (0x10L): vm.isDarkMode is true
    flag mapping end*/
}
