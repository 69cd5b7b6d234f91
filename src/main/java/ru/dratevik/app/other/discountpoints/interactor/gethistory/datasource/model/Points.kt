/*
 * Holds the user's points counts, which Gson reads from the history response's points object; each
 * count is a nullable Int that stays null when its key is absent.
 */
package ru.dratevik.app.other.discountpoints.interactor.gethistory.datasource.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Points(

	@SerializedName("spent_extra")
	private var spentExtra: Int? = null,

	@SerializedName("confirmed")
	private var confirmed: Int? = null,

	@SerializedName("total")
	private var total: Int? = null,

	@SerializedName("spent")
	private var spent: Int? = null,

	@SerializedName("unconfirmed")
	private var unconfirmed: Int? = null
):Serializable
