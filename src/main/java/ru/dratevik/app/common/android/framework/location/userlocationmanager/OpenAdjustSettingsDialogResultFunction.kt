package ru.dratevik.app.common.android.framework.location.userlocationmanager

import androidx.activity.result.ActivityResult

/**
 * R8's throwing stand-in for the openAdjustSettingsDialog result callback reference (see
 * [OpenAdjustSettingsDialogFunction]). Nothing calls it; the result is never handled.
 */
internal class OpenAdjustSettingsDialogResultFunction : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        throw UnsupportedOperationException("openAdjustSettingsDialog result reference was removed by R8")
    }
}
