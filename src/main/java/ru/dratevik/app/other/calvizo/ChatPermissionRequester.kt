package ru.dratevik.app.other.calvizo

import android.widget.Toast
import com.calvizo.chat.presentation.ChatPermissionListener

/**
 *Этот класс обеспечивает работу запроса разрешений необходимых для работы SDK
 * @property f фрагмент, в котором вызывается
 */
class ChatPermissionRequester(
    private val f: CalviZoFragment
) : ChatPermissionListener {

    /**
     *Метод для обработки разрешений
     *  @param permissions массив разрешений
     *  @param messages массив сообщений в ответ на приходящие разрешения
     *  @param action лямбда-функция, вызывающаяся после получения разрешений
     */
    override fun requestedPermissions(
        permissions: Array<String>,
        messages: Array<String>,
        action: () -> Unit
    ) {
        // Stored on the fragment because the launcher was registered there and its result arrives
        // later.
        f.permissionAction = { isGranted ->
            if (isGranted) {
                action()
            } else {
                // Only the first message is shown on denial. An empty array shows nothing.
                messages.firstOrNull()?.let {
                    Toast.makeText(f.requireContext(), it, Toast.LENGTH_LONG).show()
                }
            }
        }
        // Only the first permission is requested. An empty array throws, and a null launcher
        // leaves action uncalled.
        f.permissionLauncher?.launch(permissions[0])
    }

}
