/*
 * Refreshes the stored access and refresh tokens through a GraphQL mutation when the access token
 * is close to expiry or a refresh is forced. refreshIfNeeded reads both tokens from shared
 * preferences and decides whether a refresh is due. It lets only one refresh run at a time by
 * publishing a lazy Deferred in refreshJob; concurrent callers await that same job instead of
 * starting their own. refresh retries transient failures with a growing delay and stores the new
 * tokens on success. On auth failures, logout clears the session and broadcasts an invalidation
 * event.
 */
package ru.dratevik.app.common.network.okhttpgraph.datasource.refreshtoken

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloHttpException
import dagger.Lazy
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import ru.dratevik.app.R
import ru.dratevik.app.RefreshTokenMutation
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.eventbus.Event
import ru.dratevik.app.common.eventbus.EventType
import ru.dratevik.app.common.eventbus.IFlowEventBus
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.network.okhttpgraph.datasource.JWTDecodeDate
import ru.dratevik.app.common.network.okhttpgraph.datasource.oneMinute
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.sharedpreferences.getString
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.other.profile.newProfile.interactor.userinfo.ClearUserSession
import timber.log.Timber
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.DurationUnit
import kotlin.time.toDuration

public class NeedUpdateTokenBase(
    private val client: ApolloClient,
    private val userSettingsHelper: IUserSettingsHelper,
    private val jwtDecodeDate: JWTDecodeDate,
    private val flowEventBus: Lazy<IFlowEventBus>,
    private val strings: Lazy<StringProvider>,
    private val clearUserSession: Lazy<ClearUserSession>,
    private val dispatchers: DispatcherProvider,
) : NeedUpdateToken {

    /**
     * Holds the refresh currently in flight, or null when none runs. It is set and cleared only by
     * compare-and-set, so concurrent callers share one Deferred.
     */
    private val refreshJob = AtomicReference<Deferred<Unit>?>(null)

    override suspend fun refreshIfNeeded(force: Boolean) {
        // Runs NonCancellable so that a started refresh finishes, and the finally block clears
        // refreshJob, even if the calling coroutine is cancelled.
        withContext(NonCancellable) {
            val isLoggedIn = userSettingsHelper.isLoggedIn()
            if (!isLoggedIn) return@withContext

            // The cast requires the helper to be a UserSettingsHelper; any other implementation
            // throws ClassCastException here.
            val preferences = (userSettingsHelper as UserSettingsHelper).sharedPref
            val refreshToken = preferences.getString("REFRESH_TOKEN")
            val token = preferences.getString("ACCESS_TOKEN")
            if (refreshToken.isEmpty() || token.isEmpty()) return@withContext

            // Returns true when the expiry minus the oneMinute margin is at or before now. For
            // example, a token expiring 30 seconds from now gives an adjusted time already in the
            // past, so it is refreshed. A token that fails to decode yields false, so no refresh
            // is attempted.
            fun needRefresh(): Boolean {
                return try {
                    val jwtDate = jwtDecodeDate.getTokenExpiry(token)
                    val now = System.currentTimeMillis()
                    val diff = (jwtDate - now)
                    val nowTokenEpochExp = diff.toDuration(DurationUnit.MILLISECONDS)
                    val duration = "$nowTokenEpochExp (now: $now, exp: $jwtDate+"
                    val expDate = "TIME_TIME_JWT $duration"
                    Timber.d(expDate)
                    val expirationDate = jwtDate - oneMinute
                    val expAcess = expirationDate.toDuration(DurationUnit.MILLISECONDS)
                    val timeEpoch = now.toDuration(DurationUnit.MILLISECONDS)
                    if (expAcess <= timeEpoch) return true
                    return false
                } catch (e: Exception) {
                    Timber.tag("JWTDecodeDateBase").e(e, e.message)
                    false
                }
            }

            val shouldRefresh = if (force) {
                true
            } else {
                needRefresh()
            }
            if (shouldRefresh) {
                while (true) {
                    val currentJob = refreshJob.get()

                    // Another caller already published a job, so this caller waits for it and
                    // reuses its outcome rather than refreshing twice; a failure of that job is
                    // rethrown here.
                    if (currentJob != null) {
                        currentJob.await()
                        return@withContext
                    }

                    // Если рефреш не идет
                    val newJob = async(start = CoroutineStart.LAZY) {
                        refresh(refreshToken)
                    }

                    // newJob was started lazily, so it can be published only while the slot is
                    // empty. If another caller wins the race, the unstarted job is cancelled
                    // before refresh ever runs, and the outer loop goes round to await the
                    // winner's job.
                    var casSuccess = false
                    while (!casSuccess && refreshJob.get() == null) {
                        casSuccess = refreshJob.compareAndSet(null, newJob)
                    }
                    if (!casSuccess) newJob.cancel()

                    if (casSuccess) {
                        try {
                            newJob.await()
                        } finally {
                            // Clears the slot only if it still holds this job, so a job published
                            // later by another caller is never removed. This also runs when the
                            // refresh fails, so the next call can try again.
                            while (!refreshJob.compareAndSet(newJob, null) && refreshJob.get() == newJob) {
                            }
                        }
                        return@withContext
                    }
                }
            }
        }
    }

    /**
     * Обновляет токены по refresh-токену.
     * Ошибки GraphQL или HTTP 401 - сессия сбрасывается и бросается RefreshTokenLogoutException.
     * Другие HTTP 4xx - бросается RefreshTokenFailedException.
     * Прочие ошибки - повтор с растущей задержкой, после исчерпания попыток DratevikException.
     */
    private suspend fun refresh(refreshToken: String) {

        var attempt = 0
        // Makes tokenRefreshRetryTime + 1 calls in all, because attempt starts at 0 and the check
        // uses <=.
        while (attempt <= tokenRefreshRetryTime) {
            val result = runCatching {
                withContext(dispatchers.ioDispatcher) {
                    client.mutation(RefreshTokenMutation(refreshToken))
                        .execute()
                }
            }
            val response = result.getOrNull()
            val success = response?.data?.refreshToken
            // An empty error list counts as no errors.
            val errors = response?.errors.takeIf { !it.isNullOrEmpty() }
            val exception = result.exceptionOrNull()

            // This is checked before errors, so a response carrying both data and errors is
            // treated as success and both tokens are saved.
            if (success != null) {
                val preferences = (userSettingsHelper as UserSettingsHelper).sharedPref
                (preferences as SharedPreferencesFacadeBase).putString2("REFRESH_TOKEN", success.refreshToken)
                preferences.putString2("ACCESS_TOKEN", success.accessToken)
                return
            }

            // GraphQL errors and HTTP 401 are not retried; they end the session and rethrow to
            // every caller awaiting this job.
            if (errors != null) {
                val pizdec = RefreshTokenLogoutException(errors.joinToString { "$it" })
                Timber.e(pizdec, pizdec.message)
                logout()
                throw pizdec
            }

            if ((exception is ApolloHttpException) && exception.statusCode == 401) {
                val badAuth = RefreshTokenLogoutException(exception.message)
                Timber.e(badAuth, badAuth.message)
                logout()
                throw badAuth
            }

            // The remaining 4xx codes fail at once without logging out. Only other failures, such
            // as 5xx or exceptions without an HTTP status, reach the retry below.
            if ((exception is ApolloHttpException) && exception.statusCode in 400..499) {
                val httpCommonException = RefreshTokenFailedException(exception)
                Timber.e(httpCommonException, httpCommonException.message)
                throw httpCommonException
            }

            attempt++
            val backoffMs = tokenRefreshTimeout * attempt
            val logMsg = "Refresh token retry attempt $attempt/$tokenRefreshRetryTime in ${backoffMs.toDuration(DurationUnit.MILLISECONDS)}"
            val pizdecInProgress = RefreshTokenRetryException(logMsg, exception)

            Timber.i(pizdecInProgress, pizdecInProgress.message ?: "")

            delay(backoffMs)
        }

        // Reached only after every attempt failed with a retryable error; the caller gets the
        // generic communication message.
        val commonErrorMsg = strings.get().getString(R.string.communication_err_msg)
        throw DratevikException(commonErrorMsg)
    }

    private suspend fun logout() {
        // clearSession returns before the event is sent, so listeners reacting to
        // USER_SESSION_INVALIDATED see the session already cleared.
        clearUserSession.get().clearSession()
        flowEventBus.get().sendEvent(Event(EventType.USER_SESSION_INVALIDATED))
    }
}
