/*
 * Saves a new billing address to the signed-in user's account. The form's AccountingInfo is
 * stamped with the user's owner id and sent to the API. On success the accounting info cache is
 * refreshed before the screen is told.
 */
package com.lanmelin.toltopont.feature.accounting.form.presenter;

import com.lanmelin.toltopont.feature.base.activity.EMBaseActivity;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;
import com.lanmelin.toltopont.storage.cache.AccountingInfoCache;

public class UserAccountingSetupPresenter extends AddressFormPresenter {
    final AccountingInfoCache accountingInfoCache;
    final UserManager userManager;

    public UserAccountingSetupPresenter(UserManager userManager, AccountingInfoCache accountingInfoCache) {
        this.accountingInfoCache = accountingInfoCache;
        this.userManager = userManager;
    }

    @Override
    public void addressReady(AccountingInfo address) {
        addNewAddressToUser(address);
    }

    private void addNewAddressToUser(AccountingInfo accountingInfo) {
        // Mutates the passed object, so the caller's AccountingInfo carries the owner id
        // afterwards.
        accountingInfo.setUserId(userManager.getCurrentUser().getEmobilitiOwnerID());

        attachDisposable(api.addAccountingInfoToUser(accountingInfo, result -> {
            // The cache is refreshed only on success; a failure goes straight to showError and
            // leaves the cache untouched.
            accountingInfoCache.refresh();
            screen.showData(result);
        }, error -> screen.showError(error)));
    }

    @Override
    public void navigateBack(EMBaseActivity activity) {
        activity.onBackPressed();
    }
}
