/*
 * The home loyalty block's result: either a program to show, or Hide to leave the block out.
 */
package ru.dratevik.app.home.interactor.loyalty.loyaltycardreleaseoffer

import ru.dratevik.app.common.interactor.loyaltyprogram.get.LoyaltyProgram

sealed interface LoyaltyInfoFromHome {
    data class Loyalty(val loyaltyProgram: LoyaltyProgram) : LoyaltyInfoFromHome
    data object Hide : LoyaltyInfoFromHome
}
