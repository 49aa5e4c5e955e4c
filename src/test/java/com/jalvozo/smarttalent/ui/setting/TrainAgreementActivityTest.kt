/*
 * Runs the training agreement screens against the test backend. The signed-in list opens its only
 * row into the annex screen, passing the student and relation ids. A local file is then picked and
 * uploaded, and the same annex is deleted in edit mode. Each backend change is checked twice: on
 * screen through the annex list's item count, and in the server's agreementFiles list, which is
 * read while holding the server lock.
 */
package com.jalvozo.smarttalent.ui.setting

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import backend.BackendServer
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.TestBackend
import com.jalvozo.smarttalent.idleUntil
import com.jalvozo.smarttalent.signIn
import com.jalvozo.smarttalent.tap
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrainAgreementActivityTest {
    @Test
    fun anAnnexIsAddedToAClassAgreementThenDeletedInEditMode() {
        val server = TestBackend.server
        signIn()
        val list = Robolectric.buildActivity(TrainAgreementActivity::class.java).setup().get()
        val row = list.bindView.rvSchoolAgreement.itemAt(0)
        assertEquals(1, list.bindView.rvSchoolAgreement.adapter!!.itemCount) // the learnership class is left out
        assertEquals("家政服务员培训班", row.findViewById<TextView>(R.id.tv_agre_class).text.toString())
        // Clears earlier recorded starts, so awaitStarted returns the screen opened by this click
        // and not one left from sign-in.
        clearStarted()
        row.performClick()
        val open = awaitStarted()
        assertEquals("8001", open.getStringExtra("studentId"))
        assertEquals("8101", open.getStringExtra("Id"))

        val a = Robolectric.buildActivity(AgreementAnnexActivity::class.java, open).setup().get()
        val annexes = a.bindView.rvAgreementList
        annexes.itemAt(0)
        // This baseline count is used for the upload and for the delete: the row added by the
        // upload sits at index count, and deleting it must return the list to count rows.
        val count = annexes.adapter!!.itemCount
        tap(a.bindView.tvAddAgreement)
        // Tapping add opens a popup; its tv_local entry leads to a GET_CONTENT chooser started for
        // a result.
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<TextView>(R.id.tv_local).performClick()
        val chooser = shadowOf(a).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.action)
        // The test writes four bytes to a cache file. The same bytes must later come back from the
        // stored fileUrl.
        val file = File(a.cacheDir, "annex.pdf").apply { writeBytes(byteArrayOf(37, 80, 68, 70)) }
        // Answering the chooser with RESULT_OK and the file's Uri stands in for the user picking
        // it.
        shadowOf(a).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idleUntil { annexes.adapter!!.itemCount == count + 1 }
        // The last entry is taken to be the new annex. The server is locked because its lists are
        // also changed while serving the screen's requests.
        val added = synchronized(server) { server.list("agreementFiles").last().asJsonObject }
        // The backend record keeps the name without its extension, while the row below shows
        // annex.pdf.
        assertEquals("annex", added["fileName"].asString)
        assertEquals("8101", added["studentRelateId"].asString)
        assertArrayEquals(file.readBytes(), URL(added["fileUrl"].asString).readBytes())
        assertEquals("annex.pdf", annexes.itemAt(count).findViewById<TextView>(R.id.tv_agreement_name).text.toString())

        // tv_Right puts the list into edit mode. The new row's rv_btn then selects it for
        // btnDelete.
        a.findViewById<TextView>(R.id.tv_Right).performClick()
        annexes.itemAt(count).findViewById<TextView>(R.id.rv_btn).performClick()
        tap(a.bindView.btnDelete)
        idleUntil { annexes.adapter!!.itemCount == count }
        // The annex counts as deleted only if no agreementFiles entry still has its id.
        assertNull(synchronized(server) { BackendServer.find(server.list("agreementFiles"), "id", added["id"].asString) })
    }
}
