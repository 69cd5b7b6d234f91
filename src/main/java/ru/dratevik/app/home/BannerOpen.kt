package ru.dratevik.app.home

/**
 * Обрабатывает нажатия на баннер
 * */
fun HomeViewModel.bannerOpen(banner: String) {
    // Forwards the banner value unchanged to openBanner.
    openBanner(banner)
}
