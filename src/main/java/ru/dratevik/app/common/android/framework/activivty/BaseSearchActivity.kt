/*
 * Adds a shared search bar (field plus clear, voice, barcode, call, back and custom buttons) to a
 * subclass's view binding and turns its actions into navigation and view model calls.
 * initBaseBinding must run before onStart or any touch, since both read the lateinit
 * baseSearchActivityBinding. observeViewModel stores the view model that the listeners use for the
 * search opener, the search fragment and the settings; until then those calls do nothing. Text
 * changes decide which trailing icon shows, and a tap outside the focused field clears focus and
 * hides the keyboard after a short delay.
 */
package ru.dratevik.app.common.android.framework.activivty

import ru.dratevik.app.common.storage.sharedpreferences.getString
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import androidx.navigation.findNavController
import androidx.navigation.NavController
import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.activivty.baseactivity.BaseActivity
import ru.dratevik.app.common.android.framework.keyboard.KeyboardUtils
import ru.dratevik.app.common.android.framework.viewmodel.basesearch.BaseSearchViewModel
import ru.dratevik.app.common.android.ui.view.customview.SimpleTextWatcher
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.common.android.ui.viewbinding.BaseSearchActivityBinding
import ru.dratevik.app.main.MainActivityReDesignViewModel
import timber.log.Timber

/**
 * The binding factory goes straight to BaseActivity; this class adds only the search bar wrapper
 * around the subclass's root view.
 */
abstract class BaseSearchActivity<VB : ViewBinding>(
    viewBindingFactory: (LayoutInflater) -> VB
) : BaseActivity<VB>(viewBindingFactory) {

    // binding section
    lateinit var baseSearchActivityBinding: BaseSearchActivityBinding

    /**
     * Holds at most one pending keyboard-hide check. Each outside tap replaces it, and onStop
     * cancels it.
     */
    private var touchTimer: Timer? = null
    /**
     * Follows the view model's result; when the field becomes empty, the barcode icon comes back
     * only if this is true.
     */
    private var showExtraIcon: Boolean = false

    /**
     * Neither launcher is assigned here. openBarcodeScanner uses cameraPermissionLauncher when
     * permission is missing, so it must be set first, or the lateinit access throws.
     */
    lateinit var barcodeLauncher: ActivityResultLauncher<Intent>
    lateinit var cameraPermissionLauncher: ActivityResultLauncher<Array<String>>

    var pendingSearch = false

    @JvmField
    var isDialogOpened = false

    /**
     * Stays null until observeViewModel runs; every listener reads it with safe calls.
     */
    var viewModel: BaseSearchViewModel? = null

    /**
     * Looks the controller up again on each access, so the layout must contain a navigation host
     * with id main_container.
     */
    private val navController: NavController
        get() = findNavController(R.id.main_container)

    interface SearchOpener {
        fun openSeparateSearchFragment()
    }

    /**
     * Example: the field is focused and the user taps a list row. The tap misses both the field
     * and the clear button, so focus is cleared. After 100 ms the keyboard hides, unless the tap
     * gave focus to another EditText that contains the tap point.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.getRawX().toInt(), event.getRawY().toInt())) {
                    // If searchClear is null, outRect keeps the field's bounds, which the tap
                    // already missed, so focus is still cleared.
                    baseSearchActivityBinding.searchClear?.getGlobalVisibleRect(outRect)
                    if (!outRect.contains(event.getRawX().toInt(), event.getRawY().toInt())) {
                        v.clearFocus()
                        // Cancelling the previous timer means only the latest tap's check runs.
                        touchTimer?.cancel()
                        val touchX = event.getRawX().toInt()
                        val touchY = event.getRawY().toInt()
                        // The TimerTask runs on a timer thread, so the focus check and keyboard
                        // call are posted to the UI thread.
                        touchTimer = Timer().apply {
                            schedule(object : TimerTask() {
                                override fun run() = runOnUiThread {
                                    // Focus is read again because during the delay the tap may
                                    // have focused a different EditText.
                                    val v = currentFocus
                                    if (v is EditText) {
                                        val rect = Rect()
                                        v.getGlobalVisibleRect(rect)
                                        if (!rect.contains(
                                                touchX,
                                                touchY
                                            )
                                        ) {
                                            KeyboardUtils.hideKeyboard(this@BaseSearchActivity)
                                        }
                                    } else {
                                        KeyboardUtils.hideKeyboard(this@BaseSearchActivity)
                                    }
                                }
                            }, 100)
                        }
                    }
                }
            }
        }
        // The event is always passed on, so the tapped view still gets its normal handling.
        return super.dispatchTouchEvent(event)
    }

    override fun initBaseBinding() {
        super.initBaseBinding()
        // Wraps the subclass's root view, so every search view is nullable and each use below is a
        // safe call.
        baseSearchActivityBinding = BaseSearchActivityBinding(binding.root)

        baseSearchActivityBinding.callCustomMenuBtn?.setOnClickListener {
            dialContactPhone()
        }

        baseSearchActivityBinding.searchClear?.setOnClickListener {
            // Setting empty text triggers the watcher below, which hides the clear button and
            // restores the voice and barcode icons.
            baseSearchActivityBinding.searchField?.setText("")
        }

        baseSearchActivityBinding.searchBackBtn?.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        baseSearchActivityBinding.searchCustomBtn?.setOnClickListener {
            openCustomMenu()
        }

        val pm = packageManager
        val activities = pm.queryIntentActivities(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH),
            0
        )
        // With no activity that handles speech recognition, the voice button would have nothing to
        // start, so it is hidden.
        if (activities.size == 0) {
            baseSearchActivityBinding.searchVoice?.setVisible(false)
        }

        // Replaces any earlier focus listener with one that does nothing.
        baseSearchActivityBinding.searchField?.setOnFocusChangeListener { _, _ -> }
        // A tap on the field opens the hints screen through the screen's search opener, as the barcode path does
        // (not its focus: the field also takes focus when a focused view of the screen before goes away).
        baseSearchActivityBinding.searchField?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) viewModel?.searchOpener?.openSeparateSearchFragment()
            // Returning false leaves the touch unconsumed, so the field still takes focus and
            // places the cursor.
            false
        }
        baseSearchActivityBinding.searchBarcode?.setOnClickListener {
            openBarcodeScanner()
        }
        baseSearchActivityBinding.searchVoice?.setOnClickListener(SearchActivityClickListener(this, 1))
        // The search IME action submits the text (SearchEditorActionListener type 0); others fall through.
        baseSearchActivityBinding.searchField?.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                return@OnEditorActionListener SearchEditorActionListener(0, this).onEditorAction(v, actionId, event)
            }
            false
        })

        baseSearchActivityBinding.searchField?.addTextChangedListener(object : SimpleTextWatcher(){
            override fun afterTextChanged(s: Editable) {
                // send query to the search listener
                viewModel?.searchFragment?.onQueryChanged(s.toString())
                // Example: typing "a" shows clear and hides voice and barcode. Deleting back to ""
                // hides clear, shows voice only if a speech recognizer exists, and shows barcode
                // only if showExtraIcon is set.
                if (s.toString().isEmpty()) {
                    baseSearchActivityBinding.searchClear?.visibility = View.GONE
                    if (packageManager.queryIntentActivities(
                            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH),
                            DEFAULT_VALUE
                        ).size != 0
                    ){
                        baseSearchActivityBinding.searchVoice?.visibility = View.VISIBLE
                    } else {
                        baseSearchActivityBinding.searchVoice?.visibility = View.GONE
                    }

                    // When showExtraIcon is false, the barcode icon keeps whatever visibility it
                    // already had.
                    if (showExtraIcon){
                        baseSearchActivityBinding.searchBarcode?.visibility = View.VISIBLE
                    }
                } else {
                    baseSearchActivityBinding.searchClear?.visibility = View.VISIBLE
                    baseSearchActivityBinding.searchVoice?.visibility = View.GONE
                    baseSearchActivityBinding.searchBarcode?.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Hook for subclasses; the base does nothing.
     */
    protected open fun openCustomMenu() {}

    fun dialContactPhone() {
        // The phone number is read only when the helper really is a UserSettingsHelper; otherwise
        // contactPhone is null.
        val contactPhone =
            (viewModel?.mUserSettingsHelper as? UserSettingsHelper)?.sharedPref?.getString("CONTACT_PHONE")

        val intent = Intent(
            Intent.ACTION_DIAL,
            Uri.parse("tel:$contactPhone")
        )
        // If no dialer exists or the call is refused, the error is only logged and the method goes
        // on.
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.i(e, e.message ?: "")
        } catch (e: SecurityException) {
            Timber.i(e, e.message ?: "")
        }

        // The click event is reported whether or not dialing started, but only once a view model
        // is set.
        viewModel?.let {
            val params = HashMap<String, Any?>()
            params["source"] = it.source
            it.appMetricaHelper.reportEventWithParams("call_button_click", params)
        }
    }

    override fun onStart() {
        super.onStart()
        baseSearchActivityBinding.run {
            // Shows the clear button only for non-empty text; a null field or null text counts as
            // empty.
            searchClear?.setVisible(searchField?.text?.isNotEmpty() ?: false)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops a pending keyboard-hide check from running after the activity is stopped.
        touchTimer?.cancel()
        touchTimer = null
    }

    /**
     * Must be called for the search bar to work, because it sets the view model that all the
     * listeners read.
     */
    fun observeViewModel(viewModel: MainActivityReDesignViewModel) {
        this.viewModel = viewModel
        super.observeVM(viewModel)
        viewModel.apply {
            // For each emitted word: go to the search screen with it, put it in the field, then
            // drop focus. Collection is tied to lifecycleScope.
            sharedSearchFlow.onEach { word ->
                val bundle = Bundle()
                bundle.putString("word", word)
                openSearchFragment(bundle)
                this@BaseSearchActivity.viewModel?.setSearchText(word)
                baseSearchActivityBinding.searchField?.clearFocus()
            }.launchIn(lifecycleScope)

            // setText here also fires the text watcher, so the search fragment gets the text
            // through onQueryChanged.
            searchText.observe(this@BaseSearchActivity) { text ->
                baseSearchActivityBinding.searchField?.setText(text)
            }
            // A non-empty result enables the barcode icon for the next time the field becomes
            // empty.
            result.observe(this@BaseSearchActivity) { showBarcode ->
                showExtraIcon = !showBarcode.isNullOrEmpty()
            }
        }
    }

    fun openBarcodeScanner() {
        if (!(ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
            // When permission is not granted by user, show them message why this permission is needed.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                // The dialog has only a positive button; dismissing it requests nothing.
                val dialog = AlertDialog.Builder(this).apply {
                    setMessage(getString(R.string.camera_permission_text))

                    setPositiveButton(R.string.yes) { _, _ ->
                        cameraPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
                    }
                }
                dialog.create().show()
            } else {
                // Otherwise, ask for permission
                cameraPermissionLauncher.launch(arrayOf(Manifest.permission.CAMERA))
            }
            // No scanner now; the permission result reaches SearchActivityResultCallback, which
            // calls this method again for a granted entry.
            return
        }
        val navCont = navController.currentDestination
        // From the separate search screen the scanner opens directly. Elsewhere the search opener
        // opens the separate search first.
        if (navCont != null && navCont.id == R.id.separateSearchFragment) {
            navController.navigate(R.id.barcodeScannerFragment)
        } else {
            viewModel?.searchOpener?.openSeparateSearchFragment()
            // Both branches end on the scanner; this one first asks the screen's search opener to
            // open the separate search.
            navController.navigate(R.id.barcodeScannerFragment)
        }
    }

    /**
     * Used by sharedSearchFlow and by the barcode result callback; bundle carries "word" or
     * "barcode".
     */
    fun openSearchFragment(bundle: Bundle?) {
        navController.navigate(R.id.searchFragment, bundle)
    }

    internal companion object {
        /**
         * Passed as the flags argument of queryIntentActivities in the text watcher.
         */
        const val DEFAULT_VALUE = 0
    }
}
