/*
 * Exposes the TabLayout, TitleBar and ViewPager of the fragment_train layout and offers static
 * factories that inflate the layout, with or without a parent, or attach to a view already
 * inflated from it.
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
import com.jalvozo.smarttalent.widget.TitleBar;

public abstract class FragmentTrainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager vp;

  /**
   * Arguments follow the field order tab, titleBar, vp, which is not the slot order used by the
   * subclass.
   */
  protected FragmentTrainBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tab, TitleBar titleBar, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.titleBar = titleBar;
    this.vp = vp;
  }

  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentTrainBinding>inflateInternal(inflater, R.layout.fragment_train, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  public static FragmentTrainBinding bind(@NonNull View view) {
    // The cast relies on the lookup returning a FragmentTrainBinding for this layout.
    return (FragmentTrainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_train);
  }
}
