/*
 * Shows the current user's accounting addresses and handles adding and deleting them. On every
 * resume it shows a loading dialog and asks the presenter for the list. The presenter answers
 * through the AccountingListScreen callbacks, which fill the adapter and hide the dialog. Deletion
 * runs in three steps: a delete tap asks the presenter for attached RFID cards, a confirmation
 * dialog follows, and then the presenter deletes the entry. After a successful deletion the list
 * reloads once the status dialog is dismissed. Adding an address first asks the API whether the
 * user is in a fleet, and then opens a bottom sheet with the allowed address types.
 */
package com.lanmelin.toltopont.feature.accounting.list.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentAccountingListBinding;
import com.lanmelin.toltopont.feature.accounting.form.fragment.AddressFormFragment;
import com.lanmelin.toltopont.feature.accounting.list.adapter.AccountingListAdapter;
import com.lanmelin.toltopont.feature.accounting.list.presenter.AccountingListPresenter;
import com.lanmelin.toltopont.feature.accounting.list.presenter.AccountingListScreen;
import com.lanmelin.toltopont.feature.accounting.list.viewmodel.EMAccountingInfoListViewModel;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.bottomsheet.viewmodel.BottomSheetItemViewModel;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.navigation.BottomSheetViewModelProvider;
import com.lanmelin.toltopont.feature.util.navigation.DialogViewModelProvider;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;
import com.lanmelin.toltopont.network.model.accounting.RfidEntity;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;
import com.lanmelin.toltopont.network.model.session.EmobilitiErrorReason;
import com.lanmelin.toltopont.storage.cache.AccountingInfoCache;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AccountingListFragment extends EMBaseFragment implements AccountingListScreen {

    /**
     * The injected fields are filled in onAttach, before onCreateView uses accountingInfoCache and
     * before refreshList reads userManager.
     */
    @Inject
    UserManager userManager;
    @Inject
    EmobilitiApi api;
    @Inject
    DialogViewModelProvider dialogViewModelProvider;
    @Inject
    BottomSheetViewModelProvider bottomSheetViewModelProvider;
    @Inject
    AccountingInfoCache accountingInfoCache;
    /**
     * A new presenter is created for each view; it is attached at the end of onCreateView and
     * detached when the view is destroyed.
     */
    private AccountingListPresenter mPresenter;

    private AccountingListAdapter mAdapter;
    @BindView(R.id.rvAddress)
    RecyclerView mItemList;
    @BindView(R.id.btnAddAddress)
    Button btnAddAddress;

    Unbinder mUnbinder;
    /**
     * The view model's empty flag drives the empty-list state in the layout and is updated on each
     * list result.
     */
    EMAccountingInfoListViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        FragmentAccountingListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_accounting_list, container, false);
        mPresenter = new AccountingListPresenter(accountingInfoCache);

        // The view model runs this command for the add action. Each run builds a fresh item list,
        // so options do not pile up over repeated taps.
        Command navigateToForm = () -> {

            BottomSheetItemViewModel privateItem = new BottomSheetItemViewModel(() -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("type", AddressFormFragment.Type.PERSONAL);
                navController().navigate(R.id.action_bottomSheetList2_to_addressFormFragment, bundle);
            }, getString(R.string.accounting_new_private_address));

            BottomSheetItemViewModel businessItem = new BottomSheetItemViewModel(() -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("type", AddressFormFragment.Type.BUSINESS);
                navController().navigate(R.id.action_bottomSheetList2_to_addressFormFragment, bundle);
            }, getString(R.string.accounting_new_company_address));
            List<BottomSheetItemViewModel> items = new ArrayList<>();

            // Users in a fleet get only the business option. Other users get the private option
            // followed by the business option. The sheet opens only after the answer arrives, and
            // the subscription goes into disposables.
            disposables.add(api.isUserInFleet().subscribe(isFleet -> {
                if (!isFleet)
                    items.add(privateItem);
                items.add(businessItem);
                bottomSheetViewModelProvider.getViewModel().setItems(items);
                navController().navigate(R.id.action_accountingListFragment_to_bottomSheetList2);
            }, throwable -> {
                if (getActivity() != null)
                    DialogBuilderHelper.showMessage(getActivity(), getString(R.string.common_network_or_server_error), "");
            }));
        };

        // The view model is assigned inside the call so that later callbacks can update its empty
        // flag.
        binding.setVm(viewModel = new EMAccountingInfoListViewModel(navigateToForm, navigateBack));
        View root = binding.getRoot();
        // Binding has to happen after the layout is inflated, because mItemList and btnAddAddress
        // are used right after this line.
        mUnbinder = ButterKnife.bind(this, root);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        // A delete tap does not delete at once. It first loads the RFID cards linked to the entry,
        // and the answer arrives in showRfidForAccountingInfo or rfidForAccountingInfoError.
        mAdapter = new AccountingListAdapter((item, position) -> {
            showLoadingDialog();
            mPresenter.getRfidForDebitCard(item);
        });
        mItemList.setLayoutManager(layoutManager);
        mItemList.setAdapter(mAdapter);
        mPresenter.attachScreen(this);
        Analytics.LogEvent("ACCOUNTING_InfoList_shown");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null checks cover the case where onCreateView never ran. The presenter is detached
        // here and again in onDestroy.
        if (mPresenter != null) {
            mPresenter.detachScreen();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachScreen();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads on every resume, so returning from the address form or the bottom sheet
        // shows current data.
        refreshList();
    }

    void refreshList() {
        showLoadingDialog();
        mPresenter.fetchAccountingInfosCards(userManager.getCurrentUser());
    }

    @Override
    public void accountingInfoReceived(List<AccountingInfo> accountingCards) {
        // An empty result hides the RecyclerView and sets the empty flag; any other size shows the
        // list.
        viewModel.getEmpty().set(accountingCards.isEmpty());
        mItemList.setVisibility(accountingCards.size() == 0 ? View.GONE : View.VISIBLE);
        if (getContext() != null)
            btnAddAddress.setText(R.string.accounting_add_new_address);
        mAdapter.setList(accountingCards);
        hideLoadingDialog();
    }

    @Override
    public void accountingDeleteResult(Boolean success) {
        hideLoadingDialog();
        // On success the list is reloaded only after the user confirms the status dialog. A
        // failure shows an error without reloading.
        if (success) {
            DialogBuilderHelper.showDialogStatusMessage(getActivity(), getString(R.string.accounting_delete_successful_title), getString(R.string.accounting_delete_successful), true, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    refreshList();
                }
            });
            Analytics.LogEvent("ACCOUNTING_AccountingDeleteSuccess");
        } else {
            DialogBuilderHelper.showDialogStatusMessage(getActivity(), getString(R.string.common_error), getString(R.string.accounting_could_not_delete), false);
            Analytics.LogEvent("ACCOUNTING_AccountingDeleteError");
        }
    }

    @Override
    public void onError(EmobilitiError error) {
        hideLoadingDialog();
        // An entry still tied to an RFID card gets its own message, and every other reason shows
        // the generic network or server error. The delete-error event is logged in both cases.
        if (EmobilitiErrorReason.CONNECTED_TO_RFID.equals(error.getReason())) {
            DialogBuilderHelper.showDialogStatusMessage(getActivity(), getString(R.string.common_error), getString(R.string.accounting_rfid_error), false);
        } else {
            DialogBuilderHelper.showMessage(requireActivity(), getString(R.string.common_network_or_server_error), "");
        }
        Analytics.LogEvent("ACCOUNTING_AccountingDeleteError");
    }

    @Override
    public void showRfidForAccountingInfo(AccountingInfo item, @Nullable List<RfidEntity> rfidCards) {
        // When no activity is attached the method returns before any dialog is touched.
        if (getActivity() == null)
            return;
        hideLoadingDialog();
        // Without attached cards the message is just the entry's long label. Otherwise a warning
        // about the attached cards comes first, then a blank line, then the label.
        String messageSuffix = (rfidCards == null || rfidCards.size() == 0) ? item.getLongUILabel() :
                        getString(R.string.accounting_delete_attached) + "\n\n" + item.getLongUILabel();


        DialogBuilderHelper.showActionYesNoDialogThemeNegative(
                getActivity(),
                getString(R.string.accounting_delete_confirmation),
                messageSuffix,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only a confirmed dialog starts the deletion; its result comes back in
                        // accountingDeleteResult or onError.
                        showLoadingDialog();
                        mPresenter.deleteAccountingInfo(item);
                        Analytics.LogEvent("ACCOUNTING_AccountingDeleteInitiated");
                    }
                });
    }

    @Override
    public void rfidForAccountingInfoError(EmobilitiError error) {
        hideLoadingDialog();
        DialogBuilderHelper.showMessage(requireActivity(), getString(R.string.common_network_or_server_error), "");
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection runs here so the fields are set before onCreateView, which comes later in the
        // fragment lifecycle.
        ToltopontApplication.appComponent.inject(this);
    }
}
