/*
 * Reacts to one emitted value on the home screen, with the fixed kind choosing the reaction. It
 * can show the virtual-card-ready sheet, request notification permission through HomeFragment's
 * launcher, or restore a recycler adapter's saved item states. The target must be the fragment for
 * kinds 0 and 1 and the adapter otherwise.
 */
package ru.dratevik.app.home

import android.os.Build
import android.os.Parcelable
import androidx.core.app.ActivityCompat
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog.Companion.CardDialogType
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter

class HomeObserver(
    private val kind: Int,
    private val target: Any,
) : (Any) -> Unit {

    override fun invoke(it: Any) {
        when (kind) {
            0 -> BaseBottomSheetDialog.show((target as HomeFragment).requireContext(), CardDialogType.VIRTUAL_READY)
            1 -> {
                val fragment = target as HomeFragment
                // fails if the permission manager has not been injected yet
                fragment.notificationPermissionManager
                val launcher = fragment.notificationPermissionLauncher
                val activity = fragment.requireActivity()
                // The request is launched only on API 33 or later, and only when no rationale is
                // due.
                if (Build.VERSION.SDK_INT >= 33 &&
                    !ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        "android.permission.POST_NOTIFICATIONS"
                    )
                ) {
                    launcher.launch(arrayOf("android.permission.POST_NOTIFICATIONS"))
                }
            }
            else -> (target as BaseRecyclerAdapter).savedStates = it as HashMap<Int, Parcelable?>
        }
    }
}
