/*
 * Drives the signed-in user's profile screen. onCreateView inflates a data-bound layout and pops
 * back when there is no current user; otherwise it builds an EMSocialProfileViewModel holding
 * commands for changing the picture, logging out, changing the password and deleting the profile,
 * and wires the city, gender and birth-year fields to pickers. Each picker writes through
 * UserManager and updates its text view only in the success callback. Picked or captured photos
 * arrive through the onPhotoTaken and onImageSelected hooks and go to uploadUserAvatar.
 * onActivityResult routes results by request code, and every successful deletion path ends in
 * performLogout, which clears user state and returns to the charger map.
 */
package com.lanmelin.toltopont.feature.profile.detail.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.compat.AutocompleteFilter;
import com.google.android.libraries.places.compat.Place;
import com.google.android.libraries.places.compat.ui.PlaceAutocomplete;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.OAuthProvider;
import com.google.firebase.auth.UserInfo;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.DialogChangePasswordBinding;
import com.lanmelin.toltopont.databinding.FragmentSocialProfileBinding;
import com.lanmelin.toltopont.feature.locationdetail.addphoto.AskCameraPermissionFragment;
import com.lanmelin.toltopont.feature.profile.detail.viewmodel.EMSocialProfileViewModel;
import com.lanmelin.toltopont.feature.profile.detail.viewmodel.PasswordChangeDialogViewModel;
import com.lanmelin.toltopont.feature.util.BaseLogger;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.DialogResultConsumer;
import com.lanmelin.toltopont.feature.util.navigation.bundle.CarBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.helpers.GoogleLoginHelper;
import com.lanmelin.toltopont.model.helpers.ImageHelper;
import com.lanmelin.toltopont.model.managers.FavouritesManager;
import com.lanmelin.toltopont.model.managers.darkmode.DarkModeManager;
import com.lanmelin.toltopont.model.managers.session.ActiveSessionManager;
import com.lanmelin.toltopont.model.managers.user.LoginProvider;
import com.lanmelin.toltopont.model.managers.user.User;
import com.lanmelin.toltopont.model.managers.user.UserGender;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;
import com.lanmelin.toltopont.storage.cache.UserCarCache;
import com.lanmelin.toltopont.storage.firebase.FirebaseUserServer;
import com.lanmelin.toltopont.storage.firebase.SimpleResultHandler;

import de.hdodenhof.circleimageview.CircleImageView;

import ix.Ix;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Relies on members it does not declare, inherited from its superclass chain: launchCameraFlow,
 * REQUEST_CODE_PHOTO_LIB, mImageURI, showAlertMessage, showLoadingAlert, showActionYesNoDialog,
 * navController, navigateBack, isDarkMode and hideMenu.
 */
public class SocialProfileSheet extends AskCameraPermissionFragment {

    /**
     * Request codes for this fragment; they must stay distinct from each other and
     * from REQUEST_CODE_PHOTO_LIB, used for the gallery pick.
     */
    private static final int REQUESTCODE_LOGIN_GOOGLE_FOR_DELETE = 666;

    @Inject
    EmobilitiApi api;
    @Inject
    CarBundle carBundle;
    @Inject
    UserManager userManager;
    @Inject
    FirebaseUserServer userServer;

    @Inject
    FavouritesManager favouritesManager;
    @Inject
    SubscriptionCache subscriptionCache;

    @Inject
    UserCarCache userCarCache;

    @Inject
    ActiveSessionManager activeSessionManager;

    /**
     * Prevents a second FAB rotation while the view keeps reporting scroll events at the same
     * edge; it is cleared when the view scrolls between the edges and after a FAB tap.
     */
    private boolean wasRotation = false;
    /**
     * Records which edge was reached last (true for bottom, false for top); it decides both
     * whether a rotation is due and which way the FAB tap scrolls.
     */
    private boolean isBottomOfScrollView = false;

    CircleImageView imageView;

    TextView city;
    /**
     * Matched in onActivityResult to send the place picker's result to setUserCity.
     */
    private static final int PLACE_AUTOCOMPLETE_REQUEST_CODE = 22;


    /**
     * Both Facebook objects are created in onCreateView; the callback manager receives every
     * activity result that matches neither the Google-delete code nor the place code.
     */
    private LoginManager mFBLoginMan = null;
    private CallbackManager mFBCallbackMan = null;

    /**
     * Assigned in onCreateView and written from the picker success callbacks, so those callbacks
     * depend on the view having been created.
     */
    TextView gender, birthDate;

    /**
     * Stays null when onCreateView returns early for a missing user; the provider lookup callback
     * writes to it asynchronously.
     */
    EMSocialProfileViewModel vm;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSocialProfileBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_social_profile, container, false);

        // Hands the injected API client to the user server each time the view is created, before
        // any UserManager call made by this screen.
        userServer.setApi(api);


        mFBLoginMan = LoginManager.getInstance();
        mFBCallbackMan = CallbackManager.Factory.create();



        // Rotates the FAB exactly once per edge change. Trace: reaching the bottom with
        // wasRotation and isBottomOfScrollView false rotates 180 degrees and sets both true; later
        // events at the bottom do nothing; scrolling through the middle clears wasRotation;
        // reaching the top then rotates again because isBottomOfScrollView is true, and sets it
        // false. Content too short to scroll reports no downward scroll, so it counts as the
        // bottom.
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 1: downwards, -1: upwards
                if (!binding.scrollView.canScrollVertically(1)) {

                    if (!wasRotation && !isBottomOfScrollView) {
                        binding.fab.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = true;
                } else if (!binding.scrollView.canScrollVertically(-1)) {
                    if (!wasRotation && isBottomOfScrollView) {
                        binding.fab.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = false;
                } else {
                    wasRotation = false;
                }
            }
        });

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After a 500 ms delay, scrolls to the opposite edge from the one last reached,
                // then clears wasRotation. That reset lets the scroll listener rotate the FAB when
                // the view arrives at the new edge.
                binding.scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isBottomOfScrollView) {
                            binding.scrollView.fullScroll(View.FOCUS_UP);
                        } else {
                            binding.scrollView.fullScroll(View.FOCUS_DOWN);
                        }
                        wasRotation = false;
                    }
                }, 500);
            }
        });


        imageView = (CircleImageView) binding.getRoot().findViewById(R.id.profilepicture);

        // Offers camera or photo library. The camera choice uses the inherited camera flow; the
        // library choice starts an ACTION_PICK on external images with the inherited
        // REQUEST_CODE_PHOTO_LIB. Neither result is handled in onActivityResult here; they reach
        // uploadUserAvatar through the inherited hooks.
        final Command changeProfilePic = () -> DialogBuilderHelper.showActionTwoChoiceDialog(
                getActivity(),
                getString(R.string.profile_change_picture_title),
                getString(R.string.profile_change_picture_message),
                getString(R.string.common_camera),
                getString(R.string.common_photo_library),
                (dialogInterface, i) -> {
                    Analytics.LogEvent("USER_ProfilePicsCamera");

                    launchCameraFlow();
                },
                (dialogInterface, i) -> {
                    Analytics.LogEvent("USER_ProfilePicsAlbum");

                    Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(pickPhoto, REQUEST_CODE_PHOTO_LIB);
                }
        );

        // Confirms with a yes/no dialog; only the positive button logs the event and calls
        // performLogout.
        final Command logout = () -> DialogBuilderHelper.showActionYesNoDialog(
                requireActivity(),
                R.string.profile_logout_conf,
                R.string.profile_no_longer,
                (dialog, i) -> {
                    Analytics.LogEvent("USER_LogOut");
                    performLogout();
                }, null);


        final Command changePassword = this::changePassword;
        // This confirmation comes before deleteProfile, which itself shows a second
        // provider-specific confirmation or password prompt, so the user answers twice.
        final Command deleteProfile = () -> DialogBuilderHelper.showActionYesNoDialog(
                requireActivity(),
                R.string.profile_delete_title,
                R.string.profile_delete_message,
                (dialog, i) -> {
                    Analytics.LogEvent("USER_LogOut");
                    deleteProfile();
                },
                null
        );

        // Without a current user the screen pops itself and skips the code below.
        if (userManager == null || userManager.getCurrentUser() == null) {
            // Returns the inflated root with no view model bound and no field views looked up, so
            // city, gender, birthDate and imageView stay unset on this path.
            navController().popBackStack();
            return binding.getRoot();
        }

        // The greeting uses the first name, or an empty string when it is null, so the formatted
        // string never receives null.
        vm = new EMSocialProfileViewModel(
                navigateBack,
                isDarkMode(),
                getString(R.string.profile_hello_with_name, userManager.getCurrentUser().getFirstName() == null ? "" : userManager.getCurrentUser().getFirstName()),
                userManager,
                changeProfilePic,
                logout,
                changePassword, deleteProfile);

        // A user without pEmail is treated as a Facebook user. Otherwise the providers are fetched
        // by email asynchronously, and setLoginProvider is called once per returned provider in
        // list order. The failure callback is empty, so a failed lookup sets no provider.
        if(userManager.getCurrentUser().pEmail == null){
            vm.setLoginProvider(LoginProvider.Facebook);
        }else
        {
            userManager.getProviders(userManager.getCurrentUser().pEmail, new FirebaseUserServer.ResultHandler() {
                @Override
                public void OnSuccess(FirebaseUserServer.ResultData data) {
                    List<LoginProvider> users = (ArrayList<LoginProvider>) data.pData;
                    Ix.from(users).subscribe(u->{
                        vm.setLoginProvider(u);
                    });
                }

                @Override
                public void OnFailure(FirebaseUserServer.UserServerError pError) {

                }
            });
        }

        // Binding happens right after the lookup starts; the lookup's callback may update vm after
        // it is already bound.
        binding.setVm(vm);



        View root = binding.getRoot();

        User user = userManager.getCurrentUser();


        CircleImageView profilePic = root.findViewById(R.id.profilepicture);

        // Glide loads the stored photo URL only when one exists and the fragment still has a
        // context; every other case shows the bundled default picture.
        if (user.getPhotoURL() != null && getContext() != null) {
            Glide.with(getContext())
                    .load(user.getPhotoURL())
                    .dontAnimate()
                    .into(profilePic);
        } else {
            profilePic.setImageResource(R.drawable.ic_default_profile_picture);
        }

        city = root.findViewById(R.id.city_input);

        // The city, gender and birth-year fields open pickers instead of accepting typed input;
        // each one saves first and updates its own text only on success.
        city.setOnClickListener(view1 -> findPlace());

        gender = root.findViewById(R.id.gender_input);
        gender.setOnClickListener(v -> showGenderPickerDialog());

        birthDate = root.findViewById(R.id.year_of_birth);
        birthDate.setOnClickListener(v -> showNumberPickerDialog());

        return root;
    }

    /**
     * Builds the password dialog themed by the dark-mode setting and inflates its layout with no
     * parent. The dialog instance goes into PasswordChangeDialogViewModel along with userManager
     * and the success command, which shows a confirmation alert. The view model is bound before
     * show() is called.
     */
    public void changePassword() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireActivity(),
                DarkModeManager.isDark(getContext()) ? R.style.EMDesign_Dark : R.style.EmDesign_Light);
        alertDialog.setTitle(R.string.profile_password_change);

        DialogChangePasswordBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_change_password, null, false);

        alertDialog.setView(binding.getRoot());

        Dialog dialog = alertDialog.create();


        Command successChangePassword = () -> showAlertMessage(R.string.profile_password_change, R.string.profile_password_changed);


        binding.setVm(
                new PasswordChangeDialogViewModel(
                        navigateBack,
                        userManager,
                        successChangePassword,
                        getResources(),
                        dialog

                )
        );

        dialog.show();
    }

    /**
     * Offers birth years as strings from 1900 inclusive up to the current year minus 16,
     * exclusive. For a current year Y, the last entry is Y-17 and the list holds Y-1916 entries.
     */
    private void showNumberPickerDialog() {
        List<String> years = new ArrayList<>();
        for (int i = 1900; i < (Calendar.getInstance().get(Calendar.YEAR) - 16); i++) {
            years.add(i + "");
        }

        DialogBuilderHelper.showChooserDialog(
                requireActivity(),
                getString(R.string.profile_birth_date),
                years,
                new DialogResultConsumer() {
                    @Override
                    public void accept(String s) {
                        Log.d("USER_PROFILE", "CHOOSER: " + s);
                        // Integer.valueOf cannot fail here because every choice was built from an
                        // int. The text view changes only in OnSuccess, after the server has
                        // stored the year.
                        userManager.setYearOfBirth(Integer.valueOf(s), new SimpleResultHandler() {
                            @Override
                            public void OnSuccess(FirebaseUserServer.ResultData data) {
                                birthDate.setText(s);
                            }
                        });
                    }
                }
        );
    }

    private void showGenderPickerDialog() {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireActivity());
        // Add a list
        CharSequence[] listItems = {getString(R.string.profile_male), getString(R.string.profile_female)};
        builder.setItems(listItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Item 0 maps to Male and any other index to Female, matching the order of
                // listItems. After a successful save, the label is read back from the current
                // user, so it shows the stored gender localized.
                UserGender userGender = which == 0 ? UserGender.Male : UserGender.Female;
                userManager.setGender(userGender, new SimpleResultHandler() {
                    @Override
                    public void OnSuccess(FirebaseUserServer.ResultData data) {
                        gender.setText(userManager.getCurrentUser().getGender().getLocalizedName(getResources()));
                    }
                });
            }
        });

        builder.setNegativeButton(R.string.common_cancel, null);
        builder.show();
    }


    /**
     * Opens the full-screen Places autocomplete, limited to cities with country code "HU". A
     * repairable Play Services error first tries the platform error dialog and shows the generic
     * alert only when that dialog cannot be shown. A missing Play Services install goes straight
     * to the generic alert.
     */
    public void findPlace() {
        try {

            AutocompleteFilter autocompleteFilter = new AutocompleteFilter.Builder().setTypeFilter(AutocompleteFilter.TYPE_FILTER_CITIES).setCountry("HU").build();
            Intent intent =
                    new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN)
                            .setFilter(autocompleteFilter)
                            .build(requireActivity());
            startActivityForResult(intent, PLACE_AUTOCOMPLETE_REQUEST_CODE);
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
            if (!GoogleApiAvailability.getInstance().showErrorDialogFragment(requireActivity(), e.getConnectionStatusCode(), 0)) {
                showAlertMessage(R.string.profile_error, R.string.profile_unknown_error);
            }
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
            showAlertMessage(R.string.profile_error, R.string.profile_unknown_error);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ToltopontApplication.appComponent.inject(this);
    }


    /**
     * Tears down user state in a fixed order. The FCM token is removed, favourite logging stopped
     * and plan data cleared while the user is still logged in; a broadcast disables charging
     * notifications; the user is logged out; the car cache, car nickname and plate fields are
     * cleared; and the session listener is paused. Finally it signs out of Facebook if a token
     * exists and pops back to the charger map. getActivity() must be non-null for the broadcast.
     */
    public void performLogout() {
        userManager.removeFcmToken();
        favouritesManager.stopLoggingCurrentUserActivity();
        subscriptionCache.clearCurrentPlanDatas();
        Intent disableNotificationIntent = new Intent();
        // Any receiver registered for the "BR_NOTI_DISABLE" action gets
        // settingsChargingNotification set to false.
        disableNotificationIntent.setAction("BR_NOTI_DISABLE");
        disableNotificationIntent.putExtra("settingsChargingNotification", false);

        getActivity().sendBroadcast(disableNotificationIntent);

        userManager.logOutUser();


        userCarCache.clearUserCar();
        carBundle.setCarNickName(null);
        carBundle.setPlateNumber(null);
        carBundle.setPlateNumberCountry(null);
        activeSessionManager.pauseListener();


        // Signs out of Facebook only when an access token is present, so users of other providers
        // skip this call.
        if (AccessToken.getCurrentAccessToken() != null) {
            BaseLogger.logState("FACEBOOK_LOGIN LOGOUT CALLED");
            LoginManager.getInstance().logOut();
        }

        // go back to homepage, clearing stack

        navController().popBackStack(R.id.EMChargerMapFragment, false);

    }

    /**
     * Decodes the captured file with EXIF-based rotation and uploads the result; a null bitmap
     * means decoding failed and shows the photo error dialog instead.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    protected void onPhotoTaken(Uri filepath) {
        Bitmap rotatedProfilePic = ImageHelper.loadRotatedUsingExifData(filepath);
        if (rotatedProfilePic != null) {
            uploadUserAvatar(rotatedProfilePic);
        } else {
            showAlertMessage(R.string.add_photo_photo_error_dialog_title, R.string.add_photo_photo_error_dialog_message);
        }

    }

    /**
     * Shows the new avatar only after the upload succeeds, and only if the fragment is still
     * attached to an activity. On failure it shows an alert and logs the server error wrapped in a
     * Throwable.
     */
    private void uploadUserAvatar(Bitmap profilePic) {
        userManager.setAvatar(profilePic, new FirebaseUserServer.ResultHandler() {
            @Override
            public void OnSuccess(FirebaseUserServer.ResultData e) {
                if (getActivity() != null) {
                    imageView.setImageDrawable(new BitmapDrawable(getResources(), profilePic));
                }
            }

            @Override
            public void OnFailure(FirebaseUserServer.UserServerError pError) {
                showAlertMessage(R.string.add_photo_upload_failed, R.string.add_photo_unknown_error);
                BaseLogger.logError(new Throwable(pError.toString()));
            }
        });


    }

    /**
     * Decodes the image at the inherited mImageURI with EXIF rotation and uploads it, or shows the
     * photo error dialog when decoding returns null.
     */
    @Override
    protected void onImageSelected(Uri selectedImage) {
        Bitmap rotatedbmp = ImageHelper.loadRotatedUsingExifData(mImageURI);
        if (rotatedbmp != null) {
            uploadUserAvatar(rotatedbmp);
        } else {
            showAlertMessage(R.string.add_photo_photo_error_dialog_title, R.string.add_photo_photo_error_dialog_message);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        hideMenu();
    }

    /**
     * Routes results by request code. The Google-delete code parses the sign-in result without
     * checking resultCode; the place code acts only on RESULT_OK; everything else goes to the
     * Facebook callback manager.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == REQUESTCODE_LOGIN_GOOGLE_FOR_DELETE){
            GoogleSignInResult googleresult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);

            // A successful Google sign-in supplies the fresh account needed for deletion; any
            // other outcome shows the login error and deletes nothing.
            if (googleresult.isSuccess()) {
                GoogleSignInAccount acct = googleresult.getSignInAccount();
                deleteGoogleProfile(acct);
            } else {
                showAlertMessage(R.string.login_login_error, R.string.login_unknown_error);
            }
        }
        else if (requestCode == PLACE_AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {

                Place place = PlaceAutocomplete.getPlace(requireActivity(), data);

                // The city is saved only when a place with a name is returned. On success the text
                // is read back from the current user; the empty failure handler leaves the old
                // text in place.
                if (place != null && place.getName() != null) {
                    userManager.setUserCity(place.getName().toString(), new FirebaseUserServer.ResultHandler() {
                        @Override
                        public void OnSuccess(FirebaseUserServer.ResultData data) {
                            city.setText(userManager.getCurrentUser().getCity());
                        }

                        @Override
                        public void OnFailure(FirebaseUserServer.UserServerError pError) {

                        }
                    });
                }
            }


        } else {
            mFBCallbackMan.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Picks the deletion path from Firebase's provider list, and assumes a signed-in Firebase
     * user. Social providers take precedence over password: providers [password, google.com] set
     * isPasswordUser and isGoogleUser, so the social branch runs and no password prompt appears.
     */
    public void deleteProfile(){
        userManager.getCurrentUser();
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();

        boolean isFacebookUser = false,
                isGoogleUser = false,
                isPasswordUser = false,
                isAppleUser = false;

        // Each flag is set if any entry in the provider list matches.
        for (UserInfo profile : firebaseUser.getProviderData()) {
            // Id of the provider (ex: google.com)
            isFacebookUser |= "facebook.com".equals(profile.getProviderId());
            isGoogleUser |= "google.com".equals(profile.getProviderId());
            isPasswordUser |= "password".equals(profile.getProviderId());
            isAppleUser |= "apple.com".equals(profile.getProviderId());
        }

        // These top-level provider id checks only write log lines; the branching below uses only
        // the flags from the loop.
        if ("facebook".equals(firebaseUser.getProviderId().toLowerCase())){
            BaseLogger.logState("facebook USER");
        }
        if ("google".equals(firebaseUser.getProviderId().toLowerCase())){
            BaseLogger.logState("google USER");
        }
        if (isAppleUser){
            BaseLogger.logState("apple USER");
        }

        // The final copies exist because the anonymous listener can capture only effectively final
        // locals. Inside it, Facebook wins over Apple and Apple over Google when more than one
        // flag is set.
        if (isFacebookUser || isGoogleUser || isAppleUser) {
            boolean finalIsFacebookUser = isFacebookUser;
            boolean finalIsAppleUser = isAppleUser;
            boolean finalIsGoogleUser = isGoogleUser;
            showActionYesNoDialog(R.string.profile_delete_profile_question, R.string.common_empty, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (finalIsFacebookUser) {
                        deleteFacebookUser();
                    } else if (finalIsAppleUser) {
                        appleLoginForDelete();
                    } else if (finalIsGoogleUser) {
                        // Google deletion first needs a fresh sign-in; its result returns through
                        // onActivityResult under REQUESTCODE_LOGIN_GOOGLE_FOR_DELETE and continues
                        // in deleteGoogleProfile.
                        Intent intentLogin = Auth.GoogleSignInApi.getSignInIntent(GoogleLoginHelper.GetApiClient());
                        startActivityForResult(intentLogin, REQUESTCODE_LOGIN_GOOGLE_FOR_DELETE);
                    }
                }
            }, null);
        } else if (isPasswordUser) {
            // Password accounts must type their password, which is passed to deleteCurrentPwUser.
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.requireActivity());
            builder.setTitle(R.string.profile_delete_profile_question);
            builder.setMessage(R.string.profile_type_password);
            final EditText input = new EditText(requireActivity());
            input.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // In dark mode the input text and hint are set to white. If reflection fails, the
            // exception is printed and the cursor keeps its default drawable.
            if (isDarkMode()) {
                input.setTextColor(getResources().getColor(R.color.white));
                input.setHintTextColor(getResources().getColor(R.color.white));
                try {
                    Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
                    f.setAccessible(true);
                    f.set(input,0); // cursor takes the text colour
                }catch (Exception E) {
                    E.printStackTrace();
                } }
            builder.setView(input);
            builder.setPositiveButton(R.string.common_yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int i) {
                    String password;
                    // Empty input is replaced with a fixed non-empty string, so
                    // deleteCurrentPwUser always receives a non-empty password.
                    if (TextUtils.isEmpty(input.getText())) {
                        password = "badpassword";
                    } else {
                        password = input.getText().toString();
                    }

                    // The progress dialog is dismissed in both callbacks, so every outcome of the
                    // request closes it.
                    ProgressDialog progressDialog = showLoadingAlert(R.string.profile_deleting_profile, R.string.profile_please_wait);

                    userManager.deleteCurrentPwUser(password, new FirebaseUserServer.ResultHandler() {
                        @Override
                        public void OnSuccess(FirebaseUserServer.ResultData data) {
                            // On success, favourite logging is stopped and plan data cleared
                            // before performLogout; the progress dialog closes only after logout
                            // has navigated.
                            favouritesManager.stopLoggingCurrentUserActivity();
                            subscriptionCache.clearCurrentPlanDatas();
                            performLogout();
                            progressDialog.dismiss();
                        }

                        @Override
                        public void OnFailure(FirebaseUserServer.UserServerError pError) {
                            progressDialog.dismiss();

                            // Simple errors map as follows: a network error gets the network
                            // message; a delete refusal for debt or an active session shares one
                            // message; OTHER gets the unknown-delete message; any other reason
                            // gets the generic error. Complex auth errors report a failed
                            // re-authentication or a wrong password, and all remaining errors get
                            // the generic message.
                            if (!pError.isComplexError) {
                                if (pError.isNetworkError) {
                                    showAlertMessage(R.string.profile_error, R.string.profile_network_issue);
                                } else if(pError instanceof FirebaseUserServer.MobilitiUserDeleteError) {
                                    FirebaseUserServer.MobilitiUserDeleteError e = (FirebaseUserServer.MobilitiUserDeleteError) pError;
                                    switch (e.getErrorReason().getReason()) {
                                        case DEBITCARD_USER_HAVE_DEBT:
                                        case DEBITCARD_ACTIVE_SESSION_EXISTS: {
                                            showAlertMessage(R.string.profile_delete_error_title, R.string.profile_delete_error_message);
                                            break;
                                        }
                                        case OTHER: {
                                            showAlertMessage(R.string.profile_delete_error_title, R.string.profile_delete_unknown_error_message);
                                            break;
                                        }
                                        default: {
                                            showAlertMessage(R.string.profile_error, R.string.profile_unknown_error);
                                            break;
                                        }
                                    }
                                }
                                else {
                                    showAlertMessage(R.string.profile_error, R.string.profile_unknown_error);
                                }
                            } else {
                                if (pError instanceof FirebaseUserServer.UserServerErrorAuth) {
                                    FirebaseUserServer.UserServerErrorAuth authError = (FirebaseUserServer.UserServerErrorAuth) pError;
                                    if (authError.isReauthUnsuccessful) {
                                        showAlertMessage(R.string.profile_re_auth_failed, R.string.profile_logout_in);
                                    } else if (authError.isPasswordWrong) {
                                        showAlertMessage(R.string.profile_re_auth_failed, R.string.profile_wrong_password);
                                    } else {
                                        showAlertMessage(R.string.profile_error, R.string.profile_unknown_error);
                                    }
                                } else {
                                    showAlertMessage(R.string.profile_error, R.string.profile_unknown_error);
                                }
                            }
                        }
                    });
                }
            });
            builder.setNegativeButton(R.string.common_no, null);
            builder.show();
        }
    }

    /**
     * Runs Firebase's activity-based sign-in with the "apple.com" OAuth provider, requesting the
     * email scope. On success, the credential from that result goes to deleteAppleUser; on
     * failure, a login error appears. The loading dialog is dismissed on both paths.
     */
    void appleLoginForDelete() {
        OAuthProvider.Builder provider = OAuthProvider.newBuilder("apple.com");

        List<String> scopes =
                new ArrayList<String>() {
                    {
                        add("email");
                    }
                };
        provider.setScopes(scopes);

        FirebaseAuth mAuth = FirebaseAuth.getInstance();
        ProgressDialog loaddialog = showLoadingAlert(R.string.login_logging, R.string.profile_please_wait);

        mAuth
                .startActivityForSignInWithProvider(/* activity= */ requireActivity(), provider.build())
                .addOnSuccessListener(
                        new OnSuccessListener<AuthResult>() {
                            @Override
                            public void onSuccess(AuthResult authResult) {
                                // Sign-in successful!
                                loaddialog.dismiss();
                                BaseLogger.logState("activitySignIn:onSuccess:" + authResult.getUser());
                                AuthCredential attempt = authResult.getCredential();

                                deleteAppleUser(attempt);
                            }
                        })
                .addOnFailureListener(
                        new OnFailureListener() {
                            @Override
                            public void onFailure(@NonNull Exception e) {
                                BaseLogger.logState("activitySignIn:onFailure" + e);
                                loaddialog.dismiss();
                                showAlertMessage(R.string.login_login_error, R.string.login_unknown_error);

                            }
                        });
    }

    /**
     * Deletes using the credential from the fresh Apple sign-in. Success runs performLogout; any
     * failure is reported as a failed re-authentication.
     */
    private void deleteAppleUser(AuthCredential credential) {
        ProgressDialog loadDialog = showLoadingAlert(R.string.profile_deleting_profile, R.string.common_please_wait);
        userManager.deleteCurrentAppleUser(credential, new FirebaseUserServer.ResultHandler() {
            @Override
            public void OnSuccess(FirebaseUserServer.ResultData data) {
                loadDialog.dismiss();
                BaseLogger.logState("AppleUserdeleted OnSuccess()");
                performLogout();
            }

            @Override
            public void OnFailure(FirebaseUserServer.UserServerError pError) {
                loadDialog.dismiss();
                showAlertMessage(R.string.profile_re_auth_failed, R.string.profile_logout_in);
                BaseLogger.logState("GoogleUserdeleted OnFailure()");
            }
        });
    }

    /**
     * Takes no credential, unlike the Apple and Google paths. Success runs performLogout and any
     * failure shows the re-authentication message.
     */
    private void deleteFacebookUser(){
        ProgressDialog loadDialog = showLoadingAlert(R.string.profile_deleting_profile, R.string.common_please_wait);

        userManager.deleteCurrentFacebookUser(new FirebaseUserServer.ResultHandler() {
            @Override
            public void OnSuccess(FirebaseUserServer.ResultData data) {
                loadDialog.dismiss();
                BaseLogger.logState("GoogleUserdeleted OnSuccess()");
                performLogout();
            }

            @Override
            public void OnFailure(FirebaseUserServer.UserServerError pError) {
                loadDialog.dismiss();
                showAlertMessage(R.string.profile_re_auth_failed, R.string.profile_logout_in);
                BaseLogger.logState("GoogleUserdeleted OnFailure()");
            }
        });

    }

    /**
     * Runs after the Google re-sign-in in onActivityResult, using that fresh account for deletion.
     */
    private void deleteGoogleProfile(GoogleSignInAccount acct) {
        ProgressDialog progressDialog = showLoadingAlert(R.string.profile_deleting_profile, R.string.common_please_wait);
        userManager.deleteCurrentGoogleUser(acct, new FirebaseUserServer.ResultHandler() {
            @Override
            public void OnSuccess(FirebaseUserServer.ResultData data) {
                // This path signs out of Google and then runs the full logout through
                // performLogout.
                progressDialog.dismiss();
                favouritesManager.stopLoggingCurrentUserActivity();
                subscriptionCache.clearCurrentPlanDatas();
                GoogleLoginHelper.TryLogout();
                performLogout();
                // performLogout has already popped to the charger map; this pop targets the same
                // destination without removing it.
                navController().popBackStack(R.id.EMChargerMapFragment, false);
            }

            @Override
            public void OnFailure(FirebaseUserServer.UserServerError pError) {
                progressDialog.dismiss();

                // Only an auth error whose re-authentication failed gets the re-auth message;
                // every other failure shows the generic login error.
                if (pError instanceof FirebaseUserServer.UserServerErrorAuth) {
                    FirebaseUserServer.UserServerErrorAuth authError = (FirebaseUserServer.UserServerErrorAuth) pError;
                    if (authError.isReauthUnsuccessful) {
                        showAlertMessage(R.string.profile_re_auth_failed, R.string.profile_logout_in);
                    } else {
                        showAlertMessage(R.string.login_login_error, R.string.login_unknown_error);
                    }
                } else {
                    showAlertMessage(R.string.login_login_error, R.string.login_unknown_error);
                }

                // TryLogout runs on failure as well as on success, so this flow ends with the
                // Google sign-out call either way.
                GoogleLoginHelper.TryLogout();
            }
        });
    }
}
