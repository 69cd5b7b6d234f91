/*
 * Retrofit service interface in which each method binds one backend endpoint. All methods but one
 * are POST: the request entity is serialized into the JSON body by whatever converter the Retrofit
 * instance is built with, and the reply is decoded into the declared response type.
 * getReferralPoints is a GET with no body. Paths starting with "/" resolve against the host root
 * and drop any path in the base URL. getDashboardNotifications's "api/dashboard/notifications/"
 * has no leading slash, so it resolves relative to the base URL's path. Every method returns an
 * unstarted Call, so no request goes out until the caller runs execute or enqueue.
 */
package ru.dratevik.app.common.network.okhttp.net

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import ru.dratevik.app.catalog.productdetails.interactor.common.module.CreateGoodReviewRequestEntity
import ru.dratevik.app.catalog.productdetails.interactor.common.module.GetGoodReviewsRequestEntity
import ru.dratevik.app.catalog.productdetails.interactor.common.module.GetGoodReviewsResponseEntity
import ru.dratevik.app.catalog.promolist.tab.interactor.common.datasource.promodetails.model.DetailsPromoRequestEntity
import ru.dratevik.app.catalog.promolist.tab.interactor.common.datasource.promodetails.model.DetailsPromoResponseEntity
import ru.dratevik.app.common.interactor.contactphone.datasource.module.ContactPhoneRequestEntity
import ru.dratevik.app.common.interactor.contactphone.datasource.module.ContactPhoneResponseEntity
import ru.dratevik.app.common.interactor.fcm.datasource.old.model.UpdateFcmTokenRequestEntity
import ru.dratevik.app.common.interactor.fcm.datasource.old.model.UpdateFcmTokenResponseEntity
import ru.dratevik.app.common.interactor.notification.delete.module.NotificationDeleteRequestEntity
import ru.dratevik.app.common.interactor.notification.delete.module.NotificationDeleteResponseEntity
import ru.dratevik.app.common.interactor.notification.module.NotificationListRequestEntity
import ru.dratevik.app.common.interactor.notification.module.NotificationListResponseEntity
import ru.dratevik.app.common.interactor.notification.order.module.NotificationOrderRequestEntity
import ru.dratevik.app.common.interactor.notification.order.module.NotificationOrderResponseEntity
import ru.dratevik.app.common.interactor.notification.setview.module.NotificationSetViewedRequestEntity
import ru.dratevik.app.common.interactor.notification.setview.module.NotificationSetViewedResponseEntity
import ru.dratevik.app.common.interactor.notify.module.NotifyDeleteRequestEntity
import ru.dratevik.app.common.interactor.notify.module.NotifyDeleteResponseEntity
import ru.dratevik.app.common.interactor.notify.module.NotifyDrugRequestEntity
import ru.dratevik.app.common.interactor.notify.module.NotifyDrugResponseEntity
import ru.dratevik.app.common.interactor.notify.module.NotifyItemsUserRequestEntity
import ru.dratevik.app.common.interactor.notify.module.NotifyItemsUserResponseEntity
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryRequestEntity
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryResponseEntity
import ru.dratevik.app.common.interactor.orderhistory.orderviewed.datasource.model.SetViewedOrderRequestEntity
import ru.dratevik.app.common.interactor.orderhistory.orderviewed.datasource.model.SetViewedOrderResponseEntity
import ru.dratevik.app.common.interactor.pharmacy.module.SendPharmacyErrorRequestEntity
import ru.dratevik.app.common.interactor.pharmacy.module.SendPharmacyErrorResponseEntity
import ru.dratevik.app.common.interactor.refpoints.datasource.module.ReferralPointsResponseEntity
import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.module.ChangeEmailRequestEntity
import ru.dratevik.app.common.interactor.userinfo.saveuserinfo.datasource.module.UserAdditionalInfoSetRequestEntity
import ru.dratevik.app.common.network.okhttp.datasource.module.BaseResponseEntity
import ru.dratevik.app.common.network.okhttp.datasource.module.EmptyBaseRemoteEntity
import ru.dratevik.app.home.interactor.config.datasource.model.module.ConfigRequestEntity
import ru.dratevik.app.home.interactor.config.datasource.model.module.ConfigResponseEntity
import ru.dratevik.app.home.interactor.paymentorder.module.TimePaymentRequestEntity
import ru.dratevik.app.home.interactor.paymentorder.module.TimePaymentResponseEntity
import ru.dratevik.app.other.order.common.interactor.repeatpay.datasource.model.PaymentUrlRequestEntity
import ru.dratevik.app.other.order.common.interactor.repeatpay.datasource.model.PaymentUrlResponseEntity
import ru.dratevik.app.other.profile.newProfile.interactor.deleteacc.datasource.model.DeleteAccRequestEntity
import ru.dratevik.app.other.profile.newProfile.interactor.deleteacc.datasource.model.DeleteAccResponseEntity
import ru.dratevik.app.other.region.interactor.datasource.model.RegionRequestEntity
import ru.dratevik.app.other.region.interactor.datasource.model.RegionResponseEntity
import ru.dratevik.app.other.region.interactor.datasource.model.RegionSuggestRequestEntity
import ru.dratevik.app.other.region.interactor.datasource.model.RegionSuggestResponseEntity
import ru.dratevik.app.productsearch.productlist.interactor.common.datasource.module.BarcodeSearchGetRequestEntity
import ru.dratevik.app.productsearch.productlist.interactor.common.datasource.module.BarcodeSearchResultGetResponseEntity

/**
 * Retrofit интерфейс для методов API 
 */
interface ApiMethods {

    /**
     * Отправка информации об ошибке в работе аптеки [request]
     */
    @POST("/api/sendPharmacyError/")
    fun sendPharmacyError(@Body request: SendPharmacyErrorRequestEntity)
    : Call<SendPharmacyErrorResponseEntity>

    /**
     * Создание отзыва о товаре
     * [createGoodReviewRequestEntity] запрос
     */
    @POST("/api/createGoodReview/")
    fun createGoodReview(
        @Body createGoodReviewRequestEntity: CreateGoodReviewRequestEntity
    ): Call<BaseResponseEntity<String>>

    /**
     * Получение списка уведомлений о появлении товаров в наличии
     * [notifyItemsUserRequestEntity] запрос
     */
    @POST("/api/v2/getNotifyItemsUser/")
    fun getNotifyItemsUser(
        @Body notifyItemsUserRequestEntity: NotifyItemsUserRequestEntity
    ): Call<NotifyItemsUserResponseEntity>

    /**
     * Получение ссылки на оплату заказа
     * [paymentUrlRequestEntity] запрос
     */
    @POST("/api/marketplaceBasket/getPaymentUrl/")
    fun getPaymentUrl(
        @Body paymentUrlRequestEntity: PaymentUrlRequestEntity
    ): Call<PaymentUrlResponseEntity>

    /**
     * Получить времмя оставшееся для оплаты
     * [payOrderStatusRequestEntity] запрос
     */
    @POST("/api/getTimerPayment/")
    fun getTimerPayment(@Body payOrderStatusRequestEntity: TimePaymentRequestEntity)
        : Call<TimePaymentResponseEntity>

    /**
     * Удаление аккаунта
     * [deleteAccRequestEntity] запрос
     */
    @POST("/api/deleteAgent/")
    fun deleteAgent(
        @Body deleteAccRequestEntity: DeleteAccRequestEntity
    ): Call<DeleteAccResponseEntity>

    /**
     * Получение уведомлений для дашборда
     * [notificationOrderRequestEntity] запрос
     */
    @POST("api/dashboard/notifications/")
    fun getDashboardNotifications(
        @Body notificationOrderRequestEntity: NotificationOrderRequestEntity
    ): Call<NotificationOrderResponseEntity>

    /**
     * Получение отзывов о товаре
     * [getGoodReviewsRequestEntity] запрос
     */
    @POST("/api/getGoodReviews/")
    fun getGoodReviews(
        @Body getGoodReviewsRequestEntity: GetGoodReviewsRequestEntity
    ): Call<GetGoodReviewsResponseEntity>

    /**
     * Sends the user's additional profile info to the v2 endpoint. The reply is decoded into
     * EmptyBaseRemoteEntity, so only status and message are typed, and any data payload stays an
     * untyped Any. A Call can run only once, so a retry needs clone() or a fresh call to this
     * method. On a non-2xx HTTP status, Response.body() is null and the payload is only in
     * errorBody(), so status and message are available only for successful replies.
     */
    @POST("/api/v2/changeUserInfo/")
    fun changeUserInfo(@Body userAdditionalInfoSetRequestEntity: UserAdditionalInfoSetRequestEntity)
        : Call<EmptyBaseRemoteEntity>


    /**
     * Получение списка заказов
     * [ordersHistoryRequestEntity] параметры запроса
     */
    @POST("/api/v3/getOrderList/")
    fun getOrderList(
        @Body ordersHistoryRequestEntity: OrdersHistoryRequestEntity
    ): Call<OrdersHistoryResponseEntity>

    /**
     * Поиск подсказок для адреса
     * [request] - запрос
     */
    @POST("/api/geocoder/suggest/")
    fun suggestRegion(
        @Body request: RegionSuggestRequestEntity
    ): Call<RegionSuggestResponseEntity>

    /**
     * Удаление уведомления
     * [notificationDeleteRequestEntity] запрос
     */
    @POST("/api/notifications/delete/")
    fun deleteNotification(
        @Body notificationDeleteRequestEntity: NotificationDeleteRequestEntity
    ): Call<NotificationDeleteResponseEntity>

    /**
     * Posts the email change request. As with changeUserInfo, the reply is read into
     * EmptyBaseRemoteEntity, so callers get only status and message. The path has no version
     * segment, unlike changeUserInfo's /api/v2/, so the two calls can reach differently versioned
     * handlers.
     */
    @POST("/api/changeEmail/")
    fun changeEmail(@Body changeEmailRequestEntity: ChangeEmailRequestEntity)
        : Call<EmptyBaseRemoteEntity>
        
    /**
     * Установка уведомлений о появлении товара в наличии
     * [notifyDrugRequestEntity] запрос
     */
    @POST("/api/v2/setDrugNotify/")
    fun setDrugNotify(
        @Body notifyDrugRequestEntity: NotifyDrugRequestEntity
    ): Call<NotifyDrugResponseEntity>

    /**
     * Получение списка уведомлений
     * [notificationListRequestEntity] запрос
     */
    @POST("/api/notifications/list/")
    fun getNotificationList(
        @Body notificationListRequestEntity: NotificationListRequestEntity
    ): Call<NotificationListResponseEntity>

    /**
     * Поиск препарата по штрих-коду
     * [request] - запрос
     */
    @POST("/api/getDrugsByBarcode/")
    fun getDrugsByBarcode(
        @Body request: BarcodeSearchGetRequestEntity
    ): Call<BarcodeSearchResultGetResponseEntity>

    /**
     * Отметить уведомление как просмотренное
     * [notificationSetViewedRequestEntity] запрос
     */
    @POST("/api/notifications/setViewed/")
    fun setNotificationViewed(
        @Body notificationSetViewedRequestEntity: NotificationSetViewedRequestEntity
    ): Call<NotificationSetViewedResponseEntity>

    /**
     * Получение информации о реферальных баллах
     */
    @GET("/api/getReferalPoints/")
    fun getReferralPoints()
        : Call<ReferralPointsResponseEntity>

    /**
     * Обновление токена устройства для получения push-уведомлений
     * [notificationDeleteRequestEntity] 
     */
    @POST("/api/notifications/updateDeviceToken/")
    fun updateDeviceToken(@Body notificationDeleteRequestEntity: UpdateFcmTokenRequestEntity)
    : Call<UpdateFcmTokenResponseEntity>

    /**
     * Получение контактного номера телефона
     * [contactPhoneRequestEntity]
     */
    @POST("/api/getContactPhone/")
    fun getContactPhone(@Body contactPhoneRequestEntity: ContactPhoneRequestEntity)
            : Call<ContactPhoneResponseEntity>
    /**
     * Установка признака просмотра на заказ
     * [setViewedOrderRequestEntity]
     */
    @POST("/api/setViewOrder/")
    fun setViewOrder(@Body setViewedOrderRequestEntity: SetViewedOrderRequestEntity)
            : Call<SetViewedOrderResponseEntity>
    /**
     * Получение конфигурации
     * [configRequestEntity]
     */
    @POST("/api/getConfig/")
    fun getConfig(@Body configRequestEntity: ConfigRequestEntity)
            : Call<ConfigResponseEntity>
    /**
     * Получение подробностей акции
     * [detailsPromoRequestEntity] запрос
     */
    @POST("/api/promo/detail/")
    fun getPromoDetails(@Body detailsPromoRequestEntity: DetailsPromoRequestEntity)
            : Call<DetailsPromoResponseEntity>

    /**
     * Получение подробной информации об адресе [request] запрос
     */
    @POST("/api/geocoder/getAddressDetail/")
    fun getAddressDetail(
        @Body request: RegionRequestEntity
    ): Call<RegionResponseEntity>

    /**
     * Удаление уведомления о товаре
     * [notifyDeleteRequestEntity] запрос
     */
    @POST("/api/deleteNotify/")
    fun deleteNotify(
        @Body notifyDeleteRequestEntity: NotifyDeleteRequestEntity
    ): Call<NotifyDeleteResponseEntity>

}
