/*
 * Marker type with no members; OkHttpClientGraphHeaderBase casts it to ExperimentsHeaderImpl.
 */
package ru.dratevik.app.common.network.okhttpgraph.settings

interface ExperimentsHeader {

}
