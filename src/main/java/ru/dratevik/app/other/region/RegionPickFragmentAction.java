/*
 * Callback bound to a RegionPickFragment. The action index fixed in the constructor picks which
 * screen behavior invoke runs, and every branch returns Unit.
 */
package ru.dratevik.app.other.region;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.dratevik.app.common.android.framework.keyboard.KeyboardUtils;
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase;

// Runs one of several fragment actions, chosen by the action index.
public final class RegionPickFragmentAction implements Function0 {
	public final int action;
	public final RegionPickFragment fragment;

	public RegionPickFragmentAction(RegionPickFragment regionPickFragment, int action) {
		this.action = action;
		this.fragment = regionPickFragment;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		int defaultIndex;
		int i = this.action;
		RegionPickFragment regionPickFragment = this.fragment;
		switch (i) {
			// Action 0 clears the location-disabled flag, unregisters the geo receiver and posts a
			// null location to the ViewModel, in that order.
			case 0:
				regionPickFragment.setLocationDisabled(false);
				regionPickFragment.unregisterGeoReceiver();
				regionPickFragment.getViewModel().postLocation(null);
				return Unit.INSTANCE;
			case 1:
				defaultIndex = RegionPickFragment.DEFAULT_INDEX;
				// Hides the keyboard before animating constraints with both flags false.
				KeyboardUtils.hideKeyboard(regionPickFragment.requireActivity());
				Unit unit = Unit.INSTANCE;
				regionPickFragment.animateConstraints(false, false);
				return Unit.INSTANCE;
			case 2:
				defaultIndex = RegionPickFragment.DEFAULT_INDEX;
				regionPickFragment.onNextClicked();
				return Unit.INSTANCE;
			case 3:
				// Reports the exit click to analytics first, then finishes and removes the task
				// only when the fragment still has an activity; when detached, the click is only
				// logged.
				defaultIndex = RegionPickFragment.DEFAULT_INDEX;
				((AppMetricaHelperBase) regionPickFragment.getViewModel().getAppMetricaHelper()).reportEvent("go_out_button_click");
				Activity activity = regionPickFragment.getActivity();
				if (activity != null) {
					activity.finishAndRemoveTask();
				}
				return Unit.INSTANCE;
			default:
				// Index 4, any larger index and any negative one all land here and enable the save
				// button.
				defaultIndex = RegionPickFragment.DEFAULT_INDEX;
				regionPickFragment.enableSaveBtn(true);
				return Unit.INSTANCE;
		}
	}
}
