/*
 * Binds the subsidy status screen. The views are a TitleBar, a HorizontalStepView, order code,
 * create time, transactor and amount labels, a call icon, a waiting-payout panel, a pay button and
 * a RecyclerView for progress entries. The inflate and bind methods create or wrap
 * R.layout.activity_subsidy_state_content through ViewDataBinding with the default component.
 * Callers then set text and visibility through these fields.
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
import androidx.recyclerview.widget.RecyclerView;
import com.baoyachi.stepview.HorizontalStepView;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;

public abstract class ActivitySubsidyStateContentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPaySubsidyServiceCharge;

  /**
   * ivCallTel sits beside tvTransactor in the layout.
   */
  @NonNull
  public final ImageView ivCallTel;

  @NonNull
  public final LinearLayout llWaitPayout;

  @NonNull
  public final RecyclerView rcvSubsidyProgress;

  /**
   * HorizontalStepView comes from the imported stepview library and is stored like the platform
   * widgets.
   */
  @NonNull
  public final HorizontalStepView stepView0;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvTransactor;

  /**
   * Ten view arguments in field-name order; the four TextView parameters are adjacent, so
   * reordering them compiles but swaps the labels.
   */
  protected ActivitySubsidyStateContentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnPaySubsidyServiceCharge, ImageView ivCallTel, LinearLayout llWaitPayout, RecyclerView rcvSubsidyProgress, HorizontalStepView stepView0, TitleBar titleBar, TextView tvCreateTime, TextView tvOrderCode, TextView tvPayMoney, TextView tvTransactor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPaySubsidyServiceCharge = btnPaySubsidyServiceCharge;
    this.ivCallTel = ivCallTel;
    this.llWaitPayout = llWaitPayout;
    this.rcvSubsidyProgress = rcvSubsidyProgress;
    this.stepView0 = stepView0;
    this.titleBar = titleBar;
    this.tvCreateTime = tvCreateTime;
    this.tvOrderCode = tvOrderCode;
    this.tvPayMoney = tvPayMoney;
    this.tvTransactor = tvTransactor;
  }

  @NonNull
  public static ActivitySubsidyStateContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_subsidy_state_content and returns its binding, adding it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivitySubsidyStateContentBinding>inflateInternal(inflater, R.layout.activity_subsidy_state_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubsidyStateContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that returns the root unattached.
    return inflate(inflater, null, false);
  }

  public static ActivitySubsidyStateContentBinding bind(@NonNull View view) {
    // The view is expected to be the root of an activity_subsidy_state_content hierarchy; the
    // result is cast to this type.
    return (ActivitySubsidyStateContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_subsidy_state_content);
  }
}
