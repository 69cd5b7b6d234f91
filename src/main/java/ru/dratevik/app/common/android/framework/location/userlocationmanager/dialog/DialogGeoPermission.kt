/*
 * Shows a bottom sheet asking the user to allow location and suspends until they decide. Only the
 * second button resumes with true; any other dismissal resumes with false. The coroutine's
 * cancellation dismisses the sheet.
 */
package ru.dratevik.app.common.android.framework.location.userlocationmanager.dialog

import android.app.Activity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.common.android.framework.permission.GeoPermissionLevel
import ru.dratevik.app.common.android.framework.permission.UserLocationPermissionManager
import ru.dratevik.app.common.android.framework.stringres.StringProvider

class DialogGeoPermission(
    val stringProvider: StringProvider,
    val userLocationPermissionManager: UserLocationPermissionManager
) {

    suspend fun showGeoPermissionDialog(activity: Activity): Boolean {
        return suspendCancellableCoroutine { continuation ->
            var isCompleted = false

            val dialog = BaseBottomSheetDialog(activity)

            val whatPermission = userLocationPermissionManager.getPermissionLevel()

            // Any level other than DENIED gets the allow title and button; DENIED gets the turn-on
            // ones. The body and first button text are the same in both cases.
            if (whatPermission != GeoPermissionLevel.DENIED) {
                dialog.setTexts(
                    stringProvider.getString(R.string.allow_geo),
                    stringProvider.getString(R.string.location_dialog_info),
                    stringProvider.getString(R.string.no_thx),
                    stringProvider.getString(R.string.allow)
                )
            } else {
                dialog.setTexts(
                    stringProvider.getString(R.string.location_dialog_title),
                    stringProvider.getString(R.string.location_dialog_info),
                    stringProvider.getString(R.string.no_thx),
                    stringProvider.getString(R.string.turn_on_dialog)
                )
            }

            // Declining only dismisses; the false result comes from the dismiss listener.
            dialog.onFirstButtonClick = {
                dialog.dismiss()
            }

            // isCompleted is set before dismiss() so the dismiss listener does not resume a second
            // time with false.
            dialog.onSecondButtonClick = {
                isCompleted = true
                continuation.resume(true)
                dialog.dismiss()
            }

            dialog.setOnDismissListener {
                if (!isCompleted) {
                    continuation.resume(false)
                }
            }

            dialog.show()

            // On cancellation the sheet is dismissed. The listener's later resume on the already
            // cancelled continuation is ignored.
            continuation.invokeOnCancellation {
                dialog.dismiss()
            }
        }
    }
}
