package ru.dratevik.app.type

import com.apollographql.apollo3.api.Optional

/**
 * Входные данные для сохранения настроек оповещений пользователя. Если какое-то поле -- не указано,
 * то оставляем без изменений.
 */
data class NotificationsInput(
  /** Согласие с рекламной рассылкой */
  val adsAgreement: Optional<NotifyInput?>,
  /** Индивидуальные предложения */
  val personalOffers: Optional<NotifyInput?>,
  /** Информация по заказу */
  val orders: Optional<NotifyInput?>,
)
