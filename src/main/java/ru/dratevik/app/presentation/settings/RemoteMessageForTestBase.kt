package ru.dratevik.app.presentation.settings

import androidx.core.os.bundleOf

import com.huawei.hms.push.RemoteMessage

import ru.dratevik.app.common.service.IGalvenorMessageParsingHelper
import ru.dratevik.app.common.service.GalvenorPushNotification
import ru.dratevik.app.developer.interactor.RemoteMessageForTest

class RemoteMessageForTestBase constructor(
    private val galvenorMessageParsingHelper: IGalvenorMessageParsingHelper,
    private val galvenorPushNotification: GalvenorPushNotification
) : RemoteMessageForTest {
    /**
     * Created only on first access, then reused for every later read.
     */
    private val lazyValue = lazy {
        RemoteMessageHForTest("")
    }

    /**
     * Overrides getData so the message returns the given payload, while the base bundle stays
     * empty.
     */
    private class RemoteMessageHForTest(private val data: String?) : RemoteMessage(bundleOf()) {

        override fun getData(): String? = data
    }
}
