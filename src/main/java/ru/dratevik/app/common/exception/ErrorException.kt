/*
 * Exception that carries a string error code beside its message. Constructors that take a code
 * store it, and all the others leave errorCode empty.
 */
package ru.dratevik.app.common.exception

open class ErrorException : Exception {
    val errorCode: String

    /**
     * Constructor with error code.
     */
    constructor(errorCode: String, message: String) : super (message) {
        this.errorCode = errorCode
    }

    /**
     * Constructor with error code.
     */
    constructor(errorCode: String, message: String, cause: Throwable?) : super(message, cause) {
        this.errorCode = errorCode
    }

    /**
     * The message comes from the cause, so it is null when the cause or the cause's message is
     * null.
     */
    constructor(cause: Throwable?) : super(cause?.message, cause) {
        this.errorCode = ""
    }

    constructor(message: String?) : super(message) {
        this.errorCode = ""
    }

    /**
     * Constructor with exception custom message string.
     */
    constructor(message: String, cause: Throwable?) : super(message, cause) {
        this.errorCode = ""
    }
}
