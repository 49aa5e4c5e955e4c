/*
 * Exposes the thirty-two views of R.layout.activity_edit_user_info as public final fields, typed
 * as TextView, EditText, ImageView, RadioButton, RelativeLayout or the app's TitleBar. Static
 * inflate and bind factories supply DataBindingUtil.getDefaultComponent() when no component is
 * given, then forward to ViewDataBinding with the layout id. The concrete subclass collects the
 * views and passes them through the protected constructor, which fixes them for the life of the
 * binding. Callers read or write these views directly, since the class holds no model data of its
 * own.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;

public abstract class ActivityEditUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView education;

  /**
   * The fields typed EditText (etAddress, etAutograph, etCurrentAddress, etNickname) are the
   * editable ones; most of the remaining fields are plain TextViews.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etAutograph;

  @NonNull
  public final EditText etCurrentAddress;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final TextView identity;

  /**
   * This is the only ImageView among the fields, so any image for this screen goes through this
   * reference.
   */
  @NonNull
  public final ImageView ivUserInfoIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nation;

  @NonNull
  public final TextView place;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final TextView region;

  @NonNull
  public final TextView register;

  /**
   * This is a RelativeLayout container, the only ViewGroup among the fields; the layout's root
   * view is not a field and is reached through getRoot().
   */
  @NonNull
  public final RelativeLayout rlEditUserInfo1;

  @NonNull
  public final TextView sex;

  @NonNull
  public final TextView tvDrivingLevel;

  @NonNull
  public final TextView tvIdCardAddress;

  @NonNull
  public final TextView tvIdCardRegion;

  @NonNull
  public final TextView tvSelectBirthday;

  @NonNull
  public final TextView tvSelectCurrentRegion;

  @NonNull
  public final TextView tvSelectEducation;

  @NonNull
  public final TextView tvSelectIdentity;

  @NonNull
  public final TextView tvSelectIdentityRegion;

  @NonNull
  public final TextView tvSelectMarriageType;

  @NonNull
  public final TextView tvSelectNation;

  @NonNull
  public final TextView tvSelectNativePlace;

  @NonNull
  public final TextView tvSelectRegisterType;

  /**
   * Despite the tv prefix, this is typed as the app's TitleBar widget rather than a TextView, and
   * the subclass casts slot 1 to that class.
   */
  @NonNull
  public final TitleBar tvTitleBar;

  @NonNull
  public final TextView tvUserId;

  /**
   * The thirty-two view parameters follow the alphabetical order of the field names, from address
   * to tvUserId, not their order in the layout. A subclass must pass them in exactly this
   * sequence. Many neighbouring parameters share the TextView type, so an off-by-one mistake still
   * compiles and assigns the wrong view to a field. The super call runs first, so no view field is
   * set while the parent constructor runs.
   */
  protected ActivityEditUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView birthday, TextView education, EditText etAddress,
      EditText etAutograph, EditText etCurrentAddress, EditText etNickname, TextView identity,
      ImageView ivUserInfoIcon, TextView name, TextView nation, TextView place, RadioButton rbMan,
      RadioButton rbWoman, TextView region, TextView register, RelativeLayout rlEditUserInfo1,
      TextView sex, TextView tvDrivingLevel, TextView tvIdCardAddress, TextView tvIdCardRegion,
      TextView tvSelectBirthday, TextView tvSelectCurrentRegion, TextView tvSelectEducation,
      TextView tvSelectIdentity, TextView tvSelectIdentityRegion, TextView tvSelectMarriageType,
      TextView tvSelectNation, TextView tvSelectNativePlace, TextView tvSelectRegisterType,
      TitleBar tvTitleBar, TextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.birthday = birthday;
    this.education = education;
    this.etAddress = etAddress;
    this.etAutograph = etAutograph;
    this.etCurrentAddress = etCurrentAddress;
    this.etNickname = etNickname;
    this.identity = identity;
    this.ivUserInfoIcon = ivUserInfoIcon;
    this.name = name;
    this.nation = nation;
    this.place = place;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.region = region;
    this.register = register;
    this.rlEditUserInfo1 = rlEditUserInfo1;
    this.sex = sex;
    this.tvDrivingLevel = tvDrivingLevel;
    this.tvIdCardAddress = tvIdCardAddress;
    this.tvIdCardRegion = tvIdCardRegion;
    this.tvSelectBirthday = tvSelectBirthday;
    this.tvSelectCurrentRegion = tvSelectCurrentRegion;
    this.tvSelectEducation = tvSelectEducation;
    this.tvSelectIdentity = tvSelectIdentity;
    this.tvSelectIdentityRegion = tvSelectIdentityRegion;
    this.tvSelectMarriageType = tvSelectMarriageType;
    this.tvSelectNation = tvSelectNation;
    this.tvSelectNativePlace = tvSelectNativePlace;
    this.tvSelectRegisterType = tvSelectRegisterType;
    this.tvTitleBar = tvTitleBar;
    this.tvUserId = tvUserId;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. If attachToRoot is true the inflated tree is added to
    // root; otherwise root only shapes the layout parameters of the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_edit_user_info and returns the binding built for it, cast
    // to this type through the explicit type argument.
    return ViewDataBinding.<ActivityEditUserInfoBinding>inflateInternal(inflater, R.layout.activity_edit_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: it forwards to the two-argument overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<ActivityEditUserInfoBinding>inflateInternal(inflater, R.layout.activity_edit_user_info, null, false, component);
  }

  public static ActivityEditUserInfoBinding bind(@NonNull View view) {
    // Binds a view that was inflated earlier instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the returned binding belongs to this layout, so the view should be the root
    // of an inflated activity_edit_user_info layout.
    return (ActivityEditUserInfoBinding)bind(component, view, R.layout.activity_edit_user_info);
  }
}
