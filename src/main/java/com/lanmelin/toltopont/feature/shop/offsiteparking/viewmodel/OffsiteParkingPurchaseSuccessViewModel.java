/*
 * Backs a screen that shows the result of a parking purchase, reading every displayed value from
 * the injected ParkingBundle. Each getter first checks for an offsite purchase response and falls
 * back to the onsite session response, so at least one of the two must be present. Most getters
 * rebuild their text on every call and return the same observable field. The constructor also
 * starts an asynchronous request for the invoice link, which later fills invoiceLink.
 */
package com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.feature.shop.evignette.listener.ErrorListener;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ParkingBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import io.reactivex.disposables.CompositeDisposable;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class OffsiteParkingPurchaseSuccessViewModel extends BaseViewModel {

    @Inject
    ParkingBundle parkingBundle;

    /**
     * Collects the invoice-link request started in the constructor.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    @Inject
    EmobilitiApi api;
    private ObservableField<String> totalCost = new ObservableField<>();
    private ObservableField<String> margin = new ObservableField<>();
    private ObservableField<String> price = new ObservableField<>();
    private ObservableField<String> parkingZone = new ObservableField<>();
    private ObservableField<String> parkingName = new ObservableField<>();
    private ObservableField<String> parkingTransactionId = new ObservableField<>();
    private ObservableField<String> carType = new ObservableField<>();
    private ObservableField<String> ticketId = new ObservableField<>();
    private ObservableField<String> purchaseDate = new ObservableField<>();
    private ObservableField<String> startDate = new ObservableField<>();
    private ObservableField<String> endDate = new ObservableField<>();
    private ObservableField<String> invoiceLink = new ObservableField<>();
    private ObservableBoolean isOffsite = new ObservableBoolean();
    private ObservableBoolean isSuccess = new ObservableBoolean();
    /**
     * Puts a line separator between the date and the time, so start and end dates render on two
     * lines.
     */
    private final DateFormat validityFormat = new SimpleDateFormat("yyyy.MM.dd." + System.getProperty("line.separator") + "HH:mm", Locale.getDefault());
    private final DateFormat createDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
    private final Command downloadInvoice;
    private final Command navigateBack;
    private final Command onClickOkButton;
    /**
     * Fixed at construction; decides which command the OK button runs.
     */
    private final boolean isPreviousPurchase;
    /**
     * Parses the server timestamps; it is shared by the three date getters, each of which sets its
     * zone to UTC before parsing.
     */
    private final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

    public OffsiteParkingPurchaseSuccessViewModel(
            Command navigateBack,
            Command onClickOkButton,
            Command downloadInvoice,
            boolean isPreviousPurchase,
            ErrorListener errorListener
    ) {
        super(navigateBack);
        // Must run before any use of parkingBundle or api below, because it fills these @Inject
        // fields; without it both are still null.
        ToltopontApplication.appComponent.inject(this);

        this.isPreviousPurchase = isPreviousPurchase;
        this.downloadInvoice = downloadInvoice;
        this.navigateBack = navigateBack;
        this.onClickOkButton = onClickOkButton;

        String parkingPurchaseId;
        // An offsite purchase response takes priority; otherwise the onsite session response is
        // used, and it must then be non-null.
        if (parkingBundle.getParkingInfos().getOffsiteParkingPurchaseResponse() != null) {
            carType.set(parkingBundle.getParkingInfos().getOffsiteParkingPurchaseResponse().getCategoryType());
            // Success only when the status string is exactly "Processed"; any other value,
            // including another casing, counts as failure.
            isSuccess.set(parkingBundle.getParkingInfos().getOffsiteParkingPurchaseResponse().getStatus().equals("Processed"));
            parkingPurchaseId = parkingBundle.getParkingInfos().getOffsiteParkingPurchaseResponse().getParkingPurchaseId();
        } else {
            carType.set(parkingBundle.getParkingInfos().getOnsiteParkingSessionResponse().getCategory());
            isSuccess.set(parkingBundle.getParkingInfos().getOnsiteParkingSessionResponse().getStatus().equals("Processed"));
            parkingPurchaseId = parkingBundle.getParkingInfos().getOnsiteParkingSessionResponse().getParkingPurchaseId();
        }
        // The link arrives asynchronously through invoiceLink::set, so the field stays empty until
        // the response comes; failures go to the error listener.
        disposables.add(api.getParkingInvoiceLinkForSession(parkingPurchaseId, invoiceLink::set, errorListener::onError));
    }

    /**
     * Builds the amount-plus-currency text from the same response branch as the other getters,
     * adding margin and price before truncating.
     */
    public ObservableField<String> getTotalCost() {
        String currency;
        double margin;
        double price;
        if (parkingBundle.getParkingInfos().getOffsiteParkingPurchaseResponse() != null) {
            currency = parkingBundle.getParkingInfos().getOffsiteParkingPurchaseResponse().getCurrency();
            margin = parkingBundle.getParkingInfos().getOffsiteParkingPurchaseResponse().getMargin();
            price = parkingBundle.getParkingInfos().getOffsiteParkingPurchaseResponse().getPrice();
        } else {
            currency = parkingBundle.getParkingInfos().getOnsiteParkingSessionResponse().getCurrency();
            margin = parkingBundle.getParkingInfos().getOnsiteParkingSessionResponse().getMargin();
            price = parkingBundle.getParkingInfos().getOnsiteParkingSessionResponse().getCost();
        }
        // Adding first, then casting, truncates the sum toward zero: margin 150.7 and price 1000.6
        // give 1151.3, shown as 1151.
        Integer sumInt = (int) (margin + price);

        totalCost.set(sumInt.toString() + " " + currency);
        return totalCost;
    }

    /**
     * Truncates the margin alone, so with margin 150.7 this shows 150; the margin and price lines
     * can therefore add up to less than the total.
     */
    public ObservableField<String> getMargin() {
        if (parkingBundle.getParkingInfos().getOffsiteParkingPurchaseResponse() != null) {
            margin.set((int) parkingBundle.getParkingInfos().getOffsiteParkingPurchaseResponse().getMargin() + " " + parkingBundle.getParkingInfos().getOffsiteParkingPurchaseResponse().getCurrency());
        } else {
            margin.set((int) parkingBundle.getParkingInfos().getOnsiteParkingSessionResponse().getMargin() + " " + parkingBundle.getParkingInfos().getOnsiteParkingSessionResponse().getCurrency());
        }
        return margin;
    }

    public ObservableField<String> getPrice() {
        if (parkingBundle.getParkingInfos().getOffsiteParkingPurchaseResponse() != null) {
            price.set((int) parkingBundle.getParkingInfos().getOffsiteParkingPurchaseResponse().getPrice() + " " + parkingBundle.getParkingInfos().getOffsiteParkingPurchaseResponse().getCurrency());
        } else {
            // The onsite session exposes its amount as cost rather than price.
            price.set((int) parkingBundle.getParkingInfos().getOnsiteParkingSessionResponse().getCost() + " " + parkingBundle.getParkingInfos().getOnsiteParkingSessionResponse().getCurrency());
        }
        return price;
    }

    public ObservableField<String> getParkingZone() {
        if (parkingBundle.getParkingInfos().getOffsiteParkingPurchaseResponse() != null) {
            parkingZone.set(parkingBundle.getParkingInfos().getOffsiteParkingPurchaseResponse().getZoneCode());
        } else {
            parkingZone.set(parkingBundle.getParkingInfos().getOnsiteParkingSessionResponse().getZoneCode());
        }
        return parkingZone;
    }

    public ObservableField<String> getParkingName() {
        if (parkingBundle.getParkingInfos().getOffsiteParkingPurchaseResponse() != null) {
            parkingName.set(parkingBundle.getParkingInfos().getOffsiteParkingPurchaseResponse().getZoneName());
        } else {
            parkingName.set(parkingBundle.getParkingInfos().getOnsiteParkingSessionResponse().getZoneName());
        }
        return parkingName;
    }

    public ObservableField<String> getParkingTransactionId() {
        if (parkingBundle.getParkingInfos().getOffsiteParkingPurchaseResponse() != null) {
            parkingTransactionId.set(parkingBundle.getParkingInfos().getOffsiteParkingPurchaseResponse().getNmfrTransactionId());
        } else {
            parkingTransactionId.set(parkingBundle.getParkingInfos().getOnsiteParkingSessionResponse().getNmfrTransactionId());
        }
        return parkingTransactionId;
    }

    public ObservableField<String> getCarType() {
        return carType;
    }

    /**
     * Set only for an offsite purchase; for an onsite session the field keeps whatever it held,
     * which is null when it was never set.
     */
    public ObservableField<String> getTicketId() {
        if (parkingBundle.getParkingInfos().getOffsiteParkingPurchaseResponse() != null) {
            ticketId.set(parkingBundle.getParkingInfos().getOffsiteParkingPurchaseResponse().getExternalTicketId());
        }
        return ticketId;
    }

    public ObservableField<String> getPurchaseDate() {
        // Timestamps are read as UTC, then formatted by createDateFormat in that formatter's own
        // default zone, so the shown time is shifted into the device zone.
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date convertedDate;
            if (parkingBundle.getParkingInfos().getOffsiteParkingPurchaseResponse() != null) {
                // DateFormat.parse(String) accepts text that continues after the seconds, such as
                // fractional seconds or a zone suffix, and ignores that trailing part.
                convertedDate = formatter.parse(parkingBundle.getParkingInfos().getOffsiteParkingPurchaseResponse().getCreatedAt());
            } else {
                convertedDate = formatter.parse(parkingBundle.getParkingInfos().getOnsiteParkingSessionResponse().getCreatedAt());
            }
            String date = createDateFormat.format(convertedDate);
            purchaseDate.set(date);
        } catch (ParseException e) {
            e.printStackTrace();
            purchaseDate.set("-");
        }
        return purchaseDate;
    }

    public ObservableField<String> getStartDate() {
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date convertedDate = parkingBundle.getParkingInfos().getOffsiteParkingPurchaseResponse() != null
                    ? formatter.parse(parkingBundle.getParkingInfos().getOffsiteParkingPurchaseResponse().getStartTime())
                    : formatter.parse(parkingBundle.getParkingInfos().getOnsiteParkingSessionResponse().getStartTime());
            // Same parsing as the purchase date, but formatted in the two-line validity pattern.
            String date = validityFormat.format(convertedDate);
            startDate.set(date);
        } catch (ParseException e) {
            e.printStackTrace();
            startDate.set("-");
        }
        return startDate;
    }

    public ObservableField<String> getEndDate() {
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date convertedDate = parkingBundle.getParkingInfos().getOffsiteParkingPurchaseResponse() != null
                    ? formatter.parse(parkingBundle.getParkingInfos().getOffsiteParkingPurchaseResponse().getEndTime())
                    : formatter.parse(parkingBundle.getParkingInfos().getOnsiteParkingSessionResponse().getEndTime());
            String date = validityFormat.format(convertedDate);
            endDate.set(date);
        } catch (ParseException e) {
            e.printStackTrace();
            endDate.set("-");
        }
        return endDate;
    }

    public ObservableBoolean getIsPreviousPurchase() {
        // A new instance on each call, so the value is fixed and observers never see a change.
        return new ObservableBoolean(isPreviousPurchase);
    }

    public ObservableBoolean getIsSuccess() {
        return isSuccess;
    }

    public ObservableBoolean getIsOffsite() {
        return isOffsite;
    }

    public Command getDownloadInvoice() {
        return downloadInvoice;
    }

    public ObservableField<String> getInvoiceLink() {
        return invoiceLink;
    }

    public Command getOnClickOkButton() {
        // For a purchase opened from history the OK button just goes back; otherwise it runs the
        // command supplied for a fresh purchase.
        if (isPreviousPurchase) {
            return navigateBack;
        } else {
            return onClickOkButton;
        }
    }

}
