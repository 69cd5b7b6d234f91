package ru.dratevik.app.home.adapter.holder

/**
 * The two banner carousels of the home page; the name is the carousel's list id.
 */
enum class MainPageBannerType {
    Main,
    SubMain,
}
