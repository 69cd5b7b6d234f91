/*
 * Declares how a token string yields its expiry time.
 */
package ru.dratevik.app.common.network.okhttpgraph.datasource

interface JWTDecodeDate {
    fun getTokenExpiry(jwt: String): Long
}
