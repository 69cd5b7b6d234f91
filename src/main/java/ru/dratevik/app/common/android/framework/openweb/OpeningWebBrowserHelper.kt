package ru.dratevik.app.common.android.framework.openweb

/**
 * Marker interface with no members; openWebBrowser is declared only on the implementation.
 */
interface OpeningWebBrowserHelper
