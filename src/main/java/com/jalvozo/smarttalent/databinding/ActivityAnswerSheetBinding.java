/*
 * Declares the two views of the activity_answer_sheet layout, a RecyclerView and a TitleBar. It
 * also offers static factories that inflate that layout or bind to an existing view. Each factory
 * resolves through ViewDataBinding and DataBindingUtil's default component. A concrete subclass
 * fills the final fields through the protected constructor once it has found the views.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;

public abstract class ActivityAnswerSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAnswerSheet;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Takes already located views and the number of observable fields that ViewDataBinding should
   * track.
   */
  protected ActivityAnswerSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAnswerSheet, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAnswerSheet = rvAnswerSheet;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAnswerSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The returned binding's root is the inflated layout root. If attachToRoot is true, that root
    // is also added to root.
    return ViewDataBinding.<ActivityAnswerSheetBinding>inflateInternal(inflater, R.layout.activity_answer_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnswerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, for callers that place the view themselves.
    return inflate(inflater, null, false);
  }

  public static ActivityAnswerSheetBinding bind(@NonNull View view) {
    // Casts whatever binding ViewDataBinding.bind returns for this layout id, so the view must
    // belong to activity_answer_sheet.
    return (ActivityAnswerSheetBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_answer_sheet);
  }
}
