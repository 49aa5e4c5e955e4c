/*
 * Typed handle for the activity_my_annex layout that exposes its single RecyclerView as a final
 * field. Callers get an instance in one of two ways: inflate builds the view tree from the layout,
 * and bind wraps a view already built from it. Both routes go through the data binding runtime
 * with its default binding component, which constructs the concrete subclass.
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

public abstract class ActivityMyAnnexBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAnnex;

  /**
   * Called by the concrete subclass, which passes the RecyclerView already cast; it is stored
   * unchanged.
   */
  protected ActivityMyAnnexBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAnnex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAnnex = rvAnnex;
  }

  @NonNull
  public static ActivityMyAnnexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityMyAnnexBinding>inflateInternal(inflater, R.layout.activity_my_annex, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyAnnexBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a root that is not yet attached to any view
    // group.
    return inflate(inflater, null, false);
  }

  public static ActivityMyAnnexBinding bind(@NonNull View view) {
    return (ActivityMyAnnexBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_annex);
  }
}
