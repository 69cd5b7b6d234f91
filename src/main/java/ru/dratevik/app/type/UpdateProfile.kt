package ru.dratevik.app.type

import com.apollographql.apollo3.api.Optional

/**
 * An input object that represents updating options
 *
 * @param name - User name
 *
 * @param surname - User surname
 *
 * @param patronymic - User patronymic
 *
 * @param email - User email
 *
 * @param gender - User gender
 *
 * @param birthday - User birthday
 *
 * @param notifyAgreement - User agreement for notifications
 *
 * @param adsAgreement - User agreement for ads
 *
 * @param cardNumber - User discount card number
 *
 * @param notifications - User notifications settings
 */
data class UpdateProfile(
  val name: Optional<String?> = Optional.Absent,
  val surname: Optional<String?> = Optional.Absent,
  val patronymic: Optional<String?> = Optional.Absent,
  val email: Optional<String?> = Optional.Absent,
  val gender: Optional<Gender?> = Optional.Absent,
  val birthday: Optional<String?> = Optional.Absent,
  val adsAgreement: Optional<Boolean?> = Optional.Absent,
  val notifyAgreement: Optional<Boolean?> = Optional.Absent,
  val emailNotify: Optional<Boolean?> = Optional.Absent,
  val cardNumber: Optional<String?> = Optional.Absent,
  val smsNotify: Optional<Boolean?> = Optional.Absent,
  val notifications: Optional<NotificationsInput?> = Optional.Absent,
  val isEmployeeMode: Optional<Boolean?> = Optional.Absent,
  val refPharmacyID: Optional<String?> = Optional.Absent,
)
