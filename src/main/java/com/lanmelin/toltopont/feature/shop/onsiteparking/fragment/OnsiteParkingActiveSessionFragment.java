/*
 * Shows the user's running onsite parking session and lets them stop and pay for it. onResume
 * subscribes to the shared active-session subject to keep the current session, the reminder slider
 * labels and the view model up to date, and to detect a session that ended elsewhere. Stopping
 * goes through paymentOrSuccess: it calls the stop API, then watches the user's parking node in
 * Firebase until the matching purchase reaches a final status, and then clears reminders and
 * replaces this screen with the success screen. activePay links these paths, so only one stop is
 * pending and the ended-elsewhere check stays quiet during it. onDestroy disposes the
 * subscriptions and detaches the Firebase listener.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.work.WorkManager;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.lanmelin.toltopont.Configuration;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentOnsiteParkingActiveSessionBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel.OnsiteParkingActiveSessionViewModel;
import com.lanmelin.toltopont.feature.shop.util.ParkingErrorCodes;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ParkingBundle;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.parkingsession.ActiveParkingSession;
import com.lanmelin.toltopont.model.managers.parkingsession.ActiveParkingSessionManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.shop.OnsiteParkingSessionResponse;
import com.lanmelin.toltopont.storage.cache.UserParkingDebtCache;

import io.reactivex.disposables.Disposable;

import java.text.ParseException;

import javax.inject.Inject;

public class OnsiteParkingActiveSessionFragment extends EMBaseFragment {
    @Inject
    EmobilitiApi api;
    @Inject
    ActiveParkingSessionManager parkingSessionManager;
    @Inject
    ParkingBundle parkingBundle;
    @Inject
    UserManager userManager;
    @Inject
    UserParkingDebtCache userParkingDebtCache;
    /**
     * Built once in onCreateView and shown when Firebase reports a failed stop or is cancelled;
     * its retry button runs the stop again.
     */
    private AlertDialog.Builder errorDialog;
    /**
     * Response of the last stop call. The Firebase listener matches children against its purchase
     * ID, and it is stored before the listener is attached.
     */
    private OnsiteParkingSessionResponse newOnsiteParkingSessionResponse;
    /**
     * Subscription to the session subject, replaced on each onResume.
     */
    private Disposable activeSessionDisposable;
    private Disposable disposable;
    private Disposable transactionDisposable;
    private OnsiteParkingActiveSessionViewModel vm;
    /**
     * Loading dialog opened by a stop. Each final status, a Firebase cancel or a failed stop call
     * dismisses it.
     */
    private ProgressDialog progressDialog;
    /**
     * wasRotation makes the fab flip only once per arrival at an edge. isBottomOfScrollView
     * records which edge was reached last. firstRun makes an empty session list ignored when it is
     * the first list after onResume.
     */
    private boolean wasRotation = false;
    private boolean isBottomOfScrollView = false;
    private boolean firstRun = true;
    /**
     * Last session seen. It is set from the subject in onResume or by paymentOrSuccess, and read
     * by the slider labels and by the ended-elsewhere lookup.
     */
    private ActiveParkingSession parkingSession;
    /**
     * Blocks a second stop request while one is pending. It is cleared again by the Firebase
     * listener, in onCancelled or when the stop request fails.
     */
    private boolean activePay = false;
    /**
     * Created in onCreateView and attached only after a stop call succeeds; removal needs this
     * same instance.
     */
    private ValueEventListener listener;

    /**
     * Reminder slider and its label row; setSeekBarCount keeps the slider's step count equal to
     * the number of labels.
     */
    private SeekBar seekBar;
    private LinearLayout seekBarLabelContainer;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentOnsiteParkingActiveSessionBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_onsite_parking_active_session, container, false);
        // Flips the fab by 180 degrees when the scroll view first reaches its bottom edge (it can
        // no longer scroll down). It flips again when the view returns to the top after a bottom.
        // Scrolling through the middle clears wasRotation, which allows the next flip.
        addScrollListenerWhileAttached(binding.nestedScrollView, new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (!binding.nestedScrollView.canScrollVertically(1)) {
                    // The !isBottomOfScrollView check stops further scroll events at the bottom
                    // from flipping again.
                    if (!wasRotation && !isBottomOfScrollView) {
                        binding.fab.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = true;
                } else if (!binding.nestedScrollView.canScrollVertically(-1)) {
                    // Flips back only if the last edge reached was the bottom, so a view that
                    // starts at the top stays unflipped.
                    if (!wasRotation && isBottomOfScrollView) {
                        binding.fab.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = false;
                } else {
                    wasRotation = false;
                }
            }
        });

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Waits 500 ms, then jumps to the edge opposite the last one reached. The jump
                // itself fires the scroll listener, which does the flip.
                binding.nestedScrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isBottomOfScrollView) {
                            binding.nestedScrollView.fullScroll(View.FOCUS_UP);
                        } else {
                            binding.nestedScrollView.fullScroll(View.FOCUS_DOWN);
                        }
                        // Cleared so that arriving at the new edge can flip the fab.
                        wasRotation = false;
                    }
                }, 500);
            }
        });

        Command openParkingUrl = () -> {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Configuration.parkingUrl)));
        };

        // With a session in the subject this starts a stop; with none it goes straight to the
        // success screen. blockingFirst waits on the calling thread for the subject's first item,
        // and here it is called up to three times.
        Command paymentOrSuccess = () -> {
            if (ActiveParkingSessionManager.subjectActiveParkingSessionChanged.blockingFirst() != null && !ActiveParkingSessionManager.subjectActiveParkingSessionChanged.blockingFirst().isEmpty()) {
                // Guard: a second tap or a retry while a stop is pending does nothing.
                if (!activePay) {
                    activePay = true;
                    progressDialog = DialogBuilderHelper.showLoadingAlert(getActivity(), getActivity().getString(R.string.shop_parking_indoor), getActivity().getString(R.string.vignette_payment_processing), isDarkMode() ? R.style.ProgressDialogThemeDark : R.style.ProgressDialogThemeLight);

                    // Only the first session of the list is stopped, and it replaces
                    // parkingSession.
                    ActiveParkingSession parkingSessionTemp = ActiveParkingSessionManager.subjectActiveParkingSessionChanged.blockingFirst().get(0);
                    parkingSession = parkingSessionTemp;

                    if (parkingSession != null) {
                        // The stop response only acknowledges the request, and the outcome arrives
                        // later through Firebase. So the listener is attached only once the
                        // response is stored for matching.
                        disposable = api.stopOnsiteParking(parkingSessionTemp.getPayload().getNmfrTransactionId()).subscribe(newOnsiteParkingSessionResponse -> {
                                    this.newOnsiteParkingSessionResponse = newOnsiteParkingSessionResponse;
                                    attachFirebaseObserver();
                                },
                                e -> {
                                    // Clears the guard so the user can try again, and shows the
                                    // parking error text derived from e.
                                    activePay = false;
                                    progressDialog.dismiss();
                                    DialogBuilderHelper.showMessage(getActivity(), getActivity().getString(R.string.login_error), ParkingErrorCodes.getParkingErrorMessageString(getActivity(), e));
                                });
                    }
                }
            } else {
                this.navController().popBackStack();
                this.navController().navigate(R.id.offsiteParkingPurchaseSuccessFragment);
            }
        };

        Command navigateToCarMap = () -> {
            this.navController().navigate(R.id.action_onsiteParkingActiveSessionFragment_to_onsiteParkingWhereIsMyCarMapFragment);
        };

        // Cancel only closes both dialogs. Retry closes them and runs paymentOrSuccess again,
        // which proceeds because activePay has been cleared by the time a button can be pressed.
        errorDialog = new MaterialAlertDialogBuilder(getActivity()).setTitle(R.string.vignette_unsuccessful_payment_title)
                .setMessage(R.string.vignette_unsuccessful_payment).setCancelable(false)
                .setNegativeButton(R.string.common_cancel, (dialogInterface, i) -> {
                    progressDialog.dismiss();
                    dialogInterface.dismiss();
                }).setPositiveButton(R.string.subscriptions_retry, (dialogInterface, i) -> {
                    progressDialog.dismiss();
                    dialogInterface.dismiss();
                    paymentOrSuccess.execute();
                });

        // Receives the user's whole parking node when attached and on each change. Only the child
        // whose purchase ID equals the stop response's is acted on. Processed and DebtedProcessed
        // end the session, TerminatedRegistration and UnsuccessPayment show the retry dialog, and
        // any other status leaves the listener attached to wait for the next change.
        listener = new ValueEventListener() {
            @Override
            public void onDataChange(@androidx.annotation.NonNull DataSnapshot dataSnapshot) {

                for (DataSnapshot purchase : dataSnapshot.getChildren()) {
                    OnsiteParkingSessionResponse sessionResponse = purchase.child("payload").getValue(OnsiteParkingSessionResponse.class);
                    // Each child overwrites the bundle's response, so after the loop the bundle
                    // holds the last child's payload, which may be null.
                    parkingBundle.getParkingInfos().setOnsiteParkingSessionResponse(sessionResponse);
                    if (sessionResponse != null) {
                        // newOnsiteParkingSessionResponse is set before the listener is attached,
                        // so it is non-null here.
                        if (sessionResponse.getParkingPurchaseId().equals(newOnsiteParkingSessionResponse.getParkingPurchaseId())) {
                            if (sessionResponse.getStatus().equals("Processed")) {
                                progressDialog.dismiss();

                                // Clear all parking reminders
                                SettingsHelper.setParkingTimerReminder(null);
                                SettingsHelper.setParkingLocationSaveReminder(null);
                                SettingsHelper.setParkingProximityLocationReminder(null);
                                SettingsHelper.setParkingCalendarReminder(null);
                                // A ParseException is only printed, so the reminder cleanup and
                                // navigation still run.
                                try {
                                    vm.modifyEventCalendar();
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                vm.removeLocationReminder();
                                // Cancels pending reminder work under both tags, the same pair the
                                // other end-of-session paths cancel.
                                WorkManager.getInstance(getActivity()).cancelAllWorkByTag("EXPERATION_REMINDER");
                                WorkManager.getInstance(getActivity()).cancelAllWorkByTag("REMINDER_TIME");

                                // Pops this screen before opening the success screen, so going
                                // back from there does not return to a finished session.
                                navController().popBackStack();
                                navController().navigate(R.id.offsiteParkingPurchaseSuccessFragment);
                                // Detached after a final status so that later changes to the node
                                // do not navigate again.
                                removeEventListener();
                            } else if (sessionResponse.getStatus().equals("TerminatedRegistration") || sessionResponse.getStatus().equals("UnsuccessPayment")) {

                                progressDialog.dismiss();
                                errorDialog.show();
                                removeEventListener();
                            } else if (sessionResponse.getStatus().equals("DebtedProcessed")) {
                                // Refreshes the user's debt cache and shows the debt message, then
                                // runs the same cleanup and navigation as Processed.
                                userParkingDebtCache.parkingDebtRefresh();

                                progressDialog.dismiss();
                                DialogBuilderHelper.showMessage(getActivity(),
                                        getActivity().getString(R.string.login_error), getActivity().getString(R.string.charging_start_has_debt));

                                // Clear all parking reminders
                                SettingsHelper.setParkingTimerReminder(null);
                                SettingsHelper.setParkingLocationSaveReminder(null);
                                SettingsHelper.setParkingProximityLocationReminder(null);
                                SettingsHelper.setParkingCalendarReminder(null);
                                try {
                                    vm.modifyEventCalendar();
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                vm.removeLocationReminder();
                                WorkManager.getInstance(getActivity()).cancelAllWorkByTag("EXPERATION_REMINDER");
                                WorkManager.getInstance(getActivity()).cancelAllWorkByTag("REMINDER_TIME");

                                navController().popBackStack();
                                navController().navigate(R.id.offsiteParkingPurchaseSuccessFragment);

                                removeEventListener();
                            }
                        }
                    }
                    // Cleared after each child whatever its status, including one still pending
                    // while the listener stays attached.
                    activePay = false;
                }
            }

            @Override
            public void onCancelled(@androidx.annotation.NonNull DatabaseError databaseError) {
                activePay = false;
                progressDialog.dismiss();
                errorDialog.show();
                removeEventListener();
            }
        };
        // navigateBack is inherited from the base fragment. The view model created here is also
        // used later by the listener and by onResume.
        binding.setVm(vm = new OnsiteParkingActiveSessionViewModel(getActivity(), navigateBack, paymentOrSuccess, navigateToCarMap, openParkingUrl));

        seekBar = binding.reminderTimerSlider;
        seekBarLabelContainer = binding.reminderTimerSliderLabels;

        return binding.getRoot();
    }

    /**
     * Rebuilds the slider labels from the view model's timer levels. A zone max length of 0 keeps
     * every level; otherwise only levels not above the max are kept. For example, levels 15, 30,
     * 60 and 120 with a max of 60 give labels 15, 30 and 60, a weight sum of 3 and a slider max of
     * 2, so each step sits under one label.
     */
    private void setSeekBarCount() {
        seekBarLabelContainer.removeAllViews();
        int count = 0;
        if (parkingSession.getPayload().getParkingZone().getMaxParkingLength() == 0) {

            for (int i : vm.getTimerLevels()) {
                count++;
                // Only the first label is start-aligned; the rest are centred.
                if (count == 1) {
                    seekBarLabelContainer.addView(createTextView(String.valueOf(i), true, false));
                } else {
                    seekBarLabelContainer.addView(createTextView(String.valueOf(i), false, false));
                }
            }
        } else {
            for (int i : vm.getTimerLevels()) {
                if (parkingSession.getPayload().getParkingZone().getMaxParkingLength() >= i) {
                    count++;
                    if (count == 1) {
                        seekBarLabelContainer.addView(createTextView(String.valueOf(i), true, false));
                    } else {
                        seekBarLabelContainer.addView(createTextView(String.valueOf(i), false, false));
                    }
                }
            }
        }
        seekBarLabelContainer.setWeightSum(count);
        seekBar.setMax(count - 1);
    }

    private TextView createTextView(String title, boolean isFirst, boolean isLast) {
        TextView tv = new TextView(context());
        // A width of 0 with a weight of 1 gives each label an equal share of the row, whose weight
        // sum is the label count.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1.0f
        );
        tv.setText(title);
        // Text colour follows dark mode so the labels stay readable on either background.
        tv.setTextColor(isDarkMode() ? getContext().getColor(R.color.white) : getContext().getColor(R.color.black));
        if (isFirst) {
            tv.setGravity(Gravity.START);
        } else if (isLast) {
            tv.setGravity(Gravity.END);
        } else {
            tv.setGravity(Gravity.CENTER);
        }
        tv.setLayoutParams(layoutParams);
        return tv;
    }


    @Override
    public void onResume() {
        super.onResume();
        // An empty list that comes first after subscribing is skipped, and so is one that comes
        // while a stop from this screen is pending. Any other empty list means the session ended
        // outside this screen, so the last session seen is looked up and the same cleanup runs.
        // firstRun is cleared by an empty list or a session. A non-empty list whose first element
        // is null is ignored.
        firstRun = true;
        // Drops the previous subscription so repeated resumes do not stack handlers.
        if (activeSessionDisposable != null && !activeSessionDisposable.isDisposed()) {
            activeSessionDisposable.dispose();
        }
        activeSessionDisposable = ActiveParkingSessionManager.subjectActiveParkingSessionChanged.subscribe(parkingSessions -> {
            if (parkingSessions == null || parkingSessions.isEmpty() || parkingSessions.get(0) == null) {
                if (parkingSessions == null || parkingSessions.isEmpty()) {
                    if (!firstRun && !activePay) {
                        // Looks up the last seen session by its ID. On success the result is
                        // stored as a previous purchase for the success screen; on error only a
                        // message is shown and the screen stays.
                        transactionDisposable = api.getParkingTransaction(parkingSession.getPayload().getParkingSessionId()).subscribe(parkingSessionResponse -> {
                            // Clear all parking reminders
                            SettingsHelper.setParkingTimerReminder(null);
                            SettingsHelper.setParkingLocationSaveReminder(null);
                            SettingsHelper.setParkingProximityLocationReminder(null);
                            SettingsHelper.setParkingCalendarReminder(null);
                            vm.modifyEventCalendar();
                            vm.removeLocationReminder();
                            WorkManager.getInstance(getActivity()).cancelAllWorkByTag("EXPERATION_REMINDER");
                            WorkManager.getInstance(getActivity()).cancelAllWorkByTag("REMINDER_TIME");
                            // The result screen shows the looked-up purchase as it shows one from
                            // the purchase history.
                            parkingBundle.getParkingInfos().setOffsiteParkingPurchaseResponse(parkingSessionResponse);
                            parkingBundle.getParkingInfos().setPreviousPurchase(true);
                            navController().popBackStack();
                            navController().navigate(R.id.offsiteParkingPurchaseSuccessFragment);
                        }, e -> {
                            DialogBuilderHelper.showMessage(getActivity(), getActivity().getString(R.string.login_error), ParkingErrorCodes.getParkingErrorMessageString(getActivity(), e));
                        });
                    }
                    firstRun = false;
                }
            } else {
                // A live session replaces the stored one, then the labels are rebuilt and the view
                // model is refreshed.
                parkingSession = parkingSessions.get(0);
                setSeekBarCount();
                vm.refreshUI(parkingSession);
                firstRun = false;
            }
        });
        hideMenu();
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection runs in onAttach, before onCreateView, so the injected fields are ready when
        // the views and commands are built.
        ToltopontApplication.appComponent.inject(this);
    }

    private void attachFirebaseObserver() {
        // Path Users/<pUID>/reseller/parking of the current user; addValueEventListener reports
        // the current value first and then each change.
        FirebaseDatabase.getInstance().getReference().child("Users").child(userManager.getCurrentUser().pUID).child("reseller").child("parking").addValueEventListener(listener);
    }

    private void removeEventListener() {
        // Detaching needs the same path and the same listener instance used when attaching.
        FirebaseDatabase.getInstance().getReference().child("Users").child(userManager.getCurrentUser().pUID).child("reseller").child("parking").removeEventListener(listener);
    }

    @Override
    public void onDestroy() {
        // Disposes the session subscription, the stop call and the transaction lookup, then
        // detaches the Firebase listener.
        if (activeSessionDisposable != null && !activeSessionDisposable.isDisposed()) {
            activeSessionDisposable.dispose();
        }

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        if (transactionDisposable != null && !transactionDisposable.isDisposed()) {
            transactionDisposable.dispose();
        }

        removeEventListener();
        super.onDestroy();
    }
}
