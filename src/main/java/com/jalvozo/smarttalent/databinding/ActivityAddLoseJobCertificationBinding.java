/*
 * Declares the typed view fields of the activity_add_lose_job_certification layout and the static
 * entry points that create a binding for it. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with the default DataBindingComponent. bind attaches a binding
 * to a view tree that already exists. A concrete subclass supplies the four final fields through
 * the protected constructor, after locating the views in the tree.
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
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;

public abstract class ActivityAddLoseJobCertificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivClickUpload;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSelectTime;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it must
   * track. Here the subclass passes 0.
   */
  protected ActivityAddLoseJobCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, ImageView ivClickUpload, TitleBar titleBar, TextView tvSelectTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivClickUpload = ivClickUpload;
    this.titleBar = titleBar;
    this.tvSelectTime = tvSelectTime;
  }

  @NonNull
  public static ActivityAddLoseJobCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters, and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<ActivityAddLoseJobCertificationBinding>inflateInternal(inflater, R.layout.activity_add_lose_job_certification, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddLoseJobCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  public static ActivityAddLoseJobCertificationBinding bind(@NonNull View view) {
    // The view should be the root of activity_add_lose_job_certification. The layout id is what
    // lets the default component pick the matching binding class.
    return (ActivityAddLoseJobCertificationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_lose_job_certification);
  }
}
