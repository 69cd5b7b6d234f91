/*
 * Walks the cause chain to its deepest throwable, then reports a marker frame followed by that
 * throwable's frames as this exception's trace and attaches it as suppressed; the cause never
 * reaches the superclass.
 */
package ru.dratevik.app.common.exception

abstract class ReportableException @JvmOverloads constructor(
    message: String? = null,
    cause: Throwable? = null,
) : DratevikException(message) {

    // Deepest throwable of the cause chain
    val rootCause: Throwable? = generateSequence(cause) { prev ->
        val next = prev.cause
        // Ends the walk at a self-referencing cause, which would otherwise repeat forever.
        if (next == null || next == prev) {
            return@generateSequence null
        }
        next
    }.lastOrNull()

    init {
        this.rootCause?.also {
            val trace = ArrayList<StackTraceElement>()
            trace += StackTraceElement(
                javaClass.name,
                "wrapped",
                "ReportableException.kt",
                -1,
            )
            trace += it.stackTrace
            stackTrace = trace.toTypedArray()
            addSuppressed(it)
        }
    }
}
