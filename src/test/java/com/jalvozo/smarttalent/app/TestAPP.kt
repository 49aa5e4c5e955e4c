package com.jalvozo.smarttalent.app

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils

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
        Utils.init(this)
        SPUtils.getInstance().clear()
        super.onCreate()
    }
}
