package ru.dratevik.app.common.android.ui.view.customview

import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.cardview.widget.CardView
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.UnitUtils
import ru.dratevik.app.common.android.ui.view.setVisible

/**
 * A PopupWindow that places itself above an anchor and points a triangle at it. showAtAnchor
 * centers the popup on the anchor and pulls it back inside the visible frame with a 16dp margin.
 * It then pads the triangle to stay over the anchor's center, hides the triangle near the edges,
 * and aligns the card toward the arrow's side.
 */
class PopupWindowInfo(contentView: View, width: Int, height: Int) : PopupWindow(contentView, width, height) {

    fun showAtAnchor(
        anchor: View,
        yOffset: Int?,
    ) {
        val rect = Rect()
        anchor.getWindowVisibleDisplayFrame(rect)
        val screenWidth = rect.right - rect.left
        val popupWidth = width
        val padding = UnitUtils.dpToPx(16, contentView.context)
        val anchorPos = IntArray(2)
        anchor.getLocationInWindow(anchorPos)
        // With no clamping, arrowX works out to (popupWidth - triangle width) / 2, which is the
        // popup's center.
        var arrowPos = (anchor.width - popupWidth) / 2
        // Both bounds checks use the position centered over the anchor
        val centeredX = anchorPos[0] - popupWidth / 2 + anchor.width / 2
        var xOffset = centeredX
        // Example: screen 1080, popup 600, padding 40, anchor at 900 with width 100, and a
        // triangle of 30 give centeredX 650, xOffset 440, arrowPos -460 and arrowX 495. That puts
        // the arrow at 935 to 965, around the anchor's center at 950.
        if (centeredX + popupWidth > screenWidth) {
            xOffset = screenWidth - popupWidth
            arrowPos = xOffset - anchorPos[0] - padding
            xOffset -= padding
        }
        if (centeredX < rect.left) {
            xOffset = padding + rect.left
            arrowPos = xOffset - anchorPos[0]
        }
        contentView.findViewById<ImageView>(R.id.view_triangle_down)?.let { triangle ->
            triangle.setVisible(true)
            val arrowX = (anchor.width - triangle.drawable.intrinsicWidth) / 2 - arrowPos
            triangle.setPadding(arrowX, 0, 0, 0)
            // The triangle is shown only while it lies more than 15dp from the left and 30dp from
            // the right edge of the popup.
            val inBounds = arrowX > UnitUtils.dpToPx(15, contentView.context) &&
                arrowX < width - UnitUtils.dpToPx(30, contentView.context)
            triangle.setVisible(inBounds)
            val threshold = UnitUtils.dpToPx(10, contentView.context)
            val mid = popupWidth / 2
            val gravity =   when {
                arrowX > mid + threshold -> Gravity.END
                arrowX < mid - threshold -> Gravity.START
                else -> Gravity.CENTER_HORIZONTAL
            }
            contentView.findViewById<CardView?>(R.id.cv_action_info)?.let { cardView ->
                val params = cardView.layoutParams as LinearLayout.LayoutParams
                params.gravity = gravity
                cardView.layoutParams = params
            }
        }
        UnitUtils.dpToPx(4, contentView.context)
        // yOffset must be non-null; it is measured up from the bottom of the window.
        showAtLocation(anchor, Gravity.BOTTOM or Gravity.START, xOffset, yOffset!!)
    }

    companion object
}
