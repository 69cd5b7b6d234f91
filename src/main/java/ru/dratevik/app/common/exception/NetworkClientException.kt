package ru.dratevik.app.common.exception

/** Проблемы, связанные с сетью */
class NetworkClientException(
    cause: Throwable,
) : ClientException(cause = cause)
