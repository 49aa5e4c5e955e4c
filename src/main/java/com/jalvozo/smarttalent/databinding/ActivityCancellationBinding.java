/*
 * Declares the four views of the activity_cancellation layout: a button, a checkbox, a title bar
 * and an agreement text. It also offers static factories that inflate the layout or bind an
 * existing view. The factories go through ViewDataBinding with DataBindingUtil's default
 * component. A concrete subclass fills the final fields once, through the protected constructor.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;

public abstract class ActivityCancellationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancellation;

  @NonNull
  public final CheckBox cbCancellation;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCancellationAgreement;

  /**
   * Stores views that were found by the caller. _localFieldCount is forwarded so ViewDataBinding
   * knows how many observable fields exist.
   */
  protected ActivityCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancellation, CheckBox cbCancellation, TitleBar titleBar, TextView tvCancellationAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancellation = btnCancellation;
    this.cbCancellation = cbCancellation;
    this.titleBar = titleBar;
    this.tvCancellationAgreement = tvCancellationAgreement;
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned view.
    return ViewDataBinding.<ActivityCancellationBinding>inflateInternal(inflater, R.layout.activity_cancellation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false.
    return inflate(inflater, null, false);
  }

  public static ActivityCancellationBinding bind(@NonNull View view) {
    // The view should come from activity_cancellation, because that id decides which binding class
    // is built.
    return (ActivityCancellationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_cancellation);
  }
}
