package ru.dratevik.app.common.android.framework.location.userlocationmanager

/***
 * EnableLocationSettings - настройки работы класса и [EnableLocationFacade] класса
 * [enabled] - возможность отображения диалогового окна с предложением дать доступ к геолокации
 **/
class EnableLocationSettings(
        var enabled: Boolean = true
)
