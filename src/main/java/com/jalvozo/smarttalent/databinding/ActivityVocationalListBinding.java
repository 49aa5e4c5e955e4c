/*
 * Exposes the two views of the vocational-list layout, a RecyclerView and a TitleBar, as public
 * final fields. It also provides static factories to inflate that layout or wrap an already
 * inflated instance of it. The non-deprecated inflate and bind overloads add DataBindingUtil's
 * default component and forward to deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with the activity_vocational_list resource and cast the
 * result to this type.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVocationalListBinding extends androidx.databinding.ViewDataBinding {

  /**
   * The RecyclerView is exposed as is; the code using the binding must supply its adapter and
   * layout manager before items appear.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvCertification;

  @NonNull
  public final com.jalvozo.smarttalent.widget.TitleBar titleBar;

  /**
   * The two views are of different types, so passing them in the wrong order causes a compile
   * error instead of a silent mix-up.
   */
  protected ActivityVocationalListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.recyclerview.widget.RecyclerView rcvCertification,
      com.jalvozo.smarttalent.widget.TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvCertification = rcvCertification;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityVocationalListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the non-null root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see ActivityVocationalListBinding#inflate(LayoutInflater, ViewGroup,
   *     boolean)
   */
  @NonNull
  @Deprecated
  public static ActivityVocationalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on activity_vocational_list being mapped to a subclass of this binding.
    return (ActivityVocationalListBinding)ViewDataBinding.inflateInternal(inflater, com.jalvozo.smarttalent.R.layout.activity_vocational_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVocationalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, for callers that attach the root themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see ActivityVocationalListBinding#inflate(LayoutInflater)
   */
  @NonNull
  @Deprecated
  public static ActivityVocationalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and no attachment, the returned view has no layout parameters from a parent.
    return (ActivityVocationalListBinding)ViewDataBinding.inflateInternal(inflater, com.jalvozo.smarttalent.R.layout.activity_vocational_list, null, false, component);
  }

  @NonNull
  public static ActivityVocationalListBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout without inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see ActivityVocationalListBinding#bind(View)
   */
  @NonNull
  @Deprecated
  public static ActivityVocationalListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The resource id tells the base class which layout binding to create for the view.
    return (ActivityVocationalListBinding)bind(component, view, com.jalvozo.smarttalent.R.layout.activity_vocational_list);
  }
}
