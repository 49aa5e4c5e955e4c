/*
 * Holds the activity_internship layout's action button, list, refresh container and title bar as
 * public final fields. Static inflate and bind methods are keyed to that layout. The concrete
 * subclass locates the views and passes them here once.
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

public abstract class ActivityInternshipBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoInternship;

  @NonNull
  public final RecyclerView rvInternship;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * _localFieldCount is passed through so the base class can size its observer tracking.
   */
  protected ActivityInternshipBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnGoInternship, RecyclerView rvInternship, SmartRefreshLayout srlLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoInternship = btnGoInternship;
    this.rvInternship = rvInternship;
    this.srlLayout = srlLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityInternshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates by layout ID with the default component, attaching to root only if attachToRoot is
    // true.
    return ViewDataBinding.<ActivityInternshipBinding>inflateInternal(inflater, R.layout.activity_internship, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInternshipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent for sizing.
    return inflate(inflater, null, false);
  }

  public static ActivityInternshipBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout and narrows the result's type.
    return (ActivityInternshipBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_internship);
  }
}
