/*
 * Contract for starting a phone call to a number from a coroutine.
 */
package ru.dratevik.app.common.android.framework.opencall

interface OpeningCallPhoneHelper {
    suspend fun callPhone(phoneNumber: String)
}
