/*
 * Abstract binding for the item_rcv_spread_task layout that exposes its icon ImageView and title
 * TextView as public final fields and offers static factories. Each factory without a component
 * argument passes DataBindingUtil's default component to the matching deprecated overload. Those
 * overloads either inflate the layout through ViewDataBinding.inflateInternal or attach to an
 * existing view through bind, always with the same layout id. A concrete subclass finds the two
 * views and passes them to the constructor.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvozo.smarttalent.R;

public abstract class ItemRcvSpreadTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * The fields are final, so a subclass must supply both views here. _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  protected ItemRcvSpreadTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTaskIcon, TextView tvTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTaskIcon = ivTaskIcon;
    this.tvTaskTitle = tvTaskTitle;
  }

  @NonNull
  public static ItemRcvSpreadTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcvSpreadTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root. With it false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemRcvSpreadTaskBinding>inflateInternal(inflater, R.layout.item_rcv_spread_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRcvSpreadTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcvSpreadTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the row detached, with no parent layout
    // parameters applied.
    return ViewDataBinding.<ItemRcvSpreadTaskBinding>inflateInternal(inflater, R.layout.item_rcv_spread_task, null, false, component);
  }

  public static ItemRcvSpreadTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcvSpreadTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the binding for a view inflated from item_rcv_spread_task, and the cast narrows
    // it to this type.
    return (ItemRcvSpreadTaskBinding)bind(component, view, R.layout.item_rcv_spread_task);
  }
}
