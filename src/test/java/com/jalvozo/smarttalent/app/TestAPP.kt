package com.jalvozo.smarttalent.app

import android.os.Looper
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.service.LocationService
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * Robolectric's application for the tests (it takes Test + the manifest's application class): the
 * utility library keeps its app and preferences in statics, so each test starts it anew, as a
 * fresh install would; the device stand-ins' settings (position, scanned picture, video length)
 * go back to their defaults.
 */
class TestAPP : APP() {
    override fun onCreate() {
        System.getProperties().stringPropertyNames()
            .filter { it.startsWith("location.") || it == "scan.image" || it == "video.durationMs" }
            .forEach { System.clearProperty(it) }
        LocationService.refreshLocation() // the location service keeps the last position it was told
        Utils.init(this)
        SPUtils.getInstance().clear()
        super.onCreate()
    }

    /**
     * Robolectric calls this as a test ends. Answers still on their way would reach the next test's
     * main thread before its application exists, so they are let in here, while this one stands.
     */
    override fun onTerminate() {
        if (System.getProperty("smarttalent.baseUrl") != null) {
            val client = (RetrofitManager::class.java.getDeclaredField("retrofit").apply { isAccessible = true }
                .get(null) as Retrofit).callFactory() as OkHttpClient
            val end = System.currentTimeMillis() + 10000
            var quietTurns = 0
            while (quietTurns < 5 && System.currentTimeMillis() < end) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
                if (client.dispatcher.runningCallsCount() == 0) quietTurns++ else quietTurns = 0
            }
        }
        super.onTerminate()
    }
}
