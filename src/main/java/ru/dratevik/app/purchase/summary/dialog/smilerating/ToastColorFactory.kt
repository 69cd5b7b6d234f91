/*
 * Builds lazily initialized resources for the dialog: an error toast with a custom layout, and the
 * gray_3 tint for unselected items.
 */
package ru.dratevik.app.purchase.summary.dialog.smilerating

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import ru.dratevik.app.R

// При первом обращении создаётся тост для ошибки
internal val SmileRatingDialogFragment.errorToastLazy: Lazy<Toast>
    get() = lazy {
        val request: LayoutInflater = layoutInflater
        // The layout is inflated with no parent, so it receives no parent layout params.
        val data: View = request.inflate(R.layout.toast_layout_new, null)
        // The safe call leaves the layout unchanged if it has no message view.
        data.findViewById<TextView>(R.id.message)?.setText(R.string.error)
        Toast(requireContext()).apply {
            view = data
        }
    }

/**
 * При первом обращении `unselectedTint`
 * инициализируется цветом gray_3
 */
internal val SmileRatingDialogFragment.unselectedTint: Lazy<ColorStateList>
    get() = lazy {
        ColorStateList.valueOf(requireContext().getColor(R.color.gray_3))
    }
