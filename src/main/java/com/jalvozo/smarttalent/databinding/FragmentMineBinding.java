/*
 * Exposes the views of the fragment_mine layout as final typed fields: two CardViews, an
 * ImageView, thirteen RelativeLayouts and five TextViews. Callers use these fields to reach the
 * views without searching the tree. The fields are assigned once in the constructor, which the
 * concrete subclass calls with views it located in the inflated tree. Instances come either from
 * the two inflate overloads, which inflate fragment_mine, or from bind, which wraps a view
 * inflated earlier. All three paths go through the default binding component.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jalvozo.smarttalent.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView cvStudent;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final RelativeLayout rlExamSignUp;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlInternshipExamine;

  @NonNull
  public final RelativeLayout rlMyCourse;

  @NonNull
  public final RelativeLayout rlMyExamination;

  @NonNull
  public final RelativeLayout rlMyInternship;

  @NonNull
  public final RelativeLayout rlOnlineChat;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlResume;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final RelativeLayout rlSubsidy;

  @NonNull
  public final RelativeLayout rlTrainAgreement;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserName;

  /**
   * Parameters follow the fields' alphabetical order, not their order in the layout. A caller must
   * pass each view in the matching position, because pieces of the same type, such as the thirteen
   * RelativeLayouts, cannot be told apart by type. Passing two of them in swapped order would
   * compile and silently attach the wrong views.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card1, CardView cvStudent, ImageView ivUserIcon, RelativeLayout rlExamSignUp, RelativeLayout rlHead, RelativeLayout rlInternshipExamine, RelativeLayout rlMyCourse, RelativeLayout rlMyExamination, RelativeLayout rlMyInternship, RelativeLayout rlOnlineChat, RelativeLayout rlOrder, RelativeLayout rlResume, RelativeLayout rlService, RelativeLayout rlSetting, RelativeLayout rlSubsidy, RelativeLayout rlTrainAgreement, TextView tvAuthentication, TextView tvBalance, TextView tvRole, TextView tvUserInfo, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card1 = card1;
    this.cvStudent = cvStudent;
    this.ivUserIcon = ivUserIcon;
    this.rlExamSignUp = rlExamSignUp;
    this.rlHead = rlHead;
    this.rlInternshipExamine = rlInternshipExamine;
    this.rlMyCourse = rlMyCourse;
    this.rlMyExamination = rlMyExamination;
    this.rlMyInternship = rlMyInternship;
    this.rlOnlineChat = rlOnlineChat;
    this.rlOrder = rlOrder;
    this.rlResume = rlResume;
    this.rlService = rlService;
    this.rlSetting = rlSetting;
    this.rlSubsidy = rlSubsidy;
    this.rlTrainAgreement = rlTrainAgreement;
    this.tvAuthentication = tvAuthentication;
    this.tvBalance = tvBalance;
    this.tvRole = tvRole;
    this.tvUserInfo = tvUserInfo;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates fragment_mine; with attachToRoot false the parent only provides layout parameters
    // and the root is returned unattached.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root view comes back detached.
    return inflate(inflater, null, false);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from fragment_mine.
    return (FragmentMineBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_mine);
  }
}
