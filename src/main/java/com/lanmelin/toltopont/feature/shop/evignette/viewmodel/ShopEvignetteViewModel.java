/*
 * Runs the e-vignette shop screen. refreshUI reads the shared EvignetteInfos from
 * CurrentEvignetteBundle and pushes labels, arrow flags and the purchase-button state into
 * data-binding observables. The purchase command checks a feature flag and blocks repeat taps with
 * activePurchase. It may warn when the purchase history, loaded once in the constructor, already
 * holds a matching active vignette, and then calls the purchase API. On success it clears the
 * bundle and watches the user's Firebase evignette node until the new purchase reaches a final
 * status. That status leads either to the success command or to the cancel/retry error dialog, and
 * onCleared disposes the Rx subscriptions and detaches the Firebase listener.
 */
package com.lanmelin.toltopont.feature.shop.evignette.viewmodel;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.feature.shop.util.ShopUtil;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.UIParserUtil;
import com.lanmelin.toltopont.feature.util.navigation.bundle.CurrentEvignetteBundle;
import com.lanmelin.toltopont.feature.util.navigation.bundle.PurchaseBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.pojo.EvignetteInfos;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.shop.PurchaseEvignetteResponse;
import com.lanmelin.toltopont.storage.cache.FeatureFlagsCache;

import io.reactivex.disposables.CompositeDisposable;

import ix.Ix;

import java.util.List;

import javax.inject.Inject;

public class ShopEvignetteViewModel extends BaseViewModel {

    @Inject
    UserManager userManager;
    @Inject
    CurrentEvignetteBundle currentEvignetteProvider;
    @Inject
    EmobilitiApi api;
    @Inject
    PurchaseBundle purchaseBundle;
    @Inject
    FeatureFlagsCache featureFlagsCache;

    /**
     * Filled asynchronously by the history request started in the constructor. While it is null or
     * empty, the purchase command skips the duplicate-vignette check and goes straight to payment.
     */
    private List<PurchaseEvignetteResponse> previousPurchaseList;
    private ObservableField<String> licensePlateNumberText = new ObservableField<>();
    private ObservableField<String> assignDebitCardText = new ObservableField<>();
    private ObservableField<String> assignAccountingText = new ObservableField<>();
    private ObservableField<String> assignEvignetteTypeText = new ObservableField<>();
    private ObservableField<String> assignEvignettePriceText = new ObservableField<>();
    private ObservableField<String> validityDateText = new ObservableField<>();
    private ObservableField<String> price = new ObservableField<>();
    private ObservableField<String> margin = new ObservableField<>();
    private ObservableField<String> total = new ObservableField<>();
    private ObservableBoolean debitCardArrowVisiblity = new ObservableBoolean(true);
    private ObservableBoolean evignetteTypeVisiblity = new ObservableBoolean(false);
    private ObservableBoolean accountingInfoArrowVisiblity = new ObservableBoolean(true);
    /**
     * Starts disabled. refreshUI enables it only once every required piece of the order is present
     * in the bundle.
     */
    private ObservableBoolean isEnablePurchaseButton = new ObservableBoolean(false);

    private ObservableBoolean isVisiblePurchaseAmount = new ObservableBoolean(false);
    /**
     * Expanded or collapsed state of the amount breakdown, flipped by getOnPurchaseDetailsClick.
     */
    private ObservableBoolean isOpenPurchaseAmount = new ObservableBoolean(true);

    private final Command validityDatePacker;
    private final Command licensePlateNumber;
    private final Command assignDebitCard;
    private final Command assignAccounting;
    private final Command assignEvignetteType;
    private FragmentActivity context;
    /**
     * Set in attachFirebaseObserver before the listener is registered, so that onDataChange can
     * pick this purchase out by its id among all stored purchases.
     */
    private PurchaseEvignetteResponse newEvignettePurchase;
    /**
     * Built once and reused; each show() call on the builder creates and shows a new dialog.
     */
    private final AlertDialog.Builder errorDialog;
    private boolean isDarkMode;
    /**
     * Assigned in startPurchasePayment. The error-dialog buttons and the Firebase listener dismiss
     * it, so they expect a payment attempt to have started first.
     */
    private ProgressDialog progressDialog;

    /**
     * Re-entry guard for the purchase command, so that a second tap during a payment does not
     * start another one. The error paths and the listener set it back to false.
     */
    private boolean activePurchase = false;

    private ValueEventListener listener;
    protected final CompositeDisposable disposables = new CompositeDisposable();

    public ShopEvignetteViewModel(FragmentActivity context, Command shopEvignettePurchaseSuccess, Command openPurchaseHistory, Command validityDatePacker, Command licensePlateNumber, Command assignAccounting, Command assignDebitCard, Command assignEvignetteType, boolean isDarkMode) {
        super(openPurchaseHistory);
        this.validityDatePacker = validityDatePacker;
        this.licensePlateNumber = licensePlateNumber;
        this.assignDebitCard = assignDebitCard;
        this.assignAccounting = assignAccounting;
        this.assignEvignetteType = assignEvignetteType;
        this.context = context;
        this.isDarkMode = isDarkMode;

        // Injection has to come before the history request below, which uses the injected api
        // field.
        ToltopontApplication.appComponent.inject(this);

        // Not cancelable, so the user must pick cancel or retry. Both buttons also close the
        // progress dialog, which stays on screen after a failure.
        errorDialog = new MaterialAlertDialogBuilder(context)
                        .setTitle(R.string.vignette_unsuccessful_payment_title)
                        .setMessage(R.string.vignette_unsuccessful_payment)
                        .setCancelable(false)
                        .setNegativeButton(R.string.common_cancel, (di, i) -> {
                            progressDialog.dismiss();
                            di.dismiss();
                        })
                        .setPositiveButton(R.string.subscriptions_retry, (di, i) -> {
                            progressDialog.dismiss();
                            di.dismiss();
                            // Retry runs the whole purchase command again, including the
                            // feature-flag and duplicate checks. The failing path has already
                            // cleared activePurchase, so the guard lets it through.
                            getOnPurchaseButtonClick().execute();
                        });

        // Receives the whole list of the user's stored purchases on each change, reading each
        // child's "payload" as a purchase. Only the entry whose id matches newEvignettePurchase is
        // acted on. "Processed" counts as success, while "TerminatedRegistration" and
        // "UnsuccessPayment" count as failure. Any other status keeps the progress dialog up until
        // the next change arrives.
        listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                for(DataSnapshot purchaseSnapshot :  snapshot.getChildren()) {
                    PurchaseEvignetteResponse purchase = purchaseSnapshot.child("payload").getValue(PurchaseEvignetteResponse.class);
                    if(purchase != null && purchase.getVignettePurchaseId().equals(newEvignettePurchase.getVignettePurchaseId())) {
                        if(purchase.getStatus().equals("Processed")) {
                            Analytics.LogEvent("WEBSHOP_VIGNETTE_PURCHASE_SUCCESS");
                            purchaseBundle.setPurchase(purchase);
                            purchaseBundle.setPreviousPurchase(false);
                            progressDialog.dismiss();

                            // Detached before navigating, so later writes to the node cannot fire
                            // the success command again.
                            FirebaseDatabase.getInstance().getReference().child("Users").child(userManager.getCurrentUser().pUID).child("reseller").child("evignette").removeEventListener(listener);
                            shopEvignettePurchaseSuccess.execute();
                        } else if(purchase.getStatus().equals("TerminatedRegistration") || purchase.getStatus().equals("UnsuccessPayment")) {
                            Analytics.LogEvent("WEBSHOP_VIGNETTE_PURCHASE_ERROR");
                            progressDialog.dismiss();
                            errorDialog.show();
                        }
                    }
                    activePurchase = false;
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                Analytics.LogEvent("WEBSHOP_VIGNETTE_PURCHASE_ERROR");
                activePurchase = false;
                progressDialog.dismiss();
                errorDialog.show();
            }
        };

        // Caches the user's past purchases for the duplicate check. A tap before this emits sees a
        // null list.
        disposables.add(api.getPurchaseHistory().subscribe(previousPurchaseList -> {
            this.previousPurchaseList = previousPurchaseList;
        }));
    }

    /**
     * Fills each label from the bundle and falls back to a placeholder string when that piece is
     * missing. For example, plate "ABC123" with category "D1" shows "ABC123 (D1)".
     */
    public void refreshUI() {
        EvignetteInfos evignetteInfos = currentEvignetteProvider.getEvignetteInfos();
        // The plate label needs both the plate and the category's vehicle name to be set, but it
        // shows getCategory.
        if(evignetteInfos != null && evignetteInfos.getLicensePlateNumber() != null && evignetteInfos.getEvignetteCategory().getVehicleCategoryName() != null) {
            licensePlateNumberText.set(evignetteInfos.getLicensePlateNumber() + " (" + evignetteInfos.getEvignetteCategory().getCategory() + ")");
        } else {
            licensePlateNumberText.set(context.getString(R.string.vignette_car));
        }
        if(evignetteInfos != null && evignetteInfos.getDebitCard() != null) {
            assignDebitCardText.set(evignetteInfos.getDebitCard().getName());
            debitCardArrowVisiblity.set(false);
        } else {
            assignDebitCardText.set(context.getString(R.string.rfid_select_card));
            debitCardArrowVisiblity.set(true);
        }
        if(evignetteInfos != null && evignetteInfos.getAccountingInfo() != null) {
            assignAccountingText.set(evignetteInfos.getAccountingInfo().getUILabel());
            accountingInfoArrowVisiblity.set(false);
        } else {
            assignAccountingText.set(context.getString(R.string.rfid_select_accounting_address));
            accountingInfoArrowVisiblity.set(true);
        }
        // There is no else branch, so once a type has been shown, the amount section and type row
        // stay visible with their last text.
        if(evignetteInfos != null && evignetteInfos.getEvignetteType() != null) {
            isVisiblePurchaseAmount.set(true);
            evignetteTypeVisiblity.set(true);
            assignEvignetteTypeText.set(evignetteInfos.getEvignetteType().getEvignette().getDisplayName());
            String price = evignetteInfos.getEvignetteType().getPrice();
            assignEvignettePriceText.set(price);
        }
        if(evignetteInfos != null && evignetteInfos.getValidityStartDate() != null) {
            validityDateText.set(UIParserUtil.parseDateFromEpochMillisecs(evignetteInfos.getValidityStartDate().getTime()));
        } else {
            validityDateText.set(context.getString(R.string.vignette_selected_date));
        }

        // Reset first, so the button is enabled only when the plate, type, start date, category,
        // debit card and accounting info are all set. Country is not checked here;
        // startPurchasePayment checks it.
        isEnablePurchaseButton.set(false);
        if(evignetteInfos != null && evignetteInfos.getLicensePlateNumber() != null && evignetteInfos.getEvignetteType() != null &&
                evignetteInfos.getValidityStartDate() != null && evignetteInfos.getEvignetteCategory() != null && evignetteInfos.getDebitCard() != null &&
                evignetteInfos.getAccountingInfo() != null
                ) {
              isEnablePurchaseButton.set(true);
        }
    }

    public Command getValidityDatePacker() {
        return validityDatePacker;
    }
    public Command getLicensePlateNumber() {
        return licensePlateNumber;
    }
    public Command getAssignAccounting() {
        return assignAccounting;
    }
    public Command getAssignDebitCard() {
        return assignDebitCard;
    }
    public Command getAssignEvignetteType() {
        return assignEvignetteType;
    }
    public ObservableField<String> getLicensePlateNumberText() {
        return licensePlateNumberText;
    }
    public ObservableField<String> getAssignDebitCardText() {
        return assignDebitCardText;
    }
    public ObservableField<String> getAssignAccountingText() {
        return assignAccountingText;
    }
    public ObservableField<String> getAssignEvignetteTypeText() {
        return assignEvignetteTypeText;
    }
    public ObservableField<String> getValidityDateText() {
        return validityDateText;
    }
    public CurrentEvignetteBundle getCurrentEvignetteProvider() {
        return currentEvignetteProvider;
    }
    public ObservableBoolean getIsEnablePurchaseButton() {
        return isEnablePurchaseButton;
    }

    public ObservableBoolean getDebitCardArrowVisiblity() {
        return debitCardArrowVisiblity;
    }
    public ObservableBoolean getAccountingInfoArrowVisiblity() {
        return accountingInfoArrowVisiblity;
    }
    public ObservableField<String> getAssignEvignettePriceText() {
        return assignEvignettePriceText;
    }

    /**
     * Rebuilt from the bundle on every call as "<price> <currency>", or a bare "0" with no
     * currency when no type is chosen.
     */
    public ObservableField<String> getPrice() {
        if(null != currentEvignetteProvider.getEvignetteInfos() && null != currentEvignetteProvider.getEvignetteInfos().getEvignetteType()) {
            price.set(currentEvignetteProvider.getEvignetteInfos().getEvignetteType().getEvignette().getPrice()
                    + " " + currentEvignetteProvider.getEvignetteInfos().getEvignetteType().getEvignette().getCurrency());
        } else {
            price.set("0");
        }
        return price;
    }

    public ObservableField<String> getMargin() {
        if(null != currentEvignetteProvider.getEvignetteInfos() && null != currentEvignetteProvider.getEvignetteInfos().getEvignetteType()) {
            margin.set(currentEvignetteProvider.getEvignetteInfos().getEvignetteType().getEvignette().getMargin()
                    + " " + currentEvignetteProvider.getEvignetteInfos().getEvignetteType().getEvignette().getCurrency());
        } else {
            margin.set("0");
        }
        return margin;
    }

    /**
     * Adds margin and price as ints and then appends the currency. For example, price 40 and
     * margin 2 in EUR give "42 EUR".
     */
    public ObservableField<String> getTotal() {
        if(null != currentEvignetteProvider.getEvignetteInfos() && null != currentEvignetteProvider.getEvignetteInfos().getEvignetteType()) {
            int totalValue = currentEvignetteProvider.getEvignetteInfos().getEvignetteType().getEvignette().getMargin()
                            + currentEvignetteProvider.getEvignetteInfos().getEvignetteType().getEvignette().getPrice();
            total.set(totalValue + " " + currentEvignetteProvider.getEvignetteInfos().getEvignetteType().getEvignette().getCurrency());
        } else {
            total.set("0");
        }
        return total;
    }

    public ObservableBoolean getEvignetteTypeVisiblity() {
        return evignetteTypeVisiblity;
    }

    public ObservableBoolean getIsVisiblePurchaseAmount() {
        return isVisiblePurchaseAmount;
    }

    public ObservableBoolean getIsOpenPurchaseAmount() {
        return isOpenPurchaseAmount;
    }

    /**
     * Returns a new command on each call that flips isOpenPurchaseAmount.
     */
    public Command getOnPurchaseDetailsClick() {
        return () -> {
            if(getIsOpenPurchaseAmount().get()) {
                isOpenPurchaseAmount.set(false);
            } else {
                isOpenPurchaseAmount.set(true);
            }
        };
    }

    /**
     * Flag off shows a "not available" message. Flag on and no payment in progress runs the
     * duplicate check and then payment.
     */
    public Command getOnPurchaseButtonClick() {
        return () -> {
            // blockingFirst blocks the calling thread until the flag stream emits, and yields
            // false if it completes without a value.
            if(featureFlagsCache.getEvignettePurchaseTurnOn().blockingFirst(false)) {
                // A tap while a payment is in progress is ignored without any feedback.
                if (!activePurchase) {
                    activePurchase = true;
                    EvignetteInfos evignetteInfos = currentEvignetteProvider.getEvignetteInfos();
                    if (previousPurchaseList != null && !previousPurchaseList.isEmpty()) {
                        // Finds the first earlier purchase that is still active and has the same
                        // plate, NMFR type and NMFR category as the current order, or null when
                        // none matches.
                        PurchaseEvignetteResponse prevActiveEvignette = Ix.from(previousPurchaseList).filter(item ->
                                        item.getLicensePlateNumber().equals(evignetteInfos.getLicensePlateNumber()) &&
                                                item.getNmfrType().equals(evignetteInfos.getEvignetteType().getEvignette().getNmfrType()) &&
                                                item.getNmfrCategory().equals(evignetteInfos.getEvignetteType().getEvignette().getNmfrCategory()) &&
                                                item.isActive()
                                )
                                .first(null);

                        if (prevActiveEvignette != null) {
                            // If a matching vignette is already active, the user is asked to
                            // confirm. The positive button goes on to payment and the negative one
                            // only closes the dialog.
                            DialogBuilderHelper.showActionYesNoDialog(context,
                                    context.getString(R.string.vignette_already_have_valid_title),
                                    context.getString(R.string.vignette_already_have_valid),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            startPurchasePayment();
                                        }
                                    },
                                    new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            dialog.dismiss();
                                        }
                                    });
                        } else {
                            startPurchasePayment();
                        }
                    } else {
                        startPurchasePayment();
                    }
                }
            } else {
                DialogBuilderHelper.showMessage(context, context.getString(R.string.vignette_already_have_valid_title), context.getString(R.string.nmfr_not_available));
            }
        };
    }

    /**
     * Shows the processing dialog, styled for dark or light mode, and then sends the order built
     * from the bundle. The result is handled asynchronously, and the progress dialog stays up
     * until the error dialog or the Firebase listener closes it.
     */
    private void startPurchasePayment() {
        progressDialog = DialogBuilderHelper.showLoadingAlert(context, context.getString(R.string.vignette_payment_processing_title), context.getString(R.string.vignette_payment_processing),
                isDarkMode ? R.style.ProgressDialogThemeDark : R.style.ProgressDialogThemeLight);
        // Without a country no plate code can be looked up, so the attempt fails at once and the
        // progress dialog is left for the error dialog's buttons to close.
        if(currentEvignetteProvider.getEvignetteInfos().getCountry() == null) {
            activePurchase = false;
            errorDialog.show();
            return;
        }
        // Maps the country code to the plate code through ShopUtil.plateCodes.
        String plateCode = ShopUtil.plateCodes.get(currentEvignetteProvider.getEvignetteInfos().getCountry().getCode());
        disposables.add(api.purchaseEvignette(
                        currentEvignetteProvider.getEvignetteInfos().getEvignetteType().getEvignette().getId(),
                        currentEvignetteProvider.getEvignetteInfos().getLicensePlateNumber(),
                        plateCode,
                        currentEvignetteProvider.getEvignetteInfos().getValidityStartDate(),
                        currentEvignetteProvider.getEvignetteInfos().getEvignetteCategory().getId().name(),
                        currentEvignetteProvider.getEvignetteInfos().getAccountingInfo().getAccountingInfoId(),
                         currentEvignetteProvider.getEvignetteInfos().getDebitCard().getDebitCardId()).subscribe(
                (newPurchase) -> {
                    // The API only accepts the order, so the final outcome comes later through the
                    // Firebase listener.
                    attachFirebaseObserver(newPurchase);
                },
                e -> {
                    // The request itself failed. The guard is cleared here so that retry can run
                    // again.
                    Analytics.LogEvent("WEBSHOP_VIGNETTE_PURCHASE_ERROR");
                    activePurchase = false;
                    errorDialog.show();
                }));
    }

    /**
     * The order of steps matters: the id must be stored before the listener is added, because
     * Firebase delivers the node's current value right after registration. Replacing the bundle
     * contents with an empty EvignetteInfos clears the form for the next purchase.
     */
    private void attachFirebaseObserver(PurchaseEvignetteResponse newEvignettePurchase) {
        this.newEvignettePurchase = newEvignettePurchase;
        currentEvignetteProvider.setEvignetteInfos(new EvignetteInfos());
        FirebaseDatabase.getInstance().getReference().child("Users").child(userManager.getCurrentUser().pUID).child("reseller").child("evignette").addValueEventListener(listener);
    }

    /**
     * Removing a listener that was never added does nothing, so this is fine even if no purchase
     * was made.
     */
    @Override
    public void onCleared() {
        if(!disposables.isDisposed()) {
            disposables.dispose();
        }
        FirebaseDatabase.getInstance().getReference().child("Users").child(userManager.getCurrentUser().pUID).child("reseller").child("evignette").removeEventListener(listener);
        super.onCleared();
    }
}
