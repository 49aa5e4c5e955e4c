/*
 * Exposes the activity_internship_examine layout's list, refresh container, tab strip and title
 * bar as typed public fields. Static inflate and bind methods work with that layout. Inflation
 * goes through the default binding component, and the concrete subclass supplies the located views
 * to the constructor once.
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
import com.google.android.material.tabs.TabLayout;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityInternshipExamineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvExamine;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Stores the four views; they are final and never replaced.
   */
  protected ActivityInternshipExamineBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvExamine, SmartRefreshLayout smartLayout, TabLayout tabLayout, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvExamine = rvExamine;
    this.smartLayout = smartLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityInternshipExamineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout and builds its binding, adding the root to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityInternshipExamineBinding>inflateInternal(inflater, R.layout.activity_internship_examine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInternshipExamineBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached, and the caller attaches it.
    return inflate(inflater, null, false);
  }

  public static ActivityInternshipExamineBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the cast narrows the general result.
    return (ActivityInternshipExamineBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_internship_examine);
  }
}
