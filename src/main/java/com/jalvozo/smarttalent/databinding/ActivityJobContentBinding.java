/*
 * Typed handle to the activity_job_content layout, holding one non-null reference per view that
 * has an id, among them a Button, an ImageView, a LabelsView and ten TextViews. The factories
 * inflate or bind through the data binding runtime with the default component, and the runtime
 * supplies the concrete subclass whose constructor fills these fields.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.donkingliang.labels.LabelsView;
import com.jalvozo.smarttalent.R;

public abstract class ActivityJobContentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelivery;

  @NonNull
  public final ImageView ivJobLocation;

  @NonNull
  public final LabelsView labelsPostType;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvJobPostDuty;

  @NonNull
  public final TextView tvJobPostEdu;

  @NonNull
  public final TextView tvJobPostName;

  @NonNull
  public final TextView tvJobPostRequirement;

  @NonNull
  public final TextView tvJobPostWorkName;

  @NonNull
  public final TextView tvJobSalary;

  @NonNull
  public final TextView tvJobWorkName;

  @NonNull
  public final TextView tvRecruiter;

  /**
   * Parameters arrive in alphabetical order of field name, not layout order, so a subclass must
   * pass each view in the matching position; two TextViews swapped would still compile and put
   * each reference in the wrong field.
   */
  protected ActivityJobContentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDelivery, ImageView ivJobLocation, LabelsView labelsPostType, TextView tvAddress, TextView tvExperience, TextView tvJobPostDuty, TextView tvJobPostEdu, TextView tvJobPostName, TextView tvJobPostRequirement, TextView tvJobPostWorkName, TextView tvJobSalary, TextView tvJobWorkName, TextView tvRecruiter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelivery = btnDelivery;
    this.ivJobLocation = ivJobLocation;
    this.labelsPostType = labelsPostType;
    this.tvAddress = tvAddress;
    this.tvExperience = tvExperience;
    this.tvJobPostDuty = tvJobPostDuty;
    this.tvJobPostEdu = tvJobPostEdu;
    this.tvJobPostName = tvJobPostName;
    this.tvJobPostRequirement = tvJobPostRequirement;
    this.tvJobPostWorkName = tvJobPostWorkName;
    this.tvJobSalary = tvJobSalary;
    this.tvJobWorkName = tvJobWorkName;
    this.tvRecruiter = tvRecruiter;
  }

  @NonNull
  public static ActivityJobContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params; with
    // attachToRoot true the inflated tree is added to root at once.
    return ViewDataBinding.<ActivityJobContentBinding>inflateInternal(inflater, R.layout.activity_job_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJobContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root and false give a detached tree whose top-level layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  public static ActivityJobContentBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from activity_job_content, since this layout id
    // tells the runtime which binding to build.
    return (ActivityJobContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_job_content);
  }
}
