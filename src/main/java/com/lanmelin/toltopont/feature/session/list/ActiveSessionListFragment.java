/*
 * Screen listing the active charging sessions. onCreateView seeds the rows from the injected
 * ChargingSessionBundle, lets saved instance state override them, and subscribes to
 * ActiveSessionManager.subjectActiveSessionChanged so later emissions replace the rows. Tapping a
 * row stores that session in the same bundle and navigates to the details screen. sessionBundle
 * must be injected in onAttach before onCreateView runs, and the subscription lasts until
 * onDestroy.
 */
package com.lanmelin.toltopont.feature.session.list;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.util.BaseLogger;
import com.lanmelin.toltopont.feature.util.navigation.bundle.ChargingSessionBundle;
import com.lanmelin.toltopont.model.helpers.Analytics;
import com.lanmelin.toltopont.model.managers.session.ActiveSession;
import com.lanmelin.toltopont.model.managers.session.ActiveSessionManager;

import icepick.Icepick;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ActiveSessionListFragment extends EMBaseFragment {

    /**
     * ActiveSessionListFragment$$Icepick saves this list as a Serializable, so its elements must
     * be serializable for state saving to work.
     */
    protected ArrayList<ActiveSession> chargingSessions;
    /**
     * Visible when there are no sessions to show and hidden when rows exist.
     */
    TextView tvNoActiveSession;

    @Override
    public void onResume() {
        super.onResume();
        hideMenu();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_active_session_list, container, false);

        setStatusbarColor(isDarkMode() ? R.color.black : R.color.white, !isDarkMode());

        // A new ArrayList is used, so this field is a different list object from the one the
        // bundle returned.
        chargingSessions = new ArrayList<>(sessionBundle.getSessionList());
        tvNoActiveSession=view.findViewById(R.id.tvNoActiveSession);

        view.findViewById(R.id.navbar_button_cancel).setOnClickListener((__) -> this.navigateBack.execute());

        RecyclerView rvList = view.findViewById(R.id.rvList);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The listener's second argument is ignored; only the tapped session is passed on.
        adapter = new ActiveSessionListAdapter((activeSession, amount) ->
                openChargingDetailsFragment(activeSession)
        );
        rvList.setAdapter(adapter);
        // This must run after the adapter is created and attached, because it fills the adapter
        // with the restored or bundled sessions.
        setChargingSessions(savedInstanceState);

        initEventListeners();
        Analytics.LogEvent("CHARGE_OP_ListActiveSessions_shown");

        return view;
    }

    Disposable activeSessionListener;

    private void initEventListeners() {

        // Disposing any earlier subscription means a repeated onCreateView leaves only one
        // listener updating the rows.
        if (activeSessionListener != null) {
            activeSessionListener.dispose();
        }
        activeSessionListener = ActiveSessionManager.subjectActiveSessionChanged.subscribe(activeSessionList -> {

            Log.d("MAP_FRAGMENT_POLLING", "MAP_FRAGMENT FirebaseConnectionObserver.activeSessionSubject() called with arraySize: " + activeSessionList.size());

            // The emitted list is copied, so the adapter holds its own list instead of the
            // instance the subject emitted.
            handleActiveChargingSessionsChanged(new ArrayList<>(activeSessionList));
        });
    }

    private void handleActiveChargingSessionsChanged(List<ActiveSession> tmpActiveSession) {
        // A null or empty list empties the rows and shows the empty-state text.
        if (tmpActiveSession != null && tmpActiveSession.size() >= 1) {
            tvNoActiveSession.setVisibility(View.GONE);
            adapter.setList(tmpActiveSession);
        } else {
            tvNoActiveSession.setVisibility(View.VISIBLE);
            adapter.setList(new ArrayList<>());
        }
    }

    private void openChargingDetailsFragment(final ActiveSession activeSession) {
        BaseLogger.logFunctionStart("openChargingDetailsFragment");
        // The session is stored in the shared ChargingSessionBundle before navigating, so it is in
        // place when the details screen opens.
        sessionBundle.setActiveSession(activeSession);

        navController().navigate(R.id.action_activeSessionListFragment_to_chargeOpActiveSessionDetailsFragment);
        BaseLogger.logFunctionEnd("openChargingDetailsFragment");
    }

    private void setChargingSessions(Bundle savedInstanceState) {
        // If saved state exists, its list replaces the one copied from the bundle; a null Bundle
        // keeps the bundle's copy.
        Icepick.restoreInstanceState(this, savedInstanceState);

        // An empty or null list shows the empty-state text and leaves the adapter's rows as they
        // are.
        if (chargingSessions != null && !chargingSessions.isEmpty()) {
            adapter.setList(chargingSessions);
            tvNoActiveSession.setVisibility(View.GONE);
        } else {
            tvNoActiveSession.setVisibility(View.VISIBLE);
        }
    }



    @Override
    public void onDestroy() {
        // Disposing stops the subject from calling handleActiveChargingSessionsChanged on this
        // fragment after it is destroyed.
        if (activeSessionListener != null) {
            activeSessionListener.dispose();
            activeSessionListener = null;
        }
        super.onDestroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injecting in onAttach sets sessionBundle before onCreateView reads it.
        ToltopontApplication.appComponent.inject(this);
    }

    private ActiveSessionListAdapter adapter;

    @Inject
    ChargingSessionBundle sessionBundle;
}
