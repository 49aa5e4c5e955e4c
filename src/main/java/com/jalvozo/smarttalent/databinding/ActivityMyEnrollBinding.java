/*
 * Typed handle for activity_my_enroll that exposes its single RecyclerView as a final field.
 * inflate creates the view tree and the binding, while bind wraps a view already inflated from
 * this layout. Both go through the data binding runtime with its default component.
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

public abstract class ActivityMyEnrollBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEnroll;

  /**
   * The subclass passes the RecyclerView already cast, and it is stored unchanged.
   */
  protected ActivityMyEnrollBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvEnroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEnroll = rvEnroll;
  }

  @NonNull
  public static ActivityMyEnrollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityMyEnrollBinding>inflateInternal(inflater, R.layout.activity_my_enroll, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the returned root detached.
    return inflate(inflater, null, false);
  }

  public static ActivityMyEnrollBinding bind(@NonNull View view) {
    return (ActivityMyEnrollBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_enroll);
  }
}
