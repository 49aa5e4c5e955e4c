/*
 * Abstract typed binding for activity_offline_evaluate. It exposes fourteen views: three
 * AndRatingBar views, each with two numbered TextViews, plus a title bar, a class label, a school
 * label, an EditText and a submit Button. Screens reach these views through the public final
 * fields. The static inflate and bind methods obtain instances from the data binding library with
 * this layout id and the default component.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;
import per.wsj.library.AndRatingBar;

public abstract class ActivityOfflineEvaluateBinding extends ViewDataBinding {
  /**
   * The first of three AndRatingBar views from the per.wsj library. They are held as separate
   * fields, not in a list, so callers address each one by name.
   */
  @NonNull
  public final AndRatingBar arbOfflineEvaluateArb1;

  @NonNull
  public final AndRatingBar arbOfflineEvaluateArb2;

  @NonNull
  public final AndRatingBar arbOfflineEvaluateArb3;

  @NonNull
  public final Button btnOfflineEvaluateSubmit;

  @NonNull
  public final EditText etOfflineEvaluateInfo;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Paired by number with arbOfflineEvaluateArb1 and tvOfflineRating1. The 2 and 3 fields follow
   * the same pattern.
   */
  @NonNull
  public final TextView tvOfflineEvaluateArb1v;

  @NonNull
  public final TextView tvOfflineEvaluateArb2v;

  @NonNull
  public final TextView tvOfflineEvaluateArb3v;

  @NonNull
  public final TextView tvOfflineEvaluateClass;

  @NonNull
  public final TextView tvOfflineEvaluateSchool;

  @NonNull
  public final TextView tvOfflineRating1;

  @NonNull
  public final TextView tvOfflineRating2;

  @NonNull
  public final TextView tvOfflineRating3;

  /**
   * Parameters follow alphabetical field order: the three rating bars, the button, the EditText,
   * the title bar, then the eight TextViews. A subclass must pass its casts in exactly this
   * sequence. Adjacent parameters of the same type, such as the eight TextViews, would compile if
   * swapped but land in the wrong fields.
   */
  protected ActivityOfflineEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount, AndRatingBar arbOfflineEvaluateArb1, AndRatingBar arbOfflineEvaluateArb2, AndRatingBar arbOfflineEvaluateArb3, Button btnOfflineEvaluateSubmit, EditText etOfflineEvaluateInfo, TitleBar titleBar, TextView tvOfflineEvaluateArb1v, TextView tvOfflineEvaluateArb2v, TextView tvOfflineEvaluateArb3v, TextView tvOfflineEvaluateClass, TextView tvOfflineEvaluateSchool, TextView tvOfflineRating1, TextView tvOfflineRating2, TextView tvOfflineRating3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arbOfflineEvaluateArb1 = arbOfflineEvaluateArb1;
    this.arbOfflineEvaluateArb2 = arbOfflineEvaluateArb2;
    this.arbOfflineEvaluateArb3 = arbOfflineEvaluateArb3;
    this.btnOfflineEvaluateSubmit = btnOfflineEvaluateSubmit;
    this.etOfflineEvaluateInfo = etOfflineEvaluateInfo;
    this.titleBar = titleBar;
    this.tvOfflineEvaluateArb1v = tvOfflineEvaluateArb1v;
    this.tvOfflineEvaluateArb2v = tvOfflineEvaluateArb2v;
    this.tvOfflineEvaluateArb3v = tvOfflineEvaluateArb3v;
    this.tvOfflineEvaluateClass = tvOfflineEvaluateClass;
    this.tvOfflineEvaluateSchool = tvOfflineEvaluateSchool;
    this.tvOfflineRating1 = tvOfflineRating1;
    this.tvOfflineRating2 = tvOfflineRating2;
    this.tvOfflineRating3 = tvOfflineRating3;
  }

  /**
   * Inflates the layout under root. When attachToRoot is false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivityOfflineEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityOfflineEvaluateBinding>inflateInternal(inflater, R.layout.activity_offline_evaluate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and no attaching.
   */
  @NonNull
  public static ActivityOfflineEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from activity_offline_evaluate and casts the result to this
   * type.
   */
  public static ActivityOfflineEvaluateBinding bind(@NonNull View view) {
    return (ActivityOfflineEvaluateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_offline_evaluate);
  }
}
