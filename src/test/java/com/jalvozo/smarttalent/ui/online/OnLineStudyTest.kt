package com.jalvozo.smarttalent.ui.online

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.TestBackend
import com.jalvozo.smarttalent.activity.CourseWareWebActivity
import com.jalvozo.smarttalent.activity.ScanActivity
import com.jalvozo.smarttalent.back
import com.jalvozo.smarttalent.idleUntil
import com.jalvozo.smarttalent.nextForResult
import com.jalvozo.smarttalent.runForResult
import com.jalvozo.smarttalent.signIn
import com.jalvozo.smarttalent.tap
import com.jalvozo.smarttalent.ui.main.MainActivity
import com.jalvozo.smarttalent.ui.main.OnLineStudyFragment
import com.jalvozo.smarttalent.ui.online.class_.OnLineClassDetailsActivity
import com.jalvozo.smarttalent.ui.online.course.OnLineCourseDetailsActivity
import com.jalvozo.smarttalent.ui.purchase.CreateOrderActivity
import com.jalvozo.smarttalent.util.CacheUtil
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class OnLineStudyTest {
    @Before
    fun setUp() = onlineSetUp()

    @Test
    fun myClassesOpenTheClassPageOnceThePhotoIsInAndASuspendedClassOnlyExplains() {
        val main = onlineStudyPage()
        val tasks = child<TaskFragment>(main).bindView.rvOnlineTask
        // the seeded student has no photo yet (MainActivity stores that)
        idleUntil { SPUtils.getInstance().getString("is_up_photo_state") == "未上传" }
        tapRow(tasks) { text(it, R.id.tv_supplier) == "茶艺师培训班" }
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.contains("免冠照采集"))
        assertEquals(null, shadowOf(main).nextStartedActivity)
        SPUtils.getInstance().put("is_up_photo_state", "已上传") // as the photo screen stores it
        tapRow(tasks) { text(it, R.id.tv_supplier) == "茶艺师培训班" }
        val started = shadowOf(main).nextStartedActivity
        assertEquals(OnLineClassDetailsActivity::class.java.name, started.component!!.className)
        assertEquals(listOf("5003", "8001", "0"), listOf("classId", "id", "state").map { started.getStringExtra(it) })
        assertEquals("3课时", text(tasks.findViewHolderForAdapterPosition(0)!!.itemView, R.id.tv_teacher_info))

        tapRow(tasks) { text(it, R.id.tv_supplier) == "中式烹调师培训班" }
        assertEquals("班级停课", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun boughtCoursesAndClassesOpenTheirPages() {
        val main = onlineStudyPage()
        val bought = child<PurchaseCourseFragment>(main).bindView.rvUserCourse
        tapRow(bought) { text(it, R.id.tv_supplier) == "茶艺师培训班" }
        var started = shadowOf(main).nextStartedActivity
        assertEquals(OnLineClassDetailsActivity::class.java.name, started.component!!.className)
        assertEquals(listOf("5003", "5003", "3"), listOf("classId", "id", "state").map { started.getStringExtra(it) })

        tapRow(bought) { text(it, R.id.tv_supplier) == "育婴员实务" }
        started = shadowOf(main).nextStartedActivity
        assertEquals(OnLineCourseDetailsActivity::class.java.name, started.component!!.className)
        assertEquals(listOf("9001", "4002", "4002", "3", "-1"), listOf("id", "businessId", "spreadId", "state", "classId").map { started.getStringExtra(it) })

        tapRow(bought) { text(it, R.id.tv_supplier) == "插花艺术" }
        assertEquals("课程已下架", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }
}

// ---- helpers of this area's tests ------------------------------------------------------------

private val runtimeKeys = listOf("onlineRecords", "exerciseResults", "evaluations", "offlineSigns")

/** Signed in as the seeded student (or not), with joins and purchases as seeded, no study records, camera and storage granted. */
internal fun onlineSetUp(signedIn: Boolean = true) {
    if (signedIn) signIn()
    TestBackend.reseed("classStudents", "spreadUsers", "onlineClasses")
    val s = TestBackend.server
    synchronized(s) { for (key in runtimeKeys) s.db.remove(key) }
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    System.setProperty("video.durationMs", "4000")
}

/** The main screen on its online-study tab. */
internal fun onlineStudyPage(): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    main.bindView.bottomNavigation.selectedItemId = R.id.menu_online
    return main
}

internal inline fun <reified F : Fragment> child(main: MainActivity): F =
    main.supportFragmentManager.fragments.filterIsInstance<OnLineStudyFragment>().first()
        .childFragmentManager.fragments.filterIsInstance<F>().first()

/** The fragment of this kind the page shows now (earlier rounds stay detached). */
internal inline fun <reified F : Fragment> shown(page: FragmentActivity): F? =
    page.supportFragmentManager.fragments.filterIsInstance<F>().lastOrNull { it.isAdded && !it.isDetached }

internal fun text(row: View, id: Int) = row.findViewById<TextView>(id)?.text?.toString()

/** Scrolls until a row that matches is laid out, then clicks it. */
internal fun tapRow(list: RecyclerView, match: (View) -> Boolean) {
    var row: View? = null
    var next = 0
    idleUntil {
        val n = list.adapter?.itemCount ?: 0
        row = (0 until n).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }.firstOrNull(match)
        if (row == null && n > 0) list.scrollToPosition(next++ % n)
        row != null
    }
    row!!.performClick()
}

/** Clicks item [item] of chapter [chapter] of a catalogue once it shows and [ready] holds for its row. */
internal fun tapWare(list: RecyclerView, chapter: Int, item: Int, ready: () -> Boolean = { true }) {
    var row: View? = null
    idleUntil {
        row = list.findViewHolderForAdapterPosition(chapter)?.itemView?.findViewById<RecyclerView>(R.id.rvChildContent)
            ?.findViewHolderForAdapterPosition(item)?.itemView
        row != null && ready()
    }
    row!!.performClick()
}

/** The next screen the page started, if of this class; earlier ones are dropped. */
internal fun nextStarted(page: Activity, cls: Class<*>): Intent? {
    val s = shadowOf(page)
    while (s.peekNextStartedActivity()?.let { it.component?.className != cls.name } == true) s.nextStartedActivity
    return s.peekNextStartedActivity()
}

/** Reads the document [doc] that the page opened for its minimum time, submits it and hands the result back. */
internal fun readDocument(page: Activity, doc: Intent) {
    val reader = Robolectric.buildActivity(CourseWareWebActivity::class.java, Intent(doc)).setup().get()
    idleUntil { reader.bindView.btnComplete.text == "完成阅读" }
    tap(reader.bindView.btnComplete)
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick() // 提交
    back(page, reader)
}

/**
 * Pays by balance for what the page put on sale: the signed-in account gets a balance that covers it, the order
 * screen the page opened pays and hands its result back. Returns the order screen's intent.
 */
internal fun buyByBalance(page: Activity): Intent {
    synchronized(TestBackend.server) { TestBackend.server.account(CacheUtil.getAccountId()).addProperty("balance", 1000) }
    idleUntil { nextForResult(page, CreateOrderActivity::class.java) != null }
    val intent = shadowOf(page).nextStartedActivityForResult.intent
    val order = Robolectric.buildActivity(CreateOrderActivity::class.java, Intent(intent)).setup().get()
    idleUntil { order.bindView.tvPayQuantity.text.isNotEmpty() }
    tap(order.bindView.btnPay)
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_go_setinng).performClick()
    back(page, order)
    return intent
}

/** The scanner reads a picture of this QR text. */
internal fun scan(page: Activity, text: String) {
    val m = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8"))
    val img = BufferedImage(m.width, m.height, BufferedImage.TYPE_INT_RGB)
    for (x in 0 until m.width) for (y in 0 until m.height) img.setRGB(x, y, if (m[x, y]) 0 else 0xFFFFFF)
    val file = File.createTempFile("scan", ".png").apply { deleteOnExit() }
    ImageIO.write(img, "png", file)
    System.setProperty("scan.image", file.path)
    runForResult(page, ScanActivity::class.java)
}

/** The text of the QR code an image view shows. */
internal fun readQr(view: ImageView): String = com.jalvozo.smarttalent.readQr((view.drawable as BitmapDrawable).bitmap)

/** Opens a screen's title-bar menu and picks an entry. */
internal fun menu(titleBar: View, entry: Int) {
    titleBar.findViewById<View>(R.id.imgRight).performClick()
    shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(entry).performClick()
}

internal fun intentFor(cls: Class<out Activity>, vararg extras: Pair<String, String>): Intent =
    Intent(RuntimeEnvironment.getApplication(), cls).apply { extras.forEach { putExtra(it.first, it.second) } }
