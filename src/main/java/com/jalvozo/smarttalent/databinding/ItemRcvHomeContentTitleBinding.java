/*
 * Gives typed access to the item_rcv_home_content_title layout, which has no child view fields, so
 * callers reach content through the root. The inflate and bind methods send that layout id to the
 * ViewDataBinding helpers, which create or attach the concrete binding.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;

public abstract class ItemRcvHomeContentTitleBinding extends ViewDataBinding {
  protected ItemRcvHomeContentTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRcvHomeContentTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemRcvHomeContentTitleBinding>inflateInternal(inflater, R.layout.item_rcv_home_content_title, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRcvHomeContentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and attachToRoot false; the caller must attach the returned root
    // view itself.
    return inflate(inflater, null, false);
  }

  public static ItemRcvHomeContentTitleBinding bind(@NonNull View view) {
    return (ItemRcvHomeContentTitleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_rcv_home_content_title);
  }
}
