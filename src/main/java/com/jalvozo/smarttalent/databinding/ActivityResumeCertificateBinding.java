/*
 * Typed handle on the activity_resume_certificate layout, exposing four child views as final
 * fields: an ExpandableListView, a text input, a TitleBar and a text view. inflate builds the tree
 * and bind wraps an existing one; the concrete subclass supplies the views through the protected
 * constructor.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;

public abstract class ActivityResumeCertificateBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableListView epbCertification;

  @NonNull
  public final EditText etCertificate;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFontNum;

  /**
   * Views are positional; each argument's type must match its place in this list.
   */
  protected ActivityResumeCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount, ExpandableListView epbCertification, EditText etCertificate, TitleBar titleBar, TextView tvFontNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epbCertification = epbCertification;
    this.etCertificate = etCertificate;
    this.titleBar = titleBar;
    this.tvFontNum = tvFontNum;
  }

  /**
   * Root is the parent only when attachToRoot is true; otherwise it just supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityResumeCertificateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityResumeCertificateBinding>inflateInternal(inflater, R.layout.activity_resume_certificate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static ActivityResumeCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Needs the root of a tree inflated from activity_resume_certificate.
   */
  public static ActivityResumeCertificateBinding bind(@NonNull View view) {
    return (ActivityResumeCertificateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_resume_certificate);
  }
}
