/*
 * Exposes the settings screen's views as final fields (a FrameLayout, nine RelativeLayout rows and
 * the tvCache label) together with static factories for R.layout.activity_setting. The inflate
 * methods build that layout, and bind wraps a view already built from it. Both resolve the
 * concrete class through ViewDataBinding and the default component, after which callers reach each
 * row through these fields rather than by id.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * flView is a view inside the layout, separate from the root, which the concrete class keeps
   * privately.
   */
  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final RelativeLayout rlAboutMe;

  @NonNull
  public final RelativeLayout rlDeleteAccount;

  @NonNull
  public final RelativeLayout rlEdition;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final RelativeLayout rlManual;

  @NonNull
  public final RelativeLayout rlOpinionRevert;

  @NonNull
  public final RelativeLayout rlPrivacyTreaty;

  @NonNull
  public final RelativeLayout rlTextSize;

  @NonNull
  public final RelativeLayout rlUserTreaty;

  /**
   * The only TextView in this binding; the other fields are containers.
   */
  @NonNull
  public final TextView tvCache;

  /**
   * Arguments follow field-name order, not layout order, so a subclass must pass them in exactly
   * this sequence; swapping two RelativeLayout arguments still compiles but ties a row to the
   * wrong view.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flView, RelativeLayout rlAboutMe, RelativeLayout rlDeleteAccount, RelativeLayout rlEdition, RelativeLayout rlLogout, RelativeLayout rlManual, RelativeLayout rlOpinionRevert, RelativeLayout rlPrivacyTreaty, RelativeLayout rlTextSize, RelativeLayout rlUserTreaty, TextView tvCache) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flView = flView;
    this.rlAboutMe = rlAboutMe;
    this.rlDeleteAccount = rlDeleteAccount;
    this.rlEdition = rlEdition;
    this.rlLogout = rlLogout;
    this.rlManual = rlManual;
    this.rlOpinionRevert = rlOpinionRevert;
    this.rlPrivacyTreaty = rlPrivacyTreaty;
    this.rlTextSize = rlTextSize;
    this.rlUserTreaty = rlUserTreaty;
    this.tvCache = tvCache;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root still supplies layout parameters for the
    // inflated view without adding it.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that returns the root unattached to any parent.
    return inflate(inflater, null, false);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // The view is expected to be the root of an activity_setting hierarchy; the result is cast to
    // this type.
    return (ActivitySettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting);
  }
}
