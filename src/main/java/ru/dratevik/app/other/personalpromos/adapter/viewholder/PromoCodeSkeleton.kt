/*
 * Stateless singleton promo list item; every use refers to one instance.
 */
package ru.dratevik.app.other.personalpromos.adapter.viewholder

data object PromoCodeSkeleton : PromoCodeItem()
