/*
 * Holds the chat screen's state as LiveData and runs interactor calls on the IO dispatcher,
 * posting their results on Main. The message list is a lazily built paged list. Each load reads
 * every message from messageInteractor, marks search hits, groups the rows by date and then slices
 * out the requested range. Calling invalidate on the current source rebuilds the list; message
 * changes, search and updateData all do this. search() stores the text and fetches hits, then
 * invalidates so the next load marks them. The unread count is read on IO and published on Main to
 * countUnreadMessages, chatMessageListener and notifyUnreadCount.
 */
package com.calvizo.chat.presentation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.PositionalDataSource
import com.calvizo.chat.domain.entity.auth.Visitor
import com.calvizo.chat.domain.interactors.AuthInteractor
import com.calvizo.chat.domain.interactors.ConditionInteractor
import com.calvizo.chat.domain.interactors.ConfigurationInteractor
import com.calvizo.chat.domain.interactors.FeedbackInteractor
import com.calvizo.chat.domain.interactors.FileInteractor
import com.calvizo.chat.domain.interactors.MessageInteractor
import com.calvizo.chat.domain.interactors.SearchInteractor
import com.calvizo.chat.domain.interactors.SearchItem
import com.calvizo.chat.presentation.helper.groupers.groupPageByDate
import com.calvizo.chat.presentation.helper.mappers.messageSearchMapper
import com.calvizo.chat.presentation.model.MessageModel
import com.calvizo.chat.utils.TypeFailUpload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.io.File
import java.net.HttpURLConnection

/**
 * The chat screen's state: the visitor's log-in, the message list (newest first), the unread
 * count, search and uploads.
 */
class ChatViewModel(
    val authChatInteractor: AuthInteractor,
    val messageInteractor: MessageInteractor,
    val searchInteractor: SearchInteractor,
    val fileInteractor: FileInteractor,
    val conditionInteractor: ConditionInteractor,
    val feedbackInteractor: FeedbackInteractor,
    val configurationInteractor: ConfigurationInteractor,
    val context: Context
) : ViewModel() {

    /**
     * startChat resets this to NOTHING and deliverMessagesToUser sets CHAT. Its setter must run on
     * the main thread.
     */
    val displayableUIObject = MutableLiveData(DisplayableUIObject.NOTHING)
    val feedbackContainerVisible = MutableLiveData(false)
    val openDocument = MutableLiveData<Pair<File?, Boolean>>()
    val scrollToDownVisible = MutableLiveData(false)
    /**
     * Holds the first search hit, or null when there are no hits or the search is cleared. load()
     * compares each row against it to mark the hit being shown.
     */
    val searchScrollToPosition = MutableLiveData<SearchItem?>()
    val countUnreadMessages = MutableLiveData(0)

    var dialogID1: String? = null
    var chatIsClosed = false
    var chatClosedMessage = ""
    var userTyping = false
    var userTypingInterval = 0
    var searchText: String? = null
    /**
     * Read only once, when messages is first accessed; changing it afterwards does not move the
     * list.
     */
    var initialLoadKey: Int = 0

    var chatStateListener: ChatStateListener? = null
    var chatMessageListener: ChatMessageListener? = null
    var clientInternetConnectionListener: ClientInternetConnectionListener? = null
    var uploadFileListener: UploadFileListener? = null
    /**
     * A no-op default, so it can be called before a real listener is set.
     */
    var mergeHistoryListener: MergeHistoryListener = object : MergeHistoryListener {
        override fun showDialog() {}
        override fun endMerge() {}
    }

    /**
     * Receives this view model while the rest of its properties are still being initialized.
     */
    val chatEventListener: ChatEventListener = ChatViewModelChatEventListener(this)

    /** Hears the unread count once the chat is connected. */
    val sync: (Int) -> Unit = { syncMessagesAcrossDevices(it) }

    /**
     * Recounts without a timestamp, so no scroll action runs.
     */
    val updateCurrentReadMessageTime: () -> Unit = { updateCountUnreadMessages() }

    /**
     * Always the most recently created source. Invalidating it makes the paged list ask the
     * factory for a new one, which reloads everything.
     */
    private var dataSource: DataSource<Int, MessageModel>? = null

    /** The message list, newest first, grouped by date and marked by the current search. */
    val messages: LiveData<PagedList<MessageModel>> by lazy {
        // Registered before any source exists; the safe call makes a change notice harmless until
        // the first create.
        messageInteractor.setOnMessagesChanged { dataSource?.invalidate() }
        val factory = object : DataSource.Factory<Int, MessageModel>() {
            // Stored so that later invalidate calls reach the live source and not a stale one.
            override fun create(): DataSource<Int, MessageModel> = MessagesDataSource().also { dataSource = it }
        }
        LivePagedListBuilder(factory, PagedList.Config.Builder().setPageSize(PAGE_SIZE).build())
            .setInitialLoadKey(initialLoadKey)
            .build()
    }

    private inner class MessagesDataSource : PositionalDataSource<MessageModel>() {
        private fun load(): List<MessageModel> {
            // Blocks the paging thread until the interactor returns the full message list, then
            // maps each entity to its row type.
            val all = runBlocking { messageInteractor.getMessages() }.map { MessageModel.map(it) }
            val text = searchText
            val current = searchScrollToPosition.value
            // Marking mutates the freshly mapped rows before grouping. A null searchText skips
            // marking, and text that is empty after trimming highlights nothing.
            return groupPageByDate(
                if (text == null) all else all.map {
                    it.messageSearchMapper(text.trim(), current, searchInteractor.allSearchedItems)
                }
            )
        }

        override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<MessageModel>) {
            val all = load()
            // Hands the raw, unmapped messages to the search interactor; this fetches them a
            // second time.
            searchInteractor.updateMessagePosition(runBlocking { messageInteractor.getMessages() })
            // Clamps the requested start to a page boundary that still fits the total. With 100
            // rows, page 30, hint 90 and a request for 45, start is 30 and size min(70, 90) = 70.
            // With 0 rows the result is an empty sublist at 0.
            val start = computeInitialLoadPosition(params, all.size)
            val size = computeInitialLoadSize(params, start, all.size)
            callback.onResult(all.subList(start, start + size), start, all.size)
        }

        override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<MessageModel>) {
            val all = load()
            // Keeps subList in range if the list shrank between loads; a start past the end yields
            // an empty page.
            val from = params.startPosition.coerceAtMost(all.size)
            callback.onResult(all.subList(from, (from + params.loadSize).coerceAtMost(all.size)))
        }
    }

    fun launchUI(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(Dispatchers.Main, block = block)
    }

    private fun launchIO(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(Dispatchers.IO, block = block)
    }

    /** Logs [visitor] in after the configured pause. */
    fun startChat(visitor: Visitor) {
        // Set synchronously before the IO work, so startChat must be called on the main thread.
        displayableUIObject.value = DisplayableUIObject.NOTHING
        launchIO { ChatViewModelStartChat(this@ChatViewModel, visitor)() }
    }

    fun registerVisitor(args: Array<String?>) = launchIO { registerVisitorAfterDelay(this@ChatViewModel, args) }

    fun reload() = launchIO { reloadAfterDelay(this@ChatViewModel) }

    fun deliverMessagesToUser() {
        // Posting through launchUI lets this be called from any thread.
        launchUI { displayableUIObject.value = DisplayableUIObject.CHAT }
    }

    fun registrationResultListener() = deliverMessagesToUser()

    fun syncMessagesAcrossDevices(last50UpdatedTimestamps: Int) {
        launchUI { chatMessageListener?.getNewMessages(last50UpdatedTimestamps) }
    }

    fun sendMessage(text: String) = launchIO { messageInteractor.sendMessage(text) }

    /** Reading an operator message moves the read time to it and recounts the unread messages. */
    fun readMessage(message: MessageModel?) {
        // A null message is ignored.
        message ?: return
        launchIO {
            messageInteractor.readMessage(message.id)
            countUnread { }
        }
    }

    /**
     * Recounts the unread messages. With [timestamp] (the newest row's time), [action] hears the row
     * of the first unread message, so the list can scroll to it.
     */
    fun updateCountUnreadMessages(timestamp: Long? = null, action: ((Int) -> Unit)? = null) {
        launchIO {
            // Only checks timestamp for null. With 3 unread, action gets row 2; with 0 unread it
            // is not called.
            countUnread { count -> if (timestamp != null && action != null && count > 0) action(count - 1) }
        }
    }

    private suspend fun countUnread(actionUiAfter: (Int) -> Unit) {
        val count = messageInteractor.getCountUnreadMessages()
        withContext(Dispatchers.Main) {
            countUnreadMessages.value = count
            chatMessageListener?.getNewMessages(count)
            notifyUnreadCount(count, actionUiAfter)
        }
    }

    fun search(text: String?) {
        // Set at once, while invalidation waits for the hits. A load in between sees the new text
        // with the old hit list.
        searchText = text
        launchIO {
            val items = if (text == null) emptyList() else searchInteractor.search(text)
            withContext(Dispatchers.Main) {
                searchScrollToPosition.value = items.firstOrNull()
                // Forces a reload so rows are re-marked against the new hits.
                dataSource?.invalidate()
            }
        }
    }

    fun sendFiles(uris: List<android.net.Uri>) = launchIO {
        fileInteractor.sendFiles(uris, SendFilesResponseHandler(this@ChatViewModel))
    }

    fun sendScore(score: Int) {
        // Without dialogID1 the score is not sent, but the container is still hidden. The direct
        // value set needs the main thread.
        dialogID1?.let { feedbackInteractor.sendScore(it, score) }
        feedbackContainerVisible.value = false
    }

    /** A 2xx answer is a success; 413 means the file is too large. */
    fun handleUploadFile(listener: UploadFileListener, responseStatusCode: Int, displayDescriptionMessage: String) {
        launchUI {
            // Any 2xx is success, 413 maps to LARGE and 408 to TIMEOUT. Anything else, such as
            // 500, is UNKNOWN.
            when (responseStatusCode) {
                in 200..299 -> listener.successUpload()
                HttpURLConnection.HTTP_ENTITY_TOO_LARGE -> listener.failUpload(displayDescriptionMessage, TypeFailUpload.LARGE)
                HttpURLConnection.HTTP_CLIENT_TIMEOUT -> listener.failUpload(displayDescriptionMessage, TypeFailUpload.TIMEOUT)
                else -> listener.failUpload(displayDescriptionMessage, TypeFailUpload.UNKNOWN)
            }
        }
    }

    /** A message's state changed on the server: the list is reloaded. */
    fun updateData(stateMessage: String, index2: Int, timestamp2: Int) {
        // Reloads the whole list from the interactor.
        dataSource?.invalidate()
    }

    override fun onCleared() {
        // Logs the visitor out when the view model is destroyed.
        authChatInteractor.logOut()
    }

    private companion object {
        const val PAGE_SIZE = 30
    }
}
