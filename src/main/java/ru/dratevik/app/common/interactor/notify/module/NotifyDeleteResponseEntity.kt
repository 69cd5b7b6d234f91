/*
 * The response to a notification delete, carrying only what EmptyBaseRemoteEntity declares.
 */
package ru.dratevik.app.common.interactor.notify.module

import ru.dratevik.app.common.network.okhttp.datasource.module.EmptyBaseRemoteEntity

class NotifyDeleteResponseEntity : EmptyBaseRemoteEntity()
