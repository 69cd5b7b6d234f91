/*
 * Counts down 5.5 seconds for one pharmacy, reporting whole seconds left about every second, then
 * passes the same pharmacyId to onFinish.
 */
package ru.dratevik.app.other.profile.newProfile

import android.os.CountDownTimer

data class FavoritePharmacyDeleteTimer(

    val pharmacyId: String,

    private val onTick: (String, Int) -> Unit,

    private val onFinish: (String) -> Unit

) : CountDownTimer(5500, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 4999 ms reports 4.
        val remaining = (millisUntilFinished / 1000).toInt()
        onTick.invoke(pharmacyId, remaining)
    }

    override fun onFinish() {
        onFinish.invoke(pharmacyId)
    }
}
