/*
 * Builds a popup menu with two gender titles, anchored to a view and as wide as that view. Each
 * item's click goes to a MultiActionClickListener, which gets the title, the caller's callback and
 * the popup. Dismissal goes to a DismissListener wrapping a DeferredInitializer. The menu is
 * measured before it is shown, so it can open above the anchor when the root has too little room
 * below it.
 */
package ru.dratevik.app.other.loyalty.loyaltycardform.helper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import app.ui.dialogs.DismissListener
import ru.dratevik.app.R
import ru.dratevik.app.catalog.productdetails.dialog.trade.MultiActionClickListener
import ru.dratevik.app.common.android.framework.dpToPx
import ru.dratevik.app.main.fragment.main.adapter.product.DeferredInitializer

object PopupWindowHelper {
    fun showGenderMenu(view: View, root: ViewGroup, onItemClick: (String) -> Unit) {
        val deferredInitializer =
            DeferredInitializer(25)

        val context = view.context
        val titles = listOf(
            context.getString(R.string.women),
            context.getString(R.string.men)
        )

        val menuLayout = LinearLayout(context)
        menuLayout.setBackgroundResource(R.drawable.popupmenu_background_black)
        menuLayout.orientation = LinearLayout.VERTICAL

        val popup = PopupWindow(
            menuLayout,
            view.width,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popup.isOutsideTouchable = true
        popup.setOnDismissListener(DismissListener(deferredInitializer))
        // With clipping off, the popup may extend past the screen edges, for example when it is
        // flipped above an anchor near the top.
        popup.isClippingEnabled = false

        fun addMenuItem(title: String) {
            val inflater = LayoutInflater.from(context)
            // The item is inflated with attachToRoot false, so it takes the menu's layout params
            // but is added only by addView below.
            val textView = inflater.inflate(R.layout.list_item_black, menuLayout, false) as TextView
            textView.text = title
            textView.setOnClickListener(
                MultiActionClickListener(onItemClick, title, popup, 4)
            )
            menuLayout.addView(textView)
        }
        titles.forEach { addMenuItem(it) }

        // The menu is measured here because its height is needed before the popup is shown.
        menuLayout.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val menuHeight = menuLayout.measuredHeight
        // For example, with root.bottom 1000 and view.bottom 900, spaceBelow is 100. A 200px menu
        // plus the offset does not fit, so it opens above.
        val spaceBelow = root.bottom - view.bottom
        val yOffset = 6f.dpToPx(context)

        // Not enough room below the anchor: show the menu above it
        if (spaceBelow <= menuHeight + yOffset) {
            // showAsDropDown places the popup's top at the anchor's bottom. Moving it up by the
            // anchor's height and then the menu's height puts the menu's bottom at the anchor's
            // top.
            popup.showAsDropDown(view, 0, -menuHeight - view.height)
        } else {
            popup.showAsDropDown(view, 0, yOffset)
        }
    }
}
