/*
 * Copies text to the system clipboard through the given Context, wrapping it as a plain-text clip
 * that replaces the current primary clip.
 */
package ru.dratevik.app.common.android.framework.copy

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

class CopyTextProviderBase(
    private val context: Context,
) : CopyTextProvider {
    override fun copyText(text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label only describes the clip; the pasted content is the text.
        val clip = ClipData.newPlainText("note_copy", text)
        clipboard.setPrimaryClip(clip)
    }
}
