/*
 * Abstraction for putting a plain text string on the clipboard.
 */
package ru.dratevik.app.common.android.framework.copy

interface CopyTextProvider {
    fun copyText(text: String)
}
