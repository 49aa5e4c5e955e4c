/*
 * Hosts the app's main screen. A ViewPager of four fragments is kept in step with a bottom
 * navigation bar, and a title bar shows or hides its search, scan and message views for each page.
 * processLogic runs the one-time setup: area data, location, EventBus registration and, when
 * logged in, binding the push registration ID. Each onResume refetches the unread count and user
 * info; their LiveData results fill the badge view and SharedPreferences keys. A scan result
 * passes distance and account checks before a PC login request is sent. The companion object
 * configures and initialises the face liveness SDK and reports the outcome through mIsInitSuccess
 * and faceInit.
 */
package com.jalvozo.smarttalent.ui.main

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.jpush.android.api.JPushInterface
import com.baidu.idl.face.platform.FaceSDKManager
import com.baidu.idl.face.platform.LivenessTypeEnum
import com.baidu.idl.face.platform.listener.IInitCallback
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalvozo.explainpermissionsutil.Callback
import com.jalvozo.explainpermissionsutil.ExplainBean
import com.jalvozo.explainpermissionsutil.ExplainPermissionsUtil
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.activity.ScanActivity
import com.jalvozo.smarttalent.app.APP
import com.jalvozo.smarttalent.baiduface.FaceConfig
import com.jalvozo.smarttalent.baiduface.QualityConfigManager
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.LocationBean
import com.jalvozo.smarttalent.bean.PCScanBean
import com.jalvozo.smarttalent.common.gone
import com.jalvozo.smarttalent.common.invisible
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toBody
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.common.visible
import com.jalvozo.smarttalent.databinding.ActivityMainBinding
import com.jalvozo.smarttalent.manage.ProvinceDataManager
import com.jalvozo.smarttalent.service.LocationService
import com.jalvozo.smarttalent.ui.login.LoginActivity
import com.jalvozo.smarttalent.ui.notice.MessageCenterActivity
import com.jalvozo.smarttalent.util.CacheUtil
import com.jaeger.library.StatusBarUtil
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.logE

class MainActivity : BaseActivity<MainVM, ActivityMainBinding>() {
    companion object{
        const val TAG = "MainActivity"
        var scrollY = 0
        var easeState = false
        @JvmStatic
        var mIsInitSuccess = false  // FaceSDK 初始化是否成功的标志位；可以根据这个标志位确定是否能够进行活体操作；
        /**
         * Stays null until processLogic fills it from ProvinceDataManager on the main thread.
         */
        var addressList:List<LocationBean>? = null
        /**
         * Static listener that initLicense calls with 0 on success and 1 on failure.
         */
        var faceInit:FaceInitListener? = null
        /**
         * FLAG_ACTIVITY_NO_ANIMATION starts the screen with no transition, matching how refresh
         * restarts it.
         */
        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            }
            context.startActivity(intent)
        }

        /**
         * 初始化离线许可
         */
        fun initLicense() {
            // Quality thresholds and liveness actions must be applied before initialising; if no
            // quality config was loaded, the SDK is not initialised and mIsInitSuccess keeps its
            // previous value.
            if (!setFaceConfig()) {
                ToastUtils.showShort("初始化失败 = json配置文件解析出错")
                return
            }
            // Initialisation reports back through callbacks, and both hop to the UI thread before
            // touching the listener and the flag. The two strings are passed as the license ID and
            // the license file name.
            FaceSDKManager.getInstance()?.initialize(APP.getInstance().applicationContext
                    , "iosstudy-face-android", "idl-license.face-android", object : IInitCallback {
                override fun initSuccess() {
                    ThreadUtils.runOnUiThread{
                        Log.e(TAG,"初始化成功")
                        // The listener runs before the flag is set, so a listener that reads
                        // mIsInitSuccess inside faceState still sees the old value.
                        faceInit?.faceState(0)
                        mIsInitSuccess = true
                    }
                }
                override fun initFailure(errCode: Int, errMsg: String) {
                    ThreadUtils.runOnUiThread{
                        Log.e(TAG,"初始化失败 = $errCode $errMsg")
                        faceInit?.faceState(1)
                        mIsInitSuccess = false
                    }
                }
            })
        }
        /**
         * Copies the thresholds from QualityConfigManager into the SDK's FaceConfig, then fixes
         * the liveness actions, crop size, encoding and timing. It returns false only when no
         * quality config is available, and in that case it changes nothing.
         */
        private fun setFaceConfig(): Boolean {
            val instance = FaceSDKManager.getInstance()
            val config = instance.faceConfig

            // SDK质量控制参数设置
            val manager = QualityConfigManager.getInstance()
            manager.readQualityFile(APP.getInstance().applicationContext, 2) // 根据质量控制json文件来设置
            // Read right after readQualityFile, so only a config available by the time that call
            // returns is used.
            val configBean = manager.config
            if (configBean != null) {
                config.blurnessValue = configBean.blur
                config.brightnessValue = configBean.minIllum
                config.brightnessMaxValue = configBean.maxIllum
                config.occlusionLeftEyeValue = configBean.leftEyeOcclusion
                config.occlusionRightEyeValue = configBean.rightEyeOcclusion
                config.occlusionNoseValue = configBean.noseOcclusion
                config.occlusionMouthValue = configBean.mouseOcclusion
                config.occlusionLeftContourValue = configBean.leftContourOcclusion
                config.occlusionRightContourValue = configBean.rightContourOcclusion
                config.occlusionChinValue = configBean.chinOcclusion
                config.headPitchValue = configBean.pitch
                config.headYawValue = configBean.yaw
                config.headRollValue = configBean.roll
                // Face size, non-face score, eye-closed score and cache count are fixed here
                // rather than taken from the JSON.
                config.minFaceSize = 200
                config.notFaceValue = 0.6f
                config.eyeClosedValue = 0.7f
                // 设置缓存图片数
                config.cacheImageNum = 3
            } else {
                return false
            }

            // 设置活体动作
            val livenessList: MutableList<LivenessTypeEnum> = ArrayList()
            livenessList.add(LivenessTypeEnum.Eye)
            livenessList.add(LivenessTypeEnum.HeadLeft)
            livenessList.add(LivenessTypeEnum.HeadRight)
            livenessList.add(LivenessTypeEnum.HeadDown)
            livenessList.add(LivenessTypeEnum.HeadUp)
            livenessList.add(LivenessTypeEnum.Mouth)
            config.livenessTypeList = livenessList
            // 设置活体动作是否随机
            config.isLivenessRandom = true

            // 是否开启提示音
            config.isSound = true
            // 原图缩放系数
            config.scale = 1f
            // 抠图高
            config.cropHeight = 640
            // 抠图宽
            config.cropWidth = 480
            // 抠图人脸框与背景比例
            config.enlargeRatio = 1.5f
            // 加密类型，0代表Base64加密，1代表百度安全加密;
            config.secType = 0
            config.timeDetectModule = 15000 // 15s
            config.faceFarRatio = 0.4f // 太远
            config.faceClosedRatio = 1.0f // 太近
            // Written back explicitly, so the edited config takes effect whether or not the getter
            // handed out the SDK's own object.
            FaceSDKManager.getInstance().faceConfig = config
            return true
        }
    }

    /**
     * Request code for ScanActivity; onActivityResult only handles results that carry this code.
     */
    private var scanCode = 0
    private var disposable : Disposable? = null

    /**
     * Hiding uses invisible rather than gone, so the search bar keeps its space in the title row.
     */
    fun isShowSearchView(isShow:Boolean){
        if (isShow){
            bindView.rlSearch.visible()
        }else{
            bindView.rlSearch.invisible()
        }
    }

    /**
     * Builds the pager and adapter before initFragment's permission check. That check runs only
     * when the app-wide SDK init succeeded.
     */
    override fun processLogic() {
        FaceConfig.openSound()
        ThreadUtils.runOnUiThread{
            addressList = ProvinceDataManager.getInstance(this)!!.urbanAreaLists
        }

        initFragment()
        LocationService.getInstance().initLocation(applicationContext)
        StatusBarUtil.setTranslucentForImageViewInFragment(this@MainActivity,0,null)
        StatusBarUtil.setLightMode(this@MainActivity)
        // This registration is paired with the unregister in onDestroy; posted strings arrive in
        // refresh.
        EventBus.getDefault().register(this@MainActivity)

        val registrationID = JPushInterface.getRegistrationID(this)
        // Logged-out users get no message badge; logged-in users bind the JPush registration ID
        // through the view model.
        if (!CacheUtil.isLogin()){
            bindView.tvMsgTip.gone()
        }else{
            viewModel.bindUroraData(registrationID)
        }
        // StatusBarUtil made the status bar translucent over the content, so the title bar is
        // pushed down by the status bar height.
        setViewMargin(bindView.rvTitle,BarUtils.getStatusBarHeight())
    }

    override fun observe() {
        // A code of 0 means success. For example, data 5 shows "5" on the color_tip background,
        // while 0 only repaints the background white and leaves any earlier text in place.
        viewModel.unreadNoticeLiveData.observe(this){
            if (it.code==0){
                val unreadNum = it.data!!
                if (unreadNum.toInt() > 0){
                    bindView.tvMsgTip.run {
                        tagText = unreadNum.toInt().toString()
                        tagTextSize = 28f
                        tagBgColor = ContextCompat.getColor(this@MainActivity, R.color.color_tip)
                        tagTextColor = ContextCompat.getColor(this@MainActivity, R.color.white)
                    }
                }else{
                    bindView.tvMsgTip.tagBgColor = ContextCompat.getColor(this@MainActivity, R.color.white)
                }
                // The badge properties are set directly on the view, so a redraw is requested
                // explicitly.
                bindView.tvMsgTip.invalidate()
            }else toast(this@MainActivity,it.msg)
        }

        // Result of the LoginPC request sent from onActivityResult after a valid exam scan.
        viewModel.loginPCLiveData.observe(this){
            if (it.code==0){
                toast(this,"操作成功")
            }else{
                toast(this,"操作失败")
            }
        }
        // Mirrors the account into SPUtils keys. isIdentityState combines two flags: identity and
        // photo both true gives 已认证, identity without photo gives 认证中, and no identity gives 未认证
        // whatever the photo state.
        viewModel.userAccountInfoLiveData.observe(this){
            if (it.code==0){
                val dataBean = it.data!!
                dataBean.run {
                    CacheUtil.putUserAvatar(avatar)
                    CacheUtil.putNickName(nickname)
                    SPUtils.getInstance().put("user_phone_number",mobile)
                    if (dataBean.isIdentityState){
                        if (dataBean.isPhotoState){
                            SPUtils.getInstance().put("isIdentityState"
                                ,"已认证")
                        }else{
                            SPUtils.getInstance().put("isIdentityState"
                                ,"认证中")
                        }
                    }else{
                        SPUtils.getInstance().put("isIdentityState","未认证")
                    }
                    if (dataBean.isEducationState){
                        SPUtils.getInstance().put("isEducationState",true)
                    }else{
                        SPUtils.getInstance().put("isEducationState",false)
                    }
                    if (dataBean.isLoseState){
                        SPUtils.getInstance().put("isLoseState",true)
                    }else{
                        SPUtils.getInstance().put("isLoseState",false)
                    }
                    if (dataBean.isPhotoState){
                        SPUtils.getInstance().put("is_up_photo_state","已上传")
                    }else{
                        SPUtils.getInstance().put("is_up_photo_state","未上传")
                    }
                }
            } else logE(it.msg)
        }
        // Errors only dismiss the loading indicator; no message is shown here.
        viewModel.errorLiveData.observe(this){
            hideLoading()
        }
    }

    /**
     * Refetches on every resume, so the badge and cached profile follow changes made on other
     * screens.
     */
    override fun onResume() {
        super.onResume()
        if (CacheUtil.isLogin()){
            viewModel.run {
                getUnreadNum()
                getUser()
            }
            intent.apply {
                // Any extras on the launching intent send the pager to page 2. post defers the
                // switch to the pager's message queue so it runs after the current resume pass.
                if (extras!=null){
                    bindView.vpLayout.post {
                        bindView.vpLayout.setCurrentItem(2)
                    }
                }
            }
        }
    }

    private var fragmentList = arrayListOf<Fragment>()
    /**
     * offscreenPageLimit equal to the list size keeps all four pages alive.
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT leaves only the shown page resumed.
     */
    private fun initFragment(){
        fragmentList.add(HomeFragment())
        fragmentList.add(CourseSortFragment())
        fragmentList.add(OnLineStudyFragment())
        fragmentList.add(MineFragment())
        bindView.vpLayout.run {
            offscreenPageLimit = fragmentList.size
            adapter = MyViewPagerAdapter(supportFragmentManager)
        }
        if (APP.isInitSDKSuccess){
            checkPermissions()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(str:String){
        if (str=="refresh"){
            overridePendingTransition(0,0)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            finish()
            overridePendingTransition(0,0)
            startActivity(intent)
        }else if (str=="onlineClass"){
            bindView.vpLayout.setCurrentItem(2)
        }
    }

    /**
     * Adjusts only the bars and does not change the page, unlike vpLayout.setCurrentItem. Page 3
     * removes the title bar margin and turns status-bar light mode off; every other page restores
     * both.
     */
    fun setCurrentItem(position:Int){
        if (position == 3){
            setViewMargin(bindView.rvTitle,0)
            BarUtils.setStatusBarLightMode(this@MainActivity,false)
        }else{
            setViewMargin(bindView.rvTitle,BarUtils.getStatusBarHeight())
            BarUtils.setStatusBarLightMode(this@MainActivity,true)
        }
    }

    override fun setListener() {
        setNoRepeatClick(bindView.tvMsgTip,bindView.ivScan,bindView.rlSearch){
            when(it.id){
                R.id.tv_msg_tip->{
                    ActivityUtils.startActivity(MessageCenterActivity::class.java)
                }
                R.id.iv_scan->{
                    val intent = Intent(this@MainActivity, ScanActivity::class.java)
                    // The result comes back to onActivityResult under scanCode.
                    startActivityForResult(intent,scanCode);
                }
                R.id.rl_search->{
                    // Search is open only to logged-in users; others get a toast instead.
                    if (CacheUtil.isLogin())ActivityUtils.startActivity(SearchActivity::class.java)
                    else toast(this@MainActivity,"登录后使用该功能")
                }
            }
        }
        bindView.vpLayout.run {
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Keeps the title bar views and the bottom menu check in step when the page
                // changes by swiping. Pages 2 and 3 need login: without it the home item is
                // checked and login opens, but the pager itself stays on the selected page.
                override fun onPageSelected(position: Int) {
                    when(position){
                        0->{
                            if (!CacheUtil.isLogin()) bindView.tvMsgTip.gone()
                            else bindView.tvMsgTip.visible()
                            bindView.rvTitle.visible()
                            bindView.rlSearch.visible()
                            bindView.ivScan.visible()
                            bindView.bottomNavigation.menu.getItem(0).isChecked = true
                            // Delivered to every String subscriber registered with EventBus,
                            // including refresh here, which ignores it.
                            EventBus.getDefault().post("scroll_y")
                        }
                        1->{
                            bindView.rvTitle.gone()
                            bindView.tvMsgTip.gone()
                            bindView.rlSearch.visible()
                            bindView.ivScan.gone()
                            bindView.bottomNavigation.menu.getItem(1).isChecked = true
                        }
                        2->{
                            if (CacheUtil.isLogin()){
                                bindView.rvTitle.gone()
                                bindView.tvMsgTip.gone()
                                bindView.rlSearch.visible()
                                bindView.ivScan.gone()
                                bindView.bottomNavigation.menu.getItem(2).isChecked = true
                            }
                            else {
                                bindView.bottomNavigation.menu.getItem(0).isChecked = true
                                ActivityUtils.startActivity(LoginActivity::class.java)
                            }
                        }
                        3-> {
                            if (CacheUtil.isLogin()) {
                                // Page 3 checks the menu item at index 4, so menu indexes and page
                                // indexes do not match past page 2.
                                bindView.bottomNavigation.menu.getItem(4).isChecked = true
                                bindView.rvTitle.gone()
                            }
                            else {
                                bindView.bottomNavigation.menu.getItem(0).isChecked = true
                                ActivityUtils.startActivity(LoginActivity::class.java)
                            }
                        }
                    }
                    // Runs for every page, including the login-gated ones whose page change was
                    // not confirmed above.
                    this@MainActivity.setCurrentItem(position)
                }
            })
        }
        // Mirrors onPageSelected for taps, and a real page switch here also fires onPageSelected.
        // Returning true marks the tapped item as selected. For login-gated items without login,
        // home is re-checked inside a post so that check lands after the tapped item's selection.
        bindView.bottomNavigation.setOnNavigationItemSelectedListener {
            when(it.itemId){
                R.id.menu_home->{
                    bindView.vpLayout.setCurrentItem(0)
                    if (!CacheUtil.isLogin()) bindView.tvMsgTip.gone()
                    else bindView.tvMsgTip.visible()
                    bindView.rvTitle.visible()
                    bindView.rlSearch.visible()
                    bindView.ivScan.visible()
                }
                R.id.menu_course_sort->{
                    bindView.vpLayout.setCurrentItem(1)
                    bindView.rvTitle.gone()
                    bindView.tvMsgTip.gone()
                    bindView.rlSearch.visible()
                    bindView.ivScan.gone()
                }
                R.id.menu_online->{
                    if (CacheUtil.isLogin()) {
                        bindView.vpLayout.setCurrentItem(2)
                        bindView.rvTitle.gone()
                        bindView.tvMsgTip.gone()
                        bindView.rlSearch.visible()
                        bindView.ivScan.gone()
                    }
                    else {
                        ActivityUtils.startActivity(LoginActivity::class.java)
                        bindView.bottomNavigation.post {
                            bindView.bottomNavigation.menu.getItem(0).isChecked = true
                        }
                    }
                }
                R.id.menu_employment->{
                    bindView.vpLayout.setCurrentItem(3)
                    bindView.rvTitle.gone()
                }
                R.id.menu_mine->{
                    if (CacheUtil.isLogin()) {
                        bindView.vpLayout.setCurrentItem(4)
                        bindView.rvTitle.gone()
                    }
                    else {
                        ActivityUtils.startActivity(LoginActivity::class.java)
                        bindView.bottomNavigation.post {
                            bindView.bottomNavigation.menu.getItem(0).isChecked = true
                        }
                    }
                }
            }
            // Uses the page actually shown after any switch above, so the bars follow the visible
            // page even when a tap was refused.
            setCurrentItem(bindView.vpLayout.currentItem)
            return@setOnNavigationItemSelectedListener true
        }
    }

    /**
     * Only examScan results are acted on. The scanned exam point must lie within rangem of the
     * device's last known location, which DistanceUtil measures in metres, and the scanned
     * accountId must match the logged-in account. For example, with rangem 100 a distance of 150.3
     * shows 不在考试范围内 and stops.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == scanCode){
            // Any exception while parsing the scan or reading the bean's fields ends in the 数据解析失败
            // toast.
            try {
                // 考试扫描
                val fromJson = data?.getStringExtra("result_string")
                val bean = GsonUtils.fromJson(fromJson, PCScanBean::class.java)
                if (bean.scanType == "examScan"){
                    val distance = DistanceUtil.getDistance(
                        LatLng(bean.lat, bean.lot),
                        LatLng(LocationService.getLatitude(), LocationService.getLongitude())
                    )
                    val rangem = bean.rangem
                    if (distance > rangem){
                        toast(this, "不在考试范围内")
                        return
                    }
                    if (bean.accountId != CacheUtil.accountId) {
                        toast(this, "登录人不一致")
                        return
                    }
                    // 登陆扫描
                    viewModel.LoginPC(toBody(hashMapOf("str"
                        to data?.getStringExtra("result_string")!!)))
                }

            }catch (e:Exception){
                toast(this, "数据解析失败")
            }
        }
    }

    /**
     * Lays the content under a transparent status bar, then gives MineFragment.views a top margin
     * equal to the status bar height so that view stays below it.
     */
    private fun setMineStateBar(){
        val view = window.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        view?.apply {
            ViewCompat.setFitsSystemWindows(this, false)
            ViewCompat.requestApplyInsets(this)
        }
        window?.apply {
            decorView.systemUiVisibility = (0
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            statusBarColor = Color.TRANSPARENT
        }
        BarUtils.addMarginTopEqualStatusBarHeight(MineFragment.views)
    }

    /**
     * Clears the full-screen layout flags set by setMineStateBar and turns status-bar light mode
     * back on.
     */
    private fun setNormalBar(){
        val view = window.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        view?.apply {
            ViewCompat.setFitsSystemWindows(this, false)
            ViewCompat.requestApplyInsets(this)
        }
        window?.apply {
            decorView.systemUiVisibility = (0)
        }
        BarUtils.setStatusBarLightMode(this@MainActivity,true)
    }

    /**
     * Disposes any held subscription, releases the face SDK that initLicense set up, and removes
     * the EventBus registration made in processLogic.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        FaceSDKManager.getInstance().run { release() }
        EventBus.getDefault().unregister(this@MainActivity)
    }

    // 基础权限申请
    fun checkPermissions(){
        ExplainPermissionsUtil.requestPermissions(this, ExplainPermissionsUtil.Intercept.MEDIUM,
            object :Callback<Boolean>{
                override fun onCallback(granted: Boolean) {}
            },
            ExplainBean(
                "存储权限","我们需要存储权限，用于APP更新文件存储;",
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        )
    }

    /**
     * faceInit implements this; initLicense passes 0 on success and 1 on failure.
     */
    interface FaceInitListener{
        fun faceState(state:Int)
    }

    /**
     * Serves pages straight from fragmentList, so the page count equals the list size: four after
     * initFragment.
     */
    inner class MyViewPagerAdapter(fragmentManager: FragmentManager):FragmentPagerAdapter(fragmentManager,
        BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ){
        override fun getCount(): Int = fragmentList.size
        override fun getItem(position: Int): Fragment =fragmentList[position]
    }

    override fun getLayoutId(): Int = R.layout.activity_main
}
