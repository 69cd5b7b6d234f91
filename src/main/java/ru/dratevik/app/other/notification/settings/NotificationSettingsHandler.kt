/*
 * Passes values on to the settings fragment: true sends it back, false is ignored, a Triple of
 * topic code, toggle name and checked flag sets that toggle, and anything else does nothing.
 */
package ru.dratevik.app.other.notification.settings

class NotificationSettingsHandler(private val fragment: NotificationSettingsFragment) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (data) {
            is Boolean -> {
                if (data) {
                    fragment.onBackPressed()
                }
            }
            is Triple<*, *, *> -> {
                data.let {
                    fragment.setToggleChecked(it.first as String, it.second as String, it.third as Boolean)
                }
            }
        }
    }
}
