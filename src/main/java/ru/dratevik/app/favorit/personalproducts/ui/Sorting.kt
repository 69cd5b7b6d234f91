package ru.dratevik.app.favorit.personalproducts.ui

import ru.dratevik.app.common.interactor.product.common.module.SortType

/**
 * One entry of the sort sheet; isSelected marks the sort in use.
 */
data class Sorting(val title: String, val isSelected: Boolean, val sortType: SortType)
