/*
 * Click handler for the delete-account bottom sheet. Action 0 only closes the sheet. Any other
 * action closes it and then asks the dialog's NewProfileViewModel to delete the account.
 */
package ru.dratevik.app.other.profile.newProfile.dialog;

import android.view.View;

import ru.dratevik.app.other.profile.newProfile.NewProfileViewModel;

public final class DeleteAccountClickListener implements View.OnClickListener {
	public final int action;
	public final DeleteAccountBottomSheetDialog dialog;

	public DeleteAccountClickListener(DeleteAccountBottomSheetDialog dialog, int action) {
		this.action = action;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		switch (this.action) {
			case 0:
				this.dialog.dismiss();
				return;
			// Every action value other than 0 reaches this branch, so any nonzero value deletes
			// the account.
			default:
				DeleteAccountBottomSheetDialog deleteAccountBottomSheetDialog = this.dialog;
				deleteAccountBottomSheetDialog.dismiss();
				((NewProfileViewModel) deleteAccountBottomSheetDialog.getViewModel()).deleteAccount();
				return;
		}
	}
}
