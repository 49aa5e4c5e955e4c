/*
 * Exposes two image views and a tab bar from the train-search layout as final fields. inflate
 * builds them from activity_train_search with the default binding component, and bind attaches to
 * a view that was already inflated. The concrete subclass passes the views through the protected
 * constructor in alphabetical field order: imgLeft, ivMenu, tab.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;
import com.jalvozo.smarttalent.R;

public abstract class ActivityTrainSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TabLayout tab;

  /**
   * Stores the three views after the parent has registered the component and root; the subclass
   * passes a local field count of 0.
   */
  protected ActivityTrainSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgLeft, ImageView ivMenu, TabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeft = imgLeft;
    this.ivMenu = ivMenu;
    this.tab = tab;
  }

  @NonNull
  public static ActivityTrainSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityTrainSearchBinding>inflateInternal(inflater, R.layout.activity_train_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTrainSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false returns an unattached root for the caller to place.
    return inflate(inflater, null, false);
  }

  /**
   * The cast holds only for a view inflated from activity_train_search.
   */
  public static ActivityTrainSearchBinding bind(@NonNull View view) {
    return (ActivityTrainSearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_train_search);
  }
}
