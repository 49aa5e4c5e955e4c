/*
 * Exposes the views of the resume intention edit layout as typed final fields, and offers static
 * helpers to inflate that layout or bind an inflated view. Callers get an instance from inflate or
 * bind, not from the constructor. Only the implementing subclass calls the constructor, passing
 * views it has already located. After that, the fields stay fixed for the life of the binding.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;

public abstract class ActivityResumeIntentionEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDeleteIntention;

  @NonNull
  public final Button btnSaveIntention;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RelativeLayout rlExpectIndustry;

  @NonNull
  public final RelativeLayout rlExpectPosition;

  @NonNull
  public final RelativeLayout rlIntentionType;

  @NonNull
  public final RelativeLayout rlSalary;

  @NonNull
  public final RelativeLayout rlWorkCity;

  @NonNull
  public final TextView tvExpectIndustry;

  @NonNull
  public final TextView tvExpectPosition;

  @NonNull
  public final TextView tvOccupationType;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvWorkCity;

  /**
   * The subclass passes each view already cast to its type. Argument order alone decides which
   * view lands in which field, since eight of the thirteen share two widget types.
   * _localFieldCount tells the superclass how many observed fields to track.
   */
  protected ActivityResumeIntentionEditBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDeleteIntention, Button btnSaveIntention, LinearLayout llView, RelativeLayout rlExpectIndustry, RelativeLayout rlExpectPosition, RelativeLayout rlIntentionType, RelativeLayout rlSalary, RelativeLayout rlWorkCity, TextView tvExpectIndustry, TextView tvExpectPosition, TextView tvOccupationType, TextView tvSalary, TextView tvWorkCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteIntention = btnDeleteIntention;
    this.btnSaveIntention = btnSaveIntention;
    this.llView = llView;
    this.rlExpectIndustry = rlExpectIndustry;
    this.rlExpectPosition = rlExpectPosition;
    this.rlIntentionType = rlIntentionType;
    this.rlSalary = rlSalary;
    this.rlWorkCity = rlWorkCity;
    this.tvExpectIndustry = tvExpectIndustry;
    this.tvExpectPosition = tvExpectPosition;
    this.tvOccupationType = tvOccupationType;
    this.tvSalary = tvSalary;
    this.tvWorkCity = tvWorkCity;
  }

  @NonNull
  public static ActivityResumeIntentionEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_resume_intention_edit through the default binding component. When
    // attachToRoot is false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ActivityResumeIntentionEditBinding>inflateInternal(inflater, R.layout.activity_resume_intention_edit, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResumeIntentionEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the returned root detached, so no parent layout parameters are
    // applied.
    return inflate(inflater, null, false);
  }

  public static ActivityResumeIntentionEditBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The cast assumes the view came from
    // activity_resume_intention_edit.
    return (ActivityResumeIntentionEditBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_resume_intention_edit);
  }
}
