/*
 * Exposes the activity's businessId field as a mutable property reference, reading and writing it
 * on the receiver.
 */
package com.jalvozo.smarttalent.ui.online.course

import kotlin.jvm.internal.MutablePropertyReference0Impl

// Property reference to the activity's business id
class InitVpBusinessIdProperty(activity: OnLineCourseDetailsActivity) :
    MutablePropertyReference0Impl(
        activity,
        OnLineCourseDetailsActivity::class.java,
        "businessId",
        "getBusinessId()Ljava/lang/String;",
        0
    ) {
    override fun get(): Any? {
        return (receiver as OnLineCourseDetailsActivity).businessId
    }

    /**
     * The cast throws on null or on a non-String value.
     */
    override fun set(value: Any?) {
        (receiver as OnLineCourseDetailsActivity).businessId = value as String
    }
}
