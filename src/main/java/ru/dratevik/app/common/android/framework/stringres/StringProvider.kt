package ru.dratevik.app.common.android.framework.stringres

/**
 * Declares no members; the string lookups live on StringProviderBase.
 */
interface StringProvider
