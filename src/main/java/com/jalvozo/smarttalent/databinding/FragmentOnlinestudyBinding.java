/*
 * Exposes the online-study layout as a typed binding over a LinearLayout, a TabLayout and a
 * ViewPager, assigned once by a subclass constructor. The inflate overloads build the tree and the
 * binding together. The bind method wraps a view that already exists.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.jalvozo.smarttalent.R;

public abstract class FragmentOnlinestudyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager vp;

  protected FragmentOnlinestudyBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llView, TabLayout tab, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter order llView, tab, vp fixes the order in which a subclass must pass the views.
    this.llView = llView;
    this.tab = tab;
    this.vp = vp;
  }

  @NonNull
  public static FragmentOnlinestudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and adds the views to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentOnlinestudyBinding>inflateInternal(inflater, R.layout.fragment_onlinestudy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOnlinestudyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static FragmentOnlinestudyBinding bind(@NonNull View view) {
    // The layout id lets the library choose this binding for the given view.
    return (FragmentOnlinestudyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_onlinestudy);
  }
}
