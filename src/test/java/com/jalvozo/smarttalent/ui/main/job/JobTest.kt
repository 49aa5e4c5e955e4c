/*
 * Tests the job area against TestBackend's seeded data: a post's detail screen, résumé delivery
 * for a guest and then a signed-in user, a company card's detail screen, and the post list's
 * filters through MainVM. openPost takes the first popular-post id from the seeded home content
 * and builds JobPostContentActivity with it, waiting until the post name is filled. deliveries
 * counts stored delivery records for a post. That count shows that a guest's tap and a repeated
 * delivery add nothing.
 */
package com.jalvozo.smarttalent.ui.main.job

import android.content.Intent
import com.jalvozo.smarttalent.TestBackend
import com.jalvozo.smarttalent.bean.JobCompanyListBean
import com.jalvozo.smarttalent.idleUntil
import com.jalvozo.smarttalent.signIn
import com.jalvozo.smarttalent.stored
import com.jalvozo.smarttalent.tap
import com.jalvozo.smarttalent.lastToast
import com.jalvozo.smarttalent.ui.login.LoginActivity
import com.jalvozo.smarttalent.ui.main.MainVM
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JobTest {
    private val server = TestBackend.server

    /**
     * Counts the stored jobDeliveries entries whose erecruitmentId matches, so each repeat
     * delivery of one post would add to the count.
     */
    private fun deliveries(post: String) = stored("jobDeliveries", "erecruitmentId" to post).size

    /** The post screen as the home page's popular-job section opens it. */
    private fun openPost(): JobPostContentActivity {
        // Reads the seeded database directly, so the id follows whichever post comes first under
        // hot_post.
        val id = server.db.getAsJsonObject("homeContent").getAsJsonArray("hot_post")[0].asJsonObject["id"].asString
        val post = Robolectric.buildActivity(JobPostContentActivity::class.java, Intent().putExtra("id", id)).setup().get()
        idleUntil { post.bindView.tvJobPostName.text.isNotEmpty() }
        return post
    }

    @Test
    fun aJobPostShowsItsDetailsAndTakesTheRésuméOnceLoggedIn() {
        val guest = openPost()
        val b = guest.bindView
        assertEquals("维修电工", b.tvJobPostName.text.toString())
        assertEquals("6 - 9K", b.tvJobSalary.text.toString())
        assertEquals("示范机电有限公司", b.tvJobPostWorkName.text.toString())
        assertEquals("岗位职责:\n负责厂区电气设备的日常维护与检修。", b.tvJobPostDuty.text.toString())
        assertEquals("广州市", b.tvAddress.text.toString())
        tap(b.btnDelivery)
        // A guest's delivery tap starts the login screen instead of sending anything.
        assertEquals(LoginActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        // Post 6001 is the first popular post, so zero records proves the guest's tap stored
        // nothing.
        assertEquals(0, deliveries("6001"))

        signIn()
        val post = openPost()
        val sent = post.viewModel.isSendResumeLiveData
        // The button's label depends on whether the résumé was already sent, so the test waits for
        // that answer before reading the label.
        idleUntil { sent.value != null }
        assertEquals("投递简历", post.bindView.btnDelivery.text.toString())
        tap(post.bindView.btnDelivery)
        idleUntil { lastToast() == "投递成功" }
        // last() is the entry this delivery just added, and userId 10001 is the signed-in account.
        val saved = server.db.getAsJsonArray("jobDeliveries").last().asJsonObject
        assertEquals("维修电工", saved["deliveryPost"].asString)
        assertEquals("10001", saved["userId"].asString)

        val again = openPost()
        // A new screen for the same post reads the already-delivered state back from the backend.
        idleUntil { again.bindView.btnDelivery.text == "已投递,请等待反馈" }
        tap(again.bindView.btnDelivery)
        idleUntil { lastToast() == "您已投递过该职位" }
        // There is still one record, because the second tap was refused with a toast.
        assertEquals(1, deliveries("6001"))
    }

    @Test
    fun aCompanyCardOpensTheCompanyDetail() {
        val vm = MainVM()
        // Asks for page 1 of the companies in one city. The seeded data gives a single card, and
        // single() enforces that.
        vm.jobGerCompany("1", "广州市")
        idleUntil { vm.jobCompanyListLiveData.value != null }
        val card: JobCompanyListBean.DataBean.RecordsBean = vm.jobCompanyListLiveData.value!!.data.records.single()
        assertEquals("2", card.heatPosition)
        // The list's own bean is handed over whole as the data extra.
        val company = Robolectric.buildActivity(JobCompanyContentActivity::class.java, Intent().putExtra("data", card)).setup().get()
        val b = company.bindView
        assertEquals("示范机电有限公司", b.tvCompanyName.text.toString())
        assertEquals("广州市天河区科韵路1号", b.tvCompanyAddress.text.toString())
        assertEquals("从事机电设备安装与维修，长期招聘技术工人。", b.tvCompanyIntroduce.text.toString())
    }

    @Test
    fun theJobListAnswersTheFilters() {
        val vm = MainVM()
        fun ids(education: String, start: String, end: String, type: String, city: String = "广州市"): List<String> {
            // Clearing the value first means the wait below can only end on this query's answer,
            // not the previous one.
            vm.jobPostListLiveData.value = null
            vm.queryJobPost("1", education, start, end, "", city, type)
            idleUntil { vm.jobPostListLiveData.value != null }
            return vm.jobPostListLiveData.value!!.data.records.map { it.id }
        }
        assertEquals(listOf("6001", "6002"), ids("", "", "", ""))
        // A start of 3 and an end of 5 keep only 6002, and education together with job type keeps
        // only 6001. Another city gives no posts at all.
        assertEquals(listOf("6002"), ids("", "3", "5", ""))
        assertEquals(listOf("6001"), ids("中专", "", "", "全职"))
        assertEquals(emptyList<String>(), ids("", "", "", "", "北京市"))
    }
}
