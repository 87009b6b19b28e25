/*
 * Holds typed references to the views of the fragment_favourites_list layout and to the
 * EMFavouriteChargersViewModel bound to it; the views include a filter checkbox, two RecyclerViews
 * and two floating action buttons. Every static inflate and bind factory passes
 * R.layout.fragment_favourites_list to a ViewDataBinding helper and returns this abstract type,
 * whose setVm a subclass implements. Callers inflate or bind first, then pass the model to setVm;
 * getVm returns whatever mVm holds.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.favouritelocation.viewmodel.EMFavouriteChargersViewModel;

public abstract class FragmentFavouritesListBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox btnEmobiFilter;

    @NonNull
    public final FloatingActionButton fabBycity;

    @NonNull
    public final FloatingActionButton fabBydistance;

    @NonNull
    public final TextView favouritesEmptyDetails;

    @NonNull
    public final TextView favouritesEmptyWarning;

    @NonNull
    public final TextView itemCount;

    @NonNull
    public final RecyclerView locationsListBycity;

    @NonNull
    public final RecyclerView locationsListBydistance;

    @NonNull
    public final TextView sortButton;

    @NonNull
    public final LinearLayout sortButtonContainer;

    @NonNull
    public final TextView title;

    /**
     * Model read by the layout expressions, including the checkbox's two-way state in the
     * subclass.
     */
    @Bindable
    protected EMFavouriteChargersViewModel mVm;

    /**
     * Stores each view the subclass resolved; the local field count sizes the superclass's slots
     * for observed fields, three in FragmentFavouritesListBindingImpl.
     */
    protected FragmentFavouritesListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CheckBox btnEmobiFilter, FloatingActionButton fabBycity,
            FloatingActionButton fabBydistance, TextView favouritesEmptyDetails,
            TextView favouritesEmptyWarning, TextView itemCount, RecyclerView locationsListBycity,
            RecyclerView locationsListBydistance, TextView sortButton,
            LinearLayout sortButtonContainer, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEmobiFilter = btnEmobiFilter;
        this.fabBycity = fabBycity;
        this.fabBydistance = fabBydistance;
        this.favouritesEmptyDetails = favouritesEmptyDetails;
        this.favouritesEmptyWarning = favouritesEmptyWarning;
        this.itemCount = itemCount;
        this.locationsListBycity = locationsListBycity;
        this.locationsListBydistance = locationsListBydistance;
        this.sortButton = sortButton;
        this.sortButtonContainer = sortButtonContainer;
        this.title = title;
    }

    /**
     * Implementations must record the model and schedule a rebind; null is accepted.
     */
    public abstract void setVm(@Nullable EMFavouriteChargersViewModel vm);

    @Nullable
    public EMFavouriteChargersViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates with the default DataBindingComponent; attachToRoot decides whether the new root is
     * added to root or only takes layout parameters from it.
     */
    @NonNull
    public static FragmentFavouritesListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form with an explicit component; it returns the binding class that the data
     * binding mapper links to this layout.
     */
    @NonNull
    @Deprecated
    public static FragmentFavouritesListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFavouritesListBinding>inflateInternal(inflater, R.layout.fragment_favourites_list, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, which leaves placement to the caller.
     */
    @NonNull
    public static FragmentFavouritesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Equivalent to the four-argument deprecated form with a null root and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static FragmentFavouritesListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentFavouritesListBinding>inflateInternal(inflater, R.layout.fragment_favourites_list, null, false, component);
    }

    /**
     * Wraps a view tree already inflated from fragment_favourites_list, using the default
     * component.
     */
    @NonNull
    public static FragmentFavouritesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id selects the binding class, and the cast assumes the view came from this
     * layout.
     */
    @NonNull
    @Deprecated
    public static FragmentFavouritesListBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentFavouritesListBinding)bind(component, view, R.layout.fragment_favourites_list);
    }
}
