/*
 * Typed handle for activity_my_lives that exposes no views as fields. It mainly provides inflate
 * and bind for that layout, both through the data binding runtime and its default component.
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

public abstract class ActivityMyLivesBinding extends ViewDataBinding {
  /**
   * Only the runtime arguments are passed up, since there are no view fields to store.
   */
  protected ActivityMyLivesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMyLivesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityMyLivesBinding>inflateInternal(inflater, R.layout.activity_my_lives, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyLivesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  public static ActivityMyLivesBinding bind(@NonNull View view) {
    return (ActivityMyLivesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_lives);
  }
}
