/*
 * Exposes the exam list RecyclerView and its pull-to-refresh container from the
 * fragment_my_exam_list layout as final typed fields. Callers get an instance by inflating the
 * layout through either inflate overload or by wrapping an existing view with bind. Every path
 * uses the default binding component, and the fields are set once by the constructor.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMyExamListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvExamination;

  @NonNull
  public final SmartRefreshLayout smtLayout;

  protected FragmentMyExamListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvExamination, SmartRefreshLayout smtLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvExamination = rvExamination;
    this.smtLayout = smtLayout;
  }

  @NonNull
  public static FragmentMyExamListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates fragment_my_exam_list; when attachToRoot is false the parent only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentMyExamListBinding>inflateInternal(inflater, R.layout.fragment_my_exam_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyExamListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  public static FragmentMyExamListBinding bind(@NonNull View view) {
    // The cast holds only if the view came from fragment_my_exam_list.
    return (FragmentMyExamListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_exam_list);
  }
}
