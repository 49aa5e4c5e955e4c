/*
 * Exposes the views of the see-result layout as typed final fields: a TitleBar, a RecyclerView,
 * four LinearLayouts and five TextViews. Instances come from the static inflate or bind helpers,
 * which use the default binding component and the activity_see_result layout. The protected
 * constructor is for the implementing subclass, which supplies every view already cast.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;

public abstract class ActivitySeeResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAchievement;

  @NonNull
  public final LinearLayout llCorrect;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNums;

  @NonNull
  public final TextView tvScores;

  @NonNull
  public final TextView tvTimes;

  /**
   * With four LinearLayout and five TextView parameters, argument order is all that ties a view to
   * its field. A swap in the subclass would compile and bind the wrong view.
   */
  protected ActivitySeeResultBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llAchievement, LinearLayout llCorrect, LinearLayout llError, LinearLayout llTime, RecyclerView rvResult, TitleBar titleBar, TextView tvCorrect, TextView tvError, TextView tvNums, TextView tvScores, TextView tvTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAchievement = llAchievement;
    this.llCorrect = llCorrect;
    this.llError = llError;
    this.llTime = llTime;
    this.rvResult = rvResult;
    this.titleBar = titleBar;
    this.tvCorrect = tvCorrect;
    this.tvError = tvError;
    this.tvNums = tvNums;
    this.tvScores = tvScores;
    this.tvTimes = tvTimes;
  }

  @NonNull
  public static ActivitySeeResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<ActivitySeeResultBinding>inflateInternal(inflater, R.layout.activity_see_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySeeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  public static ActivitySeeResultBinding bind(@NonNull View view) {
    // The cast succeeds only if the view was inflated from activity_see_result.
    return (ActivitySeeResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_see_result);
  }
}
