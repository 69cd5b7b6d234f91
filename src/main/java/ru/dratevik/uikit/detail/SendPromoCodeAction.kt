/*
 * Carries an entered promo code as a ViewHolderAction.
 */
package ru.dratevik.uikit.detail

import ru.dratevik.uikit.model.ViewHolderAction

data class SendPromoCodeAction(val promoCode: String) : ViewHolderAction
