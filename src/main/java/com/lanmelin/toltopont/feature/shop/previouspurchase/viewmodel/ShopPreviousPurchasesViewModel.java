/*
 * Loads the user's earlier purchases, either vignettes or off-site parking depending on the type
 * switch, and shows them in the given RecyclerView. Each load and each type change runs init,
 * which fetches the matching history through the API. On success it builds a fresh list and
 * adapter, replaces the scroll listener and sets the click handler of the floating button. The
 * scroll listener and the click handler share two flags. With them the button turns 180 degrees
 * when the list reaches its bottom or top, and a click scrolls to the opposite end. onCleared
 * stops pending loads and unhooks the listener.
 */
package com.lanmelin.toltopont.feature.shop.previouspurchase.viewmodel;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.viewmodel.BaseViewModel;
import com.lanmelin.toltopont.feature.shop.previouspurchase.adapter.PreviousEvignetteAdapter;
import com.lanmelin.toltopont.feature.shop.previouspurchase.adapter.PreviousOffsiteParkingAdapter;
import com.lanmelin.toltopont.feature.shop.util.ParkingErrorCodes;
import com.lanmelin.toltopont.feature.util.DialogBuilderHelper;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.pojo.PreviousPurchaseType;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.shop.OffsiteParkingPurchaseResponse;
import com.lanmelin.toltopont.network.model.shop.PurchaseEvignetteResponse;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Korábbi vásárlások nézet viewmodellje.
 */
public class ShopPreviousPurchasesViewModel extends BaseViewModel {
    /**
     * Filled by appComponent.inject in the constructor, which must run before init reads it.
     */
    @Inject
    EmobilitiApi api;
    /**
     * Used as the owner of error dialogs and their strings, and handed to the parking adapter.
     */
    private FragmentActivity context;

    /**
     * Rebuilt on every load of its type, so the adapters never see items from an earlier fetch.
     */
    private List<PurchaseEvignetteResponse> evignetteTypeList;
    private List<OffsiteParkingPurchaseResponse> parkingList;

    private RecyclerView recyclerView;
    private FloatingActionButton fab;
    /**
     * The one listener currently registered on the RecyclerView's tree observer, kept so the next
     * load or onCleared can remove it.
     */
    private ViewTreeObserver.OnScrollChangedListener scrollListener;
    private Command navigateToParkingPurchase;
    private Command navigateEvignetteListToEvignettePurchase;
    private Command navigatePrevioustToEvignettePurchase;
    private Command navigateToParkingDebtCommand;

    /**
     * True only when the fetched history had no items; the extra first entry added in init is not
     * counted.
     */
    private ObservableBoolean isListEmpty = new ObservableBoolean(false);

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set once the button has turned at an end, so repeated scroll events at that end do not turn
     * it again; cleared by any scroll event between the ends and by a button click.
     */
    private boolean wasRotation = false;
    /**
     * Whether the list was last seen at its bottom; it decides which way the next turn and the
     * next click go.
     */
    private boolean isBottomOfScrollView = false;


    /**
     * Created before init is called, because init reads its selected type.
     */
    final EMPreviousPurchaseTypeSwitchViewModel previousPurchaseTypeSwitchViewModel;

    public ShopPreviousPurchasesViewModel(FragmentActivity context, Command backCommand,
                                          RecyclerView recyclerView, FloatingActionButton fab,
                                          Command navigateToParkingPurchase,
                                          Command navigateEvignetteListToEvignettePurchase, Command navigatePrevioustToEvignettePurchase,
                                          Command navigateToParkingDebtCommand) {
        super(backCommand);
        ToltopontApplication.appComponent.inject(this);
        this.context = context;
        this.recyclerView = recyclerView;
        this.fab = fab;
        this.navigateToParkingPurchase = navigateToParkingPurchase;
        this.navigateEvignetteListToEvignettePurchase = navigateEvignetteListToEvignettePurchase;
        this.navigatePrevioustToEvignettePurchase = navigatePrevioustToEvignettePurchase;
        this.navigateToParkingDebtCommand = navigateToParkingDebtCommand;

        // The first load happens here, once; the callback below is registered afterwards, so only
        // later type changes trigger reloads.
        previousPurchaseTypeSwitchViewModel = new EMPreviousPurchaseTypeSwitchViewModel();
        init();

        previousPurchaseTypeSwitchViewModel.getSelectedType().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                init();
            }
        });
    }

    /**
     * Starts an asynchronous fetch for the currently selected type; the list, the adapter, the
     * scroll listener and the button handler are only replaced when the fetch succeeds.
     */
    private void init() {
        // Drops the other type's load still under way, so its late answer cannot replace this list.
        disposables.clear();
        if (previousPurchaseTypeSwitchViewModel.selectedType.get().equals(PreviousPurchaseType.EVIGNETTE)) {
            //Matrica vásárlások esetén: lekéri az előzményeket és feltölti a listát
            evignetteTypeList = new ArrayList<>();
            disposables.add(api.getPurchaseHistory()
                    .subscribe(list -> {
                        // Reflects the server result before the extra first entry is added, so an
                        // empty history still gives an adapter with one item.
                        if (!list.isEmpty()) {
                            setIsListEmpty(false);
                        } else {
                            setIsListEmpty(true);
                        }

                        // A first entry built with true and an empty string is placed ahead of the
                        // fetched items, so the adapter always receives it at position 0.
                        evignetteTypeList.add(new PurchaseEvignetteResponse(true, ""));
                        evignetteTypeList.addAll(list);

                        // Held final so the button's click handler below can read its item count.
                        final PreviousEvignetteAdapter previousEvignetteAdapter = new PreviousEvignetteAdapter(evignetteTypeList, navigateEvignetteListToEvignettePurchase, navigatePrevioustToEvignettePurchase);

                        recyclerView.setAdapter(previousEvignetteAdapter);
                        // Without this, every reload would add another listener, and each of them
                        // would turn the button on the same scroll event.
                        removeScrollListener();
                        recyclerView.getViewTreeObserver().addOnScrollChangedListener(scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
                            @Override
                            public void onScrollChanged() {
                                // For example, scrolling down from the top gives middle events
                                // that clear wasRotation. At the bottom the first event turns the
                                // button and sets both flags, and later bottom events do nothing.
                                // Scrolling back up clears wasRotation again, and at the top the
                                // button turns back while isBottomOfScrollView becomes false.
                                if (!recyclerView.canScrollVertically(1)) {
                                    if (!wasRotation && !isBottomOfScrollView) {
                                        fab.animate()
                                                .rotationBy(180F)
                                                .setDuration(300L)
                                                .setInterpolator(new LinearInterpolator())
                                                .start();

                                        wasRotation = true;
                                    }

                                    isBottomOfScrollView = true;

                                } else if (!recyclerView.canScrollVertically(-1)) {
                                    // Turns back only if the bottom was reached earlier, so
                                    // arriving at the top from the start of the list leaves the
                                    // button alone.
                                    if ((!wasRotation) && isBottomOfScrollView) {
                                        fab.animate()
                                                .rotationBy(180F)
                                                .setDuration(300L)
                                                .setInterpolator(new LinearInterpolator())
                                                .start();

                                        wasRotation = true;
                                    }
                                    isBottomOfScrollView = false;
                                } else {
                                    // Any position between the ends re-arms the turn for whichever
                                    // end comes next.
                                    wasRotation = false;
                                }
                            }
                        });

                        // Setting a new listener replaces the one from the previous load, so the
                        // click always works on the current adapter.
                        fab.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The scroll starts 500 ms after the click; the scroll listener
                                // then turns the button when the other end is reached.
                                recyclerView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Call smooth scroll
                                        if (isBottomOfScrollView) {
                                            recyclerView.smoothScrollToPosition(0);
                                        } else {
                                            recyclerView.smoothScrollToPosition(previousEvignetteAdapter.getItemCount());
                                        }
                                        // Cleared so the end reached by this scroll can turn the
                                        // button even if no event between the ends was seen.
                                        wasRotation = false;
                                    }
                                }, 500);
                            }
                        });
                    }, e -> {
                        // On failure only a dialog is shown; the RecyclerView keeps whatever
                        // adapter it had and isListEmpty is left unchanged.
                        DialogBuilderHelper.showMessage(context,
                                context.getString(R.string.login_error),
                                ParkingErrorCodes.getParkingErrorMessageString(this.context, e));
                    })
            );
        } else {
            //Off-site parkolás vásárlások esetén: lekéri az előzményeket és feltölti a listát
            parkingList = new ArrayList<>();
            // Same flow as the vignette branch, except that the adapter also gets the context and
            // the two parking navigation commands.
            disposables.add(api.getParkingHistory().subscribe(list -> {
                        if (!list.isEmpty()) {
                            setIsListEmpty(false);
                        } else {
                            setIsListEmpty(true);
                        }

                        // As in the vignette branch, this entry sits at position 0 ahead of the
                        // fetched items.
                        parkingList.add(new OffsiteParkingPurchaseResponse(true, ""));
                        parkingList.addAll(list);

                        final PreviousOffsiteParkingAdapter previousOffsiteParkingAdapter = new PreviousOffsiteParkingAdapter(context, parkingList,
                                navigateToParkingPurchase, navigateToParkingDebtCommand);

                        recyclerView.setAdapter(previousOffsiteParkingAdapter);
                        removeScrollListener();
                        recyclerView.getViewTreeObserver().addOnScrollChangedListener(scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
                            @Override
                            public void onScrollChanged() {
                                if (!recyclerView.canScrollVertically(1)) {
                                    if ((!wasRotation) && !isBottomOfScrollView) {
                                        fab.animate()
                                                .rotationBy(180F)
                                                .setDuration(300L)
                                                .setInterpolator(new LinearInterpolator())
                                                .start();

                                        wasRotation = true;
                                    }
                                    isBottomOfScrollView = true;
                                } else if (!recyclerView.canScrollVertically(-1)) {
                                    if (!wasRotation && isBottomOfScrollView) {
                                        fab.animate()
                                                .rotationBy(180F)
                                                .setDuration(300L)
                                                .setInterpolator(new LinearInterpolator())
                                                .start();

                                        wasRotation = true;
                                    }
                                    isBottomOfScrollView = false;
                                } else {
                                    wasRotation = false;
                                }
                            }
                        });

                        fab.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                recyclerView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Call smooth scroll
                                        if (isBottomOfScrollView) {
                                            recyclerView.smoothScrollToPosition(0);
                                        } else {
                                            recyclerView.smoothScrollToPosition(previousOffsiteParkingAdapter.getItemCount());
                                        }
                                        wasRotation = false;
                                    }
                                }, 500);
                            }
                        });
                    }, e -> {
                        DialogBuilderHelper.showMessage(context,
                                context.getString(R.string.login_error),
                                ParkingErrorCodes.getParkingErrorMessageString(this.context, e));
                    })
            );
        }
    }

    public ObservableBoolean getIsListEmpty() {
        return isListEmpty;
    }

    /**
     * Safe to call repeatedly, because the field is nulled after removal and a second call finds
     * nothing to remove.
     */
    private void removeScrollListener() {
        if (scrollListener != null) {
            recyclerView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
            scrollListener = null;
        }
    }

    /**
     * Written from the subscribe callbacks in init.
     */
    public void setIsListEmpty(boolean empty) {
        this.isListEmpty.set(empty);
    }


    /**
     * Típusválasztó viewmodell getter.
     *
     * @return the viewmodel
     */
    public EMPreviousPurchaseTypeSwitchViewModel getPreviousPurchaseTypeSwitchViewModel() {
        return previousPurchaseTypeSwitchViewModel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onCleared() {
        // After dispose, the composite disposes anything added later at once, so a type change
        // after this point starts no load that could deliver a result.
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        // The tree observer belongs to the RecyclerView, which can outlive this viewmodel, so the
        // listener is removed explicitly.
        removeScrollListener();

        super.onCleared();
    }
}
