/*
 * Exposes the activity's dialog field as a mutable property reference whose getter and setter read
 * and write it on the receiver.
 */
package com.jalvozo.smarttalent.ui.online.course

import com.jalvozo.smarttalent.widget.CustomProgress
import kotlin.jvm.internal.MutablePropertyReference0Impl

// Property reference to the activity's loading dialog
class HideLoadingDialogProperty(activity: OnLineCourseDetailsActivity) :
    MutablePropertyReference0Impl(
        activity,
        OnLineCourseDetailsActivity::class.java,
        "dialog",
        "getDialog()Lcom/jalvozo/smarttalent/widget/CustomProgress;",
        0
    ) {
    override fun get(): Any? {
        return (receiver as OnLineCourseDetailsActivity).dialog
    }

    /**
     * The cast throws on null or on any value that is not a CustomProgress, and the receiver must
     * be an OnLineCourseDetailsActivity.
     */
    override fun set(value: Any?) {
        (receiver as OnLineCourseDetailsActivity).dialog = value as CustomProgress
    }
}
