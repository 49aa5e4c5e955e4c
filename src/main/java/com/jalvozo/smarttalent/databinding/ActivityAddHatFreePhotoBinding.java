/*
 * Gives typed access to the views of the hat-free photo layout: a submit button, an image view for
 * the photo, a title bar and an upload text view. The inflate overloads create the layout through
 * inflateInternal with the default binding component, and bind wraps a view already inflated from
 * it. The final fields are set once by the constructor, in the alphabetical order of its
 * parameters.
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

public abstract class ActivityAddHatFreePhotoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivUserPhoto;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvClickUpload;

  protected ActivityAddHatFreePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, ImageView ivUserPhoto, TitleBar titleBar, TextView tvClickUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivUserPhoto = ivUserPhoto;
    this.titleBar = titleBar;
    this.tvClickUpload = tvClickUpload;
  }

  @NonNull
  public static ActivityAddHatFreePhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityAddHatFreePhotoBinding>inflateInternal(inflater, R.layout.activity_add_hat_free_photo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddHatFreePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * This casts the library's result to this type using the same layout id as inflate, so it only
   * fits views inflated from that layout.
   */
  public static ActivityAddHatFreePhotoBinding bind(@NonNull View view) {
    return (ActivityAddHatFreePhotoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_hat_free_photo);
  }
}
