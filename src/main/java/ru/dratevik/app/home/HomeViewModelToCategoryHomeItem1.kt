package ru.dratevik.app.home

import ru.dratevik.app.common.interactor.catalog.CategoryRed

/**
 * Each tapped category opens its subcategory screen on this view model.
 */
@Suppress("FunctionName")
private inline fun HomeViewModel.CategoryHomeItem(): (CategoryRed) -> Unit = { openSubCategoriesScreen(it) }
