/*
 * Typed handle on the activity_reset_psd layout, exposing seven child views as final fields: two
 * buttons, three text inputs, a CheckBox and a TitleBar. inflate creates the tree, bind wraps an
 * existing one, and the concrete subclass supplies the views through the protected constructor.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;

public abstract class ActivityResetPsdBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSendCode;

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

  /**
   * Views arrive by position, so a subclass must pass them in this exact order; the two Buttons or
   * the three EditTexts could otherwise swap without any cast failing.
   */
  protected ActivityResetPsdBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnReset, Button btnSendCode, EditText etPhone, EditText etPwd, EditText etVerificationCode, CheckBox stPsdState, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReset = btnReset;
    this.btnSendCode = btnSendCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etVerificationCode = etVerificationCode;
    this.stPsdState = stPsdState;
    this.titleBar = titleBar;
  }

  /**
   * Root is the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityResetPsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityResetPsdBinding>inflateInternal(inflater, R.layout.activity_reset_psd, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResetPsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of a tree inflated from activity_reset_psd.
   */
  public static ActivityResetPsdBinding bind(@NonNull View view) {
    return (ActivityResetPsdBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_reset_psd);
  }
}
