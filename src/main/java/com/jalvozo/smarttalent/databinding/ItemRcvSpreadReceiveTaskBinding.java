/*
 * Holds the two text views of the spread receive-task item layout and creates or attaches bindings
 * for it through the default component. Both inflate overloads and bind pass
 * R.layout.item_rcv_spread_receive_task, so the binding for that layout is the one returned.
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
import com.jalvozo.smarttalent.R;

public abstract class ItemRcvSpreadReceiveTaskBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAdaptive;

  @NonNull
  public final TextView tvAdaptiveTime;

  protected ItemRcvSpreadReceiveTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAdaptive, TextView tvAdaptiveTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAdaptive = tvAdaptive;
    this.tvAdaptiveTime = tvAdaptiveTime;
  }

  @NonNull
  public static ItemRcvSpreadReceiveTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemRcvSpreadReceiveTaskBinding>inflateInternal(inflater, R.layout.item_rcv_spread_receive_task, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRcvSpreadReceiveTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the view is inflated without layout params from a
    // parent and is not added anywhere.
    return inflate(inflater, null, false);
  }

  public static ItemRcvSpreadReceiveTaskBinding bind(@NonNull View view) {
    // Unlike inflate, this attaches to a view already inflated from this layout rather than
    // creating one.
    return (ItemRcvSpreadReceiveTaskBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rcv_spread_receive_task);
  }
}
