/*
 * Holds the state of the dialog offering notifications: it loads the user's topics, closes the
 * dialog through the router, and saves topics with every push line switched on. preloadData is
 * meant to run first, clearing a just-registered flag and caching topics;
 * enablePushServiceNotification reuses that cache or fetches it itself. The screen state goes
 * BASIC, LOADING, DONE, returns to BASIC on failure, and is exposed read-only.
 */
package ru.dratevik.app.home.dialog.notification

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.SimpleBackAction
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.lib.coroutine.flow.singleEventFlow
import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.SaveUserInfoInteractor
import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.module.Topic
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.home.dialog.notification.router.EnableNotificationOfferDialogViewModelRouter
import ru.dratevik.app.other.profile.newProfile.interactor.userinfo.UserInfoInteractor

class EnableNotificationOfferDialogViewModel(
    private val getUserInfoInteractor: UserInfoInteractor,
    private val saveUserInfoInteractor: dagger.Lazy<SaveUserInfoInteractor>,
    private val router: dagger.Lazy<EnableNotificationOfferDialogViewModelRouter>,
    private val userSettings: IUserSettingsHelper
) : BaseViewModel() {

    var isLoaded = false
    /**
     * Stays empty until the fetch in preloadData finishes; enabling before that fetches the
     * topics first.
     */
    private var topics = listOf<Topic>()

    val singleEvents: MutableSharedFlow<Unit> = singleEventFlow()
    val events = singleEvents.asSharedFlow()

    private val screenState = MutableStateFlow(ScreenState.BASIC)
    val screenStateFlow = screenState.asStateFlow()

    fun preloadData() {
        // The just-registered flag is written before the fetch, so it is cleared even when the
        // fetch fails and topics stay empty.
        launch {
            ((userSettings as UserSettingsHelper).sharedPref as SharedPreferencesFacadeBase).sharedPref.edit()
                .putBoolean("IS_USER_REGISTERED_JUST_NOW", false).apply()

            val userInfo = getUserInfoInteractor.invoke(false).getOrThrow()
            this@EnableNotificationOfferDialogViewModel.topics = userInfo.topics
        }
    }

    fun dismiss() {
        launch {
            router.get().navigationFlow.emit(SimpleBackAction)
        }
    }

    fun enablePushServiceNotification() {
        // The lambda given before the body shows R.string.error, puts the screen back to BASIC so
        // the dialog can be used again, and yields true.
        launch({
            showMessage(R.string.error)
            screenState.value = ScreenState.BASIC
            true
        }) {
            screenState.value = ScreenState.LOADING
            if (topics.isEmpty()) {
                this@EnableNotificationOfferDialogViewModel.topics =
                    getUserInfoInteractor.invoke(false).getOrThrow().topics
            }
            // Turn on every push line of every topic before saving
            for (topic in topics) {
                // Topics with null types are skipped, and the name match is exact, so a line named
                // "push" is left unchanged.
                for (line in topic.types.orEmpty()) {
                    if (line.name == "Push") {
                        line.active = true
                    }
                }
            }
            saveUserInfoInteractor.get().saveTopics(topics)
            // DONE is set only after saveTopics has returned.
            screenState.value = ScreenState.DONE
        }
    }
}
