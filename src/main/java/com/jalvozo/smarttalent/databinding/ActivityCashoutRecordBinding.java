/*
 * Exposes the single RecyclerView of the activity_cashout_record layout. It also offers static
 * factories that inflate that layout or bind an existing view. Every factory goes through
 * ViewDataBinding with DataBindingUtil's default component. A concrete subclass supplies the list
 * through the protected constructor.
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

public abstract class ActivityCashoutRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCashoutRecord;

  /**
   * rvCashoutRecord is final and assigned only here, from a view that was already located.
   */
  protected ActivityCashoutRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCashoutRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCashoutRecord = rvCashoutRecord;
  }

  @NonNull
  public static ActivityCashoutRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates R.layout.activity_cashout_record, optionally attaches it to root, and casts the
    // binding to this type.
    return ViewDataBinding.<ActivityCashoutRecordBinding>inflateInternal(inflater, R.layout.activity_cashout_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCashoutRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  public static ActivityCashoutRecordBinding bind(@NonNull View view) {
    // The view should be the root of activity_cashout_record, because the layout id selects the
    // binding.
    return (ActivityCashoutRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_cashout_record);
  }
}
