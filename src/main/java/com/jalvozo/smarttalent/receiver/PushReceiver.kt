/*
 * Handles JPush events. Registration and custom messages are rebroadcast as intents, and the other
 * callbacks mostly just log. Opening a notification routes the user to a screen chosen by the
 * "code" field nested inside the notification's extras. For "onlineClass" the handler inspects
 * ActivityUtils' activity list and then posts an EventBus string event, finishing non-main screens
 * first, or starts the main screen when only one activity exists. Any throwable during parsing or
 * launching is caught and logged, so a malformed notification does not escape this callback.
 */
package com.jalvozo.smarttalent.receiver

import android.content.Context
import android.content.Intent
import android.util.Log
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.blankj.utilcode.util.ActivityUtils
import com.jalvozo.smarttalent.ui.examination.MyExaminationActivity
import com.jalvozo.smarttalent.ui.internship.InternShipExamineActivity
import com.jalvozo.smarttalent.ui.internship.MyInternshipActivity
import com.jalvozo.smarttalent.ui.main.MainActivity
import com.jalvozo.smarttalent.ui.userinfo.AddHatFreePhotoActivity
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class PushReceiver : JPushMessageReceiver() {
    private val TAG = "PushMessageReceiver";

    override fun onRegister(context: Context, registrationId: String) {
        Log.e(TAG, "[onRegister] $registrationId");
        // The broadcast carries no extras; the registration ID only reaches the log.
        val msgIntent = Intent("com.jiguang.demo.register");
        context.sendBroadcast(msgIntent)
    }

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        Log.e(TAG, "[onMessage] $customMessage");
        val msgIntent = Intent("com.jiguang.demo.message");
        // The custom message text is passed on under the "msg" extra.
        msgIntent.putExtra("msg", customMessage.message);
        context.sendBroadcast(msgIntent)
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage) {
        Log.e(TAG, "[onNotifyMessageArrived] $message");
    }

    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage) {
        Log.e(TAG, "[onNotifyMessageDismiss] $message");
    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {

        Log.e(TAG, "[onNotifyMessageOpened] $message")
        try {
            // The extras are parsed twice: first the outer JSON, then its "extras" entry as its
            // own JSON object. A missing key or text that is not JSON throws into the catch below.
            val jpushObj = JSONObject(message.notificationExtras)
            //获取jpush后台传递的参数extras
            val json = jpushObj["extras"]
            val obj = JSONObject(json.toString())

            //获取json中某个key的值,这里的key就是后台传递参数的key例如JPushInterface.EXTRA_ALERT
            val code = obj.getString("code")

            // The code is also forwarded as an extra, so the opened screen can read it.
            val intent = Intent()
            intent.putExtra("code", code)
            when(code){

            "myInternship"->{
                intent.setClass(context,MyInternshipActivity::class.java)
            }
            "myExam"->{
                intent.setClass(context,MyExaminationActivity::class.java)
            }
            "myHome"->{
                intent.setClass(context,AddHatFreePhotoActivity::class.java)
            }
            "myReview"->{
                intent.setClass(context,InternShipExamineActivity::class.java)
            }
            "onlineClass"->{
                intent.setClass(context,MainActivity::class.java)
            }

        }
            // NEW_TASK is needed because the receiver's context is not an activity. CLEAR_TOP
            // removes any activities above an existing instance of the target in its task.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            if(code == "onlineClass"){
                // An empty activity list makes last() throw, which is handled by the catch below.
                val nowActivity = ActivityUtils.getActivityList().last().localClassName
                // With exactly two activities and the last one named like MainActivity, nothing is
                // started; only the "onlineClass" event is posted.
                if (nowActivity.contains("MainActivity") && ActivityUtils.getActivityList().size == 2){
                    EventBus.getDefault().post("onlineClass")
                }else{
                    // With a single activity, the intent starts MainActivity.
                    if (ActivityUtils.getActivityList().size == 1){
                        context.startActivity(intent)
                    }else{
                        // Otherwise every activity whose name contains neither "MainActivity" nor
                        // "JNotifyActivity" is finished, and then the event is posted.
                        for (act in ActivityUtils.getActivityList()){
                            if (!act.localClassName.contains("MainActivity") && !act.localClassName.contains("JNotifyActivity")){
                                act.finish()
                            }
                        }
                        EventBus.getDefault().post("onlineClass")
                    }
                }
            }else{
                context.startActivity(intent)
            }
        } catch (e: Throwable) {
            Log.e(TAG, "[onNotifyMessageOpened] could not open screen", e)

        }
    }

    override fun onMultiActionClicked(context: Context?, intent: Intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        // The double bang throws if the intent has no extras bundle; the action extra only selects
        // which message is logged.
        val nActionExtra = intent.extras!!.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra == "my_extra1") {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra == "my_extra2") {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra == "my_extra3") {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }


    override fun onConnected(context: Context?, isConnected: Boolean) {
        Log.e(TAG, "[onConnected] " + isConnected);

    }

    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage)
    }

    override fun onNotificationSettingsCheck(context: Context?, isOn: Boolean, source: Int) {
        // The superclass handler runs first, then the notification state and source are logged.
        super.onNotificationSettingsCheck(context, isOn, source)
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }


}
