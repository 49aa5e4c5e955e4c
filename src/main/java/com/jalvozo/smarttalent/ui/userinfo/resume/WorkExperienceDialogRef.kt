/*
 * Property reference to the activity's dialog field: get reads the receiver's current PopupWindow,
 * and set casts the given value to PopupWindow and assigns it.
 */
package com.jalvozo.smarttalent.ui.userinfo.resume

import android.widget.PopupWindow
import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class WorkExperienceDialogRef(activity: WorkExperienceActivity) :
    MutablePropertyReference0Impl(
        activity, WorkExperienceActivity::class.java, "dialog",
        "getDialog()Landroid/widget/PopupWindow;", 0
    ) {

    override fun get(): Any? {
        return ((this.receiver) as WorkExperienceActivity).dialog
    }

    override fun set(value: Any?) {
        ((this.receiver) as WorkExperienceActivity).dialog = value as PopupWindow
    }
}
