/*
 * Loads the offsite parking zones into a RecyclerView and drives a floating button that jumps to
 * the top or bottom of the list. The constructor injects the API before calling init, and that
 * order matters because init uses the API at once. A successful load installs the alphabetical
 * adapter, a scroll listener that turns the button 180 degrees when the list reaches the opposite
 * edge, and the button's click handler. onCleared disposes the request and removes the listener.
 */
package com.lanmelin.toltopont.feature.shop.offsiteparking.viewmodel;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.feature.shop.offsiteparking.adapter.ParkingZoneListByAlphabeticalAdapter;
import com.lanmelin.toltopont.feature.shop.util.ParkingErrorCodes;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class OffsiteParkingListViewModel extends BaseViewModel {

    @Inject
    EmobilitiApi api;

    /**
     * Owns the zone request; disposing it in onCleared stops the success callback from touching
     * views after the view model is cleared.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ParkingZoneListByAlphabeticalAdapter byAlphabeticalAdapter;

    private RecyclerView recyclerView;
    private FragmentActivity context;
    private Command navigateBack;
    private Command navigateToTicketRetrieve;
    private FloatingActionButton fab;

    /**
     * wasRotation blocks a second rotation while the list stays at one edge; isBottomOfScrollView
     * records which edge was reached last and picks the scroll target on click.
     */
    private boolean wasRotation = false;
    private boolean isBottomOfScrollView = false;
    private ViewTreeObserver.OnScrollChangedListener scrollListener;

    public OffsiteParkingListViewModel(Command navigateBack, FragmentActivity context, RecyclerView parkingZoneList, FloatingActionButton fab, Command navigateToTicketRetrieve) {
        super(navigateBack);
        this.context = context;
        recyclerView = parkingZoneList;
        this.fab = fab;
        this.navigateToTicketRetrieve = navigateToTicketRetrieve;
        ToltopontApplication.appComponent.inject(this);
        this.navigateBack = navigateBack;
        init();
    }

    public void init() {

        // Requests the zones of type offsite. On error, a dialog titled with the login error
        // string shows a message derived from the throwable.
        disposables.add(api.getParkingZone("offsite").subscribe(
                parkingZones -> {
                    byAlphabeticalAdapter = new ParkingZoneListByAlphabeticalAdapter(recyclerView.getContext(), parkingZones, navigateToTicketRetrieve);
                    recyclerView.setAdapter(byAlphabeticalAdapter);

                    // A new listener replaces the previous one on every successful load, so calling
                    // the public init() again does not stack listeners.
                    removeScrollListener();
                    scrollListener =
                            new ViewTreeObserver.OnScrollChangedListener() {
                                @Override
                                public void onScrollChanged() {

                                    // Trace from the top: scrolling into the middle clears
                                    // wasRotation. Reaching the bottom, where it can no longer
                                    // scroll down, rotates the button once because the last edge
                                    // was the top, then marks the bottom. Scrolling back through
                                    // the middle clears the flag again, and reaching the top
                                    // rotates once more and marks the top. Further events at the
                                    // same edge do nothing. A list too short to scroll takes the
                                    // bottom branch first.
                                    if (!recyclerView.canScrollVertically(1)) {
                                        if(!wasRotation) {
                                            if(!isBottomOfScrollView) {
                                                fab.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                                                wasRotation = true;
                                            }
                                        }
                                        isBottomOfScrollView = true;
                                    } else if (!recyclerView.canScrollVertically(-1)) {
                                        if(!wasRotation) {
                                            if(isBottomOfScrollView) {
                                                fab.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                                                wasRotation = true;
                                            }
                                        }
                                        isBottomOfScrollView = false;
                                    } else {
                                        wasRotation = false;
                                    }
                                }
                            };
                    recyclerView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);

                    fab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The scroll starts 500 ms after the click. From the bottom the target
                            // is position 0; otherwise it is the position equal to the item count.
                            // Clearing wasRotation lets the button rotate again at the edge the
                            // scroll reaches.
                            recyclerView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if(isBottomOfScrollView) {
                                        recyclerView.smoothScrollToPosition(0);
                                    } else {
                                        recyclerView.smoothScrollToPosition(byAlphabeticalAdapter.getItemCount());
                                    }
                                    wasRotation = false;
                                }
                            }, 500);
                        }
                    });
                },
                throwable -> DialogBuilderHelper.showMessage(context, context.getString(R.string.login_error), ParkingErrorCodes.getParkingErrorMessageString(context, throwable))
        ));
    }

    @Override
    public Command getNavigateBack() {
        return navigateBack;
    }

    /**
     * Filters only once the adapter exists; words passed before the first successful load are not
     * kept.
     */
    public void setSearchWords(String[] searchWords) {
        if (byAlphabeticalAdapter != null) {
            byAlphabeticalAdapter.setSearchWords(searchWords);
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (!disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
        removeScrollListener();
    }

    /**
     * Removal is skipped once the observer is no longer alive, since a dead ViewTreeObserver
     * throws on calls that change its listeners.
     */
    private void removeScrollListener() {
        ViewTreeObserver observer = recyclerView.getViewTreeObserver();
        if (scrollListener != null && observer.isAlive()) {
            observer.removeOnScrollChangedListener(scrollListener);
        }
    }

}
