/*
 * Abstract typed binding for activity_opining, holding seven views: a submit Button, two
 * EditTexts, a RelativeLayout, a RecyclerView and two TextViews. The inflate and bind methods
 * obtain instances through the data binding library with this layout id and the default component,
 * and callers then use the final fields directly.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvozo.smarttalent.R;

public abstract class ActivityOpiningBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etOpining;

  @NonNull
  public final EditText etUserPhone;

  @NonNull
  public final RelativeLayout rlSelectFeedbackType;

  @NonNull
  public final RecyclerView rvIssueImg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFeedbackType;

  /**
   * Parameters follow alphabetical field order (btnSubmit, etOpining, etUserPhone,
   * rlSelectFeedbackType, rvIssueImg, tvCount, tvFeedbackType). A subclass must match it exactly.
   * The two EditTexts and the two TextViews share types, so swapping either pair would compile but
   * mix up the fields.
   */
  protected ActivityOpiningBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmit, EditText etOpining, EditText etUserPhone, RelativeLayout rlSelectFeedbackType, RecyclerView rvIssueImg, TextView tvCount, TextView tvFeedbackType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etOpining = etOpining;
    this.etUserPhone = etUserPhone;
    this.rlSelectFeedbackType = rlSelectFeedbackType;
    this.rvIssueImg = rvIssueImg;
    this.tvCount = tvCount;
    this.tvFeedbackType = tvFeedbackType;
  }

  /**
   * Inflates the layout under root. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityOpiningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityOpiningBinding>inflateInternal(inflater, R.layout.activity_opining, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and no attaching.
   */
  @NonNull
  public static ActivityOpiningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from activity_opining and casts the result to this type.
   */
  public static ActivityOpiningBinding bind(@NonNull View view) {
    return (ActivityOpiningBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_opining);
  }
}
