/*
 * Declares an empty class with no members or constructor parameters.
 */
package ru.dratevik.app.start.splash.helper

class GalvenorHelperModule
