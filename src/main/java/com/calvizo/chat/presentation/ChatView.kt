/*
 * A FrameLayout that hosts the whole chat UI and works through ChatViewModel, which onViewCreated
 * injects from the chat subgraph of the session that Chat.createSession builds. Listeners the host
 * registers are kept in fields and copied onto the view model once it exists, so they may be set
 * before or after onViewCreated. LiveData from the view model drives the list, the unread badge,
 * the feedback panel and which overlay shows, while clicks go back as view-model calls.
 * onDestroyView releases the speech recognizer, the adapter and the fragment.
 */
package com.calvizo.chat.presentation

import android.content.Context
import android.speech.SpeechRecognizer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calvizo.chat.R
import com.calvizo.chat.databinding.ComCalvizoChatViewHostBinding
import com.calvizo.chat.domain.entity.auth.Visitor
import com.calvizo.chat.domain.interactors.SearchItem
import com.calvizo.chat.initialization.Chat
import com.calvizo.chat.utils.AuthType
import com.calvizo.chat.utils.ChatAttr
import com.calvizo.chat.utils.ChatParams
import com.calvizo.chat.utils.PhoneNumberTextWatcher
import com.calvizo.chat.utils.matchesPhonePattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The chat screen: the message list (newest at the bottom), the entry field and the unread count.
 * The host calls onViewCreated, then initialize (or setData and chatStart).
 */
class ChatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated into this view at construction, so every child exists before any other member runs.
     */
    val binding = ComCalvizoChatViewHostBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * registerMessageListener, setOnChatStateListener and onResume test isInitialized because they
     * may run before onViewCreated.
     */
    lateinit var viewModel: ChatViewModel

    val adapterListMessages = MessagesAdapter()

    var isFirstUploadMessages = true

    var searchItemLast: SearchItem? = null

    /**
     * Stopped in onStop, then destroyed and cleared in onDestroyView.
     */
    var speechRecognizer: SpeechRecognizer? = null

    /**
     * Set by setData; the sign-in form uses it in place of the visitor's own id.
     */
    var idClient: String? = null

    var langCode: String? = null

    /**
     * The visitor chatStart connects: set by setData with its id replaced by the client id, or by
     * initialize as given.
     */
    private var visitor: Visitor? = null
    private var fragment: Fragment? = null
    private var chatStateListener: ChatStateListener? = null
    private var permissionListener: ChatPermissionListener? = null
    private var messageListener: ChatMessageListener? = null

    init {
        ChatAttr.getInstance().init(context, attrs)
        binding.chatPlace.listWithMessage.apply {
            // reverseLayout is true, so position 0 sits at the bottom, and scroll(0) goes to the
            // newest row.
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)
            adapter = adapterListMessages
        }
    }

    fun registerMessageListener(listener: ChatMessageListener) {
        messageListener = listener
        // Before onViewCreated the listener is only kept; onViewCreated copies it to the view
        // model.
        if (::viewModel.isInitialized) viewModel.chatMessageListener = listener
    }

    fun registerChatStateListener(listener: ChatStateListener) = setOnChatStateListener(listener)

    fun setOnChatStateListener(listener: ChatStateListener) {
        chatStateListener = listener
        if (::viewModel.isInitialized) viewModel.chatStateListener = listener
    }

    fun setOnPermissionListener(listener: ChatPermissionListener) {
        permissionListener = listener
    }

    /** Asks the server for a token of client [id]; [callback] hears a log line and the token (null on failure). */
    fun getTokenAuthorization(key: String, id: String, callback: (String, String?) -> Unit) {
        // Prefers the fragment's view lifecycle, then the view tree's owner. With neither,
        // callback gets "no lifecycle" and a null token at once.
        val owner = fragment?.viewLifecycleOwner ?: findLifecycleOwner() ?: return callback("no lifecycle", null)
        owner.lifecycleScope.launch {
            // The request runs on the IO dispatcher. runCatching turns any exception, including
            // the one createSession throws before Chat.init, into a failed result.
            val result = withContext(Dispatchers.IO) {
                runCatching { Chat.createSession().getAuthRepository().getToken(key, id) }
            }
            // On success the log line is "token received", even if the token is null. On failure
            // the log line is the exception's text and the token is null.
            callback(result.exceptionOrNull()?.toString() ?: "token received", result.getOrNull())
        }
    }

    fun setData(id: String, visitor: Visitor?, lang: String) {
        idClient = id
        langCode = lang
        // copy replaces only id, so a visitor with id "a" and client id "b" is kept with id "b". A
        // null visitor leaves chatStart with nothing to start.
        this.visitor = visitor?.copy(id = id)
    }

    /** Binds the view to [fragment]: the chat's graph injects the view model, the list follows it. */
    fun onViewCreated(fragment: Fragment, lifecycleOwner: LifecycleOwner) {
        this.fragment = fragment
        // Creates the session graph if needed, which throws when Chat.init has not run. It then
        // injects this view from a chat subgraph built for the fragment; the lines below read
        // viewModel.
        Chat.createSession().createChatComponent().parentFragment(fragment).build().inject(this)
        viewModel.chatStateListener = chatStateListener
        // A listener registered on this view takes precedence over the one set on Chat.
        viewModel.chatMessageListener = messageListener ?: Chat.chatMessageListener
        viewModel.messages.observe(lifecycleOwner, MessagesSubmittedCallback(this)::invoke)
        viewModel.displayableUIObject.observe(lifecycleOwner) { show(it) }
        viewModel.countUnreadMessages.observe(lifecycleOwner) { count ->
            binding.chatPlace.countUnreadMessage.text = count.toString()
            // The badge hides at zero: a count of 3 shows "3", and 0 hides it.
            binding.chatPlace.countUnreadMessage.visibility = if (count > 0) View.VISIBLE else View.GONE
        }
        binding.chatPlace.sendMessage.setOnClickListener {
            // The field is cleared on every click, whatever the view model does with the text.
            viewModel.sendMessage(binding.chatPlace.entryField.text.toString())
            binding.chatPlace.entryField.text = null
        }
        binding.chatPlace.scrollToDown.setOnClickListener { scroll(0) }
        viewModel.scrollToDownVisible.observe(lifecycleOwner) {
            binding.chatPlace.scrollToDown.visibility = if (it) View.VISIBLE else View.GONE
        }
        // A finished dialog asks for a score of one to five stars.
        viewModel.feedbackContainerVisible.observe(lifecycleOwner) {
            binding.chatPlace.userFeedback.root.visibility = if (it) View.VISIBLE else View.GONE
        }
        with(binding.chatPlace.userFeedback) {
            // Scores come from the index plus one, so feedbackStar1 sends 1 and feedbackStar5
            // sends 5.
            listOf(feedbackStar1, feedbackStar2, feedbackStar3, feedbackStar4, feedbackStar5).forEachIndexed { i, star ->
                star.setOnClickListener { viewModel.sendScore(i + 1) }
            }
            // Closing only hides the panel through its LiveData; no score is sent.
            closeFeedback.setOnClickListener { viewModel.feedbackContainerVisible.value = false }
        }
        binding.warning.warningRefresh.setOnClickListener { viewModel.reload() }
        binding.chatPlace.listWithMessage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = OnScrolledCallback(this@ChatView)()
        })
        // The format resource is split at its first space, and the part after it is passed first.
        // For "X Y Z" the watcher gets "Y Z", then "X".
        val phoneFormat = resources.getString(R.string.com_calvizo_chat_russian_phone_format)
        binding.authForm.phoneUser.addTextChangedListener(
            PhoneNumberTextWatcher(binding.authForm.phoneUser, phoneFormat.substringAfter(' '), phoneFormat.substringBefore(' '))
        )
        binding.authForm.signIn.setOnClickListener {
            val form = binding.authForm
            // A phone outside the patterns is marked and the visitor is not registered.
            val phoneValid = matchesPhonePattern(
                form.phoneUser.text.toString(), resources.getStringArray(R.array.com_calvizo_chat_phone_patterns)
            )
            // A background of 0 clears the error drawable once the phone passes.
            form.phoneUser.setBackgroundResource(if (phoneValid) 0 else R.drawable.com_calvizo_chat_background_error_field_auth_form)
            if (!phoneValid) return@setOnClickListener
            // The order is uuid, id, name, surname, phone, email, matching the positions
            // Visitor.map expects. The client id from setData fills the id slot ahead of the
            // visitor's own id.
            viewModel.registerVisitor(arrayOf(
                visitor?.uuid, idClient ?: visitor?.id, form.firstNameUser.text.toString(),
                form.lastNameUser.text.toString(), form.phoneUser.text.toString(), visitor?.email
            ))
        }
    }

    fun initialize(
        chatSessionPath: String,
        scheme: String,
        host: String,
        nameSpace: String,
        fileProviderAuthorities: String,
        chatErrorHandler: (Exception) -> Unit,
        visitor: Visitor
    ) {
        // Any exception from the parameters, Chat.init or chatStart goes to chatErrorHandler
        // instead of the caller.
        try {
            ChatParams.chatSessionPath = chatSessionPath
            // authType is passed back from ChatParams as it stands, so the auth type already set
            // is kept.
            Chat.init(context, scheme, host, nameSpace, ChatParams.authType, fileProviderAuthorities)
            this.visitor = visitor
            // chatStart reads viewModel, so onViewCreated must have run. Otherwise the
            // uninitialised property throws and chatErrorHandler receives that exception.
            chatStart()
        } catch (e: Exception) {
            chatErrorHandler(e)
        }
    }

    fun chatStart() {
        // Without a visitor nothing starts, and no synchronisation is announced.
        val visitor = visitor ?: return
        chatStateListener?.startSynchronization()
        viewModel.startChat(visitor)
    }

    /** Back on screen: the unread count is read again. */
    fun onResume() {
        // Before onViewCreated there is no view model, so nothing is refreshed.
        if (::viewModel.isInitialized) viewModel.updateCountUnreadMessages()
    }

    fun onStop() {
        speechRecognizer?.stopListening()
    }

    fun onDestroyView() {
        speechRecognizer?.destroy()
        speechRecognizer = null
        binding.chatPlace.listWithMessage.adapter = null
        // With the fragment cleared, getTokenAuthorization falls back to the view tree's lifecycle
        // owner.
        fragment = null
    }

    fun scroll(position: Int, smooth: Boolean = false) {
        val list = binding.chatPlace.listWithMessage
        if (smooth) list.smoothScrollToPosition(position) else list.scrollToPosition(position)
    }

    private fun show(state: DisplayableUIObject) {
        // Each of NOTHING, FORM_AUTH and WARNING shows just its own overlay, with NOTHING as the
        // loading overlay. Any other state hides all three.
        binding.loading.visibility = if (state == DisplayableUIObject.NOTHING) View.VISIBLE else View.GONE
        binding.authForm.root.visibility = if (state == DisplayableUIObject.FORM_AUTH) View.VISIBLE else View.GONE
        binding.warning.root.visibility = if (state == DisplayableUIObject.WARNING) View.VISIBLE else View.GONE
        when (state) {
            // CHATCLOSED only sets the closed text; its visibility is not changed here.
            DisplayableUIObject.CHATCLOSED -> binding.chatOffMessage.text = viewModel.chatClosedMessage
            DisplayableUIObject.OPERATOR_START_WRITE_MESSAGE -> binding.chatPlace.stateActionOperator.visibility = View.VISIBLE
            DisplayableUIObject.OPERATOR_STOP_WRITE_MESSAGE -> binding.chatPlace.stateActionOperator.visibility = View.GONE
            DisplayableUIObject.CLOSE_FEEDBACK_CONTAINER -> binding.chatPlace.userFeedback.root.visibility = View.GONE
            else -> Unit
        }
    }

    /**
     * Null when no LifecycleOwner is set on this view or any of its parents.
     */
    private fun findLifecycleOwner(): LifecycleOwner? = findViewTreeLifecycleOwner()
}
