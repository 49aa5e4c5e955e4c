/*
 * Gives static ways to obtain a binding for the fragment_school_info layout, by inflating it, with
 * or without a parent, or by attaching to a view already inflated from it; the layout exposes no
 * child views as fields.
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

public abstract class FragmentSchoolInfoBinding extends ViewDataBinding {
  protected FragmentSchoolInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSchoolInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentSchoolInfoBinding>inflateInternal(inflater, R.layout.fragment_school_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSchoolInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root is detached and must be added
    // to a container by the caller.
    return inflate(inflater, null, false);
  }

  public static FragmentSchoolInfoBinding bind(@NonNull View view) {
    return (FragmentSchoolInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_school_info);
  }
}
