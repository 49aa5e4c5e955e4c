/*
 * Gives typed access to the question screen layout: two navigation buttons, a LinearLayout, an
 * answer list, a title bar and five text views for the index, stem, A, B and correct answer.
 * Instances come from inflate, which inflates activity_test_content, or from bind on a view that
 * was already inflated. The concrete subclass fills all ten final fields at once through the
 * protected constructor, so every field is set before the binding is returned.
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

public abstract class ActivityTestContentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDownTopic;

  @NonNull
  public final Button btnTopTopic;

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
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvStem;

  /**
   * The ten parameters follow alphabetical field order, and the subclass must supply the views in
   * exactly this order. _localFieldCount is the number of observed fields, and
   * ActivityTestContentBindingImpl passes 0.
   */
  protected ActivityTestContentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnDownTopic, Button btnTopTopic, LinearLayout llLayout, RecyclerView rvAnswer, TitleBar titleBar, TextView tvA, TextView tvB, TextView tvCorrect, TextView tvIndex, TextView tvStem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownTopic = btnDownTopic;
    this.btnTopTopic = btnTopTopic;
    this.llLayout = llLayout;
    this.rvAnswer = rvAnswer;
    this.titleBar = titleBar;
    this.tvA = tvA;
    this.tvB = tvB;
    this.tvCorrect = tvCorrect;
    this.tvIndex = tvIndex;
    this.tvStem = tvStem;
  }

  @NonNull
  public static ActivityTestContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates activity_test_content under the given parent and wraps the result
    // with the default binding component.
    return ViewDataBinding.<ActivityTestContentBinding>inflateInternal(inflater, R.layout.activity_test_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityTestContentBinding bind(@NonNull View view) {
    // The view has to come from activity_test_content, otherwise the cast to this type fails.
    return (ActivityTestContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_test_content);
  }
}
