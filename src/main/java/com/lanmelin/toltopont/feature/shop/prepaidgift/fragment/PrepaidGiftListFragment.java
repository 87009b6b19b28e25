/*
 * Shows the prepaid gift products in a RecyclerView, with a floating button that jumps to the top
 * or the bottom of the list. Products are fetched on each onCreateView, and only once they arrive
 * are the adapter, the scroll listener and the button click listener installed. Two flags, shared
 * by the scroll listener and the delayed click action, record whether the list last reached its
 * bottom and whether the button has already turned at the current edge. Together they make the
 * button rotate 180 degrees once each time the list reaches the opposite end. The api field must
 * be injected in onAttach, before onCreateView runs.
 */
package com.lanmelin.toltopont.feature.shop.prepaidgift.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentPrepaidGiftListBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.shop.prepaidgift.adapter.PrepaidGiftAdapter;
import com.lanmelin.toltopont.feature.shop.prepaidgift.viewmodel.PrepaidGiftListViewModel;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;

import javax.inject.Inject;

public class PrepaidGiftListFragment extends EMBaseFragment {
    @Inject
    EmobilitiApi api;

    private RecyclerView recyclerView;
    private PrepaidGiftListViewModel vm;
    /**
     * True after a rotation, until the list is seen between its two ends or a button scroll is
     * posted, so staying at an edge and scrolling there again does not rotate the button a second
     * time.
     */
    private boolean wasRotation = false;
    /**
     * Records which edge was reached last. It decides both the direction of the next rotation and
     * where the button scrolls.
     */
    private boolean isBottomOfScrollView = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentPrepaidGiftListBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_prepaid_gift_list, container, false);

        recyclerView = binding.prepaidGiftRecyclerview;
        vm = new PrepaidGiftListViewModel(navigateBack);
        binding.setVm(vm);

        disposables.add(api.getProduct("PrepaidGift").subscribe(prepaidGiftList -> {
            final PrepaidGiftAdapter adapter = new PrepaidGiftAdapter(prepaidGiftList, vm);
            recyclerView.setAdapter(adapter);

            addScrollListenerWhileAttached(recyclerView, new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {

                    // canScrollVertically(1) returns false when there is no more content below,
                    // meaning the list is at its bottom.
                    if (!recyclerView.canScrollVertically(1)) {
                        // Example: starting at the top with both flags false, reaching the bottom
                        // rotates the button and sets wasRotation. A middle position then clears
                        // wasRotation, and reaching the top with isBottomOfScrollView still true
                        // rotates the button back.
                        if (!wasRotation && !isBottomOfScrollView) {
                            binding.fab.animate().rotationBy(180).setDuration(300)
                                    .setInterpolator(new LinearInterpolator()).start();
                            wasRotation = true;
                        }
                        isBottomOfScrollView = true;
                    } else if (!recyclerView.canScrollVertically(-1)) {
                        if (!wasRotation && isBottomOfScrollView) {
                            binding.fab.animate().rotationBy(180).setDuration(300)
                                    .setInterpolator(new LinearInterpolator()).start();
                            wasRotation = true;
                        }
                        isBottomOfScrollView = false;
                    } else {
                        // Clearing the flag in the middle of the list allows the next edge reached
                        // to rotate the button.
                        wasRotation = false;
                    }
                }
            });

            binding.fab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // At the bottom the button goes to the first item; anywhere else it
                            // scrolls toward the end using the adapter's item count.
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
        }, throwable -> Log.e("PrepaidGiftListFragment", "Failed to load products", throwable)));

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideMenu();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must happen here because onCreateView subscribes through api straight away.
        ToltopontApplication.appComponent.inject(this);
    }
}
