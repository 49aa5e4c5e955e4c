/*
 * Exposes the refresh layout and agreement list of the train-agreement layout as final fields. The
 * inflate overloads and bind create instances through the default binding component. The concrete
 * subclass passes both views to the protected constructor, list first, matching the alphabetical
 * parameter order.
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

public abstract class ActivityTrainAgreementBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSchoolAgreement;

  @NonNull
  public final SmartRefreshLayout srlLayout;

  /**
   * The two views are supplied by the subclass after it has located them; the parent is
   * initialised before they are stored.
   */
  protected ActivityTrainAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvSchoolAgreement, SmartRefreshLayout srlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSchoolAgreement = rvSchoolAgreement;
    this.srlLayout = srlLayout;
  }

  @NonNull
  public static ActivityTrainAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityTrainAgreementBinding>inflateInternal(inflater, R.layout.activity_train_agreement, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrainAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned detached, and the caller attaches it.
    return inflate(inflater, null, false);
  }

  /**
   * The cast relies on the view having been inflated from activity_train_agreement.
   */
  public static ActivityTrainAgreementBinding bind(@NonNull View view) {
    return (ActivityTrainAgreementBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_train_agreement);
  }
}
