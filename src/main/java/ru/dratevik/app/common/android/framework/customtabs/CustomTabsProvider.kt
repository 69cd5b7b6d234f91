package ru.dratevik.app.common.android.framework.customtabs

/**
 * Declares no members; URLs are opened through CustomTabsProviderBase.openUrl.
 */
interface CustomTabsProvider
