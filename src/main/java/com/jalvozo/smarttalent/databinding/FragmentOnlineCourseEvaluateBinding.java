/*
 * Exposes the evaluation-list layout as a typed binding holding its RecyclerView and
 * SmartRefreshLayout, which a subclass supplies once through the constructor. The two inflate
 * overloads create the view tree and the binding together. The bind method wraps a view that was
 * already inflated.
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

public abstract class FragmentOnlineCourseEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEvaluate;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  protected FragmentOnlineCourseEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvEvaluate, SmartRefreshLayout srlLayout) {
    // Subclasses pass views already cast to these types, so the fields are final and are never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEvaluate = rvEvaluate;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static FragmentOnlineCourseEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. The root argument serves as the parent and is attached
    // to only when attachToRoot is true.
    return ViewDataBinding.<FragmentOnlineCourseEvaluateBinding>inflateInternal(inflater, R.layout.fragment_online_course_evaluate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnlineCourseEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  public static FragmentOnlineCourseEvaluateBinding bind(@NonNull View view) {
    // The layout id tells the library which binding to create for the given view.
    return (FragmentOnlineCourseEvaluateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_online_course_evaluate);
  }
}
