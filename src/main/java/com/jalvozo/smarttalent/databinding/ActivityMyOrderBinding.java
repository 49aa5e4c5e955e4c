/*
 * Typed handle for activity_my_order, exposing a RecyclerView and a SmartRefreshLayout as final
 * fields. inflate creates the view tree and the binding, while bind wraps a view already inflated
 * from this layout. Both rely on the data binding runtime's default component.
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

public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  /**
   * The list comes before the refresh layout in the parameter list, and both are stored unchanged.
   */
  protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvOrder, SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrder = rvOrder;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  public static ActivityMyOrderBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from activity_my_order.
    return (ActivityMyOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_order);
  }
}
