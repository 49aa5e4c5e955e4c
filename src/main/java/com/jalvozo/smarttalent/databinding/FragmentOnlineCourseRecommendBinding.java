/*
 * Wraps the recommendation layout as a binding with no view fields, because the layout has no
 * id-tagged views. The inflate overloads create the tree and the binding together. The bind method
 * attaches to a view already inflated from this layout.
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

public abstract class FragmentOnlineCourseRecommendBinding extends ViewDataBinding {
  protected FragmentOnlineCourseRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentOnlineCourseRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentOnlineCourseRecommendBinding>inflateInternal(inflater, R.layout.fragment_online_course_recommend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnlineCourseRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller receives an unattached tree and must add getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  public static FragmentOnlineCourseRecommendBinding bind(@NonNull View view) {
    // The layout id selects the binding created for the view.
    return (FragmentOnlineCourseRecommendBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_online_course_recommend);
  }
}
