/*
 * Maps this module's layout resources to their data binding classes and back. A layout resource id
 * is first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, and that number
 * selects one switch case in getDataBinder. The case checks the root view's tag against the exact
 * string expected for that layout, then either constructs the binding or throws. getLayoutId runs
 * the other way, from such a tag string to the resource id, and convertBrIdToString turns binding
 * variable ids into names. All tables are static, are filled once in static initializers and are
 * only read afterwards, while collectDependencies returns two mappers from other packages.
 */
package com.jalvozo.smarttalent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvozo.smarttalent.databinding.ActivityAddCertificateBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityAddEducationCertificationBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityAddHatFreePhotoBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityAddLoseJobCertificationBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityAllCourseBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityAnswerSheetBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityBalanceBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityBalanceDetailedBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityBalanceRechargeBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityCancellationBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityCertificateBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityCertificateInfoBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityCompanyContentBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityConversationBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityCourseSortTypeBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityCreateOrderBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityEditUserInfoBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityEducateExperienceBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityEducationInfoBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityExamSignUpBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityExaminationContentBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityExaminePersonBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityInternshipBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityInternshipExamineBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityJobContentBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityLoginBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityMainBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityMessageCenterBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityMessageDetailBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityMyCourseBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityMyCourseDetailBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityMyExaminationBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityMyLivesBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityMyOrderBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityMyResumeBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityOfflineClassCourseBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityOfflineEvaluateBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityOnlineCourseDetailsBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityOpiningBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityPersonalAdvantageBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityRealAuthenticationBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityRegisterBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityReplaceReviewerBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityResetPsdBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityResumeBasicsBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityResumeCertificateBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityResumeIntentionBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityResumeIntentionEditBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityResumeWorkExperienceBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityScanBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivitySearchBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivitySeeResultBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivitySendEvaluateBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivitySettingBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivitySettingTextSizeBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityShowCertificateBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityShowInternshipBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityStudentInfoBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivitySubsidyBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivitySubsidyContentBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivitySubsidyStateContentBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivitySwitchRoleBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityTaskDetailsBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityTestContentBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityTodayInternshipBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityTrainAgreementBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityUpdatePasswordBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityUpdatePhoneBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityUploadAgreementBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityUserInfoBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityVocationalDetailBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityVocationalListBindingImpl;
import com.jalvozo.smarttalent.databinding.ActivityWebBindingImpl;
import com.jalvozo.smarttalent.databinding.FragmentCourseSortBindingImpl;
import com.jalvozo.smarttalent.databinding.FragmentGetJobBindingImpl;
import com.jalvozo.smarttalent.databinding.FragmentHomeBindingImpl;
import com.jalvozo.smarttalent.databinding.FragmentJobPostBindingImpl;
import com.jalvozo.smarttalent.databinding.FragmentJobWorkPostBindingImpl;
import com.jalvozo.smarttalent.databinding.FragmentLiveroomBindingImpl;
import com.jalvozo.smarttalent.databinding.FragmentMineBindingImpl;
import com.jalvozo.smarttalent.databinding.FragmentMyExamListBindingImpl;
import com.jalvozo.smarttalent.databinding.FragmentOfflineClassBindingImpl;
import com.jalvozo.smarttalent.databinding.FragmentOnlineCourseCatalogBindingImpl;
import com.jalvozo.smarttalent.databinding.FragmentOnlineCourseEvaluateBindingImpl;
import com.jalvozo.smarttalent.databinding.FragmentOnlineCourseIntroduceBindingImpl;
import com.jalvozo.smarttalent.databinding.FragmentOnlinestudyBindingImpl;
import com.jalvozo.smarttalent.databinding.FragmentPurchaseCourseBindingImpl;
import com.jalvozo.smarttalent.databinding.FragmentRecommendBindingImpl;
import com.jalvozo.smarttalent.databinding.FragmentTaskBindingImpl;
import com.jalvozo.smarttalent.databinding.ItemRcvCompanyBindingImpl;
import com.jalvozo.smarttalent.databinding.ItemRcvCourseSortBindingImpl;
import com.jalvozo.smarttalent.databinding.ItemRcvFreeCourseBindingImpl;
import com.jalvozo.smarttalent.databinding.ItemRcvHomeContentTitleBindingImpl;
import com.jalvozo.smarttalent.databinding.ItemRcvMsgBindingImpl;
import com.jalvozo.smarttalent.databinding.ItemRcvRecommendClassBindingImpl;
import com.jalvozo.smarttalent.databinding.ItemRcvRecommendCourseBindingImpl;
import com.jalvozo.smarttalent.databinding.ItemRcvTrainClassBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout handled here needs four entries kept in step: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag key in
 * InnerLayoutIdLookup. If the put is missing, getDataBinder returns null for that layout. If the
 * case is missing, a known layout also falls through to null. If the tag key is missing,
 * getLayoutId answers 0 for a tag that getDataBinder would accept.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for an absent key and
   * getDataBinder reads 0 as "not handled here". A constant of 0 could therefore never be
   * dispatched. Values only need to be unique and positive, and here they follow the alphabetical
   * order of the layout names.
   */
  private static final int LAYOUT_ACTIVITYADDCERTIFICATE = 1;

  private static final int LAYOUT_ACTIVITYADDEDUCATIONCERTIFICATION = 2;

  private static final int LAYOUT_ACTIVITYADDHATFREEPHOTO = 3;

  private static final int LAYOUT_ACTIVITYADDLOSEJOBCERTIFICATION = 4;

  private static final int LAYOUT_ACTIVITYALLCOURSE = 5;

  private static final int LAYOUT_ACTIVITYANSWERSHEET = 6;

  private static final int LAYOUT_ACTIVITYBALANCE = 7;

  private static final int LAYOUT_ACTIVITYBALANCEDETAILED = 8;

  private static final int LAYOUT_ACTIVITYBALANCERECHARGE = 9;

  private static final int LAYOUT_ACTIVITYCANCELLATION = 10;

  private static final int LAYOUT_ACTIVITYCERTIFICATE = 11;

  private static final int LAYOUT_ACTIVITYCERTIFICATEINFO = 12;

  private static final int LAYOUT_ACTIVITYCOMPANYCONTENT = 13;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 14;

  private static final int LAYOUT_ACTIVITYCOURSESORTTYPE = 15;

  private static final int LAYOUT_ACTIVITYCREATEORDER = 16;

  private static final int LAYOUT_ACTIVITYEDITUSERINFO = 17;

  private static final int LAYOUT_ACTIVITYEDUCATEEXPERIENCE = 18;

  private static final int LAYOUT_ACTIVITYEDUCATIONINFO = 19;

  private static final int LAYOUT_ACTIVITYEXAMSIGNUP = 20;

  private static final int LAYOUT_ACTIVITYEXAMINATIONCONTENT = 21;

  private static final int LAYOUT_ACTIVITYEXAMINEPERSON = 22;

  private static final int LAYOUT_ACTIVITYINTERNSHIP = 23;

  private static final int LAYOUT_ACTIVITYINTERNSHIPEXAMINE = 24;

  private static final int LAYOUT_ACTIVITYJOBCONTENT = 25;

  /**
   * Used as the worked example below: R.layout.activity_login resolves to 26, and case 26 accepts
   * only the tag "layout/activity_login_0".
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 26;

  private static final int LAYOUT_ACTIVITYMAIN = 27;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 28;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 29;

  private static final int LAYOUT_ACTIVITYMYCOURSE = 30;

  private static final int LAYOUT_ACTIVITYMYCOURSEDETAIL = 31;

  private static final int LAYOUT_ACTIVITYMYEXAMINATION = 32;

  private static final int LAYOUT_ACTIVITYMYLIVES = 33;

  private static final int LAYOUT_ACTIVITYMYORDER = 34;

  private static final int LAYOUT_ACTIVITYMYRESUME = 35;

  private static final int LAYOUT_ACTIVITYOFFLINECLASSCOURSE = 36;

  private static final int LAYOUT_ACTIVITYOFFLINEEVALUATE = 37;

  private static final int LAYOUT_ACTIVITYONLINECOURSEDETAILS = 38;

  private static final int LAYOUT_ACTIVITYOPINING = 39;

  private static final int LAYOUT_ACTIVITYPERSONALADVANTAGE = 40;

  private static final int LAYOUT_ACTIVITYREALAUTHENTICATION = 41;

  private static final int LAYOUT_ACTIVITYREGISTER = 42;

  private static final int LAYOUT_ACTIVITYREPLACEREVIEWER = 43;

  private static final int LAYOUT_ACTIVITYRESETPSD = 44;

  private static final int LAYOUT_ACTIVITYRESUMEBASICS = 45;

  private static final int LAYOUT_ACTIVITYRESUMECERTIFICATE = 46;

  private static final int LAYOUT_ACTIVITYRESUMEINTENTION = 47;

  private static final int LAYOUT_ACTIVITYRESUMEINTENTIONEDIT = 48;

  private static final int LAYOUT_ACTIVITYRESUMEWORKEXPERIENCE = 49;

  private static final int LAYOUT_ACTIVITYSCAN = 50;

  private static final int LAYOUT_ACTIVITYSEARCH = 51;

  private static final int LAYOUT_ACTIVITYSEERESULT = 52;

  private static final int LAYOUT_ACTIVITYSENDEVALUATE = 53;

  private static final int LAYOUT_ACTIVITYSETTING = 54;

  private static final int LAYOUT_ACTIVITYSETTINGTEXTSIZE = 55;

  private static final int LAYOUT_ACTIVITYSHOWCERTIFICATE = 56;

  private static final int LAYOUT_ACTIVITYSHOWINTERNSHIP = 57;

  private static final int LAYOUT_ACTIVITYSTUDENTINFO = 58;

  private static final int LAYOUT_ACTIVITYSUBSIDY = 59;

  private static final int LAYOUT_ACTIVITYSUBSIDYCONTENT = 60;

  private static final int LAYOUT_ACTIVITYSUBSIDYSTATECONTENT = 61;

  private static final int LAYOUT_ACTIVITYSWITCHROLE = 62;

  private static final int LAYOUT_ACTIVITYTASKDETAILS = 63;

  private static final int LAYOUT_ACTIVITYTESTCONTENT = 64;

  private static final int LAYOUT_ACTIVITYTODAYINTERNSHIP = 65;

  private static final int LAYOUT_ACTIVITYTRAINAGREEMENT = 66;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 67;

  private static final int LAYOUT_ACTIVITYUPDATEPHONE = 68;

  private static final int LAYOUT_ACTIVITYUPLOADAGREEMENT = 69;

  private static final int LAYOUT_ACTIVITYUSERINFO = 70;

  private static final int LAYOUT_ACTIVITYVOCATIONALDETAIL = 71;

  private static final int LAYOUT_ACTIVITYVOCATIONALLIST = 72;

  private static final int LAYOUT_ACTIVITYWEB = 73;

  /**
   * Fragment layouts continue the same sequence at 74 instead of restarting. All constants feed
   * one switch, so two layouts sharing a number would make the second case label a duplicate and
   * stop compilation.
   */
  private static final int LAYOUT_FRAGMENTCOURSESORT = 74;

  private static final int LAYOUT_FRAGMENTGETJOB = 75;

  private static final int LAYOUT_FRAGMENTHOME = 76;

  private static final int LAYOUT_FRAGMENTJOBPOST = 77;

  private static final int LAYOUT_FRAGMENTJOBWORKPOST = 78;

  private static final int LAYOUT_FRAGMENTLIVEROOM = 79;

  private static final int LAYOUT_FRAGMENTMINE = 80;

  private static final int LAYOUT_FRAGMENTMYEXAMLIST = 81;

  private static final int LAYOUT_FRAGMENTOFFLINECLASS = 82;

  private static final int LAYOUT_FRAGMENTONLINECOURSECATALOG = 83;

  private static final int LAYOUT_FRAGMENTONLINECOURSEEVALUATE = 84;

  private static final int LAYOUT_FRAGMENTONLINECOURSEINTRODUCE = 85;

  private static final int LAYOUT_FRAGMENTONLINESTUDY = 86;

  private static final int LAYOUT_FRAGMENTPURCHASECOURSE = 87;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 88;

  private static final int LAYOUT_FRAGMENTTASK = 89;

  /**
   * List item layouts continue at 90. They are dispatched exactly like the activity and fragment
   * layouts, through the single-view getDataBinder.
   */
  private static final int LAYOUT_ITEMRCVCOMPANY = 90;

  private static final int LAYOUT_ITEMRCVCOURSESORT = 91;

  private static final int LAYOUT_ITEMRCVFREECOURSE = 92;

  private static final int LAYOUT_ITEMRCVHOMECONTENTTITLE = 93;

  private static final int LAYOUT_ITEMRCVMSG = 94;

  private static final int LAYOUT_ITEMRCVRECOMMENDCLASS = 95;

  private static final int LAYOUT_ITEMRCVRECOMMENDCOURSE = 96;

  /**
   * 97 is both the highest local id and the number of layouts, and it is the initial capacity
   * given to both lookup tables. A new layout would take 98 and exceed that capacity hint, which
   * only costs one internal growth.
   */
  private static final int LAYOUT_ITEMRCVTRAINCLASS = 97;

  /**
   * Keyed by the app's R.layout resource id and valued by a LAYOUT_ constant. SparseIntArray keeps
   * ints unboxed and finds a key by binary search over its sorted keys, so the order of the puts
   * below does not matter.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(97);

  static {
    // Each put pairs a resource id with its local id; here R.layout.activity_add_certificate maps
    // to 1. The switch in getDataBinder only ever receives values stored in this block, or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_certificate, LAYOUT_ACTIVITYADDCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_education_certification, LAYOUT_ACTIVITYADDEDUCATIONCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_hat_free_photo, LAYOUT_ACTIVITYADDHATFREEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_lose_job_certification, LAYOUT_ACTIVITYADDLOSEJOBCERTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_course, LAYOUT_ACTIVITYALLCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_answer_sheet, LAYOUT_ACTIVITYANSWERSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance, LAYOUT_ACTIVITYBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_detailed, LAYOUT_ACTIVITYBALANCEDETAILED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_balance_recharge, LAYOUT_ACTIVITYBALANCERECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation, LAYOUT_ACTIVITYCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certificate, LAYOUT_ACTIVITYCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_certificate_info, LAYOUT_ACTIVITYCERTIFICATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_content, LAYOUT_ACTIVITYCOMPANYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_sort_type, LAYOUT_ACTIVITYCOURSESORTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_order, LAYOUT_ACTIVITYCREATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_user_info, LAYOUT_ACTIVITYEDITUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_educate_experience, LAYOUT_ACTIVITYEDUCATEEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_education_info, LAYOUT_ACTIVITYEDUCATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_sign_up, LAYOUT_ACTIVITYEXAMSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_examination_content, LAYOUT_ACTIVITYEXAMINATIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_examine_person, LAYOUT_ACTIVITYEXAMINEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_internship, LAYOUT_ACTIVITYINTERNSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_internship_examine, LAYOUT_ACTIVITYINTERNSHIPEXAMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_content, LAYOUT_ACTIVITYJOBCONTENT);
    // For example, this entry is what makes R.layout.activity_login reach case 26 in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center, LAYOUT_ACTIVITYMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_course, LAYOUT_ACTIVITYMYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_course_detail, LAYOUT_ACTIVITYMYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_examination, LAYOUT_ACTIVITYMYEXAMINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_lives, LAYOUT_ACTIVITYMYLIVES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_resume, LAYOUT_ACTIVITYMYRESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_class_course, LAYOUT_ACTIVITYOFFLINECLASSCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_evaluate, LAYOUT_ACTIVITYOFFLINEEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_course_details, LAYOUT_ACTIVITYONLINECOURSEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_opining, LAYOUT_ACTIVITYOPINING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_advantage, LAYOUT_ACTIVITYPERSONALADVANTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_authentication, LAYOUT_ACTIVITYREALAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_replace_reviewer, LAYOUT_ACTIVITYREPLACEREVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_psd, LAYOUT_ACTIVITYRESETPSD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_basics, LAYOUT_ACTIVITYRESUMEBASICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_certificate, LAYOUT_ACTIVITYRESUMECERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_intention, LAYOUT_ACTIVITYRESUMEINTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_intention_edit, LAYOUT_ACTIVITYRESUMEINTENTIONEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resume_work_experience, LAYOUT_ACTIVITYRESUMEWORKEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_see_result, LAYOUT_ACTIVITYSEERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_evaluate, LAYOUT_ACTIVITYSENDEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_text_size, LAYOUT_ACTIVITYSETTINGTEXTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_certificate, LAYOUT_ACTIVITYSHOWCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_internship, LAYOUT_ACTIVITYSHOWINTERNSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_student_info, LAYOUT_ACTIVITYSTUDENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subsidy, LAYOUT_ACTIVITYSUBSIDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subsidy_content, LAYOUT_ACTIVITYSUBSIDYCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subsidy_state_content, LAYOUT_ACTIVITYSUBSIDYSTATECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_role, LAYOUT_ACTIVITYSWITCHROLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_details, LAYOUT_ACTIVITYTASKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_content, LAYOUT_ACTIVITYTESTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_today_internship, LAYOUT_ACTIVITYTODAYINTERNSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_train_agreement, LAYOUT_ACTIVITYTRAINAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_phone, LAYOUT_ACTIVITYUPDATEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_agreement, LAYOUT_ACTIVITYUPLOADAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vocational_detail, LAYOUT_ACTIVITYVOCATIONALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vocational_list, LAYOUT_ACTIVITYVOCATIONALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // Fragment resource ids are registered in the same table as activity layouts; nothing in the
    // lookup distinguishes the kinds.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_sort, LAYOUT_FRAGMENTCOURSESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_job, LAYOUT_FRAGMENTGETJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_post, LAYOUT_FRAGMENTJOBPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_work_post, LAYOUT_FRAGMENTJOBWORKPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_liveroom, LAYOUT_FRAGMENTLIVEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_exam_list, LAYOUT_FRAGMENTMYEXAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_class, LAYOUT_FRAGMENTOFFLINECLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_course_catalog, LAYOUT_FRAGMENTONLINECOURSECATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_course_evaluate, LAYOUT_FRAGMENTONLINECOURSEEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_online_course_introduce, LAYOUT_FRAGMENTONLINECOURSEINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onlinestudy, LAYOUT_FRAGMENTONLINESTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_course, LAYOUT_FRAGMENTPURCHASECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task, LAYOUT_FRAGMENTTASK);
    // Item layouts are registered the same way, so their bindings resolve through the same
    // single-view path.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcv_company, LAYOUT_ITEMRCVCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcv_course_sort, LAYOUT_ITEMRCVCOURSESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcv_free_course, LAYOUT_ITEMRCVFREECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcv_home_content_title, LAYOUT_ITEMRCVHOMECONTENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcv_msg, LAYOUT_ITEMRCVMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcv_recommend_class, LAYOUT_ITEMRCVRECOMMENDCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcv_recommend_course, LAYOUT_ITEMRCVRECOMMENDCOURSE);
    // Last of 97 puts. If the same resource id were put twice, SparseIntArray would keep only the
    // later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rcv_train_class, LAYOUT_ITEMRCVTRAINCLASS);
  }

  /**
   * Resolves the binding for a layout that has a single root view. It returns null when layoutId
   * is not registered here. For any id that is registered, it returns a new binding or throws,
   * because each of the 97 stored local ids has a case that ends in return or throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: layoutId R.layout.activity_main gives 27. A resource id never put into the table
    // gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero is the absent-key default, so the tag check and the switch run only for registered
    // layouts. An unregistered layout whose view has a null tag returns null rather than throwing.
    if(localizedLayoutId > 0) {
      // view must be non-null once the layout is known, since getTag is called on it without a
      // check.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is rejected outright, because the cases below can
      // only confirm a layout by its tag string.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the literal string for its layout, calling equals on the
      // literal. A tag that is not a String just fails the match and reaches the
      // IllegalArgumentException, instead of causing a cast error.
      switch(localizedLayoutId) {
        // Local id 1, from R.layout.activity_add_certificate. Trace: a root tagged
        // "layout/activity_add_certificate_0" yields an ActivityAddCertificateBindingImpl built
        // from the given component and view. A root tagged "layout/activity_all_course_0" throws,
        // and the message names activity_add_certificate and the tag it received.
        case  LAYOUT_ACTIVITYADDCERTIFICATE: {
          if ("layout/activity_add_certificate_0".equals(tag)) {
            return new ActivityAddCertificateBindingImpl(component, view);
          }
          // The received tag is added to the message, so a mismatch shows which tag the view
          // really carries next to the layout that was asked for.
          throw new IllegalArgumentException("The tag for activity_add_certificate is invalid. Received: " + tag);
        }
        // Local id 2, reached from R.layout.activity_add_education_certification; only that exact
        // tag builds the binding.
        case  LAYOUT_ACTIVITYADDEDUCATIONCERTIFICATION: {
          if ("layout/activity_add_education_certification_0".equals(tag)) {
            return new ActivityAddEducationCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_education_certification is invalid. Received: " + tag);
        }
        // Local id 3, for R.layout.activity_add_hat_free_photo; any other tag, including a String
        // of another layout, throws.
        case  LAYOUT_ACTIVITYADDHATFREEPHOTO: {
          if ("layout/activity_add_hat_free_photo_0".equals(tag)) {
            return new ActivityAddHatFreePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_hat_free_photo is invalid. Received: " + tag);
        }
        // Local id 4, for R.layout.activity_add_lose_job_certification.
        case  LAYOUT_ACTIVITYADDLOSEJOBCERTIFICATION: {
          if ("layout/activity_add_lose_job_certification_0".equals(tag)) {
            return new ActivityAddLoseJobCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_lose_job_certification is invalid. Received: " + tag);
        }
        // Local id 5, for R.layout.activity_all_course.
        case  LAYOUT_ACTIVITYALLCOURSE: {
          if ("layout/activity_all_course_0".equals(tag)) {
            return new ActivityAllCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_course is invalid. Received: " + tag);
        }
        // Local id 6, for R.layout.activity_answer_sheet.
        case  LAYOUT_ACTIVITYANSWERSHEET: {
          if ("layout/activity_answer_sheet_0".equals(tag)) {
            return new ActivityAnswerSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_answer_sheet is invalid. Received: " + tag);
        }
        // Local id 7, for R.layout.activity_balance. Matching is exact, so a root tagged
        // "layout/activity_balance_detailed_0" fails here even though it starts with the same
        // text.
        case  LAYOUT_ACTIVITYBALANCE: {
          if ("layout/activity_balance_0".equals(tag)) {
            return new ActivityBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance is invalid. Received: " + tag);
        }
        // Local id 8, for R.layout.activity_balance_detailed; kept apart from id 7 only by the
        // exact tag comparison.
        case  LAYOUT_ACTIVITYBALANCEDETAILED: {
          if ("layout/activity_balance_detailed_0".equals(tag)) {
            return new ActivityBalanceDetailedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_detailed is invalid. Received: " + tag);
        }
        // Local id 9, for R.layout.activity_balance_recharge.
        case  LAYOUT_ACTIVITYBALANCERECHARGE: {
          if ("layout/activity_balance_recharge_0".equals(tag)) {
            return new ActivityBalanceRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_balance_recharge is invalid. Received: " + tag);
        }
        // Local id 10, for R.layout.activity_cancellation.
        case  LAYOUT_ACTIVITYCANCELLATION: {
          if ("layout/activity_cancellation_0".equals(tag)) {
            return new ActivityCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancellation is invalid. Received: " + tag);
        }
        // Local id 11, for R.layout.activity_certificate; the tag of activity_certificate_info is
        // rejected here because equals compares whole strings.
        case  LAYOUT_ACTIVITYCERTIFICATE: {
          if ("layout/activity_certificate_0".equals(tag)) {
            return new ActivityCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certificate is invalid. Received: " + tag);
        }
        // Local id 12, for R.layout.activity_certificate_info.
        case  LAYOUT_ACTIVITYCERTIFICATEINFO: {
          if ("layout/activity_certificate_info_0".equals(tag)) {
            return new ActivityCertificateInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_certificate_info is invalid. Received: " + tag);
        }
        // Local id 13, for R.layout.activity_company_content.
        case  LAYOUT_ACTIVITYCOMPANYCONTENT: {
          if ("layout/activity_company_content_0".equals(tag)) {
            return new ActivityCompanyContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_content is invalid. Received: " + tag);
        }
        // Local id 14, for R.layout.activity_conversation.
        case  LAYOUT_ACTIVITYCONVERSATION: {
          if ("layout/activity_conversation_0".equals(tag)) {
            return new ActivityConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
        }
        // Local id 15, for R.layout.activity_course_sort_type. It is distinct from the fragment
        // and item layouts with "course_sort" in their names, which have ids 74 and 91.
        case  LAYOUT_ACTIVITYCOURSESORTTYPE: {
          if ("layout/activity_course_sort_type_0".equals(tag)) {
            return new ActivityCourseSortTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_sort_type is invalid. Received: " + tag);
        }
        // Local id 16, for R.layout.activity_create_order.
        case  LAYOUT_ACTIVITYCREATEORDER: {
          if ("layout/activity_create_order_0".equals(tag)) {
            return new ActivityCreateOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_order is invalid. Received: " + tag);
        }
        // Local id 17, for R.layout.activity_edit_user_info. Its tag differs from that of
        // activity_user_info (id 70), so neither case accepts the other's root.
        case  LAYOUT_ACTIVITYEDITUSERINFO: {
          if ("layout/activity_edit_user_info_0".equals(tag)) {
            return new ActivityEditUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_user_info is invalid. Received: " + tag);
        }
        // Local id 18, for R.layout.activity_educate_experience.
        case  LAYOUT_ACTIVITYEDUCATEEXPERIENCE: {
          if ("layout/activity_educate_experience_0".equals(tag)) {
            return new ActivityEducateExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_educate_experience is invalid. Received: " + tag);
        }
        // Local id 19, for R.layout.activity_education_info.
        case  LAYOUT_ACTIVITYEDUCATIONINFO: {
          if ("layout/activity_education_info_0".equals(tag)) {
            return new ActivityEducationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_education_info is invalid. Received: " + tag);
        }
        // Local id 20, for R.layout.activity_exam_sign_up.
        case  LAYOUT_ACTIVITYEXAMSIGNUP: {
          if ("layout/activity_exam_sign_up_0".equals(tag)) {
            return new ActivityExamSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exam_sign_up is invalid. Received: " + tag);
        }
        // Local id 21, for R.layout.activity_examination_content.
        case  LAYOUT_ACTIVITYEXAMINATIONCONTENT: {
          if ("layout/activity_examination_content_0".equals(tag)) {
            return new ActivityExaminationContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_examination_content is invalid. Received: " + tag);
        }
        // Local id 22, for R.layout.activity_examine_person.
        case  LAYOUT_ACTIVITYEXAMINEPERSON: {
          if ("layout/activity_examine_person_0".equals(tag)) {
            return new ActivityExaminePersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_examine_person is invalid. Received: " + tag);
        }
        // Local id 23, for R.layout.activity_internship; a root tagged for
        // activity_internship_examine throws here.
        case  LAYOUT_ACTIVITYINTERNSHIP: {
          if ("layout/activity_internship_0".equals(tag)) {
            return new ActivityInternshipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_internship is invalid. Received: " + tag);
        }
        // Local id 24, for R.layout.activity_internship_examine.
        case  LAYOUT_ACTIVITYINTERNSHIPEXAMINE: {
          if ("layout/activity_internship_examine_0".equals(tag)) {
            return new ActivityInternshipExamineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_internship_examine is invalid. Received: " + tag);
        }
        // Local id 25, for R.layout.activity_job_content.
        case  LAYOUT_ACTIVITYJOBCONTENT: {
          if ("layout/activity_job_content_0".equals(tag)) {
            return new ActivityJobContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_job_content is invalid. Received: " + tag);
        }
        // Local id 26, for R.layout.activity_login; the worked example from the constants above
        // ends here.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Local id 27, for R.layout.activity_main.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Local id 28, for R.layout.activity_message_center.
        case  LAYOUT_ACTIVITYMESSAGECENTER: {
          if ("layout/activity_message_center_0".equals(tag)) {
            return new ActivityMessageCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_center is invalid. Received: " + tag);
        }
        // Local id 29, for R.layout.activity_message_detail.
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        // Local id 30, for R.layout.activity_my_course; the longer tag of
        // activity_my_course_detail does not match it.
        case  LAYOUT_ACTIVITYMYCOURSE: {
          if ("layout/activity_my_course_0".equals(tag)) {
            return new ActivityMyCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_course is invalid. Received: " + tag);
        }
        // Local id 31, for R.layout.activity_my_course_detail.
        case  LAYOUT_ACTIVITYMYCOURSEDETAIL: {
          if ("layout/activity_my_course_detail_0".equals(tag)) {
            return new ActivityMyCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_course_detail is invalid. Received: " + tag);
        }
        // Local id 32, for R.layout.activity_my_examination.
        case  LAYOUT_ACTIVITYMYEXAMINATION: {
          if ("layout/activity_my_examination_0".equals(tag)) {
            return new ActivityMyExaminationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_examination is invalid. Received: " + tag);
        }
        // Local id 33, for R.layout.activity_my_lives.
        case  LAYOUT_ACTIVITYMYLIVES: {
          if ("layout/activity_my_lives_0".equals(tag)) {
            return new ActivityMyLivesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_lives is invalid. Received: " + tag);
        }
        // Local id 34, for R.layout.activity_my_order.
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        // Local id 35, for R.layout.activity_my_resume.
        case  LAYOUT_ACTIVITYMYRESUME: {
          if ("layout/activity_my_resume_0".equals(tag)) {
            return new ActivityMyResumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_resume is invalid. Received: " + tag);
        }
        // Local id 36, for R.layout.activity_offline_class_course. The fragment layout
        // fragment_offline_class has its own id, 82.
        case  LAYOUT_ACTIVITYOFFLINECLASSCOURSE: {
          if ("layout/activity_offline_class_course_0".equals(tag)) {
            return new ActivityOfflineClassCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_class_course is invalid. Received: " + tag);
        }
        // Local id 37, for R.layout.activity_offline_evaluate.
        case  LAYOUT_ACTIVITYOFFLINEEVALUATE: {
          if ("layout/activity_offline_evaluate_0".equals(tag)) {
            return new ActivityOfflineEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_evaluate is invalid. Received: " + tag);
        }
        // Local id 38, for R.layout.activity_online_course_details.
        case  LAYOUT_ACTIVITYONLINECOURSEDETAILS: {
          if ("layout/activity_online_course_details_0".equals(tag)) {
            return new ActivityOnlineCourseDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_online_course_details is invalid. Received: " + tag);
        }
        // Local id 39, for R.layout.activity_opining. The spelling must match the resource name
        // exactly, since the tag string is compared character by character.
        case  LAYOUT_ACTIVITYOPINING: {
          if ("layout/activity_opining_0".equals(tag)) {
            return new ActivityOpiningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_opining is invalid. Received: " + tag);
        }
        // Local id 40, for R.layout.activity_personal_advantage.
        case  LAYOUT_ACTIVITYPERSONALADVANTAGE: {
          if ("layout/activity_personal_advantage_0".equals(tag)) {
            return new ActivityPersonalAdvantageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_advantage is invalid. Received: " + tag);
        }
        // Local id 41, for R.layout.activity_real_authentication.
        case  LAYOUT_ACTIVITYREALAUTHENTICATION: {
          if ("layout/activity_real_authentication_0".equals(tag)) {
            return new ActivityRealAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_authentication is invalid. Received: " + tag);
        }
        // Local id 42, for R.layout.activity_register.
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        // Local id 43, for R.layout.activity_replace_reviewer.
        case  LAYOUT_ACTIVITYREPLACEREVIEWER: {
          if ("layout/activity_replace_reviewer_0".equals(tag)) {
            return new ActivityReplaceReviewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_replace_reviewer is invalid. Received: " + tag);
        }
        // Local id 44, for R.layout.activity_reset_psd.
        case  LAYOUT_ACTIVITYRESETPSD: {
          if ("layout/activity_reset_psd_0".equals(tag)) {
            return new ActivityResetPsdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_psd is invalid. Received: " + tag);
        }
        // Local id 45, for R.layout.activity_resume_basics.
        case  LAYOUT_ACTIVITYRESUMEBASICS: {
          if ("layout/activity_resume_basics_0".equals(tag)) {
            return new ActivityResumeBasicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resume_basics is invalid. Received: " + tag);
        }
        // Local id 46, for R.layout.activity_resume_certificate.
        case  LAYOUT_ACTIVITYRESUMECERTIFICATE: {
          if ("layout/activity_resume_certificate_0".equals(tag)) {
            return new ActivityResumeCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resume_certificate is invalid. Received: " + tag);
        }
        // Local id 47, for R.layout.activity_resume_intention; a root tagged for the _edit variant
        // throws here.
        case  LAYOUT_ACTIVITYRESUMEINTENTION: {
          if ("layout/activity_resume_intention_0".equals(tag)) {
            return new ActivityResumeIntentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resume_intention is invalid. Received: " + tag);
        }
        // Local id 48, for R.layout.activity_resume_intention_edit.
        case  LAYOUT_ACTIVITYRESUMEINTENTIONEDIT: {
          if ("layout/activity_resume_intention_edit_0".equals(tag)) {
            return new ActivityResumeIntentionEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resume_intention_edit is invalid. Received: " + tag);
        }
        // Local id 49, for R.layout.activity_resume_work_experience.
        case  LAYOUT_ACTIVITYRESUMEWORKEXPERIENCE: {
          if ("layout/activity_resume_work_experience_0".equals(tag)) {
            return new ActivityResumeWorkExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_resume_work_experience is invalid. Received: " + tag);
        }
        // Local id 50, for R.layout.activity_scan.
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        // Local id 51, for R.layout.activity_search.
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        // Local id 52, for R.layout.activity_see_result.
        case  LAYOUT_ACTIVITYSEERESULT: {
          if ("layout/activity_see_result_0".equals(tag)) {
            return new ActivitySeeResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_see_result is invalid. Received: " + tag);
        }
        // Local id 53, for R.layout.activity_send_evaluate.
        case  LAYOUT_ACTIVITYSENDEVALUATE: {
          if ("layout/activity_send_evaluate_0".equals(tag)) {
            return new ActivitySendEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_evaluate is invalid. Received: " + tag);
        }
        // Local id 54, for R.layout.activity_setting; the tag of activity_setting_text_size does
        // not satisfy it.
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // Local id 55, for R.layout.activity_setting_text_size.
        case  LAYOUT_ACTIVITYSETTINGTEXTSIZE: {
          if ("layout/activity_setting_text_size_0".equals(tag)) {
            return new ActivitySettingTextSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_text_size is invalid. Received: " + tag);
        }
        // Local id 56, for R.layout.activity_show_certificate.
        case  LAYOUT_ACTIVITYSHOWCERTIFICATE: {
          if ("layout/activity_show_certificate_0".equals(tag)) {
            return new ActivityShowCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_certificate is invalid. Received: " + tag);
        }
        // Local id 57, for R.layout.activity_show_internship.
        case  LAYOUT_ACTIVITYSHOWINTERNSHIP: {
          if ("layout/activity_show_internship_0".equals(tag)) {
            return new ActivityShowInternshipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_show_internship is invalid. Received: " + tag);
        }
        // Local id 58, for R.layout.activity_student_info.
        case  LAYOUT_ACTIVITYSTUDENTINFO: {
          if ("layout/activity_student_info_0".equals(tag)) {
            return new ActivityStudentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_student_info is invalid. Received: " + tag);
        }
        // Local id 59, for R.layout.activity_subsidy. Three layouts share this prefix, and only
        // the exact tag of the plain one passes.
        case  LAYOUT_ACTIVITYSUBSIDY: {
          if ("layout/activity_subsidy_0".equals(tag)) {
            return new ActivitySubsidyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subsidy is invalid. Received: " + tag);
        }
        // Local id 60, for R.layout.activity_subsidy_content.
        case  LAYOUT_ACTIVITYSUBSIDYCONTENT: {
          if ("layout/activity_subsidy_content_0".equals(tag)) {
            return new ActivitySubsidyContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subsidy_content is invalid. Received: " + tag);
        }
        // Local id 61, for R.layout.activity_subsidy_state_content.
        case  LAYOUT_ACTIVITYSUBSIDYSTATECONTENT: {
          if ("layout/activity_subsidy_state_content_0".equals(tag)) {
            return new ActivitySubsidyStateContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subsidy_state_content is invalid. Received: " + tag);
        }
        // Local id 62, for R.layout.activity_switch_role.
        case  LAYOUT_ACTIVITYSWITCHROLE: {
          if ("layout/activity_switch_role_0".equals(tag)) {
            return new ActivitySwitchRoleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_switch_role is invalid. Received: " + tag);
        }
        // Local id 63, for R.layout.activity_task_details. The fragment_task layout is a separate
        // case at id 89.
        case  LAYOUT_ACTIVITYTASKDETAILS: {
          if ("layout/activity_task_details_0".equals(tag)) {
            return new ActivityTaskDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_task_details is invalid. Received: " + tag);
        }
        // Local id 64, for R.layout.activity_test_content.
        case  LAYOUT_ACTIVITYTESTCONTENT: {
          if ("layout/activity_test_content_0".equals(tag)) {
            return new ActivityTestContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_content is invalid. Received: " + tag);
        }
        // Local id 65, for R.layout.activity_today_internship.
        case  LAYOUT_ACTIVITYTODAYINTERNSHIP: {
          if ("layout/activity_today_internship_0".equals(tag)) {
            return new ActivityTodayInternshipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_today_internship is invalid. Received: " + tag);
        }
        // Local id 66, for R.layout.activity_train_agreement.
        case  LAYOUT_ACTIVITYTRAINAGREEMENT: {
          if ("layout/activity_train_agreement_0".equals(tag)) {
            return new ActivityTrainAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_train_agreement is invalid. Received: " + tag);
        }
        // Local id 67, for R.layout.activity_update_password.
        case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
          if ("layout/activity_update_password_0".equals(tag)) {
            return new ActivityUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
        }
        // Local id 68, for R.layout.activity_update_phone.
        case  LAYOUT_ACTIVITYUPDATEPHONE: {
          if ("layout/activity_update_phone_0".equals(tag)) {
            return new ActivityUpdatePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_phone is invalid. Received: " + tag);
        }
        // Local id 69, for R.layout.activity_upload_agreement.
        case  LAYOUT_ACTIVITYUPLOADAGREEMENT: {
          if ("layout/activity_upload_agreement_0".equals(tag)) {
            return new ActivityUploadAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upload_agreement is invalid. Received: " + tag);
        }
        // Local id 70, for R.layout.activity_user_info.
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        // Local id 71, for R.layout.activity_vocational_detail.
        case  LAYOUT_ACTIVITYVOCATIONALDETAIL: {
          if ("layout/activity_vocational_detail_0".equals(tag)) {
            return new ActivityVocationalDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vocational_detail is invalid. Received: " + tag);
        }
        // Local id 72, for R.layout.activity_vocational_list.
        case  LAYOUT_ACTIVITYVOCATIONALLIST: {
          if ("layout/activity_vocational_list_0".equals(tag)) {
            return new ActivityVocationalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vocational_list is invalid. Received: " + tag);
        }
        // Local id 73, the last activity layout, for R.layout.activity_web.
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // Local id 74, the first fragment layout, for R.layout.fragment_course_sort. Fragment
        // roots are checked the same way, against a tag that starts with "layout/fragment_".
        case  LAYOUT_FRAGMENTCOURSESORT: {
          if ("layout/fragment_course_sort_0".equals(tag)) {
            return new FragmentCourseSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_sort is invalid. Received: " + tag);
        }
        // Local id 75, for R.layout.fragment_get_job.
        case  LAYOUT_FRAGMENTGETJOB: {
          if ("layout/fragment_get_job_0".equals(tag)) {
            return new FragmentGetJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_get_job is invalid. Received: " + tag);
        }
        // Local id 76, for R.layout.fragment_home.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Local id 77, for R.layout.fragment_job_post; the tag of fragment_job_work_post is a
        // different string and is rejected.
        case  LAYOUT_FRAGMENTJOBPOST: {
          if ("layout/fragment_job_post_0".equals(tag)) {
            return new FragmentJobPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_post is invalid. Received: " + tag);
        }
        // Local id 78, for R.layout.fragment_job_work_post.
        case  LAYOUT_FRAGMENTJOBWORKPOST: {
          if ("layout/fragment_job_work_post_0".equals(tag)) {
            return new FragmentJobWorkPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_work_post is invalid. Received: " + tag);
        }
        // Local id 79, for R.layout.fragment_liveroom.
        case  LAYOUT_FRAGMENTLIVEROOM: {
          if ("layout/fragment_liveroom_0".equals(tag)) {
            return new FragmentLiveroomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_liveroom is invalid. Received: " + tag);
        }
        // Local id 80, for R.layout.fragment_mine.
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // Local id 81, for R.layout.fragment_my_exam_list.
        case  LAYOUT_FRAGMENTMYEXAMLIST: {
          if ("layout/fragment_my_exam_list_0".equals(tag)) {
            return new FragmentMyExamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_exam_list is invalid. Received: " + tag);
        }
        // Local id 82, for R.layout.fragment_offline_class.
        case  LAYOUT_FRAGMENTOFFLINECLASS: {
          if ("layout/fragment_offline_class_0".equals(tag)) {
            return new FragmentOfflineClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offline_class is invalid. Received: " + tag);
        }
        // Local id 83, for R.layout.fragment_online_course_catalog.
        case  LAYOUT_FRAGMENTONLINECOURSECATALOG: {
          if ("layout/fragment_online_course_catalog_0".equals(tag)) {
            return new FragmentOnlineCourseCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_online_course_catalog is invalid. Received: " + tag);
        }
        // Local id 84, for R.layout.fragment_online_course_evaluate.
        case  LAYOUT_FRAGMENTONLINECOURSEEVALUATE: {
          if ("layout/fragment_online_course_evaluate_0".equals(tag)) {
            return new FragmentOnlineCourseEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_online_course_evaluate is invalid. Received: " + tag);
        }
        // Local id 85, for R.layout.fragment_online_course_introduce.
        case  LAYOUT_FRAGMENTONLINECOURSEINTRODUCE: {
          if ("layout/fragment_online_course_introduce_0".equals(tag)) {
            return new FragmentOnlineCourseIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_online_course_introduce is invalid. Received: " + tag);
        }
        // Local id 86, for R.layout.fragment_onlinestudy, written as one word in both the tag and
        // the resource name.
        case  LAYOUT_FRAGMENTONLINESTUDY: {
          if ("layout/fragment_onlinestudy_0".equals(tag)) {
            return new FragmentOnlinestudyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onlinestudy is invalid. Received: " + tag);
        }
        // Local id 87, for R.layout.fragment_purchase_course.
        case  LAYOUT_FRAGMENTPURCHASECOURSE: {
          if ("layout/fragment_purchase_course_0".equals(tag)) {
            return new FragmentPurchaseCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_course is invalid. Received: " + tag);
        }
        // Local id 88, for R.layout.fragment_recommend. The item layouts with "recommend" in their
        // names use ids 95 and 96.
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        // Local id 89, the last fragment layout, for R.layout.fragment_task.
        case  LAYOUT_FRAGMENTTASK: {
          if ("layout/fragment_task_0".equals(tag)) {
            return new FragmentTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task is invalid. Received: " + tag);
        }
        // Local id 90, the first list item layout, for R.layout.item_rcv_company.
        case  LAYOUT_ITEMRCVCOMPANY: {
          if ("layout/item_rcv_company_0".equals(tag)) {
            return new ItemRcvCompanyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rcv_company is invalid. Received: " + tag);
        }
        // Local id 91, for R.layout.item_rcv_course_sort.
        case  LAYOUT_ITEMRCVCOURSESORT: {
          if ("layout/item_rcv_course_sort_0".equals(tag)) {
            return new ItemRcvCourseSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rcv_course_sort is invalid. Received: " + tag);
        }
        // Local id 92, for R.layout.item_rcv_free_course.
        case  LAYOUT_ITEMRCVFREECOURSE: {
          if ("layout/item_rcv_free_course_0".equals(tag)) {
            return new ItemRcvFreeCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rcv_free_course is invalid. Received: " + tag);
        }
        // Local id 93, for R.layout.item_rcv_home_content_title.
        case  LAYOUT_ITEMRCVHOMECONTENTTITLE: {
          if ("layout/item_rcv_home_content_title_0".equals(tag)) {
            return new ItemRcvHomeContentTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rcv_home_content_title is invalid. Received: " + tag);
        }
        // Local id 94, for R.layout.item_rcv_msg.
        case  LAYOUT_ITEMRCVMSG: {
          if ("layout/item_rcv_msg_0".equals(tag)) {
            return new ItemRcvMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rcv_msg is invalid. Received: " + tag);
        }
        // Local id 95, for R.layout.item_rcv_recommend_class.
        case  LAYOUT_ITEMRCVRECOMMENDCLASS: {
          if ("layout/item_rcv_recommend_class_0".equals(tag)) {
            return new ItemRcvRecommendClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rcv_recommend_class is invalid. Received: " + tag);
        }
        // Local id 96, for R.layout.item_rcv_recommend_course.
        case  LAYOUT_ITEMRCVRECOMMENDCOURSE: {
          if ("layout/item_rcv_recommend_course_0".equals(tag)) {
            return new ItemRcvRecommendCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rcv_recommend_course is invalid. Received: " + tag);
        }
        // Local id 97, the highest in use, for R.layout.item_rcv_train_class. A new layout needs a
        // case after this one with local id 98.
        case  LAYOUT_ITEMRCVTRAINCLASS: {
          if ("layout/item_rcv_train_class_0".equals(tag)) {
            return new ItemRcvTrainClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rcv_train_class is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. Every registered local id returns or throws inside its
    // own case.
    return null;
  }

  /**
   * Handles layouts whose binding spans several root views. The switch below has no case labels,
   * so a registered layout with a tagged first view still ends at return null. The only way to
   * fail is a null tag on the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, which also guarantees views[0] below is
    // in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local-id translation as the single-view method; 0 again means the layout is
    // not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The other views in the array are never inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no cases, every local id falls through to the return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the binding path: turns a root tag string into the R.layout id it names, for
   * example "layout/activity_web_0" into R.layout.activity_web. A result of 0 means the tag is
   * unknown to this mapper.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null short-circuits to 0, the same answer an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class. Its 97-entry
    // table is therefore built only when a layout id is first requested by tag, not when this
    // mapper loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded. An unknown tag such as "layout/activity_web_1" gets null from the map
    // and returns 0 instead of throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id: 0 gives "_all" and 1 gives "vm". Any other id, negative ones
   * included, returns null, because SparseArray.get yields null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use here runs InnerBrLookup's static block, so the two names are filled in on
    // demand.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists further mappers to consult alongside this one. Each call builds a fresh list holding two
   * new mapper instances, so callers may keep or change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two entries added, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Both dependencies share this class's simple name DataBinderMapperImpl. They must be written
    // fully qualified, because an import of either would clash with the enclosing class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Added second, after the androidx base adapters mapper; the list keeps this insertion order.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names sit in a nested class so their table is built when convertBrIdToString
   * first needs it, not when DataBinderMapperImpl is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by the int variable ids that convertBrIdToString receives; the capacity of 2 equals
     * the number of puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      // Ids here are dense from 0. A new binding variable would take id 2 and need its own put in
      // this block.
      sKeys.put(1, "vm");
    }
  }

  /**
   * Reverse table for getLayoutId. It is keyed by the same tag strings the switch cases compare
   * against, so editing a tag in one place but not the other makes getLayoutId and getDataBinder
   * disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Boxed Integer values are used because HashMap cannot hold ints; getLayoutId unboxes them
     * after its null check.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(97);

    static {
      // Values are R.layout ids, not local LAYOUT_ numbers. This key maps to
      // R.layout.activity_add_certificate, which INTERNAL_LAYOUT_ID_LOOKUP then turns into 1.
      sKeys.put("layout/activity_add_certificate_0", com.jalvozo.smarttalent.R.layout.activity_add_certificate);
      sKeys.put("layout/activity_add_education_certification_0", com.jalvozo.smarttalent.R.layout.activity_add_education_certification);
      sKeys.put("layout/activity_add_hat_free_photo_0", com.jalvozo.smarttalent.R.layout.activity_add_hat_free_photo);
      sKeys.put("layout/activity_add_lose_job_certification_0", com.jalvozo.smarttalent.R.layout.activity_add_lose_job_certification);
      sKeys.put("layout/activity_all_course_0", com.jalvozo.smarttalent.R.layout.activity_all_course);
      sKeys.put("layout/activity_answer_sheet_0", com.jalvozo.smarttalent.R.layout.activity_answer_sheet);
      sKeys.put("layout/activity_balance_0", com.jalvozo.smarttalent.R.layout.activity_balance);
      sKeys.put("layout/activity_balance_detailed_0", com.jalvozo.smarttalent.R.layout.activity_balance_detailed);
      sKeys.put("layout/activity_balance_recharge_0", com.jalvozo.smarttalent.R.layout.activity_balance_recharge);
      sKeys.put("layout/activity_cancellation_0", com.jalvozo.smarttalent.R.layout.activity_cancellation);
      sKeys.put("layout/activity_certificate_0", com.jalvozo.smarttalent.R.layout.activity_certificate);
      sKeys.put("layout/activity_certificate_info_0", com.jalvozo.smarttalent.R.layout.activity_certificate_info);
      sKeys.put("layout/activity_company_content_0", com.jalvozo.smarttalent.R.layout.activity_company_content);
      sKeys.put("layout/activity_conversation_0", com.jalvozo.smarttalent.R.layout.activity_conversation);
      sKeys.put("layout/activity_course_sort_type_0", com.jalvozo.smarttalent.R.layout.activity_course_sort_type);
      sKeys.put("layout/activity_create_order_0", com.jalvozo.smarttalent.R.layout.activity_create_order);
      sKeys.put("layout/activity_edit_user_info_0", com.jalvozo.smarttalent.R.layout.activity_edit_user_info);
      sKeys.put("layout/activity_educate_experience_0", com.jalvozo.smarttalent.R.layout.activity_educate_experience);
      sKeys.put("layout/activity_education_info_0", com.jalvozo.smarttalent.R.layout.activity_education_info);
      sKeys.put("layout/activity_exam_sign_up_0", com.jalvozo.smarttalent.R.layout.activity_exam_sign_up);
      sKeys.put("layout/activity_examination_content_0", com.jalvozo.smarttalent.R.layout.activity_examination_content);
      sKeys.put("layout/activity_examine_person_0", com.jalvozo.smarttalent.R.layout.activity_examine_person);
      sKeys.put("layout/activity_internship_0", com.jalvozo.smarttalent.R.layout.activity_internship);
      sKeys.put("layout/activity_internship_examine_0", com.jalvozo.smarttalent.R.layout.activity_internship_examine);
      sKeys.put("layout/activity_job_content_0", com.jalvozo.smarttalent.R.layout.activity_job_content);
      sKeys.put("layout/activity_login_0", com.jalvozo.smarttalent.R.layout.activity_login);
      // Round trip example: "layout/activity_main_0" gives R.layout.activity_main here, which
      // getDataBinder turns into case 27, and that case accepts this same string.
      sKeys.put("layout/activity_main_0", com.jalvozo.smarttalent.R.layout.activity_main);
      sKeys.put("layout/activity_message_center_0", com.jalvozo.smarttalent.R.layout.activity_message_center);
      sKeys.put("layout/activity_message_detail_0", com.jalvozo.smarttalent.R.layout.activity_message_detail);
      sKeys.put("layout/activity_my_course_0", com.jalvozo.smarttalent.R.layout.activity_my_course);
      sKeys.put("layout/activity_my_course_detail_0", com.jalvozo.smarttalent.R.layout.activity_my_course_detail);
      sKeys.put("layout/activity_my_examination_0", com.jalvozo.smarttalent.R.layout.activity_my_examination);
      sKeys.put("layout/activity_my_lives_0", com.jalvozo.smarttalent.R.layout.activity_my_lives);
      sKeys.put("layout/activity_my_order_0", com.jalvozo.smarttalent.R.layout.activity_my_order);
      sKeys.put("layout/activity_my_resume_0", com.jalvozo.smarttalent.R.layout.activity_my_resume);
      sKeys.put("layout/activity_offline_class_course_0", com.jalvozo.smarttalent.R.layout.activity_offline_class_course);
      sKeys.put("layout/activity_offline_evaluate_0", com.jalvozo.smarttalent.R.layout.activity_offline_evaluate);
      sKeys.put("layout/activity_online_course_details_0", com.jalvozo.smarttalent.R.layout.activity_online_course_details);
      sKeys.put("layout/activity_opining_0", com.jalvozo.smarttalent.R.layout.activity_opining);
      sKeys.put("layout/activity_personal_advantage_0", com.jalvozo.smarttalent.R.layout.activity_personal_advantage);
      sKeys.put("layout/activity_real_authentication_0", com.jalvozo.smarttalent.R.layout.activity_real_authentication);
      sKeys.put("layout/activity_register_0", com.jalvozo.smarttalent.R.layout.activity_register);
      sKeys.put("layout/activity_replace_reviewer_0", com.jalvozo.smarttalent.R.layout.activity_replace_reviewer);
      sKeys.put("layout/activity_reset_psd_0", com.jalvozo.smarttalent.R.layout.activity_reset_psd);
      sKeys.put("layout/activity_resume_basics_0", com.jalvozo.smarttalent.R.layout.activity_resume_basics);
      sKeys.put("layout/activity_resume_certificate_0", com.jalvozo.smarttalent.R.layout.activity_resume_certificate);
      sKeys.put("layout/activity_resume_intention_0", com.jalvozo.smarttalent.R.layout.activity_resume_intention);
      sKeys.put("layout/activity_resume_intention_edit_0", com.jalvozo.smarttalent.R.layout.activity_resume_intention_edit);
      sKeys.put("layout/activity_resume_work_experience_0", com.jalvozo.smarttalent.R.layout.activity_resume_work_experience);
      sKeys.put("layout/activity_scan_0", com.jalvozo.smarttalent.R.layout.activity_scan);
      sKeys.put("layout/activity_search_0", com.jalvozo.smarttalent.R.layout.activity_search);
      sKeys.put("layout/activity_see_result_0", com.jalvozo.smarttalent.R.layout.activity_see_result);
      sKeys.put("layout/activity_send_evaluate_0", com.jalvozo.smarttalent.R.layout.activity_send_evaluate);
      sKeys.put("layout/activity_setting_0", com.jalvozo.smarttalent.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_text_size_0", com.jalvozo.smarttalent.R.layout.activity_setting_text_size);
      sKeys.put("layout/activity_show_certificate_0", com.jalvozo.smarttalent.R.layout.activity_show_certificate);
      sKeys.put("layout/activity_show_internship_0", com.jalvozo.smarttalent.R.layout.activity_show_internship);
      sKeys.put("layout/activity_student_info_0", com.jalvozo.smarttalent.R.layout.activity_student_info);
      sKeys.put("layout/activity_subsidy_0", com.jalvozo.smarttalent.R.layout.activity_subsidy);
      sKeys.put("layout/activity_subsidy_content_0", com.jalvozo.smarttalent.R.layout.activity_subsidy_content);
      sKeys.put("layout/activity_subsidy_state_content_0", com.jalvozo.smarttalent.R.layout.activity_subsidy_state_content);
      sKeys.put("layout/activity_switch_role_0", com.jalvozo.smarttalent.R.layout.activity_switch_role);
      sKeys.put("layout/activity_task_details_0", com.jalvozo.smarttalent.R.layout.activity_task_details);
      sKeys.put("layout/activity_test_content_0", com.jalvozo.smarttalent.R.layout.activity_test_content);
      sKeys.put("layout/activity_today_internship_0", com.jalvozo.smarttalent.R.layout.activity_today_internship);
      sKeys.put("layout/activity_train_agreement_0", com.jalvozo.smarttalent.R.layout.activity_train_agreement);
      sKeys.put("layout/activity_update_password_0", com.jalvozo.smarttalent.R.layout.activity_update_password);
      sKeys.put("layout/activity_update_phone_0", com.jalvozo.smarttalent.R.layout.activity_update_phone);
      sKeys.put("layout/activity_upload_agreement_0", com.jalvozo.smarttalent.R.layout.activity_upload_agreement);
      sKeys.put("layout/activity_user_info_0", com.jalvozo.smarttalent.R.layout.activity_user_info);
      sKeys.put("layout/activity_vocational_detail_0", com.jalvozo.smarttalent.R.layout.activity_vocational_detail);
      sKeys.put("layout/activity_vocational_list_0", com.jalvozo.smarttalent.R.layout.activity_vocational_list);
      sKeys.put("layout/activity_web_0", com.jalvozo.smarttalent.R.layout.activity_web);
      // Fragment tags follow the same "layout/<name>_0" pattern as activity tags; each key must
      // equal the literal in the matching switch case.
      sKeys.put("layout/fragment_course_sort_0", com.jalvozo.smarttalent.R.layout.fragment_course_sort);
      sKeys.put("layout/fragment_get_job_0", com.jalvozo.smarttalent.R.layout.fragment_get_job);
      sKeys.put("layout/fragment_home_0", com.jalvozo.smarttalent.R.layout.fragment_home);
      sKeys.put("layout/fragment_job_post_0", com.jalvozo.smarttalent.R.layout.fragment_job_post);
      sKeys.put("layout/fragment_job_work_post_0", com.jalvozo.smarttalent.R.layout.fragment_job_work_post);
      sKeys.put("layout/fragment_liveroom_0", com.jalvozo.smarttalent.R.layout.fragment_liveroom);
      sKeys.put("layout/fragment_mine_0", com.jalvozo.smarttalent.R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_exam_list_0", com.jalvozo.smarttalent.R.layout.fragment_my_exam_list);
      sKeys.put("layout/fragment_offline_class_0", com.jalvozo.smarttalent.R.layout.fragment_offline_class);
      sKeys.put("layout/fragment_online_course_catalog_0", com.jalvozo.smarttalent.R.layout.fragment_online_course_catalog);
      sKeys.put("layout/fragment_online_course_evaluate_0", com.jalvozo.smarttalent.R.layout.fragment_online_course_evaluate);
      sKeys.put("layout/fragment_online_course_introduce_0", com.jalvozo.smarttalent.R.layout.fragment_online_course_introduce);
      sKeys.put("layout/fragment_onlinestudy_0", com.jalvozo.smarttalent.R.layout.fragment_onlinestudy);
      sKeys.put("layout/fragment_purchase_course_0", com.jalvozo.smarttalent.R.layout.fragment_purchase_course);
      sKeys.put("layout/fragment_recommend_0", com.jalvozo.smarttalent.R.layout.fragment_recommend);
      sKeys.put("layout/fragment_task_0", com.jalvozo.smarttalent.R.layout.fragment_task);
      // Item layout keys start here; their values, passed to getDataBinder, reach local ids 90 to
      // 97.
      sKeys.put("layout/item_rcv_company_0", com.jalvozo.smarttalent.R.layout.item_rcv_company);
      sKeys.put("layout/item_rcv_course_sort_0", com.jalvozo.smarttalent.R.layout.item_rcv_course_sort);
      sKeys.put("layout/item_rcv_free_course_0", com.jalvozo.smarttalent.R.layout.item_rcv_free_course);
      sKeys.put("layout/item_rcv_home_content_title_0", com.jalvozo.smarttalent.R.layout.item_rcv_home_content_title);
      sKeys.put("layout/item_rcv_msg_0", com.jalvozo.smarttalent.R.layout.item_rcv_msg);
      sKeys.put("layout/item_rcv_recommend_class_0", com.jalvozo.smarttalent.R.layout.item_rcv_recommend_class);
      sKeys.put("layout/item_rcv_recommend_course_0", com.jalvozo.smarttalent.R.layout.item_rcv_recommend_course);
      // Last of 97 keys. A HashMap key put twice would keep only the later value, so every tag
      // string must stay unique.
      sKeys.put("layout/item_rcv_train_class_0", com.jalvozo.smarttalent.R.layout.item_rcv_train_class);
    }
  }
}
