/*
 * Shows the user's push notification history in a swipe-to-refresh list, with an empty-state image
 * and text when there are no entries. onCreateView inflates the data-binding layout, binds the
 * views, wires the adapter, a scroll listener and the floating button, and creates the presenter.
 * Resuming and swiping both ask the presenter for history, which returns through showData or
 * showError. The scroll listener and the button share two flags: one records whether the list sits
 * at its bottom, the other keeps the button from turning more than once per arrival at an edge.
 */
package com.lanmelin.toltopont.feature.profile.push.history.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentPushHistoryListBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.profile.push.history.adapter.PushHistoryListAdapter;
import com.lanmelin.toltopont.feature.profile.push.history.presenter.PushHistoryListPresenter;
import com.lanmelin.toltopont.feature.profile.push.history.presenter.PushHistoryListScreen;
import com.lanmelin.toltopont.feature.profile.push.history.viewmodel.EMNotificationsViewModel;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.network.model.push.PushEntity;
import com.lanmelin.toltopont.network.model.session.EmobilitiError;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PushHistoryListFragment extends EMBaseFragment implements PushHistoryListScreen {

    @Inject
    UserManager userManager;

    @BindView(R.id.rv)
    RecyclerView rView;

    @BindView(R.id.fab)
    FloatingActionButton fab;

    @BindView(R.id.tvEmpty)
    TextView tvEmptyList;

    @BindView(R.id.ivEmpty)
    ImageView ivEmpty;

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;

    private PushHistoryListPresenter presenter;
    private PushHistoryListAdapter adapter;
    /**
     * Set after the button turns at an edge. It is cleared when the list is between edges or after
     * a button-triggered scroll, so each arrival at an edge turns the button at most once.
     */
    private boolean wasRotation = false;
    /**
     * True once the list reaches its bottom and false after it returns to the top. It picks the
     * direction of the button's scroll.
     */
    private boolean isBottomOfScrollView = false;

    private ViewTreeObserver.OnScrollChangedListener onScrollChangedListener;

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final FragmentPushHistoryListBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_push_history_list, container, false);
        // The view model receives the base fragment's back navigation and a callback that opens
        // the filters screen.
        EMNotificationsViewModel mViewModel = new EMNotificationsViewModel(
                this.navigateBack,
                () -> navController().navigate(R.id.action_pushHistoryListFragment_to_pushFiltersFragment));

        binding.setVm(mViewModel);

        View returnView = binding.getRoot();
        // The Butter Knife fields used below stay null until this bind.
        unbinder = ButterKnife.bind(this, returnView);

        // create a LayoutManager and use it in RecyclerView
        LinearLayoutManager llm = new LinearLayoutManager(getContext());

        adapter = new PushHistoryListAdapter();
        rView.setLayoutManager(llm);

        rView.setAdapter(adapter);

        // Scrolling down to the end makes canScrollVertically(1) false; with both flags false the
        // button turns 180 degrees and isBottomOfScrollView becomes true. Later events at the
        // bottom change nothing because wasRotation is set. Moving into the middle clears
        // wasRotation, and reaching the top while isBottomOfScrollView is true turns the button
        // back and clears that flag.
        onScrollChangedListener = () -> {
            if (rView != null) {
                if (!rView.canScrollVertically(1)) {
                    if (!wasRotation && !isBottomOfScrollView) {
                        binding.fab.animate().rotationBy(180).setDuration(300)
                                .setInterpolator(new LinearInterpolator()).start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = true;
                } else if (!rView.canScrollVertically(-1)) {
                    if (!wasRotation && isBottomOfScrollView) {
                        binding.fab.animate().rotationBy(180).setDuration(300)
                                .setInterpolator(new LinearInterpolator()).start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = false;
                } else {
                    wasRotation = false;
                }
            }
        };
        if (rView != null) {
            rView.getViewTreeObserver().addOnScrollChangedListener(onScrollChangedListener);
        }

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After 500 ms, the list scrolls to the first item when at the bottom, otherwise
                // to getItemCount(), one past the last index. Clearing wasRotation lets the scroll
                // listener turn the button again when the scroll reaches the other edge.
                rView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isBottomOfScrollView) {
                            rView.smoothScrollToPosition(0);
                        } else {

                            rView.smoothScrollToPosition(adapter.getItemCount());
                        }
                        wasRotation = false;
                    }
                }, 500);
            }
        });
        // Relies on userManager, which onAttach injects before this view is created.
        presenter = new PushHistoryListPresenter(this.userManager);
        presenter.attachScreen(this);
        // The empty-state views start hidden until a result arrives through setList.
        tvEmptyList.setVisibility(View.GONE);
        ivEmpty.setVisibility(View.GONE);

        // In dark mode the status bar is black and the flag passed is false; otherwise it is white
        // with the flag true.
        int colorId = isDarkMode() ? R.color.black : R.color.white;
        setStatusbarColor(colorId, !isDarkMode());

        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh spinner is switched on here and switched off again by showData or
                // showError.
                presenter.fetchHistory();
                swipeContainer.setRefreshing(true);
            }
        });
        Analytics.LogEvent("SCREEN_NotificationHistory_shown");
        return returnView;
    }

    @Override
    public void onResume() {
        super.onResume();
        hideMenu();
        // History is reloaded on every resume, including the first one after creation.
        refreshHistory();
    }

    void refreshHistory() {
        presenter.fetchHistory();
    }

    @Override
    public void showData(List<PushEntity> response) {
        hideLoadingDialog();
        // swipeContainer is null if the data arrives after the views are unbound.
        if (swipeContainer == null) {
            return;
        }
        setList(response);
        this.swipeContainer.setRefreshing(false);
    }

    public void setList(List<PushEntity> list) {
        // On a null or empty list, the adapter is cleared and the empty-state views are shown.
        if (list != null && list.size() > 0) {
            adapter.setList(list);
            adapter.notifyDataSetChanged();
            tvEmptyList.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.GONE);
        } else {
            // A new empty list replaces the adapter data instead of null, so the adapter always
            // holds a list.
            adapter.setList(new ArrayList<>());
            adapter.notifyDataSetChanged();
            tvEmptyList.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(EmobilitiError emobilitiError) {
        // Only the loading and refresh indicators are cleared. The list keeps its previous
        // contents, and the error itself is not shown.
        hideLoadingDialog();
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The listener is removed before unbind, while rView still refers to the bound view; after
        // unbind that field is null.
        rView.getViewTreeObserver().removeOnScrollChangedListener(onScrollChangedListener);
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Dagger fills userManager here, and onCreateView later passes it to the presenter.
        ToltopontApplication.appComponent.inject(this);
    }

}
