/*
 * Sealed base type that PromoCodeData and PromoCodeSkeleton both extend.
 */
package ru.dratevik.app.other.personalpromos.adapter.viewholder

sealed class PromoCodeItem
