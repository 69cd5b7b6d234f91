package ru.dratevik.app.common.android.framework.openmarket

/**
 * Marker interface with no members; openStore is declared only on the implementation.
 */
interface OpeningStoreHelper
