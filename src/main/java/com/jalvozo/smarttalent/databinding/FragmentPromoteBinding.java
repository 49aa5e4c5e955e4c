/*
 * Wraps the promotion layout as a binding with no view fields. The inflate overloads create the
 * views and the binding together. The bind method attaches to a view already inflated from this
 * layout.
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

public abstract class FragmentPromoteBinding extends ViewDataBinding {
  protected FragmentPromoteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPromoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and attaches to root only if attachToRoot is true.
    return ViewDataBinding.<FragmentPromoteBinding>inflateInternal(inflater, R.layout.fragment_promote, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned tree has no parent, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static FragmentPromoteBinding bind(@NonNull View view) {
    // The layout id selects the binding for the view.
    return (FragmentPromoteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_promote);
  }
}
