/*
 * Exposes the single RecyclerView of the activity_balance_detailed layout. It also offers static
 * factories that inflate that layout or bind an existing view. The factories go through
 * ViewDataBinding with DataBindingUtil's default component, and a concrete subclass supplies the
 * list view through the protected constructor.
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

public abstract class ActivityBalanceDetailedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBalance;

  /**
   * rvBalance is final and set only here, from a view the subclass has already found.
   */
  protected ActivityBalanceDetailedBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBalance = rvBalance;
  }

  @NonNull
  public static ActivityBalanceDetailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.activity_balance_detailed, optionally attaches it to root, and casts the
    // resulting binding to this type.
    return ViewDataBinding.<ActivityBalanceDetailedBinding>inflateInternal(inflater, R.layout.activity_balance_detailed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBalanceDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  public static ActivityBalanceDetailedBinding bind(@NonNull View view) {
    // Needs a view from activity_balance_detailed, because that id selects the binding class.
    return (ActivityBalanceDetailedBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_balance_detailed);
  }
}
