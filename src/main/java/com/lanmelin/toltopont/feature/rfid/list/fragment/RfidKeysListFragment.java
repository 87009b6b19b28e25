/*
 * Shows the user's RFID keys and key orders in a list and drives the ordering, activation and
 * payment flows for them. onCreateView builds the view model commands, binds the views, creates
 * the presenter and attaches this fragment as its screen, and onResume then asks the presenter for
 * keys. Results come back through the screen callbacks in a chain: showData stores the keys,
 * rebuilds the payment-data cache and requests the default key and the orders, and showRfidOrders
 * closes the loading dialog and records whether a PROCESSED order exists. Taps on the list reach
 * this fragment through RfidModifyClickListener, and data for later screens is handed over through
 * the injected bundles.
 */
package com.lanmelin.toltopont.feature.rfid.list.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentRfidKeysListBinding;
import com.lanmelin.toltopont.feature.accounting.form.fragment.AddressFormFragment;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.rfid.list.adapter.RfidKeysListAdapter;
import com.lanmelin.toltopont.feature.rfid.list.presenter.RfidKeysListPresenter;
import com.lanmelin.toltopont.feature.rfid.list.presenter.RfidKeysListScreen;
import com.lanmelin.toltopont.feature.rfid.list.viewmodel.EMRfidKeysViewModel;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.navigation.bundle.OrderBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.RfidBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.model.externalprovider.EmobilitiRFID;
import com.lanmelin.toltopont.network.model.order.EmobilitiRfidOrder;
import com.lanmelin.toltopont.network.model.order.UserOrdersInfoDto;
import com.lanmelin.toltopont.network.model.rfid.EmobilitiRfidOrderUIStatus;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;
import com.lanmelin.toltopont.storage.cache.AccountingCache;
import com.lanmelin.toltopont.storage.cache.AccountingCacheDelegate;
import com.lanmelin.toltopont.storage.cache.RfidCache;

import icepick.State;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class RfidKeysListFragment extends EMBaseFragment implements RfidKeysListScreen, RfidModifyClickListener, AccountingCacheDelegate {
    public static final String TAG = "RfidKeysListFragment";

    /**
     * Static, so the count is shared by every instance of this fragment and is not reset when the
     * fragment is recreated.
     */
    private static int validationErrorCount = 0;

    /**
     * Set by showRfidOrders; decides whether the validate command offers activation or goes
     * straight to the reading screen.
     */
    private boolean hasProcessedRFIDOrder = false;

    @Inject
    UserManager userManager;
    @Inject
    OrderBundle orderBundle;
    @Inject
    RfidBundle rfidBundle;
    @Inject
    RfidCache rfidCache;

    @BindView(R.id.tvEmptyList)
    TextView tvEmptyList;

    @BindView(R.id.rvRfidKeys)
    RecyclerView mItemList;

    @BindView(R.id.rfid_keys_list_orderBtn)
    Button rfid_keys_list_orderBtn;

    Unbinder mUnbinder;

    /**
     * Last answer from showNextOrderPrice, kept across state saves by the Icepick injector.
     */
    @State
    UserOrdersInfoDto nextOrderPrice;

    private RfidKeysListAdapter mAdapter;
    private RfidKeysListPresenter mPresenter;
    private AccountingCache mPaymentDataCache = new AccountingCache(null); // Create empty cache for initialization
    /**
     * Keys from the last non-empty showData; an empty result leaves the previous list here, and
     * showRfidOrders and showOrderUiStatus read it.
     */
    private List<EmobilitiRFID> emobilitiRFIDS = new ArrayList<>();
    /**
     * First order found in PROCESSED state, or null; read only by activateRFIDOrder, which runs
     * only when hasProcessedRFIDOrder is true.
     */
    private EmobilitiRfidOrder activateRFIDOrder = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentRfidKeysListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_rfid_keys_list, container, false);

        // Checks the payment-data cache before ordering: accounting info and debit cards must both
        // be present, and each missing combination gets its own message. With both present the
        // loading dialog opens and stays up until showNextOrderPrice hides it.
        Command orderCommand = () -> {
            if (mPaymentDataCache.getAccountingInfos().isEmpty() && mPaymentDataCache.getDebitCards().isEmpty()) {
                DialogBuilderHelper.showMessage(getActivity(), getString(R.string.rfid_order_title), getString(R.string.rfid_error_missing_information));
            } else if (mPaymentDataCache.getAccountingInfos().isEmpty()) {
                DialogBuilderHelper.showMessage(getActivity(), getString(R.string.rfid_order_title), getString(R.string.rfid_error_missing_accounting));
            } else if (mPaymentDataCache.getDebitCards().isEmpty()) {
                DialogBuilderHelper.showMessage(getActivity(), getString(R.string.rfid_order_title), getString(R.string.rfid_error_missing_debit_card));
            } else {
                showLoadingDialog();
                mPresenter.fetchNextRfidOrderPrice();
            }
        };

        // Uses the flag from the last showRfidOrders: with a PROCESSED order the user is asked
        // about activation, otherwise the reading screen opens directly.
        Command validateRFIDInfo = () -> {
            if (hasProcessedRFIDOrder) {
                activateRFIDOrder();
            } else {
                navController().navigate(R.id.action_rfidKeysListFragment_to_rfidReadingFragment);
            }
        };

        setStatusbarColor(isDarkMode() ? R.color.bg_l : R.color.white, !isDarkMode());
        binding.setVm(new EMRfidKeysViewModel(navigateBack, orderCommand, validateRFIDInfo));

        View root = binding.getRoot();
        // The @BindView fields stay null until this call, so the adapter and empty-text setup
        // below must come after it.
        mUnbinder = ButterKnife.bind(this, root);


        // A new presenter is built each time the view is created; onDestroyView detaches it again.
        mPresenter = new RfidKeysListPresenter(userManager, rfidCache);

        mAdapter = new RfidKeysListAdapter(this, navigateToPhysicalRfidActivation);
        mItemList.setAdapter(mAdapter);

        // Attached only after mAdapter and the bound views are set, so any callback from the
        // presenter finds them ready.
        mPresenter.attachScreen(this);

        // Starts visible; showData and showRfidOrders hide it once keys or orders arrive.
        tvEmptyList.setVisibility(View.VISIBLE);

        Analytics.LogEvent("RFID_List_shown");
        return root;
    }

    /**
     * Shared by the adapter and by the YES button of the activation dialog.
     */
    private Command navigateToPhysicalRfidActivation = () -> navController().navigate(R.id.action_rfidKeysListFragment_to_physicalTokenActivationFragment);

    private void activateRFIDOrder() {
        // This will
        // 1. Ask to use a new Token, pop dialog
        // 2. If user presses YES, then we will go to the physical Token activation screen.
        // 3. If user presses NO, skip everything and go to the Token reading screen.
        DialogBuilderHelper.showActionYesNoDialog(getActivity(), getString(R.string.rfid_activate_title),
                getString(R.string.rfid_activate_popup_message),
                (dialog, which) -> {
                    // With no stored order the YES press does nothing.
                    if (this.activateRFIDOrder != null) {
                        setProcessedOrder(this.activateRFIDOrder);
                        navigateToPhysicalRfidActivation.execute();
                    }
                },
                (dialog, which) -> {
                    dialog.dismiss();
                    navController().navigate(R.id.action_rfidKeysListFragment_to_rfidReadingFragment);
                });
    }

    /**
     * Fill bundle with the One order you have already started with
     * @param order RFIDOrder
     */
    private void setProcessedOrder(EmobilitiRfidOrder order) {
        orderBundle.setOrder(order);
        orderBundle.setListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadRfidKeys();
        hideMenu();
    }

    private void reloadRfidKeys()
    {
        // The loading dialog opens only when fetchRfidKeys returns true.
        if (this.mPresenter.fetchRfidKeys())
            showLoadingDialog();
    }

    @Override
    public void onDestroyView() {
        // Stop presenter callbacks from reaching views that are about to be unbound.
        mPresenter.detachScreen();
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // mPresenter is only set in onCreateView, so it is null if no view was ever created.
        if (mPresenter != null) {
            mPresenter.detachScreen();
        }
        super.onDestroy();
    }

    /**
     * An empty list leaves the empty-state text, adapter, cache and key list as they were, but the
     * default-key and order requests below still run.
     */
    @Override
    public void showData(List<EmobilitiRFID> data) {
        if (data.size() > 0) {
            tvEmptyList.setVisibility(View.GONE);
            mAdapter.setRfids(data);

            // The old cache's delegate is cleared first so its late results no longer reach this
            // fragment; the new cache reports back through this fragment's AccountingCacheDelegate
            // methods.
            mPaymentDataCache.setDelegate(null);
            mPaymentDataCache = new AccountingCache(this);
            mPaymentDataCache.setRfids(data);

            emobilitiRFIDS = data;
        }

        mPresenter.fetchSelectedDefaultRfid();
        mPresenter.fetchRfidOrders();
        // Opened again for the order request; showRfidOrders hides it.
        showLoadingDialog();
    }

    @Override
    public void showRfidOrders(List<EmobilitiRfidOrder> output) {
        //this is the end of the child asynchronous calls. So we call this to hide Loading dialog.
        hideLoadingDialog();

        // Hidden once orders arrive, unless there are neither keys nor orders.
        if (!emobilitiRFIDS.isEmpty() || !output.isEmpty()) {
            tvEmptyList.setVisibility(View.GONE);
        }

        // Stops at the first PROCESSED order: states [PROCESSED, X] keep the first order with the
        // flag true, a list without PROCESSED ends with the flag false and no order, and an empty
        // list leaves both values from the previous call.
        for (EmobilitiRfidOrder order : output) {
            // order.state must not be null, since equals is called on it.
            if (order.state.equals("PROCESSED")) {
                hasProcessedRFIDOrder = true;
                this.activateRFIDOrder = order;
                break;
            } else {
                hasProcessedRFIDOrder = false;
                this.activateRFIDOrder = null;
            }
        }

        mAdapter.setOrders(output);
    }

    /**
     * ENABLED is turned into HAS_ORDER when any key is physical; both then show an enabled button.
     */
    @Override
    public void showOrderUiStatus(EmobilitiRfidOrderUIStatus status) {
        // getResources and getString below need an attached fragment, so a callback arriving after
        // detach is dropped.
        if (getContext() == null) {
            return;
        }

        // Check if there is a physical RFID
        boolean hasEPAllRfid = false;
        for (EmobilitiRFID emobilitiRFID : emobilitiRFIDS) {
            // |= keeps the flag true once any non-virtual key is seen; keys [virtual, physical,
            // virtual] give true.
            hasEPAllRfid |= !emobilitiRFID.isVirtual();
        }

        if (hasEPAllRfid && status.equals(EmobilitiRfidOrderUIStatus.ENABLED)) {
            // Order status is only ENABLED if we do not have any physical card
            // Otherwise we treat this state as a HAS_ORDER one
            status = EmobilitiRfidOrderUIStatus.HAS_ORDER;
        }

        switch (status) {

            case HAS_ORDER:
            case ENABLED:
                rfid_keys_list_orderBtn.setVisibility(View.VISIBLE);
                rfid_keys_list_orderBtn.setEnabled(true);
                break;

            case DISABLED:
                rfid_keys_list_orderBtn.setVisibility(View.VISIBLE);
                // Left enabled so the tap listener set below still fires.
                rfid_keys_list_orderBtn.setEnabled(true);

                // Grey out the order button text
                rfid_keys_list_orderBtn.setTextColor(getResources().getColor(R.color.dark_gray_40));

                // Clicking explains why ordering is disabled
                rfid_keys_list_orderBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogBuilderHelper.showMessage(getActivity(), getString(R.string.rfid_order_disabled_title), getString(R.string.rfid_order_disable_message));
                    }
                });
                break;

            case UNKNOWN:
                // INVISIBLE rather than GONE keeps the button's space in the layout.
                rfid_keys_list_orderBtn.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Receives the price requested by orderCommand and picks the next step from it.
     */
    @Override
    public void showNextOrderPrice(final UserOrdersInfoDto output) {
        // Closes the dialog opened by orderCommand.
        hideLoadingDialog();

        if (output.isOrderAllowed) {
            // A zero price opens the delivery address form without a payment step; a price such as
            // 1500 asks for confirmation and then opens payment details.
            if (output.nextTokenPrice == 0) {
                final Bundle args = new Bundle();
                args.putBoolean("delivery_address", true);
                args.putSerializable("type", AddressFormFragment.Type.RFID);
                navController().navigate(R.id.action_rfidKeysListFragment_to_addressFormFragment2, args);
            } else {
                // Order price is not 0
                DialogBuilderHelper.showActionYesNoDialog(getActivity(),
                        getResources().getString(R.string.rfid_order_key), getResources().getString(R.string.rfid_order_message),
                        (dialog, which) -> {
                            Log.d(TAG, "showNextOrderPrice YES clicked");

                            // forPrice true marks a new paid order, unlike payOldOrder, which sets
                            // it false together with an existing order.
                            rfidBundle.setForPrice(true);
                            rfidBundle.setPrice(output.nextTokenPrice);
                            rfidBundle.setCurrency(output.nextTokenPriceCurrency);
                            navController().navigate(R.id.action_rfidKeysListFragment_to_orderPaymentDetailsFragment);
                        }, (dialog, which) -> {
                            Log.d(TAG, "showNextOrderPrice NO clicked");
                        });
            }
        } else {
            // Ordering is not allowed: the message is shown now and the button is rewired to
            // repeat it on each tap.
            DialogBuilderHelper.showMessage(getActivity(), getString(R.string.rfid_has_order_title),
                    getString(R.string.rfid_has_order_message));

            // We instantly update the UI so the order button shows the existing order message.
            rfid_keys_list_orderBtn.setVisibility(View.VISIBLE);
            rfid_keys_list_orderBtn.setEnabled(true);
            rfid_keys_list_orderBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogBuilderHelper.showMessage(getActivity(), getString(R.string.rfid_has_order_title), getString(R.string.rfid_has_order_message));
                }
            });
        }

        Log.d(TAG, "showNextOrderPrice: " + output.nextTokenPrice);
        // Stored after every branch so the Icepick injector can keep it across a state save.
        nextOrderPrice = output;
    }

    @Override
    public void showSelectedDefaultRfid(EmobilitiRFID rfid) {
        mAdapter.setSelectedDefaultRfid(rfid);
    }

    @Override
    public void showError(String message) {
        hideLoadingDialog();
        // requireContext throws IllegalStateException when the fragment is detached, so this
        // callback must arrive while it is attached.
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void cacheErrorOccurred(EmobilitiError error) {
        hideLoadingDialog();
        Toast.makeText(requireContext(), R.string.common_try_again_later, Toast.LENGTH_SHORT).show();
        showAlertMessage(R.string.common_network_error, R.string.common_try_again_later);
    }

    @Override
    public void cacheResult() {
        // The adapter receives payment data only here, so a cache replaced in showData reaches the
        // list once its own result arrives.
        mAdapter.setPaymentData(mPaymentDataCache);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs here, before onCreateView, because that method hands userManager and
        // rfidCache to the presenter.
        ToltopontApplication.appComponent.inject(this);
    }

    @Override
    public void goToSetupPaymentInfos(EmobilitiRFID rfid) {

        // Navigation is skipped when detached; the key and the current payment cache go into the
        // injected rfidBundle, and no navigation arguments are passed.
        if (getActivity() != null) {
            rfidBundle.setRfid(rfid);
            rfidBundle.setPaymentDataCache(mPaymentDataCache);

            navController().navigate(R.id.action_rfidKeysListFragment_to_rfidPaymentDetailsFragment);
        }

    }

    @Override
    public void payOldOrder(EmobilitiRfidOrder order) {
        // forPrice false with the existing order, unlike the new-order path in showNextOrderPrice.
        rfidBundle.setRfidOrder(order);
        rfidBundle.setForPrice(false);

        navController().navigate(R.id.action_rfidKeysListFragment_to_orderPaymentDetailsFragment);
    }

    @Override
    public int getAndIncrementValidationErrorCount() {
        // Post-increment: the first call returns 0, the second 1, and so on.
        return validationErrorCount++;
    }

    @Override
    public void selectDefaultRfidFromList(List<EmobilitiRFID> data) {
        // LinkedHashMap keeps the keys in list order for the dialog; a repeated rfidhex overwrites
        // the earlier entry but keeps its first position.
        LinkedHashMap<String, String> choices = new LinkedHashMap<>();
        LinkedHashMap<String, EmobilitiRFID> rfids_map = new LinkedHashMap<>();

        if (data != null) {
            for (EmobilitiRFID rfid : data) {
                choices.put(rfid.getRfidhex(), rfid.getName());
                rfids_map.put(rfid.getRfidhex(), rfid);
            }
        }

        // The "-1" entry is added last and maps to null, so choosing it clears the default key;
        // with null data it is the only choice.
        choices.put("-1", getString(R.string.rfid_not_selected));
        rfids_map.put("-1", null);

        DialogBuilderHelper.showChooserDialog(getActivity(), getString(R.string.rfid_default_rfid), choices, selectedValue -> {
            EmobilitiRFID rfid = rfids_map.get(selectedValue);

            // Both presenter and adapter are updated, so the list shows the choice without waiting
            // for a reload.
            mPresenter.setSelectedDefaultRfid(rfid);
            mAdapter.setSelectedDefaultRfid(rfid);
        });
    }
}
