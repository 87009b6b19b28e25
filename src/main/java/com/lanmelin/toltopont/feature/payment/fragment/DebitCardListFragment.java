/*
 * Shows the current user's debit cards in a list and lets the user add, rename and delete them,
 * reporting each outcome in a dialog. A DebitCardListPresenter built in onAttach does the fetching
 * and the changes, and answers through this fragment's screen methods: showData, the rename and
 * delete callbacks, and the error callbacks. Most dialogs work the same way: a DialogViewModel is
 * handed to the shared DialogViewModelProvider, and only then does the fragment navigate to the
 * dialog destination, which reads it. Adding a card stores a registration URL in UrlChecker. In
 * onResume, when UrlChecker holds a URL containing "backref", the fragment fetches that URL's
 * content, parses it as JSON and shows a success or failure dialog from the parsed fields.
 */
package com.lanmelin.toltopont.feature.payment.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentDebitCardsListBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.base.viewmodel.DialogViewModel;
import com.lanmelin.toltopont.feature.payment.adapter.DebitCardListAdapter;
import com.lanmelin.toltopont.feature.payment.presenter.DebitCardListPresenter;
import com.lanmelin.toltopont.feature.payment.presenter.DebitCardListScreen;
import com.lanmelin.toltopont.feature.payment.viewmodel.PaymentViewModel;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.DialogResultConsumer;
import com.lanmelin.toltopont.feature.util.TextValidator;
import com.lanmelin.toltopont.feature.util.navigation.DialogViewModelProvider;
import com.lanmelin.toltopont.feature.util.navigation.UrlChecker;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.managers.darkmode.DarkModeManager;
import com.lanmelin.toltopont.model.managers.user.User;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.accounting.RfidEntity;
import com.lanmelin.toltopont.network.model.payment.DebitCard;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;
import com.lanmelin.toltopont.network.model.session.EmobilitiErrorReason;
import com.lanmelin.toltopont.network.worker.GetUrlContentTask;
import com.lanmelin.toltopont.storage.cache.DebitCardCache;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class DebitCardListFragment extends EMBaseFragment implements DebitCardListScreen{
    private DebitCardListPresenter mPresenter;
    private DebitCardListAdapter mAdapter;
    @BindView(R.id.rvDebitCards)
    RecyclerView mItemList;
    @BindView(R.id.tvNoDebitCardData)
    TextView tvNoDebitCardData;
    @BindView(R.id.debit_cards_list_addBtn)
    Button debit_cards_list_addBtn;
    @BindView(R.id.tvAddingCard)
    TextView tvAddingCard;
    @BindView(R.id.pbAddingCard)
    ProgressBar pbAddingCard;

    @Inject
    UserManager userManager;

    @Inject
    EmobilitiApi api;

    @Inject
    UrlChecker urlChecker;

    @Inject
    DialogViewModelProvider dialogViewModelProvider;

    @Inject
    DebitCardCache debitCardCache;

    /**
     * Copy of the last list passed to showData. The companion save and restore code writes and
     * reads it, and onCreateView uses it to fill the adapter before a new fetch returns.
     */
    protected ArrayList<DebitCard> debitCardList;

    /**
     * Holds the isEmpty flag bound into the layout. It is rebuilt on every onCreateView.
     */
    PaymentViewModel vm;

    Unbinder mUnbinder;

    /**
     * Pending registration-URL request. It is kept only so that onDestroy can dispose it.
     */
    private Disposable simpleUrlDisposable;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to run before the presenter is built, because the presenter takes the
        // injected userManager and debitCardCache, which are still null until this call.
        ToltopontApplication.appComponent.inject(this);

        mPresenter = new DebitCardListPresenter(userManager, debitCardCache);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // When the fragment detaches, any dialog view model still held by the shared provider is
        // cleared.
        if(!dialogViewModelProvider.isCleared()){
            dialogViewModelProvider.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentDebitCardsListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_debit_cards_list, container, false);
        // The adapter starts with no list. It is filled either from a restored debitCardList just
        // below or later by showData.
        mAdapter = new DebitCardListAdapter(null, this);
        vm = new PaymentViewModel(navigateBack, mPresenter, mAdapter);
        binding.setVm(vm);
        View rootView = binding.getRoot();
        // The @BindView fields stay null until this bind, so the use of mItemList that follows
        // depends on this order.
        mUnbinder = ButterKnife.bind(this, rootView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mItemList.setLayoutManager(layoutManager);
        mItemList.setAdapter(mAdapter);

        // A null list, as on a first creation with no saved state, counts as empty, the same as a
        // list with zero cards.
        vm.getIsEmpty().set(debitCardList == null || debitCardList.isEmpty());

        if(debitCardList != null)
            mAdapter.setList(debitCardList);

        rootView.findViewById(R.id.debit_cards_list_addBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no signed-in user, the add button does nothing.
                User currentUser = userManager.getCurrentUser();
                if (currentUser != null) {
                    // The loading dialog shown here is hidden by both the success callback and the
                    // error callback.
                    showLoadingDialog();

                    simpleUrlDisposable = api.getDebitCardRegistrationUrl(currentUser, new Consumer<URL>() {
                        @Override
                        public void accept(URL url) {
                            hideLoadingDialog();
                            // The URL is stored in urlChecker so it can be read back later, as
                            // onResume does.
                            urlChecker.setUrl(url);

                            // The dialog's confirm action navigates from the dialog to the web
                            // view fragment and logs the start of the add flow.
                            DialogViewModel vm = new DialogViewModel(isDarkMode(), R.string.payment_add_card, R.string.payment_add_card_description, () -> {
                                navController().navigate(R.id.action_EMDialog2_to_simplePayWebViewFragment2);
                                Analytics.LogEvent("DEBITCARD_AddInitiated");
                            });
                            dialogViewModelProvider.setViewModel(vm);

                            navController().navigate(R.id.action_debitCardListFragment2_to_EMDialog2);
                        }
                    }, e -> {
                                Analytics.LogEvent("DEBITCARD_Add_ERROR");

                                hideLoadingDialog();

                                // For DEBITCARD_SIMPLE_PAY_ERROR, the handler stops after logging
                                // and hiding the loading dialog, so no error dialog appears. Every
                                // other reason gets the generic network error dialog.
                                if (e.getReason() == EmobilitiErrorReason.DEBITCARD_SIMPLE_PAY_ERROR) {
                                    return;
                                }

                                DialogViewModel dialogViewModel = new DialogViewModel(DarkModeManager.isDark(getActivity()), R.string.common_network_error, R.string.common_try_again_later, R.string.payment_ok, 0, null, null, DialogViewModel.DialogType.INFO);
                                dialogViewModelProvider.setViewModel(dialogViewModel);

                                navController().navigate(R.id.action_debitCardListFragment2_to_EMDialog2);
                            }
                    );
                }
            }
        });

        // The loading dialog shown here is hidden by showData or showError once the presenter
        // answers the fetch.
        showLoadingDialog();
        // The screen is attached before the fetch starts, so the presenter's result has a fragment
        // to reach.
        mPresenter.attachScreen(this);

        // The no-data text starts out visible. showData hides it as soon as the list has at least
        // one card.
        tvNoDebitCardData.setVisibility(View.VISIBLE);

        mPresenter.fetchDebitCards();

        Analytics.LogEvent("DEBITCARD_List_screen_shown");

        tvAddingCard.setTextColor(getResources().getColor(R.color.mars_green));
        pbAddingCard.setIndeterminateDrawable(getResources().getDrawable(R.drawable.progress));

        return rootView;
    }

    /**
     * Shows or hides the inline progress bar and its "adding card" text together. GONE also
     * removes them from the layout.
     */
    private void showDebitCardAddingProgressbar(boolean show) {
        if (show) {
            pbAddingCard.setVisibility(View.VISIBLE);
            tvAddingCard.setVisibility(View.VISIBLE);
        } else {
            pbAddingCard.setVisibility(View.GONE);
            tvAddingCard.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // The screen is detached and the pending URL request disposed before super.onDestroy, so
        // neither can call back into this fragment afterwards.
        mPresenter.detachScreen();

        if (simpleUrlDisposable != null && !simpleUrlDisposable.isDisposed()) {
            simpleUrlDisposable.dispose();
        }

        super.onDestroy();
    }

    @Override
    public void showData(List<DebitCard> items) {
        // The empty flag and the two views follow the item count. For example, zero items shows
        // the no-data text and removes the list, while three items do the reverse.
        vm.getIsEmpty().set(items.isEmpty());

        if (items.size() == 0) {

            tvNoDebitCardData.setVisibility(View.VISIBLE);
            mItemList.setVisibility(View.GONE);
        } else {

            tvNoDebitCardData.setVisibility(View.GONE);
            mItemList.setVisibility(View.VISIBLE);
        }
        hideLoadingDialog();

        // The adapter gets the given list. The field keeps a separate ArrayList copy, which is
        // what the saved state holds.
        mAdapter.setList(items);
        debitCardList = new ArrayList<>(items);
    }

    @Override
    public void showError(String errorMessage) {
        // Hides the loading dialog and always shows the same generic network or server error
        // dialog.
        hideLoadingDialog();

        DialogViewModel dialogViewModel = new DialogViewModel(DarkModeManager.isDark(getActivity()), R.string.common_network_error, R.string.common_network_or_server_error, R.string.payment_ok, 0, null, null, DialogViewModel.DialogType.ERROR);
        dialogViewModelProvider.setViewModel(dialogViewModel);

        navController().navigate(R.id.action_debitCardListFragment2_to_EMDialog2);
    }

    @Override
    public void renameDebitCard(DebitCard debitCard) {
        // Opens an edit dialog prefilled with the card's current name. The validator accepts any
        // text except null or empty, so a blank rename cannot be confirmed.
        DialogBuilderHelper.buildEditDialog(
                getActivity(),
                getString(R.string.payment_rename_card_title),
                getString(R.string.payment_rename_card_message),
                debitCard.getName(),
                new TextValidator() {
                    @Override
                    public boolean isTextValid(String value) {
                        return !TextUtils.isEmpty(value);
                    }
                }, 1,
                new DialogResultConsumer() {
                    @Override
                    public void accept(String res) {
                        // Builds a new DebitCard with the same id, masked number and expiry date
                        // but the entered name. The loading dialog stays up until debitCardRenamed
                        // is called.
                        DebitCard renamedDebitCard = new DebitCard(debitCard.getDebitCardId(), debitCard.getMaskedNumber(), debitCard.getExpirationDate(), res);
                        mPresenter.renameDebitCard(renamedDebitCard);
                        showLoadingDialog();
                    }
                });
    }

    @Override
    public void deleteDebitCard(DebitCard debitCard) {
        mPresenter.getRfidForDebitCard(debitCard);
        showLoadingDialog();
    }

    @Override
    public void debitCardRenamed(Boolean status) {
        // If the fragment is no longer attached to an activity, the result is dropped without any
        // dialog.
        if (getActivity() != null) {
            if (status) {
                // On success, the loading dialog is not hidden here. When the user taps the dialog
                // button, showData is called with the cached list, and showData hides the loading
                // dialog.
                DialogBuilderHelper.showDialogStatusMessage(
                        getActivity(),
                        getString(R.string.payment_rename_successful_title),
                        getString(R.string.payment_rename_successful_message),
                        true, (dialog, which) -> {
                            // Reads the cached card list synchronously, so the screen shows the
                            // cache's current contents after the rename.
                            showData(debitCardCache.getBlockingCachedValueList());
                        });
            } else {
                // On failure, the loading dialog is hidden first, then an error dialog with no
                // click handler is shown.
                hideLoadingDialog();
                DialogBuilderHelper.showDialogStatusMessage(
                        getActivity(),
                        getString(R.string.common_error),
                        getString(R.string.payment_rename_unsuccessful),
                        false, null);
            }
        }
    }

    @Override
    public void debitCardDeleted(Boolean status) {
        if (getActivity() != null) {
            if (status) {
                // Same flow as a successful rename: the list is refreshed from the cache, and the
                // loading dialog is hidden, only when the dialog button is tapped.
                DialogBuilderHelper.showDialogStatusMessage(
                        getActivity(),
                        getString(R.string.payment_delete_successful_title),
                        getString(R.string.payment_delete_successful_message),
                        true,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                showData(debitCardCache.getBlockingCachedValueList());
                            }
                        });
                // The deletion event is logged as soon as the dialog is shown, not when it is
                // dismissed.
                Analytics.LogEvent("DEBITCARD_Deleted");
            } else {
                hideLoadingDialog();
                DialogBuilderHelper.showDialogStatusMessage(
                        getActivity(),
                        getString(R.string.common_error),
                        getString(R.string.payment_delete_unsuccessful),
                        false, null);
            }
        }
    }

    @Override
    public void debitCardDeleteError(EmobilitiError error) {
        // The loading dialog is hidden and the error logged even when the activity is gone. Only
        // the dialogs that follow need an attached activity.
        hideLoadingDialog();
        Analytics.LogEvent("DEBITCARD_Deleted_Error");

        if (getActivity() != null) {
            // Each known reason maps to its own message. For DEBITCARD_OTHER, and for any reason
            // not listed, the error's message code is formatted into the message string.
            if (error.getReason() == EmobilitiErrorReason.DEBITCARD_ACTIVE_SESSION_EXISTS) {
                DialogBuilderHelper.showDialogStatusMessage(
                        getActivity(),
                        getString(R.string.common_error),
                        getString(R.string.payment_has_active_session_error),
                        false, null);
            } else if (error.getReason() == EmobilitiErrorReason.DEBITCARD_CONNECTED_TO_RFID) {
                DialogBuilderHelper.showDialogStatusMessage(
                        getActivity(),
                        getString(R.string.common_error),
                        getString(R.string.payment_attached_to_rfid_error),
                        false, null);
            } else if (error.getReason() == EmobilitiErrorReason.DEBITCARD_USER_HAVE_DEBT) {
                DialogBuilderHelper.showDialogStatusMessage(
                        getActivity(),
                        getString(R.string.common_error),
                        getString(R.string.payment_has_debt_error),
                        false, null);
            } else if (error.getReason() == EmobilitiErrorReason.DEBITCARD_MISSING_ACCINFO) {
                DialogBuilderHelper.showDialogStatusMessage(
                        getActivity(),
                        getString(R.string.common_error),
                        getString(R.string.payment_missing_accounting_info_error),
                        false, null);
            } else if (error.getReason() == EmobilitiErrorReason.PAYMENT_DEBITCARD_DELETE_ERROR) {
                DialogBuilderHelper.showDialogStatusMessage(
                        getActivity(),
                        getString(R.string.common_error),
                        getString(R.string.payment_simple_pay_error),
                        false, null);

            } else if (error.getReason() == EmobilitiErrorReason.DEBITCARD_OTHER) {
                DialogBuilderHelper.showDialogStatusMessage(
                        getActivity(),
                        getString(R.string.common_error),
                        String.format(getString(R.string.payment_other_error), error.getMessageCode()),
                        false, null);

            } else {
                DialogBuilderHelper.showDialogStatusMessage(
                        getActivity(),
                        getString(R.string.common_error),
                        String.format(getString(R.string.payment_delete_unsuccessful_with_error_code),error.getMessageCode()),
                        false, null);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, but acts only when urlChecker holds a URL whose text contains
        // "backref".
        URL result = urlChecker.getUrl();

        if (result != null && result.toString().contains("backref")) {
            showLoadingDialog();
            GetUrlContentTask getUrlContentTask = new GetUrlContentTask(GetUrlContentTask.Method.Get, new GetUrlContentTask.AsyncResultHandler() {
                @Override
                public void OnResult(String response) {
                    try {
                        JSONObject paymentJson = new JSONObject(response);
                        // Both "wasSuccessful" and "returnCode" must be present. Otherwise the
                        // response is treated as invalid and an unknown-error dialog is shown.
                        if (paymentJson.has("wasSuccessful") && paymentJson.has("returnCode")) {

                            // The three detail fields are optional and default to empty strings.
                            // In authDate, the "T" between date and time is replaced by a space.
                            String registrationDate = "";
                            if (paymentJson.has("authDate"))
                                registrationDate = paymentJson.getString("authDate").replace("T", " ");

                            String simplePayTransactionId = "";
                            if (paymentJson.has("simplePayId"))
                                simplePayTransactionId = paymentJson.getString("simplePayId");

                            String registrationNumber = "";
                            if (paymentJson.has("registrationId"))
                                registrationNumber = paymentJson.getString("registrationId");


                            // Final copies of the detail strings. Only the failure branch's
                            // message uses them.
                            final String finalSimplePayTransactionId = simplePayTransactionId;
                            final String finalTransactionId = registrationNumber;
                            final String finalRegistrationDate = registrationDate;
                            // The card counts as added only when wasSuccessful is true and
                            // returnCode is exactly 0. A value that cannot be read as a boolean or
                            // an int throws JSONException and lands in the first catch block.
                            if (paymentJson.getBoolean("wasSuccessful") && paymentJson.getInt("returnCode") == 0) {

                                hideLoadingDialog();
                                // The inline progress indicator stays visible until the presenter
                                // runs the callback passed to fetchDebitCardsUntilCountChanges.
                                showDebitCardAddingProgressbar(true);
                                String simplePayID = getString(R.string.payment_simple_pay_reference_number);
                                String transactionID = getString(R.string.payment_transaction_id);
                                String registerDate = getString(R.string.payment_date);
                                // The message has three lines, then a blank line, then the wait
                                // notice. The reference line is label + ": " + id. The other two
                                // lines are label + " " + value.
                                String debitCardMessage = String.format("%s\n%s\n%s\n\n%s",
                                        simplePayID + String.format(": %s", simplePayTransactionId),
                                        transactionID + String.format(" %s", registrationNumber),
                                        registerDate + String.format(" %s", registrationDate),
                                        getString(R.string.payment_please_wait_for_card_processing));


                                // Each label is made bold over its own length, starting at the
                                // first place indexOf finds it in the message.
                                SpannableString styledDetails = new SpannableString(debitCardMessage);
                                styledDetails.setSpan(new StyleSpan(Typeface.BOLD), debitCardMessage.indexOf(simplePayID),
                                        debitCardMessage.indexOf(simplePayID) + simplePayID.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                styledDetails.setSpan(new StyleSpan(Typeface.BOLD), debitCardMessage.indexOf(transactionID),
                                        debitCardMessage.indexOf(transactionID) + transactionID.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                styledDetails.setSpan(new StyleSpan(Typeface.BOLD), debitCardMessage.indexOf(registerDate),
                                        debitCardMessage.indexOf(registerDate) + registerDate.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                // Confirming this dialog clears the URL stored in urlChecker.
                                DialogViewModel dialogViewModel = new DialogViewModel(DarkModeManager.isDark(getActivity()), getActivity().getString(R.string.payment_card_validation_successful),
                                        styledDetails,
                                        R.string.payment_ok, 0, () -> {
                                    urlChecker.setUrl(null);
                                }, null, DialogViewModel.DialogType.INFO);
                                dialogViewModelProvider.setViewModel(dialogViewModel);
                                navController().navigate(R.id.action_debitCardListFragment2_to_EMDialog2);
                                // The callback hides the loading dialog and the inline progress
                                // indicator, then logs the success event.
                                mPresenter.fetchDebitCardsUntilCountChanges(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideLoadingDialog();
                                        showDebitCardAddingProgressbar(false);
                                        Analytics.LogEvent("DEBITCARD_AddSuccess");
                                    }
                                });

                            } else {
                                hideLoadingDialog();

                                String simplePayID = getString(R.string.payment_simple_pay_reference_number);
                                String transactionID = getString(R.string.payment_transaction_id);
                                String registerDate = getString(R.string.payment_date);
                                // In the failure message, the verification notice comes first,
                                // followed by a blank line and the same three labelled lines.
                                String debitCardMessage = String.format("%s\n\n%s\n%s\n%s", getString(R.string.payment_please_verify_card_validity),
                                        simplePayID + String.format(": %s",finalSimplePayTransactionId),
                                        transactionID + String.format(" %s", finalTransactionId), registerDate + String.format(" %s", finalRegistrationDate));

                                SpannableString styledDetails = new SpannableString(debitCardMessage);
                                styledDetails.setSpan(new StyleSpan(Typeface.BOLD), debitCardMessage.indexOf(simplePayID),
                                        debitCardMessage.indexOf(simplePayID) + simplePayID.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                styledDetails.setSpan(new StyleSpan(Typeface.BOLD), debitCardMessage.indexOf(transactionID),
                                        debitCardMessage.indexOf(transactionID) + transactionID.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                styledDetails.setSpan(new StyleSpan(Typeface.BOLD), debitCardMessage.indexOf(registerDate),
                                        debitCardMessage.indexOf(registerDate) + registerDate.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                // The failure dialog has no confirm action, and the error is
                                // logged after navigating.
                                DialogViewModel dialogViewModel = new DialogViewModel(DarkModeManager.isDark(getActivity()), getActivity().getString(R.string.payment_card_validation_unsuccessful),
                                        styledDetails,
                                        R.string.payment_ok, 0, null, null, DialogViewModel.DialogType.INFO);
                                dialogViewModelProvider.setViewModel(dialogViewModel);
                                navController().navigate(R.id.action_debitCardListFragment2_to_EMDialog2);

                                Analytics.LogEvent("DEBITCARD_AddError");
                            }

                        } else {

                            hideLoadingDialog();

                            DialogViewModel dialogViewModel = new DialogViewModel(DarkModeManager.isDark(getActivity()), R.string.payment_card_validation_unsuccessful, R.string.common_unknown_error, R.string.payment_ok, 0, null, null, DialogViewModel.DialogType.ERROR);
                            dialogViewModelProvider.setViewModel(dialogViewModel);
                            navController().navigate(R.id.action_debitCardListFragment2_to_EMDialog2);

                            Analytics.LogEvent("DEBITCARD_AddError_invalid_response");
                        }

                    } catch (JSONException e) {

                        hideLoadingDialog();

                        DialogViewModel dialogViewModel = new DialogViewModel(DarkModeManager.isDark(getActivity()), R.string.payment_card_validation_unsuccessful, R.string.payment_card_not_added, R.string.payment_ok, 0, null, null, DialogViewModel.DialogType.ERROR);
                        dialogViewModelProvider.setViewModel(dialogViewModel);
                        navController().navigate(R.id.action_debitCardListFragment2_to_EMDialog2);

                        Analytics.LogEvent("DEBITCARD_AddError");
                    } catch (Exception e) {
                        // Any other exception while handling the response shows the unknown-error
                        // dialog and logs a separate event.
                        hideLoadingDialog();

                        DialogViewModel dialogViewModel = new DialogViewModel(DarkModeManager.isDark(getActivity()), R.string.payment_card_validation_unsuccessful, R.string.common_unknown_error, R.string.payment_ok, 0, null, null, DialogViewModel.DialogType.ERROR);
                        dialogViewModelProvider.setViewModel(dialogViewModel);
                        navController().navigate(R.id.action_debitCardListFragment2_to_EMDialog2);

                        Analytics.LogEvent("DEBITCARD_AddError_invalid_response_with_exception");
                    }
                }
            });

            // The fetch runs with the stored URL's text. Its result arrives later in OnResult
            // above.
            getUrlContentTask.execute(result.toString());

            // The URL is cleared as soon as the fetch starts, so a later resume does not fetch and
            // show the result again.
            urlChecker.setUrl(null);
        }

    }

    @Override
    public void showRfidForDebitcard(DebitCard debitCard, List<RfidEntity> rfidEntityList) {
        if (getActivity() != null) {
            hideLoadingDialog();

            // The description is the card's name. When at least one RFID is attached, a warning
            // and a blank line come before the name.
            String description = debitCard.getName();
            if (rfidEntityList != null && rfidEntityList.size() != 0)
                description = getString(R.string.payment_delete_attached) + "\n\n" + debitCard.getName();

            // A two-button choice dialog. Only OK runs the action, which asks the presenter to
            // delete the card and keeps the loading dialog up until debitCardDeleted or
            // debitCardDeleteError.
            DialogViewModel dialogViewModel = new DialogViewModel(isDarkMode(), getString(R.string.payment_delete_card_confirmation),
                    description,
                    R.string.payment_ok, R.string.payment_cancel, () -> {
                mPresenter.deleteDebitCard(debitCard);
                showLoadingDialog();
            }, null, DialogViewModel.DialogType.CHOICE);
            dialogViewModelProvider.setViewModel(dialogViewModel);
            navController().navigate(R.id.action_debitCardListFragment2_to_EMDialog2);
        }
    }

    @Override
    public void rfidForDebitcardError(EmobilitiError error) {
        // A failure while looking up RFIDs stops the delete flow before any confirmation, and
        // shows a generic network or server error.
        hideLoadingDialog();

        DialogViewModel dialogViewModel = new DialogViewModel(DarkModeManager.isDark(getActivity()), getString(R.string.common_error), getString(R.string.common_network_or_server_error), R.string.payment_ok, 0, null, null, DialogViewModel.DialogType.INFO);
        dialogViewModelProvider.setViewModel(dialogViewModel);
        navController().navigate(R.id.action_debitCardListFragment2_to_EMDialog2);
    }
}
