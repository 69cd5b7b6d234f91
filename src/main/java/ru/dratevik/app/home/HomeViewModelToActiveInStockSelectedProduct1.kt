package ru.dratevik.app.home

/**
 * Takes no argument; each invocation calls onSelectedProductInfo on this view model.
 */
@Suppress("FunctionName")
private inline fun HomeViewModel.ActiveInStockSelectedProduct(): () -> Unit = { onSelectedProductInfo() }
