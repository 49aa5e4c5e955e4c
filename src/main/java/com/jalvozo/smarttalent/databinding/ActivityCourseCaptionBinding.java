/*
 * Exposes the course-caption screen's RecyclerView and TitleBar, plus static inflate and bind
 * entry points for R.layout.activity_course_caption that use the default binding component. The
 * concrete subclass resolves both views and passes them to the protected constructor, which keeps
 * them in final fields.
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

public abstract class ActivityCourseCaptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvCourse;

  @NonNull
  public final TitleBar titleBar;

  /**
   * RecyclerView comes before TitleBar here, so the subclass casts slot 2 and then slot 1.
   */
  protected ActivityCourseCaptionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvCourse, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvCourse = rcvCourse;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCourseCaptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCourseCaptionBinding>inflateInternal(inflater, R.layout.activity_course_caption, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCourseCaptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityCourseCaptionBinding bind(@NonNull View view) {
    return (ActivityCourseCaptionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_course_caption);
  }
}
