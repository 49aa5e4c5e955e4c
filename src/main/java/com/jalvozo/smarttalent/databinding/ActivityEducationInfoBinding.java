/*
 * Exposes the education-info screen's views (an ImageView, a TitleBar, a subtitle TextView and a
 * WebView) and static inflate and bind entry points for R.layout.activity_education_info that use
 * the default binding component. The concrete subclass locates the views and passes them to the
 * protected constructor, which stores them in final fields.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;

public abstract class ActivityEducationInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInfoIma;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final WebView webView;

  /**
   * Parameters run image, title bar, subtitle, web view; the subclass must cast its slots in this
   * order.
   */
  protected ActivityEducationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivInfoIma, TitleBar titleBar, TextView tvSubtitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfoIma = ivInfoIma;
    this.titleBar = titleBar;
    this.tvSubtitle = tvSubtitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityEducationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityEducationInfoBinding>inflateInternal(inflater, R.layout.activity_education_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEducationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  public static ActivityEducationInfoBinding bind(@NonNull View view) {
    return (ActivityEducationInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_education_info);
  }
}
