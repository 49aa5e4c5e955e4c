package unnamed

import com.jalvozo.smarttalent.util.LogUtils

/**
 * Logs msg at error level, e.g. logE(list.size).
 */
fun logE(msg: Any?) {
    LogUtils.logE(msg.toString())
}

/**
 * Logs the receiver at error level, e.g. "text".logE().
 */
@JvmName("logEReceiver")
fun Any?.logE() {
    logE(this)
}
