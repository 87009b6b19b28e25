/*
 * Drives a subscription plans screen. The constructor styles the status bar for dark or light
 * mode, stores the selected plan type, and hooks up a type-change callback and a scroll listener;
 * init turns the cached plan stream into card view models inside a new adapter. Plans flow from
 * the cache through sorting by order, filtering by publication and selected type, and pairing with
 * the fleet flag from the API, and each plan is then mapped to a SubscriptionItemViewModel. The
 * shared position field links the scroll listener, the type callback and the scroll that follows
 * each adapter swap.
 */
package com.lanmelin.toltopont.feature.subscriptions.home.viewmodel;

import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.viewmodel.InitializableViewModel;
import com.lanmelin.toltopont.feature.subscriptions.decoration.CardColor;
import com.lanmelin.toltopont.feature.subscriptions.decoration.CirclePagerIndicatorDecoration;
import com.lanmelin.toltopont.feature.subscriptions.home.adapter.SubscriptionAdapter;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.command.NavigateBackCommand;
import com.lanmelin.toltopont.model.command.NavigateToPaymentWithIdCommand;
import com.lanmelin.toltopont.model.helpers.SettingsHelper;
import com.lanmelin.toltopont.model.managers.darkmode.DarkModeManager;
import com.lanmelin.toltopont.model.managers.user.UserManager;
import com.lanmelin.toltopont.model.pojo.SubscriptionType;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.subscription.SubscriptionPlan;
import com.lanmelin.toltopont.storage.cache.SubscriptionCache;

import ix.Ix;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class SubscriptionViewModel extends InitializableViewModel {

    @Inject
    SubscriptionCache cache;
    @Inject
    UserManager userManager;
    @Inject
    EmobilitiApi api;

    private final NavigateToPaymentWithIdCommand navigateToSubscriptionPaymentCommand;
    /**
     * Read once at construction and passed to every item view model; darkMode below holds the same
     * value as an observable.
     */
    private final boolean isDarkMode;
    /**
     * Index of the first visible card, updated by the scroll listener and reset to 0 after a type
     * change; init scrolls to the card after it.
     */
    private int position = 0;
    /**
     * A tenth of the screen width in pixels, e.g. 108 on a 1080-pixel-wide display, used as the
     * start offset when init scrolls to a card.
     */
    private final int marginWidth;

    private ObservableField<SubscriptionAdapter> adapter = new ObservableField<>();
    private ObservableBoolean darkMode = new ObservableBoolean();
    private Command navigateBackCommand;
    /**
     * Held weakly so this view model does not keep the view alive; init checks get() for null
     * before scrolling.
     */
    private final WeakReference<RecyclerView> recyclerView;
    private ObservableField<RecyclerView.ItemDecoration> itemDecoration = new ObservableField<>();
    final EMSubscriptionTypeSwitchViewModel subscriptionTypeSwitchViewModel;

    public ObservableField<RecyclerView.ItemDecoration> getItemDecoration() {
        return itemDecoration;
    }

    /**
     * Replaces the holder itself, so callbacks registered on the previous ObservableField stay on
     * the old object.
     */
    public void setItemDecoration(ObservableField<RecyclerView.ItemDecoration> itemDecoration) {
        this.itemDecoration = itemDecoration;
    }

    public ObservableField<SubscriptionAdapter> getAdapter() {
        return adapter;
    }

    public void setAdapter(ObservableField<SubscriptionAdapter> adapter) {
        this.adapter = adapter;
    }

    public ObservableBoolean getDarkMode() {
        return darkMode;
    }

    public void setDarkMode(ObservableBoolean darkMode) {
        this.darkMode = darkMode;
    }

    public Command getNavigateBackCommand() {
        return navigateBackCommand;
    }

    public EMSubscriptionTypeSwitchViewModel getSubscriptionTypeSwitchViewModel() {
        return subscriptionTypeSwitchViewModel;
    }

    public SubscriptionViewModel(AppCompatActivity activity, RecyclerView subscriptionsRecyclerView, SubscriptionType selectedType) {
        navigateToSubscriptionPaymentCommand = new NavigateToPaymentWithIdCommand(activity);
        subscriptionTypeSwitchViewModel = new EMSubscriptionTypeSwitchViewModel();
        this.recyclerView = new WeakReference<>(subscriptionsRecyclerView);
        // Fills cache, userManager and api, which are null until this call, so every line using
        // them must come after it.
        ToltopontApplication.appComponent.inject(this);

        navigateBackCommand = new NavigateBackCommand(activity);

        // Without a logged-in user the screen navigates back, but construction still runs to the
        // end.
        if (userManager.getCurrentUser() == null) navigateBackCommand.execute();

        isDarkMode = DarkModeManager.isDark(activity);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        marginWidth = (int) (displaymetrics.widthPixels * 0.1);

        darkMode.set(DarkModeManager.isDark(activity));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
            // In dark mode the light-status-bar flag is cleared so icons are drawn light;
            // otherwise it is set so icons are drawn dark.
            flags = darkMode.get() ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            activity.getWindow().getDecorView().setSystemUiVisibility(flags);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(darkMode.get() ? R.color.black : R.color.dark_gray_4, activity.getTheme()));
        } else {
            // Below API 23 the theme-less getColor overload is used, because the themed one needs
            // API 23.
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(darkMode.get() ? R.color.black : R.color.dark_gray_4));
        }

        // Set before the change callback is registered below, so this first value does not trigger
        // init.
        subscriptionTypeSwitchViewModel.getSelectedType().set(selectedType);

        // RxJava isEmpty yields false as soon as the plan stream emits anything, even an empty
        // list, and true only if the stream completes without items; on error cacheIsEmpty is
        // null, so in both of those cases no pager indicator decoration is added.
        disposables.add(cache.getCachedPlans().isEmpty().subscribe((cacheIsEmpty, throwable) -> {
            if (Boolean.FALSE.equals(cacheIsEmpty)) {
                itemDecoration.set(new CirclePagerIndicatorDecoration(darkMode.get()));
            }
        }));

        subscriptionTypeSwitchViewModel.getSelectedType().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Rebuilds the adapter for the newly selected type, then resets the saved position
                // to 0.
                init();
                position = 0;
            }
        });

        subscriptionsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the first visible card so that a rebuilt adapter can scroll back near
                // it; the cast requires a LinearLayoutManager.
                position = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findFirstVisibleItemPosition();
            }
        });

    }

    /**
     * Seeds the cache when its first list is empty, then subscribes to the plan stream so that
     * every emission rebuilds the whole adapter. blockingFirst holds the calling thread until the
     * cache emits.
     */
    @Override
    public void init() {
        if (cache.getCachedPlans().blockingFirst().isEmpty()) cache.init();
        // doOnNext sorts the emitted list in place by ascending order. zipWith pairs each filtered
        // list with the matching emission of isUserInFleet in sequence, so a list waits until the
        // fleet source has emitted its counterpart.
        disposables.add(
                cache.getCachedPlans()
                        .doOnNext(subscriptionPlans -> Collections.sort(subscriptionPlans, (plan1, plan2) -> Integer.compare(plan1.getOrder(), plan2.getOrder())))
                        .map(this::filteredSubscriptionList)
                        .zipWith(api.isUserInFleet(), Pair::create)
                        .map(pair -> Ix.from(pair.first).map(p -> {
                                    // Checked for each plan; any language other than hu falls back
                                    // to the English texts. The pricing presence flags come from
                                    // the Hungarian fields in both languages, and intValue
                                    // truncates the price, e.g. 4990.9 becomes 4990. Text is dark
                                    // grey on white or default cards and white on all others.
                                    boolean isHu = SettingsHelper.getCurrentLanguage().equals("hu");
                                    return new SubscriptionItemViewModel(
                                            p.getUuid(),
                                            p.getName(),
                                            isHu ? p.getTimeDescriptionHu() : p.getTimeDescriptionEn(),
                                            p.getDc50pricingHu() != null,
                                            p.getDc22pricingHu() != null,
                                            p.getAc22pricingHu() != null,
                                            p.isGreenEnergy(),
                                            p.isHasAssistance(),
                                            isHu ? p.getDc50pricingHu() : p.getDc50pricingEn(),
                                            isHu ? p.getDc22pricingHu() : p.getDc22pricingEn(),
                                            isHu ? p.getAc22pricingHu() : p.getAc22pricingEn(),
                                            isHu ? p.getDescriptionChargingInHungaryHu() : p.getDescriptionChargingInHungaryEn(),
                                            isHu ? p.getDescriptionChargingInEuropeHu() : p.getDescriptionChargingInEuropeEn(),
                                            isHu ? p.getDescriptionStartFeeHu() : p.getDescriptionStartFeeEn(),
                                            p.getCurrency(),
                                            p.getPrice().intValue(),
                                            correctUrl(p.getLink()),
                                            p.getColor().getColor(),
                                            p.getColor() == CardColor.WHITE || p.getColor() == CardColor.DEFAULT ? CardColor.DARK_GREY.getColor() : CardColor.WHITE.getColor(),
                                            p.getColor(),
                                            p.getRoaming(),
                                            p.isDefaultPlan(),
                                            p.getColor() == CardColor.DARK_GREY,
                                            navigateToSubscriptionPaymentCommand.with(p.getUuid(), p.getName(), p.getRoaming()),
                                            pair.second,
                                            isDarkMode
                                    );

                                }
                        ).toList())
                        .subscribe(plans -> {
                            // Each emission replaces the adapter and then scrolls to the card
                            // after the saved position, e.g. position 0 places card 1 marginWidth
                            // pixels from the start. Errors are only printed.
                            adapter.set(new SubscriptionAdapter(plans));
                            if (recyclerView != null && recyclerView.get() != null)
                                ((LinearLayoutManager) recyclerView.get().getLayoutManager()).scrollToPositionWithOffset(position + 1, marginWidth);
                        }, Throwable::printStackTrace
                ));
    }

    /**
     * Keeps published plans plus the user's current plan even if it is unpublished, matching by
     * uuid. MOBILITI then keeps only non-roaming plans, IONITY only roaming ones, and any other
     * type keeps both. Because || short-circuits, the current plan is fetched with blockingFirst
     * only for unpublished plans.
     */
    private List<SubscriptionPlan> filteredSubscriptionList(List<SubscriptionPlan> list) {
        List<SubscriptionPlan> plans;
        switch (subscriptionTypeSwitchViewModel.getSelectedType().get()) {
            case MOBILITI:
                plans = Ix.from(list).filter(plan ->
                                plan.getPublished()
                                        || plan.getUuid().equals(cache.getCurrentPlan().blockingFirst().getUuid()))
                        .filter(plan -> !plan.getRoaming()).toList();
                break;
            case IONITY:
                plans = Ix.from(list).filter(plan ->
                                plan.getPublished()
                                        || plan.getUuid().equals(cache.getCurrentPlan().blockingFirst().getUuid()))
                        .filter(SubscriptionPlan::getRoaming).toList();
                break;
            default:
                plans = Ix.from(list).filter(plan ->
                                plan.getPublished()
                                        || plan.getUuid().equals(cache.getCurrentPlan().blockingFirst().getUuid()))
                        .toList();
        }
        return plans;
    }

    private String correctUrl(String url) {
        if (url.startsWith("http://")) {
            return url.replaceFirst("http", "https");
        } else {
            return url.startsWith("https://") ? url : "https://" + url;
        }
    }
}
