/*
 * A LoyaltyProgram result holding loyalty info, a list of balances and one more balance in
 * sumBalance.
 */
package ru.dratevik.app.common.interactor.loyaltyprogram.get

data class LoyaltyInfoWithBalances(
    val loyaltyInfo: LoyaltyInfo,
    val balances: ArrayList<LoyaltyBalance>,
    val sumBalance: LoyaltyBalance,
) : LoyaltyProgram
