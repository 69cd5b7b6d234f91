/*
 * Checks the local basket for a product and exposes its DAO, which BasketCountInteractorBase casts
 * and reads.
 */
package ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.datasource

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCountLocalSource
import ru.dratevik.app.common.storage.room.dao.LocalBasketDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BasketCountLocalSourceBase (val basketDao: LocalBasketDao): BasketCountLocalSource {
    /**
     * Loads all rows on the IO dispatcher and matches xmlId exactly; an empty table yields false.
     */
    override suspend fun isProductInBasket(xmlId: String): Boolean =
        withContext(Dispatchers.IO) { basketDao.getAll().any { it.xmlId == xmlId } }
}
