/*
 * Exposes the list view and the pull-to-refresh container of the fragment_job_post layout as typed
 * fields fixed at construction. Callers either inflate the layout through the two inflate
 * overloads or wrap an already inflated view with bind. All three paths go through the default
 * binding component, so the same concrete binding is produced either way.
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

public abstract class FragmentJobPostBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvJobPost;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  protected FragmentJobPostBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvJobPost, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvJobPost = rcvJobPost;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static FragmentJobPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates fragment_job_post; when attachToRoot is false the parent is used only for layout
    // parameters and the root is returned unattached.
    return ViewDataBinding.<FragmentJobPostBinding>inflateInternal(inflater, R.layout.fragment_job_post, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJobPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned detached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  public static FragmentJobPostBinding bind(@NonNull View view) {
    // The cast holds only if the view came from fragment_job_post.
    return (FragmentJobPostBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_job_post);
  }
}
