package ru.dratevik.app.other.loyalty.loyaltycardform.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.other.loyalty.loyaltycardform.LoyaltyFormViewModelRouter

/**
 * Для выполнения навигационных действий
 */
class LoyaltyFormViewModelRouterBase(val navigationFlow: MutableSharedFlow<Any>)
    : LoyaltyFormViewModelRouter
{
}
