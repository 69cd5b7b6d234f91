/*
 * Implements the filter screen's router interface and only holds the shared flow passed in, with
 * no body of its own.
 */
package ru.dratevik.app.purchase.pickup.filter.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.purchase.pickup.filter.FilterPharmacyBasketViewModelRouter

class FilterPharmacyBasketViewModelRouterBase(
	val navigationFlow: MutableSharedFlow<Any>
) : FilterPharmacyBasketViewModelRouter
