/*
 * Drives a developer settings menu, publishing state flows for host choice, the toast-event
 * switch, device and token info, remote config values and a searchable feature list. Host and
 * User-Agent edits are not written at once; they are queued in pendingSaves by key, and
 * hasPendingState mirrors whether that map holds anything. saveAndOpenApp runs every queued save,
 * clears user data if any save asked for it, shows a snackbar, waits three seconds and then emits
 * an app-launch event. Screen changes go through the router's shared flow, while snackbar,
 * deep-link and app-launch events each use their own shared flow. Several initializers cast
 * dependencies to concrete classes such as UserSettingsHelper, so the constructor needs those
 * implementations.
 */
package ru.dratevik.app.developer

import android.net.Uri
import com.yandex.varioqub.config.Varioqub
import dagger.Lazy
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.android.framework.copy.CopyTextProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.lib.logger.ILoggerCrashlytics
import ru.dratevik.app.common.android.lib.logger.LoggerCrashlytics
import ru.dratevik.app.common.android.lib.service.GetAvailableService
import ru.dratevik.app.common.android.lib.service.GetAvailableServiceImpl
import ru.dratevik.app.common.interactor.logs.LogInteractor
import ru.dratevik.app.common.model.constants.Constants
import ru.dratevik.app.common.model.enums.HostType
import ru.dratevik.app.common.network.common.useragent.MutableUserAgentHolder
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacadeBase
import ru.dratevik.app.common.storage.sharedpreferences.getBoolean
import ru.dratevik.app.common.storage.sharedpreferences.getString
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.developer.interactor.RemoteMessageForTest
import ru.dratevik.app.developer.interactor.cleartdata.ClearUserInfoInteractor
import ru.dratevik.app.developer.interactor.feature.DeveloperFeaturesInteractor
import ru.dratevik.app.developer.interactor.feature.DeveloperFeaturesInteractorBase
import ru.dratevik.app.common.interactor.developerfeature.AbAndFeature
import ru.dratevik.app.developer.interactor.feature.FeatureDeveloperInfo
import ru.dratevik.app.developer.interactor.feature.SetDeveloperAbAndFeaturesInteractorBase
import ru.dratevik.app.developer.navigation.model.DeveloperScreen
import ru.dratevik.app.developer.router.DeveloperMainViewRouterBase
import ru.dratevik.app.developer.ui.screen.configinfo.RemoteConfigState
import ru.dratevik.app.developer.ui.screen.developerinfo.DeveloperInfoState
import ru.dratevik.app.developer.ui.screen.features.FeatureUI
import ru.dratevik.app.developer.ui.screen.features.FeaturesScreenState
import ru.dratevik.app.developer.ui.screen.host.HostScreenItem
import ru.dratevik.app.developer.ui.screen.main.DeveloperMainState
import ru.dratevik.app.common.network.common.useragent.MutableUserAgentHolderImpl
import ru.dratevik.app.common.android.lib.coroutine.emitUnit
import timber.log.Timber
import java.util.regex.Matcher
import java.util.regex.Pattern

class DeveloperMainViewModels(
    navigationFLowDeveloper: MutableSharedFlow<DeveloperScreen>,
    getDeveloperFeatures: DeveloperFeaturesInteractor,
    private val userSettingsHelper: IUserSettingsHelper,
    private val copyTextProvider: CopyTextProvider,
    private val mutableUserAgentHolder: MutableUserAgentHolder,
    private val router: DeveloperMainViewRouterBase,
    private val loggerCrashlytics: ILoggerCrashlytics,
    val setFeaturesInteractor: SetDeveloperAbAndFeaturesInteractorBase,
    private val clearUserInfoInteractor: Lazy<ClearUserInfoInteractor>,
    private val logInteractor: LogInteractor,
    private val remoteMessageForTest: RemoteMessageForTest,
    private val availableService: GetAvailableService,
) : BaseViewModel() {

    val stateChecker: Flow<Boolean> = flowOf(false)

    /**
     * Used as the pendingSaves key for a host change, so a newer host choice replaces the older
     * queued one.
     */
    private val hostKey: String = "HOST_ID"
    /**
     * Key for the queued User-Agent change; the same literal is also the preference key that save
     * writes.
     */
    private val userAgentKey: String = "USER_AGENT"

    /**
     * Read once, at construction. It is the baseline that saveHost compares against to drop a
     * pending change. valueOf throws if the stored name matches no HostType entry.
     */
    private val currentHostType =
        HostType.valueOf((userSettingsHelper as UserSettingsHelper).getHostName())
    /**
     * Maps a save id to its deferred write. Re-adding an id replaces the old entry, so there is at
     * most one pending change per setting.
     */
    val pendingSaves = hashMapOf<String, SaveFunctionDeveloper>()

    /**
     * One item per HostType entry, with only the item equal to currentHostType checked at the
     * start.
     */
    private val hostItemsState = MutableStateFlow(
        HostType.entries.map {
            HostScreenItem(
                isChecked = currentHostType == it,
                name = it.name
            )
        }.toImmutableList()
    )
    val hostItemsFlow = hostItemsState.asStateFlow()

    private val busyState = MutableStateFlow(false)
    /**
     * Starts from the stored preference and is updated only by toggleToastEvent.
     */
    val toastEventState =
        MutableStateFlow(
            value = (userSettingsHelper as UserSettingsHelper).sharedPref.getBoolean("setting_toast_event")
        )

    /**
     * pendingSaves is declared above and is still empty here, so this starts as false.
     */
    val hasPendingState = MutableStateFlow(pendingSaves.isNotEmpty())
    val hasPendingFlow = hasPendingState.asStateFlow()


    val navigationFlow: SharedFlow<DeveloperScreen> = navigationFLowDeveloper.asSharedFlow()

    /**
     * hostName is null when no item is checked. Because of combine, each change to host, busy
     * state or toast flag emits a whole new DeveloperMainState.
     */
    val mainScreenFlow = combine(
        hostItemsFlow.map { it.firstOrNull { item -> item.isChecked }?.name },
        busyState,
        toastEventState
    ) { hostName, isBusy, isToastOpen ->
        DeveloperMainState(
            hostNameSelected = hostName,
            isShowSheetPushSet = isBusy,
            isEnableShowEvent = isToastOpen
        )
    }

    /**
     * A single snapshot taken at construction, so later token or agent changes do not show up
     * here. An agent id of 42 shows as "42", while 0 or a negative id shows as "". A failing
     * Varioqub.getId() logs the error and gives "".
     */
    val initialInfoFlow = flowOf(
        value = with(userSettingsHelper as UserSettingsHelper) {
            DeveloperInfoState(
                agentId = getAgentId().let {
                    if (it > 0) it.toString() else ""
                },
                serviceType = (availableService as GetAvailableServiceImpl).serviceType,
                fcmToken = getFcmToken(),
                deviceUuid = sharedPref.getString("DEVICE_UUID"),
                varioqubId = try {
                    Varioqub.getId()
                } catch (e: Exception) {
                    Timber.e(e, "tryRunOrDefaultError")
                    ""
                },
                accessToken = sharedPref.getString("ACCESS_TOKEN"),
                refreshToken = sharedPref.getString("REFRESH_TOKEN"),
                userAgent = Constants.userAgent
            )
        }
    )

    val toastEventFlow = toastEventState.asStateFlow()

    /**
     * Also a snapshot taken at construction. Each remote config key is paired with its value
     * wrapped in a JsonPrimitive, or with null when there is no value. Any exception logs the
     * error and gives an empty id with no entries.
     */
    val remoteConfigFlow = flowOf(
        value = try {
            RemoteConfigState(Varioqub.getId(), Varioqub.getAllKeys().map { it to Varioqub.getValue(it)?.getValue()?.let { v -> JsonPrimitive(v) } })
        } catch (e: Exception) {
            Timber.e(e, "tryRunOrDefaultError")
            RemoteConfigState("", emptyList())
        })

    val featureQueryState = MutableStateFlow(value = "")

    /**
     * Built once from the feature list. availableRC is true when a feature has no link, or when
     * its link is among remoteConfigKeys, and it also falls back to true if that check throws.
     * rcEnable reads the Varioqub boolean only for a non-empty link. Each FeatureUI gets a
     * callback that persists a toggle through setFeaturesInteractor in a coroutine.
     */
    val featuresState =
        MutableStateFlow(
            value = (getDeveloperFeatures as DeveloperFeaturesInteractorBase).getDeveloperFeatures.map { it as AbAndFeature }.map {
                FeatureDeveloperInfo(
                    abAndFeature = it,
                    availableRC = try {
                        if (it.link.isNullOrEmpty()) true
                        else (getDeveloperFeatures as DeveloperFeaturesInteractorBase).remoteConfigKeys.contains(it.link)
                    } catch (e: Exception) {
                        Timber.e(e, "tryRunOrDefaultError")
                        true
                    },
                    isValidationRcName = it.link.isNullOrEmpty().not(),
                    rcEnable = if (it.link.isNullOrEmpty().not())
                        Varioqub.getBoolean(it.link!!)
                    else false
                )
            }.map { feature ->
                FeatureUI(
                    name = feature.abAndFeature.name,
                    defaultType = feature.abAndFeature.enableType,
                    rcName = feature.abAndFeature.link,
                    prefName = feature.abAndFeature.tag,
                    isValidationRcName = feature.isValidationRcName,
                    availableRC = feature.availableRC,
                    enableRC = feature.rcEnable,
                    enableType = feature.abAndFeature.effectiveType
                ) { status ->
                    launch {
                        setFeaturesInteractor.setEnableFeature(feature.abAndFeature, status)
                    }
                }
            }.toImmutableList()
        )

    /**
     * Until combine first emits, the screen sees an empty query and no features.
     */
    val featuresScreenFlow: StateFlow<FeaturesScreenState> = combine(
        featuresState,
        featureQueryState
    ) { features: List<FeatureUI>, query: String ->
        val filterFeatures = features.filter { feature ->
            val pattern =
                Pattern.compile(Pattern.quote(query), Pattern.CASE_INSENSITIVE)
            // Name and rcName are joined with no separator, so a match can span both: name "ab"
            // with rcName "cd" matches the query "bc".
            val textSearch = with(feature) { name + rcName.orEmpty() }
            val matcher: Matcher = pattern.matcher(textSearch)
            matcher.find()
        }.toImmutableList()

        FeaturesScreenState(query = query, features = filterFeatures)
    }.toStateFlow(initialValue = FeaturesScreenState(query = "", features = persistentListOf()))

    /**
     * These event flows have no replay, so an event emitted with no collector is lost. An emit
     * suspends until current collectors take it, which is why each emit runs inside launch.
     */
    private val navigationEvents = MutableSharedFlow<String>()
    val navigationEventsFlow = navigationEvents.asSharedFlow()

    private val snackBarEvents = MutableSharedFlow<String>()
    val snackBarFlow = snackBarEvents.asSharedFlow()

    private val appLaunchEvents = MutableSharedFlow<Unit>()
    val appLaunchFlow = appLaunchEvents.asSharedFlow()

    /**
     * Copies the text first, then confirms it through the snackbar event flow.
     */
    fun copyText(text: String) {
        copyTextProvider.copyText(text)
        showMessageSnackBar(message = "\u0421opy text")
    }

    fun openCrashTest() {
        launch {
            router.navigationFLowDeveloper.emit(DeveloperScreen.CrashAndLoggerScreen)
        }
    }

    /**
     * Deep links go to navigationEvents as raw text, not through the router's screen flow.
     */
    fun openDeepLink(text: String) {
        launch {
            navigationEvents.emit(text)
        }
    }

    fun openDeveloperInfo() {
        launch {
            router.navigationFLowDeveloper.emit(DeveloperScreen.DeveloperInfoScreen)
        }
    }

    fun openFeature() {
        launch {
            router.navigationFLowDeveloper.emit(DeveloperScreen.FeatureScreen)
        }
    }

    fun openHost() {
        launch {
            router.navigationFLowDeveloper.emit(DeveloperScreen.HostScreen)
        }
    }

    fun openRemoteConfig() {
        launch {
            router.navigationFLowDeveloper.emit(DeveloperScreen.RemoteConfigVarioqub)
        }
    }

    /**
     * The checkmark moves right away for the UI, but the preference is written only when
     * saveAndOpenApp runs the queued save.
     */
    fun saveHost(nameHost: String) {
        hostItemsState.update { list ->
            list.map { el ->
                el.copy(isChecked = el.name == nameHost)
            }.toImmutableList()
        }

        // clearUserInfo is true, so applying a host change also triggers clearUserData in
        // saveAndOpenApp.
        SaveFunctionDeveloper(
            hostKey,
            message = "Изменение хоста: $nameHost",
            clearUserInfo = true,
        ) {
            (userSettingsHelper as UserSettingsHelper).let {
                (it.sharedPref as SharedPreferencesFacadeBase).putString2(
                    key = "HOST_NAME_SETTING",
                    value = nameHost
                )
            }
        }.also { saveFunction ->
            // Selecting the original host again cancels the pending change
            if (nameHost == currentHostType.name) {
                pendingSaves.remove(saveFunction.id)
            } else {
                pendingSaves[saveFunction.id] = saveFunction
            }
        }

        // Recomputed after every add or remove, so the apply button state follows the map.
        hasPendingState.update {
            pendingSaves.isNotEmpty()
        }
    }

    /**
     * Runs in a coroutine so that writing to the chosen Uri does not block the caller.
     */
    fun saveLogToFile(file: Uri) {
        launch {
            val message = "Save log to file: \"$file\""
            Timber.d(message)
            logInteractor.saveLogToFile(file)
        }
    }

    fun test() {
        launch {
            router.navigationFLowDeveloper.emit(DeveloperScreen.Test)
        }
    }

    /**
     * Typing back the current Constants.userAgent removes the queued change. Otherwise each call
     * replaces the previous entry, so only the last text is saved. This change does not clear user
     * data.
     */
    fun updateUserAgent(text: String) {
        if (Constants.userAgent != text) {
            pendingSaves[userAgentKey] = SaveFunctionDeveloper(
                userAgentKey,
                message = "Изменение User-Agent: $text",
                clearUserInfo = false,
            ) {
                (mutableUserAgentHolder as MutableUserAgentHolderImpl).let {
                    (it.sharedPreferences as SharedPreferencesFacadeBase).putString2(
                        key = "USER_AGENT",
                        value = text
                    )
                }
            }
        } else pendingSaves.remove(userAgentKey)

        hasPendingState.update {
            pendingSaves.isNotEmpty()
        }
    }

    /**
     * busyState is exposed as isShowSheetPushSet in mainScreenFlow, which opens the push setup
     * sheet.
     */
    fun showSheetBottomPushSet() {
        busyState.update { true }
    }

    fun dismissSheetBottomPushSet() {
        busyState.update { false }
    }

    /**
     * Shows a push built from the given fields through the app's own push notification code.
     */
    fun openPush(
        title: String,
        body: String,
        linkImage: String,
        link: String,
        linkButton: String,
        linkSecondButton: String,
        payload: String,
    ) {
        remoteMessageForTest.showPush(title, body, linkImage, link, linkButton, linkSecondButton, payload)
    }

    /**
     * Records a full exception, while clickCustomError below only logs a message string.
     */
    fun logCrashlyticsException(exception: Exception) {
        (loggerCrashlytics as LoggerCrashlytics).recordException(exception)
    }

    fun clickCustomError(message: String) {
        loggerCrashlytics.log(message)
    }

    /**
     * Unlike host and User-Agent, this change is applied at once and never queued. It reads the
     * stored value rather than the state, writes the inverse with apply(), which saves
     * asynchronously, and then pushes the new value to toastEventState so both flows that depend
     * on it update.
     */
    fun toggleToastEvent() {
        (userSettingsHelper as UserSettingsHelper).run {
            sharedPref.getBoolean("setting_toast_event").let {
                val value = !it

                (sharedPref as SharedPreferencesFacadeBase).sharedPref.edit()
                    .putBoolean("setting_toast_event", value).apply()
                toastEventState.update { value }
            }
        }
    }

    fun saveAndOpenApp() {
        launch {
            var needRemoveAccessToken = false

            // pendingSaves is a HashMap, so the saves run in no fixed order. The map is not
            // cleared afterwards.
            pendingSaves.forEach {
                Timber.tag(tag = "UPDATE_SETTING").d(it.value.message)

                with(it.value) {
                    saveUnit()

                    if (clearUserInfo) {
                        needRemoveAccessToken = true
                    }
                }
            }

            // User data is cleared once, after all saves have run, even when several queued saves
            // asked for it.
            if (needRemoveAccessToken) {
                clearUserInfoInteractor.get().clearUserData()
            }

            showMessageSnackBar(message = "The application will open in 3 seconds")

            // The 3000 ms wait matches the three seconds announced in the snackbar, before the
            // launch event fires.
            delay(3000L)

            appLaunchEvents.emitUnit()
        }
    }

    /**
     * Emitting inside its own coroutine lets non-suspending callers such as copyText and
     * saveAndOpenApp use it.
     */
    private fun showMessageSnackBar(message: String) {
        launch { snackBarEvents.emit(message) }
    }
}
