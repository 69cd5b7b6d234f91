/*
 * Contract for producing the splash greeting string through invocation syntax.
 */
package ru.dratevik.app.start.splash.formatter

interface IGreetingsFormatter {
    operator fun invoke(): String
}
