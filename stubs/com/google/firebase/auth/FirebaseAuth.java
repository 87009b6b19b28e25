package com.google.firebase.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Callable;

/**
 * Stand-in for Firebase Auth (com.google.firebase:firebase-auth), a sign-in service: accounts are
 * held in memory for the process. E-mail/password accounts start unverified; Google, Facebook and
 * Apple credentials sign in as this stand-in's own account for that provider and token (one
 * account per token; a provider's sign-in page, as for Apple, gives its provider id as the token).
 * A new account gets its node Users/<uid> with its "E-Mail" in the database stand-in, as the
 * project's account trigger writes it.
 * Hooks for tests:
 *   FirebaseAuth.reset()                    forgets accounts, the signed-in user, listeners and mails;
 *   FirebaseAuth.verifyEmail(email)         the user opens the verification link of the mail;
 *   FirebaseAuth.sentMails()                the mails sent, as "verify <email>" / "reset <email>";
 *   FirebaseAuth.setProviderAccount(providerId, token, email, displayName)  what a provider tells of its user
 *                                           (the account is made at its first sign-in).
 * Results and auth-state callbacks come on the main thread, posted to the main looper.
 */
public class FirebaseAuth {

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static FirebaseAuth msInstance;
    private static final Random RANDOM = new Random();

    private final List<FirebaseUser> mAccounts = new ArrayList<>();
    private final List<AuthStateListener> mListeners = new ArrayList<>();
    private final List<String> mSentMails = new ArrayList<>();
    /** What the providers tell of their users, by provider id and token: e-mail and display name. */
    private final Map<String, String[]> mProviderProfiles = new HashMap<>();
    private volatile FirebaseUser mCurrentUser;

    private FirebaseAuth() {}

    public static synchronized FirebaseAuth getInstance() {
        if (msInstance == null) msInstance = new FirebaseAuth();
        return msInstance;
    }

    public FirebaseUser getCurrentUser() {
        return mCurrentUser;
    }

    public void addAuthStateListener(AuthStateListener listener) {
        mListeners.add(listener);
        post(() -> {
            if (mListeners.contains(listener)) listener.onAuthStateChanged(this);
        });
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        mListeners.remove(listener);
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        return later(() -> signIn(passwordAccount(email, password), null));
    }

    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        return later(() -> {
            checkEmail(email);
            if (accountByEmail(email) != null) throw new FirebaseAuthException("ERROR_EMAIL_ALREADY_IN_USE", "The email address is already in use by another account.");
            checkPassword(password);
            FirebaseUser user = new FirebaseUser(newUid(), "password", null);
            user.mEmail = email.toLowerCase(Locale.ROOT);
            user.mPassword = password;
            mAccounts.add(user);
            created(user);
            return signIn(user, null);
        });
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        return later(() -> signIn(account(credential), "password".equals(credential.mProvider) ? null : credential));
    }

    /** The provider's sign-in page, answered at once with this stand-in's account of the provider. */
    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        return signInWithCredential(new AuthCredential(provider.mProviderId, provider.mProviderId, null));
    }

    /** No provider sign-in page is ever left pending. */
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    /** "password" for e-mail accounts, else the provider id of the accounts with the address. */
    public Task<SignInMethodQueryResult> fetchSignInMethodsForEmail(String email) {
        return later(() -> {
            checkEmail(email);
            List<String> methods = new ArrayList<>();
            for (FirebaseUser user : mAccounts) {
                if (email.equalsIgnoreCase(user.mEmail) && !methods.contains(user.mProviderId)) methods.add(user.mProviderId);
            }
            return new SignInMethodQueryResult(methods);
        });
    }

    public Task<Void> sendPasswordResetEmail(String email) {
        return later(() -> {
            checkEmail(email);
            if (accountByEmail(email) == null) throw userNotFound();
            mSentMails.add("reset " + email.toLowerCase(Locale.ROOT));
            return null;
        });
    }

    public void signOut() {
        setCurrentUser(null);
    }

    // ------------------------------------------------------------------------------- test hooks

    public static synchronized void reset() {
        msInstance = new FirebaseAuth();
    }

    public static void verifyEmail(String email) {
        FirebaseUser user = getInstance().accountByEmail(email);
        if (user != null) user.mVerified = true;
    }

    public static List<String> sentMails() {
        return new ArrayList<>(getInstance().mSentMails);
    }

    public static void setProviderAccount(String providerId, String token, String email, String displayName) {
        getInstance().mProviderProfiles.put(providerId + " " + token, new String[] {email == null ? null : email.toLowerCase(Locale.ROOT), displayName});
    }

    // ------------------------------------------------------------------------------- accounts

    FirebaseUser account(AuthCredential credential) throws FirebaseAuthException {
        if ("password".equals(credential.mProvider)) return passwordAccount(credential.mToken, credential.mPassword);
        FirebaseUser user = providerAccount(credential.mProvider, credential.mToken);
        FirebaseUser sameEmail = user.mEmail == null ? null : accountByEmail(user.mEmail);
        if (sameEmail != null && sameEmail != user) {
            throw new FirebaseAuthException("ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL", "An account already exists with the same email address but different sign-in credentials.");
        }
        return user;
    }

    private FirebaseUser providerAccount(String providerId, String token) {
        for (FirebaseUser user : mAccounts) {
            if (providerId.equals(user.mProviderId) && token.equals(user.mToken)) return user;
        }
        FirebaseUser user = new FirebaseUser(newUid(), providerId, token);
        user.mVerified = true;
        String[] profile = mProviderProfiles.get(providerId + " " + token);
        if (profile != null) {
            user.mEmail = profile[0];
            user.mDisplayName = profile[1];
        }
        mAccounts.add(user);
        created(user);
        return user;
    }

    /** The account trigger: the user's node in the database, with the address it was made with. */
    private static void created(FirebaseUser user) {
        if (user.mEmail != null) {
            FirebaseDatabase.getInstance().getReference("Users").child(user.mUid).child("E-Mail").setValue(user.mEmail);
        }
    }

    private FirebaseUser passwordAccount(String email, String password) throws FirebaseAuthException {
        checkEmail(email);
        FirebaseUser user = accountByEmail(email);
        if (user == null) throw userNotFound();
        if (user.mPassword == null || !user.mPassword.equals(password)) {
            throw new FirebaseAuthException("ERROR_WRONG_PASSWORD", "The password is invalid or the user does not have a password.");
        }
        return user;
    }

    private FirebaseUser accountByEmail(String email) {
        for (FirebaseUser user : mAccounts) if (email != null && email.equalsIgnoreCase(user.mEmail)) return user;
        return null;
    }

    FirebaseUser accountByUid(String uid) {
        for (FirebaseUser user : mAccounts) if (user.mUid.equals(uid)) return user;
        return null;
    }

    boolean exists(FirebaseUser user) {
        return mAccounts.contains(user);
    }

    void delete(FirebaseUser user) {
        mAccounts.remove(user);
        if (mCurrentUser == user) setCurrentUser(null);
    }

    void sendVerification(FirebaseUser user) {
        mSentMails.add("verify " + user.mEmail);
    }

    private AuthResult signIn(FirebaseUser user, AuthCredential credential) {
        // The listeners hear of every sign-in, also of the user already signed in.
        mCurrentUser = null;
        setCurrentUser(user);
        return new AuthResult(user, credential);
    }

    private void setCurrentUser(FirebaseUser user) {
        if (mCurrentUser == user) return;
        mCurrentUser = user;
        for (AuthStateListener listener : new ArrayList<>(mListeners)) {
            post(() -> {
                if (mListeners.contains(listener)) listener.onAuthStateChanged(this);
            });
        }
    }

    static void checkEmail(String email) throws FirebaseAuthException {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new FirebaseAuthException("ERROR_INVALID_EMAIL", "The email address is badly formatted.");
        }
    }

    static void checkPassword(String password) throws FirebaseAuthException {
        if (password == null || password.length() < 6) {
            throw new FirebaseAuthException("ERROR_WEAK_PASSWORD", "The given password is invalid. [ Password should be at least 6 characters ]");
        }
    }

    static FirebaseAuthException userNotFound() {
        return new FirebaseAuthException("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier.");
    }

    private static String newUid() {
        String chars = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        StringBuilder uid = new StringBuilder();
        for (int i = 0; i < 28; i++) uid.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return uid.toString();
    }

    /** Runs the work on the main looper, as an answer from the service, and completes the task with it. */
    static <T> Task<T> later(Callable<T> work) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        post(() -> {
            try {
                source.setResult(work.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
