package com.calvizo.chat

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.calvizo.chat.domain.entity.auth.Visitor
import com.calvizo.chat.initialization.Chat
import com.calvizo.chat.presentation.ChatView
import com.calvizo.chat.utils.AuthType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.dratevik.stub.chat.ChatServer

/** The support chat: a visitor's message goes to the chat server and comes back into the list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatViewTest {

    class Host : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            ChatView(requireContext())
    }

    private lateinit var server: ChatServer

    @Before
    fun start() {
        server = ChatServer().start(0)
    }

    @After
    fun stop() {
        Chat.destroy()
        server.stop()
    }

    private fun idleUntil(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
    }

    @Test
    fun sentMessageComesBackIntoTheList() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val chatView = host.requireView() as ChatView
        Chat.init(activity, "https", "pharmacy.example:${server.port}", "/chat", AuthType.AUTH_WITHOUT_FORM, "")
        chatView.onViewCreated(host, host.viewLifecycleOwner)
        val visitor = Visitor("v-ui", "v-uidefault", "Ann", "Lee", null, null, null, null)
        chatView.initialize("/chat/session", "https", "pharmacy.example:${server.port}", "/chat", "", { throw it }, visitor)
        idleUntil { server.history("v-ui").isEmpty() && chatView.binding.loading.visibility == View.GONE }

        chatView.binding.chatPlace.entryField.setText("Есть ли аптека рядом?")
        chatView.binding.chatPlace.sendMessage.performClick()

        val list = chatView.binding.chatPlace.listWithMessage
        idleUntil { list.childCount > 0 }
        assertEquals("Есть ли аптека рядом?", server.history("v-ui").single()["text"])
        val shown = list.getChildAt(0).findViewById<TextView>(com.calvizo.chat.R.id.user_message)
        assertEquals("Есть ли аптека рядом?", shown!!.text.toString())
        assertEquals("", chatView.binding.chatPlace.entryField.text.toString())
    }
}
