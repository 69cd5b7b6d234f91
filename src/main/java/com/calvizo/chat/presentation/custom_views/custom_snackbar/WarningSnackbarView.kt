/*
 * A ConstraintLayout that inflates the warning layout into itself when constructed and lets
 * callers fill in the title and description.
 */
package com.calvizo.chat.presentation.custom_views.custom_snackbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.calvizo.chat.databinding.ComCalvizoChatViewWarningSnackbarBinding

/**
 * The warning shown over the chat: a title and a description.
 */
class WarningSnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Passing this as parent attaches the inflated layout to this view.
     */
    val binding = ComCalvizoChatViewWarningSnackbarBinding.inflate(LayoutInflater.from(context), this)

    fun setText(title: String, description: String) {
        binding.warningSnackbarTitle.text = title
        binding.warningSnackbarDescription.text = description
    }
}
