/*
 * Keeps the state of the profile screen and builds one adapter list from it. The saved profile
 * sits in profileState, while edits go to userDataState, notificationsInfo and changedLoyaltyInfo.
 * Edits to user data and notifications re-run checkIfProfileChanged, and the loyalty actions call
 * it through updateProfileData; it compares the edits with the saved profile, sets the save flag
 * and adds or removes a spacer item. The init block combines these flows with the email countdown,
 * favourite pharmacies, delivery addresses and loyalty into profileItems. Most methods that build
 * items call requireActualProfile, so they work only once profileState holds a profile.
 */
package ru.dratevik.app.other.profile.newProfile

import android.os.Parcelable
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
import ru.dratevik.app.common.android.lib.coroutine.flow.singleEventFlow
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
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.DeliveryAddress
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.FavoritePharmacy
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.Sex
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.UserData
import ru.dratevik.app.other.profile.newProfile.interactor.userinfo.UserLogOutInteractor
import ru.dratevik.app.other.profile.newProfile.interactor.verifyemail.VerifyEmailTime
import ru.dratevik.app.other.profile.newProfile.router.ProfileViewModelRouter
import ru.dratevik.uikit.model.BaseAdapterData
import java.util.concurrent.atomic.AtomicBoolean
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyProgramType

/**
 * Callable action classes such as SurnameChangeAction and the ones at the end of this file receive
 * this instance and act on it through its public members, so most state here is public.
 */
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

    /**
     * The edited loyalty info. checkIfProfileChanged compares it with the saved program's
     * loyaltyInfo, which is null unless loyaltyProgram is a LoyaltyInfoWithBalances, so any
     * non-null edit against another program type counts as a change.
     */
    var changedLoyaltyInfo: LoyaltyInfo? = null
    var isRemuvAutoFocusFromDeliveryAdress = false
    var isProfileLoaded = false

    /** Set after a favourite pharmacy was added, so the next screen creation reloads the list. */
    var isPharmaciesSaving = false

    /** Scroll states of the horizontal rows, keyed by adapter position, kept across view recreation. */
    val pharmaciesMapState = MutableStateFlow<HashMap<Int, Parcelable?>>(hashMapOf())
    /**
     * Read-only view of pharmaciesMapState for the screen.
     */
    val pharmaciesMap: StateFlow<HashMap<Int, Parcelable?>> = pharmaciesMapState.asStateFlow()
    var profileJob: Job? = null

    /**
     * Combined with notificationsInfo to build the notifications item, and also exposed as
     * notificationsEnabled.
     */
    val isUserLocationEnabledStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val outputUserProfileIsRestored = MutableSharedFlow<Int>()
    val userProfileRestored: SharedFlow<Int> = outputUserProfileIsRestored.asSharedFlow()
    /**
     * Delivery address errors keyed by a String, exposed read-only as deliveryAddressErrors.
     */
    val hashMapDeliveryAddressErrors: MutableStateFlow<HashMap<String, ValidateError>> =
        MutableStateFlow(hashMapOf())
    val deliveryAddressErrors: StateFlow<HashMap<String, ValidateError>> =
        hashMapDeliveryAddressErrors.asStateFlow()
    /**
     * When true, an email error is added to the user info item under R.id.emailLayout.
     * onEmailFocus sets it back to false when the email field gains focus.
     */
    val flowEmailIsNotCorrect: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Written only at the end of checkIfProfileChanged, and also copied into each UserInfoEditData
     * built by toProfileInfoData.
     */
    val flowUserInformationChanged: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val saveButtonIsVisible: StateFlow<Boolean> = flowUserInformationChanged.asStateFlow()

    /**
     * Base list for profileItems, which rebuilds from it on every emission. Only
     * checkIfProfileChanged writes it here, adding or removing the spacer item.
     */
    val adapterListItems: MutableStateFlow<List<BaseAdapterData>> =
        MutableStateFlow<List<BaseAdapterData>>(
            listOf(UserInfoShimmerData, ProfileNotificationsShimmerData, ProfileControlsShimmerData)
        )
    /**
     * The saved profile and the reference for change detection; null until loaded, and
     * requireActualProfile throws while it is null.
     */
    val profileState: MutableStateFlow<Profile?> = MutableStateFlow(null)
    /**
     * The edited user data. The on*Change handlers update it with ?.copy, so edits made while it
     * is null are dropped.
     */
    val userDataState: MutableStateFlow<UserData?> = MutableStateFlow(null)
    /**
     * combineEmailEndIcon takes this value as the email end icon, replacing the icon that
     * toProfileInfoData computed.
     */
    val startVerifyEmailTimer: MutableStateFlow<EmailEndIcon?> = MutableStateFlow(null)
    val notificationsInfo: MutableStateFlow<Notifications?>
    val loyaltyInfoState: MutableStateFlow<LoyaltyInfo?>
    val deliveryAddresses: MutableStateFlow<List<DeliveryAddress>?>
    val favoritePharmacies: MutableStateFlow<List<FavoritePharmacy>?>
    val emailVerified: MutableStateFlow<Boolean>
    val pharmaciesCount: MutableStateFlow<Int>
    val collectorJobs: LinkedHashSet<Job>
    /**
     * Per-pharmacy Int values keyed by String, also reached as pharmacyStates; any change rebuilds
     * the pharmacies item.
     */
    val dynamicParameters: MutableStateFlow<Map<String, Int>>
    val profileItems: Flow<List<BaseAdapterData>>

    /**
     * The flows built here stay cold until profileItems is collected, so helpers that read
     * properties declared below this block (verifyEmailSpaceData, validationErrors,
     * emailConfirmOnClick) run only after construction. In userInfoFlow, onEach comes before map
     * so that flowUserInformationChanged is already updated when toProfileInfoData reads it. Each
     * tick of verifyEmailTime.secondsLeft re-derives the confirm text, colour and click handler.
     */
    init {
        // This re-runs checkIfProfileChanged on every edit to the user data. It does nothing until
        // profileState holds a profile.
        val userInfoFlow = userDataState
            .onEach { checkIfProfileChanged() }
            .map { mapAfterChangesUserData(it) }
            .combine(startVerifyEmailTimer, ::combineEmailEndIcon)
            .combine(userDataState, ::combineAfterChangeUserData)
            .combine(flowEmailIsNotCorrect) { data, isEmailNotCorrect ->
                if (data is UserInfoEditData && isEmailNotCorrect) data.copy(validates = data.validates + (R.id.emailLayout to ValidateError(stringProvider.getString(R.string.settings_field_is_not_correct), R.id.emailLayout))) else data
            }
            .combine(verifyEmailTime.secondsLeft, ::combineVerifyEmailTime)

        notificationsInfo = MutableStateFlow(null)
        // onEach runs after the combine, so toggling a notification or the location flag re-runs
        // change detection.
        val notificationsFlow = notificationsInfo
            .combine(isUserLocationEnabledStateFlow, ::combineAfterChangesNotification)
            .onEach { checkIfProfileChanged() }

        // Starts at null, because changedLoyaltyInfo is still null when this block runs.
        loyaltyInfoState = MutableStateFlow(changedLoyaltyInfo)
        val loyaltyCardsFlow = MutableStateFlow<LoyaltyCardsData>(LoyaltyCardsShimmerData)
            .combine(loyaltyInfoState, ::combineAfterChangesLoyaltyInfo)

        deliveryAddresses = MutableStateFlow(null)
        // DeliveryAddressesFlowFunction maps the address list onto the shimmer item.
        val deliveryAddressesFlow = MutableStateFlow<DeliveryAddressesData>(DeliveryAddressesShimmerData)
            .combine(deliveryAddresses, ::combineDeliveryAddress)

        favoritePharmacies = MutableStateFlow(null)
        emailVerified = MutableStateFlow(false)
        pharmaciesCount = MutableStateFlow(0)
        collectorJobs = LinkedHashSet()
        dynamicParameters = MutableStateFlow(emptyMap())

        // emailVerified is passed in as the isExpanded argument of combinePharmaciesList. The
        // resulting list is then wrapped with pharmaciesCount into one FavoritePharmaciesData.
        val favoritePharmaciesFlow = combine(
            favoritePharmacies,
            emailVerified,
            dynamicParameters,
            ::combinePharmaciesList
        ).combine(pharmaciesCount, ::combinePharmaciesCount)

        // Every section uses replaceOrAdd on the base list. With the initial three shimmers, the
        // user info item replaces UserInfoShimmerData and the notifications item replaces
        // ProfileNotificationsShimmerData in place, while section types not yet in the list are
        // appended after ProfileControlsShimmerData. combine emits at once, because every source
        // is a StateFlow with a value.
        profileItems = adapterListItems
            .combine(favoritePharmaciesFlow, ::combineFavoritePharmacies)
            .combine(deliveryAddressesFlow, ::combineDeliveryAddresses)
            .combine(userInfoFlow, ::combineAfterUserData)
            .combine(notificationsFlow, ::combineAfterChangesNotifications)
            .combine(loyaltyCardsFlow, ::combineAfterChangesLoyaltyInfoData)
    }

    val neoCortexOutputNotificationsObtained: AtomicBoolean = AtomicBoolean(false)

    val pager = PagerIndexed(count = 12)
    /**
     * A single spacer instance, so the remove call in checkIfProfileChanged finds the same item
     * that was added.
     */
    val verifyEmailSpaceData = SpaceData()
    /**
     * Errors keyed by Int; a null value means no error. toProfileInfoData copies a snapshot of it
     * with toMap.
     */
    val validationErrors = LinkedHashMap<Int, ValidateError?>()

    val confirmEmailEvent = singleEventFlow<Unit>()
    val confirmEmail: SharedFlow<Unit> = confirmEmailEvent.asSharedFlow()
    val userInfoClickEvent = singleEventFlow<Unit>()
    val userInfoClick: SharedFlow<Unit> = userInfoClickEvent.asSharedFlow()
    val scrollToPositionEvent = singleEventFlow<Int>()
    val scrollToPosition: SharedFlow<Int> = scrollToPositionEvent.asSharedFlow()

    /**
     * Built once, so every item built by toProfileInfoData gets the same click lambda.
     */
    val emailConfirmOnClick: () -> Unit = { launch { verifyEmailFlow() } }

    // The split-out steps of this view model (NewProfileViewModel*.kt, *Action.kt) reach the state
    // above under these names.
    val listItems: MutableStateFlow<List<BaseAdapterData>> get() = adapterListItems
    val notificationsFlow: MutableStateFlow<Notifications?> get() = notificationsInfo
    val notificationsEnabled: MutableStateFlow<Boolean> get() = isUserLocationEnabledStateFlow
    val pharmacyStates: MutableStateFlow<Map<String, Int>> get() = dynamicParameters
    val favoritePharmaciesLoading: MutableStateFlow<Boolean> get() = emailVerified
    val listProgressState: MutableStateFlow<Boolean> get() = emailVerified
    val emailEndIconState: MutableStateFlow<EmailEndIcon?> get() = startVerifyEmailTimer
    val validateErrors: LinkedHashMap<Int, ValidateError?> get() = validationErrors
    val messageEvents: MutableSharedFlow<Unit> get() = confirmEmailEvent
    val viewModelUserData: UserData? get() = getUserData()
    val profile: Profile get() = requireActualProfile()
    var loyaltyInfo: LoyaltyInfo?
        get() = changedLoyaltyInfo
        set(value) {
            changedLoyaltyInfo = value
        }

    /** Emitted to open the delete account dialog. */
    val navigationEvents = singleEventFlow<Unit>()

    /** Emitted when the email field gains focus. */
    val eventsFlowImpl = singleEventFlow<Unit>()
    val events: SharedFlow<Unit> = eventsFlowImpl.asSharedFlow()
    val emailFocused = MutableStateFlow(false)

    /** Set while a favourite pharmacies page is being loaded. */
    val isSaveInProgress = AtomicBoolean(false)

    /** Delete timers of the pharmacies whose removal can still be cancelled. */
    val pendingPharmacyIds = ArrayList<FavoritePharmacyDeleteTimer>()

    /** Set once an email verification was requested, until the verified profile is shown. */
    var isUserInfoSaving = false

    /**
     * The property profile compiles to a JVM getter named getProfile(), which would clash with
     * this function; JvmName renames the function on the JVM.
     */
    @JvmName("requireProfile")
    fun getProfile(): Profile = requireActualProfile()

    fun updateSaveButton() = checkIfProfileChanged()

    fun updateProfileData() = checkIfProfileChanged()

    val loyaltyInfoFlow: MutableStateFlow<LoyaltyInfo?> get() = loyaltyInfoState

    /**
     * Delegates to isEmailNotCorrect, which works on any field value, not only email.
     */
    fun validateField(position: Int, value: String): ValidateError? = isEmailNotCorrect(position, value)

    fun updateTimeLeftToDelete(pharmacyId: String, seconds: Int) = PharmacyTimerUpdate(this)(pharmacyId, seconds)

    /**
     * The load runs inside launch, so this returns before the pharmacies arrive.
     */
    fun loadFavoritePharmacies() {
        launch { NewProfileViewModelLoadFavoritePharmacies(this@NewProfileViewModel)() }
    }

    /** Scrolls to the top and returns false while any field still has a validation error. */
    suspend fun checkSaveAvailable(): Boolean {
        // Keeps only the non-null entries, so a map like {1: null, 2: error} blocks saving, while
        // {1: null} allows it.
        val errors = validationErrors.filterValues { it != null }.values
        if (errors.any { it != null }) {
            // Position 0 is the user info item, whose fields carry the errors.
            scrollToPositionEvent.emit(0)
            return false
        }
        return true
    }

    /**
     * The timeLeft argument only triggers a rebuild. The three getters read
     * verifyEmailTime.secondsLeft.value themselves.
     */
    suspend fun combineVerifyEmailTime(data: UserInfoData, timeLeft: Long?): UserInfoData = when (data) {
        is UserInfoEditData -> data.copy(
            confirmEmailText = getEmailConfirmText(),
            confirmEmailTextColor = getEmailConfirmTextColor(),
            onEmailVerify = getEmailConfirmOnClick()
        )
        // A shimmer has no email fields and passes through unchanged.
        UserInfoShimmerData -> data
    }

    /**
     * Null user data maps to the shimmer, so the user info item keeps loading until data arrives.
     */
    suspend fun mapAfterChangesUserData(userData: UserData?): UserInfoData =
        userData?.let { toProfileInfoData(it) } ?: UserInfoShimmerData

    fun getUserData(): UserData? = userDataState.value

    fun checkIfProfileChanged() {
        // Without a saved profile there is nothing to compare against, and requireActualProfile
        // would throw.
        if (profileState.value == null) {
            return
        }

        // Despite their names, these three flags are true when the edited value equals the saved
        // one.
        val userDataIsChanged = userDataState.value == requireActualProfile().userData
        val notificationsIsChanged = notificationsInfo.value == requireActualProfile().notifications

        val loyaltyIsChanged =
            changedLoyaltyInfo == (requireActualProfile().loyaltyProgram as? LoyaltyInfoWithBalances)?.loyaltyInfo

        // Example: user data and notifications equal, loyalty edited, gives true && true && false
        // = false, so hasChanged is true.
        val hasChanged = !(userDataIsChanged && notificationsIsChanged && loyaltyIsChanged)

        // The spacer is added only on a false-to-true change and removed only on true-to-false, so
        // repeated calls never add a second spacer.
        if (hasChanged && !flowUserInformationChanged.value) {
            adapterListItems.value = adapterListItems.value.toMutableList().apply {
                add(verifyEmailSpaceData)
            }
        } else if (!hasChanged && flowUserInformationChanged.value) {
            adapterListItems.value = adapterListItems.value.toMutableList().apply {
                remove(verifyEmailSpaceData)
            }
        }

        flowUserInformationChanged.update { hasChanged }
    }

    fun isEmailNotCorrect(
        position: Int,
        value: String
    ): ValidateError? = when {
        // Example: "-abc" or "abc-" fails here; an empty string passes, because firstOrNull and
        // lastOrNull return null.
        value.firstOrNull() == '-' || value.lastOrNull() == '-' ->
            ValidateError(stringProvider.getString(R.string.settings_field_is_not_correct), position)
        // lastIndex 99 means 100 characters, so strings of up to 99 characters pass.
        value.lastIndex >= 99 ->
            ValidateError(stringProvider.getString(R.string.character_limit_exceeded), position)
        else -> null
    }

    /**
     * This throws IllegalStateException until a profile has been placed in profileState.
     */
    fun requireActualProfile(): Profile =
        profileState.value ?: error("Ошибка запроса получения профиля")

    fun deleteAccount() {
        // The delete flow itself lives in DeleteAccountAction.
        launch({ false }) {
            DeleteAccountAction(this@NewProfileViewModel)()
        }
    }

    /**
     * While the countdown runs, no click handler is given, so a repeat request cannot be sent.
     */
    suspend fun getEmailConfirmOnClick(): (() -> Unit)? {
        if (verifyEmailTime.secondsLeft.value != null) {
            return null
        }
        return emailConfirmOnClick
    }

    /**
     * Text is shown only when the saved email is not verified, the edited email equals the saved
     * one and is non-empty. It is then the countdown text while secondsLeft is non-null, else the
     * confirm string.
     */
    suspend fun getEmailConfirmText(): String? {
        if (requireActualProfile().userData.emailVerified == true) {
            return null
        }
        if (getUserData()?.email != requireActualProfile().userData.email) {
            return null
        }
        if (getUserData()?.email.isNullOrEmpty()) {
            return null
        }
        val timeLeft = verifyEmailTime.secondsLeft.value
        if (timeLeft != null) {
            return stringProvider.getFormattedString(R.string.get_time_left_email_verify, timeLeft)
        }
        return stringProvider.getString(R.string.confirm)
    }

    /**
     * Grey while the countdown runs, blue otherwise, matching getEmailConfirmOnClick.
     */
    suspend fun getEmailConfirmTextColor(): Int {
        if (verifyEmailTime.secondsLeft.value != null) {
            return R.color.gray_3
        }
        return R.color.blue
    }

    /**
     * The edited email must equal the saved one and be non-empty. A saved emailVerified of null or
     * false both give NOT_VERIFIED.
     */
    fun getEmailEndIcon(): EmailEndIcon? {
        if (getUserData()?.email == requireActualProfile().userData.email) {
            val email = getUserData()?.email
            if (!email.isNullOrEmpty()) {
                if (requireActualProfile().userData.emailVerified == true) {
                    return EmailEndIcon.VERIFIED
                }
                return EmailEndIcon.NOT_VERIFIED
            }
        }
        return null
    }

    /**
     * This flag needs emailVerified to be exactly false, so a null saved value does not mark the
     * email as unconfirmed, unlike getEmailEndIcon.
     */
    suspend fun toProfileInfoData(userData: UserData): UserInfoEditData = UserInfoEditData(
        SurnameChangeAction(this),
        NameChangeAction(this),
        PatronymicChangeAction(this),
        EmailChangeAction(this),
        SexChangeAction(this),
        BirthDayChangeAction(this),
        emailConfirmOnClick,
        EmailFocusChangeAction(this),
        userData,
        getEmailConfirmText(),
        getEmailConfirmTextColor(),
        getEmailEndIcon(),
        requireActualProfile().userData.emailVerified == false &&
            getUserData()?.email == requireActualProfile().userData.email &&
            !getUserData()?.email.isNullOrEmpty(),
        validationErrors.toMap(),
        false,
        flowUserInformationChanged.value,
        { userInfoClickEvent.tryEmit(Unit) }
    )

    /**
     * Each field handler emits a new userDataState value, which re-runs checkIfProfileChanged
     * through the onEach in init.
     */
    private fun onSurnameChange(value: String) {
        userDataState.update { it?.copy(surname = value) }
    }

    private fun onNameChange(value: String) {
        userDataState.update { it?.copy(name = value) }
    }

    private fun onPatronymicChange(value: String) {
        userDataState.update { it?.copy(patronymic = value) }
    }

    private fun onEmailChange(value: String) {
        userDataState.update { it?.copy(email = value) }
    }

    /**
     * The gender string is converted with Sex.fromString before it is stored.
     */
    private fun onGenderChange(value: String) {
        userDataState.update { it?.copy(sex = Sex.fromString(value)) }
    }

    private fun onBirthDayChange(value: String) {
        userDataState.update { it?.copy(birthDay = value) }
    }

    /**
     * Losing focus leaves the flag as it is; only gaining focus clears the email error.
     */
    private fun onEmailFocus(hasFocus: Boolean) {
        if (hasFocus) {
            flowEmailIsNotCorrect.value = false
        }
    }

    private fun combineEmailEndIcon(data: UserInfoData, icon: EmailEndIcon?): UserInfoData =
        if (data is UserInfoEditData) data.copy(emailVerifyEndIcon = icon) else data

    /**
     * Keeps the item's user data equal to the latest userDataState, unless that state is null.
     */
    private suspend fun combineAfterChangeUserData(data: UserInfoData, userData: UserData?): UserInfoData =
        if (data is UserInfoEditData && userData != null) data.copy(userProfileData = userData) else data

    /**
     * NotificationsInfoCombiner's result is cast, so a result of any other type throws
     * ClassCastException.
     */
    private fun combineAfterChangesNotification(
        notifications: Notifications?,
        isEnabled: Boolean
    ): ProfileNotificationsData = NotificationsInfoCombiner(this)(notifications, isEnabled) as ProfileNotificationsData

    private fun combineAfterChangesLoyaltyInfo(
        data: LoyaltyCardsData,
        loyaltyInfo: LoyaltyInfo?
    ): LoyaltyCardsData = data

    private fun combineDeliveryAddress(
        data: DeliveryAddressesData,
        addresses: List<DeliveryAddress>?
    ): DeliveryAddressesData = DeliveryAddressesFlowFunction(this)(data, addresses) as DeliveryAddressesData

    /**
     * A null list stays null, so the pharmacies item keeps its shimmer.
     */
    private fun combinePharmaciesList(
        pharmacies: List<FavoritePharmacy>?,
        isExpanded: Boolean,
        parameters: Map<String, Int>
    ): List<BaseAdapterData>? = NewProfileViewModelItemsPharmacy(this)(pharmacies, isExpanded, parameters)

    /**
     * Wraps the pharmacies list and its count into the single pharmacies item.
     */
    private fun combinePharmaciesCount(pharmacies: List<BaseAdapterData>?, count: Int): FavoritePharmaciesData =
        FavoritePharmaciesFlowFunction(this)(pharmacies, count) as FavoritePharmaciesData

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

    private fun combineAfterChangesNotifications(
        items: List<BaseAdapterData>,
        data: ProfileNotificationsData
    ): List<BaseAdapterData> =
        items.replaceOrAdd(data) { it is ProfileNotificationsData || it is ProfileNotificationsShimmerData }

    private fun combineAfterChangesLoyaltyInfoData(
        items: List<BaseAdapterData>,
        data: LoyaltyCardsData
    ): List<BaseAdapterData> = items.replaceOrAdd(data) { it is LoyaltyCardsData }

    // Replaces the first matching item, or appends the item when none matches.
    private fun List<BaseAdapterData>.replaceOrAdd(
        item: BaseAdapterData,
        predicate: (BaseAdapterData) -> Boolean
    ): List<BaseAdapterData> {
        // Example: in [A, B, C] with B matching, the result is [A, item, C]; with no match it is
        // [A, B, C, item]. The receiver list is copied, not changed.
        val index = indexOfFirst(predicate)
        return toMutableList().apply {
            if (index >= 0) set(index, item) else add(item)
        }
    }
}

/**
 * Callable given to the loyalty item's more-details control.
 */
internal class DratevikPlusMoreDetailedAction(
    private val viewModel: NewProfileViewModel
) : () -> Unit {

    /**
     * No-argument callback that forwards to onDratevikPlusMoreDetailed on the view model.
     */
    override fun invoke() {
        viewModel.run { launch { onDratevikPlusMoreDetailed() } }
    }
}

/**
 * Callable for the program switch. The loyalty setter runs before updateProfileData because
 * checkIfProfileChanged reads changedLoyaltyInfo.
 */
internal class DratevikProgramSwitchAction(
    private val viewModel: NewProfileViewModel
) : (Boolean) -> Unit {

    /**
     * Checked selects DRATEVIK and unchecked selects MNOGORU; a null loyaltyInfo stays null, and
     * the profile update still runs.
     */
    override fun invoke(isChecked: Boolean) {
        viewModel.run {
            val info = loyaltyInfo?.copy(
                if (isChecked) LoyaltyProgramType.DRATEVIK else LoyaltyProgramType.MNOGORU
            )
            loyaltyInfo = info
            // loyaltyInfoFlow is loyaltyInfoState, the source of loyaltyCardsFlow, so it is kept
            // equal to changedLoyaltyInfo.
            loyaltyInfoFlow.value = info
            updateProfileData()
        }
    }
}

/**
 * Does the same work as DratevikProgramSwitchAction, but with the mapping reversed.
 */
internal class MnogoRuProgramSwitchAction(
    private val viewModel: NewProfileViewModel
) : (Boolean) -> Unit {

    /**
     * This is the reverse mapping: checked selects MNOGORU and unchecked selects DRATEVIK; a null
     * loyaltyInfo stays null.
     */
    override fun invoke(isChecked: Boolean) {
        viewModel.run {
            val info = loyaltyInfo?.copy(
                if (isChecked) LoyaltyProgramType.MNOGORU else LoyaltyProgramType.DRATEVIK
            )
            loyaltyInfo = info
            loyaltyInfoFlow.value = info
            updateProfileData()
        }
    }
}

/**
 * Replaces only mnogoRuCardNumber; a null loyaltyInfo stays null and the change check still runs.
 */
internal class MnogoRuCardNumberChangeAction(
    private val viewModel: NewProfileViewModel
) : (String) -> Unit {

    override fun invoke(cardNumber: String) {
        viewModel.run {
            val info = loyaltyInfo?.copy(mnogoRuCardNumber = cardNumber)
            loyaltyInfo = info
            loyaltyInfoFlow.value = info
            updateProfileData()
        }
    }
}

/**
 * Callable for the delete account control; it delegates to onDeleteAccount.
 */
internal class ProfileControlsDeleteAccountAction(
    private val viewModel: NewProfileViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.run { launch { onDeleteAccount() } }
    }
}

/**
 * Callable for the logout control; it delegates to onLogout.
 */
internal class ProfileControlsLogoutAction(
    private val viewModel: NewProfileViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.run { launch { onLogout() } }
    }
}
