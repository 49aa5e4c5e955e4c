/*
 * Exposes the recommended-course layout as a typed binding over a RecyclerView and a
 * SmartRefreshLayout, which a subclass assigns once through the constructor. The inflate overloads
 * create the tree and the binding together. The bind method attaches to a view already inflated
 * from this layout.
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

public abstract class FragmentRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCourseSort;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  protected FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCourseSort, SmartRefreshLayout srlLayout) {
    // The RecyclerView precedes the refresh layout in the parameters, and subclasses must follow
    // that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCourseSort = rvCourseSort;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and attaches to root only if attachToRoot is true.
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static FragmentRecommendBinding bind(@NonNull View view) {
    // The layout id selects the binding created for the view.
    return (FragmentRecommendBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_recommend);
  }
}
