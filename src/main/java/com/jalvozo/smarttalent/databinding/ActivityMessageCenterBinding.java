/*
 * Typed handle to the activity_message_center layout, exposing its RecyclerView and
 * SmartRefreshLayout as non-null fields. The static factories inflate or bind through the data
 * binding runtime using the default component, and the concrete subclass fills the fields through
 * the protected constructor.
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

public abstract class ActivityMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvMsgData;

  @NonNull
  public final SmartRefreshLayout smtLayout;

  /**
   * rcvMsgData comes before smtLayout because parameters follow alphabetical field order, not the
   * nesting of views in the layout.
   */
  protected ActivityMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvMsgData, SmartRefreshLayout smtLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvMsgData = rcvMsgData;
    this.smtLayout = smtLayout;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMessageCenterBinding bind(@NonNull View view) {
    // The layout id passed here must match the one the view was inflated from.
    return (ActivityMessageCenterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_message_center);
  }
}
