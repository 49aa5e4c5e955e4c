/*
 * Typed handle for activity_my_examination, exposing a ViewPager and a TabLayout as final fields.
 * inflate creates the view tree and the binding, and bind wraps a view already built from this
 * layout. Both use the data binding runtime's default component.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.jalvozo.smarttalent.R;

public abstract class ActivityMyExaminationBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager examVp;

  @NonNull
  public final TabLayout tab;

  /**
   * The pager comes before the tab strip in the parameter list, and the subclass must pass them in
   * this order.
   */
  protected ActivityMyExaminationBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager examVp, TabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.examVp = examVp;
    this.tab = tab;
  }

  @NonNull
  public static ActivityMyExaminationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityMyExaminationBinding>inflateInternal(inflater, R.layout.activity_my_examination, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: null parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  public static ActivityMyExaminationBinding bind(@NonNull View view) {
    // The cast holds only for a view from activity_my_examination.
    return (ActivityMyExaminationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_examination);
  }
}
