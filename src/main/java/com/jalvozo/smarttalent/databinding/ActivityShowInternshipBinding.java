/*
 * Gives callers typed, non-null references to the views of the activity_show_internship layout, so
 * they can use fields instead of looking views up by ID. The static inflate overloads build the
 * view tree from that layout, and the bind overloads wrap a view that was already inflated. Each
 * path ends in a ViewDataBinding helper keyed by the layout ID, which returns the concrete
 * subclass whose constructor fills these fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Abstract, so only a subclass that knows where each view sits in the inflated tree can supply the
 * views. Every field is final and is set once, in the constructor.
 */
public abstract class ActivityShowInternshipBinding extends ViewDataBinding {
  /**
   * Fields, and the constructor parameters that fill them, are in alphabetical order of field
   * name: btn, iv, ll, titleBar, tv, then videoPlayer.
   */
  @NonNull
  public final Button btnExamineAdopt;

  @NonNull
  public final Button btnFail;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivAddVideo;

  @NonNull
  public final ImageView ivLocationPhoto;

  @NonNull
  public final ImageView ivProcessPhoto;

  @NonNull
  public final ImageView ivUniformPhoto;

  @NonNull
  public final LinearLayout llCheckInfo;

  @NonNull
  public final LinearLayout llExamineBtn;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llTodayInfo;

  @NonNull
  public final LinearLayout llTrain;

  @NonNull
  public final LinearLayout llUpFile;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyCheck;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExaminePerson;

  @NonNull
  public final TextView tvInternshipCompany;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrganizationCheck;

  @NonNull
  public final TextView tvProcess;

  @NonNull
  public final TextView tvReason;

  /**
   * A separate view from tvSignAddress1 below; the subclass fills each one from its own slot.
   */
  @NonNull
  public final TextView tvSignAddress;

  @NonNull
  public final TextView tvSignAddress1;

  @NonNull
  public final TextView tvSignDate;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvSignOutAddress;

  @NonNull
  public final TextView tvSignTime;

  @NonNull
  public final TextView tvSignTimes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUniform;

  @NonNull
  public final TextView tvVideo;

  /**
   * Typed as the library's concrete player class, so its player methods can be called on this
   * field without a cast.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  /**
   * The subclass passes the component object, the root view and the count of observed local
   * fields, then one view per field in field order. Swapping two views of the same type in this
   * list would still compile, but they would land in the wrong fields.
   */
  protected ActivityShowInternshipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnExamineAdopt, Button btnFail, Button btnSubmit, ImageView ivAddVideo,
      ImageView ivLocationPhoto, ImageView ivProcessPhoto, ImageView ivUniformPhoto,
      LinearLayout llCheckInfo, LinearLayout llExamineBtn, LinearLayout llReason,
      LinearLayout llTodayInfo, LinearLayout llTrain, LinearLayout llUpFile, TitleBar titleBar,
      TextView tvCardNum, TextView tvCompany, TextView tvCompanyCheck, TextView tvDate,
      TextView tvExaminePerson, TextView tvInternshipCompany, TextView tvLocation, TextView tvName,
      TextView tvOrganizationCheck, TextView tvProcess, TextView tvReason, TextView tvSignAddress,
      TextView tvSignAddress1, TextView tvSignDate, TextView tvSignOut, TextView tvSignOutAddress,
      TextView tvSignTime, TextView tvSignTimes, TextView tvTime, TextView tvUniform,
      TextView tvVideo, StandardGSYVideoPlayer videoPlayer) {
    // ViewDataBinding receives the component, the root and the observed-field count and keeps them
    // for later rebinding.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments with no null checks; the @NonNull on each field depends on the subclass
    // having found every view.
    this.btnExamineAdopt = btnExamineAdopt;
    this.btnFail = btnFail;
    this.btnSubmit = btnSubmit;
    this.ivAddVideo = ivAddVideo;
    this.ivLocationPhoto = ivLocationPhoto;
    this.ivProcessPhoto = ivProcessPhoto;
    this.ivUniformPhoto = ivUniformPhoto;
    this.llCheckInfo = llCheckInfo;
    this.llExamineBtn = llExamineBtn;
    this.llReason = llReason;
    this.llTodayInfo = llTodayInfo;
    this.llTrain = llTrain;
    this.llUpFile = llUpFile;
    this.titleBar = titleBar;
    this.tvCardNum = tvCardNum;
    this.tvCompany = tvCompany;
    this.tvCompanyCheck = tvCompanyCheck;
    this.tvDate = tvDate;
    this.tvExaminePerson = tvExaminePerson;
    this.tvInternshipCompany = tvInternshipCompany;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvOrganizationCheck = tvOrganizationCheck;
    this.tvProcess = tvProcess;
    this.tvReason = tvReason;
    this.tvSignAddress = tvSignAddress;
    this.tvSignAddress1 = tvSignAddress1;
    this.tvSignDate = tvSignDate;
    this.tvSignOut = tvSignOut;
    this.tvSignOutAddress = tvSignOutAddress;
    this.tvSignTime = tvSignTime;
    this.tvSignTimes = tvSignTimes;
    this.tvTime = tvTime;
    this.tvUniform = tvUniform;
    this.tvVideo = tvVideo;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Uses the default component. With attachToRoot false, the parent only supplies layout
   * parameters, and the caller must add the returned binding's root view itself.
   */
  @NonNull
  public static ActivityShowInternshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityShowInternshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_show_internship through the library. The type argument only fixes
    // the return type, so this layout ID must resolve to a subclass of this class.
    return ViewDataBinding.<ActivityShowInternshipBinding>inflateInternal(inflater, R.layout.activity_show_internship, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for cases where the binding's root is attached elsewhere later, for
   * example as an activity's content view.
   */
  @NonNull
  public static ActivityShowInternshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityShowInternshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false, so no parent
    // layout parameters are applied to the root.
    return ViewDataBinding.<ActivityShowInternshipBinding>inflateInternal(inflater, R.layout.activity_show_internship, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityShowInternshipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityShowInternshipBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's ID to ViewDataBinding's bind, which picks the binding for that layout;
    // the result is then cast to this type.
    return (ActivityShowInternshipBinding)bind(component, view, R.layout.activity_show_internship);
  }
}
