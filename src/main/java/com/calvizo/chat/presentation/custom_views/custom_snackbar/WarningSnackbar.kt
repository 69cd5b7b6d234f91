package com.calvizo.chat.presentation.custom_views.custom_snackbar

import android.view.View
import com.calvizo.chat.R
import com.calvizo.chat.utils.TypeFailUpload
import com.google.android.material.snackbar.Snackbar

/**
 * A snackbar that tells why an upload failed.
 */
object WarningSnackbar {
    /** Null when [view] has no parent to show a snackbar in. */
    fun make(view: View, typeFailUpload: TypeFailUpload): Snackbar? {
        if (view.parent == null) return null
        val resources = view.resources
        val text = when (typeFailUpload) {
            TypeFailUpload.LARGE -> resources.getString(R.string.com_calvizo_chat_warning_snackbar_large_title) +
                "\n" + resources.getString(R.string.com_calvizo_chat_warning_snackbar_large_description)
            else -> resources.getString(R.string.com_calvizo_chat_warning_title)
        }
        return Snackbar.make(view, text, Snackbar.LENGTH_LONG)
    }
}
