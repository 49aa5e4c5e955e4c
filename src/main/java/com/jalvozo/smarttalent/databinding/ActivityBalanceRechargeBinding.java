/*
 * Declares the two views of the activity_balance_recharge layout, a LinearLayout and a
 * RecyclerView. It also offers static factories that inflate the layout or bind an existing view.
 * Each factory resolves through ViewDataBinding with DataBindingUtil's default component. A
 * concrete subclass passes both final fields to the protected constructor.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvozo.smarttalent.R;

public abstract class ActivityBalanceRechargeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RecyclerView rvMoneyOption;

  /**
   * llView and rvMoneyOption are final and set only here, so a subclass must have found both views
   * before this call.
   */
  protected ActivityBalanceRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llView, RecyclerView rvMoneyOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llView = llView;
    this.rvMoneyOption = rvMoneyOption;
  }

  @NonNull
  public static ActivityBalanceRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.activity_balance_recharge and returns its binding cast to this type.
    return ViewDataBinding.<ActivityBalanceRechargeBinding>inflateInternal(inflater, R.layout.activity_balance_recharge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBalanceRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ActivityBalanceRechargeBinding bind(@NonNull View view) {
    // The layout id selects the binding class, so the view should come from
    // activity_balance_recharge.
    return (ActivityBalanceRechargeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_balance_recharge);
  }
}
