/*
 * Exposes the views of the activity_subsidy layout as typed, non-null fields. The inflate
 * overloads create the tree from that layout ID and the bind overloads wrap one that already
 * exists. Each path reaches a ViewDataBinding helper that returns the concrete subclass, and that
 * subclass's constructor fills the fields. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySubsidyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubsidyApply;

  @NonNull
  public final RecyclerView rcvSubsidy;

  /**
   * Typed as the library's SmartRefreshLayout, so its refresh methods can be called directly.
   */
  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Views arrive in alphabetical field order, and the subclass must keep to that order: two views
   * of the same type given in swapped positions would compile but go into the wrong fields.
   */
  protected ActivitySubsidyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubsidyApply, RecyclerView rcvSubsidy, SmartRefreshLayout smartLayout,
      TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubsidyApply = btnSubsidyApply;
    this.rcvSubsidy = rcvSubsidy;
    this.smartLayout = smartLayout;
    this.titleBar = titleBar;
  }

  /**
   * With attachToRoot false, the parent only lends layout parameters; the caller attaches the
   * returned root itself.
   */
  @NonNull
  public static ActivitySubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the activity_subsidy layout ID; the other overloads only
    // supply the default component.
    return ViewDataBinding.<ActivitySubsidyBinding>inflateInternal(inflater, R.layout.activity_subsidy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivitySubsidyBinding>inflateInternal(inflater, R.layout.activity_subsidy, null, false, component);
  }

  public static ActivitySubsidyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySubsidyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by this layout's ID and casts the result to this type.
    return (ActivitySubsidyBinding)bind(component, view, R.layout.activity_subsidy);
  }
}
