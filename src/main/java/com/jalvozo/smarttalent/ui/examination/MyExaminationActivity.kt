/*
 * Shows three exam-list pages in a tabbed ViewPager and reloads a page's data whenever its tab is
 * selected. At startup it also asks for camera, location and storage permissions. Pages are
 * created lazily and reuse fragments the FragmentManager restored. The adapter reads the pages
 * from a list in the companion object, which initTab must fill before the adapter is set.
 * Face-capture results arriving in onActivityResult go to the first page.
 */
package com.jalvozo.smarttalent.ui.examination

import android.Manifest
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.jalvozo.explainpermissionsutil.Callback
import com.jalvozo.explainpermissionsutil.ExplainBean
import com.jalvozo.explainpermissionsutil.ExplainPermissionsUtil
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.baiduface.FaceConfig
import com.jalvozo.smarttalent.baiduface.FaceLivenessExpActivity
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.databinding.ActivityMyExaminationBinding
import com.jalvozo.smarttalent.service.LocationService

class MyExaminationActivity : BaseActivity<ExaminationVM, ActivityMyExaminationBinding>() {
    private val fragment1 by lazy { findPage(0) }
    private val fragment2 by lazy { findPage(1) }
    private val fragment3 by lazy { findPage(2) }

    // Reuses a page the FragmentPagerAdapter restored after recreation, if present.
    private fun findPage(position: Int): MyExamListFragment {
        // This matches the tag FragmentPagerAdapter gives the fragments it adds, built from the
        // container id and the default item id (the position). For example, page 2 is found as
        // "android:switcher:<pager id>:2".
        val tag = "android:switcher:${bindView.examVp.id}:$position"
        return supportFragmentManager.findFragmentByTag(tag) as? MyExamListFragment
            ?: MyExamListFragment.getInstance(position)
    }

    override fun processLogic() {
        initTab()
        FaceConfig.closeSound()
        checkPermissions()
    }

    private fun initTab() {
        // The list lives in the companion, so every instance of this activity shares it. Each call
        // replaces it, and the adapter always reads the list set most recently.
        fragments = ArrayList()
        fragments?.add(fragment1)
        fragments?.add(fragment2)
        fragments?.add(fragment3)
        bindView.examVp.currentItem = 0
        // With only three pages, a limit of 3 keeps every page attached, so the fragment
        // references used below stay live.
        bindView.examVp.offscreenPageLimit = 3
        bindView.tab.setupWithViewPager(bindView.examVp)
        // Behavior 0 is FragmentPagerAdapter's legacy setUserVisibleHint mode rather than
        // resume-only-current.
        bindView.examVp.adapter = MyViewPageAdapter(
            supportFragmentManager,
            0
        )

        bindView.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Matching is done on the tab text, which comes from titles via getPageTitle.
                    // If a title changes without these literals changing too, that page silently
                    // stops refreshing.
                    when (it.text) {
                        "待考核" -> {
                            fragment1.reData()
                        }
                        "已完成" -> {
                            fragment2.reData()
                        }
                        "已过期" -> {
                            fragment3.reData()
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })


    }


    override fun getLayoutId(): Int {
        return R.layout.activity_my_examination
    }

    companion object {
        private var fragments: MutableList<Fragment>? = null
        private var titles: Array<String> = arrayOf("待考核", "已完成", "已过期")
    }

    class MyViewPageAdapter(fragmentManager: FragmentManager, behavior: Int) :
        FragmentPagerAdapter(fragmentManager, behavior) {
        override fun getItem(position: Int): Fragment {
            // The !! throws if fragments was never set, so the adapter must not be queried before
            // initTab runs.
            return fragments?.get(position)!!
        }

        override fun getCount(): Int {
            return fragments?.size!!
        }


        override fun getPageTitle(position: Int): CharSequence? {
            // Indexed by page position, so titles needs at least as many entries as fragments.
            return titles[position]
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // captured face image is handed to the pending-exam list
        if (requestCode == MyExamListFragment.EXAM_FACE_RECODE && resultCode == FaceLivenessExpActivity.FACE_RESULT) {
            data?.getStringExtra("filePath")?.let {
                fragment1.checkFace(path = it)
            }
        }
    }

    fun checkPermissions() {
        ExplainPermissionsUtil.requestPermissions(
            this, ExplainPermissionsUtil.Intercept.MEDIUM,
            object : Callback<Boolean> {
                override fun onCallback(granted: Boolean) {
                    // Location is refreshed whether or not the permissions were granted, because
                    // the granted flag is ignored.
                    LocationService.refreshLocation()
                }
            },
            ExplainBean(
                "相机权限",
                "我们需要相机权限，用于实人实训学习过程人脸对比;",
                Manifest.permission.CAMERA
            ),
            ExplainBean(
                "位置信息权限",
                "我们需要访问您的位置，用于实人实训过程考试地点定位;",
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            ExplainBean(
                "存储权限",
                "我们需要存储权限，用于实人实训学习过程人脸对比文件存储;",
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
    }
}
