/*
 * A PopupWindow built from a content view and size, with a defaultFlags constant of 0.
 */
package ru.dratevik.app.common.android.ui.view.customview

import android.view.View
import android.widget.PopupWindow

class PopupMenuWindows(contentView: View, width: Int, height: Int) : PopupWindow(contentView, width, height) {
    companion object {
        const val defaultFlags = 0
    }
}
