/*
 * Drives the prepaid purchase screen: refreshUI copies the shared ProductBundle's purchase draft
 * into observable fields for data binding, and checkPurchaseEnabled gates the buy button. The
 * command from getPurchase shows a loading dialog, posts a purchase request through the API and,
 * on response, stores the returned purchase and attaches a Firebase listener on the user's
 * reseller product node. That listener finds the entry with the stored purchase id, then either
 * navigates to success or offers a cancel-or-retry dialog. activePurchase blocks overlapping
 * submissions, and onCleared disposes pending requests and detaches the listener.
 */
package com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel;

import android.app.ProgressDialog;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ProductBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.shop.ProductPurchaseRequest;
import com.lanmelin.toltopont.network.model.shop.ProductPurchaseResponse;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PrepaidPurchaseViewModel extends BaseViewModel {

    @Inject
    EmobilitiApi api;

    @Inject
    UserManager userManager;

    @Inject
    ProductBundle providerPrepaidGiftBundle;

    private ProgressDialog progressDialog;

    /**
     * Response of the latest accepted purchase; the listener compares each incoming payload id
     * against it, so attachFirebaseObserver sets it before attaching the listener.
     */
    private ProductPurchaseResponse newPrepaidGiftPurchase;

    private Command assignDebitCard;
    private Command assignAddress;
    private Command addEmail;
    private Command navigateToPrepaidGift;

    private boolean isDarkMode;

    private FragmentActivity context;

    private ValueEventListener listener;

    private CompositeDisposable disposables = new CompositeDisposable();

    private ObservableField<String> email = new ObservableField<>("");
    private ObservableField<String> prepaidAmount = new ObservableField<>("");
    private ObservableField<String> debitCardName = new ObservableField<>("");
    private ObservableField<String> accountingAddress = new ObservableField<>("");

    private ObservableBoolean isGift = new ObservableBoolean(false);
    private ObservableBoolean isPurchaseEnabled = new ObservableBoolean(false);

    /**
     * Makes getPurchase a no-op while a request or status wait is in flight; it is reset on API
     * error, on cancelled reads and after the listener visits snapshot children.
     */
    private boolean activePurchase = false;

    public PrepaidPurchaseViewModel(Command back,
                                    FragmentActivity context,
                                    Command assignDebitCard,
                                    Command assignAddress,
                                    Command addEmail,
                                    Command navigateToPrepaidGift,
                                    Command navigateToPurchaseSuccess,
                                    boolean isDarkMode) {
        super(back);
        // Runs first so api, userManager and providerPrepaidGiftBundle are filled before any other
        // method can use them.
        ToltopontApplication.appComponent.inject(this);
        this.assignDebitCard = assignDebitCard;
        this.assignAddress = assignAddress;
        this.addEmail = addEmail;
        this.navigateToPrepaidGift = navigateToPrepaidGift;
        this.context = context;
        this.isDarkMode = isDarkMode;

        // Watches the user's reseller products for the status of the pending purchase
        listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Each child is one reseller product entry; its payload is decoded and only an
                // entry whose id equals the stored purchase id is acted on, while entries that
                // fail to decode give null and are skipped.
                for (DataSnapshot snapshot : dataSnapshot.getChildren()) {

                    ProductPurchaseResponse model = snapshot.child("payload").getValue(ProductPurchaseResponse.class);
                    if (model != null && model.getId().equals(newPrepaidGiftPurchase.getId())) {
                        // On Processed the listener removes itself from the same node path it was
                        // added to, so later updates to that node cannot trigger navigation a
                        // second time.
                        if (model.getStatus().equals("Processed")) {
                            Analytics.LogEvent("WEBSHOP_PREPAID_GIFT_PURCHASE_SUCCESS");
                            progressDialog.dismiss();
                            FirebaseDatabase.getInstance().getReference()
                                    .child("Users")
                                    .child(userManager.getCurrentUser().pUID)
                                    .child("reseller")
                                    .child("product").removeEventListener(listener);
                            navigateToPurchaseSuccess.execute();

                        } else if (model.getStatus().equals("TerminatedRegistration") ||
                                model.getStatus().equals("UnsuccessPayment")) {
                            // Terminated registration or unsuccessful payment offers cancel or
                            // retry while the listener stays attached; any other status is
                            // ignored, so the wait simply continues until the next update.
                            Analytics.LogEvent("WEBSHOP_PREPAID_GIFT_PURCHASE_ERROR");
                            progressDialog.dismiss();
                            DialogBuilderHelper.showActionTwoChoiceDialog(context,
                                    context.getString(R.string.prepaid_unsuccessful_title),
                                    context.getString(R.string.vignette_unsuccessful_payment),
                                    context.getString(R.string.common_cancel),
                                    context.getString(R.string.subscriptions_retry),
                                    (dialog, which) -> {
                                        progressDialog.dismiss();
                                        dialog.dismiss();
                                    },
                                    (dialog, which) -> {
                                        // Retry goes through retryPurchase, which only resubmits
                                        // if activePurchase has already been reset by the loop
                                        // below.
                                        retryPurchase();
                                        dialog.dismiss();
                                    });
                        }
                    }
                    // Reset for every child visited, matching or not, so any snapshot with at
                    // least one child unlocks getPurchase again.
                    activePurchase = false;
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A cancelled read ends the wait the same way as a failed payment: it unlocks
                // purchasing, closes the loading dialog and offers cancel or retry.
                Analytics.LogEvent("WEBSHOP_PREPAID_GIFT_PURCHASE_ERROR");
                activePurchase = false;
                progressDialog.dismiss();
                DialogBuilderHelper.showActionTwoChoiceDialog(context,
                        context.getString(R.string.prepaid_unsuccessful_title),
                        context.getString(R.string.vignette_unsuccessful_payment),
                        context.getString(R.string.common_cancel),
                        context.getString(R.string.subscriptions_retry),
                        (dialog, which) -> {
                            progressDialog.dismiss();
                            dialog.dismiss();
                        },
                        (dialog, which) -> {
                            retryPurchase();
                            dialog.dismiss();
                        });
            }
        };
    }

    private void retryPurchase() {
        // Dismisses the current loading dialog before getPurchase shows a new one, so only one
        // loading dialog stays on screen.
        progressDialog.dismiss();
        getPurchase().execute();
    }

    /**
     * A non-empty gift email switches gift mode on; otherwise the email is cleared. The amount is
     * the price cast to int plus the currency, so a price of 4999.9 with currency EUR shows as
     * "4999 EUR", and no product gives an empty amount.
     */
    public void refreshUI() {
        if (providerPrepaidGiftBundle.getProductPurchase().getGiftEmail() != null &&
                !providerPrepaidGiftBundle.getProductPurchase().getGiftEmail().isEmpty()) {
            email.set(providerPrepaidGiftBundle.getProductPurchase().getGiftEmail());
            isGift.set(true);
        } else {
            email.set("");
            isGift.set(false);
        }
        if (providerPrepaidGiftBundle.getProductPurchase().getProduct() != null) {
            prepaidAmount.set((int) providerPrepaidGiftBundle.getProductPurchase().getProduct().getPrice() +
                    " " +
                    providerPrepaidGiftBundle.getProductPurchase().getProduct().getCurrency());
        } else {
            prepaidAmount.set("");
        }
        // Card and address labels are only overwritten when present, so a label set earlier
        // through the setters stays when the draft lacks one.
        if (providerPrepaidGiftBundle.getProductPurchase().getDebitCard() != null) {
            debitCardName.set(providerPrepaidGiftBundle.getProductPurchase().getDebitCard().getName());
        }
        if (providerPrepaidGiftBundle.getProductPurchase().getAccountingInfo() != null) {
            accountingAddress.set(providerPrepaidGiftBundle.getProductPurchase().getAccountingInfo().getUILabel());
        }
        // Runs last so the button state reflects the fields just set.
        checkPurchaseEnabled();
    }


    /**
     * Enabled only when an amount is shown, a debit card and accounting info exist in the draft,
     * and either gift mode is off or the gift email is non-empty; for example, gift mode on with
     * an empty email gives false.
     */
    public void checkPurchaseEnabled() {
        if (!prepaidAmount.get().isEmpty() &&
                providerPrepaidGiftBundle.getProductPurchase().getDebitCard() != null &&
                providerPrepaidGiftBundle.getProductPurchase().getAccountingInfo() != null &&
                (!isGift.get() || isGift.get() && !email.get().isEmpty())) {
            isPurchaseEnabled.set(true);
        } else {
            isPurchaseEnabled.set(false);
        }
    }

    public ObservableBoolean getIsPurchaseEnabled() {
        return isPurchaseEnabled;
    }

    public ObservableField<String> getEmail() {
        return email;
    }

    public ObservableField<String> getPrepaidAmount() {
        return prepaidAmount;
    }

    public ObservableField<String> getDebitCardName() {
        return debitCardName;
    }

    public ObservableField<String> getAccountingAddress() {
        return accountingAddress;
    }

    public void setDebitCardName(String debitCardName) {
        this.debitCardName.set(debitCardName);
    }

    public void setAccountingAddress(String addressName) {
        this.accountingAddress.set(addressName);
    }

    public ObservableBoolean getIsGift() {
        // Each call pushes the current gift flag into the draft and re-evaluates the button, so
        // reading the flag through binding also keeps the draft and button in sync.
        providerPrepaidGiftBundle.getProductPurchase().setGift(isGift.get());
        checkPurchaseEnabled();
        return isGift;
    }

    public Command getAssignDebitCard() {
        return assignDebitCard;
    }

    public Command getAssignAddress() {
        return assignAddress;
    }

    public Command getAddEmail() {
        return addEmail;
    }

    public Command getNavigateToPrepaidGift() {
        return navigateToPrepaidGift;
    }

    public Command getPurchase() {
        // Returns a new command on each call, but every one shares activePurchase, so executing
        // any of them while a purchase is in flight does nothing.
        return () -> {
            if (!activePurchase) {
                activePurchase = true;
                progressDialog = DialogBuilderHelper.showLoadingAlert(context,
                        context.getString(R.string.vignette_payment_processing_title),
                        context.getString(R.string.vignette_payment_processing),
                        isDarkMode ? R.style.ProgressDialogThemeDark : R.style.ProgressDialogThemeLight);

                // The request is built from the bundle at execution time, so draft changes made
                // after refreshUI still reach it.
                ProductPurchaseRequest purchase = new ProductPurchaseRequest();
                purchase.setProductId(providerPrepaidGiftBundle.getProductPurchase().getProduct().getId());
                purchase.setDebitCardId(providerPrepaidGiftBundle.getProductPurchase().getDebitCard().getDebitCardId());
                purchase.setAccountingInfoId(providerPrepaidGiftBundle.getProductPurchase().getAccountingInfo().getAccountingInfoId());
                purchase.setGiftEmail(providerPrepaidGiftBundle.getProductPurchase().getGiftEmail());
                purchase.setGift(isGift.get());


                // Success does not finish the flow; it starts the Firebase status wait. The
                // subscription is held in disposables so onCleared can cancel it.
                disposables.add(api.purchaseProduct(purchase).subscribe(this::attachFirebaseObserver, error -> {
                    // The loading dialog stays open behind the error dialog; cancel dismisses it
                    // and retry replaces it through retryPurchase.
                    Analytics.LogEvent("WEBSHOP_PREPAID_GIFT_PURCHASE_ERROR");
                    activePurchase = false;
                    DialogBuilderHelper.showActionTwoChoiceDialog(context,
                            context.getString(R.string.prepaid_unsuccessful_title),
                            context.getString(R.string.vignette_unsuccessful_payment),
                            context.getString(R.string.common_cancel),
                            context.getString(R.string.subscriptions_retry),
                            (dialog, which) -> {
                                progressDialog.dismiss();
                                dialog.dismiss();
                            },
                            (dialog, which) -> {
                                retryPurchase();
                                dialog.dismiss();
                            });
                }));
            }
        };
    }

    private void attachFirebaseObserver(ProductPurchaseResponse newPrepaidGiftPurchase) {
        this.newPrepaidGiftPurchase = newPrepaidGiftPurchase;
        // Adds the single shared listener instance, so the success branch and onCleared can remove
        // it by the same reference.
        FirebaseDatabase.getInstance().getReference()
                .child("Users")
                .child(userManager.getCurrentUser().pUID)
                .child("reseller")
                .child("product").addValueEventListener(listener);
    }

    @Override
    public void onCleared() {
        // Disposing first stops a late API response from attaching the listener after it is
        // removed below.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        // Detaches the listener in case the screen closes while still waiting for a status.
        FirebaseDatabase.getInstance().getReference()
                .child("Users")
                .child(userManager.getCurrentUser().pUID)
                .child("reseller")
                .child("product").removeEventListener(listener);
        super.onCleared();
    }
}
