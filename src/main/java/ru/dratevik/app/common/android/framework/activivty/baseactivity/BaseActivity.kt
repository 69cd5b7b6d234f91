/*
 * Base activity for view-binding screens. It attaches a Russian-locale context and shares one
 * custom toast for view-model messages. It also drives a loading overlay that is shown and hidden
 * by an owner tag, and shows event-bus messages as snackbars one at a time when a stored setting
 * allows it. flowEventBus and mUserSettingsHelper must be assigned before onCreate, which
 * subscribes to the bus and reads the setting. initBaseBinding runs right after super.onCreate and
 * must precede any setMessageVisible call. Lifecycle overrides only log through Timber, and
 * several are final so subclasses keep that logging.
 */
package ru.dratevik.app.common.android.framework.activivty.baseactivity

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.framework.withRussianLocale
import ru.dratevik.app.common.android.ui.flow.launchWhenCreated
import ru.dratevik.app.common.android.ui.flow.launchWhenStarted
import ru.dratevik.app.common.android.ui.viewbinding.BaseActivityBinding
import ru.dratevik.app.common.android.ui.viewbinding.BaseActivityViewBinding
import ru.dratevik.app.common.eventbus.EventType
import ru.dratevik.app.common.eventbus.IFlowEventBus
import ru.dratevik.app.common.storage.sharedpreferences.getBoolean
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import timber.log.Timber

abstract class BaseActivity<VB : ViewBinding>(
    bindingInflater: (LayoutInflater) -> VB
) : BaseActivityViewBinding<VB>(bindingInflater) {

    /**
     * Final, so every subclass gets the context wrapped by withRussianLocale before the framework
     * attaches it.
     */
    final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.withRussianLocale())
    }

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Assigned by initBaseBinding during onCreate; reading it earlier throws.
     */
    internal lateinit var baseActivityBinding: BaseActivityBinding

    /**
     * Coroutine that drains pendingMessages; a new one is launched only when none exists or the
     * previous one has finished or been cancelled.
     */
    private var messageJob: Job? = null

    open fun initBaseBinding() {
        baseActivityBinding = BaseActivityBinding(binding.root)
    }

    abstract fun initContent()

    @get:JvmName("toast")
    val toast: Toast by lazy {
        Toast(this@BaseActivity).apply {
            duration = Toast.LENGTH_SHORT
            setGravity(Gravity.FILL_HORIZONTAL or Gravity.BOTTOM, 0, 20)
            view = LayoutInflater.from(this@BaseActivity).inflate(
                R.layout.layout_base_toast,
                null
            )
        }
    }

    /**
     * Null when the toast has no view or the layout lacks modal_message; the toast is then still
     * shown, without text being set.
     */
    internal val messageView: TextView? by lazy {
        toast.view?.findViewById<TextView>(R.id.modal_message)
    }

    /**
     * Used as the log prefix and as this activity's owner tag for the loading overlay.
     */
    val simpleName: String = this.javaClass.simpleName

    internal var backEnabled: Boolean = true

    lateinit var flowEventBus: IFlowEventBus

    lateinit var mUserSettingsHelper: IUserSettingsHelper

    /**
     * Collectors start once the activity is created and skip null emissions. Loading changes pass
     * simpleName as the owner, so a hide only clears an overlay this activity showed.
     */
    fun observeVM(viewModel: BaseViewModel) {
        viewModel.dismissLoading()
        viewModel.messageResIdsFlow.filterNotNull().launchWhenCreated(this, this::showMessage)
        viewModel.messageTextsFlow.filterNotNull().launchWhenCreated(this, this::showMessage)
        viewModel.loadingStateFlow.filterNotNull().launchWhenCreated(this) { visible ->
            setMessageVisible(simpleName, visible)
        }
    }


    /**
     * The tag records who showed the overlay, and a hide applies only if uidMessage matches it,
     * ignoring case. Example: "A" shows it, then "B" asks to hide; "A" differs from "B", so it
     * stays visible. A missing tag compares as "".
     */
    fun setMessageVisible(uidMessage: String, visible: Boolean) {
        if (visible) {
            baseActivityBinding.loadingLayout?.tag = uidMessage
            // Visibility is set when the fade-in starts so the fade is seen; the hide branch sets
            // GONE only after the fade-out ends.
            baseActivityBinding.loadingLayout?.animate()?.alpha(1F)?.withStartAction {
                baseActivityBinding.loadingLayout?.visibility = View.VISIBLE
            }
        } else {
            if (
                uidMessage.equals(baseActivityBinding.loadingLayout?.tag as? String ?: "",
                    true)) {
                baseActivityBinding.loadingLayout?.animate()?.alpha(0F)?.withEndAction {
                    baseActivityBinding.loadingLayout?.visibility = View.GONE
                }
            }
        }
    }

    fun showMessage(code: Int) {
        // On API 28 and above, a toast already on screen is cancelled before its text is changed
        // and it is shown again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (toast.view?.isShown == true) {
                toast.cancel() // Close the toast if it's already open
            }
        }
        messageView?.setText(code)
        toast.show()
    }

    fun showMessage(message: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (toast.view?.isShown == true) {
                toast.cancel()
            }
        }
        messageView?.text = message
        toast.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBaseBinding()
        // Only SHOW_MESSAGE_EVENT passes, and only while the "setting_toast_event" flag is true;
        // the cast requires the helper to be a UserSettingsHelper. The payload is turned into text
        // with toString and collected while the activity is started.
        flowEventBus.events
            .filter {
                it.type == EventType.SHOW_MESSAGE_EVENT
                        && (mUserSettingsHelper as UserSettingsHelper).sharedPref.getBoolean(
                    "setting_toast_event"
                )
            }
            .map { it.data.toString() }
            .launchWhenStarted(this,::showMessageEventAppMetrica)
        Timber.d("$simpleName.onCreate")
    }

    /**
     * FIFO queue whose head stays in the list while it is displayed.
     */
    private val pendingMessages: ArrayList<String> = arrayListOf()

    private fun showMessageEventAppMetrica(message: String) {
        pendingMessages.add(message)
        // A null job makes isCompleted != false true, so the first message launches the loop.
        // Messages that arrive while it runs are only appended. Example: three events within a
        // second are shown at 0, 3 and 6 seconds.
        if (messageJob?.isCompleted != false || messageJob?.isCancelled == true) {
            messageJob = lifecycleScope.launch {
                while (pendingMessages.isNotEmpty()) {
                    val currentMessage = pendingMessages.first()
                    withContext(Dispatchers.Main) {
                        val snackbar = Snackbar.make(
                            findViewById<View>(android.R.id.content)!!,
                            "",
                            Snackbar.LENGTH_SHORT
                        )
                        val textView = snackbar.view.findViewById<View>(R.id.snackbar_text)
                        // Raises the snackbar text limit to seven lines so long messages are not
                        // cut short.
                        textView.let {  if (it is TextView) {
                            (textView as TextView).maxLines = 7
                        } }
                        snackbar.setText(currentMessage)
                        snackbar.show()
                    }
                    delay(3000L) // Wait for 3 seconds
                    // Removes the first equal string, which is the head just shown, even when
                    // duplicates are queued.
                    pendingMessages.remove(currentMessage)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("$simpleName.onDestroy")
    }

    final override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
        Timber.d("$simpleName.onMenuOpened")
        return super.onMenuOpened(featureId, menu)
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up button triggers back only while backEnabled is true; the result still comes
            // from super.
            android.R.id.home -> if (backEnabled) {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        Timber.d("$simpleName.onPause")
    }

    final override fun onPostResume() {
        super.onPostResume()
        Timber.d("$simpleName.onPostResume")
    }

    final override fun onRestart() {
        // Logs before calling super, unlike the other lifecycle overrides.
        Timber.d("$simpleName.onRestart")
        super.onRestart()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("$simpleName.onResume")
    }

    final override fun onResumeFragments() {
        super.onResumeFragments()
        Timber.d("$simpleName.onResumeFragments")
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Timber.d("$simpleName.onSaveInstanceState")
    }

    override fun onStart() {
        super.onStart()
        Timber.d("$simpleName.onStart")
    }

    override fun onStop() {
        super.onStop()
        Timber.d("$simpleName.onStop")
    }

    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }
}
