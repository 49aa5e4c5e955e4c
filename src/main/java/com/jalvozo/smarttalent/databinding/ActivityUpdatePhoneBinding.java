/*
 * Declares the typed view references for the update-phone layout and the static entry points that
 * create or attach a binding for it. Both inflate overloads go through inflateInternal with
 * R.layout.activity_update_phone and the default binding component, and bind wraps a view that is
 * already inflated. The concrete subclass supplies the six views through the protected
 * constructor.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;

public abstract class ActivityUpdatePhoneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCodeTip;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Each view argument is stored in a final field, so callers reach the views directly through
   * this object instead of looking them up by id.
   */
  protected ActivityUpdatePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCodeTip, Button btnSendCode, Button btnSubmit, EditText etPhone, EditText etVerificationCode, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCodeTip = btnCodeTip;
    this.btnSendCode = btnSendCode;
    this.btnSubmit = btnSubmit;
    this.etPhone = etPhone;
    this.etVerificationCode = etVerificationCode;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityUpdatePhoneBinding>inflateInternal(inflater, R.layout.activity_update_phone, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the returned root is not part of any
    // container yet.
    return inflate(inflater, null, false);
  }

  public static ActivityUpdatePhoneBinding bind(@NonNull View view) {
    return (ActivityUpdatePhoneBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_update_phone);
  }
}
