/*
 * Wraps Firebase Authentication, Realtime Database and Storage behind callback-style methods for
 * signing users in and out, creating and deleting accounts, editing profile fields, and reading or
 * writing comments, ratings, pictures, reports, feedback and device data. Most public methods
 * check reachability first and report through a ResultHandler, turning library failures into the
 * UserServerError family. Sign-ins set mWaitingOnResponse, clear mCurrentUser and funnel into
 * loadUserAttributes, which reads the user's database node, builds mCurrentUser and clears the
 * waiting flags. A listener registered in the constructor reloads or clears the user when
 * Firebase's auth state changes. Subscriptions return RegisteredObject handles that detach their
 * listeners on dispose.
 */
package com.lanmelin.toltopont.storage.firebase;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.Pair;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseNetworkException;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.auth.SignInMethodQueryResult;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.model.database_handlers.contract.ADB;
import com.lanmelin.toltopont.model.events.Event;
import com.lanmelin.toltopont.model.events.RegisteredObject;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.helpers.GoogleLoginHelper;
import com.lanmelin.toltopont.model.helpers.ValidEmail;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.managers.NetworkReachabilityManager;
import com.lanmelin.toltopont.model.managers.user.Comment;
import com.lanmelin.toltopont.model.managers.user.CommentPreview;
import com.lanmelin.toltopont.model.managers.user.LocationRating;
import com.lanmelin.toltopont.model.managers.user.LoginProvider;
import com.lanmelin.toltopont.model.managers.user.Rating;
import com.lanmelin.toltopont.model.managers.user.User;
import com.lanmelin.toltopont.model.managers.user.UserGender;
import com.lanmelin.toltopont.model.pojo.UserDevice;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;
import com.lanmelin.toltopont.network.model.session.EmobilitiErrorReason;
import com.lanmelin.toltopont.storage.firebase.error.UserServerErrorDatabase;
import com.lanmelin.toltopont.storage.firebase.error.UserServerErrorStorage;

import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

import org.json.JSONObject;

public class FirebaseUserServer {

    /**
     * Fractions of full JPEG quality that Storage.uploadImageAsJPG multiplies by 100, so 0.8f
     * becomes quality 80 for profile pictures and 1.0f becomes 100 for location photos.
     */
    private static final float COMPRESSIONRATE_PROFILEPIC = 0.8f;
    private static final float COMPRESSIONRATE_ADDPHOTO = 1.0f;

    /**
     * Resolves location IDs read from the database into WeakLocationRef objects for the
     * comment-preview and rated-places subscriptions; entries it cannot resolve are left out of
     * those results.
     */
    private final LocationsManager locationsManager;
    /**
     * The signed-in user as last built by loadUserAttributes; null means logged out or still
     * loading. isLoggedIn, the profile setters, comments, ratings and picture uploads all need it
     * non-null, and the sign-in methods reset it to null before starting a request.
     */
    private User mCurrentUser;
    /**
     * UID whose database node loadUserAttributes is reading right now. It is set when a load
     * starts and cleared when the load finishes or is cancelled, so the auth-state listener does
     * not start a second load for the same user.
     */
    private String mWaitingUserDataForID;
    /**
     * Guards against overlapping sign-in or account-creation attempts. It is set before the
     * request starts and cleared by the completion callbacks when the attempt fails or the user
     * data has loaded. While it is set, new attempts return early (false from the boolean
     * variants) and the auth-state listener ignores changes.
     */
    private boolean mWaitingOnResponse = false;
    private FirebaseAuth.AuthStateListener mAuthStateChangedListenerHandle = null;

    //Error codes reported by FirebaseAuthException
    private abstract static class FirebaseAuthErrorCodes{
        /**
         * Codes compared with FirebaseAuthException.getErrorCode() in GetFromException; any code
         * not listed here is reported as UnknownError.
         */
        static final String USER_NOT_FOUND = "ERROR_USER_NOT_FOUND";
        static final String INVALID_EMAIL = "ERROR_INVALID_EMAIL";
        static final String WRONG_PASSWORD = "ERROR_WRONG_PASSWORD";
        static final String USER_TOKEN_EXPIRED = "ERROR_USER_TOKEN_EXPIRED";
        static final String USER_DISABLED = "ERROR_USER_DISABLED";
        static final String EMAIL_ALREADY_IN_USE = "ERROR_EMAIL_ALREADY_IN_USE";
        static final String WEAK_PASSWORD = "ERROR_WEAK_PASSWORD";
        /**
         * Mapped to the same EmailAlreadyInUseError as EMAIL_ALREADY_IN_USE, so callers cannot
         * tell an address held by another sign-in provider from one held by a password account.
         */
        static final String ACCOUNT_ALREADY_EXISTS = "ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL";
    }

    /**
     * Base error passed to ResultHandler.OnFailure. The factories here each produce one category:
     * network, unknown, or complex, where complex means a subclass carries a more specific flag.
     * Every UserServerErrorAuth passes (false, false) and so reports isComplexError as true.
     */
    public static class UserServerError extends Throwable {
        public final boolean isNetworkError;
        public final boolean isUnknownError;
        public final boolean isComplexError;

        protected UserServerError(boolean isNetworkError, boolean isUnknownError) {
            this.isNetworkError = isNetworkError;
            this.isUnknownError = isUnknownError;
            // Derived rather than passed: (false, false) gives true, while NetworkError (true,
            // false) and UnknownError (false, true) both give false.
            this.isComplexError = !isNetworkError && !isUnknownError;
        }

        /**
         * Subclasses inherit this static factory, so UserServerErrorAuth.NetworkError() still
         * returns a plain UserServerError, not a UserServerErrorAuth.
         */
        public static UserServerError NetworkError() {
            return new UserServerError(true, false);
        }

        public static UserServerError UnknownError() {
            return new UserServerError(false, true);
        }
    }

    /**
     * Authentication failure with one flag per cause. Each static factory below passes exactly one
     * true among the eleven constructor flags, so callers test the single flag they care about.
     */
    public static class UserServerErrorAuth extends UserServerError {
        private UserServerErrorAuth(boolean isProfileNotConfimed, boolean isEmailInvalid, boolean isPasswordWrong, boolean isTokenExpired, boolean isUserDisabled, boolean isProviderMismatch, boolean isEmailAlreadyInUse, boolean isPasswordWeak, boolean isCreateSuccConfirmEmail, boolean isReauthUnsuccessful, boolean isUserNotFound) {
            super(false, false);
            this.isProfileNotConfimed = isProfileNotConfimed;
            this.isEmailInvalid = isEmailInvalid;
            this.isPasswordWrong = isPasswordWrong;
            this.isTokenExpired = isTokenExpired;
            this.isUserDisabled = isUserDisabled;
            this.isProviderMismatch = isProviderMismatch;
            this.isEmailAlreadyInUse = isEmailAlreadyInUse;
            this.isPasswordWeak = isPasswordWeak;
            this.isCreateSuccConfirmEmail = isCreateSuccConfirmEmail;
            this.isReauthUnsuccessful = isReauthUnsuccessful;
            this.isUserNotFound = isUserNotFound;
        }
        public final boolean isProfileNotConfimed;
        public final boolean isEmailInvalid;
        public final boolean isPasswordWrong;
        public final boolean isTokenExpired;
        public final boolean isUserDisabled;
        public final boolean isProviderMismatch;
        public final boolean isEmailAlreadyInUse;
        public final boolean isPasswordWeak;
        public final boolean isCreateSuccConfirmEmail;
        public final boolean isReauthUnsuccessful;
        public final boolean isUserNotFound;

        /**
         * Argument order matches the constructor; the single true marks the cause. asyncLoginUser
         * returns this one when the account's email is not verified yet.
         */
        static UserServerErrorAuth ProfileNotConfimedError() { return new UserServerErrorAuth(true,false,false,false,false,false,false,false,false,false,false); }
        static UserServerErrorAuth InvalidEmailError() { return new UserServerErrorAuth(false,true,false,false,false,false,false,false,false,false,false); }
        static UserServerErrorAuth WrongPasswordError() { return new UserServerErrorAuth(false,false,true,false,false,false,false,false,false,false,false); }
        static UserServerErrorAuth TokenExpiredError() { return new UserServerErrorAuth(false,false,false,true,false,false,false,false,false,false,false); }
        static UserServerErrorAuth UserDisabledError() { return new UserServerErrorAuth(false,false,false,false,true,false,false,false,false,false,false); }
        static UserServerErrorAuth ProviderMismatchError() { return new UserServerErrorAuth(false,false,false,false,false,true,false,false,false,false,false); }
        static UserServerErrorAuth EmailAlreadyInUseError() { return new UserServerErrorAuth(false,false,false,false,false,false,true,false,false,false,false); }
        static UserServerErrorAuth PasswordWeakError() { return new UserServerErrorAuth(false,false,false,false,false,false,false,true,false,false,false); }
        /**
         * Returned by asyncCreateUser when the account was created but its email is unverified: a
         * failure callback that in fact signals a successful creation and a sent confirmation
         * mail.
         */
        static UserServerErrorAuth CreateSuccConfirmEmailError() { return new UserServerErrorAuth(false,false,false,false,false,false,false,false,true,false,false); }
        static UserServerErrorAuth UserNotFoundError() { return new UserServerErrorAuth(false,false,false,false,false,false,false,false,false,false,true); }

        /**
         * Maps a failed task's exception to an error object. Order matters: null gives
         * UnknownError, then missing connectivity or a FirebaseNetworkException gives NetworkError
         * before any cast is tried; anything else is cast to FirebaseAuthException and switched on
         * its code.
         */
        static UserServerError GetFromException(Exception e) {
            if(e == null) return UserServerError.UnknownError();
            // Connectivity is tested before the exception type, so any failure while offline is
            // reported as a network error whatever the exception says.
            if(!NetworkReachabilityManager.isConnectedToNetwork()) return UserServerError.NetworkError();

            if(e instanceof FirebaseNetworkException) return UserServerError.NetworkError();
            try{
                UserServerError result;
                // Exceptions that are not FirebaseAuthException, such as database or storage ones,
                // throw ClassCastException here; the catch below reports it to CrashReport and
                // returns UnknownError.
                String errorCode = ((FirebaseAuthException)e).getErrorCode();
                Log.d("ServerError", e.getMessage());
                switch (errorCode)
                {
                    case FirebaseAuthErrorCodes.USER_NOT_FOUND:
                        result = UserNotFoundError();
                        break;
                    case FirebaseAuthErrorCodes.INVALID_EMAIL:
                        result = InvalidEmailError();
                        break;
                    case FirebaseAuthErrorCodes.WRONG_PASSWORD:
                        result =  WrongPasswordError();
                        break;
                    case FirebaseAuthErrorCodes.USER_TOKEN_EXPIRED:
                        result = TokenExpiredError();
                        break;
                    case FirebaseAuthErrorCodes.USER_DISABLED:
                        result = UserDisabledError();
                        break;
                    case FirebaseAuthErrorCodes.EMAIL_ALREADY_IN_USE:
                        result =  EmailAlreadyInUseError();
                        break;
                    case FirebaseAuthErrorCodes.WEAK_PASSWORD:
                        result =  PasswordWeakError();
                        break;
                    case FirebaseAuthErrorCodes.ACCOUNT_ALREADY_EXISTS:
                        result =  EmailAlreadyInUseError();
                        break;
                    default:
                        result = UserServerError.UnknownError();
                }
                return result;
            }
            catch (ClassCastException cce)
            {
                CrashReport.ReportException(cce);
                return UserServerError.UnknownError();
            }
        }
    }

    /**
     * Failure of the account deletion done through api.deleteUserFromMobiliti. It carries the
     * EmobilitiError received, or one with reason OTHER when the call returned false; it is built
     * as unknown (false, true), so isComplexError is false.
     */
    public static class MobilitiUserDeleteError extends UserServerError{

        protected final EmobilitiError errorReason;

        protected MobilitiUserDeleteError( EmobilitiError e) {
            super(false, true);
            errorReason = e ;
        }

        public EmobilitiError getErrorReason() {
            return errorReason;
        }
    }

    /**
     * Async methods report through one of these two methods; subscription methods call OnSuccess
     * again each time the watched data changes. The interface is mostly used raw, so callers cast
     * pData to the type each method documents.
     */
    public interface ResultHandler<DataType> { //Should not throw exceptions!
        void OnSuccess(ResultData<DataType> data);
        void OnFailure(UserServerError e);
    }

    /**
     * Immutable wrapper for a result. The payload type depends on the call, e.g. a download URL
     * String from uploads, an ArrayList<LoginProvider> from asyncFetchProviders or a User from
     * loadUserAttributes; write operations pass a null ResultData itself to OnSuccess.
     */
    public static class ResultData<DataType>
    {
        public final DataType pData;
        public ResultData(DataType data) { pData = data; }
    }

    //Todo: Consider using the above defined ResultHandler
    public interface ResultThirdPartyTokenChecked {
        /**
         * Called when Firebase reports no sign-in methods for the address, or the query result or
         * its method list is null or empty.
         */
        void OnNewUser();

        /**
         * Called when at least one sign-in method is already registered for the address.
         */
        void OnExistingUser();

        void OnFailure(UserServerError error);
    }

    /**
     * Raised by the auth-state listener with the freshly loaded User when it detects a new
     * sign-in, and with null after a sign-out of a loaded user. The async sign-in methods report
     * to their own handler and do not raise it from their callbacks.
     */
    public final Event<User> EventLoginStateChanged = new Event<>();

    /**
     * Exposes uploadImageAsJPG; Storage's constructor is private, so outside code reaches it only
     * through this field.
     */
    public final Storage pStorage = new Storage();
    private EmobilitiApi api;

    /**
     * Must be called before any perform...Delete method, since each of them calls
     * api.deleteUserFromMobiliti first.
     */
    public void setApi(EmobilitiApi api) {
        this.api = api;
    }
    public final class Storage {
        private Storage(){}
        /**
         * Compresses the bitmap to JPEG in memory, uploads it to location/filename, then requests
         * the download URL and hands that String to OnSuccess. A failed upload or URL lookup is
         * mapped through UserServerErrorStorage.GetFromException. The whole image is held as a
         * byte array during the upload.
         */
        public void uploadImageAsJPG(Bitmap image, String location, String filename, float compressionRate, final ResultHandler handler){
            if(!NetworkReachabilityManager.isConnectedToNetwork())
            {
                handler.OnFailure(UserServerErrorStorage.NetworkError());
                return;
            }
            StorageReference storageReference = FirebaseStorage.getInstance().getReference().child(location);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Quality is compressionRate × 100 truncated to int, so 0.8f gives 80 and 1.0f gives
            // 100; compressionRate must stay within 0..1 because Bitmap.compress takes quality 0
            // to 100.
            image.compress(Bitmap.CompressFormat.JPEG, Float.valueOf(compressionRate * 100).intValue(), baos); //want to include 1.00 exactly
            byte[] bytes = baos.toByteArray();
            // Splits on literal dots: "abc.jpg" gives [abc, jpg] and is kept, "abc.JPG" also
            // matches after lowercasing, "abc" becomes "abc.jpg", and "a.b.jpg" has three parts,
            // so it becomes "a.b.jpg.jpg".
            String filenameComponents[] = filename.split("\\.");
            final boolean filenameIsJpg = (filenameComponents.length == 2) && filenameComponents[1].toLowerCase().equals("jpg");
            final StorageReference imageStorageReference = storageReference.child(filenameIsJpg?filename:filename + ".jpg");
            final UploadTask uploadTask = imageStorageReference.putBytes(bytes);
            uploadTask.addOnCompleteListener(new OnCompleteListener<UploadTask.TaskSnapshot>() {
                @Override
                public void onComplete(Task<UploadTask.TaskSnapshot> task) {
                    if(task.isSuccessful()) {
                        // A successful task with a null snapshot is routed to the failure path
                        // like a failed upload.
                        if(task.getResult() != null)
                        {
                            // The URL is requested only after the upload completed, because the
                            // object has to exist before a download URL can be issued for it.
                            imageStorageReference.getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                                @Override
                                public void onSuccess(Uri uri) {
                                    final String downloadUrl = uri.toString();
                                    handler.OnSuccess(new ResultData<>(downloadUrl));
                                }
                            }).addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(Exception exception) {
                                    handler.OnFailure(UserServerErrorStorage.GetFromException(exception));
                                }
                            });
                        }
                        else {
                            handler.OnFailure(UserServerErrorStorage.GetFromException(task.getException()));
                        }

                    }
                    else {
                        handler.OnFailure(UserServerErrorStorage.GetFromException(task.getException()));
                    }
                }
            });
        }
    }

    /**
     * Registers a listener that keeps mCurrentUser in step with Firebase's signed-in user: new
     * sign-ins detected outside the async methods are loaded and announced, and sign-outs clear
     * the cached user and announce null.
     */
    public FirebaseUserServer(LocationsManager locationsManager) {
        this.locationsManager = locationsManager;
        FirebaseAuth.getInstance().addAuthStateListener(new FirebaseAuth.AuthStateListener() {
            @Override
            public void onAuthStateChanged(FirebaseAuth firebaseAuth) {
                //---------------------------------------------------------------------------------
                //When mCurrentUser returns null the user is not locked in and this event handler is
                //called instead of the loading completion event, since the completion event synth.
                //sets mCurrentUser to a non-null value some short time after loading.
                //    -> Lookout against permanently null mCurrentUser
                //---------------------------------------------------------------------------------

                FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
                // A signed-in Firebase user triggers a load only if it differs from mCurrentUser,
                // no load for that UID is pending and no sign-in attempt is in flight; the three
                // early returns stop the same user from being reloaded each time the listener
                // fires.
                if(firebaseUser != null) {
                    if(mCurrentUser != null) {
                        if(firebaseUser.getUid().equals(mCurrentUser.pUID)) return;
                    }
                    if(mWaitingUserDataForID != null) { //Loading already in progress
                        if(mWaitingUserDataForID.equals(firebaseUser.getUid())) return;
                    }
                    // The async sign-in methods set this flag and load the user through their own
                    // handler, so returning here keeps the listener from racing them.
                    if(mWaitingOnResponse) return; //Other results might just not be in yet

                    LoginProvider loginProvider = LoginProvider.fromString(firebaseUser.getProviderId(), firebaseUser.getProviderData());
                    // Password accounts with an unverified email are signed out at once; that
                    // sign-out fires this listener again with no Firebase user, which only acts
                    // when mCurrentUser was set.
                    if(loginProvider != null && loginProvider == LoginProvider.Password && !firebaseUser.isEmailVerified()) {
                        logOutUser();
                        return;
                    }
                    // Loads the profile; the check in OnSuccess covers a sign-out that happened
                    // during loading, in which case the loaded user is discarded instead of
                    // announced.
                    loadUserAttributes(new ResultHandler() {
                        @Override
                        public void OnSuccess(ResultData data) {
                            //Double check
                            if(FirebaseAuth.getInstance().getCurrentUser() != null) {
                                // mCurrentUser was set by loadUserAttributes just before this
                                // callback, so listeners receive the freshly built User.
                                EventLoginStateChanged.raise(mCurrentUser);
                            }
                            else {
                                mCurrentUser = null;
                            }
                        }
                        @Override
                        public void OnFailure(UserServerError e) {
                            //Todo: handle error
                            mCurrentUser = null;
                        }
                    });
                }
                else if(mCurrentUser != null){
                    // The Firebase user is gone while a user was loaded, so the matching provider
                    // SDK session is ended too. Google's case runs on into the Password case,
                    // whose break ends the switch; Password and other providers need no SDK
                    // logout.
                    LoginProvider loginProvider = mCurrentUser.pProvider;
                    if(loginProvider != null)
                    switch (loginProvider){
                        case Facebook:
                            LoginManager.getInstance().logOut();
                            break;
                        case Google:
                            GoogleLoginHelper.TryLogout();
                        case Password:
                            break;
                    }
                    // Cleared before raising, so handlers that call isLoggedIn already see false.
                    mCurrentUser = null;
                    EventLoginStateChanged.raise(null);
                }
            }
        });
    }

    /**
     * Reflects mCurrentUser, not FirebaseAuth: it stays false while attributes are loading even
     * when Firebase already has a signed-in user.
     */
    public boolean isLoggedIn()
    {
        return mCurrentUser != null;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if(mAuthStateChangedListenerHandle != null && FirebaseAuth.getInstance() != null) {
            FirebaseAuth.getInstance().removeAuthStateListener(mAuthStateChangedListenerHandle);
            mAuthStateChangedListenerHandle = null;
        }

    }
    //==============================================================================================
    //User authentication
    //==============================================================================================

    public boolean asyncLoginUser(String email, String password, final ResultHandler handler)
    {
        // Returns false only when another attempt is in flight, and then the handler is not
        // called; otherwise it returns true and the handler runs later, or at once when offline.
        if(mWaitingOnResponse) return false;
        if(!NetworkReachabilityManager.isConnectedToNetwork()) {
            handler.OnFailure(UserServerErrorAuth.NetworkError());
            return true;
        }
        mWaitingOnResponse = true;
        // Clearing the cached user before the request keeps isLoggedIn false until
        // loadUserAttributes has rebuilt it.
        mCurrentUser = null;
        FirebaseAuth.getInstance().signInWithEmailAndPassword(email, password)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if(!task.isSuccessful())
                        {
                            mWaitingOnResponse = false;
                            try {
                                // A ClassCastException from a non-auth exception is already
                                // handled inside GetFromException; this catch covers
                                // IllegalArgumentException only.
                                UserServerError error = UserServerErrorAuth.GetFromException(task.getException());
                                handler.OnFailure(error);
                            }
                            catch(IllegalArgumentException e)
                            {
                                handler.OnFailure(UserServerError.UnknownError());
                            }
                            return;
                        }
                        // Only verified addresses go on to load attributes; an unverified one ends
                        // with ProfileNotConfimedError after clearing mWaitingOnResponse, and this
                        // path itself does not call logOutUser.
                        if(task.getResult().getUser().isEmailVerified()) {
                            loadUserAttributes(handler);
                        }
                        else
                        {
                            mWaitingOnResponse = false;
                            handler.OnFailure(UserServerErrorAuth.ProfileNotConfimedError());
                        }
                    }
                });
        return true;
    }

    /**
     * Asks the Facebook Graph me endpoint for id, name and email with the given token, then asks
     * FirebaseAuth which sign-in methods that email already has and calls OnNewUser or
     * OnExistingUser. It neither signs in nor changes mCurrentUser or the waiting flags.
     */
    public void checkFacebookToken(final AccessToken accessToken, final ResultThirdPartyTokenChecked handler) {
        GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(final JSONObject jsonObject, GraphResponse response) {
                if(response.getError() != null) {
                    handler.OnFailure(UserServerError.UnknownError());
                    return;
                }
                // optString yields a String even when the field is missing, so no null check is
                // needed; any value without an '@' ends as InvalidEmailError.
                final String email = jsonObject.optString("email");
                if(email.contains("@")) {
                    FirebaseAuth.getInstance().fetchSignInMethodsForEmail(email)
                            .addOnCompleteListener(new OnCompleteListener<SignInMethodQueryResult>() {
                                @Override
                                public void onComplete(Task<SignInMethodQueryResult> task) {
                                    if (task.isSuccessful()) {
                                        // A null result or an empty method list means no account
                                        // uses this address yet.
                                        if (task.getResult() == null || task.getResult().getSignInMethods() == null || task.getResult().getSignInMethods().isEmpty())
                                            handler.OnNewUser();
                                        else
                                            handler.OnExistingUser();
                                    } else
                                        handler.OnFailure(UserServerError.UnknownError());
                                }
                            });
                }
                else {
                    handler.OnFailure(UserServerErrorAuth.InvalidEmailError());
                }
            }
        });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,email");
        request.setParameters(parameters);
        request.executeAsync();

    }

    /**
     * Same lookup as the second half of checkFacebookToken, with the email supplied by the caller.
     * There is no reachability check, so an offline failure arrives as UnknownError from the
     * failed task.
     */
    public void checkGoogleToken(String email, final ResultThirdPartyTokenChecked handler){
        FirebaseAuth.getInstance().fetchSignInMethodsForEmail(email)
                .addOnCompleteListener(new OnCompleteListener<SignInMethodQueryResult>() {
                    @Override
                    public void onComplete(Task<SignInMethodQueryResult> task) {
                        if(task.isSuccessful()) {
                            if (task.getResult() == null || task.getResult().getSignInMethods() == null || task.getResult().getSignInMethods().isEmpty())
                                handler.OnNewUser();
                            else
                                handler.OnExistingUser();
                        }
                        else
                            handler.OnFailure(UserServerError.UnknownError());
                    }
                });
    }

    /**
     * Signs in with the credential carried by an existing AuthResult. When another attempt is in
     * flight it returns without calling the handler.
     */
    public void asyncAppleLogin(AuthResult authResult, ResultHandler handler) {
        if(mWaitingOnResponse) return;
        if(!NetworkReachabilityManager.isConnectedToNetwork()) {
            handler.OnFailure(UserServerErrorAuth.NetworkError());
            return;
        }
        mWaitingOnResponse = true;
        mCurrentUser = null;
        signInWithCredentials(authResult.getCredential(), handler);
    }

    public void asyncFacebookLogin(AccessToken accessToken, ResultHandler handler)  {
        if(mWaitingOnResponse) return;
        if(!NetworkReachabilityManager.isConnectedToNetwork()) {
            handler.OnFailure(UserServerErrorAuth.NetworkError());
            return;
        }
        mWaitingOnResponse = true;
        mCurrentUser = null;
        if(accessToken == null) {
            handler.OnFailure(UserServerError.UnknownError());
            CrashReport.LogVerbose("NULL TOKEN");
            return;
        }
        // The Facebook access token string becomes a Firebase credential; signInWithCredentials
        // then loads the attributes or reports the failure.
        AuthCredential credential = FacebookAuthProvider.getCredential(accessToken.getToken());
        signInWithCredentials(credential,handler);
    }

    public void asyncGoogleLogin(GoogleSignInAccount googleSignInAccount, final ResultHandler handler)  {
        if(mWaitingOnResponse) return;
        if(!NetworkReachabilityManager.isConnectedToNetwork()) {
            handler.OnFailure(UserServerErrorAuth.NetworkError());
            return;
        }
        mWaitingOnResponse = true;
        mCurrentUser = null;

        // With an email available, the registered providers are fetched first; if the address
        // already has a password or Facebook method, the Google sign-in is refused with
        // EmailAlreadyInUseError instead of signing in. Without an email, the credential is used
        // straight away.
        final String email = googleSignInAccount.getEmail();
        // The access-token argument is null, so only the Google ID token identifies the account.
        final AuthCredential credential = GoogleAuthProvider.getCredential(googleSignInAccount.getIdToken(), null);
        if(email != null) {
            final ResultHandler fetchValidationHandler = new ResultHandler() {
                @Override
                public void OnSuccess(ResultData data) {
                    // pData is the ArrayList<LoginProvider> built by asyncFetchProviders, where
                    // method strings that map to no provider were already dropped.
                    ArrayList<LoginProvider> providers = (ArrayList<LoginProvider>)data.pData;
                    for (LoginProvider p: providers) {
                        if(p == LoginProvider.Password || p == LoginProvider.Facebook) { //User exists but with invalid login data or the email is already in use
                            mWaitingOnResponse = false;
                            handler.OnFailure(UserServerErrorAuth.EmailAlreadyInUseError());
                            return;
                        }
                    }
                    // No conflicting provider was found, for example only Google is registered or
                    // none at all, so the sign-in proceeds.
                    signInWithCredentials(credential, handler);
                }
                @Override
                public void OnFailure(UserServerError e) {
                    handler.OnFailure(UserServerErrorAuth.UnknownError());
                }
            };
            asyncFetchProviders(email, fetchValidationHandler);
        }
        else {
            signInWithCredentials(credential, handler);
        }
    }

    /**
     * Creates an email/password account. If Firebase already reports it verified, attributes are
     * loaded as on a login; otherwise a verification mail is sent, the new user is signed out and
     * CreateSuccConfirmEmailError is reported. Return values follow asyncLoginUser: false only
     * when another attempt is in flight.
     */
    public boolean asyncCreateUser(String email, String password, final ResultHandler handler) {
        if(mWaitingOnResponse) return false;
        if(!NetworkReachabilityManager.isConnectedToNetwork()) {
            handler.OnFailure(UserServerError.NetworkError());
            return true;
        }
        mWaitingOnResponse = true;
        mCurrentUser = null;
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if(task.isSuccessful())
                        {
                            if (task.getResult().getUser() != null)
                            {
                                if(task.getResult().getUser().isEmailVerified()) {
                                    loadUserAttributes(handler);
                                }
                                else {
                                    mWaitingOnResponse = false;
                                    // sendEmailVerification is started on the user object before
                                    // the sign-out. logOutUser then fires the auth-state listener
                                    // with no user; as mCurrentUser is null, it raises nothing.
                                    sendConfirmEmail(task.getResult().getUser()); //Do in background is ok
                                    logOutUser();
                                    handler.OnFailure(UserServerErrorAuth.CreateSuccConfirmEmailError());
                                }

                            }else
                            {
                                mWaitingOnResponse = false;
                                handler.OnFailure(UserServerErrorAuth.UnknownError());
                            }

                        }else
                        {
                            mWaitingOnResponse = false;
                            handler.OnFailure(UserServerErrorAuth.GetFromException(task.getException()));
                        }
                    }
                });
        return true;
    }

    /**
     * Fire-and-forget: the caller gets no result, a failure only goes to CrashReport, and a null
     * user is ignored.
     */
    public void sendConfirmEmail(FirebaseUser user) {
        if (user != null) {
            user.sendEmailVerification()
                    .addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            if(!task.isSuccessful()) {
                                CrashReport.ReportException(task.getException());
                            }
                        }
                    });
        }
    }

    /**
     * Shared tail of the Apple, Facebook and Google sign-ins. Callers have already set
     * mWaitingOnResponse; on success loadUserAttributes clears it later, on failure it is cleared
     * here before the handler runs.
     */
    private void signInWithCredentials(AuthCredential credential, final ResultHandler handler) {
        FirebaseAuth.getInstance().signInWithCredential(credential)
                .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(Task<AuthResult> task) {
                        if(task.isSuccessful())
                        {
                            if (task.getResult().getUser() != null)
                            {
                                loadUserAttributes(handler);
                            }else
                            {
                                mWaitingOnResponse = false;
                                handler.OnFailure(UserServerErrorAuth.UnknownError());
                            }
                        }
                        else
                        {
                            mWaitingOnResponse = false;
                            handler.OnFailure(UserServerErrorAuth.GetFromException(task.getException()));
                        }
                    }
                });
    }

    /**
     * Sends a reset mail only if the address has a sign-in method that does not map to Apple. It
     * needs no signed-in user, only connectivity.
     */
    public void resetPassword(final String email, final ResultHandler handler) {

        if(!NetworkReachabilityManager.isConnectedToNetwork()) {
            handler.OnFailure(UserServerErrorAuth.NetworkError());
            return;
        }

        FirebaseAuth.getInstance().fetchSignInMethodsForEmail(email)
                .addOnCompleteListener(new OnCompleteListener<SignInMethodQueryResult>() {
                    @Override
                    public void onComplete(Task<SignInMethodQueryResult> task) {
                        if (task.isSuccessful()) {
                            List<String> methods = task.getResult().getSignInMethods();
                            for (String method : methods){
                                // The first qualifying method sends the mail and the return below
                                // ends the loop, so at most one reset mail goes out even when
                                // several methods qualify.
                                if(LoginProvider.fromString(method,null) != LoginProvider.Apple){
                                    FirebaseAuth.getInstance().sendPasswordResetEmail(email)
                                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                @Override
                                                public void onComplete(Task<Void> task) {
                                                    if (task.isSuccessful()) {
                                                        handler.OnSuccess(null);
                                                    } else
                                                        handler.OnFailure(UserServerErrorAuth.GetFromException(task.getException()));
                                                }
                                            });
                                    return;
                                }
                            }
                            // Reached when the method list is empty or every method maps to Apple.
                            handler.OnFailure(UserServerErrorAuth.ProviderMismatchError());

                        } else
                            handler.OnFailure(UserServerErrorAuth.GetFromException(task.getException()));
                    }
                });

    }

    /**
     * Confirms the stored password so sensitive operations such as updatePassword are accepted.
     * With no signed-in user it returns without calling the handler, and a null or empty password
     * fails at once with WrongPasswordError without a network call.
     */
    private void reauthenticateCurrentUser(String pwForEmailAuth, final ResultHandler handler) {
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();

        if (firebaseUser == null) return;

    if (pwForEmailAuth == null || pwForEmailAuth.isEmpty()){
        handler.OnFailure(UserServerErrorAuth.WrongPasswordError());
        return;
    }

        firebaseUser.reauthenticate(EmailAuthProvider.getCredential(firebaseUser.getEmail(), pwForEmailAuth))
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {

                        if (task.isSuccessful()) {
                            handler.OnSuccess(null);
                        } else {
                            handler.OnFailure(UserServerErrorAuth.GetFromException(task.getException()));
                        }
                    }
                });
    }

    /**
     * Two steps in order: reauthenticate with the current password, then updatePassword. A
     * reauthentication failure is passed on unchanged, so a wrong current password surfaces as the
     * error GetFromException built from it, e.g. WrongPasswordError.
     */
    public void changeUserPassword(String pwForEmailAuth, String newPw, final ResultHandler handler) {
        if(!NetworkReachabilityManager.isConnectedToNetwork()) {
            handler.OnFailure(UserServerErrorAuth.NetworkError());
            return;
        }
        final FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        if (firebaseUser == null) return;


        reauthenticateCurrentUser(pwForEmailAuth, new ResultHandler() {
            @Override
            public void OnSuccess(ResultData data) {
                // The change runs only after reauthentication succeeded, because Firebase can
                // refuse updatePassword for a sign-in that is not recent.
                firebaseUser.updatePassword(newPw)
                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(Task<Void> task) {
                                if (task.isSuccessful()) {
                                    handler.OnSuccess(null);
                                } else
                                    handler.OnFailure(UserServerErrorAuth.GetFromException(task.getException()));
                            }
                        });
            }

            @Override
            public void OnFailure(UserServerError e) {
                handler.OnFailure(e);
            }
        });
    }

    /**
     * Deletes a password account: reauthenticates with the given password, then hands over to
     * performFirebasePWUserAndMobilitiDelete, which removes the external record before the
     * Firebase user.
     */
    public void deletePwUser(final String pwForEmailAuth, final ResultHandler handler) {

        if(!NetworkReachabilityManager.isConnectedToNetwork()) {
            handler.OnFailure(UserServerErrorAuth.NetworkError());
            return;
        }

        final FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();

        // Reauthentication comes first for the same reason as in changeUserPassword: delete() can
        // be refused for a sign-in that is not recent.
        firebaseUser.reauthenticate(EmailAuthProvider.getCredential(firebaseUser.getEmail(), pwForEmailAuth))
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {

                        if (task.isSuccessful()) {
                            Log.d("UserDelete", "reauthenticateCurrentUser()");
                            performFirebasePWUserAndMobilitiDelete(firebaseUser,  handler);

                        } else {

                            Log.d("UserDelete", "reauthenticateCurrentUser() FAIL");
                            handler.OnFailure(UserServerErrorAuth.GetFromException(task.getException()));
                        }
                    }
                });
    }

    /**
     * Order matters: api.deleteUserFromMobiliti runs first with mCurrentUser, and only if it
     * reports true is the Firebase account deleted. A false result or a call of the error consumer
     * ends with MobilitiUserDeleteError, and the Firebase account is kept.
     */
    public void performFirebasePWUserAndMobilitiDelete(FirebaseUser firebaseUser, final ResultHandler handler){

        api.deleteUserFromMobiliti(mCurrentUser, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {

                if (aBoolean){
                    Log.d("UserDelete", "Logged in! ");

                    firebaseUser.delete().addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(Task<Void> task) {
                            if (task.isSuccessful()) {
                                Log.d("UserDelete", "firebaseUser.delete() - ok");

                                handler.OnSuccess(null);
                            } else {
                                Log.d("UserDelete", "firebaseUser.delete() - error: ");
                                Log.d("UserDelete", "firebaseUser.delete() - error: " + task.getException().toString());
                                task.getException().printStackTrace();

                                handler.OnFailure(UserServerErrorAuth.GetFromException(task.getException()));
                            }
                        }
                    });
                }
                else {
                    Log.d("UserDelete", "deleteUserFromMobiliti() - error");

                    // A plain false from the api carries no reason, so a new EmobilitiError with
                    // reason OTHER is wrapped.
                    handler.OnFailure(new MobilitiUserDeleteError(new EmobilitiError(EmobilitiErrorReason.OTHER)));
                }
            }
        }, new Consumer<EmobilitiError>() {
            @Override
            public void accept(EmobilitiError error) {
                Log.d("UserDelete", "deleteUserFromMobiliti() - error");

                handler.OnFailure(new MobilitiUserDeleteError(error));
            }
        });

    }

    /**
     * Apple variant: once the external deletion succeeded, it signs in again with the supplied
     * credential to get a freshly authenticated FirebaseUser and deletes that user, not the cached
     * one.
     */
    public void performFirebaseAppleAndMobilitiDelete(AuthCredential authCredential, final ResultHandler handler){

        api.deleteUserFromMobiliti(mCurrentUser, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {

                if (aBoolean){

                    FirebaseAuth.getInstance().signInWithCredential(authCredential)
                            .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                                @Override
                                public void onComplete(Task<AuthResult> task) {


                                    Log.d("UserDelete", "Logged in with success: " + task.isSuccessful());
                                    if(task.isSuccessful())
                                    {
                                        FirebaseUser firebaseUser = task.getResult().getUser();

                                        firebaseUser.delete().addOnCompleteListener(new OnCompleteListener<Void>() {
                                            @Override
                                            public void onComplete(Task<Void> deleteTask) {
                                                if(deleteTask.isSuccessful()){
                                                    handler.OnSuccess(null);
                                                    Log.d("UserDelete", "apple.delete() - ok");

                                                }
                                                else{
                                                    handler.OnFailure(UserServerErrorAuth.GetFromException(deleteTask.getException()));
                                                    Log.d("UserDelete", "apple.delete() - error: ");
                                                    Log.d("UserDelete", "apple.delete() - error: " + deleteTask.getException().toString());
                                                    deleteTask.getException().printStackTrace();
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                }
                else {
                    handler.OnFailure(new MobilitiUserDeleteError(new EmobilitiError(EmobilitiErrorReason.OTHER)));
                    Log.d("UserDelete", "deleteUserFromMobiliti() - error");
                }
            }
        }, new Consumer<EmobilitiError>() {
            @Override
            public void accept(EmobilitiError error) {
                handler.OnFailure(new MobilitiUserDeleteError(error));
                Log.d("UserDelete", "deleteUserFromMobiliti() - error");
            }
        });

    }

    /**
     * Google variant: after the external deletion succeeded, it builds a credential from the
     * account's ID token with getId() as the second argument, signs in with it and deletes the
     * user returned by that sign-in.
     */
    public void performFirebaseGoogleAndMobilitiDelete(GoogleSignInAccount googleSignInAccount, final ResultHandler handler){

        api.deleteUserFromMobiliti(mCurrentUser, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {

                if (aBoolean){

                    String userId = googleSignInAccount.getId() ;
                    AuthCredential credential = GoogleAuthProvider.getCredential(googleSignInAccount.getIdToken(), userId);

                    FirebaseAuth.getInstance().signInWithCredential(credential)
                            .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                                @Override
                                public void onComplete(Task<AuthResult> task) {

                                    Log.d("UserDelete", "Logged in with success: " + task.isSuccessful());

                                    if(task.isSuccessful())
                                    {
                                        FirebaseUser firebaseUser = task.getResult().getUser();

                                        firebaseUser.delete().addOnCompleteListener(new OnCompleteListener<Void>() {
                                            @Override
                                            public void onComplete(Task<Void> deleteTask) {
                                                if(deleteTask.isSuccessful()){
                                                    handler.OnSuccess(null);
                                                    Log.d("UserDelete", "firebaseUser.delete() - ok");
                                                }
                                                else{
                                                    handler.OnFailure(UserServerErrorAuth.GetFromException(deleteTask.getException()));
                                                    Log.d("UserDelete", "firebaseUser.delete() - error: ");
                                                    Log.d("UserDelete", "firebaseUser.delete() - error: " + deleteTask.getException().toString());
                                                    deleteTask.getException().printStackTrace();
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                }
                else {
                    handler.OnFailure(new MobilitiUserDeleteError(new EmobilitiError(EmobilitiErrorReason.OTHER)));
                    Log.d("UserDelete", "deleteUserFromMobiliti() - error");
                }
            }
        }, new Consumer<EmobilitiError>() {
            @Override
            public void accept(EmobilitiError error) {

                handler.OnFailure(new MobilitiUserDeleteError(error));
                Log.d("UserDelete", "deleteUserFromMobiliti() - error");

            }
        });

    }

    /**
     * Facebook variant: the credential is built from the SDK's current AccessToken only after the
     * external deletion succeeded, so a Facebook session must still be active at that point. A
     * failed sign-in is reported as UnknownError.
     */
    public void performFirebaseFacebookAndMobilitiDelete( final ResultHandler handler){

        api.deleteUserFromMobiliti(mCurrentUser, new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) {

                if (aBoolean){

                    AuthCredential credential = FacebookAuthProvider.getCredential(AccessToken.getCurrentAccessToken().getToken());

                    FirebaseAuth.getInstance().signInWithCredential(credential)
                            .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                                @Override
                                public void onComplete(Task<AuthResult> task) {
                                    if (task.isSuccessful()) {
                                        Log.d("Facelogin", "onComplete: ");
                                        FirebaseUser firebaseUser = task.getResult().getUser();

                                        firebaseUser.delete().addOnCompleteListener(new OnCompleteListener<Void>() {
                                            @Override
                                            public void onComplete(Task<Void> deleteTask) {
                                                if(deleteTask.isSuccessful()){
                                                    handler.OnSuccess(null);
                                                    Log.d("UserDelete", "Facebook irebaseUser.delete() - ok");
                                                }
                                                else{
                                                    handler.OnFailure(UserServerErrorAuth.GetFromException(deleteTask.getException()));
                                                    Log.d("UserDelete", "Facebook firebaseUser.delete() - error: ");
                                                    Log.d("UserDelete", "Facebook firebaseUser.delete() - error: " + deleteTask.getException().toString());
                                                    deleteTask.getException().printStackTrace();
                                                }
                                            }
                                        });
                                    } else {
                                        Log.d("Facelogin", "onComplete: error");
                                        handler.OnFailure(UserServerError.UnknownError());
                                    }
                                }
                            })
                            .addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(Exception e) {
                                    Log.d("Facelogin", "onComplete: error");
                                    handler.OnFailure(UserServerError.UnknownError());
                                }
                            });


                }
                else {
                    handler.OnFailure(new MobilitiUserDeleteError(new EmobilitiError(EmobilitiErrorReason.OTHER)));
                    Log.d("UserDelete", "Facebook deleteUserFromMobiliti() - error");
                }
            }
        }, new Consumer<EmobilitiError>() {
            @Override
            public void accept(EmobilitiError error) {
                handler.OnFailure(new MobilitiUserDeleteError(error));
                Log.d("UserDelete", "Facebook deleteUserFromMobiliti() - error");
            }
        });

    }

    /**
     * Connectivity is checked here because the perform method it calls does not; the account
     * supplies the ID token for the fresh sign-in that precedes deletion.
     */
    public void deleteGoogleUser(GoogleSignInAccount googleSignInAccount, final ResultHandler handler) {


        if(!NetworkReachabilityManager.isConnectedToNetwork()) {
            handler.OnFailure(UserServerErrorAuth.NetworkError());
            return;
        }
        if (googleSignInAccount != null){
            performFirebaseGoogleAndMobilitiDelete(googleSignInAccount, handler);
        }
    }

    /**
     * Takes no token parameter; performFirebaseFacebookAndMobilitiDelete reads the Facebook SDK's
     * current token instead.
     */
    public void deleteFacebookUser( final ResultHandler handler) {


        if(!NetworkReachabilityManager.isConnectedToNetwork()) {
            handler.OnFailure(UserServerErrorAuth.NetworkError());
            return;
        }
        performFirebaseFacebookAndMobilitiDelete(handler);
    }

    /**
     * The credential has to be usable for a new signInWithCredential, because it is reused after
     * the external deletion to obtain the user to delete.
     */
    public void deleteAppleUser(AuthCredential authCredential, final ResultHandler handler) {

        if(!NetworkReachabilityManager.isConnectedToNetwork()) {
            handler.OnFailure(UserServerErrorAuth.NetworkError());
            return;
        }
        performFirebaseAppleAndMobilitiDelete( authCredential,handler);
    }

    /**
     * Looks up the sign-in methods Firebase knows for the email and converts each string with
     * LoginProvider.fromString, dropping those that give null. An unknown address produces an
     * empty list, which still counts as success; asyncGoogleLogin bases its conflict check on this
     * list.
     */
    public void asyncFetchProviders(String email, final ResultHandler handler) {

        if(!NetworkReachabilityManager.isConnectedToNetwork()) {
            handler.OnFailure(UserServerError.NetworkError());
            return;
        }
        FirebaseAuth.getInstance().fetchSignInMethodsForEmail(email)
                .addOnCompleteListener(new OnCompleteListener<SignInMethodQueryResult>() {
                    @Override
                    public void onComplete(Task<SignInMethodQueryResult> task) {
                        if(task.isSuccessful())
                        {
                            ArrayList<LoginProvider> providers = new ArrayList<>();
                            // An empty method list leaves providers empty and is still reported
                            // through OnSuccess.
                            Iterator<String> providerStrings = task.getResult().getSignInMethods().iterator();
                            while(providerStrings.hasNext()) {
                                LoginProvider provider = LoginProvider.fromString(providerStrings.next(), null);
                                if(provider != null) providers.add(provider);
                            }
                            handler.OnSuccess(new ResultData<>(providers));
                        }
                        else
                        {
                            handler.OnFailure(UserServerErrorAuth.GetFromException(task.getException()));
                        }
                    }
                });
    }

    /**
     * Resolves a set of user IDs to usernames with one single-value read of Users/<id>/Username
     * per uncached ID, collecting answers in results and calling OnSuccess once all have arrived.
     */
    private static class UsernamesGetterHelper {
        /**
         * Static and never cleared in this class, so names stay cached across queries for the life
         * of the process; a later rename keeps showing the cached name until then.
         */
        private static final HashMap<String, String> cache = new HashMap<>();
        /**
         * Per-query map from user ID to username handed to OnSuccess. A missing Username node is
         * stored as a null value, and since cache.get then returns null, that ID is read again
         * next time.
         */
        private final HashMap<String, String> results = new HashMap<>();
        private final ResultHandler handler;

        private UsernamesGetterHelper(ResultHandler handler) {
            this.handler = handler;
        }

        /**
         * Mutates the caller's set: cached IDs are removed first, and each remaining ID is removed
         * as its read returns, so an empty set marks completion.
         */
        private void get(Set<String> UIDs) //Must not be run on the main thread!
        {
            // Iterates over a copy so cached IDs can be removed from UIDs inside the loop without
            // a ConcurrentModificationException.
            ArrayList<String> userIDs = new ArrayList<>(UIDs);
            for (String i : userIDs) {
                if (UsernamesGetterHelper.cache.get(i) != null) {
                    results.put(i, UsernamesGetterHelper.cache.get(i));
                    UIDs.remove(i);
                }
            }
            // Example: for IDs {a, b} with a cached, results gets a, UIDs becomes {b} and one read
            // is issued; with both cached, OnSuccess runs at once and no read is made.
            if (Integer.valueOf(UIDs.size()).intValue() == 0) {
                handler.OnSuccess(new ResultData<>(results));
                return;
            }
            for (final String userID : UIDs) {
                // Each ID gets its own listener, and the answers may come back in any order.
                FirebaseDatabase.getInstance().getReference("Users")
                        .child(userID)
                        .child("Username")
                        .addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                if (UIDs.size() == 0) return; //we already got an error

                                // The ID is removed before the cast, so a value of the wrong type
                                // still counts as answered and cannot stall completion.
                                UIDs.remove(userID);
                                try {
                                    String username = (String) dataSnapshot.getValue();
                                    results.put(userID, username);
                                    cache.put(userID, username);
                                }
                                catch (ClassCastException cce)
                                {
                                    CrashReport.ReportException(cce);
                                }
                                // Only the callback that empties the set reports success, so
                                // OnSuccess runs once per query.
                                if (UIDs.size() == 0) {
                                    handler.OnSuccess(new ResultData<>(results));
                                }
                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {
                                if (UIDs.size() == 0) return; //we already got an error
                                // Clearing the set makes every later callback of this query return
                                // early, so the first cancellation is the only failure reported
                                // and no success follows it.
                                UIDs.clear();
                                handler.OnFailure(UserServerErrorDatabase.GetFromErrorCode(databaseError.getCode()));
                            }
                        });
            }
        }

        /**
         * Creates a fresh helper per call, so results are never shared between callers; only the
         * static cache is.
         */
        static void StartQuery(final Set<String> UIDs, final ResultHandler handler) //Must not be run on the main thread!
        {
            UsernamesGetterHelper helper = new UsernamesGetterHelper(handler);
            helper.get(UIDs);
        }
    }

    //==============================================================================================
    //EndUser authentication
    //==============================================================================================


    //==============================================================================================
    //Pseudo values
    //==============================================================================================
    private void setUserData(String key, Object value, final ResultHandler handler)
    {
        // Writes one child at Users/<current UID>/<key>; needs a loaded user and connectivity, and
        // reports OnSuccess(null) once the write completes. The setUser... methods below delegate
        // here with their key.
        if(mCurrentUser == null) {
            handler.OnFailure(UserServerErrorDatabase.LoginRequiredError());
            return;
        }
        if(!NetworkReachabilityManager.isConnectedToNetwork()) {
            handler.OnFailure(UserServerErrorDatabase.NetworkError());
            return;
        }
        // setValue replaces only this child, so other profile fields stay as they are; a null
        // value removes the child.
        FirebaseDatabase.getInstance().getReference().child("Users")
                .child(mCurrentUser.pUID)
                .child(key)
                .setValue(value)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (!task.isSuccessful()) {
                            handler.OnFailure(UserServerErrorDatabase.GetFromException(task.getException()));
                        } else handler.OnSuccess(null);
                    }
                });
    }

    public void setUserAcceptedTermsVersion(int value, final ResultHandler handler)
    {
        // Stored as a number; loadUserAttributes reads it back as Long and narrows it to int.
        setUserData("AcceptedTermsVersion", value, handler);
    }

    public void setUserEmobilitiOwnerId(String emobilitiOwnerId, final ResultHandler handler)
    {
        // Uses the same ADB.EMOBILITI_OWNER_ID key that loadUserAttributes reads.
        setUserData(ADB.EMOBILITI_OWNER_ID, emobilitiOwnerId, handler);
    }

    public void setUserNickName(String nickName, final ResultHandler handler)
    {
        // Username is what UsernamesGetterHelper reads for comment authors, and registerComment
        // refuses to post while the loaded user's getUserName() is null.
        setUserData("Username", nickName, handler);
    }

    public void setUserFirstName(String firstName, final ResultHandler handler)
    {
        setUserData("FirstName", firstName, handler);
    }

    public void setUserLastName(String lastName, final ResultHandler handler)
    {
        setUserData("LastName", lastName, handler);
    }

    public void setUserYearOfBirth(Integer yearOfBirth, final ResultHandler handler)
    {
        // Stored as a number and read back through Long in loadUserAttributes; a null Integer
        // removes the field.
        setUserData("YOB", yearOfBirth, handler);
    }

    public void setUserCity(String city, final ResultHandler handler)
    {
        setUserData("City", city, handler);
    }

    public void setUserPostalCode(String postalCode, final ResultHandler handler)
    {
        setUserData("PostalCode", postalCode, handler);
    }

    public void setUserGender(Character gender, final ResultHandler handler)
    {
        // gender must be non-null, as toString() is called on it. It is stored as a one-character
        // string, the only length loadUserAttributes converts back to a UserGender.
        setUserData("Gender", gender.toString(), handler);
    }

    /**
     * Uploads the picture to ProfilePictures under the user's UID, then stores the download URL
     * under PhotoURL; the handler receives the upload's ResultData with that URL. If only the URL
     * write fails, a storage UnknownError is reported although the image is already uploaded.
     */
    public void setUserProfilePicture(Bitmap bitmap, final ResultHandler handler)
    {
        if(mCurrentUser == null) {
            handler.OnFailure(UserServerErrorStorage.LoginRequiredError());
            return;
        }
        if(!NetworkReachabilityManager.isConnectedToNetwork()) {
            handler.OnFailure(UserServerErrorStorage.NetworkError());
            return;
        }
        // A UID without a dot gets ".jpg" appended by uploadImageAsJPG; the fixed file name per
        // user makes each new upload replace the previous picture.
        pStorage.uploadImageAsJPG(bitmap, "ProfilePictures", mCurrentUser.pUID, COMPRESSIONRATE_PROFILEPIC, new ResultHandler() {
            @Override
            public void OnSuccess(final ResultData photoUploadResult) {

                Object downloadUrl = photoUploadResult.pData;
                setUserData("PhotoURL", downloadUrl,
                new ResultHandler(){
                    @Override
                    public void OnSuccess(ResultData data) {
                        handler.OnSuccess(photoUploadResult);
                    }
                    @Override
                    public void OnFailure(UserServerError e) {
                        handler.OnFailure(UserServerErrorStorage.UnknownError());
                    }
                });
            }
            @Override
            public void OnFailure(UserServerError e) { handler.OnFailure(e); }
        });
    }

    public void setUserNewsletter(boolean newsletter, final ResultHandler handler)
    {
        // Stored as a boolean; loadUserAttributes defaults it to true when the field is absent.
        setUserData("Newsletter", newsletter, handler);
    }

    //==============================================================================================
    //Location Images
    //==============================================================================================

    public void downloadLocationImageURLs(String locationId, final ResultHandler handler)
    {
        // Reads Pictures/<locationId> once in key order and returns URLs only for entries whose
        // _approved is the number 1. Other values, a missing flag, a wrong type or an unparsable
        // _url skip the entry, the last two after a crash report. A missing node yields an empty
        // list, not a failure.
        if(!NetworkReachabilityManager.isConnectedToNetwork()) {
            handler.OnFailure(UserServerError.NetworkError());
            return;
        }
        FirebaseDatabase.getInstance().getReference().child("Pictures")
                .child(locationId)
                .orderByKey()
                .addListenerForSingleValueEvent(new ValueEventListener() {

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        ArrayList<URL> urls = new ArrayList<>();
                        if(dataSnapshot.exists())
                        {
                            for (DataSnapshot childSnapshot : dataSnapshot.getChildren()) {
                                try {
                                    HashMap<String, Object> itemData = (HashMap<String, Object>) childSnapshot.getValue();
                                    String urlString = (String) itemData.get("_url");
                                    // The database returns whole numbers as Long, so _approved
                                    // must be stored as the number 1; a Boolean true fails the
                                    // cast and the entry is skipped.
                                    Long approved = (Long)itemData.get("_approved");
                                    if(approved != null && approved == 1L)
                                    {
                                        urls.add(new URL(urlString));
                                    }
                                }
                                catch (ClassCastException cce)
                                {
                                    CrashReport.ReportException(cce);
                                }
                                catch (MalformedURLException mue)
                                {
                                    CrashReport.ReportException(mue);
                                }
                            }
                        }
                        handler.OnSuccess(new ResultData<>(urls));
                    }
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        handler.OnFailure(UserServerErrorDatabase.GetFromErrorCode(databaseError.getCode()));
                    }
                });
    }

    //==============================================================================================
    //Location Comments
    //==============================================================================================

    public void registerComment(final String message, final String locationId, final ResultHandler handler)
    {
        // Needs a loaded user with a username and connectivity; each unmet precondition fails at
        // once without a write.
        if(! (mCurrentUser != null) ){
            handler.OnFailure(UserServerErrorDatabase.LoginRequiredError());
            return;
        }
        if(mCurrentUser.getUserName() == null) {
            handler.OnFailure(UserServerErrorDatabase.UsernameRequiredError());
            return;
        }
        if(!NetworkReachabilityManager.isConnectedToNetwork()) {
            handler.OnFailure(UserServerErrorDatabase.NetworkError());
            return;
        }
        HashMap<String, Object> commentObject = new HashMap<>();
        commentObject.put("UserID", mCurrentUser.pUID);
        commentObject.put("Message",  message);
        // Seconds since the epoch as a Double with a millisecond fraction, e.g. 1234567 ms becomes
        // 1234.567; getCommentList multiplies by 1000 to get back to milliseconds.
        commentObject.put("TimeStamp", Double.valueOf(Calendar.getInstance().getTimeInMillis())/1000.0);

        // push() generates a key that sorts by creation time, which is why getCommentList's
        // orderByKey reads comments oldest first.
        FirebaseDatabase.getInstance().getReference("Comments")
                .child(locationId)
                .push()
                .setValue(commentObject)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            handler.OnSuccess(null);
                        } else {
                            handler.OnFailure(UserServerErrorDatabase.GetFromException(task.getException()));
                        }
                    }
                });
    }

    /**
     * Reads all comments for a location once, collects their author IDs, resolves them to
     * usernames with UsernamesGetterHelper, then builds Comment objects newest first. Authors
     * without a username appear under the common_deleted_user string; entries missing text or a
     * usable timestamp are skipped and logged.
     */
    public void getCommentList(final String locationId, final ResultHandler handler)
    {

        if(!NetworkReachabilityManager.isConnectedToNetwork()) {
            handler.OnFailure(UserServerErrorDatabase.NetworkError());
            return;
        }
        FirebaseDatabase.getInstance().getReference("Comments")
                .child(locationId)
                .orderByKey()
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(final DataSnapshot dataSnapshot) {
                        ArrayList<Comment> comments = new ArrayList<>();
                        {
                            // A TreeSet drops duplicate authors, so each user is looked up at most
                            // once per call.
                            Set<String> queriedUserIDs = new TreeSet<>();
                            for (DataSnapshot dSnap : dataSnapshot.getChildren()) {
                                try {
                                    HashMap<String, Object> commentInfo = (HashMap<String, Object>) dSnap.getValue();
                                    // Entries without a UserID add no author; a non-map value is
                                    // reported and skipped.
                                    if (commentInfo.get("UserID") != null) {
                                        queriedUserIDs.add((String) commentInfo.get("UserID"));
                                    }
                                } catch (ClassCastException cce) {
                                    CrashReport.ReportException(cce);
                                }
                            }
                            // When no comment carries a UserID, an empty list is returned without
                            // any username lookups.
                            if (queriedUserIDs.isEmpty()) {
                                handler.OnSuccess(new ResultData<>(comments));
                                return;
                            }
                            UsernamesGetterHelper.StartQuery(queriedUserIDs, new ResultHandler() { //Todo: use map instead of set
                                @Override
                                public void OnSuccess(ResultData data) {
                                    HashMap<String, String> userIdToUserNameMap = (HashMap<String, String>) data.pData;
                                    // The snapshot is walked a second time, now with names
                                    // available, again in ascending key order.
                                    for (final DataSnapshot dSnap : dataSnapshot.getChildren()) {
                                        try {
                                            HashMap<String, Object> commentInfo = (HashMap<String, Object>) dSnap.getValue();
                                            if (commentInfo.get("TimeStamp") == null)
                                            {
                                                CrashReport.LogVerbose("NULL COMMENT_TIMESTAMP");
                                            }
                                            Date timeStamp = null;
                                            // TimeStamp may arrive as Long (whole seconds) or
                                            // Double (fractional seconds); both are scaled to
                                            // milliseconds, e.g. Long 12 gives 12000 ms and Double
                                            // 12.5 gives 12500 ms. Any other type leaves timeStamp
                                            // null, and the entry is skipped below.
                                            if(commentInfo.get("TimeStamp") instanceof Long)
                                            {
                                                Long stamp = ((Long) commentInfo.get("TimeStamp")) * 1000L;
                                                timeStamp =new Date(stamp);
                                            }
                                            else if (commentInfo.get("TimeStamp") instanceof Double)
                                            {
                                                Double stamp = ((Double) commentInfo.get("TimeStamp")) * 1000.0;
                                                timeStamp =new Date(stamp.longValue());
                                            }
                                            String userName = userIdToUserNameMap.get(commentInfo.get("UserID"));
                                            // The name map holds null for authors whose Username
                                            // node is missing, so their comments are shown under a
                                            // deleted-user label instead of being dropped.
                                            if (userName == null)
                                                userName = ToltopontApplication.getAppContext().getResources().getString(R.string.common_deleted_user);
                                            String commentText = (String) commentInfo.get("Message");
                                            if (commentText == null || userName == null || timeStamp == null)
                                            {
                                              CrashReport.LogVerbose(((Boolean)(commentText == null)).toString() + ' ' + ((Boolean)(userName == null)).toString() + ' ' + ((Boolean)(timeStamp == null)).toString());
                                              continue;
                                            }
                                            comments.add(new Comment(commentText, userName, timeStamp ));
                                        }
                                        catch(ClassCastException cce)
                                        {
                                            CrashReport.ReportException(cce);
                                        }
                                    }
                                    // Children were read in ascending key order, so reversing the
                                    // list puts the newest comment first.
                                    Collections.reverse(comments); //get most recent first
                                    handler.OnSuccess(new ResultData<>(comments));
                                }
                                @Override
                                public void OnFailure(UserServerError e) {
                                    handler.OnFailure(e);
                                }
                            });
                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        handler.OnFailure(UserServerErrorDatabase.GetFromErrorCode(databaseError.getCode()));
                    }
                });
}


    /**
     * Keeps a live listener on Comments/<locationId> and sends the child count as an Integer on
     * each change, starting with the current count. Offline it fails at once and returns null, so
     * callers must null-check the handle; dispose() on the returned object stops the updates.
     */
    public RegisteredObject subscribeForCommentCountChanged(String locationId, final ResultHandler handler)
    {
        if(!NetworkReachabilityManager.isConnectedToNetwork()) {
            handler.OnFailure(UserServerErrorDatabase.NetworkError());
            return null;
        }
        final DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference("Comments")
                .child(locationId);

        ValueEventListener listener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The Long count is narrowed to int; a count above Integer.MAX_VALUE would wrap to
                // a negative number.
                handler.OnSuccess(new ResultData<>(Long.valueOf(dataSnapshot.getChildrenCount()).intValue()));
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                handler.OnFailure(UserServerErrorDatabase.GetFromErrorCode(databaseError.getCode()));
            }
        });
        return new FirebaseNodeRegistration(databaseReference, listener);
    }

    /**
     * Watches Users/<UID>/Comments and turns each child into a CommentPreview from _locationId,
     * _timeStamp and _msgPreview. Children whose location the LocationsManager cannot resolve, or
     * that lack a usable timestamp or preview text, are left out and logged; the handler gets the
     * full list on each change.
     */
    public RegisteredObject subscribeForUserCommentPreviews(final ResultHandler handler){
        if(!(mCurrentUser != null)) {
            handler.OnFailure(UserServerErrorDatabase.LoginRequiredError());
            return null;
        }
        if(!NetworkReachabilityManager.isConnectedToNetwork()) {
            handler.OnFailure(UserServerErrorDatabase.NetworkError());
            return null;
        }
        final Query query = FirebaseDatabase.getInstance().getReference("Users")
                .child(mCurrentUser.pUID)
                .child("Comments")
                .orderByKey();
        ValueEventListener listener = query.addValueEventListener(new ValueEventListener() {
            final LocationsManager locationsMan = locationsManager;
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                ArrayList<CommentPreview> previews = new ArrayList<>();

                for (final DataSnapshot dSnap:dataSnapshot.getChildren()) {
                    try
                    {
                        HashMap<String, Object> commentPreviewData = (HashMap<String, Object>) dSnap.getValue();

                        WeakLocationRef loc = locationsMan.getLocationByID((String)commentPreviewData.get("_locationId"));

                        // A missing _timeStamp skips the entry before parsing; a timestamp of
                        // another type leaves timeStamp null and is caught by the combined check
                        // below.
                        if(commentPreviewData.get("_timeStamp") == null) {
                            CrashReport.LogVerbose("NULL PREVCOMMENT_TIMESTAMP");
                            continue;
                        }
                        Date timeStamp = null;
                        // Same seconds-to-milliseconds scaling as getCommentList, e.g. 3.25 gives
                        // 3250 ms.
                        if(commentPreviewData.get("_timeStamp") instanceof Double) {
                            Double stamp = ((Double)commentPreviewData.get("_timeStamp")) * 1000.0;
                            timeStamp =new Date(stamp.longValue());
                        }
                        else if(commentPreviewData.get("_timeStamp") instanceof Long) {
                            Long stamp = ((Long) commentPreviewData.get("_timeStamp")) * 1000L;
                            timeStamp =new Date(stamp.longValue());
                        }

                        String msgPrev = (String)commentPreviewData.get("_msgPreview");

                        if(loc != null && timeStamp != null && msgPrev != null) {
                            previews.add(new CommentPreview(loc, msgPrev, timeStamp));
                        }
                        else
                        {
                            CrashReport.LogVerbose(((Boolean)(loc == null)).toString() + ' ' + ((Boolean)(timeStamp == null)).toString() + ' ' + ((Boolean)(msgPrev == null)).toString());

                        }
                    }
                    catch (ClassCastException cce)
                    {
                        CrashReport.ReportException(cce);
                    }
                }

                // The list is rebuilt from scratch on each change, so every call hands over the
                // complete current set.
                handler.OnSuccess(new ResultData<>(previews));
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                handler.OnFailure(UserServerErrorDatabase.GetFromErrorCode(databaseError.getCode()));
            }
        });

        return new FirebaseQueryRegistration(query, listener);
    }

    //==============================================================================================
    //Ratings
    //==============================================================================================

    public void uploadRating(String locationId, Rating rating, final ResultHandler handler) {
        // Stores the user's vote at Users/<UID>/Likes/<locationId>. The aggregated likes and
        // dislikes that subscribeForRatings reads are not written here.
        if(!(mCurrentUser != null)) {
            handler.OnFailure(UserServerErrorDatabase.LoginRequiredError());
            return;
        }
        if(!NetworkReachabilityManager.isConnectedToNetwork()) {
            handler.OnFailure(UserServerErrorDatabase.NetworkError());
            return;
        }
        // true for Like, false for Dislike, and null for None; setValue(null) removes the node, so
        // a withdrawn vote leaves no key behind.
        Boolean value = null;
        switch (rating)
        {
            case Like:
                value = true;
                break;
            case Dislike:
                value = false;
                break;
            case None:
                break;
        }
        FirebaseDatabase.getInstance().getReference("Users")
                .child(mCurrentUser.pUID)
                .child("Likes")
                .child(locationId)
                .setValue(value)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            handler.OnSuccess(null);
                        } else {
                            handler.OnFailure(UserServerErrorDatabase.GetFromException(task.getException()));//TODO: errorcodes
                        }
                    }
                });
    }

    /**
     * Listens to Ratings/Locations/<locationId> and reports a Pair<Long, Long> of likes and
     * dislikes on each change. A missing node or missing or negative counts give 0, e.g. {likes:
     * 5, dislikes: -1} becomes (5, 0); a node of the wrong shape is reported to CrashReport.
     */
    public RegisteredObject subscribeForRatings(String locationId, final ResultHandler handler) {
        if(!NetworkReachabilityManager.isConnectedToNetwork()) {
            handler.OnFailure(UserServerErrorDatabase.NetworkError());
            return null;
        }

        final DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference("Ratings")
                .child("Locations")
                .child(locationId);
        ValueEventListener listener = databaseReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                Long likes = 0L;
                Long dislikes = 0L;
                if(dataSnapshot.exists() && dataSnapshot.getValue() != null) {
                    try {
                        HashMap<String, Object> map = (HashMap<String, Object>) dataSnapshot.getValue();
                        likes = (Long) map.get("likes");
                        dislikes = (Long) map.get("dislikes");
                        if (likes == null || likes < 0) likes = 0L;
                        if (dislikes == null || dislikes < 0) dislikes = 0L;
                    }
                    catch (ClassCastException cce) {
                        CrashReport.ReportException(cce);
                    }
                }
                handler.OnSuccess(new ResultData<>(new Pair<>(likes, dislikes)));
            }
            @Override
            public void onCancelled(DatabaseError databaseError) {
                handler.OnFailure(UserServerErrorDatabase.GetFromErrorCode(databaseError.getCode()));
            }
        });
        return new FirebaseNodeRegistration(databaseReference, listener);
    }

    /**
     * Reports every location the user has voted on as LocationRating entries from
     * Users/<UID>/Likes, on each change. Keys the LocationsManager cannot resolve are skipped; a
     * value that is not a Boolean is reported and kept as Rating.None.
     */
    public RegisteredObject subscribeForUserRatedPlaces(final ResultHandler handler) {
        if(!(mCurrentUser != null)) {
            handler.OnFailure(UserServerErrorDatabase.LoginRequiredError());
            return null;
        }
        if(!NetworkReachabilityManager.isConnectedToNetwork()) {
            handler.OnFailure(UserServerErrorDatabase.NetworkError());
            return null;
        }
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference("Users")
                .child(mCurrentUser.pUID)
                .child("Likes");
        ValueEventListener listener = databaseReference.addValueEventListener(new ValueEventListener() {
            final LocationsManager locMan = locationsManager;
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                ArrayList<LocationRating> locRate = new ArrayList<>();
                for (DataSnapshot dSnap: dataSnapshot.getChildren()) {
                    WeakLocationRef weakLoc = locMan.getLocationByID(dSnap.getKey());
                    if (weakLoc == null) continue; //database querying and locationdata should be in sync, but sometimes are not
                    Rating rating = Rating.None;
                    try {
                        // true maps to Like and false to Dislike.
                        rating = ((Boolean)dSnap.getValue() == true) ? Rating.Like : Rating.Dislike;
                    }
                    catch (ClassCastException cce)
                    {
                        //dSnap.getValue() is not a boolean
                        CrashReport.ReportException(cce);
                    }
                    locRate.add(new LocationRating(weakLoc, rating));
                }
                handler.OnSuccess(new ResultData<>(locRate));
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                handler.OnFailure(UserServerErrorDatabase.GetFromErrorCode(databaseError.getCode()));
            }
        });
        return new FirebaseNodeRegistration(databaseReference, listener);
    }

    /**
     * One-time read of the user's vote for one location: absent gives None, true gives Like, false
     * gives Dislike, and a value of another type gives None after a crash report.
     */
    public void getUserRating(String locationId,final ResultHandler handler) {
        if(!(mCurrentUser != null)) {
            handler.OnFailure(UserServerErrorDatabase.LoginRequiredError());
            return;
        }
        if(!NetworkReachabilityManager.isConnectedToNetwork()) {
            handler.OnFailure(UserServerErrorDatabase.NetworkError());
            return;
        }
        FirebaseDatabase.getInstance().getReference("Users")
                .child(mCurrentUser.pUID)
                .child("Likes")
                .child(locationId)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        Rating r = Rating.None;
                        if(dataSnapshot.exists() && dataSnapshot.getValue() != null) {
                            try {
                                r = (((Boolean) dataSnapshot.getValue()) == true) ? Rating.Like : Rating.Dislike;
                            }
                            catch(ClassCastException cce){
                                CrashReport.ReportException(cce);
                            }
                        }
                        handler.OnSuccess(new ResultData<>(r));
                    }
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        handler.OnFailure(UserServerErrorDatabase.GetFromErrorCode(databaseError.getCode()));
                    }
                });
    }

    //==============================================================================================
    //Picture uploads
    //==============================================================================================

    public void uploadLocationPicture(Bitmap bitmap, String locationId,final ResultHandler handler) {
        // Uploads at full quality under LocationPictures/<locationId>/<UID> with a random file
        // name, so uploads never replace one another; the handler receives the download URL. This
        // method writes nothing under the Pictures node that downloadLocationImageURLs reads.
        if(!(mCurrentUser != null)) {
            handler.OnFailure(UserServerErrorStorage.LoginRequiredError());
            return;
        }
        if(!NetworkReachabilityManager.isConnectedToNetwork()) {
            handler.OnFailure(UserServerErrorStorage.NetworkError());
            return;
        }
        // A UUID string contains no dot, so uploadImageAsJPG appends ".jpg" to it.
        pStorage.uploadImageAsJPG(bitmap, "LocationPictures/" + locationId + "/" + mCurrentUser.pUID, UUID.randomUUID().toString(), COMPRESSIONRATE_ADDPHOTO, handler);
    }

    /**
     * Pushes a report under Reports/<locationId> with message and contact email; the UID is added
     * only when a user is loaded, so reports without a login are still sent.
     */
    public void uploadLocationReport(String email, String message, String locationId, final ResultHandler handler) {
        if(!NetworkReachabilityManager.isConnectedToNetwork()) {
            handler.OnFailure(UserServerErrorDatabase.NetworkError());
            return;
        }
        HashMap<String, Object> commentObject = new HashMap<>();
        commentObject.put("Message", message);
        commentObject.put("E-Mail",  email);
        if (mCurrentUser != null)
            commentObject.put("UID", mCurrentUser.pUID);
        FirebaseDatabase.getInstance().getReference("Reports")
                .child(locationId)
                .push()
                .setValue(commentObject)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            handler.OnSuccess(null);
                        } else {
                            handler.OnFailure(UserServerErrorDatabase.GetFromException(task.getException()));
                        }
                    }
                });
    }

    /**
     * Appends a diagnostics block to the message before pushing it to Feedbacks: platform, app
     * version, carrier, manufacturer, model, SDK level, network type and owner ID. Each lookup
     * that can fail falls back to a placeholder, so the feedback is still sent.
     */
    public void uploadUserFeedback(String email, String message, final ResultHandler handler) {
        if(!NetworkReachabilityManager.isConnectedToNetwork()) {
            handler.OnFailure(UserServerErrorStorage.NetworkError());
            return;
        }
        // A blank line sets the diagnostics apart from the user's own text.
        message += "\n";
        message += "\nAndroid";
        message +=  "\nApp Version: 4.5.12(305)";
        // Any exception here, such as a null service, writes "-" as the carrier instead of
        // stopping the feedback.
        try {
            TelephonyManager manager = (TelephonyManager) ToltopontApplication.getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
            String carrierName = manager.getSimOperatorName();
            message += "\nCarrier: " + carrierName;
        } catch (Exception e) {
            message += "\nCarrier: -";
        }
        message +=  "\nManufacturer: " + android.os.Build.MANUFACTURER;
        message +=  "\nModel: " + android.os.Build.MODEL;
        message +=  "\nOS Version, SDK API level: " + android.os.Build.VERSION.SDK_INT + " Help: " + "https://developer.android.com/studio/releases/platforms";
        try {
            ConnectivityManager cm = (ConnectivityManager) ToltopontApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // getNetworkInfo can return null for a network type the device lacks, which throws
            // here and is caught as "Unknown". When both are connected, Wifi wins over Mobile.
            boolean is3g = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).isConnectedOrConnecting();
            boolean isWifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnectedOrConnecting();
            message +=  "\nNetwork: " + (isWifi ? "Wifi" : is3g ? "Mobile" : "unknown");
        } catch (Exception e) {
            message +=  "\nNetwork: " + "Unknown" ;
        }
        // Without a loaded user the text "null" is appended.
        message +=  "\nOwnerId: " + (this.mCurrentUser != null ? this.mCurrentUser.getEmobilitiOwnerID() : null);

        message += "\n";

        HashMap<String, Object> commentObject = new HashMap<>();
        commentObject.put("Message", message);
        commentObject.put("E-Mail",  email);
        if (mCurrentUser != null)
            commentObject.put("UID", mCurrentUser.pUID);
        // Feedback is not tied to a location, so entries are pushed directly under Feedbacks.
        FirebaseDatabase.getInstance().getReference("Feedbacks")
                .push()
                .setValue(commentObject)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        if (task.isSuccessful()) {
                            handler.OnSuccess(null);
                        } else {
                            handler.OnFailure(UserServerErrorDatabase.GetFromException(task.getException()));
                        }
                    }
                });
    }


    //==============================================================================================
    //User
    //==============================================================================================

    private void loadUserAttributes(final ResultHandler handler)
    {
        // Needs a signed-in FirebaseUser. Attaches a listener to Users/<UID> and waits until the
        // node exists, then detaches, parses each known field with its own type check, fills
        // missing names and photo from the auth profile for third-party logins, builds
        // mCurrentUser and clears both waiting flags before calling the handler.
        FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        mWaitingUserDataForID = firebaseUser.getUid();

        final DatabaseReference userNode = FirebaseDatabase.getInstance().getReference()
                .child("Users")
                .child(mWaitingUserDataForID);
        userNode.addValueEventListener(new ValueEventListener(){
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // A missing node keeps the listener attached, so a first sign-in whose Users entry
                // is created later still completes once it appears; until then mWaitingOnResponse
                // stays set.
                if(!snapshot.exists()) return;
                // Removed before parsing, so later profile writes, including the setUserData calls
                // below, do not run this body again.
                userNode.removeEventListener(this);
                //---------------------------------------------------------------------

                HashMap<String, Object> userData = null;
                try {
                     userData = (HashMap<String, Object>) snapshot.getValue();
                }catch (ClassCastException cce)
                {
                    CrashReport.ReportException(cce);
                    mWaitingUserDataForID = null;
                    mWaitingOnResponse = false;
                    handler.OnFailure(UserServerError.UnknownError());
                    return;
                }

                Integer yob = null;
                String firstName = null, lastName = null,
                        username = null, city = null, postalcode = null, photoURL = null,
                        emobilitiOwnerId = null;
                UserGender gender = null;
                // Defaults used when a field is absent: newsletter on, accepted terms version 0,
                // every other field null.
                boolean newsletter = true;
                int acceptedTermsVersion = 0;

                // The owner ID is read by its ADB key outside the loop; the broad catch keeps any
                // failure here from aborting the load.
                if(userData.get(ADB.EMOBILITI_OWNER_ID) != null)
                try {
                    emobilitiOwnerId = (String)userData.get(ADB.EMOBILITI_OWNER_ID);
                }catch (ClassCastException cce)
                {
                    CrashReport.ReportException(cce);
                }
                catch (Exception ex){
                    CrashReport.ReportException(ex);
                }

                // Unknown keys are ignored; each case casts on its own, so one badly typed field
                // is reported and left at its default without losing the others.
                for (HashMap.Entry<String, Object> entry : userData.entrySet()) {
                    switch (entry.getKey()){
                        case "Username":
                            try {
                                username = (String)entry.getValue();
                            }catch (ClassCastException cce)
                            {
                                CrashReport.ReportException(cce);
                            }
                            break;
                        case "PostalCode":
                            try {
                                postalcode = (String)entry.getValue();
                            }catch (ClassCastException cce)
                            {
                                CrashReport.ReportException(cce);
                            }
                            break;
                        case "City":
                            try {
                                city = (String)entry.getValue();
                            }catch (ClassCastException cce)
                            {
                                CrashReport.ReportException(cce);
                            }
                            break;
                        // E-Mail is only compared with the auth account's address and a mismatch
                        // logged; the User is built from the FirebaseUser's email instead.
                        case "E-Mail":
                            try {
                                String email = (String)entry.getValue();
                                if(!email.equals(firebaseUser.getEmail())) {
                                    if(email == null) email = "null";
                                    CrashReport.LogVerbose(email + "-" + firebaseUser.getEmail());
                                }
                            }catch (ClassCastException cce)
                            {
                                CrashReport.ReportException(cce);
                            }
                            break;
                        case "FirstName":
                            try{
                                firstName = (String)entry.getValue();
                            }catch (ClassCastException cce) {
                                CrashReport.ReportException(cce);
                            }
                            break;
                        case "LastName":
                            try{
                                lastName = (String)entry.getValue();
                            }catch (ClassCastException cce) {
                                CrashReport.ReportException(cce);
                            }
                            break;
                        case "YOB":
                            try{
                                // Whole numbers arrive as Long and are narrowed to int.
                                yob = ((Long)entry.getValue()).intValue();
                            }catch (ClassCastException cce) {
                                CrashReport.ReportException(cce);
                            }
                            break;
                        case "Gender":{
                            try {
                                String genderString = ((String)entry.getValue());
                                // Only one-character strings are converted, e.g. "x" goes to
                                // UserGender.fromGenderChar('x'); anything longer or shorter is
                                // logged and gender stays null.
                                if(genderString != null && genderString.length() == 1)
                                    gender = UserGender.fromGenderChar( genderString.charAt(0));
                                else
                                {
                                    CrashReport.LogVerbose(genderString);
                                }
                            }catch (ClassCastException cce) {
                                CrashReport.ReportException(cce);
                            }
                        }
                            break;
                        case "Newsletter":
                            try{
                                // Unboxing cast: a value that is not a Boolean throws
                                // ClassCastException and the default true is kept.
                                newsletter = (boolean)entry.getValue();
                            }catch (ClassCastException cce) {
                                CrashReport.ReportException(cce);
                            }
                            break;
                        case "PhotoURL":
                            try{
                                photoURL = (String)entry.getValue();
                            }catch (ClassCastException cce) {
                                CrashReport.ReportException(cce);
                            }
                            break;
                        case "AcceptedTermsVersion":
                            try{
                                acceptedTermsVersion = ((Long)entry.getValue()).intValue();
                            }catch (ClassCastException cce) {
                                CrashReport.ReportException(cce);
                            }catch (Exception ex) {
                                CrashReport.ReportException(ex);
                            }
                            break;
                    }
                }
                // For Google, Facebook and Apple logins the profile is seeded from the auth
                // account only when first name, last name and photo are all null, and whatever was
                // found is written back below so later loads find it stored.
                LoginProvider provider = LoginProvider.fromString(firebaseUser.getProviderId(), firebaseUser.getProviderData());
                boolean updateProvider = false;
                switch (provider){
                    case Password:
                        break;
                    case Google:
                    case Facebook:
                    case Apple:
                    if((firstName == null) && (lastName == null) && (photoURL == null))
                    {
                        updateProvider = true;
                        if(firebaseUser.getDisplayName() != null)
                        {
                            // The display name is split on single spaces and the first and last
                            // parts are used, e.g. "A B C" gives first name A and last name C, and
                            // a one-word name fills both with the same word.
                            String[] nameComponents = firebaseUser.getDisplayName().split(" ");
                            if(nameComponents.length > 0) {
                                firstName = nameComponents[0];
                                lastName = nameComponents[nameComponents.length-1];
                            }
                        }
                        if(firebaseUser.getPhotoUrl() != null) photoURL = firebaseUser.getPhotoUrl().toString();
                    }
                    break;
                }

                // The User's email comes from the auth account, not from the database E-Mail
                // field.
                ValidEmail valid = ValidEmail.createFromEmailString(firebaseUser.getEmail());
                mCurrentUser = new User(firebaseUser.getUid(), valid, provider, city, postalcode, yob, gender, newsletter, username, photoURL, firstName, lastName,acceptedTermsVersion,emobilitiOwnerId);

                // Both flags are cleared before the write-backs and the handler, so neither a new
                // sign-in nor the auth-state listener is still blocked when the caller reacts.
                mWaitingUserDataForID = null;
                mWaitingOnResponse = false;
                if(updateProvider){
                    // Write-backs are best effort: this handler ignores both outcomes, and each
                    // goes through setUserData, which needs the mCurrentUser assigned just above.
                    ResultHandler h = new ResultHandler() { @Override public void OnSuccess(ResultData data) { } @Override public void OnFailure(UserServerError e) { } };
                    if(firstName != null) setUserData("FirstName", firstName, h);
                    if(lastName != null) setUserData("LastName",lastName, h);
                    if(photoURL != null) setUserData("PhotoURL",photoURL, h);
                }
                //---------------------------------------------------------------------
                handler.OnSuccess(new ResultData<>(mCurrentUser));
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // Cancellation clears both flags as well, so the guards in the sign-in methods and
                // in the auth-state listener do not stay blocked.
                mWaitingUserDataForID = null;
                mWaitingOnResponse = false;
                handler.OnFailure(UserServerErrorDatabase.GetFromErrorCode(databaseError.getCode()));
            }
        });

    }
    //==============================================================================================
    //User
    //==============================================================================================

    public void logOutUser() {

        // Only signs out of Firebase; the auth-state listener then clears mCurrentUser, ends the
        // Facebook or Google SDK session and raises EventLoginStateChanged with null if a user had
        // been loaded.
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        if (firebaseAuth != null) firebaseAuth.signOut();
    }

    //==============================================================================================
    //Log of last login
    //==============================================================================================

    public void logLastLogin()
    {
        // Writes a UserDevice record for this device under Users/<UID>/Devices/<device ID>,
        // replacing the previous one; mCurrentUser must be set. The result of the write is not
        // observed.
        final Context context = ToltopontApplication.getAppContext();

        // Local time with English formatting, so the stored string keeps one fixed pattern
        // whatever the device locale.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());

        // Stays empty if the package lookup fails; otherwise it holds versionName followed by
        // versionCode in parentheses.
        String appVersion = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            int vCode = pInfo.versionCode;
            String vName = pInfo.versionName;
            appVersion = vName + "(" + vCode +")";
        }
        catch (Exception ex) {}

        String carrierName = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();

        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The OS release string, whereas uploadUserFeedback sends the SDK level.
        String osVersion = "Android OS: " + Build.VERSION.RELEASE;

        String networkType = ""; //handle potential null respose
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, and the type then stays
        // empty.
        if (connectivityManager != null && connectivityManager.getActiveNetworkInfo() != null)
            networkType = connectivityManager.getActiveNetworkInfo().getTypeName();

        UserDevice ud = new UserDevice(appVersion, carrierName, manufacturer, model, osVersion, networkType, time);
        FirebaseDatabase.getInstance().getReference()
                .child("Users")
                .child(this.mCurrentUser.pUID)
                .child("Devices")
                .child(ADB.getDeviceId(context))
                .setValue(ud);
    }

    //==============================================================================================
    //FCM Token save
    //==============================================================================================

    public void uploadFcmToken(String fcmToken)
    {
        // Saves the messaging token at Users/<UID>/Notification/Devices/<device ID>/FCM_TOKEN, so
        // each device of a user keeps its own token. A missing user, context or device ID is
        // logged and nothing is written.
        final FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser(); //don't use mCurrentUser, it might not be ready yet
        Context context = ToltopontApplication.getAppContext();
        String deviceIdentifier = ADB.getDeviceId(context);
        if(firebaseUser == null || context == null || deviceIdentifier == null)
        {
            Log.e("FCM_UserServer","fcmToken - No user/context/deviceId available, can not save token!");
            return;
        }
        Log.d("FCM_UserServer","fcmToken - saveToken: " + fcmToken + "\nFor DeviceId: " + deviceIdentifier);
        // The slash in "Notification/Devices" makes child() descend two levels in one call.
        FirebaseDatabase.getInstance().getReference()
                .child("Users")
                .child(firebaseUser.getUid())
                .child("Notification/Devices")
                .child(deviceIdentifier)
                .child("FCM_TOKEN")
                .setValue(fcmToken);
    }

    public void removeFcmToken(){
        // Deletes only this device's token and leaves other devices' entries; it needs the
        // Firebase user, so it must run before signing out.
        final FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser(); //don't use mCurrentUser, it might not be ready yet
        Context context = ToltopontApplication.getAppContext();
        String deviceIdentifier = ADB.getDeviceId(context);
        if(firebaseUser == null || context == null || deviceIdentifier == null)
        {
            Log.e("FCM_UserServer","fcmToken - No user/context/deviceId available, can not remove token!");

            return;
        }
        Log.d("FCM_UserServer","fcmToken - removeToken for DeviceId: " + deviceIdentifier);
        FirebaseDatabase.getInstance().getReference()
                                .child("Users")
                                .child(firebaseUser.getUid())
                                .child("Notification/Devices")
                                .child(deviceIdentifier)
                                .child("FCM_TOKEN")
                                .removeValue();

    }

    /**
     * Writes a reverse index MobilitiOwnerIds/<ownerId> holding the UID, so ownerId must be a
     * valid database key. A null owner ID or a signed-out state is logged and skipped.
     */
    public void uploadOwnerId(String ownerId) {
        final FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser(); //don't use mCurrentUser, it might not be ready yet
        if(firebaseUser == null || ownerId == null)
        {
            Log.e("FCM_UserServer","fcmToken - No user available, can not save ownerId!");
            return;
        }
        Log.d("FCM_UserServer","fcmToken - saveEmobilitiOwnerId: " + ownerId);
        FirebaseDatabase.getInstance().getReference()
                .child("MobilitiOwnerIds")
                .child(ownerId)
                .setValue(firebaseUser.getUid());
    }

    /**
     * Handle returned by the node subscriptions. dispose() detaches the listener and nulls both
     * fields, so repeated calls do nothing; finalize also disposes, so a handle dropped without
     * dispose keeps its listener until it is collected.
     */
    private class FirebaseNodeRegistration implements RegisteredObject {
        private DatabaseReference mRegNode;
        private ValueEventListener mListener;

        FirebaseNodeRegistration(DatabaseReference registeredNode, ValueEventListener listener) {
            mRegNode = registeredNode;
            mListener = listener;
        }
        /**
         * Disposes as a last resort; after an explicit dispose() this is a no-op.
         */
        @Override protected void finalize() throws Throwable {
            super.finalize();
            dispose();
        }
        @Override
        public void dispose() {
            if(mRegNode != null) {
                mRegNode.removeEventListener(mListener);
                mRegNode = null;
                mListener = null;
            }
        }
        @Override
        public boolean isDisposed() {
            // Disposed is judged by the listener being null, which dispose sets together with the
            // reference.
            return mListener == null;
        }
    }

    /**
     * Same as FirebaseNodeRegistration but holding a Query, as built with orderByKey in
     * subscribeForUserCommentPreviews, so the listener is removed from the same Query it was added
     * to.
     */
    private class FirebaseQueryRegistration implements RegisteredObject {
        private Query mRegQuery;
        private ValueEventListener mListener;
        FirebaseQueryRegistration(Query registeredQuery, ValueEventListener listener) {
            mRegQuery = registeredQuery;
            mListener = listener;
        }
        @Override protected void finalize() throws Throwable {
            super.finalize();
            dispose();
        }
        @Override
        public void dispose() {
            if(mRegQuery != null) {
                mRegQuery.removeEventListener(mListener);
                mRegQuery = null;
                mListener = null;
            }
        }
        @Override
        public boolean isDisposed() {
            return mListener == null;
        }
    }
}
