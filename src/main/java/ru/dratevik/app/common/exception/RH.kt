/*
 * A result holding either a value or a DratevikException, with accessors that throw, convert to
 * kotlin.Result or return null for the other case.
 */
package ru.dratevik.app.common.exception

sealed class RH<out T> {

    data class Success<out T>(val value: T) : RH<T>()

    data class Error(val dratevikException: DratevikException) : RH<Nothing>()

    fun getOrThrow() = when(this) {
        is Success -> value
        is Error -> throw dratevikException
    }

    /**
     * The same outcome as a kotlin.Result: Success holds the value, Error fails with its exception.
     */
    fun toResult(): Result<T> = when(this) {
        is Success -> Result.success(value)
        is Error -> Result.failure(dratevikException)
    }

    fun exceptionOrNull() = when(this) {
        is Success -> null
        is Error -> dratevikException
    }

    /**
     * For a Success holding null the result is also null, the same as for Error.
     */
    fun getOrNull() = when(this) {
        is Success -> value
        is Error -> null
    }

    /**
     * Returns Unit, unlike onSuccess, so it ends a chain such as rh.onSuccess { }.onFailure { }.
     */
    suspend fun onFailure(action: suspend (exception: DratevikException) -> Unit) {
        if (this is Error) {
            action(dratevikException)
        }
    }

    suspend fun onSuccess(action: suspend (value: T) -> Unit): RH<T> {
        if (this is Success<T>) {
            action(value)
        }
        return this
    }
}
