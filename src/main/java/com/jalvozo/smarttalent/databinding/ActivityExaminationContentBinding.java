/*
 * Presents the activity_examination_content layout's views as eleven typed fields: two buttons,
 * two linear layouts, a list, a title bar and five text views. Static inflate and bind methods
 * create the concrete binding for that layout with the default component. The fields are filled
 * once in the constructor and stay fixed for the binding's life.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;

public abstract class ActivityExaminationContentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownTopic;

  @NonNull
  public final Button btnTopTopic;

  @NonNull
  public final LinearLayout llAnswerSheet;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvA;

  @NonNull
  public final TextView tvB;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvStem;

  @NonNull
  public final TextView tvTime;

  /**
   * Takes the views in the same order as the fields are declared; the subclass picks each one from
   * its own slot.
   */
  protected ActivityExaminationContentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDownTopic, Button btnTopTopic, LinearLayout llAnswerSheet, LinearLayout llLayout, RecyclerView rvAnswer, TitleBar titleBar, TextView tvA, TextView tvB, TextView tvIndex, TextView tvStem, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownTopic = btnDownTopic;
    this.btnTopTopic = btnTopTopic;
    this.llAnswerSheet = llAnswerSheet;
    this.llLayout = llLayout;
    this.rvAnswer = rvAnswer;
    this.titleBar = titleBar;
    this.tvA = tvA;
    this.tvB = tvB;
    this.tvIndex = tvIndex;
    this.tvStem = tvStem;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ActivityExaminationContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout by resource ID and returns the binding built for it,
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityExaminationContentBinding>inflateInternal(inflater, R.layout.activity_examination_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExaminationContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the returned root is detached and must be added by the caller.
    return inflate(inflater, null, false);
  }

  public static ActivityExaminationContentBinding bind(@NonNull View view) {
    // For a view inflated from this layout; the cast narrows the shared helper's general result.
    return (ActivityExaminationContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_examination_content);
  }
}
