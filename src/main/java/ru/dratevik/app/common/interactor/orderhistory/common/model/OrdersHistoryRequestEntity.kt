package ru.dratevik.app.common.interactor.orderhistory.common.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed

/**
 * @property agentId ID клиента.
 */
data class OrdersHistoryRequestEntity(
  @SerializedName("token") private val token: String? = null,
  @SerializedName("agent_id") val agentId: Int = -1,
  @SerializedName("order_ids") val orderIds: List<String>? = null,
  @SerializedName("pager") val pager: PagerIndexed? = null,
  ) : Serializable
