/*
 * Screen that collects a debit card, an invoice address and, for a new order, a delivery address,
 * then asks the presenter either to order and pay or to pay an existing RFID order. onAttach
 * injects dependencies and builds the presenter. onCreateView reads the price and mode from the
 * injected RfidBundle, binds the views, and either redraws saved selections or fetches the user's
 * cached payment data. showUserData then fills the lookup maps and preselects their first entries,
 * and clicks on the choosers and the delivery row change those selections, which @State keeps
 * across recreation. The presenter reports back through the show callbacks, which close the
 * loading dialog and show a status message.
 */
package com.lanmelin.toltopont.feature.rfid.list.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.accounting.form.fragment.AddressFormFragment;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.rfid.list.presenter.OrderPaymentDetailsPresenter;
import com.lanmelin.toltopont.feature.rfid.list.presenter.OrderPaymentDetailsScreen;
import com.lanmelin.toltopont.feature.rfid.list.presenter.RfidSecondOrderAddressPresenter;
import com.lanmelin.toltopont.feature.util.ChooserDialogBuilder;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.DialogResultConsumer;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.feature.util.navigation.bundle.AddressBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.RfidBundle;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;
import com.lanmelin.toltopont.network.model.order.EmobilitiRfidOrder;
import com.lanmelin.toltopont.network.model.payment.DebitCard;
import com.lanmelin.toltopont.network.model.payment.UserPaymentDataCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

import icepick.State;

public class OrderPaymentDetailsFragment extends EMBaseFragment implements OrderPaymentDetailsScreen {

    /**
     * Screen modes kept in CURRENT_TYPE: NEW orders and pays and needs a delivery address, while
     * PAY_OLDER pays the order taken from rfidBundle and hides the delivery row.
     */
    public static final int SCREEN_STATE_NEW = 0;
    public static final int SCREEN_STATE_PAY_OLDER = 1;

    @Inject UserManager userManager;
    @Inject RfidBundle rfidBundle;
    @Inject AddressBundle addressBundle;

    private Unbinder mUnbinder;

    /**
     * Keyed by the label shown in the chooser, so a picked string maps straight back to its
     * object; the LinkedHashMap keeps the fetched order, which decides the preselected first
     * entry.
     */
    @State protected HashMap<String, AccountingInfo> accountingInfoMap = new LinkedHashMap<>();
    @State protected HashMap<String, DebitCard> debitCardMap = new LinkedHashMap<>();
    @State protected DebitCard selectedDebitCard;
    @State protected AccountingInfo selectedInvoiceAddress;

    @State protected int price;
    @State protected EmobilitiRfidOrder rfidOrder;

    /**
     * onCreateView reassigns price, currency and CURRENT_TYPE from rfidBundle every time, so once
     * a view is built the bundle, not the saved state, decides them.
     */
    @State protected int CURRENT_TYPE = SCREEN_STATE_NEW;
    @State protected String currency = "HUF";
    /**
     * Set only by the address form callback in onViewClicked; null means no delivery address yet,
     * which blocks a NEW order.
     */
    @State EmobilitiRfidOrder.DeliveryAddress deliveryAddress;

    @BindView(R.id.tvDebitCard) TextView tvDebitCard;
    @BindView(R.id.tvInvoiceAddress) TextView tvInvoiceAddress;
    @BindView(R.id.tvDeliveryAddress) TextView tvDeliveryAddress;
    @BindView(R.id.tvPrice) TextView tvPrice;
    @BindView(R.id.btnOrderAndPay) Button btnOrderAndPay;
    @BindView(R.id.llDeliveryAddressContainer) ConstraintLayout llDeliveryAddressContainer;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_rfid_withpayment, container, false);

        // isForPrice selects a new order priced by the bundle; otherwise the bundle carries an
        // existing order whose own price and currency are used, and that rfidOrder is later passed
        // to payOldOrder.
        if(rfidBundle.isForPrice()){
            price = rfidBundle.getPrice();
            currency = rfidBundle.getCurrency();
            CURRENT_TYPE = SCREEN_STATE_NEW;
        } else {
            rfidOrder = rfidBundle.getRfidOrder();
            price = rfidOrder.price;
            currency = rfidOrder.currency;
            CURRENT_TYPE = SCREEN_STATE_PAY_OLDER;
        }

        // Binding must come before any use of the @BindView fields below; the Unbinder is kept so
        // onDestroy can release them.
        mUnbinder = ButterKnife.bind(this, view);
        // Concatenating with an empty string turns the int into its decimal text, so a price of
        // 1500 shows as 1500.
        tvPrice.setText("" + price);

        // Attached before renderSavedDataOrFetch, which may call the presenter straight away.
        mPresenter.attachScreen(this);

        Analytics.LogEvent("OrderPaymentDetails_shown");

        if (CURRENT_TYPE == SCREEN_STATE_PAY_OLDER) {
            llDeliveryAddressContainer.setVisibility(View.GONE);
        }

        renderSavedDataOrFetch();

        setStatusbarColor(isDarkMode() ? R.color.black : R.color.white, !isDarkMode());

        return view;
    }

    /**
     * Runs on each view creation. It fetches only when both maps are empty, as on first entry, and
     * otherwise repaints the selections restored by Icepick so the labels match the fields. If the
     * user has no cards and no addresses, both maps stay empty and the data is requested again on
     * the next view creation.
     */
    private void renderSavedDataOrFetch() {
        if (accountingInfoMap.isEmpty() && debitCardMap.isEmpty()){
            mPresenter.getAccountingCache();
        }

        if (selectedDebitCard != null){
            tvDebitCard.setText(selectedDebitCard.getName());
            tvDebitCard.setTextColor(getResources().getColor(R.color.dark_gray));
        }
        if (selectedInvoiceAddress != null){
            tvInvoiceAddress.setText(selectedInvoiceAddress.getUILabel());
            tvInvoiceAddress.setTextColor(getResources().getColor(R.color.dark_gray));
        }
        if (deliveryAddress != null){
            // The first argument is passed as null; the label is built from the name, postal code,
            // city and street of the chosen delivery address.
            String address = UIParserUtil.parseAddressAsShortLabel(null,
                    deliveryAddress.getFirstName(),
                    deliveryAddress.getLastName(),
                    deliveryAddress.getPostalCode(),
                    deliveryAddress.getCity(),
                    deliveryAddress.getAddress());
            tvDeliveryAddress.setText(address);
            tvDeliveryAddress.setTextColor(getResources().getColor(R.color.dark_gray));
        }
    }

    /**
     * Rebuilds both maps from the cache and preselects the first entry of each, replacing any
     * earlier choice. A duplicate label overwrites the earlier object but keeps its first
     * position: labels A, B, A give keys A and B, with A mapping to the third address. An empty
     * list leaves the matching selection and label as they were.
     */
    @Override
    public void showUserData(UserPaymentDataCache userDataCache) {
        accountingInfoMap = new LinkedHashMap<>();
        for (AccountingInfo accountingInfo : userDataCache.cacheAccountingInfos) {
            accountingInfoMap.put(accountingInfo.getUILabel(), accountingInfo);
        }
        debitCardMap = new LinkedHashMap<>();
        for (DebitCard debitCard : userDataCache.cacheDebitCards) {
            debitCardMap.put(debitCard.getName(), debitCard);
        }

        if (!accountingInfoMap.isEmpty()){
            String firstAddressLabel = accountingInfoMap.keySet().iterator().next();
            tvInvoiceAddress.setText(firstAddressLabel);
            tvInvoiceAddress.setTextColor(getResources().getColor(R.color.dark_gray));
            selectedInvoiceAddress = accountingInfoMap.get(firstAddressLabel);
        }

        if (!debitCardMap.isEmpty()){
            String firstCardName = debitCardMap.keySet().iterator().next();
            tvDebitCard.setText(firstCardName);
            tvDebitCard.setTextColor(getResources().getColor(R.color.dark_gray));
            selectedDebitCard = debitCardMap.get(firstCardName);
        }

        hideLoadingDialog();
    }

    @Override
    public void onDestroy() {
        mPresenter.detachScreen();
        hideLoadingDialog();
        // mUnbinder is null if onCreateView never ran or unbinding already happened; clearing it
        // prevents a second unbind, which would throw.
        if (mUnbinder != null){
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroy();
    }

    /**
     * Each outcome dialog leaves the screen once it is dismissed, whichever way the dismissal
     * happens.
     */
    @Override
    public void showPaymentSuccess() {
        hideLoadingDialog();
        DialogBuilderHelper.showDialogStatusMessage(getActivity(), getString(R.string.rfid_payment_success), getString(R.string.rfid_order_successful), true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        navigateBack.execute();
                    }
                });

    }

    @Override
    public void showOrderAndPaymentSuccess() {
        hideLoadingDialog();
        DialogBuilderHelper.showDialogStatusMessage(getActivity(), getString(R.string.rfid_order_successful_title), getString(R.string.rfid_order_successful), true)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        navigateBack.execute();
                    }
                });
    }

    /**
     * The screen is left even after the failure message, just as after a success.
     */
    @Override
    public void showOrderAndPaymentError() {
        hideLoadingDialog();
        DialogBuilderHelper.showDialogStatusMessage(getActivity(), getString(R.string.rfid_order_un_sucessful), getString(R.string.rfid_payment_failure), false)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        navigateBack.execute();
                    }
                });
    }

    /**
     * Unlike the other outcomes, this one keeps the screen open and marks the delivery field, so
     * the user can enter an address and try again.
     */
    @Override
    public void showMissingPhoneNumber() {
        hideLoadingDialog();
        tvDeliveryAddress.setError(getString(R.string.rfid_missing_phone_number));
        DialogBuilderHelper.showDialogStatusMessage(getActivity(), getString(R.string.common_error), getString(R.string.rfid_missing_phone_number), false);
    }

    @Override
    public void showError() {
        hideLoadingDialog();
        DialogBuilderHelper.showDialogStatusMessage(getActivity(), getString(R.string.common_error), getString(R.string.common_network_or_server_error), false);
    }

    /**
     * errorResource must be a string resource id; getString throws for an id that does not exist.
     */
    @Override
    public void showError(int errorResource) {
        hideLoadingDialog();
        DialogBuilderHelper.showDialogStatusMessage(getActivity(), getString(R.string.common_error), getString(errorResource), false);
    }

    /**
     * Created in onAttach rather than injected; it exists before onCreateView because onAttach
     * runs earlier in the fragment lifecycle.
     */
    @NonNull
    private OrderPaymentDetailsPresenter mPresenter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection must come before the presenter is built, because the presenter is given
        // userManager; rfidBundle and addressBundle are read later, in onCreateView and on clicks.
        ToltopontApplication.appComponent.inject(this);
        mPresenter = new OrderPaymentDetailsPresenter(userManager);
    }

    /**
     * One handler for four views, routed by id; each case reads or writes the selection fields it
     * shares with showUserData and renderSavedDataOrFetch.
     */
    @OnClick({R.id.btnOrderAndPay, R.id.llDeliveryAddressContainer,  R.id.accounting_spinner,  R.id.bank_card_spinner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bank_card_spinner:
                // Offers the map keys in insertion order; the picked string is looked up again in
                // debitCardMap to get the card itself.
                List<String> bankCardList = new ArrayList<>(debitCardMap.keySet());
                if (bankCardList.size() == 0) {
                    DialogBuilderHelper.showMessage(getActivity(),
                            getResources().getString(R.string.common_no_data_available),
                            getString(R.string.rfid_please_add_debit_card_in_the_menu));
                } else {
                    new ChooserDialogBuilder().showChooserDialog(showBottomSheetListCommand, bankCardList, new DialogResultConsumer() {
                        @Override
                        public void accept(String selected) {
                            tvDebitCard.setText(selected);
                            tvDebitCard.setTextColor(getResources().getColor(R.color.dark_gray_40));
                            OrderPaymentDetailsFragment.this.selectedDebitCard = debitCardMap.get(selected);
                        }
                    });
                }
                break;

            case R.id.accounting_spinner:
                List<String> accountingList = new ArrayList<>(accountingInfoMap.keySet());
                if (accountingList.size() == 0) {
                    DialogBuilderHelper.showMessage(getActivity(),
                            getResources().getString(R.string.common_no_data_available),
                            getString(R.string.rfid_please_add_invoice_address_in_the_menu));
                } else {
                    new ChooserDialogBuilder().showChooserDialog(showBottomSheetListCommand, accountingList, new DialogResultConsumer() {
                        @Override
                        public void accept(String selected) {
                            tvInvoiceAddress.setText(selected);
                            tvInvoiceAddress.setTextColor(getResources().getColor(R.color.dark_gray));
                            OrderPaymentDetailsFragment.this.selectedInvoiceAddress = accountingInfoMap.get(selected);
                        }
                    });
                }
                break;

            // Opens the address form with navigation arguments, first installing on the shared
            // addressBundle a presenter whose addressReady turns the entered AccountingInfo into
            // the delivery address shown here.
            case R.id.llDeliveryAddressContainer:
                Bundle bundle = new Bundle();
                bundle.putBoolean("delivery_address", true);
                bundle.putSerializable("type", AddressFormFragment.Type.RFID);
                addressBundle.setPresenter(new RfidSecondOrderAddressPresenter() {
                    @Override
                    public void addressReady(AccountingInfo data) {
                        deliveryAddress = new EmobilitiRfidOrder.DeliveryAddress(data);
                        tvDeliveryAddress.setText(data.getUILabel());
                        this.screen.showData(true);
                    }
                });
                navController().navigate(R.id.action_orderPaymentDetailsFragment_to_addressFormFragment2, bundle);
                break;

            case R.id.btnOrderAndPay:
                // Every missing required field gets its error marker before any decision is made,
                // so all gaps show at once.
                if (selectedDebitCard == null) {
                    tvDebitCard.setError(getResources().getString(R.string.rfid_mandatory_field));
                }
                if (selectedInvoiceAddress == null) {
                    tvInvoiceAddress.setError(getResources().getString(R.string.rfid_mandatory_field));
                }
                // The delivery address counts as required only outside PAY_OLDER.
                if (CURRENT_TYPE != SCREEN_STATE_PAY_OLDER && deliveryAddress == null){
                    tvDeliveryAddress.setError(getResources().getString(R.string.rfid_mandatory_field));
                }
                // A NEW order needs all three values and is confirmed with a yes/no dialog; only
                // then is the loading dialog shown and orderAndPay called, and if any value is
                // missing a message is shown as well as the field markers.
                if (CURRENT_TYPE == SCREEN_STATE_NEW){
                    if (selectedDebitCard != null  && selectedInvoiceAddress != null && deliveryAddress != null) {
                        DialogBuilderHelper.showActionYesNoDialog(getActivity(),
                                getResources().getString(R.string.rfid_confirm_order_title),
                                getString(R.string.rfid_confirm_order_message),
                                (dialog, which) -> {
                                    showLoadingDialog();
                                    mPresenter.orderAndPay(deliveryAddress, selectedInvoiceAddress, selectedDebitCard);
                                }, null);
                    } else {
                        DialogBuilderHelper.showMessage(getActivity(),
                                getResources().getString(R.string.common_error),
                                getString(R.string.rfid_missing_fields));
                    }
                } else if (CURRENT_TYPE == SCREEN_STATE_PAY_OLDER && selectedDebitCard != null && selectedInvoiceAddress != null) {
                    DialogBuilderHelper.showActionYesNoDialog(getActivity(),
                            getResources().getString(R.string.rfid_confirm_order_title),
                            getString(R.string.rfid_confirm_order_message),
                            (dialog, which) -> {
                                showLoadingDialog();
                                 mPresenter.payOldOrder(rfidOrder, selectedInvoiceAddress, selectedDebitCard);
                            }, null);
                }
                break;
        }
    }

    /**
     * Leaves the screen the same way the outcome dialogs do.
     */
    @OnClick(R.id.back_button)
    void onClick() {
        navigateBack.execute();
    }
}
