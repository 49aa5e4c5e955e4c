/*
 * Typed handle for activity_my_resume, holding twenty views as final fields: two ImageViews, four
 * RecyclerViews and fourteen TextViews. Each field is assigned once, in the constructor, from an
 * argument in the same position. Callers get an instance from inflate, which builds the view tree
 * and the binding together, or from bind, which wraps a view already inflated from this layout.
 * Both go through the data binding runtime with its default binding component.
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

public abstract class ActivityMyResumeBinding extends ViewDataBinding {
  /**
   * Every field is final and annotated non-null, and is set exactly once in the constructor.
   */
  @NonNull
  public final ImageView ivEditAdvantage;

  @NonNull
  public final ImageView ivReIcon;

  @NonNull
  public final RecyclerView rcvWork;

  @NonNull
  public final RecyclerView rvCertificate;

  @NonNull
  public final RecyclerView rvEducate;

  @NonNull
  public final RecyclerView rvIntention;

  @NonNull
  public final TextView tvAddIntention;

  @NonNull
  public final TextView tvAdvantageContent;

  @NonNull
  public final TextView tvBasics;

  @NonNull
  public final TextView tvCertificateTips;

  @NonNull
  public final TextView tvEditCertificate;

  @NonNull
  public final TextView tvEditEducate;

  @NonNull
  public final TextView tvEditIntention;

  @NonNull
  public final TextView tvEditWork;

  @NonNull
  public final TextView tvEducateTips;

  @NonNull
  public final TextView tvIntentionTips;

  @NonNull
  public final TextView tvPersonalSuperiority;

  @NonNull
  public final TextView tvReName;

  @NonNull
  public final TextView tvResumeName;

  @NonNull
  public final TextView tvWorkTips;

  /**
   * Twenty views arrive in the same order as the fields and are stored one to one. Because
   * fourteen of them share the TextView type, a subclass passing them out of order would compile
   * yet put each label in the wrong field.
   */
  protected ActivityMyResumeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEditAdvantage, ImageView ivReIcon, RecyclerView rcvWork, RecyclerView rvCertificate, RecyclerView rvEducate, RecyclerView rvIntention, TextView tvAddIntention, TextView tvAdvantageContent, TextView tvBasics, TextView tvCertificateTips, TextView tvEditCertificate, TextView tvEditEducate, TextView tvEditIntention, TextView tvEditWork, TextView tvEducateTips, TextView tvIntentionTips, TextView tvPersonalSuperiority, TextView tvReName, TextView tvResumeName, TextView tvWorkTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEditAdvantage = ivEditAdvantage;
    this.ivReIcon = ivReIcon;
    this.rcvWork = rcvWork;
    this.rvCertificate = rvCertificate;
    this.rvEducate = rvEducate;
    this.rvIntention = rvIntention;
    this.tvAddIntention = tvAddIntention;
    this.tvAdvantageContent = tvAdvantageContent;
    this.tvBasics = tvBasics;
    this.tvCertificateTips = tvCertificateTips;
    this.tvEditCertificate = tvEditCertificate;
    this.tvEditEducate = tvEditEducate;
    this.tvEditIntention = tvEditIntention;
    this.tvEditWork = tvEditWork;
    this.tvEducateTips = tvEducateTips;
    this.tvIntentionTips = tvIntentionTips;
    this.tvPersonalSuperiority = tvPersonalSuperiority;
    this.tvReName = tvReName;
    this.tvResumeName = tvResumeName;
    this.tvWorkTips = tvWorkTips;
  }

  @NonNull
  public static ActivityMyResumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_my_resume and returns its binding; when attachToRoot is true, the inflated
    // tree is added to root.
    return ViewDataBinding.<ActivityMyResumeBinding>inflateInternal(inflater, R.layout.activity_my_resume, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  public static ActivityMyResumeBinding bind(@NonNull View view) {
    // Casts the runtime's result, which is valid only for a view inflated from activity_my_resume.
    return (ActivityMyResumeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_my_resume);
  }
}
