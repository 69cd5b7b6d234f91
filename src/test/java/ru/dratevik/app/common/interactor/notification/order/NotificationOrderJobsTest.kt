/*
 * Checks how NotificationOrderRemoteSourceBase.mapOrder picks the delivery kind of an order
 * notice. A pharmacy id gives a pickup; otherwise it gives a courier notice with address, comment
 * and coordinates. notice() builds one fixed order and varies only the pharmacy id and the two
 * coordinate strings.
 */
package ru.dratevik.app.common.interactor.notification.order

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.interactor.notification.order.module.NotificationOrderResponseEntity.Coordinates as RemoteCoordinates
import ru.dratevik.app.common.interactor.notification.order.module.NotificationOrderResponseEntity.DeliveryInfo
import ru.dratevik.app.common.interactor.notification.order.module.NotificationOrderResponseEntity.NotificationOrder
import ru.dratevik.app.home.interactor.notification.NotificationDeliveryInfo

/** How an order notice of api/dashboard/notifications becomes the home card's pickup or courier notice. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationOrderJobsTest {

    private fun notice(pharmacyId: String?, latitude: String?, longitude: String?) = NotificationOrderRemoteSourceBase.mapOrder(
        NotificationOrder("7", null, "Заказ №7", "В пути", pharmacyId, DeliveryInfo("Тверская, 1", "домофон 12", RemoteCoordinates(latitude, longitude)))
    )

    @Test
    fun aPharmacyMakesItAPickupElseACourierWhoseCoordinatesNeedBothParts() {
        // With a pharmacy id, the coordinates are ignored and the result is a Pickup carrying only
        // that id.
        assertEquals(NotificationDeliveryInfo.Pickup("ph1"), notice("ph1", "55.7", "37.6").deliveryInfo)
        assertEquals(NotificationDeliveryInfo.Courier("Тверская, 1", "домофон 12", Coordinates(55.7, 37.6)), notice(null, "55.7", "37.6").deliveryInfo)
        // With latitude "55.7" and an empty longitude, the courier notice keeps its address and
        // comment but gets null coordinates rather than a partial point.
        assertEquals(NotificationDeliveryInfo.Courier("Тверская, 1", "домофон 12", null), notice(null, "55.7", "").deliveryInfo)
    }
}
