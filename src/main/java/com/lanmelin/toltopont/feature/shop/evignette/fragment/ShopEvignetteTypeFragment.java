/*
 * Lists the evignette types that can be bought for the category held in the injected
 * CurrentEvignetteBundle. If that bundle has evignette info, the view requests the category's
 * evignettes. sortEvignetteWithSections then arranges the response into evignetteTypeList with
 * section headers and marks the entry matching the earlier choice, pushing it into the view model.
 * Only after that are the adapter, the scroll listener and the button handler set up. Without
 * evignette info no request is made and the list gets no adapter.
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
import com.lanmelin.toltopont.databinding.FragmentShopEvignetteTypeBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.shop.evignette.adapter.EvignetteTypeAdapter;
import com.lanmelin.toltopont.feature.shop.evignette.viewmodel.ShopEvignetteTypeViewModel;
import com.lanmelin.toltopont.feature.util.navigation.bundle.CurrentEvignetteBundle;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.pojo.EvignetteType;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.shop.Evignette;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ShopEvignetteTypeFragment extends EMBaseFragment {

    private RecyclerView recyclerView;
    private ShopEvignetteTypeViewModel viewModel;
    /**
     * Cleared and refilled by sortEvignetteWithSections and handed to the adapter
     * as it is.
     */
    private List<EvignetteType> evignetteTypeList = new ArrayList<>();
    /**
     * Both flags follow the same rules as in the history list: wasRotation allows one turn per
     * arrival at an end, and isBottomOfScrollView records the last end reached.
     */
    private boolean wasRotation = false;
    private boolean isBottomOfScrollView = false;

    @Inject
    EmobilitiApi api;

    @Inject
    CurrentEvignetteBundle currentEvignetteProvider;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentShopEvignetteTypeBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_shop_evignette_type, container, false);
        recyclerView = binding.shopEvignetteTypeRecyclerview;

        // Created before the request, because the adapter receives it and the selection pass sets
        // its type and amount.
        viewModel = new ShopEvignetteTypeViewModel(navigateBack);
        if (currentEvignetteProvider.getEvignetteInfos() != null) {
            // The category id's name() is the request key. A failed request is only printed, which
            // leaves the list without an adapter.
            disposables.add(api.getEvignettes(currentEvignetteProvider.getEvignetteInfos().getEvignetteCategory().getId().name())
                    .subscribe(evignettes -> {
                        sortEvignetteWithSections(evignettes);

                        EvignetteTypeAdapter adapter = new EvignetteTypeAdapter(evignetteTypeList, viewModel);
                        recyclerView.setAdapter(adapter);
                        addScrollListenerWhileAttached(recyclerView, new ViewTreeObserver.OnScrollChangedListener() {
                            @Override
                            public void onScrollChanged() {
                                // Uses the same turn logic as the other evignette screens: one
                                // turn on reaching the bottom, one turn back on reaching the top
                                // after the bottom, and wasRotation cleared in between.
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
                                // After 500 ms, this scrolls smoothly to the first item if the
                                // bottom was the last end reached, and otherwise toward
                                // adapter.getItemCount(). Clearing wasRotation lets the arrival
                                // turn the button.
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
                    }, Throwable::printStackTrace));
        }
        binding.setVm(viewModel);
        Analytics.LogEvent("WEBSHOP_VIGNETTE_TYPE_screen_shown");
        return binding.getRoot();
    }

    /**
     * Places the WEEK, MONTH and YEAR types, in that order, under the highway header, and every
     * other type, in response order, under the annual header. If one of those three types repeats,
     * the later one takes its slot. Example: a response of YEAR y, other a, WEEK w, MONTH m, other
     * b gives highway header, w, m, y, annual header, a, b. All three fixed types are expected in
     * the response, since each slot is read below.
     */
    private void sortEvignetteWithSections(List<Evignette> evignettes) {
        Evignette[] defaultVignette = new Evignette[3];
        List<Evignette> otherVignette = new ArrayList<>();
        for (Evignette evignette : evignettes) {
            if (isSelectedEvignette(evignette)) {
                // Marks the evignette chosen earlier, so that both its row and the view model
                // selection below reflect it.
                evignette.setSelected(true);
            }
            if (evignette.getNmfrType().equals("WEEK")) {
                defaultVignette[0] = evignette;
            } else if (evignette.getNmfrType().equals("MONTH")) {
                defaultVignette[1] = evignette;
            } else if (evignette.getNmfrType().equals("YEAR")) {
                defaultVignette[2] = evignette;
            } else {
                otherVignette.add(evignette);
            }
        }
        evignetteTypeList.clear();
        evignetteTypeList.add(new EvignetteType(null, getString(R.string.vignette_type_highway), true, false));
        // The list holds one entry at this point, so inserting at 1, 2 and 3 appends in order.
        evignetteTypeList.add(1, new EvignetteType(defaultVignette[0], null, false, defaultVignette[0].isSelected()));
        evignetteTypeList.add(2, new EvignetteType(defaultVignette[1], null, false, defaultVignette[1].isSelected()));
        evignetteTypeList.add(3, new EvignetteType(defaultVignette[2], null, false, defaultVignette[2].isSelected()));
        evignetteTypeList.add(new EvignetteType(null, getString(R.string.vignette_type_annual), true, false));
        for (Evignette evignette : otherVignette) {
            evignetteTypeList.add(new EvignetteType(evignette, null, false, evignette.isSelected()));
        }

        // Every non-header row that matches the earlier choice sets the view model's type and
        // amount; if several match, the last one wins. With no earlier choice, nothing is set.
        for (EvignetteType evignetteType: evignetteTypeList) {
            if(!evignetteType.isSection() && isSelectedEvignette(evignetteType.getEvignette())) {
                viewModel.setEvignetteType(evignetteType);
                viewModel.setAmount(evignetteType.getPrice());
            }
        }
    }

    /**
     * True only when the bundle has evignette info with a chosen type and that type's evignette id
     * equals the given one's. Any missing level gives false.
     */
    private boolean isSelectedEvignette(Evignette evignette) {
        return currentEvignetteProvider.getEvignetteInfos() != null &&
                currentEvignetteProvider.getEvignetteInfos().getEvignetteType() != null &&
                currentEvignetteProvider.getEvignetteInfos().getEvignetteType().getEvignette().getId() == evignette.getId();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideMenu();
    }

    /**
     * Injection in onAttach, before onCreateView, makes api and currentEvignetteProvider available
     * when the view is built.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ToltopontApplication.appComponent.inject(this);
    }
}
