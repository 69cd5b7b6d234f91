/*
 * Holds the points history payload that Gson reads from a response: a points summary and a list of
 * history entries, and either may be null.
 */
package ru.dratevik.app.other.discountpoints.interactor.gethistory.datasource.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetSpUserPointsHistoryData(

	@SerializedName("points")
	private var points: Points? = null,

	@SerializedName("history")
	private var history: List<HistoryPointsItem?>? = null
) : Serializable
