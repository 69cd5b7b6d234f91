/*
 * Converts the GraphQL profile fragment and favorite-pharmacy fragment into the domain Profile,
 * with toProfile as the single entry point. It copies user data, maps each delivery address and
 * favorite pharmacy in response order, and picks the phone source by the PhoneDetailFeature
 * toggle. Work times are formatted through TimeWorkMapper. Any notification channel the server
 * omits gets a default ServiceNotificationChannel, missing promo and order counters become 0, and
 * the optional surname, patronymic and email become empty strings rather than null.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.datasource

import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.entity.Phone
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.interactor.loyaltyprogram.get.datasource.toLoyaltyProgram
import ru.dratevik.app.common.interactor.pharmacyinfo.toggle.PhoneDetailFeature
import ru.dratevik.app.common.interactor.userinfo.Notifications
import ru.dratevik.app.common.interactor.userinfo.ServiceNotificationChannel
import ru.dratevik.app.common.mapper.toPhone
import ru.dratevik.app.common.model.formatters.DateUtils
import ru.dratevik.app.fragment.FavoritePharmacyFragment
import ru.dratevik.app.fragment.NotifyGraphFragment
import ru.dratevik.app.fragment.UserProfileFragment
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.DeliveryAddress
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.FavoritePharmaciesList
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.FavoritePharmacy
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.PaymentTypeInPharmacy
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.Profile
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.Sex
import ru.dratevik.app.other.profile.newProfile.interactor.fullprofile.UserData
import ru.dratevik.app.purchase.pickup.common.interactor.pharmacies.datasource.TimeWorkMapper
import ru.dratevik.app.type.Gender
import ru.dratevik.app.type.PharmacyPaymentType

/**
 * Copies the sms, email and push flags one to one; below it is used only when a channel fragment
 * is present, otherwise a default channel is built.
 */
internal fun NotifyGraphFragment.toNotificationChannel() = ServiceNotificationChannel(
    smsInteraction = sms, emailInteraction = email, pushInteraction = push
)

/**
 * The pharmacy fragment supplies only the favorite pharmacies page and its total, and everything
 * else comes from the user profile fragment; allFavoritePharmaciesCount is the response's total
 * field, not the size of the mapped list.
 */
internal fun toProfile(
    profileRemote: UserProfileFragment,
    favoritePharmaciesProfileRemote: FavoritePharmacyFragment,
    timeWorkMapper: TimeWorkMapper,
    phoneDetailFeature: PhoneDetailFeature
): Profile = Profile(
    id = profileRemote.id,
    userData = UserData(
        surname = profileRemote.surname.orEmpty(),
        name = profileRemote.name,
        patronymic = profileRemote.patronymic.orEmpty(),
        sex = when (profileRemote.gender) {
            // Null gender stays null, male and female map directly, and any other Gender value
            // becomes Sex.UNKNOWN instead of failing.
            null -> null
            Gender.male -> Sex.MALE
            Gender.female -> Sex.FEMALE
            else -> Sex.UNKNOWN
        },
        birthDay = DateUtils.formatDateDotted(DateUtils.parseDate(profileRemote.birthday) ?: ""),
        phone = profileRemote.phone,
        email = profileRemote.email.orEmpty(),
        emailVerified = profileRemote.emailVerified,
    ),
    deliveryAddresses = profileRemote.addresses.map { addressRemote ->
        with(addressRemote.addressFragment) {
            // Every field is copied unchanged from the address fragment, so no address is
            // filtered, merged or reordered.
            DeliveryAddress(
                id = id,
                isSelected = isSelected,
                formattedAddress = formattedAddress,
                street = street,
                houseNumber = houseNumber,
                suburb = suburb,
                postcode = postcode,
                state = state,
                stateCode = stateCode,
                stateDistrict = stateDistrict,
                country = country,
                city = city,
                entrance = entrance,
                office = office,
                floor = floor,
                comment = comment
            )
        }
    },
    favoritePharmacies = FavoritePharmaciesList(
        list = ArrayList(favoritePharmaciesProfileRemote.items.map { pharmacyItemRemote ->
            with(pharmacyItemRemote.pharmacyFragment) {
                // Each pharmacy item becomes one FavoritePharmacy, and lat and long are packed
                // into Coordinates.
                FavoritePharmacy(
                    id = id,
                    name = name,
                    address = address,
                    coordinates = Coordinates(lat, long),
                    addressComment = addressComment,
                    isDoublePoints = isDoublePoints,
                    isFavorite = isFavorite,
                    isDratevik = isDratevik,
                    isFromLastOrder = isFromLastOrder,
                    phones = if (phoneDetailFeature.isEnabled) {
                        // With the feature on, phones come from phoneDetails; entries whose phone
                        // is empty are dropped, and a null list yields an empty one.
                        phoneDetails?.filter { it.phoneDetailFragment.phone.isNotEmpty() }
                            ?.map { it.phoneDetailFragment.phone }.orEmpty()
                    } else {
                        // With the feature off, the plain phones list is used: for example ["",
                        // "x"] becomes ["x"], and null becomes an empty list.
                        phones?.mapNotNull { phone -> if (phone.isNotEmpty()) phone else null }.orEmpty()
                    },
                    workTimes = timeWorkMapper.formatWorkTime(workTimeFragment),
                    paymentTypes = paymentTypes.orEmpty()
                        .filter { it != PharmacyPaymentType.UNKNOWN__ }
                        .mapNotNull { pharmacyPayment ->
                            when (pharmacyPayment) {
                                // Only six server payment types have a domain value. For example,
                                // [cash, UNKNOWN__, pharmacy] maps to [CASH, PHARMACY], because
                                // UNKNOWN__ is filtered first and mapNotNull drops the null from
                                // any unmatched value.
                                PharmacyPaymentType.cash -> PaymentTypeInPharmacy.CASH
                                PharmacyPaymentType.card -> PaymentTypeInPharmacy.CARD
                                PharmacyPaymentType.online -> PaymentTypeInPharmacy.ONLINE
                                PharmacyPaymentType.onlineBooking ->
                                    PaymentTypeInPharmacy.ONLINE_BOOKING
                                PharmacyPaymentType.onlinePickup ->
                                    PaymentTypeInPharmacy.ONLINE_PICKUP
                                PharmacyPaymentType.pharmacy -> PaymentTypeInPharmacy.PHARMACY
                                // Payment types the pharmacy model has no value for (online card,
                                // SberPay, ...) are left out.
                                else ->
                                    null
                            }
                        }
                )
            }
        }),
        allFavoritePharmaciesCount = favoritePharmaciesProfileRemote.total,
    ),
    notifications = profileRemote.notifications.notificationsGraphFragment.let { notifications ->
        Notifications(
            adsServiceChannel =
                notifications.adsAgreement?.notifyGraphFragment?.toNotificationChannel()
                    ?: ServiceNotificationChannel(),
            personalOffersChannel =
                notifications.personalOffers?.notifyGraphFragment?.toNotificationChannel()
                    ?: ServiceNotificationChannel(),
            ordersChannel =
                notifications.orders?.notifyGraphFragment?.toNotificationChannel()
                    ?: ServiceNotificationChannel(),
        )
    },
    loyaltyProgram = profileRemote.loyaltyProgram.loyaltyProgramFragment.info?.toLoyaltyProgram(),
    isEmployeeModeEnable = profileRemote.isEmployeeModeEnable,
    personalPromoCount = profileRemote.promocodes?.count() ?: 0,
    ordersCount = profileRemote.orders?.total ?: 0
)
