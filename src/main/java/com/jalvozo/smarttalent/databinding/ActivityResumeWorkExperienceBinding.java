/*
 * Exposes the views of the resume work experience layout as typed final fields: two buttons, an
 * EditText, a LinearLayout, a RecyclerView and nine TextViews. Callers obtain an instance through
 * inflate or bind, which route through the default binding component. The protected constructor is
 * only for the implementing subclass, which supplies each view already cast.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvozo.smarttalent.R;

public abstract class ActivityResumeWorkExperienceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDeleteWorkExperience;

  @NonNull
  public final Button btnSaveWorkExperience;

  @NonNull
  public final EditText etWorkName;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RecyclerView rvWorkVideo;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvIntentionType;

  @NonNull
  public final TextView tvPositionName;

  @NonNull
  public final TextView tvSkillTab;

  @NonNull
  public final TextView tvWorkAchieve;

  @NonNull
  public final TextView tvWorkContent;

  @NonNull
  public final TextView tvWorkTimeEnd;

  @NonNull
  public final TextView tvWorkTimeStart;

  /**
   * Assignment follows the parameter list. Since nine parameters share the TextView type, a
   * swapped argument in the subclass would compile but bind the wrong view to a field.
   */
  protected ActivityResumeWorkExperienceBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDeleteWorkExperience, Button btnSaveWorkExperience, EditText etWorkName, LinearLayout llView, RecyclerView rvWorkVideo, TextView tvDepartment, TextView tvIndustry, TextView tvIntentionType, TextView tvPositionName, TextView tvSkillTab, TextView tvWorkAchieve, TextView tvWorkContent, TextView tvWorkTimeEnd, TextView tvWorkTimeStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteWorkExperience = btnDeleteWorkExperience;
    this.btnSaveWorkExperience = btnSaveWorkExperience;
    this.etWorkName = etWorkName;
    this.llView = llView;
    this.rvWorkVideo = rvWorkVideo;
    this.tvDepartment = tvDepartment;
    this.tvIndustry = tvIndustry;
    this.tvIntentionType = tvIntentionType;
    this.tvPositionName = tvPositionName;
    this.tvSkillTab = tvSkillTab;
    this.tvWorkAchieve = tvWorkAchieve;
    this.tvWorkContent = tvWorkContent;
    this.tvWorkTimeEnd = tvWorkTimeEnd;
    this.tvWorkTimeStart = tvWorkTimeStart;
  }

  @NonNull
  public static ActivityResumeWorkExperienceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_resume_work_experience. When attachToRoot is true the view is added to
    // root; otherwise root only provides layout parameters.
    return ViewDataBinding.<ActivityResumeWorkExperienceBinding>inflateInternal(inflater, R.layout.activity_resume_work_experience, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResumeWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the caller must attach the returned root view itself.
    return inflate(inflater, null, false);
  }

  public static ActivityResumeWorkExperienceBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from activity_resume_work_experience.
    return (ActivityResumeWorkExperienceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_resume_work_experience);
  }
}
