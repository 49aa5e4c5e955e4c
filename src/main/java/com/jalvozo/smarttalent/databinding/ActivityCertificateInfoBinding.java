/*
 * Exposes the certificate-info screen's submit Button and TitleBar and the static ways to get a
 * binding for R.layout.activity_certificate_info. inflate creates the tree and binding together
 * with the default binding component; bind wraps a view already inflated from that layout and
 * casts the result to this type.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;

public abstract class ActivityCertificateInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Subclasses pass the resolved views in this order: submit button first, then the title bar.
   */
  protected ActivityCertificateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityCertificateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCertificateInfoBinding>inflateInternal(inflater, R.layout.activity_certificate_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCertificateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  public static ActivityCertificateInfoBinding bind(@NonNull View view) {
    return (ActivityCertificateInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_certificate_info);
  }
}
