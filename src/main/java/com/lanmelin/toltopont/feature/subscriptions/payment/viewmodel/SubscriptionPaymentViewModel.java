/*
 * Drives the screen that buys or changes a subscription plan. The constructor builds the dialogs
 * and two commands, init() loads the user's debit cards and billing addresses, and
 * getCurrentCommand() picks which command the confirm button runs. The modify path calls
 * api.modifyPlan and shows its own result dialog. The purchase path calls api.subscribeToPlan and
 * then waits for a Firebase listener under Users/<pUID>/SubscriptionPlans to report the outcome.
 * Both paths read the card, address and auto-renew values from the observable fields, so a card
 * and an address must be selected before either request is confirmed.
 */
package com.lanmelin.toltopont.feature.subscriptions.payment.viewmodel;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Consumer;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.viewmodel.InitializableViewModel;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.TextValidator;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.command.NavigateBackCommand;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.managers.darkmode.DarkModeManager;
import com.lanmelin.toltopont.model.managers.rateme.RateMeManager;
import com.lanmelin.toltopont.model.managers.user.User;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;
import com.lanmelin.toltopont.network.model.payment.DebitCard;
import com.lanmelin.toltopont.network.model.subscription.NewSubscriptionResponse;
import com.lanmelin.toltopont.network.model.subscription.SubscriptionPlan;
import com.lanmelin.toltopont.storage.cache.AccountingInfoCache;
import com.lanmelin.toltopont.storage.cache.DebitCardCache;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;

import ix.Ix;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SubscriptionPaymentViewModel extends InitializableViewModel {

	@Inject UserManager userManager;
	@Inject SubscriptionCache cache;
	@Inject EmobilitiApi api;
	@Inject AccountingInfoCache accountingInfoCache;
	@Inject DebitCardCache debitCardCache;
	@Inject RateMeManager rateMeManager;

	/**
	 * Last address list passed to handleAccountintInfos; the single-entry auto-selection and the
	 * adapter both read from it.
	 */
	private List<AccountingInfo> accountingInfos;

	private ObservableField<Date> subscriptionValidity;
	private ObservableBoolean autoRenewSubscription;
	private ObservableField<DebitCard> selectedDebitCard;
	private ObservableField<AccountingInfo> selectedAddress;

	private ObservableBoolean darkMode;

	private Command navigateBackCommand;
	private Command makePaymentCommand;
	private Command makeModifyCommand;
	private Command selectBankCard;
	private Command selectAddress;
	/**
	 * Command run by the error dialog's Retry button; it is set to makeModifyCommand or
	 * makePaymentCommand just before each API call, so a retry reopens that command's confirmation
	 * dialog rather than resending the request directly.
	 */
	private Command lastCommand;

	/**
	 * Reassigned in the handle* methods once an adapter is attached; the selectBankCard and
	 * selectAddress commands create a new dialog from the current builder each time they run.
	 */
	private AlertDialog.Builder cardDialogBuilder;
	private AlertDialog.Builder addressDialogBuilder;

	private final ArrayAdapter<DebitCard> debitCardArrayAdapter;
	private final ArrayAdapter<AccountingInfo> accountingInfoArrayAdapter;

	private final String planName;
	private final String nextPlanId;
	private final boolean isRoaming;
	private final AlertDialog.Builder modifyDialogConfirm;
	/**
	 * Not final because the modify success path sets it to null; the same instance is also handed
	 * to the payment-status listener.
	 */
	private ProgressDialog progressDialog;
	private final AlertDialog.Builder errorDialog;
	private final AlertDialog.Builder missingInfoDialogBuilder;
	/**
	 * Computed once in the constructor by comparing the cached current plan with
	 * SubscriptionPlan.UNSET; getCurrentCommand and init read it.
	 */
	private boolean hasActiveSubscription;
	private boolean hasRoamingActiveSubscription;
	/**
	 * Added to Firebase in attachFirebaseObserver and removed in onCleared; removal needs this
	 * same instance.
	 */
	private final ValueEventListener eventListener;

	@SuppressWarnings("ConstantConditions")
	public SubscriptionPaymentViewModel(
		AppCompatActivity activity,
		String planId,
		String planName,
		boolean isRoaming
	) {
		darkMode = new ObservableBoolean();
		darkMode.set(DarkModeManager.isDark(activity));

		navigateBackCommand = new NavigateBackCommand(activity);
		cardDialogBuilder = new MaterialAlertDialogBuilder(activity);
		addressDialogBuilder = new MaterialAlertDialogBuilder(activity);

		debitCardArrayAdapter = new ArrayAdapter<>(activity, R.layout.popup_item, R.id.text);
		accountingInfoArrayAdapter = new ArrayAdapter<>(activity, R.layout.popup_item, R.id.text);

		subscriptionValidity = new ObservableField<>(new Date());
		autoRenewSubscription = new ObservableBoolean(true);
		selectedDebitCard = new ObservableField<>();
		selectedAddress = new ObservableField<>();

		this.planName = planName;
		this.nextPlanId = planId;
		this.isRoaming = isRoaming;

		// Injection has to come before the first read of cache below.
		ToltopontApplication.appComponent.inject(this);

		// Purchase success dialog, which this class hands to OnPaymentStatusChangedListener
		// instead of showing it. OK leaves the screen and then offers the rate-me dialog when
		// rateMeManager.shouldShow() returns true.
		MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity)
			.setTitle(R.string.subscriptions_payment_success)
			.setCancelable(false)
			.setPositiveButton(R.string.subscriptions_ok, (di, i) -> {
				di.dismiss();
				navigateBackCommand.execute();

				if (rateMeManager.shouldShow()) {
					DialogBuilderHelper
						.showRateMeDialog(activity, rateMeManager, null)
						.setOnDismissListener(DialogInterface::dismiss);
				}
			});

		// Modify result dialog; the success branch of makeModifyCommand sets its title and message
		// on each call, and OK leaves the screen.
		modifyDialogConfirm = new MaterialAlertDialogBuilder(activity)
			.setCancelable(false)
			.setPositiveButton(R.string.subscriptions_ok, (di, i) -> {
				navigateBackCommand.execute();
				di.dismiss();
			});

		// Spinner shown while a request runs; it can't be cancelled by the back button or by
		// touching outside it, so only code can close it.
		progressDialog = new ProgressDialog(activity);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setTitle(activity.getString(R.string.subscriptions_processing_payment));
		progressDialog.setIndeterminate(true);
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		// Tracked in the inherited dialogs collection; onCleared calls dismissDialogs().
		dialogs.add(progressDialog);

		// Shared failure dialog: Cancel leaves the screen, and Retry re-runs lastCommand,
		// dismissing itself only when a command was set.
		errorDialog = new MaterialAlertDialogBuilder(activity)
			.setTitle(R.string.subscriptions_payment_unsuccess)
			.setMessage(R.string.subscriptions_payment_unsuccess_message)
			.setCancelable(false)
			.setNegativeButton(R.string.subscriptions_cancel, (di, i) -> {
				di.dismiss();
				navigateBackCommand.execute();
			})
			.setPositiveButton(R.string.subscriptions_retry, (di, i) -> {
				if (lastCommand != null) {
					lastCommand.execute();
					di.dismiss();
				}
			});

		// Shared by handleDebitCards and handleAccountintInfos when the user has no card or no
		// address; each caller sets its own title and message before create(), and OK leaves the
		// screen.
		missingInfoDialogBuilder = new MaterialAlertDialogBuilder(activity)
			.setPositiveButton(R.string.subscriptions_ok, (di, i) -> {
				navigateBackCommand.execute();
				di.dismiss();
			});

		// blockingFirst waits on the calling thread for each stream's first value; any plan other
		// than the UNSET marker counts as active.
		hasActiveSubscription = this.cache.getCurrentPlan().blockingFirst() != SubscriptionPlan.UNSET;
		hasRoamingActiveSubscription = this.cache.getCurrentRoamingPlan().blockingFirst() != SubscriptionPlan.UNSET;

		// The purchase outcome arrives through this listener, which holds the success, progress
		// and error dialogs; the purchase request's own success handler doesn't close the progress
		// dialog.
		eventListener = new OnPaymentStatusChangedListener(
			dialogBuilder,
			progressDialog,
			errorDialog,
			cache,
			planId
		);

		// The shown validity defaults to now. A roaming screen uses the roaming plan's period end
		// when one exists; otherwise any screen falls back to the regular plan's period end. For
		// example, a roaming screen with no roaming plan but an active regular plan shows the
		// regular end date.
		if (isRoaming && cache.getUserRoamingSubscriptionPlan() != null) {
			this.subscriptionValidity.set(
				UIParserUtil.parseUtcDate(cache.getUserRoamingSubscriptionPlan().getDetails().getCurrentPeriodEnd())
			);
		}
		else if (cache.getUserSubscriptionPlan() != null) {
			this.subscriptionValidity.set(
				UIParserUtil.parseUtcDate(cache.getUserSubscriptionPlan().getDetails().getCurrentPeriodEnd())
			);
		}

		// Finds the chosen plan in the cached plan list by uuid; planId has to be present there,
		// since the purchase message below reads priceInfo's price in every case.
		SubscriptionPlan priceInfo = Ix.from(cache.getCachedPlans().blockingFirst())
									   .filter(plan -> plan.getUuid().equals(planId))
									   .first();

		String messageStr;

		// A roaming screen never counts as the same plan, so it always gets the change-plan
		// wording; a non-roaming screen opened for the current plan gets the modify wording.
		boolean isSamePlan = !isRoaming && planId.equals(cache.getCurrentPlan().blockingFirst().getUuid());
		if (isSamePlan) {
			messageStr = activity.getString(R.string.subscriptions_confirm_modify);
		}
		else {
			// The placeholders are replaced literally, and intValue drops any fractional part of
			// the price, so 1990.9 would show as 1990.
			messageStr = activity.getString(R.string.subscriptions_sub_changed_message)
								 .replace("%subName%", planName)
								 .replace("%price%", Integer.toString(priceInfo.getPrice().intValue()));
		}

		// Running this command only opens a confirmation dialog; the request is sent only from its
		// OK button.
		makeModifyCommand = () -> {
			new MaterialAlertDialogBuilder(activity)
				.setTitle(isSamePlan ? R.string.subscriptions_modify : R.string.subscriptions_sub_changed_title)
				.setMessage(messageStr)
				.setCancelable(false)
				.setNegativeButton(R.string.subscriptions_cancel, (di, i) -> di.dismiss())
				.setPositiveButton(R.string.subscriptions_ok, (di, i) -> {
					progressDialog.show();
					// Recorded before the request so the error dialog's Retry reopens this
					// confirmation.
					lastCommand = makeModifyCommand;
					// Sends the cached subscription id with the current card, address and
					// auto-renew values; selectedDebitCard and selectedAddress must hold values
					// here, or the get() chains throw.
					disposables.add(
						api.modifyPlan(
							cache.getSubscriptionId().blockingFirst(),
							selectedDebitCard.get().getDebitCardId(),
							selectedAddress.get().getAccountingInfoId(),
							autoRenewSubscription.get(),
							planId
						).subscribe(
							newSub -> {
								progressDialog.dismiss();
								progressDialog = null;
								// The response is stored as the next plan before the success
								// message below reads the current plan's name from the cache.
								cache.setNextPlan(newSub);

								Context context = modifyDialogConfirm.getContext();
								// Looks the target plan up again to put its price into the success
								// text.
								SubscriptionPlan nextPriceInfo = Ix.from(cache.getCachedPlans().blockingFirst())
															 .filter(plan -> plan.getUuid().equals(planId))
															 .first();

								String message;

								if (isSamePlan) {
									message = context.getString(R.string.subscriptions_modify_success_message);
								}
								else {
									message = context
										.getString(R.string.subscriptions_sub_changed_success_message)
										.replace("%nextSubName%", planName)
										.replace("%price%", Integer.toString(nextPriceInfo.getPrice().intValue()))
										.replace(
											"%currSubName%",
											cache.getCurrentPlan().blockingFirst().getName()
										);
								}

								// Reuses the shared builder, so this call's title and message
								// replace earlier ones; the created alert is added to dialogs like
								// the progress dialog.
								AlertDialog alert = modifyDialogConfirm
									.setTitle(
										isSamePlan
											? R.string.subscriptions_modify_success_title
											: R.string.subscriptions_sub_changed_success_title
									)
									.setMessage(message)
									.create();

								dialogs.add(alert);
								alert.show();
							},
							throwable -> {
								// On failure the spinner closes and the shared error dialog offers
								// retry or leaving.
								progressDialog.dismiss();
								errorDialog.show();
							}
						)
					);
					di.dismiss();
				})
				.create()
				.show();
		};

		// Roaming and regular purchases use different confirmation texts with the same truncated
		// %price% substitution.
		String paymentMessage = isRoaming
									? activity.getString(R.string.subscriptions_confirm_roaming_purchase)
									.replace("%price%", Integer.toString(priceInfo.getPrice().intValue()))
									: activity.getString(R.string.subscriptions_confirm_purchase)
									.replace("%price%", Integer.toString(priceInfo.getPrice().intValue()));

		makePaymentCommand = () -> {
			new MaterialAlertDialogBuilder(activity)
				.setTitle(R.string.subscriptions_purchase)
				.setMessage(paymentMessage)
				.setCancelable(false)
				.setNegativeButton(R.string.subscriptions_cancel, (di, i) -> di.dismiss())
				.setPositiveButton(R.string.subscriptions_ok, (di, i) -> {

					// Roaming purchases add a check: the user must type the last four characters
					// of the card's masked number, so a number ending in 4821 needs exactly 4821.
					// The masked number needs at least four characters, or substring throws.
					if (isRoaming) {
						String maskedNumber = selectedDebitCard.get().getMaskedNumber();
						String lastNumbers = selectedDebitCard.get()
															  .getMaskedNumber()
															  .substring(maskedNumber.length() - 4);

						DialogBuilderHelper.buildEditDialog(
							activity,
							activity.getString(R.string.subscriptions_purchase_validation_title),
							activity.getString(R.string.subscriptions_purchase_validation_message)
							+ " "
							+ lastNumbers,
							"",
							new TextValidator() {
								@Override
								public boolean isTextValid(String text) {
									// Exact string match, so a space or any extra character fails.
									return text.equals(lastNumbers);
								}
							},
							InputType.TYPE_NUMBER_FLAG_DECIMAL,
							new Consumer<String>() {
								@Override
								public void accept(String inputText) {
									// The request starts from the typed-input callback; the outer
									// purchase confirmation is dismissed at the end of its OK
									// handler.
									lastCommand = makePaymentCommand;
									progressDialog.show();
									// On success attachFirebaseObserver caches the response and
									// waits on Firebase for the outcome; on failure the spinner
									// closes and the error dialog appears.
									disposables.add(
										api.subscribeToPlan(
											planId,
											selectedDebitCard.get().getDebitCardId(),
											selectedAddress.get().getAccountingInfoId(),
											autoRenewSubscription.get()
										).subscribe(
											SubscriptionPaymentViewModel.this::attachFirebaseObserver,
											throwable -> {
												progressDialog.dismiss();
												errorDialog.show();
											}
										)
									);
								}
							}
						);
					}
					else {
						// Non-roaming purchases send the request as soon as OK is pressed.
						lastCommand = makePaymentCommand;
						progressDialog.show();
						disposables.add(
							api.subscribeToPlan(
								planId,
								selectedDebitCard.get().getDebitCardId(),
								selectedAddress.get().getAccountingInfoId(),
								autoRenewSubscription.get()
							).subscribe(
								SubscriptionPaymentViewModel.this::attachFirebaseObserver,
								throwable -> {
									progressDialog.dismiss();
									errorDialog.show();
								}
							)
						);
					}

					// Dismisses the purchase confirmation in both branches; for roaming, the
					// validation dialog has already been built by this point.
					di.dismiss();
				})
				.create()
				.show();
		};
	}

	public String getPlanName() {
		return planName;
	}

	public Command getMakeModifyCommand() {
		return makeModifyCommand;
	}

	public Command getNavigateBackCommand() {
		return navigateBackCommand;
	}

	public void setNavigateBackCommand(Command navigateBackCommand) {
		this.navigateBackCommand = navigateBackCommand;
	}

	public ObservableField<AccountingInfo> getSelectedAddress() {
		return selectedAddress;
	}

	public void setSelectedAddress(ObservableField<AccountingInfo> selectedAddress) {
		this.selectedAddress = selectedAddress;
	}

	public ObservableField<DebitCard> getSelectedDebitCard() {
		return selectedDebitCard;
	}

	public void setSelectedDebitCard(ObservableField<DebitCard> selectedDebitCard) {
		this.selectedDebitCard = selectedDebitCard;
	}

	public ObservableBoolean getDarkMode() {
		return darkMode;
	}

	public void setDarkMode(ObservableBoolean darkMode) {
		this.darkMode = darkMode;
	}

	/**
	 * Roaming screens always purchase. Otherwise an active regular plan leads to modify and no
	 * active plan to purchase; for example, isRoaming false with hasActiveSubscription true
	 * returns makeModifyCommand.
	 */
	public Command getCurrentCommand() {
		if (isRoaming) {
			return getMakePaymentCommand();
		}
		else {
			return hasActiveSubscription ? getMakeModifyCommand() : getMakePaymentCommand();
		}
	}

	public Command getMakePaymentCommand() {
		return makePaymentCommand;
	}

	/**
	 * selectBankCard and selectAddress stay null until init() assigns them.
	 */
	public Command getSelectBankCard() {
		return selectBankCard;
	}

	public void setSelectBankCard(Command selectBankCard) {
		this.selectBankCard = selectBankCard;
	}

	public Command getSelectAddress() {
		return selectAddress;
	}

	public void setSelectAddress(Command selectAddress) {
		this.selectAddress = selectAddress;
	}

	public ObservableField<Date> getSubscriptionValidity() {
		return subscriptionValidity;
	}

	public void setSubscriptionValidity(ObservableField<Date> subscriptionValidity) {
		this.subscriptionValidity = subscriptionValidity;
	}

	public boolean getIsRoaming() {
		return isRoaming;
	}

	public boolean isHasActiveSubscription() {
		return hasActiveSubscription;
	}

	/**
	 * Read only by getCurrentCommand and init, so setting it before init also decides whether
	 * cached selections are restored.
	 */
	public void setHasActiveSubscription(boolean hasActiveSubscription) {
		this.hasActiveSubscription = hasActiveSubscription;
	}

	public boolean isHasRoamingActiveSubscription() {
		return hasRoamingActiveSubscription;
	}

	public ObservableBoolean getAutoRenewSubscription() {
		return autoRenewSubscription;
	}

	public void setAutoRenewSubscription(ObservableBoolean autoRenewSubscription) {
		this.autoRenewSubscription = autoRenewSubscription;
	}

	/**
	 * Card and address loading follow the same pattern: read the cache, fetch from the API when
	 * the cached list is empty, then pass the list to the matching handle* method.
	 */
	@Override
	public void init() {
		User user = this.userManager.getCurrentUser();

		List<DebitCard> cardList = this.debitCardCache.getBlockingCachedValueList();
		// An empty cached list triggers a fetch; a fetch failure is only logged, which leaves no
		// card selected and the picker empty.
		if (cardList.isEmpty()) {
			disposables.add(
				this.api.getDebitCardsOfUser(user, this::handleDebitCards, throwable -> {
					CrashReport.LogSimple(throwable.getMessage());
				})
			);
		}
		else {
			handleDebitCards(cardList);
		}

		disposables.add(
			this.accountingInfoCache.getCachedValueList().subscribe(accountingInfos -> {
				if (accountingInfos.isEmpty()) {
					disposables.add(
						this.api.getAccountingInfosOfUser(
							user,
							this::handleAccountintInfos,
							throwable -> CrashReport.LogSimple(throwable.getMessage())
						)
					);
				}
				else {
					handleAccountintInfos(accountingInfos);
				}
			})
		);

		// With an active plan, the stored card, address and auto-renew choice are copied from the
		// cache streams into the observable fields.
		if (hasActiveSubscription) {
			disposables.add(cache.getSelectedCard().subscribe(selectedDebitCard::set));
			disposables.add(cache.getSelectedAccountingInfo().subscribe(selectedAddress::set));
			disposables.add(cache.getSelectedRenewState().subscribe(autoRenewSubscription::set));

			// We don't want to remove auto renew when the user changes subscription type.
			if (!nextPlanId.equals(cache.getCurrentPlan().blockingFirst().getUuid())) {
				autoRenewSubscription.set(true);
			}
		}

		// Each run creates a new dialog from the builder, so the dialog uses whatever adapter
		// handleDebitCards last attached.
		selectBankCard = () -> {
			cardDialogBuilder.create().show();
		};

		selectAddress = () -> {
			addressDialogBuilder.create().show();
		};
	}

	private void handleDebitCards(final List<DebitCard> cardList) {
		// A single card is selected automatically; with several, the user must pick one.
		if (cardList.size() == 1) {
			selectedDebitCard.set(cardList.get(0));
		}

		// With no cards, the missing-info dialog is shown, and its OK leaves the screen.
		if (cardList.isEmpty()) {
			missingInfoDialogBuilder
				.setTitle(R.string.common_error)
				.setMessage(R.string.subscriptions_no_card)
				.create()
				.show();
		}

		debitCardArrayAdapter.addAll(cardList);
		// setAdapter returns the same builder; the click handler selects the item at the tapped
		// position.
		cardDialogBuilder = cardDialogBuilder.setAdapter(
			debitCardArrayAdapter,
			(di, i) -> {
				selectedDebitCard.set(debitCardArrayAdapter.getItem(i));
			}
		);
	}

	private void handleAccountintInfos(final List<AccountingInfo> accountingInfos) {
		// Same flow as handleDebitCards for billing addresses: a single entry is auto-selected, an
		// empty list shows the missing-address error, and the adapter backs the address picker.
		this.accountingInfos = accountingInfos;
		if (accountingInfos.size() == 1) {
			selectedAddress.set(this.accountingInfos.get(0));
		}

		if (accountingInfos.isEmpty()) {
			missingInfoDialogBuilder
				.setTitle(R.string.common_error)
				.setMessage(R.string.subscriptions_no_address)
				.create()
				.show();
		}

		accountingInfoArrayAdapter.addAll(this.accountingInfos);
		addressDialogBuilder = addressDialogBuilder.setAdapter(
			accountingInfoArrayAdapter,
			(di, i) -> {
				selectedAddress.set(accountingInfoArrayAdapter.getItem(i));
			}
		);
	}

	/**
	 * Called when subscribeToPlan succeeds: the response is tagged with the roaming flag and
	 * cached, then eventListener is attached to the SubscriptionPlans node under the current
	 * user's pUID.
	 */
	private void attachFirebaseObserver(NewSubscriptionResponse response) {
		response.setRoaming(isRoaming);
		cache.setNewSubscription(response);

		FirebaseDatabase.getInstance()
						.getReference()
						.child("Users")
						.child(userManager.getCurrentUser().pUID)
						.child("SubscriptionPlans")
						.addValueEventListener(eventListener);
	}

	/**
	 * Removes the listener from the path it was added to, which is rebuilt from the current user's
	 * pUID, then dismisses the tracked dialogs before the base cleanup.
	 */
	@Override
	public void onCleared() {
		FirebaseDatabase.getInstance()
						.getReference()
						.child("Users")
						.child(userManager.getCurrentUser().pUID)
						.child("SubscriptionPlans")
						.removeEventListener(eventListener);
		dismissDialogs();
		super.onCleared();
	}
}
