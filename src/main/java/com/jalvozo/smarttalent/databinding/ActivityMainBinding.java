/*
 * Typed handle to the activity_main layout, exposing its BottomNavigationView, an ImageView, two
 * RelativeLayouts, a RedTextView and a ViewPager as non-null fields. The static factories inflate
 * or bind through the data binding runtime with the default component, and the concrete subclass
 * provides each view through the protected constructor.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.RedTextView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rvTitle;

  @NonNull
  public final RedTextView tvMsgTip;

  @NonNull
  public final ViewPager vpLayout;

  /**
   * Parameters follow alphabetical field order; rlSearch and rvTitle are both RelativeLayouts, so
   * swapping them would compile and bind the wrong container.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationView bottomNavigation, ImageView ivScan, RelativeLayout rlSearch, RelativeLayout rvTitle, RedTextView tvMsgTip, ViewPager vpLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.ivScan = ivScan;
    this.rlSearch = rlSearch;
    this.rvTitle = rvTitle;
    this.tvMsgTip = tvMsgTip;
    this.vpLayout = vpLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Callers get a detached tree and must attach getRoot() themselves.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
