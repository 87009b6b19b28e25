/*
 * Presents one offsite parking purchase response to a data-bound row. Its getters recompute
 * display text from the response on every call, store it in observable fields and return them;
 * missing or unparsable times show as -. onPurchaseDetails routes by status: Processed entries are
 * stored in the injected ParkingBundle before navigateToParkingPurchase runs, DebtedProcessed
 * entries run the debt command, and other statuses do nothing.
 */
package com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ParkingBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.network.model.shop.OffsiteParkingPurchaseResponse;

import java.util.TimeZone;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class PreviousParkingItemViewModel {

    private ObservableField<OffsiteParkingPurchaseResponse> previousPurchased = new ObservableField<>();
    private ObservableBoolean isUnsuccessfulPayment = new ObservableBoolean();
    private ObservableBoolean isOffsite = new ObservableBoolean();
    private ObservableField<String> validityStart = new ObservableField<String>();
    private ObservableField<String> validityEnd = new ObservableField<String>();
    private ObservableField<String> purchasedDate = new ObservableField<String>();

    /**
     * Date and time on separate lines for the validity fields; createdFormat keeps them on one
     * line for the purchase date text.
     */
    private final DateFormat validityFormat = new SimpleDateFormat("yyyy.MM.dd." +
            System.getProperty("line.separator") + "HH:mm", Locale.getDefault());
    private final DateFormat createdFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm",
            Locale.getDefault());

    /**
     * Shared by the three date getters, each of which sets it to UTC first;
     * DateFormat.parse(String) ignores text after the pattern, such as a trailing Z.
     */
    private final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

    private boolean isSection;
    private String sectionName;

    @Inject
    ParkingBundle parkingBundle;

    /**
     * Used only to read the purchase date label string.
     */
    private FragmentActivity context;
    private Command navigateToParkingPurchase;
    private Command navigateToParkingDebtCommand;

    public PreviousParkingItemViewModel(FragmentActivity activity, OffsiteParkingPurchaseResponse offsiteParkingPurchaseResponse, Command navigateToParkingPurchase, Command navigateToParkingDebtCommand) {
        this.previousPurchased.set(offsiteParkingPurchaseResponse);
        this.isSection = offsiteParkingPurchaseResponse.isSection();
        this.sectionName = offsiteParkingPurchaseResponse.getSectionName();
        this.context = activity;
        this.navigateToParkingPurchase = navigateToParkingPurchase;
        this.navigateToParkingDebtCommand = navigateToParkingDebtCommand;
        // Fills parkingBundle, which onPurchaseDetails uses for Processed entries.
        ToltopontApplication.appComponent.inject(this);
    }

    public ObservableField<OffsiteParkingPurchaseResponse> getPreviousPurchased() {
        return previousPurchased;
    }

    public ObservableBoolean isUnsuccessfulPayment() {
        // DebtedProcessed counts as unsuccessful here and is also the status onPurchaseDetails
        // sends to the debt screen; a null status throws.
        if (previousPurchased.get().getStatus().equals("TerminatedRegistration") || previousPurchased.get().getStatus().equals("UnsuccessPayment") || previousPurchased.get().getStatus().equals("DebtedProcessed")) {
            isUnsuccessfulPayment.set(true);
        } else {
            isUnsuccessfulPayment.set(false);
        }
        return isUnsuccessfulPayment;
    }


    public ObservableField<String> getValidityStart() {
        // The response time is read as UTC and printed in the device zone, so 08:30 in the
        // response reads 10:30 at UTC+2.
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = formatter.parse(previousPurchased.get().getStartTime());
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
            Date date = formatter.parse(previousPurchased.get().getEndTime());
            String formattedDateString = validityFormat.format(date);
            validityEnd.set(formattedDateString);
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            validityEnd.set("-");
        }
        return validityEnd;
    }

    public ObservableField<String> getPurchasedDate() {
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date date = formatter.parse(previousPurchased.get().getEndTime());
            String formattedDateString = createdFormat.format(date);
            // The label from resources is joined to the time with a space; on failure the label is
            // followed by a space and -.
            purchasedDate.set(context.getString(R.string.offsite_parking_result_date_of_purchase) + " " + formattedDateString);
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            purchasedDate.set(context.getString(R.string.offsite_parking_result_date_of_purchase) + " -");
        }
        return purchasedDate;
    }

    public ObservableBoolean getIsOffsite() {
        return isOffsite;
    }

    public boolean isSection() {
        return isSection;
    }

    public String getSectionName() {
        return sectionName;
    }

    public Command onPurchaseDetails() {
        return () -> {
            if (previousPurchased.get() != null && previousPurchased.get().getStatus().equals("Processed")) {
                // The Processed branch stores the purchase and the previous-purchase flag on the
                // bundle's parking info before navigating.
                parkingBundle.getParkingInfos().setOffsiteParkingPurchaseResponse(previousPurchased.get());
                parkingBundle.getParkingInfos().setPreviousPurchase(true);
                navigateToParkingPurchase.execute();
            } else if(previousPurchased.get() != null && previousPurchased.get().getStatus().equals("DebtedProcessed")){
                navigateToParkingDebtCommand.execute();
            }
        };
    }
}
