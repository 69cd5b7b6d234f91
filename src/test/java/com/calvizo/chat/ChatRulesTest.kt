package com.calvizo.chat

import android.app.Application
import android.widget.EditText
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import com.calvizo.chat.data.api.socket.SocketApi
import com.calvizo.chat.data.api.socket.UpdateDataInDatabaseGifSizeInsert
import com.calvizo.chat.data.local.db.database.ChatDatabase
import com.calvizo.chat.data.repository.ConditionRepository
import com.calvizo.chat.data.repository.VisitorRepository
import com.calvizo.chat.data.repository.MessageRepository
import com.calvizo.chat.data.repository.PersonRepository
import com.calvizo.chat.di.modules.init.DBModule
import com.calvizo.chat.di.modules.init.NetworkModule
import com.calvizo.chat.domain.interactors.PersonInteractor
import com.calvizo.chat.utils.ChatParams
import com.calvizo.chat.di.modules.chat.NetworkModule as ChatNetworkModule
import com.calvizo.chat.domain.entity.auth.Visitor
import com.calvizo.chat.domain.entity.message.NetworkMessage
import com.calvizo.chat.domain.interactors.MessageInteractor
import com.calvizo.chat.domain.interactors.VisitorInteractor
import com.calvizo.chat.presentation.helper.groupers.groupPageByDate
import com.calvizo.chat.presentation.model.InfoMessageItem
import com.calvizo.chat.presentation.model.MessageModel
import com.calvizo.chat.presentation.model.OperatorMessageItem
import com.calvizo.chat.presentation.model.UserMessageItem
import com.calvizo.chat.utils.PhoneNumberTextWatcher
import com.calvizo.chat.utils.matchesPhonePattern
import com.google.gson.Gson
import ru.dratevik.stub.chat.ChatServer
import com.calvizo.chat.presentation.ChatEventListener
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The chat's rules: messages from the socket to the database and the list, unread count, phone mask. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChatRulesTest {

    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var db: ChatDatabase
    private lateinit var api: SocketApi
    private val visitor = Visitor("v-1", "v-1default", "Ann", "Lee", null, null, null, null)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Before
    fun open() {
        db = DBModule().provideChatDatabase(context)
        api = SocketApi(OkHttpClient(), db.messageDao(), Gson(), context).also { it.visitor = visitor }
    }

    @After
    fun close() {
        scope.cancel()
        db.close()
    }

    private fun awaitMessages(count: Int) = runBlocking(Dispatchers.IO) {
        repeat(100) {
            if (db.messageDao().getMessages(visitor.uuid).size >= count) return@runBlocking
            Thread.sleep(20)
        }
    }

    @Test
    fun historyFromTheSocketIsStoredForTheVisitorAndListedNewestFirstByDay() {
        val day = 86_400_000L
        val json = """[
            {"id":"m1","type":3,"timestamp":${day + 1000},"text":"Dialog started"},
            {"id":"m2","type":1,"timestamp":${day + 2000},"text":"Tom &amp; Jerry"},
            {"id":"m3","type":2,"timestamp":${2 * day + 3000},"text":"Hello","operator":{"id":"op1","name":"Kate"},
             "keyboard":{"buttons":[[{"text":"Yes","callback_data":"y"}]]},"replied_message":{"id":"m2","text":"Tom"}}
        ]"""

        SocketApi.onChannelBoundEvent(api, api.historyChannel, arrayOf(json))
        awaitMessages(3)

        val rows = runBlocking(Dispatchers.IO) { db.messageDao().getMessages(visitor.uuid) }
        assertEquals(listOf("m3", "m2", "m1"), rows.map { it.id })
        val operator = rows[0]
        assertEquals("Kate", operator.operatorName)
        assertTrue(operator.isReply)
        assertEquals("m2", operator.repliedMessageId)
        assertEquals("y", operator.keyboard!!.buttons[0][0].callbackData)
        assertEquals("Tom & Jerry", rows[1].message)

        val list = groupPageByDate(rows.map { MessageModel.map(it) })
        assertTrue(list[0] is OperatorMessageItem)
        assertEquals("Yes", (list[0] as OperatorMessageItem).buttons[0][0].text)
        assertTrue(list[1] is UserMessageItem)
        assertTrue(list[2] is InfoMessageItem)
        // The date header goes on the oldest message of each day (the list shows the newest first).
        assertEquals(listOf(true, false, true), list.map { it.firstMessageInDay })
    }

    @Test
    fun aMessageSentAgainUnderItsIdReplacesTheStoredOne() {
        SocketApi.onFourthSocketEvent(api, arrayOf("""{"id":"m1","type":1,"timestamp":10,"text":"draft"}"""))
        awaitMessages(1)
        SocketApi.onFourthSocketEvent(api, arrayOf("""{"id":"m1","type":1,"timestamp":10,"text":"final"}"""))
        runBlocking(Dispatchers.IO) {
            repeat(100) { if (db.messageDao().getMessage("m1")?.message == "final") return@runBlocking; Thread.sleep(20) }
        }

        val rows = runBlocking(Dispatchers.IO) { db.messageDao().getMessages(visitor.uuid) }
        assertEquals(1, rows.size)
        assertEquals("final", rows[0].message)
    }

    @Test
    fun aGifSizeFillsTheMessageSize() = runBlocking(Dispatchers.IO) {
        val gif = NetworkMessage("g1", NetworkMessage.TYPE_OPERATOR, 5, attachment = null)
        UpdateDataInDatabaseGifSizeInsert(api, gif, 6, null, 120, 80)()

        val row = db.messageDao().getMessage("g1")!!
        assertEquals(120, row.height)
        assertEquals(80, row.width)
        assertEquals(6L, row.arrivalTime)
    }

    @Test
    fun unreadCountsOperatorMessagesAfterTheNewestOneRead() = runBlocking(Dispatchers.IO) {
        val store = PreferenceDataStoreFactory.create(scope = scope) {
            File(context.filesDir, "datastore/chat-test.preferences_pb")
        }
        val visitors = VisitorInteractor(VisitorRepository(store))
        visitors.saveVisitor(visitor)
        val condition = ConditionRepository(db.messageDao(), store, api)
        ChatParams.host = "pharmacy.example"
        val network = NetworkModule()
        val retrofit = network.provideBaseRetrofitClient(OkHttpClient(), Gson())
        val messages = MessageInteractor(
            MessageRepository(context, db.messageDao(), api, ChatNetworkModule().provideMessageApi(retrofit)),
            condition, visitors,
            PersonInteractor(PersonRepository(db.personDao(), db.messageDao(), network.providePersonApi(retrofit)))
        )
        SocketApi.onChannelBoundEvent(api, api.historyChannel, arrayOf("""[
            {"id":"o1","type":2,"timestamp":100,"text":"a"},
            {"id":"o2","type":2,"timestamp":200,"text":"b"},
            {"id":"u1","type":1,"timestamp":300,"text":"c"},
            {"id":"o3","type":2,"timestamp":400,"text":"d"}
        ]"""))
        awaitMessages(4)

        assertEquals(3, messages.getCountUnreadMessages())
        messages.readMessage("o2")
        assertEquals(1, messages.getCountUnreadMessages())
        // Reading the visitor's own message or an older one leaves the count.
        messages.readMessage("u1")
        messages.readMessage("o1")
        assertEquals(1, messages.getCountUnreadMessages())
        messages.readMessage("o3")
        assertEquals(0, messages.getCountUnreadMessages())
        assertNull(db.messageDao().getMessage("nope"))
    }

    @Test
    fun aSentMessageIsEchoedByTheChatStoredAndInTheHistory() = runBlocking(Dispatchers.IO) {
        val server = ChatServer().start(0)
        try {
            ChatParams.host = "pharmacy.example:${server.port}"
            ChatParams.nameSpace = "/chat"
            ChatParams.chatSessionPath = "/chat/session"
            val synchronised = CountDownLatch(1)
            api.chatEventListener = object : ChatEventListener by NoEvents {
                override fun synchronized() = synchronised.countDown()
            }
            api.connect(ChatParams.socketUrl(), ChatParams.socketPath(), visitor)
            assertTrue(synchronised.await(20, TimeUnit.SECONDS))
            api.sendMessage("s1", "Где мой заказ?")

            awaitMessages(1)
            val row = db.messageDao().getMessage("s1")!!
            assertEquals("Где мой заказ?", row.message)
            assertEquals(NetworkMessage.TYPE_VISITOR, row.messageType)

            db.messageDao().deleteMessages(visitor.uuid)
            val retrofit = NetworkModule().provideBaseRetrofitClient(OkHttpClient(), Gson())
            MessageRepository(context, db.messageDao(), api, ChatNetworkModule().provideMessageApi(retrofit)).loadHistory(visitor.uuid)
            assertEquals(listOf("s1"), db.messageDao().getMessages(visitor.uuid).map { it.id })
        } finally {
            api.disconnect()
            server.stop()
        }
    }

    @Test
    fun phoneFieldKeepsTheCountryCodeFollowsTheMaskAndIsCheckedByThePatterns() {
        val field = EditText(context)
        field.addTextChangedListener(PhoneNumberTextWatcher(field, "(###) ###-##-##", "+7"))
        val patterns = context.resources.getStringArray(R.array.com_calvizo_chat_phone_patterns)

        field.setText("+7 9161234567890")
        assertEquals("+7 (916) 123-45-67", field.text.toString())
        assertTrue(matchesPhonePattern(field.text.toString(), patterns))
        assertTrue(matchesPhonePattern("8 (916) 123-45-67", patterns))
        assertFalse(matchesPhonePattern("+7 (916) 123-45-6", patterns))
        assertFalse(matchesPhonePattern("+7 (916) 123-45-6x", patterns))

        field.setText("916")
        assertEquals("+7 ", field.text.toString())

        field.setText("+7 91")
        assertEquals("+7 (91", field.text.toString())
        assertFalse(matchesPhonePattern(field.text.toString(), patterns))
    }

    /** The chat events this test does not wait for. */
    private object NoEvents : ChatEventListener {
        override fun finishDialog(dialogId: String) = Unit
        override fun operatorStartWriteMessage() = Unit
        override fun operatorStopWriteMessage() = Unit
        override fun setChatStateClosed(status: Boolean, string: String) = Unit
        override fun setUserTyping(isUserTyping: Boolean) = Unit
        override fun setUserTypingInterval(interval: Int) = Unit
        override fun showUploadHistoryBtn() = Unit
        override fun synchronized() = Unit
        override fun updateDialogScore() = Unit
    }
}
