/*
 * Allows one email verification request per 60-second window, timed by an Android CountDownTimer
 * that ticks every second. A request starts the timer, sets an expiry 60 seconds ahead, calls the
 * remote source and marks the profile cache as not fresh. Repeat requests inside the window only
 * return the stored expiry. Each tick publishes the whole seconds left, and onFinish clears the
 * state so the next request can go through.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.verifyemail

import android.os.CountDownTimer

import java.util.Calendar

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.dratevik.app.common.storage.cache.profilecache.ProfileCacheBase
import ru.dratevik.app.common.storage.cache.profilecache.ProfileCacheWriter
import ru.dratevik.app.other.profile.newProfile.interactor.verifyemail.datasource.VerifyEmailRemoteSourceBase

import timber.log.Timber

class VerifyEmailTimeBase(
    private val verifyEmailRemoteSource: VerifyEmailRemoteSource,
    private val profileCacheWriter: ProfileCacheWriter
) : CountDownTimer(60000, 1000), VerifyEmailTime {
    private var isRequested = false
    override var expiryTime: Long? = null

    private val mutableSecondsLeft: MutableStateFlow<Long?> = MutableStateFlow(null)
    override val secondsLeft: StateFlow<Long?> = mutableSecondsLeft.asStateFlow()

    /*
    * Запрос верификации
    * */
    override suspend fun requestEmailVerification() : Long? {
        // Repeat calls while the timer runs skip the remote call and return the same expiry.
        if(isRequested) return expiryTime
        start()
        isRequested = true
        val calendar = Calendar.getInstance().apply {
            add(Calendar.SECOND, 60)
        }
        // The expiry is in epoch milliseconds.
        expiryTime = (try { calendar.time.time } catch (e: Exception) { null }) ?: return null
        (verifyEmailRemoteSource as VerifyEmailRemoteSourceBase).execute()
        (profileCacheWriter as ProfileCacheBase).fresh.set(false)
        return expiryTime
    }

    override fun onFinish() {
        // Resetting here reopens requests and turns secondsLeft back to null for observers.
        isRequested = false
        expiryTime = null
        mutableSecondsLeft.value = null
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 59500 ms left publishes 59.
        mutableSecondsLeft.value = millisUntilFinished / 1000L
        Timber.d("${millisUntilFinished / 1000L} left to Email Verify Available")
    }
}
