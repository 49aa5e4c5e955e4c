/*
 * Exposes the offline class list RecyclerView and its pull-to-refresh container from the
 * fragment_offline_class layout as final typed fields. An instance comes either from the two
 * inflate overloads or from bind wrapping an already inflated view. Each path uses the default
 * binding component, and the concrete subclass supplies both views to the constructor.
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

public abstract class FragmentOfflineClassBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOffline;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  protected FragmentOfflineClassBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvOffline, SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOffline = rvOffline;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static FragmentOfflineClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates fragment_offline_class; with attachToRoot false the parent only contributes layout
    // parameters.
    return ViewDataBinding.<FragmentOfflineClassBinding>inflateInternal(inflater, R.layout.fragment_offline_class, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfflineClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  public static FragmentOfflineClassBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from fragment_offline_class.
    return (FragmentOfflineClassBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_offline_class);
  }
}
