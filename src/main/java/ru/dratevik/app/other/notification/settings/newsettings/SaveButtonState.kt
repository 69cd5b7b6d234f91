/*
 * Save button and shimmer visibility; shimmerState shows only the shimmer.
 */
package ru.dratevik.app.other.notification.settings.newsettings

data class SaveButtonState(
    val shimmerVisible: Boolean,
    val buttonVisible: Boolean
) {
    companion object {
        val shimmerState = SaveButtonState(true, false)
    }
}
