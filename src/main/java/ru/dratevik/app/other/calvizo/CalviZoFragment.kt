package ru.dratevik.app.other.calvizo

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.calvizo.chat.initialization.Chat
import dagger.hilt.android.AndroidEntryPoint
import ru.dratevik.app.R
import ru.dratevik.app.common.exception.tryRun
import ru.dratevik.app.databinding.FragmentCalvizoBinding
import timber.log.Timber

/**
 * Hosts the chat screen. Chat setup happens once in onCreate, and teardown is split across onStop,
 * onDestroyView and onDestroy.
 */
@AndroidEntryPoint
class CalviZoFragment : Hilt_CalviZoFragment<FragmentCalvizoBinding>(
    FragmentCalvizoBinding::inflate
) {
    override val viewModel by viewModels<CalviZoViewModels>()

    // Объект, запрашивающий разрешения
    var permissionLauncher: ActivityResultLauncher<String>? = null

    // Лямбда-функция, которая получает результат запроса разрешения у пользователя
    var permissionAction: (Boolean) -> Unit = {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Загружаем данные посетителя
        viewModel.loadVisitor()

        // Activity result launchers must be registered before the fragment is created, so this
        // cannot move to onViewCreated.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            permissionAction.invoke(isGranted)
        }

        tryRun(
            run = {
                // Установка локали для чата
                Chat.setLocale("ru")

                // Установка темы
                Chat.setTheme(R.style.craftMessage)

                // Подписаться на прослушивание получения количества новых сообщений
                binding.b.registerMessageListener(NewMessagesListener())

                // Получить токен авторизации
                binding.b.getTokenAuthorization(
                    "YOUR_CALVIZO_KEY",
                    viewModel.readId()) { log, token ->
                    Timber.i(log)

                    // Without a token, the client id and visitor data are not passed, but the chat
                    // is still started below.
                    if (token != null) {
                        // Передать токен авторизации и другие данные
                        binding.b.idClient = viewModel.readId()
                        binding.b.langCode = "ru"
                        binding.b.setData(
                            viewModel.readId(),
                            viewModel.visitor.value,
                            "ru",
                        )
                    }

                    binding.b.chatStart()
                }
            },
            catch = {
                Timber.i(it, "tryRunError")
                Timber.i(it, it.message ?: "")
            }
        )
    }

    /**
     * Listeners are attached here, after onCreate has already asked for the token.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tryRun(
            run = {
                // Запрос разрешений, необходимых чату
                binding.b.setOnPermissionListener(ChatPermissionRequester(this))
                // Получить статус соединения
                binding.b.registerChatStateListener(ChatStateListener(this))
            },
            catch = {
                Timber.i(it, "tryRunError")
                Timber.i(it, it.message ?: "")
            }
        )
    }

    override fun onStart() {
        super.onStart()
        // Reapplied on every start, so the toolbar setting holds after returning to this screen.
        setUiBar(CalviZoUiBar)
    }

    override fun onStop() {
        super.onStop()

        // Runs on every stop, including when the app goes to the background, not only when the
        // chat is left.
        tryRun(
            // Вызвать при сворачивании активити из чата
            run = {
                binding.b.onStop()
                Chat.drop()
            },
            catch = {
                Timber.i(it, "tryRunError")
                Timber.i(it, it.message ?: "")
            }
        )
    }

    override fun onDestroyView() {
        // Вызвать при завершении работы с чатом
        tryRun(
            run = {
                binding.b.onDestroyView()
            },
            catch = {
                Timber.i(it, "tryRunError")
                Timber.i(it, it.message ?: "")
            }
        )
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        tryRun(
            run = {
                Chat.destroy()
            },
            catch = {
                Timber.i(it, "tryRunError")
                Timber.i(it, it.message ?: "")
            }
        )
    }
}
