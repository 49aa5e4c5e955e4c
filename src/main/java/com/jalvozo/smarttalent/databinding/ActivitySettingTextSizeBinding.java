/*
 * Gives typed access to the text-size screen: a TitleBar, a preview ImageView, a TunerView and
 * four option rows. Each row is a RelativeLayout paired with an ImageView of the same suffix (min,
 * standard, max, supper). The static inflate and bind methods build or wrap
 * R.layout.activity_setting_text_size through ViewDataBinding with the default component. Callers
 * then use the rows and the tuner through the public fields.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;
import com.jalvozo.smarttalent.widget.TunerView;

public abstract class ActivitySettingTextSizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExample;

  /**
   * ivMaxText and rlMaxText are separate views; the same pairing holds for the min, standard and
   * supper options.
   */
  @NonNull
  public final ImageView ivMaxText;

  @NonNull
  public final ImageView ivMinText;

  @NonNull
  public final ImageView ivStandardText;

  @NonNull
  public final ImageView ivSupperText;

  @NonNull
  public final RelativeLayout rlMaxText;

  @NonNull
  public final RelativeLayout rlMinText;

  @NonNull
  public final RelativeLayout rlStandardText;

  @NonNull
  public final RelativeLayout rlSupperText;

  /**
   * TitleBar and TunerView are the app's own widget classes, held the same way as the platform
   * widgets.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TunerView tvSelectSize;

  /**
   * Parameters run in alphabetical field-name order, so the five ImageViews come first and the
   * four row layouts next; passing two ImageView arguments in the wrong order still compiles.
   */
  protected ActivitySettingTextSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivExample, ImageView ivMaxText, ImageView ivMinText, ImageView ivStandardText, ImageView ivSupperText, RelativeLayout rlMaxText, RelativeLayout rlMinText, RelativeLayout rlStandardText, RelativeLayout rlSupperText, TitleBar titleBar, TunerView tvSelectSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExample = ivExample;
    this.ivMaxText = ivMaxText;
    this.ivMinText = ivMinText;
    this.ivStandardText = ivStandardText;
    this.ivSupperText = ivSupperText;
    this.rlMaxText = rlMaxText;
    this.rlMinText = rlMinText;
    this.rlStandardText = rlStandardText;
    this.rlSupperText = rlSupperText;
    this.titleBar = titleBar;
    this.tvSelectSize = tvSelectSize;
  }

  @NonNull
  public static ActivitySettingTextSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_setting_text_size and returns the matching binding, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivitySettingTextSizeBinding>inflateInternal(inflater, R.layout.activity_setting_text_size, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand returning the root unattached to any parent.
    return inflate(inflater, null, false);
  }

  public static ActivitySettingTextSizeBinding bind(@NonNull View view) {
    // The view is expected to be the root of an activity_setting_text_size hierarchy; the result
    // is cast to this type.
    return (ActivitySettingTextSizeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting_text_size);
  }
}
