/*
 * For mode 0, builds a custom toast from toast_layout_new, offset 80 dp vertically. Any other mode
 * looks up the message TextView inside the activity's existing toast view. Callers must cast the
 * Any? result.
 */
package ru.dratevik.app.common.android.framework.activivty.baseactivity

import android.widget.TextView
import android.widget.Toast
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.activivty.BaseSearchActivity
import ru.dratevik.app.common.android.ui.view.UnitUtils

/**
 * Кастомный тост (mode 0) или TextView его сообщения
 */
internal class ToastProvider(private val activity: BaseSearchActivity<*>, private val mode: Int) : () -> Any? {

    override fun invoke(): Any? = when(mode) {
        0 -> {
            // форматированный тост
            Toast(activity).apply {
                val layout = activity.layoutInflater.inflate(
                    R.layout.toast_layout_new,
                    activity.findViewById(R.id.toast_layout_root)
                )
                // Inside apply, gravity is the toast's own current gravity, so only the y offset
                // changes, converted from dp to pixels.
                setGravity(gravity, 0, UnitUtils.dpToPx(80, activity))
                view = layout
            }
        }
        else -> {
            // TextView для отображения текста тоста
            activity.toast.view?.findViewById<TextView>(R.id.message)
        }
    }
}
