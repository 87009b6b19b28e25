/*
 * Connects a profile screen's views to an EMSocialProfileViewModel held in mVm and tracks what
 * must be redrawn in the bit set mDirtyFlags. setVm and the three observable-field callbacks only
 * set bits and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock, reads the view model, and pushes values, commands, listeners and drawables into
 * the views. Bits 0x1, 0x2 and 0x4 stand for the user, name and loginProvider fields, 0x8 for a
 * newly set view model and 0x10 for a full invalidation. Each group of views is therefore
 * rewritten only when one of its own inputs changed.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

/**
 * Views that have an id in the layout are reached through inherited fields such as changePwIcon,
 * while views without one are kept here as mboundView fields.
 */
public class FragmentSocialProfileBindingImpl extends FragmentSocialProfileBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, filling slots 20 to 30; slots 0 to
        // 19 are the views mapBindings finds by their binding tags, 31 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profilepicture, 20);
        sViewsWithIds.put(R.id.scrollView, 21);
        sViewsWithIds.put(R.id.nickname, 22);
        sViewsWithIds.put(R.id.lastName, 23);
        sViewsWithIds.put(R.id.firstName, 24);
        sViewsWithIds.put(R.id.building_floor_door, 25);
        sViewsWithIds.put(R.id.street_nr, 26);
        sViewsWithIds.put(R.id.zip_code_container, 27);
        sViewsWithIds.put(R.id.userProfile_gender, 28);
        sViewsWithIds.put(R.id.email, 29);
        sViewsWithIds.put(R.id.fab, 30);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * These are views at fixed slots of the bindings array that this class writes to but no
     * inherited field exposes; the suffix of each name is its slot number.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView11;
    @NonNull
    private final android.widget.Switch mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView6;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView8;

    /**
     * mapBindings walks the root's view tree once and returns the 31 slots, which the private
     * constructor then casts and stores.
     */
    public FragmentSocialProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentSocialProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can listen to, matching slots 0 to
        // 2 used by updateRegistration. Each cast must match the real view type at that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[30]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (android.widget.ImageView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (android.widget.ScrollView) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            );
        // Each bound view's tag is cleared once its slot has been read from the bindings array.
        this.changePwIcon.setTag(null);
        this.cityInput.setTag(null);
        this.fbIcon.setTag(null);
        this.genderInput.setTag(null);
        this.logout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.Switch) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (com.google.android.material.button.MaterialButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.newsletterIcon.setTag(null);
        this.profileSheet.setTag(null);
        this.welcomeLabel.setTag(null);
        this.yearOfBirth.setTag(null);
        // Tagging the root with this binding lets a later lookup on the same root view return it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view; the pass itself runs later
        // through requestRebind, not inside the constructor.
        invalidateAll();
    }

    /**
     * Called from the constructor, this overwrites the field's all-ones starting value with 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone matches every section mask (0x18, 0x19,
                // 0x1a, 0x1c), so the next pass rewrites all views and drops no work.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change waits for executeBindings, which resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is handled; any other id returns false and leaves the binding
        // unchanged. A value of the wrong type fails in the cast with ClassCastException.
        if (BR.vm == variableId) {
            setVm((com.lanmelin.toltopont.feature.profile.detail.viewmodel.EMSocialProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.lanmelin.toltopont.feature.profile.detail.viewmodel.EMSocialProfileViewModel Vm) {
        // The field is written before the bit is set, so a pass that sees 0x8 also reads the new
        // view model. A null view model is accepted: every read in executeBindings is then skipped
        // and the views get default values.
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 matches every section mask, so a new view model refreshes commands, drawables,
            // user fields, the name and the login provider, and re-registers all three observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for vm.user, 1 for vm.name, 2
        // for vm.loginProvider. Any other slot returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUser((androidx.databinding.ObservableField<com.lanmelin.toltopont.model.managers.user.User>) object, fieldId);
            case 1 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmLoginProvider((androidx.databinding.ObservableField<com.lanmelin.toltopont.model.managers.user.LoginProvider>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUser(androidx.databinding.ObservableField<com.lanmelin.toltopont.model.managers.user.User> VmUser, int fieldId) {
        // Only whole-object notifications (BR._all, which ObservableField.set sends) mark the user
        // dirty. Returning true tells the framework a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
        // Same rule as for the user, but for the name slot, setting bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoginProvider(androidx.databinding.ObservableField<com.lanmelin.toltopont.model.managers.user.LoginProvider> VmLoginProvider, int fieldId) {
        // Same rule for the login provider slot, setting bit 0x4.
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
        // The flags are taken and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or false. When vm, or a field or value it returns, is null,
        // these defaults are what the views receive.
        com.lanmelin.toltopont.model.helpers.ValidEmail vmUserPEmail = null;
        com.lanmelin.toltopont.feature.profile.detail.viewmodel.EMSocialProfileViewModel vm = mVm;
        android.graphics.drawable.Drawable vmIsDarkDrawableIcChangePasswordDarkDrawableIcChangePassword = null;
        boolean vmUserNewsLetter = false;
        java.lang.String vmUserUserName = null;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        java.lang.String vmUserCity = null;
        android.graphics.drawable.Drawable vmIsDarkDrawableIcNewsletterDarkDrawableIcNewsletter = null;
        androidx.databinding.ObservableField<com.lanmelin.toltopont.model.managers.user.User> vmUser = null;
        com.lanmelin.toltopont.feature.util.AfterTextChangedWatcher vmPostalCodeTextWatcher = null;
        com.lanmelin.toltopont.feature.util.AfterTextChangedWatcher vmUsernameTextWatcher = null;
        androidx.databinding.ObservableField<com.lanmelin.toltopont.model.managers.user.LoginProvider> vmLoginProvider = null;
        java.lang.String vmName1 = null;
        boolean vmIsDark = false;
        com.lanmelin.toltopont.model.command.Command vmBackPressed = null;
        com.lanmelin.toltopont.model.command.Command vmChangePassword = null;
        com.lanmelin.toltopont.model.command.Command vmChangePicture = null;
        com.lanmelin.toltopont.model.command.Command vmDeleteProfile = null;
        android.widget.CompoundButton.OnCheckedChangeListener vmNewsLetterListener = null;
        java.lang.String vmUserFirstName = null;
        com.lanmelin.toltopont.feature.util.AfterTextChangedWatcher vmLastNameTextWatcher = null;
        com.lanmelin.toltopont.feature.util.AfterTextChangedWatcher vmFirstNameTextWatcher = null;
        com.lanmelin.toltopont.model.managers.user.User vmUserValue = null;
        com.lanmelin.toltopont.model.managers.user.LoginProvider vmLoginProviderValue = null;
        boolean vmLoginProviderNotPassword = false;
        java.lang.String vmUserLastName = null;
        boolean vmLoginProviderPassword = false;
        com.lanmelin.toltopont.model.managers.user.UserGender vmUserGender = null;
        com.lanmelin.toltopont.model.command.Command vmLogout = null;
        java.lang.String vmUserPostalCode = null;
        java.lang.Integer vmUserYOB = null;
        java.lang.String vmUserPEmailEmailAddress = null;

        // 0x1f covers all five change bits; if none is set, nothing is read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Commands, listeners, text watchers and isDark are read only for a new view model or
            // a full invalidation, never when just an observable field fired. Both icons are then
            // chosen between their dark and light drawables by isDark, each loaded with its own
            // view's context; with a null vm, isDark stays false and the light drawables are used.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (vm != null) {
                        // read vm.postalCodeTextWatcher
                        vmPostalCodeTextWatcher = vm.getPostalCodeTextWatcher();
                        // read vm.usernameTextWatcher
                        vmUsernameTextWatcher = vm.getUsernameTextWatcher();
                        // read vm.isDark
                        vmIsDark = vm.isDark();
                        // read vm.changePassword
                        vmChangePassword = vm.getChangePassword();
                        // read vm.changePicture
                        vmChangePicture = vm.getChangePicture();
                        // read vm.newsLetterListener
                        vmNewsLetterListener = vm.getNewsLetterListener();
                        // read vm.firstNameTextWatcher
                        vmFirstNameTextWatcher = vm.getFirstNameTextWatcher();
                        // read vm.deleteProfile
                        vmDeleteProfile = vm.getDeleteProfile();
                        // read vm.backPressed
                        vmBackPressed = vm.getBackPressed();
                        // read vm.lastNameTextWatcher
                        vmLastNameTextWatcher = vm.getLastNameTextWatcher();
                        // read vm.logout
                        vmLogout = vm.getLogout();
                    }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (vmIsDark) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                // read vm.isDark ? @drawable/ic_change_password_dark : @drawable/ic_change_password
                vmIsDarkDrawableIcChangePasswordDarkDrawableIcChangePassword = ((vmIsDark) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(changePwIcon.getContext(), R.drawable.ic_change_password_dark)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(changePwIcon.getContext(), R.drawable.ic_change_password)));
                // read vm.isDark ? @drawable/ic_newsletter_dark : @drawable/ic_newsletter
                vmIsDarkDrawableIcNewsletterDarkDrawableIcNewsletter = ((vmIsDark) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(newsletterIcon.getContext(), R.drawable.ic_newsletter_dark)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(newsletterIcon.getContext(), R.drawable.ic_newsletter)));
            }
            // Runs on a user change, a new view model or a full invalidation. For example, a set
            // on vm.user raises only 0x1, so 0x1 & 0x19 is non-zero and this section runs, while
            // 0x1 & 0x18 is zero and the command section is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.user
                        vmUser = vm.getUser();
                    }
                    // Points listener slot 0 at the current ObservableField and drops the previous
                    // one. A null field only unregisters, so a field that has been replaced no
                    // longer triggers rebinds.
                    updateRegistration(0, vmUser);


                    if (vmUser != null) {
                        // read vm.user.get()
                        vmUserValue = vmUser.get();
                    }


                    // With no user value, all user-derived strings stay null and the newsletter
                    // flag stays false; safeUnbox below also turns a null Boolean into false.
                    if (vmUserValue != null) {
                        // read vm.user.get().userName
                        vmUserUserName = vmUserValue.getUserName();
                        // read vm.user.get().firstName
                        vmUserFirstName = vmUserValue.getFirstName();
                        // read vm.user.get().PEmail
                        vmUserPEmail = vmUserValue.pEmail;
                        // read vm.user.get().newsLetter
                        vmUserNewsLetter = androidx.databinding.ViewDataBinding.safeUnbox(vmUserValue.getNewsLetter());
                        // read vm.user.get().YOB
                        vmUserYOB = vmUserValue.getYOB();
                        // read vm.user.get().city
                        vmUserCity = vmUserValue.getCity();
                        // read vm.user.get().lastName
                        vmUserLastName = vmUserValue.getLastName();
                        // read vm.user.get().postalCode
                        vmUserPostalCode = vmUserValue.getPostalCode();
                        // read vm.user.get().gender
                        vmUserGender = vmUserValue.getGender();
                    }


                    // The email text stays null when the user has no email object.
                    if (vmUserPEmail != null) {
                        // read vm.user.get().PEmail.emailAddress
                        vmUserPEmailEmailAddress = vmUserPEmail.emailAddress;
                    }
            }
            // vm.name is observed through slot 1, and its value feeds only the welcome label.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateRegistration(1, vmName);


                    if (vmName != null) {
                        // read vm.name.get()
                        vmName1 = vmName.get();
                    }
            }
            // With no provider value, the Password comparison gives false and the NotPassword
            // comparison gives true, so the two flags are always opposites.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (vm != null) {
                        // read vm.loginProvider
                        vmLoginProvider = vm.getLoginProvider();
                    }
                    updateRegistration(2, vmLoginProvider);


                    if (vmLoginProvider != null) {
                        // read vm.loginProvider.get()
                        vmLoginProviderValue = vmLoginProvider.get();
                    }


                    // read vm.loginProvider.get() == LoginProvider.Password
                    vmLoginProviderPassword = vmLoginProviderValue == com.lanmelin.toltopont.model.managers.user.LoginProvider.Password;
                    // read vm.loginProvider.get() != LoginProvider.Password
                    vmLoginProviderNotPassword = vmLoginProviderValue != com.lanmelin.toltopont.model.managers.user.LoginProvider.Password;
            }
        }
        // This uses the same mask as the read section, so commands and watchers are reset only for
        // a new view model or a full invalidation. mboundView17 shares the change-password command
        // with changePwIcon.
        if ((dirtyFlags & 0x18L) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.changePwIcon, vmChangePassword);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.logout, vmLogout);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView1, vmChangePicture);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setOnCheckedChangedListener(this.mboundView13, vmNewsLetterListener);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView17, vmChangePassword);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView19, vmDeleteProfile);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setCommand(this.mboundView2, vmBackPressed);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setTextWatcher(this.mboundView4, vmUsernameTextWatcher);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setTextWatcher(this.mboundView5, vmFirstNameTextWatcher);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setTextWatcher(this.mboundView6, vmLastNameTextWatcher);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setTextWatcher(this.mboundView8, vmPostalCodeTextWatcher);

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.changePwIcon, vmIsDarkDrawableIcChangePasswordDarkDrawableIcChangePassword);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.newsletterIcon, vmIsDarkDrawableIcNewsletterDarkDrawableIcNewsletter);
        }
        // The visibility inputs are complementary: changePwIcon and mboundView17 get the password
        // flag, and mboundView15 gets its negation.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.changePwIcon, vmLoginProviderPassword);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.bindLoginProvider(this.fbIcon, vmLoginProviderValue);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.mboundView15, vmLoginProviderNotPassword);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setVisibility(this.mboundView17, vmLoginProviderPassword);
        }
        // Every user-derived view is rewritten together, even if only one property of the user
        // changed. yearOfBirth receives the Integer YOB as it is, null included.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityInput, vmUserCity);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.setGender(this.genderInput, vmUserGender);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmUserPEmailEmailAddress);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView13, vmUserNewsLetter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmUserUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmUserFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmUserLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmUserPostalCode);
            com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter.bindNumberAsText(this.yearOfBirth, vmUserYOB);
        }
        // Only the welcome label depends on the name, so a name change touches no other view.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.welcomeLabel, vmName1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
