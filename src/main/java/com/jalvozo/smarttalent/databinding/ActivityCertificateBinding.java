/*
 * Exposes the certificate screen's views (avatar image, name and ID-card text, a certificate
 * LinearLayout and a TitleBar) and the static ways to get a binding for
 * R.layout.activity_certificate. inflate builds the tree and its binding together through the
 * default binding component, while bind attaches to a view already inflated from that layout. A
 * concrete subclass resolves the views and hands them to the protected constructor.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;

public abstract class ActivityCertificateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llCertificate;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  protected ActivityCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, LinearLayout llCertificate, TitleBar titleBar, TextView tvIdCard, TextView tvName) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llCertificate = llCertificate;
    this.titleBar = titleBar;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCertificateBinding>inflateInternal(inflater, R.layout.activity_certificate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root detached, without layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityCertificateBinding bind(@NonNull View view) {
    return (ActivityCertificateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_certificate);
  }
}
