/*
 * Gives typed access to the item_rcv_company layout, which exposes no child view fields, only the
 * root held by ViewDataBinding. The inflate and bind methods pass the layout id to the
 * ViewDataBinding helpers to create or attach the concrete binding.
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

public abstract class ItemRcvCompanyBinding extends ViewDataBinding {
  protected ItemRcvCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRcvCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemRcvCompanyBinding>inflateInternal(inflater, R.layout.item_rcv_company, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRcvCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static ItemRcvCompanyBinding bind(@NonNull View view) {
    return (ItemRcvCompanyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rcv_company);
  }
}
