/*
 * An HTTP client error whose status is always 403, carrying a path alongside headers, cause and
 * body.
 */
package ru.dratevik.app.common.exception

import com.apollographql.apollo3.exception.ApolloHttpException

class BanClientException(
    val path: String,
    headers: List<HttpClientHeader>?,
    cause: ApolloHttpException?,
    body: String?,
) : HttpClientException(
    statusCode = 403,
    headers = headers,
    cause = cause,
    body = body,
)
