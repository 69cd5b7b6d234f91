package ru.dratevik.app.home

internal suspend fun HomeViewModel.onBannerClickBody(url: String) {
    // The URL is passed on as given, without checks here.
    deepLinks.get().openUrl(url)
}
