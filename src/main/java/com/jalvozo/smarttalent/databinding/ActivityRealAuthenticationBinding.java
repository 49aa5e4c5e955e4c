/*
 * Gives typed access to the activity_real_authentication layout: inflate builds a new view tree
 * from it and bind wraps one already inflated; no child view fields exist, so only the root is
 * reachable.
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

public abstract class ActivityRealAuthenticationBinding extends ViewDataBinding {
  protected ActivityRealAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Attaches to root only when attachToRoot is true; otherwise root just supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityRealAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityRealAuthenticationBinding>inflateInternal(inflater, R.layout.activity_real_authentication, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRealAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of a tree inflated from activity_real_authentication for the cast to
   * hold.
   */
  public static ActivityRealAuthenticationBinding bind(@NonNull View view) {
    return (ActivityRealAuthenticationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_real_authentication);
  }
}
