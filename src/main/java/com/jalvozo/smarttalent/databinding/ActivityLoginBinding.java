/*
 * Typed handle to the activity_login layout, holding non-null references to its Button, two
 * CheckBoxes, two EditTexts, an ImageView and six TextViews. The static factories inflate or bind
 * through the data binding runtime with the default component, and the concrete subclass supplies
 * every view through the protected constructor.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final CheckBox cbLoginProtocol;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CheckBox stPsdState;

  @NonNull
  public final TextView tvCreateAccount;

  @NonNull
  public final TextView tvForgetPsd;

  @NonNull
  public final TextView tvLoginPrivacyAgreement;

  @NonNull
  public final TextView tvLoginProtocol;

  @NonNull
  public final TextView tvStudent;

  @NonNull
  public final TextView tvTeacher;

  /**
   * Parameters follow alphabetical field order; the two EditTexts, the two CheckBoxes and the six
   * TextViews share types, so passing them in the wrong position still compiles but binds the
   * wrong widget.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLogin, CheckBox cbLoginProtocol, EditText etPhone, EditText etPwd, ImageView ivClose, CheckBox stPsdState, TextView tvCreateAccount, TextView tvForgetPsd, TextView tvLoginPrivacyAgreement, TextView tvLoginProtocol, TextView tvStudent, TextView tvTeacher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cbLoginProtocol = cbLoginProtocol;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivClose = ivClose;
    this.stPsdState = stPsdState;
    this.tvCreateAccount = tvCreateAccount;
    this.tvForgetPsd = tvForgetPsd;
    this.tvLoginPrivacyAgreement = tvLoginPrivacyAgreement;
    this.tvLoginProtocol = tvLoginProtocol;
    this.tvStudent = tvStudent;
    this.tvTeacher = tvTeacher;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id fixes which tree is inflated; attachToRoot true adds it to root at once, false
    // only uses root for layout params.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_login tree, because that layout id tells
    // the runtime which binding to build.
    return (ActivityLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login);
  }
}
