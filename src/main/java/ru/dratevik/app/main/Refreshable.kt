/*
 * Single-method contract: implementers decide what refresh does when a caller invokes it.
 */
package ru.dratevik.app.main

interface Refreshable {
    fun refresh()
}
