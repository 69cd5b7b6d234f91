package ru.dratevik.app.common.datetime

/**
 * Declares an empty class with no members or behaviour.
 */
class DateTimeModule
