/*
 * Caches one Retrofit service proxy per interface class in a concurrent map. All proxies come from
 * a single Retrofit instance that is built when the companion object first initializes.
 */
package com.jalvozo.smarttalent.http

import retrofit2.Retrofit
import java.util.concurrent.ConcurrentHashMap

class RetrofitManager {
    companion object {

        private val map: MutableMap<Class<*>, Any> = ConcurrentHashMap()
        private val retrofit: Retrofit = RetrofitFactory.factory()

        /**
         * 获取对应的Service
         *
         * @param apiClass Service 的 class
         * @param <T>     Service 的类型
         * @return Service
         */
        fun <T : Any> getApiService(apiClass: Class<T>): T {
            return getService(apiClass)
        }

        private fun <T : Any> getService(apiClass: Class<T>): T {
            val kClass = apiClass
            val service: Any
            // The map is checked outside the lock and again inside it. A thread that loses the
            // race still creates and returns its own proxy, while the map keeps the first one
            // stored.
            if (null == map[kClass]) {
                synchronized(RetrofitManager::class.java) {
                    service = retrofit.create(apiClass)
                    if (null == map[kClass])
                        map[kClass] = service
                }
            } else {
                service = map[kClass] as T
            }
            return service as T
        }
    }
}
