/*
 * Loads the signed-in user's profile, copies its notification settings and email into editable
 * fields, and exposes each piece of screen state as a read-only StateFlow. getData must run first.
 * It fetches the profile and seeds notifications and email. Then applyNotificationsState pushes
 * every derived value into the flows: channel error, end icon, confirm action, colour and email
 * error. The verifyEmail countdown drives the confirm text, its colour and its click action as it
 * ticks. apply sends the edited email and notifications in one update, shows a saved message and
 * navigates back.
 */
package ru.dratevik.app.other.notification.settings.newsettings

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.navigation.SimpleBackAction
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.lib.coroutine.emitUnit
import ru.dratevik.app.common.android.lib.coroutine.flow.singleEventFlow
import ru.dratevik.app.common.android.ui.view.ValidateError
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.interactor.userinfo.Notifications
import ru.dratevik.app.common.interactor.userinfo.update.UpdateUserInfo
import ru.dratevik.app.common.interactor.userinfo.update.UpdateUserInfoBase
import ru.dratevik.app.other.profile.newProfile.adapter.EmailEndIcon
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.GetActualProfile
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.Profile
import ru.dratevik.app.other.profile.newProfile.interactor.verifyemail.VerifyEmailTime

class NewNotificationSettingsViewModel(
    private val getActualProfile: GetActualProfile,
    private val updateUserInfo: dagger.Lazy<UpdateUserInfo>,
    private val verifyEmail: VerifyEmailTime,
    private val stringProvider: StringProvider,
    private val router: dagger.Lazy<NewNotificationSettingsViewModelRouter>
) : BaseViewModel() {

    private val loading = MutableStateFlow(true)
    val loadingFlow = loading.asStateFlow()

    private val notificationsState = MutableStateFlow<Notifications?>(null)
    val notificationsFlow = notificationsState.asStateFlow()

    val channelErrorState = MutableStateFlow<ValidateError?>(null)
    val channelError = channelErrorState.asStateFlow()

    private val emailErrorState = MutableStateFlow<String?>(null)
    val emailError = emailErrorState.asStateFlow()

    private val emailEndIconState = MutableStateFlow<EmailEndIcon?>(null)
    val emailEndIcon = emailEndIconState.asStateFlow()

    /**
     * On each tick, colour and action are refreshed through onVerifyTimeLeftTick first. A non-null
     * seconds count then maps to the formatted countdown text, and null maps to the plain confirm
     * label. The value is empty until the first emission.
     */
    val emailConfirmText = verifyEmail.secondsLeft
        .onEach(::onVerifyTimeLeftTick)
        .map { timeLeft ->
            timeLeft?.let {
                stringProvider.getFormattedString(R.string.get_time_left_email_verify, it)
            } ?: stringProvider.getString(R.string.confirm)
        }.toStateFlow("")

    private val events = singleEventFlow<Unit>()
    val eventsFlow = events.asSharedFlow()

    /**
     * Verification is requested only when no expiry time is set, so a running countdown is not
     * restarted. The single event is emitted in both cases.
     */
    val confirmEmail: () -> Unit = {
        launch {
            if (verifyEmail.expiryTime == null) {
                verifyEmail.requestEmailVerification()
            }
            events.emitUnit()
        }
    }

    private val emailText = MutableStateFlow("")
    val emailTextFlow = emailText.asStateFlow()
    private val emailEditable = MutableStateFlow(false)
    val emailEditableFlow = emailEditable.asStateFlow()
    private val emailAction = MutableStateFlow<(() -> Unit)?>(null)
    val emailActionFlow = emailAction.asStateFlow()
    private val emailConfirmTextColor = MutableStateFlow<Int>(R.color.gray_3)
    val emailConfirmTextColorFlow = emailConfirmTextColor.asStateFlow()

    private val saveButtonState = MutableStateFlow(SaveButtonState.shimmerState)
    val saveButtonFlow = saveButtonState.asStateFlow()

    /**
     * The server copy of the profile. notifications and email hold the user's edits and are
     * compared against it to decide whether saving is offered.
     */
    private var profile: Profile? = null
    var notifications: Notifications? = null
    var email: String? = null

    private suspend fun applyNotificationsState() {
        loading.value = false
        notificationsState.value = notifications
        channelErrorState.value = getChannelError()
        emailText.value = this@NewNotificationSettingsViewModel.email ?: ""
        // The field stays editable until the profile reports the email as verified.
        emailEditable.value = profile?.userData?.emailVerified != true
        emailEndIconState.value = getEmailEndIcon()
        emailAction.value = getEmailConfirmOnClick()
        emailConfirmTextColor.value = getEmailConfirmTextColor()
        // An empty saved email takes priority over the not-confirmed message. Only a verified,
        // non-empty email clears the error.
        emailErrorState.value = if (profile?.userData?.email.isNullOrEmpty()) {
            stringProvider.getString(R.string.email_not_available_empty_email)
        } else {
            if (profile?.userData?.emailVerified != true) {
                stringProvider.getString(R.string.email_not_available_not_confirmed)
            } else {
                null
            }
        }
        updateSaveButton()
    }

    /**
     * Returns null when the email is verified or when the typed email differs from the saved one.
     * Otherwise it returns the confirm label, or the countdown text while seconds remain.
     */
    private suspend fun getEmailConfirmText(): String? {
        return if (profile?.userData?.emailVerified == true) null
        else if (email != profile?.userData?.email) null
        else {
            val timeLeft = verifyEmail.secondsLeft.value
            if (timeLeft == null) {
                stringProvider.getString(R.string.confirm)
            } else {
                stringProvider.getFormattedString(
                    R.string.get_time_left_email_verify, timeLeft
                )
            }
        }
    }

    /**
     * The shimmer shows until a profile is loaded. The button appears only when the email or the
     * notifications differ from the profile. For example, a saved email of x and a typed email of
     * y gives buttonVisible true even if notifications are unchanged.
     */
    fun updateSaveButton() {
        saveButtonState.update {
            SaveButtonState(
                shimmerVisible = profile == null,
                buttonVisible = profile != null && !(email == profile?.userData?.email
                        && profile?.notifications == notifications)
            )
        }
    }

    /**
     * A pending expiry time means a request is in flight, so there is no click action.
     */
    private suspend fun getEmailConfirmOnClick() = if (verifyEmail.expiryTime != null) {
        null
    } else {
        confirmEmail
    }

    /**
     * Grey while an expiry time is pending, blue when confirming is possible.
     */
    private suspend fun getEmailConfirmTextColor() = if (verifyEmail.expiryTime != null) {
        R.color.gray_3
    } else {
        R.color.blue
    }

    /**
     * No icon when the typed email is empty or no longer matches the saved one. Otherwise the icon
     * reflects the profile's verified flag.
     */
    private fun getEmailEndIcon() = if (email != profile?.userData?.email || email.isNullOrEmpty()) {
        null
    } else if (profile?.userData?.emailVerified == true) {
        EmailEndIcon.VERIFIED
    } else {
        EmailEndIcon.NOT_VERIFIED
    }

    /**
     * Returns an error only when the order channel exists and all three flags are explicitly
     * false. A null flag does not count as off, and a null channel gives null.
     */
    fun getChannelError() = notifications?.ordersChannel?.let { id ->
        if (id.pushInteraction == false
            && id.smsInteraction == false
            && id.emailInteraction == false
        ) {
            ValidateError(stringProvider.getString(R.string.order_notification_channel_error), 0)
        } else null
    }

    private fun onVerifyTimeLeftTick(timeLeft: Long?) {
        launch {
            emailConfirmTextColor.value = getEmailConfirmTextColor()
            // The confirm action comes back only once the countdown reports null.
            emailAction.value = if (timeLeft == null) confirmEmail else null
        }
    }

    fun afterChangeEmail() {
        launch {
            // The field is editable only while a confirm text would show, that is, while the email
            // is unverified and matches the saved one.
            emailEditable.value = getEmailConfirmText() != null
            updateSaveButton()
        }
    }

    fun getData() {
        launch {
            // A missing profile throws before any state is set, so loading stays true.
            profile = getActualProfile.fetchActualProfile()
                ?: throw DratevikException("Пользователь не авторизован")
            notifications = profile!!.notifications

            channelErrorState.value = getChannelError()
            updateSaveButton()

            email = profile?.userData?.email

            afterChangeEmail()

            applyNotificationsState()
        }
    }

    fun apply() {
        launch {
            setLoading(true)

            profile?.let {
                (updateUserInfo.get() as UpdateUserInfoBase).updateUserInfoRepository.updateUserInfoWithNotifications(
                    it.userData.copy(
                        email = email
                    ),
                    notifications
                )
            }

            // Reached even when profile is null and no update was sent.
            emitMessageRes(R.string.your_info_saved)
            setLoading(false)
            router.get().navigationFlow.emit(SimpleBackAction)
        }
    }

    fun onEmailFocus(focus: Boolean) {
        launch {
            // Focus shows the clear icon. Losing focus recomputes the icon from the current email.
            emailEndIconState.value = if (focus) {
                EmailEndIcon.CLEAR
            } else {
                getEmailEndIcon()
            }
        }
    }

}
