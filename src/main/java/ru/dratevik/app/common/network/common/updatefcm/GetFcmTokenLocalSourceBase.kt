/*
 * Interface with no members, implemented by FcmTokenLocalSourceBase.
 */
package ru.dratevik.app.common.network.common.updatefcm

interface GetFcmTokenLocalSourceBase {

}
