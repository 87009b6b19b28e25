/*
 * Keeps the app's view of the signed-in user on top of a FirebaseUserServer, and routes profile
 * edits, comments, ratings, pictures and push setup to it. Login state is set either by the
 * server's EventLoginStateChanged or by the success callbacks of the login and create methods.
 * Each of these stores a weak reference to the User, raises EventUserLoggedIn and pushes true into
 * isLoggedInUser. A null user from the server clears that state, tears down the shared
 * subscriptions and raises EventUserLoggedOut. The user's comment and review lists each use one
 * server subscription shared by many handlers, with the last result or error kept for late
 * subscribers.
 */
package com.lanmelin.toltopont.model.managers.user;

import android.graphics.Bitmap;
import android.util.Log;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lanmelin.toltopont.model.events.Event;
import com.lanmelin.toltopont.model.events.RegisteredObject;
import com.lanmelin.toltopont.model.helpers.SettingsMigrationHelper;
import com.lanmelin.toltopont.model.helpers.ValidEmail;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.storage.firebase.FirebaseUserServer;
import com.lanmelin.toltopont.storage.firebase.error.UserServerErrorDatabase;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The current User is held weakly, so this manager alone does not keep it alive; other code must
 * hold the User for getCurrentUser to keep returning it.
 */
public class UserManager {
    public static final String TAG = "UserManager";
    /**
     * A BehaviorSubject seeded with false, so each new observer at once gets the latest state. It
     * is set true on the login paths and set false only in the logged-out branch of
     * authStateChangeSubscription.
     */
    public final Subject<Boolean> isLoggedInUser = BehaviorSubject.createDefault(false);

    /**
     * Raised with the user by authStateChangeSubscription and by the success callbacks of
     * createUser, loginUser, loginWithFacebook and loginWithGoogle. The constructor registers its
     * own listener here for last-login logging.
     */
    public final Event<User> EventUserLoggedIn = new Event<>();
    /**
     * Raised only when a set user turns into a null user in authStateChangeSubscription, so
     * repeated null notifications produce one event.
     */
    public final Event<Void> EventUserLoggedOut = new Event<>();

    private final FirebaseUserServer mAuthServer;
    private final RegisteredObject mAuthChangeSub;
    /**
     * Null means no user has been set. A non-null reference means a user was set, though its
     * referent may since have been garbage collected.
     */
    private WeakReference<User> mCurrentUser;

    /**
     * Handlers for the user's commented locations, keyed by the small integer IDs that
     * subscribeToUserCommentedLocations hands out. Entries are removed by
     * UserManagerRegistration.dispose and all cleared on logout.
     */
    private final HashMap<Integer, FirebaseUserServer.ResultHandler> mRegisteredUserCommentsSubs;
    /**
     * Handle of the one shared server subscription for comment previews. Null means none is
     * running, so the next subscriber starts one.
     */
    private RegisteredObject mUserCommentsSubHandle;
    /**
     * Last delivered comment list, replayed to late subscribers. It starts as an empty list and is
     * set to null after a server error.
     */
    private ArrayList<CommentPreview> mLastCommentsResultBackup;
    /**
     * Last server error for comments. While non-null it takes precedence over the list in both
     * replay and fan-out.
     */
    private FirebaseUserServer.UserServerError mLastCommentsErrorBackup;

    /**
     * Review handlers, following the same ID and lifecycle rules as the comment handlers above.
     */
    private final HashMap<Integer, FirebaseUserServer.ResultHandler> mRegisteredUserReviewsSubs;
    /**
     * Null means no shared reviews subscription is running.
     */
    private RegisteredObject mUserReviewsSubHandle;
    /**
     * Starts empty and is set to null after a server error, like the comment list.
     */
    private ArrayList<LocationRating> mLastReviewsResultBackup;
    private FirebaseUserServer.UserServerError mLastReviewsErrorBackup;

    /**
     * Image URL lists keyed by location ID. An entry is added after the first successful download
     * and answers later calls without a server round trip.
     */
    private final HashMap<String, ArrayList<URL>> mImageURLsCACHE;
    /**
     * Registration of the constructor's login listener on EventUserLoggedIn.
     */
    private final RegisteredObject mUserLoginSub;

    public UserManager(FirebaseUserServer server) {
        mAuthServer = server;

        // On each server login-state change the local state and events are updated first, then the
        // notification language is synced. On logout the user passed on is null.
        mAuthChangeSub = mAuthServer.EventLoginStateChanged.register(user -> {
            authStateChangeSubscription(user);
            this.syncLanguageIfNeeded(user);
        });

        mCurrentUser = null;

        mRegisteredUserCommentsSubs = new HashMap<>();
        mUserCommentsSubHandle = null;
        mLastCommentsResultBackup = new ArrayList<>();
        mLastCommentsErrorBackup = null;

        mRegisteredUserReviewsSubs = new HashMap<>();
        mUserReviewsSubHandle = null;
        mLastReviewsResultBackup = new ArrayList<>();
        mLastReviewsErrorBackup = null;

        // Field setup must be finished before the next registration, whose listener uses
        // mAuthServer when a login event is raised.
        mImageURLsCACHE = new HashMap<>();
        // logging the last login
        mUserLoginSub = EventUserLoggedIn.register(user -> {
            mAuthServer.logLastLogin();
            // The null check is needed because createUser and the Facebook and Google login paths
            // raise EventUserLoggedIn without checking that the user is non-null.
            if (user != null) {
                FirebaseCrashlytics.getInstance().setUserId(user.getEmobilitiOwnerID());
            }
        });
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Only the registration on the server's event is disposed here. mUserLoginSub is
        // registered on this object's own event.
        if (mAuthChangeSub != null) mAuthChangeSub.dispose();
    }

    /**
     * Returns null both when no user was set and when the weakly held User has been collected.
     */
    public User getCurrentUser() {
        if (mCurrentUser == null) {
            return null;
        }
        return mCurrentUser.get();
    }

    /**
     * Checks only that a reference was set, not that its referent is still alive. It can therefore
     * be true while getCurrentUser returns null.
     */
    public boolean isLoggedIn() {
        return mCurrentUser != null;
    }

    /**
     * A non-null user is stored and announced on every call, even if it is the same user already
     * set. A null user runs the teardown only once, because of the early return.
     */
    private void authStateChangeSubscription(User userData) {
        if (userData != null) {
            mCurrentUser = new WeakReference<>(userData);
            EventUserLoggedIn.raise(userData);
            isLoggedInUser.onNext(true);
        } else {
            // Already logged out: return so that EventUserLoggedOut and the false value are not
            // emitted again.
            if (mCurrentUser == null) return;
            mCurrentUser = null;
            isLoggedInUser.onNext(false);
            // Dropping the shared subscription, its cached state and its handlers lets the first
            // subscriber after the next login start a fresh server subscription. Registrations
            // already handed out then find no entry to remove.
            if (mUserCommentsSubHandle != null) {
                mUserCommentsSubHandle.dispose();
                mUserCommentsSubHandle = null;
                // The list can be null here if the last delivery was an error.
                if (mLastCommentsResultBackup != null) mLastCommentsResultBackup.clear();
                mLastCommentsErrorBackup = null;
                mRegisteredUserCommentsSubs.clear();
            }
            if (mUserReviewsSubHandle != null) {
                mUserReviewsSubHandle.dispose();
                mUserReviewsSubHandle = null;
                if (mLastReviewsResultBackup != null) mLastReviewsResultBackup.clear();
                mLastReviewsErrorBackup = null;
                mRegisteredUserReviewsSubs.clear();
            }
            EventUserLoggedOut.raise();
        }
    }

    public void logOutUser() {
        // Local state is not touched here. It changes when the server raises
        // EventLoginStateChanged with a null user.
        mAuthServer.logOutUser();
    }

    /**
     * Returns without calling the handler when a user is already held. The success path treats a
     * null or empty owner ID as failure: the user is stored, but no login event or true state is
     * emitted, and OnFailure receives a null error that callers must accept.
     */
    public void loginUser(ValidEmail email, String password, FirebaseUserServer.ResultHandler resultHandler) {
        if (getCurrentUser() != null) return;

        mAuthServer.asyncLoginUser(email.emailAddress, password, new FirebaseUserServer.ResultHandler() {
            @Override
            public void OnSuccess(final FirebaseUserServer.ResultData loginResultData) {
                final User userdata = (User) loginResultData.pData;

                // A user with an empty owner ID, for example, lands in this branch and is reported
                // as OnFailure(null).
                if (userdata.getEmobilitiOwnerID() == null || userdata.getEmobilitiOwnerID().isEmpty()) {
                    mCurrentUser = new WeakReference<>(userdata);
                    resultHandler.OnFailure(null);
                } else {
                    mCurrentUser = new WeakReference<>(userdata);
                    EventUserLoggedIn.raise(userdata);
                    if (userdata != null) {
                        isLoggedInUser.onNext(true);
                    }
                    resultHandler.OnSuccess(loginResultData);
                }
            }

            @Override
            public void OnFailure(final FirebaseUserServer.UserServerError error) {
                resultHandler.OnFailure(error);
            }
        });
    }

    public void sendConfirmEmail(FirebaseUser userData) {
        mAuthServer.sendConfirmEmail(userData);
    }

    /**
     * Has no already-logged-in guard, unlike the login methods. On success it stores and announces
     * the new user without the owner-ID check that loginUser makes.
     */
    public void createUser(String email, String password, FirebaseUserServer.ResultHandler resultHandler) {
        mAuthServer.asyncCreateUser(email, password, new FirebaseUserServer.ResultHandler() {
            @Override
            public void OnSuccess(final FirebaseUserServer.ResultData loginResultData) {
                final User user = (User) loginResultData.pData;
                mCurrentUser = new WeakReference<>(user);
                EventUserLoggedIn.raise(user);
                if (user != null) {
                    isLoggedInUser.onNext(true);
                }
                resultHandler.OnSuccess(loginResultData);
            }

            @Override
            public void OnFailure(final FirebaseUserServer.UserServerError error) {
                resultHandler.OnFailure(error);
            }
        });
    }

    public void checkFacebookToken(AccessToken token, FirebaseUserServer.ResultThirdPartyTokenChecked resultHandler) {
        mAuthServer.checkFacebookToken(token, resultHandler);
    }

    public void checkGoogleToken(GoogleSignInAccount account, FirebaseUserServer.ResultThirdPartyTokenChecked resultHandler) {
        // Only the account's email is passed to the server check.
        mAuthServer.checkGoogleToken(account.getEmail(), resultHandler);
    }

    /**
     * The caller's handler goes straight to the server. This method sets no local state itself, so
     * the user is recorded only through authStateChangeSubscription.
     */
    public void loginWithApple(AuthResult authResult, FirebaseUserServer.ResultHandler resultHandler) {
        if (getCurrentUser() != null) return;

        mAuthServer.asyncAppleLogin(authResult, resultHandler);
    }

    public void loginWithFacebook(AccessToken token, FirebaseUserServer.ResultHandler resultHandler) {
        if (getCurrentUser() != null) return;

        // The success path mirrors createUser: store the user, raise the event, set true only for
        // a non-null user, then notify the caller.
        mAuthServer.asyncFacebookLogin(token, new FirebaseUserServer.ResultHandler() {
            @Override
            public void OnSuccess(FirebaseUserServer.ResultData resultData) {
                final User user = (User) resultData.pData;
                mCurrentUser = new WeakReference<>(user);
                EventUserLoggedIn.raise(user);
                if (user != null) {
                    isLoggedInUser.onNext(true);
                }
                resultHandler.OnSuccess(resultData);
            }

            @Override
            public void OnFailure(FirebaseUserServer.UserServerError error) {
                resultHandler.OnFailure(error);
            }
        });
    }

    public void loginWithGoogle(GoogleSignInAccount account, FirebaseUserServer.ResultHandler resultHandler) {
        if (getCurrentUser() != null) return;

        // Same success handling as the Facebook login.
        mAuthServer.asyncGoogleLogin(account, new FirebaseUserServer.ResultHandler() {
            @Override
            public void OnSuccess(FirebaseUserServer.ResultData resultData) {
                final User user = (User) resultData.pData;
                mCurrentUser = new WeakReference<>(user);
                EventUserLoggedIn.raise(user);
                if (user != null) {
                    isLoggedInUser.onNext(true);
                }
                resultHandler.OnSuccess(resultData);
            }

            @Override
            public void OnFailure(FirebaseUserServer.UserServerError error) {
                resultHandler.OnFailure(error);
            }
        });
    }

    public void getProviders(ValidEmail email, FirebaseUserServer.ResultHandler resultHandler) {
        mAuthServer.asyncFetchProviders(email.emailAddress, resultHandler);
    }


    public void resetPassword(ValidEmail email, FirebaseUserServer.ResultHandler resultHandler) {
        mAuthServer.resetPassword(email.emailAddress, resultHandler);
    }

    /**
     * Returns false at once when no user is held or the name is rejected. True only means the
     * request was sent, and the outcome comes through the handler. A name is rejected if trimming
     * changes it, if it is empty, or if it contains . # $ [ or ]. For example, " Ann" and "a.b"
     * return false, while "Ann" is sent.
     */
    public boolean setUserNickName(String userName, FirebaseUserServer.ResultHandler resultHandler) {
        if (getCurrentUser() == null) return false;

        final String trimmedUserName = userName.trim();
        if (!trimmedUserName.equals(userName) || trimmedUserName.isEmpty() ||
                trimmedUserName.contains(".") || trimmedUserName.contains("#") ||
                trimmedUserName.contains("$") || trimmedUserName.contains("[") ||
                trimmedUserName.contains("]")) {
            return false;
        }

        mAuthServer.setUserNickName(trimmedUserName, new FirebaseUserServer.ResultHandler() {
            @Override
            public void OnSuccess(FirebaseUserServer.ResultData voidResult) {
                // The user is re-read because a logout may have happened while the request was
                // pending. The local copy changes only after the server accepts the value.
                if (getCurrentUser() != null) getCurrentUser().setUserName(trimmedUserName);
                resultHandler.OnSuccess(voidResult);
            }

            @Override
            public void OnFailure(FirebaseUserServer.UserServerError error) {
                resultHandler.OnFailure(error);
            }
        });

        return true;
    }

    /**
     * Unlike the nickname, the trimmed value is sent with no further checks, so an empty name is
     * accepted. The argument must be non-null because of trim().
     */
    public boolean setUserFirstName(String firstName, FirebaseUserServer.ResultHandler resultHandler) {
        if (getCurrentUser() == null) return false;

        final String trimmedFirstName = firstName.trim();

        mAuthServer.setUserFirstName(trimmedFirstName, new FirebaseUserServer.ResultHandler() {
            @Override
            public void OnSuccess(FirebaseUserServer.ResultData voidResult) {
                if (getCurrentUser() != null) getCurrentUser().setFirstName(trimmedFirstName);
                resultHandler.OnSuccess(voidResult);
            }

            @Override
            public void OnFailure(FirebaseUserServer.UserServerError error) {
                resultHandler.OnFailure(error);
            }
        });

        return true;
    }

    /**
     * Same rules as setUserFirstName: trimmed, not otherwise validated, and true once sent.
     */
    public boolean setUserLastName(String lastName, FirebaseUserServer.ResultHandler resultHandler) {
        if (getCurrentUser() == null) return false;

        final String trimmedLastName = lastName.trim();

        mAuthServer.setUserLastName(trimmedLastName, new FirebaseUserServer.ResultHandler() {
            @Override
            public void OnSuccess(FirebaseUserServer.ResultData voidResult) {
                if (getCurrentUser() != null) getCurrentUser().setLastName(trimmedLastName);
                resultHandler.OnSuccess(voidResult);
            }

            @Override
            public void OnFailure(FirebaseUserServer.UserServerError error) {
                resultHandler.OnFailure(error);
            }
        });

        return true;
    }

    /**
     * Rejects a value with surrounding whitespace or an empty value. For example, "Pecs " returns
     * false, while "Pecs" is sent.
     */
    public boolean setUserCity(String city, FirebaseUserServer.ResultHandler resultHandler) {
        if (getCurrentUser() == null) return false;

        final String trimmedCity = city.trim();
        if (!trimmedCity.equals(city) || trimmedCity.isEmpty()) {
            return false;
        }

        mAuthServer.setUserCity(trimmedCity, new FirebaseUserServer.ResultHandler() {
            @Override
            public void OnSuccess(FirebaseUserServer.ResultData voidResult) {
                if (getCurrentUser() != null) getCurrentUser().setCity(trimmedCity);
                resultHandler.OnSuccess(voidResult);
            }

            @Override
            public void OnFailure(FirebaseUserServer.UserServerError error) {
                resultHandler.OnFailure(error);
            }
        });

        return true;
    }

    /**
     * The postal code is sent exactly as given, without trimming. With no user held, the method
     * returns without calling the handler.
     */
    public void setUserPostalCode(String postalCode, FirebaseUserServer.ResultHandler resultHandler) {
        if (getCurrentUser() == null) return;

        mAuthServer.setUserPostalCode(postalCode, new FirebaseUserServer.ResultHandler() {
            @Override
            public void OnSuccess(FirebaseUserServer.ResultData voidResult) {
                if (getCurrentUser() != null) getCurrentUser().setPostalCode(postalCode);
                resultHandler.OnSuccess(voidResult);
            }

            @Override
            public void OnFailure(FirebaseUserServer.UserServerError error) {
                resultHandler.OnFailure(error);
            }
        });
    }

    /**
     * With no user held, the method returns silently and never calls the handler. The delete
     * methods below follow the same rule.
     */
    public void setUserPassword(String oldPassword, String newPassword, FirebaseUserServer.ResultHandler resultHandler) {
        if (getCurrentUser() == null) return;
        mAuthServer.changeUserPassword(oldPassword, newPassword, resultHandler);
    }

    public void deleteCurrentPwUser(String providedPw, FirebaseUserServer.ResultHandler resultHandler) {
        if (getCurrentUser() == null) return;
        // Uses the password-based account deletion.
        mAuthServer.deletePwUser(providedPw, resultHandler);
    }

    public void deleteCurrentAppleUser(AuthCredential authCredential, FirebaseUserServer.ResultHandler resultHandler) {
        if (getCurrentUser() == null) return;
        mAuthServer.deleteAppleUser(authCredential, resultHandler);
    }

    public void deleteCurrentFacebookUser(FirebaseUserServer.ResultHandler resultHandler) {
        if (getCurrentUser() == null) return;
        mAuthServer.deleteFacebookUser(resultHandler);
    }

    public void deleteCurrentGoogleUser(GoogleSignInAccount account, FirebaseUserServer.ResultHandler resultHandler) {
        if (getCurrentUser() == null) return;
        mAuthServer.deleteGoogleUser(account, resultHandler);
    }

    /**
     * No range check is made on the year. The local User is updated only after the server
     * succeeds.
     */
    public void setYearOfBirth(int yearOfBirth, FirebaseUserServer.ResultHandler resultHandler) {
        if (getCurrentUser() == null) return;

        mAuthServer.setUserYearOfBirth(yearOfBirth, new FirebaseUserServer.ResultHandler() {
            @Override
            public void OnSuccess(FirebaseUserServer.ResultData resultData) {
                if (getCurrentUser() != null) {
                    getCurrentUser().setYOB(yearOfBirth);
                }
                resultHandler.OnSuccess(resultData);
            }

            @Override
            public void OnFailure(FirebaseUserServer.UserServerError error) {
                resultHandler.OnFailure(error);
            }
        });
    }

    public void setGender(UserGender gender, FirebaseUserServer.ResultHandler resultHandler) {
        if (getCurrentUser() == null) return;

        // The server receives the one-character encoding from toSingleChar, while the local User
        // keeps the enum value.
        mAuthServer.setUserGender(gender.toSingleChar(), new FirebaseUserServer.ResultHandler() {
            @Override
            public void OnSuccess(FirebaseUserServer.ResultData resultData) {
                if (getCurrentUser() != null) {
                    getCurrentUser().setGender(gender);
                }
                resultHandler.OnSuccess(resultData);
            }

            @Override
            public void OnFailure(FirebaseUserServer.UserServerError error) {
                resultHandler.OnFailure(error);
            }
        });
    }

    public void setAvatar(Bitmap avatarBitmap, FirebaseUserServer.ResultHandler resultHandler) {
        if (getCurrentUser() == null) return;

        mAuthServer.setUserProfilePicture(avatarBitmap, new FirebaseUserServer.ResultHandler() {
            @Override
            public void OnSuccess(FirebaseUserServer.ResultData resultData) {
                if (getCurrentUser() != null) {
                    // The success data is cast to String and stored as the photo URL. A different
                    // type in pData would throw ClassCastException here.
                    getCurrentUser().setPhotoURL((String) resultData.pData);
                }
                resultHandler.OnSuccess(resultData);
            }

            @Override
            public void OnFailure(FirebaseUserServer.UserServerError error) {
                resultHandler.OnFailure(error);
            }
        });
    }

    /**
     * Same pattern as the other setters: the server call comes first, then the local copy is
     * updated on success.
     */
    public void setNewsletter(final boolean newsletterstatus, FirebaseUserServer.ResultHandler asyncResultHandler) {
        if (getCurrentUser() == null) return;

        mAuthServer.setUserNewsletter(newsletterstatus, new FirebaseUserServer.ResultHandler() {
            @Override
            public void OnSuccess(FirebaseUserServer.ResultData resultData) {
                if (getCurrentUser() != null) {
                    getCurrentUser().setNewsLetter(newsletterstatus);
                }
                asyncResultHandler.OnSuccess(resultData);
            }

            @Override
            public void OnFailure(FirebaseUserServer.UserServerError error) {
                asyncResultHandler.OnFailure(error);
            }
        });
    }

    /**
     * Returns true once the request is sent. The owner ID is not validated here.
     */
    public boolean setUserEmobilitiOwnerId(final String ownerId, FirebaseUserServer.ResultHandler resultHandler) {
        if (getCurrentUser() == null) return false;

        mAuthServer.setUserEmobilitiOwnerId(ownerId, new FirebaseUserServer.ResultHandler() {
            @Override
            public void OnSuccess(FirebaseUserServer.ResultData resultData) {
                if (getCurrentUser() != null) getCurrentUser().setEmobilitiOwnerID(ownerId);
                resultHandler.OnSuccess(resultData);
            }

            @Override
            public void OnFailure(FirebaseUserServer.UserServerError error) {
                resultHandler.OnFailure(error);
            }
        });

        return true;
    }

    /**
     * The accepted terms version is stored locally only after the server confirms it.
     */
    public void setUserAcceptedTermsVersion(final int version, FirebaseUserServer.ResultHandler resultHandler) {
        if (getCurrentUser() == null) return;

        mAuthServer.setUserAcceptedTermsVersion(version, new FirebaseUserServer.ResultHandler() {
            @Override
            public void OnSuccess(FirebaseUserServer.ResultData resultData) {
                if (getCurrentUser() != null) getCurrentUser().setAcceptedTermsVersion(version);
                resultHandler.OnSuccess(resultData);
            }

            @Override
            public void OnFailure(FirebaseUserServer.UserServerError error) {
                resultHandler.OnFailure(error);
            }
        });
    }

    /**
     * A cache hit calls OnSuccess synchronously before returning, while a miss answers
     * asynchronously from the server. Two calls made before the first download finishes both go to
     * the server. Failures are not cached, so the next call retries.
     */
    public void getLocationImageURLs(final Location location, final FirebaseUserServer.ResultHandler resultHandler) {
        if (mImageURLsCACHE.get(location.getID()) != null) {
            resultHandler.OnSuccess(new FirebaseUserServer.ResultData<>(mImageURLsCACHE.get(location.getID())));
            return;
        }

        mAuthServer.downloadLocationImageURLs(location.getID(), new FirebaseUserServer.ResultHandler() {
            @Override
            public void OnSuccess(FirebaseUserServer.ResultData resultData) {
                // The downloaded list object itself is stored, so later changes to that list also
                // show up in the cache.
                mImageURLsCACHE.put(location.getID(), (ArrayList<URL>) resultData.pData);
                resultHandler.OnSuccess(resultData);
            }

            @Override
            public void OnFailure(FirebaseUserServer.UserServerError error) {
                resultHandler.OnFailure(error);
            }
        });
    }

    public void leaveMessage(String message, final Location location, FirebaseUserServer.ResultHandler resultHandler) {
        // Posting a comment requires a held user with a username. Otherwise the handler fails at
        // once with the username-required error and nothing is sent.
        if (getCurrentUser() == null || getCurrentUser().getUserName() == null) {
            resultHandler.OnFailure(UserServerErrorDatabase.UsernameRequiredError());
        } else {
            mAuthServer.registerComment(message, location.getID(), resultHandler);
        }
    }

    public void getLocationComments(Location location, FirebaseUserServer.ResultHandler resultHandler) {
        mAuthServer.getCommentList(location.getID(), resultHandler);
    }

    public RegisteredObject subscribeForCommentCountChanged(Location location, FirebaseUserServer.ResultHandler resultHandler) {
        // Each call creates its own server subscription. Unlike the user's comment list, nothing
        // here is shared or cached.
        return mAuthServer.subscribeForCommentCountChanged(location.getID(), resultHandler);
    }

    public RegisteredObject subscribeToUserCommentedLocations(FirebaseUserServer.ResultHandler resultHandler) {
        // The lowest free ID is chosen. With IDs 0 and 2 in use, the search tries 0 (taken) and
        // then picks 1. The handler is added before the server subscription starts, so the first
        // delivery reaches it.
        int regID = 0;
        while (mRegisteredUserCommentsSubs.get(regID) != null) regID += 1;
        mRegisteredUserCommentsSubs.put(regID, resultHandler);
        UserManagerRegistration regObj = new UserManagerRegistration(mRegisteredUserCommentsSubs, regID);
        if (mUserCommentsSubHandle == null) {
            // Only the first subscriber creates the server subscription. It stays open when
            // handlers dispose and is closed only on logout.
            mUserCommentsSubHandle = mAuthServer.subscribeForUserCommentPreviews(new FirebaseUserServer.ResultHandler() {
                @Override
                public void OnSuccess(FirebaseUserServer.ResultData resultData) {
                    // Clearing the error on success, and the list on failure, keeps one of the two
                    // states in force for fan-out and replay.
                    mLastCommentsErrorBackup = null;
                    mLastCommentsResultBackup = (ArrayList<CommentPreview>) resultData.pData;
                    userCommentsSubHandler();
                }

                @Override
                public void OnFailure(FirebaseUserServer.UserServerError error) {
                    mLastCommentsErrorBackup = error;
                    mLastCommentsResultBackup = null;
                    userCommentsSubHandler();
                }
            });
        } else {
            // A late caller gets a replay when either backup is non-null. Before the first delivery
            // after construction the result is the empty list, so the caller receives an empty
            // success. After a failure the stored error is replayed.
            if (mLastCommentsResultBackup != null || mLastCommentsErrorBackup != null) {
                if (mLastCommentsErrorBackup != null) {
                    resultHandler.OnFailure(mLastCommentsErrorBackup);
                } else if (mLastCommentsResultBackup != null) {
                    resultHandler.OnSuccess(new FirebaseUserServer.ResultData<>(mLastCommentsResultBackup));
                } else {
                    resultHandler.OnFailure(FirebaseUserServer.UserServerError.UnknownError());
                }
            }
        }
        // Disposing this registration removes only this handler, not the shared server
        // subscription.
        return regObj;
    }

    /**
     * Pushes the cached state to every registered handler. It iterates a copy of the handlers, so
     * a handler may register or dispose a subscription from inside its callback.
     */
    private void userCommentsSubHandler() {
        // Each handler gets the same list instance wrapped in a new ResultData. A server success
        // with null data leaves both backups null, so it reaches handlers as UnknownError.
        for (FirebaseUserServer.ResultHandler handler : new ArrayList<>(mRegisteredUserCommentsSubs.values())) {
            if (mLastCommentsErrorBackup != null) {
                handler.OnFailure(mLastCommentsErrorBackup);
            } else if (mLastCommentsResultBackup != null) {
                handler.OnSuccess(new FirebaseUserServer.ResultData<>(mLastCommentsResultBackup));
            } else {
                handler.OnFailure(FirebaseUserServer.UserServerError.UnknownError());
            }
        }
    }


    public void rateLocation(Rating rating, Location location, FirebaseUserServer.ResultHandler resultHandler) {
        // The rating goes to the server for this location ID. Nothing is cached locally, so
        // subscribers of the user's rated places learn of it only through the server subscription.
        mAuthServer.uploadRating(location.getID(), rating, resultHandler);
    }

    public RegisteredObject subscribeForRatings(Location location, FirebaseUserServer.ResultHandler resultHandler) {
        // Like comment counts, this creates one server subscription per call, not the shared
        // user-level one.
        return mAuthServer.subscribeForRatings(location.getID(), resultHandler);
    }

    public RegisteredObject subscribeForUserRatedPlaces(FirebaseUserServer.ResultHandler resultHandler) {
        // Uses the same lowest-free-ID search as the comments subscription, over the reviews map.
        int regID = 0;
        while (mRegisteredUserReviewsSubs.get(regID) != null) regID += 1;
        mRegisteredUserReviewsSubs.put(regID, resultHandler);
        UserManagerRegistration regObj = new UserManagerRegistration(mRegisteredUserReviewsSubs, regID);
        if (mUserReviewsSubHandle == null) {
            // Created only for the first subscriber and closed only in the logout teardown.
            mUserReviewsSubHandle = mAuthServer.subscribeForUserRatedPlaces(new FirebaseUserServer.ResultHandler() {
                @Override
                public void OnSuccess(FirebaseUserServer.ResultData resultData) {
                    // Same exclusive list-or-error backup rule as for comments.
                    mLastReviewsErrorBackup = null;
                    mLastReviewsResultBackup = (ArrayList<LocationRating>) resultData.pData;
                    userReviewsSubHandler();
                }

                @Override
                public void OnFailure(FirebaseUserServer.UserServerError error) {
                    mLastReviewsErrorBackup = error;
                    mLastReviewsResultBackup = null;
                    userReviewsSubHandler();
                }
            });
        } else {
            // Same replay rule as for comments: an empty success before the first delivery,
            // the stored error after a failure.
            if (mLastReviewsResultBackup != null || mLastReviewsErrorBackup != null) {
                if (mLastReviewsErrorBackup != null) {
                    resultHandler.OnFailure(mLastReviewsErrorBackup);
                } else if (mLastReviewsResultBackup != null) {
                    resultHandler.OnSuccess(new FirebaseUserServer.ResultData<>(mLastReviewsResultBackup));
                } else {
                    resultHandler.OnFailure(FirebaseUserServer.UserServerError.UnknownError());
                }
            }
        }
        // Disposing this registration removes only this handler from the reviews map.
        return regObj;
    }

    private void userReviewsSubHandler() {
        // Iterating a copy lets a handler dispose or add a subscription during its callback. Null
        // success data is again reported as UnknownError.
        for (FirebaseUserServer.ResultHandler handler : new ArrayList<>(mRegisteredUserReviewsSubs.values())) {
            if (mLastReviewsErrorBackup != null) {
                handler.OnFailure(mLastReviewsErrorBackup);
            } else if (mLastReviewsResultBackup != null) {
                handler.OnSuccess(new FirebaseUserServer.ResultData<>(mLastReviewsResultBackup));
            } else {
                handler.OnFailure(FirebaseUserServer.UserServerError.UnknownError());
            }
        }
    }

    public void getUserRating(Location location, FirebaseUserServer.ResultHandler resultHandler) {
        // Reads this user's rating for one location, with no local caching.
        mAuthServer.getUserRating(location.getID(), resultHandler);
    }

    public void addLocationPicture(final Bitmap bitmap, Location location, FirebaseUserServer.ResultHandler resultHandler) {
        mAuthServer.uploadLocationPicture(bitmap, location.getID(), resultHandler);
    }

    public void reportLocation(ValidEmail email, Location location, String reportText, FirebaseUserServer.ResultHandler resultHandler) {
        // The report is sent with the validated address string, not the ValidEmail wrapper.
        mAuthServer.uploadLocationReport(email.emailAddress, reportText, location.getID(), resultHandler);
    }

    public void sendFeedback(ValidEmail email, String feedbackText, FirebaseUserServer.ResultHandler resultHandler) {
        mAuthServer.uploadUserFeedback(email.emailAddress, feedbackText, resultHandler);
    }

    public void setupPushForUser(User user) {
        // Only a null owner ID is excluded; an empty one still proceeds. The owner ID is uploaded
        // first, then the FCM token is fetched and uploaded asynchronously. A null user throws.
        if (user.getEmobilitiOwnerID() != null) {
            uploadOwnerId(user.getEmobilitiOwnerID());
            forceUploadFcmToken();
        }
    }

    public void forceUploadFcmToken() {
        Log.d("fcmToken", "forceUploadFcmToken() ");
        // Only a success listener is attached, so a failed token fetch uploads nothing and reports
        // nothing.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(this::uploadFcmToken);
    }

    public void uploadFcmToken(String fcmToken) {
        Log.d("fcmToken", "uploadFcmToken() ");
        // Public so that a new token can be passed straight to the server without calling getToken
        // again.
        mAuthServer.uploadFcmToken(fcmToken);
    }

    public void removeFcmToken() {
        Log.d("fcmToken", "removeFcmToken() ");
        mAuthServer.removeFcmToken();
    }

    public void uploadOwnerId(String ownerId) {
        Log.d(TAG, "uploadOwnerId() " + ownerId);
        mAuthServer.uploadOwnerId(ownerId);
    }

    public void syncLanguageIfNeeded(User userData) {
        Log.d(TAG, "syncLanguageIfNeeded");
        // A new helper is built on each call. From the constructor's listener this runs on every
        // login-state change, with a null user on logout.
        SettingsMigrationHelper settingsMigrationHelper = new SettingsMigrationHelper();
        settingsMigrationHelper.syncUserNotiLangIfNeeded(userData);
    }

    /**
     * Returned by both user-level subscribe methods. Disposing removes its ID from the map it was
     * created for, which frees that ID for the next lowest-free-ID search.
     */
    private class UserManagerRegistration implements RegisteredObject {
        protected final WeakReference<HashMap<Integer, FirebaseUserServer.ResultHandler>> mStoreRef;
        protected final int mRegID;
        private boolean isDisposed = false;

        public UserManagerRegistration(HashMap<Integer, FirebaseUserServer.ResultHandler> storeRef, int regID) {
            mStoreRef = new WeakReference<>(storeRef);
            mRegID = regID;
        }

        @Override
        public void dispose() {
            // The flag makes dispose idempotent, so a second call does not remove an ID that a
            // later subscription may have reused.
            if (!isDisposed) {
                HashMap<Integer, FirebaseUserServer.ResultHandler> store = mStoreRef.get();
                // If the map has been collected, there is nothing left to remove from.
                if (store != null) store.remove(mRegID);
                isDisposed = true;
            }
        }

        @Override
        public boolean isDisposed() {
            return isDisposed;
        }
    }
}
