/*
 * Provides the typed views of the get-job fragment layout: a root container, four text labels and
 * a ViewPager. Both inflate overloads build R.layout.fragment_get_job through inflateInternal and
 * the default component, and bind wraps an existing view of that layout. The concrete subclass
 * passes the six views to the protected constructor, which stores each in a public final field.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.jalvozo.smarttalent.R;

public abstract class FragmentGetJobBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, llView receives the layout's root view from the subclass, not a child
   * found by id.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvJobPost;

  @NonNull
  public final TextView tvJobWork;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final ViewPager vpJob;

  protected FragmentGetJobBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llView, TextView tvJobPost, TextView tvJobWork, TextView tvLocation, TextView tvSelect, ViewPager vpJob) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llView = llView;
    this.tvJobPost = tvJobPost;
    this.tvJobWork = tvJobWork;
    this.tvLocation = tvLocation;
    this.tvSelect = tvSelect;
    this.vpJob = vpJob;
  }

  @NonNull
  public static FragmentGetJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentGetJobBinding>inflateInternal(inflater, R.layout.fragment_get_job, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGetJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentGetJobBinding bind(@NonNull View view) {
    return (FragmentGetJobBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_get_job);
  }
}
