/*
 * Drives an update prompt screen whose content and button behaviour depend on an UpdateState read
 * from the saved arguments. The state picks the texts and image once and exposes them through a
 * read-only StateFlow. It also fixes what the main and secondary buttons do: open the store, open
 * the web site, call a support number, or move on. Moving on reads a stored flag to choose between
 * the home and onboarding navigation actions, which are emitted through the router's flow. Screen
 * display and user actions are reported to analytics with shared screen, type, app version and OS
 * version parameters.
 */
package ru.dratevik.app.start.update

import android.os.Build
import androidx.lifecycle.SavedStateHandle
import dagger.Lazy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.opencall.OpeningCallPhoneHelper
import ru.dratevik.app.common.android.framework.openmarket.OpeningStoreHelper
import ru.dratevik.app.common.android.framework.openweb.OpeningWebBrowserHelper
import ru.dratevik.app.common.android.framework.navigation.update.OnboardingUpdateToHomeNavAction
import ru.dratevik.app.common.android.framework.navigation.update.OnboardingUpdateToOnboardingNavAction
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.model.enums.UpdateState
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.common.storage.sharedpreferences.getBoolean
import ru.dratevik.app.common.storage.sharedpreferences.getString
import ru.dratevik.app.start.update.event.OnboardingUpdateEventBase
import ru.dratevik.app.start.update.router.OnboardingUpdateViewModelRouterImpl
import ru.dratevik.app.start.update.ui.UpdateScreenState

/**
 * The three opening helpers are injected through Dagger's Lazy, so each one is created only when
 * its button path first calls get().
 */
class OnboardingUpdateViewModel(
    savedStateHandle: SavedStateHandle,
    stringProvider: StringProvider,
    private val openingWebBrowserHelper: Lazy<OpeningWebBrowserHelper>,
    private val openingStoreHelper: Lazy<OpeningStoreHelper>,
    private val openingCallPhoneHelper: Lazy<OpeningCallPhoneHelper>,
    private val userSettings: IUserSettingsHelper,
    val event: OnboardingUpdateEventBase,
    private val router: OnboardingUpdateViewModelRouterImpl,
) : BaseViewModel() {

    /**
     * A missing "update_state" argument falls back to WEB_ONLY, so the screen then offers the web
     * site and the hotline.
     */
    private val updateState: UpdateState = savedStateHandle.get<UpdateState>("update_state")
        ?: UpdateState.WEB_ONLY

    /**
     * The initial content is computed once from updateState. Because this when is used as a value,
     * any new UpdateState constant needs a branch here.
     */
    private val _screenState: MutableStateFlow<UpdateScreenState> = MutableStateFlow(
        when (updateState) {
            UpdateState.UPDATE_REQUIRED -> UpdateScreenState(
                title = stringProvider.getString(R.string.onboarding_update_old_version),
                subTitle = stringProvider.getString(R.string.onboarding_update_old_version_subtitle),
                actionText = stringProvider.getString(R.string.onboarding_update),
                otherActionText = stringProvider.getString(R.string.onboarding_update_not_now),
                imageRes = R.drawable.ic_update,
            )
            // For a recommended update, the secondary button leads to the web site instead of
            // dismissing the screen.
            UpdateState.UPDATE_RECOMMENDED -> {
                UpdateScreenState(
                    title = stringProvider.getString(R.string.onboarding_update_app),
                    subTitle = stringProvider.getFormattedString(R.string.onboarding_update_app_subtitle, "2.48"),
                    actionText = stringProvider.getString(R.string.onboarding_update),
                    otherActionText = stringProvider.getString(R.string.onboarding_update_to_site),
                    imageRes = R.drawable.ic_update,
                )
            }
            // In the web-only state, the main button opens the site and the secondary one calls
            // the hotline, which matches the branches in the two click handlers.
            UpdateState.WEB_ONLY -> UpdateScreenState(
                title = stringProvider.getString(R.string.onboarding_update_repair),
                subTitle = stringProvider.getString(R.string.onboarding_update_repair_subtitle),
                actionText = stringProvider.getString(R.string.onboarding_update_to_site),
                otherActionText = stringProvider.getString(R.string.onboarding_update_call_hotline),
                imageRes = R.drawable.ic_update_web_only,
            )
            // This state does not wait for input. goToNextScreen starts navigation while the
            // initial value is still being built, and the required-update content is still set as
            // that value.
            UpdateState.UPDATE_REQUIRED_DISCLAIMER -> {
                goToNextScreen()
                UpdateScreenState(
                    title = stringProvider.getString(R.string.onboarding_update_old_version),
                    subTitle = stringProvider.getString(R.string.onboarding_update_old_version_subtitle),
                    actionText = stringProvider.getString(R.string.onboarding_update),
                    otherActionText = stringProvider.getString(R.string.onboarding_update_not_now),
                    imageRes = R.drawable.ic_update,
                )
            }
            // ACTUAL never reaches this screen; it gets the required-update text.
            UpdateState.ACTUAL -> UpdateScreenState(
                title = stringProvider.getString(R.string.onboarding_update_old_version),
                subTitle = stringProvider.getString(R.string.onboarding_update_old_version_subtitle),
                actionText = stringProvider.getString(R.string.onboarding_update),
                otherActionText = stringProvider.getString(R.string.onboarding_update_not_now),
                imageRes = R.drawable.ic_update,
            )
        }
    )
    /**
     * Read-only view of the content, for the UI to collect.
     */
    val screenState: StateFlow<UpdateScreenState> = _screenState.asStateFlow()

    init {
        // Reported once per view model instance, with the lowercased state name as the type, e.g.
        // "update_recommended".
        reportEvent("app_disclaimer_shown", updateState.analyticsName)
    }

    fun actionCLick() {
        launch {
            // WEB_ONLY has no store path, so its main button opens the site. Every other state,
            // ACTUAL included, reports update_click and opens the store.
            if (updateState == UpdateState.WEB_ONLY) {
                openWebSite()
            } else {
                reportEvent("update_click", updateState.analyticsName)
                openingStoreHelper.get().openStore()
            }
        }
    }

    /**
     * The secondary button's action depends on the state, and for ACTUAL it does nothing.
     */
    fun otherActionCLick() {
        launch {
            when (updateState) {
                UpdateState.UPDATE_REQUIRED -> {
                    goToNextScreen()
                }
                UpdateState.UPDATE_RECOMMENDED -> {
                    openWebSite()
                }
                UpdateState.WEB_ONLY -> {
                    reportEvent("call_click", "web_only")
                    // The phone number is read from shared preferences under CONTACT_PHONE at
                    // click time, so a stored value that changed after the screen opened is still
                    // picked up.
                    val contactPhone = (userSettings as UserSettingsHelper).sharedPref.getString("CONTACT_PHONE")
                    openingCallPhoneHelper.get().callPhone(contactPhone)
                }
                UpdateState.UPDATE_REQUIRED_DISCLAIMER -> {
                    goToNextScreen()
                }
                UpdateState.ACTUAL -> Unit
            }
        }
    }

    /**
     * Reports later_click, then emits the home action if WAS_INTRO_SHOWN is true and the
     * onboarding action otherwise. The emit runs inside launch, so callers outside a coroutine,
     * such as the state initializer, can use this method.
     */
    private fun goToNextScreen() {
        launch {
            reportEvent("later_click", updateState.analyticsName)
            with(userSettings as UserSettingsHelper) {
                val wasIntroShown = sharedPref.getBoolean("WAS_INTRO_SHOWN")
                if (wasIntroShown) {
                    router.navActionFlow.emit(OnboardingUpdateToHomeNavAction())
                } else {
                    router.navActionFlow.emit(OnboardingUpdateToOnboardingNavAction())
                }
            }
        }
    }

    /**
     * Shared by the main button in WEB_ONLY and the secondary button in UPDATE_RECOMMENDED. The
     * click is reported before the browser is opened.
     */
    private suspend fun openWebSite() {
        reportEvent("web_site_click", updateState.analyticsName)
        openingWebBrowserHelper.get().openWebBrowser()
    }

    // Sends an analytics event with the common parameters of this screen
    private fun reportEvent(eventName: String, type: String) {
        // Every event carries the same four parameters. os_ver comes from the device, e.g. "14",
        // while screen and app_ver are fixed strings.
        val params = HashMap<String, String>()
        params["screen"] = "app_disclaimer"
        params["type"] = type
        params["app_ver"] = "2.48"
        params["os_ver"] = Build.VERSION.RELEASE
        (event.appMetricaHelper as AppMetricaHelperBase).reportEventWithParams(eventName, params)
    }

}

/**
 * The state's name as the analytics events report it, e.g. "update_required".
 */
private val UpdateState.analyticsName: String
    get() = name.lowercase()
