/*
 * Gives typed access to the fragment_type_work layout and its three GridViews, held in gvATab,
 * gvBTab and gvCTab. The inflate and bind methods hand the layout id to the ViewDataBinding
 * helpers, which find the views and pass them to the protected constructor in that same order.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;

public abstract class FragmentTypeWorkBinding extends ViewDataBinding {
  @NonNull
  public final GridView gvATab;

  @NonNull
  public final GridView gvBTab;

  @NonNull
  public final GridView gvCTab;

  /**
   * Argument order matters: the subclass passes its mapped slots 1, 2 and 3 in this order, so
   * swapping parameters would swap the grids.
   */
  protected FragmentTypeWorkBinding(Object _bindingComponent, View _root, int _localFieldCount, GridView gvATab, GridView gvBTab, GridView gvCTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvATab = gvATab;
    this.gvBTab = gvBTab;
    this.gvCTab = gvCTab;
  }

  @NonNull
  public static FragmentTypeWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentTypeWorkBinding>inflateInternal(inflater, R.layout.fragment_type_work, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTypeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTypeWorkBinding bind(@NonNull View view) {
    return (FragmentTypeWorkBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_type_work);
  }
}
