package ru.dratevik.app.common.android.framework

import androidx.lifecycle.SavedStateHandle

/**
 * The screen's navigation arguments: the value a NavAction stored under "NAV_ARGUMENTS", or null
 * when there is none.
 */
fun <T> SavedStateHandle.getNavArguments(): T? = get<T>("NAV_ARGUMENTS")

@JvmName("navArgumentsOf")
fun <T> getNavArguments(savedStateHandle: SavedStateHandle): T? = savedStateHandle.getNavArguments()
