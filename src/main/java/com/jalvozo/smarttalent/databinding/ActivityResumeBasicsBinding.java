/*
 * Typed handle on the activity_resume_basics layout, exposing nine child views as final fields: a
 * save button, two text inputs, an image view and five text views. inflate builds the tree and
 * bind wraps an existing one; in both cases the concrete subclass finds the views and passes them
 * up through the protected constructor, so each field is set once.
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

public abstract class ActivityResumeBasicsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveBasicsResume;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etReName;

  @NonNull
  public final ImageView ivReIcon;

  @NonNull
  public final TextView tvSelectEducation;

  @NonNull
  public final TextView tvSelectIdentity;

  @NonNull
  public final TextView tvSelectReBirthTime;

  @NonNull
  public final TextView tvSelectReSex;

  @NonNull
  public final TextView tvSelectReWorkTime;

  /**
   * Five of the views are TextViews, so passing them out of this order would compile and run but
   * bind the wrong view to each field.
   */
  protected ActivityResumeBasicsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSaveBasicsResume, EditText etPhone, EditText etReName, ImageView ivReIcon, TextView tvSelectEducation, TextView tvSelectIdentity, TextView tvSelectReBirthTime, TextView tvSelectReSex, TextView tvSelectReWorkTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveBasicsResume = btnSaveBasicsResume;
    this.etPhone = etPhone;
    this.etReName = etReName;
    this.ivReIcon = ivReIcon;
    this.tvSelectEducation = tvSelectEducation;
    this.tvSelectIdentity = tvSelectIdentity;
    this.tvSelectReBirthTime = tvSelectReBirthTime;
    this.tvSelectReSex = tvSelectReSex;
    this.tvSelectReWorkTime = tvSelectReWorkTime;
  }

  /**
   * Root becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityResumeBasicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityResumeBasicsBinding>inflateInternal(inflater, R.layout.activity_resume_basics, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and leaves the tree unattached.
   */
  @NonNull
  public static ActivityResumeBasicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Expects the root of a tree inflated from activity_resume_basics.
   */
  public static ActivityResumeBasicsBinding bind(@NonNull View view) {
    return (ActivityResumeBasicsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_resume_basics);
  }
}
