package ru.dratevik.app.common.android.ui.custombar

/**
 * Declares no members or constructor parameters.
 */
class UiBarModule
