/*
 * Static accessors over the default SPUtils preference store for the login session, tokens,
 * profile, supplier and chat credentials. Every getter reads the store on each call, so nothing is
 * held in memory. saveLoginSuccessData stores the tokens and sets is_login, and
 * saveCurrentUserDara stores the account and supplier fields. The three reset methods remove
 * overlapping sets of keys. Key strings must match exactly between the put and get methods.
 * isHarmonyOS uses reflection to detect the HarmonyOS brand.
 */
package com.jalvozo.smarttalent.util

import com.blankj.utilcode.util.SPUtils
import com.jalvozo.smarttalent.bean.LoginBean
import com.jalvozo.smarttalent.bean.MemberInfoBean

/**
 * 缓存类
 */
class CacheUtil {


    companion object {

        /**
         * Reads the key written by saveCurrentUserDara and returns an empty string when it is
         * absent.
         */
        val company: String
            get() = SPUtils.getInstance().getString("supplier_name", "")

        /**
         * Returns false when the key has never been written.
         */
        val apkDownloadSuccess: Boolean
            get() = SPUtils.getInstance().getBoolean("is_download_success", false)


        /**
         * 获得accountID
         */
        val accountId: String
            /**
             * The default getter name would be getAccountId(), which would clash on the JVM with
             * the function below, so the getter is renamed. Both return the same stored value.
             */
            @JvmName("accountIdValue")
            get() = SPUtils.getInstance().getString("accountid", "")

        fun getAccountId(): String = accountId

        /**
         * 保存accountID
         */
        fun putAccountId(accountId: String) {

            SPUtils.getInstance().put("accountid", accountId)
        }

        /**
         * Describe:保存登录账号
         */
        fun putLoginUserName(userName: String) {
            SPUtils.getInstance().put("user_name", userName)
        }

        /**
         * Describe: 保存登录密码
         */
        fun putLoginPassWord(passWord: String) {
            SPUtils.getInstance().put("pass_word", passWord)
        }

        /**
         * Describe: 获取登录账号
         */
        fun getUserName(): String {
            return SPUtils.getInstance().getString("user_name", "")
        }
        /**
         * Describe: 获取登录密码
         */
        fun getUserPassword(): String {
            return SPUtils.getInstance().getString("pass_word", "")
        }

        /**
         * 用户是否登录 true：已登录  false：未登录
         */
        val isLogin: Boolean
            /**
             * Renamed for the same reason as accountId: its default JVM getter would clash with
             * isLogin() below.
             */
            @JvmName("isLoginValue")
            get() = SPUtils.getInstance().getBoolean("is_login", false)

        fun isLogin(): Boolean = isLogin

        /**
         * 保存登录成功状态
         */
        fun putLoginState(loginFlag: Boolean) {
            SPUtils.getInstance().put("is_login", loginFlag)
        }

        fun getSupplierId(): String {
            // Unlike the other getters, this one passes no default, so an absent key gives
            // whatever this SPUtils overload returns.
            return SPUtils.getInstance().getString("supplier_id")
        }

        val supplierId: String
            /**
             * Renamed so the getter does not clash with getSupplierId() above; it just delegates
             * to it.
             */
            @JvmName("supplierIdValue")
            get() = getSupplierId()

        /**
         * 获取用户昵称
         */
        fun getNickName(): String {
            return SPUtils.getInstance().getString("user_nike_name", "")
        }

        /**
         * 保存用户昵称
         */
        fun putNickName(nickName: String) {
            SPUtils.getInstance().put("user_nike_name", nickName)
        }

        /**
         * 获取用户头像
         */
        fun getUserAvatar(): String {
            return SPUtils.getInstance().getString("user_photo", "")
        }

        /**
         * 保存用户头像
         */
        fun putUserAvatar(avatar: String) {
            SPUtils.getInstance().put("user_photo", avatar)
        }

        /**
         * 保存登录信息
         */
        fun saveLoginSuccessData(loginBean: LoginBean) {
            val bean = loginBean.data
            // The token is stored with the "Bearer " prefix already added, so readers can use it
            // directly as an HTTP Authorization value.
            SPUtils.getInstance().put("access_token", "Bearer " + bean.access_token)
            SPUtils.getInstance().put("refresh_token", bean.refresh_token)
            SPUtils.getInstance().put("expires_in", bean.expires_in)
            // expires_in is treated as seconds and turned into an absolute time in milliseconds.
            // For example, expires_in 7200 at time T stores T + 7,200,000.
            val tokenExpireTime = System.currentTimeMillis() + bean.expires_in * 1000
            SPUtils.getInstance().put("token_expires_in", tokenExpireTime)
            //保存登录状态
            putLoginState(true)
        }


        /**
         * The id goes through putAccountId, so it lands under the same "accountid" key that
         * getAccountId reads.
         */
        fun saveCurrentUserDara(data: MemberInfoBean.DataBean) {
            val id = data.id
            putAccountId(id)
            SPUtils.getInstance().put("supplier_name", data.supplierName)

            SPUtils.getInstance().put("supplier_id", data.supplierId)
        }

        /**
         * 环信
         */
        fun saveEaseUserName(userName: String) {
            SPUtils.getInstance().put("easeUserName", userName)

        }

        fun getEaseUserName(): String {
            return SPUtils.getInstance().getString("easeUserName", "")
        }

        fun saveEasePassWord(passWord: String) {
            SPUtils.getInstance().put("easePassword", passWord)
        }

        fun getEasePassWord(): String {
            return SPUtils.getInstance().getString("easePassword", "")
        }


        /**
         * 重置登录用户
         */
        fun resetUser() {
            // The widest reset: it also removes pass_word, supplier_id and supplier_name.
            // user_name, both ease keys, expires_in and token_expires_in are kept.
            val preferences = SPUtils.getInstance()
            preferences.remove("access_token")
            preferences.remove("refresh_token")
            preferences.remove("pass_word")
            preferences.remove("accountid")


            //用户是否实名 true：已实名 false：未实名
            preferences.remove("isIdentityState")
            //用户是否进行教育认证
            preferences.remove("isEducationState")
            //用户是否挂失证件
            preferences.remove("isLoseState")
            preferences.remove("user_photo")
            preferences.remove("user_nike_name")
            preferences.remove("user_phone_number")

            preferences.remove("is_login")
            preferences.remove("supplier_id")
            preferences.remove("supplier_name")
        }


        /**
         * Same as resetUser, except that pass_word, supplier_id and supplier_name are kept.
         */
        fun resetPasswordUser() {
            val preferences = SPUtils.getInstance()
            preferences.remove("access_token")
            preferences.remove("refresh_token")
            preferences.remove("accountid")


            //用户是否实名 true：已实名 false：未实名
            preferences.remove("isIdentityState")
            //用户是否进行教育认证
            preferences.remove("isEducationState")
            //用户是否挂失证件
            preferences.remove("isLoseState")
            preferences.remove("user_photo")
            preferences.remove("user_nike_name")
            preferences.remove("user_phone_number")

            preferences.remove("is_login")
        }


        /**
         * 登陆失败重置数据
         */
        fun loginFailResetUser() {
            // Removes exactly the same keys as resetPasswordUser.
            val preferences = SPUtils.getInstance()
            preferences.remove("access_token")
            preferences.remove("refresh_token")
            preferences.remove("accountid")

            //用户是否实名 true：已实名 false：未实名
            preferences.remove("isIdentityState")
            //用户是否进行教育认证
            preferences.remove("isEducationState")
            //用户是否挂失证件
            preferences.remove("isLoseState")
            preferences.remove("user_photo")
            preferences.remove("user_nike_name")
            preferences.remove("user_phone_number")

            preferences.remove("is_login")
        }

        /**
         * getOsBrand is called through reflection as a static method, so the receiver argument is
         * ignored. A missing class, a missing method or any other exception gives false, as does
         * any brand other than exactly "harmony".
         */
        fun isHarmonyOS(): Boolean {
            try {
                val buildExClass = Class.forName("com.huawei.system.BuildEx")
                val osBrand = buildExClass.getMethod("getOsBrand").invoke(buildExClass)
                return "harmony" == osBrand
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }
    }
}
