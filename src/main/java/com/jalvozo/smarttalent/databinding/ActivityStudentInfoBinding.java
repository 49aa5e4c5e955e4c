/*
 * Gives callers typed, non-null references to the views of the activity_student_info layout. The
 * inflate overloads create the view tree and the bind overloads wrap an existing one. Both go
 * through ViewDataBinding helpers keyed by that layout ID, which return the concrete subclass
 * whose constructor fills the fields. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityStudentInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvStudent;

  /**
   * Typed as the library's SmartRefreshLayout, so its refresh methods can be called without a
   * cast.
   */
  @NonNull
  public final SmartRefreshLayout smtLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameters follow the alphabetical field order. The subclass must pass the views in that
   * order, because nothing checks which view lands in which field.
   */
  protected ActivityStudentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvStudent, SmartRefreshLayout smtLayout, TabLayout tabLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStudent = rvStudent;
    this.smtLayout = smtLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  /**
   * With attachToRoot false, the parent only supplies layout parameters, and the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static ActivityStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout's ID; the non-deprecated overloads only fill
    // in the default component.
    return ViewDataBinding.<ActivityStudentInfoBinding>inflateInternal(inflater, R.layout.activity_student_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityStudentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so no parent layout parameters are applied to the root.
    return ViewDataBinding.<ActivityStudentInfoBinding>inflateInternal(inflater, R.layout.activity_student_info, null, false, component);
  }

  public static ActivityStudentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityStudentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, using its layout ID, and casts the result to
    // this type.
    return (ActivityStudentInfoBinding)bind(component, view, R.layout.activity_student_info);
  }
}
