/*
 * Exposes the subsidy application form's sixteen views. They are a TitleBar, a tips panel, a type
 * label, five EditTexts for contact, content and bank details, a scan image beside the bank card
 * field, a RecyclerView with its caption, an agreement row with checkbox and text, and a button.
 * The inflate and bind methods build or wrap R.layout.activity_subsidy_content through
 * ViewDataBinding and the default component, and callers reach every input through these fields.
 */
package com.jalvozo.smarttalent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.widget.TitleBar;

public abstract class ActivitySubsidyContentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmitSubsidyApply;

  /**
   * The CheckBox in the agreement row, next to llSignAgreement and tvAgreementContent.
   */
  @NonNull
  public final CheckBox checkboxAgreement;

  @NonNull
  public final EditText etBankCard;

  @NonNull
  public final EditText etBankNumber;

  @NonNull
  public final EditText etContactPerson;

  @NonNull
  public final EditText etContactTel;

  @NonNull
  public final EditText etSubsidyText;

  @NonNull
  public final ImageView ivScanBankCard;

  @NonNull
  public final LinearLayout llSignAgreement;

  @NonNull
  public final LinearLayout llTips;

  /**
   * The only list in the form, paired with the tvApplyData caption.
   */
  @NonNull
  public final RecyclerView rcvApplyData;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAgreementContent;

  @NonNull
  public final TextView tvApplyData;

  /**
   * A label separate from etSubsidyText; nothing in this class links the two.
   */
  @NonNull
  public final TextView tvContentSize;

  @NonNull
  public final TextView tvSelectSubsidyType;

  /**
   * Sixteen view arguments in field-name order; the five EditText parameters are adjacent, so
   * passing them in another order compiles but mixes up the inputs.
   */
  protected ActivitySubsidyContentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnSubmitSubsidyApply, CheckBox checkboxAgreement, EditText etBankCard, EditText etBankNumber, EditText etContactPerson, EditText etContactTel, EditText etSubsidyText, ImageView ivScanBankCard, LinearLayout llSignAgreement, LinearLayout llTips, RecyclerView rcvApplyData, TitleBar titleBar, TextView tvAgreementContent, TextView tvApplyData, TextView tvContentSize, TextView tvSelectSubsidyType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmitSubsidyApply = btnSubmitSubsidyApply;
    this.checkboxAgreement = checkboxAgreement;
    this.etBankCard = etBankCard;
    this.etBankNumber = etBankNumber;
    this.etContactPerson = etContactPerson;
    this.etContactTel = etContactTel;
    this.etSubsidyText = etSubsidyText;
    this.ivScanBankCard = ivScanBankCard;
    this.llSignAgreement = llSignAgreement;
    this.llTips = llTips;
    this.rcvApplyData = rcvApplyData;
    this.titleBar = titleBar;
    this.tvAgreementContent = tvAgreementContent;
    this.tvApplyData = tvApplyData;
    this.tvContentSize = tvContentSize;
    this.tvSelectSubsidyType = tvSelectSubsidyType;
  }

  @NonNull
  public static ActivitySubsidyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_subsidy_content; with a non-null root and attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivitySubsidyContentBinding>inflateInternal(inflater, R.layout.activity_subsidy_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubsidyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that returns the root unattached.
    return inflate(inflater, null, false);
  }

  public static ActivitySubsidyContentBinding bind(@NonNull View view) {
    // The view is expected to be the root of an activity_subsidy_content hierarchy; the result is
    // cast to this type.
    return (ActivitySubsidyContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_subsidy_content);
  }
}
