package com.jalvozo.smarttalent.api

import com.jalvozo.smarttalent.bean.AccoutInfoBean
import com.jalvozo.smarttalent.bean.AddCourseToUserBean
import com.jalvozo.smarttalent.bean.AddEvaluateBean
import com.jalvozo.smarttalent.bean.AddResumeCertificateBean
import com.jalvozo.smarttalent.bean.AddWorkExperienceBean
import com.jalvozo.smarttalent.bean.AgreementAnnexBean
import com.jalvozo.smarttalent.bean.ApplyLiveListBean
import com.jalvozo.smarttalent.bean.BalancePayBean
import com.jalvozo.smarttalent.bean.ClassConfigBean
import com.jalvozo.smarttalent.bean.CompleteExamBean
import com.jalvozo.smarttalent.bean.CompleteExamDetailBean
import com.jalvozo.smarttalent.bean.CourseEvaluateBean
import com.jalvozo.smarttalent.bean.CourseSortDetailBean
import com.jalvozo.smarttalent.bean.CourseSortTypeBean
import com.jalvozo.smarttalent.bean.CreateOrderBean
import com.jalvozo.smarttalent.bean.DayInternClassBean
import com.jalvozo.smarttalent.bean.EaseLoginBean
import com.jalvozo.smarttalent.bean.EducateBean
import com.jalvozo.smarttalent.bean.EducateListBean
import com.jalvozo.smarttalent.bean.EducationInfoBean
import com.jalvozo.smarttalent.bean.ExaminePersonBean
import com.jalvozo.smarttalent.bean.FecaBean
import com.jalvozo.smarttalent.bean.FileBean
import com.jalvozo.smarttalent.bean.GainUserIsEvaluateBean
import com.jalvozo.smarttalent.bean.GetTodaySignStateBean
import com.jalvozo.smarttalent.bean.HatFreePhotoBean
import com.jalvozo.smarttalent.bean.HomeBannerBean
import com.jalvozo.smarttalent.bean.HomeCourseBean
import com.jalvozo.smarttalent.bean.HomeLiveRoomBean
import com.jalvozo.smarttalent.bean.InformationBean
import com.jalvozo.smarttalent.bean.InterShipExamineBean
import com.jalvozo.smarttalent.bean.InternshipInfoBean
import com.jalvozo.smarttalent.bean.JobCompanyListBean
import com.jalvozo.smarttalent.bean.JobContentBean
import com.jalvozo.smarttalent.bean.JobPostBean
import com.jalvozo.smarttalent.bean.JobPostDeliveryBean
import com.jalvozo.smarttalent.bean.JobPostTypeBean
import com.jalvozo.smarttalent.bean.LoginBean
import com.jalvozo.smarttalent.bean.LogoutBean
import com.jalvozo.smarttalent.bean.MaintainStateBean
import com.jalvozo.smarttalent.bean.MemberInfoBean
import com.jalvozo.smarttalent.bean.MobileCheckCodeBean
import com.jalvozo.smarttalent.bean.MyCourseListBean
import com.jalvozo.smarttalent.bean.MyCourseSignBean
import com.jalvozo.smarttalent.bean.MyInternShipBean
import com.jalvozo.smarttalent.bean.MyOrderBean
import com.jalvozo.smarttalent.bean.NoticeDetailsBean
import com.jalvozo.smarttalent.bean.NoticeListBean
import com.jalvozo.smarttalent.bean.OffLineClassListBean
import com.jalvozo.smarttalent.bean.OfflineClassCourseBean
import com.jalvozo.smarttalent.bean.OfflineEvaluateSubmiteBean
import com.jalvozo.smarttalent.bean.OfflineQRBean
import com.jalvozo.smarttalent.bean.OnLineCatalogBean
import com.jalvozo.smarttalent.bean.OnLineCourseDetailBean
import com.jalvozo.smarttalent.bean.OnLineTaskBean
import com.jalvozo.smarttalent.bean.OnLineTaskDetailsBean
import com.jalvozo.smarttalent.bean.OnLineVideoPathBean
import com.jalvozo.smarttalent.bean.PayInfoBean
import com.jalvozo.smarttalent.bean.PurchaseCourseBean
import com.jalvozo.smarttalent.bean.QueryBalanceBean
import com.jalvozo.smarttalent.bean.QueryResumeCertificateBean
import com.jalvozo.smarttalent.bean.RecommendClassBean
import com.jalvozo.smarttalent.bean.RecommendCourseBean
import com.jalvozo.smarttalent.bean.RegisterBean
import com.jalvozo.smarttalent.bean.ResumeBasicsBean
import com.jalvozo.smarttalent.bean.ResumeCertificateBean
import com.jalvozo.smarttalent.bean.ResumeIntentionEditBean
import com.jalvozo.smarttalent.bean.ResumeIntentionQueryBean
import com.jalvozo.smarttalent.bean.ResumeWorkExperienceList
import com.jalvozo.smarttalent.bean.SchoolAgreementBean
import com.jalvozo.smarttalent.bean.SkillAddBean
import com.jalvozo.smarttalent.bean.SkillBean
import com.jalvozo.smarttalent.bean.StartCheckFaceBean
import com.jalvozo.smarttalent.bean.StartExamDataBean
import com.jalvozo.smarttalent.bean.StayExaminationBean
import com.jalvozo.smarttalent.bean.StudentSignInfoBean
import com.jalvozo.smarttalent.bean.StudentSignUpBean
import com.jalvozo.smarttalent.bean.SubmitCardBean
import com.jalvozo.smarttalent.bean.SubsidyApplyContentBean
import com.jalvozo.smarttalent.bean.SubsidyApplyNodeBean
import com.jalvozo.smarttalent.bean.SubsidyApplyProgressBean
import com.jalvozo.smarttalent.bean.SubsidyQueryCustomerServiceBean
import com.jalvozo.smarttalent.bean.SyncAgreementDataBean
import com.jalvozo.smarttalent.bean.TabItemBean
import com.jalvozo.smarttalent.bean.TestTopicBean
import com.jalvozo.smarttalent.bean.TopicDetailBean
import com.jalvozo.smarttalent.bean.UpFeedBackBean
import com.jalvozo.smarttalent.bean.UpInternShipBean
import com.jalvozo.smarttalent.bean.UserIdCardBean
import com.jalvozo.smarttalent.bean.UserInfoBean
import com.jalvozo.smarttalent.bean.UserRealBean
import com.jalvozo.smarttalent.bean.VersionManageBean
import com.jalvozo.smarttalent.bean.VideoStateBean
import com.jalvozo.smarttalent.bean.VocationaBean
import com.jalvozo.smarttalent.bean.VocationalDetailBean
import com.jalvozo.smarttalent.bean.WxPayBean
import com.jalvozo.smarttalent.bean.subsidyApplyListBean
import com.jalvozo.smarttalent.http.ApiResponse
import com.jalvozo.smarttalent.util.CacheUtil

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

//所有请求的接口都在这里配置
interface ApiService {

    //注册
    @POST("/uaa/api/open/v2/register")
    suspend fun userRegister(@Body body: RequestBody?): RegisterBean

    //登陆
    @POST("/uaa/login/mobileUsername")
    suspend fun login(
        @Header("Authorization") authorization: String?,
        @Header("Signature") signature: String?,
        @Body body: RequestBody?
    ): LoginBean

    //忘记密码重置密码
    @POST("/uaa/api/open/v2/forgetPassword")
    suspend fun reSetPassword(@Body body: RequestBody?): LogoutBean

    //获取验证码
    @POST("/dc-message/api/register/mobile/sendSms")
    suspend fun getCode(@Body mobileNumber: RequestBody?): LogoutBean

    //退出登陆
    @POST("/uaa/logout")
    suspend fun logout(): LogoutBean

    //注销账号
    @DELETE("/umc-rbac/api/accountRoleByZYS/{accountId}")
    suspend fun deleteAccount(@Path("accountId") accountId: String?): LogoutBean

    //完善用户信息
    @POST("/umc-account/api/serialInfo/open")
    suspend fun putUserPhone(@Body body: RequestBody?)

    //根据串号获取用户信息
    @GET("/uaa/api/accountInfo")
    suspend fun memberInfo(
        @Query("systemName") systemName: String? = "web-training-app-zys",
        @Query("serialNumber") serialNumber: String
    ): MemberInfoBean

    //根据用户id 获取用户信息
    @GET("/umc-account/api/baseInfoByAccountId/{id}")
    suspend fun getUserInfo(@Path("id") id: String?): UserInfoBean

    //根据用户id 获取用户头像昵称、性别等信息
    @GET("/umc-account/api/info/{id}")
    suspend fun getUser(@Path("id") id: String?): AccoutInfoBean

    //环信登入
    @GET("/dc-im/api/user/hx/accountId")
    suspend fun loginHX(
        @Query("accountId") accountId: String? = CacheUtil.accountId,
        @Query("source") source: String? = "环信",
        @Query("systemName") systemName: String? = "web-training"
    ): EaseLoginBean

    //绑定设备推送标识
    @POST("/umc-account/api/appIdentifier")
    suspend fun bindUroraData(@Body body: RequestBody?): ApiResponse<Any>

    //获取公告列表
    @GET("/ets-training/api/accountMessages")
    suspend fun getNoticeList(
        @Query("accountId") accountId: String?,
        @Query("cursor") cursor: String?,
        @Query("limit") limit: String?,
        @Query("searchCount") searchCount: String?
    ): NoticeListBean

    //获取公告详情
    @GET("/ets-training/api/accountMessage/{id}")
    suspend fun getNoticeDetails(@Path("id") id: String?): NoticeDetailsBean

    //获取公告未读消息数量/当前登入用户
    @GET("/ets-training/api/accountMessageCount/{accountId}/{systemName}")
    suspend fun getUnreadNum(
        @Path("accountId") accountId: String?,
        @Path("systemName") systemName: String?
    ): LogoutBean

    //获取学生签到二维码
    @GET("/ets-training/api/findScheduleUserQr/{id}")
    suspend fun getStudentRq(@Path("id") id: String?): LogoutBean

    //修改登陆密码
    @POST("/uaa/api/v2/updatePassword")
    suspend fun editLoginPassword(@Body body: RequestBody?): LogoutBean

    //学生点击更换二维码刷新签到二维码
    @PUT("/ets-training/api/updateScheduleUserQr/{str}")
    suspend fun putRqSignUp(@Path("str") id: String?): LogoutBean

    // 获取主题信息
    @GET("/ets-training/api/open/app/banners")
    suspend fun getHomeBanner(
        @Query("menuId") menuId: String?,
        @Query("state") state: String? = "1"
    ): HomeBannerBean

    //获取主页菜单
    @GET("/umc-rbac/api/open/ets/menus")
    suspend fun getHomeMenu(
        @Query("systemName") systemName: String? = "web-training-app-zys",
        @Query("roleCode") roleCode: String? = "ROLL_TRAIN_APP_BASE",
        @Query("accountId") accountId: String? = CacheUtil.accountId,
        @Query("parentId") parentId: String?
    ): TabItemBean

    //获取主页资讯菜单配置
    @GET("/sys-admin/api/staticJson/name/app_ets_index_menu")
    suspend fun getInformation(): List<InformationBean>

    //获取主页课程等
    @GET("/ets-training/api/open/homePageName")
    suspend fun getHomeContent(
        @Query("appCode") appCode: String?,
        @Query("cursor") cursor: String?,
        @Query("limit") limit: String? = "15",
        @Query("searchCount") searchCount: Boolean = false
    ): HomeCourseBean

    //获取主页直播间等
    @GET("/ets-training/api/open/homePageName")
    suspend fun getHomeContents(
        @Query("appCode") appCode: String?,
        @Query("cursor") cursor: String?,
        @Query("limit") limit: String? = "15",
        @Query("searchCount") searchCount: Boolean = false
    ): HomeLiveRoomBean

    // 获取我的直播间
    @GET("/ets-training/api/open/homePageName")
    suspend fun getMylive(
        @Query("appCode") appCode: String?,
        @Query("cursor") cursor: String?,
        @Query("limit") limit: String? = "15",
        @Query("searchCount") searchCount: Boolean = false,
    ): HomeLiveRoomBean

    // banner获取跳转是否登录
    @GET("/ets-training/api/open/article/{id}")
    suspend fun getBannerInfo(
        @Path("id") id: String?,
    ): EducationInfoBean

    //记录banner点击
    @GET("/ets-training/api/open/updateBannerClick")
    suspend fun bannerClickedNext(@Query("bannerId") bannerId: String?): LogoutBean

    //记录课程/班级点击
    @GET("/ets-edu/api/open/updateSchoolSpreadClick")
    suspend fun recordClickedNext(@Query("spreadId") spreadId: String?): LogoutBean

    //根据用户id 获取用户的签到状态
    @GET("/ets-training/api/querySignStatusByAccountId/{accountId}")
    suspend fun getTodaySingIn(@Path("accountId") accountId: String?): GetTodaySignStateBean

    //修改用户手机号
    @POST("/uaa/api/changeMobile")
    suspend fun changeMobile(@Body body: RequestBody?): MobileCheckCodeBean

    //检查用用户输入的验证码
    @POST("/uaa/api/register/mobile/checkCode")
    suspend fun mobileCheckCode(@Body body: RequestBody?): MobileCheckCodeBean

    //修改/重新提交 用户学历信息
    @POST("/umc-account/api/educationCertificate")
    suspend fun upEducation(@Body body: RequestBody?)

    //获取用户学历信息
    @GET("/ets-training/api/studentLicenses")
    suspend fun getCertificate(
        @Query("accountId") accountId: String?,
        @Query("cursor") cursor: String?,
        @Query("limit") limit: String?,
        @Query("searchCount") searchCount: String?
    ): MutableList<VocationaBean>

    //小程序添加学历
    @POST("/ets-training/api/studentLicense")
    suspend fun addVocational(@Body body: RequestBody?)

    //小程序获取个人学历信息
    @GET("/ets-training/api/studentLicense/{id}")
    suspend fun getVocational(@Path("id") id: String?): VocationalDetailBean

    //创建课程订单
    @POST("/tps-trade/api/order/byTraining/company/buildCourse")
    suspend fun createOrder(@Body body: RequestBody): CreateOrderBean

    //创建课程消费券订单
    @POST("/tps-trade/api/order/byTraining/buildSubsidy")
    suspend fun createSubsidyOrder(@Body body: RequestBody): CreateOrderBean


    //课程订单支付(微信/余额
    @POST("/tps-pay/api/wxAppPay/recharge")
    suspend fun createWxOrder(@Body body: RequestBody): WxPayBean

    //课程订单支付(支付宝
    @POST("/tps-pay/api/alipay/app")
    suspend fun gainPayInfo(@Body body: RequestBody): PayInfoBean


    //获取用户的订单
    @GET("/tps-trade/api/order/byTraining/company/myOrders")
    suspend fun gainMyOrder(
        @Query("state") state: String?,
        @Query("accountId") accountId: String?,
        @Query("cursor") cursor: String?,
        @Query("descParameter") descParameter: String?,
        @Query("searchCount") searchCount: String?, @Query("limit") limit: String?
    ): MyOrderBean

    //调用余额支付
    @POST("/tps-pay/api/balancePay/app")
    suspend fun balancePay(@Body body: RequestBody): BalancePayBean

    //获取课程评价列表
    @GET("/ets-edu/api/open/usertospreads")
    suspend fun getCourseEvaluate(
        @Query("spreadId") spreadId: String?,
        @Query("cursor") cursor: String?,
        @Query("searchCount") searchCount: String?,
        @Query("limit") limit: String?
    ): CourseEvaluateBean


    //文件上传
    @POST("/sys-file/api/oss/file/uploadNew")
    @Multipart
    fun upFile(
        @QueryMap map: Map<String, String>,
        @Part body: MultipartBody.Part
    ): Call<FileBean>


    //文件上传
    @POST("/sys-file/api/oss/file/uploadNew")
    @Multipart
    fun upFileByBytes(
        @QueryMap map: Map<String, String>,
        @Part("file\"; filename=\"file.jpg") img: RequestBody?
    ): Call<FileBean>

    //通过人脸 获取用户信息
    @POST("/sys-face/api/photo/training/matchByUpload")
    @Multipart
    fun upFileByFace(
        @QueryMap map: Map<String, String>,
        @Part body: MultipartBody.Part
    ): Call<FecaBean>


    //修改用户头像
    @POST("/umc-account/api/baseInfo/training/baseInfo/changeFaceImage")
    suspend fun upUserPhoto(@Body body: RequestBody?): HatFreePhotoBean


    //上传用户基本信息
    @POST("/umc-account/api/baseInfo")
    suspend fun upUserInfo(@Body body: RequestBody?): HatFreePhotoBean


    //上传失业证明
    @POST("/umc-account/api/loseCertificate")
    suspend fun upUnempyment(@Body body: RequestBody?)


    //获取用户实名认证信息
    @GET("/umc-account/api/identityCardByAccountId/{id}")
    suspend fun getReal(@Path("id") id: String?): UserRealBean

    //上传实名认证信息
    @POST("/umc-account/api/identityCard")
    suspend fun upReal(@Body body: RequestBody?): SubmitCardBean

    //上传意见反馈
    @POST("/csm-life/api/lifeFeedback")
    suspend fun upFeedBack(@Body body: RequestBody?): UpFeedBackBean

    //获取课程分类
    @GET("/sys-admin/api/open/sysBaseDatas")
    suspend fun getCourseType(
        @Query("type") type: String = "certificate",
        @Query("supplierId") supplierId: String = "0",
        @Query("isShow") isShow: String, @Query("pId") pid: String,
        @Query("cursor") cursor: String?,
        @Query("searchCount") searchCount: String = "true",
        @Query("limit") limit: String?
    ): CourseSortTypeBean

    //获取课程分类详情
    @GET("/ets-edu/api/open/schoolSpreadsApp")
    suspend fun getCourseDetail(
        @Query("domainId") domainId: String,
        @Query("businessType") businessType: String = "ets_training",
        @Query("userId") userId: String = CacheUtil.accountId,
        @Query("publish") publish: String = "1",
        @Query("name") name: String,
        @Query("type") type: String = "certificate",
        @Query("supplierId") supplierId: String = "0",
        @Query("cursor") cursor: String?,
        @Query("searchCount") searchCount: String = "true",
        @Query("limit") limit: String?
    ): CourseSortDetailBean


    //获取课程/班级评价
    @GET("/ets-edu/api/findUserIsComment/{spreadId}/{userId}")
    suspend fun getUserIsEvaluate(
        @Path("spreadId") spreadId: String?,
        @Path("userId") userId: String? = CacheUtil.accountId
    ): LogoutBean

    //添加课程/班级评价
    @POST("/ets-edu/api/usertospread")
    suspend fun addCourseEvaluate(@Body body: RequestBody?): AddEvaluateBean


    //修改课程/班级评价
    @POST("/ets-edu/api/usertospread")
    suspend fun saveOfflineEvaluate(@Body body: RequestBody?): OfflineEvaluateSubmiteBean


    //获取用户是否评价
    @GET("/ets-edu/api/open/findUserIsComment/{spreadId}/{userId}")
    suspend fun gainUserIsEvaluate(
        @Path("spreadId") spreadId: String?,
        @Path("userId") userId: String?
    ): GainUserIsEvaluateBean


    //查询企业申请的直播间
    @GET("/ets-training/api/liveStreamingInfos")
    suspend fun getLiveList(
        @Query("limit") limit: String = "200",
        @Query("cursor") cursor: String?,
        @Query("teacherId") teacherId: String = CacheUtil.accountId, @Query("supplierId") supplierId: String = CacheUtil.supplierId,
        @Query("startTime") startTime: String,
        @Query("ascParameter") ascParameter: String = "state",
        @Query("searchCount") searchCount: String = "true"
    ): ApplyLiveListBean


    //获取我的课程列表
    @GET("/ets-sup/api/getClassScheduleInfos")
    suspend fun getMyCourseList(
        @Query("teacherAccountId") userId: String = CacheUtil.accountId, @Query("startTime") startTime: String, @Query("ascParameter") ascParameter: String = "state",
        @Query("cursor") cursor: String?,
        @Query("limit") limit: String = "15",
        @Query("searchCount") searchCount: Boolean = false
    ): MyCourseListBean

    //获取我的已购买课程/班级
    @GET("/ets-edu/api/schoolSpreadUsers")
    suspend fun getPurchaseCourse(
        @Query("userId") userId: String? = CacheUtil.accountId,
        @Query("businessCode") businessCode: String = "1",// 1 是 购买的班级/ 2 直播间 /3 课程/ 4直播间是否已购买
        @Query("cursor") cursor: String?,
        @Query("descParameter") descParameter: String = "bssu.id",
        @Query("searchCount") searchCount: String = "true",
        @Query("limit") limit: String = "15" //默认加载数量
    ): PurchaseCourseBean


    //获取主页推荐的班级
    @GET("/ets-edu/api/open/schoolSpreadsApp")
    suspend fun getMoreClass(
        @Query("businessCode") businessCode: String,
        @Query("recommend") recommend: String = "1",
        @Query("cursor") cursor: String?,
        @Query("limit") limit: String = "15",
        @Query("ascParameter") ascParameter: String = "sort",
        @Query("searchCount") searchCount: Boolean = false
    ): RecommendClassBean


    //获取主页推荐课程
    @GET("/ets-edu/api/open/schoolSpreadsApp")
    suspend fun getMoreCourseOrClass(
        @Query("businessCode") businessCode: String,
        @Query("recommend") recommend: String = "1",
        @Query("cursor") cursor: String?,
        @Query("limit") limit: String = "15",
        @Query("ascParameter") ascParameter: String = "sort",
        @Query("searchCount") searchCount: Boolean = false
    ): RecommendCourseBean

    //获取主页推荐课程
    @GET("/ets-edu/api/open/schoolSpreadsApp")
    suspend fun getMoreCourseOrClassDes(
        @Query("businessCode") businessCode: String,
        @Query("recommend") recommend: String = "1",
        @Query("cursor") cursor: String?,
        @Query("limit") limit: String = "15",
        @Query("descParameter") desParameter: String = "priceSale",
        @Query("searchCount") searchCount: Boolean = false
    ): RecommendCourseBean

    //获取班级中包含的课程
    @GET("/ets-training/api/open/v1/classCourseAppRelates")
    suspend fun getClassContainCourse(
        @Query("classId") classId: String?,
        @Query("cursor") cursor: String?,
        @Query("limit") limit: String? = "100",
        @Query("ascParameter") id: String? = "id",
        @Query("searchCount") searchCount: String? = "true"
    ): OnLineTaskDetailsBean

    //获取班级分配信息
    @GET("/ets-edu/api/open/querySchoolSpreadParam")
    suspend fun queryClassAllocation(
        @Query("businessId") businessId: String,
        @Query("accountId") accountId: String? = CacheUtil.accountId,
        @Query("code") code: String
    ): ClassConfigBean


    //检查课程是否已经购买
    @GET("/ets-edu/api/querySchoolSpreadUserIsBuy")
    suspend fun queryIsPay(
        @Query("accountId") accountId: String? = CacheUtil.accountId,
        @Query("courseId") courseId: String
    ): LogoutBean

    //将课程加入用户
    @POST("/ets-edu/api/schoolSpreadUser")
    suspend fun addCourseToUser(@Body body: RequestBody?): AddCourseToUserBean

    //将学员导入班级
    @POST("/ets-training/api/importStudentAPP")
    suspend fun addClassToUser(@Body body: RequestBody?): AddCourseToUserBean

    //获取用户的证件照信息   state 2 已提交 3审核通过 4审核驳回
    @GET("/umc-account/api/idCardPhotoCheck")
    suspend fun getIdCardCorrect(@Query("accountId") accountId: String?,
                                 @Query("photo") photo: String,
                                 @Query("state") state: String,
                                 @Query("type") type: String): UserIdCardBean

    //获取用户离线课程
    @GET("/ets-training/api/classDownApps")
    suspend fun getOfflineClassList(
        @Query("cursor") cursor: String,
        @Query("className") className: String, //班级名称，可模糊搜索
        @Query("type") type: String = "0",
        @Query("supplierId") supplierId: String = CacheUtil.supplierId,
        @Query("accountId") accountId: String = CacheUtil.accountId,
        @Query("limit") limit: String = "15",
        @Query("searchCount") searchCount: Boolean = false
    ): OffLineClassListBean

    //获取用户班级中包含的课程
    @GET("/ets-sup/api/classScheduleChecks")
    suspend fun getOfflineClassCourse(
        @Query("classId") classId: String,
        @Query("cursor") cursor: String,
        @Query("userId") accountId: String = CacheUtil.accountId,
        @Query("limit") limit: String = "15",
        @Query("searchCount") searchCount: Boolean = false
    ): OfflineClassCourseBean

    //获取用户签到二维码
    @GET("/ets-sup/api/findCheckinEffectiveQr")
    suspend fun getOfflineClassSignCode(
        @Query("classId") classId: String,
        @Query("scheduleName") scheduleName: String,
        @Query("userId") userId: String = CacheUtil.accountId
    ): OfflineQRBean

    //保存用户离线课程签到.
    @POST("/ets-sup/api/scanCheckinEffectiveQr")
    suspend fun saveOfflineClassSign(@Body body: RequestBody?): LogoutBean


    //获取用户离线课程评价
    @GET("/ets-edu/api/findUserComment/{spreadId}/{userId}")
    suspend fun getOfflineEvaluate(
        @Path("spreadId") spreadId: String?,
        @Path("userId") userId: String? = CacheUtil.accountId
    ): OfflineEvaluateSubmiteBean


    //获取审核人员列表
    @GET("/scm-supplier/api/employees")
    suspend fun getExaminePerson(
        @Query("notAccountId") notAccountId: String,
        @Query("supplierId") supplierId: String,
        @Query("searchCount") searchCount: String = "false",
        @Query("needTypeName") needTypeName: String = "true",
        @Query("state") state: String = "0",
        @Query("name") name: String,
        @Query("cursor") cursor: String,
        @Query("limit") limit: String = "15"
    ): ExaminePersonBean

    //上传实训记录
    @POST("/ets-training/api/classOperateRecord")
    suspend fun upInternRecord(@Body body: RequestBody): UpInternShipBean


    //修改实训记录
    @PUT("/ets-training/api/classOperateRecord")
    suspend fun editInternRecord(@Body body: RequestBody): UpInternShipBean


    //获取当前用户的实训列表
    @GET("/ets-training/api/classOperateRecords")
    suspend fun getInternShipList(
        @Query("accountId") accountId: String,
        @Query("searchCount") searchCount: Boolean,
        @Query("cursor") cursor: String,
        @Query("limit") limit: String,
        @Query("extractState") extractState: String,
    ): MyInternShipBean

    //获取实训审核列表
    @GET("/ets-training/api/classOperateRecords")
    suspend fun getExamineList(
        @Query("operateVerifierId") operateVerifierId: String, //操作审核人id
        @Query("operateSupplierId") operateSupplierId: String, //	操作审核人组织id
        @Query("cursor") cursor: String,
        @Query("searchCount") searchCount: String,
        @Query("limit") limit: String = "15",
        @Query("appState") appState: String,
    ): InterShipExamineBean

    //获取学员实训详情
    @GET("/ets-training/api/classOperateRecord/{id}")
    suspend fun getInternRecord(@Path("id") id: String): InternshipInfoBean


    /*实训End 补贴申请Start*/
    //查询认证状态
    @GET("ets-training/api/extractInfosCount")
    suspend fun checkAuthentication(
        @Query("modifyType") modifyType: String,
        @Query("modifyState") modifyState: String,
        @Query("accountId") accountId: String
    ): LogoutBean

    /*补贴申请配置Start*/
    //提交补贴时需要提交的内容
    @GET("/csm-workflow/api/activitiForm/{formId}")
    suspend fun subsidyApplyContent(@Path("formId") formId: String): SubsidyApplyContentBean
    //用户补贴申请进度 type = 7 --> investorComments 主要
    /*补贴申请配置End*/

    //获取当前补贴申请进度
    @GET("/csm-workflow/api/task/training/todoCommentList")
    suspend fun subsidyApplyProgress(
        @Query("procInstId") procInsId: String,
        @Query("type") type: String = "7"
    ): SubsidyApplyProgressBean

    //提交补贴申请
    @POST("/csm-workflow/api/definition/startAppTaskById")
    suspend fun submitSubsidyApply(@Body body: RequestBody): LogoutBean


    //就业招聘列表
    @GET("/ets-edu/api/enterpriserecruitmentsApp")
    suspend fun queryJobPost(
        @Query("minimumEducation") minimumEducation: String, @Query("startSalaryRange") startSalaryRange: String,
        @Query("endSalaryRange") endSalaryRange: String, @Query("experienceRequirements") experienceRequirements: String, @Query("workingAddressCity") workingDetailedAddress: String,
        @Query("occupationType") occupationType: String, @Query("cursor") cursor: String, @Query("limit") limit: String = "15",
        @Query("searchCount") searchCount: Boolean = true
    ): JobPostBean

    //就业招聘职位类型
    @GET("/sys-admin/api/sysBaseDataAndChildren")
    suspend fun getJobPostType(
        @Query("type") type: String = "trainingWorkPosition",
        @Query("supplierId") supplierId: String = "0",
        @Query("isShow") isShow: String,
        @Query("pId") pid: String,
        @Query("cursor") cursor: String? = "1",
        @Query("searchCount") searchCount: String? = "true",
        @Query("limit") limit: String? = "1000"
    ): JobPostTypeBean

    //根据招聘id 查询用户是否投递过简历
    @GET("/ets-edu/api/resumedataType")
    suspend fun resumeIsSend(@Query("erecruitmentId") id: String, @Query("userId") userId: String = CacheUtil.accountId): LogoutBean

    //简历投递
    @POST("/ets-edu/api/resumedata")
    suspend fun jobPostDelivery(@Body body: RequestBody): JobPostDeliveryBean

    //简历查询期望职业
    @GET("/ets-edu/api/appjobwantedintentions")
    suspend fun resumeQueryIntention(
        @Query("userId") userId: String = CacheUtil.accountId,
        @Query("searchCount") searchCount: Boolean = true,
        @Query("cursor") cursor: String = "1",
        @Query("limit") limit: String = "3"
    ): ResumeIntentionQueryBean

    // 修改简历期望职业
    @PUT("/ets-edu/api/appjobwantedintention")
    suspend fun reviseResumeIntention(@Body body: RequestBody): ResumeIntentionEditBean

    // 添加简历期望职业
    @POST("/ets-edu/api/appjobwantedintention")
    suspend fun addResumeIntention(@Body body: RequestBody): ResumeIntentionEditBean

    // 删除简历期望职业
    @DELETE("/ets-edu/api/appjobwantedintention/{id}")
    suspend fun deleteResumeIntention(@Path("id") id: String): LogoutBean


    // 查询简历中的教育经历
    @GET("/ets-edu/api/appeducationalexperiences")
    suspend fun queryEducate(
        @Query("userId") userId: String? = CacheUtil.accountId,
        @Query("searchCount") searchCount: Boolean = true,
        @Query("cursor") cursor: String? = "1",
        @Query("limit") limit: String? = "100"
    ): EducateListBean

    // 添加简历教育经历
    @POST("/ets-edu/api/appeducationalexperience")
    suspend fun addEducate(@Body body: RequestBody): EducateBean


    // 修改简历教育经历
    @PUT("/ets-edu/api/appeducationalexperience")
    suspend fun modifyEducate(@Body body: RequestBody): EducateBean

    // 删除简历教育经历
    @DELETE("/ets-edu/api/appeducationalexperience/{id}")
    suspend fun deleteModifyEducate(@Path("id") id: String): LogoutBean


    // 查询简历工作经历
    @GET("/ets-edu/api/appworkmanagers")
    suspend fun queryWorkExperience(
        @Query("userId") userId: String? = CacheUtil.accountId,
        @Query("searchCount") searchCount: Boolean = true,
        @Query("cursor") cursor: String? = "1",
        @Query("limit") limit: String? = "100"
    ): ResumeWorkExperienceList

    // 添加简历工作经历
    @POST("/ets-edu/api/appworkmanager")
    suspend fun addWorkExperience(@Body body: RequestBody): AddWorkExperienceBean


    // 修改简历工作经历
    @PUT("/ets-edu/api/appworkmanager")
    suspend fun putWorkExperience(@Body body: RequestBody): AddWorkExperienceBean

    // 删除简历工作经历
    @DELETE("/ets-edu/api/appworkmanager/{id}")
    suspend fun deleteWorkExperience(@Path("id") id: String): LogoutBean

    // 查询简历技能标签
    @GET("/ets-edu/api/labeldictionarysList")
    suspend fun queryResumeSkill(): SkillBean

    // 添加简历技能标签
    @POST("/ets-edu/api/labeldictionary")
    suspend fun addResumeSkill(@Body body: RequestBody): SkillAddBean

    // 查询简历基础信息
    @GET("/ets-edu/api/userprofileinfo/{id}")
    suspend fun resumeBasicsQuery(@Path("id") id: String? = CacheUtil.accountId): ResumeBasicsBean

    // 添加简历基础信息
    @POST("/ets-edu/api/userprofileinfo")
    suspend fun resumeBasicsAdd(@Body body: RequestBody): ResumeBasicsBean

    // 修改简历基础信息
    @PUT("/ets-edu/api/userprofileinfo")
    suspend fun modifyResumeBasics(@Body body: RequestBody): ResumeBasicsBean

    // 查询简历职业资格、证书
    @GET("/ets-edu/api/qualificationcertificatedictionarysList")
    suspend fun resumeCertificateList(): ResumeCertificateBean

    // 添加简历职业资格、证书
    @POST("/ets-edu/api/appqualification")
    suspend fun addResumeCertificate(@Body body: RequestBody): AddResumeCertificateBean

    // 查询简历职业资格、证书
    @GET("/ets-edu/api/appqualifications")
    suspend fun resumeCertificate(
        @Query("userId") userId: String = CacheUtil.accountId,
        @Query("cursor") cursor: String = "1",
        @Query("limit") limit: String = "15",
        @Query("searchCount") searchCount: Boolean = true
    ): QueryResumeCertificateBean

    //删除简历职业资格、证书
    @DELETE("/ets-edu/api/appqualification/{id}")
    suspend fun resumeCertificateDelete(@Path("id") id: String): LogoutBean

    //就业招聘企业
    @GET("/ets-edu/api/enterpriserecruitmentsAppCompany")
    suspend fun jobGerCompany(
        @Query("cursor") cursor: String, @Query("limit") limit: String = "15",
        @Query("workingAddressCity") workingDetailedAddress: String,
        @Query("searchCount") searchCount: Boolean = true
    ): JobCompanyListBean

    //查询企业招聘详细内容
    @GET("/ets-edu/api/enterpriserecruitment/{id}")
    suspend fun queryPostContent(@Path("id") id: String): JobContentBean


    //查询企业简介
    @GET("/ets-edu/api/feigCompanyInformation/{id}")
    suspend fun jobGetCompanyContent(@Path("id") id: String)

    //获取用户余额
    @GET("/umc-finance/api/balanceByAccountId/{accountId}")
    suspend fun getBalance(@Path("accountId") accountId: String): QueryBalanceBean

    //获取用户的培训协议班级
    @GET("ets-training/api/classStudentRelatesByR")
    suspend fun getAgreementSchool(
        @Query("accountId") accountId: String? = CacheUtil.accountId,
        @Query("limit") limit: String? = "15",
        @Query("cursor") cursor: String?,
        @Query("searchCount") searchCount: Boolean = false
    ): SchoolAgreementBean

    //根据班级获取申请补贴企业附件
    @GET("ets-training/api/agreementsfiles")
    suspend fun getAgreementList(
        @Query("limit") limit: String? = "200",
        @Query("cursor") cursor: String?,
        @Query("studentId") studentId: String?,
        @Query("searchCount") searchCount: Boolean = false
    ): AgreementAnnexBean

    //上传手写签名的协议
    @POST("ets-training/api/uploadagreements")
    suspend fun upLoadAgreement(@Body body: RequestBody?):SyncAgreementDataBean?

    //删除手写签名的协议
    @DELETE("ets-training/api/agreementsfile/{id}")
    suspend fun deleteAgreement(@Path("id") id: String?):LogoutBean?

    //签署补贴协议
    @POST("/csm-workflow/task/training/complete")
    suspend fun subsidySignAgreement(@Body body: RequestBody): LogoutBean

    //获取服务工单进度
    @GET("/csm-workflow/task/training/myAppProcessTaskState")
    suspend fun subsidyApplyNodeState(@Query("procInstId") procInstId: String,
                                      @Query("taskDefKey") taskDefKey: String = "_createApply,_confirmApply,_mangerConfirm,_inProcessApply,_waitPay"): SubsidyApplyNodeBean

    //获取服务工单列表
    @GET("/csm-workflow/task/training/myAppProcessTask")
    suspend fun getSubsidyApplyList(@Query("startUserId") startUserId: String = CacheUtil.accountId,
                                    @Query("procDefKey") procDefKey: String = "trainingSubsidyApply",
                                    @Query("searchCount") searchCount: String = "true",
                                    @Query("limit") limit: String = "20",
                                    @Query("cursor") cursor: String):subsidyApplyListBean

    //修改补贴直接提交
    @PUT("/csm-workflow/task/training/submitProcessTaskForm")
    suspend fun subsidyAgainSubmit(@Body body: RequestBody): LogoutBean


    //查询客服电话
    @GET("/sys-admin/api/querySystemConfigDataByParam/{systemName}/{supplierId}/{typeId}")
    suspend fun subsidyQueryCustomerService(@Path("systemName")systemName:String = "ets-training",
                                            @Path("supplierId")supplierId:String = CacheUtil.supplierId,
                                            @Path("typeId")typeId:String = "10"):SubsidyQueryCustomerServiceBean

    //查询课程考试列表
    @GET("/ets-training/api/examScheduleUsers")
    suspend fun getAssessment(@Query("userId") userId:String,
                              @Query("cursor")cursor:String,
                              @Query("limit") limit:String,
                              @Query("checkStatus")checkStatus:String,
                              @Query("searchCount") searchCount:String):StayExaminationBean


    //查询本人考试安排
    @GET("/ets-training/api/examSchedules")
    suspend fun getExamArrange(@Query("cursor") cursor: String,
                               @Query("limit") limit: String = "15",
                               @Query("searchCount") searchCount: String = "false",
                               @Query("status") status: String = "-1",
                               @Query("checkSign") checkSign: String = "true",
                               @Query("descParameter") start_time: String = "start_time",
                               @Query("supplierId") supplierId: String = CacheUtil.supplierId):StudentSignUpBean

    //获取课程考试成绩
    @GET("/ets-training/api/questionAnswer/{id}")
    suspend fun getCompleteDetail(@Path("id") id: String):CompleteExamDetailBean

    //获取课程考试所有科目的信息
    @GET("/ets-training/api/questionAnswers")
    suspend fun getCompleteExam(@Query("accountId") userId: String?,
                                @Query("cursor") cursor: String,
                                @Query("limit") limit: String,
                                @Query("searchCount") searchCount: String,
                                @Query("descParameter") descParameter: String):CompleteExamBean

    //开始考试 获取考试数据
    @GET("/ets-training/api/validatedExamPaper/{id}")
    suspend fun getStartExamination(@Path("id") id: String):StartExamDataBean

    //考试所有的答案
    @POST("/ets-training/api/questionAnswer")
    suspend fun submitAnswer(@Body body: RequestBody):LogoutBean


    //获取待批阅考生信息
    @GET("/ets-training/api/queryScheduleUsersApp")
    suspend fun getStudentList(@Query("cursor")cursor:String,
                               @Query("limit")limit:String,
                               @Query("searchCount")searchCount:String,
                               @Query("examScheduleId")examScheduleId:String):StudentSignInfoBean


    //获取考试所有的目录信息
    @GET("/ets-training/api/paperTopicsMenus/{examPaperId}/{scheduleUserId}")
    suspend fun getTopic(@Path("examPaperId") examPaperId:String, @Path("scheduleUserId") scheduleUserId:String):TopicDetailBean

    //获取练习的每一题
    @GET("/ets-training/api/queryAllCourseExerciseQuestions")
    suspend fun getTestTopic(@Query("accountId") accountId:String,
                             @Query("exerciseId") questionId:String):TestTopicBean


    //提交练习的题目
    @POST("/ets-training/api/courseExerciseQuestionAnswer")
    suspend fun submitTestTopic(@Body body: RequestBody): LogoutBean

    //练习把每一题的成绩返回
    @POST("/ets-training/api/queryCourseExercise")
    suspend fun getTestTopicCompleteDetail(@Body body: RequestBody):CompleteExamDetailBean

    //获取用户实训班级
    @GET("/ets-training/api/internshipClass/{accountId}")
    suspend fun getDayInternClass(@Path("accountId") id:String = CacheUtil.accountId): DayInternClassBean?

    /**在线课程**/
    //获取当前所有的任务
    @GET("/ets-training/api/app/classStudentRelates")
    suspend fun getOnLineTask(@Query("accountId") id:String = CacheUtil.accountId,
                              @Query("cursor") cursor:String,
                              @Query("limit") limit:String = "15",
                              @Query("classType") type:String = "0",
                              @Query("cancelState") cancelState:String = "0",
                              @Query("searchCount") searchCount:String = "false"):OnLineTaskBean?

    //获取当前任务的所有课程
    @GET("/ets-training/api/app/courseStudentRelates")
    suspend fun getOnLineTaskCourse(@Query("accountId") accountId: String,
                                    @Query("classId") classId: String,
                                    @Query("cursor") cursor: String,
                                    @Query("limit") limit: String = "15",
                                    @Query("ascParameter") id:String = "id",
                                    @Query("searchCount") searchCount: String = "true"):OnLineTaskDetailsBean?

    //获取当前课程详情
    @GET
    suspend fun getOnLineCourseDetails(@Url url:String):OnLineCourseDetailBean?

    //获取当前课程的目录
    @GET
    suspend fun getOnLineCourseCatalog(@Url url:String,
                                       @Query("courseId") courseId: String,
                                       @Query("classId") classId: String,
                                       @Query("accountId") accountId: String,
                                       @Query("cursor") cursor: String,
                                       @Query("limit") limit: String,
                                       @Query("searchCount") searchCount: String,
                                       @Query("ascParameter") ascParameter: String):OnLineCatalogBean?

    //获取当前课程的目录（只获取一门课程）
    @GET
    suspend fun getOnLineClassCatalog(@Url url:String,
                                      @Query("courseId") courseId: String,
                                      @Query("classId") classId: String,
                                      @Query("accountId") accountId: String,
                                      @Query("cursor") cursor: String,
                                      @Query("limit") limit: String,
                                      @Query("searchCount") searchCount: String,
                                      @Query("ascParameter") ascParameter: String):OnLineCatalogBean?

    //获取视频资源
    @GET
    suspend fun getVideoPath(@Url url:String,
                             @Query("id") id: String,
                             @Query("accountId") accountId: String,
                             @Query("classId") classId: String,
                             @Query("courseId") courseId: String):OnLineVideoPathBean?


    //视频开始结束收集接口
    @POST("/ets-training/api/courseStudentEvent")
    suspend fun upCourseEvent(@Body body: RequestBody):VideoStateBean


    //检查当前人脸识别是否通过
    @POST("/ets-training/api/courseStudentDetection")
    suspend fun startFaceCheck(@Body body: RequestBody):StartCheckFaceBean

    //检查当前人脸识别是否通过
    @POST("/ets-training/api/courseStudentDetection")
    fun startFaceChecks(@Body body: RequestBody):Call<StartCheckFaceBean>

    //获取当前班级中包含的所有课程的在线课程
    @GET("/ets-training/api/open/v1/classCourseRelates")
    suspend fun getRecommendClassCourse(@Query("classId") classId: String?,
                                        @Query("cursor") cursor: String?,
                                        @Query("limit") limit: String? = "100",
                                        @Query("ascParameter") id: String? = "id",
                                        @Query("searchCount") searchCount: String? = "true"):OnLineTaskDetailsBean?

    /**在线课程 End**/

    /**界面初次进入对版本进行更新**/

    //查询版本信息
    @GET("/ets-training/api/open/appVersion")
    suspend fun getVersion(@Query("code") code:String = "ets-training"):VersionManageBean

    /**界面初次进入 End **/

    /**界面初次进入查询当前维护状态**/

    //查询维护状态
    @GET("/sys-admin/api/systemConfigByParam/{systemName}/{supplierId}/{typeId}")
    suspend fun getMaintainState(@Path("systemName") systemName:String = "ets-training",
                                 @Path("supplierId") supplierId:String = "0",
                                 @Path("typeId") typeId:String = "6275df955b23000023000e04"):MaintainStateBean

    /**界面初次进入查询当前维护状态 end**/

    /**查询签到学生姓名**/
    //根据accountId 查询签到的学生姓名
    @GET("/ets-training/api/appSignStudents")
    suspend fun getCourseSignList(@Query("classId")classId:String,
                               @Query("courseId")courseId:String,
                               @Query("courseName")courseName:String,
                               @Query("endTime")endTime:String,
                               @Query("limit")limit:String = "15",
                               @Query("cursor")cursor:String,
                               @Query("searchCount")searchCount:Boolean = false):MyCourseSignBean
    /**查询签到学生姓名 end**/

    //扫码登录PC端
    @PUT("/ets-training/api/open/scanHomeQr")
    suspend fun LoginPC(@Body body: RequestBody):LogoutBean

}
