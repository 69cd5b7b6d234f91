package ru.dratevik.app.other.profile.newProfile

import dagger.Lazy
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.location.userlocationmanager.UserLocationManager
import ru.dratevik.app.common.android.framework.notification.NotificationsEnabledChecker
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.lib.coroutine.flow.MutableSingleEventFlow
import ru.dratevik.app.common.android.ui.view.ValidateError
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.SpaceData
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyInfo
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyInfoWithBalances
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.common.interactor.userinfo.Notifications
import ru.dratevik.app.other.profile.newProfile.adapter.EmailEndIcon
import ru.dratevik.app.other.profile.newProfile.adapter.LoyaltyCardsData
import ru.dratevik.app.other.profile.newProfile.adapter.LoyaltyCardsShimmerData
import ru.dratevik.app.other.profile.newProfile.adapter.ProfileControlsShimmerData
import ru.dratevik.app.other.profile.newProfile.adapter.ProfileNotificationsData
import ru.dratevik.app.other.profile.newProfile.adapter.ProfileNotificationsShimmerData
import ru.dratevik.app.other.profile.newProfile.adapter.UserInfoData
import ru.dratevik.app.other.profile.newProfile.adapter.UserInfoEditData
import ru.dratevik.app.other.profile.newProfile.adapter.UserInfoShimmerData
import ru.dratevik.app.other.profile.newProfile.adapter.deliveryaddress.DeliveryAddressesData
import ru.dratevik.app.other.profile.newProfile.adapter.deliveryaddress.DeliveryAddressesShimmerData
import ru.dratevik.app.other.profile.newProfile.adapter.pharmacies.FavoritePharmaciesData
import ru.dratevik.app.other.profile.newProfile.feature.ProfileAddressesToggle
import ru.dratevik.app.other.profile.newProfile.feature.ProfileFavoritePharmaciesToggle
import ru.dratevik.app.other.profile.newProfile.feature.ProfileLoyaltyToggle
import ru.dratevik.app.other.profile.newProfile.feature.ProfileSaveButtonToggle
import ru.dratevik.app.other.profile.newProfile.interactor.deleteacc.DeleteAccountInteractor
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.GetActualProfile
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.GetFavoritePharmacies
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.Profile
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.UserData
import ru.dratevik.app.other.profile.newProfile.interactor.userinfo.UserLogOutInteractor
import ru.dratevik.app.other.profile.newProfile.interactor.verifyemail.VerifyEmailTime
import ru.dratevik.app.other.profile.newProfile.router.ProfileViewModelRouter
import ru.dratevik.uikit.model.BaseAdapterData
import java.util.concurrent.atomic.AtomicBoolean

class NewProfileViewModel(
    toggle: ProfileSaveButtonToggle,
    val stringProvider: StringProvider,
    val addPharmacyToFavorite: Lazy<*>,
    val deletePharmacyFromFavorite: Lazy<*>,
    val userLogOutInteractor: UserLogOutInteractor,
    val updateUserInfo: Lazy<*>,
    val deleteAccountInteractor: DeleteAccountInteractor,
    val updateLoyalty: Lazy<*>,
    val verifyEmailTime: VerifyEmailTime,
    val getActualProfile: GetActualProfile,
    val fetchAndGetProfile: Lazy<*>,
    val getFavoritePharmaciesList: GetFavoritePharmacies,
    val router: ProfileViewModelRouter,
    val userLocationManager: UserLocationManager,
    val profileEvent: ProfileEvent,
    toggle1: ProfileFavoritePharmaciesToggle,
    toggle2: ProfileAddressesToggle,
    toggle3: ProfileLoyaltyToggle,
    val notificationsEnabledChecker: NotificationsEnabledChecker
) : BaseViewModel() {

    var changedLoyaltyInfo: LoyaltyInfo? = null
    var isRemuvAutoFocusFromDeliveryAdress = false
    var isProfileLoaded = false
    var profileJob: Job? = null

    val isUserLocationEnabledStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val outputUserProfileIsRestored = MutableSharedFlow<Int>()
    val userProfileRestored: SharedFlow<Int> = outputUserProfileIsRestored.asSharedFlow()
    val hashMapDeliveryAddressErrors: MutableStateFlow<HashMap<String, ValidateError>> =
        MutableStateFlow(hashMapOf())
    val deliveryAddressErrors: StateFlow<HashMap<String, ValidateError>> =
        hashMapDeliveryAddressErrors.asStateFlow()
    val flowEmailIsNotCorrect: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val flowUserInformationChanged: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val saveButtonIsVisible: StateFlow<Boolean> = flowUserInformationChanged.asStateFlow()

    val adapterListItems: MutableStateFlow<List<BaseAdapterData>> =
        MutableStateFlow<List<BaseAdapterData>>(
            listOf(UserInfoShimmerData, ProfileNotificationsShimmerData, ProfileControlsShimmerData)
        )
    val flowUser: MutableStateFlow<Profile?> = MutableStateFlow(null)
    val flowUserInformationChangedValueFilled: MutableStateFlow<UserData?> = MutableStateFlow(null)
    val startVerifyEmailTimer: MutableStateFlow<EmailEndIcon?> = MutableStateFlow(null)
    val stateMainAddressValue: MutableStateFlow<Notifications?>
    val stateNoActualAddressesFlow: MutableStateFlow<LoyaltyInfo?>
    val userLoyaltyLinkedCards: MutableStateFlow<List<Any>?>
    val eventNavigateUserToAuthorization: MutableStateFlow<List<Any>?>
    val emailVerified: MutableStateFlow<Boolean>
    val badgeCount: MutableStateFlow<Int>
    val collectorJobs: LinkedHashSet<Job>
    val dynamicParameters: MutableStateFlow<Map<String, Any>>
    val stateSettingsMorePartOneForRootProfileShimmers: Flow<List<BaseAdapterData>>

    init {
        // This re-runs checkIfProfileChanged on every edit to the user data. It does nothing until
        // flowUser holds a profile.
        val userInfoFlow = flowUserInformationChangedValueFilled
            .onEach { checkIfProfileChanged() }
            .map { mapAfterChangesUserData(it) }
            .combine(startVerifyEmailTimer, ::combineEmailEndIcon)
            .combine(flowUserInformationChangedValueFilled, ::combineAfterChangeUserData)
            .combine(flowEmailIsNotCorrect) { data, isEmailNotCorrect ->
                if (data is UserInfoEditData) data.copy(isEmailNotCorrect = isEmailNotCorrect) else data
            }
            .combine(verifyEmailTime.timeLeft, ::combineVerifyEmailTime)

        stateMainAddressValue = MutableStateFlow(null)
        val notificationsFlow = stateMainAddressValue
            .combine(isUserLocationEnabledStateFlow, ::combineAfterChangesNotification)
            .onEach { checkIfProfileChanged() }

        // This starts from changedLoyaltyInfo, which is still null here.
        stateNoActualAddressesFlow = MutableStateFlow(changedLoyaltyInfo)
        val loyaltyCardsFlow = MutableStateFlow<LoyaltyCardsData>(LoyaltyCardsShimmerData)
            .combine(stateNoActualAddressesFlow, ::combineAfterChangesLoyaltyInfo)

        userLoyaltyLinkedCards = MutableStateFlow(null)
        val deliveryAddressesFlow = MutableStateFlow<DeliveryAddressesData>(DeliveryAddressesShimmerData)
            .combine(userLoyaltyLinkedCards, ::combineDeliveryAddress)

        eventNavigateUserToAuthorization = MutableStateFlow(null)
        emailVerified = MutableStateFlow(false)
        badgeCount = MutableStateFlow(0)
        collectorJobs = LinkedHashSet()
        dynamicParameters = MutableStateFlow(emptyMap())

        val favoritePharmaciesFlow = combine(
            eventNavigateUserToAuthorization,
            emailVerified,
            dynamicParameters,
            ::combinePharmaciesList
        ).combine(badgeCount, ::combinePharmaciesCount)

        // Each step replaces the first matching item or appends one. Starting from
        // [UserInfoShimmer, NotificationsShimmer, ControlsShimmer], the result is [UserInfo,
        // Notifications, ControlsShimmer, Favorites, DeliveryAddresses, LoyaltyCards]. Reordering
        // these steps changes where the appended items land.
        stateSettingsMorePartOneForRootProfileShimmers = adapterListItems
            .combine(favoritePharmaciesFlow, ::combineFavoritePharmacies)
            .combine(deliveryAddressesFlow, ::combineDeliveryAddresses)
            .combine(userInfoFlow, ::combineAfterUserData)
            .combine(notificationsFlow, ::combineAfterChangesNotifications)
            .combine(loyaltyCardsFlow, ::combineAfterChangesLoyaltyInfoData)
    }

    /**
     * Properties declared below are initialised after the init block. The flows built there are
     * cold, so they read these properties only once collected.
     */
    val neoCortexOutputNotificationsObtained: AtomicBoolean = AtomicBoolean(false)

    val pagerIndexed = PagerIndexed(12)
    val verifyEmailSpaceData = SpaceData()
    val validationErrors = LinkedHashMap<Int, ValidateError?>()

    val confirmEmailEvent = MutableSingleEventFlow<Unit>()
    val confirmEmail: SharedFlow<Unit> = confirmEmailEvent.asSharedFlow()
    val userInfoClickEvent = MutableSingleEventFlow<Unit>()
    val userInfoClick: SharedFlow<Unit> = userInfoClickEvent.asSharedFlow()
    val scrollToPositionEvent = MutableSingleEventFlow<Int>()
    val scrollToPosition: SharedFlow<Int> = scrollToPositionEvent.asSharedFlow()

    val emailConfirmOnClick: () -> Unit = { confirmEmailEvent.tryEmit(Unit) }

    /** Scrolls to the top and returns false while any field still has a validation error. */
    suspend fun checkSaveAvailable(): Boolean {
        // A null value marks a valid field, so any non-null entry blocks saving.
        val errors = validationErrors.filterValues { it != null }.values
        if (errors.any { it != null }) {
            scrollToPositionEvent.emit(0)
            return false
        }
        return true
    }

    /**
     * This runs on every timer emission to refresh the confirm text, colour and click handler.
     * Shimmer data passes through unchanged.
     */
    suspend fun combineVerifyEmailTime(data: UserInfoData, timeLeft: Long?): UserInfoData = when (data) {
        is UserInfoEditData -> data.copy(
            emailConfirmText = getEmailConfirmText(),
            emailConfirmTextColor = getEmailConfirmTextColor(),
            emailConfirmOnClick = getEmailConfirmOnClick()
        )
        UserInfoShimmerData -> data
    }

    suspend fun mapAfterChangesUserData(userData: UserData?): UserInfoData =
        userData?.let { toProfileInfoData(it) } ?: UserInfoShimmerData

    fun getChangedUserData(): UserData? = flowUserInformationChangedValueFilled.value

    fun checkIfProfileChanged() {
        if (flowUser.value == null) {
            return
        }

        // This is true when the edited data equals the loaded profile. The same holds for the two
        // comparisons below, so hasChanged is true when any of the three differs.
        val userDataIsChanged = flowUserInformationChangedValueFilled.value == requireActualProfile().userData
        val notificationsIsChanged = stateMainAddressValue.value == requireActualProfile().notifications

        // Only LoyaltyInfoWithBalances carries loyaltyInfo. For any other type the right side is
        // null, so it counts as equal only while changedLoyaltyInfo is also null.
        val loyaltyIsChanged =
            changedLoyaltyInfo == (requireActualProfile().loyaltyProgram as? LoyaltyInfoWithBalances)?.loyaltyInfo

        val hasChanged = !(userDataIsChanged && notificationsIsChanged && loyaltyIsChanged)

        // The spacer is added only when changed goes from false to true and removed only when it
        // goes from true to false, so at most one copy is ever present.
        if (hasChanged && !flowUserInformationChanged.value) {
            // This builds a new list so the StateFlow receives a different value.
            adapterListItems.value = adapterListItems.value.toMutableList().apply {
                add(verifyEmailSpaceData)
            }
        } else if (!hasChanged && flowUserInformationChanged.value) {
            adapterListItems.value = adapterListItems.value.toMutableList().apply {
                remove(verifyEmailSpaceData)
            }
        }

        // This must come after the list edits, because the conditions above read the previous flag
        // value.
        flowUserInformationChanged.update { hasChanged }
    }

    fun isEmailNotCorrect(
        position: Int,
        value: String
    ): ValidateError? = when {
        // An empty value passes, since firstOrNull and lastOrNull return null. The hyphen check
        // wins over the length check.
        value.firstOrNull() == '-' || value.lastOrNull() == '-' ->
            ValidateError(stringProvider.getString(R.string.settings_field_is_not_correct), position)
        // lastIndex >= 99 means 100 or more characters. For example, 99 characters pass and 100
        // fail.
        value.lastIndex >= 99 ->
            ValidateError(stringProvider.getString(R.string.character_limit_exceeded), position)
        else -> null
    }

    /**
     * This throws IllegalStateException until a profile has been placed in flowUser.
     */
    fun requireActualProfile(): Profile =
        flowUser.value ?: error("Ошибка запроса получения профиля")

    fun deleteAccount() {
        safeLaunch({ }) {
            deleteAccountInteractor.deleteAccount()
        }
    }

    /**
     * While the verification timer runs, the handler is null, so the confirm action cannot be
     * started again.
     */
    suspend fun getEmailConfirmOnClick(): (() -> Unit)? {
        if (verifyEmailTime.getTimerValue() != null) {
            return null
        }
        return emailConfirmOnClick
    }

    /**
     * Text is shown only for an unverified, non-empty email that still equals the saved one.
     * During the countdown the remaining time is shown, otherwise the confirm label.
     */
    suspend fun getEmailConfirmText(): String? {
        if (requireActualProfile().userData.isEmailVerified == true) {
            return null
        }
        if (getChangedUserData()?.email != requireActualProfile().userData.email) {
            return null
        }
        if (getChangedUserData()?.email.isNullOrEmpty()) {
            return null
        }
        val timeLeft = verifyEmailTime.currentTimeLeft()
        if (timeLeft != null) {
            return stringProvider.getString(R.string.get_time_left_email_verify, timeLeft)
        }
        return stringProvider.getString(R.string.confirm)
    }

    /**
     * The text is gray while the timer runs and blue otherwise.
     */
    suspend fun getEmailConfirmTextColor(): Int {
        if (verifyEmailTime.getTimerValue() != null) {
            return R.color.gray_3
        }
        return R.color.blue
    }

    /**
     * An icon is shown only when the edited email is non-empty and unchanged from the saved
     * profile.
     */
    fun getEmailEndIcon(): EmailEndIcon? {
        if (getChangedUserData()?.email == requireActualProfile().userData.email) {
            val email = getChangedUserData()?.email
            if (!email.isNullOrEmpty()) {
                if (requireActualProfile().userData.isEmailVerified == true) {
                    return EmailEndIcon.VERIFIED
                }
                return EmailEndIcon.NOT_VERIFIED
            }
        }
        return null
    }

    /**
     * This calls requireActualProfile, so it throws if no profile is loaded yet.
     */
    suspend fun toProfileInfoData(userData: UserData): UserInfoEditData = UserInfoEditData(
        ::onSurnameChange,
        ::onNameChange,
        ::onPatronymicChange,
        ::onEmailChange,
        ::onGenderChange,
        ::onBirthDayChange,
        emailConfirmOnClick,
        ::onEmailFocus,
        userData,
        getEmailConfirmText(),
        getEmailConfirmTextColor(),
        getEmailEndIcon(),
        requireActualProfile().userData.isEmailVerified == false &&
            getChangedUserData()?.email == requireActualProfile().userData.email &&
            !getChangedUserData()?.email.isNullOrEmpty(),
        validationErrors.toMap(),
        false,
        { userInfoClickEvent.tryEmit(Unit) }
    )

    /**
     * update on a null value keeps it null, so edits are dropped until user data has been filled.
     */
    private fun onSurnameChange(value: String) {
        flowUserInformationChangedValueFilled.update { it?.copy(surname = value) }
    }

    private fun onNameChange(value: String) {
        flowUserInformationChangedValueFilled.update { it?.copy(name = value) }
    }

    private fun onPatronymicChange(value: String) {
        flowUserInformationChangedValueFilled.update { it?.copy(patronymic = value) }
    }

    private fun onEmailChange(value: String) {
        flowUserInformationChangedValueFilled.update { it?.copy(email = value) }
    }

    private fun onGenderChange(value: String) {
        flowUserInformationChangedValueFilled.update { it?.copy(gender = value) }
    }

    private fun onBirthDayChange(value: String) {
        flowUserInformationChangedValueFilled.update { it?.copy(birthDay = value) }
    }

    /**
     * Gaining focus clears the not-correct flag. Losing focus leaves it as it was.
     */
    private fun onEmailFocus(hasFocus: Boolean) {
        if (hasFocus) {
            flowEmailIsNotCorrect.value = false
        }
    }

    private fun combineEmailEndIcon(data: UserInfoData, icon: EmailEndIcon?): UserInfoData =
        if (data is UserInfoEditData) data.copy(emailEndIcon = icon) else data

    /**
     * A null userData keeps the previous data rather than clearing it.
     */
    private suspend fun combineAfterChangeUserData(data: UserInfoData, userData: UserData?): UserInfoData =
        if (data is UserInfoEditData && userData != null) data.copy(userData = userData) else data

    private fun combineAfterChangesNotification(
        notifications: Notifications?,
        isEnabled: Boolean
    ): ProfileNotificationsData = ProfileNotificationsData(notifications, isEnabled)

    private fun combineAfterChangesLoyaltyInfo(
        data: LoyaltyCardsData,
        loyaltyInfo: LoyaltyInfo?
    ): LoyaltyCardsData = data

    private fun combineDeliveryAddress(
        data: DeliveryAddressesData,
        addresses: List<Any>?
    ): DeliveryAddressesData = data

    /**
     * A null list becomes empty, so the pharmacies item is still built.
     */
    private fun combinePharmaciesList(
        pharmacies: List<Any>?,
        isExpanded: Boolean,
        parameters: Map<String, Any>
    ): List<Any> = pharmacies.orEmpty()

    private fun combinePharmaciesCount(pharmacies: List<Any>, count: Int): FavoritePharmaciesData =
        FavoritePharmaciesData(pharmacies, count)

    private fun combineFavoritePharmacies(
        items: List<BaseAdapterData>,
        data: FavoritePharmaciesData
    ): List<BaseAdapterData> = items.replaceOrAdd(data) { it is FavoritePharmaciesData }

    private fun combineDeliveryAddresses(
        items: List<BaseAdapterData>,
        data: DeliveryAddressesData
    ): List<BaseAdapterData> = items.replaceOrAdd(data) { it is DeliveryAddressesData }

    private fun combineAfterUserData(
        items: List<BaseAdapterData>,
        data: UserInfoData
    ): List<BaseAdapterData> = items.replaceOrAdd(data) { it is UserInfoData }

    /**
     * The shimmer is matched explicitly so real notifications take its slot instead of being
     * appended.
     */
    private fun combineAfterChangesNotifications(
        items: List<BaseAdapterData>,
        data: ProfileNotificationsData
    ): List<BaseAdapterData> =
        items.replaceOrAdd(data) { it is ProfileNotificationsData || it is ProfileNotificationsShimmerData }

    /**
     * LoyaltyCardsShimmerData is itself a LoyaltyCardsData, so real cards replace the shimmer in
     * place.
     */
    private fun combineAfterChangesLoyaltyInfoData(
        items: List<BaseAdapterData>,
        data: LoyaltyCardsData
    ): List<BaseAdapterData> = items.replaceOrAdd(data) { it is LoyaltyCardsData }

    // Replaces the first matching item, or appends the item when none matches.
    private fun List<BaseAdapterData>.replaceOrAdd(
        item: BaseAdapterData,
        predicate: (BaseAdapterData) -> Boolean
    ): List<BaseAdapterData> {
        // toMutableList copies, so the receiver list is never modified.
        val index = indexOfFirst(predicate)
        return toMutableList().apply {
            if (index >= 0) set(index, item) else add(item)
        }
    }
}
