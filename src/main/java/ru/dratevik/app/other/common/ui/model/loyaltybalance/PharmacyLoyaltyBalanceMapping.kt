/*
 * Turns loyalty balances and their points events into display data. `toLoyaltyCardData` builds the
 * summary card from `sumBalance`. `toPharmacyLoyaltyBalances` builds one row per balance through
 * `toPharmacyLoyaltyBalancesWithSorting`. Both use `getBurnOrAwardText` and `formatIntPrice` to
 * build their strings.
 */
package ru.dratevik.app.other.common.ui.model.loyaltybalance

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyBalance
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyBalancePointsEvent
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyBalanceTooltip
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyBalanceType
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyInfoWithBalances
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyPointsEventType
import ru.dratevik.app.common.model.formatters.DateUtils
import ru.dratevik.app.common.model.formatters.formatIntPrice

/**
 * Only the first event of the given type counts.
 */
fun List<LoyaltyBalancePointsEvent>?.formatPointsForType(type: LoyaltyPointsEventType): String {
    // A null or empty list gives "0", and so does a missing event or a null `pointsCount`.
    if (isNullOrEmpty()) return "0"
    return firstOrNull { it.type == type }?.pointsCount?.formatIntPrice() ?: "0"
}

fun LoyaltyBalance.getBurnOrAwardText(
    stringProvider: StringProvider,
    type: LoyaltyPointsEventType,
): String? {
    // This uses the first event of the type. If that event has a null or empty date, the result is
    // null.
    return pointsEvents?.firstOrNull { it.type == type }?.date?.takeIf { it.isNotEmpty() }?.let {
        val date = DateUtils.formatDayMonthNumeric(it)

        return when (type) {
            LoyaltyPointsEventType.BURN -> {
                stringProvider.getFormattedString(R.string.will_burn, date)
            }
            LoyaltyPointsEventType.ACCRUAL -> {
                stringProvider.getFormattedString(R.string.will_be_awarded, date)
            }
        }
    }
}

/**
 * The tooltip shows only when it is non-null and active and has either text or a link.
 */
fun LoyaltyBalanceTooltip?.isTooltipVisible(): Boolean {
    if (this != null && active && (!text.isNullOrEmpty() || !link.isNullOrEmpty())) {
        return true
    }
    return false
}

fun LoyaltyInfoWithBalances.toLoyaltyCardData(
    stringProvider: StringProvider,
): LoyaltyCardData {

    val balance = sumBalance
    val events = balance.pointsEvents
    val awardText = balance.getBurnOrAwardText(stringProvider, LoyaltyPointsEventType.ACCRUAL)
    // When an accrual text also exists, the burn text gets a trailing comma so the two read as one
    // phrase. Without an accrual text it stays as it is.
    val burnText =
        balance.getBurnOrAwardText(stringProvider, LoyaltyPointsEventType.BURN)?.let { burnText ->
            awardText?.let {
                "$burnText,"
            } ?: burnText
        }

    // When `events` is null, `willBurn` and `willAccrual` are null rather than "0", and `noEvents`
    // is true.
    return LoyaltyCardData(
        balance = balance.pointsCount.formatIntPrice(),
        willBurn = events?.formatPointsForType(LoyaltyPointsEventType.BURN),
        burnDate = burnText,
        willAccrual = events?.formatPointsForType(LoyaltyPointsEventType.ACCRUAL),
        accrualDate = awardText,
        noEvents = events?.isEmpty() ?: true,
        number = loyaltyInfo.dratevikCardNumber,
    )
}

/**
 * sortedBy is stable, and false sorts before true, which places DRATEVIK first.
 */
fun LoyaltyInfoWithBalances.toPharmacyLoyaltyBalancesWithSorting(
    function: (LoyaltyBalance) -> PharmacyLoyaltyBalanceData,
    stringProvider: StringProvider,
): List<PharmacyLoyaltyBalanceData> {
    // DRATEVIK balance goes first, the rest keep their order
    return balances
        .asSequence()
        .sortedBy { it.type != LoyaltyBalanceType.DRATEVIK }
        .map { function(it) }
        .toList()
}

/**
 * Passes straight through to `toLoyaltyCardData`.
 */
fun LoyaltyInfoWithBalances.toLoyaltyCard(
    stringProvider: StringProvider,
): LoyaltyCardData {
    return toLoyaltyCardData(stringProvider)
}

/**
 * One row a balance, DRATEVIK first. A row shows its balance's nearest event (burn in red, accrual
 * in green) and its click hands the balance's tooltip to onDescClick.
 */
fun toPharmacyLoyaltyBalances(
    onDescClick: (LoyaltyBalanceTooltip?) -> Unit,
    stringProvider: StringProvider,
    info: LoyaltyInfoWithBalances,
): List<PharmacyLoyaltyBalanceData> = info.toPharmacyLoyaltyBalancesWithSorting({ balance ->
    val event = balance.pointsEvents?.firstOrNull()
    // Only the first event counts, whatever its type. Burn is red, and accrual or no event is
    // green. `onClick` is set after construction, so it stays out of the data class equality.
    PharmacyLoyaltyBalanceData(
        header = balance.title,
        iconUrl = balance.icon,
        balance = balance.pointsCount.formatIntPrice(),
        pointsDiff = event?.pointsCount?.formatIntPrice() ?: "0",
        pointsDiffColor = if (event?.type == LoyaltyPointsEventType.BURN) R.color.red_error else R.color.green_neon,
        diffEvent = event?.let { balance.getBurnOrAwardText(stringProvider, it.type) },
        enabled = true,
        haveDescription = balance.tooltip.isTooltipVisible(),
    ).also { it.onClick = { onDescClick(balance.tooltip) } }
}, stringProvider)
