/*
 * Exposes two views of the evaluation screen (a LinearLayout field named include and a progress
 * ImageView) with static inflate and bind entry points for R.layout.activity_evaluation. The
 * concrete subclass resolves both views and passes them to the protected constructor.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;

public abstract class ActivityEvaluationBinding extends ViewDataBinding {
  /**
   * A plain LinearLayout found by id, not a nested binding.
   */
  @NonNull
  public final LinearLayout include;

  @NonNull
  public final ImageView ivProgress;

  protected ActivityEvaluationBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout include, ImageView ivProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.ivProgress = ivProgress;
  }

  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityEvaluationBinding>inflateInternal(inflater, R.layout.activity_evaluation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  public static ActivityEvaluationBinding bind(@NonNull View view) {
    return (ActivityEvaluationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_evaluation);
  }
}
