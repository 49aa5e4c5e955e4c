/*
 * Typed handle on the activity_resume_intention layout, exposing four child views as final fields:
 * an add button, a RecyclerView and two text views. inflate builds the tree and bind wraps an
 * existing one; the concrete subclass supplies the views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import com.jalvozo.smarttalent.R;

public abstract class ActivityResumeIntentionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddIntention;

  @NonNull
  public final RecyclerView rvIntention;

  @NonNull
  public final TextView tvIntentionQuantity;

  @NonNull
  public final TextView tvSelectOccupationType;

  /**
   * The two TextViews are adjacent parameters, so swapping them compiles and runs but binds each
   * field to the other view.
   */
  protected ActivityResumeIntentionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAddIntention, RecyclerView rvIntention, TextView tvIntentionQuantity, TextView tvSelectOccupationType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddIntention = btnAddIntention;
    this.rvIntention = rvIntention;
    this.tvIntentionQuantity = tvIntentionQuantity;
    this.tvSelectOccupationType = tvSelectOccupationType;
  }

  /**
   * Root is the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityResumeIntentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityResumeIntentionBinding>inflateInternal(inflater, R.layout.activity_resume_intention, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, detached.
   */
  @NonNull
  public static ActivityResumeIntentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Needs the root of a tree inflated from activity_resume_intention.
   */
  public static ActivityResumeIntentionBinding bind(@NonNull View view) {
    return (ActivityResumeIntentionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_resume_intention);
  }
}
