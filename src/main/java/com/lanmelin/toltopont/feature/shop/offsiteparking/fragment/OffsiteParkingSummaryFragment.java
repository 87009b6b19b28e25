/*
 * Drives the offsite parking order summary by loading the user's debit cards and accounting infos
 * and letting the user pick one of each from a chooser dialog. Each list comes from its cache when
 * the cache is non-empty and from the API otherwise. Choices are written into the ParkingInfos
 * held by the injected ParkingBundle, followed by a refreshUI call on the view model. When a load
 * yields exactly one option, that option is selected automatically. The scroll listener and
 * floating button use the same turn-and-jump logic as the purchase success screen.
 */
package com.lanmelin.toltopont.feature.shop.offsiteparking.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentOffsiteParkingSummaryBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel.OffsiteParkingSummaryViewModel;
import com.lanmelin.toltopont.feature.util.ChooserDialogBuilder;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ParkingBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.pojo.ParkingInfos;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;
import com.lanmelin.toltopont.network.model.payment.DebitCard;
import com.lanmelin.toltopont.storage.cache.AccountingInfoCache;
import com.lanmelin.toltopont.storage.cache.DebitCardCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class OffsiteParkingSummaryFragment extends EMBaseFragment {
    private OffsiteParkingSummaryViewModel vm;

    /**
     * Map each label back to its object for the chooser callbacks, and LinkedHashMap keeps
     * insertion order. A repeated label overwrites the earlier map entry, while the name still
     * appears twice in the name list.
     */
    protected HashMap<String, AccountingInfo> accountingInfoMap = new LinkedHashMap<>();
    protected HashMap<String, DebitCard> debitCardMap = new LinkedHashMap<>();

    /**
     * Stay null until the matching load has finished, and until then the chooser commands do
     * nothing.
     */
    private List<String> debitNames;
    private List<String> addressNames;
    private boolean wasRotation = false;
    private boolean isBottomOfScrollView = false;

    @Inject
    AccountingInfoCache accountingInfoCache;

    @Inject
    DebitCardCache debitCardCache;
    @Inject
    UserManager userManager;
    @Inject
    EmobilitiApi api;
    @Inject
    ParkingBundle parkingBundle;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentOffsiteParkingSummaryBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offsite_parking_summary, container, false);

        addScrollListenerWhileAttached(binding.scrollView, new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (!binding.scrollView.canScrollVertically(1)) {//DOWN
                    if (!wasRotation && !isBottomOfScrollView) {
                        binding.fab.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = true;
                } else if (!binding.scrollView.canScrollVertically(-1)) {//UP
                    if (!wasRotation && isBottomOfScrollView) {
                        binding.fab.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = false;
                } else {//MIDDLE
                    wasRotation = false;
                }
            }
        });
        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                }, 500L);
            }
        });
        Command showDebitCardList = () -> {
            // the list stays null until the cards have been loaded
            if (debitNames != null && !debitNames.isEmpty()) {
                // The chosen name is mapped back to its card, and the ParkingInfos is read,
                // changed and written back to the bundle before the UI refresh.
                new ChooserDialogBuilder().showChooserDialog(showBottomSheetListCommand, debitNames, name -> {
                    ParkingInfos parkingInfos = parkingBundle.getParkingInfos();
                    parkingInfos.setDebitCard(debitCardMap.get(name));
                    parkingBundle.setParkingInfos(parkingInfos);
                    vm.refreshUI();
                });
            }
        };
        // Follows the same pattern for accounting infos, keyed by getUILabel(), and does nothing
        // while addressNames is null or empty.
        Command showAccountingInfoList = () -> {
            if (addressNames != null && !addressNames.isEmpty()) {
                new ChooserDialogBuilder().showChooserDialog(showBottomSheetListCommand, addressNames, name -> {
                    ParkingInfos parkingInfos = parkingBundle.getParkingInfos();
                    parkingInfos.setAccountingInfo(accountingInfoMap.get(name));
                    parkingBundle.setParkingInfos(parkingInfos);
                    vm.refreshUI();
                });
            }
        };
        // The chooser commands read the list fields when they are tapped, so they see whatever has
        // loaded by then.
        vm = new OffsiteParkingSummaryViewModel(getActivity(), navController(), navigateBack, showAccountingInfoList, showDebitCardList, isDarkMode());
        binding.setVm(vm);
        // An empty cached list starts a request through api, tracked in disposables. On success it
        // runs setDebitCards; on failure it only shows a toast and leaves debitNames null.
        List<DebitCard> debitCardCached = debitCardCache.getBlockingCachedValueList();
        if (debitCardCached.isEmpty()) {
            disposables.add(api.getDebitCardsOfUser(
                    userManager.getCurrentUser(),
                    this::setDebitCards,
                    throwable -> Toast.makeText(getActivity(), getText(R.string.subscriptions_purchase_error_no_card_message), Toast.LENGTH_SHORT).show()));
        } else {
            setDebitCards(debitCardCached);
        }
        // Accounting infos use the same cache-or-fetch order. The two loads are independent, and
        // their callbacks may finish in either order.
        List<AccountingInfo> accountingInfoCached = accountingInfoCache.getBlockingCachedValueList();
        if (accountingInfoCached.isEmpty()) {
            disposables.add(api.getAccountingInfosOfUser(
                    userManager.getCurrentUser(),
                    this::setAccountingInfos,
                    throwable -> Toast.makeText(getActivity(), getText(R.string.subscriptions_purchase_error_no_address_message), Toast.LENGTH_SHORT).show()));
        } else {
            setAccountingInfos(accountingInfoCached);
        }
        // Runs no matter how many entries loaded, while the setters refresh again only when they
        // select an entry automatically.
        vm.refreshUI();
        return binding.getRoot();
    }

    private void setDebitCards(List<DebitCard> debitCardList) {
        // Replaces the name list on each call but adds to debitCardMap without clearing it. For
        // example, cards A and B give debitNames [A, B] and nothing is selected, while a single
        // card A is put into ParkingInfos at once.
        debitNames = new ArrayList<>();
        for (DebitCard card : debitCardList) {
            debitNames.add(card.getName());
            debitCardMap.put(card.getName(), card);
        }
        if (debitNames.size() == 1) {
            ParkingInfos parkingInfos = parkingBundle.getParkingInfos();
            parkingInfos.setDebitCard(debitCardMap.get(debitNames.get(0)));
            parkingBundle.setParkingInfos(parkingInfos);
            vm.refreshUI();
        }
    }

    /**
     * Mirrors setDebitCards, using getUILabel() both as display name and as key. With exactly one
     * entry, that entry is stored in ParkingInfos and the UI is refreshed.
     */
    private void setAccountingInfos(List<AccountingInfo> accountingInfoList) {
        addressNames = new ArrayList<>();
        for (AccountingInfo info : accountingInfoList) {
            addressNames.add(info.getUILabel());
            accountingInfoMap.put(info.getUILabel(), info);
        }
        if (addressNames.size() == 1) {
            ParkingInfos parkingInfos = parkingBundle.getParkingInfos();
            parkingInfos.setAccountingInfo(accountingInfoMap.get(addressNames.get(0)));
            parkingBundle.setParkingInfos(parkingInfos);
            vm.refreshUI();
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection comes after super.onAttach here and before onCreateView, which uses every
        // injected field.
        super.onAttach(context);
        ToltopontApplication.appComponent.inject(this);
    }
}
