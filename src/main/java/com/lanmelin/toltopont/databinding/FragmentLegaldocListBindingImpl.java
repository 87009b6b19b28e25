/*
 * Fills the legal-documents layout from an EMLegalViewModel. Four TextViews get the dataUsage,
 * terms, onlineTerms and openSource strings, four MaterialButtons get navigation commands, and an
 * ImageView gets navigateBack. Views without expressions, such as the title, the icons and the
 * guideline, are only found by id. setVm and invalidateAll raise bits 0x1 and 0x2 in mDirtyFlags
 * and ask for a rebind. executeBindings clears the bits under the lock and, if any bit in 0x3 was
 * set, reads all nine vm values in one go and applies them; nothing is observed between those
 * calls.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class FragmentLegaldocListBindingImpl extends FragmentLegaldocListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 15 are found by id, while slots 0 to 9 hold the root and the nine views that
        // carry binding expressions.
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.news_settings_icon, 11);
        sViewsWithIds.put(R.id.middle_line, 12);
        sViewsWithIds.put(R.id.register_help_icon, 13);
        sViewsWithIds.put(R.id.app_discovery_icon, 14);
        sViewsWithIds.put(R.id.rfid_key_icon, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentLegaldocListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 covers slot indexes 0 to 15, which the id table and the constructor
        // casts use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentLegaldocListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: for example
        // appDiscovery comes from slot 6 and title from slot 10.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[10]
            );
        // The root and the nine expression-bound views have their tags cleared once mapping has
        // found them; the id-only views are left alone.
        this.appDiscovery.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.newsSettings.setTag(null);
        this.registerHelp.setTag(null);
        this.rfidKey.setTag(null);
        setRootTag(root);
        // Queues an initial bind, so the texts and commands are set even before a vm arrives, to
        // null in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh, and it falls within the 0x3 mask, so every
                // bound view is rewritten on the next pass.
                mDirtyFlags = 0x2L;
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
        // Any id other than BR.vm returns false, so the caller learns that the variable is not
        // part of this layout; a value of another type for BR.vm fails the cast.
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.settings.legaldocs.EMLegalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.settings.legaldocs.EMLegalViewModel Vm) {
        // The field is written before the dirty bit is set. notifyPropertyChanged then tells
        // listeners of this binding's vm property, and requestRebind queues executeBindings.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together keeps a concurrent setVm from being dropped,
            // because it sets new bits and the binding stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanmelin.toltopont.model.command.Command vmNavigateToOnlineTerms = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateBack = null;
        java.lang.String vmOpenSource = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToDataUsage = null;
        java.lang.String vmTerms = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToTerms = null;
        com.lanmelin.toltopont.model.command.Command vmNavigateToOpenSource = null;
        java.lang.String vmDataUsage = null;
        java.lang.String vmOnlineTerms = null;
        com.lanmelin.toltopont.feature.settings.legaldocs.EMLegalViewModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null vm all nine locals stay null, so the four texts are cleared and
                    // each clickable view receives a null command.
                    if (vm != null) {
                        // read vm.navigateBack
                        vmNavigateBack = vm.getNavigateBack();
                        // read vm.openSource
                        vmOpenSource = vm.getOpenSource();
                        // read vm.navigateToDataUsage
                        vmNavigateToDataUsage = vm.getNavigateToDataUsage();
                        // read vm.terms
                        vmTerms = vm.getTerms();
                        // read vm.navigateToOnlineTerms
                        vmNavigateToOnlineTerms = vm.getNavigateToOnlineTerms();
                        // read vm.navigateToTerms
                        vmNavigateToTerms = vm.getNavigateToTerms();
                        // read vm.dataUsage
                        vmDataUsage = vm.getDataUsage();
                        // read vm.onlineTerms
                        vmOnlineTerms = vm.getOnlineTerms();
                        // read vm.navigateToOpenSource
                        vmNavigateToOpenSource = vm.getNavigateToOpenSource();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Commands are paired by view: appDiscovery gets navigateToOnlineTerms, newsSettings
            // gets navigateToDataUsage, registerHelp gets navigateToTerms and rfidKey gets
            // navigateToOpenSource.
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.appDiscovery, vmNavigateToOnlineTerms);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView1, vmNavigateBack);
            // The text views in slots 3, 5, 7 and 9 show dataUsage, terms, onlineTerms and
            // openSource, in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmDataUsage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmTerms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmOnlineTerms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmOpenSource);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.newsSettings, vmNavigateToDataUsage);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.registerHelp, vmNavigateToTerms);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.rfidKey, vmNavigateToOpenSource);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
