/*
 * Binds the settings screen layout to an EMSettingsViewModel held in mVm. setVm and the five
 * observables the model exposes set bits in mDirtyFlags, and executeBindings later reads and
 * clears those bits to choose which views to refresh. Bits 0x1, 0x2, 0x4, 0x8 and 0x10 stand for
 * downloadImages, isDarkMode, envVersion, appVersion and mapVersion, which are also local field
 * ids 0 to 4 in onFieldChange and updateRegistration. Bit 0x20 marks a new vm and 0x40 a full
 * invalidation. Each pass re-registers listeners on the observables the current vm returns, and
 * the switch at slot 9 writes its checked state back into vm.downloadImages.
 */
package com.lanmelin.toltopont.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.R;

public class EMSettingsFragmentBindingImpl extends EMSettingsFragmentBinding  {

    /**
     * No layouts are included here, so mapBindings receives a null include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array,
     * slots 19 to 34, after the tagged slots 0 to 18. For example, R.id.fab goes to slot 34, which
     * the constructor casts to FloatingActionButton.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 19);
        sViewsWithIds.put(R.id.materialButton4, 20);
        sViewsWithIds.put(R.id.mobiliti_logo, 21);
        sViewsWithIds.put(R.id.news_settings_icon, 22);
        sViewsWithIds.put(R.id.middle_line, 23);
        sViewsWithIds.put(R.id.register_help_icon, 24);
        sViewsWithIds.put(R.id.app_discovery_icon, 25);
        sViewsWithIds.put(R.id.rfid_key_icon, 26);
        sViewsWithIds.put(R.id.settings_label, 27);
        sViewsWithIds.put(R.id.auto_download_images, 28);
        sViewsWithIds.put(R.id.version_label, 29);
        sViewsWithIds.put(R.id.map_label, 30);
        sViewsWithIds.put(R.id.mvm_logo, 31);
        sViewsWithIds.put(R.id.label_other_apps, 32);
        sViewsWithIds.put(R.id.imageView23, 33);
        sViewsWithIds.put(R.id.fab, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed image at slot 6, whose tint is picked by the dark-mode branch of executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Switch at slot 9, whose checked state is bound both ways to vm.downloadImages.
     */
    @NonNull
    private final android.widget.Switch mboundView9;
    /**
     * Runs when the user toggles the switch and copies the new state into vm.downloadImages, doing
     * nothing if vm or the observable is null. That write notifies onChangeVmDownloadImages, which
     * sets bit 0x1, so the next pass sets the switch to the value it already shows.
     */
    @Nullable
    private androidx.databinding.InverseBindingListener mboundView9androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.downloadImages.get()
            //         is vm.downloadImages.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView9.isChecked();
            // localize variables for thread safety
            // vm.downloadImages
            androidx.databinding.ObservableBoolean vmDownloadImages = null;
            // vm
            com.lanmelin.toltopont.feature.settings.list.EMSettingsViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.downloadImages != null
            boolean vmDownloadImagesJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmDownloadImages = vm.getDownloadImages();

                vmDownloadImagesJavaLangObjectNull = (vmDownloadImages) != (null);
                if (vmDownloadImagesJavaLangObjectNull) {




                    vmDownloadImages.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this with 0x40
     * before any binding pass can run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 35-slot array (slots 0 to 34), finding bound views by
     * their binding tags and the rest through sViewsWithIds, then hands the array to the private
     * constructor.
     */
    public EMSettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private EMSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, ids 0 to 4 in onFieldChange. Slots below
        // 19 come from binding tags and slots 19 to 34 from sViewsWithIds, so renumbering either
        // side means changing these casts too.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[25]
            , (com.google.android.material.button.MaterialButton) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[31]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[24]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ScrollView) bindings[19]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            );
        // Clears the tags mapBindings used to locate each bound view, now that each view is held
        // in a field.
        this.MVMNextApp.setTag(null);
        this.appDiscovery.setTag(null);
        this.changeTextSize.setTag(null);
        this.chooseLanguage.setTag(null);
        this.defaultNavigation.setTag(null);
        this.mapValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.Switch) bindings[9];
        this.mboundView9.setTag(null);
        this.newsSettings.setTag(null);
        this.rateTheApp.setTag(null);
        this.registerHelp.setTag(null);
        this.rfidKey.setTag(null);
        this.sendFeedback.setTag(null);
        this.support.setTag(null);
        this.termsAndConditions.setTag(null);
        this.versionEnv.setTag(null);
        this.versionValue.setTag(null);
        this.volteum.setTag(null);
        // Stores this binding on the root view so a later lookup on that root finds this instance.
        setRootTag(root);
        // Schedules the first pass with 0x40, which every mask in executeBindings includes, so all
        // views get filled and the switch listener gets attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because 0x40 alone already selects every block of
                // executeBindings, including the listener setup that no other bit reaches.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings copies and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id changes nothing and returns false, so the caller
        // knows this layout has no such variable. A value of the wrong type fails the cast inside
        // this branch.
        if (com.lanmelin.toltopont.BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.settings.list.EMSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.settings.list.EMSettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is part of every mask in executeBindings, so commands, observables and
            // registrations all follow the new vm. 0x40 stays clear, so the switch listener
            // attached earlier is left in place.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding's vm property about the change before the rebind is
        // scheduled.
        notifyPropertyChanged(com.lanmelin.toltopont.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observable was registered under by updateRegistration in
        // executeBindings. Ids outside 0 to 4 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDownloadImages((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmIsDarkMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmEnvVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmAppVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmMapVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDownloadImages(androidx.databinding.ObservableBoolean VmDownloadImages, int fieldId) {
        // Only BR._all, the id of a whole-value change, sets bit 0x1 and returns true, which lets
        // the base class schedule a pass. Any other field id returns false.
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the dark-mode block: the image tint, two button icons and the support button
     * colour.
     */
    private boolean onChangeVmIsDarkMode(androidx.databinding.ObservableBoolean VmIsDarkMode, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only versionEnv.
     */
    private boolean onChangeVmEnvVersion(androidx.databinding.ObservableField<java.lang.String> VmEnvVersion, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only versionValue.
     */
    private boolean onChangeVmAppVersion(androidx.databinding.ObservableField<java.lang.String> VmAppVersion, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes only mapValue.
     */
    private boolean onChangeVmMapVersion(androidx.databinding.ObservableField<java.lang.String> VmMapVersion, int fieldId) {
        if (fieldId == com.lanmelin.toltopont.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so a change that lands during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.getOpenMVMNextApp()
        com.lanmelin.toltopont.model.command.Command vmOpenMVMNextAppCommand = null;
        // vm.getNavigateToFirstTimeInstructions()
        com.lanmelin.toltopont.model.command.Command vmNavigateToFirstTimeInstructionsCommand = null;
        // vm.getOpenTextSizeSheet()
        com.lanmelin.toltopont.model.command.Command vmOpenTextSizeSheetCommand = null;
        // vm.getOpenLanguageSheet()
        com.lanmelin.toltopont.model.command.Command vmOpenLanguageSheetCommand = null;
        // vm.getNavigateToAppearance()
        com.lanmelin.toltopont.model.command.Command vmNavigateToAppearanceCommand = null;
        // vm.getNavigateToWhatsNew()
        com.lanmelin.toltopont.model.command.Command vmNavigateToWhatsNewCommand = null;
        // vm.getNavigateToRateMeDialog()
        com.lanmelin.toltopont.model.command.Command vmNavigateToRateMeDialogCommand = null;
        // vm.getNavigateToRegistrationTutorial()
        com.lanmelin.toltopont.model.command.Command vmNavigateToRegistrationTutorialCommand = null;
        // vm.getNavigateToRfidTutorial()
        com.lanmelin.toltopont.model.command.Command vmNavigateToRfidTutorialCommand = null;
        // vm.getNavigateToSendFeedback()
        com.lanmelin.toltopont.model.command.Command vmNavigateToSendFeedbackCommand = null;
        // vm.getOpenSupportSheet()
        com.lanmelin.toltopont.model.command.Command vmOpenSupportSheetCommand = null;
        // vm.getNavigateToLegalDocs()
        com.lanmelin.toltopont.model.command.Command vmNavigateToLegalDocsCommand = null;
        // vm.getOpenVolteumAppCommand()
        com.lanmelin.toltopont.model.command.Command vmOpenVolteumAppCommand = null;
        // vm
        com.lanmelin.toltopont.feature.settings.list.EMSettingsViewModel vm = mVm;
        // vm.downloadImages
        androidx.databinding.ObservableBoolean vmDownloadImages = null;
        // vm.downloadImages.get()
        boolean vmGetDownloadImagesBoolean = false;
        // vm.isDarkMode
        androidx.databinding.ObservableBoolean vmIsDarkMode = null;
        // vm.isDarkMode.get()
        boolean vmIsDarkModeBoolean = false;
        // tinting
        int vmIsDarkModeBooleanRGBIncludedMboundView6GetColorNdDarkTextColorDarkRColorWhite = 0;
        // icon
        android.graphics.drawable.Drawable vmIsDarkModeBooleanIncludedSendFeedbackGetDrawableIcSendFeedbackIcon = null;
        // icon
        android.graphics.drawable.Drawable VmIsDarkModeBooleanSendFeedbackAndroidGraphicsDrawableDrawableIcTermsAndConditionsDarkComTbdbToltopontRDrawableIcTermsAndConditionsTermsAndConditionsIcon = null;
        // tinting
        int vmIsDarkModeBooleanIncludedSupportGetColorDarkMainSupportButtonColor = 0;
        // vm.getEnvVersion()
        androidx.databinding.ObservableField<java.lang.String> vmGetEnvVersion = null;
        // vm.getEnvVersion().get()
        java.lang.String vmGetEnvVersionGet = null;
        // vm.appVersion
        androidx.databinding.ObservableField<java.lang.String> vmAppVersion = null;
        // vm.appVersion.get()
        java.lang.String vmAppVersionGet = null;
        // mapVersion
        androidx.databinding.ObservableField<java.lang.String> mapVersion = null;
        // vm.mapVersion.get()
        java.lang.String vmMapVersionGet = null;

        // 0x7f covers every input bit, but the command reads inside need 0x20 or 0x40. So an
        // observable change such as 0x2 alone skips them, and the commands stay as last bound.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x60L) != 0) {

                // With a null vm every command stays null and is still handed to setCommand below.
                if (vm != null) {
                    // read vm.getOpenMVMNextApp()
                    vmOpenMVMNextAppCommand = vm.getOpenMVMNextApp();
                    // read vm.getNavigateToFirstTimeInstructions()
                    vmNavigateToFirstTimeInstructionsCommand = vm.getNavigateToFirstTimeInstructions();
                    // read vm.getOpenTextSizeSheet()
                    vmOpenTextSizeSheetCommand = vm.getOpenTextSizeSheet();
                    // read vm.getOpenLanguageSheet()
                    vmOpenLanguageSheetCommand = vm.getOpenLanguageSheet();
                    // read vm.getNavigateToAppearance()
                    vmNavigateToAppearanceCommand = vm.getNavigateToAppearance();
                    // read vm.getNavigateToWhatsNew()
                    vmNavigateToWhatsNewCommand = vm.getNavigateToWhatsNew();
                    // read vm.getNavigateToRateMeDialog()
                    vmNavigateToRateMeDialogCommand = vm.getNavigateToRateMeDialog();
                    // read vm.getNavigateToRegistrationTutorial()
                    vmNavigateToRegistrationTutorialCommand = vm.getNavigateToRegistrationTutorial();
                    // read vm.getNavigateToRfidTutorial()
                    vmNavigateToRfidTutorialCommand = vm.getNavigateToRfidTutorial();
                    // read vm.getNavigateToSendFeedback()
                    vmNavigateToSendFeedbackCommand = vm.getNavigateToSendFeedback();
                    // read vm.getOpenSupportSheet()
                    vmOpenSupportSheetCommand = vm.getOpenSupportSheet();
                    // read vm.getNavigateToLegalDocs()
                    vmNavigateToLegalDocsCommand = vm.getNavigateToLegalDocs();
                    // read vm.getOpenVolteumAppCommand()
                    vmOpenVolteumAppCommand = vm.getOpenVolteumAppCommand();
                }
            }
        }
        // Runs on 0x1, 0x20 or 0x40. For example, a vm swap (0x20) reads the new vm's
        // downloadImages here.
        if ((dirtyFlags & 0x61L) != 0) {



                if (vm != null) {
                    // read vm.downloadImages
                    vmDownloadImages = vm.getDownloadImages();
                }
                // Re-registers slot 0 on the observable just read, so swapping vm moves the
                // listener. A null vm passes null, which leaves slot 0 with no listener.
                updateRegistration(0, vmDownloadImages);


                // A null observable leaves the switch bound to false.
                if (vmDownloadImages != null) {
                    // read vm.downloadImages.get()
                    vmGetDownloadImagesBoolean = vmDownloadImages.get();
                }
        }
        // Reads isDarkMode on 0x2, 0x20 or 0x40. A null vm or observable counts as light mode
        // (false).
        if ((dirtyFlags & 0x62L) != 0) {



                if (vm != null) {
                    // read vm.isDarkMode
                    vmIsDarkMode = vm.getIsDarkMode();
                }
                updateRegistration(1, vmIsDarkMode);


                if (vmIsDarkMode != null) {
                    // read vm.isDarkMode.get()
                    vmIsDarkModeBoolean = vmIsDarkMode.get();
                }
            // record which dark mode variant was chosen
            if((dirtyFlags & 0x62L) != 0) {
                // These bits go only into the local copy, after mDirtyFlags was cleared, so they
                // schedule no further pass.
                if(vmIsDarkModeBoolean) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
                // Dark mode tints the image with nd_dark_text_color_dark, light mode with white.
                // Each colour is resolved through mboundView6's context.
                if(vmIsDarkModeBoolean) {
                    vmIsDarkModeBooleanRGBIncludedMboundView6GetColorNdDarkTextColorDarkRColorWhite = getColorFromResource(mboundView6, com.lanmelin.toltopont.R.color.nd_dark_text_color_dark);
                }
                else {
                    vmIsDarkModeBooleanRGBIncludedMboundView6GetColorNdDarkTextColorDarkRColorWhite = getColorFromResource(mboundView6, com.lanmelin.toltopont.R.color.white);
                }
                // Icons load through AppCompatResources against each button's own context, picking
                // the dark variant when vmIsDarkModeBoolean is true.
                if(vmIsDarkModeBoolean) {
                    vmIsDarkModeBooleanIncludedSendFeedbackGetDrawableIcSendFeedbackIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(sendFeedback.getContext(), com.lanmelin.toltopont.R.drawable.ic_send_feedback_dark);
                }
                else {
                    vmIsDarkModeBooleanIncludedSendFeedbackGetDrawableIcSendFeedbackIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(sendFeedback.getContext(), com.lanmelin.toltopont.R.drawable.ic_send_feedback);
                }
                if(vmIsDarkModeBoolean) {
                    VmIsDarkModeBooleanSendFeedbackAndroidGraphicsDrawableDrawableIcTermsAndConditionsDarkComTbdbToltopontRDrawableIcTermsAndConditionsTermsAndConditionsIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(termsAndConditions.getContext(), com.lanmelin.toltopont.R.drawable.ic_terms_and_conditions_dark);
                }
                else {
                    VmIsDarkModeBooleanSendFeedbackAndroidGraphicsDrawableDrawableIcTermsAndConditionsDarkComTbdbToltopontRDrawableIcTermsAndConditionsTermsAndConditionsIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(termsAndConditions.getContext(), com.lanmelin.toltopont.R.drawable.ic_terms_and_conditions);
                }
                // The support button background is dark_main in dark mode and support_button_color
                // otherwise.
                if(vmIsDarkModeBoolean) {
                    vmIsDarkModeBooleanIncludedSupportGetColorDarkMainSupportButtonColor = getColorFromResource(support, com.lanmelin.toltopont.R.color.dark_main);
                }
                else {
                    vmIsDarkModeBooleanIncludedSupportGetColorDarkMainSupportButtonColor = getColorFromResource(support, com.lanmelin.toltopont.R.color.support_button_color);
                }
        }
        // Reads envVersion on 0x4, 0x20 or 0x40 and registers it as slot 2. A null vm or
        // observable gives null text.
        if ((dirtyFlags & 0x64L) != 0) {



                if (vm != null) {
                    // read vm.getEnvVersion()
                    vmGetEnvVersion = vm.getEnvVersion();
                }
                updateRegistration(2, vmGetEnvVersion);


                if (vmGetEnvVersion != null) {
                    // read vm.getEnvVersion().get()
                    vmGetEnvVersionGet = vmGetEnvVersion.get();
                }
        }
        // Reads appVersion on 0x8, 0x20 or 0x40 and registers it as slot 3. A null vm or
        // observable gives null text.
        if ((dirtyFlags & 0x68L) != 0) {



                if (vm != null) {
                    // read vm.appVersion
                    vmAppVersion = vm.getAppVersion();
                }
                updateRegistration(3, vmAppVersion);


                if (vmAppVersion != null) {
                    // read vm.appVersion.get()
                    vmAppVersionGet = vmAppVersion.get();
                }
        }
        // Reads mapVersion on 0x10, 0x20 or 0x40 and registers it as slot 4. A null vm or
        // observable gives null text.
        if ((dirtyFlags & 0x70L) != 0) {



                if (vm != null) {
                    // read vm.mapVersion
                    mapVersion = vm.getMapVersion();
                }
                updateRegistration(4, mapVersion);


                if (mapVersion != null) {
                    // read vm.mapVersion.get()
                    vmMapVersionGet = mapVersion.get();
                }
        }
        // Commands are rebound only on a vm change or a full invalidation, the same bits that gate
        // reading them above.
        if ((dirtyFlags & 0x60L) != 0) {

                com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.MVMNextApp, vmOpenMVMNextAppCommand);
                com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.appDiscovery, vmNavigateToFirstTimeInstructionsCommand);
                com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.changeTextSize, vmOpenTextSizeSheetCommand);
                com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.chooseLanguage, vmOpenLanguageSheetCommand);
                com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.defaultNavigation, vmNavigateToAppearanceCommand);
                com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.newsSettings, vmNavigateToWhatsNewCommand);
                com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.rateTheApp, vmNavigateToRateMeDialogCommand);
                com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.registerHelp, vmNavigateToRegistrationTutorialCommand);
                com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.rfidKey, vmNavigateToRfidTutorialCommand);
                com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.sendFeedback, vmNavigateToSendFeedbackCommand);
                com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.support, vmOpenSupportSheetCommand);
                com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.termsAndConditions, vmNavigateToLegalDocsCommand);
                com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.volteum, vmOpenVolteumAppCommand);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Shows the map version string, or null when vm or its observable is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mapValue, vmMapVersionGet);
        }
        // Applies the dark-mode choices computed above. For example, a lone 0x2 change reaches
        // here but not the command block.
        if ((dirtyFlags & 0x62L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setTintCompat(this.mboundView6, vmIsDarkModeBooleanRGBIncludedMboundView6GetColorNdDarkTextColorDarkRColorWhite);
            this.sendFeedback.setIcon(vmIsDarkModeBooleanIncludedSendFeedbackGetDrawableIcSendFeedbackIcon);
            this.termsAndConditions.setIcon(VmIsDarkModeBooleanSendFeedbackAndroidGraphicsDrawableDrawableIcTermsAndConditionsDarkComTbdbToltopontRDrawableIcTermsAndConditionsTermsAndConditionsIcon);
            // View.setBackgroundTintList exists only from API 21, so older devices skip the
            // support button colour.
            if ((getBuildSdkInt() >= 21)) {

                this.support.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(vmIsDarkModeBooleanIncludedSupportGetColorDarkMainSupportButtonColor));
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // CompoundButtonBindingAdapter.setChecked writes only when the state differs, so the
            // write-back from the inverse listener does not loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, vmGetDownloadImagesBoolean);
        }
        // Only a full invalidation (0x40) attaches the inverse listener. setVm sets 0x20 alone, so
        // the listener from the first pass survives vm swaps.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView9, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView9androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Shows the environment version string, null when unavailable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionEnv, vmGetEnvVersionGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Shows the app version string, null when unavailable.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionValue, vmAppVersionGet);
        }
    }
}
