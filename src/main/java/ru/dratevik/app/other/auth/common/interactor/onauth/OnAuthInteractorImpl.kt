/*
 * Stores a signed-in account's credentials and identity in shared preferences and points analytics
 * and crash reporting at its user id. saveAuthData runs every step in a fixed order: it saves the
 * tokens and profile fields, marks the cached profile stale, and sets the AppMetrica profile id.
 * It then calls the FCM token update, enqueues sync work, clears the loyalty offer rejection flag,
 * and finally tags Crashlytics. Several injected collaborators are cast to their concrete classes
 * so their preference stores and checkers can be reached directly.
 */
package ru.dratevik.app.other.auth.common.interactor.onauth

import ru.dratevik.app.common.network.common.updatefcm.AuthUpdateFcmTokenInteractorImpl
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.appmetrica.analytics.AppMetrica

import ru.dratevik.app.common.android.lib.analytics.carshlyticsid.SetUserIdForCrashlytics
import ru.dratevik.app.common.android.lib.analytics.yandexmetrica.UpdateUserIdForYandexMetrica
import ru.dratevik.app.common.android.lib.carshlyticsid.SetUserIdForCrashlyticsImpl
import ru.dratevik.app.common.interactor.loyaltyprogram.AcceptLoyaltyCardReleaseOfferLocalSource
import ru.dratevik.app.common.network.common.updatefcm.AuthUpdateFcmTokenInteractor
import ru.dratevik.app.common.network.graph.request.auth.module.AuthData
import ru.dratevik.app.common.storage.cache.profilecache.ProfileCacheBase
import ru.dratevik.app.common.storage.cache.profilecache.ProfileCacheWriter
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.common.work.sync.StartSyncWorkerInteractor
import ru.dratevik.app.home.interactor.loyalty.loyaltycardreleaseoffer.LoyaltyReleaseOfferLocalSource

/**
 * Takes each collaborator by interface, but saveAuthData casts several of them to concrete
 * classes, so the injected instances must be of those classes.
 */
class OnAuthInteractorImpl(
    private val userSettings: IUserSettingsHelper,
    private val updateUserIdForYandexMetrica: UpdateUserIdForYandexMetrica,
    private val authUpdateFcmTokenInteractor: AuthUpdateFcmTokenInteractor,
    private val syncWorkerInteractor: StartSyncWorkerInteractor,
    private val acceptLoyaltyCardReleaseOffer: AcceptLoyaltyCardReleaseOfferLocalSource,
    private val setUserIdForCrashlytics: SetUserIdForCrashlytics,
    private val profileCacheWriter: ProfileCacheWriter
): OnAuthInteractor {

    /**
     * Credentials are written first, so the FCM token update and the enqueued sync work start
     * after the new tokens are already in preferences.
     */
    suspend fun saveAuthData(authData: AuthData?) {
        authData?.let {
            // Goes through the user settings helper to its SharedPreferencesFacadeBase, so the
            // keys below are written into the store that helper holds.
            val preferences = (userSettings as UserSettingsHelper).sharedPref as SharedPreferencesFacadeBase
            preferences.putString2("token", it.token)
            preferences.putString2("user_name", it.userName)
            // agent_id is stored as an Int through the raw editor rather than putString2, so
            // anything reading it must use getInt; apply() commits asynchronously.
            preferences.sharedPref.edit().putInt("agent_id", it.userId).apply()
            preferences.putString2("user_login", it.phone)
            preferences.putString2("user_email", it.email)
            preferences.putString2("user_role", it.role)
            preferences.putString2("REFRESH_TOKEN", it.refreshToken)
            preferences.putString2("ACCESS_TOKEN", it.accessToken)
            // The profile cached before the log-in (a guest's) is not this account's: the next
            // read loads it again.
            (profileCacheWriter as ProfileCacheBase).fresh.set(false)
        }

        // The numeric id becomes text for AppMetrica; for example, userId 42 gives the profile id
        // "42".
        val metricaUserId = authData!!.userId.toString()
        // An empty user id is reported as "0"
        AppMetrica.setUserProfileID(if (metricaUserId.isEmpty()) "0" else metricaUserId)

        (authUpdateFcmTokenInteractor as AuthUpdateFcmTokenInteractorImpl)()
        // Schedules background sync for the new session, passing true, only after the FCM token
        // update call has been made.
        syncWorkerInteractor.enqueueSyncWork(true)

        // Reaches the preference store inside the loyalty offer local source through its concrete
        // class rather than its interface.
        val loyaltyPreferences = (acceptLoyaltyCardReleaseOffer as LoyaltyReleaseOfferLocalSource).prefs as SharedPreferencesFacadeBase
        // Sets the rejection flag under this key back to false, so a rejection saved before this
        // log-in no longer applies.
        loyaltyPreferences.putBoolean2("LOYALTY_CARD_RELEASE_OFFER_REJECT", false)

        // Crashlytics receives the same text form of userId as AppMetrica.
        val crashlyticsUserId = authData.userId.toString()
        // The Crashlytics user id is set only when the GMS availability checker reports true;
        // otherwise Crashlytics is left untouched.
        if ((setUserIdForCrashlytics as SetUserIdForCrashlyticsImpl).gmsAvailabilityChecker.isAvailable()) {
            FirebaseCrashlytics.getInstance().setUserId(crashlyticsUserId)
        }
    }
}
