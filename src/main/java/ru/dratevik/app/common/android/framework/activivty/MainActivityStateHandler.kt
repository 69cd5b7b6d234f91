/*
 * Applies one kind of UI update to a MainActivityReDesign, chosen by the integer type fixed at
 * construction, and casts the untyped argument to whatever that branch expects. The branches sync
 * the search field's text and hint, show a cancel-order confirmation sheet, forward banner actions
 * to mainViewModel, shift a progress offset, store tripwire banner state, and apply a UiBar to the
 * toolbar, search card, system bars and colors. Branch 6 writes bannerTripwireState and branch 7
 * reads it back, so the bottom padding always combines the latest banner visibility with the
 * latest tripwire state. Any type outside 0 to 7 shows the worker mode warning sheet, and every
 * branch returns Unit.
 */
package ru.dratevik.app.common.android.framework.activivty

import android.os.Build
import android.view.View
import androidx.core.view.WindowInsetsControllerCompat
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.common.android.ui.custombar.TypeToolBarVisible
import ru.dratevik.app.common.android.ui.custombar.UiBar
import ru.dratevik.app.common.android.ui.view.UnitUtils
import ru.dratevik.app.common.android.ui.view.isVisible
import ru.dratevik.app.common.android.ui.view.setVisible
import ru.dratevik.app.main.MainActivityReDesign
import ru.dratevik.app.main.MainBannerTripwire
import ru.dratevik.app.main.workermode.WorkerModeWarningBottomSheetDialog
import ru.dratevik.uikit.banner.BannerTripwireState
import ru.dratevik.uikit.model.ViewHolderAction

/**
 * Each cast is unchecked, so an argument of the wrong type for the instance's branch throws at the
 * cast; only branch 1 accepts null.
 */
class MainActivityStateHandler(private val design: MainActivityReDesign, val type: Int) :
    (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (type) {
            0 -> {
                val text = it as String
                // A null field or null text both compare as "", so empty incoming text against a
                // missing field changes nothing.
                val current = design.baseSearchActivityBinding.searchField?.text?.toString() ?: ""
                // setText fires any attached TextWatcher, so the text is only written when it
                // actually differs, e.g. "milk" against "milk" is skipped.
                if (text != current) design.baseSearchActivityBinding.searchField?.setText(text)
            }

            1 -> {
                // A null hint falls back to the search_main string resource; any non-null string,
                // even empty, is used as given.
                val text = it as String?
                if (text == null) design.baseSearchActivityBinding.searchField?.setHint(R.string.search_main)
                else design.baseSearchActivityBinding.searchField?.setHint(text)
            }

            2 -> {
                // The action runs only from the first button, labelled yes, before the sheet
                // closes; the second button, labelled no, only dismisses.
                val action = it as () -> Unit
                val dialog = BaseBottomSheetDialog(design)
                // Arguments go in the order header, description, first button label, second button
                // label.
                dialog.setTexts(
                    design.getString(R.string.cancel_order_process),
                    design.getString(R.string.cancel_order_process_description),
                    design.getString(R.string.yes),
                    design.getString(R.string.no)
                )
                dialog.onFirstButtonClick = {
                    action()
                    dialog.dismiss()
                }
                dialog.onSecondButtonClick = { dialog.dismiss() }
                dialog.show()
            }

            3 -> {
                // Branches 3 and 5 do the same thing: both forward the action to onBannerAction.
                design.mainViewModel.onBannerAction(it as ViewHolderAction)
            }

            4 -> {
                // The height in pixels becomes the start offset of setProgressViewOffset.
                val algorithmHeight = it as Int
                val swipeRefresh = design.binding.g
                // end is 50 dp in pixels plus algorithmHeight. For example, at density 2.0 with a
                // height of 100 px, end is 100 + 100 = 200. Same field writes (start, end, custom
                // start, reset, not refreshing) as setProgressViewOffset without scaling.
                val end = UnitUtils.dpToPx(50, design) + algorithmHeight
                swipeRefresh.setProgressViewOffset(false, algorithmHeight, end)
            }

            5 -> {
                design.mainViewModel.onBannerAction(it as ViewHolderAction)
            }

            6 -> {
                val state = it as MainBannerTripwire

                // MainActivityReDesign used as an expression is its companion, so setBottomPadding
                // resolves as an extension declared there; it takes whether c is visible and
                // whether the bottom tripwire state is Data.
                with(MainActivityReDesign) {
                    design.binding.g.setBottomPadding(
                        design.binding.c.isVisible(),
                        state.bottom is BannerTripwireState.Data
                    )
                }
                // Stored after padding so branch 7 can recompute padding later from this last
                // state.
                design.bannerTripwireState.value = state
            }

            7 -> {
                val uiBar = it as UiBar
                // This local type shadows the constructor's type for the rest of the when.
                when (val type = uiBar.typeVisible) {
                    is TypeToolBarVisible.None -> {
                        design.setBackArrowVisible(false)
                        design.setSearchCardVisible(false)
                        design.setToolbarElevation(false)
                    }

                    is TypeToolBarVisible.SearchBar -> {
                        design.setBackArrowVisible(false)
                        design.setSearchCardVisible(true)
                        design.baseSearchActivityBinding.callCustomMenuBtn?.setVisible(true)
                        design.viewModel?.mutableResult?.setValue(design.getString(R.string.search_main))
                        design.baseSearchActivityBinding.searchBackBtn?.setVisibility(if (type.visibleBack) View.VISIBLE else View.GONE)
                        design.setToolbarElevation(type.elevationToolBar)
                        type.searchText?.let { searchText ->
                            design.viewModel?.setSearchText(searchText)
                        }
                        // The progress view is only ever shown here; this branch never hides it
                        // when showProgressBar is false.
                        design.runOnUiThread{
                            // The original raised the search view model's progress flag here; this
                            // tree's BaseSearchViewModel has none, so the bar's progress view is shown.
                            if (type.showProgressBar) {
                                design.baseSearchActivityBinding.progressBar?.setVisible(true)
                            }
                        }
                        // This overrides the setVisible(true) above, leaving exactly one of
                        // callCustomMenuBtn and searchCustomBtn visible.
                        design.baseSearchActivityBinding.callCustomMenuBtn?.setVisible(!type.customSearchButton)
                        design.baseSearchActivityBinding.searchCustomBtn?.setVisible(type.customSearchButton)
                    }

                    is TypeToolBarVisible.ToolBar -> {
                        // A null idTitle becomes 0, meaning no resource title; when both are set
                        // the string title wins because it is applied second, e.g. idTitle set and
                        // title "Cart" shows "Cart".
                        val titleRes = type.idTitle ?: 0
                        val title = type.title
                        val toolbar = design.binding.e.e
                        toolbar.setVisible(true)
                        if (titleRes != 0) toolbar.setTitle(titleRes)
                        if (title != null && title.isNotEmpty()) {
                            toolbar.setTitle(title)
                        }
                        design.setBackArrowVisible(true)
                        design.setSearchCardVisible(false)
                        // Both branches set the same indicator and show the bar; only whether
                        // home-as-up is enabled differs.
                        if (type.visibleBack) {
                            design.supportActionBar?.let {
                                it.setHomeAsUpIndicator(R.drawable.ic_arrow)
                                it.setDisplayHomeAsUpEnabled(true)
                                it.show()
                            }
                        } else {
                            design.supportActionBar?.let {
                                it.setHomeAsUpIndicator(R.drawable.ic_arrow)
                                it.setDisplayHomeAsUpEnabled(false)
                                it.show()
                            }
                        }
                        design.baseSearchActivityBinding.searchBackBtn?.setVisibility(View.GONE)
                        design.setToolbarElevation(type.elevationToolBar)
                    }
                }
                // This elevation follows isBackVisible whatever the toolbar type is.
                if (uiBar.isBackVisible) {
                    design.binding.c.setElevation(8f)
                } else {
                    design.binding.c.setElevation(0f)
                }

                // backgroundColor and titleColor are color resource ids resolved through the
                // toolbar's context.
                val backgroundColor = uiBar.backgroundColor
                val textColor = uiBar.titleColor
                val rBackIcon = uiBar.backIconRes
                design.binding.e.also {
                    val context = it.root.context
                    it.e.setBackgroundColor(context.getColor(backgroundColor))
                    it.e.setBackgroundColor(context.getColor(backgroundColor))
                    it.e.setTitleTextColor(context.getColor(textColor))
                    it.e.setSubtitleTextColor(context.getColor(textColor))
                }
                // Runs after the ToolBar case, so backIconRes replaces the ic_arrow indicator set
                // there.
                design.supportActionBar?.setHomeAsUpIndicator(rBackIcon)

                val isVisibility = uiBar.isMainBannerVisible
                // Any running visibilityJob is cancelled before the banner visibility is applied
                // directly.
                design.visibilityJob?.cancel()
                design.binding.c.setVisible(isVisibility)
                design.isFirstLaunch = isVisibility

                // Reads the tripwire state stored by branch 6 so the padding pairs the new
                // visibility with its bottom state.
                val state = design.bannerTripwireState.value
                with(MainActivityReDesign) {
                    design.binding.g.setBottomPadding(
                        isVisibility,
                        state.bottom is BannerTripwireState.Data
                    )
                }

                // isElevated shows the system bars and false hides them; API R and newer use
                // WindowInsetsControllerCompat, older versions use systemUiVisibility, where 0
                // clears the flags and FULLSCREEN hides the status bar.
                if (uiBar.isElevated) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsControllerCompat(design.window, design.window.decorView).show(519)
                    } else {
                        design.window.decorView.systemUiVisibility = 0
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        WindowInsetsControllerCompat(design.window, design.window.decorView).hide(519)
                    } else {
                        design.window.decorView.systemUiVisibility =
                            View.SYSTEM_UI_FLAG_FULLSCREEN
                    }
                }
                val backColor = uiBar.backIconColor
                // The color from backIconColor fills the root background and, only below
                // VANILLA_ICE_CREAM, the status bar.
                design.getColor(backColor).also { color ->
                    design.binding.root.setBackgroundColor(color)

                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {

                        design.window?.let {
                            it.statusBarColor = color
                        }
                    }
                }
            }

            else -> {
                // showNow commits the sheet synchronously with no tag.
                WorkerModeWarningBottomSheetDialog().showNow(design.supportFragmentManager, null)
            }
        }
        return Unit
    }
}
