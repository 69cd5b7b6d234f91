/*
 * Click handler that ignores the clicked view and picks a callback from kind. A kind of 0 runs
 * info.onLogout, and any other value runs info.onDeleteAccount.
 */
package ru.dratevik.app.other.profile.newProfile.adapter

import android.view.View

class ProfileControlsClickListener(val info : ProfileControlsInfoData, val kind: Int) : (View) -> Unit {
    private fun invoke1(it: View) {
        when(kind) {
            0 -> {
                info.onLogout.invoke()
            }
            else -> {
                info.onDeleteAccount.invoke()
            }
        }
    }

    override operator fun invoke(view: View) = invoke1(view)

}
