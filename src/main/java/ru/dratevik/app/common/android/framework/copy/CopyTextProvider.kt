package ru.dratevik.app.common.android.framework.copy

/**
 * Declares no members; copying goes through CopyTextProviderBase.copyText.
 */
interface CopyTextProvider
