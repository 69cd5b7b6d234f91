package ru.dratevik.app.catalog.isgproducts

/**
 * Declares no members, so the tracking methods exist only on ProductIsgViewAnalyticsBase.
 */
interface ProductIsgViewAnalytics
