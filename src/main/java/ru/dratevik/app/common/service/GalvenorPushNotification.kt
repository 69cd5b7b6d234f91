/*
 * Contract for showing a parsed push message and building an activity Intent from an id, payload,
 * keys and URL.
 */
package ru.dratevik.app.common.service

import android.content.Intent

interface GalvenorPushNotification {
    fun showNotification(message: RemoteMessageGalvenor, customTarget: Map<String, Class<*>>?): Boolean

    fun buildIntent(classActivity: Class<*>, id: Int, payload: String?, uniqCampaignKey: String?, url: String?, buttonUniqKey: String?): Intent
}
