/*
 * Holds typed references to the save button and the three selection text views of the resume user
 * info layout. Static inflate and bind helpers return the matching binding instance. The
 * implementing class supplies the views through the protected constructor, after which the fields
 * never change.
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

public abstract class ActivityResumeUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button butSave;

  @NonNull
  public final TextView tvSelectBirthTime;

  @NonNull
  public final TextView tvSelectSex;

  @NonNull
  public final TextView tvSelectWorkTime;

  /**
   * Parameter order must match the assignments. Swapping two TextView arguments would compile yet
   * point fields at the wrong views.
   */
  protected ActivityResumeUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button butSave, TextView tvSelectBirthTime, TextView tvSelectSex, TextView tvSelectWorkTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butSave = butSave;
    this.tvSelectBirthTime = tvSelectBirthTime;
    this.tvSelectSex = tvSelectSex;
    this.tvSelectWorkTime = tvSelectWorkTime;
  }

  @NonNull
  public static ActivityResumeUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityResumeUserInfoBinding>inflateInternal(inflater, R.layout.activity_resume_user_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResumeUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated view detached from any parent.
    return inflate(inflater, null, false);
  }

  public static ActivityResumeUserInfoBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from activity_resume_user_info.
    return (ActivityResumeUserInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_resume_user_info);
  }
}
