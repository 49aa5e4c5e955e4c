/*
 * Typed handle for the activity_my_collection layout, holding a list, two text labels and two
 * plain View lines as final fields. inflate creates the view tree and the binding together. bind
 * attaches a binding to a view already inflated from this same layout. Both use the default
 * binding component.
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

public abstract class ActivityMyCollectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMyCollection;

  @NonNull
  public final TextView tvCSchool;

  @NonNull
  public final TextView tvCWorkType;

  @NonNull
  public final View vSchoolLine;

  @NonNull
  public final View vTypeLine;

  /**
   * Stores each argument in the order given. The two TextViews share a type, and so do the two
   * Views, so swapped arguments would compile but fill the wrong fields.
   */
  protected ActivityMyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvMyCollection, TextView tvCSchool, TextView tvCWorkType, View vSchoolLine, View vTypeLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMyCollection = rvMyCollection;
    this.tvCSchool = tvCSchool;
    this.tvCWorkType = tvCWorkType;
    this.vSchoolLine = vSchoolLine;
    this.vTypeLine = vTypeLine;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityMyCollectionBinding>inflateInternal(inflater, R.layout.activity_my_collection, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityMyCollectionBinding bind(@NonNull View view) {
    // The cast holds only for a view that came from activity_my_collection.
    return (ActivityMyCollectionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_collection);
  }
}
