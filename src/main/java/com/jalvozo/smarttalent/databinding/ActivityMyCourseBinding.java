/*
 * Typed handle for activity_my_course, holding as final fields a CoordinatorLayout, a MonthPager
 * from a calendar library, a RecyclerView and three TextViews for year, month and day. Instances
 * come from inflate, which creates the view tree, or from bind, which wraps a view already built
 * from this layout. Both route through the data binding runtime with its default component.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvozo.smarttalent.R;
import com.ldf.calendar.view.MonthPager;

public abstract class ActivityMyCourseBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout content;

  @NonNull
  public final MonthPager mMonthPager;

  @NonNull
  public final RecyclerView revShowClass;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  /**
   * Stores each view as passed, with no checks. A wrong argument order would silently swap fields
   * of the same type, such as the three TextViews.
   */
  protected ActivityMyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout content, MonthPager mMonthPager, RecyclerView revShowClass, TextView tvDay, TextView tvMonth, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.mMonthPager = mMonthPager;
    this.revShowClass = revShowClass;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityMyCourseBinding>inflateInternal(inflater, R.layout.activity_my_course, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  public static ActivityMyCourseBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from activity_my_course.
    return (ActivityMyCourseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_course);
  }
}
