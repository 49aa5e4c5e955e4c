/*
 * Exposes the views of the chosen-content fragment layout as public final fields: a tab grid, a
 * recommendation container, a course list and two relative layouts. inflate creates the view tree
 * from R.layout.fragment_chosen and returns its binding, while bind attaches a binding to a view
 * tree that already exists. All of these entry points use DataBindingUtil's default component.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvozo.smarttalent.R;

public abstract class FragmentChosenBinding extends ViewDataBinding {
  @NonNull
  public final GridView gvTab;

  @NonNull
  public final LinearLayout llMoreRecommend;

  @NonNull
  public final RecyclerView rcvCourse;

  @NonNull
  public final RelativeLayout rlDemand;

  @NonNull
  public final RelativeLayout rlTrainRegister;

  /**
   * _localFieldCount is passed through to ViewDataBinding; FragmentChosenBindingImpl sends 0.
   */
  protected FragmentChosenBinding(Object _bindingComponent, View _root, int _localFieldCount, GridView gvTab, LinearLayout llMoreRecommend, RecyclerView rcvCourse, RelativeLayout rlDemand, RelativeLayout rlTrainRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvTab = gvTab;
    this.llMoreRecommend = llMoreRecommend;
    this.rcvCourse = rcvCourse;
    this.rlDemand = rlDemand;
    this.rlTrainRegister = rlTrainRegister;
  }

  @NonNull
  public static FragmentChosenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentChosenBinding>inflateInternal(inflater, R.layout.fragment_chosen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChosenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  public static FragmentChosenBinding bind(@NonNull View view) {
    return (FragmentChosenBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_chosen);
  }
}
