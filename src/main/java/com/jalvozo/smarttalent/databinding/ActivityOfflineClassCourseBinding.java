/*
 * Abstract typed binding for activity_offline_class_course. It holds references to the title bar,
 * a SmartRefreshLayout and a RecyclerView for the course list. Instances come from inflate, which
 * creates the layout, or from bind, which wraps an existing view. Both pass the layout id and the
 * default binding component to the data binding library.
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
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityOfflineClassCourseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOfflineCourse;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Views arrive in alphabetical field order (rvOfflineCourse, srlLayout, titleBar). A subclass
   * must pass its casts in exactly this order, since all three parameters differ in type and a
   * swap would not compile.
   */
  protected ActivityOfflineClassCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvOfflineCourse, SmartRefreshLayout srlLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOfflineCourse = rvOfflineCourse;
    this.srlLayout = srlLayout;
    this.titleBar = titleBar;
  }

  /**
   * Inflates the layout under root. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityOfflineClassCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityOfflineClassCourseBinding>inflateInternal(inflater, R.layout.activity_offline_class_course, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with a null parent and no attaching.
   */
  @NonNull
  public static ActivityOfflineClassCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from activity_offline_class_course and casts the result to this
   * type.
   */
  public static ActivityOfflineClassCourseBinding bind(@NonNull View view) {
    return (ActivityOfflineClassCourseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_offline_class_course);
  }
}
