/*
 * Gives typed access to the two RecyclerViews of the classify fragment layout, a content list and
 * a menu list. The inflate overloads build R.layout.fragment_classify through inflateInternal, and
 * bind wraps an existing view. Each returns this abstract type, whose fields the concrete subclass
 * fills through the protected constructor.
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

public abstract class FragmentClassifyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvClassifyContent;

  @NonNull
  public final RecyclerView rvMune;

  /**
   * rvClassifyContent comes before rvMune here, so a subclass must pass the content list first;
   * both share a type, so a swap would still compile.
   */
  protected FragmentClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvClassifyContent, RecyclerView rvMune) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvClassifyContent = rvClassifyContent;
    this.rvMune = rvMune;
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentClassifyBinding>inflateInternal(inflater, R.layout.fragment_classify, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentClassifyBinding bind(@NonNull View view) {
    return (FragmentClassifyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_classify);
  }
}
