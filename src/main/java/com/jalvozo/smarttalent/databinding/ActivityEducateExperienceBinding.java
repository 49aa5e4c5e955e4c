/*
 * Holds eleven view references for R.layout.activity_educate_experience: two Buttons, three
 * EditTexts, five TextViews and the app's TitleBar. Static factories inflate the layout or bind an
 * existing view. Overloads without a component supply DataBindingUtil.getDefaultComponent() and
 * forward to the overloads that take one. Those overloads pass the layout id to ViewDataBinding,
 * which returns a concrete subclass. That subclass fills every field once through the protected
 * constructor.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;

public abstract class ActivityEducateExperienceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDeleteEducateExperience;

  @NonNull
  public final Button btnSaveEducateExperience;

  /**
   * The three EditText fields (etMajorName, etSchoolExperience, etSchoolName) are the editable
   * views; the tv-prefixed fields and type3 and type4 are plain TextViews.
   */
  @NonNull
  public final EditText etMajorName;

  @NonNull
  public final EditText etSchoolExperience;

  @NonNull
  public final EditText etSchoolName;

  /**
   * Typed as the app's TitleBar widget rather than a standard Android view.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvWorkTimeEnd;

  @NonNull
  public final TextView tvWorkTimeStart;

  @NonNull
  public final TextView type3;

  @NonNull
  public final TextView type4;

  /**
   * View parameters follow the alphabetical order of the field names, from
   * btnDeleteEducateExperience to type4. A subclass must pass them in exactly this sequence,
   * because adjacent TextView or EditText arguments can be swapped without a compile error.
   */
  protected ActivityEducateExperienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDeleteEducateExperience, Button btnSaveEducateExperience,
      EditText etMajorName, EditText etSchoolExperience, EditText etSchoolName,
      TitleBar titleBar, TextView tvEducation, TextView tvWorkTimeEnd, TextView tvWorkTimeStart,
      TextView type3, TextView type4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteEducateExperience = btnDeleteEducateExperience;
    this.btnSaveEducateExperience = btnSaveEducateExperience;
    this.etMajorName = etMajorName;
    this.etSchoolExperience = etSchoolExperience;
    this.etSchoolName = etSchoolName;
    this.titleBar = titleBar;
    this.tvEducation = tvEducation;
    this.tvWorkTimeEnd = tvWorkTimeEnd;
    this.tvWorkTimeStart = tvWorkTimeStart;
    this.type3 = type3;
    this.type4 = type4;
  }

  @NonNull
  public static ActivityEducateExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true the inflated tree joins root;
    // otherwise root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEducateExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_educate_experience and returns the binding for it, typed
    // by the explicit type argument.
    return ViewDataBinding.<ActivityEducateExperienceBinding>inflateInternal(inflater, R.layout.activity_educate_experience, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEducateExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEducateExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment mean the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityEducateExperienceBinding>inflateInternal(inflater, R.layout.activity_educate_experience, null, false, component);
  }

  public static ActivityEducateExperienceBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEducateExperienceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type assumes the view is the root of an inflated
    // activity_educate_experience layout.
    return (ActivityEducateExperienceBinding)bind(component, view, R.layout.activity_educate_experience);
  }
}
