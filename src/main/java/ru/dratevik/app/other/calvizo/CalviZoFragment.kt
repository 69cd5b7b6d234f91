package ru.dratevik.app.other.calvizo

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.calvizo.chat.initialization.Chat
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.flow.launchWhenCreated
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
    val viewModel by viewModels<CalviZoViewModels>()

    val backClickListener = CalviZoBackClickListener(this)
    val chatPermissionListener = ChatPermissionRequester(this)
    val chatErrorHandler = ChatErrorHandler(this)

    fun updateChatState(state: ChatStateState) = ChatStateListener(this)(state)

    // Объект, запрашивающий разрешения
    var permissionLauncher: ActivityResultLauncher<String>? = null

    // Лямбда-функция, которая получает результат запроса разрешения у пользователя
    var permissionAction: (Boolean) -> Unit = {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Загружаем данные посетителя
        viewModel.launch { viewModel.loadVisitor() }

        // Activity result launchers must be registered before the fragment is created, so this
        // cannot move to onViewCreated.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            permissionAction.invoke(isGranted)
        }

        // Sets the chat's server and session up before the view needs them.
        ChatInitializer(this, 1)()
    }

    /**
     * Listeners are attached here; the token is asked for once the chat view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the chat view to this screen and starts the chat once the visitor is loaded.
        ChatInitializer(this, 0)()

        tryRun(
            run = {
                // Запрос разрешений, необходимых чату
                binding!!.chatView.setOnPermissionListener(ChatPermissionRequester(this))
                // Получить статус соединения
                binding!!.chatView.registerChatStateListener(viewModel)
            },
            onError = {
                Timber.i(it, "tryRunError")
                Timber.i(it, it.message ?: "")
            }
        )

        tryRun(
            run = {
                // Установка локали для чата
                Chat.setLocale("ru")

                // Установка темы
                Chat.setTheme(R.style.craftMessage)

                // Подписаться на прослушивание получения количества новых сообщений
                binding!!.chatView.registerMessageListener(NewMessagesListener())

                // Получить токен авторизации, когда посетитель загружен: его UUID тогда уже сохранён
                viewModel.visitor.filterNotNull().take(1).launchWhenCreated(viewLifecycleOwner) { visitor ->
                    binding!!.chatView.getTokenAuthorization(
                        "YOUR_CALVIZO_KEY",
                        viewModel.readId()) { log, token ->
                        Timber.i(log)

                        // Without a token, the client id and visitor data are not passed, but the chat
                        // is still started below.
                        if (token != null) {
                            // Передать токен авторизации и другие данные
                            binding!!.chatView.idClient = viewModel.readId()
                            binding!!.chatView.langCode = "ru"
                            binding!!.chatView.setData(
                                viewModel.readId(),
                                visitor,
                                "ru",
                            )
                        }

                        binding!!.chatView.chatStart()
                    }
                }
            },
            onError = {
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
                binding!!.chatView.onStop()
                Chat.drop()
            },
            onError = {
                Timber.i(it, "tryRunError")
                Timber.i(it, it.message ?: "")
            }
        )
    }

    override fun onDestroyView() {
        // Вызвать при завершении работы с чатом
        tryRun(
            run = {
                binding!!.chatView.onDestroyView()
            },
            onError = {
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
            onError = {
                Timber.i(it, "tryRunError")
                Timber.i(it, it.message ?: "")
            }
        )
    }
}
