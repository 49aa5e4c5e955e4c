/*
 * Exposes the company page's views (an icon ImageView, name, info, address and introduction
 * TextViews, and a RecyclerView) with static factories for R.layout.activity_company_content.
 * inflate creates tree and binding at once through the default binding component, and bind adopts
 * an already inflated view. Only the concrete subclass locates the views; it passes them to the
 * protected constructor, which stores each in a final field.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvozo.smarttalent.R;

public abstract class ActivityCompanyContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCompanyIcon;

  @NonNull
  public final RecyclerView rcvCompanyPost;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final TextView tvCompanyIntroduce;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * Arguments run alphabetically by field name, and the subclass's slot casts must follow exactly
   * this order.
   */
  protected ActivityCompanyContentBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCompanyIcon, RecyclerView rcvCompanyPost, TextView tvCompanyAddress, TextView tvCompanyInfo, TextView tvCompanyIntroduce, TextView tvCompanyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompanyIcon = ivCompanyIcon;
    this.rcvCompanyPost = rcvCompanyPost;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvCompanyIntroduce = tvCompanyIntroduce;
    this.tvCompanyName = tvCompanyName;
  }

  @NonNull
  public static ActivityCompanyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityCompanyContentBinding>inflateInternal(inflater, R.layout.activity_company_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompanyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  public static ActivityCompanyContentBinding bind(@NonNull View view) {
    return (ActivityCompanyContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_company_content);
  }
}
