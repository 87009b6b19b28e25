/*
 * Prepares the purchase-result screen for one PurchaseEvignetteResponse. The constructor builds
 * the vignette document link from the current user's owner id and starts a request for the invoice
 * link, whose result or error arrives through callbacks. The display getters recompute their text
 * from the stored response on each call, turning amounts into "value currency" strings and UTC
 * timestamps into formatted local dates. The injected api and userManager must be set before the
 * constructor uses them. onCleared disposes the pending request and drops the context.
 */
package com.lanmelin.toltopont.feature.shop.evignette.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.lanmelin.toltopont.Configuration;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.feature.shop.evignette.listener.ErrorListener;
import com.lanmelin.toltopont.feature.shop.util.ShopUtil;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.pojo.VehicleCategory;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.shop.PurchaseEvignetteResponse;

import io.reactivex.disposables.CompositeDisposable;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class ShopEvignettePurchaseSuccessViewModel extends BaseViewModel {
    @Inject
    EmobilitiApi api;
    @Inject
    UserManager userManager;
    private final Command navigateBack;
    /**
     * Holds the invoice-link subscription so that onCleared can cancel it.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private ObservableField<PurchaseEvignetteResponse> purchaseEvignette = new ObservableField<>();
    private ObservableField<String> invoiceLink = new ObservableField<>();
    private ObservableField<String> evignetteLink = new ObservableField<>();
    private ObservableField<String> purchaseType = new ObservableField<>();
    private ObservableField<String> vehicleInfo = new ObservableField<>();
    private ObservableField<String> price = new ObservableField<>();
    private ObservableField<String> margin = new ObservableField<>();
    private ObservableField<String> total = new ObservableField<>();
    private ObservableField<String> validityStart = new ObservableField<>();
    private ObservableField<String> validityEnd = new ObservableField<>();
    private ObservableField<String> createPurchaseDate = new ObservableField<>();
    private ObservableField<Drawable> vehicleIcon = new ObservableField<>();
    /**
     * Turns true only when the invoice-link request succeeds.
     */
    private ObservableBoolean hadInvoiceLink = new ObservableBoolean(false);
    private final boolean isPreviousPurchase;

    /**
     * The system line separator puts the date and the time on separate lines. Both output formats
     * use the device's default time zone and locale.
     */
    private final DateFormat validityFormat = new SimpleDateFormat("yyyy.MM.dd." + System.getProperty("line.separator") + "HH:mm", Locale.getDefault());
    private final DateFormat createDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
    /**
     * Parses the server timestamps, which carry no zone. Each date getter sets this formatter to
     * UTC before parsing.
     */
    private final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    private final boolean isDarkMode;

    private Context context;
    private final Command onClickOkButton;

    private Command downloadInvoice;
    private Command showVignette;

    public ShopEvignettePurchaseSuccessViewModel(Command navigateBack, Context context, boolean isDarkMode, Command onClickOkButton, PurchaseEvignetteResponse purchaseEvignette, Command downloadInvoice, Command showVignette, boolean isPreviousPurchase, ErrorListener errorListener) {
        // Passes null to the base class. This class keeps its own navigateBack and returns it only
        // from getOnClickOkButton.
        super(null);
        // Injection has to come first, because the link below reads userManager and the request
        // after it uses api.
        ToltopontApplication.appComponent.inject(this);
        this.navigateBack = navigateBack;
        this.isDarkMode = isDarkMode;
        this.context = context;
        this.onClickOkButton = onClickOkButton;
        this.downloadInvoice = downloadInvoice;
        this.showVignette = showVignette;
        this.purchaseEvignette.set(purchaseEvignette);
        this.isPreviousPurchase = isPreviousPurchase;
        // Without a current user or an owner id, the link is the empty string instead of a URL.
        if (userManager.getCurrentUser() != null && userManager.getCurrentUser().getEmobilitiOwnerID() != null) {
            evignetteLink.set(Configuration.getBaseUrl() + "finance-notification/api/v1/UserDocuments/" + userManager.getCurrentUser().getEmobilitiOwnerID() + "/vignettePurchase/" + purchaseEvignette.getVignettePurchaseId());
        } else {
            evignetteLink.set("");
        }
        // Both callbacks write observable state, so the view updates when the answer arrives. A
        // failure is handed to the caller's ErrorListener and leaves hadInvoiceLink false.
        disposables.add(api.getEvignetteInvoiceLinkForSession(purchaseEvignette.getVignettePurchaseId(), result -> {
            invoiceLink.set(result);
            hadInvoiceLink.set(true);
        },error -> {
            errorListener.onError(error);
        }));
    }

    public ObservableField<String> getEvignetteLink() {
        return evignetteLink;
    }

    public ObservableField<String> getInvoiceLink() {
        return invoiceLink;
    }

    public ObservableField<PurchaseEvignetteResponse> getPurchaseEvignette() {
        return purchaseEvignette;
    }

    /**
     * Like the other display getters, this overwrites its field from the response on every call,
     * so reading the value also refreshes it.
     */
    public ObservableField<String> getPurchaseType() {
        purchaseType.set(purchaseEvignette.get().getVignetteCategory() + " - " + purchaseEvignette.get().getVignetteDisplayName());
        return purchaseType;
    }

    public ObservableField<String> getVehicleInfo() {
        vehicleInfo.set(purchaseEvignette.get().getLicensePlateNumber() + " (" + purchaseEvignette.get().getVignetteCategory() + ")");
        return vehicleInfo;
    }

    public ObservableField<Drawable> getVehicleIcon() {
        // VehicleCategory.valueOf needs nmfrCategory to match an enum constant name exactly; any
        // other string makes it throw IllegalArgumentException.
        vehicleIcon.set(ContextCompat.getDrawable(context, ShopUtil.setEvignetteIcon(VehicleCategory.valueOf(purchaseEvignette.get().getNmfrCategory()), isDarkMode, true)));
        return vehicleIcon;
    }

    public ObservableField<String> getPrice() {
        price.set(purchaseEvignette.get().getPrice() + " " + purchaseEvignette.get().getCurrency());
        return price;
    }

    public ObservableField<String> getMargin() {
        margin.set(purchaseEvignette.get().getMargin() + " " + purchaseEvignette.get().getCurrency());
        return margin;
    }

    public ObservableField<String> getTotal() {
        // Adds margin and price as int, then appends the currency. For example, price 5000 and
        // margin 250 give "5250 " followed by the currency code.
        int sum = purchaseEvignette.get().getMargin() + purchaseEvignette.get().getPrice();
        total.set(sum + " " + getPurchaseEvignette().get().getCurrency());
        return total;
    }

    /**
     * Computes the same text as getTotal and writes the same total field, so both bindings show
     * one value.
     */
    public ObservableField<String> getTotalPrice() {
        int sum = purchaseEvignette.get().getMargin() + purchaseEvignette.get().getPrice();
        total.set(sum + " " + getPurchaseEvignette().get().getCurrency());
        return total;
    }

    public ObservableField<String> getValidityStart() {
        // The timestamp is read as UTC and printed in the device's zone. For example, a time of
        // T23:30:00 shown in a zone one hour ahead lands on the next day at 00:30.
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date parsedDate = formatter.parse(purchaseEvignette.get().getValidityStart());
            String formated = validityFormat.format(parsedDate);
            validityStart.set(formated);
        } catch (ParseException e) {
            // An unparseable timestamp shows a dash instead of a date.
            e.printStackTrace();
            validityStart.set("-");
        }
        return validityStart;
    }

    public ObservableField<String> getValidityEnd() {
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date parsedDate = formatter.parse(purchaseEvignette.get().getValidityEnd());
            String formated = validityFormat.format(parsedDate);
            validityEnd.set(formated);
        } catch (ParseException e) {
            e.printStackTrace();
            validityEnd.set("-");
        }
        return validityEnd;
    }

    public ObservableField<String> getCreatePurchaseDate() {
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date parsedDate = formatter.parse(purchaseEvignette.get().getCreatedAt());
            // Uses the single-line format, unlike the two validity getters.
            String formated = createDateFormat.format(parsedDate);
            createPurchaseDate.set(formated);
        } catch (ParseException e) {
            e.printStackTrace();
            createPurchaseDate.set("-");
        }
        return createPurchaseDate;
    }

    public boolean isPreviousPurchase() {
        return isPreviousPurchase;
    }

    public ObservableBoolean getHadInvoiceLink() {
        return hadInvoiceLink;
    }

    public Command getDownloadInvoice() {
        return downloadInvoice;
    }

    public Command getShowVignette() {
        return showVignette;
    }

    public Command getOnClickOkButton() {
        // For a previous purchase, the OK button only navigates back instead of running the
        // post-purchase command.
        if (isPreviousPurchase) {
            return navigateBack;
        }
        return onClickOkButton;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposing stops the invoice callbacks from touching this model after it is cleared.
        // Nulling context drops the reference that was kept for the drawable lookup.
        disposables.dispose();
        context = null;
    }
}
