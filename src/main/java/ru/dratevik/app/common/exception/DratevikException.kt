/*
 * An exception carrying a string code beside message and cause; only the two constructors taking a
 * code set it, the other three leave it empty.
 */
package ru.dratevik.app.common.exception

open class DratevikException : Exception {
    val code: String

    constructor(message: String?) : super(message) {
        code = ""
    }

    constructor(cause: Throwable?) : super(cause?.message, cause) {
        code = ""
    }

    constructor(message: String?, cause: Throwable?) : super(message, cause) {
        code = ""
    }

    constructor(code: String, message: String?) : super(message) {
        this.code = code
    }

    constructor(code: String, message: String?, cause: Exception) : super(message, cause) {
        this.code = code
    }
}
