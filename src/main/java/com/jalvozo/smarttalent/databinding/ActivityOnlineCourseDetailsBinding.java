/*
 * Abstract binding for activity_online_course_details that declares no view fields, so the root
 * from the base class is the only view it offers. The static methods inflate the layout or wrap an
 * existing view through the default binding component.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;

public abstract class ActivityOnlineCourseDetailsBinding extends ViewDataBinding {
  /**
   * Only forwards to the base class, because there are no view references to store.
   */
  protected ActivityOnlineCourseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates the layout under root. When attachToRoot is false, root supplies only layout
   * parameters.
   */
  @NonNull
  public static ActivityOnlineCourseDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityOnlineCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_online_course_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and no attaching.
   */
  @NonNull
  public static ActivityOnlineCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from activity_online_course_details and casts the result to this
   * type.
   */
  public static ActivityOnlineCourseDetailsBinding bind(@NonNull View view) {
    return (ActivityOnlineCourseDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_online_course_details);
  }
}
