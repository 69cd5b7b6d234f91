package ru.dratevik.app.home

/**
 * The bound reference captures this view model; calling it invokes openBanner.
 */
@Suppress("FunctionName")
private inline fun HomeViewModel.BannerData(): (String) -> Unit = ::openBanner
