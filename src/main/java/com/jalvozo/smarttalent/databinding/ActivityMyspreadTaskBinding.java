/*
 * Abstract typed binding for the activity_myspread_task layout that exposes its single
 * RecyclerView. Its static methods either inflate that layout or attach to an existing view, and
 * both pass the layout id and the default binding component to the data binding library.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvozo.smarttalent.R;

public abstract class ActivityMyspreadTaskBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMyspreadTask;

  /**
   * Stores the view passed by a subclass constructor. The field is final, so the reference stays
   * fixed for the binding's life.
   */
  protected ActivityMyspreadTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvMyspreadTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMyspreadTask = rvMyspreadTask;
  }

  /**
   * Inflates the layout under root. When attachToRoot is false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static ActivityMyspreadTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityMyspreadTaskBinding>inflateInternal(inflater, R.layout.activity_myspread_task, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shorthand with no parent and no attaching, for callers that place the root view themselves.
   */
  @NonNull
  public static ActivityMyspreadTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from activity_myspread_task instead of inflating a new one, and
   * casts the library's result to this type.
   */
  public static ActivityMyspreadTaskBinding bind(@NonNull View view) {
    return (ActivityMyspreadTaskBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_myspread_task);
  }
}
