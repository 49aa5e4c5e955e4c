/*
 * Typed handle on the activity_replace_reviewer layout with three child views as final fields: a
 * submit button, a TitleBar and a text view. inflate builds the tree and bind wraps an existing
 * one; the subclass supplies the views through the protected constructor.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;

public abstract class ActivityReplaceReviewerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSelectReviewer;

  /**
   * View arguments are positional, so subclasses must keep this order.
   */
  protected ActivityReplaceReviewerBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, TitleBar titleBar, TextView tvSelectReviewer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.titleBar = titleBar;
    this.tvSelectReviewer = tvSelectReviewer;
  }

  /**
   * Root is the parent only when attachToRoot is true; otherwise it just supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityReplaceReviewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityReplaceReviewerBinding>inflateInternal(inflater, R.layout.activity_replace_reviewer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReplaceReviewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Needs the root of a tree inflated from activity_replace_reviewer.
   */
  public static ActivityReplaceReviewerBinding bind(@NonNull View view) {
    return (ActivityReplaceReviewerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_replace_reviewer);
  }
}
