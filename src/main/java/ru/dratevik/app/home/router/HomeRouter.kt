package ru.dratevik.app.home.router

/**
 * Declares no navigation methods; it only types the router dependency.
 */
interface HomeRouter {
}
