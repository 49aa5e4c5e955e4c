/*
 * Gives typed access to the single save button of the resume superiority layout, plus static
 * helpers to inflate that layout or bind an inflated view. Instances come from those helpers; the
 * constructor is reserved for the implementing subclass.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;

public abstract class ActivityResumeSuperiorityBinding extends ViewDataBinding {
  @NonNull
  public final Button butSuperioritySave;

  /**
   * Superclass setup runs first. Then the button is stored in the final field for the life of the
   * binding.
   */
  protected ActivityResumeSuperiorityBinding(Object _bindingComponent, View _root, int _localFieldCount, Button butSuperioritySave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.butSuperioritySave = butSuperioritySave;
  }

  @NonNull
  public static ActivityResumeSuperiorityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityResumeSuperiorityBinding>inflateInternal(inflater, R.layout.activity_resume_superiority, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResumeSuperiorityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ActivityResumeSuperiorityBinding bind(@NonNull View view) {
    // Casts the library's result, which assumes the view was inflated from
    // activity_resume_superiority.
    return (ActivityResumeSuperiorityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_resume_superiority);
  }
}
