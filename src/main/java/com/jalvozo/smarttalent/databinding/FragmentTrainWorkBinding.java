/*
 * Gives typed access to the fragment_train_work layout, whose only named child is the RecyclerView
 * in rcvData. The inflate and bind methods pass that layout id to the ViewDataBinding helpers,
 * which find the views and call the protected constructor with the RecyclerView in hand.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvozo.smarttalent.R;

public abstract class FragmentTrainWorkBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvData;

  protected FragmentTrainWorkBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvData = rcvData;
  }

  @NonNull
  public static FragmentTrainWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentTrainWorkBinding>inflateInternal(inflater, R.layout.fragment_train_work, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTrainWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the view is inflated without parent layout parameters and
    // left unattached; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  public static FragmentTrainWorkBinding bind(@NonNull View view) {
    return (FragmentTrainWorkBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_train_work);
  }
}
