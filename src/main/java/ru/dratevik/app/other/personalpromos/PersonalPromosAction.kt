/*
 * Actions sent from the personal promos list: refresh, open all promos, or copy a given promo
 * code.
 */
package ru.dratevik.app.other.personalpromos

import ru.dratevik.uikit.model.ViewHolderAction

sealed interface PersonalPromosAction : ViewHolderAction {
    data object Refresh : PersonalPromosAction

    data object OpenAllPromos : PersonalPromosAction

    data class CopyPromoCode(val promoCode: String) : PersonalPromosAction
}
