package ru.dratevik.app.common.storage.cache.profilecache

import java.util.concurrent.atomic.AtomicBoolean
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyInfoWithBalances
import ru.dratevik.app.common.storage.cache.CoroutineCountDownTimer
import ru.dratevik.app.common.storage.sharedpreferences.getBoolean
import ru.dratevik.app.common.storage.sharedpreferences.getString
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.Profile
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.Sex
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.UserData
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.isNotificationsEnabled
import ru.dratevik.app.other.profile.newProfile.interactor.userinfo.ProfileData
import ru.dratevik.app.other.profile.newProfile.interactor.userinfo.UserInfoLocalSource
import timber.log.Timber

/**
 * Holds the last written profile for two minutes. When the timer finishes, only fresh turns false;
 * profile keeps its last value.
 */
class ProfileCacheBase(
    val prefs: IUserSettingsHelper,
    private val userLocalSource: UserInfoLocalSource,
    dispatcherProvider: DispatcherProvider,
) :
    CoroutineCountDownTimer(
        coroutineDispatcher = dispatcherProvider.defaultDispatcher,
        timeMills = 2 * 60 * 1000, // ms, sec, min => 2 min
    ),
    ProfileCache, ProfileCacheWriter {

    /** Наш кэш */
    var profile: Profile? = null
        private set

    /** Актуален ли кэш */
    val fresh = AtomicBoolean(false)

    init {
        // prefs must be a UserSettingsHelper. Any other implementation makes construction throw
        // ClassCastException.
        val helper = prefs as UserSettingsHelper
        if (helper.isLoggedIn()) {
            val preferencesFacade = helper.sharedPref
            // An empty gender value gives a null sex, as does a value no Sex constant holds.
            val sexKey = preferencesFacade.getString("GENDER_KEY")
            // Данные пользователя собираются из настроек, но в кэш не записываются
            UserData(
                surname = preferencesFacade.getString("user_surname"),
                name = helper.getUserName(),
                patronymic = preferencesFacade.getString("user_patronymic"),
                sex = sexKey.takeIf { it.isNotEmpty() }?.let { Sex.fromValue(it) },
                birthDay = preferencesFacade.getString("BIRTHDAY"),
                phone = preferencesFacade.getString("CONTACT_PHONE"),
                email = preferencesFacade.getString("user_email"),
                emailVerified = preferencesFacade.getBoolean("BIRTH_DAY_KEY")
            )
        }
    }

    override fun onFinish() {
        Timber.d("the ProfileCache is outdated")
        fresh.set(false) // flags that the cache is outdated
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division rounds down and +1 counts the started minute: 90 000 ms gives 1 + 1 = 2
        // minutes.
        val timeLeft = millisUntilFinished / 1000 / 60 + 1
        Timber.i("$timeLeft minutes left until the ProfileCache expires")
    }

    /**
     * A null profile clears the stored user settings instead of writing empty values.
     */
    private suspend fun updatePrefs(profile: Profile?) {
        if (profile == null) {
            userLocalSource.clearUserSettings()
            return
        }
        // availableBonuses falls back to 0 when loyaltyProgram is not LoyaltyInfoWithBalances or
        // sumBalance is null.
        val userInfo = ProfileData(
            agentId = profile.id,
            surname = profile.userData.surname,
            agentName = profile.userData.name,
            surname1 = profile.userData.patronymic,
            loginEMail = profile.userData.email,
            doSubscribe = profile.isNotificationsEnabled(),
            gender = profile.userData.sex?.value,
            birth = profile.userData.birthDay,
            points = (profile.loyaltyProgram as? LoyaltyInfoWithBalances)?.sumBalance?.pointsCount
                ?: 0,
            newNotifications = 0,
            favorPharms = profile.favoritePharmacies.allFavoritePharmaciesCount,
            orderInProcessCount = 0,
            totalOrderCount = profile.ordersCount,
            personalPromoCount = profile.personalPromoCount,
            isWorker = profile.isEmployeeModeEnable,
            topics = emptyList(),
        )
        userLocalSource.saveSettingUserInfo(userInfo)
        // A missing pushInteraction counts as disabled.
        prefs.setNotificationsEnabled(profile.notifications.ordersChannel?.pushInteraction == true)
    }

    /**
     * profile is replaced before the prefs are written. fresh becomes true only after updatePrefs
     * returns, so if it throws, fresh keeps its previous value. A profile asked for under another
     * session (a guest's answer landing after a log-in) is not written, and one whose session ends
     * while the prefs are written does not count as fresh.
     */
    suspend fun write(profile: Profile?, session: String = prefs.getToken()) {
        if (session != prefs.getToken()) return
        this.profile = profile
        updatePrefs(profile)
        if (session == prefs.getToken()) fresh.set(true)
        start()
    }

}
