/*
 * Runs repository requests on the given coroutine scope, with the work on the IO dispatcher and
 * any failure mapped to an ApiException. launch ties block, success and error together, and
 * getApiException turns thrown exceptions into message and code pairs. Each failure goes to the
 * optional error callback, then a toast, then errorLiveData, in that order.
 */
package com.jalvozo.smarttalent.base

import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonSyntaxException
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.http.ApiException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import retrofit2.HttpException

open class BaseRepository(
    private val coroutineScope: CoroutineScope,
    internal val errorLiveData: MutableLiveData<ApiException>
) {

    /**
     * [block] 请求回调，在IO线程执行，返回结果交给[success]
     * [success] 数据请求成功后回调此方法，已进行线程切换无需处理
     * [error] 数据请求失败后回调此方法，随后提示错误并通过errorLiveData发出
     */
    protected fun <T> launch(
        block: suspend () -> T,
        success: suspend (T) -> Unit,
        error: (suspend (ApiException) -> Unit)? = null
    ): Job {
        return coroutineScope.launch {
            // runCatching also catches cancellation; onFailure rethrows it so the job ends as
            // cancelled.
            runCatching {
                // Only block moves to IO; success and error run back on the scope's own
                // dispatcher.
                withContext(Dispatchers.IO) {
                    block()
                }
            }.onSuccess { success(it) }
                .onFailure {
                    if (it is CancellationException) throw it
                    it.printStackTrace()
                    with(getApiException(it)) {
                        error?.invoke(this)
                        toast(errorMessage)
                        // The LiveData value setter must be called on the main thread, so the
                        // scope must dispatch there.
                        errorLiveData.value = this
                    }
                }
        }
    }

    internal fun getApiException(e: Throwable): ApiException {
        // Network and parse failures map to fixed messages with code -100 or -10, while HTTP
        // errors carry their status, so a 404 gives "http code 404" with code 404.
        return when (e) {
            is UnknownHostException -> ApiException("网络异常", -100)
            is JSONException -> ApiException("数据异常", -100)
            is SocketTimeoutException -> ApiException("连接超时", -100)
            is ConnectException -> ApiException("连接错误", -100)
            is HttpException -> ApiException("http code ${e.code()}", e.code())
            is ApiException -> e
            is CancellationException -> ApiException("", -10)
            is JsonSyntaxException -> ApiException("解析错误", -10)
            else -> {
                ApiException("未知错误", -100)
            }
        }
    }
}
