/*
 * Exposes the two RecyclerViews of the fragment_special layout and gives static factories that
 * inflate that layout, optionally under a parent, or attach to a view already inflated from it.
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

public abstract class FragmentSpecialBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFieryCourse;

  @NonNull
  public final RecyclerView rvNewCourse;

  /**
   * Takes rvFieryCourse before rvNewCourse, and the subclass passes them in this order regardless
   * of their slot numbers.
   */
  protected FragmentSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvFieryCourse, RecyclerView rvNewCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFieryCourse = rvFieryCourse;
    this.rvNewCourse = rvNewCourse;
  }

  @NonNull
  public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentSpecialBinding>inflateInternal(inflater, R.layout.fragment_special, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSpecialBinding bind(@NonNull View view) {
    // Passing the layout id lets the lookup build the matching binding, which is then cast to this
    // type.
    return (FragmentSpecialBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_special);
  }
}
