/*
 * Drives the onboarding screen. It reports analytics events by type, stores a default region when
 * none is saved, and publishes the region name to observers through regionFlow. It also sends
 * navigation actions to the home screen or the region picker through the router's navActionFlow. A
 * skip click saves and publishes the region, then reports a skip event whose name depends on
 * skipStep, which is set from outside.
 */
package ru.dratevik.app.start.onboarding

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.dratevik.app.common.android.framework.navigation.onboarding.OnboardingToHomeNavAction
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.other.region.interactor.RegionsDataResult
import ru.dratevik.app.start.onboarding.event.OnboardingEventBase
import ru.dratevik.app.start.onboarding.router.OnboardingViewModelRouterBase
import ru.dratevik.app.start.onboarding.router.SlidingIntroToRegionPickNavAction

class SlidingIntroViewModel(
    val event: OnboardingEventBase,
    val userSettingsHelper: IUserSettingsHelper,
    private val router: OnboardingViewModelRouterBase
) : BaseViewModel() {

    /**
     * Only onSkipClicked reads this value: 0 reports tutorial_skip1, 1 reports tutorial_skip2, and
     * any other value reports choose_region_later.
     */
    var skipStep: Int = 0
    val pageCount = 2
    val lastPage = pageCount

    /**
     * The flow is created with no replay or buffer, so a region name emitted while nothing is
     * collecting is dropped, not kept for a later subscriber.
     */
    private val mutableRegionFlow = MutableSharedFlow<String>()
    val regionFlow = mutableRegionFlow.asSharedFlow()

    fun onSkipClicked() {
        // The name is read once the default region is saved.
        launch {
            saveDefaultRegionIfNeeded()
            mutableRegionFlow.emit(userSettingsHelper.getRegionName())
        }

        val params = when (skipStep) {
            0 -> "tutorial_skip1"
            1 -> "tutorial_skip2"
            else -> "choose_region_later"
        }
        trackEvent(EventTypeOnboarding.SkipClick, params)
    }

    fun trackEvent(eventType: EventTypeOnboarding, params: String) {
        when (eventType) {
            EventTypeOnboarding.SkipClick ->
                event.appMetricaHelper.reportEvent(params)
            EventTypeOnboarding.OnboardingFirstShow ->
                event.appMetricaHelper.reportEvent("tutorial_step_1_show")
            EventTypeOnboarding.OnboardingShow ->
                event.appMetricaHelper.reportEvent("tutorial_step_$params" + "_show")
            EventTypeOnboarding.ChooseRegion ->
                event.appMetricaHelper.reportEventWithParams("choose_region_show",
                    hashMapOf("source" to "onboarding"))
            EventTypeOnboarding.RejectGeolocationShow ->
                event.appMetricaHelper.reportEvent("accept_geolocation_popup_no_thanks_click")
            EventTypeOnboarding.AcceptGeolocationClick ->
                event.appMetricaHelper.reportEvent("accept_geolocation_popup_accept_click")
            EventTypeOnboarding.AcceptGeolocationShow ->
                event.appMetricaHelper.reportEvent("accept_geolocation_popup_show")
        }
    }

    private suspend fun saveDefaultRegionIfNeeded() {
        // An empty stored name counts as no choice made, so a region the user already picked is
        // never overwritten here.
        if (userSettingsHelper.getRegionName().isEmpty()) {
            // если регион не выбран пользователем - сохраняем дефолтный - Москва
            userSettingsHelper.saveRegion(
                RegionsDataResult(
                    "Москва и область",
                    "moscowregion",
                    "55.7522200",
                    "37.6155600"
                )
            )
        }
    }

    fun openHomeScreen() {
        launch {
            router.navActionFlow.emit(OnboardingToHomeNavAction())
        }
    }

    fun openPickRegion(regionRequired: Boolean) {
        launch {
            // The save runs as its own child coroutine, so the tracking and the navigation emit
            // below do not wait for it to finish.
            launch {
                saveDefaultRegionIfNeeded()
            }

            trackEvent(
                EventTypeOnboarding.ChooseRegion,
                ""
            )
            router.navActionFlow.emit(SlidingIntroToRegionPickNavAction(regionRequired))
        }
    }

}
