/*
 * Screen listing the user's liked and disliked locations. It builds the adapter from
 * UserRatingRecyclerViewAdapter, keeps the view model's has-ratings flag in step with the
 * adapter's item count, and opens location details when a rating is tapped. A floating button
 * flips 180 degrees each time the list reaches its bottom or returns to its top. A tap on the
 * button scrolls to the opposite end. Dependencies are injected in onAttach, so they are ready
 * before onCreateView runs.
 */
package com.lanmelin.toltopont.feature.profile.rating;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.FragmentUserratingListBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.util.navigation.CurrentLocationHolder;
import com.lanmelin.toltopont.model.managers.NavigationManager;
import com.lanmelin.toltopont.model.managers.user.LocationRating;
import com.lanmelin.toltopont.model.managers.user.UserManager;

import javax.inject.Inject;

public class UserRatingsFragment extends EMBaseFragment {
    @Inject
    UserManager userManager;
    @Inject
    NavigationManager navigationManager;
    @Inject
    CurrentLocationHolder currentLocationHolder;
    private EMRatingsViewModel viewModel;
    private OnUserRatingsListInteractionListener mListener;
    private RecyclerView mListView = null;
    private boolean wasRotation = false;
    private boolean isBottomOfScrollView = false;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        final FragmentUserratingListBinding bindView =
                DataBindingUtil.inflate( inflater, R.layout.fragment_userrating_list, container, false );

        // The flag starts false and is corrected once the adapter exists, and again on every data
        // change.
        viewModel = new EMRatingsViewModel(this.navigateBack, false);
        bindView.setVm(viewModel);



        View view = bindView.getRoot();

        mListView = view.findViewById(R.id.list);
        setStatusbarColor(R.color.white, true);

        mListView.setLayoutManager(new LinearLayoutManager(mListView.getContext()));

        // A tapped rating stores its location in the shared holder before navigating, so the
        // details page can read it from there.
        mListener = new OnUserRatingsListInteractionListener() {
            @Override
            public void onLocationRatingSelected(LocationRating rating) {
                currentLocationHolder.setLocation(rating.pLocRef.get());
                navController().navigate(R.id.action_userRatingsFragment_to_EMLocationDetailsPage);
            }
        };

        final UserRatingRecyclerViewAdapter adapter = new UserRatingRecyclerViewAdapter(mListener, userManager);


        // The ratings arrive through callbacks after creation, so the flag must be re-evaluated on
        // each full data change, not only once.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                viewModel.getHasRatings().set(adapter.getItemCount() != 0);
            }
        });

        mListView.setAdapter(adapter);

        mListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false at the bottom. The button rotates only when the
                // list first reaches an edge it was not already at. wasRotation blocks repeats
                // until the list scrolls back into the middle, where it resets.
                if (!mListView.canScrollVertically(1)) {
                    if (!wasRotation && isBottomOfScrollView == false) {
                        bindView.fab.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = true;
                } else if (!mListView.canScrollVertically(-1)) {
                    if (!wasRotation && isBottomOfScrollView == true) {
                        bindView.fab.animate().rotationBy(180).setDuration(300).setInterpolator(new LinearInterpolator()).start();
                        wasRotation = true;
                    }
                    isBottomOfScrollView = false;
                } else {
                    wasRotation = false;
                }
            }
        });
        bindView.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After a 500 ms delay the list scrolls to the top if it is at the bottom,
                // otherwise toward the end. Clearing wasRotation lets the arrival at that edge
                // rotate the button again.
                mListView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(isBottomOfScrollView)
                            mListView.smoothScrollToPosition(0);
                        else
                            mListView.smoothScrollToPosition(adapter.getItemCount());
                        wasRotation = false;
                    }
                }, 500);
            }
        });

        // If a user was already signed in, the adapter may have loaded ratings during its
        // constructor, before the observer was registered, so the count is checked once here.
        viewModel.getHasRatings().set(adapter.getItemCount() != 0);

        // This overrides the white status bar set earlier with black in dark mode, and passes the
        // light-bar argument as the opposite of dark mode.
        setStatusbarColor(isDarkMode() ? R.color.black : R.color.white,!isDarkMode());

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        hideMenu();

    }

    @Override
    public void onDestroyView() {
        // Detaching the adapter disposes its login and ratings subscriptions.
        mListView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens here so that userManager and currentLocationHolder are set before
        // onCreateView uses them.
        ToltopontApplication.appComponent.inject(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnUserRatingsListInteractionListener {
        void onLocationRatingSelected(LocationRating item);
    }
}
