/*
 * Converts the GraphQL loyalty fragments into the domain loyalty types. toLoyaltyProgram is the
 * entry point. It maps the cards first, builds LoyaltyInfo from them, then runs each balance and
 * the summary balance through toLoyaltyBalance. Unknown enum values are handled in two ways. An
 * unknown balance type is logged and treated as OTHER. Unknown point event types, card types and
 * card statuses call error(), which throws IllegalStateException and aborts the whole mapping.
 */
package ru.dratevik.app.common.interactor.loyaltyprogram.get.datasource

import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyBalance
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyBalancePointsEvent
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyBalanceTooltip
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyBalanceType
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyCard
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyCardStatus
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyCardType
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyInfo
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyInfoWithBalances
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyPointsEventType
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyProgram
import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyProgramType
import ru.dratevik.app.common.interactor.loyaltyprogram.get.GalveNorNotAvailable
import ru.dratevik.app.fragment.BalanceFragment
import ru.dratevik.app.fragment.LoyaltyInfoFragment
import ru.dratevik.app.fragment.LoyaltyProgramFragment
import ru.dratevik.app.other.common.ui.model.loyaltybalance.toLoyaltyProgramType
import ru.dratevik.app.type.LoyaltyProgramCardStatus as GraphLoyaltyCardStatus
import ru.dratevik.app.type.LoyaltyProgramCardType as GraphLoyaltyCardType
import ru.dratevik.app.type.PointsBalanceType as GraphBalanceType
import ru.dratevik.app.type.PointsEventType as GraphLoyaltyPointsEventType

import timber.log.Timber

// Balance
fun BalanceFragment.toLoyaltyBalance(): LoyaltyBalance {
    // Icon, title and points pass through unchanged. A tooltip is built only when the fragment has
    // one.
    return LoyaltyBalance(
        type = when (type) {
            GraphBalanceType.DRATEVIK -> LoyaltyBalanceType.DRATEVIK
            GraphBalanceType.OTHER -> LoyaltyBalanceType.OTHER
            // UNKNOWN__ is Apollo's catch-all for server values the client schema lacks. It is
            // logged but not thrown, so the balance still maps, as OTHER.
            GraphBalanceType.UNKNOWN__ -> {
                Timber.e(IllegalStateException("Unknown Loyalty Balance type"))
                LoyaltyBalanceType.OTHER
            }
        },
        icon = icon,
        title = title,
        pointsCount = points,
        pointsEvents = pointsEvents?.map {
            // A null pointsEvents list stays null rather than becoming empty, unlike cards below.
            // One event with an unknown type throws and fails the whole mapping.
            LoyaltyBalancePointsEvent(
                type = when (it.type) {
                    GraphLoyaltyPointsEventType.ACCRUAL -> LoyaltyPointsEventType.ACCRUAL
                    GraphLoyaltyPointsEventType.BURN -> LoyaltyPointsEventType.BURN
                    GraphLoyaltyPointsEventType.UNKNOWN__ -> error("Unknown Loyalty Balance type")
                },
                date = it.date,
                pointsCount = it.points
            )
        },
        tooltip = this.tooltip?.let { LoyaltyBalanceTooltip(it.text, it.link, it.active) }
    )
}

// Loyalty Program
fun LoyaltyProgramFragment.Info?.toLoyaltyProgram(): LoyaltyProgram {
    // Null info yields GalveNorNotAvailable instead of a LoyaltyInfoWithBalances, so callers must
    // check the subtype.
    this ?: return GalveNorNotAvailable

    // mapNotNull drops null card entries, and a null cards list becomes emptyList(), so
    // loyaltyInfoCards is never null.
    val loyaltyInfoCards = loyaltyInfoFragment.cards?.mapNotNull {
        it?.let {
            LoyaltyCard(
                loyaltyType = it.loyalty.toLoyaltyProgramType(),
                type = when (it.type) {
                    GraphLoyaltyCardType.PLASTIC -> LoyaltyCardType.PLASTIC
                    GraphLoyaltyCardType.VIRTUAL -> LoyaltyCardType.VIRTUAL
                    GraphLoyaltyCardType.UNKNOWN__ -> error("Unknown Loyalty Card Type")
                },
                status = when (it.status) {
                    GraphLoyaltyCardStatus.ACTIVATED -> LoyaltyCardStatus.ACTIVATED
                    GraphLoyaltyCardStatus.BLOCKED -> LoyaltyCardStatus.BLOCKED
                    GraphLoyaltyCardStatus.INACTIVE -> LoyaltyCardStatus.INACTIVE
                    GraphLoyaltyCardStatus.NOT_ISSUED -> LoyaltyCardStatus.NOT_ISSUED
                    GraphLoyaltyCardStatus.ISSUED -> LoyaltyCardStatus.ISSUED
                    GraphLoyaltyCardStatus.DONE -> LoyaltyCardStatus.DONE
                    GraphLoyaltyCardStatus.LINKED -> LoyaltyCardStatus.LINKED
                    GraphLoyaltyCardStatus.UNKNOWN__ -> error("Unknown Loyalty Card Status")
                },
                number = it.number
            )
        }
    } ?: emptyList()

    // Each card field takes the first card whose loyaltyType matches, or null if none does. For
    // cards [DRATEVIK #1, MNOGORU #2, DRATEVIK #3], dratevikCard is #1 and mnogoRuCard is #2.
    val info = LoyaltyInfo(
        type = loyaltyInfoFragment.type.toLoyaltyProgramType(),
        cards = loyaltyInfoCards,
        pointsCount = loyaltyInfoFragment.points,
        mnogoRuCard = loyaltyInfoCards.find { it.loyaltyType == LoyaltyProgramType.MNOGORU },
        mnogoRuCardNumber = loyaltyInfoCards.find { it.loyaltyType == LoyaltyProgramType.MNOGORU }?.number,
        dratevikCard = loyaltyInfoCards.find { it.loyaltyType == LoyaltyProgramType.DRATEVIK },
        dratevikCardNumber = loyaltyInfoCards.find { it.loyaltyType == LoyaltyProgramType.DRATEVIK }?.number
    )

    // Any throw from toLoyaltyBalance, in balances or in the summary, propagates out of
    // toLoyaltyProgram.
    return LoyaltyInfoWithBalances(
        loyaltyInfo = info,
        balances = balances.mapTo(ArrayList()) { it.balanceFragment.toLoyaltyBalance() },
        sumBalance = summaryBalance.balanceFragment.toLoyaltyBalance()
    )
}
