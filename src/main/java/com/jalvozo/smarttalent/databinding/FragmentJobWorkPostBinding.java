/*
 * Exposes the list view and the pull-to-refresh container of the fragment_job_work_post layout as
 * final typed fields. Callers obtain an instance by inflating the layout through either inflate
 * overload, or by wrapping an existing view with bind. Every path uses the default binding
 * component, and the fields are assigned once in the constructor that the concrete subclass calls.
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

public abstract class FragmentJobWorkPostBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvJobWorkPost;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  protected FragmentJobWorkPostBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvJobWorkPost, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvJobWorkPost = rcvJobWorkPost;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static FragmentJobWorkPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates fragment_job_work_post; when attachToRoot is false the parent only provides layout
    // parameters and the root is returned unattached.
    return ViewDataBinding.<FragmentJobWorkPostBinding>inflateInternal(inflater, R.layout.fragment_job_work_post, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJobWorkPostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root view comes back detached.
    return inflate(inflater, null, false);
  }

  public static FragmentJobWorkPostBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from fragment_job_work_post.
    return (FragmentJobWorkPostBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_job_work_post);
  }
}
