/*
 * Holds the two views of the distance fragment layout, a data list and a location-picker label,
 * plus the static inflate and bind entry points. Each entry point resolves
 * R.layout.fragment_distance through the default binding component and returns this abstract type.
 * The concrete subclass supplies the views through the protected constructor.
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

public abstract class FragmentDistanceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvData;

  @NonNull
  public final TextView tvSelectLocation;

  protected FragmentDistanceBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvData, TextView tvSelectLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvData = rcvData;
    this.tvSelectLocation = tvSelectLocation;
  }

  @NonNull
  public static FragmentDistanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentDistanceBinding>inflateInternal(inflater, R.layout.fragment_distance, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDistanceBinding bind(@NonNull View view) {
    // Works on a view tree already inflated from the layout, for cases where the caller did not
    // create it through inflate.
    return (FragmentDistanceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_distance);
  }
}
