/*
 * Holds typed references to the four widgets of the send-evaluate screen (a button, a text field,
 * a rating bar and a label) and supplies the static ways to obtain them. The inflate overloads
 * build R.layout.activity_send_evaluate through ViewDataBinding. The bind method wraps a view
 * already built from that layout. All three use the default binding component, and callers then
 * read the public fields instead of looking views up by id.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;

public abstract class ActivitySendEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendEvaluate;

  @NonNull
  public final EditText etEvaualte;

  @NonNull
  public final RatingBar rbBar;

  @NonNull
  public final TextView tvLength;

  /**
   * Each argument is stored once in a final field; _localFieldCount tells the base class how many
   * observable fields to watch.
   */
  protected ActivitySendEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSendEvaluate, EditText etEvaualte, RatingBar rbBar, TextView tvLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendEvaluate = btnSendEvaluate;
    this.etEvaualte = etEvaualte;
    this.rbBar = rbBar;
    this.tvLength = tvLength;
  }

  @NonNull
  public static ActivitySendEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivitySendEvaluateBinding>inflateInternal(inflater, R.layout.activity_send_evaluate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySendEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the root unattached, leaving the caller to
    // place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  public static ActivitySendEvaluateBinding bind(@NonNull View view) {
    // The view is expected to be the root of an activity_send_evaluate hierarchy; the result is
    // cast to this type.
    return (ActivitySendEvaluateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_send_evaluate);
  }
}
