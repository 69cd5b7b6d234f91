/*
 * A Gson model holding one numeric notification id as a mutable Int.
 */
package ru.dratevik.app.common.interactor.notify.module

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NotifyId(
    @SerializedName("notifyId")
    var notifyId: Int
) : Serializable
