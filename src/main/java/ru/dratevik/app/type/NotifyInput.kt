package ru.dratevik.app.type

import com.apollographql.apollo3.api.Optional

/** Настройки доставки уведомлений для нужного типа. */
data class NotifyInput(
  /** Оповещение по email */
  val email: Optional<Boolean?>,
  /** Оповещение по СМС */
  val sms: Optional<Boolean?>,
  /** Оповещение через push */
  val push: Optional<Boolean?>,
)
