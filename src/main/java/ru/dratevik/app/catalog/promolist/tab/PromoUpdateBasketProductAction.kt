/*
 * Runs one basket update by passing the stored info to the view model's basket interactor,
 * obtained through get() on each run.
 */
package ru.dratevik.app.catalog.promolist.tab

import ru.dratevik.app.common.interactor.basketproduct.updatebasket.BasketUpdateProductInfo

class PromoUpdateBasketProductAction(
	val viewModel: PromoTabViewModel,
	val info: BasketUpdateProductInfo,
) {

	suspend fun run() {
		viewModel.updateBasketProductInteractor.get().updateBasket(
			info = info
		)
	}
}
