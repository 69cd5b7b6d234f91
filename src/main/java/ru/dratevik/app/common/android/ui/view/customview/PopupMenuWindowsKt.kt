/*
 * Shows a popup list with two subscription choices, email and phone, just above the view it is
 * called on. A tap passes the row index to block and dismisses the popup. Nothing is shown if the
 * view's context leads to no Activity.
 */
@file:JvmName("PopupMenuWindowsKt")

package ru.dratevik.app.common.android.ui.view.customview

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.UnitUtils

fun View.showPopupMenu(
    block: (Int) -> Unit
) {
    val contentView = LayoutInflater.from(context).inflate(R.layout.list_popup_window, null)
    val popupMenuWindows = PopupMenuWindows(
        contentView = contentView,
        width = ViewGroup.LayoutParams.WRAP_CONTENT,
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    )

    val contentList = contentView.findViewById<ListView?>(R.id.list_view_popup)?.apply {
        setOnItemClickListener { _, _, position, _ ->
            block(position)
            popupMenuWindows.dismiss()
        }
    }
    popupMenuWindows.run {
        setBackgroundDrawable(contentView.context.getDrawable(R.drawable.popupmenu_background_black))
        isOutsideTouchable = true

        // Row 0 is the email entry and row 1 is the phone entry; these are the positions block
        // receives.
        contentList?.adapter = ArrayAdapter<String?>(
            contentView.context,
            R.layout.list_item_black,
            listOf(
                contentView.context.getString(R.string.subscribe_to_email),
                contentView.context.getString(R.string.subscribe_to_phone))
        )
    }

    val intArray = IntArray(2).apply { getLocationOnScreen(this) }
    // The popup matches the view's width, so the view needs to be measured first.
    popupMenuWindows.width = measuredWidth
    context.findActivity()?.run {
        val x = intArray[0]
        // With BOTTOM gravity, y counts up from the window's bottom, so the popup's bottom edge
        // sits 8dp above the view's top when the decor view fills the screen.
        val y = (window.decorView.height - intArray[1])
        popupMenuWindows.showAtLocation(
            this@showPopupMenu,
            Gravity.BOTTOM or Gravity.START,
            x,
            y + UnitUtils.dpToPx(8, this@showPopupMenu.context)
        )
    }
}
