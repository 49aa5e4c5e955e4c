package com.jalvozo.smarttalent.service

import cn.jpush.android.service.JCommonService

/**
 * 推送Service
 */
class PushService : JCommonService()
