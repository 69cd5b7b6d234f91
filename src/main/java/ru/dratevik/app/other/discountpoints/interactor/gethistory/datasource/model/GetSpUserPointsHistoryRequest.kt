/*
 * The request body names the agent and token for a points history call, and Gson writes each field
 * under its annotated JSON key.
 */
package ru.dratevik.app.other.discountpoints.interactor.gethistory.datasource.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class GetSpUserPointsHistoryRequest(

	@SerializedName("agent_id")
	private var agentId: Int? = null,

	@SerializedName("token")
	private var token: String? = null

): Serializable
