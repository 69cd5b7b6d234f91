package ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.datasource

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCountLocalSource
import ru.dratevik.app.common.storage.room.dao.LocalBasketDao

/**
 * basketDao is public because BasketCountInteractorBase reads it directly.
 */
class BasketCountLocalSourceBase (val basketDao: LocalBasketDao): BasketCountLocalSource {
}
