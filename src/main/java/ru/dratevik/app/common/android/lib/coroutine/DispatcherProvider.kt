package ru.dratevik.app.common.android.lib.coroutine

interface DispatcherProvider
