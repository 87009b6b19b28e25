/*
 * Builds the prepaid gift purchase screen and gives its view model commands for choosing a debit
 * card, an accounting address and a gift email, and for moving to the gift list or the success
 * screen. Each choice is written into the product purchase held by the injected ProductBundle, and
 * then the view model is asked to refresh its UI, so the bundle is the state shared with the view
 * model. The card and address choosers read their cache first and call the API only when the
 * cached list is empty. Injection runs in onAttach, before onCreateView uses the injected fields.
 */
package com.lanmelin.toltopont.feature.shop.prepaidgift.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentPrepaidPurchaseBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel.PrepaidPurchaseViewModel;
import com.lanmelin.toltopont.feature.util.ChooserDialogBuilder;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.TextValidator;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ProductBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.ValidEmail;
import com.lanmelin.toltopont.model.managers.user.UserManager;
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

public class PrepaidPurchaseFragment extends EMBaseFragment {
    @Inject
    EmobilitiApi api;

    @Inject
    ProductBundle providerPrepaidGiftBundle;

    @Inject
    UserManager userManager;

    @Inject
    DebitCardCache debitCardCache;

    @Inject
    AccountingInfoCache accountingInfoCache;

    /**
     * Maps each label shown in the chooser back to the object it stands for, in insertion order.
     * Entries build up across openings of the chooser, and two items with the same label leave
     * only the later one.
     */
    private HashMap<String, AccountingInfo> accountingInfoMap = new LinkedHashMap<>();
    private HashMap<String, DebitCard> debitCardMap = new LinkedHashMap<>();

    private PrepaidPurchaseViewModel vm;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentPrepaidPurchaseBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_prepaid_purchase, container, false);


        final Command showDebitCards = () -> {
            // Reads the cache synchronously. Only an empty list triggers a network fetch, and a
            // fetch error shows a no-card toast.
            final List<DebitCard> debitCards = debitCardCache.getBlockingCachedValueList();
            if (debitCards.isEmpty()) {
                disposables.add(api.getDebitCardsOfUser(userManager.getCurrentUser(), cardList -> {
                    handleDebitCards(cardList);
                }, error -> {
                    Toast.makeText(getActivity(), getText(R.string.subscriptions_purchase_error_no_card_message), Toast.LENGTH_SHORT).show();
                }));
            } else {
                handleDebitCards(debitCards);
            }
        };

        final Command showAccountingInfos = () -> {
            // Same cache-then-API order as for cards; a fetch error shows a no-address toast.
            final List<AccountingInfo> accountingInfos = accountingInfoCache.getBlockingCachedValueList();
            if (accountingInfos.isEmpty()) {
                disposables.add(api.getAccountingInfosOfUser(userManager.getCurrentUser(), infoList -> {
                    handleAccountingInfos(infoList);
                }, error -> {
                    Toast.makeText(getActivity(), getText(R.string.subscriptions_purchase_error_no_address_message), Toast.LENGTH_SHORT).show();
                }));
            } else {
                handleAccountingInfos(accountingInfos);
            }
        };

        final Command showEmailEditDialog = () ->
                DialogBuilderHelper.buildEditDialog(getActivity(),
                        getString(R.string.prepaid_email_title),
                        getString(R.string.prepaid_email_message),
                        new TextValidator() {
                            @Override
                            public boolean isTextValid(String text) {
                                // An empty string is rejected before parsing. Any other text is
                                // accepted only when ValidEmail.createFromEmailString returns a
                                // value.
                                if (text.isEmpty()) return false;
                                return ValidEmail.createFromEmailString(text) != null;
                            }
                        },
                        text -> {
                            providerPrepaidGiftBundle.getProductPurchase().setGiftEmail(text);
                            // The email is stored on the purchase first, so the refreshed UI can
                            // read it from there.
                            vm.refreshUI();
                        });

        final Command goToGiftList = () -> {
            navController().navigate(R.id.action_prepaidPurchaseFragment_to_prepaidGiftListFragment);
        };

        final Command goToSuccessFragment = () -> {
            navController().navigate(R.id.action_prepaidPurchaseFragment_to_prepaidPurchaseSuccessFragment);
        };

        // The commands use the vm field only when they run later from the UI, by which point this
        // assignment has already happened.
        vm = new PrepaidPurchaseViewModel(navigateBack,
                getActivity(),
                showDebitCards,
                showAccountingInfos,
                showEmailEditDialog,
                goToGiftList,
                goToSuccessFragment,
                isDarkMode());

        binding.setVm(vm);

        // Placeholder labels are set only when nothing has been chosen yet, so a card or address
        // already in the bundle, for example after coming back from another screen, is kept.
        if (providerPrepaidGiftBundle.getProductPurchase().getDebitCard() == null) {
            vm.setDebitCardName(getString(R.string.prepaid_select_card));
        }

        if (providerPrepaidGiftBundle.getProductPurchase().getAccountingInfo() == null) {
            vm.setAccountingAddress(getString(R.string.prepaid_select_accounting));
        }

        return binding.getRoot();
    }

    private void handleDebitCards(List<DebitCard> cardList) {
        final List<String> cardStrings = new ArrayList<>();

        for (final DebitCard card : cardList) {
            cardStrings.add(card.getName());
            debitCardMap.put(card.getName(), card);
        }

        // If no cards arrive, no chooser is shown and the user gets no message.
        if (!cardStrings.isEmpty()) {
            new ChooserDialogBuilder().showChooserDialog(showBottomSheetListCommand,
                    cardStrings,
                    cardName -> {
                        // The picked name is looked up in the map that was filled just above, so
                        // the card stored is the last one added under that name.
                        providerPrepaidGiftBundle.getProductPurchase().setDebitCard(debitCardMap.get(cardName));
                        vm.setDebitCardName(debitCardMap.get(cardName).getName());
                        vm.refreshUI();
                    });
        }
    }

    private void handleAccountingInfos(List<AccountingInfo> accountingInfoList) {
        final List<String> accountingtStrings = new ArrayList<>();

        for (final AccountingInfo info : accountingInfoList) {
            accountingtStrings.add(info.getUILabel());
            accountingInfoMap.put(info.getUILabel(), info);
        }

        // As with cards, an empty address list shows no chooser.
        if (!accountingtStrings.isEmpty()) {
            new ChooserDialogBuilder().showChooserDialog(showBottomSheetListCommand,
                    accountingtStrings,
                    accountingAddressString -> {
                        providerPrepaidGiftBundle.getProductPurchase().setAccountingInfo(accountingInfoMap.get(accountingAddressString));
                        vm.setAccountingAddress(accountingInfoMap.get(accountingAddressString).getUILabel());
                        vm.refreshUI();
                    });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, so purchase values changed while another screen was open are
        // shown.
        vm.refreshUI();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must come before onCreateView, which reads the bundle and builds commands that
        // use the caches and the api.
        ToltopontApplication.appComponent.inject(this);
    }

}
