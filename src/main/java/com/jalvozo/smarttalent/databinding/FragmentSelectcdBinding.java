/*
 * Exposes the two RecyclerViews of the fragment_selectcd layout and offers static factories that
 * inflate the layout, with or without a parent, or attach to a view already inflated from it.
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

public abstract class FragmentSelectcdBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBoutiqueCourse;

  @NonNull
  public final RecyclerView rvGoodCourse;

  /**
   * The parameter order is rvBoutiqueCourse then rvGoodCourse, so the subclass must pass the views
   * in this order, not in their array-slot order.
   */
  protected FragmentSelectcdBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvBoutiqueCourse, RecyclerView rvGoodCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBoutiqueCourse = rvBoutiqueCourse;
    this.rvGoodCourse = rvGoodCourse;
  }

  @NonNull
  public static FragmentSelectcdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentSelectcdBinding>inflateInternal(inflater, R.layout.fragment_selectcd, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectcdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller places the returned root into a container.
    return inflate(inflater, null, false);
  }

  public static FragmentSelectcdBinding bind(@NonNull View view) {
    return (FragmentSelectcdBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_selectcd);
  }
}
