/*
 * Adds a numeric status code to ErrorException, and its errorCode stays empty.
 */
package ru.dratevik.app.common.exception

class NetworkErrorException(val statusCode: Int, message: String) : ErrorException(message)
