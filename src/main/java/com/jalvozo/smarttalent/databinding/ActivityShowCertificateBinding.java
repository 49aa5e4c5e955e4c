/*
 * Binds the certificate screen: a TitleBar, the tvName and tvIdCard labels, and two ImageViews for
 * the front and verso of an id card. The inflate and bind methods create or wrap
 * R.layout.activity_show_certificate through ViewDataBinding and the default component. Callers
 * then fill the views through the fields.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;

public abstract class ActivityShowCertificateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIdCardFront;

  @NonNull
  public final ImageView ivIdCardVerso;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters are in field-name order (two ImageViews, the TitleBar, then tvIdCard before
   * tvName); swapping the two TextView arguments compiles but crosses the labels.
   */
  protected ActivityShowCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIdCardFront, ImageView ivIdCardVerso, TitleBar titleBar, TextView tvIdCard, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIdCardFront = ivIdCardFront;
    this.ivIdCardVerso = ivIdCardVerso;
    this.titleBar = titleBar;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityShowCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_show_certificate and returns the binding for it, honouring root and
    // attachToRoot.
    return ViewDataBinding.<ActivityShowCertificateBinding>inflateInternal(inflater, R.layout.activity_show_certificate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShowCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that returns the root unattached.
    return inflate(inflater, null, false);
  }

  public static ActivityShowCertificateBinding bind(@NonNull View view) {
    // The view is expected to be the root of an activity_show_certificate hierarchy; the result is
    // cast to this type.
    return (ActivityShowCertificateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_show_certificate);
  }
}
