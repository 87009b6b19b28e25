/*
 * Loads the cities with zones once, builds one adapter sorted by distance and one alphabetical,
 * and swaps them on a RecyclerView. The change-sort command switches adapters and rebuilds both
 * the single scroll listener and the fab click handler. Those handlers share the wasRotation and
 * isBottomOfScrollView flags, which keep the fab's rotation in step with the end of the list that
 * was last reached. Search words go to both adapters together, and onCleared detaches the listener
 * and cancels the load.
 */
package com.lanmelin.toltopont.feature.shop.onsiteparking.viewmodel;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.feature.shop.onsiteparking.adapter.ParkingZoneSearchByAlphabeticalAdapter;
import com.lanmelin.toltopont.feature.shop.onsiteparking.adapter.ParkingZoneSearchByDistanceAdapter;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class OnsiteParkingSearchViewModel extends BaseViewModel {

    @Inject
    EmobilitiApi api;
    @Inject
    LocationsManager locationsManager;

    /**
     * Starts true to match the distance adapter that is set when loading succeeds; only the
     * change-sort command flips it.
     */
    private ObservableBoolean sortByDistance = new ObservableBoolean(true);
    private final CompositeDisposable disposables = new CompositeDisposable();
    private Command navigateBack;
    private ParkingZoneSearchByAlphabeticalAdapter byAlphabeticalAdapter;
    private ParkingZoneSearchByDistanceAdapter byDistanceAdapter;
    private Command changeSortCommand;
    /**
     * Set after a fab rotation, so that many scroll events at the same edge rotate the fab only
     * once. It is cleared when the list sits between its ends or after a fab-triggered scroll.
     */
    private boolean wasRotation = false;
    /**
     * True once the bottom was last reached and false once the top was; it decides both the
     * rotation and where a fab click scrolls.
     */
    private boolean isBottomOfScrollView = false;
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;
    private RecyclerView listView;

    @Override
    public Command getNavigateBack() {
        return navigateBack;
    }

    public OnsiteParkingSearchViewModel(Command navigateBack, FragmentActivity activity, RecyclerView recyclerView, FloatingActionButton fab,
                                        NavController navController) {
        super(navigateBack);
        // Injection must happen before the request below, which reads api, and before the success
        // callback, which reads locationsManager.
        ToltopontApplication.appComponent.inject(this);
        this.navigateBack = navigateBack;
        this.listView = recyclerView;

        // Both adapters are assigned only when this request succeeds; setSearchWords and the fab
        // scroll skip them until they are set.
        disposables.add(api.getCitiesWithZone()
                .subscribe(cityWithZones -> {
                    byAlphabeticalAdapter = new ParkingZoneSearchByAlphabeticalAdapter(recyclerView.getContext(), cityWithZones,
                            navController);
                    byDistanceAdapter = new ParkingZoneSearchByDistanceAdapter(recyclerView.getContext(), cityWithZones,
                            navController, locationsManager.getLastKnownPosition());
                    // Distance order is shown first, matching the initial sortByDistance value of
                    // true.
                    recyclerView.setAdapter(byDistanceAdapter);
                }, throwable -> {
                    // Any load error ends in the same generic message dialog, shown on the
                    // activity.
                    DialogBuilderHelper.showMessage(activity, activity.getString(R.string.common_error),
                            activity.getString(R.string.common_no_data_available));
                }));

        // Toggles the sort order; the fab flips when the list reaches either end and scrolls to the opposite end on click
        changeSortCommand = () -> {
            // The list is currently alphabetical, so this switches to distance; the else branch
            // does the reverse. Both branches rebuild the scroll and click handlers on every
            // toggle.
            if(!sortByDistance.get()) {

                recyclerView.setAdapter(byDistanceAdapter);
                sortByDistance.set(true);
                // Removing the previous listener first keeps exactly one attached; otherwise each
                // toggle would add another, and all of them would rotate the fab at the same edge.
                recyclerView.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
                recyclerView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        // canScrollVertically(1) returning false means the list cannot move
                        // further down. Trace: reaching the bottom with both flags false rotates
                        // the fab once and sets both flags. Scrolling into the middle clears
                        // wasRotation. Reaching the top then rotates again, because
                        // isBottomOfScrollView is true, and resets that flag.
                        if(!recyclerView.canScrollVertically(1)) {
                            if(!wasRotation && !isBottomOfScrollView) {
                                fab.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                                wasRotation = true;
                            }
                            isBottomOfScrollView = true;
                        }
                        else if(!recyclerView.canScrollVertically(-1)) {
                            if(!wasRotation && isBottomOfScrollView) {
                                fab.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                                wasRotation = true;
                            }
                            isBottomOfScrollView = false;
                        }
                        else {
                            wasRotation = false;
                        }
                    }
                });

                fab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The scroll starts 500 ms after the click, and its target is chosen when
                        // it runs, from the flag's value at that moment.
                        recyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // From the bottom it goes to the first item; otherwise it uses the
                                // item count as the end target. The adapter check avoids a null
                                // reference when loading has not succeeded.
                                if(isBottomOfScrollView)
                                    recyclerView.smoothScrollToPosition(0);
                                else if(byDistanceAdapter != null)
                                    recyclerView.smoothScrollToPosition(byDistanceAdapter.getItemCount());
                                // Re-arms the rotation so that the edge reached by this scroll
                                // flips the fab.
                                wasRotation = false;
                            }
                        }, 500);
                    }
                });
            }
            else
            {
                // Mirrors the distance branch; only the adapter whose item count sets the scroll
                // target differs.
                recyclerView.setAdapter(byAlphabeticalAdapter);
                sortByDistance.set(false);
                recyclerView.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
                recyclerView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged() {
                        if(!recyclerView.canScrollVertically(1)) {
                            if(!wasRotation && !isBottomOfScrollView) {
                                fab.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                                wasRotation = true;
                            }
                            isBottomOfScrollView = true;
                        }
                        else if(!recyclerView.canScrollVertically(-1)) {
                            if(!wasRotation && isBottomOfScrollView) {
                                fab.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                                wasRotation = true;
                            }
                            isBottomOfScrollView = false;
                        }
                        else {
                            wasRotation = false;
                        }
                    }
                });

                fab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        recyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if(isBottomOfScrollView)
                                    recyclerView.smoothScrollToPosition(0);
                                else if(byAlphabeticalAdapter != null)
                                    recyclerView.smoothScrollToPosition(byAlphabeticalAdapter.getItemCount());
                                wasRotation = false;
                            }
                        }, 500);
                    }
                });
            }

        };
    }

    /**
     * Words are applied only when both adapters exist; calls made before loading succeeds are
     * dropped, not stored for later.
     */
    public void setSearchWords(String[] searchWords) {
        if (byAlphabeticalAdapter == null || byDistanceAdapter == null) {
            return;
        }
        byAlphabeticalAdapter.setSearchWords(searchWords);
        byDistanceAdapter.setSearchWords(searchWords);
    }

    public ObservableBoolean getSortByDistance() {
        return sortByDistance;
    }

    public Command getChangeSortCommand() {
        return changeSortCommand;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The listener refers to the RecyclerView and the fab, so detaching it stops it from
        // acting on those views after clearing.
        if (listView != null && scrollChangedListener != null) {
            listView.getViewTreeObserver().removeOnScrollChangedListener(scrollChangedListener);
        }
        // Disposing cancels a pending load, so its callbacks do not run after the view model is
        // cleared.
        if (!disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }
}
