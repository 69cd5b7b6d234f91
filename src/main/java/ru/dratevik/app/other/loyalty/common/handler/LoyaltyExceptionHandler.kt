/*
 * Turns a loyalty exception's code into a string resource id for display.
 */
package ru.dratevik.app.other.loyalty.common.handler

import ru.dratevik.app.R
import ru.dratevik.app.common.exception.DratevikException

object LoyaltyExceptionHandler {

	private val errorCodes: HashMap<String, Int> = hashMapOf(
		"E_60" to R.string.E_60,
		"E_61" to R.string.E_61,
		"E_62" to R.string.E_62,
		"E_63" to R.string.E_63,
		"E_64" to R.string.E_64,
		"E_65" to R.string.E_65
	)

	/**
	 * A null or unlisted code, such as "E_99", yields R.string.error.
	 */
	fun getErrorMessageRes(e: DratevikException): Int = errorCodes[e.code] ?: R.string.error
}
