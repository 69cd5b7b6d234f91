/*
 * One HTTP header name and value, kept in lists on HttpClientException.
 */
package ru.dratevik.app.common.exception

data class HttpClientHeader(
    val name: String,
    val value: String,
)
