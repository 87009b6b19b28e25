/*
 * Binds a SubscriptionViewModel to the subscription screen: a close button, a title label, a list
 * and an included type-switch layout. Setting the view model, or a change in one of its observable
 * fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and refreshes only the views whose inputs are marked. The dark-mode flag drives the
 * root background, the label text colour and the close-button tint, while the adapter and item
 * decoration feed the list. The included binding shares this one's lifecycle owner, invalidation
 * and pending state, and receives its view model from vm before it is executed at the end of each
 * pass.
 */
package com.lanmelin.toltopont.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.base.adapter.ViewBindingAdapter;
import com.lanmelin.toltopont.feature.subscriptions.home.adapter.SubscriptionAdapter;
import com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.EMSubscriptionTypeSwitchViewModel;
import com.lanmelin.toltopont.feature.subscriptions.home.viewmodel.SubscriptionViewModel;
import com.lanmelin.toltopont.model.command.Command;

public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 5 to match the five slots of the bindings array; the entry below says the root
        // view (index 0) holds one include of em_subscription_type_switch_layout, whose binding
        // lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"em_subscription_type_switch_layout"},
            new int[] {4},
            new int[] {R.layout.em_subscription_type_switch_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySubscriptionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-slot array: 0 the root ConstraintLayout, 1 the
        // close button, 2 the label, 3 the list, 4 the included binding. The private constructor
        // then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, matching the four cases in onFieldChange: dark
        // mode, item decoration, the included binding and the adapter.
        super(bindingComponent, root, 4
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (EmSubscriptionTypeSwitchLayoutBinding) bindings[4]
            , (RecyclerView) bindings[3]
            );
        // Clearing the tags drops the markers mapBindings used to find these views, so the tags
        // are free again.
        this.buttonClose.setTag(null);
        this.labelSubscriptions.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included layout's binding as a child of this one so it is tracked together
        // with it.
        setContainedBinding(this.subscriptionToggleView);
        this.subscriptionsRecyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets every view, even before a view model is
        // supplied; with vm null the views get the light-mode resources and a null adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 is inside every mask tested in
                // executeBindings, so this bit alone forces a full refresh.
                mDirtyFlags = 0x20L;
        }
        // Also invalidates the included layout so its views are redone in the same pass.
        subscriptionToggleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as well, because its bindings are run from
        // this binding's executeBindings.
        if (subscriptionToggleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here; any other id returns false so the caller can tell
        // the value was not applied.
        if (BR.vm == variableId) {
            setVm((SubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SubscriptionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is inside every mask in executeBindings, so a new view model re-reads all of
            // its fields and moves every listener registration over to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes with the same lifecycle.
        subscriptionToggleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 dark mode, 1 item decoration, 3
        // adapter) or slot 2 for the included binding; each handler sets the matching dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVmDarkMode((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmItemDecoration((ObservableField<RecyclerView.ItemDecoration>) object, fieldId);
            case 2 :
                return onChangeSubscriptionToggleView((EmSubscriptionTypeSwitchLayoutBinding) object, fieldId);
            case 3 :
                return onChangeVmAdapter((ObservableField<SubscriptionAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDarkMode(ObservableBoolean VmDarkMode, int fieldId) {
        // Here and in the three handlers below, only whole-object notifications (BR._all) set the
        // bit; a notification for a specific property id returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemDecoration(ObservableField<RecyclerView.ItemDecoration> VmItemDecoration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscriptionToggleView(EmSubscriptionTypeSwitchLayoutBinding SubscriptionToggleView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAdapter(ObservableField<SubscriptionAdapter> VmAdapter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under the lock means a change arriving during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmDarkModeGet = false;
        Command vmNavigateBackCommand = null;
        EMSubscriptionTypeSwitchViewModel vmSubscriptionTypeSwitchViewModel = null;
        ObservableBoolean vmDarkMode = null;
        Drawable vmDarkModeBackground = null;
        SubscriptionAdapter vmAdapterGet = null;
        RecyclerView.ItemDecoration vmItemDecorationGet = null;
        ObservableField<RecyclerView.ItemDecoration> vmItemDecoration = null;
        ObservableField<SubscriptionAdapter> vmAdapter = null;
        int vmDarkModeLabelColor = 0;
        int vmDarkModeButtonColor = 0;
        SubscriptionViewModel vm = mVm;

        // 0x3b covers every bit except the included binding's 0x4, which needs no reads from vm.
        // Example: only vm.darkMode fired, so dirtyFlags is 0x1; this block runs, the 0x30 reads
        // are skipped, the 0x31 block recomputes the colours, and the 0x32 and 0x38 blocks are
        // skipped.
        if ((dirtyFlags & 0x3bL) != 0) {
                if ((dirtyFlags & 0x30L) != 0) {
                        // read vm.subscriptionTypeSwitchViewModel
                        vmSubscriptionTypeSwitchViewModel = (((dirtyFlags & 0x30L) != 0) && (vm != null)) ? vm.getSubscriptionTypeSwitchViewModel() : null;
                        // read vm.navigateBackCommand
                        vmNavigateBackCommand = (((dirtyFlags & 0x30L) != 0) && (vm != null)) ? vm.getNavigateBackCommand() : null;
                }
                // Runs when dark mode, vm or everything is dirty. If vm or its darkMode field is
                // null, vmDarkModeGet stays false and the light resources are chosen.
                if ((dirtyFlags & 0x31L) != 0) {
                        // read vm.darkMode
                        vmDarkMode = (vm != null) ? vm.getDarkMode() : null;
                        // Points the slot 0 listener at the current darkMode object, or removes it
                        // when that object is null, so later changes on it reach
                        // onChangeVmDarkMode.
                        updateRegistration(0, vmDarkMode);

                        if (vmDarkMode != null) {
                            // read vm.darkMode.get()
                            vmDarkModeGet = vmDarkMode.get();
                        }

                    if((dirtyFlags & 0x31L) != 0) {
                        if(vmDarkModeGet) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(vmDarkModeGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                        // read vm.darkMode.get() ? @drawable/black_background_color : @drawable/background_color
                        vmDarkModeBackground = ((vmDarkModeGet) ? (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.black_background_color)) : (AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.background_color)));
                        // read vm.darkMode.get() ? @color/nd_dark_text_color_light : @color/dark_gray
                        vmDarkModeLabelColor = ((vmDarkModeGet) ? (getColorFromResource(labelSubscriptions, R.color.nd_dark_text_color_light)) : (getColorFromResource(labelSubscriptions, R.color.dark_gray)));
                        // read vm.darkMode.get() ? @color/white : @color/dark_gray
                        vmDarkModeButtonColor = ((vmDarkModeGet) ? (getColorFromResource(buttonClose, R.color.white)) : (getColorFromResource(buttonClose, R.color.dark_gray)));
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (vm != null) {
                            // read vm.itemDecoration
                            vmItemDecoration = vm.getItemDecoration();
                        }
                        // Registered even when null, so a listener left on a previous view model's
                        // field is removed.
                        updateRegistration(1, vmItemDecoration);


                        if (vmItemDecoration != null) {
                            // read vm.itemDecoration.get()
                            vmItemDecorationGet = vmItemDecoration.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (vm != null) {
                            // read vm.adapter
                            vmAdapter = vm.getAdapter();
                        }
                        // Slot 3 follows the current adapter field; a change to it sets 0x8, which
                        // reruns only this block and the setAdapter step below.
                        updateRegistration(3, vmAdapter);


                        if (vmAdapter != null) {
                            // read vm.adapter.get()
                            vmAdapterGet = vmAdapter.get();
                        }
                }
        }
        // View writes happen after all reads, each under the same mask that computed its value, so
        // a view is touched only when one of its inputs is dirty.
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapter.setTintCompat(this.buttonClose, vmDarkModeButtonColor);
            this.labelSubscriptions.setTextColor(vmDarkModeLabelColor);
            // Fully qualified because the project's own ViewBindingAdapter is imported under the
            // same simple name.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, vmDarkModeBackground);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapter.setCommand(this.buttonClose, vmNavigateBackCommand);
            // Hands the included layout the switch view model read from vm; the included layout's
            // pending work then runs in executeBindingsOn below.
            this.subscriptionToggleView.setVm(vmSubscriptionTypeSwitchViewModel);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // If vm or vm.adapter is null, or the field holds null, the list is given a null
            // adapter.
            this.subscriptionsRecyclerView.setAdapter(vmAdapterGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingAdapter.addItemDecoration(this.subscriptionsRecyclerView, vmItemDecorationGet);
        }
        // Runs the included layout's pending bindings after this pass has set its view model.
        executeBindingsOn(subscriptionToggleView);
    }
    // dirty flag bits: 0x1 vm.darkMode, 0x2 vm.itemDecoration, 0x4 subscriptionToggleView,
    // 0x8 vm.adapter, 0x10 vm, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
