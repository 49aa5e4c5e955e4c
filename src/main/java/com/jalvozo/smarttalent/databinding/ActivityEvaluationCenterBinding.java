/*
 * Exposes the activity_evaluation_center layout's views that carry IDs as typed fields. Static
 * entry points either inflate that layout or attach to a view already inflated from it. Both entry
 * points use the default binding component and return the concrete subclass, which fills these
 * fields from the view tree.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import com.jalvozo.smarttalent.R;

public abstract class ActivityEvaluationCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Receives the views already located by the subclass. _localFieldCount is the number of
   * observable fields the base class must track.
   */
  protected ActivityEvaluationCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RelativeLayout rlHead, TabLayout tab, TextView tvTypeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlHead = rlHead;
    this.tab = tab;
    this.tvTypeName = tvTypeName;
  }

  @NonNull
  public static ActivityEvaluationCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout by resource ID and builds its binding, adding the result
    // to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityEvaluationCenterBinding>inflateInternal(inflater, R.layout.activity_evaluation_center, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEvaluationCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the layout root stays detached and its layout params are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Works on a view that already holds this layout. The cast is needed because the base helper
   * returns the general binding type.
   */
  public static ActivityEvaluationCenterBinding bind(@NonNull View view) {
    return (ActivityEvaluationCenterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_evaluation_center);
  }
}
