/*
 * Gives typed access to the views of the add-education-certification layout: a submit button, a
 * school name field, an upload image, the title bar, and three text views for level, state and
 * time. inflate builds the layout with the default binding component, and bind attaches to a view
 * inflated from the same layout. Unlike the certificate binding, the root layout is not exposed as
 * a field.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;

public abstract class ActivityAddEducationCertificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etSchoolName;

  @NonNull
  public final ImageView ivClickUpload;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSelectLevel;

  @NonNull
  public final TextView tvSelectState;

  @NonNull
  public final TextView tvSelectTime;

  /**
   * The parameters follow the field order, which is alphabetical, and the subclass must pass its
   * casts in this same order.
   */
  protected ActivityAddEducationCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, EditText etSchoolName, ImageView ivClickUpload, TitleBar titleBar, TextView tvSelectLevel, TextView tvSelectState, TextView tvSelectTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etSchoolName = etSchoolName;
    this.ivClickUpload = ivClickUpload;
    this.titleBar = titleBar;
    this.tvSelectLevel = tvSelectLevel;
    this.tvSelectState = tvSelectState;
    this.tvSelectTime = tvSelectTime;
  }

  @NonNull
  public static ActivityAddEducationCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityAddEducationCertificationBinding>inflateInternal(inflater, R.layout.activity_add_education_certification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddEducationCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, and returns a root that the caller must
    // add itself.
    return inflate(inflater, null, false);
  }

  public static ActivityAddEducationCertificationBinding bind(@NonNull View view) {
    return (ActivityAddEducationCertificationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_education_certification);
  }
}
