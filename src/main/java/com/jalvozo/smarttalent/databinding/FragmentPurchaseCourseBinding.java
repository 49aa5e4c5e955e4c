/*
 * Exposes the purchased-course layout as a typed binding over a RecyclerView and a
 * SmartRefreshLayout, which a subclass fills once through the constructor. The inflate overloads
 * build the views and the binding together. The bind method wraps a view that already exists.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentPurchaseCourseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvUserCourse;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  protected FragmentPurchaseCourseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvUserCourse, SmartRefreshLayout srlLayout) {
    // The list comes first and the refresh layout second, and a subclass must pass them in that
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUserCourse = rvUserCourse;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static FragmentPurchaseCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentPurchaseCourseBinding>inflateInternal(inflater, R.layout.fragment_purchase_course, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPurchaseCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  public static FragmentPurchaseCourseBinding bind(@NonNull View view) {
    // The layout id lets the library choose this binding for a view inflated earlier.
    return (FragmentPurchaseCourseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_purchase_course);
  }
}
