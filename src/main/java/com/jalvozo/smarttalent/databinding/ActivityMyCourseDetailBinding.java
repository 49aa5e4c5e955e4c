/*
 * Typed handle for activity_my_course_detail, exposing as final fields a TitleBar widget, a
 * course-name TextView, a SmartRefreshLayout and a RecyclerView. Callers get one via inflate,
 * which inflates the layout, or via bind, which wraps an existing view from it. In both cases the
 * data binding runtime, using the default component, builds the concrete class.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMyCourseDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvCourseSign;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMyCurrentCourseName;

  /**
   * Stores the four views unchanged; subclasses pass them already cast to these types.
   */
  protected ActivityMyCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvCourseSign, SmartRefreshLayout srlLayout, TitleBar titleBar, TextView tvMyCurrentCourseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvCourseSign = rcvCourseSign;
    this.srlLayout = srlLayout;
    this.titleBar = titleBar;
    this.tvMyCurrentCourseName = tvMyCurrentCourseName;
  }

  @NonNull
  public static ActivityMyCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityMyCourseDetailBinding>inflateInternal(inflater, R.layout.activity_my_course_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  public static ActivityMyCourseDetailBinding bind(@NonNull View view) {
    // Casts the runtime's result, which fits only a view from activity_my_course_detail.
    return (ActivityMyCourseDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_course_detail);
  }
}
