/*
 * Presents one evignette purchase response to a data-bound row. Each getter recomputes its value
 * from the wrapped response on every call, stores it in its observable field and returns that
 * field, so the layout sees current values whenever it reads them. The constructor injects a
 * PurchaseBundle, which onPurchaseDetails fills with the purchase before running one of the two
 * navigation commands it was given.
 */
package com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.util.navigation.bundle.PurchaseBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.network.model.shop.PurchaseEvignetteResponse;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.TimeZone;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class PreviousEvignetteItemViewModel {

    private ObservableField<PurchaseEvignetteResponse> previousPurchased = new ObservableField<>();
    private ObservableField<String> purchasedType = new ObservableField<String>();
    private ObservableBoolean expired = new ObservableBoolean(false);
    private ObservableBoolean isUnsuccessfulPayment = new ObservableBoolean();
    private ObservableInt validityDays = new ObservableInt();
    private ObservableField<String> validityStart = new ObservableField<String>();
    private ObservableField<String> validityEnd = new ObservableField<String>();

    /**
     * Shows the date and the time on separate lines, split by the platform line separator, in the
     * device's default locale and time zone.
     */
    private final DateFormat validityFormat = new SimpleDateFormat("yyyy.MM.dd." +
            System.getProperty("line.separator") + "HH:mm", Locale.getDefault());
    /**
     * Reads response timestamps; DateFormat.parse(String) stops at the end of the pattern, so a
     * trailing character such as Z is ignored. Each getter sets it to UTC before parsing.
     */
    private final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");


    private boolean isSection;
    private String sectionName;

    @Inject
    PurchaseBundle purchaseBundle;
    private boolean isEvignetteListItem;

    private Command navigateEvignetteListToEvignettePurchase;
    private Command navigatePrevioustToEvignettePurchase;

    public PreviousEvignetteItemViewModel(PurchaseEvignetteResponse purchaseEvignetteResponse, Command navigateEvignetteListToEvignettePurchase, Command navigatePrevioustToEvignettePurchase, boolean isEvignetteListItem) {
        this.previousPurchased.set(purchaseEvignetteResponse);
        this.isSection = purchaseEvignetteResponse.isSection();
        this.sectionName = purchaseEvignetteResponse.getSectionName();
        this.isEvignetteListItem = isEvignetteListItem;
        this.navigateEvignetteListToEvignettePurchase = navigateEvignetteListToEvignettePurchase;
        this.navigatePrevioustToEvignettePurchase = navigatePrevioustToEvignettePurchase;
        // Injection fills purchaseBundle; until it runs the field is null, so onPurchaseDetails
        // depends on this call.
        ToltopontApplication.appComponent.inject(this);
    }

    public ObservableField<PurchaseEvignetteResponse> getPreviousPurchased() {
        return previousPurchased;
    }

    public ObservableField<String> getPurchasedType() {
        // For example a category A and a display name B give A - B; a null part appears as the
        // text null.
        purchasedType.set(previousPurchased.get().getVignetteCategory() + " - " + previousPurchased.get().getVignetteDisplayName());
        return purchasedType;
    }

    public ObservableBoolean isUnsuccessfulPayment() {
        // Either status marks the purchase as failed; a null status throws here.
        if (previousPurchased.get().getStatus().equals("TerminatedRegistration") || previousPurchased.get().getStatus().equals("UnsuccessPayment")) {
            isUnsuccessfulPayment.set(true);
        } else {
            isUnsuccessfulPayment.set(false);
        }
        return isUnsuccessfulPayment;
    }

    /**
     * With no validity end the field keeps its last value, false for a new instance.
     */
    public ObservableBoolean getExpired() {
        if (previousPurchased.get().getValidityEnd() != null) {
            // The Z is matched as a literal, so the time is read without a zone and compared with
            // the current UTC time. A value lacking the trailing Z throws, and that is not
            // caught here.
            DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
            LocalDateTime validityEnd = LocalDateTime.parse(previousPurchased.get().getValidityEnd(), df);
            LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
            expired.set(now.isAfter(validityEnd));
        }
        return expired;
    }

    public ObservableInt getValidityDays() {
        if (previousPurchased.get().getValidityEnd() != null) {
            DateTimeFormatter df = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
            LocalDateTime validityEnd = LocalDateTime.parse(previousPurchased.get().getValidityEnd(), df);
            LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
            // toDays truncates toward zero: 36 hours left gives 1, 20 hours gives 0, and an end 30
            // hours in the past gives -1. With no validity end the value stays 0.
            Duration duration = Duration.between(now, validityEnd);
            int diff = (int) duration.toDays();
            validityDays.set(diff);
        }
        return validityDays;
    }

    public ObservableField<String> getValidityStart() {
        // The parsed wall time is taken as UTC and then printed in the device zone, so 12:00 in
        // the response shows as 14:00 on a device at UTC+2.
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = formatter.parse(previousPurchased.get().getValidityStart());
            String formattedDateString = validityFormat.format(date);
            validityStart.set(formattedDateString);
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            validityStart.set("-");
        }
        return validityStart;
    }

    public ObservableField<String> getValidityEnd() {
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = formatter.parse(previousPurchased.get().getValidityEnd());
            String formattedDateString = validityFormat.format(date);
            validityEnd.set(formattedDateString);
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            validityEnd.set("-");
        }
        return validityEnd;
    }

    public boolean isSection() {
        return isSection;
    }

    public String getSectionName() {
        return sectionName;
    }

    public Command onPurchaseDetails() {
        return () -> {
            // Only Processed purchases open the details; any other status does nothing, and a null
            // status throws.
            if (previousPurchased.get() != null && previousPurchased.get().getStatus().equals("Processed")) {
                // The bundle is filled before the command runs, so it already holds the purchase
                // and the previous-purchase flag when navigation starts.
                purchaseBundle.setPurchase(previousPurchased.get());
                purchaseBundle.setPreviousPurchase(true);
                // The adapter in this package passes false, so its rows take the else branch.
                if (isEvignetteListItem) {
                    navigateEvignetteListToEvignettePurchase.execute();
                } else {
                    navigatePrevioustToEvignettePurchase.execute();
                }
            }
        };
    }
}
