/*
 * Declares typed handles for the start-evaluation layout, which holds an evaluation button and a
 * TitleBar from the app's widget package. The inflate and bind methods are the only entry points
 * shown. The simpler ones add the default component and forward to the deprecated ones, which let
 * the data binding runtime inflate activity_start_evaluation and build the concrete subclass. That
 * subclass sets both final fields once.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;

public abstract class ActivityStartEvaluationBinding extends ViewDataBinding {
    @NonNull
    public final Button btnEvaluation;
    @NonNull
    public final TitleBar titleBar;
    /**
     * The subclass passes the button first, then the title bar, matching the field order.
     */
    protected ActivityStartEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnEvaluation
        , TitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEvaluation = btnEvaluation;
        this.titleBar = titleBar;
    }
    @NonNull
    public static ActivityStartEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStartEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
          , @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding built for it.
        return (ActivityStartEvaluationBinding)ViewDataBinding.<ActivityStartEvaluationBinding>inflateInternal(inflater
                , R.layout.activity_start_evaluation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStartEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no generated layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStartEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityStartEvaluationBinding)ViewDataBinding.<ActivityStartEvaluationBinding>inflateInternal(inflater
                , R.layout.activity_start_evaluation, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityStartEvaluationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view, and the layout id decides which binding is built.
     */
    @NonNull
    @Deprecated
    public static ActivityStartEvaluationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityStartEvaluationBinding)bind(bindingComponent, view, R.layout.activity_start_evaluation);
    }
}
