/*
 * Exposes the purchase button, task-course list, refresh layout and title bar of the task-details
 * layout as final, non-null fields. The inflate overloads and bind build an instance through the
 * default binding component. The concrete subclass supplies the four views in
 * constructor-parameter order, which is alphabetical by field name rather than the order of the
 * views in the layout.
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

public abstract class ActivityTaskDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPurchase;

  @NonNull
  public final RecyclerView rvTaskCourse;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  @NonNull
  public final TitleBar tvTitleBar;

  /**
   * The four views arrive already located in the layout; this constructor only stores them after
   * the parent records the component, root and field count.
   */
  protected ActivityTaskDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnPurchase, RecyclerView rvTaskCourse, SmartRefreshLayout srlLayout, TitleBar tvTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPurchase = btnPurchase;
    this.rvTaskCourse = rvTaskCourse;
    this.srlLayout = srlLayout;
    this.tvTitleBar = tvTitleBar;
  }

  @NonNull
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityTaskDetailsBinding>inflateInternal(inflater, R.layout.activity_task_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means no parent layout params are applied, and the caller
    // attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  /**
   * The cast succeeds only if the view was inflated from activity_task_details.
   */
  public static ActivityTaskDetailsBinding bind(@NonNull View view) {
    return (ActivityTaskDetailsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_task_details);
  }
}
