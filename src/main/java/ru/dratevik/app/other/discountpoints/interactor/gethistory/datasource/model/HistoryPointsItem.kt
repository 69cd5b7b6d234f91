/*
 * Describes one entry in the points history list as Gson reads it, mapping each snake_case JSON
 * key onto a private nullable field.
 */
package ru.dratevik.app.other.discountpoints.interactor.gethistory.datasource.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and any key
 * missing from the JSON leaves its field null.
 */
data class HistoryPointsItem(

	@SerializedName("action")
	private val action: String? = null,

	@SerializedName("order_num")
	private var orderNum: String? = null,

	@SerializedName("action_date")
	private var actionDate: String? = null,

	@SerializedName("name")
	private val name: String? = null,

	@SerializedName("debited_points_delta")
	private val debitedPointsDelta: Int? = null,

	@SerializedName("is_completed")
	private var isCompleted: Boolean? = null,

	@SerializedName("store_department_id")
	private val storeDepartmentId: Int? = null,

	@SerializedName("price")
	private val price: Double? = null,

	@SerializedName("points_delta")
	private val pointsDelta: Int? = null,

	@SerializedName("id")
	private val id: String? = null
): Serializable
