/*
 * Base for app fragments that ties each lifecycle step to the host activity and to injected shared
 * objects. During creation it logs the step, records the current screen name with the crash
 * logger, sets fade transitions and registers a back-press callback that calls the overridable
 * onBackPressed. On start it claims the activity's search opener, and after the view is created it
 * writes a screen label into the search view model. View model flows are collected on the view
 * lifecycle and forwarded to the activity's message and loading display. The lateinit injected
 * fields are read in onCreate and onResume, so injection must finish before onCreate.
 */
package ru.dratevik.app.common.android.framework.fragment.basefragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionInflater
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.dratevik.app.R
import ru.dratevik.app.catalog.analog.AnalogFragment
import ru.dratevik.app.catalog.catalog.RedCatalogFragment
import ru.dratevik.app.catalog.productdetails.ProductDetailsFragment
import ru.dratevik.app.common.android.framework.activivty.BaseSearchActivity
import ru.dratevik.app.common.android.framework.activivty.baseactivity.BaseActivity
import ru.dratevik.app.common.android.framework.application.DratevikApplication
import ru.dratevik.app.common.android.framework.fragment.CentralSearchListener
import ru.dratevik.app.common.android.framework.fragment.ui.EnableSwipeToRefresh
import ru.dratevik.app.common.android.framework.fragment.ui.EnableSwipeToRefreshBase
import ru.dratevik.app.common.android.framework.keyboard.KeyboardUtils
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.lib.logger.LoggerCrashlytics
import ru.dratevik.app.common.android.lib.logger.loggermanager.LoggerManager
import ru.dratevik.app.common.android.lib.logger.loggermanager.LoggerManagerBase
import ru.dratevik.app.common.android.ui.custombar.UiBar
import ru.dratevik.app.common.android.ui.flow.launchWhenCreated
import ru.dratevik.app.common.android.ui.flow.launchWhenStarted
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.home.HomeFragment
import ru.dratevik.app.main.Refreshable
import ru.dratevik.app.productsearch.productlist.SearchFragment
import ru.dratevik.app.productsearch.separatesearch.SeparateSearchFragment
import timber.log.Timber

abstract class BaseFragment : Fragment(), CentralSearchListener {

    var userSettingsHelper: IUserSettingsHelper? = null

    @Inject
    lateinit var enableSwipeToRefresh: EnableSwipeToRefresh

    @Inject
    lateinit var uiBar: MutableStateFlow<UiBar>

    @Inject
    lateinit var loggerManager: LoggerManager

    /**
     * Taken from the runtime subclass, so every subclass logs under its own simple name and
     * onViewCreated matches on it.
     */
    val className: String = this::class.java.simpleName

    /**
     * Never returns null: when the fragment is not attached, it falls back to the application
     * instance.
     */
    override fun getContext(): Context {
        return super.getContext() ?: DratevikApplication.applicationInstance
    }

    /**
     * Empty defaults, so subclasses override only the search callbacks they need.
     */
    override fun onQueryChanged(searchText: String) { }

    override fun onQuerySubmitted(searchText: String?) { }

    /**
     * Does nothing unless the host is a BaseSearchActivity. Passing true installs an opener that
     * captures this fragment, and every fragment passes true in onStart, so the most recently
     * started one owns it. Passing false clears it for all fragments.
     */
    fun blockSearch(isBlocked: Boolean) {
        if (activity !is BaseSearchActivity<*>) return

        if (isBlocked) {
            val activity = activity as? BaseSearchActivity<*>
            activity?.viewModel?.searchOpener = object : BaseSearchActivity.SearchOpener {

                override fun openSeparateSearchFragment() {
                    // Navigation waits until this fragment is resumed, and it is dropped if the
                    // fragment's lifecycle is destroyed first.
                    lifecycleScope.launchWhenResumed {
                        try {
                            // SearchFragment uses its own action, and other screens navigate
                            // straight to the destination id.
                            if (this@BaseFragment is SearchFragment) {
                                findNavController().navigate(R.id.action_searchFragment_to_separateSearchFragment)
                            }
                            else {
                                findNavController().navigate(R.id.separateSearchFragment)
                            }
                        } catch (e: Exception) {
                            Timber.e(e, "tryRunError")
                            Timber.e(e, e.message ?: "")
                        }
                    }
                }
            }
        }
        else {
            (activity as? BaseSearchActivity<*>)?.viewModel?.searchOpener = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("$className.onCreate")
        ((loggerManager as LoggerManagerBase).loggerCrashlytics as LoggerCrashlytics)
            .setCustomKey("userInAppNavLocation", className)
        setupTransitions()
        // The callback is created enabled and bound to this fragment's lifecycle. It is active
        // only while the fragment is started and is removed on destroy. The dispatcher calls the
        // most recently added enabled callback first.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(this@BaseFragment, callback)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        Timber.d("$className.onDestroy")
        super.onDestroy()
    }

    override fun onDestroyView() {
        Timber.d("$className.onDestroyView")
        super.onDestroyView()
        (activity as? BaseActivity<*>)?.setMessageVisible(this::class.java.simpleName, false)
    }

    /**
     * Final, so subclasses cannot hook detach.
     */
    final override fun onDetach() {
        Timber.d("$className.onDetach")
        super.onDetach()
    }

    override fun onPause() {
        Timber.d("$className.onPause")
        super.onPause()
    }

    override fun onResume() {
        Timber.d("$className.onResume")
        (enableSwipeToRefresh as EnableSwipeToRefreshBase).isRefreshing.value = this is Refreshable
        super.onResume()
    }

    override fun onStart() {
        Timber.d("$className.onStart")
        blockSearch(true)
        val activity = activity
        // Only a SeparateSearchFragment registers itself as the view model's search fragment.
        if (activity is BaseSearchActivity<*> && this is SeparateSearchFragment) {
            activity.viewModel?.searchFragment = this
        }
        super.onStart()
    }

    override fun onStop() {
        Timber.d("$className.onStop")
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("$className.onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        val activity = activity
        if (activity is BaseSearchActivity<*>) {
            // Maps the concrete screen to a fixed label. Any subclass not listed takes the else
            // value.
            val newQuery = when (className) {
                HomeFragment::class.java.simpleName -> "main page"
                SeparateSearchFragment::class.java.simpleName -> "search_history"
                RedCatalogFragment::class.java.simpleName -> "catalog"
                SearchFragment::class.java.simpleName -> "search"
                ProductDetailsFragment::class.java.simpleName -> "product card"
                AnalogFragment::class.java.simpleName -> "all analogues page"
                else -> ""
            }
            activity.viewModel?.query = newQuery
        }
    }

    /**
     * Uses viewLifecycleOwner, so it must be called between onCreateView and onDestroyView, and
     * collection ends with the view.
     */
    fun <T> Flow<T>.collectFlow(action: (T) -> Unit): Job =
        launchWhenCreated(viewLifecycleOwner, action)

    fun <T> Flow<T>.collectFlowOnce(action: (T) -> Unit): Job =
        launchWhenStarted(viewLifecycleOwner, action)

    /**
     * The extension takes its receiver as the first JVM parameter, so both overloads would share a
     * JVM signature without distinct JvmNames.
     */
    @JvmName("collectFlowOf")
    fun <T> collectFlow(flow: Flow<T>, action: (T) -> Unit): Job = flow.collectFlow(action)

    @JvmName("collectFlowOnceOf")
    fun <T> collectFlowOnce(flow: Flow<T>, action: (T) -> Unit): Job = flow.collectFlowOnce(action)

    /**
     * Call after the view exists. Loading is dismissed before subscribing, null messages and
     * loading values are skipped, and every logout event navigates to the auth screen.
     */
    fun observeViewModel(viewModel: BaseViewModel) {
        val viewLifecycleOwner = viewLifecycleOwner
        viewModel.dismissLoading()

        viewModel.messageResIdsFlow.filterNotNull().launchWhenCreated(viewLifecycleOwner) {
            showMessageResId(it)
        }

        viewModel.messageTextsFlow.filterNotNull().launchWhenCreated(viewLifecycleOwner) {
            showMessage(it)
        }

        // observe loading state flow
        viewModel.loadingStateFlow.filterNotNull().launchWhenCreated(viewLifecycleOwner) {
            // A true loading value marks this fragment's entry visible in the activity, and false
            // hides it.
            isLoading -> setFragmentActive(isLoading)
        }

        // observe logout events and open the auth screen
        viewModel.logoutEventsFlow.launchWhenCreated(viewLifecycleOwner) {
            findNavController().navigate(R.id.authFragment)
        }
    }

    /**
     * @see BaseActivity.initContent()
     */
    open fun onBackPressed() {

        // Back presses after the state is saved are ignored, so no content change runs on a saved
        // activity.
        if (!isStateSaved) {

            KeyboardUtils.hideKeyboard(activity)

            val activity = activity
            if (activity is BaseActivity<*>) {
                activity.initContent()
            }
        }
    }

    fun setUiBar(defaultUiBar: UiBar) {
        // Launched in the view's scope, so it requires a live view, and a pending emission is
        // cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            uiBar.emit(defaultUiBar)
        }
    }

    /**
     * Sets up fade enter and exit transitions
     */
    open fun setupTransitions() {
        // Goes through the overridden getContext. One fade transition serves both enter and exit,
        // and subclasses override this method to change that.
        val context = context
        val inflater = TransitionInflater.from(context)
        val transition = inflater.inflateTransition(R.transition.fade)
        enterTransition = transition
        exitTransition = transition
    }

    /**
     * Sets fragment active/visible
     */
    fun setFragmentActive(isActive: Boolean) {
        // Keyed by the concrete class's simple name. It has no effect when detached or hosted
        // outside a BaseActivity.
        val activity = activity
        if (activity is BaseActivity<*>) {
            activity.setMessageVisible(this::class.java.simpleName, isActive)
        }
    }

    /**
     * Shows [messageResId] to  user
     */
    fun showMessageResId(messageResId: Int) {
        // No-op when detached or when the host is not a BaseActivity.
        val activity = activity
        if (activity is BaseActivity<*>) {
            activity.showMessage(messageResId)
        }
    }

    /**
     * Shows [message] to  user
     */
    open fun showMessage(message: String) {
        // Open so subclasses can show text differently. By default it does nothing outside a
        // BaseActivity.
        val activity = activity
        if (activity is BaseActivity<*>) {
            activity.showMessage(message)
        }
    }
}
