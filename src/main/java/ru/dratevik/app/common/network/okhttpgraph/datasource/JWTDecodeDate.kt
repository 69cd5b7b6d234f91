package ru.dratevik.app.common.network.okhttpgraph.datasource

/**
 * Declares no members. JWTDecodeDateBase implements it and adds getTokenExpiry.
 */
interface JWTDecodeDate {
}
