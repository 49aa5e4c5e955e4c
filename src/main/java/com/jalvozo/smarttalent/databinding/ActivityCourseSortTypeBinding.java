/*
 * Holds references to the four views of R.layout.activity_course_sort_type as final fields, and
 * provides static factories that either inflate that layout or attach to a view that is already
 * inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the sibling overload that takes one. Those overloads
 * pass the layout id to ViewDataBinding. Because this class is abstract, the instance returned is
 * always a subclass that supplies the views through the protected constructor.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;

public abstract class ActivityCourseSortTypeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvOneType;

  @NonNull
  public final RecyclerView rvTwoType;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Parameters are in alphabetical order of the field names, not in layout order, so a subclass
   * must pass each view in this order. The super call stores the component and root before any
   * view field is assigned.
   */
  protected ActivityCourseSortTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvOneType, RecyclerView rvTwoType, TitleBar titleBar, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOneType = rvOneType;
    this.rvTwoType = rvTwoType;
    this.titleBar = titleBar;
    this.tvTypeName = tvTypeName;
  }

  @NonNull
  public static ActivityCourseSortTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload. With attachToRoot true the inflated layout is added
    // to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseSortTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseSortTypeBinding>inflateInternal(inflater, R.layout.activity_course_sort_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseSortTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseSortTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityCourseSortTypeBinding>inflateInternal(inflater, R.layout.activity_course_sort_type, null, false, component);
  }

  public static ActivityCourseSortTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseSortTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on ViewDataBinding recognising this layout id, so the view should be the
    // root of an inflated activity_course_sort_type layout.
    return (ActivityCourseSortTypeBinding)bind(component, view, R.layout.activity_course_sort_type);
  }
}
