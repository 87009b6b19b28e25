/*
 * Loads the first cached parking debt when the view model is built and, if it is an offsite or
 * onsite parking item, fetches the matching parking transaction and turns it into display strings
 * for data binding. The constructor blocks on the cache for its first emission and uses an empty
 * list if nothing is emitted. The network result goes through setData, which fills the amounts,
 * zone, ids and three dates. The pay button flag stays false unless a non-null response arrives;
 * on an error a dialog is shown. The one subscription lives in a CompositeDisposable that
 * onCleared releases.
 */
package com.lanmelin.toltopont.feature.shop.parkingdebt.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.feature.shop.util.ParkingErrorCodes;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.shop.OffsiteParkingPurchaseResponse;
import com.lanmelin.toltopont.network.model.shop.ParkingDebt;
import com.lanmelin.toltopont.storage.cache.UserParkingDebtCache;

import io.reactivex.disposables.CompositeDisposable;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ParkingDebtViewModel extends BaseViewModel {

    /**
     * Filled by the application component inside the constructor through inject(this), which
     * happens before the cache read that uses parkingDebtCache.
     */
    @Inject
    EmobilitiApi api;

    @Inject
    UserParkingDebtCache parkingDebtCache;

    /**
     * Holds the parking transaction subscription so that onCleared can drop it if the view model
     * is cleared before the response arrives.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();

    private ObservableField<OffsiteParkingPurchaseResponse> debtedTransaction = new ObservableField<>();
    private ObservableField<String> resellerTransactionId = new ObservableField<>();
    private ObservableField<String> totalCost = new ObservableField<>();
    private ObservableField<String> parkingZone = new ObservableField<>();
    private ObservableField<String> parkingName = new ObservableField<>();
    private ObservableField<String> parkingTransactionId = new ObservableField<>();
    private ObservableField<String> carType = new ObservableField<>();
    private ObservableField<String> ticketId = new ObservableField<>();
    private ObservableField<String> purchaseDate = new ObservableField<>();
    private ObservableField<String> startDate = new ObservableField<>();
    private ObservableField<String> endDate = new ObservableField<>();
    private ObservableField<String> price = new ObservableField<>();
    private ObservableField<String> margin = new ObservableField<>();
    /**
     * Starts false and becomes true only in the success callback when the response is non-null.
     */
    private ObservableBoolean isEnablePayButton = new ObservableBoolean(false);

    /**
     * Used for the start and end times; the platform line separator puts the date and the time on
     * two separate lines.
     */
    private final DateFormat validityFormat =
            new SimpleDateFormat("yyyy.MM.dd." + System.getProperty("line.separator") + "HH:mm", Locale.getDefault());
    private final DateFormat createDateFormat =
            new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
    /**
     * A single parser is shared by all three timestamps. setData switches it to UTC before
     * parsing, while the two output formats keep the device's default time zone, so the displayed
     * times are converted to local time.
     */
    private final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

    private Command onClickPayButton;


    public ParkingDebtViewModel(FragmentActivity activity, Command onClickBackButton, Command onClickPayButton) {
        super(onClickBackButton);
        ToltopontApplication.appComponent.inject(this);
        this.onClickPayButton = onClickPayButton;

        // blockingFirst holds the calling thread until the cache observable emits. If the
        // observable completes without emitting, the empty default list is used, and the pay
        // button stays disabled.
        List<ParkingDebt> debtList = parkingDebtCache.getCachedParkingDebts().blockingFirst(new ArrayList<>());

        if (debtList.isEmpty()) {
            isEnablePayButton.set(false);
        } else {
            // Only the first debt in the list is shown. A debt with any other item type leaves
            // every field empty and the button disabled.
            if (debtList.get(0).getItemType().equals("OffsiteParking") || debtList.get(0).getItemType().equals("OnsiteParking")) {
                disposable.add(api.getParkingTransaction(debtList.get(0).getResellerTransactionId()).subscribe(parkingResponse -> {
                    if (parkingResponse != null) {
                        isEnablePayButton.set(true);
                    }
                    // The reseller id is taken from the same first debt whose id was used for the
                    // request, so the stored id and the transaction match.
                    resellerTransactionId.set(debtList.get(0).getResellerTransactionId());
                    debtedTransaction.set(parkingResponse);
                    setData(parkingResponse);
                    carType.set(parkingResponse.getCategoryType());
                }, error -> {
                    // The dialog title comes from the login_error string. The message is mapped
                    // from the throwable by ParkingErrorCodes.
                    DialogBuilderHelper.showMessage(activity, activity.getString(R.string.login_error),
                            ParkingErrorCodes.getParkingErrorMessageString(activity, error));
                    isEnablePayButton.set(false);
                }));
            }
        }
    }

    /**
     * Only delegates to the cache. This view model does not read the debt list again afterwards,
     * so the values already shown stay as they are.
     */
    public void refreshParkingDebts() {
        parkingDebtCache.parkingDebtRefresh();
    }

    public void setData(OffsiteParkingPurchaseResponse offsiteParkingResponse) {
        // Margin and price are added before the cast, and each is also cast on its own. With a
        // margin of 150.6 and a price of 300.6, the total is 451.2, which becomes 451, while the
        // margin and price lines show 150 and 300.
        int total = (int) (offsiteParkingResponse.getMargin() + offsiteParkingResponse.getPrice());
        totalCost.set(total + " " + offsiteParkingResponse.getCurrency());

        margin.set((int)offsiteParkingResponse.getMargin() + " " + offsiteParkingResponse.getCurrency());
        price.set((int)offsiteParkingResponse.getPrice() + " " + offsiteParkingResponse.getCurrency());
        parkingZone.set(offsiteParkingResponse.getZoneCode());
        parkingName.set(offsiteParkingResponse.getZoneName());
        parkingTransactionId.set(offsiteParkingResponse.getNmfrTransactionId());
        ticketId.set(offsiteParkingResponse.getExternalTicketId());

        // The time zone is set on every call because the parser is a shared field.
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Each timestamp is parsed on its own. A ParseException shows "-" for that field only, and
        // the other two dates are still filled.
        try {
            Date date = formatter.parse(offsiteParkingResponse.getCreatedAt());
            String formattedUpdated = createDateFormat.format(date);
            purchaseDate.set(formattedUpdated);
        } catch (ParseException e) {
            e.printStackTrace();
            purchaseDate.set("-");
        }

        try {
            Date date = formatter.parse(offsiteParkingResponse.getStartTime());
            String formattedUpdated = validityFormat.format(date);
            startDate.set(formattedUpdated);
        } catch (ParseException e) {
            e.printStackTrace();
            startDate.set("-");
        }

        try {
            Date date = formatter.parse(offsiteParkingResponse.getEndTime());
            String formattedUpdated = validityFormat.format(date);
            endDate.set(formattedUpdated);
        } catch (ParseException e) {
            e.printStackTrace();
            endDate.set("-");
        }
    }


    public ObservableField<String> getTotalCost() {
        return totalCost;
    }

    public ObservableField<String> getMargin() {
        return margin;
    }

    public ObservableField<String> getPrice() {
        return price;
    }

    public ObservableField<String> getParkingZone() {
        return parkingZone;
    }

    public ObservableField<String> getParkingName() {
        return parkingName;
    }

    public ObservableField<String> getParkingTransactionId() {
        return parkingTransactionId;
    }

    public ObservableField<String> getCarType() {
        return carType;
    }

    public ObservableField<String> getTicketId() {
        return ticketId;
    }

    public ObservableField<String> getPurchaseDate() {
        return purchaseDate;
    }

    public ObservableField<String> getStartDate() {
        return startDate;
    }

    public ObservableField<String> getEndDate() {
        return endDate;
    }

    public ObservableField<OffsiteParkingPurchaseResponse> getDebtedTransaction() {
        return debtedTransaction;
    }

    public ObservableField<String> getResellerTransactionId() {
        return resellerTransactionId;
    }

    public ObservableBoolean isEnablePayButton() {
        return isEnablePayButton;
    }

    public Command getOnClickPayButton() {
        return onClickPayButton;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing cancels the transaction request if it is still pending, so the callbacks no
        // longer touch the fields or show a dialog for an activity that may be gone.
        if (!disposable.isDisposed()) disposable.dispose();
    }

}
