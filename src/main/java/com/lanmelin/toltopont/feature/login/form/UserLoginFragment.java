/*
 * Runs the sign-in screen, where users log in or sign up with email and password, or go through
 * Facebook, Google or Apple, and where a saved password credential can be offered and a new one
 * saved. While an address is typed, the providers registered for it are looked up, and the form
 * switches between a default, a login and a sign-up layout. A new account goes to a
 * terms-acceptance activity first. Before leaving, the code writes CONT_LOGIN_SEQUENCE and any
 * account object onto the host activity's intent, and onResume reads and removes them to finish or
 * undo the sign-in. Results of the credential read and save, Google sign-in and Facebook all
 * return through onActivityResult, told apart by request code.
 */
package com.lanmelin.toltopont.feature.login.form;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AndroidException;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialRequest;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.CredentialsClient;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.OAuthProvider;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.login.terms.activity.AcceptTermsActivity;
import com.lanmelin.toltopont.feature.util.AfterTextChangedWatcher;
import com.lanmelin.toltopont.feature.util.BaseLogger;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.NavigationUtil;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.helpers.GoogleLoginHelper;
import com.lanmelin.toltopont.model.helpers.ValidEmail;
import com.lanmelin.toltopont.model.helpers.ValidPassword;
import com.lanmelin.toltopont.model.managers.acceptterms.AcceptDocumentsManager;
import com.lanmelin.toltopont.model.managers.user.LoginProvider;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.storage.firebase.FirebaseUserServer;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Needs onAttach to run first, because the injected managers are used from onCreateView on. The
 * host activity's intent serves as the place where state survives the round trip to the terms
 * screen.
 */
public class UserLoginFragment extends EMBaseFragment{

	/**
	 * Layouts applied by setDisplayState. They only switch the login, sign-up, forgot-password and
	 * show-password controls, not the provider buttons or the password field.
	 */
	private enum DisplayState {
		Default,
		Login,
		SignUp
	}

	/**
	 * Filled in onAttach. Reports whether the terms requirements are fetched and whether terms
	 * were pre-accepted, and emits when user registration is done.
	 */
	@Inject
	AcceptDocumentsManager acceptDocumentsManager;

	/**
	 * Filled in onAttach. Every login, sign-up, provider lookup, password reset and token check
	 * goes through this manager.
	 */
	@Inject
	UserManager userManager;

	public static final String TAG = "UserLoginFragment";

	public static final String REQUEST_PROFILE_TAB = "request_profile_tab";

	private View container;
	private AutoCompleteTextView tf_Email;
	private EditText tf_Password;

	private Button btn_Login;
	private Button btn_SignUp;
	private Button btn_ForgotPw;
	private Button btn_Facebook;
	private Button btn_Google;
	private Button btn_Apple;
	private ImageView showPwView;

	private ImageView mvmLogoView;
	private View vLogoTopPlaceholder;
	private ImageView btnBack;
	private View vDivider;

	/**
	 * Must differ from RC_READ and RC_SAVE, because onActivityResult routes on the code and hands
	 * any unmatched code to Facebook.
	 */
	private final int REQUESTCODE_LOGIN_GOOGLE = 69;

	private LoginManager mFBLoginMan = null;
	private CallbackManager mFBCallbackMan = null;

	/**
	 * Request codes for the credential read chooser and the credential save dialog, matched in
	 * onActivityResult.
	 */
	public static final int RC_READ = 6788;
	public static final int RC_SAVE = 6789;

	/**
	 * Holds the storeCredentials callback while the save dialog is open. The RC_SAVE branch of
	 * onActivityResult takes it and calls it.
	 */
	private Consumer<Boolean> pendingPasswordStoreCallback;


	/**
	 * Created in setupCredentialsStore during onCreateView. storeCredentials needs it set before
	 * it is called.
	 */
	CredentialsClient mCredentialsClient;
	boolean mIsResolving;

	/**
	 * Last credential chosen in the read chooser, taken from the RC_READ result.
	 */
	Credential credential = null;

	/**
	 * Set to "EMAIL", "PW" or "BG" by the touch listeners in setUpView. hide() shows the logo for
	 * any value other than the two field markers, including the starting "NONE".
	 */
	String lastFocused = "NONE";

	/**
	 * True only after the provider lookup found Facebook for the typed address. It makes the
	 * forgot-password button open accountSwitching instead of a password reset.
	 */
	private boolean isFacebookProvider;

	/**
	 * Routes by request code in this order: credential read, Google sign-in, credential save, and
	 * everything else to Facebook.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){

		super.onActivityResult(requestCode, resultCode, data);
		// Logs RC_READ, RC_SAVE or "other" for the code received.
		BaseLogger.logState("onActivityResult( " + ( (requestCode==RC_READ) ? "RC_READ" : ((requestCode == RC_SAVE) ? "RC_SAVE" : "other") ) + " )");
		if(requestCode == RC_READ){
			if(resultCode == Activity.RESULT_OK){
				// On RESULT_OK the returned intent is expected to carry the chosen credential,
				// which then goes straight into the login.
				credential = data.getParcelableExtra(Credential.EXTRA_KEY);
				BaseLogger.logState("RESULT_OK");
				loginWithCredentials(credential);
			}
			else{
				Log.e(TAG, "Credential Read: NOT OK");
				BaseLogger.logState("RESULT_NOT_OK");
			}
		}
		else if(requestCode == REQUESTCODE_LOGIN_GOOGLE){
			// getResult(ApiException.class) throws the API error instead of returning a failed
			// result, so each failure lands in one of the catch blocks.
			Task<GoogleSignInAccount> signInResultTask = GoogleSignIn.getSignedInAccountFromIntent(data);
			try{
				googleLoginStart(signInResultTask.getResult(ApiException.class));
			}
			catch (ApiException e){
				// A user who cancels sees nothing. Any other status is reported, the Google
				// session is signed out and a generic error is shown.
				if (e.getStatusCode() != GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
					CrashReport.ReportException(e);
					GoogleLoginHelper.TryLogout();
					showAlertMessage(R.string.login_login_error, R.string.login_unknown_error);
				}
			}
			catch(Exception e){
				CrashReport.ReportException(e);
				GoogleLoginHelper.TryLogout();
				showAlertMessage(R.string.login_login_error, R.string.login_unknown_error);
			}
		}
		else if(requestCode == RC_SAVE){
			// Taking and clearing the field before the call means a later RC_SAVE result cannot
			// run the same callback a second time.
			Consumer<Boolean> callback = pendingPasswordStoreCallback;
			pendingPasswordStoreCallback = null;
			if(callback != null){
				try {
					// Passes true only for RESULT_OK. If the user dismisses the save dialog, the
					// result is not OK and false is passed, but loginBtnPressed and
					// signUpBtnPressed go on in either case.
					callback.accept(resultCode == Activity.RESULT_OK);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		else{
			// Every other request code is passed to the Facebook callback
			// manager. It must already exist, which onCreateView ensures.
			mFBCallbackMan.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Called from the login handlers when OnFailure arrives with a null error. It asks
	 * acceptDocumentsManager to register the current user.
	 */
	void recreateUserForEmobilitiId(){
		acceptDocumentsManager.tryRegToMobiliti(userManager.getCurrentUser());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		// Both Facebook managers are set up here, before any button can be pressed, because
		// onActivityResult forwards unmatched codes to mFBCallbackMan.
		mFBLoginMan = LoginManager.getInstance();
		mFBCallbackMan = CallbackManager.Factory.create();

		View view = inflater.inflate(R.layout.fragment_user_login, container, false);
		// Views must be bound before the registration subscription below, since its callback
		// clears the text fields.
		setUpView(view);

		// Starts the saved-credential request as soon as the screen is created, so a stored
		// account may be offered at once.
		setupCredentialsStore();

		// Uses a black bar in dark mode and a white one otherwise. The flag is true only in light
		// mode.
		setStatusbarColor(isDarkMode() ? R.color.black : R.color.white, !isDarkMode());

		// Each emission from the registration-done stream clears both fields and returns to the
		// Default layout. The subscription is kept in the base fragment's disposables.
		disposables.add(acceptDocumentsManager.isUserRegistrationDone()
				.subscribe(aBoolean -> resetViewToDefault()));
		return view;
	}

	/**
	 * The save dialog is forced on for later storeCredentials calls. The request asks for password
	 * credentials. A credential returned directly goes to onCredentialRetrieved. A resolvable
	 * error opens the chooser under RC_READ, whose pick arrives in onActivityResult. Other API
	 * errors are only logged.
	 */
	private void setupCredentialsStore() {
		CredentialsOptions options = new CredentialsOptions.Builder()
				.forceEnableSaveDialog()
				.build();
		mCredentialsClient = Credentials.getClient(getActivity(), options);

		CredentialRequest rq = new CredentialRequest.Builder()
				.setPasswordLoginSupported(true)
				.build();

		mCredentialsClient.request(rq).addOnCompleteListener(
				task -> {
					if (task.isSuccessful() && (task.getResult() != null) && (task.getResult().getCredential() != null)) {
						onCredentialRetrieved(task.getResult().getCredential());
						return;
					}
					Exception e = task.getException();
					if (e instanceof ResolvableApiException) {
						resolveResult((ResolvableApiException) e, RC_READ);
					} else if (e instanceof ApiException) {
						Log.e(TAG, "Unsuccessful credential request.", e);
						BaseLogger.logState("unresolved error: " + ((ApiException) e).getStatusCode());
					}
				});
	}

	/**
	 * Launches the resolution UI under the given request code. If it cannot be launched, the
	 * failure is only logged and no chooser appears.
	 */
	private void resolveResult(ResolvableApiException rae, int requestCode) {
		try {
			rae.startResolutionForResult(getActivity(), requestCode);
			// Set only after the launch call returns without throwing.
			mIsResolving = true;
		} catch (AndroidException | NullPointerException  e) {
			Log.e(TAG, "Failed to send resolution.", e);
		}
	}

	/**
	 * Offers only credentials with no account type, that is password credentials, and only while
	 * the activity is alive. A yes/no dialog shows the account id.
	 */
	private void onCredentialRetrieved(Credential credential){
		if(credential.getAccountType()==null && getActivity() != null && !getActivity().isFinishing()){
			// Yes starts the login first and then dismisses the dialog if the activity is still
			// alive. No only dismisses it.
			DialogBuilderHelper.showActionYesNoDialog(getActivity(), getString(R.string.login_login_with_saved_account), credential.getId(), (dialogInterface, i) -> {
				loginWithCredentials(credential);
				if (getActivity() == null || getActivity().isFinishing() || dialogInterface == null)
					return;
				dialogInterface.dismiss();
			},(dialogInterface, i) -> {
				if (getActivity() == null || getActivity().isFinishing() || dialogInterface == null)
					return;
				dialogInterface.dismiss();
			});
		}
	}

	/**
	 * Reads one-shot extras left on the activity intent by the provider flows and removes each
	 * one, so a later resume does not repeat the work. Example: a new Google user returns from
	 * terms with CONT_LOGIN_SEQUENCE="Google", GOOGLE_ACCOUNT and TERMS_ACCEPTED=true, which calls
	 * googleLoginTermsAccepted with a loading dialog.
	 */
	@Override
	public void onResume(){
		super.onResume();

		boolean isFacebook = false;
		boolean isPassword = false;
		boolean isGoogle = false;
		boolean isApple = false;
		// An unrecognised sequence value leaves all four flags false, but the extra is still
		// removed.
		if(requireActivity().getIntent().hasExtra("CONT_LOGIN_SEQUENCE")){
			if("Facebook".equals(requireActivity().getIntent().getStringExtra("CONT_LOGIN_SEQUENCE"))){
				isFacebook = true;
				isPassword = false;
				isGoogle = false;
				isApple = false;
			}
			else if("EmailPassword".equals(requireActivity().getIntent().getStringExtra("CONT_LOGIN_SEQUENCE"))){
				isFacebook = false;
				isPassword = true;
				isGoogle = false;
				isApple = false;
			}
			else if("Google".equals(requireActivity().getIntent().getStringExtra("CONT_LOGIN_SEQUENCE"))){
				isFacebook = false;
				isPassword = false;
				isGoogle = true;
				isApple = false;
			}
			else if("Apple".equals(requireActivity().getIntent().getStringExtra("CONT_LOGIN_SEQUENCE"))){
				isFacebook = false;
				isPassword = false;
				isGoogle = false;
				isApple = true;
			}
			requireActivity().getIntent().removeExtra("CONT_LOGIN_SEQUENCE");
		}

		// For Google, the account object travels through the intent next to the sequence marker.
		GoogleSignInAccount acct = null;
		if(requireActivity().getIntent().hasExtra("GOOGLE_ACCOUNT")){
			acct = requireActivity().getIntent().getParcelableExtra("GOOGLE_ACCOUNT");
			requireActivity().getIntent().removeExtra("GOOGLE_ACCOUNT");
		}

		// For Apple, the Firebase AuthResult travels the same way.
		AuthResult result = null;
		if(requireActivity().getIntent().hasExtra("APPLE_ACCOUNT")){
			result = requireActivity().getIntent().getParcelableExtra("APPLE_ACCOUNT");
			requireActivity().getIntent().removeExtra("APPLE_ACCOUNT");
		}

		// Missing or false acceptance counts as not accepted.
		boolean termsAccepted = false;
		if(requireActivity().getIntent().hasExtra("TERMS_ACCEPTED")){
			termsAccepted = requireActivity().getIntent().getBooleanExtra("TERMS_ACCEPTED", false);
			requireActivity().getIntent().removeExtra("TERMS_ACCEPTED");
		}

		// Both acceptance on return and hasPreAcceptedTerms are needed. If TERMS_ACCEPTED is true
		// but hasPreAcceptedTerms is false, neither block below runs.
		if(termsAccepted && acceptDocumentsManager.hasPreAcceptedTerms()){
			if(isFacebook){
				ProgressDialog progressDialog = showLoadingAlert(R.string.login_logging, R.string.profile_please_wait);
				// The Facebook token is not carried in the intent. It is read from the current
				// Facebook session, which must still be signed in.
				facebookLoginTermsAccepted(AccessToken.getCurrentAccessToken(), progressDialog);
			}
			else if(isPassword){
				// Email sign-up re-reads the text fields, so it uses whatever they hold when the
				// fragment resumes.
				signUpEmailPwUser();
			}
			else if(isApple) {
				appleLoginTermsAccepted(result);
			}
			else if(isGoogle){
				if(acct != null){
					googleLoginTermsAccepted(acct, showLoadingAlert(R.string.login_logging, R.string.profile_please_wait));
				}
				else{
					// A Google sequence without an account object cannot be finished, so the
					// Google session is ended.
					GoogleLoginHelper.TryLogout();
				}
			}
		}
		// Without acceptance, the provider session opened before the terms screen is signed out.
		// Email/password has nothing to undo, and an ordinary resume with no sequence leaves every
		// flag false and does nothing.
		if(!termsAccepted){
			if(isApple){
				FirebaseAuth.getInstance().signOut();
			}
			else if(isFacebook){
				mFBLoginMan.logOut();
			}
			else if(isGoogle){
				GoogleLoginHelper.TryLogout();
			}
		}
	}

	/**
	 * After a touch on the background, the placeholder comes back right away, and the logo comes
	 * back 100 ms later only if neither field has focus. Checking after the delay means the focus
	 * left by the touch is what counts. After a touch on either field, both are hidden to make
	 * room for the form.
	 */
	public void hide() {

		if(!"EMAIL".equals(lastFocused) && !"PW".equals(lastFocused)) { // ha a baaktom, akkor mutatom a logot
			vLogoTopPlaceholder.setVisibility(View.VISIBLE);

			Handler handler = new Handler(Looper.getMainLooper());
			handler.postDelayed(() -> {
				if (!tf_Password.isFocused() && !tf_Email.isFocused()) {
					mvmLogoView.setVisibility(View.VISIBLE);
				}
			}, 100);
		}
		else{
			vLogoTopPlaceholder.setVisibility(View.GONE);
			mvmLogoView.setVisibility(View.GONE);
		}
	}


	/**
	 * Binds the views and wires every listener. showPwView is looked up near the end, but the
	 * email watcher only uses it when text changes, after this method has returned.
	 */
	private void setUpView(View view){
		container = view.findViewById(R.id.container);
		vLogoTopPlaceholder = view.findViewById(R.id.vLogoTopPlaceholder);
		tf_Email = view.findViewById(R.id.userLogin_email);
		tf_Password = view.findViewById(R.id.userLogin_password);
		btn_Login = view.findViewById(R.id.userLogin_login);
		btn_SignUp = view.findViewById(R.id.userLogin_signUp);
		btn_ForgotPw = view.findViewById(R.id.userLogin_resetPassword);
		btn_Facebook = view.findViewById(R.id.userLogin_Facebook);
		btn_Google = view.findViewById(R.id.userLogin_Google);
		btn_Apple = view.findViewById(R.id.userLogin_Apple);
		btnBack = view.findViewById(R.id.btnBack);
		vDivider = view.findViewById(R.id.vDivider);
		mvmLogoView = view.findViewById(R.id.mvm_logo);
		// Lets the provider-lookup callback see whether the fragment is still referenced when the
		// server answers.
		WeakReference<UserLoginFragment> weakSelf = new WeakReference<>(UserLoginFragment.this);

		// Each touch listener returns false, so the touch still reaches the view for focus and
		// cursor handling.
		tf_Email.setOnTouchListener((v, event) -> {
			lastFocused ="EMAIL";
			hide();
			return false;
		});

		tf_Password.setOnTouchListener((v, event) -> {
			lastFocused = "PW";
			hide();
			return false;
		});

		container.setOnTouchListener((v, event) -> {
			lastFocused = "BG";
			hide();
			return false;
		});

		// Each text change that parses as an email starts a provider lookup. Text that does not
		// parse returns the form to the Default layout with every option visible.
		tf_Email.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before, int count) {}

			public void afterTextChanged(Editable s) {
				ValidEmail email = ValidEmail.createFromEmailString(s.toString());
				if(email != null && userManager != null){

					userManager.getProviders(email, new FirebaseUserServer.ResultHandler<ArrayList<LoginProvider>>() {
						@Override
						public void OnSuccess(FirebaseUserServer.ResultData<ArrayList<LoginProvider>> pResultObject) {
							UserLoginFragment fragment = weakSelf.get();
							if(fragment != null){
								boolean isFound = false;
								// The first provider in the server's list that matches one of the
								// four branches decides the layout, because each branch breaks out
								// of the loop. Example: a list of [Google, Password] gives the
								// Google layout, not the password one.
								for (LoginProvider provider : pResultObject.pData) {
									if (provider.equals(LoginProvider.Password)) {
										setDisplayState(DisplayState.Login);
										tf_Password.setVisibility(View.VISIBLE);
										btn_Google.setVisibility(View.GONE);
										btn_Facebook.setVisibility(View.GONE);
										btn_ForgotPw.setVisibility(View.VISIBLE);
										btn_ForgotPw.setText(R.string.login_forgot_your_password);
										btn_Apple.setVisibility(View.GONE);
										showPwView.setVisibility(View.VISIBLE);
										vDivider.setVisibility(View.VISIBLE);
										isFacebookProvider = false;
										isFound = true;
										break;
									} else if (provider.equals(LoginProvider.Facebook)) {
										btn_Google.setVisibility(View.GONE);
										btn_Login.setVisibility(View.GONE);
										btn_SignUp.setVisibility(View.GONE);
										btn_ForgotPw.setVisibility(View.VISIBLE);
										btn_ForgotPw.setText(R.string.login_account_change);
										btn_Facebook.setVisibility(View.VISIBLE);
										btn_Apple.setVisibility(View.GONE);
										// The third-party branches hide the password field.
										// setDisplayState never changes its visibility, so the
										// password, sign-up, failure and invalid-email paths show
										// it again.
										tf_Password.setVisibility(View.GONE);
										showPwView.setVisibility(View.GONE);
										vDivider.setVisibility(View.GONE);
										isFacebookProvider = true;
										DialogBuilderHelper.showMessage(getActivity(), getString(R.string.login_login), getString(R.string.login_login_message_facebook));
										isFound = true;
										break;
									} else if (provider.equals(LoginProvider.Google)) {
										btn_Facebook.setVisibility(View.GONE);
										btn_Login.setVisibility(View.GONE);
										btn_SignUp.setVisibility(View.GONE);
										btn_ForgotPw.setVisibility(View.GONE);
										btn_Google.setVisibility(View.VISIBLE);
										btn_Apple.setVisibility(View.GONE);
										tf_Password.setVisibility(View.GONE);
										showPwView.setVisibility(View.GONE);
										vDivider.setVisibility(View.GONE);
										isFacebookProvider = false;
										DialogBuilderHelper.showMessage(getActivity(), getString(R.string.login_login), getString(R.string.login_login_message_google));
										isFound = true;
										break;
									} else if (provider.equals(LoginProvider.Apple)) {
										btn_Facebook.setVisibility(View.GONE);
										btn_Login.setVisibility(View.GONE);
										btn_SignUp.setVisibility(View.GONE);
										btn_ForgotPw.setVisibility(View.GONE);
										btn_Google.setVisibility(View.GONE);
										btn_Apple.setVisibility(View.VISIBLE);
										tf_Password.setVisibility(View.GONE);
										showPwView.setVisibility(View.GONE);
										vDivider.setVisibility(View.GONE);
										isFacebookProvider = false;
										DialogBuilderHelper.showMessage(getActivity(), getString(R.string.login_login), getString(R.string.login_login_message_apple));
										isFound = true;
										break;
									}

								}

								// No known provider means the address is new, so the sign-up
								// layout is shown with the password field.
								if(!isFound){
									setDisplayState(DisplayState.SignUp);
									tf_Password.setVisibility(View.VISIBLE);
								}
							}
						}

						@Override
						public void OnFailure(FirebaseUserServer.UserServerError pError) {
							setDisplayState(DisplayState.Default);
							btn_Facebook.setVisibility(View.VISIBLE);
							btn_SignUp.setVisibility(View.VISIBLE);
							btn_Google.setVisibility(View.VISIBLE);
							btn_Apple.setVisibility(View.VISIBLE);
							tf_Password.setVisibility(View.VISIBLE);
							showPwView.setVisibility(View.VISIBLE);
							vDivider.setVisibility(View.VISIBLE);
						}
					});
				}
				else{
					setDisplayState(DisplayState.Default);
					btn_Facebook.setVisibility(View.VISIBLE);
					btn_SignUp.setVisibility(View.VISIBLE);
					btn_Google.setVisibility(View.VISIBLE);
					btn_Apple.setVisibility(View.VISIBLE);
					tf_Password.setVisibility(View.VISIBLE);
					showPwView.setVisibility(View.VISIBLE);
					vDivider.setVisibility(View.VISIBLE);
				}
			}
		});

		btn_Login.setOnClickListener(v -> loginBtnPressed());

		btn_SignUp.setOnClickListener(v -> signUpBtnPressed());

		// The button does double duty: account switching after a Facebook lookup, and a password
		// reset otherwise.
		btn_ForgotPw.setOnClickListener(v -> {
			if(isFacebookProvider){
				accountSwitching();
			}
			else{
				forgottenPwBtnPressed();
			}
		});

		btn_Facebook.setOnClickListener(v -> facebookLoginPressed());

		// Opens Google's sign-in screen through the helper's API client. The result returns to
		// onActivityResult under REQUESTCODE_LOGIN_GOOGLE.
		btn_Google.setOnClickListener(v -> {
			Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(GoogleLoginHelper.GetApiClient());
			startActivityForResult(signInIntent, REQUESTCODE_LOGIN_GOOGLE);
		});

		btn_Apple.setOnClickListener(view1 -> appleLoginStart());

		showPwView = view.findViewById(R.id.userLogin_show);
		showPwView.setOnClickListener(v -> {
			boolean pass_visible;
			// Toggles between two input types. Example: with type 129 the field becomes 129 + 16 =
			// 145 and shows the "on" icon. Any other type becomes 129 and shows the "off" icon.
			pass_visible = (tf_Password.getInputType() == 129);
			tf_Password.setInputType(129 + ( pass_visible ? 16 : 0 ));
			showPwView.setImageResource(pass_visible ? R.mipmap.login_showpasson : R.mipmap.login_showpassoff);
		});

		// These two buttons open other apps by package name through NavigationUtil.
		View btnElectricity = view.findViewById(R.id.btnElectricity);
		btnElectricity.setOnClickListener(view1 ->
				NavigationUtil.openOtherApp("wcs.com.edfdemasz", getActivity())
		);
		View btnCng = view.findViewById(R.id.btnCng);

		btnCng.setOnClickListener(view1 ->
				NavigationUtil.openOtherApp("hu.nemzetikozmuvek.ufsz", getActivity())
		);

		// Navigates only when the host is a LoginActivity. Under any other host the button does
		// nothing.
		btnBack.setOnClickListener(view1 -> {
			if(getActivity() instanceof LoginActivity){
				((LoginActivity)getActivity()).navigateToMain();
			}
		});

        // mailcim-kiegesztes
		ArrayList<String> domainList = new ArrayList<>(
				Arrays.asList(getResources().getStringArray(R.array.email_domain))
		);
		// Builds autocomplete suggestions on every change: the text before "@", followed by each
		// entry of R.array.email_domain as-is. Example: "anna@g" gives "anna" plus each entry.
		// With no "@", indexOf returns -1, substring throws, and the whole text is used instead.
		tf_Email.addTextChangedListener(new AfterTextChangedWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				super.onTextChanged(s, start, before, count);

				ArrayList<String> mailList = new ArrayList<>();
				for (String pe : domainList) {
					String preEmail;
					try {
						preEmail = s.toString().substring(0, s.toString().indexOf("@"));
					} catch (Exception e) {
						preEmail = s.toString();
					}
					mailList.add(preEmail + pe);
				}
				// A new adapter replaces the old one on each keystroke, so the suggestions always
				// match the current text.
				ArrayAdapter<String> mailAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, mailList);
				tf_Email.setDropDownBackgroundDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.rounded_button_background));
				tf_Email.setAdapter(mailAdapter);
			}

			// Left empty, so this watcher does nothing after a change.
			@Override
			public void afterTextChanged(Editable s) {}
		});
	}

	/**
	 * Setting the texts also runs both email watchers before the layout is reset to Default.
	 */
	private void resetViewToDefault(){
		tf_Email.setText("");
		tf_Password.setText("");
		setDisplayState(DisplayState.Default);
	}

	/**
	 * Returns the parsed email and the password, or null after showing one alert. The email is
	 * checked first. The password needs more than 5 characters: "12345" is rejected and "123456"
	 * accepted.
	 */
	private Pair<ValidEmail, String> validateInputFields(){
		ValidEmail email = ValidEmail.createFromEmailString(tf_Email.getText().toString());
		if(email!=null){
			String password = tf_Password.getText().toString();
			if(password!=null && password.length()>5){
				return new Pair<>(email, password);
			}
			else{
				showAlertMessage(R.string.login_invalid_password, R.string.login_pass6);
			}
		}
		else{
			showAlertMessage(R.string.login_invalid_email, R.string.login_incorrect_email);
		}

		return null;
	}

	/**
	 * ValidPassword is checked before the login rules, so a weak password is reported even when
	 * the email is also invalid.
	 */
	private Pair<ValidEmail, String> validateSignUpInputFields(){

		ValidPassword password = ValidPassword.createPasswordFromString(tf_Password.getText().toString());
		if(password != null){
			return validateInputFields();
		}
		else{
			showAlertMessage(R.string.login_weak_password, R.string.login_pass8);
		}
		return null;
	}

	/**
	 * Needs a parseable email. After the user confirms, a reset mail is requested, and the outcome
	 * is shown only while the activity is alive. A simple error that is neither a network nor an
	 * unknown error shows nothing.
	 */
	private void forgottenPwBtnPressed(){
		ValidEmail email = ValidEmail.createFromEmailString(tf_Email.getText().toString());
		if(email!=null){
			showActionYesNoDialog(R.string.login_reset, R.string.login_reset_email, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int i) {
					WeakReference<Activity> weakParentRef = new WeakReference<>(requireActivity());
					userManager.resetPassword(email, new FirebaseUserServer.ResultHandler<Boolean>() {
						@Override
						public void OnSuccess(FirebaseUserServer.ResultData<Boolean> pResultObject) {
							if (weakParentRef.get() != null && !weakParentRef.get().isFinishing()) {
								showAlertMessage(R.string.login_success, R.string.login_mail_sent);
							}
						}

						@Override
						public void OnFailure(FirebaseUserServer.UserServerError pError) {
							if (weakParentRef.get() != null && !weakParentRef.get().isFinishing()) {
								if (!pError.isComplexError) {
									if (pError.isNetworkError) {
										showAlertMessage(R.string.login_error, R.string.login_net_issue);
									} else if (pError.isUnknownError) {
										showAlertMessage(R.string.login_error, R.string.login_unknown_error);
									}
								} else {
									if (pError instanceof FirebaseUserServer.UserServerErrorAuth) {
										FirebaseUserServer.UserServerErrorAuth authError = (FirebaseUserServer.UserServerErrorAuth) pError;
										// A provider mismatch gets its own message. Every other
										// auth error gets the general reset failure.
										if (authError.isProviderMismatch) {
											showAlertMessage(R.string.login_error, R.string.login_error_reset_provider);
										}
										else {
											showAlertMessage(R.string.login_error, R.string.login_error_reset);
										}
									} else {
										showAlertMessage(R.string.login_error, R.string.login_unknown_error);
									}
								}
							}
						}
					});
				}
			}, null);
		}
		else{
			showAlertMessage(R.string.login_error, R.string.login_email_format);
		}
	}

	/**
	 * Order matters: hide the keyboard, validate, offer to save the credential, and only inside
	 * the save callback log in. That callback may run at once or later from onActivityResult under
	 * RC_SAVE. The login runs whether or not the save was accepted.
	 */
	private void loginBtnPressed(){

		hideKeyboard();
		Pair<ValidEmail, String> emailAndPassword = validateInputFields();
		if(emailAndPassword!=null) {

			storeCredentials(emailAndPassword.first.emailAddress, emailAndPassword.second, (passwordStoreAccepted) -> {

				BaseLogger.logState("lambda AcceptedPasswordStore returned with "+ passwordStoreAccepted);
				ProgressDialog dialog = showLoadingAlert(R.string.login_logging, R.string.common_please_wait);
				// The weak reference lets the callbacks skip UI work once the activity is gone.
				WeakReference<Activity> weakParentRef = new WeakReference<>(requireActivity());
				userManager.loginUser(emailAndPassword.first, emailAndPassword.second, new FirebaseUserServer.ResultHandler<Boolean>() {
					@Override
					public void OnSuccess(FirebaseUserServer.ResultData<Boolean> pResultObject) {

						if (getActivity() != null && !getActivity().isFinishing()) {
							if (dialog != null && dialog.isShowing()) {
								dialog.dismiss();
							}
						}

						// Success clears the fields and returns to the Default layout.
						if (weakParentRef.get() != null && !weakParentRef.get().isFinishing()) {

							tf_Email.setText("");
							tf_Password.setText("");
							setDisplayState(DisplayState.Default);
						}
					}

					@Override
					public void OnFailure(FirebaseUserServer.UserServerError pError) {

						if (getActivity() != null && !getActivity().isFinishing()) {
							if (dialog != null && dialog.isShowing()) {
								dialog.dismiss();
							}
						}

						// A null error is handled before any field of pError is read. It triggers
						// recreateUserForEmobilitiId and shows no alert.
						if(pError == null){
							recreateUserForEmobilitiId();
							return;
						}

						if (weakParentRef.get() != null && !weakParentRef.get().isFinishing()) {
							// Simple errors carry only network or unknown flags. Complex ones are
							// auth errors, mapped to specific messages below.
							if (!pError.isComplexError) {
								if (pError.isNetworkError) {
									showAlertMessage(R.string.login_login_error, R.string.login_net_issue);
								} else if (pError.isUnknownError) {
									showAlertMessage(R.string.login_login_error, R.string.login_unknown_error);
								}
							} else {
								if (pError instanceof FirebaseUserServer.UserServerErrorAuth) {
									FirebaseUserServer.UserServerErrorAuth authError = (FirebaseUserServer.UserServerErrorAuth) pError;
									if (authError.isUserNotFound) {
										showAlertMessage(R.string.login_login_error, R.string.login_no_user_email);
									} else if (authError.isEmailInvalid) {
										showAlertMessage(R.string.login_login_error, R.string.login_email_format);
									} else if (authError.isPasswordWrong) {
										// A wrong password or a disabled account also clears the
										// password field.
										showAlertMessage(R.string.login_login_error, R.string.login_wrong_password);
										tf_Password.setText("");
									} else if (authError.isUserDisabled) {
										showAlertMessage(R.string.login_login_error, R.string.login_user_suspended);
										tf_Password.setText("");

									} else if (authError.isProfileNotConfimed) {
										FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
										showActionYesNoDialog(R.string.login_not_confirmed, R.string.login_pls_confirm_resend, new DialogInterface.OnClickListener() {
											@Override
											public void onClick(DialogInterface dialogInterface, int i) {
												userManager.sendConfirmEmail(currentUser);
												userManager.logOutUser();
											}
										}, (dialogInterface, i) -> {
											userManager.logOutUser();
										});
									} else {
										showAlertMessage(R.string.login_login_error, R.string.login_unknown_error);
									}
								} else {
									showAlertMessage(R.string.login_login_error, R.string.login_unknown_error);
								}
							}
						}
					}
				});
			});
		}
	}

	/**
	 * Does the same login and error handling as loginBtnPressed, but with no field validation and
	 * no save step. Returns without doing anything for a null credential or one with no password.
	 */
	private void loginWithCredentials(Credential credential) {
		BaseLogger.logState("loginWithCredential "+ credential);
		if(credential != null){
			if(credential.getPassword() == null){
				return;
			}

			ProgressDialog dialog = showLoadingAlert(R.string.login_logging, R.string.common_please_wait);
			WeakReference<Activity> weakParentRef = new WeakReference<>(requireActivity());
			// The email comes from the credential id, not from the text field.
			userManager.loginUser(ValidEmail.createFromEmailString(credential.getId()), credential.getPassword(), new FirebaseUserServer.ResultHandler<Boolean>() {
				@Override
				public void OnSuccess(FirebaseUserServer.ResultData<Boolean> pResultObject) {
					if(getActivity() != null && !getActivity().isFinishing()){
						if(dialog != null && dialog.isShowing()) {
							dialog.dismiss();
						}
					}

					if(weakParentRef.get() != null && !weakParentRef.get().isFinishing()){

						tf_Email.setText("");
						tf_Password.setText("");
						setDisplayState(DisplayState.Default);
					}
				}

				@Override
				public void OnFailure(FirebaseUserServer.UserServerError pError) {
					if(getActivity() != null && !getActivity().isFinishing()){
						if(dialog != null && dialog.isShowing()) {
							dialog.dismiss();
						}
					}

					if(pError == null){
						recreateUserForEmobilitiId();
						return;
					}

					if(weakParentRef.get() != null && !weakParentRef.get().isFinishing()) {
						if (!pError.isComplexError) {
							if (pError.isNetworkError) {
								showAlertMessage(R.string.login_login_error, R.string.login_net_issue);
							} else if (pError.isUnknownError) {
								showAlertMessage(R.string.login_login_error, R.string.login_unknown_error);
							}
						} else {
							if (pError instanceof FirebaseUserServer.UserServerErrorAuth) {
								FirebaseUserServer.UserServerErrorAuth authError = (FirebaseUserServer.UserServerErrorAuth) pError;
								if (authError.isUserNotFound) {
									showAlertMessage(R.string.login_login_error, R.string.login_no_user_email);
								} else if (authError.isEmailInvalid) {
									showAlertMessage(R.string.login_login_error, R.string.login_email_format);
								} else if (authError.isPasswordWrong) {
									showAlertMessage(R.string.login_login_error, R.string.login_wrong_password);
									tf_Password.setText("");
								} else if (authError.isUserDisabled) {
									showAlertMessage(R.string.login_login_error, R.string.login_user_suspended);
									tf_Password.setText("");
								} else if (authError.isProfileNotConfimed) {
									FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
									showActionYesNoDialog(R.string.login_not_confirmed, R.string.login_pls_confirm_resend, new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialogInterface, int i) {
											userManager.sendConfirmEmail(currentUser);
											userManager.logOutUser();
										}
									}, (dialogInterface, i) -> userManager.logOutUser());
								} else {
									showAlertMessage(R.string.login_login_error, R.string.login_unknown_error);
								}
							} else {
								showAlertMessage(R.string.login_login_error, R.string.login_unknown_error);
							}
						}
					}
				}
			});
		}
	}



	/**
	 * Validates the fields for sign-up, offers to save the credential, and asks for confirmation.
	 * It then opens the terms activity, provided the requirements are already fetched. The account
	 * itself is created later, when onResume sees EmailPassword and TERMS_ACCEPTED.
	 */
	private void signUpBtnPressed() {
		hideKeyboard();

		Pair<ValidEmail, String> emailAndPassword = validateSignUpInputFields();

		if(emailAndPassword!=null){
			storeCredentials(emailAndPassword.first.emailAddress, emailAndPassword.second, (passwordStoreAccepted) -> {

				BaseLogger.logState("signUp acceptedPasswordStore returned with: " + passwordStoreAccepted);

				DialogBuilderHelper.showActionYesNoDialog(getActivity(), getString(R.string.login_create_user), String.format(getString(R.string.login_email_confirm)), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						if(acceptDocumentsManager.hasRequirementsFetched()){
							Intent intent = new Intent(requireActivity(), AcceptTermsActivity.class);
							// Reorder-to-front brings an existing terms activity forward instead
							// of stacking a new one.
							intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
							intent.putExtra("PRELOGIN", true);
							// The marker is put on the host intent before its extras are copied,
							// so the terms activity gets it too and onResume finds it on return.
							requireActivity().getIntent().putExtra("CONT_LOGIN_SEQUENCE", "EmailPassword");
							Bundle extras = requireActivity().getIntent().getExtras();
							if(extras != null){
								intent.putExtras(extras);
							}
							requireActivity().startActivity(intent);
						}
						else{
							showAlertMessage(R.string.login_error, R.string.login_net_issue);
						}
					}
				}, null);
			});
		}

	}

	/**
	 * Reached only from onResume after terms acceptance. It applies the login field rules again,
	 * not ValidPassword. Success clears the fields but does not change the layout.
	 */
	private void signUpEmailPwUser(){

		Pair<ValidEmail, String> emailAndPassword = validateInputFields();
		if(emailAndPassword!=null){
			ProgressDialog dialog = showLoadingAlert(R.string.login_create_user, R.string.common_please_wait);
			WeakReference<Activity> weakParentRef = new WeakReference<>(requireActivity());
			userManager.createUser(emailAndPassword.first.emailAddress, emailAndPassword.second, new FirebaseUserServer.ResultHandler<Boolean>() {
				@Override
				public void OnSuccess(FirebaseUserServer.ResultData<Boolean> pResultObject) {
					if(getActivity() != null && !getActivity().isFinishing()){
						if(dialog != null && dialog.isShowing()) {
							dialog.dismiss();
						}
					}

					if (weakParentRef.get() != null && !weakParentRef.get().isFinishing()) {
						tf_Email.setText("");
						tf_Password.setText("");
					}
				}

				@Override
				public void OnFailure(FirebaseUserServer.UserServerError pError) {
					if(getActivity() != null && !getActivity().isFinishing()){
						if(dialog != null && dialog.isShowing()) {
							dialog.dismiss();
						}
					}

					if (weakParentRef.get() != null && !weakParentRef.get().isFinishing()) {
						if (!pError.isComplexError) {
							if (pError.isNetworkError) {
								showAlertMessage(R.string.login_user_cannot_create, R.string.login_net_issue);
							} else if (pError.isUnknownError) {
								showAlertMessage(R.string.login_user_cannot_create, R.string.login_unknown_error);
							}

						} else {
							if (pError instanceof FirebaseUserServer.UserServerErrorAuth) {
								FirebaseUserServer.UserServerErrorAuth authError = (FirebaseUserServer.UserServerErrorAuth) pError;

								if (authError.isEmailInvalid) {
									showAlertMessage(R.string.login_user_cannot_create, R.string.login_email_format);
									tf_Email.setText("");
									tf_Password.setText("");

								} else if (authError.isEmailAlreadyInUse) {
									showAlertMessage(R.string.login_user_cannot_create, R.string.login_email_used);
									tf_Email.setText("");
									tf_Password.setText("");

								} else if (authError.isPasswordWeak) {
									showAlertMessage(R.string.login_user_cannot_create, R.string.login_pass_weak);
									tf_Password.setText("");

								} else if (authError.isCreateSuccConfirmEmail) {
									DialogBuilderHelper.showMessageWithCustomOk(getActivity(),
											getString(R.string.login_not_confirmed),
											getString(R.string.login_confirm_req),
											getString(R.string.login_open_email_app),
											(dialogInterface, i) -> NavigationUtil.openEmail(getActivity())
									);
									setDisplayState(DisplayState.Login);
								} else {
									showAlertMessage(R.string.login_user_cannot_create, R.string.login_unknown_error);
								}
							} else {
								showAlertMessage(R.string.login_user_cannot_create, R.string.login_unknown_error);
							}
						}
					}
				}
			});
		}

	}


	/**
	 * Registers a fresh callback on each press, and every outcome unregisters it. The login starts
	 * only after registration, so its result, which comes back through onActivityResult, has a
	 * callback to reach.
	 */
	private void facebookLoginPressed() {

		mFBLoginMan.registerCallback(mFBCallbackMan, new FacebookCallback<LoginResult>() {
			@Override
			public void onSuccess(final LoginResult loginResult) {
				mFBLoginMan.unregisterCallback(mFBCallbackMan);
				ProgressDialog dialog = showLoadingAlert(R.string.login_logging, R.string.profile_please_wait);

				// Asks the Graph "me" endpoint for the email field only. That email is required to
				// go on.
				GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
					@Override
					public void onCompleted(JSONObject object, GraphResponse response) {

						String email = null;
						try {
							// A missing email key throws and is handled like an empty email: close
							// the dialog, clear the fields, log out of Facebook and show a
							// message.
							email = object.getString("email");
						}
						catch(Exception e){
							if (getActivity() != null && !getActivity().isFinishing() && dialog != null && dialog.isShowing()) { dialog.dismiss(); }
							clearFBLoginFields();
							DialogBuilderHelper.showMessage(getActivity(), getString(R.string.login_login), getString(R.string.login_not_available_email));
							return;
						}
						if(email==null || email.isEmpty()){
							if (getActivity() != null && !getActivity().isFinishing() && dialog != null && dialog.isShowing()) { dialog.dismiss(); }
							clearFBLoginFields();
							DialogBuilderHelper.showMessage(getActivity(), getString(R.string.login_login), getString(R.string.login_not_available_email));
						}
						else{
							AccessToken token = AccessToken.getCurrentAccessToken();

							// The server decides whether this Facebook token belongs to an
							// existing account or a new one.
							userManager.checkFacebookToken(token, new FirebaseUserServer.ResultThirdPartyTokenChecked() {
								@Override
								public void OnExistingUser() {
									// An existing user logs in directly. The loading dialog is
									// handed over so the login handler closes it.
									facebookLoginTermsAccepted(token, dialog);
								}

								@Override
								public void OnNewUser() {
									if(getActivity() != null && !getActivity().isFinishing()) {
										if (dialog != null && dialog.isShowing()) {
											dialog.dismiss();
										}
									}

									// A new user goes to terms with the "Facebook" marker.
									// onResume later reads the token from the still-open Facebook
									// session.
									if(acceptDocumentsManager.hasRequirementsFetched()){
										Intent intent = new Intent(requireActivity(), AcceptTermsActivity.class);
										intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
										intent.putExtra("PRELOGIN", true);
										requireActivity().getIntent().putExtra("CONT_LOGIN_SEQUENCE", "Facebook");
										Bundle extras = requireActivity().getIntent().getExtras();
										if(extras != null){
											intent.putExtras(extras);
										}
										requireActivity().startActivity(intent);
									}
									else{
										showAlertMessage(R.string.login_error, R.string.login_net_issue);
										clearFBLoginFields();
									}
								}

								@Override
								public void OnFailure(FirebaseUserServer.UserServerError pError) {
									if(getActivity() != null && !getActivity().isFinishing()) {
										if (dialog != null && dialog.isShowing()) {
											dialog.dismiss();
										}
									}

									// Only an invalid-email auth error gets its own message. Every
									// failure here ends with a Facebook logout.
									if(pError instanceof FirebaseUserServer.UserServerErrorAuth && ((FirebaseUserServer.UserServerErrorAuth)pError).isEmailInvalid){
										showAlertMessage(R.string.login_login_error, R.string.login_email_format);
									}
									else{
										showAlertMessage(R.string.login_login_error, R.string.login_unknown_error);
									}
									clearFBLoginFields();
								}
							});
						}
					}
				});
				Bundle parameters = new Bundle();
				parameters.putString("fields", "email");
				request.setParameters(parameters);
				request.executeAsync();
			}

			@Override
			public void onCancel() {
				// Cancelling the Facebook login opens the account-switching dialog.
				accountSwitching();
				mFBLoginMan.unregisterCallback(mFBCallbackMan);
			}

			@Override
			public void onError(FacebookException error) {
				mFBLoginMan.unregisterCallback(mFBCallbackMan);
				mFBLoginMan.logOut();
				showAlertMessage(R.string.login_login_error, R.string.login_unknown_error);
			}
		});
		mFBLoginMan.logInWithReadPermissions(this, Arrays.asList("public_profile", "email", "user_friends"));
	}

	/**
	 * Clears both fields and ends the Facebook session, so the next attempt starts fresh.
	 */
	private void clearFBLoginFields(){

		tf_Email.setText("");
		tf_Password.setText("");
		mFBLoginMan.logOut();
	}

	/**
	 * Needs an attached activity, since getActivity() is dereferenced to build the dialog. Yes
	 * sends a password-reset mail to the typed address, with the same error mapping as
	 * forgottenPwBtnPressed. No only dismisses the dialog.
	 */
	private void accountSwitching(){

		DialogBuilderHelper.showActionYesNoDialog(getActivity(), getActivity().getString(R.string.login_login_error_title), getActivity().getString(R.string.login_login_error_message), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				ValidEmail email = ValidEmail.createFromEmailString(tf_Email.getText().toString());
				if (email != null) {
					WeakReference<Activity> weakParentRef = new WeakReference<>(requireActivity());
					userManager.resetPassword(email, new FirebaseUserServer.ResultHandler<Boolean>() {
						@Override
						public void OnSuccess(FirebaseUserServer.ResultData<Boolean> pResultObject) {
							if (weakParentRef.get() != null && !weakParentRef.get().isFinishing()) {
								showAlertMessage(R.string.login_success, R.string.login_mail_sent);
							}
						}

						@Override
						public void OnFailure(FirebaseUserServer.UserServerError pError) {
							if (weakParentRef.get() != null && !weakParentRef.get().isFinishing()) {
								if (!pError.isComplexError) {
									if (pError.isNetworkError) {
										showAlertMessage(R.string.login_error, R.string.login_net_issue);
									} else if (pError.isUnknownError) {
										showAlertMessage(R.string.login_error, R.string.login_unknown_error);
									}
								} else {
									if (pError instanceof FirebaseUserServer.UserServerErrorAuth) {
										FirebaseUserServer.UserServerErrorAuth authError = (FirebaseUserServer.UserServerErrorAuth) pError;
										if (authError.isProviderMismatch) {
											showAlertMessage(R.string.login_error, R.string.login_error_reset_provider);
										}
										else {
											showAlertMessage(R.string.login_error, R.string.login_error_reset);
										}
									} else {
										showAlertMessage(R.string.login_error, R.string.login_unknown_error);
									}
								}
							}
						}
					});
				}
				else{
					showAlertMessage(R.string.login_error, R.string.login_email_format);
				}
			}
		},
		new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				if(getActivity() == null || getActivity().isFinishing() || dialogInterface==null){
					return;
				}
				dialogInterface.dismiss();
			}
		});
	}

	/**
	 * Called for an existing Facebook user or from onResume after terms. Success clears the
	 * fields. On failure, an email already in use or a network error gets its own message and
	 * anything else a generic one. The failure path then clears the fields and logs out of
	 * Facebook, but only while the activity is alive.
	 */
	private void facebookLoginTermsAccepted(AccessToken token, ProgressDialog dialog){
		WeakReference<Activity> weakParentRef = new WeakReference<>(requireActivity());
		userManager.loginWithFacebook(token, new FirebaseUserServer.ResultHandler<Boolean>() {
			@Override
			public void OnSuccess(FirebaseUserServer.ResultData<Boolean> pResultObject) {
				if(getActivity() != null && !getActivity().isFinishing()) {
					if (dialog != null && dialog.isShowing()) {
						dialog.dismiss();
					}
				}

				if (weakParentRef.get() != null && !weakParentRef.get().isFinishing()) {
					tf_Email.setText("");
					tf_Password.setText("");
				}
			}

			@Override
			public void OnFailure(FirebaseUserServer.UserServerError pError) {
				if(getActivity() != null && !getActivity().isFinishing()) {
					if (dialog != null && dialog.isShowing()) {
						dialog.dismiss();
					}
				}

				if (weakParentRef.get() != null && !weakParentRef.get().isFinishing()) {
					if(pError instanceof FirebaseUserServer.UserServerErrorAuth
							&& ((FirebaseUserServer.UserServerErrorAuth)pError).isEmailAlreadyInUse){
						showAlertMessage(R.string.login_user_cannot_create, R.string.login_email_used);
					}
					else{
						if(pError.isNetworkError){
							showAlertMessage(R.string.login_user_cannot_create, R.string.profile_network_issue);
						}
						else{
							showAlertMessage(R.string.login_login_error, R.string.login_unknown_error);
						}
					}

					tf_Email.setText("");
					tf_Password.setText("");
					mFBLoginMan.logOut();
				}
			}
		});
	}

	/**
	 * Signs in through Firebase's OAuth provider "apple.com" with the email and name scopes.
	 */
	private void appleLoginStart(){
		OAuthProvider.Builder providerBuilder = OAuthProvider.newBuilder("apple.com");

		ArrayList<String> scopes = new ArrayList<String>(){{
			add("email");
			add("name");
		}};
		providerBuilder.setScopes(scopes);

		FirebaseAuth mAuth = FirebaseAuth.getInstance();

		Task<AuthResult> pendingResultTask = mAuth.getPendingAuthResult();
		// A pending result from an earlier sign-in is finished instead, and no new sign-in is
		// started then.
		if (pendingResultTask != null) {
			// A sign-in is already pending; finish it.
			pendingResultTask
					.addOnSuccessListener(
							new OnSuccessListener<AuthResult>() {
								@Override
								public void onSuccess(AuthResult authResult) {
									// User is signed in.
									Log.d(TAG, "checkPending:onSuccess:" + authResult);
									// The pending result goes to the same handler as a fresh
									// sign-in. No loading dialog is shown on this path.
									appleAuthResultHandler(authResult);
								}
							})
					.addOnFailureListener(e -> Log.w(TAG, "checkPending:onFailure", e));
			return;
		} else {
			Log.d(TAG, "pending: null");
		}


		// The dialog belongs to the fresh flow only, and both listeners close it.
		ProgressDialog dialog = showLoadingAlert(R.string.login_logging, R.string.profile_please_wait);
		mAuth
				.startActivityForSignInWithProvider(/* activity= */ requireActivity(), providerBuilder.build())
				.addOnSuccessListener(
						// Sign-in successful!
						authResult -> {
							if(getActivity() != null && !getActivity().isFinishing()) {
								if (dialog != null && dialog.isShowing()) {
									dialog.dismiss();
								}
							}

							// User is signed in.
							Log.d(TAG, "activitySignIn:onSuccess:" + authResult.getUser());
							// Each successful Apple sign-in goes to the terms step. Unlike the
							// Google and Facebook flows, there is no existing-user check here.
							appleAuthResultHandler(authResult);
						})
				.addOnFailureListener(
						// Sign-in failed. Show a message and log the error.
						e -> {
							Log.w(TAG, "activitySignIn:onFailure", e);
							if(getActivity() != null && !getActivity().isFinishing()) {
								if (dialog != null && dialog.isShowing()) {
									dialog.dismiss();
								}
							}
							showAlertMessage(R.string.login_login_error, R.string.login_unknown_error);
							tf_Email.setText("");
							tf_Password.setText("");
							// A failed sign-in clears the fields and signs out of Firebase.
							FirebaseAuth.getInstance().signOut();
						});

	}

	/**
	 * Puts the "Apple" marker and the AuthResult on the host intent, then copies all its extras
	 * into the terms intent. Without fetched requirements, it shows a network alert and clears the
	 * fields instead.
	 */
	private void appleAuthResultHandler(AuthResult result){
		if(acceptDocumentsManager.hasRequirementsFetched()){
			Intent intent = new Intent(requireActivity(), AcceptTermsActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			intent.putExtra("PRELOGIN", true);
			requireActivity().getIntent().putExtra("CONT_LOGIN_SEQUENCE", "Apple");
			requireActivity().getIntent().putExtra("APPLE_ACCOUNT", result);
			Bundle extras = requireActivity().getIntent().getExtras();
			if(extras != null){
				intent.putExtras(extras);
			}
			requireActivity().startActivity(intent);
		}

		else{
			showAlertMessage(R.string.login_error, R.string.login_net_issue);
			tf_Email.setText("");
			tf_Password.setText("");
		}
	}

	/**
	 * Finishes the Apple sign-in after terms, with no loading dialog. Failures use the same
	 * three-way message choice as the other providers and then sign out of Firebase.
	 */
	private void appleLoginTermsAccepted(AuthResult result){
		WeakReference<Activity> weakParentRef = new WeakReference<>(requireActivity());
		userManager.loginWithApple(result, new FirebaseUserServer.ResultHandler<Boolean>() {
			@Override
			public void OnSuccess(FirebaseUserServer.ResultData<Boolean> pResultObject) {
				if (weakParentRef.get() != null && !weakParentRef.get().isFinishing()) {
					tf_Email.setText("");
					tf_Password.setText("");
				}
			}

			@Override
			public void OnFailure(FirebaseUserServer.UserServerError pError) {
				if (weakParentRef.get() != null && !weakParentRef.get().isFinishing()) {
					if(pError instanceof FirebaseUserServer.UserServerErrorAuth
							&& ((FirebaseUserServer.UserServerErrorAuth)pError).isEmailAlreadyInUse){
						showAlertMessage(R.string.login_user_cannot_create, R.string.login_email_used);
					}
					else{
						if(pError.isNetworkError){
							showAlertMessage(R.string.login_user_cannot_create, R.string.profile_network_issue);
						}
						else{
							showAlertMessage(R.string.login_login_error, R.string.login_unknown_error);
						}
					}

					tf_Email.setText("");
					tf_Password.setText("");
					FirebaseAuth.getInstance().signOut();
				}
			}
		});
	}

	/**
	 * Shows a loading dialog and checks the Google account. An existing user logs in at once, and
	 * the dialog is passed on to be closed there. A new user goes to terms with the account on the
	 * intent. A failed check clears the fields and signs out of Google.
	 */
	private void googleLoginStart(GoogleSignInAccount acct){
		ProgressDialog dialog = showLoadingAlert(R.string.login_logging, R.string.profile_please_wait);
		userManager.checkGoogleToken(acct, new FirebaseUserServer.ResultThirdPartyTokenChecked() {
			@Override
			public void OnExistingUser() {
				googleLoginTermsAccepted(acct, dialog);
			}

			@Override
			public void OnNewUser() {
				if(getActivity() != null && !getActivity().isFinishing()) {
					if (dialog != null && dialog.isShowing()) {
						dialog.dismiss();
					}
				}

				if(acceptDocumentsManager.hasRequirementsFetched()){
					Intent intent = new Intent(requireActivity(), AcceptTermsActivity.class);
					intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					intent.putExtra("PRELOGIN", true);
					requireActivity().getIntent().putExtra("CONT_LOGIN_SEQUENCE", "Google");
					requireActivity().getIntent().putExtra("GOOGLE_ACCOUNT", acct);
					Bundle extras = requireActivity().getIntent().getExtras();
					if(extras != null){
						intent.putExtras(extras);
					}
					requireActivity().startActivity(intent);
				}
				else{
					showAlertMessage(R.string.login_error, R.string.login_net_issue);
					tf_Email.setText("");
					tf_Password.setText("");
					GoogleLoginHelper.TryLogout();
				}
			}

			@Override
			public void OnFailure(FirebaseUserServer.UserServerError pError) {
				if(getActivity() != null && !getActivity().isFinishing()) {
					if (dialog != null && dialog.isShowing()) {
						dialog.dismiss();
					}
				}
				showAlertMessage(R.string.login_login_error, R.string.login_unknown_error);
				tf_Email.setText("");
				tf_Password.setText("");
				GoogleLoginHelper.TryLogout();
			}
		});
	}

	/**
	 * Called for an existing Google user or from onResume after terms. Success clears the fields.
	 * Failure picks one of three messages, clears the fields and signs out of Google while the
	 * activity is alive.
	 */
	private void googleLoginTermsAccepted(GoogleSignInAccount account, ProgressDialog dialog){
		WeakReference<Activity> weakParentRef = new WeakReference<>(requireActivity());
		userManager.loginWithGoogle(account, new FirebaseUserServer.ResultHandler<Boolean>() {
			@Override
			public void OnSuccess(FirebaseUserServer.ResultData<Boolean> pResultObject) {
				if(getActivity() != null && !getActivity().isFinishing()) {
					if (dialog != null && dialog.isShowing()) {
						dialog.dismiss();
					}
				}

				if (weakParentRef.get() != null && !weakParentRef.get().isFinishing()) {
					tf_Email.setText("");
					tf_Password.setText("");
				}
			}

			@Override
			public void OnFailure(FirebaseUserServer.UserServerError pError) {
				if(getActivity() != null && !getActivity().isFinishing()) {
					if (dialog != null && dialog.isShowing()) {
						dialog.dismiss();
					}
				}

				if (weakParentRef.get() != null && !weakParentRef.get().isFinishing()) {
					if(pError instanceof FirebaseUserServer.UserServerErrorAuth
							&& ((FirebaseUserServer.UserServerErrorAuth)pError).isEmailAlreadyInUse){
						showAlertMessage(R.string.login_user_cannot_create, R.string.login_email_used);
					}
					else{
						if(pError.isNetworkError){
							showAlertMessage(R.string.login_user_cannot_create, R.string.profile_network_issue);
						}
						else{
							showAlertMessage(R.string.login_login_error, R.string.login_unknown_error);
						}
					}

					tf_Email.setText("");
					tf_Password.setText("");
					GoogleLoginHelper.TryLogout();
				}
			}
		});
	}



	/**
	 * Returns early with no activity, because the colours and tint below need resources and
	 * requireActivity. Default shows login and sign-up; Login hides sign-up and shows
	 * forgot-password and show-password; SignUp shows only a highlighted sign-up button.
	 */
	private void setDisplayState(DisplayState state){
		if (getActivity() == null) return;
		switch(state){
			case Default:
				btn_Login.setVisibility(View.VISIBLE);
				btn_ForgotPw.setVisibility(View.GONE);
				btn_SignUp.setVisibility(View.VISIBLE);
				btn_SignUp.setTextColor(getResources().getColor(isDarkMode() ? R.color.white : R.color.dark_gray));
				btn_SignUp.setBackgroundTintList(AppCompatResources.getColorStateList(requireActivity(), R.color.registration_button_background_inactive));
				break;

			case Login:
				showPwView.setVisibility(View.VISIBLE);
				btn_Login.setVisibility(View.VISIBLE);
				btn_ForgotPw.setVisibility(View.VISIBLE);
				btn_SignUp.setVisibility(View.GONE);
				btn_SignUp.setTextColor(getResources().getColor(isDarkMode() ? R.color.white : R.color.dark_gray));
				btn_SignUp.setBackgroundTintList(AppCompatResources.getColorStateList(requireActivity(), R.color.registration_button_background_inactive));
				break;

			case SignUp:
				btn_Login.setVisibility(View.GONE);
				showPwView.setVisibility(View.GONE);
				btn_ForgotPw.setVisibility(View.GONE);
				btn_SignUp.setVisibility(View.VISIBLE);
				btn_SignUp.setTextColor(getResources().getColor(R.color.white));
				btn_SignUp.setBackgroundTintList(AppCompatResources.getColorStateList(requireActivity(), R.color.registration_button_background));
				break;

		}
	}

	/**
	 * True only once hide() has set the placeholder to GONE after a field touch. False before the
	 * view is bound.
	 */
	public boolean isLogoUp() {
		return vLogoTopPlaceholder != null && vLogoTopPlaceholder.getVisibility() == View.GONE;
	}

	/**
	 * Shows the placeholder and the logo again. The null checks let it run before the views are
	 * bound.
	 */
	public void resetLogo() {
		if (vLogoTopPlaceholder != null) {
			vLogoTopPlaceholder.setVisibility(View.VISIBLE);
		}
		if (mvmLogoView != null) {
			mvmLogoView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Saves the credential, then calls the callback once along one of three paths. A direct
	 * success passes true. A resolvable error opens the save dialog under RC_SAVE and leaves the
	 * callback in pendingPasswordStoreCallback for onActivityResult. Any other failure, or a
	 * dialog that cannot start, passes false.
	 */
	public void storeCredentials(String username, String password, Consumer<Boolean> passwordStoreAccepted){
		 Credential credential = new Credential.Builder(username)
				.setPassword(password)
				.build();

		mCredentialsClient.save(credential).addOnCompleteListener(new OnCompleteListener() {
			@Override
			public void onComplete(Task task) {
				if(task.isSuccessful()){
					Log.d(TAG, "SAVE: OK");
					try {
						BaseLogger.logState("passwordStoreAccepted - true");
						// An exception from the callback is printed and not passed on, so the save
						// listener always returns normally.
						passwordStoreAccepted.accept(true);
					} catch (Exception e) {
						e.printStackTrace();
					}
					return;
				}
				Exception e = task.getException();
				if (e instanceof ResolvableApiException) {
					ResolvableApiException rae = (ResolvableApiException) e;
					try {
						// Once the save dialog starts, the callback is not called here; its
						// outcome comes back through onActivityResult as RC_SAVE, which calls it.
						// Here it runs only on a direct success or when no dialog could be started.
						rae.startResolutionForResult(getActivity(), RC_SAVE);
						pendingPasswordStoreCallback = passwordStoreAccepted;
					}
					catch(IntentSender.SendIntentException sie) {
						Log.e(TAG, "Failed to send resolution.", sie);
						BaseLogger.logState("passwordStore accepted - false");
						try {
							passwordStoreAccepted.accept(false);
						} catch (Exception e2) {
							e2.printStackTrace();
						}
					}
				} else {
					try {
						BaseLogger.logState("passwordStore accepted - false");
						passwordStoreAccepted.accept(false);
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
			}
		});
	}
	/**
	 * Injection runs after attach, before onCreateView in the fragment lifecycle, so both managers
	 * are ready when the view is built.
	 */
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		ToltopontApplication.appComponent.inject(this);
	}

}
