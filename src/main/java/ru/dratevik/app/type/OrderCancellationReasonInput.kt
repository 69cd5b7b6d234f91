package ru.dratevik.app.type

import com.apollographql.apollo3.api.Optional

/** Входные данные для метода отмены заказа */
data class OrderCancellationReasonInput(
  /** Идентификатор причины */
  val reasonID: String,
  /**
   * Если причина -- "другое" и выбрана через UI в приложении, то здесь пользовательская причина
   * отмены
   */
  val reasonComment: Optional<String?>,
  /** Источник отмены. Если отменено пользователем, то источник -- SourceAppPage */
  val originSection: OrderCancellationSource,
)
