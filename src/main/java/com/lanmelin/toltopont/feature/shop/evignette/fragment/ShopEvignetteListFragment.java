/*
 * Shows the user's evignette purchase history as a list grouped into an active section and an
 * expired section. When the view is created, the purchase history request is subscribed. Its
 * result is regrouped by sortEvignetteWithSections into purchaseEvignettes and handed to a new
 * EvignetteAdapter, and only then are the scroll listener and the floating button wired up. The
 * scroll listener and the button's click handler share wasRotation and isBottomOfScrollView. The
 * arrow turns 180 degrees each time the list reaches the opposite end, and a click scrolls to the
 * end the arrow points toward.
 */
package com.lanmelin.toltopont.feature.shop.evignette.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentShopEvignetteListBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.shop.evignette.adapter.EvignetteAdapter;
import com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignetteListViewModel;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.shop.PurchaseEvignetteResponse;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShopEvignetteListFragment extends EMBaseFragment {

    /**
     * Rebuilt from scratch by sortEvignetteWithSections on each response, with header entries
     * mixed in among the purchases.
     */
    private List<PurchaseEvignetteResponse> purchaseEvignettes;
    private ShopEvignetteListViewModel viewModel;
    private RecyclerView recyclerView;
    /**
     * Set once the button has turned at an end, and cleared when the list is between ends or after
     * a button scroll, so repeated scroll events at the same end turn it only once.
     */
    private boolean wasRotation = false;
    /**
     * Records which end the list last reached: true after the bottom, false after the top, and
     * false at the start. It decides both the next turn and the direction the button scrolls.
     */
    private boolean isBottomOfScrollView = false;

    @Inject
    EmobilitiApi api;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentShopEvignetteListBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_shop_evignette_list, container, false);
        recyclerView = binding.shopEvignetteListRecyclerview;
        viewModel = new ShopEvignetteListViewModel(navigateBack);

        // Both commands open the purchase success screen, each through its own navigation action,
        // and both are passed to the adapter.
        Command nextStep = () -> navController().navigate(R.id.action_shopEvignetteListFragment_to_shopEvignettePurchaseSuccessFragment);
        Command showPreviousPurchases = () -> navController().navigate(R.id.action_shopPreviousPurchasesFragment_to_shopEvignettePurchaseSuccessFragment);

        // The adapter, the scroll listener and the button handler are created only once the
        // history response arrives, so until then this code sets no adapter and no click handler.
        disposables.add(api.getPurchaseHistory()
                .subscribe(purchaseVignettes -> {
                    sortEvignetteWithSections(purchaseVignettes);
                    EvignetteAdapter adapter = new EvignetteAdapter(purchaseEvignettes, nextStep, showPreviousPurchases);
                    recyclerView.setAdapter(adapter);
                    addScrollListenerWhileAttached(recyclerView, new ViewTreeObserver.OnScrollChangedListener() {
                        @Override
                        public void onScrollChanged() {
                            // canScrollVertically(1) is false when nothing more lies below, which
                            // also holds when the content fits on screen. Example: starting at the
                            // top with isBottomOfScrollView false, reaching the bottom turns the
                            // button, sets wasRotation and flips the flag to true. Further events
                            // at the bottom do nothing until scrolling into the middle clears
                            // wasRotation.
                            if (!recyclerView.canScrollVertically(1)) {
                                //bottom of scroll view
                                if (!wasRotation && !isBottomOfScrollView) {
                                    binding.fab.animate().rotationBy(180)
                                            .setDuration(300)
                                            .setInterpolator(new LinearInterpolator())
                                            .start();
                                    wasRotation = true;
                                }
                                isBottomOfScrollView = true;
                            } else if (!recyclerView.canScrollVertically(-1)) {
                                //top of scroll view
                                if (!wasRotation && isBottomOfScrollView) {
                                    binding.fab.animate().rotationBy(180)
                                            .setDuration(300)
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
                    binding.fab.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // After a 500 ms delay, this scrolls smoothly to the first item when
                            // the last end reached was the bottom, and otherwise toward the end of
                            // the list. Clearing wasRotation lets the button turn again when the
                            // scroll arrives at the other end.
                            recyclerView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (isBottomOfScrollView) {
                                        recyclerView.smoothScrollToPosition(0);
                                    } else {
                                        recyclerView.smoothScrollToPosition(adapter.getItemCount());
                                    }
                                    wasRotation = false;
                                }
                            }, 500);
                        }
                    });
                })
        );
        binding.setVm(viewModel);
        Analytics.LogEvent("VIGNETTE_HISTORY_screen_shown");
        return binding.getRoot();
    }

    /**
     * Splits purchases into active and expired groups, keeps response order within each group, and
     * writes a header entry before each non-empty group. A purchase is active if its status is
     * "Processed" and its validity end has not passed, or if isActive() returns true. Example: A
     * (Processed, end not passed), B (end passed, not active) and C (other status, isActive true)
     * give Active header, A, C, Expired header, B. An empty response yields an empty list with no
     * headers.
     */
    private void sortEvignetteWithSections(List<PurchaseEvignetteResponse> purchaseVignettes) {
        List<PurchaseEvignetteResponse> activeVignette = new ArrayList<>();
        List<PurchaseEvignetteResponse> expiredVignette = new ArrayList<>();
        purchaseEvignettes = new ArrayList<>();
        for (PurchaseEvignetteResponse purchaseEvignetteResponse : purchaseVignettes) {
            if (purchaseEvignetteResponse.getStatus().equals("Processed") && !isExpired(purchaseEvignetteResponse.getValidityEnd())) {
                activeVignette.add(purchaseEvignetteResponse);
            } else if (purchaseEvignetteResponse.isActive()) {
                activeVignette.add(purchaseEvignetteResponse);
            } else {
                expiredVignette.add(purchaseEvignetteResponse);
            }
        }
        if (!activeVignette.isEmpty()) {
            purchaseEvignettes.add(new PurchaseEvignetteResponse(true, getString(R.string.vignette_active)));
            purchaseEvignettes.addAll(activeVignette);
        }

        if (!expiredVignette.isEmpty()) {
            purchaseEvignettes.add(new PurchaseEvignetteResponse(true, getString(R.string.vignette_expired)));
            purchaseEvignettes.addAll(expiredVignette);
        }
    }

    /**
     * A null end counts as never expired. Otherwise the text must match the pattern exactly, with
     * T and Z as literal letters, or parse throws DateTimeParseException. Because isAfter is
     * strict, the exact end second still counts as valid.
     */
    private boolean isExpired(String validUntilTime) {
        if (validUntilTime != null) {
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
            LocalDateTime validUntil = LocalDateTime.parse(validUntilTime, formatter);
            return LocalDateTime.now().isAfter(validUntil);
        } else {
            return false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        hideMenu();
    }

    /**
     * Injection runs in onAttach, which comes before onCreateView, so api is set before the
     * history request is made.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ToltopontApplication.appComponent.inject(this);
    }
}
