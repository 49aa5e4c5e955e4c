/*
 * Holds typed references to the search field, back icon, RecyclerView and SmartRefreshLayout of
 * the search layout. Static helpers inflate the layout or bind an inflated view. The protected
 * constructor takes the views from the implementing subclass, and the final fields keep them for
 * the life of the binding.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvozo.smarttalent.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCourseSort;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Each argument is stored in the field of the same name once the superclass is set up.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, ImageView ivBack, RecyclerView rvCourseSort, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rvCourseSort = rvCourseSort;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from activity_search.
    return (ActivitySearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search);
  }
}
