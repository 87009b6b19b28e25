/*
 * Concrete binding for the accept-terms layout: it locates the views by id through mapBindings,
 * hands them to the abstract parent, and tracks pending work in a dirty-flag word. executeBindings
 * writes nothing to the views and only clears the flags. setVm only stores the value without
 * marking anything dirty. Every read and write of mDirtyFlags is done under a lock on this.
 */
package com.lanmelin.toltopont.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanmelin.toltopont.BR;
import com.lanmelin.toltopont.R;

public class FragmentAcceptTermsBindingImpl extends FragmentAcceptTermsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root
    // layout, so the ids take slots 1 to 7 and the array size passed below is 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.accept_terms_list, 2);
    sViewsWithIds.put(R.id.cbAcceptAll, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.agree_all_text, 5);
    sViewsWithIds.put(R.id.accept_terms_button_accept, 6);
    sViewsWithIds.put(R.id.accept_terms_button_cancel, 7);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentAcceptTermsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentAcceptTermsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 registers no observable fields, which is why onFieldChange always returns false; each
    // cast index matches a slot in sViewsWithIds, for example slot 6 is the accept button.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.CheckBox) bindings[3]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root layout's tag is cleared after the views are found, and setRootTag then records this
    // binding on the root so it can be looked up from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the single flag this class sets; requestRebind then schedules executeBindings.
        mDirtyFlags = 0x2L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any variable id other than BR.vm returns false, so callers can tell the layout does not take
    // that variable.
    if (BR.vm == variableId) {
      setVm((com.lanmelin.toltopont.feature.login.terms.viewmodel.AcceptTermsListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.lanmelin.toltopont.feature.login.terms.viewmodel.AcceptTermsListViewModel Vm) {
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets every bit, including the all-ones starting value, so hasPendingBindings returns
      // false afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
