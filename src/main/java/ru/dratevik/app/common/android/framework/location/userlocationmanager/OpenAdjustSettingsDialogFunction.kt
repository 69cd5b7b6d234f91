package ru.dratevik.app.common.android.framework.location.userlocationmanager

/**
 * R8's throwing stand-in for a function reference to openAdjustSettingsDialog whose target was
 * removed (it rethrew a throwable built from the reference; a.ToStringHelper is not in this tree).
 * Nothing calls it; invoking it always throws.
 */
internal class OpenAdjustSettingsDialogFunction : () -> Unit {
    override fun invoke() {
        throw UnsupportedOperationException("openAdjustSettingsDialog reference was removed by R8")
    }
}
