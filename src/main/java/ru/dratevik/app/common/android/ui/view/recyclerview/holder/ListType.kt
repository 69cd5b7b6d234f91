package ru.dratevik.app.common.android.ui.view.recyclerview.holder

/**
 * Which horizontal product list a [HorizontalProducts] item is; its ordinal is the item's view type.
 */
enum class ListType {
    WatchedProducts,
    ToDayProducts,
    NoveltyProducts,
    DiscountProducts,
    ExpiringProducts,
    BundlesWithProduct,
}
