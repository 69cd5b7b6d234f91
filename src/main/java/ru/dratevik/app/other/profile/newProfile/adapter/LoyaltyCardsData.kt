/*
 * Makes every loyalty-card adapter item use its id as its key.
 */
package ru.dratevik.app.other.profile.newProfile.adapter

import ru.dratevik.uikit.model.BaseAdapterData

sealed class LoyaltyCardsData : BaseAdapterData {

    override val key: String
        get() = id
}
