/*
 * Shows a user's outstanding parking debt and lets them pay it with a saved bank card or through a
 * SimplePay web page. On view creation it wires a floating button that tracks whether the scroll
 * view is at its bottom and jumps to the opposite end. It also starts loading the user's cards
 * into a name-keyed map and builds the view model with a pay command. Paying with no loaded cards
 * goes straight to the payment link; otherwise a bottom sheet offers each card plus an other-card
 * row. Card payments end in a result dialog, and debts are refreshed after a successful payment
 * and on every resume.
 */
package com.lanmelin.toltopont.feature.shop.parkingdebt.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentParkingDebtBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.bottomsheet.viewmodel.BottomSheetItemViewModel;
import com.lanmelin.toltopont.feature.payment.activity.OtpSimplePayActivity;
import com.lanmelin.toltopont.feature.shop.parkingdebt.viewmodel.ParkingDebtViewModel;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.PaymentErrorUtil;
import com.lanmelin.toltopont.feature.util.navigation.BottomSheetViewModelProvider;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.managers.user.User;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.payment.DebitCard;
import com.lanmelin.toltopont.network.model.payment.ParkingCardPaymentResponse;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;
import com.lanmelin.toltopont.network.model.shop.OffsiteParkingPurchaseResponse;
import com.lanmelin.toltopont.storage.cache.UserParkingDebtCache;

import ix.Ix;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class ParkingDebtFragment extends EMBaseFragment {

    @Inject
    BottomSheetViewModelProvider bottomSheetViewModelProvider;

    @Inject
    EmobilitiApi api;

    @Inject
    UserManager userManager;

    @Inject
    UserParkingDebtCache parkingDebtCache;

    private ParkingDebtViewModel vm;

    /**
     * Card name to card, in the order the cards were received, which is also the row order of the
     * bottom sheet; replaced as a whole by setDebitCards and empty until that fetch succeeds.
     */
    private LinkedHashMap<String, DebitCard> mDebitCardMap = new LinkedHashMap<>(3);

    /**
     * Set after the button turns at an edge so further scroll events there don't turn it again;
     * cleared in the middle of the content and after a button-triggered scroll.
     */
    private boolean wasRotation = false;

    /**
     * True once the view reaches its bottom edge, false once it reaches the top; it decides both
     * the button's turn and the direction of the click scroll.
     */
    private boolean isBottomOfScrollView = false;


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentParkingDebtBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_parking_debt, container, false);

        addScrollListenerWhileAttached(binding.scrollView, new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {

                // canScrollVertically(1) false means nothing is left below; content shorter than
                // the view also lands here and counts as bottom.
                if (!binding.scrollView.canScrollVertically(1)) {
                    // Turns only on the change from not-bottom to bottom; each turn is 180 degrees
                    // over 300 ms, so two turns bring the button back to its starting angle.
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
                    // Between the edges the guard is released so the next edge reached can turn
                    // the button.
                    wasRotation = false;
                }
            }
        });

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scrolls after a 500 ms delay, to the top when at the bottom and otherwise to the
                // bottom, then clears the guard so the arrival can turn the button.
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

        // Starts before the view model exists and finishes later; until it succeeds the map is
        // empty and paying goes to the web link.
        fetchUserDebitCards();

        // Wrapped in a lambda so the card map is read when the user pays, not at creation.
        Command payWithBankCard = () -> payWithBankCardIfPossible();
        vm = new ParkingDebtViewModel(getActivity(), navigateBack, payWithBankCard);
        binding.setVm(vm);

        return binding.getRoot();
    }

    /**
     * Picks the payment route from the cards loaded so far; the loading dialog is hidden first and
     * shown again just before a request starts.
     */
    private void payWithBankCardIfPossible() {

        hideLoadingDialog();

        List<String> keyList = new ArrayList<>(mDebitCardMap.keySet());

        if (keyList.size() == 0) { // no bank cards
            showLoadingDialog();
            fetchPaymentUrl(vm.getDebtedTransaction().get(), vm.getResellerTransactionId().get());
        } else {

            // The extra label goes after the card names, so it is the last row; rows are matched
            // to their action by text, so a card named exactly like this label would get the
            // other-card action.
            keyList.add(getString(R.string.charging_history_pay_with_other_card));

            List<BottomSheetItemViewModel> items = Ix.from(keyList)
                    .map(s -> {

                        if (getString(R.string.charging_history_pay_with_other_card).equals(s)) {
                            return new BottomSheetItemViewModel(() -> {
                                navigateBack.execute();
                                showLoadingDialog();
                                fetchPaymentUrl(vm.getDebtedTransaction().get(), vm.getResellerTransactionId().get());

                            }, s);
                        } else {
                            return new BottomSheetItemViewModel(() -> {
                                navigateBack.execute();
                                DialogBuilderHelper.showActionYesNoDialogTheme(getActivity(),
                                        requireActivity().getString(R.string.charging_history_pay_with_selected_card), s,
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                showLoadingDialog();
                                                // The card is looked up by name when the dialog is
                                                // confirmed, so it comes from the map current at
                                                // that moment.
                                                payWithBankCard(vm.getResellerTransactionId().get(), mDebitCardMap.get(s));
                                            }
                                        });
                            }, s);
                        }
                    })
                    .toList();

            // Items go into the shared bottom sheet view model before navigating, so the sheet
            // finds them when it opens.
            bottomSheetViewModelProvider.getViewModel().setItems(items);

            navController().navigate(R.id.bottomSheetList);
        }
    }

    private void fetchPaymentUrl(OffsiteParkingPurchaseResponse offsiteParkingPurchaseResponse,
                                 String resellerTransactionId) {
        // Callers read the debt transaction and reseller id from the view model at call time; the
        // URL goes to onSimplePayUrl, errors to showError, and the subscription joins disposables.
        disposables.add(api.getSimplePayLinkForParingDebt(offsiteParkingPurchaseResponse, resellerTransactionId,
                url -> onSimplePayUrl(url),
                e -> showError(e)));
    }

    private void onSimplePayUrl(final URL url) {
        hideLoadingDialog();

        // A null URL ends with a no-data alert instead of opening the payment activity.
        if (url != null) {
            openSimplePayUrl(url);
        } else {
            showAlertMessage(R.string.common_error, R.string.common_no_data_available);
        }
    }

    private void openSimplePayUrl(URL url) {
        Intent intent = new Intent(getActivity(), OtpSimplePayActivity.class);

        intent.putExtra("URL_KEY", url.toString());
        intent.putExtra("DONT_CHECK", true);

        startActivity(intent);
    }

    private void showError(EmobilitiError error) {
        // Both payment requests show the loading dialog before starting, so it is hidden here
        // before the message appears.
        hideLoadingDialog();
        DialogBuilderHelper.showMessage(getActivity(), getString(R.string.login_error), error.getMessage());
    }

    private void payWithBankCard(String resellerTransactionId, DebitCard debitCard) {
        disposables.add(api.payParkingDebtWithCard(
                resellerTransactionId,
                debitCard,
                response -> showDebitCardPaymentSuccess(response),
                e -> showError(e)));
    }

    private void showDebitCardPaymentSuccess(ParkingCardPaymentResponse parkingCardPaymentResponse) {
        hideLoadingDialog();

        // Both outcomes end in a dialog; only success reloads the debts and leaves the screen.
        if (parkingCardPaymentResponse.isWasSuccessful()) {
            String referenceNumber = getString(R.string.payment_simple_pay_reference_number);
            String transactionId = getString(R.string.payment_transaction_id);
            String paymentDate = getString(R.string.payment_date);

            // Layout: reference line, transaction line, date line, blank line, wait notice; the
            // date line joins with a space where the others use a colon and space.
            String message = String.format("%s\n%s\n%s\n\n%s", referenceNumber + String.format(": %s", parkingCardPaymentResponse.getExternalPaymentId()),
                    transactionId + String.format(": %s", parkingCardPaymentResponse.getResellerTransactionId()),
                    paymentDate + String.format(" %s", parkingCardPaymentResponse.getPaymentDate()),
                    getString(R.string.payment_please_wait_for_transaction_processing));

            SpannableString spannableString = new SpannableString(message);
            // Each bold span starts at the first occurrence of its label; e.g. a 9-character
            // reference label at index 0 bolds characters 0 to 8, with end 9 exclusive. If a
            // label's text appeared earlier in the message, the span would land there instead.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), message.indexOf(referenceNumber), message.indexOf(referenceNumber) + referenceNumber.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), message.indexOf(transactionId), message.indexOf(transactionId) + transactionId.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), message.indexOf(paymentDate), message.indexOf(paymentDate) + paymentDate.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            DialogBuilderHelper.showMessage(getActivity(), getString(R.string.payment_successful), spannableString);

            vm.refreshParkingDebts();
            navController().popBackStack();
        }
        else {

            // A null result means the return code has no specific text, so the generic
            // card-validity notice with the payment details is shown; otherwise only the mapped
            // text is shown.
            String errorMessage = PaymentErrorUtil.parsePaymentError(getResources(), parkingCardPaymentResponse.getReturnCode());

            if (errorMessage == null) {
                String referenceNumber = getString(R.string.payment_simple_pay_reference_number);
                String transactionId = getString(R.string.payment_transaction_id);
                String paymentDate = getString(R.string.payment_date);

                // Here the notice comes first, then a blank line and the three detail lines, so
                // each label's index falls after the notice.
                String message = String.format("%s\n\n%s\n%s\n%s", getString(R.string.payment_please_verify_card_validity), referenceNumber + String.format(": %s", parkingCardPaymentResponse.getExternalPaymentId()),
                        transactionId + String.format(": %s", parkingCardPaymentResponse.getResellerTransactionId()),
                        paymentDate + String.format(" %s", parkingCardPaymentResponse.getPaymentDate()));

                SpannableString spannableString = new SpannableString(message);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), message.indexOf(referenceNumber), message.indexOf(referenceNumber) + referenceNumber.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), message.indexOf(transactionId), message.indexOf(transactionId) + transactionId.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), message.indexOf(paymentDate), message.indexOf(paymentDate) + paymentDate.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                DialogBuilderHelper.showMessage(getActivity(), getString(R.string.payment_unsuccessful), spannableString);
            }
            else {
                DialogBuilderHelper.showMessage(getActivity(), getString(R.string.payment_unsuccessful), errorMessage);
            }
        }
    }

    private void setDebitCards(final List<DebitCard> cards) {

        // Filled in a fresh map and swapped in at the end, so readers see either the old map or
        // the complete new one; a repeated name keeps its first position but holds the last card.
        LinkedHashMap<String, DebitCard> cardList = new LinkedHashMap<>();

        for (DebitCard card : cards) {
            cardList.put(card.getName(), card);
        }

        mDebitCardMap = cardList;
    }

    private void fetchUserDebitCards() {
        User user = userManager.getCurrentUser();
        // Failures are only logged, leaving the previous map in place.
        disposables.add(api.getDebitCardsOfUser(user,
                cards -> setDebitCards(cards),
                e -> CrashReport.LogSimple(e.getMessage())));
    }

    @Override
    public void onResume() {
        super.onResume();
        hideMenu();
        // Reloads debts on each resume, including the return from the payment activity.
        vm.refreshParkingDebts();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Injection happens in onAttach, before onCreateView, so api and userManager are set when
        // fetchUserDebitCards runs there.
        ToltopontApplication.appComponent.inject(this);
    }
}
