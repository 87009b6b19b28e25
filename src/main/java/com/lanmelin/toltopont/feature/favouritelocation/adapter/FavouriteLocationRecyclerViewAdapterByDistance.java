/*
 * Adds plug icons and live plug status to favourite rows of the distance-based location list. On
 * each bind of a favourite row it clears the row's plug container, sorts the location's plugs by
 * label and creates at most four icon views, storing each icon's view model by plug in a map
 * shared across rows. When the location is an NKM station with a station id, it requests dynamic
 * plug info through getDynamicPlugInfoCached, and the result updates status and the charging
 * command through that map. Each row view tracks its own request, so rebinding cancels the earlier
 * one, and every request is disposed on detach.
 */
package com.lanmelin.toltopont.feature.favouritelocation.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableFloat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.ToltopontApplication;
import com.lanmelin.toltopont.databinding.PlugIconLayoutBinding;
import com.lanmelin.toltopont.feature.base.fragment.EMBaseFragment;
import com.lanmelin.toltopont.feature.map.chargermap.viewmodel.EMPlugIconViewModel;
import com.lanmelin.toltopont.feature.map.search.location.adapter.LocationRecyclerViewAdapterByDistance;
import com.lanmelin.toltopont.feature.map.search.location.fragment.LocationListFragment;
import com.lanmelin.toltopont.model.command.ChargerCommand;
import com.lanmelin.toltopont.model.command.Command;
import com.lanmelin.toltopont.model.helpers.CrashReport;
import com.lanmelin.toltopont.model.managers.LocationsManager;
import com.lanmelin.toltopont.model.pojo.Location;
import com.lanmelin.toltopont.model.pojo.Plug;
import com.lanmelin.toltopont.model.pojo.WeakLocationRef;
import com.lanmelin.toltopont.network.interactor.EmobilitiApi;
import com.lanmelin.toltopont.network.model.plug.DynamicPlugInfo;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import ix.Ix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FavouriteLocationRecyclerViewAdapterByDistance extends LocationRecyclerViewAdapterByDistance{


    private final EmobilitiApi api;
    private final ChargerCommand chargerCommand;
    private final EMBaseFragment mOwner;
    /**
     * Collects all in-flight dynamic-info requests so they can be disposed together when the
     * adapter is detached.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    // Latest dynamic-info request of each row, replaced when the row is bound again.
    private final Map<View, Disposable> rowRequests = new HashMap<>();
    /**
     * Lets the dynamic-info result reach the icon view model of each plug shown. A later bind of
     * an equal plug overwrites the earlier view model.
     */
    private final Map<Plug, EMPlugIconViewModel> smallStatusViewModelMap = new HashMap<>();

    public FavouriteLocationRecyclerViewAdapterByDistance(LocationListFragment.OnListFragmentInteractionListener listener, EMBaseFragment owner, LocationsManager locationsManager, EmobilitiApi api, ChargerCommand chargerCommand) {
        super(listener, owner, locationsManager);
        mOwner = owner;
        this.api = api;
        this.chargerCommand = chargerCommand;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Disposes pending requests before anything else so no result updates an icon after
        // detach; the per-row map is then emptied since its requests are already disposed.
        disposable.clear();
        rowRequests.clear();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    protected void bindViewLocation(View holder, WeakLocationRef locRef) {
        super.bindViewLocation(holder, locRef);
        // remove on a CompositeDisposable disposes the request as well, so a recycled row never
        // keeps the previous location's request alive. This happens before the favourite check, so
        // it also applies to rows that are not favourites.
        Disposable previousRequest = rowRequests.remove(holder);
        if (previousRequest != null)
            disposable.remove(previousRequest);
        if(isFavourite){
            final Location location = locRef.get();
            // The weak reference may already be cleared; the method then stops after the base
            // binding.
            if (location == null)
                return;

            // Setup plug icons
            final FlexboxLayout plugContainerLayout = holder.findViewById(R.id.row_location_plugtypes);
            // Rows are reused, and the cap of four below is measured on this container's child
            // count, so old icons must be removed first.
            plugContainerLayout.removeAllViews();
            // Both conditions are needed; a flagged station with a null id is treated as one
            // without live status.
            boolean isNkm = location.isNkmStation() && location.getStationId() != null;

            //Sort plugs by label in ascending order
            ArrayList<Plug> plugs = location.getPlugs();
            // Sorts the location's own plug list in place. Plugs with no label sort after labelled
            // ones.
            Collections.sort(plugs, (p1, p2) -> p1.getLabel() == null ? (p2.getLabel() == null ? 0 : 1) : (p2.getLabel() == null ? -1 : p1.getLabel().compareTo(p2.getLabel())));

            // Labels C, A and null sort to A, C, null, which is also the left-to-right icon order.
            Ix.from(plugs).subscribe(p -> {
                // Because the count grows with every icon added, plugs after the fourth are passed
                // over: they get no view model, so setupDynamicInfo finds nothing for them.
                if (plugContainerLayout.getChildCount() < 4) {
                    EMPlugIconViewModel smallStatusViewModel = new EMPlugIconViewModel(new ObservableFloat(0), p.getPlugType(), mOwner.isDarkMode(), isNkm, p.getLabel());
                    smallStatusViewModelMap.put(p,smallStatusViewModel);
                    // Casting the row view to ViewGroup supplies the parent whose context inflates
                    // the icon.
                    plugContainerLayout.addView(createViewForPlugIcon((ViewGroup) holder, smallStatusViewModel));
                }
            });

            //Setup dynamic info if it's an NKM location
            if (isNkm) {
                // On success the map is applied to the location captured at bind time; a failure
                // is passed to CrashReport.
                Disposable request = api.getDynamicPlugInfoCached(location)
                                .subscribe(dynamicPlugInfoMap -> setupDynamicInfo(location, dynamicPlugInfoMap),CrashReport::ReportException);
                // Stored per row so the next bind of this view can cancel it, and in the composite
                // so detach can.
                rowRequests.put(holder, request);
                disposable.add(request);
            }
        }
    }

    /**
     * Builds one unattached icon view bound to the given view model, 64 dp on each side plus an 8
     * dp right margin. For example, density 3.0 gives 192 px sides and a 24 px margin, and
     * fractional results are truncated by the int cast.
     */
    private View createViewForPlugIcon(ViewGroup parent, EMPlugIconViewModel smallStatusViewModel) {
        PlugIconLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.plug_icon_layout, parent, false);
        View plugIcon = binding.getRoot();
        final Resources r = ToltopontApplication.getAppContext().getResources();
        // Density is read from the application's resources rather than from the parent's context.
        final float dp = r.getDisplayMetrics().density;

        FlexboxLayout.LayoutParams flexboxLayoutParams = new FlexboxLayout.LayoutParams(new ViewGroup.LayoutParams((int) (64*dp), (int) (64*dp)));
        flexboxLayoutParams.setMargins(0,0, (int) (8*dp),0);
        plugIcon.setLayoutParams(flexboxLayoutParams);
        binding.setVm(smallStatusViewModel);
        return plugIcon;
    }

    /**
     * Walks every plug of the location, not just the ones shown, but only plugs with both a map
     * entry and a stored view model are updated. Each such icon gets its status and a command that
     * starts charging for that plug.
     */
    private void setupDynamicInfo(Location l, Map<Plug, DynamicPlugInfo> dynamicPlugInfoMap){
        Ix.from(l.getPlugs()).subscribe(p -> {
            DynamicPlugInfo plugInfo = dynamicPlugInfoMap.get(p);
            // A plug with no entry in the map gets no dynamic info.
            if(plugInfo == null){
                return;
            }
            DynamicPlugInfo finalPlugInfo = plugInfo;
            // The same chargerCommand serves every icon, so the plug's data is copied into it when
            // the command runs, immediately before execute.
            Command command = () -> {
                chargerCommand.setDynamicPlugInfo(finalPlugInfo);
                chargerCommand.setLocation(l);
                chargerCommand.setPlug(p);
                chargerCommand.execute();
            };
            // This is null for plugs that got no icon, such as those beyond the fourth.
            EMPlugIconViewModel findViewModel = getSmallStatusViewModelByPlug(p);
            if (findViewModel != null) {
                findViewModel.setPlugState(plugInfo.plugStatus.status);
                findViewModel.setStartCharging(command);
            }
        },CrashReport::ReportException);
    }

    private EMPlugIconViewModel getSmallStatusViewModelByPlug(Plug plug) {
        return smallStatusViewModelMap.get(plug);
    }
}
