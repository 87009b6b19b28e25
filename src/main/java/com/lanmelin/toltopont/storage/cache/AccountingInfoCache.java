/*
 * Cache of accounting info fed from the API. init subscribes to api.getAccountingInfo, pushes
 * every emission into cachedValueList and reports stream errors. The subscription is added to
 * disposables.
 */
package com.lanmelin.toltopont.storage.cache;

import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.accounting.AccountingInfo;

public class AccountingInfoCache extends Cache<AccountingInfo> {

	public AccountingInfoCache(EmobilitiApi emobilitiApi) { super(emobilitiApi); }

	/**
	 * Public mutable flag kept in memory only; each new instance starts with false.
	 */
	public boolean isAccountingInfoBannerClosed = false;

	@Override
	public void init() {
		disposables.add(api.getAccountingInfo()
				.subscribe(cachedValueList::onNext, CrashReport::ReportException));
	}
}
