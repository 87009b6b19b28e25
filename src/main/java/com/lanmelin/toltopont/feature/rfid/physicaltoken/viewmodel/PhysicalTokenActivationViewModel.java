/*
 * Lets the user confirm that the physical RFID token for the current order has arrived, either by
 * scanning it over NFC or by typing its number. Both paths end in arrivedRfid, which sends the
 * number and the order from the injected OrderBundle to the API. Success shows a dialog that leads
 * to the RFID instructions screen and, sometimes, a rate-me prompt. Failure shows an error dialog
 * chosen from the server's message code. The host activity must be an EMBaseActivity, because NFC
 * dispatch is switched on in the constructor and switched off after a scan and in onCleared.
 */
package com.lanmelin.toltopont.feature.rfid.physicaltoken.viewmodel;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.activity.EMBaseActivity;
import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.feature.settings.instructionviews.rfidactivation.InstructionsRfidActivity;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.navigation.bundle.OrderBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.managers.rateme.RateMeManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.order.EmobilitiRfidOrder;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class PhysicalTokenActivationViewModel extends BaseViewModel {

    @Inject
    OrderBundle orderBundle;
    @Inject
    EmobilitiApi api;
    @Inject
    RateMeManager rateMeManager;

    private final CompositeDisposable disposable = new CompositeDisposable();
    private ObservableField<String> rfidNumber = new ObservableField<>();
    /**
     * Static, so every instance shares this count and it lasts for the life of the process rather
     * than being reset for each screen; showRfidValidationError reads and raises it on each
     * failure.
     */
    private static int validationErrorCount = 0;

    private FragmentActivity activity;

    public PhysicalTokenActivationViewModel(Command onBackCommand, FragmentActivity activity) {
        super(onBackCommand);
        // Injection fills orderBundle, api and rateMeManager, which arrivedRfid and the success
        // dialog depend on, so it must happen before any tag or click can reach arrivedRfid.
        ToltopontApplication.appComponent.inject(this);
        this.activity = activity;

        disposable.add(((EMBaseActivity) activity).enableNfcForegroundDispatch(activity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rfidId -> {
                    // A scanned ID gets a leading "0" before verification, while typed numbers are
                    // sent as entered; dispatch is then turned off so later taps are ignored.
                    arrivedRfid("0" + rfidId, orderBundle.getOrder());
                    ((EMBaseActivity) activity).disableNfcForegroundDispatch(activity);
                }));
    }

    public Command onRfidActivationClick() {
        return () -> {
            // Accepts only 1 to 32 ASCII digits: "0042" is sent, while "42a" or "" is dropped
            // without any message to the user.
            if ((rfidNumber.get() != null && !rfidNumber.get().isEmpty()) && rfidNumber.get().matches("^[0-9]{1,32}$")) {
                arrivedRfid(rfidNumber.get(), orderBundle.getOrder());
            }
        };
    }

    private void arrivedRfid(String rfidId, EmobilitiRfidOrder order) {
        disposable.add(api.verifyRfidOrderArrived(rfidId, order,
                (EmobilitiRfidOrder orderResponse) -> showRfidValidated(),
                (EmobilitiError error) -> {
                    // A null message code, like any code not listed below, falls back to the
                    // generic network or server error.
                    if (error.getMessageCode() != null) {
                        switch (error.getMessageCode()) {

                            case "orders.stateChange.orderNotExists":
                                showRfidValidationError(R.string.rfid_error_not_exist);
                                break;

                            case "orders.validation.stateChange.rfidNumberMismatchOnComplete":
                                showRfidValidationError(R.string.rfid_error_mismatch_number);
                                break;

                            case "orders.validation.rfid.numberLength":
                                showRfidValidationError(R.string.rfid_error_number_length);
                                break;

                            default:
                                showRfidValidationError(R.string.common_network_or_server_error);
                                break;
                        }

                    } else {
                        showRfidValidationError(R.string.common_network_or_server_error);
                    }
                }));
    }

    private void showRfidValidated() {
        DialogBuilderHelper.showDialogStatusMessage(activity, activity.getString(R.string.rfid_activate_successful_title),
                activity.getString(R.string.rfid_activate_successful),  true, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        final Intent intent = new Intent(activity, InstructionsRfidActivity.class);
                         activity.startActivity(intent);
                        // The instructions activity is started first, and the rate-me dialog is
                        // shown over this activity only when the manager allows it.
                        if(rateMeManager.shouldShow()){
                            DialogBuilderHelper.showRateMeDialog(activity, rateMeManager, null).setOnDismissListener(popup
                                            -> popup.dismiss());
                        }
                    }
                });

    }

    private void showRfidValidationError(int errorMessage) {
        // The count is read before it is raised, so the first and second failures (0 and 1) show
        // the specific message, and the third and later failures (2, 3, ...) show the contact-us
        // text instead.
        DialogBuilderHelper.showDialogStatusMessage(activity, activity.getString(R.string.rfid_activate_un_successful_title),
                getAndIncrementValidationErrorCount() < 2 ? activity.getString(errorMessage): activity.getString(R.string.rfid_error_contact_us), false);
    }

    private int getAndIncrementValidationErrorCount(){
        return validationErrorCount++;
    }

    public ObservableField<String> getRfidNumber() {
        return rfidNumber;
    }

    public void setRfidNumber(ObservableField<String> rfidNumber) {
        this.rfidNumber = rfidNumber;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposing stops pending verification and NFC callbacks from opening dialogs on an
        // activity that is going away; dispatch is also switched off here for the case where no
        // tag was ever scanned.
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
        ((EMBaseActivity) activity).disableNfcForegroundDispatch(activity);
    }
}
