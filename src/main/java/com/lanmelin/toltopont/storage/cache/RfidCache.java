/*
 * Caches the user's RFID list through the base class and memoizes the RFID order UI status in a
 * field. getRfidsOrdersStatus answers from that field when it is set and otherwise fetches, while
 * resetRfidOrderStatus makes the next call fetch again.
 */
package com.lanmelin.toltopont.storage.cache;

import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.externalprovider.EmobilitiRFID;
import com.lanmelin.toltopont.network.model.rfid.EmobilitiRfidOrderUIStatus;

import io.reactivex.functions.Consumer;

public class RfidCache extends Cache<EmobilitiRFID>{
    public boolean isRfidInfoBannerClosed = false;

    private EmobilitiRfidOrderUIStatus rfidOrderStatus = null;

    public RfidCache(EmobilitiApi api) {
        super(api);
    }

    public void init() {
        this.disposables
                .add(this.api
                        .getRfidsForUser()
                        .subscribe(this.cachedValueList::onNext,
                                CrashReport::ReportException));
    }

    /**
     * When the status is cached the callback runs synchronously, and an exception thrown by
     * onSuccess there is reported instead of propagating.
     */
    public void getRfidsOrdersStatus(Consumer<EmobilitiRfidOrderUIStatus> onSuccess){
        if(rfidOrderStatus != null) {
            try {
                onSuccess.accept(rfidOrderStatus);
            } catch (Exception e){
                CrashReport.ReportException(e);
            }
        } else {
            disposables
                    .add(api.getRfidsOrdersForUser(emobilitirfidOrderResponse -> {
                            // A null UI status is stored as null, so the next call fetches again.
                            rfidOrderStatus = emobilitirfidOrderResponse.getUiStatus();
                        onSuccess.accept(emobilitirfidOrderResponse.getUiStatus());
                    }, error -> {
                        // Failures are logged but not cached, and onSuccess receives null, so
                        // callers must accept a null status.
                        CrashReport.LogSimple(error.getMessage());
                        onSuccess.accept(null);
                    }));
        }
    }

    public void resetRfidOrderStatus(){
        rfidOrderStatus = null;
    }
}
