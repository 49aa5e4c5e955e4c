/*
 * Gives typed access to the course-introduction layout. It holds a teacher image, a class-course
 * RecyclerView, a WebView and eight TextViews for title, subtitle, count, two prices, introduction
 * and teacher details. A subclass fills every field once through the constructor. The inflate
 * overloads build views and binding in one step. The bind method wraps an existing view from the
 * same layout.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvozo.smarttalent.R;

public abstract class FragmentOnlineCourseIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTeacherIcon;

  @NonNull
  public final RecyclerView rcvClassCourse;

  @NonNull
  public final TextView tvCourseIntroduce;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDiscount;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherSummary;

  @NonNull
  public final TextView tvTimeOfNumber;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each of the eleven views is final and marked non-null, and the subclass casts every one from
   * its array slot before this constructor runs.
   */
  @NonNull
  public final WebView wbView;

  protected FragmentOnlineCourseIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivTeacherIcon, RecyclerView rcvClassCourse, TextView tvCourseIntroduce, TextView tvPrice, TextView tvPriceDiscount, TextView tvSubtitle, TextView tvTeacherName, TextView tvTeacherSummary, TextView tvTimeOfNumber, TextView tvTitle, WebView wbView) {
    // The parameters follow the alphabetical order of the field names, not the order of the views
    // in the layout. A subclass must match this order exactly.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeacherIcon = ivTeacherIcon;
    this.rcvClassCourse = rcvClassCourse;
    this.tvCourseIntroduce = tvCourseIntroduce;
    this.tvPrice = tvPrice;
    this.tvPriceDiscount = tvPriceDiscount;
    this.tvSubtitle = tvSubtitle;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherSummary = tvTeacherSummary;
    this.tvTimeOfNumber = tvTimeOfNumber;
    this.tvTitle = tvTitle;
    this.wbView = wbView;
  }

  @NonNull
  public static FragmentOnlineCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. The root argument is the parent, which is attached to
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentOnlineCourseIntroduceBinding>inflateInternal(inflater, R.layout.fragment_online_course_introduce, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnlineCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new tree unattached with no parent, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static FragmentOnlineCourseIntroduceBinding bind(@NonNull View view) {
    // The layout id lets the library pick the binding for a view that was inflated earlier.
    return (FragmentOnlineCourseIntroduceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_online_course_introduce);
  }
}
