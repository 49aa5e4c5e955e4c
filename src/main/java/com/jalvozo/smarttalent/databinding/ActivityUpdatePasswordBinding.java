/*
 * Gives typed access to the update-password layout: three EditText fields for the old password,
 * the new password and the repeated new password, plus a title bar. inflate builds an instance
 * from activity_update_password with the default binding component, and bind wraps an existing
 * view from that layout. A concrete subclass passes the four views to the protected constructor in
 * alphabetical order: etNewPsd, etNewPsdAgain, etOldPsd, titleBar.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;

public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNewPsd;

  @NonNull
  public final EditText etNewPsdAgain;

  @NonNull
  public final EditText etOldPsd;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The parent constructor registers the component, root and observed-field count before the four
   * views are stored.
   */
  protected ActivityUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etNewPsd, EditText etNewPsdAgain, EditText etOldPsd, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etNewPsd = etNewPsd;
    this.etNewPsdAgain = etNewPsdAgain;
    this.etOldPsd = etOldPsd;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false mean the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  /**
   * The view must have been inflated from activity_update_password, or the cast to this type
   * fails.
   */
  public static ActivityUpdatePasswordBinding bind(@NonNull View view) {
    return (ActivityUpdatePasswordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_update_password);
  }
}
