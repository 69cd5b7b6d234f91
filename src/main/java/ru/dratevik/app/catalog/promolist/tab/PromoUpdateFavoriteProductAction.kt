/*
 * Sends a favorite update through the view model's interactor, then shows the toast that call
 * returns.
 */
package ru.dratevik.app.catalog.promolist.tab

import ru.dratevik.app.common.android.framework.viewmodel.Toast

class PromoUpdateFavoriteProductAction(
	val viewModel: PromoTabViewModel,
	val productId: String,
	val extraId: String,
) {

	suspend fun run() {
		val toast = viewModel.updateFavoriteProductInteractor.get().invoke(
			xmlId = productId,
			source = extraId
		)
		// Reached only after invoke returns, so a thrown error emits no toast.
		viewModel.emitToast(toast)
	}
}
