/*
 * Wraps the today-internship layout and exposes four text views, for the current time, the date,
 * class selection and sign-in, as final fields. Instances come from inflate, which inflates
 * activity_today_internship with the default binding component, or from bind on an existing view.
 * The concrete subclass passes the four views in alphabetical field order through the protected
 * constructor.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;

public abstract class ActivityTodayInternshipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSelectClass;

  @NonNull
  public final TextView tvSignIn;

  /**
   * Stores the four views the subclass located. The parent constructor is called first so the root
   * and component are registered before any field is set.
   */
  protected ActivityTodayInternshipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCurrentTime, TextView tvDate, TextView tvSelectClass, TextView tvSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCurrentTime = tvCurrentTime;
    this.tvDate = tvDate;
    this.tvSelectClass = tvSelectClass;
    this.tvSignIn = tvSignIn;
  }

  @NonNull
  public static ActivityTodayInternshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityTodayInternshipBinding>inflateInternal(inflater, R.layout.activity_today_internship, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTodayInternshipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false leave attaching the returned root to the caller.
    return inflate(inflater, null, false);
  }

  /**
   * Works only on a view inflated from activity_today_internship, because the result is cast to
   * this class.
   */
  public static ActivityTodayInternshipBinding bind(@NonNull View view) {
    return (ActivityTodayInternshipBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_today_internship);
  }
}
