/*
 * Wraps the promotion-check layout as a binding with no view fields. The inflate overloads make
 * the tree and the binding in one step. The bind method wraps a view already inflated from this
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

public abstract class FragmentPromoteCheckBinding extends ViewDataBinding {
  protected FragmentPromoteCheckBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPromoteCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and attaches to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentPromoteCheckBinding>inflateInternal(inflater, R.layout.fragment_promote_check, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPromoteCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is returned unattached, so the caller adds getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  public static FragmentPromoteCheckBinding bind(@NonNull View view) {
    // The layout id tells the library which binding to build for the view.
    return (FragmentPromoteCheckBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_promote_check);
  }
}
