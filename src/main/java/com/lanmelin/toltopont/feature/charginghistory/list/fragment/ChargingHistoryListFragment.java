/*
 * Lists the user's charging sessions for a date range and an optional RFID card, and lets the user
 * settle an outstanding debt from an invoice panel above the list. onCreateView builds the view
 * model, list adapter, scroll button and date picker commands, attaches the presenter and asks it
 * for RFID keys. The presenter answers through the SessionListScreen callbacks, and showRfidList
 * triggers the first filtered session query. onResume first handles a payment return URL, then
 * asks for debts and resets the filter labels. A reported debt shows the invoice panel, whose pay
 * button leads to a saved card bottom sheet or a payment page opened in OtpSimplePayActivity.
 */
package com.lanmelin.toltopont.feature.charginghistory.list.fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentChargingHistoryListBinding;
import com.lanmelin.toltopont.feature.base.adapter.OnListItemClickListener;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.bottomsheet.viewmodel.BottomSheetItemViewModel;
import com.lanmelin.toltopont.feature.charginghistory.list.adapter.SessionListAdapter;
import com.lanmelin.toltopont.feature.charginghistory.list.presenter.SessionListPresenter;
import com.lanmelin.toltopont.feature.charginghistory.list.presenter.SessionListScreen;
import com.lanmelin.toltopont.feature.charginghistory.list.viewmodel.ChargingHistoryPickerViewmodel;
import com.lanmelin.toltopont.feature.charginghistory.list.viewmodel.EMChargingHistoryViewModel;
import com.lanmelin.toltopont.feature.payment.activity.OtpSimplePayActivity;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.PaymentErrorUtil;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.feature.util.navigation.BottomSheetViewModelProvider;
import com.lanmelin.toltopont.feature.util.navigation.UrlChecker;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.network.model.externalprovider.EmobilitiRFID;
import com.lanmelin.toltopont.network.model.payment.CardPaymentResponse;
import com.lanmelin.toltopont.network.model.payment.DebitCard;
import com.lanmelin.toltopont.network.model.payment.Transaction;
import com.lanmelin.toltopont.network.model.session.CDRSession;
import com.lanmelin.toltopont.network.model.session.ChargingSession;
import com.lanmelin.toltopont.network.model.session.ChargingState;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;
import com.lanmelin.toltopont.network.model.session.EmobilitiErrorReason;
import com.lanmelin.toltopont.network.worker.GetUrlContentTask;

import icepick.State;
import ix.Ix;

import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Serves as the presenter's screen and as the adapter's click listener; the presenter lives as
 * long as the fragment, is attached in onCreateView and is detached in onDestroy.
 */
public class ChargingHistoryListFragment extends EMBaseFragment implements SessionListScreen, OnListItemClickListener<ChargingSession> {

    public static final String TAG = "ChargingHistoryListFragment";

    /**
     * Saved by Icepick across recreation; null means all RFID cards, so filterList then queries by
     * user only. It is set by the RFID label callback in refreshUI, by looking up the chosen label
     * in rfidMap.
     */
    @State
    protected EmobilitiRFID selectedRfid;

    @BindView(R.id.rvChargings)
    RecyclerView itemList;
    @BindView(R.id.invoiceItemView)
    InvoiceItemView invoiceItemView;

    @Inject
    UrlChecker urlChecker;

    Unbinder unbinder;

    EMChargingHistoryViewModel viewModel;

    @Inject
    BottomSheetViewModelProvider bottomSheetViewModelProvider;

    @Inject
    ChargingHistoryPickerViewmodel pickerViewmodel;

    @Inject
    ChargingSessionBundle sessionBundle;

    private SessionListAdapter adapter;

    /**
     * Saved cards keyed by card name, in the order the presenter delivered them, which is also the
     * order of the payment bottom sheet; showDebitCards replaces the whole map.
     */
    private LinkedHashMap<String, DebitCard> mDebitCardMap = new LinkedHashMap<>(3);
    /**
     * RFID cards keyed by display name; the keys become the picker labels and the selected label
     * is looked up here.
     */
    private final Map<String, EmobilitiRFID> rfidMap = new LinkedHashMap<>();
    /**
     * The same RFID cards keyed by their hex value, so a session's rfid field can be matched to
     * its card in onListItemClick; both maps only gain or overwrite entries by key.
     */
    private final Map<String, EmobilitiRFID> rfidCache = new LinkedHashMap<>();

    /**
     * Starts thirty days before now; filterList later moves it to the start of that day.
     */
    @State
    protected Calendar fromDate = getDefaultFrom();

    @State
    protected Calendar toDate = Calendar.getInstance();

    /**
     * Created with the fragment, so it exists before onCreateView attaches this screen to it.
     */
    private final SessionListPresenter presenter = new SessionListPresenter();

    private URL mUrlToCheck;
    /**
     * Set once the scroll button has rotated at the current list edge, so repeated scroll events
     * at that edge do not rotate it again; cleared in the middle of the list and after a button
     * tap.
     */
    private boolean wasRotation = false;
    /**
     * True once the list reached its end; it makes the scroll button jump to the top instead of
     * the bottom.
     */
    private boolean isBottomOfScrollView = false;

    /**
     * Debt reported by onDebtTransaction; every payment path reads it when the user acts, not when
     * the listener was created.
     */
    private Transaction mDebtedTransaction;

    /**
     * Kept so refreshUI can remove the previous callback before adding a new one; otherwise each
     * refresh would add one more callback and each label change would run filterList once per
     * callback.
     */
    private Observable.OnPropertyChangedCallback rfidCallback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentChargingHistoryListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_charging_history_list, container, false);

        // The second command opens the bottom sheet picker where the date range and RFID card are
        // chosen.
        viewModel = new EMChargingHistoryViewModel(navigateBack,
                () -> navController().navigate(R.id.action_chargingHistoryListFragment_to_chargingHistoryBottomSheetPicker));

        binding.setVm(viewModel);
        View view = binding.getRoot();
        // Views are bound after the data binding inflation, and unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this, view);

        // Stays hidden until onDebtTransaction reports an unpaid transaction.
        invoiceItemView.setVisibility(View.GONE);

        adapter = new SessionListAdapter(this);
        itemList.setAdapter(adapter);
        // Flips the scroll button's arrow at the list edges. Scrolling to the end, where
        // canScrollVertically(1) is false, rotates it by 180 degrees once and marks the bottom.
        // Scrolling back to the top with the bottom marked rotates it back. Any position in
        // between clears wasRotation, so the next edge can rotate it again.
        itemList.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The bound view is checked for null because the listener can still fire after
                // onDestroy has released the bound views.
                if(itemList != null) {
                    if (!itemList.canScrollVertically(1)) {
                        if (!wasRotation && !isBottomOfScrollView) {
                            binding.fab.animate().rotationBy(180f).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                            wasRotation = true;
                        }
                        isBottomOfScrollView = true;
                    } else if (!itemList.canScrollVertically(-1)) {
                        if (!wasRotation && isBottomOfScrollView) {
                            binding.fab.animate().rotationBy(180f).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                            wasRotation = true;
                        }
                        isBottomOfScrollView = false;
                    } else {
                        wasRotation = false;
                    }
                }

            }
        });

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After half a second it scrolls to the top if the bottom was reached, else to the
                // end. Clearing wasRotation lets the edge that is reached rotate the arrow.
                itemList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(isBottomOfScrollView) {
                            itemList.smoothScrollToPosition(0);
                        }
                        else {
                            itemList.smoothScrollToPosition(adapter.getItemCount());
                        }
                        wasRotation = false;
                    }
                }, 500);

            }
        });


        // The screen must be attached before the RFID request, because the presenter delivers its
        // answer through showRfidList.
        presenter.attachScreen(this);
        presenter.getRfidKeys();

        Analytics.LogEvent("CHARGE_HISTORY_List_shown");

        this.setStatusbarColor(isDarkMode() ? R.color.black : R.color.dark_gray_4, !isDarkMode());

        // Fallback upper bound for the from-date picker when toDate is null.
        final Calendar defaultDate = Calendar.getInstance();

        // Opens a date picker on the current from-date, with the to-date as its latest choice so
        // the range cannot invert. The chosen day keeps the current time of day until filterList
        // moves it to midnight.
        final Command pickFromDate = () -> {
            DatePickerDialog dialog = new DatePickerDialog(
                    requireActivity(),
                    (v, year, month, dayOfMonth) -> {
                        Calendar dt = Calendar.getInstance();
                        dt.set(year, month, dayOfMonth);

                        fromDate = dt;
                        // Updates the from label that is shared with the picker view model, then
                        // runs the query again for the new range.
                        viewModel.getFromDate().set(UIParserUtil.parseDateFromEpochMillisecs(dt.getTimeInMillis()));
                        filterList();
                    },
                    fromDate.get(Calendar.YEAR),
                    fromDate.get(Calendar.MONTH),
                    fromDate.get(Calendar.DAY_OF_MONTH));

            Calendar toDate = this.toDate != null ? this.toDate : defaultDate;
            dialog.getDatePicker().setMaxDate(toDate.getTimeInMillis());
            dialog.show();
        };

        // Mirrors pickFromDate: it starts on the current to-date and cannot go earlier than the
        // from-date.
        final Command pickToDate = () -> {
            DatePickerDialog dialog = new DatePickerDialog(
                    requireActivity(),
                    (v, year, month, dayOfMonth) -> {
                        Calendar dt = Calendar.getInstance();
                        dt.set(year, month, dayOfMonth);

                        toDate = dt;
                        viewModel.getToDate().set(UIParserUtil.parseDateFromEpochMillisecs(dt.getTimeInMillis()));
                        filterList();
                    },
                    toDate.get(Calendar.YEAR),
                    toDate.get(Calendar.MONTH),
                    toDate.get(Calendar.DAY_OF_MONTH));

            Calendar fromDate = this.fromDate;
            dialog.getDatePicker().setMinDate(fromDate.getTimeInMillis());
            dialog.show();
        };

        // The picker view model is injected and shared, so the bottom sheet picker runs these
        // commands without holding a reference to this fragment.
        pickerViewmodel.setPickFromDate(pickFromDate);
        pickerViewmodel.setPickToDate(pickToDate);

        return view;
    }

    /**
     * checkUrl runs first so a payment that was just made is reported before debts are asked for
     * again. refreshUI resets the RFID label to all cards each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        checkUrl();
        hideMenu();
        presenter.getDebts();
        showLoadingDialog();
        refreshUI();
    }

    /**
     * Detaching the presenter keeps late results from reaching views that are being destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoadingDialog();

        presenter.detachScreen();

        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Thirty days back from the current moment with the time of day kept; for a call at 15:00,
     * fromDate starts at 15:00 on the day thirty days back.
     */
    private Calendar getDefaultFrom() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, -30);

        return cal;
    }

    private void showInvoiceLoading(boolean show) {
        invoiceItemView.setLoadingState(show);
    }

    /**
     * Writes the range label as "from - to" and builds the picker labels, with the all-cards entry
     * first and then the RFID names in insertion order. The same observable fields are handed to
     * the picker view model, so both screens show and change one shared state. The selected label
     * is set before the old callback is removed, so a change back to the all-cards label still
     * runs the old callback, which clears selectedRfid and filters again.
     */
    void refreshUI() {
        String from = UIParserUtil.parseDateFromEpochMillisecs(fromDate.getTimeInMillis());
        String to = UIParserUtil.parseDateFromEpochMillisecs(toDate.getTimeInMillis());
        viewModel.getSelectedDates().set(from + " - " + to);
        final List<String> strings = new ArrayList<>();
        strings.add(getString(R.string.charging_history_all_rfid));
        strings.addAll(rfidMap.keySet());
        viewModel.getSelectedRfid().set(getString(R.string.charging_history_all_rfid));

        pickerViewmodel.setLabelList(strings);
        pickerViewmodel.setSelectedRfid(viewModel.getSelectedRfid());
        pickerViewmodel.setDurationLabel(viewModel.getSelectedDates());
        pickerViewmodel.setOriginalFromLabel(viewModel.getFromDate());
        pickerViewmodel.setOriginalToLabel(viewModel.getToDate());

        if (rfidCallback != null) {
            viewModel.getSelectedRfid().removeOnPropertyChangedCallback(rfidCallback);
        }
        // Resolves the chosen label to a card and runs the query again. The all-cards label is not
        // a key of rfidMap unless a card has that exact name, so it resolves to null and the query
        // covers every card.
        rfidCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (rfidMap != null && rfidMap.size() > 0 && rfidMap.get(viewModel.getSelectedRfid().get()) != null) {
                    selectedRfid = rfidMap.get(viewModel.getSelectedRfid().get());
                } else {
                    selectedRfid = null;
                }
                filterList();
            }
        };
        viewModel.getSelectedRfid().addOnPropertyChangedCallback(rfidCallback);
    }

    /**
     * Widens the range to whole days in place: from becomes 00:00:00.000 and to becomes
     * 23:59:59.000. For example, a from-date picked at 14:30 moves to midnight, and sessions
     * during the last day are included up to its final second. Only fromDate is checked for null
     * before both calendars are changed.
     */
    public void filterList() {
        if (fromDate != null) {
            fromDate.set(Calendar.HOUR_OF_DAY, 0);
            fromDate.set(Calendar.MINUTE, 0);
            fromDate.set(Calendar.SECOND, 0);
            fromDate.set(Calendar.MILLISECOND, 0);

            toDate.set(Calendar.HOUR_OF_DAY, 23);
            toDate.set(Calendar.MINUTE, 59);
            toDate.set(Calendar.SECOND, 59);
            toDate.set(Calendar.MILLISECOND, 0);

            // A null selection queries all of the user's sessions, otherwise only those of the
            // chosen card.
            if (selectedRfid == null) {
                presenter.getFilteredSessionListByDateForUser(fromDate.getTime(), toDate.getTime());
            } else {
                presenter.getFilteredSessionListByDateAndRfid(fromDate.getTime(), toDate.getTime(), selectedRfid);
            }
        }
    }

    /**
     * Only FINISHED sessions respond to taps; other states are ignored. A finished session also
     * needs country code, location id and party id, or an error dialog appears instead. The
     * details screen gets the session through the injected bundle, with its RFID card or null when
     * the hex value is not in rfidCache.
     */
    @Override
    public void onListItemClick(ChargingSession item, int position) {
        if (item.getState().equals(ChargingState.FINISHED)) {
            if (item.getCountryCode() != null && item.getLocationId() != null && item.getPartyId() != null) {
                if(rfidCache.containsKey(item.getRfid()) && rfidCache.get(item.getRfid()) != null) {
                    sessionBundle.setChargingSession(item);
                    sessionBundle.setRfid(rfidCache.get(item.getRfid()));
                    navController().navigate(R.id.action_chargingHistoryListFragment_to_chargingHistoryDetailsFragment);
                }
                else {
                    sessionBundle.setChargingSession(item);
                    sessionBundle.setRfid(null);
                    navController().navigate(R.id.action_chargingHistoryListFragment_to_chargingHistoryDetailsFragment);
                }

            } else {
                // data not available message
                DialogBuilderHelper.showMessage(getActivity(), getString(R.string.common_error), getString(R.string.common_no_data_available));
            }
        }
    }

    /**
     * Adds each card to both maps, rebuilds the picker labels and starts the first session query,
     * so the list loads only after the RFID keys have arrived.
     */
    @Override
    public void showRfidList(List<EmobilitiRFID> rfids) {
        for (EmobilitiRFID rfid : rfids) {
            rfidMap.put(rfid.getName(), rfid);
            rfidCache.put(rfid.getRfidhex(), rfid);
        }
        refreshUI();
        filterList();
        adapter.notifyDataSetChanged();
        hideLoadingDialog();
    }

    /**
     * The empty flag lets the layout switch to its no-data state when the range has no sessions.
     */
    @Override
    public void showData(List<ChargingSession> data) {
        adapter.setList(data);
        hideLoadingDialog();
        viewModel.getEmpty().set(data.isEmpty());
    }

    @Override
    public void showError(String error) {
        DialogBuilderHelper.showMessage(getActivity(), getString(R.string.common_error), error);
    }

    /**
     * A reason of DEBITCARD_SIMPLE_PAY_ERROR only hides the loading dialog; every other reason
     * shows a generic network or server error.
     */
    @Override
    public void showError(EmobilitiError error) {
        hideLoadingDialog();
        if (EmobilitiErrorReason.DEBITCARD_SIMPLE_PAY_ERROR != error.getReason()) {
            showError(getString(R.string.common_network_or_server_error));
        }
    }

    /**
     * OtpSimplePayActivity gets the payment page URL under URL_KEY together with the DONT_CHECK
     * flag.
     */
    @Override
    public void openSimplePayUrl(URL url) {
        Intent intent = new Intent(getActivity(), OtpSimplePayActivity.class);
        intent.putExtra("URL_KEY", url.toString());
        intent.putExtra("DONT_CHECK", true);
        startActivity(intent);
    }

    /**
     * A null URL means no payment page was returned, which is reported as missing data.
     */
    @Override
    public void onSimplePayUrl(URL url) {
        hideLoadingDialog();
        if (url != null) {
            openSimplePayUrl(url);
        } else {
            showAlertMessage(R.string.common_error, R.string.common_no_data_available);
        }
    }

    /**
     * Answer to fetchCDRSessionInfo: it fills the invoice panel and ends its loading state.
     */
    @Override
    public void onAccountingSession(CDRSession mAccountingSession) {
        hideLoadingDialog();
        invoiceItemView.bindData(mAccountingSession);
        showInvoiceLoading(false);
    }

    /**
     * Handles the return from the payment page. Only a URL stored in urlChecker that contains
     * "backref" is processed; its content is fetched asynchronously and read as JSON. A reply
     * without both wasSuccessful and returnCode only closes the loading dialog. Success needs
     * wasSuccessful true and returnCode 0; anything else shows the failure receipt.
     */
    private void checkUrl() {
        URL url = urlChecker.getUrl();
        mUrlToCheck = url;
        if (mUrlToCheck != null && mUrlToCheck.toString().contains("backref")) {
            showLoadingDialog();

            final String urlString = mUrlToCheck.toString();

            new GetUrlContentTask(GetUrlContentTask.Method.Get, new GetUrlContentTask.AsyncResultHandler() {
                @Override
                public void OnResult(String result) {
                    try {
                        JSONObject message = new JSONObject(result);
                        if (message.has("wasSuccessful") && message.has("returnCode")) {
                            // Missing fields become empty strings; the T between the date and the
                            // time in authDate is replaced by a space for display.
                            String date = message.has("authDate") ? message.getString("authDate").replace("T", " ") : "";


                            final String simplePayId = message.has("simplePayId") ? message.getString("simplePayId") : "";
                            final String transactionId = message.has("paymentId") ? message.getString("paymentId") : "";

                            if (message.getBoolean("wasSuccessful") && message.getInt("returnCode") == 0) {
                                hideLoadingDialog();
                                final String simplePayIdLabel = getString(R.string.payment_simple_pay_reference_number);
                                final String transactionIdLabel = getString(R.string.payment_transaction_id);
                                final String dateLabel = getString(R.string.payment_date);
                                final String paymentNote = getString(R.string.payment_please_wait_for_transaction_processing);
                                // The receipt has reference, transaction and date lines, a blank
                                // line, then the wait note. The failure branch below puts its note
                                // first.
                                final String all = String.format("%s\n%s\n%s\n\n%s", simplePayIdLabel + String.format(": %s", simplePayId), transactionIdLabel + String.format(" %s", transactionId), dateLabel + String.format(" %s", date), paymentNote);
                                SpannableString spannable = new SpannableString(all);
                                // Each label is set in bold, from the first place indexOf finds it
                                // in the message to the end of the label.
                                spannable.setSpan(new StyleSpan(Typeface.BOLD), all.indexOf(simplePayIdLabel), all.indexOf(simplePayIdLabel) + simplePayIdLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannable.setSpan(new StyleSpan(Typeface.BOLD), all.indexOf(transactionIdLabel), all.indexOf(transactionIdLabel) + transactionIdLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannable.setSpan(new StyleSpan(Typeface.BOLD), all.indexOf(dateLabel), all.indexOf(dateLabel) + dateLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                DialogBuilderHelper.showMessage(getActivity(), getString(R.string.payment_successful), spannable);
                                showInvoiceLoading(true);
                                // The invoice panel keeps its loading state until the presenter
                                // reports that the invoices have changed.
                                presenter.fetchInvoicesUntilInvoiceChange(new Runnable() {
                                    @Override
                                    public void run() {
                                        showInvoiceLoading(false);
                                    }
                                });
                            } else {
                                hideLoadingDialog();
                                final String simplePayIdLabel = getString(R.string.payment_simple_pay_reference_number);
                                final String transactionIdLabel = getString(R.string.payment_transaction_id);
                                final String dateLabel = getString(R.string.payment_date);
                                final String paymentNote = getString(R.string.payment_please_verify_card_validity);
                                final String all = String.format("%s\n\n%s\n%s\n%s", paymentNote, simplePayIdLabel + String.format(": %s", simplePayId), transactionIdLabel + String.format(" %s", transactionId), dateLabel + String.format(" %s", date));
                                SpannableString spannable = new SpannableString(all);
                                spannable.setSpan(new StyleSpan(Typeface.BOLD), all.indexOf(simplePayIdLabel), all.indexOf(simplePayIdLabel) + simplePayIdLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannable.setSpan(new StyleSpan(Typeface.BOLD), all.indexOf(transactionIdLabel), all.indexOf(transactionIdLabel) + transactionIdLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                spannable.setSpan(new StyleSpan(Typeface.BOLD), all.indexOf(dateLabel), all.indexOf(dateLabel) + dateLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                DialogBuilderHelper.showMessage(getActivity(), getString(R.string.payment_unsuccessful), spannable);
                            }
                        } else {
                            hideLoadingDialog();
                        }

                    } catch (Exception e) {
                        hideLoadingDialog();
                        showAlertMessage(R.string.common_error, R.string.common_network_or_server_error);
                    }
                }
            }).execute(urlString);

            // Cleared right after the task starts, so a later onResume does not process the same
            // return URL again; the running task already holds its own copy of the string.
            mUrlToCheck = null;
            urlChecker.setUrl(null);
        }
    }

    /**
     * A null debt hides the invoice panel. Otherwise the panel shows a loading state while the
     * presenter fetches the session record for the debt, and the pay button is wired to
     * payWithBankCardIfPossible.
     */
    @Override
    public void onDebtTransaction(Transaction debtTransaction) {
        hideLoadingDialog();
        if (debtTransaction == null) {
            invoiceItemView.setVisibility(View.GONE);
        } else {
            invoiceItemView.setVisibility(View.VISIBLE);
            showInvoiceLoading(true);
            presenter.fetchCDRSessionInfo(debtTransaction);
            mDebtedTransaction = debtTransaction;
            invoiceItemView.setBtnPayClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mDebtedTransaction != null) {
                        payWithBankCardIfPossible();
                    } else {
                        showAlertMessage(R.string.common_error, R.string.common_no_data_available);
                    }
                }
            });
        }
    }

    /**
     * With no saved cards, it asks the presenter for a payment page at once. Otherwise it offers a
     * bottom sheet of the card names plus a last entry to pay with another card. That entry closes
     * the sheet and asks for a payment page. A card entry closes the sheet and asks for
     * confirmation, then pays the debt with the card stored under that label.
     */
    public void payWithBankCardIfPossible() {
        hideLoadingDialog();
        final List<String> labels = new ArrayList<>(mDebitCardMap.keySet());
        if (labels.size() == 0) {
            showLoadingDialog();
            presenter.fetchPaymentUrl(mDebtedTransaction);
        } else {
            labels.add(getString(R.string.charging_history_pay_with_other_card));
            final List<BottomSheetItemViewModel> items = Ix.from(labels)
                    .map(label -> {
                        if (getString(R.string.charging_history_pay_with_other_card).equals(label)) {
                            return new BottomSheetItemViewModel(
                                    () -> {
                                        navigateBack.execute();
                                        showLoadingDialog();
                                        presenter.fetchPaymentUrl(mDebtedTransaction);
                                    }, label);
                        }
                        return new BottomSheetItemViewModel(() -> {
                            navigateBack.execute();
                            DialogBuilderHelper.showActionYesNoDialogTheme(
                                    getActivity(),
                                    requireActivity().getString(R.string.charging_history_pay_with_selected_card),
                                    label,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            showLoadingDialog();
                                            presenter.payWithBankCard(mDebtedTransaction, mDebitCardMap.get(label));
                                        }
                                    }
                            );
                        }, label);
                    }).toList();

            // The items go to the shared bottom sheet provider before navigation, so the sheet
            // finds them when it opens.
            bottomSheetViewModelProvider.getViewModel().setItems(items);
            navController().navigate(R.id.bottomSheetList);
        }
    }

    /**
     * Replaces the saved card map; when two cards share a name, the later one is kept.
     */
    @Override
    public void showDebitCards(List<DebitCard> debitCardList) {
        LinkedHashMap<String, DebitCard> debitCardMap = new LinkedHashMap<>();
        for (DebitCard debitCard : debitCardList) {
            debitCardMap.put(debitCard.getName(), debitCard);
        }
        mDebitCardMap = debitCardMap;
    }

    /**
     * On success it shows the receipt and asks for debts again, so onDebtTransaction can update
     * the invoice panel. On failure PaymentErrorUtil maps returnCode to a message; when there is
     * none, a receipt with a note to check the card is shown.
     */
    @Override
    public void showDebitCardPaymentSuccess(CardPaymentResponse response) {
        hideLoadingDialog();
        if (response.wasSuccessful) {
            final String simplePayIdLabel = getString(R.string.payment_simple_pay_reference_number);
            final String transactionIdLabel = getString(R.string.payment_transaction_id);
            final String dateLabel = getString(R.string.payment_date);
            final String paymentNote = getString(R.string.payment_please_wait_for_transaction_processing);
            final String all = String.format("%s\n%s\n%s\n\n%s", simplePayIdLabel + String.format(": %s", response.simplePayId), transactionIdLabel + String.format(" %s", response.transactionId), dateLabel + String.format(" %s", response.date), paymentNote);
            SpannableString spannable = new SpannableString(all);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), all.indexOf(simplePayIdLabel), all.indexOf(simplePayIdLabel) + simplePayIdLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), all.indexOf(transactionIdLabel), all.indexOf(transactionIdLabel) + transactionIdLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), all.indexOf(dateLabel), all.indexOf(dateLabel) + dateLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            DialogBuilderHelper.showMessage(getActivity(), getString(R.string.payment_successful), spannable);
            presenter.getDebts();
        } else {
            final String errorMessage = PaymentErrorUtil.parsePaymentError(getResources(), response.returnCode);
            if (errorMessage == null) {
                final String simplePayIdLabel = getString(R.string.payment_simple_pay_reference_number);
                final String transactionIdLabel = getString(R.string.payment_transaction_id);
                final String dateLabel = getString(R.string.payment_date);
                final String paymentNote = getString(R.string.payment_please_verify_card_validity);
                final String all = String.format("%s\n\n%s\n%s\n%s", paymentNote, simplePayIdLabel + String.format(": %s", response.simplePayId), transactionIdLabel + String.format(" %s", response.transactionId), dateLabel + String.format(" %s", response.date));
                SpannableString spannable = new SpannableString(all);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), all.indexOf(simplePayIdLabel), all.indexOf(simplePayIdLabel) + simplePayIdLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), all.indexOf(transactionIdLabel), all.indexOf(transactionIdLabel) + transactionIdLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), all.indexOf(dateLabel), all.indexOf(dateLabel) + dateLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                DialogBuilderHelper.showMessage(getActivity(), getString(R.string.payment_unsuccessful), spannable);
            } else {
                DialogBuilderHelper.showMessage(getActivity(), getString(R.string.payment_unsuccessful), errorMessage);
            }
        }
    }

    /**
     * Shows the network or server error both as a short toast and as a dialog title with an empty
     * message.
     */
    @Override
    public void showDebitCardPaymentError() {
        hideLoadingDialog();
        Toast.makeText(requireContext(), R.string.common_network_or_server_error, Toast.LENGTH_SHORT).show();
        DialogBuilderHelper.showMessage(getActivity(), getString(R.string.common_network_or_server_error), "");
    }

    /**
     * Injection runs here because the lifecycle calls onAttach before onCreateView, which already
     * uses the injected picker view model and URL checker.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ToltopontApplication.appComponent.inject(this);
    }
}
