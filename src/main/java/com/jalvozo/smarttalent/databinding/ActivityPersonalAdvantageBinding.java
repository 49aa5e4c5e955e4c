/*
 * Abstract typed binding for activity_personal_advantage, exposing a save Button, an EditText and
 * a TextView named tvMaxLength. The static methods inflate that layout or wrap an existing view,
 * passing the layout id and the default binding component to the data binding library.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;

public abstract class ActivityPersonalAdvantageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveAdvantage;

  @NonNull
  public final EditText etAdvantage;

  @NonNull
  public final TextView tvMaxLength;

  /**
   * Parameters follow alphabetical field order (btnSaveAdvantage, etAdvantage, tvMaxLength). All
   * three types differ, so a subclass that passes them out of order fails to compile instead of
   * misbinding.
   */
  protected ActivityPersonalAdvantageBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSaveAdvantage, EditText etAdvantage, TextView tvMaxLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveAdvantage = btnSaveAdvantage;
    this.etAdvantage = etAdvantage;
    this.tvMaxLength = tvMaxLength;
  }

  /**
   * Inflates the layout under root. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityPersonalAdvantageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityPersonalAdvantageBinding>inflateInternal(inflater, R.layout.activity_personal_advantage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and no attaching.
   */
  @NonNull
  public static ActivityPersonalAdvantageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from activity_personal_advantage and casts the result to this
   * type.
   */
  public static ActivityPersonalAdvantageBinding bind(@NonNull View view) {
    return (ActivityPersonalAdvantageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_personal_advantage);
  }
}
