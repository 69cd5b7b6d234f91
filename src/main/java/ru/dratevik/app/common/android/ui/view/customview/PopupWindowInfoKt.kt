/*
 * Finds the Activity behind a Context and shows a description in a PopupWindowInfo placed 4dp
 * above the calling view, with its arrow aimed at that view.
 */
@file:JvmName("PopupWindowInfoKt")

package ru.dratevik.app.common.android.ui.view.customview

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ru.dratevik.app.common.android.framework.dpToPx
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.UnitUtils

fun Context.findActivity(): Activity? {
    var currentContext = this
    // Unwraps ContextWrapper layers until an Activity is found; any other kind of context ends the
    // walk with null.
    do when (currentContext) { is Activity -> return currentContext; is ContextWrapper -> currentContext = currentContext.baseContext; else -> return null } while (true)
}

fun View.showInfo(
    description: String,
    width: Int? = null,
    placeBelowIfEnoughSpace: Boolean = true
) {
    val contentView = LayoutInflater.from(context).inflate(R.layout.popup_window_action, null)
    // An explicit width is used as given; otherwise placeBelowIfEnoughSpace picks 256dp when true
    // and 224dp when false.
    val popup = PopupWindowInfo(
        contentView = contentView,
        width = width ?: (
            if(placeBelowIfEnoughSpace) 256f else 224f
        ).dpToPx(context),
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    ).apply {
        setBackgroundDrawable(null)
        isOutsideTouchable = true
    }
    contentView.findViewById<TextView>(R.id.action_info)!!.apply {
        text = description
    }
    context.findActivity()?.run {
        val intArray = IntArray(2).apply { getLocationOnScreen(this) }
        // Decor height minus the view's top on screen, used as a bottom-gravity offset, puts the
        // popup's bottom at the view's top, before the 4dp gap is added.
        val y = (this@showInfo.context.findActivity()!!.window.decorView.height - intArray[1])
        popup.showAtAnchor(this@showInfo, yOffset = y + UnitUtils.dpToPx(4, this@showInfo.context))
    }
}
