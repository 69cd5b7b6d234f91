/*
 * Empty sealed interface; PromoCodesCacheBase implements it, and other implementers must share
 * this package and module.
 */
package ru.dratevik.app.common.storage.cache.promocodes

sealed interface PromoCodesCache
