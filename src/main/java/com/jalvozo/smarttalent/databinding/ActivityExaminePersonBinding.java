/*
 * Wraps the activity_examine_person layout, giving typed access to its search field, list and
 * refresh container. Static methods inflate the layout or bind an existing view of it. The
 * concrete subclass finds the views and hands them to the constructor.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvozo.smarttalent.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityExaminePersonBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvExaminePerson;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * Stores each view once, and the fields stay final afterwards.
   */
  protected ActivityExaminePersonBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, RecyclerView rvExaminePerson, SmartRefreshLayout smartLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvExaminePerson = rvExaminePerson;
    this.smartLayout = smartLayout;
  }

  @NonNull
  public static ActivityExaminePersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates by resource ID with the default component, adding to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityExaminePersonBinding>inflateInternal(inflater, R.layout.activity_examine_person, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExaminePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  public static ActivityExaminePersonBinding bind(@NonNull View view) {
    // Uses the default component; the cast narrows the helper's general type to this one.
    return (ActivityExaminePersonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_examine_person);
  }
}
