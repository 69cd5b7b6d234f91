/*
 * Loads the user's notification topics, lets the screen switch single toggles, and saves the
 * edited list. onNotificationsStateRequested fetches the profile, stores its topics in
 * selectedTopics and publishes them through topics. setToggle edits those same Topic objects in
 * place, and onApplyClicked sends selectedTopics to the save interactor. After each load or
 * toggle, notificationsEnabled is recomputed from the order topic. loading and saveInProgress
 * report progress and are reset in catchException when a step fails.
 */
package ru.dratevik.app.other.notification.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.Lazy
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.lib.coroutine.flow.singleEventFlow
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.SaveUserInfoInteractor
import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.module.Topic
import ru.dratevik.app.other.profile.newProfile.interactor.userinfo.UserInfoInteractor

class NotificationSettingsViewModel(
    private val userInfoInteractor: Lazy<UserInfoInteractor>,
    private val saveUserInfoInteractor: Lazy<SaveUserInfoInteractor>,
    val userSettingsHelper: Lazy<UserSettingsHelper>
) : BaseViewModel() {

    /**
     * Starts empty, so setToggle and updateNotificationsState find nothing until a load has
     * assigned the fetched topics.
     */
    var selectedTopics: List<Topic> = mutableListOf()
    /**
     * Snapshot from toString() of the topics after the last load or successful save, kept as a
     * string so that later in-place edits by setToggle do not change it.
     */
    var lastSavedTopics: String = ""

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading

    private val _topics = MutableLiveData<List<Topic>>()
    val topics: LiveData<List<Topic>> = _topics

    private val _saveEvents = MutableSharedFlow<Boolean>()
    val saveEvents: SharedFlow<Boolean> = _saveEvents.asSharedFlow()

    private val _saveInProgress = MutableLiveData<Boolean>()
    val saveInProgress: LiveData<Boolean> = _saveInProgress

    private val _notificationsEnabled = MutableStateFlow<Boolean>(false)
    val notificationsEnabled: StateFlow<Boolean> = _notificationsEnabled.asStateFlow()

    val singleEvents: SharedFlow<Unit> = singleEventFlow<Unit>().asSharedFlow()

    fun setToggle(topicCode: String, toggleName: String, toggleChecked: Boolean) {
        // If the topic code or toggle name is not found, nothing changes, but notificationsEnabled
        // is still recomputed.
        selectedTopics.find { it.code == topicCode }?.types?.find {
            it.name == toggleName
        }?.active = toggleChecked
        updateNotificationsState()
    }

    fun onApplyClicked() {
        launch(
            catchException = {
                _saveInProgress.value = false
                return@launch true
            }
        ) {
            _saveInProgress.value = true
            // getOrThrow turns a failed Result into an exception, which skips the steps below and
            // reaches catchException, where saveInProgress is cleared.
            saveUserInfoInteractor.get().saveTopics(selectedTopics).getOrThrow()
            // Reached only after a successful save, so the snapshot then matches what was sent.
            lastSavedTopics = selectedTopics.toString()
            _saveInProgress.value = false
            emitMessageRes(R.string.your_info_saved)
            _saveEvents.emit(true)
        }
    }

    // True when the order topic has no toggles or none of them is active
    private fun updateNotificationsState() {
        val orderTopic = selectedTopics.find { it.code == "order" }

        // A missing order topic also gives true, because orderTopic?.types is then null and counts
        // as empty.
        if (orderTopic?.types.isNullOrEmpty()) {
            _notificationsEnabled.value = true
            return
        }

        // Example: with two toggles, one active, any gives true and notificationsEnabled becomes
        // false; with both inactive it becomes true.
        val hasJustOneItem = orderTopic?.types?.any { item ->
            item.active
        } ?: true
        _notificationsEnabled.value = !hasJustOneItem
    }

    fun onNotificationsStateRequested() {
        launch(
            catchException = {
                _loading.value = false
                return@launch true
            }
        ) {
            _loading.value = true
            // The login state from userSettingsHelper is passed to the interactor; if the Result
            // fails, it throws, the topics stay as they were, and catchException clears loading.
            val userProfileData = userInfoInteractor.get().invoke(userSettingsHelper.get().isLoggedIn()).getOrThrow()
            _loading.value = false

            // The same list goes into selectedTopics and topics, so edits made by setToggle show
            // up in both.
            selectedTopics = userProfileData.topics
            lastSavedTopics = userProfileData.topics.toString()
            _topics.value = userProfileData.topics
            updateNotificationsState()
        }
    }
}
