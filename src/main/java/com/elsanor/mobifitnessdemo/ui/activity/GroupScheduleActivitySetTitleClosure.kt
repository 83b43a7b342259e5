/*
 * Acts as a mutable property reference to a GroupScheduleActivity's toolbarTitle, reading and
 * writing the field through the activity held as receiver.
 */
package com.elsanor.mobifitnessdemo.ui.activity

import android.widget.TextView
import kotlin.jvm.internal.MutablePropertyReference0Impl

class GroupScheduleActivitySetTitleClosure(activity: GroupScheduleActivity) :
    MutablePropertyReference0Impl(activity, GroupScheduleActivity::class.java, "toolbarTitle", "getToolbarTitle()Landroid/widget/TextView;", 0) {
    override fun get(): Any? = (receiver as GroupScheduleActivity).toolbarTitle
    /**
     * A value that is not a TextView fails the cast.
     */
    override fun set(value: Any?) { (receiver as GroupScheduleActivity).toolbarTitle = value as TextView }
}
