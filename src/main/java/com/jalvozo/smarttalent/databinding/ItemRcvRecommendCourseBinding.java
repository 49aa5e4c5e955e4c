/*
 * Gives typed access to the item_rcv_recommend_course layout, which declares no child view fields,
 * so callers use the root. The inflate and bind methods pass that layout id to the ViewDataBinding
 * helpers to create or attach the concrete binding.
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

public abstract class ItemRcvRecommendCourseBinding extends ViewDataBinding {
  protected ItemRcvRecommendCourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRcvRecommendCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the default component here and in bind keeps both entry points building the binding
    // the same way.
    return ViewDataBinding.<ItemRcvRecommendCourseBinding>inflateInternal(inflater, R.layout.item_rcv_recommend_course, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRcvRecommendCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRcvRecommendCourseBinding bind(@NonNull View view) {
    return (ItemRcvRecommendCourseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rcv_recommend_course);
  }
}
