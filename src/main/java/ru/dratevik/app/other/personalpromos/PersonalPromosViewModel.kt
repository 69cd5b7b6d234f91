/*
 * Backs the personal promo codes screen and its referral banner, starting from a loading banner
 * with three skeleton rows. When `state` begins to be collected, it loads the codes and banner and
 * starts a once-a-minute ticker that refreshes each code's remaining-time text and drops codes
 * that are about to expire. `handleAction` routes taps from the list to analytics, the router, the
 * clipboard, the share-link flow, or a forced reload. A failed load clears the banner and the list
 * and shows a message asking the user to refresh.
 */
package ru.dratevik.app.other.personalpromos

import dagger.Lazy
import java.util.Date
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.copy.CopyTextProvider
import ru.dratevik.app.common.android.framework.navigation.common.AdvertiserInfoForDialog
import ru.dratevik.app.common.android.framework.navigation.common.AdvertisingDialogNavAction
import ru.dratevik.app.common.android.framework.navigation.common.ReferralProgramTermsDialogNavAction
import ru.dratevik.app.common.android.framework.navigation.personalpromos.PersonalPromosToPromoListNavAction
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.lib.coroutine.DispatcherProvider
import ru.dratevik.app.common.model.formatters.DateUtils
import ru.dratevik.app.other.personalpromos.adapter.viewholder.PromoCodeData
import ru.dratevik.app.other.personalpromos.adapter.viewholder.PromoCodeSkeleton
import ru.dratevik.app.other.personalpromos.adapter.viewholder.ReferralBannerAction
import ru.dratevik.app.other.personalpromos.adapter.viewholder.ReferralBannerState
import ru.dratevik.app.other.personalpromos.features.ReferralProgramFeature
import ru.dratevik.app.other.personalpromos.interactor.GetPersonalPromos
import ru.dratevik.app.other.personalpromos.interactor.PersonalPromos
import ru.dratevik.app.other.personalpromos.interactor.getorfetchpromocodes.GetOrFetchPromoCodes
import ru.dratevik.uikit.model.ViewHolderAction
import timber.log.Timber

/**
 * Lets a dagger `Lazy` be used with `by`, so every read of such a property calls `get()` on the
 * wrapper.
 */
private operator fun <T> Lazy<T>.getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): T = get()

class PersonalPromosViewModel(
    private val getOrFetchPromoCodes: GetOrFetchPromoCodes,
    private val getPersonalPromos: GetPersonalPromos,
    copyTextLazy: Lazy<CopyTextProvider>,
    routerLazy: Lazy<PersonalPromosViewModelRouter>,
    private val stringProvider: StringProvider,
    override var dispatcherProvider: DispatcherProvider,
    private val clock: Clock,
    private val analytics: PersonalPromosAnalytics,
    private val referralProgramFeature: ReferralProgramFeature,
) : BaseViewModel() {

    // Resolved through the `Lazy` delegate when first read, not when the view model is built.
    private val router by routerLazy
    private val copyTextProvider by copyTextLazy

    // Holds the ticker started in `onStart` so that `onCompletion` can cancel it.
    private var ticker: Job? = null

    private val mutableState = MutableStateFlow(initialState())
    val state = mutableState
        .onStart {
            // Load failures go to `handleLoadError`. With `force = false`, a later restart of
            // collection does not reload once the state has left its initial value.
            launch(::handleLoadError) {
                loadData(force = false)
            }
            // Watches only the list of real promo code ids. `distinctUntilChanged` and
            // `flatMapLatest` restart the one-minute timer whenever that list changes, for example
            // when a tick drops an expiring code.
            ticker = launch {
                mutableState
                    .map { state -> state.promocodes.filterIsInstance<PromoCodeData>().map { it.promoCodeId } }
                    .distinctUntilChanged()
                    .flatMapLatest { ids ->
                        if (ids.isEmpty()) {
                            // With no real codes, such as an empty list or one holding only
                            // skeletons, nothing ticks.
                            emptyFlow()
                        } else {
                            flow {
                                while (currentCoroutineContext().isActive) {
                                    // The first tick comes one minute after the ids appear,
                                    // because `loadData` has already formatted the text once.
                                    delay(1.minutes)
                                    emit(Unit)
                                }
                            }
                        }
                    }
                    .collect {
                        // Takes `now` once per tick, so every code is measured against the same
                        // instant.
                        mutableState.update { state ->
                            val now = clock.now()
                            state.copy(
                                promocodes = state.promocodes.mapNotNull { promocode ->
                                    when (promocode) {
                                        is PromoCodeData -> {
                                            // `createdAt` holds the code's expiry instant, read
                                            // from `expiresAt`.
                                            val createdAt = Instant.fromEpochMilliseconds(promocode.expiresAt)
                                            val timeLeft = createdAt - now
                                            // Expired codes leave the list.
                                            if (timeLeft <= Duration.ZERO) return@mapNotNull null
                                            // Past the last day the text shows a date; within a day it only changes when the hour count does
                                            if (timeLeft >= 1.hours && (timeLeft > 1.days ||
                                                        timeLeft.toInt(DurationUnit.HOURS) == (timeLeft + 1.minutes).toInt(DurationUnit.HOURS))
                                            ) return@mapNotNull promocode


                                            // Code reaches this point when under an hour is left,
                                            // or when under a day is left and the hour count has
                                            // dropped since the previous tick. For example, 3h30m
                                            // and 3h31m both truncate to 3, so the code is kept as
                                            // is, while 2h59m against 3h0m gives 2 against 3, so
                                            // the text is rebuilt.
                                            if (timeLeft <= 1.minutes) {
                                                return@mapNotNull null
                                            }

                                            // Under an hour gives minutes text and turns on
                                            // `expiresSoon`. From one hour up to a day gives hours
                                            // text.
                                            val updatedDate = promocode.copy(
                                                expiredTime = formatTimeLeft(
                                                    timeLeft < 1.days, timeLeft < 1.hours, createdAt, now
                                                ),
                                                expiresSoon = timeLeft < 1.hours,
                                            )

                                            updatedDate
                                        }

                                        else -> promocode
                                    }
                                }.toPersistentList()
                            )
                        }
                    }
            }
        }.onCompletion {
            // Stops the ticker when collection of `state` ends.
            ticker?.cancel()
        }.toStateFlow(mutableState.value)

    // Has no replay, so a link emitted while nothing is collecting is lost.
    private val shareLinkEvents = MutableSharedFlow<String>()
    val shareLinkEventsFlow = shareLinkEvents.asSharedFlow()

    // The order of the branches matters. Under an hour is tested first, so it shows minutes. Under
    // a day shows whole hours, truncated, so 5h40m shows 5. Anything longer shows the expiry date.
    private fun formatTimeLeft(
        isAttentionRequired: Boolean,
        isCriticalAttentionRequired: Boolean,
        createdAt: Instant,
        now: Instant
    ): String = when {
        isCriticalAttentionRequired -> {
            val minutes = (createdAt - now).toInt(DurationUnit.MINUTES)
            if (minutes >= 0) {
                stringProvider.getOrderPlural(R.plurals.promo_code_minutes_left, minutes, minutes)
            } else {
                ""
            }
        }

        isAttentionRequired -> {
            val hours = (createdAt - now).toInt(DurationUnit.HOURS)
            if (hours >= 0) {
                stringProvider.getOrderPlural(R.plurals.promo_code_hours_left, hours, hours)
            } else {
                ""
            }
        }

        else -> {
            // Shows the expiry date in dotted form instead of a countdown.
            stringProvider.getFormattedString(
                R.string.promocode_expired_at, DateUtils.formatDateDotted(mapToDate(createdAt))
            )
        }
    }

    // Keeps millisecond precision for `DateUtils`.
    private fun mapToDate(instant: Instant): Date {
        return Date(instant.toEpochMilliseconds())
    }

    // Runs each action in one coroutine. Analytics is recorded before the navigation, copy or
    // share it describes, tagged `"button"` for open and copy and `"message"` for share.
    fun handleAction(action: ViewHolderAction) {
        launch {
            when (action) {
                is ReferralBannerAction.BannerImpression -> {
                    analytics.onReferralBannerImpression(action.data)
                }


                is ReferralBannerAction.OpenDiscounts -> {
                    analytics.onReferralBannerActionClick(action.data.type, "button")
                    launch {
                        router.navActionFlow.emit(PersonalPromosToPromoListNavAction())
                    }
                }

                is ReferralBannerAction.OpenAdInfo -> {
                    val data = action.data
                    // Opens the advertiser dialog with the fixed source `"personal_promos"` and an
                    // empty url.
                    router.navActionFlow.emit(
                        AdvertisingDialogNavAction(
                            "personal_promos", AdvertiserInfoForDialog(
                                name = data.advertiserName,
                                erId = data.advertiserErid,
                                url = ""
                            )
                        )
                    )
                }

                is ReferralBannerAction.OpenProgramTerms -> {
                    val data = action.data
                    router.navActionFlow.emit(
                        ReferralProgramTermsDialogNavAction(data.referrerStep, data.referralStep)
                    )
                }

                is ReferralBannerAction.CopyLink -> {
                    analytics.onReferralBannerActionClick(action.data.type, "button")
                    copyTextProvider.copyText(action.data.referrerLink)
                }

                is ReferralBannerAction.ShareLink -> {
                    analytics.onReferralBannerActionClick(action.data.type, "message")
                    shareLinkEvents.emit(action.data.referrerLink)
                }

                is PersonalPromosAction.CopyPromoCode -> {
                    // Copies first, then shows the confirmation message.
                    launch {
                        copyTextProvider.copyText(action.promoCode)
                        emitMessageRes(R.string.copy_promo_code)
                    }
                }

                is PersonalPromosAction.OpenAllPromos -> {
                    launch {
                        router.navActionFlow.emit(PersonalPromosToPromoListNavAction())
                    }
                }

                is PersonalPromosAction.Refresh -> {
                    launch {
                        // Resets to the skeleton state so the list shows loading again. `force =
                        // true` then skips the initial-state guard in `loadData` and is passed on
                        // to `getOrFetchPromoCodes`.
                        mutableState.update { initialState() }
                        launch(::handleLoadError) {
                            loadData(force = true)
                        }
                    }
                }

                else -> Timber.i("Unhandled action $action")
            }
        }
    }

    // Replaces both the banner and the list with empty content and shows a refresh message. It
    // returns `false` in every case.
    private fun handleLoadError(error: Throwable): Boolean {
        launch {
            mutableState.update {
                it.copy(
                    referral = ReferralBannerState.Empty,
                    promocodes = persistentListOf(),
                )
            }
            emitMessageRes(R.string.error_try_refresh)
        }
        return false
    }

    private suspend fun loadData(force: Boolean) {
        // Unless forced, loads only while the state still equals a freshly built `initialState()`.
        if (force.not() && mutableState.value != initialState()) {
            return
        }

        // When the feature is off, only promo codes are fetched and the referral program is
        // `null`, which hides the banner.
        val result = if (referralProgramFeature.isEnabled) {
            getPersonalPromos()
        } else {
            PersonalPromos(referralProgram = null, promoCodes = getOrFetchPromoCodes(force))
        }

        // Builds a whole new state. The previous `model` is not read.
        mutableState.update { model ->
            val now = clock.now()

            val referral = when (val referralProgram = result.referralProgram) {
                null -> ReferralBannerState.Empty

                else -> ReferralBannerState.Data(
                    type = when {
                        // The order of the checks matters. An inactive program is always
                        // `Initial`. Zero referrals is `Start` even when the maximum is also 0.
                        // For example, 5 of 5 gives `Final` and 3 of 5 gives `Next`.
                        referralProgram.isActive.not() -> ReferralBannerState.Data.Type.Initial
                        referralProgram.referralsCount == 0 -> ReferralBannerState.Data.Type.Start
                        referralProgram.referralsCount == referralProgram.maxReferralsCount -> ReferralBannerState.Data.Type.Final
                        else -> ReferralBannerState.Data.Type.Next
                    },
                    referrerLink = referralProgram.referrerLink,
                    referralsCount = referralProgram.referralsCount,
                    maxReferralsCount = referralProgram.maxReferralsCount,
                    availablePoints = referralProgram.availablePoints,
                    completedPoints = referralProgram.realisedPoints,
                    referrerStep = referralProgram.referrerStep,
                    referralStep = referralProgram.referralStep,
                    advertiserName = referralProgram.advertiserName,
                    advertiserErid = referralProgram.advertiserErid,
                )
            }

            // Keeps codes with more than one minute left, the same cutoff the ticker uses. For
            // example, 30 hours left shows a date, 5 hours shows hours, and 20 minutes shows
            // minutes with `expiresSoon` set.
            val promocodes = result.promoCodes.mapNotNull { promoCode ->
                val createdAt = Instant.fromEpochMilliseconds(promoCode.expiresAt)
                val timeLeft = createdAt - now
                if (timeLeft > 1.minutes) {
                    val isAttentionRequired = timeLeft < 1.days
                    val isCriticalAttentionRequired = timeLeft < 1.hours
                    PromoCodeData(
                        promoCodeId = promoCode.id,
                        description = promoCode.description,
                        expiredTime = formatTimeLeft(isAttentionRequired, isCriticalAttentionRequired, createdAt, now),
                        expiresAt = promoCode.expiresAt,
                        expiresSoon = isCriticalAttentionRequired,
                        promoCode = promoCode.value,
                    )
                } else {
                    null
                }
            }.toPersistentList()

            PersonalPromosState(
                referral = referral,
                promocodes = promocodes
            )

        }
    }

    // `initialState()` is both the starting value and the reference that `loadData` compares
    // against to decide whether a load has already happened.
    private companion object {
        fun initialState() = PersonalPromosState(
            referral = ReferralBannerState.Loading,
            promocodes = listOf(PromoCodeSkeleton, PromoCodeSkeleton, PromoCodeSkeleton).toPersistentList()
        )
    }
}
