/*
 * Provides typed access to the ivToach ImageView of the scan layout, together with static helpers
 * to inflate that layout or bind an existing view. Both helpers return the binding the library
 * creates for it.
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
import com.jalvozo.smarttalent.R;

public abstract class ActivityScanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToach;

  /**
   * Only the subclass calls this, passing the image view it located.
   */
  protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivToach) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToach = ivToach;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityScanBinding>inflateInternal(inflater, R.layout.activity_scan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  public static ActivityScanBinding bind(@NonNull View view) {
    // The cast assumes activity_scan was the source layout.
    return (ActivityScanBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_scan);
  }
}
