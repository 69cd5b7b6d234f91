package ru.dratevik.app.common.network.okhttpgraph

/**
 * Marker type with no members; calls go through the implementation's invoke.
 */
interface BffClient
