/*
 * Holds typed references to the role list and title bar of the switch-role layout, and creates
 * them either by inflating that layout or by binding a view already inflated from it. Both inflate
 * overloads end in inflateInternal with the default binding component, and bind goes through the
 * same component; the concrete subclass then fills the two final fields through the protected
 * constructor.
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
import com.jalvozo.smarttalent.widget.TitleBar;

public abstract class ActivitySwitchRoleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRole;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The concrete subclass passes in the views it found in the layout; _localFieldCount is the
   * number of observed fields, and ActivitySwitchRoleBindingImpl passes 0.
   */
  protected ActivitySwitchRoleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvRole, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRole = rvRole;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivitySwitchRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySwitchRoleBinding>inflateInternal(inflater, R.layout.activity_switch_role, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySwitchRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a root that is not attached to anything, so
    // the caller has to add it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  /**
   * The view must have been inflated from activity_switch_role, because the result is cast to this
   * type.
   */
  public static ActivitySwitchRoleBinding bind(@NonNull View view) {
    return (ActivitySwitchRoleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_switch_role);
  }
}
