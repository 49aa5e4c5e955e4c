/*
 * Gives typed access to the item_rcv_msg layout, which exposes no child view fields, only the
 * root. The inflate and bind methods pass that layout id with the default binding component to the
 * ViewDataBinding helpers.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;

public abstract class ItemRcvMsgBinding extends ViewDataBinding {
  protected ItemRcvMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRcvMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemRcvMsgBinding>inflateInternal(inflater, R.layout.item_rcv_msg, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRcvMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches a binding to a view that already exists, such as one inflated elsewhere from
   * item_rcv_msg, and casts the result to this type.
   */
  public static ItemRcvMsgBinding bind(@NonNull View view) {
    return (ItemRcvMsgBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rcv_msg);
  }
}
