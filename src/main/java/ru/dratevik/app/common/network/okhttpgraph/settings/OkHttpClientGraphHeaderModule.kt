package ru.dratevik.app.common.network.okhttpgraph.settings

/**
 * Declares no members and provides nothing by itself.
 */
class OkHttpClientGraphHeaderModule {

}
