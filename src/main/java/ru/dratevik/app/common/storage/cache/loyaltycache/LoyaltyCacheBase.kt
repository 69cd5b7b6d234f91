/*
 * Holds the latest loyalty program, publishes it through programFlow, and counts it as fresh for
 * ten minutes after each write. A write marks the cache fresh, which cancels any running
 * countdown. It then saves the points count to shared preferences, stores and emits the program,
 * and restarts the countdown. onFinish clears freshness when the countdown runs out.
 */
package ru.dratevik.app.common.storage.cache.loyaltycache

import kotlinx.coroutines.flow.MutableStateFlow

import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyInfoWithBalances
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyProgram
import ru.dratevik.app.common.interactor.loyaltyprogram.get.GalveNorNotAvailable
import ru.dratevik.app.common.storage.cache.CoroutineCountDownTimer
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper

import timber.log.Timber

class LoyaltyCacheBase(
    dispatcherProvider: DispatcherProvider,
    val prefs: IUserSettingsHelper,
) : CoroutineCountDownTimer(dispatcherProvider.defaultDispatcher, 60 * 10 * 1000L),
    LoyaltyCacheWriter,
    LoyaltyCache {

    private var fresh: Boolean = false
    /**
     * Until the first write, the program is GalveNorNotAvailable and the cache is not fresh.
     */
    private var program: LoyaltyProgram = GalveNorNotAvailable
    val programFlow: MutableStateFlow<LoyaltyProgram> = MutableStateFlow(value = program)

    fun getLoyaltyProgram(): LoyaltyProgram = program

    /**
     * True once the ten-minute window has run out or before the first write.
     */
    fun isExpired(): Boolean = !fresh

    override suspend fun setFresh(fresh: Boolean) {
        cancel()
        this.fresh = fresh
    }

    override fun onTick(remainingTimeETA: Long) {
        // Whole minutes plus one: 540000 ms gives 9 + 1 = 10.
        val minutes = remainingTimeETA / 1000 / 60 + 1
        Timber.d("$minutes minutes left until the LoyaltyCache expires")
    }

    override fun onFinish() {
        Timber.d("the LoyaltyCache is outdated")
        fresh = false
    }

    override suspend fun write(program: LoyaltyProgram) {
        Timber.d("$program was enclosed in a LoyaltyCache")

        // The cancel queued here takes the timer mutex before the start() below does, so the new
        // countdown is not skipped as already running.
        setFresh(true)

        // Programs without balances store 0. prefs must be a UserSettingsHelper holding a
        // SharedPreferencesFacadeBase, or the casts throw before the program is stored.
        val points =
            if (program is LoyaltyInfoWithBalances) program
                .sumBalance.pointsCount else 0
        ((prefs as UserSettingsHelper).sharedPref as SharedPreferencesFacadeBase).putInt2("discount_points_count_user", points)
        this.program = program
        programFlow.value = this.program

        start()
    }
}
