/*
 * Gives typed access to the views of the add-certificate layout: a submit button, two pairs of
 * image views for the card front and back, the root linear layout and a title bar. The static
 * inflate methods build the layout through ViewDataBinding.inflateInternal with the default
 * binding component. bind wraps a view already inflated from that layout. The fields are final and
 * are set once in the constructor, which the Impl subclass calls with the views it found.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;

public abstract class ActivityAddCertificateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivAddIdCardFront;

  @NonNull
  public final ImageView ivAddIdCardVerso;

  @NonNull
  public final ImageView ivIdCardFront;

  @NonNull
  public final ImageView ivIdCardVerso;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TitleBar titleBar;

  protected ActivityAddCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, ImageView ivAddIdCardFront, ImageView ivAddIdCardVerso, ImageView ivIdCardFront, ImageView ivIdCardVerso, LinearLayout llView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivAddIdCardFront = ivAddIdCardFront;
    this.ivAddIdCardVerso = ivAddIdCardVerso;
    this.ivIdCardFront = ivIdCardFront;
    this.ivIdCardVerso = ivIdCardVerso;
    this.llView = llView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAddCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityAddCertificateBinding>inflateInternal(inflater, R.layout.activity_add_certificate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This inflates with no parent and without attaching, so layout params from a parent are not
   * applied until the caller adds the root view itself.
   */
  @NonNull
  public static ActivityAddCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddCertificateBinding bind(@NonNull View view) {
    return (ActivityAddCertificateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_add_certificate);
  }
}
