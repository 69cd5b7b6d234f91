/*
 * Shows the user profile as a RecyclerView list driven by NewProfileViewModel. onCreate starts the
 * loading actions, and onViewCreated connects the view model's flows to the adapter, scrolling,
 * navigation and the save button. In onStop, each horizontal row's scroll state is saved into the
 * adapter's savedStates and pushed to pharmaciesMapState. When pharmaciesMap emits, that map goes
 * back into the adapter. A fragment result from adding an address sets isPharmaciesSaving and
 * refreshes delivery addresses.
 */
package ru.dratevik.app.other.profile.newProfile

import ru.dratevik.uikit.model.BaseAdapterData
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import ru.dratevik.app.common.android.framework.dpToPx
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.custombar.DefaultUiBarTitle
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.flow.launchWhenStarted
import ru.dratevik.app.common.android.ui.view.recyclerview.getItemDecorationTopPadding
import ru.dratevik.app.common.android.ui.view.recyclerview.adapter.BaseRecyclerAdapter
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseHorizontalViewHolder
import ru.dratevik.app.databinding.NewProfileFragmentBinding
import ru.dratevik.app.other.profile.newProfile.adapter.ProfileInfoAdapter
import ru.dratevik.app.common.android.framework.fragment.basefragment.BaseFragment

@AndroidEntryPoint
class NewProfileFragment :
	Hilt_NewProfileFragment<NewProfileFragmentBinding>(NewProfileFragmentBinding::inflate) {

	val viewModel: NewProfileViewModel by viewModels()
	val profileInfoAdapter = ProfileInfoAdapter()

	// Mutex для синхронизации операций submitList
	private val submitMutex = Mutex()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		viewModel.run {
			launch { GetUserLocationAction(this@run).invoke() }
			launch { NewProfileViewModelLoadFullProfile(this@run).invoke() }
			// Pharmacies reload only when none are loaded yet or a save was flagged by
			// resultHandler. The flag is cleared at once, so the next onCreate skips the reload
			// unless another result arrives.
			if (favoritePharmacies.value.isNullOrEmpty() || isPharmaciesSaving) {
				launch { NewProfileViewModelLoadPharmaciesList(this@run).invoke() }
				isPharmaciesSaving = false
			}
		}

		setFragmentResultListener("ADD_ADDRESS_PROFILE", resultHandler())
	}

	override fun onStart() {
		super.onStart()

		DefaultUiBarTitle(TypeToolBarVisible.ToolBar(idTitle = null))
		setUiBar(DefaultUiBarTitle(TypeToolBarVisible.ToolBar(idTitle = R.string.profile)))

		viewModel.launch { viewModel.showSuccessEmailVerifiedIfNeed() }
	}

	override fun onStop() {
		super.onStop()

		viewModel.run {
			// Only attached child views are visited, so rows scrolled off screen keep whatever
			// state was stored for them earlier.
			for (index in 0 until binding.recycler.childCount) {
				val viewHolder = binding.recycler.getChildViewHolder(binding.recycler.getChildAt(index))
				if (viewHolder is BaseHorizontalViewHolder<*, *>) {
					val layoutManager = viewHolder.getLayoutManager()
					val state = layoutManager?.onSaveInstanceState()
					// States are keyed by adapter position. A row without a layout manager stores
					// null.
					profileInfoAdapter.savedStates[viewHolder.absoluteAdapterPosition] = state
				}
			}

			pharmaciesMapState.value = profileInfoAdapter.savedStates
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		viewModel.run {
			launch { EventShowScreenAction(this@run).invoke() }
			observeViewModel(this)
			collectFlow(confirmEmail) { ProfileFragmentActions(this@NewProfileFragment, 3).invoke(it) }
			collectFlow(scrollToPosition) { binding.recycler.smoothScrollToPosition(it) }

			binding.recycler.apply {
				// The adapter is attached before profileItems is collected, so the first submitted
				// list lands in a bound RecyclerView.
				adapter = profileInfoAdapter

				addItemDecoration(getItemDecorationTopPadding(context))
				(itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
			}

			collectFlowOnce(profileItems) { profileInfoAdapter.submitList(it) }
			pharmaciesMap
				.launchWhenStarted(viewLifecycleOwner) { setLayoutManagerStates(it) }
			collectFlow(navigationEvents) { ProfileFragmentActions(this@NewProfileFragment, 2).invoke(it) }
			collectFlowOnce(events) {
				// Guards the empty list, where itemCount - 1 would be -1.
				if (profileInfoAdapter.itemCount > 0) {
					binding.recycler.smoothScrollToPosition(profileInfoAdapter.itemCount - 1)
				}
			}
			collectFlowOnce(saveButtonIsVisible) { ProfileFragmentActions(this@NewProfileFragment, 1).invoke(it) }

			binding.save.setOnClickListener {
				viewModel.launch { viewModel.save() }
			}
		}
	}

	/**
	 * The request key argument is ignored. The listener is registered under "ADD_ADDRESS_PROFILE"
	 * in onCreate.
	 */
	private fun resultHandler(): (String, Bundle) -> Unit = {
			_: String, result: Bundle ->
		result.getSerializable("ADD_ADDRESS_PROFILE")
		.apply {
			// Set before the update is launched so the next onCreate reloads the pharmacy list.
			viewModel.isPharmaciesSaving = true
			viewModel.launch { viewModel.updateDeliveryAddresses() }
		}
	}

	private fun setLayoutManagerStates(states: HashMap<Int, Parcelable?>) {
		// Replaces the adapter's map with the emitted one rather than merging into it.
		profileInfoAdapter.savedStates = states
	}

	/**
	 * Suspends until the adapter's commit callback fires, so the caller resumes only after the
	 * list is applied. The mutex makes concurrent callers wait their turn, and withLock releases
	 * it even if the wait is cancelled.
	 */
	suspend fun submitListBlocking(
		adapter: BaseRecyclerAdapter,
		list: List<BaseAdapterData>,
	) = submitMutex.withLock {
		suspendCancellableCoroutine<Unit> { continuation ->
			adapter.submitList(list) {
				continuation.resume(Unit)
			}
		}
	}
}
