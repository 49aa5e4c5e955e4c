/*
 * Typed handle on the activity_register layout, exposing ten of its child views as public final
 * fields. inflate creates the tree and bind wraps an existing one; in both cases the concrete
 * subclass finds the views and hands them up through the protected constructor, so each field is
 * set once and never reassigned.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final Button btnSendCode;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final CheckBox stPsdState;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Arguments are taken by position, so a subclass must pass views in exactly this parameter order
   * or a field gets the wrong view.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnRegister, Button btnSendCode, CheckBox cbProtocol, EditText etPhone, EditText etPwd, EditText etVerificationCode, CheckBox stPsdState, TitleBar titleBar, TextView tvPrivacyAgreement, TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.btnSendCode = btnSendCode;
    this.cbProtocol = cbProtocol;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etVerificationCode = etVerificationCode;
    this.stPsdState = stPsdState;
    this.titleBar = titleBar;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvProtocol = tvProtocol;
  }

  /**
   * Inflates under the default binding component; root is the parent only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Works only on the root of a tree inflated from activity_register.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return (ActivityRegisterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_register);
  }
}
