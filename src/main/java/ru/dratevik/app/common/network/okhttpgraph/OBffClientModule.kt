package ru.dratevik.app.common.network.okhttpgraph

/**
 * Empty object; it declares no bindings.
 */
internal object OBffClientModule
