/*
 * Activity base that connects Hilt injection to a search-capable activity. Construction registers
 * three activity-result launchers and defers injection until a context is available. Injection
 * runs once and obtains its component lazily from componentManager. onCreate takes the
 * SavedStateHandleHolder from that manager, and onDestroy clears it. Every cast to
 * MainActivityReDesign means only that subclass can be constructed.
 */
package ru.dratevik.app.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.ComponentActivity
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponentManagerHolder
import ru.dratevik.app.common.android.framework.activivty.BaseSearchActivity
import ru.dratevik.app.common.android.framework.activivty.SearchActivityResultCallback

abstract class Hilt_MainActivityReDesign<VB : ViewBinding>(
    bindingInflater: (layoutInflater: LayoutInflater) -> VB
) : BaseSearchActivity<VB>(bindingInflater), GeneratedComponentManagerHolder {
  /**
   * Volatile lets the double-checked locking in componentManager see a fully constructed manager
   * that was created on another thread.
   */
  @Volatile
  private var componentManager: ActivityComponentManager? = null

  private var savedStateHandleHolder: SavedStateHandleHolder? = null

  private val componentManagerLock = Any()

  /**
   * Guards _inject so that injectActivity runs only once, even if the context listener fires more
   * than once.
   */
  private var injected: Boolean = false

  /**
   * AndroidX requires registerForActivityResult to be called before the activity reaches STARTED,
   * so all launchers are registered during construction.
   */
  init {
    _init()
    initSearchLogic(this)
    addOnContextAvailableListener(object : OnContextAvailableListener {
      override fun onContextAvailable(context: Context) {
        _inject()
      }
    })
  }

  final override fun generatedComponent(): Any {
    return this.componentManager().generatedComponent()
  }

  /**
   * Wraps the default factory with Hilt's view model factories.
   */
  final override val defaultViewModelProviderFactory: ViewModelProvider.Factory
    get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    savedStateHandleHolder = componentManager().savedStateHandleHolder

    // The holder is read after super.onCreate. View-model creation extras are supplied only when
    // the holder reports itself invalid.
    if (savedStateHandleHolder!!.isInvalid) {
      savedStateHandleHolder!!.setExtras(defaultViewModelCreationExtras)
    }
  }

  final override fun onDestroy() {
    super.onDestroy()
    // Clears the holder only if onCreate assigned it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder!!.clear()
    }
  }

  final override fun componentManager(): ActivityComponentManager {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = ActivityComponentManager(this)
        }
      }
    }
    return componentManager!!
  }

  private fun _init() {
    // Registers a StartActivityForResult callback tagged 0. The returned launcher is not kept.
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultCallback<ActivityResult>(SearchActivityResultCallback(this as MainActivityReDesign, 0)::onActivityResult))
  }

  private fun initSearchLogic(activity: ComponentActivity) {
    // Stores launchers in the inherited barcodeLauncher and cameraPermissionLauncher. Their
    // callbacks are tagged 1 and 2, so one callback type handles all three results.
    barcodeLauncher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultCallback<ActivityResult>(SearchActivityResultCallback(this as MainActivityReDesign, 1)::onActivityResult))
    cameraPermissionLauncher = activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ActivityResultCallback<Map<String, Boolean>>(SearchActivityResultCallback(this as MainActivityReDesign, 2)::onActivityResult))
  }

  /**
   * Open so subclasses can override it. It is called from the context-available listener
   * registered in init.
   */
  protected open fun _inject() {
    if (!injected) {
      injected = true
      (generatedComponent() as MainActivityReDesign_GeneratedInjector).injectActivity(this as MainActivityReDesign)
    }
  }
}
