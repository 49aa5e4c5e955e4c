/*
 * Holds typed references to the eight views of R.layout.activity_create_order, and offers static
 * inflate and bind factories. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those
 * overloads pass the layout id to ViewDataBinding, which returns an instance of a concrete
 * subclass. One field, llView, is the layout's root view rather than a child; the subclass fills
 * it from slot 0.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvozo.smarttalent.R;

public abstract class ActivityCreateOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  /**
   * The subclass passes bindings[0] here, which is the root of the inflated layout, so this field
   * and getRoot() refer to the same view.
   */
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCourseIntroduce;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvPayQuantity;

  /**
   * Parameters are in alphabetical order of the field names, so the subclass has to match this
   * order when it maps array slots to views. Swapping two TextView arguments would compile and
   * silently mix up the fields.
   */
  protected ActivityCreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, LinearLayout llView, TextView tvAccount, TextView tvBalance,
      TextView tvCourseIntroduce, TextView tvCourseName, TextView tvCourseTime,
      TextView tvPayQuantity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.llView = llView;
    this.tvAccount = tvAccount;
    this.tvBalance = tvBalance;
    this.tvCourseIntroduce = tvCourseIntroduce;
    this.tvCourseName = tvCourseName;
    this.tvCourseTime = tvCourseTime;
    this.tvPayQuantity = tvPayQuantity;
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. If attachToRoot is true the new hierarchy is added to
    // root; if false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateOrderBinding>inflateInternal(inflater, R.layout.activity_create_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller owns adding the returned root
    // view to a hierarchy.
    return ViewDataBinding.<ActivityCreateOrderBinding>inflateInternal(inflater, R.layout.activity_create_order, null, false, component);
  }

  public static ActivityCreateOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned object is cast to this type, so the view should be the root of an inflated
    // activity_create_order layout.
    return (ActivityCreateOrderBinding)bind(component, view, R.layout.activity_create_order);
  }
}
