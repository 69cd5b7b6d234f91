/*
 * Backs the update prompt screen. It holds an update state restored from saved state and, on
 * request, publishes a contact phone read from shared preferences. When the user continues, it
 * reports the current state to the event tracker and then emits a navigation action into the
 * router's shared flow. Both actions run in viewModelScope, so they stop when the view model is
 * cleared.
 */
package ru.dratevik.app.start.update.old

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.dratevik.app.common.android.framework.navigation.update.OnboardingUpdateToHomeNavAction
import ru.dratevik.app.common.android.framework.navigation.update.OnboardingUpdateToOnboardingNavAction
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.model.enums.UpdateState
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.start.update.event.OnboardingUpdateEventBase
import ru.dratevik.app.start.update.old.route.OldOnboardingUpdateViewModelRouterBase

import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.common.storage.sharedpreferences.getBoolean
import ru.dratevik.app.common.storage.sharedpreferences.getString

class OldOnboardingUpdateViewModel(
    private val mUserSettingsHelper: IUserSettingsHelper,
    val updateEvent: OnboardingUpdateEventBase,
    private val router: OldOnboardingUpdateViewModelRouterBase,

    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Starts from the "update_state" saved-state entry, or UPDATE_RECOMMENDED when that entry is
     * absent; nothing in this class changes it afterwards.
     */
    private val mutableState: MutableStateFlow<UpdateState> =
        MutableStateFlow(savedStateHandle["update_state"] ?: UpdateState.UPDATE_RECOMMENDED)

    val updateState: StateFlow<UpdateState> = mutableState.asStateFlow()

    /**
     * With no replay, a phone emitted while nothing collects hotScreen is dropped.
     */
    private val mutableHotScreen: MutableSharedFlow<String> = MutableSharedFlow()
    val hotScreen: SharedFlow<String> = mutableHotScreen.asSharedFlow()

    // Hot Screen

    fun callHotScreen() {
        viewModelScope.launch {
            mutableHotScreen.emit((mUserSettingsHelper as UserSettingsHelper).sharedPref.getString("CONTACT_PHONE"))
        }
    }

    // Navigation

    fun goToNextScreen() {
        viewModelScope.launch {
            // Tracking finishes before navigation is emitted, so the event records the state the
            // user left with.
            updateEvent.trackUpdateState(mutableState.value)

            // If the intro was already shown, the user goes home; otherwise, onboarding.
            if ((mUserSettingsHelper as UserSettingsHelper).sharedPref.getBoolean("WAS_INTRO_SHOWN")) {
                router.navActionFlow.emit(OnboardingUpdateToHomeNavAction())
            } else {
                router.navActionFlow.emit(OnboardingUpdateToOnboardingNavAction())
            }
        }
    }

}
