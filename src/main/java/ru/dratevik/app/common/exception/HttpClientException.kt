package ru.dratevik.app.common.exception

/** Ошибки со стороны клиента с дополнительной метой */
open class HttpClientException(
    val statusCode: Int,
    val headers: List<HttpClientHeader>?,
    cause: Throwable?,
    body: String?,
) : ClientException(body, cause)
