/*
 * Handles the buttons of the alert shown when a person-in-charge avatar is tapped. Confirming
 * removes that person from the fragment's list and returns them to the picker, while cancelling
 * only closes the alert.
 */
package com.elsavex.advoticssalesforce.activities.projectmanagement.addeditproject.fragment;

import android.view.View;

import com.elsavex.advoticssalesforce.components.RecyclerAdapter;
import com.elsavex.advoticssalesforce.components.q0.CountdownBottomAlert;
import com.elsavex.advoticssalesforce.models.PersonInChargeModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

class DeletePersonConfirmListener implements CountdownBottomAlert.BottomAlertListener {
	final RecyclerAdapter.BindingViewHolder holder;
	final PersonInChargeModel person;
	final AddEditProjectFragment fragment;

	DeletePersonConfirmListener(AddEditProjectFragment fragment, RecyclerAdapter.BindingViewHolder holder, PersonInChargeModel person) {
		this.fragment = fragment;
		this.holder = holder;
		this.person = person;
	}

	@Override
	public void onConfirm(View view, BottomSheetDialog dialog) {
		// The position is read when the user confirms, because earlier removals may have shifted
		// this holder since it was bound.
		int pos = holder.getAdapterPosition();
		int count = holder.getAdapter().getItemCount();
		int pics = fragment.binding.addPicButton.getVisibility();
		holder.getAdapter().removeAt(pos);
		holder.getAdapter().notifyItemRangeChanged(pos, count);
		fragment.personPicker.addPic(person, 0);

		// Visibility was captured before the removal. With a count of 1 the list is now empty, so
		// the add button is shown again.
		if (pics == View.GONE && count - 1 < 1) {
			fragment.binding.addPicButton.setVisibility(View.VISIBLE);
		}

		dialog.dismiss();
	}

	@Override
	public void onCancel(View view, BottomSheetDialog dialog) {
		dialog.dismiss();
	}
}
