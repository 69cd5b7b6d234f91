/*
 * Holds one day's name with its opening and closing time strings.
 */
package ru.dratevik.app.common.interactor.pharmacy.model

data class WorkTime(val name: String, val open: String, val close: String)
