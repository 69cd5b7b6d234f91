/*
 * Click handler that ignores the clicked view and picks a callback from kind. A kind of 0 runs
 * info.onMnogoRuMoreDetailed, and any other value runs info.onDratevikPlusMoreDetailed.
 */
package ru.dratevik.app.other.profile.newProfile.adapter

import android.view.View

class LoyaltyCardsClickListener(val info : LoyaltyCardsInfoData, val kind: Int) : (View) -> Unit {
    private fun invoke1(view: View) {
        when(kind) {
            0 -> {
                info.onMnogoRuMoreDetailed.invoke()
            }
            else -> {
                info.onDratevikPlusMoreDetailed.invoke()
            }
        }
    }

    override operator fun invoke(view: View) = invoke1(view)

}
