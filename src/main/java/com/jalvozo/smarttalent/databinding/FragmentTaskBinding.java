/*
 * Exposes a RecyclerView, a SmartRefreshLayout and a TextView from the fragment_task layout, and
 * offers static factories that inflate the layout, with or without a parent, or attach to a view
 * already inflated from it.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvozo.smarttalent.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOnlineTask;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TextView tvNoTask;

  /**
   * Views arrive in field order (rvOnlineTask, srlLayout, tvNoTask), which differs from their slot
   * order in the subclass.
   */
  protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvOnlineTask, SmartRefreshLayout srlLayout, TextView tvNoTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOnlineTask = rvOnlineTask;
    this.srlLayout = srlLayout;
    this.tvNoTask = tvNoTask;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached root that the caller must attach.
    return inflate(inflater, null, false);
  }

  public static FragmentTaskBinding bind(@NonNull View view) {
    // The cast assumes the lookup for fragment_task returns a binding of this type.
    return (FragmentTaskBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_task);
  }
}
