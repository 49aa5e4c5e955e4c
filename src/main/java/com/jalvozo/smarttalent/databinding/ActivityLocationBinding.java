/*
 * Typed handle to the activity_location layout, exposing three RecyclerViews and two TextViews as
 * non-null fields. The static factories inflate or bind through the data binding runtime with the
 * default component, and the concrete subclass fills the fields through the protected constructor.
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

public abstract class ActivityLocationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvProvince;

  @NonNull
  public final RecyclerView rcvType;

  @NonNull
  public final RecyclerView rcvUrbanArea;

  @NonNull
  public final TextView tvSelectLocation;

  @NonNull
  public final TextView tvType;

  /**
   * Parameters are in alphabetical field order; a subclass must pass views in exactly this order,
   * since the three RecyclerViews and the two TextViews share types and a swap would still
   * compile.
   */
  protected ActivityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvProvince, RecyclerView rcvType, RecyclerView rcvUrbanArea, TextView tvSelectLocation, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvProvince = rcvProvince;
    this.rcvType = rcvType;
    this.rcvUrbanArea = rcvUrbanArea;
    this.tvSelectLocation = tvSelectLocation;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityLocationBinding>inflateInternal(inflater, R.layout.activity_location, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Callers get a detached tree and must attach getRoot() themselves.
    return inflate(inflater, null, false);
  }

  public static ActivityLocationBinding bind(@NonNull View view) {
    return (ActivityLocationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_location);
  }
}
