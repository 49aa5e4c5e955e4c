/*
 * Binds the train-register layout without exposing any child views; only the root is reachable,
 * through getRoot. Instances come from inflate, which inflates activity_train_register with the
 * default binding component, or from bind on a view that was already inflated. The constructor
 * only forwards the component, root and observed-field count.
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

public abstract class ActivityTrainRegisterBinding extends ViewDataBinding {
  protected ActivityTrainRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTrainRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityTrainRegisterBinding>inflateInternal(inflater, R.layout.activity_train_register, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrainRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and not attached, so the caller adds it to a window or
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * The view must come from activity_train_register, because the result is cast to this class.
   */
  public static ActivityTrainRegisterBinding bind(@NonNull View view) {
    return (ActivityTrainRegisterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_train_register);
  }
}
