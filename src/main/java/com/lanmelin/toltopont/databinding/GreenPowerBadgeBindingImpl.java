/*
 * Implements the badge binding by recording which values changed in a bit mask and applying them
 * to the views in one pass. Each setter stores its value, sets its bit, notifies property
 * listeners and asks for a rebind. executeBindings then takes and clears the mask under the lock
 * and pushes only the values whose own bit, or the full-invalidate bit, is set. The constructor
 * maps the root, image and text views, clears their tags and calls invalidateAll so the first pass
 * writes both values.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Dirty bits are 0x1 for a new backgroundResource, 0x2 for a new text and 0x4 for a full
 * invalidate. Nothing is observed, so the views refresh only through the setters or invalidateAll.
 */
public class GreenPowerBadgeBindingImpl extends GreenPowerBadgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null tables: mapBindings collects only the tagged views, into slots 0 to 2.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Every bit is set before the constructor body runs, so a binding is pending until
     * invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;

    public GreenPowerBadgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views are mapped: the root, the background image and the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private GreenPowerBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is watched, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // The tags used to locate these views during mapping are cleared now that the views are
        // held in fields.
        this.greenPowerBadgeBackground.setTag(null);
        this.greenPowerBadgeText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 already selects both views in executeBindings, so
            // earlier bits add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the starting all-ones value, means executeBindings still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids this layout does not declare return false, so a caller can tell whether the variable
        // was accepted.
        boolean variableSet = true;
        // 1 is the generated id of "backgroundResource" and 5 the id of "text"
        if (com.lanmelin.toltopont.BR.backgroundResource == variableId) {
            setBackgroundResource((android.graphics.drawable.Drawable) variable);
        } else if (com.lanmelin.toltopont.BR.text == variableId) {
            setText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBackgroundResource(@Nullable android.graphics.drawable.Drawable BackgroundResource) {
        this.mBackgroundResource = BackgroundResource;
        synchronized (this) {
            // OR keeps a pending text change; e.g. mask 0x2 becomes 0x3 and the next pass updates
            // both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lanmelin.toltopont.BR.backgroundResource);
        // requestRebind schedules executeBindings instead of running it, so several setters in a
        // row lead to one pass.
        super.requestRebind();
    }

    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanmelin.toltopont.BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the mask under the lock means a setter called during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable backgroundResource = mBackgroundResource;
        java.lang.String text = mText;

        // 0x5 is the background bit or the full-invalidate bit; e.g. mask 0x2 from setText alone
        // skips the background.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null drawable is passed through, which clears the image view's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.greenPowerBadgeBackground, backgroundResource);
        }
        // 0x6 is the text bit or the full-invalidate bit; e.g. mask 0x1 skips the text view.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.greenPowerBadgeText, text);
        }
    }
    /* flag mapping
        flag 0 (0x1L): backgroundResource
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
