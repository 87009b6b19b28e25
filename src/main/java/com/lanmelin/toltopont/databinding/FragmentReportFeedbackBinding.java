/*
 * Gives callers typed access to the report-feedback layout's views and its bindable view model,
 * and supplies static factories that inflate that layout or attach to one already inflated. The
 * factories return a concrete subclass that implements setVm and the view updates. Callers read
 * views from the final fields and set the model through setVm.
 */
package com.lanmelin.toltopont.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanmelin.toltopont.R;
import com.lanmelin.toltopont.feature.locationdetail.report.EMFeedbackViewModel;

public abstract class FragmentReportFeedbackBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText reportFeedbackEmailtextview;

    @NonNull
    public final EditText reportFeedbackMessagetextview;

    @NonNull
    public final TextInputLayout textField;

    @NonNull
    public final TextView title;

    /**
     * Current view model. It stays null until setVm is called, and the subclass reads it on each
     * rebind and when writing edited message text back.
     */
    @Bindable
    protected EMFeedbackViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the base class reserves for change
     * tracking, and the subclass passes 1. The view arguments are stored as given, so their order
     * must match the subclass's call.
     */
    protected FragmentReportFeedbackBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, TextInputEditText reportFeedbackEmailtextview,
                                            EditText reportFeedbackMessagetextview,
                                            TextInputLayout textField,
                                            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.reportFeedbackEmailtextview = reportFeedbackEmailtextview;
        this.reportFeedbackMessagetextview = reportFeedbackMessagetextview;
        this.textField = textField;
        this.title = title;
    }

    /**
     * Implemented by the subclass, which also marks the model as changed and schedules a rebind.
     */
    public abstract void setVm(@Nullable EMFeedbackViewModel vm);

    @Nullable
    public EMFeedbackViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentReportFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentReportFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReportFeedbackBinding>inflateInternal(inflater, R.layout.fragment_report_feedback, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is not added to any
     * view group.
     */
    @NonNull
    public static FragmentReportFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static FragmentReportFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        return ViewDataBinding.<FragmentReportFeedbackBinding>inflateInternal(inflater, R.layout.fragment_report_feedback, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_report_feedback layout, and the result is
     * cast to this type.
     */
    @NonNull
    public static FragmentReportFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated use {@link #bind(View)}
     */
    @NonNull
    @Deprecated
    public static FragmentReportFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentReportFeedbackBinding) bind(component, view, R.layout.fragment_report_feedback);
    }
}
