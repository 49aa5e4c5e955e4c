/*
 * Exposes the activity_exam_sign_up layout's button, list, refresh container and title bar as
 * typed fields. Static methods inflate the layout or bind an existing view of it. The concrete
 * subclass locates these views and passes them to the constructor, and callers reach them as
 * public final fields.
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
import androidx.recyclerview.widget.RecyclerView;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityExamSignUpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnScan;

  @NonNull
  public final RecyclerView rvExamArrange;

  @NonNull
  public final SmartRefreshLayout smtLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Fields are set once here and never change for the binding's life.
   */
  protected ActivityExamSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnScan, RecyclerView rvExamArrange, SmartRefreshLayout smtLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScan = btnScan;
    this.rvExamArrange = rvExamArrange;
    this.smtLayout = smtLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityExamSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates by layout ID with the default component, attaching to root only if attachToRoot is
    // true.
    return ViewDataBinding.<ActivityExamSignUpBinding>inflateInternal(inflater, R.layout.activity_exam_sign_up, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExamSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to size the root against.
    return inflate(inflater, null, false);
  }

  public static ActivityExamSignUpBinding bind(@NonNull View view) {
    // Uses the default component and casts the shared helper's result to this type.
    return (ActivityExamSignUpBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_exam_sign_up);
  }
}
