/*
 * Exposes the views of the vocational-detail layout as public final fields, and offers static
 * factories that inflate the layout or wrap one that is already inflated. The non-deprecated
 * overloads supply DataBindingUtil's default component and delegate to the deprecated ones. Those
 * call ViewDataBinding.inflateInternal or bind with the activity_vocational_detail resource and
 * cast the result. The concrete subclass passes every view to the protected constructor once, and
 * the fields stay fixed afterwards.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVocationalDetailBinding extends androidx.databinding.ViewDataBinding {

  /**
   * The fields are listed alphabetically by name, and the constructor parameters follow that same
   * order.
   */
  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final android.widget.EditText etName;

  /**
   * ivClickUpload and ivUserPhoto are both ImageViews, so code that switches their images must
   * pick the right field by name.
   */
  @NonNull
  public final android.widget.ImageView ivClickUpload;

  @NonNull
  public final android.widget.ImageView ivUserPhoto;

  @NonNull
  public final com.jalvozo.smarttalent.widget.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSelectLevel;

  @NonNull
  public final android.widget.TextView tvSelectTime;

  /**
   * tvName, tvSelectLevel and tvSelectTime are adjacent TextView parameters. A caller that swaps
   * them still compiles but links the fields to the wrong views.
   */
  protected ActivityVocationalDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.Button btnSubmit,
      android.widget.EditText etName, android.widget.ImageView ivClickUpload,
      android.widget.ImageView ivUserPhoto,
      com.jalvozo.smarttalent.widget.TitleBar titleBar, android.widget.TextView tvName,
      android.widget.TextView tvSelectLevel, android.widget.TextView tvSelectTime) {
    // The local field count goes to ViewDataCount's base class unchanged; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.ivClickUpload = ivClickUpload;
    this.ivUserPhoto = ivUserPhoto;
    this.titleBar = titleBar;
    this.tvName = tvName;
    this.tvSelectLevel = tvSelectLevel;
    this.tvSelectTime = tvSelectTime;
  }

  @NonNull
  public static ActivityVocationalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The ViewGroup is NonNull in this overload. With attachToRoot false, it only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see ActivityVocationalDetailBinding#inflate(LayoutInflater, ViewGroup,
   *     boolean)
   */
  @NonNull
  @Deprecated
  public static ActivityVocationalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast depends on activity_vocational_detail being mapped to a subclass of this binding
    // type.
    return (ActivityVocationalDetailBinding)ViewDataBinding.inflateInternal(inflater, com.jalvozo.smarttalent.R.layout.activity_vocational_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVocationalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see ActivityVocationalDetailBinding#inflate(LayoutInflater)
   */
  @NonNull
  @Deprecated
  public static ActivityVocationalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no layout parameters are applied to the returned root view.
    return (ActivityVocationalDetailBinding)ViewDataBinding.inflateInternal(inflater, com.jalvozo.smarttalent.R.layout.activity_vocational_detail, null, false, component);
  }

  @NonNull
  public static ActivityVocationalDetailBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see ActivityVocationalDetailBinding#bind(View)
   */
  @NonNull
  @Deprecated
  public static ActivityVocationalDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout resource id tells the base class which layout's binding to create for the given
    // view.
    return (ActivityVocationalDetailBinding)bind(component, view, com.jalvozo.smarttalent.R.layout.activity_vocational_detail);
  }
}
