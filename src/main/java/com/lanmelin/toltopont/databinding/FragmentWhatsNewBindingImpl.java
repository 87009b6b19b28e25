/*
 * Concrete binding for the "what's new" screen. Setting the click handler or the view model sets
 * bits in mDirtyFlags and requests a rebind. The view model is also registered as observed field
 * 0, so its property changes arrive through onFieldChange and set their own bits. executeBindings
 * takes and clears the flags. It then updates only the views whose inputs changed: the close
 * icon's listener, the header drawable chosen by isDark, and the subtitle text. Bits are 0x1 view
 * model, 0x2 handler, 0x4 isDark, 0x8 subTitle and 0x10 full invalidation.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class FragmentWhatsNewBindingImpl extends FragmentWhatsNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These four views have ids but no expressions. closeIcon, headerImage and tvSubTitle are
        // found through their binding tags at slots 2, 1 and 3, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView5, 4);
        sViewsWithIds.put(R.id.webviewWhatsNew, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.guideline5, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mNextClickHandlerOnClickAndroidViewViewOnClickListener;

    public FragmentWhatsNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The count 1 passed to super reserves one observable slot, used by updateRegistration(0, ...)
     * in setViewModel.
     */
    private FragmentWhatsNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[5]
            );
        // These views carry binding tags that mapBindings used to find them. Clearing the tags
        // leaves them free for other use.
        this.closeIcon.setTag(null);
        this.headerImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting only 0x10 is enough to refresh everything, because each mask tested in
     * executeBindings includes that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: nextClickHandler, 7: viewModel
        if (BR.nextClickHandler == variableId) {
            setNextClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.lanmelin.toltopont.feature.settings.instructionviews.whatsnew.viewmodel.WhatsNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which executeBindings tests with mask 0x12. A handler change therefore rewires
     * only the close icon.
     */
    public void setNextClickHandler(@Nullable android.view.View.OnClickListener NextClickHandler) {
        this.mNextClickHandler = NextClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.nextClickHandler);
        super.requestRebind();
    }
    /**
     * updateRegistration moves observation to the new model in slot 0, so later property changes
     * of this model reach onFieldChange. Setting 0x1 refreshes both the header image and the
     * subtitle.
     */
    public void setViewModel(@Nullable com.lanmelin.toltopont.feature.settings.instructionviews.whatsnew.viewmodel.WhatsNewViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only slot 0, the view model, is observed, and any other slot reports no change. A true
     * result from onChangeViewModel makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanmelin.toltopont.feature.settings.instructionviews.whatsnew.viewmodel.WhatsNewViewModel) object, fieldId);
        }
        return false;
    }
    // fieldId 0: whole model, 2: isDark, 4: subTitle
    private boolean onChangeViewModel(com.lanmelin.toltopont.feature.settings.instructionviews.whatsnew.viewmodel.WhatsNewViewModel ViewModel, int fieldId) {
        // BR._all marks the whole model dirty (0x1). isDark and subTitle set narrower bits, so one
        // property change refreshes just its own view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.isDark) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.subTitle) {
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
        // The flags are copied and zeroed under the lock. A setter that runs during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsDark = false;
        java.lang.String viewModelSubTitle = null;
        android.view.View.OnClickListener nextClickHandler = mNextClickHandler;
        com.lanmelin.toltopont.feature.settings.instructionviews.whatsnew.viewmodel.WhatsNewViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxViewModelIsDarkViewR1DrawableIcWhatsNewViewR1DrawableIcWhatsNewDark = null;
        OnClickListenerImpl nextClickHandlerAndroidViewViewOnClickListener = null;

        // 0x12 covers the handler bit and full invalidation. When the handler is null, the local
        // listener stays null and the close icon's listener is cleared below.
        if ((dirtyFlags & 0x12L) != 0) {
                if (nextClickHandler != null) {
                    // One wrapper instance is created lazily and reused. setValue returns the
                    // wrapper itself for a non-null handler.
                    nextClickHandlerAndroidViewViewOnClickListener = (((mNextClickHandlerOnClickAndroidViewViewOnClickListener == null) ? (mNextClickHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mNextClickHandlerOnClickAndroidViewViewOnClickListener).setValue(nextClickHandler));
                }
        }
        // 0x1d is the union of the view-model, isDark, subTitle and invalidation bits. A lone
        // handler change (0x2) skips all view-model reads.
        if ((dirtyFlags & 0x1dL) != 0) {


                if ((dirtyFlags & 0x15L) != 0) {
                        // A null view model counts as not dark, which selects the ic_whats_new
                        // drawable.
                        viewModelIsDark = (viewModel != null) ? viewModel.getIsDark() : false;
                    if((dirtyFlags & 0x15L) != 0) {
                        if(viewModelIsDark) {
                                // 0x40 marks the dark branch and 0x20 the light one. These bits go
                                // only into the local copy, never into mDirtyFlags.
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDark)
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsDarkViewR1DrawableIcWhatsNewViewR1DrawableIcWhatsNewDark = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDark)?androidx.appcompat.content.res.AppCompatResources.getDrawable(headerImage.getContext(), R.drawable.ic_whats_new_dark):androidx.appcompat.content.res.AppCompatResources.getDrawable(headerImage.getContext(), R.drawable.ic_whats_new);
                }
                // 0x19 fires for view-model, subTitle or invalidation changes. For example, a
                // subTitle change sets 0x8, and 0x8 & 0x19 is non-zero while 0x8 & 0x15 is zero,
                // so only the text is refreshed.
                if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subTitle
                        viewModelSubTitle = viewModel.getSubTitle();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // Receives either the wrapper or null, so clearing the handler detaches the click
            // listener.
            this.closeIcon.setOnClickListener(nextClickHandlerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs when the view model, isDark or invalidation bit is set. The drawable was
            // resolved against headerImage's context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.headerImage, androidxDatabindingViewDataBindingSafeUnboxViewModelIsDarkViewR1DrawableIcWhatsNewViewR1DrawableIcWhatsNewDark);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null view model gives null subtitle text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, viewModelSubTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Stores the delegate and returns null for a null value, so callers pass null to
         * setOnClickListener rather than a wrapper with no target.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to the handler stored by the latest setValue call.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
