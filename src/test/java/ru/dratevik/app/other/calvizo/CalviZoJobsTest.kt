package ru.dratevik.app.other.calvizo

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.calvizo.chat.initialization.Chat
import com.calvizo.chat.presentation.ChatView
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowResources
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import ru.dratevik.app.AppTest
import ru.dratevik.app.R
import ru.dratevik.app.other.logIn
import ru.dratevik.app.other.tap
import ru.dratevik.stub.chat.ChatServer

/**
 * The Other tab's chat row opens the support chat; the chat asks for its token, registers the
 * visitor at the chat server and a message sent in the chat view reaches the server and the list.
 * The chat server stand-in runs on a free port beside the backend's 443, so the app's chat host
 * resource is read with that port (as a configured chat host would name it).
 */
@Config(shadows = [CalviZoJobsTest.ChatHostResources::class])
class CalviZoJobsTest : AppTest() {

    private lateinit var chat: ChatServer

    @Before
    fun startChatServer() {
        chat = ChatServer().start(0)
        chatPort = chat.port
    }

    @After
    fun stopChatServer() {
        Chat.destroy()
        chat.stop()
    }

    @Test
    fun chatRowOpensSupportChatWhereAMessageReachesTheChatServer() {
        logIn("9990000001")
        check(awaitUntil(8000) { nav.currentDestination?.id == R.id.navigationOther && view<View>(R.id.chat) != null })

        view<View>(R.id.chat)!!.performClick()

        assertTrue("not at chat: ${nav.currentDestination}", awaitUntil { nav.currentDestination?.id == R.id.calviZoFragment && (screen as? CalviZoFragment)?.view != null })
        val fragment = screen as CalviZoFragment
        val chatView = view<ChatView>(R.id.chat_view)!!
        assertTrue("no visitor registered", awaitUntil(10000) {
            fragment.viewModel.visitor.value?.let { chat.visitor(it.uuid) } != null && chatView.binding.loading.visibility == View.GONE
        })
        val uuid = fragment.viewModel.visitor.value!!.uuid
        assertTrue("no token asked", chat.tokenRequests.isNotEmpty())

        // A finger on the entry field focuses it, the typing goes there, and a finger on send sends.
        val entryField = chatView.binding.chatPlace.entryField
        entryField.tap()
        assertTrue("the entry field took no touch", entryField.isFocused)
        (entryField.rootView.findFocus() as EditText).setText("Есть ли аптека рядом?")
        chatView.binding.chatPlace.sendMessage.tap()

        assertTrue(awaitUntil { chat.history(uuid).any { it["text"] == "Есть ли аптека рядом?" } })
        val list = chatView.binding.chatPlace.listWithMessage
        assertTrue(awaitUntil {
            (0 until list.childCount).any { list.getChildAt(it).findViewById<TextView>(com.calvizo.chat.R.id.user_message)?.text?.toString() == "Есть ли аптека рядом?" }
        })

        // The operator typing (the chat server's "operator_typing") shows the typing line with its words.
        val typing = chatView.binding.chatPlace.stateActionOperator
        chat.operatorTyping(uuid)
        assertTrue("typing line: «${typing.text}»", awaitUntil { typing.isShown && typing.text.toString() == "Оператор печатает…" })

        // A finished dialog (the chat server's "dialog_finished") asks for a score: a finger on × closes it,
        // a finger on the fifth star sends 5. The warning's retry has its picture too.
        val feedback = chatView.binding.chatPlace.userFeedback
        chat.finishDialog(uuid, "dialog-1")
        assertTrue("no score row", awaitUntil { feedback.root.visibility == View.VISIBLE })
        feedback.closeFeedback.tap()
        assertTrue("× took no touch", feedback.root.visibility == View.GONE)
        chat.finishDialog(uuid, "dialog-1")
        assertTrue(awaitUntil { feedback.root.visibility == View.VISIBLE })
        feedback.feedbackStar5.tap()
        assertTrue("no score: ${chat.scores}", awaitUntil { chat.scores["dialog-1"] == 5 })
        assertTrue(chatView.binding.warning.warningRefresh.drawable != null)
    }

    @Test
    fun firstChatTokenIsAskedForTheNewVisitorsUuid() {
        logIn("9990000001")
        check(awaitUntil(8000) { nav.currentDestination?.id == R.id.navigationOther && view<View>(R.id.chat) != null })
        context.getSharedPreferences("start_pref", Context.MODE_PRIVATE).edit().remove("UUID_CHAT").commit()

        view<View>(R.id.chat)!!.performClick()
        // with the background pool busy (as under load) until the chat screen is up, the visitor and its new UUID load after it
        val pool = maxOf(2, Runtime.getRuntime().availableProcessors())
        val (busy, release) = CountDownLatch(pool) to CountDownLatch(1)
        repeat(pool) { CoroutineScope(Dispatchers.Default).launch { busy.countDown(); release.await() } }
        busy.await(5, TimeUnit.SECONDS)
        val shown = awaitUntil { (screen as? CalviZoFragment)?.view != null }
        release.countDown()
        assertTrue("not at chat: ${nav.currentDestination}", shown)

        val fragment = screen as CalviZoFragment
        assertTrue("no token asked", awaitUntil(10000) { fragment.viewModel.visitor.value != null && chat.tokenRequests.isNotEmpty() })
        val uuid = fragment.viewModel.visitor.value!!.uuid
        assertTrue("token asked for ${chat.tokenRequests}, visitor $uuid", chat.tokenRequests.first().contains(uuid))
    }

    /** The app's chat host resource names the chat server stand-in's port; other texts stay as they are. */
    @Implements(Resources::class)
    class ChatHostResources : ShadowResources() {
        @RealObject
        lateinit var real: Resources

        @Implementation
        fun getText(id: Int): CharSequence =
            if (id == R.string.urlChatHost) "pharmacy.example:$chatPort" else reflector(ResourcesDirect::class.java, real).getText(id)

        @ForType(Resources::class)
        interface ResourcesDirect {
            @Direct
            fun getText(id: Int): CharSequence
        }
    }

    companion object {
        @Volatile
        var chatPort = 443
    }
}
