/*
 * Holds the outcome of checkDateTime as a single isNotEmpty flag.
 */
package ru.dratevik.app.purchase.address.common.interactor.timedate

data class CheckDataTimeData(val isNotEmpty: Boolean)
