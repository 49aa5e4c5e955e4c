/*
 * Exposes the views of the upload-agreement layout as public final fields. It also offers static
 * factories that either inflate that layout or wrap a view that is already inflated. The
 * non-deprecated inflate and bind overloads fill in DataBindingUtil's default component and
 * forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with the
 * activity_upload_agreement resource and cast the result to this type. A concrete subclass
 * supplies every field value through the protected constructor, and after that the fields never
 * change.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityUploadAgreementBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final android.widget.Button btnCancel;

  @NonNull
  public final android.widget.Button btnDelete;

  @NonNull
  public final androidx.cardview.widget.CardView cvAddAgreement;

  @NonNull
  public final android.widget.LinearLayout llBottomBtn;

  @NonNull
  public final android.widget.RelativeLayout rlView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAgreementList;

  @NonNull
  public final com.jalvozo.smarttalent.widget.TitleBar titleBar;

  @NonNull
  public final android.widget.TextView tvAddAgreement;

  /**
   * Each view reference is stored exactly as the subclass passes it in. Two parameters of the same
   * type, such as btnCancel and btnDelete, can be swapped without a compile error, so the caller's
   * argument order is what decides which view each field holds.
   */
  protected ActivityUploadAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.Button btnCancel,
      android.widget.Button btnDelete,
      androidx.cardview.widget.CardView cvAddAgreement, android.widget.LinearLayout llBottomBtn,
      android.widget.RelativeLayout rlView, androidx.recyclerview.widget.RecyclerView rvAgreementList,
      com.jalvozo.smarttalent.widget.TitleBar titleBar, android.widget.TextView tvAddAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.cvAddAgreement = cvAddAgreement;
    this.llBottomBtn = llBottomBtn;
    this.rlView = rlView;
    this.rvAgreementList = rvAgreementList;
    this.titleBar = titleBar;
    this.tvAddAgreement = tvAddAgreement;
  }

  @NonNull
  public static ActivityUploadAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // The root is still required here. When attachToRoot is false, the root only supplies layout
    // parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see ActivityUploadAgreementBinding#inflate(LayoutInflater, ViewGroup,
   *     boolean)
   */
  @NonNull
  @Deprecated
  public static ActivityUploadAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is Nullable here, unlike in the three-argument overload. The cast holds only
    // because the layout resource is mapped to a subclass of this type.
    return (ActivityUploadAgreementBinding)ViewDataBinding.inflateInternal(inflater, com.jalvozo.smarttalent.R.layout.activity_upload_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload fits callers that will attach the view themselves, such as an activity calling
    // setContentView with the binding's root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see ActivityUploadAgreementBinding#inflate(LayoutInflater)
   */
  @NonNull
  @Deprecated
  public static ActivityUploadAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout parameters
    // from a container until the caller adds it somewhere.
    return (ActivityUploadAgreementBinding)ViewDataBinding.inflateInternal(inflater, com.jalvozo.smarttalent.R.layout.activity_upload_agreement, null, false, component);
  }

  @NonNull
  public static ActivityUploadAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated
   * @see ActivityUploadAgreementBinding#bind(View)
   */
  @NonNull
  @Deprecated
  public static ActivityUploadAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_upload_agreement instead of inflating a new one;
    // the resource id tells the base class which layout to expect.
    return (ActivityUploadAgreementBinding)bind(component, view, com.jalvozo.smarttalent.R.layout.activity_upload_agreement);
  }
}
