/*
 * Declares the views of the activity_all_course layout: a RecyclerView, a SmartRefreshLayout, a
 * TabLayout and a TitleBar. It also offers static factories that inflate that layout or bind an
 * existing view to it. The inflate overloads and bind each go through ViewDataBinding with
 * DataBindingUtil's default component. The fields are final and set only in the protected
 * constructor, which a concrete subclass calls with views it has already found.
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

public abstract class ActivityAllCourseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAllCourse;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TabLayout tabView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores views that were already located in the tree. This constructor does no lookup of its
   * own, so the caller decides which view fills each field.
   */
  protected ActivityAllCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAllCourse, SmartRefreshLayout smartLayout, TabLayout tabView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAllCourse = rvAllCourse;
    this.smartLayout = smartLayout;
    this.tabView = tabView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAllCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates R.layout.activity_all_course and returns the binding created for
    // it, cast to this type.
    return ViewDataBinding.<ActivityAllCourseBinding>inflateInternal(inflater, R.layout.activity_all_course, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so the caller must add the root
    // view itself.
    return inflate(inflater, null, false);
  }

  public static ActivityAllCourseBinding bind(@NonNull View view) {
    // Uses the default component and this layout's id, so the view passed in should come from
    // activity_all_course.
    return (ActivityAllCourseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_all_course);
  }
}
