/*
 * Gives typed access to the item_rcv_course_sort layout; it declares no child view fields, so
 * callers work through the root. The inflate and bind methods pass that layout id to the
 * ViewDataBinding helpers, which create or attach the concrete binding.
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

public abstract class ItemRcvCourseSortBinding extends ViewDataBinding {
  protected ItemRcvCourseSortBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRcvCourseSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemRcvCourseSortBinding>inflateInternal(inflater, R.layout.item_rcv_course_sort, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRcvCourseSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRcvCourseSortBinding bind(@NonNull View view) {
    // The result is cast to this type, so the view should come from item_rcv_course_sort.
    return (ItemRcvCourseSortBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rcv_course_sort);
  }
}
