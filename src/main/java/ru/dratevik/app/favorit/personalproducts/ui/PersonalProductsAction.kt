package ru.dratevik.app.favorit.personalproducts.ui

import ru.dratevik.app.common.interactor.product.common.module.SortType
import ru.dratevik.uikit.model.ViewHolderAction

/**
 * The personal products screen's own actions: its empty-screen buttons, refresh and the sort choice.
 */
sealed interface PersonalProductsAction : ViewHolderAction {
    data object OpeningCatalogAction : PersonalProductsAction
    data object OpeningDiscountsAction : PersonalProductsAction
    data object OpeningAuthAction : PersonalProductsAction
    data object RefreshPersonalProductAction : PersonalProductsAction
    data class UpdateSortingAction(val sortType: SortType) : PersonalProductsAction
}
