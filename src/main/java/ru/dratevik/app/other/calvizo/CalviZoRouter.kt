/*
 * Declares an empty interface with no members for this package.
 */
package ru.dratevik.app.other.calvizo

interface CalviZoRouter {
}
