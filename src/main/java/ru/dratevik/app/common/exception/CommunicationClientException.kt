package ru.dratevik.app.common.exception

/** Ошибка связаться с сервером */
class CommunicationClientException(
    statusCode: Int,
    headers: List<HttpClientHeader>?,
    cause: Throwable?,
    body: String?,
) : HttpClientException(
    statusCode = statusCode,
    headers = headers,
    cause = cause,
    body = body,
)
