/*
 * Declares an empty router module class that has no members or behavior.
 */
package ru.dratevik.app.other.menu.router

class OtherRouterModule
