/*
 * Exposes the eighteen views of the user-info layout as public final fields. It also offers static
 * factories that inflate that layout or wrap an existing view of it. The short inflate and bind
 * overloads add DataBindingUtil's default component and forward to the deprecated overloads, which
 * call inflateInternal or bind with the activity_user_info resource. A concrete subclass fills
 * every field once through the protected constructor, so the fields can be read right after any
 * factory returns.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUserInfoBinding extends androidx.databinding.ViewDataBinding {

  /**
   * The fields are declared in alphabetical order by name, and the constructor takes them in that
   * same order. This order is not the slot order that the subclass uses in its id table.
   */
  @NonNull
  public final android.widget.ImageView ivUserInfoIcon;

  @NonNull
  public final android.widget.RelativeLayout rlEducationCertification;

  @NonNull
  public final android.widget.RelativeLayout rlLoseJobCertification;

  @NonNull
  public final android.widget.RelativeLayout rlRealName;

  @NonNull
  public final android.widget.RelativeLayout rlSwitchRole;

  @NonNull
  public final android.widget.RelativeLayout rlUpdatePhone;

  @NonNull
  public final android.widget.RelativeLayout rlUpdatePsd;

  /**
   * rlUserInfo is a RelativeLayout like the other rl fields. Each of these is a view in the
   * layout, not data.
   */
  @NonNull
  public final android.widget.RelativeLayout rlUserInfo;

  @NonNull
  public final android.widget.RelativeLayout rlUserPhoto;

  @NonNull
  public final android.widget.RelativeLayout rlVocational;

  @NonNull
  public final com.jalvozo.smarttalent.widget.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvAddVocation;

  @NonNull
  public final android.widget.TextView tvEducationState;

  @NonNull
  public final android.widget.TextView tvInfoSuccess;

  @NonNull
  public final android.widget.TextView tvLoseJobState;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvPhotoState;

  @NonNull
  public final android.widget.TextView tvRealState;

  /**
   * Nine RelativeLayout and seven TextView parameters sit side by side. Passing two of the same
   * type in the wrong order compiles, but it points the fields at the wrong views.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivUserInfoIcon,
      android.widget.RelativeLayout rlEducationCertification,
      android.widget.RelativeLayout rlLoseJobCertification,
      android.widget.RelativeLayout rlRealName, android.widget.RelativeLayout rlSwitchRole,
      android.widget.RelativeLayout rlUpdatePhone, android.widget.RelativeLayout rlUpdatePsd,
      android.widget.RelativeLayout rlUserInfo, android.widget.RelativeLayout rlUserPhoto,
      android.widget.RelativeLayout rlVocational,
      com.jalvozo.smarttalent.widget.TitleBar titleBar, android.widget.TextView tvAddVocation,
      android.widget.TextView tvEducationState, android.widget.TextView tvInfoSuccess,
      android.widget.TextView tvLoseJobState, android.widget.TextView tvPhone,
      android.widget.TextView tvPhotoState, android.widget.TextView tvRealState) {
    // The base class receives the local field count that the subclass passes in, which is 0 for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserInfoIcon = ivUserInfoIcon;
    this.rlEducationCertification = rlEducationCertification;
    this.rlLoseJobCertification = rlLoseJobCertification;
    this.rlRealName = rlRealName;
    this.rlSwitchRole = rlSwitchRole;
    this.rlUpdatePhone = rlUpdatePhone;
    this.rlUpdatePsd = rlUpdatePsd;
    this.rlUserInfo = rlUserInfo;
    this.rlUserPhoto = rlUserPhoto;
    this.rlVocational = rlVocational;
    this.titleBar = titleBar;
    this.tvAddVocation = tvAddVocation;
    this.tvEducationState = tvEducationState;
    this.tvInfoSuccess = tvInfoSuccess;
    this.tvLoseJobState = tvLoseJobState;
    this.tvPhone = tvPhone;
    this.tvPhotoState = tvPhotoState;
    this.tvRealState = tvRealState;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The root is marked NonNull, although the four-argument overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see ActivityUserInfoBinding#inflate(LayoutInflater, ViewGroup,
   *     boolean)
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast to ActivityUserInfoBinding relies on activity_user_info being mapped to a subclass
    // of this type.
    return (ActivityUserInfoBinding)ViewDataBinding.inflateInternal(inflater, com.jalvozo.smarttalent.R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, which suits an activity that passes the binding's root to
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see ActivityUserInfoBinding#inflate(LayoutInflater)
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the returned root has no layout parameters until the
    // caller attaches it.
    return (ActivityUserInfoBinding)ViewDataBinding.inflateInternal(inflater, com.jalvozo.smarttalent.R.layout.activity_user_info, null, false, component);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    // Used when the layout has already been inflated elsewhere, for example by setContentView, so
    // only the field lookup is needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see ActivityUserInfoBinding#bind(View)
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The resource id given to bind names the layout that the view is expected to come from.
    return (ActivityUserInfoBinding)bind(component, view, com.jalvozo.smarttalent.R.layout.activity_user_info);
  }
}
