/*
 * An HTTP client error whose status is always 403, built from an Apollo HTTP exception, headers
 * and body.
 */
package ru.dratevik.app.common.exception

import com.apollographql.apollo3.exception.ApolloHttpException

class VpnClientException(
    headers: List<HttpClientHeader>?,
    cause: ApolloHttpException?,
    body: String?,
) : HttpClientException(
    statusCode = 403,
    headers = headers,
    cause = cause,
    body = body,
)
