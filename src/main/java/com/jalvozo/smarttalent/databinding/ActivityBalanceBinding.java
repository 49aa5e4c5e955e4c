/*
 * Declares five views of the activity_balance layout: a recharge button, a left image, a header
 * row and two text views. It also offers static factories that inflate the layout or bind an
 * existing view. Each factory goes through ViewDataBinding with DataBindingUtil's default
 * component. The fields are final and set once, by the protected constructor that a concrete
 * subclass calls.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;

public abstract class ActivityBalanceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final TextView tvBalanceExplain;

  @NonNull
  public final TextView tvRight;

  /**
   * Arguments arrive in a fixed order, btnRecharge to tvRight. A subclass must pass each view into
   * the matching parameter, because the types alone cannot tell the two TextViews apart.
   */
  protected ActivityBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnRecharge, ImageView imgLeft, LinearLayout llHead, TextView tvBalanceExplain, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecharge = btnRecharge;
    this.imgLeft = imgLeft;
    this.llHead = llHead;
    this.tvBalanceExplain = tvBalanceExplain;
    this.tvRight = tvRight;
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id tells inflateInternal which binding class to create, and the result is cast to
    // this type.
    return ViewDataBinding.<ActivityBalanceBinding>inflateInternal(inflater, R.layout.activity_balance, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  public static ActivityBalanceBinding bind(@NonNull View view) {
    // The view passed in should be the root of activity_balance, since that layout id decides the
    // binding class.
    return (ActivityBalanceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_balance);
  }
}
